/*
 * Submits a feedback text and a contact way through FeedbackApi, passing a ChoiceOrderCallback
 * built on this presenter; onFeedbackDone ends the view's loading state.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.ChoiceOrderView;
import com.cydanor.ui.entertainment.activity.api.FeedbackApi;

public class ChoiceOrderPresenter {
    final ChoiceOrderView view;

    public ChoiceOrderPresenter(ChoiceOrderView view) {
        this.view = view;
    }

    public void submitFeedback(String content, String contactWay) {
        // With no view, the request is never sent and no callback is created.
        if (view == null) return;

        FeedbackApi.sendFeedback(content, contactWay,
                new ChoiceOrderCallback(this));
    }

    public void onFeedbackDone(String code, String message, String data, String currTime) {
        if (view == null) return;

        // All four reply fields are ignored; only the end of loading reaches the view.
        view.onLoadEnd();
    }
}
