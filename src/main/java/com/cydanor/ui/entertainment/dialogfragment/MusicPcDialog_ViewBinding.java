/*
 * Connects MusicPcDialog's fields to views in its layout and routes clicks on the music row and
 * the close view to onViewClicked through debounced listeners. The constructor fails if a required
 * view is missing or has the wrong type. unbind reverses this once: it clears the dialog's fields
 * and detaches both click listeners, so the views no longer refer to the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MusicPcDialog_ViewBinding implements Unbinder {
  private MusicPcDialog target;

  /**
   * Kept only so that unbind can detach the click listeners set in the constructor.
   */
  private View rlMusicView;
  private View vCloseView;

  @UiThread
  public MusicPcDialog_ViewBinding(final MusicPcDialog target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicators'", LinearLayout.class);
    View view;
    // The music row is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onViewClicked'");
    target.rlMusic = Utils.castView(view, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
    rlMusicView = view;
    view.setOnClickListener(new MusicPcRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
    vCloseView = view;
    view.setOnClickListener(new MusicPcCloseClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    MusicPcDialog target = this.target;
    // A second unbind throws here instead of reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so any later call is caught by the check above.
    this.target = null;

    target.tvName = null;
    target.ivMusic = null;
    target.viewPager = null;
    target.indicators = null;
    target.rlMusic = null;

    rlMusicView.setOnClickListener(null);
    rlMusicView = null;
    vCloseView.setOnClickListener(null);
    vCloseView = null;
  }
}
