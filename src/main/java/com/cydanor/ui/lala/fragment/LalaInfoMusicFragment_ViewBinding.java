/*
 * Binds the music fragment's four views by id onto its fields and routes clicks on the add row to
 * onViewClicked. unbind, allowed once, nulls those fields and removes that listener.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaInfoMusicFragment_ViewBinding implements Unbinder {
  private LalaInfoMusicFragment target;

  /**
   * Kept so unbind can detach the listener, which holds target.
   */
  private View addMusicView;

  @UiThread
  public LalaInfoMusicFragment_ViewBinding(LalaInfoMusicFragment target, View source) {
    this.target = target;

    View view;
    target.mRlUserMusic = Utils.findRequiredViewAsType(source, R.id.rl_user_music, "field 'mRlUserMusic'", RecyclerView.class);
    // The add row is found once and used both as the mRlAddMusic field and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_add_music, "field 'mRlAddMusic' and method 'onViewClicked'");
    target.mRlAddMusic = Utils.castView(view, R.id.rl_add_music, "field 'mRlAddMusic'", RelativeLayout.class);
    addMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mRlCover'", RelativeLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaInfoMusicFragment target = this.target;
    // Calling unbind twice throws here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlUserMusic = null;
    target.mRlAddMusic = null;
    target.mRlCover = null;
    target.mTvNoData = null;

    // Removing the listener stops the row from calling into a fragment whose fields are now null.
    addMusicView.setOnClickListener(null);
    addMusicView = null;
  }
}
