package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.lzx.musiclibrary.e.i_2;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.event.CodeEvent;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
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

public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    private static final int REQUEST_CODE_SCREEN_CAPTURE = 101;
    private static final int REQUEST_OVERLAY_PERMISSION = 12;
    private static final int REQUEST_APPLY_AUCTION = 1004;
    String anchorId;

    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.gif_view)
    GifView mGifView;

    //礼物打赏面板
    private RewardGiftWindow rewardPopup;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;
    //聊天室内用户监听
    ChatRoomPresenter chatListener;
    //弹幕列表
    private LiveMessageAdapter liveMessageAdapter;
    PaiMaiAutherDialog paiMaiDialog;
    private OnlineLalaxingDialog onlineDialog;
    EntertainmentPresenter chatSender;
    private LiveRoomPresenter videoHelper;
    private AudienceListAdapter audienceListAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;
    private DownChorusMusicDialog downChorusMusicDialog;
    private i_2 musicHelper;
    private MediaProjectionManager mediaProjectionManager;
    private AttentionReceiver attentionReceiver;
    private int audienceCount;
    private boolean isFirstTime = true;
    long lastTime;

    private String category;
    List<EmGiftEntity> giftQueue;
    boolean isBusy;

    private String activityStep;
    private String extraText;
    //观影页面余额
    String balance;
    String roomId;
    String anchorId2;
    String anchorCode;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    //音频播放器
    private MediaPlayer audioPlayer;
    private MediaPlayer effectPlayer;
    private boolean isPaused;
    List<PlayStreamInfo> aiEffects;
    private boolean audioReady;
    String roomTitle;
    String ccRoomNo;
    ZegoLiveRoom zegoLiveRoom;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private final ZegoStreamMixer streamMixer;
    //底部布局
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    private CustomPopupWindow popupWindow;
    private boolean isNetworkReady;
    private final ServiceConnection recordServiceConnection;
    RecordService recordService;
    private MediaProjection mediaProjection;
    private ZegoMediaRecorder mediaRecorder;
    boolean isChorusActive;
    String currentTopic;
    boolean isBaScreenOpen;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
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
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private Handler colorHandler;
    private Runnable colorRunnable;
    private Handler luckHandler;
    private Runnable hideLuckRunnable;
    private boolean hasScreenMsg;
    final List<BaScreenMsg> screenMsgs;
    private float dragOffset;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<FrameAnimator> heartAnimators;
    private ArrayList<Bitmap> bitmaps;

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            if (bitmaps == null) {
                return null;
            }
            // The Integer key is used as a list index. Null is returned while bitmaps is unset,
            // including after onDestroy clears it.
            return bitmaps.get((Integer) o);
        }
    }

    Handler mainHandler;
    LivePushHandler messageHandler;
    InviteEntity currentInvite;
    InviteEntity inviteEntity;
    String chorusUserId;

    @Override
    public void showTopResult(String message) {
        // The balance is kept in the field so it survives when the reward popup does not exist
        // yet. The popup is updated only if it is already created.
        balance = message;
        if (rewardPopup != null) {
            rewardPopup.setBalance(balance);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.i_2 statusBar = statusBarConfig;
        statusBar.a(true);
        statusBar.a((isPopup, keyboardHeight) -> {
            // This acts only once the keyboard is fully hidden (not shown and height 0). It then
            // brings back the second bottom bar and hides the first.
            if (isPopup || keyboardHeight != 0) return;
            llBottom.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        });
        statusBar.g();
    }

    @Override
    public void initView() {
        refreshView();
    }


    public void initColorAnimators() {
        colorHandler = new Handler();
        luckHandler = new Handler();
        Random random = new Random();
        colorRunnable = new Runnable() {
            @Override
            public void run() {
                tvQi.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                tvDai.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                tvJing.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                tvCai.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                tvBiao.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                tvYan.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                // This reposts itself every 200 ms and keeps recoloring until its callbacks are
                // removed from colorHandler. nextInt(256) gives each channel a value from 0 to
                // 255.
                colorHandler.postDelayed(colorRunnable, 200L);
            }
        };
        hideLuckRunnable = new Runnable() {
            @Override
            public void run() {
                tvLuckStart.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                // This runs the same 200 ms self-repeating recolor loop on tvLuckStart through
                // luckHandler.
                luckHandler.postDelayed(hideLuckRunnable, 200L);
            }
        };
    }

    public void fetchChatRoomMembers2() {
        g_2.a((e.a.i_2<Object>) emitter
                -> {
            int pageSize = 10;
            EMCursorResult<String> result = new EMCursorResult<>();
            try {
                // This pages through the chat room members 10 at a time until the cursor comes
                // back null or empty. Each call replaces result, so onNext receives only the last
                // page's result.
                do {
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(anchorId,
                            result.getCursor(),
                            pageSize);
                } while (result.getCursor() != null && !result.getCursor().isEmpty());
                emitter.onNext(result);
            } catch (Exception ex) {
                ex.printStackTrace();
                emitter.onError(ex);
            }
            emitter.onComplete();
        }).b(e.a.g.e_2.c())
                .a(io.reactivex.android.b.b_2.a())
                .a(new GuanYingMemberObserver(this));
    }

    public void updateMsgRedDot() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + count);
        // Any non-zero unread count switches the menu icon to the red-dot variant.
        if (count != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    public void showNextGift() {
        // This shows the head of the queue without removing it, so the same gift is shown again
        // until something else dequeues it.
        if (giftQueue.size() > 0) {
            showGiftAnim(giftQueue.get(0), false);
        }
    }

    public void initGifView() {
        List<Drawable> bitmaps = new ArrayList<>();
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(bitmaps);
        // The hearts are drawn 64 dp square, converted to pixels for the current density.
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F));
        mIvBubbleView.setOnClickListener(new GuanYingCountdownTimer(this, 500L));
    }

    public void joinChatRoom2() {
        EMClient.getInstance().chatroomManager().joinChatRoom(anchorId, new GuanYingJoinCallback(this));
    }

    @Override
    public void finish() {
        // The page is finished first, then chat cleanup runs. chatListener is set to null
        // afterwards, so onDestroy does not remove the listeners or leave the room a second time.
        super.finish();
        Log.d(TAG, "finish()");
        if (chatListener != null) {
            // While a chorus is active, a music command with this user's id and name is sent
            // before the listeners are removed.
            if (isChorusActive) {
                chatListener.sendMusicCommand(com.cydanor.ui.session.UserSession.getUserId(),
                        com.cydanor.ui.session.UserSession.getUserName(), anchorId2,
                        new GuanYingWatchLiveMessageListener2(this));
            }
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(anchorId);
            chatListener = null;
        }
    }

    public void enableReverb() {
        // Reverb is set only once the live room exists. Parameters are applied before reverb is
        // enabled in concert-hall mode.
        if (zegoLiveRoom != null) {
            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 1.0f;
            param.dryWetRatio = 0.5f;
            param.reverberance = 0.2f;
            param.roomSize = 0.5f;
            ZegoAudioProcessing.setReverbParam(param);
            //开启混响效果
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Density is adapted only on the main thread, against a 780 design size. The landscape
            // flag is screen width greater than height. Calls from other threads get the resources
            // unadapted.
            AutoSizeCompat.autoConvertDensity(super.getResources(), (float) 780, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    public void startTitleAnimation(String title) {
        if (mBaTitleView == null) return;
        mBaTitleView.setText(title);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);
        // All three animators repeat indefinitely, so the set runs until it is stopped elsewhere.
        // In each 1200 ms cycle alpha dips to 0.4 and scale to 0.2.
        anim1.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim3.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(anim1).with(anim2).with(anim3);
        animSet.setDuration(1200);
        animSet.start();
        animSet.addListener(new GuanYingAnimatorListener(this));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        // Code 100 toggles the like state. Code 200 forwards the content to messageHandler as
        // message 291. Code 800 requests the room again. Other codes are ignored.
        switch (message.getCode()) {
            case 100:
                // 点赞消息
                handleLikeChange(message.getIsLike());
                break;
            case 200:
                Message msg = new Message();
                msg.obj = message.getContent();
                msg.what = 291;
                // messageHandler is null after onDestroy, so an event arriving later would fail
                // here.
                messageHandler.sendMessage(msg);
                break;
            case 800:
                chatSender.requestLalaRoom(TAG, roomId);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        Log.d(TAG, "initData()");
        hideTitleBar();
        // The count starts at 1.
        audienceCount = 1;
        bindRecordService();
        chatSender = new EntertainmentPresenter(this);
        anchorId = getIntent().getStringExtra("room_no");
        // This defaults to false when the extra is absent.
        audioReady = getIntent().getBooleanExtra("IS_TV_WATCH", false);
        Bundle bundle = getIntent().getBundleExtra("data");
        // A LiveEntity passed in the "data" bundle is applied directly. Any other bundle content
        // falls back to fetching the room by its number.
        if (bundle != null) {
            Serializable room = bundle.getSerializable("room_info");
            if (room instanceof LiveEntity) {
                applyLiveInfo((LiveEntity) room);
            } else {
                Log.d(TAG, "getLiveInfo(" + anchorId + ")");
                setLoadingVisible(true);
                chatSender.enterRoom(TAG, anchorId);
            }
        } else {
            // Without a bundle, an empty or missing room number closes the page, since there is
            // nothing to fetch.
            if (TextUtils.isEmpty(anchorId)) {
                showToastOnUiThread("未知房间信息");
                closePage();
            } else {
                Log.d(TAG, "getLiveInfo(" + anchorId + ")");
                setLoadingVisible(true);
                chatSender.enterRoom(TAG, anchorId);
            }
        }
        if (mFloatView != null) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored except for the overlay permission request. For that
        // request, canDrawOverlays is re-checked instead of relying on resultCode.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_SCREEN_CAPTURE:
                    mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                    setLiveLayout(false);
                    isBusy = true;
                    // Recording starts 500 ms after the live layout is switched off. isBusy is set
                    // before the delay. Removing messageHandler's callbacks in onDestroy also
                    // drops this pending start.
                    messageHandler.postDelayed(() -> {
                        recordService.setMediaProjection(mediaProjection);
                        recordService.startRecording();
                        flRecord.setVisibility(View.VISIBLE);
                        startRecordService();
                    }, 500L);
                    break;
                case REQUEST_APPLY_AUCTION:
                    closePage();
                    break;
            }
        } else if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this)) {
            releaseRecorder();
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        exitRoom();
    }

    @OnClick(2131297013)
    public void onCloseBaPingClicked() {
        // Nothing is done while the template view is unbound.
        if (ivTemplate == null) return;
        onGuest();
        disposeRequests();
    }

    @OnClick(2131298222)
    public void onCloseMaiClicked() {
        Log.i(TAG, "onCloseMaiClicked  mChorusUserId : " + chorusUserId + "  mInviteEntity : " + inviteEntity);
        // Without a current invite, there is no co-host to remove.
        if (inviteEntity != null) {
            kickMaiUser(inviteEntity.getUser_id());
        }
    }

    @OnClick(2131297014)
    public void onCloseMusic() {
        stopChorus();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only landscape is re-adapted here. Portrait relies on the main-thread adaptation in
            // getResources().
            AutoSize.autoConvertDensity(this, (float) 780, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // setSoftInputMode replaces the previous mode, so ADJUST_PAN alone is what stays in force
        // after this line.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideVideoClose();
        // This must come after ButterKnife.bind, because bound views are null before it. The
        // starting x of the lucky-user layout is kept as the drag reference.
        dragOffset = mLayoutLuckyUser.getX();
        //注册广播接收者
        attentionReceiver = new AttentionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ATTENTION");
        // This is registered on the local broadcast manager for "ATTENTION" only. onDestroy
        // unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, filter);
        initAttentionListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUp();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        if (chatListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(anchorId);
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        // isNetworkReady guards the unbind, so the service is unbound at most once. Unbinding a
        // service that was never bound would throw.
        if (isNetworkReady) {
            unbindService(recordServiceConnection);
            isNetworkReady = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        // The loop runs over heartAnimators. Indices beyond the end of pictureViews are skipped,
        // so the two lists may differ in length.
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (pictureViews == null || pictureViews.size() <= i) continue;
            pictureViews.get(i).release();
        }
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        // Pending callbacks and messages are dropped before the handler is set to null, so nothing
        // queued runs after destroy.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (paiMaiDialog != null) {
            paiMaiDialog.release();
        }
        releaseMediaPlayer();
        releaseHandlers();
        releaseChatResources();
        releaseCcResources();
        if (videoHelper != null) {
            videoHelper.releaseVideoView(videoView);
        }

        redPacketsView.release();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        hasScreenMsg = true;
        screenMsgs.add(msg);
        // The whole queue is kept and the first entry is always the one shown, not necessarily the
        // message that just arrived.
        showBapinScreen(screenMsgs.get(0));
        balance = msg.getCurrency();
    }

    @OnClick(2131296982)
    public void onFloatViewClicked() {
        // Below API 23 no overlay permission check is made and the page finishes straight away.
        // From 23 on, the settings screen is opened when permission is missing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(this)) {
                releaseRecorder();
                finish();
            } else {
                startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + getPackageName())),
                        REQUEST_OVERLAY_PERMISSION);
            }
        } else {
            releaseRecorder();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {

        // Only code 1 closes the page. Other codes are ignored.
        if (codeEvent.getCode() == 1) {
            closePage();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
        if (zegoLiveRoom != null) {
            // The module is paused only while the screen panel is open.
            if (isBaScreenOpen) {
                zegoLiveRoom.pauseModule(12);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.a("WatchLiveActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
