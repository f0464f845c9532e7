/*
 * Loads the home outline, merchant list and party list for a HomeIndexCallback view. Each request
 * is paired with a callback in this package that reads back the view and loading fields.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.home.childFragment.model.PartyListApi;
import com.cydanor.ui.home.fragment.request.PartyApi;

public class HomeIndexPresenter {
    private long pageNumber = 1;

    private int pageOffset = 0;

    final com.cydanor.ui.home.fragment.callback.HomeIndexCallback view;
    /**
     * Set by loadHomeIndex and cleared by HomeIndexCallback on error or success, so at most one
     * home outline request is in flight at a time.
     */
    boolean loading = false;

    public HomeIndexPresenter(com.cydanor.ui.home.fragment.callback.HomeIndexCallback callback) {
        view = callback;
    }

    // 加载主页大纲
    public void loadHomeIndex(String uid) {
        if (loading) {
            return;
        }
        loading = true;
        PartyApi.loadProfile(uid,new HomeIndexCallback(this));
    }

    public void loadMerchants(String token, String cityId, String typeId, String activityId) {
        PartyApi.loadMerchants(token, cityId, typeId, activityId, "",0, new MerchantListCallback(this));
    }

    /**
     * Loads the first page of parties; a negative category asks for all of them.
     */
    public void loadPartyList(String tag, int category) {
        PartyListApi.requestPartyList(tag, category, 1, new HomePartyListCallback(this));
    }
}
