/*
 * Checks a withdrawal on submit and opens the activity's code dialog with the parsed amount only
 * when every check passes. The checks run in order: non-empty text, a numeric value, not above the
 * balance for currencyType, a bound account, and at least the minimum amount. The first failure
 * shows a toast and stops.
 */
package com.cydanor.ui.merchant.activity;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class NewWithdrawSubmitTask extends DebouncedClickListener {
    final NewWithdrawActivity activity;

    NewWithdrawSubmitTask(NewWithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * The checks below each return early, so only an amount that passes all of them reaches
     * showCodeDialog.
     */
    @Override
    protected void onValidClick() {
        if (TextUtils.isEmpty(this.activity.mEtMoney.getText().toString().trim())) {
            ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.hint_amount));
            return;
        }
        // Available balance depends on whether coins ("1") or money ("0") are withdrawn
        double balance = 0;
        if ("1".equals(this.activity.currencyType) && !TextUtils.isEmpty(this.activity.currency)) {
            balance = Double.valueOf(this.activity.currency).doubleValue();
        }
        if ("0".equals(this.activity.currencyType) && !TextUtils.isEmpty(this.activity.money)) {
            balance = Double.valueOf(this.activity.money).doubleValue();
        }
        // The text is trimmed before parsing, as in the emptiness check; a non-numeric entry
        // shows the amount hint.
        double inputAmount;
        try {
            inputAmount = Double.parseDouble(this.activity.mEtMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.hint_amount));
            return;
        }
        // Since balance defaults to 0 when its string is empty, any positive amount fails here in
        // that case.
        if (inputAmount > balance) {
            this.activity.showToastOnUiThread("提现金额超过可用余额!");
            return;
        }
        // This check follows the balance check, so an over-balance amount is reported even when no
        // account is bound.
        if (this.activity.bankInfo == null) {
            this.activity.showToastOnUiThread("请先绑定支付宝账号");
            return;
        }
        if (inputAmount < this.activity.amount) {
            if ("1".equals(this.activity.currencyType)) {
                ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.with_limit) + this.activity.amount + this.activity.getString(R.string.coin));
            }
            if ("0".equals(this.activity.currencyType)) {
                // The comparison above and this message both use amount as it is.
                ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.with_limit) + this.activity.amount + this.activity.getString(R.string.money));
            }
            return;
        }
        // The amount goes on in the unit typed, coins or money; unlike the watcher's preview, it
        // is not divided by 10.
        this.activity.showCodeDialog(inputAmount);
    }

    @Override
    protected void onRapidClick() {
    }
}
