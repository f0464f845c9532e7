/*
 * Butter Knife binding for UploadPicActivity. The constructor resolves six view fields by id and
 * throws if any is absent or of the wrong type. It also hooks title_back and tv_upload to two
 * separate debounced listeners that carry the activity. unbind reverses this: it nulls the fields,
 * removes both click listeners and drops its own view references. Because target is cleared first,
 * a second unbind call throws IllegalStateException.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class UploadPicActivity_ViewBinding implements Unbinder {
  private UploadPicActivity target;

  private View titleBackView;

  private View uploadView;

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    // The view is kept in titleBackView so unbind can later remove this listener and release the
    // view.
    view.setOnClickListener(new UploadPicClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    uploadView = view;
    // The upload button is stored in uploadView for the same reason, so its listener can be
    // detached on unbind.
    view.setOnClickListener(new UploadPicUploadClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicActivity target = this.target;
    // This guard turns a repeated unbind into an IllegalStateException, because target is nulled
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRecyclerView = null;

    // Both listeners are removed before the view references are dropped, since the views hold the
    // listeners and the listeners hold the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
