/*
 * Observes a page of member ids from the chat server for WatchLiveActivity and fills its audience
 * avatar list. The subscription is registered with the activity, and the ids of the viewer and the
 * anchor are skipped. Members already held in LivingMemberStore are added straight to the adapter,
 * with the watch count updated each time. Errors and completion are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMCursorResult;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.ui.session.UserSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

class WatchLiveMemberListener implements Observer<EMCursorResult<String>> {
    final WatchLiveActivity activity;

    WatchLiveMemberListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is handed to the activity, which keeps it with its other subscriptions.
        activity.addDisposable(d);
    }

    @Override
    public void onNext(EMCursorResult<String> value) {

        List<String> phoneList = value.getData();
        for (int i = 0; i < phoneList.size(); i++) {
            Log.d(activity.TAG, "memeberId=" + phoneList.get(i) + ", hostUserId=" + activity.myUserId + ", userId=" + UserSession.getUserId());
            // Both skips use exact string equality, so ids equal to myUserId or anchorId never
            // reach the adapter.
            if (phoneList.get(i).equals(activity.myUserId)) {
                continue;
            }
            if (phoneList.get(i).equals(activity.anchorId)) {
                continue;
            }
            RoomUserBean.DataBean dataBean;
            if (LivingMemberStore.hasLivingMember(phoneList.get(i))) {
                //本地已存储信息
                LivingMemBerAbout livingMemBerAbout = LivingMemberStore.getLivingMember(phoneList.get(i));
                // The avatar entry is built from the stored user id, avatar and user name.
                dataBean = new RoomUserBean.DataBean(livingMemBerAbout.getUser_id(), livingMemBerAbout.getAvatar(), livingMemBerAbout.getUser_name());
                activity.userIconAdapter.addData(dataBean);
                // The count passed is the adapter's total size after this add, including earlier
                // entries, not the number added in this batch.
                activity.updateWatchCount(activity.userIconAdapter.getData().size());
            } else {
                //请求接口获取用户信息
                activity.roomController.leaveRoom(activity.TAG, phoneList.get(i));
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
