/*
 * Binds the photo fragment's grid, tag icon, tag text and cover by id onto its fields, with no
 * click handlers. unbind nulls them and may run only once.
 */
package com.cydanor.ui.lala.fragment;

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

public class LalaInfoPhotoFragment_ViewBinding implements Unbinder {
  private LalaInfoPhotoFragment target;

  @UiThread
  public LalaInfoPhotoFragment_ViewBinding(LalaInfoPhotoFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or holds another view type there, and
    // the message names the quoted field.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaInfoPhotoFragment target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's rlCover == null checks detect.
    target.rv_content = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
  }
}
