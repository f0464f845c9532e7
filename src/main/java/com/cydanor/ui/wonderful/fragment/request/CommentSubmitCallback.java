/*
 * Reports whether a comment post succeeded, using ResponseUtils.isSuccess on the reply, to the
 * CommentSubmitter's view. Transport errors become the fixed net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.ResponseUtils;

class CommentSubmitCallback implements CommentListListener {

    final CommentSubmitter submitter;

    CommentSubmitCallback(CommentSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == submitter.view) {
            return;
        }

        // A server rejection is not an error here; it reaches showResult as false, and only
        // transport failures use showError.
        submitter.view.showResult(ResponseUtils.isSuccess(json));
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != submitter.view) {
            submitter.view.showError(R.string.net_err);
        }
    }
}
