/*
 * Holds a CommentView and posts comments through CommentApi. The CommentApiCallback it passes
 * reads view back from this presenter, which is why the field is package-visible.
 */
package com.cydanor.ui.wonderful.dialogfragment.presenter;

import com.cydanor.ui.wonderful.dialogfragment.model.CommentApi;
import com.cydanor.ui.wonderful.dialogfragment.view.CommentView;

public class CommentPresenter {
    final CommentView view;

    public CommentPresenter(CommentView view) {
        this.view = view;
    }

    public void sendComment(String videoId, final String auserId, final String content) {
        if(view == null){
            return;
        }
        CommentApi.postComment(videoId, auserId, content, new CommentApiCallback(this));
    }

}
