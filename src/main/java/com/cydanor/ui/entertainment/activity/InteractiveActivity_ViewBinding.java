/*
 * Connects InteractiveActivity to its layout. It assigns the view fields from the source hierarchy
 * and attaches a listener object to each of the seven clickable views. unbind reverses all of this
 * exactly once. Each description string names the field or method to report if a required view is
 * missing from the layout.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.cydanor.R;

public class InteractiveActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses null to mean the bindings
   * were already cleared.
   */
  private InteractiveActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View viewBack;

  private View viewLightParty;

  private View viewScanQr;

  private View viewMsg;

  private View viewInstruction;

  private View viewPartyRecord;

  private View viewTips;

  @UiThread
  public InteractiveActivity_ViewBinding(InteractiveActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // iv_back is looked up once and serves both as the mBack field and as the back-click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new InteractiveBackClickListener(this, target));
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.ivTorch = Utils.findRequiredView(source, R.id.ivTorch, "field 'ivTorch'");
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
    // These views get a click listener only. No field of the activity holds them.
    view = Utils.findRequiredView(source, R.id.iv_light_party, "method 'onViewClicked'");
    viewLightParty = view;
    view.setOnClickListener(new InteractiveActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onViewClicked'");
    viewScanQr = view;
    view.setOnClickListener(new InteractiveScanQrClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    viewMsg = view;
    view.setOnClickListener(new InteractiveMsgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_instruction, "method 'onViewClicked'");
    viewInstruction = view;
    view.setOnClickListener(new InteractiveInstructionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_party_record, "method 'onViewClicked'");
    viewPartyRecord = view;
    view.setOnClickListener(new InteractivePartyRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new InteractiveTipsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.topView = null;
    target.mBack = null;
    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivTorch = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mTvTitle4 = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // at this binding or the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLightParty.setOnClickListener(null);
    viewLightParty = null;
    viewScanQr.setOnClickListener(null);
    viewScanQr = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewInstruction.setOnClickListener(null);
    viewInstruction = null;
    viewPartyRecord.setOnClickListener(null);
    viewPartyRecord = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
  }
}
