package com.cydanor.ui.wonderful.fragment.view;

import com.cydanor.entity.WonderfulPersonEntity;
import com.cydanor.entity.WonderfulVideoEntity;

import java.util.List;

/**
 * Results of VideoRequestLoader for a video author's profile and its tabs.
 */
public interface WondefulPersonView {

    void showVideo(List<WonderfulVideoEntity.DataBean> list);

    void showPerson(WonderfulPersonEntity.DataBean data);

    void showVideoCount(String type, String message);

    void showError(int resId);
}
