package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.LiveRoomListener;
import com.cydanor.service.WebSocketService;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.LooperLayoutManager;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoliveroom.ZegoLiveRoom;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Viewer-side live room screen. It logs into the Zego room "#s-" + anchorId2, shows chat, barrage,
 * the audience icon list and gifts, and can ask the anchor for a mic link.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, LiveRoomListener, CancelAdapt {

    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;

    public Runnable heartbeatRunnable;
    private AudienceListWindow redPacketWindow;
    private String roomStatus;

    final List<BaScreenMsg> screenMsgs = new ArrayList<>();


    UserIconAdapter userIconAdapter;
    private BaseRecyclerAdapter<ChatMessage> chatAdapter;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    private LiveMessageAdapter liveMessageAdapter;

    ExplosionField explosionField;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.iv_volume_control)
    ImageView mVoiceControlView;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    private int lastPaiMai;
    private long lastClickTime2;

    ChatRoomPresenter chatListener;
    EntertainmentPresenter chatSender;
    String roomTitle;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    LivePresentWindow presentWindow;
    PaiMaiAutherDialog paiMaiDialog;

    private PlayBillEntity playBill;
    private int audienceCount;
    private MediaPlayer audioPlayer;
    private boolean audioReady = false;
    private boolean luckRunning = false;
    boolean isBusy = false;
    float maxHeight;
    protected String loginRoomId;
    ZegoMediaPlayer mediaPlayer;

    float downX, scaleFactor;
    private float dragOffset;

    private boolean isAudienceListShown;

    String micStatus;

    private List<PresentGoodsEntity> presentGoods;

    boolean isChorusActive = false;

    private boolean isMicBanned;
    private boolean isMixing;
    private boolean isPublishing, isNetworkReady;
    long lastTimeMillis;

    Runnable dismissRunnable;

    Handler mainHandler;
    private MediaPlayer effectPlayer;
    private boolean isPlayingEffect = false;
    private int iconOffset;
    private AddNoticeDialog addNoticeDialog;


    private boolean isLoading;

    boolean isMemberCached;

    private LiveRoomPresenter videoHelper;

    private String activityStep;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    private ZegoMediaRecorder mediaRecorder;
    InviteEntity inviteEntity;

    String anchorId;
    String anchorId2, anchorName;
    String micMemberId, isWorker;
    private GiftMode giftMode;
    ZegoLiveRoom zegoLiveRoom;
    Disposable eventListener, giftDisposable, musicListener;

    /**
     * 电话状态监听
     */
    protected PhoneStateListener phoneStateListener;


    /**
     * 请求麦
     */
    final void requestMic() {
        if (lastTimeMillis > System.currentTimeMillis() / 1000000) {
            ToastUtils.b("禁言中不允许与主播连麦");
            return;
        }

        // Mic requests are accepted only while luckRunning is set. An active chorus is checked
        // before the mic ban, so the chorus tip wins when both apply.
        if (luckRunning) {
            if (isChorusActive) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            } else if (isMicBanned) {
                ToastUtils.b("主播当前已禁麦");
                return;
            }
            applyMai();
        } else {
            ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
        }
    }

    /**
     * 释放音视频资源
     */
    private void releaseCcResources() {

        // LISTEN_NONE stops phone-state callbacks. Nulling the field makes a second release skip
        // this block.
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        // 释放媒体录制资源
        mediaRecorder = null;

        // Callbacks are detached before logoutRoom so later room, player, publisher and IM events
        // are not routed into this activity.
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setZegoLivePublisherCallback(null);
            zegoLiveRoom.setZegoLivePlayerCallback(null);
            zegoLiveRoom.setZegoRoomCallback(null);
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();

        }

    }

    /**
     * Order matters. initAdapters and initMessageList create userIconAdapter and
     * liveMessageAdapter, which setAdapterListeners dereferences, so it must run after both.
     */
    private void initData2() {
        initViews();
        initZego();
        loadHeartBitmaps();
        initAdapters();
        initMessageList();
        setAdapterListeners();
        initGifView();
        initColorAnimators();
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction, null);
        afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(manager);
        mRlAudienceList.setLayoutManager(manager);
    }


    /**
     * Null and already-disposed subscriptions are skipped, so this can run more than once.
     */
    private void disposeRequests2() {
        if (eventListener != null && !eventListener.isDisposed()) {
            eventListener.dispose();
        }
        if (giftDisposable != null && !giftDisposable.isDisposed()) {
            giftDisposable.dispose();
        }
        if (musicListener != null && !musicListener.isDisposed()) {
            musicListener.dispose();
        }
    }

    /**
     * isBusy records whether the live layout is currently switched off. A drag of more than
     * maxHeight one way switches it off, and the other way switches it back on. Example: downX
     * 100, scaleFactor 400, maxHeight 200 gives 300 > 200, so setLiveLayout(false) runs if not
     * already busy. Nothing changes while isLoading is set.
     */
    private void updateHideState() {
        if (isLoading) return;
        if (scaleFactor - downX > maxHeight & !isBusy) {
            setLiveLayout(false);
            isBusy = true;
        } else if (downX - scaleFactor > maxHeight & isBusy) {
            setLiveLayout(true);
            isBusy = false;
        }
    }

    private void sendComment() {
        if (TextUtils.isEmpty(commentEt.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        }
        String content = commentEt.getText().toString().trim();
        // The length limit is measured on the untrimmed text, so at most 49 characters pass.
        if (commentEt.getText().length() >= 50) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
            return;
        }
        // The input is cleared as soon as the message is handed to sendMessage, before its
        // callback reports a result.
        chatListener.sendMessage(content, UserSession.getUserId(), UserSession.getUserName(), "1", new SendCommentCallback(this));
        commentEt.setText("");
    }

    private void hideVideoClose() {
        iv_video_close.setVisibility(View.GONE);
    }

    /**
     * Both branches log into the same room with role 2 and set isNetworkReady only from the login
     * callback. Only with audioReady and a non-empty token are the volume control, music request
     * and heartbeat set up. Without them the paimai icon is shown instead.
     */
    private void loginZegoRoom() {
        String token = TokenManager.getInstance().getToken();
        if (audioReady && !TextUtils.isEmpty(token)) {
            mVoiceControlView.setVisibility(View.VISIBLE);
            mIvLivePaimai.setVisibility(View.GONE);
            RoomApi3.request(TAG, token, anchorId, 50, new RoomMusicCallback(this));
            // Example: anchorId2 "8801" gives room id "#s-8801".
            loginRoomId = "#s-" + anchorId2;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(false);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamInfos) -> {
                if (errorCode == 0) {
                    Log.d(TAG, "Zego登录房间成功");
                    isNetworkReady = true;
                } else {
                    Log.e(TAG, "Zego登录房间失败: roomId=" + loginRoomId + ", errorCode=" + errorCode);
                    isNetworkReady = false;
                }
            });
            if (mainHandler != null) {
                // Removing any pending heartbeat first keeps at most one scheduled, 20 s after the
                // latest login.
                mainHandler.removeCallbacks(heartbeatRunnable);
                mainHandler.postDelayed(heartbeatRunnable, 20000L);
            }
        } else {
            mVoiceControlView.setVisibility(View.GONE);
            mIvLivePaimai.setVisibility(View.VISIBLE);
            loginRoomId = "#s-" + anchorId2;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(false);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamInfos) -> {
                if (errorCode == 0) {
                    Log.d(TAG, "Zego登录房间成功");
                    isNetworkReady = true;
                } else {
                    Log.e(TAG, "Zego登录房间失败: roomId=" + loginRoomId + ", errorCode=" + errorCode);
                    isNetworkReady = false;
                }
            });
        }
    }

    final void showNextScreenMsg() {
        // Shows the head of the queue without removing it. When the queue is empty, the banner and
        // template views are hidden.
        if (screenMsgs.size() > 0) {
            showScreenMsg(screenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    private void showNextPresent() {
        // A null or empty list does nothing.
        if (presentGoods != null && presentGoods.size() > 0) {
            playPresent(presentGoods.get(0));
        }
    }

    private void setAdapterListeners() {
        // Clicks look up the tapped row by position in the adapter's current data and open that
        // user's info.
        userIconAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> {
            showUserInfo(((RoomUserBean.DataBean) userIconAdapter.getData().get(position)).getUserId(), view);
        });
        liveMessageAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> {
            showUserInfo(((SendMsgEntity) liveMessageAdapter.getData().get(position)).getUserId(), view);
        });
    }

    private void showCommentInput() {
        // The bottom bar goes INVISIBLE, not GONE, so it keeps its space while the input is shown.
        bottomLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        // Focus is made possible and requested before showSoftInput so the keyboard attaches to
        // commentEt.
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
        commentEt.findFocus();
        DensityUtils.showSoftInput(commentEt, this);
    }

    private void initBarrage() {
        BarrageView.BarrageOptions options = new BarrageView.BarrageOptions();
        options.setGravity(7);
        options.setInterval(120L);
        options.setSpeed(250, 29);
        options.setModel(1);
        options.setRepeat(1);
        options.setClick(false);
        mDanmuView.setOptions(options);
        // chatAdapter stays null until this runs.
        mDanmuView.setAdapter(chatAdapter = new BarrageMsgAdapter(this, null, this));
    }

    private void initAdapters() {
        // Negative offset of 4 dp in pixels, for example about -12 px at density 3.0.
        iconOffset = -DensityUtils.dp2px(BaseApplication.getContext(), 4.0f);
        new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object drawableRes) {
            // Returns null until bitmaps is loaded. The key must be an Integer, or the cast throws
            // ClassCastException.
            return bitmaps == null ? null : bitmaps.get((Integer) drawableRes);
        }
    }

    private void getChatRoomMember(String userId) {
        Log.d("1223", "getChatRoomMember: " + userId);
        // A cached member is shown at once: icon added, watch count refreshed, and an "in room"
        // message plus barrage posted. Otherwise only a server lookup is started here.
        isMemberCached = LivingMemberStore.exists(userId);
        if (!isMemberCached) {
            // 本地没有该成员，向服务端查询
            chatSender.getMemberInfo(TAG, userId);
        } else {
            LivingMemBerAbout about = LivingMemberStore.query(userId);
            RoomUserBean.DataBean bean = new RoomUserBean.DataBean(about.getUser_id(), about.getAvatar(),
                    about.getUser_name());
            userIconAdapter.addData(bean);
            userIconAdapter.notifyDataSetChanged();
            updateWatchNum(userIconAdapter.getData().size());
            if (redPacketWindow != null) {
                redPacketWindow.refresh();
            }
            SendMsgEntity entity = new SendMsgEntity(about.getUser_id(), about.getUser_name(), about.getAvatar(),
                    getString(R.string.inroom), "");
            addMessage(entity);
            showBarrage(entity, "");
        }
    }

    /**
     * 注册房间信息回调
     */
    private void requestLiveInfo() {
        chatListener.registerCallback(this);
    }


    private void removeUser(String userId) {

        // Only the first matching auction entry is removed, because of the break, and the dialog's
        // count is refreshed.
        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            List<PaiMaiListBean> dataBeans = paiMaiDialog.getDefaultTag().getData();
            for (Iterator<PaiMaiListBean> iterator = dataBeans.iterator(); iterator.hasNext(); ) {
                PaiMaiListBean item = iterator.next();
                // userId must be non-null, since equals is called on it.
                if (userId.equals(item.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        List<RoomUserBean.DataBean> roomListUser = userIconAdapter.getData();
        // Every icon entry with this id is removed. Each entry must carry a non-null user id.
        for (Iterator<RoomUserBean.DataBean> iterator = roomListUser.iterator(); iterator.hasNext(); ) {
            RoomUserBean.DataBean item = iterator.next();
            if (item.getUserId().equals(userId)) {
                iterator.remove();
            }
        }
        // The watch count always follows the icon list size, not a separate counter.
        updateWatchNum(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (redPacketWindow != null) {
            redPacketWindow.refresh();
        }
    }

    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        liveMessageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(liveMessageAdapter);
    }

    private void handleLikeChange(String like) {
        // Values other than "0" and "1" leave the attention icon unchanged. A null value throws
        // NullPointerException in the string switch.
        switch (like) {
            case "0":
                ivAttention.setSelected(false);
                break;
            case "1":
                ivAttention.setSelected(true);
                break;
        }
    }


    private void initZego() {
        // The live room must be obtained before initZegoCallbacks, which registers on it.
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        initZegoCallbacks();
        videoHelper = new LiveRoomPresenter();
        ActivityHelper activityHelper = new ActivityHelper(this);
        activityHelper.setListener(this);
        ZegoManager.getInstance().applyConfig();
        adjustOrientation();
        enableReverb();
        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(0, 0);
        mediaPlayer.setVolume(100);
        mediaPlayer.setEventWithIndexCallback(new GuanYingMediaPlayerCallback(this));
    }

    private void playSound(String link) {
        try {
            // An existing player is stopped and reset first, because MediaPlayer accepts a new
            // data source only in its idle state.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.stop();
                audioPlayer.reset();
            }
            audioPlayer.setDataSource(link);
            audioPlayer.setLooping(false);
            audioPlayer.setVolume(0.5f, 0.5f);
            // Playback starts only once prepareAsync reports ready. Any failure is printed and the
            // sound is skipped.
            audioPlayer.setOnPreparedListener(mediaPlayer -> {
                Logger.a("onPrepared()");
                audioPlayer.start();
            });
            audioPlayer.setOnCompletionListener(mediaPlayer -> Logger.a("onCompletion()"));
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void connectWebSocket() {
        // The service is started only for a logged-in user and only when not already running.
        // isMixing is set only on that start.
        if (UserSession.isLogin()) {
            if (!WebSocketService.isRunning(this)) {
                isMixing = true;
                WebSocketService.start(this);
            }
        }
    }

    private void playVideoBg(String link) {
        try {
            if (mVideoViewBg == null) {
                return;
            }
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);
            mVideoViewBg.setVideoPath(link);
            mVideoViewBg.start();
            // Restarting on completion makes the background video loop. The view is checked again
            // because completion arrives later than this call.
            mVideoViewBg.setOnCompletionListener(mp -> {
                if (mVideoViewBg == null) {
                    return;
                }
                mVideoViewBg.start();
            });
        } catch (Exception e) {
            playVideoBg(link);
        }
    }

}
