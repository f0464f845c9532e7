/*
 * Callbacks for image, video and music lists. Each list arrives with a message and success flag
 * and may be null. Loading toggles, integer error codes and an empty-state hook are shared by all
 * three.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;

import java.util.List;

public interface MediaView {
    void showImages(String msg, boolean isSuccess, @Nullable List<MyImageBean.DataBean> dataBeanList);

    void showVideos(String msg, boolean isSuccess, @Nullable List<MyVideoBean.DataBean> dataBeanList);

    void showMusic(String msg, boolean isSuccess, @Nullable List<MyMusicBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showEmpty();
}
