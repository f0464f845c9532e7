/*
 * Starts video list loads on behalf of a view and does nothing when it was created with a null
 * view. Results return through WonderfulPresenterCallback, which reads the view field to decide
 * what to show.
 */
package com.cydanor.ui.wonderful.childfragment.presenter;

import com.cydanor.ui.wonderful.childfragment.model.WonderfulVideoApi;
import com.cydanor.ui.wonderful.childfragment.view.WonderfulVideoView;

/**
 * 精彩片段界面的控制器
 */
public class WonderfulPresenter {
    /**
     * Package-private so WonderfulPresenterCallback can reach it; it is never reassigned after
     * construction.
     */
    final WonderfulVideoView view;

    public WonderfulPresenter(WonderfulVideoView view) {
        this.view = view;
    }

    public void loadVideos(String tag, String start) {
        if (view == null) return;
        WonderfulVideoApi.requestVideos(tag, start, new WonderfulPresenterCallback(this));
    }
}
