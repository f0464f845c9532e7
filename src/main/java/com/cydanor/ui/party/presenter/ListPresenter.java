/*
 * Starts the single request for a ListView and skips it when the view is null. ListNetCallback
 * reads this presenter's view field when the reply arrives.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.ListView;

import java.util.List;

public class ListPresenter {

    final ListView view;


    public ListPresenter(ListView view) {
        this.view = view;
    }

    /**
     * Sends tongzhibianmaarrr through ApiRequests.partyDate. ListNetCallback reports the outcome
     * to the view.
     */
    public void loadList(String token, List<String> tongzhibianmaarrr) {
        if (view == null) {
            return;
        }

        ApiRequests.partyDate(token, tongzhibianmaarrr, new ListNetCallback(ListPresenter.this));
    }
}
