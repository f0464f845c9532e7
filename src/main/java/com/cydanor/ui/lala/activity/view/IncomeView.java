/*
 * Interface of seven void methods that receive income data: a total-income bean, a list of
 * appointment beans, balance and total strings, a page number, a toast message, and withdraw count
 * and status strings.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.ui.lala.entity.LalaAppointmentBean;
import com.cydanor.ui.lala.entity.LalaTotalIncomeBean;

import java.util.List;

public interface  IncomeView{
    void showIncome(LalaTotalIncomeBean.DataBean totalIncome);

    void showAppointments(List<LalaAppointmentBean.DataBean> list);

    void showBalance(String availableBalance);

    void showTotal(String totalIncomeStr);

    void onPageChanged(int page);

    void showToastOnUiThread(String msg);

    void showWithdraw(String withdrawCount, String withdrawStatus);
}
