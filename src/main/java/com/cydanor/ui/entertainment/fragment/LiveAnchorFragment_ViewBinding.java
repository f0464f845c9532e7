/*
 * Binds LiveAnchorFragment's views and its follow-button click, and undoes that binding. The
 * constructor assigns each found view to the fragment's fields and attaches a
 * LiveAnchorClickListener to tv_attention. unbind nulls the fields and removes that listener.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveAnchorFragment_ViewBinding implements Unbinder {
  private LiveAnchorFragment target;

  private View attentionView;

  /**
   * Every lookup is required and throws if an id is missing or the view has another type.
   * tv_attention is both a field and a click target.
   */
  @UiThread
  public LiveAnchorFragment_ViewBinding(final LiveAnchorFragment target, View source) {
    this.target = target;
    target.ivAnchor = (CircleImageView)Utils.findRequiredViewAsType(source, R.id.iv_anchor, "field 'ivAnchor'", CircleImageView.class);
    target.tvName = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = (TextView)Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // Kept so that unbind can detach the listener after target.tvAttention is cleared.
    attentionView = view;
    view.setOnClickListener(new LiveAnchorClickListener(this, target));
    target.tvNum = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvInfo = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnchorFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.ivAnchor = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvNum = null;
    target.tvInfo = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
