/*
 * Binds AddBankcardActivity's views in ButterKnife style. The constructor assigns six required
 * views to the activity's fields and gives title_back and btn_next debouncing click listeners that
 * call onViewClicked. unbind nulls the fields and removes those two listeners, and it throws if
 * called a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsh.library.BankNumEditText;
import com.cydanor.R;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private AddBankcardActivity target;

  private View viewTitleBack;

  private View viewBtnNext;

  @UiThread
  public AddBankcardActivity_ViewBinding(final AddBankcardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, with the quoted description, when the layout lacks the
    // id.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'etCardholder'", EditText.class);
    // The card number field must be a BankNumEditText for the typed lookup to succeed.
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", BankNumEditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The back and next buttons have no field on the activity; only their views are kept here, so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    // Debouncing ignores further taps until the listener re-enables on the main thread, so a
    // double tap on next opens BindBankCardActivity once.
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
    // Copying target and nulling the field first makes a second unbind call fail instead of
    // clearing the fields twice.
    AddBankcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.etCardholder = null;
    target.etCardNumber = null;
    target.tvCardType = null;
    target.etPhone = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
