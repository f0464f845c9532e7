/*
 * Screen contract for the video list: it receives parsed video rows, or a string resource id for
 * an error.
 */
package com.cydanor.ui.wonderful.childfragment.view;

import com.cydanor.entity.WonderfulVideoEntity;

import java.util.List;

public interface WonderfulVideoView {
    void showVideos(List<WonderfulVideoEntity.DataBean> videos);

    void showError(int text);
}
