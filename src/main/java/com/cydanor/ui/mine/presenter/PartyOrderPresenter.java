/*
 * Posts an order location request for a PartyOrderView through OrderLocationRequest. After
 * hideLoading it passes the user, order, type, latitude and longitude strings unchanged, and
 * PartyOrderCallback shows the returned order info.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.OrderLocationRequest;
import com.cydanor.ui.mine.view.PartyOrderView;

public class PartyOrderPresenter {

    final PartyOrderView view;

    public PartyOrderPresenter(PartyOrderView view) {
        this.view = view;
    }

    public void loadPartyOrderInfo(String user_id, String order_id, String type, String latitude, String longitude) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        OrderLocationRequest.postOrderLocation(user_id, order_id, type, latitude, longitude,
                new PartyOrderCallback(this));
    }

}
