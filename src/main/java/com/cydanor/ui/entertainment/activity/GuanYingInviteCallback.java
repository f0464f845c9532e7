/*
 * Forwards the three actions of a CustomPopupWindow shown for one user to
 * GuanYingWatchLiveActivity: a red packet for that user, a link-mic invite, or a gift popup. Only
 * onRedClick uses the bean captured at construction. The other two actions use the bean passed in
 * with the callback.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;

class GuanYingInviteCallback implements CustomPopupWindow.Listener {
    final UserDetailBean.DataBean bean; final GuanYingWatchLiveActivity activity;

    GuanYingInviteCallback(GuanYingWatchLiveActivity activity, UserDetailBean.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onRedClick() {
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setUserId(bean.getId());
        dataBean.setUsername(bean.getUsername());
        dataBean.setAvatar(bean.getAvatar());
        // Any isAl value other than exactly "1", null included, sends the same user data to the
        // real-name auth dialog instead of the red packet dialog.
        if (!"1".equals(activity.isAl)) {
            activity.showRealNameAuthDialog(1, null, 2, dataBean);
        } else {
            activity.showRedPacketDialog(2, dataBean);
        }
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean dataBean) {
        // The activity's shared inviteEntity is replaced, not updated, so any earlier invite data
        // is dropped.
        activity.inviteEntity = new InviteEntity();
        activity.inviteEntity.setUser_id(dataBean.getId());
        activity.inviteEntity.setUsername(dataBean.getUsername());
        activity.showLianDialog2(dataBean.getId());
    }

    @Override
    public void onSendGift(UserDetailBean.DataBean dataBean) {
        // A null user skips the popup. The target is passed as "id,username", for example
        // "42,amy".
        if (dataBean != null) {
            activity.showGiftPopup(activity.ivGift, dataBean.getId() + "," + dataBean.getUsername());
        }
    }
}
