/*
 * Starts party-list and live-room requests and passes the results to a PartyLoadListener. It does
 * this through this package's callback classes, which read and update its package-private
 * listener, page and loading fields.
 */
package com.cydanor.ui.home.childFragment.presenter;

import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.home.childFragment.model.PartyListApi;
import com.cydanor.ui.home.childFragment.view.PartyLoadListener;

/**
 * desc: 加载组局或直播列表，类似 mvp 模式
 */

public class PartyLoader {


    PartyLoadListener listener;

    long page = 1;
    private int pageCount = 0;
    /**
     * Set by loadParties and cleared by PartyListCallback on either result; while it is set,
     * further loadParties calls are ignored.
     */
    boolean loading = false;


    public PartyLoader(PartyLoadListener listener) {
        this.listener = listener;
    }

    public void resetPage(){
        this.page = 1;
    }

    public void loadParties(String keyCity, int partyType) {
        if (loading) {
            return;
        }

        loading = true;

        PartyListApi.requestPartyList(keyCity, partyType, page, new PartyListCallback(this));

    }

    public void loadLive(String rid, String myUserId) {
        RoomApi.getRoomInfo(rid, myUserId, new LiveInfoListener(this));
    }

    public void detach() {
        listener = null;
    }


}
