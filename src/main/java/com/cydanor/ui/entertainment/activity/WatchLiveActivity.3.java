package com.cydanor.ui.entertainment.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.service.WebSocketService;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.RoomUserApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LooperLayoutManager;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Viewer-side live room screen. It joins the Zego room, plays streams and handles chat, gifts,
 * danmu and the audience list, and implements the listener interfaces it hands to windows,
 * presenters and the Zego SDK.
 */
public class WatchLiveActivity extends BaseActivity implements  RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    ZegoLiveRoom zegoLiveRoom;
    float touchUpX;
    ZegoMediaPlayer zegoMediaPlayer;
    private LiveRoomPresenter bapinController;
    String chatRoomId;
    protected  ZegoMediaRecorder mediaRecorder;
    private int countdownSeconds;
    LivePushHandler uiHandler;
    private int retryCount;
    Handler refreshHandler;
    private Runnable luckColorTask;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;
    String myUserId;
    ChatRoomPresenter liveApi;
    private String alFlag;
    String micStatus;
    long endTime;
    String currentStatus;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    private String giftName;
    @BindView(R.id.comment_et)
    EditText commentEt;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    String faText;
    private boolean isPlaying;
    private boolean giftAnimating;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    private DownChorusMusicDialog downloadDialog;
    Runnable delayedTask;
    private LiveMoreWindow liveMoreWindow;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_five_x)
    PicturePlayerView ivFiveX;
    @BindView(R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_four_x)
    PicturePlayerView ivFourX;
    @BindView(R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;
    LivePresentWindow presentWindow;
    EntertainmentPresenter roomController;
    ExplosionField explosionField;
    private AddNoticeDialog addNoticeDialog;
    private ArrayList<Bitmap> bitmapList;
    Disposable imageLoader;
    private boolean cacheEnabled;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    UserIconAdapter userIconAdapter;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.iv_lianmai_model)
    ImageView mIvLianMaiModel;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.iv_volume_control)
    ImageView mVoiceControlView;
    Disposable avatarLoader;
    String roomTitle;
    private LiveMessageAdapter messageAdapter;
    Disposable imageLoader2;
    private List<PresentGoodsEntity> presentGoods;
    private int pendingCount;
    private boolean isBaPinStop;
    private AudienceListWindow giftWindow;
    String anchorId;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    private GiftMode giftMode;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    float touchDownX;
    private String currentSinger;
    String pkStreamId;
    final List<BaScreenMsg> baScreenMsgs = new ArrayList<>();
    private boolean isSilent;
    private float luckyUserOffsetX;
    private int curMusicPosition;
    private long lastClickTime;
    protected LinkedList<ViewLive> liveViews;
    protected PhoneStateListener phoneStateListener;
    protected List<ZegoStreamInfo> streamInfos;
    protected String mixStreamId;
    private boolean isLiveStarted;
    private boolean isBaPingPending;
    boolean isFollowing;
    float maxHeight;
    private boolean isRequesting;
    boolean isKicked;
    public Runnable refreshTask;

    /**
     * 加载bitmap的工具类
     * 依赖调用方将Bitmap依次加入集合，通过Index读取Bitmap对象。
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        /**
         * The index is cast to int, so callers must pass an Integer position into bitmapList.
         * Positions follow the order initHeartBitmaps adds the hearts (0 to 5); anything else
         * throws.
         */
        @Override
        public Bitmap getBitmap(Object index) {
            if (bitmapList != null) {
                /*集合中bitmap的下标*/
                return bitmapList.get((int) index);
            }

            return null;
        }
    }

    /**
     * Listeners and callbacks are cleared before logoutRoom, so no phone, publish, play, room or
     * IM callback reaches this activity while it is being torn down. liveViews must be non-null
     * here.
     */
    private void releaseLiveRoom() {
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener,
                    PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        mediaRecorder = null;
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setZegoLivePublisherCallback(null);// 不再接收直播回调
            zegoLiveRoom.setZegoLivePlayerCallback(null);// 不再接收拉流回调
            zegoLiveRoom.setZegoRoomCallback(null);// 不再接收房间回调
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();
        }
        for (ViewLive liveView : liveViews) {
            liveView.release();
        }
    }

    /**
     * Order matters: initViewsAndServices creates bitmapList before initHeartBitmaps fills it.
     * initLive fills liveViews. initAudienceAdapter and initMessageList create the two adapters
     * that setAdapterClickListeners reads.
     */
    private void initUi() {

        initViewsAndServices();
        initLive();
        initHeartBitmaps();
        initAudienceAdapter();
        initMessageList();
        setAdapterClickListeners();
        initGifView();
        initColorAnimations();
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction,null);
        afterAudienceAdapter= new AfterAudienceAdapter(R.layout.adapter_induction,null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        mRlAudienceList.setLayoutManager(layoutManager);
    }

    /**
     * Each known stream is routed through onStreamAdded as if it had just arrived, so replay and
     * live additions share one path.
     */
    private void playAllStreams() {
        for (ZegoStreamInfo info : streamInfos) {
            onStreamAdded(info.streamID, info);
        }
    }

    /**
     * Each loader is disposed only when it exists and is still active, so calling this more than
     * once is harmless.
     */
    private void disposeSubscriptions() {
        if (imageLoader != null && !imageLoader.isDisposed()) {
            imageLoader.dispose();
        }
        if (avatarLoader != null && !avatarLoader.isDisposed()) {
            avatarLoader.dispose();
        }
        if (imageLoader2 != null && !imageLoader2.isDisposed()) {
            imageLoader2.dispose();
        }
    }

    /**
     * A horizontal swipe longer than maxHeight toggles the panels. isFollowing tracks the hidden
     * state, so repeated swipes in one direction do nothing. Example: maxHeight 100, down at 50,
     * up at 200 gives 150, which hides the panels. Ignored while isRequesting is set.
     */
    private void handleSwipeGesture() {
        if (isRequesting) return;
        if (touchUpX - touchDownX > maxHeight & !isFollowing) {
            /*向右滑动*/
            setPanelsVisible(false);
            isFollowing = true;
        } else if (touchDownX - touchUpX > maxHeight & isFollowing) {
            /*向左滑动*/
            setPanelsVisible(true);
            isFollowing = false;
        }
    }

    private void sendComment() {
        // The emptiness check uses the raw text; the text sent is the trimmed copy.
        if (TextUtils.isEmpty(commentEt.getText().toString())) {
            /*消息为空*/
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        } else {
            /*发送获取到的文本*/
            String s = commentEt.getText().toString().trim();

            // The length is counted before trimming, so 50 characters or more, spaces included,
            // are rejected.
            if (commentEt.getText().length() >= 50) {
                ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
                return;
            }
            liveApi.sendMessage(s, UserSession.getToken(), UserSession.getUserId(), "1", new CommentSendCallback(this));

            // The field is cleared right after the request is issued, not in the callback.
            commentEt.setText("");

        }
    }

    private void hideVideoClose() {
        iv_video_close.setVisibility(View.GONE);
    }


    /**
     * There are two entry paths. With cacheEnabled and a stored token, the room's users are
     * fetched (up to 50) and a periodic refresh is scheduled. Otherwise the activity logs into the
     * Zego room "#s-" + myUserId (e.g. "#s-123") and adds the streams it reports.
     */
    private void enterRoom() {
        String token = TokenManager.getInstance().getToken();
        if (cacheEnabled && !TextUtils.isEmpty(token)) {
            mVoiceControlView.setVisibility(View.VISIBLE);
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLianMaiModel.setVisibility(View.GONE);
            RoomUserApi.query(TAG, token, chatRoomId, 50, new RoomUsersCallback(WatchLiveActivity.this));
            Handler handler = refreshHandler;
            if(handler!=null){
                // The pending refresh is removed before reposting, so only one refreshTask is
                // queued, 20000 ms ahead.
                handler.removeCallbacks(refreshTask);
                refreshHandler.postDelayed(refreshTask,20000);
            }

        } else {
            mVoiceControlView.setVisibility(View.GONE);
            mixStreamId = "#s-" + myUserId;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(true);

            zegoLiveRoom.loginRoom(mixStreamId, 2, (i, zegoStreamInfos) -> {
                // Only code 0 counts as success; isLiveStarted follows the result either way.
                if (i == 0) {
                    Log.d(TAG, "Zego登录房间成功");
                    addStreams(zegoStreamInfos);
                    updateStreamMasks(zegoStreamInfos);
                    isLiveStarted = true;
                } else {
                    Log.e(TAG, "Zego登录房间失败: roomId=" + mixStreamId + ", errorCode=" + i);
                    isLiveStarted = false;
                }
            });
        }

    }

    /**
     * Only the head of baScreenMsgs is shown; an empty list hides the template, its background and
     * the whole screen area.
     */
    final void showTemplate() {


        if (baScreenMsgs.size() > 0) {
            showBapinScreen(baScreenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }


    private void showFirstPresent() {
        if (presentGoods!=null&&presentGoods.size()>0)
          showPresentGoods(presentGoods.get(0));
    }

    private void setAdapterClickListeners() {
        // The clicked position indexes the adapter's data list, so the list and the displayed rows
        // must stay in step.
        userIconAdapter.a((BaseQuickAdapter.b_2) (adapter1, view, position) -> sendChatMessage(userIconAdapter.a().get(position).getUserId(), view));
        messageAdapter.a((BaseQuickAdapter.b_2) (adapter1, view, position) -> sendChatMessage(messageAdapter.a().get(position).getUserId(), view));
    }

    /**
     * 显示评论输入框
     */
    private void showCommentInput() {
        bottomLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        // Focusability is set before requestFocus, which has no effect on a view that cannot take
        // focus.
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
        commentEt.findFocus();
        DensityUtils.showSoftInput(commentEt, this);
    }

    private void initDanmu() {

        BarrageView.BarrageOptions options = new BarrageView.BarrageOptions();
        options.setGravity(7);
        options.setInterval(120L);
        options.setSpeed(250, 29);
        options.setModel(1);
        options.setRepeat(1);
        // Danmu items do not react to taps.
        options.setClick(false);
        mDanmuView.setOptions(options);
        barrageAdapter = new DanmuAdapter(this, null, this);
        mDanmuView.setAdapter(barrageAdapter);
    }

    private void initAudienceAdapter() {
        // Negative 4 dp converted to pixels, e.g. -12 at a density of 3.
        pendingCount = -DensityUtils.dp2px(BaseApplication.getInstance(), 4.0F);
        new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    private void requestRoomInfo() {
        liveApi.loadRoomInfo(this);
    }

    /**
     * isKicked is set to whether the account is already in LivingMemberStore. If it is not, the
     * member is loaded from the server. If it is, the cached record is shown at once: avatar
     * added, watch count updated, audience window refreshed and an "entered room" line posted to
     * chat.
     */
    private void addChatRoomMember(String account) {
        Log.d("1223", "getChatRoomMember: " + account);
        isKicked = LivingMemberStore.hasLivingMember(account);
        if (!isKicked) {
            roomController.loadMember(TAG, account);
        } else {
            LivingMemBerAbout memBean = LivingMemberStore.getLivingMember(account);
            RoomUserBean.DataBean roomUser = new RoomUserBean.DataBean(memBean.getUser_id(), memBean.getAvatar(), memBean.getUser_name());
            userIconAdapter.a(roomUser);
            userIconAdapter.notifyDataSetChanged();
            updateWatchCount(userIconAdapter.a().size());
            if (giftWindow != null) {
                giftWindow.refresh();
            }

            SendMsgEntity chatMessage = new SendMsgEntity(memBean.getUser_id(),memBean.getUser_name(), memBean.getAvatar(), getString(R.string.inroom), "");
            addChatMessage(chatMessage);
            appendMessage(chatMessage, "");
        }
    }

    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(messageAdapter);
    }

    /**
     * textureView goes in first and tvAudience1 second, and every view shares the one ZegoLiveRoom
     * instance, which must be set before any view plays.
     */
    private void initLive() {
        textureView.setActivityHost(this);
        liveViews.add(textureView);
        liveViews.add(tvAudience1);
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        for (int i = 0; i < liveViews.size(); i++) {
            liveViews.get(i).setZegoLiveRoom(zegoLiveRoom);
        }
        initComponents();
        bapinController = new LiveRoomPresenter();
        new ActivityHelper(this).setListener(this);
        // The shared config is applied before the resolution and reverb are adjusted on top of it.
        ZegoManager.getInstance().applyConfig();
        adjustResolution();
        enableReverb();
        zegoMediaPlayer = new ZegoMediaPlayer();
        zegoMediaPlayer.init(0, 0);

        /*设置音量*/
        zegoMediaPlayer.setVolume(100);

        zegoMediaPlayer.setEventWithIndexCallback(new WatchLiveMediaPlayerCallback(this));


    }

    /**
     * Runs only for a logged-in user, and starts the socket service only when it is not already
     * running; isBaPingPending records that a start is in flight.
     */
    private void startWebSocket() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (!WebSocketService.isRunning(this)) {
            isBaPingPending = true;
            WebSocketService.start(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewsAndServices() {
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        uiHandler = new LivePushHandler(this, this, false);
        /*防止锁屏*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The service is both started and bound, so it keeps running after the activity unbinds.
        // chorusEnabled holds whether the bind succeeded.
        startService(new Intent(this, RecordService.class));//启动服务
        chorusEnabled = bindService(new Intent(this, RecordService.class), recordServiceConnection, Context.BIND_AUTO_CREATE);
        bitmapList = new ArrayList<>();
        giftMode = new GiftMode();
        // pictureViews and giftImages are filled in the same one-to-six order. The loop below
        // walks giftImages.size() and indexes pictureViews with the same i, so both lists must
        // have equal length.
        pictureViews.add(ivOneX);
        pictureViews.add(ivTwoX);
        pictureViews.add(ivThreeX);
        pictureViews.add(ivFourX);
        pictureViews.add(ivFiveX);
        pictureViews.add(ivSixX);
        giftImages.add(ivOneXin);
        giftImages.add(ivTwoXin);
        giftImages.add(ivThreeXin);
        giftImages.add(ivFourXin);
        giftImages.add(ivFiveXin);
        giftImages.add(ivSixXin);
        for (int i = 0; i < giftImages.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getGiftFramePaths(), PictureInfoUtil.getInstance().getGiftFrameDuration());
            pictureViews.get(i).setLoop(true);

            FrameAnimator anim = new FrameAnimator(giftImages.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true);
            audienceItems.add(anim);
        }

        giftEffectList = new ArrayList<>();

        attentionViews.add(ivOne);
        attentionViews.add(ivTwo);
        attentionViews.add(ivThree);
        attentionViews.add(ivFour);
        attentionViews.add(ivFive);
        attentionViews.add(ivSix);

        cakeBg.setDataSource(PictureInfoUtil.getInstance().getCakeFramePaths(), PictureInfoUtil.getInstance().getCakeFrameDuration());
        cakeBg.setLoop(true);
        audienceItem = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);

        bitmapList = new ArrayList<Bitmap>();
        // The measure is UNSPECIFIED in both directions, so the subtitle bar reports its natural
        // width before layout. countdownSeconds receives that width in pixels.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(measureSpec, measureSpec2);
        countdownSeconds = llSubtitles.getMeasuredWidth();

        final WindowManager wm = this.getWindowManager();

        // retryCount receives the screen width in pixels.
        retryCount = wm.getDefaultDisplay().getWidth();

        giftAnimView = new GiftControl(this);
        giftAnimView.setGiftLayout(false, giftLl, 4);
        mTreeView.setZOrderMediaOverlay(true);

        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(0);
        tvCount.setCountdownProgressListener(0, (what, progress) -> {
            // A full countdown ring (progress 100) ends the recording.
            if (progress == 100) {
                onRecordFinished();

            }

        });
        explosionField = ExplosionField.attach2Window(this);

        ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
        // The listener returns false, so touches still reach the view. Only the down and up X
        // positions are kept for the swipe check.
        tvAudience1.setOnTouchListener((view, motionEvent) -> {
            Log.d(TAG, "onTouch...tvAudience1: " + motionEvent.getAction());
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = motionEvent.getX();

            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                touchUpX = motionEvent.getX();
                handleSwipeGesture();

            }
            return false;
        });
        initDanmu();

    }

    private void playBackgroundVideo(String backgroundUrl) {
        try {
            if (mVideoViewBg == null) {
                return;
            }
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);
            mVideoViewBg.setVideoPath(backgroundUrl);
            mVideoViewBg.start();
            /*循环播放*/
            mVideoViewBg.setOnCompletionListener(mp -> {
                if (mVideoViewBg == null) {
                    return;
                }
                mVideoViewBg.start();
            });
        } catch (Exception e) {
            playBackgroundVideo(backgroundUrl);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initHeartBitmaps() {
        // Add order sets the index BitmapProvider uses (heart0 at 0 to heart8 at 5).
        // requireNonNull throws if a drawable is missing, and each must be a BitmapDrawable.
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());

        // Posted so the view is measured first. The end point is the top centre, with integer
        // halving, e.g. a width of 301 gives (150, 0).
        zanView.post(() -> {
            zanView.setEndPoint(new PointF(zanView.getMeasuredWidth() / 2, 0));
            zanView.setDivergeViewProvider(new BitmapProvider());
        });
    }

    /**
     * @param userId 用户id
     */
    final void showLianMaiDialog(String userId) {
        /*跳出连麦对话框*/
        LogUtils.a("showLianDialog() userId : " + userId);
        /*检测连麦的用户是否在连麦列表中*/
        boolean isExist = false;
        // A user already in mixStreamInfos, matched by stream ID, is not invited again.
        for (ZegoMixStreamInfo streamInfo : mixStreamInfos) {
            if (streamInfo.streamID.equals(userId)) {
                isExist = true;
            }
        }
        if (isExist) {
            /*禁止重复连麦*/
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setMessage(getString(R.string.fa_mai_with_watcher));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new WatchLiveDialogClickListener(this) );
        // The invite is sent only on confirm, using the session's token, user and room.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            liveApi.inviteLianMai(UserSession.getToken(), UserSession.getUserId(),UserSession.getRoomId(), userId, new LianMaiRequestCallback(WatchLiveActivity.this));
        });
        alertDialog.show();
    }


    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new WatchLiveImCallback(this));
    }

    /**
     * Skipped while finishing. Switching to the picture stops the background video so only one
     * background is active.
     */
    private void showBackgroundImage(String pictureUrl) {
        if (!isFinishing()) {
            if (mLivePicImage != null) {
                mLivePicImage.setVisibility(View.VISIBLE);
                mVideoViewBg.setVisibility(View.GONE);
                mVideoViewBg.stopPlayback();
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(pictureUrl);
                builder.into(new WatchLiveCoverTarget(this));
            }

        }
    }
}
