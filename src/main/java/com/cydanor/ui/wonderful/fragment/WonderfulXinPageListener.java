/*
 * On each page selection, posts a ToMineMessage. Page 0 gets code 1000, and page 1 gets code 1001
 * after every GSYVideoManager player is released. Any other index posts the message without
 * setting a code.
 */
package com.cydanor.ui.wonderful.fragment;

import com.cydanor.entity.ToMineMessage;
import com.cydanor.listener.MyPagerListener;

import org.greenrobot.eventbus.EventBus;

class WonderfulXinPageListener extends MyPagerListener {
    final WonderfulXinFragment fragment;

    WonderfulXinPageListener(WonderfulXinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int index) {
        // Called first so MyPagerListener's own handling still runs.
        super.onPageSelected(index);
        ToMineMessage message = new ToMineMessage();
        if(index == 0) {
            message.setCode(1000);
        } else {
            if(index == 1) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                message.setCode(1001);
            }
        }
        EventBus.getDefault().post(message);
    }
}
