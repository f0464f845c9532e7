/*
 * Handles a user popup in LivePcActivity: red packet, mic-link invite or gift. Mic linking must
 * pass a fixed chain of guards, each ending in a toast or a silent return.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.utils.ToastUtil;

class LivePcUserPopupListener implements CustomPopupWindow.Listener {
    final LivePcActivity liveActivity;
    final UserDetailBean.DataBean bean;

     LivePcUserPopupListener(LivePcActivity liveActivity, UserDetailBean.DataBean bean) {
        this.liveActivity=liveActivity;
        this.bean=bean;
    }

    @Override
    public void onRedClick() {
        // Only id, name and avatar are copied from the constructor's detail bean into the
        // room-user shape the red packet dialog takes.
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setUserId(bean.getId());
        dataBean.setUsername(bean.getUsername());
        dataBean.setAvatar(bean.getAvatar());
        liveActivity.showRedPacketDialog(2, dataBean);
    }

    @Override
    public void onLianMai(UserDetailBean.DataBean bean) {

        if(liveActivity. isChorusMode()){
            ToastUtils.showShort("畅享合唱不可与观众连麦");
            return;
        }
        if(bean==null){
            return;
        }
        // lastTimeMap keeps a mute end time in seconds per user id; e.g. an entry of 1000 with
        // currentTimeMillis 999500 gives 999, below 1000, so linking is refused. No entry lets the
        // check pass.
        Long timeTil = liveActivity.lastTimeMap.get(bean.getId());
        if(timeTil!=null && timeTil>System.currentTimeMillis()/1000){
            ToastUtils.showShort("不可与禁言观众连麦");
            return;
        }
        if (liveActivity.autoLian || liveActivity.extractEnabled) {
            ToastUtil.showToastAlways(liveActivity, "娱乐活动开启中，无法在此处连麦");
            return;
        }
        // The onLianMai parameter shadows the bean field; the viewer popup is dismissed only after
        // the invite dialog opens.
        liveActivity.showLianDialog3(bean.getId());
        if(liveActivity.watchCounter!=null){
            liveActivity.watchCounter.dismiss();
        }
    }

    @Override
    public void onSendGift(UserDetailBean.DataBean bean) {
        if (bean!=null)
        liveActivity.showGiftDialog(liveActivity.mImgGift,bean.getId()+","+bean.getUsername());
    }
}
