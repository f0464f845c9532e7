package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cydanor.R;

/**
 * Updates tvActualAccount as the withdrawal amount is typed. Empty text leaves the label as it
 * was.
 */
class WithdrawMoneyWatcher implements TextWatcher {
    final WithdrawActivity activity;

    WithdrawMoneyWatcher(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            double parseInt;
            try {
                parseInt = Integer.parseInt(this.activity.etMoney.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not a whole number, such as "12.5", leaves the label as it was.
                return;
            }
            // The balance check comes first, so an amount over the balance shows that message even
            // if it meets the minimum. Example: 100 with feeRate 2 shows 100 * 98 / 100 = 98.0.
            if (parseInt > Double.valueOf(this.activity.money)) {
                this.activity.tvActualAccount.setText("提现金额超过可用余额!");
            } else if (parseInt >= this.activity.limitMoney) {
                this.activity.tvActualAccount.setText(String.format(this.activity.getString(R.string.actual_account), "" + parseInt * (100.0d - this.activity.feeRate) / 100.0d));
            } else {
                this.activity.tvActualAccount.setText("提现金额最少" + this.activity.limitMoney);
            }
        }
    }
}
