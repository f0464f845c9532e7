package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import reactive.core.RxTimer;

/**
 * Viewer side of a live room: plays the host's streams and handles the mic queue, invites, gifts,
 * red packets, barrage and paid screen takeovers. Implementing CancelAdapt makes AutoSize leave
 * this screen's density unchanged.
 */
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    private ChatRoomPresenter chatRoomPresenter;
    String liveId;
    String hostId;
    String nickname;
    String avatar;
    String pullUrl;
    String pullUrl2;
    String liveId2;
    String roomId;
    String adminId;
    boolean baPinStarted;
    String chorusName;
    private final List<String> stringList;
    private String chorusSongName2;
    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    //顶部滚动标题
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    private GiftMode giftMode;
    EntertainmentPresenter presenter;
    LiveRoomPresenter liveApi;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    private PlayBillEntity playBill;

    private RewardGiftWindow giftWindow;

    private LiveMessageAdapter messageAdapter;

    private AfterAudienceAdapter afterAudienceAdapter;

    private com.cydanor.view.barrage.adapter.BaseRecyclerAdapter<ChatMessage> barrageView;

    private String orderId;
    private boolean hasRedPacket;

    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;


    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    PaiMaiAutherDialog paiMaiDialog;
    FaHongbaoDialog redBaoDialog;
    Runnable autoHideTask;

    UserIconAdapter userIconAdapter;
    String balance;
    private int audienceCount;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    private int barrageOffset;
    private String avatarUrl;
    private String anchorName;

    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;
    ZegoLiveRoom zegoLiveRoom;
    LivePushHandler handler;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    long startTime;
    boolean isChorus;
    String playUrl;
    private boolean isLuckRunning;
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    private boolean hasBaScreen;
    protected boolean isConnected;
    protected List<ZegoStreamInfo> streamInfos;
    private final int maxMicCount;
    boolean micConnected;

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {

            // data must be an Integer index into bitmapList. With no list the loader returns null.
            return bitmapList == null ? null : bitmapList.get((Integer) data);
        }
    }

    private void removeStreams(ZegoStreamInfo[] streamInfos, String reason) {
        if (streamInfos != null && streamInfos.length > 0) {
            for (ZegoStreamInfo streamInfo : streamInfos) {
                LogUtil.logError(streamInfo.userName + ": deleted stream(" + streamInfo.streamID + ")");
                for (ZegoStreamInfo info1 : this.streamInfos) {
                    if (streamInfo.streamID.equals(info1.streamID)) {
                        this.streamInfos.remove(info1);
                        // Clears liveId2 once the stream that belonged to it goes away.
                        if (!TextUtils.isEmpty(liveId2) && streamInfo.streamID.equals(StreamIdHelper.streamIdFrom(liveId2))) {
                            liveId2 = null;
                        }
                        // Leaving the for-each right after remove() keeps the loop from advancing
                        // over the modified list, which would throw
                        // ConcurrentModificationException. Only the first entry with that streamID
                        // is removed.
                        break;
                    }
                }


                // This check runs after the list removal, so the host stream is still dropped from
                // streamInfos before the views stop.
                if (streamInfo.streamID.equals(StreamIdHelper.streamIdFrom(hostId))) {
                    ivPauseBg.setVisibility(View.GONE);
                    stopLiveViews();
                    // Losing the host stream returns from the whole method. Streams after it in
                    // the array are not handled: they are not removed from streamInfos and their
                    // playback is not stopped.
                    return;
                }

                // The departing user's entry is also taken out of the mic queue, and its timer and
                // count are refreshed.
                if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                    Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                    while (iterator.hasNext()) {
                        PaiMaiListBean next = iterator.next();
                        if (next.getUserId().equals(streamInfo.userID)) {
                            iterator.remove();
                            if (paiMaiDialog.getDefaultTag() != null) {
                                paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                            }
                            paiMaiDialog.stopMaiTimer2();
                            paiMaiDialog.updateLianMaiNumber();
                            break;
                        }

                    }
                }

                stopPlayStream(streamInfo.streamID);
            }
        }
    }

    @Override
    public void onMusicState(IsMusicEntity message) {
        // Status "1" means the music request was accepted, which posts a ReplayMusicMessage with
        // code 200. Any other status counts as a refusal.
        if (message.getStatus().equals("1")) {

            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setPlayingMusic(UserSession.getPlayingMusic());
            ReplayMusicMessage code = new ReplayMusicMessage();
            code.setCode(200);
            EventBus.getDefault().post(code);
        } else {

            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    private void showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState state, PaiMaiListBean authUser) {
        // The arguments are built only when the dialog is first created. Later calls reuse the
        // same roomId and orderId.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", liveId);
            bundle.putString("orderId", orderId);
            bundle.putBoolean("firstOpen", true);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.setCloseVisible(micConnected);
        paiMaiDialog.setViewState(state);
        paiMaiDialog.addMai(authUser);
        // A DialogFragment that is already added cannot be shown again, so the open instance is
        // dismissed first. The new state and queued user then appear in one fresh showing.
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new LiveWatchPaiMaiListener(this));
    }

    protected void adjustViewMode(String streamId, int width, int height) {
        // Only streams wider than they are tall are changed, and they always get view mode 1
        // whatever the view's own shape. Portrait and square streams keep their current mode.
        if (width > height) { // 流宽大于高
            ViewLive viewLive = getViewLive(streamId);
            if (viewLive != null) {
                if (viewLive.getWidth() < viewLive.getHeight()) {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                } else {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                }
            }
        }
    }

    private void onMixStreamResult(int stateCode, String mixStreamId, HashMap<String, Object> content) {
        // Stays -1 when the callback carries no content map.
        int mixConfigSeq = -1;
        if (content != null) {
            mixConfigSeq = (Integer) content.get("mixConfigSeq");
        }

        // Only state code 0 is handled. Any other code is ignored without logging.
        if (stateCode == 0)
        {
            ViewLive viewLive = getViewLive(playUrl);

            List<String> rtmpList = getPlayUrls(content);
            if (rtmpList.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + stateCode + mixConfigSeq);
            }
            else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + rtmpList.get(0) + mixConfigSeq);
            }

            // The extra info needs two URLs. Index 0 is published as "Hls" and index 1 as "rtmp".
            // With fewer than two URLs, or no view for playUrl, nothing is published.
            if (viewLive != null && rtmpList.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + rtmpList.get(1) + mixConfigSeq);
                updateMixUrls(rtmpList);

                Map<String, String> map = new HashMap<>();
                map.put("first", String.valueOf(true));
                map.put("mixStreamID", mixStreamId);
                map.put("Hls", rtmpList.get(0));
                map.put("rtmp", rtmpList.get(1));
                // Produces JSON such as
                // {"first":"true","mixStreamID":"<id>","Hls":"<url0>","rtmp":"<url1>"}.
                String s = new Gson().toJson(map);
                zegoLiveRoom.updateStreamExtraInfo(s);
            }
        }
    }

    private void showMaiWindow(View view, InviteEntity mDetail) {
        Log.d(TAG, "showMai: " + mDetail);
        MaiWatchWindow maiWatchWindow = new MaiWatchWindow(this, mDetail, liveId);
        maiWatchWindow.setListener(new LiveWatchInviteListener(this, mDetail));
        maiWatchWindow.show(view);
        if (maiWatchWindows == null) {
            maiWatchWindows = new ArrayList<>();
        }
        maiWatchWindows.add(maiWatchWindow);
        //15秒后自动移除
        autoHideTask = new MaiWatchRemoveTask(this, mDetail, maiWatchWindow);
        // Each invite window is kept in maiWatchWindows and removed after 15000 ms. autoHideTask
        // holds only the most recent task.
        handler.postDelayed(autoHideTask, 15000L);
    }

    public void sendChorusRequest(String songId, String title, String coverPath, String lyricsPath, String singerName, String singerAvatar) {
        // A chorus request always targets the host, who also becomes adminId. The title is kept
        // for later chorus display.
        adminId = hostId;
        chorusSongName2 = title;
        liveApi.sendMusicSync(
                UserSession.getNickname(),
                title,
                songId,
                coverPath,
                lyricsPath,
                singerName,
                singerAvatar,
                UserSession.getUserId(),
                hostId,
                "",
                new LiveWatchMessageCallback(this)
        );

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity entity) {
        mTvPartySubject.setText(entity.getTitle());
        avatarUrl = entity.getCover();
        // A cover whose URL ends in "mp4" plays as a video background. Any other cover is shown as
        // a picture.
        if (entity.getCover().endsWith("mp4")) {
            playVideoBg(entity.getCover());
        } else {
            showLivePic(entity.getCover());
        }
    }


    private void onPublishStopped(int stateCode, String streamId) {
        // The publish state is cleared before the right-hand stream is stopped.
        isConnected = false;
        playUrl = null;
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + stateCode);
        stopRightStream(streamId);
    }

    private void updateStreamViews(ZegoStreamInfo[] infos) {
        if (infos == null) {
            return;
        }

        // With two or more streams, both views start masked. Each stream's own view then stays
        // masked only when its extraInfo is "2".
        if (infos.length > 1) {
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
            mBigViewLive.setMaskVisibility(true);
            mRightViewLive.setMaskVisibility(true);
            for (int i = 0; i < infos.length; i++) {
                ZegoStreamInfo streamInfo = infos[i];
                if (streamInfo != null) {
                    getViewLive(streamInfo.streamID).setMaskVisibility("2".equals(streamInfo.extraInfo));
                }
            }
        } else if (infos.length > 0) {
            ZegoStreamInfo stream = infos[0];
            int viewMode = "1".equals(stream.extraInfo) ? 1 : 3;
            updateVideoLayout(viewMode, 1);
        }
    }

    @Override
    public void showJoin(JoinEntertainBean bean) {
        bean.getCode();
    }

    @Override
    public void onPlayBill(PlayBillEntity event) {
        playBill = event;
        mRlPlayBill.setVisibility(View.VISIBLE);
        disposeTimers();
        startPlayBill();
    }

    public void addMessage(SendMsgEntity message, String type) {
        // Entering the room adds three local lines: a welcome naming the host, a second system
        // notice and the viewer's own entry line. The viewer is also added to the avatar row, and
        // the watch count is set to that row's size. The message argument is not used in this
        // branch.
        if (type.equals("live_in")) {

            String name = getString(R.string.xitong);
            String span = getString(R.string.welcome_to) + nickname + getString(R.string.commmentsone);
            SendMsgEntity systemMessage = new SendMsgEntity("", name, "", span, "2");
            SendMsgEntity systemMessage2 = new SendMsgEntity("", getString(R.string.xitong), "", getString(R.string.commmentstwo), "2");
            SendMsgEntity enterMessage = new SendMsgEntity("", UserSession.getNickname(), UserSession.getAvatar(), getString(R.string.inroom), "2");
            messageAdapter.addItem(systemMessage);
            messageAdapter.addItem(systemMessage2);
            messageAdapter.addItem(enterMessage);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

            RoomUserBean.DataBean entertainBean = new RoomUserBean.DataBean(UserSession.getUserId(), UserSession.getAvatar(), UserSession.getNickname());
            userIconAdapter.addItem(entertainBean);
            userIconAdapter.notifyDataSetChanged();
            updateWatchCount((userIconAdapter.getData().size()));
            Log.e(TAG, "addMessage: " + userIconAdapter.getData().size());
            // Role "3" sends enter gift 1 and also queries activity status. All other roles send
            // enter gift 2.
            if ("3".equals(UserSession.getRole())) {
                sendEnterGift(1);
                liveApi.queryActivityStatus(roomId, new LiveWatchActivityStatusListener(this));
            } else {
                sendEnterGift(2);
            }


        } else {
            // For other types a null message is ignored.
            if (message == null) {
                return;
            }
            messageAdapter.addItem(message);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        }

    }


    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    public void showBarrage(SendMsgEntity sendMsgEntity) {
        ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageView.addItem(barrageMessage);
    }


    private void showBaPin(BaScreenMsg message) { //巴屏
        // Once baPinStarted is true, later calls do nothing. The video view is hidden and shown
        // again before the new screen message is displayed.
        if (!baPinStarted) {
            Log.d(TAG, "showBapin()");
            baPinStarted = true;
            stopBaPin();
            TitleDialog.hideView(videoView);
            TitleDialog.showView(videoView);
            showBaScreen(message);

        }
    }

    @Override
    public void onMuteChanged(String userId, boolean mute) {
        // View changes and finish() run on the UI thread.
        runOnUiThread(() -> {
            // When the host's state changes, the room info is requested and the screen closes. Any
            // other user is dropped from the mic.
            if (hostId != null && hostId.equals(userId)) {
                if (presenter != null) {
                    presenter.requestRoomInfo(TAG, liveId);
                }

                ToastUtils.b("主播已下播啦~");
                finish();
            } else {
                removeMicUser(userId);
            }


        });
    }


    public void startBaScreenTimer(BaScreenMsg msg) {
        if (mTvBaScreenTimer == null || msg == null) return;
        long duration = msg.getImgTime();
        sendScreenMessage(msg);
        // Message 8000 is due after the full screen time. getImgTime() is in seconds, so 5 becomes
        // 5000 ms.
        handler.sendEmptyMessageDelayed(8000, duration * 1000);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        // 每秒倒数剩余秒数
        RxTimer.interval(0L, 1L, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(aLong -> duration - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveWatchTimerObserver(this));
    }


    @Override
    public void onInviteCancelled(InviteEntity mDetail) {
        Log.e(TAG, "onRefuseMicMsgReceived: " + mDetail.getMsg_type());
        runOnUiThread(() -> {
            // Only the applying user's own mic and chorus state is reset. The queue entry below is
            // matched by user_id, not apply_user_id.
            if (UserSession.getUserId().equals(mDetail.getApply_user_id())) {
                micConnected = false;
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                mStartChours.setVisibility(View.GONE);
                chorusName = "4";
                mRightViewLive.setRightUserNameVisibility(false);
                mBigViewLive.setLeftUserNameVisibility(false);
            }

            // Iterator.remove() allows deleting while walking the queue, and only the first
            // matching entry goes.
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean next = iterator.next();
                    if (next.getUserId().equals(mDetail.getUser_id())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        break;// 处理一个后，直接 break操作。
                    }
                }
            }
        });
    }

    private void showRedBaoDialog(int redType, RoomUserBean.DataBean data) { //显示红包
        // Only one red packet may be pending. While hasRedPacket is set the dialog is not opened.
        if (hasRedPacket) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return;
        }
        redBaoDialog = new FaHongbaoDialog(this);
        // This is a copy, so adding the host below does not change the audience adapter's data.
        List<RoomUserBean.DataBean> users = new ArrayList<>(userIconAdapter.getData());

        RoomUserBean.DataBean userBean = new RoomUserBean.DataBean();
        userBean.setAvatar(avatar);
        userBean.setUserId(hostId);
        userBean.setUsername(nickname);
        // The host is appended as the last choosable receiver.
        users.add(userBean);
        redBaoDialog.setup(redType, data, users, this, false);
        redBaoDialog.show();
        WindowManager.LayoutParams layoutParams = redBaoDialog.getWindow().getAttributes();
        layoutParams.width = DensityUtils.dp2px(this, 300.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        redBaoDialog.getWindow().setAttributes(layoutParams);

        // isLuckRunning records the all-members choice even when the balance checks below stop the
        // send.
        redBaoDialog.setCallback((number, receiver, isAllSelected) -> {
            isLuckRunning = isAllSelected;
            // An empty balance is treated as not enough money. The user is sent to recharge and
            // the dialog closes.
            if (TextUtils.isEmpty(balance)) {
                ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                startActivity(new Intent(this, RechargeActivity.class));
                redBaoDialog.dismiss();
                return;
            }
            if (ColorUtil.compare(Double.parseDouble(balance), Double.parseDouble(number)) < 0) {
                ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                startActivity(new Intent(this, RechargeActivity.class));
                redBaoDialog.dismiss();

                return;
            }
            if (isAllSelected) { // -- 全员随机
                RedBaoParam param = new RedBaoParam();
                param.setEasemob_msg_type("msg_type_red");
                RedBaoParam.ExtBean extBean = new RedBaoParam.ExtBean(liveId, number, receiver, UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), "发出了一个拼手气红包给所有的在场朋友", "");
                param.setExt(extBean);
                RedBaoParam.MsgDataBean msgDataBean = new RedBaoParam.MsgDataBean(UserSession.getUserId(), roomId);
                param.setMsg_data(msgDataBean);
                ApiClient.getTestApi().sendRedBao(param).enqueue(new RedBaoCallback(this, "发出了一个拼手气红包给所有的在场朋友"));
            } else { // -- 指定接收
                // Despite its name this holds the matching user's id. When several users share the
                // username, the last match wins.
                String nickname = "";
                for (RoomUserBean.DataBean aUser : redBaoDialog.getUsers()) {
                    if (receiver.equals(aUser.getUsername())) {// 找到需要接收的
                        nickname = aUser.getUserId();
                    }
                }
                // With no match the dialog stays open so the receiver can be corrected.
                if (TextUtils.isEmpty(nickname)) { // 没有找到接收的用户
                    ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                    return;
                }
                String text = "发出了一个专属红包给给" + receiver;
                liveApi.sendRedBao(liveId, number, "1", text, nickname, new LiveWatchRedBaoListener(this, text));

            }

        });
    }

    private void showGiftWindow(View view, String receiver) {
        giftWindow = new RewardGiftWindow(this, giftMode);
        // The window is built before this check but only shown when gift data exists. Otherwise
        // gift data is requested again and the user must tap again.
        if (giftMode == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            presenter.requestRoomList(TAG, String.valueOf(audienceCount));
            return;
        }
        // The message list and bottom bar are hidden while the gift window is open, and the
        // dismiss listener restores them.
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        giftWindow.setBalance(balance);
        giftWindow.setTargetId(receiver);
        giftWindow.toggle(view);
        giftWindow.setRewardListener(this);
        giftWindow.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);

        });
    }

    private void sendRewardGift(RewardBean rewardBean) {
        if (rewardBean != null && mBigViewLive != null) {
            mBigViewLive.getAuser_id();
            // this.nickname is the host's nickname field, so the gift text names the host. Nothing
            // is sent unless both the gift and the big view exist.
            String content = "赠送了" + rewardBean.getTitle() + "给" + this.nickname;
            liveApi.sendGift(rewardBean.getGiftId(), "1", this.liveId, "2", content, this.roomId, new LiveWatchGiftCallback(this, content));
        }
    }

}
