/*
 * Sends a follow-state change through ContentStatusApi.updateContentStatus and reports the outcome
 * to the ActionView stored at construction.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.contract.ActionView;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Follows ("1") or unfollows ("2") a host for an ActionView; the reply's message goes to
 * showResult, a network failure to onCode3.
 */
public class AttentionPresenter {
    /**
     * Both callbacks check this for null, so a null view drops the outcome without error; nothing
     * here changes it after construction.
     */
    private ActionView view;

    public AttentionPresenter(ActionView view) {
        this.view = view;
    }

    public void requestAttention(String tag, String type, String userId) {
        ContentStatusApi.updateContentStatus(tag, type, userId, new ContentStatusApi.ContentStatusListener() {
            @Override
            public void onSuccess(@Nullable String jsonString) {
                if (view != null) {
                    // The request type is passed back unchanged, so the view can tell a follow
                    // from an unfollow. The text comes from ResponseUtils.getErrorMsg whether or
                    // not the reply reports success.
                    view.showResult(type, ResponseUtils.getErrorMsg(jsonString));
                }
            }

            @Override
            public void onError(@Nullable String err) {
                if (view != null) {
                    // The error text is discarded and the fixed net_err string is shown instead.
                    view.onCode3(R.string.net_err);
                }
            }
        });
    }

    /**
     * Sends the same request as requestAttention, with the same arguments.
     */
    public void changeAttention(String tag, String type, String userId) {
        requestAttention(tag, type, userId);
    }
}
