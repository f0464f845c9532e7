/*
 * Opens the live room tapped in LiveRoomListActivity's list, or sends the user to log in first.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;

class LiveRoomItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveRoomListActivity activity;

    public LiveRoomItemClickListener(LiveRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The room number and type are read at the tapped position before the login check, because
        // the login path needs them too.
        String roomId = activity.mAdapter.getData().get(position).getRoom_no();
        final String liveType = activity.mAdapter.getData().get(position).getType();
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.login_first));
            // A guest gets a toast and LoginActivity started for result with request code 1005,
            // the room number and the type; the room is not opened here.
            LoginActivity.startForResult(activity, 1005, roomId, liveType);
            return;
        }
        // 展示直播间
        if ("0".equals(liveType)) {
            LiveNavigator.requestLiveInfo(activity.TAG, roomId, activity, false);
        } else {
            LiveNavigator.sendRoomBroadcast(activity, roomId, null);
        }
    }
}
