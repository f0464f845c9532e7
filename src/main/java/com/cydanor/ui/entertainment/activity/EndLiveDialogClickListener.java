package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;
import android.view.View;

import com.cydanor.ui.session.UserSession;

/**
 * WatchLiveActivity 中弹窗确定按钮的点击监听器。
 */
class EndLiveDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 所属的 WatchLiveActivity
     */
    final WatchLiveActivity activity;

    /**
     * 请求所用的房间 ID
     */
    final String roomId;

    /**
     * 构造函数
     *
     * @param activity  WatchLiveActivity 实例
     * @param roomId    房间 ID
     */
    EndLiveDialogClickListener(WatchLiveActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    /**
     * 确定按钮点击回调
     *
     * @param dialog 弹窗对象
     * @param which  按钮类型
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 停止推流
        activity.stopPublishing();
        // The disconnect result goes to LiveEndLiveDisconnectListener, but the view changes below run at
        // once without waiting for it.
        activity.liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), roomId, new LiveEndLiveDisconnectListener(this));
        activity.mStartChours.setVisibility(View.GONE);
        // 隐藏左侧用户名
        activity.textureView.setLeftUserNameVisibility(false);
        // 隐藏右侧用户名
        activity.tvAudience1.setRightUserNameVisibility(false);
        // paiMaiDialog is optional, so its mic timer is stopped and its count refreshed only when
        // it exists.
        if (activity.paiMaiDialog != null) {
            activity.paiMaiDialog.cancelMaiTimer();
            activity.paiMaiDialog.updateLianMaiNumber();
        }
    }
}
