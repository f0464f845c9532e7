/*
 * Keeps the action the user was attempting when a real-name check was required, and resumes it
 * once RealNameAuthDialog reports success. The constructor stores an action type plus the data
 * each action needs; onSuccess sets isAl to "1" and then picks the follow-up by type.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.entertainment.dialog.RealNameAuthDialog;
import com.cydanor.utils.ToastUtil;

class RealNameAuthCallback implements RealNameAuthDialog.RealNameAuthListener {

    final int type;
    final int position;
    final RoomUserBean.DataBean user;
    final RewardBean reward;
    final GuanYingWatchLiveActivity activity;

    RealNameAuthCallback(GuanYingWatchLiveActivity activity, int type, int position, RoomUserBean.DataBean user, RewardBean reward) {
        this.activity = activity;
        this.type = type;
        this.position = position;
        this.user = user;
        this.reward = reward;
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "认证成功！");
        activity.isAl = "1";
        // type 1 opens the red-packet dialog for position and user, type 2 calls openBaScreen, and
        // any other value, such as 0 or 3, sends reward to anchorId2.
        if (type == 1) {
            activity.showRedPacketDialog(position, user);
        } else if (type == 2) {
            activity.openBaScreen();
        } else {
            activity.sendReward(reward, activity.anchorId2);
        }
    }

    /**
     * An error only shows its message; the stored action is not run, and onDismiss does nothing
     * either.
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtil.showLongToast(BaseApplication.getInstance(), errorMsg);
    }

    @Override
    public void onDismiss() {
    }


}
