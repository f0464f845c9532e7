/*
 * A feed screen implements this to receive the results of video requests: video lists, one video's
 * detail, item-level updates that carry a list position, gift data, activity info, and errors or
 * messages to show.
 */
package com.cydanor.ui.wonderful.fragment.view;

import com.cydanor.entity.GiftMode;
import com.cydanor.entity.WonderfulVideoEntity;

import java.util.List;

/**
 * Results of WonderfulRequester for the video feed screens.
 */
public interface WonderfulVideoView {

    void showVideo(List<WonderfulVideoEntity.DataBean> list);

    void showVideoDetail(WonderfulVideoEntity.DataBean data);

    void showVideoList(List<WonderfulVideoEntity.DataBean> list);

    void showVideoItem(List<WonderfulVideoEntity.DataBean> list);

    void showContentStatus(String userId, String type, String message, int position);

    void showLalaComments(String message, String type, int position);

    void showGiftMode(GiftMode giftMode);

    void showFollowUpdate(String vid, int position);

    void showPraise(String vid, int position);

    void showLalaActivity(String info);

    void showMessage(String message);

    /**
     * This overload takes a string resource id; the String overload below takes a message that is
     * ready to show.
     */
    void showError(int resId);

    void showError(String message);

    void showToast(String message);
}
