/*
 * Binds ApplyMachineActivity's annotated view fields and sends clicks on the back, scene, address
 * and save views to its single onClick method. The constructor looks up each view in source and
 * keeps the four clickable views, so unbind can detach their listeners later. unbind clears target
 * before anything else, so a second call throws; it then nulls every bound field and removes the
 * listeners.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ApplyMachineActivity_ViewBinding implements Unbinder {
  private ApplyMachineActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity has no field for these clickable
   * views.
   */
  private View viewTitleBack;

  private View viewRlScene;

  private View viewRlAddress;

  private View viewTvSave;

  @UiThread
  public ApplyMachineActivity_ViewBinding(final ApplyMachineActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the view is missing, or is of the wrong type, and
    // use this description string to name the field or method that needed it.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mTvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'mTvScene'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'mTvAddress'", TextView.class);
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted reset, so a
    // quick double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scene, "method 'onClick'");
    viewRlScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMachineActivity target = this.target;
    // Guards against unbinding twice. target is cleared first, so the binding holds no activity
    // reference afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvScene = null;
    target.mEtContact = null;
    target.mEtCompanyName = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mEtDetailAddress = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlScene.setOnClickListener(null);
    viewRlScene = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
