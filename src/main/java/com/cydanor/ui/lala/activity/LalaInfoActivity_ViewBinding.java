/*
 * Connects LalaInfoActivity's annotated view fields and its onViewClicked handler to the views of
 * a layout. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it to target. For the nine clickable views it also keeps the view in a field here and
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls every
 * target field, detaches each listener and drops the kept views; a second call throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LalaInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private LalaInfoActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after target's fields
   * are nulled.
   */
  private View ivLalaPhotoView;

  private View ivLalaVideoView;

  private View ivLalaAppointmentView;

  private View ivAdviceView;

  private View btnAddentionView;

  private View tvNameView;

  private View btnSixinView;

  private View ivShareView;

  private View ivBackView;

  @UiThread
  public LalaInfoActivity_ViewBinding(final LalaInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    // A clickable view is found first and then cast, so the same instance can be stored, assigned
    // to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvId'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lala_photo, "field 'ivLalaPhoto' and method 'onViewClicked'");
    target.ivLalaPhoto = Utils.castView(view, R.id.iv_lala_photo, "field 'ivLalaPhoto'", TextView.class);
    ivLalaPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lala_video, "field 'ivLalaVideo' and method 'onViewClicked'");
    target.ivLalaVideo = Utils.castView(view, R.id.iv_lala_video, "field 'ivLalaVideo'", TextView.class);
    ivLalaVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lala_appointment, "field 'ivLalaAppointment' and method 'onViewClicked'");
    target.ivLalaAppointment = Utils.castView(view, R.id.iv_lala_appointment, "field 'ivLalaAppointment'", TextView.class);
    ivLalaAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advice, "field 'mAdviceTextView' and method 'onViewClicked'");
    target.mAdviceTextView = Utils.castView(view, R.id.iv_advice, "field 'mAdviceTextView'", TextView.class);
    ivAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvStartState = Utils.findRequiredViewAsType(source, R.id.tv_start_state, "field 'mTvStartState'", TextView.class);
    target.mTvStartFans = Utils.findRequiredViewAsType(source, R.id.tv_start_fans, "field 'mTvStartFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_addention, "field 'mBtnAddention' and method 'onViewClicked'");
    target.mBtnAddention = Utils.castView(view, R.id.btn_addention, "field 'mBtnAddention'", Button.class);
    btnAddentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sixin, "field 'mBtnixin' and method 'onViewClicked'");
    target.mBtnixin = Utils.castView(view, R.id.btn_sixin, "field 'mBtnixin'", Button.class);
    btnSixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlLalaLevel = Utils.findRequiredViewAsType(source, R.id.ll_lala_level, "field 'mLlLalaLevel'", LinearLayout.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.rlUserMsg = Utils.findRequiredViewAsType(source, R.id.rl_user_msg, "field 'rlUserMsg'", RelativeLayout.class);
    target.imgUserBg = Utils.findRequiredViewAsType(source, R.id.img_user_bg, "field 'imgUserBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareView' and method 'onViewClicked'");
    target.mShareView = Utils.castView(view, R.id.iv_share, "field 'mShareView'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field in the activity, so only its listener is set and the view kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaInfoActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the check above trips on any later call.
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvId = null;
    target.tvLocation = null;
    target.tvIntroduction = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.ivLalaPhoto = null;
    target.ivLalaVideo = null;
    target.ivLalaAppointment = null;
    target.mAdviceTextView = null;
    target.mIvLevel = null;
    target.mTvLevel = null;
    target.mTvStartState = null;
    target.mTvStartFans = null;
    target.mBtnAddention = null;
    target.mBtnixin = null;
    target.mLlLalaLevel = null;
    target.ll_user = null;
    target.rlUserMsg = null;
    target.imgUserBg = null;
    target.mShareView = null;

    // Listeners are removed so these views stop forwarding clicks to the released activity.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivLalaPhotoView.setOnClickListener(null);
    ivLalaPhotoView = null;
    ivLalaVideoView.setOnClickListener(null);
    ivLalaVideoView = null;
    ivLalaAppointmentView.setOnClickListener(null);
    ivLalaAppointmentView = null;
    ivAdviceView.setOnClickListener(null);
    ivAdviceView = null;
    btnAddentionView.setOnClickListener(null);
    btnAddentionView = null;
    btnSixinView.setOnClickListener(null);
    btnSixinView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
