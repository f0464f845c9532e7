/*
 * Binds LalaInfoAdviceFragment's four views. The constructor looks up each required view under
 * source by id, casts it to the field's type and assigns it, naming the field in the failure
 * raised if the view is missing. unbind clears the stored fragment first, so a repeated call
 * throws, and then nulls the four fields so the fragment stops holding its views.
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

public class LalaInfoAdviceFragment_ViewBinding implements Unbinder {
  private LalaInfoAdviceFragment target;

  @UiThread
  public LalaInfoAdviceFragment_ViewBinding(LalaInfoAdviceFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaInfoAdviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.rv_content = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
  }
}
