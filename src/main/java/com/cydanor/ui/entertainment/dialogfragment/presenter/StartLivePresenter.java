/*
 * Drives the start-live dialog. submitStartLive uploads the title, cover and type through
 * LiveApi.uploadLive with an UploadCallback, and requestStartLive calls OrderNoApi.cancelOrder
 * with a StartLiveCallback; both callbacks report to the same StartLiveView.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import com.cydanor.ui.entertainment.dialogfragment.api.LiveApi;
import com.cydanor.ui.entertainment.dialogfragment.api.OrderNoApi;
import com.cydanor.ui.entertainment.dialogfragment.view.StartLiveView;

/**
 * 开启直播
 */
public class StartLivePresenter {
    final StartLiveView view;
    private final LiveApi api;

    public StartLivePresenter(StartLiveView view, LiveApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * 提交上传直播
     *
     * @param username
     * @param token
     * @param title
     * @param cover
     * @param type
     */
    public void submitStartLive(String username, String token, String title, String cover, String type) {
        if (view == null)
            return;
        // type goes both to the upload and to the callback, which branches on it.
        LiveApi.uploadLive(username, token, title,
                cover, type,
                new UploadCallback(this,type));
    }

    /**
     * Only username and token are sent.
     */
    public void requestStartLive(String username, String token) {
        if (view == null)
            return;
        OrderNoApi.cancelOrder(username,token,new StartLiveCallback(this));
    }
}
