/*
 * Holds the comment dialog view and posts comments through CommentPostApi, with results reported
 * back to that view.
 */
package com.cydanor.ui.wonderful.fragment.request;

import com.cydanor.ui.wonderful.fragment.api.CommentPostApi;
import com.cydanor.ui.wonderful.fragment.view.CommentDialogView;

public class CommentSubmitter {

    final CommentDialogView view;

    public CommentSubmitter(CommentDialogView view) {
        this.view = view;
    }

    /**
     * Skips the request entirely when the view is null, so no callback is created for a missing
     * screen.
     */
    public void submitComment(String userId, String videoId, String reply, String replyId) {
        if (null == view) {
            return;
        }

        CommentPostApi.postComment(userId, videoId, reply, replyId, new CommentSubmitCallback(this));
    }
}
