/*
 * Binds LiveMusicActivity's six view fields to its layout. Clicks on the back title and the
 * local-music entry are routed through two listener objects, each built with this binding and the
 * activity. Both clickable views are kept in fields so unbind can remove their listeners. unbind
 * runs once: it throws if the target is already cleared, then nulls every field it set.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMusicActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a second call.
   */
  private LiveMusicActivity target;

  private View titleBackView;

  private View llLocalView;

  @UiThread
  public LiveMusicActivity_ViewBinding(final LiveMusicActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method for this id, and it appears
    // in the exception thrown when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new LiveMusicClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_local, "field 'llLocal' and method 'onViewClicked'");
    // castView checks the view already found for this id against LinearLayout, so the same lookup
    // serves both the field and the listener.
    target.llLocal = Utils.castView(view, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
    llLocalView = view;
    view.setOnClickListener(new LiveMusicLocalClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llLocal = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llLocalView.setOnClickListener(null);
    llLocalView = null;
  }
}
