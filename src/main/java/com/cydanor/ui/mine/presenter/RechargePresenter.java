/*
 * Checks a recharge amount against the session minimum before starting RechargeApi.recharge, and
 * fetches the WeChat quota separately through WeChatQuotaApi; both callbacks report to the same
 * PaymentView.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.WeChatQuotaApi;
import com.cydanor.ui.mine.api.RechargeApi;
import com.cydanor.ui.mine.view.PaymentView;

public class RechargePresenter {
    final PaymentView view;

    public RechargePresenter(PaymentView view) {
        this.view = view;
    }

    public void recharge(String userId, String money, String payMethod) {
        try {
            if (view == null) return;
            if (TextUtils.isEmpty(money)) {
                view.showError(R.string.input_recharge);
                return;
            }
            // Only the exact string "0" is caught here; "00" parses to 0 and falls to the minimum
            // check below.
            if ("0".equals(money)) {
                view.showError(R.string.input_righte_recharge);
                return;
            }
            if (TextUtils.isEmpty(UserSession.getMinRecharge())){
                view.showPayProcessing("请填写充值金额最少值");
                return;
            }
            // Both strings are parsed as int: money "50" with minimum "100" shows the minimum
            // message, while "10.5" or a non-numeric minimum throws NumberFormatException.
            if (Integer.parseInt(money) < Integer.parseInt(UserSession.getMinRecharge())) {
                view.showPayProcessing("充值金额最少" + UserSession.getMinRecharge() + "元");
                return;
            }
            view.hideLoading();
            RechargeApi.recharge(userId, money, payMethod, new RechargeCallback(this, payMethod));
        } catch (NumberFormatException e) {
            // view is non-null here, because parsing happens only after the null check.
            view.showError(R.string.input_righte_recharge);
        }catch (Exception e){}
    }

    public void loadWeChatQuota(String userId) {
        WeChatQuotaApi.fetch(userId, new WeChatQuotaCallback(this));
    }
}
