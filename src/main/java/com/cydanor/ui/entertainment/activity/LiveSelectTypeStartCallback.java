/*
 * Runs after LivePlayValidator checks whether the user may go live. When valid, it saves the cover
 * URL and typed title to UserSession and calls RoomApi3.publishRoom with the activity's room
 * fields and the user's location, handing the reply to LivePcStartLiveCallback. When invalid, it
 * passes the int tip to ToastUtil.showShortToast.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.LivePlayValidator;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ToastUtil;

class LiveSelectTypeStartCallback implements LivePlayValidator.ValidationCallback {
    final LiveSelectTypeActivity activity;
    final String title;

    LiveSelectTypeStartCallback(LiveSelectTypeActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onValid() {
        UserSession.saveLiveInfo(activity.coverUrl, activity.mEtTitle.getText().toString());
        // activity.uid fills two argument positions, and the title is read from mEtTitle again at
        // call time, so it matches what was just saved.
        RoomApi3.publishRoom(activity.TAG,
                activity.uid,
                activity.uid,
                activity.familyId,
                activity.channelId,
                activity.mEtTitle.getText().toString(),
                // 属性为 "102" 时类型固定传 "21"
                "102".equals(activity.liveAttribute) ? "21" : activity.type,
                activity.coverUrl,
                activity.liveAttribute,
                activity.createTime,
                activity.gender,
                UserSession.getLatitude(),
                UserSession.getLongitude(),
                new LivePcStartLiveCallback(this));
    }

    /**
     * Nothing is published here; the user stays on the selection screen.
     */
    @Override
    public void onInvalid(int tip) {
        LogUtils.a("finish  startLive  showTip 333333 msg : " + tip);
        ToastUtil.showShortToast(activity, tip);
    }
}
