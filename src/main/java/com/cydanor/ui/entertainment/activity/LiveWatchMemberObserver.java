/*
 * Reconciles one page of chat room member ids for LiveWatchActivity against LivingMemberStore. The
 * host and the current user are skipped. Ids found in the store become user icons and update the
 * watch count, and unknown ids go to presenter.leaveRoom. Errors and completion are ignored, and
 * the subscription joins the activity's disposables.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMCursorResult;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.session.UserSession;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LiveWatchMemberObserver implements Observer<EMCursorResult<String>> {
    final LiveWatchActivity activity;

    LiveWatchMemberObserver(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(EMCursorResult<String> stringEMCursorResult) {
        List<String> memberIds = stringEMCursorResult.getData();
        // An empty page adds no icons and leaves the watch count unchanged.
        for (int i = 0; i < memberIds.size(); i++) {
            Log.d(activity.TAG, "memeberId=" + memberIds.get(i) + ", hostUserId=" + activity.hostId + ", userId=" + UserSession.getUserId());
            if (memberIds.get(i).equals(activity.hostId) ||
                    memberIds.get(i).equals(UserSession.getUserId())) {
                continue;
            }
            if (!LivingMemberStore.hasLivingMember(memberIds.get(i))) {
                activity.presenter.leaveRoom(activity.TAG, memberIds.get(i));
            } else {
                LivingMemBerAbout member = LivingMemberStore.getLivingMember(memberIds.get(i));
                RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(member.getUser_id(),
                        member.getAvatar(),
                        member.getUser_name());
                // The watch count is the adapter's list size after each add, so it counts the
                // icons shown rather than the ids on this page. For example, 3 icons plus this one
                // gives 4.
                activity.userIconAdapter.addData(dataBean);
                activity.updateWatchCount(activity.userIconAdapter.getData().size());
                Log.e(activity.TAG, "onNext: " + activity.userIconAdapter.getData().size());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        //do nothing
    }

    @Override
    public void onComplete() {
        //do nothing
    }
}
