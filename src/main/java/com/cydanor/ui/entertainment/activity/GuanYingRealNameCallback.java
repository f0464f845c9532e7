package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.entertainment.dialog.RealNameAuthDialog;
import com.cydanor.utils.ToastUtil;

/**
 * After a successful real-name check, GuanYingWatchLiveActivity marks the user as verified and
 * goes on with what was asked: index 0 sends the gift, 1 opens the red packet dialog, 2 the
 * ba-screen.
 */
class GuanYingRealNameCallback implements RealNameAuthDialog.RealNameAuthListener {
    final GuanYingWatchLiveActivity activity;

    final int index;

    final int count;

    final RoomUserBean.DataBean user;

    final RewardBean bean;

    GuanYingRealNameCallback(GuanYingWatchLiveActivity activity, int index, int count, RoomUserBean.DataBean user, RewardBean bean) {
        this.activity = activity;
        this.index = index;
        this.count = count;
        this.user = user;
        this.bean = bean;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSuccess() {
        activity.isAl = "1";
        if (index == 0) {
            activity.sendReward(bean, user != null ? user.getUserId() : "");
        } else if (index == 1) {
            activity.showRedPacketDialog(count, user);
        } else if (index == 2) {
            activity.openBaScreen();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastAlways(activity, error);
    }
}
