/*
 * View contract for the room detail screen, which EntertainmentPresenter holds as its view.
 * RoomUserByNoCallback, for one, delivers a parsed response through it. It mixes list deliveries
 * (themes, categories, users, play bills), single-bean deliveries, per-action result strings and
 * several integer-code hooks.
 */
package com.cydanor.ui.entertainment.activity.contract;

import android.view.View;

import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.lala.entity.LalaOnlineBean;

import java.util.List;

public interface RoomDetailView {
    /**
     * showThemes and showNewThemes share the same parameter type, so a caller picks between them
     * by name alone.
     */
    void showThemes(List<ThemeResourcesBean.DataBean> dataBeans);

    void showDeleteResult(String message);

    void showHostResult(String message);

    void showMuteResult(String message);

    void showTopResult(String message);

    void onCode3(int code);

    void showJoin(JoinEntertainBean bean);

    void showLive(LiveEntity bean);

    void showMember(MemberMessageBean bean);

    void showLianMai(MultiRoomLianMaiBean bean);

    /**
     * Takes a View alongside the bean: EntertainmentPresenter.requestMicInfo passes its View
     * argument into UserDetailCallback with the request.
     */
    void showUserDetail(UserDetailBean.DataBean bean, View view);

    void showLalaOnline(LalaOnlineBean.DataBean bean);

    void showMessage(String s);

    void showResult(String result, String message);

    void showGift(GiftMode bean);

    void showToastOnUiThread(String error);

    void showCategories(List<CategoryBean.DataBean> data);

    void onCode2(int code);

    void showNewThemes(List<ThemeResourcesBean.DataBean> dataBeans);

    /**
     * Has the same signature as showRoomUsers below; the two are separate entry points for the
     * same element type.
     */
    void showUsers(List<RoomUserBean.DataBean> users);

    /**
     * RoomUserByNoCallback calls this with the data of a response that ResponseUtils accepted.
     */
    void showRoomUsers(List<RoomUserBean.DataBean> data);

    void showPlayBills(List<PlayBillListBean.DataBean> list);
}
