/*
 * Handles taps in a user's popup on the watch screen. A red packet tap copies the shown user's id,
 * name and avatar into a RoomUserBean entry and opens the red packet dialog with type 2. A LianMai
 * tap records an invite for the passed user and opens its dialog. A gift tap opens the gift window
 * for the passed user.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;

 /**
 * 用户点击事件回调
 */
 class WatchUserActionListener implements CustomPopupWindow.Listener {
    final LiveWatchActivity activity;
    final UserDetailBean.DataBean bean;

    WatchUserActionListener(LiveWatchActivity activity, UserDetailBean.DataBean dataBean) {
        this.activity = activity;
        bean = dataBean;
    }

    @Override
    public void onRedClick() {
        //点击红包
        RoomUserBean.DataBean data = new RoomUserBean.DataBean();
        data.setUserId(bean.getId());
        data.setUsername(bean.getUsername());
        data.setAvatar(bean.getAvatar());
        activity.showRedBaoDialog(2, data);
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean dataBean) {
        //点击连麦
        activity.inviteEntity = new InviteEntity();
        activity.inviteEntity.setUser_id(dataBean.getId());
        activity.inviteEntity.setUsername(dataBean.getUsername());
        activity.showLianDialog(dataBean.getId());
    }

    @Override
    public void onSendGift(UserDetailBean.DataBean bean) {
        //点击赠送
        if (bean != null)
            activity.showGiftWindow(activity.ivGift, bean.getId() + "," + bean.getUsername());
    }
}
