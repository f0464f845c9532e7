package com.cydanor.ui.entertainment.activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.event.CodeEvent;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.common.UserSession;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;

import e.a.g_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tyrantgit.explosionfield.ExplosionField;

/**
 * 房间观众界面
 */
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    String liveId;
    String liveId2;

    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;

    private Handler colorHandler;
    private Runnable colorRunnable;
    EntertainmentPresenter presenter;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;

    RecordService recordService;
    private MediaProjection mediaProjection;
    private MediaProjectionManager projectionManager;

    List<PlayStreamInfo> streamInfos;
    private String avatarUrl;
    String roomId;
    ZegoLiveRoom zegoLiveRoom;
    private ZegoMediaPlayer mediaPlayer;
    String hostId;
    LivePushHandler handler;
    String balance;
    String playStreamId;
    private String songName;
    private AfterAudienceAdapter audienceAdapter;
    private DownChorusMusicDialog downChorusMusicDialog;
    e.a.a.b_2 timerDisposable;
    e.a.a.b_2 pollDisposable;

    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.tv_yan)
    TextView tvYan;


    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    private final List<String> strings;



    private Handler luckHandler;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    /**
     * 合唱按钮
     */
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    List<EmGiftEntity> giftQueue;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    ReceiveChorusRequestDialog chorusRequestDialog;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    private LiveRoomPresenter liveHelper;
    ChatRoomPresenter liveApi;

    private ArrayList<Bitmap> bitmapList;
    InviteEntity inviteEntity;

    String adminId;
    PaiMaiAutherDialog paiMaiDialog;

    private boolean hasBaScreen;

    private Runnable luckRunnable;
    private boolean isExtracting;
    private boolean isMuted;
    private final int maxCount;
    private float luckyPanelOriginX;
    private AttentionReceiver attentionReceiver;
    boolean foreground;
    boolean isRecording;

    final List<BaScreenMsg> baScreenMsgs;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object arg0) {
            // The argument must be an Integer index into bitmapList. A null list yields null
            // instead of a bitmap, and an index outside the list throws.
            return LiveWatchActivity.this.bitmapList == null ? null
                    : LiveWatchActivity.this.bitmapList.get(((Integer) arg0).intValue());
        }
    }

    /**
     * This only builds the handlers and runnables; nothing is posted here. Once posted, each
     * runnable re-posts itself every 200 ms until its callbacks are removed. The no-argument
     * Handler binds to the calling thread's Looper, so call this on the main thread.
     */
    public void startColorCycle() {
        colorHandler = new Handler();
        luckHandler = new Handler();
        Random random = new Random();
        colorRunnable = () -> {
            // 生成随机颜色值（RGB 范围为 0-255）
            int randomColor1 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor2 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor3 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor4 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor5 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor6 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));

            // 应用随机颜色到 TextView
            tvQi.setTextColor(randomColor1);
            tvDai.setTextColor(randomColor2);
            tvJing.setTextColor(randomColor3);
            tvCai.setTextColor(randomColor4);
            tvBiao.setTextColor(randomColor5);
            tvYan.setTextColor(randomColor6);

            // 设置间隔时间再次改变颜色
            colorHandler.postDelayed(colorRunnable, 200L);
        };

        luckRunnable = () -> {
            // 生成随机颜色值（RGB 范围为 0-255）
            int randomColor1 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));

            // 应用随机颜色到 TextView
            tvLuckStart.setTextColor(randomColor1);

            // 设置间隔时间再次改变颜色
            luckHandler.postDelayed(luckRunnable, 200L);
        };
    }


    public void loadChatRoomMembers() {
        // Members are fetched 10 per page. The loop keeps going while the returned cursor is
        // non-empty. The first request uses the cursor of a freshly created result.
        g_2.a((e.a.i_2<Object>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            try {
                do {
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomId, result.getCursor(), 10);
                } while (!TextUtils.isEmpty(result.getCursor()));// 继续分页可以使用 getCursor 方法获取下一页的位置标识
                emitter.onNext(result);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
            emitter.onComplete();
        }).b(e.a.g.e_2.c()).a(io.reactivex.android.b.b_2.a()).a(new ArrayOtherObserver(this));
    }

    public void updateMsgRedDot() {
        final int unreadMsgsCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unreadMsgsCount);
        // Any non-zero unread count shows the icon with the tips mark.
        if (unreadMsgsCount != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    public void closeRightView() {
        // Acts only while the right-hand view is visible, so repeated calls do nothing.
        if (mRightViewLive.getVisibility() == View.VISIBLE) {
            mRightViewLive.reset();
            zegoLiveRoom.stopPublishing();
            mStartChours.setVisibility(View.GONE);
            stopBgMusic();
            mRightViewLive.setVisibility(View.GONE);
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
        }
    }

    @Override
    public Resources getResources() {
        // Density is converted only when this is called on the main thread; other threads get
        // unconverted resources. The 780 design size must match the value used in
        // onConfigurationChanged. Landscape is inferred from screen width being greater than
        // height.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f,
                    AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }


    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private final ZegoStreamMixer streamMixer;
    protected PhoneStateListener phoneStateListener;
    private long firstTimestamp;

    private boolean chorusPending;

    public void showNextGift() {
        // Only looks at the head of the queue; an empty queue shows nothing.
        if (giftQueue.size() > 0) {
            showGiftAnimation(giftQueue.get(0), false);
        }
    }

    public void initHeartGif() {
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        //添加图片
        mGifView.setDrawables(list);
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F));
        mIvBubbleView.setOnClickListener(new LiveWatchSingleClickListener(this, 500L));
    }

    ExplosionField explosionField;

    public void joinChatRoom5() {
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback(this));
    }

    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;

    public void enableReverb() {
        // Reverb settings are applied through static calls, only once a live room exists. The
        // parameters are set before reverb is enabled.
        if (zegoLiveRoom != null) {
            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 0.7f;
            param.dryWetRatio = 0.5f;
            param.reverberance = 0.25f;
            param.roomSize = 0.3f;

            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    protected void listenPhoneState() {
        phoneStateListener = new LiveWatchPhoneStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        // Codes 3 and 5 stop the player before starting the new song URL. Code 200 forwards the
        // content to handler as what 291, so handler must still be non-null. Codes not listed are
        // ignored.
        switch (message.getCode()) {
            case 3:
                mediaPlayer.stop();
                mediaPlayer.start(message.getSongUrl(), false);
                break;
            case 5:
                mediaPlayer.stop();
                mediaPlayer.start(message.getSongUrl(), false);
                break;
            case 100:
                updateAttentionState(message.getIsLike());
                break;
            case 200:
                Message message1 = new Message();
                message1.obj = message.getContent();
                message1.what = 291;
                handler.sendMessage(message1);
                break;
            case 800:
                presenter.requestLalaRoom(TAG, liveId);
                break;
        }
    }

    @Override
    public void initData() {
        Log.d(TAG, "initData()");
        presenter = new EntertainmentPresenter(this);

        roomId = getIntent().getStringExtra("room_no");

        // A "data" bundle takes precedence over "room_no". If the bundle is present but
        // "room_info" is not a LiveEntity, neither enterRoom nor finish runs.
        final Bundle extras = getIntent().getBundleExtra("data");
        if (extras != null) {
            final Serializable info = extras.getSerializable("room_info");
            if (info instanceof LiveEntity) {
                initRoom((LiveEntity) info);
            }
        } else {
            // With no bundle and an empty room number there is nothing to enter, so the activity
            // shows a toast and closes.
            if (TextUtils.isEmpty(roomId)) {
                showToastOnUiThread("未知房间信息");
                finish();
            } else {
                setLoadingVisible(true);
                presenter.enterRoom(TAG, roomId);
            }
        }
    }

    private ZegoMediaRecorder mediaRecorder;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "****** onActivityResult ******requestCode=" + requestCode + ", resultCode=" + resultCode);
        // Any result other than RESULT_CANCELED is treated as a grant here. For request 101 the
        // controls are hidden first, and recording starts 500 ms later on the handler. onDestroy
        // clears that handler, so a pending start is dropped if the activity is destroyed first.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 101) {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                showControls(false);
                isRecording = true;
                handler.postDelayed(() -> {
                    recordService.setMediaProjection(mediaProjection);
                    recordService.startRecording();
                    flRecord.setVisibility(View.VISIBLE);
                    onRecordStarted();
                }, 500L);
            }
        } else if (requestCode == 12 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            // 悬浮窗权限已授予
            openFloatingWindow();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through exitRoom instead of the default finish.
        exitRoom();
    }

    @OnClick(R.id.iv_close)
    public void onCloseBaPingClicked() {
        // Does nothing when the views are not bound.
        if (ivTemplate == null) {
            return;
        }
        hideBaPingView();
        showNextBaPing();
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        stopBgMusic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Only landscape is re-converted here; portrait relies on the getResources override.
        if (isLandscape) {
            AutoSize.autoConvertDensity(this, 780f, true);
        }
    }

    boolean isChorus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on and the window fullscreen while this activity is shown. The window
        // settings are applied before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Captured right after binding, before anything can move the lucky-user panel.
        luckyPanelOriginX = mLayoutLuckyUser.getX();
        initRoomViews();
        attentionReceiver = new AttentionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ATTENTION");
        // Registered with the local broadcast manager for "ATTENTION" only, and unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, intentFilter);

        setupAttentionListener();

        LivingMemberStore.saveLivingMember(new LivingMemBerAbout(UserSession.getEasUserName(),
                UserSession.getNickName(), UserSession.getAvatar()));
    }

    private final ServiceConnection recordServiceConnection;

    @Override
    protected void onDestroy() {
        // Leaves the chat room and detaches liveApi from both the message and chat-room listeners.
        // This stops callbacks from reaching a destroyed activity.
        super.onDestroy();
        Log.e(TAG, "onDestroy()");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        EMClient.getInstance().chatManager().removeMessageListener(liveApi);
        EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        if (isMuted) {
            unbindService(recordServiceConnection);
            isMuted = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (bitmapList != null) {
            bitmapList.clear();
            bitmapList = null;
        }
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        // Clearing all callbacks and messages also drops a recording start or a forwarded message
        // that is still queued.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != paiMaiDialog) {
            paiMaiDialog.cancelMaiTimer();
        }
        releaseBgMusic();
        pauseMusic();
        releaseLiveRoom();
        releaseTimers();
        releaseAnimations();
        if (liveHelper != null) {
            liveHelper.releaseVideo(videoView);
        }
        redPacketsView.stopRain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        // Only type "1" is handled. Each message is appended, but the head of the list is what
        // gets shown, so a new message is not displayed while older ones remain. balance always
        // takes the newest message's currency.
        switch (msg.getType()) {
            case "1":
                hasBaScreen = true;
                Log.e("bascreen", "onEventMessage: " + msg.getImgPath());
                baScreenMsgs.add(msg);
                showBaScreen(baScreenMsgs.get(0));
                balance = msg.getCurrency();
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        // Only code 1 closes this screen.
        if (codeEvent.getCode() == 1) {
            finish();
        }
    }

    private boolean isPaused;

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
        // Pausing needs both a live room and foreground, which onResume sets. The module value 12
        // must match the one passed to resumeModule.
        if (zegoLiveRoom != null && foreground) {
            zegoLiveRoom.pauseModule(12);
        }
    }

    ZegoMediaPlayer chorusPlayer;

    /**
     * 接收合唱请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.b("LiveWatchActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private String chorusUrl2;

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = true;
        foreground = true;
        updateMsgRedDot();
        // This runs on every resume. A URL ending in "mp4" plays as a video background; anything
        // else is shown as a picture. An empty URL changes nothing.
        if (!TextUtils.isEmpty(avatarUrl)) {
            if (avatarUrl.endsWith("mp4")) {
                playVideoBg(avatarUrl);
            } else {
                showLivePic(avatarUrl);
            }
        }

        // The web socket is started only when a chorus is pending and liveId is known.
        if (chorusPending && !TextUtils.isEmpty(liveId)) {
            startWebSocketIfNeeded();
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.resumeModule(12);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        // Starting a chorus is blocked while an incoming chorus request dialog is showing.
        // Otherwise the state is reset before the chorus starts.
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        resetState();
        startChorus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity msgEntity) {
        Log.e(TAG, "onSubscribePublicMessage:" + msgEntity);
    }

    @OnClick(R.id.iv_switch_voice)
    public void onSwitchVoiceClicked() {
        // The selected state flips before the message is sent. Type 15 is sent when going from
        // selected to unselected, and type 16 the other way. Both go to liveId.
        if (mSwitchVoiceView.isSelected()) {
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(15);
            ContentApi.sendRoomMessage(TAG, 0, liveId, GsonUtils2.toJson(msg), new LiveWatchMicOffCallback(this));
        } else {
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(16);
            ContentApi.sendRoomMessage(TAG, 0, liveId, GsonUtils2.toJson(msg), new LiveWatchMicOnCallback(this));
        }
    }
}
