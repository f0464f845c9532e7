/*
 * Loads a page of nearby items for a content string, page number and latitude/longitude pair, and
 * routes the reply through CreatePartyCallback to this view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.CreatePartyView;
import com.cydanor.ui.mine.api.HomeListRequest;

public class CreatePartyPresenter {
    final CreatePartyView view;

    public CreatePartyPresenter(CreatePartyView view) {
        this.view = view;
    }

    public void loadNearby(String content, int page, String lat, String lit) {
        // The view is not checked before sending; CreatePartyCallback checks it when the reply
        // arrives.
        HomeListRequest.loadNearbyPage(content, page, lat, lit, new CreatePartyCallback(this));
    }
}
