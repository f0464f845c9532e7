/*
 * Groups the income, appointment, withdrawal and binding requests for one IncomeView. Each
 * instance method builds a callback that holds this presenter, so replies reach the view through
 * its package-private view field. requestData is static and uses the caller's listener instead.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.activity.view.IncomeView;
import com.cydanor.ui.mine.api.ReasonRequest;

public class LalaPresenter {
    final IncomeView view;

    public LalaPresenter(IncomeView view) {
        this.view = view;
    }

    public void loadTotalIncome(String url) {
        OrderApi.getOrderStatus(url, new TotalIncomeCallback(this));
    }

    public void loadIncomeDetail(String type) {
        // The token is read from UserSession at call time rather than passed in by the caller.
        OrderApi.payOrder(type, UserSession.getUserToken(), new IncomeCallback(this));
    }

    public void loadAppointments(String url) {
        CommonAppointmentRequest.getReserveList(url, new AppointmentCallback(this));
    }

    public static void requestData(String userId, String convenientCategoryName, String userToken, OrderApi.OrderListener listener) {
        OrderApi.refundOrder(userId, convenientCategoryName, userToken, listener);
    }

    /**
     * WithdrawCallback shows the server msg through showBalance on success and through
     * showToastOnUiThread otherwise.
     */
    public void withdraw(String d, String o) {
        ReasonRequest.postCancelReason(d, o, new WithdrawCallback(this));
    }

    public void bindAccount(String url) {
        // BindCallback sends the successful msg to showTotal instead.
        ReasonRequest.loadReasons(url, new BindCallback(this));
    }
}
