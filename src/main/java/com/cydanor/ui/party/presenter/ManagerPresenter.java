/*
 * Requests one page with ApiRequests.getMachineIndex, passing the page number unchanged, and lets
 * ManagerListCallback report it to PartyManagerView; a null view skips the request.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.PartyManagerView;

public class ManagerPresenter {
    final PartyManagerView view;

    public ManagerPresenter(PartyManagerView view) {
        this.view = view;
    }

    public void loadManagers(String token, int page) {
        if (view == null) {
            return;
        }
        ApiRequests.getMachineIndex(token, page, new ManagerListCallback(this));
    }
}
