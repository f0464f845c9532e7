/*
 * Drives one ModDetailsView through three requests, each skipped for a null view and preceded by
 * hideLoading. submitDetail posts feedback with DetailsCallback, and loadDetails uses TidRequest
 * with AddressDetailsCallback. loadInfo sends a tid through CommentApi.addComment with
 * ReceiverCallback, and each callback reports to its own show method.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CommentApi;
import com.cydanor.ui.mine.api.FeedbackRequest;
import com.cydanor.ui.mine.api.TidRequest;
import com.cydanor.ui.mine.view.ModDetailsView;

public class DetailPresenter {
    final ModDetailsView view;

    public DetailPresenter(ModDetailsView view) {
        this.view = view;
    }

    public void submitDetail(String uid, String token, String type, String content) {
        if (view == null) return;
        view.hideLoading();
        FeedbackRequest.postFeedback(uid, token, type, content, new DetailsCallback(this));
    }

    public void loadDetails(String uid, String token) {
        if (view == null) return;
        view.hideLoading();
        TidRequest.postTid(uid, token, new AddressDetailsCallback(this));
    }

    public void loadInfo(String uid, String token, String tid) {
        if (view == null) return;
        view.hideLoading();
        CommentApi.addComment(uid, token, tid, new ReceiverCallback(this));
    }
}
