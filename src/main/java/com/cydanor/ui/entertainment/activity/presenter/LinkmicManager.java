/*
 * Starts three list or detail requests for a LalaView and gives each its own callback that holds
 * this manager. The callbacks reach the view through the shared view field when the replies
 * arrive.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.entertainment.activity.contract.LalaView;
import com.cydanor.ui.mine.api.HomeListRequest;

public class LinkmicManager {
    final LalaView view;

    public LinkmicManager(LalaView view) {
        this.view = view;
    }

    /**
     * {@link HttpApi#getPagedList}
     */
    public void requestLinkmic(String tag, int pageNo) {
        // With no view, no request is sent, so the callbacks can use view without checking it.
        if (view == null) {
            return;
        }
        HttpApi.getPagedList(tag, pageNo, new LalaOnlineCallback(this));
    }

    /**
     * {@link HttpApi#getUserDetail}
     */
    public void requestLinkmicWithId(String tag, String id) {
        if (view == null) {
            return;
        }
        // The id goes to HttpApi.getUserDetail together with the caller's tag.
        HttpApi.getUserDetail(tag, id, new LalaDetailCallback(this));
    }

    /**
     * {@link HomeListRequest#loadHome}
     */
    public void loadCategories(String tag) {
        // No view check here; CategoryCallback checks view itself when the reply arrives.
        HomeListRequest.loadHome(tag, new CategoryCallback(this));
    }
}
