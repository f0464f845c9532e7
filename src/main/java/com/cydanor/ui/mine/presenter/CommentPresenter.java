/*
 * Validates and sends an order comment for a FlagView through OrderCommentRequest, with
 * CommentCallback reporting the result.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderCommentRequest;
import com.cydanor.ui.mine.view.FlagView;

public class CommentPresenter {

    final FlagView view;

    public CommentPresenter(FlagView view) {
        this.view = view;
    }

    public void submitComment(String order_id, String comment_type, String user_id, String content,
                              String imgs) {
        if (view == null) {
            return;
        }
        // Empty or null content stops the submit with the la_input_comment message before
        // hideLoading, so no request is sent and no loading call is made.
        if (TextUtils.isEmpty(content)) {
            view.showError(R.string.la_input_comment);
            return;
        }
        view.hideLoading();
        OrderCommentRequest.postOrderComment(order_id, comment_type, user_id, content, imgs,
                new CommentCallback(this));
    }

}
