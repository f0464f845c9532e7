/*
 * Checks the withdrawal amount on NewWithdrawActivity as it is typed and reports the result
 * through toasts. It reads currencyType, the currency and money balances, and the minimum amount
 * from the activity. Before each edit it sets the hint for the chosen type. After each edit it
 * flags amounts over the balance, shows the credited value for amounts at or above the minimum,
 * and otherwise names the minimum. Input is never blocked; NewWithdrawSubmitTask repeats these
 * checks on submit.
 */
package com.cydanor.ui.merchant.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.utils.ToastUtil;

import java.text.DecimalFormat;

class NewWithdrawAmountWatcher implements TextWatcher {
    final NewWithdrawActivity activity;

    NewWithdrawAmountWatcher(NewWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every edit, so the hint follows currencyType after the toggle changes
        // it; any other type leaves the hint unchanged.
        if ("0".equals(this.activity.currencyType)) {
            this.activity.mEtMoney.setHint("请输入提现金额");
        }
        if ("1".equals(this.activity.currencyType)) {
            this.activity.mEtMoney.setHint("请输入提现元");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            // Non-empty text is parsed as a double, and an entry that is not a number is
            // ignored here.
            double inputAmount;
            try {
                inputAmount = Double.parseDouble(this.activity.mEtMoney.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Available balance depends on whether coins ("1") or money ("0") are withdrawn
            double available = 0;
            // If the balance string is empty, available stays 0, so any positive entry is reported
            // as over the balance.
            if ("1".equals(this.activity.currencyType) && !TextUtils.isEmpty(this.activity.currency)) {
                available = Double.valueOf(this.activity.currency).doubleValue();
            }
            if ("0".equals(this.activity.currencyType) && !TextUtils.isEmpty(this.activity.money)) {
                available = Double.valueOf(this.activity.money).doubleValue();
            }
            if (inputAmount > available) {
                ToastUtil.showToastAlways(this.activity, "提现金额超过可用余额!");
                return;
            }
            // Example: for type "0" with amount 100, balance 500 and input 120, the toast shows
            // 120; for type "1", input 1234 shows 123.4.
            if (inputAmount >= this.activity.amount) {
                double entityMoney = 0;
                if ("0".equals(this.activity.currencyType)) {
                    entityMoney = inputAmount;
                }
                // Coins are converted at 10 coins per unit of money
                if ("1".equals(this.activity.currencyType)) {
                    entityMoney = inputAmount / 10;
                }
                // "##.##" keeps at most two decimals and drops trailing zeros, so 7.0 prints as 7.
                String actualAccount = new DecimalFormat("##.##").format(entityMoney);
                ToastUtils.showShort(String.format(this.activity.getString(R.string.actual_account), actualAccount));
                return;
            }
            // Below the minimum, both messages name amount, the minimum checked above.
            if ("0".equals(this.activity.currencyType)) {
                ToastUtil.showToastAlways(this.activity, "提现金额最少" + this.activity.amount + this.activity.getString(R.string.money));
            }
            if ("1".equals(this.activity.currencyType)) {
                ToastUtil.showToastAlways(this.activity, "提现金额最少" + this.activity.amount + this.activity.getString(R.string.coin));
            }
            return;
        }
        // Reached only when the field is empty, for example after every digit is deleted; the
        // minimum is still shown.
        if ("1".equals(this.activity.currencyType)) {
            ToastUtils.showShort("提现金额最少" + this.activity.amount + this.activity.getString(R.string.coin));
        }
        if ("0".equals(this.activity.currencyType)) {
            ToastUtils.showShort("提现金额最少" + this.activity.amount + this.activity.getString(R.string.money));
        }
    }
}
