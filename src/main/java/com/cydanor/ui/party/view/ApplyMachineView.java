/*
 * Screen contract for machine applications: a list of apply entries, a submit result and errors.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.ApplyMachineBean;

import java.util.List;

public interface ApplyMachineView {

    void showSubmitResult(String response);

    void showError(String message);

    void showMachines(List<ApplyMachineBean.DataBean> data);
}
