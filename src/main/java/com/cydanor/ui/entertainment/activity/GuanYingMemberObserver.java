/*
 * Takes one page of chat room member ids from an RxJava stream and fills the watch activity's
 * audience avatar list from it. The subscription goes to the activity through addDisposable, so
 * the activity holds it with its other subscriptions. Ids that match either anchor are skipped. A
 * member cached in LivingMemberStore becomes a RoomUserBean entry in userIconAdapter, and the
 * watch count is reset after each add. An id that is not cached is passed to chatSender.leaveRoom
 * instead.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMCursorResult;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.session.UserSession;

import io.reactivex.Observer;

import java.util.List;

class GuanYingMemberObserver implements Observer<EMCursorResult<String>> {

    final GuanYingWatchLiveActivity activity;

    GuanYingMemberObserver(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onNext(EMCursorResult<String> result) {
        List<String> memberList = result.getData();
        for (int i = 0; i < memberList.size(); i++) {
            Log.d(activity.TAG, "memeberId=" + memberList.get(i) + ", hostUserId=" + activity.anchorId2 + ", userId=" + UserSession.getUserId());
            // Both anchor ids are skipped, so neither host appears in the avatar list or in the
            // watch count.
            if (memberList.get(i).equals(activity.anchorId2) || memberList.get(i).equals(activity.anchorId3)) {
                continue;
            }

            if (!LivingMemberStore.hasLivingMember(memberList.get(i))) {
                // 请求获得用户信息
                activity.chatSender.leaveRoom(activity.TAG, memberList.get(i));

            } else {
                LivingMemBerAbout livingMemBerAbout = LivingMemberStore.getLivingMember(memberList.get(i));
                RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(livingMemBerAbout.getUser_id(),
                        livingMemBerAbout.getAvatar(), livingMemBerAbout.getUser_name());
                activity.userIconAdapter.addData(dataBean);
                // The count is the adapter's list size after the add, not the size of this page.
                // For example, an adapter holding 3 entries, given a page with two cached members
                // and one uncached member, ends at 5.
                activity.updateWatchNum(activity.userIconAdapter.getData().size());
            }


        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed fetch is only logged, and the avatar list and count stay as they were.
        Log.e(activity.TAG, "fetch chat room members failed", e);
    }

    @Override
    public void onComplete() {

    }
}
