/*
 * Binds MerchantNoticeDetailActivity's annotated fields to views found under the given root and
 * wires six click targets. Each wired view is kept so that unbind can later detach its listener.
 * The constructor finds every id with the required-view helpers, which fail when an id is missing
 * or has the wrong type; the message passed with each lookup names the field or method being
 * bound. unbind clears the target's fields and the listeners once, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MerchantNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private MerchantNoticeDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener from the notice image.
   */
  private View viewImgNotice;

  private View viewTitleBack;

  private View viewRlName;

  private View viewRlPhone;

  private View viewIvStartVideo;

  private View viewRlAddress;

  /**
   * Must run on the UI thread after the layout holding every one of these ids has been inflated.
   * Each listener is constructed with this binding and the target activity.
   */
  @UiThread
  public MerchantNoticeDetailActivity_ViewBinding(final MerchantNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // img_notice is both a field and a click target. It is looked up once as a plain View, kept
    // for unbind, and then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'mImgNotice' and method 'onViewClick'");
    target.mImgNotice = Utils.castView(view, R.id.img_notice, "field 'mImgNotice'", ImageView.class);
    viewImgNotice = view;
    view.setOnClickListener(new MerchantNoticeDetailNoticeImageClickListener(this,
        target));
    target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvNoticeTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // None of the remaining click targets has a field in the activity, so only this binding holds
    // references to them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    viewTitleBack = view;
    view.setOnClickListener(new MerchantNoticeDetailBackClickListener(this,
        target));
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClick'");
    viewRlName = view;
    view.setOnClickListener(new MerchantNoticeDetailNameClickListener(this,
        target));
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClick'");
    viewRlPhone = view;
    view.setOnClickListener(new MerchantNoticeDetailPhoneClickListener(this,
        target));
    view = Utils.findRequiredView(source, R.id.iv_start_video, "method 'onViewClick'");
    viewIvStartVideo = view;
    view.setOnClickListener(new MerchantNoticeDetailStartVideoClickListener(this,
        target));
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClick'");
    viewRlAddress = view;
    view.setOnClickListener(new MerchantNoticeDetailAddressClickListener(this,
        target));
  }

  /**
   * Copies target to a local and nulls the field first, so the null check also guards against a
   * second unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mImgNotice = null;
    target.mTvNoticeTitle = null;
    target.mTvDate = null;
    target.mTvDescribe = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;

    // Besides dropping the references, each listener is removed, so these views stop holding the
    // listeners that were built with this binding and the activity.
    viewImgNotice.setOnClickListener(null);
    viewImgNotice = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewIvStartVideo.setOnClickListener(null);
    viewIvStartVideo = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
  }
}
