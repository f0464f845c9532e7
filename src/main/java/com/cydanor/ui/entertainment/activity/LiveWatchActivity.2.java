package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.LiveRoomListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import e.a.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Viewer-side live room screen. It plays the host's stream, lets the viewer apply for the mic and
 * publish, and shows gifts, red packets, playbills and the chat input.
 */
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, LiveRoomListener, CancelAdapt {
    private LiveRoomPresenter liveRoomPresenter;
    String roomId;
    String roomTitle;
    String liveId;
    String hostId;
    private String activityId;
    private String orderId;
    private String pendingId;
    private String liveCover;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;
    private boolean isChorusing;
    ChatRoomPresenter chatRoomPresenter;
    boolean isPaused;
    private AttentionReceiver attentionReceiver;
    long startTime;
    private String playBillId;
    InviteEntity inviteEntity;
    PaiMaiAutherDialog paiMaiDialog;
    private boolean isFrontCamera;
    Runnable refreshRunnable;
    List<PlayStreamInfo> playStreamInfos;
    private AddNoticeDialog addNoticeDialog;
    private PlayBillEntity playBill;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    ViewLive audienceViewLive;
    String userId;
    String coverUrl2;
    ZegoLiveRoom zegoLiveRoom;
    String pullUrl;
    String backgroundUrl;
    long enterTime;
    private ZegoMediaRecorder mediaRecorder;
    String hostAvatar;
    TitleDialog titleDialog;
    private String hostNickname;
    TitleDialog secondTitleDialog;
    SunMusicLibDialog sunMusicLibDialog;
    private boolean isFollowing;
    ZegoMediaPlayer mediaPlayer;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    private boolean micEnabled = true;
    private final int mode = 0;
    private boolean isFirstResume = true;

    private final ServiceConnection recordServiceConnection = new RecordServiceConnection(this);
    String playUrl = null;

    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isPhoneIdle = false;
    private final List<String> chatMessages = new ArrayList<>();
    protected boolean isConnected = false;  // 是否连麦中
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    protected List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    protected String loginRoomId = null;
    private boolean isLiveStarted = false;
    protected String streamMixId = null;
    private boolean isLuckRunning = false;

    private final int seatCount = 1;

    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();  //红包队列
    private String chorusTitle = "";
    private String chorusStatus = "";
    private String chorusSongName = "";
    String luckUserId = "";
    String luckUserAvatar = "";
    private boolean isExtracting = true;
    private boolean isShowEffects = true;
    private boolean chorusPending = false;
    final List<BaScreenMsg> baScreenMessages = new ArrayList<>();
    private boolean isBaScreenShowing = false;
    private float touchDownY = 0.0F;
    final HashMap<String, Long> lastActionTimes = new HashMap<>();
    private long lastClickTime = 0L;
    private long lastSendTime = 0L;
    public List<ImageView> giftImageViews = new ArrayList<>();
    public List<FrameAnimator> frameAnimators = new ArrayList<>();

    private final int maxFans = 0;
    private boolean isClosing = false;
    private int sortMode = 1;

    boolean autoPlay = true;
    int displayMode = 2;
    boolean micConnected = false;
    private final boolean isRecording = false;

    private boolean isGiftEnabled = true;
    private boolean isMaiWindowShown = false;
    private boolean isKeyboardShown = false;
    private final String emptyText = "";
    protected boolean isEntertainMode = true;
    private boolean isAdmin = false;
    private boolean isDanmuMode = false;
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    boolean isCollapsed = false;
    float swipeThreshold = 120;
    private boolean isLocked = false;
    boolean isRedPacketShowing = false;
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    private boolean isPlayingGift = false;
    List<IntroductionAudienceEntity.UsersBean> introAudiences = new ArrayList<>();
    LivingMemBerAbout livingMemberAbout = new LivingMemBerAbout();
    final BaScreenMsg baScreenMsg = new BaScreenMsg();

    private void notifyFloatingShow() {
        // A local broadcast reaches only receivers inside this app process.
        Intent intent = new Intent(FloatingController.ACTION_SHOW_FLOATING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.zan_view)
    DivergeView zanView;
    private GiftMode selectedGift;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;

    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_bottom_shopping)
    ImageView mIvBottomShopping;
    @BindView(R.id.iv_bottom_give)
    ImageView mIvBottomGive;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;


    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object type) {
            // Returns null until bitmapList is loaded. The key is cast to Integer and used as a
            // list index, so a non-Integer key throws ClassCastException and an index past the end
            // throws IndexOutOfBoundsException.
            if (LiveWatchActivity.this.bitmapList == null) return null;
            return LiveWatchActivity.this.bitmapList.get((Integer) type);
        }
    }

    private void showOnlineLalaxingDialog() {
        if (onlineLalaxingDialog == null) {
            onlineLalaxingDialog = new OnlineLalaxingDialog();
            onlineLalaxingDialog.setCancelOutside(false);
        }
        // A fragment that is already added cannot be added again, so it is dismissed first and
        // then shown fresh.
        if (onlineLalaxingDialog.isAdded()) {
            onlineLalaxingDialog.dismiss();
        }
        onlineLalaxingDialog.showSafely(getSupportFragmentManager(), "OnlineLalaxingDialog");
    }

    private void startRollInTurn() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        //先加载
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .into(new WatchLiveBitmapTarget4(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        // The subscriber runs on the main thread because it updates views.
        g_2.a(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new LiveWatchRollSubscriber(this));

    }

    private void startJalousieRoll() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        //先加载
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .apply(new RequestOptions().f())
                    .into(new WatchLiveBitmapTarget3(this));
        }

        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        // Same scheduling as the in-turn roll, but with the jalousie mode, reversed direction, 5
        // parts and a 2000 ms roll.
        g_2.a(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new LiveWatchRollObserver(this));

    }

    private void showPauseRecord() {
        DialogUtil.showPauseRecordDialog(this, new LiveWatchCountCallback(this));
    }

    // 展示音乐库
    private void showSunMusicLib() {
        // Created once and reused. On first creation the song arguments are set only when pullUrl
        // is not empty. On reuse the arguments are cleared and the current song is passed through
        // the setter.
        if (sunMusicLibDialog == null) {
            sunMusicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(pullUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", coverUrl2);
                bundle.putString("song_name", pullUrl);
                bundle.putString("song_singer", backgroundUrl);
                sunMusicLibDialog.setArguments(bundle);
            }
        } else {
            sunMusicLibDialog.setArguments(null);
            sunMusicLibDialog.setCurrentSong(coverUrl2, pullUrl, backgroundUrl);
        }
        sunMusicLibDialog.setBusy(true);
        sunMusicLibDialog.setRestricted(true);
        sunMusicLibDialog.setDismissListener(new WatchLiveMusicListener(this));
        // Dismissed first for the same reason as the other dialogs: an added fragment cannot be
        // shown again.
        if (sunMusicLibDialog.isAdded()) {
            sunMusicLibDialog.dismiss();
        }
        sunMusicLibDialog.showSafely(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    private void initZanIcons() {
        // Six icons are registered with keys 0 to 5. Each key is later used as an index into
        // bitmapList by BitmapProvider.
        zanView.startDiverge(0);
        zanView.startDiverge(1);
        zanView.startDiverge(2);
        zanView.startDiverge(3);
        zanView.startDiverge(4);
        zanView.startDiverge(5);
    }

    private void playEffectByType() {
        // A switch on a String throws NullPointerException for a null effect type. Any value
        // outside 1 to 4 does nothing. Types 2 and 4 run the same roll.
        switch (playBill.getEffect_type()) {
            case "1":
                showPlayBill();
                break;
            case "2":
                startRollInTurn();
                break;
            case "3":
                startJalousieRoll();
                break;
            case "4":
                startRollInTurn();
                break;
        }

    }

    /**
     * 停止推流并关闭上麦
     */

    final void stopPublish() {
        Log.d(TAG, "stopPublish()");
        if (isConnected) {
            // Listeners are told publishing stopped before the engine calls run. All of this runs
            // only while isConnected is true.
            onPublishStopped(1, playUrl);
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
            // Capture volume and loopback go back to 100 and off, so a later publish does not
            // inherit the settings of this session.
            zegoLiveRoom.setCaptureVolume(100);
            zegoLiveRoom.enableLoopback(false);
            micConnected = false;
            // Clearing the invitation stops a stale invite from being reused after the mic ends.
            inviteEntity=null;
        }
        // The close-mic hook on audienceViewLive is cleared whether or not the viewer was
        // connected.
        if(audienceViewLive!=null){
            audienceViewLive.setCloseMaiLive(null);
        }

    }
    private void hideRedPacket() {

        // Returns when the views are not bound, before any state changes, so isRedPacketShowing
        // keeps its old value.
        if (mSivRedPackets == null) return;
        isRedPacketShowing = false;
        releaseBgMusic();
        // While a chorus is running, the show-all view comes back once the red packet closes.
        if (isChorusing) {
            mShowAllView.setVisibility(View.VISIBLE);
        }
        redPacketsView.release();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);

        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        // The player is released only when a playbill is playing. Resetting the id to an empty
        // string makes a repeated call skip the release.
        if (!TextUtils.isEmpty(playBillId)) {
            liveRoomPresenter.stopPlayback(videoView);
            liveRoomPresenter.releasePlayer(videoView);
            videoView.setVisibility(View.INVISIBLE);
            playBillId = "";
        }

    }

    /**
     * The pendant may be unbound, in which case the animation is skipped.
     */
    private void startPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation mark_up_animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(mark_up_animation);
    }

    private void openGiftPool() {
        // Session values are set before the activity starts so it can read them.
        UserSession.setActive(true);
        UserSession.setHostId(hostId);
        UserSession.setRoomId(roomId);
        UserSession.setSource("1");
        UserSession.setLiveId(liveId);
        startActivity(new Intent(this, GiftPoolActivity.class));
    }

    private void destroyZego() {
        Log.d(TAG, "zegoDestory()");
        // 取消监听电话状态
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        mediaRecorder = null;
        if (zegoLiveRoom != null) {
            // Callbacks are cleared before logoutRoom so that nothing the engine reports during
            // logout reaches this activity while it is being torn down.
            zegoLiveRoom.setZegoLivePublisherCallback(null);
            zegoLiveRoom.setZegoLivePlayerCallback(null);
            zegoLiveRoom.setZegoRoomCallback(null);
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();
        }
        if (mBigViewLive != null) {
            mBigViewLive.release();
        }
        if (mRightViewLive != null) {
            mRightViewLive.release();
        }
    }
    final void toggleCamera() {
        // Each call flips isAdmin, and the camera state follows it. streamIndex is 1 with the
        // camera on and 3 with it off; it is only sent while the mic is connected.
        isAdmin = !isAdmin;
        int streamIndex = isAdmin ? 1 : 3;
        int liveMode;
        if (micConnected) {
            liveMode = 2;
        } else {
            liveMode = 1;
        }
        // Without the mic, the no-preview image is hidden either way and the show-all view tracks
        // the camera. On the mic, the right view stays visible and the new state is reported
        // through updateMicRequest.
        if (liveMode != 2) {
            if (!isAdmin) {
                zegoLiveRoom.enableCamera(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
            } else {
                zegoLiveRoom.enableCamera(true);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
            }
        } else {
            // 连麦中
            if (!isAdmin) {
                zegoLiveRoom.enableCamera(false);
              mRightViewLive.setVisibility(View.VISIBLE);
            } else {
                zegoLiveRoom.enableCamera(true);
                mRightViewLive.setVisibility(View.VISIBLE);
            }
            updateMicRequest(streamIndex, liveMode);
        }

    }

    private void toggleChatMode() {
        isDanmuMode = !isDanmuMode;
        if (isDanmuMode) {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_tan));
            commentEt.setHint(R.string.chat_input_hint_danmu);
        } else {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_butan));
            commentEt.setHint(R.string.chat_input_hint_common);
        }
    }
    /**
     * Checks run in order and the first failing one shows its toast and returns, so chorus
     * outranks the mute check, which outranks the mic-state checks.
     */
    final void requestMic() {
        if (isChorusActive()) {
            ToastUtils.b("畅享合唱中不允许与主播连麦");
            return;
        }
        if (this.startTime > System.currentTimeMillis() / 1000000L) {
            ToastUtils.b("禁言中不允许与主播连麦");
            return;
        }
        // When isExtracting is false, no mic request is possible and only the waiting toast is
        // shown.
        if (isExtracting) {
            if (micConnected) {
                ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.lian_mai_tip));
                return;
            }
            if (isFrontCamera) {
                ToastUtils.b("主播当前已禁麦");
                return;
            }
            applyForMic();
        } else {
            ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
        }
    }

    private void applyForMic() {
        // Already connected or a visible record panel blocks the request. Otherwise the apply
        // dialog opens with no payload.
        if (isConnected) {
            ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.lian_mai_tip));
        } else if (flRecord.getVisibility() == View.VISIBLE) {
            ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.record_tip_two));
        } else {
            showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_ApplyMai, null);
        }
    }

    private void initLiveViews() {
        initViews();
        initZego();
        loadHeartBitmaps();
        initIconAdapter();
        initMessageList();
        setAdapterClickListeners();
        initHeartGif();
        startColorCycle();

        // Both adapters start with no data.
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction, null);
        afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        mRlAudienceList.setLayoutManager(layoutManager);

    }

    private void addExistingStreams() {
        // Every stream already recorded in streamInfos goes through addStream again, in list
        // order.
        for (ZegoStreamInfo streamInfo : streamInfos) {
            addStream(streamInfo.streamID, streamInfo);
        }
    }

    /**
     * 显示购物按钮
     */
    private void showShoppingButton() {
        // The shopping button takes the place of the gift button in the bottom bar.
        mIvBottomShopping.setVisibility(View.VISIBLE);
        mIvBottomGive.setVisibility(View.GONE);
    }


}
