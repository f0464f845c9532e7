/*
 * Sends ApiRequests.delPartyGoods for a party id on behalf of GoodsStockView, and passes an index
 * through PartyIndexCallback so that the reply is reported against it. Both public methods check
 * for a null view first.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.GoodsStockView;

public class PartyPresenter {
    final GoodsStockView view;

    public PartyPresenter(GoodsStockView view){
        this.view = view;
    }

    public void handleEmpty(String token, int index, String prompt){
        if(view == null){
            return;
        }
    }

    public void loadPartyDetail(String token, String partyId, int index){
        if(view == null){
            return;
        }
        // The index is not sent to the server; it travels only inside the callback.
        ApiRequests.delPartyGoods(token, partyId, new PartyIndexCallback(this, index));
    }
}
