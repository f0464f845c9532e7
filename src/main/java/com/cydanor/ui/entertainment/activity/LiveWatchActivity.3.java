package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.TvRoomApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.VolumeController;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.tv.TvUserSession;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LooperLayoutManager;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoliveroom.ZegoLiveRoom;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import me.jessyan.autosize.internal.CancelAdapt;
import org.lanbenex.giftlibrary.widget.GiftControl;
import tyrantgit.explosionfield.ExplosionField;

public class LiveWatchActivity extends BaseActivity implements
        RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener,
        RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    String roomId;//房间号
    String hostId;
    String luckUserId;
    String liveId;
    final List<BaScreenMsg> baScreenMsgs;

    private int barrageOffset;
    private GiftControl giftView;
    ZegoLiveRoom zegoLiveRoom;
    private ZegoMediaPlayer mediaPlayer;
    private boolean isOnMic;
    private boolean isHangUp;

    long lastRequestTime;
    long startTime;
    ChatRoomPresenter chatRoomPresenter;

    final HashMap<String, Long> lastMessageTimes;
    private long firstTimestamp;
    private long lastTimestamp;
    Runnable autoHideTask;
    private boolean hasBaScreen;
    ExplosionField explosionField;
    private boolean isMuted;
    private AddNoticeDialog addNoticeDialog;
    private GiftMode selectedGift;

    private LiveRoomPresenter liveHelper;

    List<PlayStreamInfo> effectList;
    Disposable disposableOne;
    Disposable chatSubscription;
    Disposable disposableThree;
    private String anchorAvatar;
    public List<ImageView> heartIcons;
    private LiveMessageAdapter messageAdapter;
    private FrameAnimator cakeXinAnimator;
    private ArrayList<Bitmap> bitmapList;
    PaiMaiAutherDialog paiMaiDialog;
    private int countDown;
    private int elapsedSeconds;
    private BaseRecyclerAdapter<ChatMessage> barrageView;
    private AfterAudienceAdapter afterAudienceAdapter;
    boolean isCollapsed;
    private boolean isLocked;

    private boolean isRoomLoggedIn;

    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;

    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    UserIconAdapter userIconAdapter;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.comment_et)
    EditText commentEt;


    protected String loginRoomId;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(R.id.iv_two_x)
    PicturePlayerView ivTwoX;
    @BindView(R.id.iv_three_x)
    PicturePlayerView ivThreeX;
    @BindView(R.id.iv_four_x)
    PicturePlayerView ivFourX;
    @BindView(R.id.iv_five_x)
    PicturePlayerView ivFiveX;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_two_xin)
    ImageView ivTwoXin;
    @BindView(R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;

    @BindView(R.id.gift_ll)
    LinearLayout giftLl;

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;

    private boolean chorusPending;
    ZegoMediaPlayer chorusPlayer;
    private String liveId2;
    private String chorusUrl2;
    LivePushHandler handler;


    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object object) {
            return bitmapList == null ? null : bitmapList.get((Integer) object);
        }

    }

    private void initViews() {
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        handler = new LivePushHandler(this, this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startService(new Intent(this, RecordService.class));
        isMuted = bindService(new Intent(this, RecordService.class), recordServiceConnection, BIND_AUTO_CREATE);
        bitmapList = new ArrayList<>();

        selectedGift = new GiftMode();
        pictureViews.add(ivOneX);
        pictureViews.add(ivTwoX);
        pictureViews.add(ivThreeX);
        pictureViews.add(ivFourX);
        pictureViews.add(ivFiveX);
        pictureViews.add(ivSixX);
        heartIcons.add(ivOneXin);
        heartIcons.add(ivTwoXin);
        heartIcons.add(ivThreeXin);
        heartIcons.add(ivFourXin);
        heartIcons.add(ivFiveXin);
        heartIcons.add(ivSixXin);
        for (int i = 0; i < heartIcons.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getFramePaths(), PictureInfoUtil.getInstance().getFrameDuration());
            pictureViews.get(i).setLoop(true);
            heartAnimators.add(new FrameAnimator(heartIcons.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }
        effectList = new ArrayList<>();

        imageViews.add(ivOne);
        imageViews.add(ivTwo);
        imageViews.add(ivThree);
        imageViews.add(ivFour);
        imageViews.add(ivFive);
        imageViews.add(ivSix);

        cakeBg.setDataSource(PictureInfoUtil.getInstance().getCakeFramePaths(), PictureInfoUtil.getInstance().getCakeFrameDuration());
        cakeBg.setLoop(true);
        cakeXinAnimator = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);
        bitmapList = new ArrayList<>();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(w, h);
        countDown = llSubtitles.getMeasuredWidth();
        elapsedSeconds = getWindowManager().getDefaultDisplay().getWidth();
        giftView = new GiftControl(this);
        giftView.setGiftLayout(false, giftLl, 4);
        mTreeView.setZOrderMediaOverlay(true);
        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(0);
        tvCount.setCountdownProgressListener(0, (what, progress) -> {
            if (progress == 100) {
                onRecordSuccess();
            }
        });
        explosionField = ExplosionField.attach2Window(this);
        mRightViewLive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d(TAG, "onTouch...tvAudience1: " + event.getAction());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.getX();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchUpX = event.getX();
                    handleSwipe();
                }
                return false;
            }
        });

        initBarrage();
    }

    private void handleSwipe() {
        if (isLocked) return;
        // 判断滑动方向
        if (touchUpX - touchDownX > swipeThreshold & !isCollapsed) { // 向右滑动
            setPanelsVisible(false);
            isCollapsed = true;
        } else if (touchDownX - touchUpX > swipeThreshold & isCollapsed) { // 向左滑动
            setPanelsVisible(true);
            isCollapsed = false;
        }
    }

    private void setAdapterClickListeners() {
        userIconAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> {
                    showTooltip(userIconAdapter.a().get(position).getUserId(), view);
                }
        );

        messageAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> {
                    showTooltip(messageAdapter.a().get(position).getUserId(), view);
                }
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());
        zanView.post(new Runnable() {
            @Override
            public void run() {
                zanView.setEndPoint(new PointF(zanView.getMeasuredWidth() / 2, 0));
                zanView.setDivergeViewProvider(new BitmapProvider());
            }
        });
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
        barrageView = new DanmuAdapter3(this, null, this);
        mDanmuView.setAdapter(barrageView);
    }

    private void initIconAdapter() {
        barrageOffset = -DensityUtils.dp2px(BaseApplication.getInstance(), 4);
        LooperLayoutManager manager = new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(messageAdapter);
    }

    private void initZego() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        mBigViewLive.setActivityHost(this);
        mRightViewLive.setActivityHost(this);

        mRightViewLive.setZegoLiveRoom(zegoLiveRoom);

        mRightViewLive.setZegoLiveRoom(zegoLiveRoom);

        initCallbacks();

        liveHelper = new LiveRoomPresenter();
        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1);
        mediaPlayer.setVolume(50);

        ActivityHelper activityHelper = new ActivityHelper(this);
        activityHelper.setListener(this);
        ZegoManager.getInstance().applyConfig();
        updateVideoOrientation();

        zegoLiveRoom.enableAEC(true);
        zegoLiveRoom.enableNoiseSuppress(true);
        zegoLiveRoom.enableMic(false);


        chorusPlayer = new ZegoMediaPlayer();
        chorusPlayer.init(0, 0);
        chorusPlayer.setVolume(50);

        VolumeController.getInstance(this).setVolume(VolumeController.getInstance(this).getMaxVolume());

        enableReverb();

        chorusPlayer.setEventWithIndexCallback(new WatchPlayerCallback(this));
    }

    private void startWebSocketIfNeeded() {
        if (LoadingHelper.UserSession.isLoggedIn() && !WebSocketService.isRunning(this)) {
            chorusPending = true;
            WebSocketService.start(this);
        }
    }

    final boolean isHost() {
        return livingMemberInfo != null && livingMemberInfo.getUser_id() != null && livingMemberInfo.getUser_id().equals(LoadingHelper.UserSession.getUserId());
    }

    private void initRecorderCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new LiveWatchRecordCallback(this));
    }

    private void initPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LiveWatchPublisherCallback(this));
    }

    private void stopRightStream(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        zegoLiveRoom.stopPublishing();

        mRightViewLive.reset();
        mRightViewLive.setVisibility(View.GONE);
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableMic(false);
        }
        mRightViewLive.setRightUserNameVisibility(false);

        mBigViewLive.setLeftUserNameVisibility(false);
    }

    private void initRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LiveWatchRoomCallback(this));
    }


    final void loginEaseMob() {
        EMClient.getInstance().login(LoadingHelper.UserSession.getUserId(), "changju" + LoadingHelper.UserSession.getUserId(), new LiveWatchChatCallback(this));
    }

    private void onFloatViewClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 12);
            } else {
                enterFloatWindowMode();
                finish();
            }
        } else {
            enterFloatWindowMode();
            finish();
        }
    }

    private void initCallbacks() {
        mediaRecorder = new ZegoMediaRecorder();
        initRecorderCallback();
        initPublisherCallback();
        initPlayerCallback();
        initRoomCallback();
        initImCallback();

        listenPhoneState();

        streamMixer.setCallback(this::onMixStreamResult);
        ZegoMediaSideManager manager = ZegoMediaSideManager.getInstance();
        manager.setListener(new LiveWatchMediaSideInfoCallback(this));
    }

    private void initImCallback() {
        zegoLiveRoom.setZegoIMCallback(new ZegoIMListener(this));
    }

    private void initPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new LiveWatchPlayerCallback(this));
    }

    private void playSound(String url) {
        try {
            if (bgMediaPlayer == null) {
                bgMediaPlayer = new MediaPlayer();
            } else {
                bgMediaPlayer.stop();
                bgMediaPlayer.reset();
            }
            bgMediaPlayer.setDataSource(url);
            bgMediaPlayer.setLooping(false);
            bgMediaPlayer.setOnPreparedListener(mp -> {
                Logger.a("onPrepared()");
                bgMediaPlayer.start();
            });
            bgMediaPlayer.setOnCompletionListener(mp -> {
                Logger.a("onCompletion()");
            });
            bgMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateAttentionState(String is_follow) {
        switch (is_follow) {
            case "0":
                ivAttention.setSelected(false);
                break;
            case "1":
                ivAttention.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void playVideoBg(String bg_picture) {
        try {
            if (mVideoViewBg == null) return;
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);

            mVideoViewBg.setVideoPath(bg_picture);
            mVideoViewBg.start();
            mVideoViewBg.setOnCompletionListener(mp -> {
                if (mVideoViewBg == null) return;
                mVideoViewBg.start();
            });
        } catch (Exception e) {
            playVideoBg(bg_picture);
        }

    }

    private void hideCloseIcon() {
        iv_video_close.setVisibility(View.GONE);
    }

    private void disposeTimers() {
        if (null != disposableOne && !disposableOne.isDisposed()) {
            disposableOne.dispose();
        }

        if (null != chatSubscription && !chatSubscription.isDisposed()) {
            chatSubscription.dispose();
        }

        if (null != disposableThree && !disposableThree.isDisposed()) {
            disposableThree.dispose();
        }
    }

    private void sendComment() {
        if (TextUtils.isEmpty(commentEt.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        }
        String content = commentEt.getText().toString().trim();
        if (commentEt.getText().length() >= 50) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
            return;
        }
        chatRoomPresenter.queryMusicInfo(content, LoadingHelper.UserSession.getUserName(), LoadingHelper.UserSession.getUserLogo(), "1", new LiveWatchDanmuCallback(this));
        commentEt.setText("");
    }

    private void showCommentInput() {
        bottomLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
        commentEt.findFocus();
        DensityUtils.showSoftInput(commentEt, LiveWatchActivity.this);
    }

    // Without a TV user the watcher logs into the Zego room directly, otherwise the room is joined through the TV user.
    private void loginLiveRoom() {
        String tvUserId = TvUserSession.getInstance().getTvUserId();
        Log.d(TAG, "doBusiness()  tvUserId : " + tvUserId + "  roomNo : " + roomId);
        if (TextUtils.isEmpty(tvUserId)) {
            loginRoomId = "#s-" + liveId;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(true);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamList) -> {
                if (errorCode == 0) {
                    addStreams(streamList);
                    updateStreamViews(streamList);
                    isRoomLoggedIn = true;
                } else {
                    isRoomLoggedIn = false;
                }
            });
        } else {
            TvRoomApi.joinTvRoom(TAG, tvUserId, roomId, 50, new LiveWatchTvRoomCallback(this));
        }
    }

    float touchDownX;

    float touchUpX;

    float swipeThreshold; // 滑动阈值，单位像素

    final void refreshPinned() {
        if (baScreenMsgs.size() > 0) {
            showBaPin(baScreenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }
}
