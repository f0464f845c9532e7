/*
 * Handles actions from a user popup in WatchLiveActivity: red packet, mic-link invite or gift for
 * the user shown.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;

class WatchLiveUserPopupListener implements CustomPopupWindow.Listener {
    final WatchLiveActivity activity;
    final UserDetailBean.DataBean bean;

     WatchLiveUserPopupListener(WatchLiveActivity activity, UserDetailBean.DataBean bean) {
        this.activity=activity;
        this.bean=bean;
    }

    @Override
    public void onRedClick() {
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setUserId(bean.getId());
        dataBean.setUsername(bean.getUsername());
        dataBean.setAvatar(bean.getAvatar());
        activity.showRedPacketDialog(2, dataBean);
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean bean) {
        // A fresh InviteEntity replaces chorusInvite with the user's id and name before the dialog
        // opens; unlike onSendGift nothing checks for null here, so bean must be non-null.
        activity.chorusInvite=new InviteEntity();
        activity.chorusInvite.setUser_id(bean.getId());
        activity.chorusInvite.setUsername(bean.getUsername());
        activity.showLianMaiDialog(bean.getId());

    }

    @Override
    public void onSendGift(UserDetailBean.DataBean bean) {
        // The gift target is passed as "id,username", e.g. id 42 and name user give "42,user".
        if (bean!=null)
        activity.showGiftPopup(activity.ivGift,bean.getId()+","+bean.getUsername());
    }
}
