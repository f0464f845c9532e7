/*
 * Reacts to actions on a user card popup in LiveWatchPcActivity, for the user held in bean. The
 * red action copies bean into a room-user record and opens the red packet dialog with the value 2.
 * The gift action opens the gift popup for the user passed in, and the link-mic action does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;

class LiveWatchPcUserCardListener implements CustomPopupWindow.Listener {

    final com.cydanor.ui.entertainment.activity.LiveWatchPcActivity activity;

    final UserDetailBean.DataBean bean;

    LiveWatchPcUserCardListener(LiveWatchPcActivity livePcActivity, UserDetailBean.DataBean userBean) {
        this.activity = livePcActivity;
        this.bean = userBean;
    }

    @Override
    public void onRedClick() {
        // Only the id, username and avatar are carried over; other fields of the new DataBean stay
        // at their defaults.
        RoomUserBean.DataBean data = new RoomUserBean.DataBean();
        data.setUserId(bean.getId());
        data.setUsername(bean.getUsername());
        data.setAvatar(bean.getAvatar());
        LiveWatchPcActivity.callShowRedPacketDialog(activity, 2, data);
    }

    @Override
    public void onSendGift(UserDetailBean.DataBean userInfo) {
        // A null user skips the popup without any message.
        if (userInfo != null) {
            // 以 mImgGift 为锚点，传入 "id,username"
            activity.showGiftPopup(activity.mImgGift, userInfo.getId() + "," + userInfo.getUsername());
        }
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean dataBean) {

    }
}
