/*
 * Presenter that turns room-screen requests into network calls. Each public method hands its
 * arguments to a static API helper, to ApiClient, or to an OkGo request, together with a new
 * callback object built from this presenter. The presenter keeps no state besides the view
 * reference, so callbacks reach the screen through that field; RoomUserByNoCallback, for example,
 * calls view.showRoomUsers. Most methods return early when view is null, so those requests never
 * start without a view to receive them.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.view.View;

import com.cydanor.constants.ApiUrls;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.api.CategoryApi;
import com.cydanor.ui.entertainment.activity.api.ConnectApi;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.entertainment.activity.api.RoomApi2;
import com.cydanor.ui.entertainment.activity.api.RoomUserApi;
import com.cydanor.ui.entertainment.dialogfragment.api.OrderApi;
import com.cydanor.ui.lala.activity.model.ProfileApi;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class EntertainmentPresenter {

    final RoomDetailView view;

    public EntertainmentPresenter(RoomDetailView view) {
        this.view = view;
    }

    /**
     * Builds the call from ApiClient.getTestApi() and enqueues it asynchronously, with
     * MultiRoomCallback receiving the reply. No view check comes first.
     */
    public void fetchUserDetail(String userId) {
        ApiClient.getTestApi().getLianMaiId(userId).enqueue(new MultiRoomCallback(this));
    }

    public void enterRoom(String roomNo, String userId) {
        if (view == null) return;
        // RoomInfoCallback receives the reply to the room-info request keyed by room number and
        // user.
        RoomApi.getRoomInfo(roomNo, userId, new RoomInfoCallback(this));
    }

    public void leaveRoom(String roomNo, String userId) {
        if (view == null) return;
        // Sends RoomApi.getRoomUserInfo for the room and user; MemberCallback receives the reply.
        RoomApi.getRoomUserInfo(roomNo, userId, new MemberCallback(this));
    }

    public void requestLalaRoom(String roomNo, String userId) {
        if (view == null) return;
        // Written fully qualified because the lala model package has its own RoomApi, which would
        // clash with the imported entertainment RoomApi.
        com.cydanor.ui.lala.activity.model.RoomApi.joinRoom(roomNo, userId, new MoneyCallback(this));
    }

    public void requestRoomUsers(String roomNo, String userId) {
        // The reply flows to RoomUserByNoCallback, which parses it and calls view.showRoomUsers.
        RoomApi2.fetchRoomByNo(roomNo, userId, new RoomUserByNoCallback(this));
    }

    public void requestVipInfo(String userId, String vipId) {
        if (view == null) return;
        ConnectApi.joinRoom(userId, vipId, new ConnectCallback(this));
    }

    public void sendGift(String userId, String roomNo, String vipId, String number) {
        if (view == null) return;
        RoomUserApi.requestRoomNumber(userId, roomNo, vipId, number, new HeadcountCallback(this));
    }

    public void requestRoomList(String profile, String userId) {
        // Goes to CategoryApi with GiftModeCallback and starts whether or not a view is set.
        CategoryApi.fetchCategories(profile, userId, new GiftModeCallback(this));
    }

    public void requestCategory(String userId) {
        if (view == null) return;
        ProfileApi.loadProfile(userId, new ChangeBalanceCallback(this));
    }

    public void requestRoomMembers(String userId, String userIdentity, String model) {
        if (view == null) return;
        RoomApi2.updateRoomTitle(userId, userIdentity, model, new RoomMsgCallback(this));
    }

    /**
     * The View parameter shadows the field, so this.view is what the null check tests. The passed
     * View travels into UserDetailCallback.
     */
    public void requestMicInfo(String userId, String id, String fromWhere, View view) {
        if (this.view == null) return;
        RoomUserApi.joinRoomUser(userId, id, fromWhere, new UserDetailCallback(this, view));
    }

    public void requestPlayBill(String userId, int pageNumber, String pageSize) {
        if (view == null) return;
        RoomApi2.fetchRoomPage(userId, pageNumber, pageSize, new RoomUserCallback(this));
    }

    public void requestThemeList(String orderId, int userId) {
        if (view == null) return;
        // userId is given both to the API and to ActivityIdCallback, so the callback has it when
        // the reply arrives.
        OrderApi.fetchOrderByType(orderId, userId, new ActivityIdCallback(this, userId));
    }

    public void requestUserDetail(String orderId, String userId, String vipId, ResultCallback<UserDetailBean> callback) {
        if (view == null) return;
        // The caller's ResultCallback is wrapped in UserDetailResultCallback together with this
        // presenter.
        RoomUserApi.joinRoomUser(orderId, userId, vipId, new UserDetailResultCallback(this, callback));
    }

    public void requestSongList(String orderId, String videoId, String number) {
        if (view == null) return;
        OrderApi.fetchOrderByIds(orderId, videoId, number, new JoinEntertainCallback(this));
    }

    public void requestPartyRecord(String number, int oid, String userId) {
        if (view == null) return;
        MineApi.fetchClassifiedPage(number, oid, userId, new ThemeListCallback(this));
    }

    public void requestGoodsList(String number, String uuid, String pushUrl) {
        if (view == null) return;
        // uuid goes both to the request and to ContentStatusCallback, which keeps it for the
        // reply.
        ContentStatusApi.updateContentStatus(number, uuid, pushUrl, new ContentStatusCallback(this, uuid));
    }

    public void requestLiveCover(String number, int uuid) {
        if (view == null) return;
        HttpApi.getPagedList(number, uuid, new LalaOnlinePageCallback(this));
    }

    public void requestMusicInfo(String songId, String songCategory, String songUrl) {
        if (view == null) return;
        MineApi.collectMusic(songId, songCategory, songUrl, new MineMessageCallback(this));
    }

    /**
     * Unlike the others, posts directly with OkGo to ApiUrls.androidLeaveRoomUrl rather than going
     * through an API helper; LeaveRoomCallback handles the reply.
     */
    public void requestRoomInfo(String userId, String oid) {
        if (view == null) return;
        final String url = ApiUrls.androidLeaveRoomUrl;
        Map<String, String> map = new HashMap<>();
        // The request is tagged with userId, which OkGo can use to cancel requests by that tag.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(userId);
        // The form fields are token, read from UserSession at call time, and room_id set to oid.
        // The map is filled before params copies it into the request.
        map.put("token", UserSession.getToken());
        map.put("room_id", oid);
        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new LeaveRoomCallback(this));
    }

    public void requestGoods(String oid, int pageNumber) {
        if (view == null) return;
        // Sends MineApi.fetchPlayBillList with the id and page number; ThemeResourcesCallback
        // receives the reply.
        MineApi.fetchPlayBillList(oid, pageNumber, new ThemeResourcesCallback(this));
    }

    public void requestMyModule(String userId) {
        if (view == null) return;
        // Loads through HomeListRequest.loadHome; RoomCategoryCallback receives the reply.
        HomeListRequest.loadHome(userId, new RoomCategoryCallback(this));
    }

    public void requestMemberList(String oid, int uuid, String userId) {
        if (view == null) return;
        // Sends MineApi.fetchProfile with all three arguments; MineProfileCallback receives the
        // reply.
        MineApi.fetchProfile(oid, uuid, userId, new MineProfileCallback(this));
    }
}
