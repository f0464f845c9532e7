/*
 * Handles a tap on one row of the withdrawal account list shown in a popup dialog. It highlights
 * the row in the adapter and copies that card's name, number, type and mobile from the activity's
 * bankCards into the activity's fields. It then shows the account-number row with the card number
 * and closes the dialog.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.BankCardBean;
import com.cydanor.ui.merchant.adapter.SelWithdrawAccountAdapter;
import com.cydanor.view.PopupDialog;

class BankAccountItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final AgentConvertActivity activity;
  final SelWithdrawAccountAdapter adapter;
  final PopupDialog dialog;

  BankAccountItemClickListener(AgentConvertActivity activity,
      SelWithdrawAccountAdapter adapter, PopupDialog dialog) {
    this.activity = activity;
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    adapter.setSelectedPosition(i);
    // The activity keeps the chosen index so it can tell which account is selected after the
    // dialog is closed.
    activity.selectedPosition = i;
    // The adapter position indexes bankCards directly, so that list must be in the same order as
    // the adapter's rows. Each element is cast to BankCardBean.DataBean.
    activity.bankUsername = ((BankCardBean.DataBean) activity.bankCards.get(i)).getBank_username();
    activity.bankCardNumber = ((BankCardBean.DataBean) activity.bankCards.get(i)).getBank_card();
    activity.bankType = ((BankCardBean.DataBean) activity.bankCards.get(i)).getBank_type();
    activity.bankMobile = ((BankCardBean.DataBean) activity.bankCards.get(i)).getBank_mobile();
    activity.mAccountnumberll.setVisibility(View.VISIBLE);
    activity.accountnumberText.setText(activity.bankCardNumber);
    activity.accountTitleText.setText(R.string.Agent_to_Alipay);
    // The dialog closes only after every field and label has been set.
    dialog.close();
  }
}
