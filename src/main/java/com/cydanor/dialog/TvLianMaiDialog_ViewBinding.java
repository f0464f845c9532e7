/*
 * View binding for TvLianMaiDialog. The constructor looks up each required view in source, assigns
 * it to the dialog's fields, and attaches listeners to the refuse, accept and ignore views. It
 * keeps those three views so unbind can detach them later. unbind clears the dialog's fields and
 * the listeners, and can succeed only once per binding.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class TvLianMaiDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it doubles as the already-unbound flag.
   */
  private TvLianMaiDialog target;

  private View refuseView;

  private View acceptView;

  /**
   * Holds the fl_rul container, which has a click handler but no matching field on the dialog.
   */
  private View view;

  @UiThread
  public TvLianMaiDialog_ViewBinding(TvLianMaiDialog target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mRefuseView' and method 'onRefuseClicked'");
    target.mRefuseView = Utils.castView(view, R.id.tv_refuse, "field 'mRefuseView'", TextView.class);
    refuseView = view;
    // The listener is built with this binding and the dialog, so the view references both until
    // unbind removes it.
    view.setOnClickListener(new TvLianMaiRefuseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'mAcceptView' and method 'onAcceptClicked'");
    target.mAcceptView = Utils.castView(view, R.id.tv_accept, "field 'mAcceptView'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new TvLianMaiAcceptClickListener(this,target));
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatarView'", ImageView.class);
    target.mIvSelectIgnore = Utils.findRequiredViewAsType(source, R.id.iv_select_rul, "field 'mIvSelectIgnore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_rul, "method 'onIgnoreInviteClicked'");
    this.view = view;
    view.setOnClickListener(new TvLianMaiIgnoreClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TvLianMaiDialog target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCountView = null;
    target.mRefuseView = null;
    target.mAcceptView = null;
    target.mRootView = null;
    target.mAvatarView = null;
    target.mIvSelectIgnore = null;

    // Removing the listeners drops the views' references to this binding and the dialog.
    refuseView.setOnClickListener(null);
    refuseView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    view.setOnClickListener(null);
    view = null;
  }
}
