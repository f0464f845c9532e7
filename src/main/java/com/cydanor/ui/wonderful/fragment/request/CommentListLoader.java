/*
 * Holds the comment-list view and starts CommentListApi fetches whose callback reports back to it.
 */
package com.cydanor.ui.wonderful.fragment.request;

import com.cydanor.ui.wonderful.fragment.api.CommentListApi;
import com.cydanor.ui.wonderful.fragment.view.CommentListView;

public class CommentListLoader {

    /**
     * Read by CommentListCallback when the reply arrives, which is why it is package-visible.
     */
    final CommentListView view;

    public CommentListLoader(CommentListView view) {
        this.view = view;
    }

    /**
     * Returns without a request when there is no view; otherwise each call makes a fresh callback
     * bound to this loader.
     */
    public void loadComments(String userId, String videoId, String commentSize, String page) {
        if (null == view) {
            return;
        }

        CommentListApi.fetchCommentList(userId, videoId, commentSize, page, new CommentListCallback(this));
    }
}
