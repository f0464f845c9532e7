/*
 * Binds OpenBoxSettingFragment's form views in ButterKnife's style: the switch, four text fields
 * and the list are stored in the fragment. Four views get debouncing click listeners that call the
 * fragment's switch, save, add and history handlers. unbind nulls the fields, removes the four
 * listeners and throws if called a second time.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OpenBoxSettingFragment_ViewBinding implements Unbinder {
  private OpenBoxSettingFragment target;

  /**
   * Each click view is kept so unbind can detach its listener.
   */
  private View viewBoxSwitch;

  private View viewSaveInfo;

  private View viewAddBox;

  private View viewHistory;

  @UiThread
  public OpenBoxSettingFragment_ViewBinding(OpenBoxSettingFragment target, View source) {
    this.target = target;

    View view;
    // The switch is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_box_switch, "field 'mBoxSwitchView' and method 'onBoxSwitchClicked'");
    target.mBoxSwitchView = Utils.castView(view, R.id.tv_box_switch, "field 'mBoxSwitchView'", TextView.class);
    viewBoxSwitch = view;
    view.setOnClickListener(new SwitchClickListener(this, target));
    target.mBoxNameEditView = Utils.findRequiredViewAsType(source, R.id.edt_box_name, "field 'mBoxNameEditView'", EditText.class);
    target.mBoxPriceEditView = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mBoxPriceEditView'", EditText.class);
    target.mBoxFenChengEditView = Utils.findRequiredViewAsType(source, R.id.edt_fen_cheng, "field 'mBoxFenChengEditView'", EditText.class);
    target.mBoxIntroduceEditView = Utils.findRequiredViewAsType(source, R.id.edt_introduce, "field 'mBoxIntroduceEditView'", EditText.class);
    target.mBoxListView = Utils.findRequiredViewAsType(source, R.id.rl_box_list, "field 'mBoxListView'", RecyclerView.class);
    // The save, add and history views are click-only; none of them is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_save_info, "method 'onSaveInfoClicked'");
    viewSaveInfo = view;
    view.setOnClickListener(new SaveInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_box, "method 'onAddBoxClicked'");
    viewAddBox = view;
    view.setOnClickListener(new AddBoxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onHistoryClicked'");
    viewHistory = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBoxSettingFragment target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxSwitchView = null;
    target.mBoxNameEditView = null;
    target.mBoxPriceEditView = null;
    target.mBoxFenChengEditView = null;
    target.mBoxIntroduceEditView = null;
    target.mBoxListView = null;

    // Removing the listeners drops their references to this binding and the fragment.
    viewBoxSwitch.setOnClickListener(null);
    viewBoxSwitch = null;
    viewSaveInfo.setOnClickListener(null);
    viewSaveInfo = null;
    viewAddBox.setOnClickListener(null);
    viewAddBox = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
