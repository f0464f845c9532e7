/*
 * Connects a PlayVideoAdapter.CustomAdapterHolder's player and cover fields to views found in the
 * item layout, and clears them later. The constructor fails at once through findRequiredViewAsType
 * if either id is absent or has the wrong type. unbind may be called only once, because a second
 * call throws.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.SampleCoverVideo;

public class PlayVideoAdapter$CustomAdapterHolder_ViewBinding implements Unbinder {
  private PlayVideoAdapter.CustomAdapterHolder holder;

  @UiThread
  public PlayVideoAdapter$CustomAdapterHolder_ViewBinding(PlayVideoAdapter.CustomAdapterHolder holder,
      View source) {
    this.holder = holder;

    holder.mSampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.palyer, "field 'mSampleCoverVideo'", SampleCoverVideo.class);
    holder.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.thumbImage2, "field 'mCoverImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoAdapter.CustomAdapterHolder holder = this.holder;
    // The holder reference is nulled just below, so any later unbind call fails at this check.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mSampleCoverVideo = null;
    holder.mCoverImageView = null;
  }
}
