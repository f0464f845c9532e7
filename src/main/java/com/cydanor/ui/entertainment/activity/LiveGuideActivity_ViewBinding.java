/*
 * Binds LiveGuideActivity's four view fields and attaches click listeners to five views: back,
 * start, instruction, party record and message. The constructor keeps each clicked view so that
 * unbind can detach its listener. unbind nulls the fields, removes all five listeners, and throws
 * if it is called twice.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.FullScreenVideoView;

public class LiveGuideActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a repeated call.
   */
  private LiveGuideActivity target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener; three of them have
   * no field on the activity.
   */
  private View backView;
  private View startQRView;
  private View instructionView;
  private View partyRecordView;
  private View messageView;

  @UiThread
  public LiveGuideActivity_ViewBinding(LiveGuideActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // iv_back and ll_start_qr are both fields and click targets, so each is found once, cast, and
    // given a listener on the same View.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LiveGuideBackClickListener(this, target));
    target.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_guide_activity, "field 'mVideoViewBg'", FullScreenVideoView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_qr, "field 'mStartQRView' and method 'onStartQRClicked'");
    target.mStartQRView = Utils.castView(view, R.id.ll_start_qr, "field 'mStartQRView'", LinearLayout.class);
    startQRView = view;
    view.setOnClickListener(new LiveGuideQrClickListener(this, target));
    // iv_instruction, iv_party_record and iv_msg are looked up only to attach listeners, so the
    // binding holds their only references.
    view = Utils.findRequiredView(source, R.id.iv_instruction, "method 'onInstructionClicked'");
    instructionView = view;
    view.setOnClickListener(new LiveGuideInstructionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_party_record, "method 'onPartyRecordClicked'");
    partyRecordView = view;
    view.setOnClickListener(new LiveGuidePartyRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onMessageClicked'");
    messageView = view;
    view.setOnClickListener(new LiveGuideViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGuideActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields set by the constructor are cleared here.
    target.topView = null;
    target.mBack = null;
    target.mVideoViewBg = null;
    target.mStartQRView = null;

    // Each listener holds this binding and the target, so it is detached before the view reference
    // is dropped.
    backView.setOnClickListener(null);
    backView = null;
    startQRView.setOnClickListener(null);
    startQRView = null;
    instructionView.setOnClickListener(null);
    instructionView = null;
    partyRecordView.setOnClickListener(null);
    partyRecordView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
