/*
 * Fetches one page of comments for hdid through ListApi.loadList. fixed, pageno and pagesize go on
 * as strings with no checks.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.ListApi;

public class PartyCommentPresenter {

    final com.cydanor.ui.home.activity.view.PartyCommentCallback view;

    public PartyCommentPresenter(com.cydanor.ui.home.activity.view.PartyCommentCallback view) {
        this.view = view;
    }

    public void loadPartyComments(String fixed,
                                  String hdid,
                                  String pageno,
                                  String pagesize) {
        if (view == null) {
            return;
        }
        // hideLoading comes before the request, and PartyCommentCallback calls showLoading when it
        // ends.
        view.hideLoading();
        ListApi.loadList(fixed, hdid, pageno, pagesize, new PartyCommentCallback(this));
    }
}
