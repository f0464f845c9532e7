/*
 * Declares four callbacks through which an upload step reports back to its screen.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.entity.UpVideoEntity;

import java.util.List;

/**
 * Callbacks for a video upload step.
 */
public interface  VideoUploadView{
    /**
     * The url arrives separately from dataBean.
     */
    void onVideoUploaded(UpVideoEntity.DataBean dataBean, String url);

    void showImages(List<String> images);

    void onProgress(int percent);

    void onStart2();
}
