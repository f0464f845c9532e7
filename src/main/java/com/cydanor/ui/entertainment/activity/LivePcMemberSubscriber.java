/*
 * Consumes a batch of chat-room member ids for the PC screen. It skips the logged-in user and any
 * id equal to currentUserName. Each member found in LivingMemberStore is added to the icon
 * adapter, and the watch count is updated after every addition. Members missing from the store are
 * only logged, and errors and completion are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMCursorResult;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.session.UserSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

class LivePcMemberSubscriber implements Observer<EMCursorResult<String>> {

    final LivePcActivity activity;

    LivePcMemberSubscriber(LivePcActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(EMCursorResult<String> emCursorResult) {
        List<String> data = emCursorResult.getData();
        for (int i = 0; i < data.size(); i++) {

            Log.d("LivePcActivity", "memeberId=" + data.get(i) + ", hostUserId=" + activity.hostUserId + ", userId=" + UserSession.getUserId());
            // skip the current user and the host
            if (data.get(i).equals(UserSession.getUserId()) || data.get(i).equals(activity.currentUserName)) {
                continue;
            }
            if (!LivingMemberStore.hasLivingMember(data.get(i))) {
                Log.d("LivePcActivity", "member not stored: " + data.get(i));
            } else {
                LivingMemBerAbout user_info = LivingMemberStore.getLivingMember(data.get(i));
                RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(user_info.getUser_id(), user_info.getAvatar(), user_info.getUser_name());
                // Nothing checks whether the member is already listed, so an id delivered again
                // appends another icon and raises the count.
                activity.userIconAdapter.addData(dataBean);
                // The count is the adapter size right after the add; for example, three icons plus
                // one newly found member report 4.
                activity.updateWatchNum(activity.userIconAdapter.getData().size());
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
