/*
 * Handles the three actions in the live activity's user popup: sending a red packet, starting a
 * mic link and sending a gift. Each action works on state held by the activity. The red packet and
 * mic link paths refresh the popup afterwards, if one is open.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.utils.ToastUtil;

class LiveUserPopupCallback implements CustomPopupWindow.Listener {

    final LiveActivity activity;

    final UserDetailBean.DataBean bean;

    LiveUserPopupCallback(LiveActivity activity, UserDetailBean.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onRedClick() {
        // showFaHongbaoDialog takes a RoomUserBean entry, so the popup user's id, name and avatar are
        // copied into a new one.
        RoomUserBean.DataBean dataBean2 = new RoomUserBean.DataBean();
        dataBean2.setUserId(bean.getId());
        dataBean2.setUsername(bean.getUsername());
        dataBean2.setAvatar(bean.getAvatar());
        activity.showFaHongbaoDialog(2, dataBean2);
        if (activity.popupWindow != null) {
            activity.popupWindow.refresh();
        }
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean bean2) {
        // A null user ends the request with no message.
        if (bean2 == null) {
            return;
        }


        // lastSendTimes holds a time in seconds for each user id, and a value still in the future
        // marks that user as muted. For example, a stored 1000 against a current time of 900
        // blocks the link.
        Long chatFineTime = activity.lastSendTimes.get(bean2.getId());
        if (chatFineTime != null && chatFineTime > System.currentTimeMillis() / 1000) {
            ToastUtils.showShort("不可与禁言观众连麦");
            return;
        }

        // Chorus mode, then auto-accept or extract, are checked in this order, so only the first
        // blocking reason is shown.
        if (activity.isChorusMode()) {
            ToastUtils.showShort("畅享合唱不可与观众连麦");
            return;
        }
        if (activity.autoAccept || activity.canExtract) {
            ToastUtil.showToastAlways(activity, "娱乐活动开启中，无法在此处连麦");
            return;
        }
        activity.showLianMaiDialog(bean2.getId());
        if (activity.popupWindow != null) {
            activity.popupWindow.refresh();
        }
    }

    @Override
    public void onSendGift(UserDetailBean.DataBean bean) {
        //赠送礼物
        if (bean != null) {
            // The gift target is passed as one string, the id and username joined by a comma, for
            // example "42,user".
            activity.showGiftPanel(activity.mImgGift, bean.getId() + "," + bean.getUsername());
        }
    }
}
