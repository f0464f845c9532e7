/*
 * Binds the dialog's layout views to its fields by id, attaches a click listener to each of its
 * nine clickable views, and undoes all of this in unbind. The constructor looks up each view in
 * source with ButterKnife's Utils helpers, which throw when a required id is missing or has the
 * wrong type. It keeps the clickable views in its own fields so that unbind can detach their
 * listeners. unbind must follow construction and may run only once, since it clears target and
 * throws on a second call.
 */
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

public class PaiMaiAutherDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PaiMaiAutherDialog target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; target's own fields
   * are cleared separately.
   */
  private View rbMinuteTwoView;
  private View rbMinuteThreeView;
  private View rbMinuteFiveView;
  private View rbMinuteSixView;
  private View rbMinuteEightView;
  private View btPaiMaiSureView;
  private View imgBackView;
  private View btnReturnView;
  private View tvMaiCloseView;

  @UiThread
  public PaiMaiAutherDialog_ViewBinding(PaiMaiAutherDialog target, View source) {
    this.target = target;

    target.mImgZoom = Utils.findRequiredViewAsType(source, R.id.img_zoom, "field 'mImgZoom'", ImageView.class);
    target.mRlPaiMaiAnswer = Utils.findRequiredViewAsType(source, R.id.rl_pai_mai_answer, "field 'mRlPaiMaiAnswer'", RelativeLayout.class);
    target.mRlPaiMaiChoose = Utils.findRequiredViewAsType(source, R.id.rl_mai_time_choose, "field 'mRlPaiMaiChoose'", LinearLayout.class);
    target.mRlShowLuckPaiMai = Utils.findRequiredViewAsType(source, R.id.rl_show_pai_mai, "field 'mRlShowLuckPaiMai'", RelativeLayout.class);
    target.mTVPaiMaiNow = Utils.findRequiredViewAsType(source, R.id.tv_pai_mai_now, "field 'mTVPaiMaiNow'", TextView.class);
    target.mImgPaiMai = Utils.findRequiredViewAsType(source, R.id.img_pai_mai, "field 'mImgPaiMai'", ImageView.class);
    target.mImgLeftWord = Utils.findRequiredViewAsType(source, R.id.img_left_word, "field 'mImgLeftWord'", ImageView.class);
    // The same local is reused for each clickable view: first the raw lookup, then a cast into the
    // typed field, then the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_minute_two, "field 'mRbMinuteTwo' and method 'onViewClicked'");
    target.mRbMinuteTwo = Utils.castView(view, R.id.rb_minute_two, "field 'mRbMinuteTwo'", Button.class);
    rbMinuteTwoView = view;
    // Each listener gets this binding and the dialog; what it does on a click is decided inside
    // its own class.
    view.setOnClickListener(new PaiMaiAutherClick(this, target));
    view = Utils.findRequiredView(source, R.id.rb_minute_three, "field 'mRbMinuteThree' and method 'onViewClicked'");
    target.mRbMinuteThree = Utils.castView(view, R.id.rb_minute_three, "field 'mRbMinuteThree'", Button.class);
    rbMinuteThreeView = view;
    view.setOnClickListener(new PaiMaiAutherCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.rb_minute_five, "field 'mRbMinuteFive' and method 'onViewClicked'");
    target.mRbMinuteFive = Utils.castView(view, R.id.rb_minute_five, "field 'mRbMinuteFive'", Button.class);
    rbMinuteFiveView = view;
    view.setOnClickListener(new PaiMaiAutherMinuteFiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_minute_six, "field 'mRbMinuteSix' and method 'onViewClicked'");
    target.mRbMinuteSix = Utils.castView(view, R.id.rb_minute_six, "field 'mRbMinuteSix'", Button.class);
    rbMinuteSixView = view;
    view.setOnClickListener(new PaiMaiAutherMinuteSixClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_minute_eight, "field 'mRbMinuteEight' and method 'onViewClicked'");
    target.mRbMinuteEight = Utils.castView(view, R.id.rb_minute_eight, "field 'mRbMinuteEight'", Button.class);
    rbMinuteEightView = view;
    view.setOnClickListener(new PaiMaiAutherMinuteEightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_pai_mai_sure, "field 'mBtPaiMaiSure' and method 'onViewClicked'");
    target.mBtPaiMaiSure = Utils.castView(view, R.id.bt_pai_mai_sure, "field 'mBtPaiMaiSure'", Button.class);
    btPaiMaiSureView = view;
    view.setOnClickListener(new PaiMaiAutherSureClickListener(this, target));
    // Views that take no clicks are found and cast in one call and are not kept here.
    target.mTvLianMaiNumber = Utils.findRequiredViewAsType(source, R.id.tv_lian_mai_number, "field 'mTvLianMaiNumber'", TextView.class);
    target.mRlOnlineMai = Utils.findRequiredViewAsType(source, R.id.rl_online_mai, "field 'mRlOnlineMai'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new PaiMaiAutherBackClickListener(this, target));
    target.mTvAllowAnswer = Utils.findRequiredViewAsType(source, R.id.tv_pai_answer, "field 'mTvAllowAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'mBtnReturn' and method 'onViewClicked'");
    target.mBtnReturn = Utils.castView(view, R.id.btn_return, "field 'mBtnReturn'", ImageView.class);
    btnReturnView = view;
    view.setOnClickListener(new PaiMaiAutherReturnClickListener(this, target));
    target.mFlMaiClose = Utils.findRequiredViewAsType(source, R.id.fl_mai_close, "field 'mFlMaiClose'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mai_close, "field 'mTvMaiClose' and method 'onViewClicked'");
    target.mTvMaiClose = Utils.castView(view, R.id.tv_mai_close, "field 'mTvMaiClose'", TextView.class);
    tvMaiCloseView = view;
    view.setOnClickListener(new PaiMaiAutherMaiCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be nulled at once while the dialog's view fields are
    // still reached through it.
    PaiMaiAutherDialog target = this.target;
    // A second call finds target null and stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the dialog's null checks, as in updateLianMaiNumber and
    // switchRightContentView, skip view work after unbinding.
    target.mImgZoom = null;
    target.mRlPaiMaiAnswer = null;
    target.mRlPaiMaiChoose = null;
    target.mRlShowLuckPaiMai = null;
    target.mTVPaiMaiNow = null;
    target.mImgPaiMai = null;
    target.mImgLeftWord = null;
    target.mRbMinuteTwo = null;
    target.mRbMinuteThree = null;
    target.mRbMinuteFive = null;
    target.mRbMinuteSix = null;
    target.mRbMinuteEight = null;
    target.mBtPaiMaiSure = null;
    target.mTvLianMaiNumber = null;
    target.mRlOnlineMai = null;
    target.mImgBack = null;
    target.mTvAllowAnswer = null;
    target.mBtnReturn = null;
    target.mFlMaiClose = null;
    target.mTvMaiClose = null;

    // Views stop holding the listeners, each of which was given this binding and the dialog, and
    // then the view references are dropped.
    rbMinuteTwoView.setOnClickListener(null);
    rbMinuteTwoView = null;
    rbMinuteThreeView.setOnClickListener(null);
    rbMinuteThreeView = null;
    rbMinuteFiveView.setOnClickListener(null);
    rbMinuteFiveView = null;
    rbMinuteSixView.setOnClickListener(null);
    rbMinuteSixView = null;
    rbMinuteEightView.setOnClickListener(null);
    rbMinuteEightView = null;
    btPaiMaiSureView.setOnClickListener(null);
    btPaiMaiSureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    tvMaiCloseView.setOnClickListener(null);
    tvMaiCloseView = null;
  }
}
