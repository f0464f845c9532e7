/*
 * Validates a feedback type and its content, then shows the commiting progress and submits both
 * via ComplaintApi with a FeedbackCallback bound to this presenter.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ComplaintApi;
import com.cydanor.ui.mine.view.CounterView;

public class FeedbackPresenter {

    final CounterView view;

    public FeedbackPresenter(CounterView view){
        this.view=view;
    }

    /**
     * An empty type is reported before an empty content. TextUtils.isEmpty treats null and ""
     * alike.
     */
    public void submitFeedback(String token,String id,String type,String content){
        if (TextUtils.isEmpty(type)) {
            view.showError(R.string.please_select_reason);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            view.showError(R.string.please_input_content);
            return;
        }
        if (view == null) {
            return;
        }
        view.showProgress(R.string.commiting);
        ComplaintApi.submitComplaint(token, id, type, content, new FeedbackCallback(this));
    }

}
