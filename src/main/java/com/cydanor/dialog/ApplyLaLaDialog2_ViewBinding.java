/*
 * Connects ApplyLaLaDialog2's view fields and click handlers to views found under the inflated
 * root, and undoes that on unbind. The constructor looks up each required view by id and type and
 * assigns it to the dialog's field. It then attaches debounced listeners that call onHideClicked,
 * onCancelClicked and onSureClicked. The three clicked views are kept so that unbind can detach
 * their listeners.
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

public class ApplyLaLaDialog2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ApplyLaLaDialog2 target;

  private View hideView;

  private View cancelView;

  private View sureView;

  @UiThread
  public ApplyLaLaDialog2_ViewBinding(ApplyLaLaDialog2 target, View source) {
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
    // The debounced listener suppresses repeat clicks in quick succession, so a double tap on the
    // outer area does not run onHideClicked twice.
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
    ApplyLaLaDialog2 target = this.target;
    // A second unbind throws; ApplyLaLaDialog2.onDestroyView calls it once for each bind made in
    // onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the fields drops the dialog's references to the old view tree, while the dialog
    // object itself may live on.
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

    // The listeners are removed before the view references are dropped, because each anonymous
    // listener holds target.
    hideView.setOnClickListener(null);
    hideView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
