package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Binds the dialog's views and click handlers, and clears them again on unbind.
 */
public class PaiMaiDialog_ViewBinding implements Unbinder {
  private PaiMaiDialog target;

  private View viewMaiControl;

  private View viewMaiBan;

  private View viewMaiClose;

  private View viewAllow;

  private View viewRefuse;

  /**
   * Each findRequiredView call throws when the id is missing from the inflated layout, so the
   * layout must contain every id listed here.
   */
  @UiThread
  public PaiMaiDialog_ViewBinding(final PaiMaiDialog target, View source) {
    this.target = target;

    View view;
    target.mTVPaiMaiNow = Utils.findRequiredViewAsType(source, R.id.tv_pai_mai_now, "field 'mTVPaiMaiNow'", TextView.class);
    target.mImgPaiMai = Utils.findRequiredViewAsType(source, R.id.img_pai_mai, "field 'mImgPaiMai'", ImageView.class);
    target.mImgLeftWord = Utils.findRequiredViewAsType(source, R.id.img_left_word, "field 'mImgLeftWord'", ImageView.class);
    target.mRlShowLuckPaiMai = Utils.findRequiredViewAsType(source, R.id.rl_show_pai_mai, "field 'mRlShowLuckPaiMai'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mai_control, "field 'mTvMaiControl' and method 'onViewClicked'");
    target.mTvMaiControl = Utils.castView(view, R.id.tv_mai_control, "field 'mTvMaiControl'", TextView.class);
    // The clickable views are kept so unbind can detach their listeners. The other views need only
    // the field assignment.
    viewMaiControl = view;
    view.setOnClickListener(new PaiMaiDialogMaiControlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mai_ban, "field 'mTvMaiBan' and method 'onViewClicked'");
    target.mTvMaiBan = Utils.castView(view, R.id.tv_mai_ban, "field 'mTvMaiBan'", TextView.class);
    viewMaiBan = view;
    view.setOnClickListener(new PaiMaiDialogMaiBanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mai_close, "field 'mTvMaiClose' and method 'onViewClicked'");
    target.mTvMaiClose = Utils.castView(view, R.id.tv_mai_close, "field 'mTvMaiClose'", TextView.class);
    viewMaiClose = view;
    view.setOnClickListener(new PaiMaiDialogMaiCloseClickListener(this, target));
    target.mTvLianMaiNumber = Utils.findRequiredViewAsType(source, R.id.tv_lian_mai_number, "field 'mTvLianMaiNumber'", TextView.class);
    target.mLlApplyPaiMai = Utils.findRequiredViewAsType(source, R.id.rl_apply_pai_mai, "field 'mLlApplyPaiMai'", LinearLayout.class);
    target.mImgPaiMaiIcon = Utils.findRequiredViewAsType(source, R.id.img_pai_mai_icon, "field 'mImgPaiMaiIcon'", ImageView.class);
    target.mTvPaiApplyName = Utils.findRequiredViewAsType(source, R.id.tv_pai_apply_name, "field 'mTvPaiApplyName'", TextView.class);
    target.mTvLianMaiTime = Utils.findRequiredViewAsType(source, R.id.tv_lian_mai_time, "field 'mTvLianMaiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_allow, "field 'mBtnAllow' and method 'onViewClicked'");
    target.mBtnAllow = Utils.castView(view, R.id.btn_allow, "field 'mBtnAllow'", Button.class);
    viewAllow = view;
    view.setOnClickListener(new PaiMaiDialogAllowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onViewClicked'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", Button.class);
    viewRefuse = view;
    view.setOnClickListener(new PaiMaiDialogRefuseClickListener(this, target));
    target.rlOnlineMai = Utils.findRequiredViewAsType(source, R.id.rl_online_mai, "field 'rlOnlineMai'", RecyclerView.class);
    target.mFlMaiControl = Utils.findRequiredViewAsType(source, R.id.fl_mai_control, "field 'mFlMaiControl'", FrameLayout.class);
    target.mFlMaiBan = Utils.findRequiredViewAsType(source, R.id.fl_mai_ban, "field 'mFlMaiBan'", FrameLayout.class);
    target.mFlMaiClose = Utils.findRequiredViewAsType(source, R.id.fl_mai_close, "field 'mFlMaiClose'", FrameLayout.class);
    target.mLlLeftPaiMai = Utils.findRequiredViewAsType(source, R.id.ll_left_pai_mai, "field 'mLlLeftPaiMai'", LinearLayout.class);
    target.mLlLeftStartMai = Utils.findRequiredViewAsType(source, R.id.ll_left_start_mai, "field 'mLlLeftStartMai'", LinearLayout.class);
    target.mTvStartMaiTimer = Utils.findRequiredViewAsType(source, R.id.tv_start_mai_timer, "field 'mTvStartMaiTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiMaiDialog target = this.target;
    // unbind may run once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the dialog's null checks (mTvMaiControl, mLlStartMai,
    // mTVPaiMaiNow, etc.) detect as the unbound state.
    target.mTVPaiMaiNow = null;
    target.mImgPaiMai = null;
    target.mImgLeftWord = null;
    target.mRlShowLuckPaiMai = null;
    target.mTvMaiControl = null;
    target.mTvMaiBan = null;
    target.mTvMaiClose = null;
    target.mTvLianMaiNumber = null;
    target.mLlApplyPaiMai = null;
    target.mImgPaiMaiIcon = null;
    target.mTvPaiApplyName = null;
    target.mTvLianMaiTime = null;
    target.mBtnAllow = null;
    target.mBtnRefuse = null;
    target.rlOnlineMai = null;
    target.mFlMaiControl = null;
    target.mFlMaiBan = null;
    target.mFlMaiClose = null;
    target.mLlLeftPaiMai = null;
    target.mLlLeftStartMai = null;
    target.mTvStartMaiTimer = null;

    // Removing the listeners stops the views from keeping the dialog reachable through this
    // binding.
    viewMaiControl.setOnClickListener(null);
    viewMaiControl = null;
    viewMaiBan.setOnClickListener(null);
    viewMaiBan = null;
    viewMaiClose.setOnClickListener(null);
    viewMaiClose = null;
    viewAllow.setOnClickListener(null);
    viewAllow = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
  }
}
