/*
 * Starts the machine-application requests through ApiRequests for an ApplyMachineView.
 * queryMachines fetches one page of the apply list and submitMachine sends the form; each has its
 * own callback and is skipped when the view is null.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.ApplyMachineView;

public class ApplyMachinePresenter {


    final ApplyMachineView view;

    public ApplyMachinePresenter(ApplyMachineView view) {
        this.view = view;
    }

    public void queryMachines(String token, int page) {
        if (view == null) {
            return;
        }

        ApiRequests.getPartyApplyList(token, page, new ApplyMachineCallback(this));
    }

    public void submitMachine(String token, String contact, String phone,
                              String paySub, String payPub, String merchantCode) {
        if (view == null) {
            return;
        }
        // Arguments go in the order partyApplyMachine takes them: payPub and merchantCode come
        // before phone and paySub.
        ApiRequests.partyApplyMachine(token, contact, payPub, merchantCode, phone, paySub,
                new PartyNameCallback(this));
    }
}
