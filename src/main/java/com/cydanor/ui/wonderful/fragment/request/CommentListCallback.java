/*
 * Parses a comment-list reply into a CommentBean and hands its data and extras to the
 * CommentListLoader's view. A transport error becomes the fixed net_err string, and a missing view
 * stops both paths.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CommentBean;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;

class CommentListCallback implements CommentListListener {

    final CommentListLoader callbackView;

    CommentListCallback(CommentListLoader callbackView) {
        this.callbackView = callbackView;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == callbackView.view) {
            return;
        }

        CommentBean bean = new Gson().fromJson(json, CommentBean.class);

        // A body that parses to null is dropped silently, so the view gets neither comments nor an
        // error.
        if (null == bean) {
            return;
        }

        // The extras value goes through String.valueOf, so the view always receives it as text.
        callbackView.view.showComments(bean.getData(), String.valueOf(bean.getExtras()));
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != callbackView.view) {
            callbackView.view.showError(R.string.net_err);
        }
    }
}
