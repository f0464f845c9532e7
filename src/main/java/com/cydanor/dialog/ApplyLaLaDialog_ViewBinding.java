/*
 * Wires ApplyLaLaDialog's checkbox and text fields to their views under the inflated root and
 * routes three clicks to the dialog's handlers. Each field is found by id and checked against its
 * expected type. The hide, cancel and confirm views get debounced listeners, and the views are
 * stored so unbind can remove those listeners and clear every field.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ApplyLaLaDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog while bound; unbind sets it to null and uses that to detect a repeat call.
   */
  private ApplyLaLaDialog target;

  private View hideView;

  private View cancelView;

  private View sureView;

  @UiThread
  public ApplyLaLaDialog_ViewBinding(ApplyLaLaDialog target, View source) {
    this.target = target;

    View view;
    target.mDJCheckBoxView = Utils.findRequiredViewAsType(source, R.id.rb_dj, "field 'mDJCheckBoxView'", CheckBox.class);
    target.mGoGoView = Utils.findRequiredViewAsType(source, R.id.rb_GoGo, "field 'mGoGoView'", CheckBox.class);
    target.mNetSingerView = Utils.findRequiredViewAsType(source, R.id.rb_net_singer, "field 'mNetSingerView'", CheckBox.class);
    target.mGenderMaleView = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mGenderMaleView'", CheckBox.class);
    target.mGenderFemaleView = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mGenderFemaleView'", CheckBox.class);
    target.mMaleHeightView = Utils.findRequiredViewAsType(source, R.id.edt_male_height_view, "field 'mMaleHeightView'", EditText.class);
    target.mFemaleHeightView = Utils.findRequiredViewAsType(source, R.id.edt_female_height_view, "field 'mFemaleHeightView'", EditText.class);
    target.mLowMyView = Utils.findRequiredViewAsType(source, R.id.edt_low_my, "field 'mLowMyView'", EditText.class);
    target.mMaxMyView = Utils.findRequiredViewAsType(source, R.id.edt_max_my, "field 'mMaxMyView'", EditText.class);
    target.mBusinessTiChengView = Utils.findRequiredViewAsType(source, R.id.edt_business_ti_cheng, "field 'mBusinessTiChengView'", EditText.class);
    target.mBusinessIntroduceView = Utils.findRequiredViewAsType(source, R.id.tv_business_introduce, "field 'mBusinessIntroduceView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "method 'onHideClicked'");
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onSureClicked'");
    sureView = view;
    // A quick double tap on confirm is suppressed by the debounce, which keeps onSureClicked from
    // enqueuing the same add or edit request twice from that tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLaLaDialog target = this.target;
    // Unbinding twice throws; the dialog's onDestroyView unbinds once for each bind done in
    // onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so any code touching them after onDestroyView
    // would see null.
    target.mDJCheckBoxView = null;
    target.mGoGoView = null;
    target.mNetSingerView = null;
    target.mGenderMaleView = null;
    target.mGenderFemaleView = null;
    target.mMaleHeightView = null;
    target.mFemaleHeightView = null;
    target.mLowMyView = null;
    target.mMaxMyView = null;
    target.mBusinessTiChengView = null;
    target.mBusinessIntroduceView = null;

    // Each listener is detached before its view reference is dropped, since the listeners keep a
    // reference to target.
    hideView.setOnClickListener(null);
    hideView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
