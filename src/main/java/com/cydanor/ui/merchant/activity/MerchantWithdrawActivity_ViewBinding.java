/*
 * Binds MerchantWithdrawActivity's views and click targets. The constructor looks up six required
 * views into the activity's fields and attaches a separate listener to each of the back and
 * withdraw buttons. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MerchantWithdrawActivity_ViewBinding implements Unbinder {
  private MerchantWithdrawActivity target;

  private View titleBackView;

  private View withdrawView;

  @UiThread
  public MerchantWithdrawActivity_ViewBinding(final MerchantWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    // The back button uses WithdrawClickListener, which calls onClick, where the title_back branch
    // finishes the activity.
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    withdrawView = view;
    // The withdraw button gets its own ActivityClickListener instance; its view is kept in
    // withdrawView so unbind can detach it.
    view.setOnClickListener(new ActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantWithdrawActivity target = this.target;
    // Throws on a second unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvBalance = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
