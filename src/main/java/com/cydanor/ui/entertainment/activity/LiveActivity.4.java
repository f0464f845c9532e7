package com.cydanor.ui.entertainment.activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.OnlineChorusUserDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.WebSocketService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.CountdownTimer;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.VolumeController;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.LooperLayoutManager;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import tyrantgit.explosionfield.ExplosionField;

public class LiveActivity extends BaseActivity implements
        RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    /**
     * Volume applied to both Zego media players at start.
     */
    private static final int BACKGROUND_VOLUME = 75;

    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private LiveMoreWindow liveMoreWindow;
    private AddNoticeDialog addNoticeDialog;
    AudienceListWindow popupWindow;
    long lastActionTime;
    private CountdownTimer chorusHelper;
    ZegoMediaPlayer musicPlayer;
    ZegoMediaPlayer mediaPlayer;
    private SubtitleHelper shareHelper;
    ZegoLiveRoom zegoLiveRoom;
    private int micIndex;
    private int screenHeight;
    private ExecutorService executor;
    private int counter;
    @BindView(R.id.comment_et)
    EditText commentEt2;
    private boolean[] audienceEnabled;
    private int flowerCount;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    ChatRoomPresenter liveApi;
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
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_three_x)
    PicturePlayerView ivThreeX;
    @BindView(R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_two_x)
    PicturePlayerView ivTwoX;
    @BindView(R.id.iv_two_xin)
    ImageView ivTwoXin;
    private LiveRoomPresenter chorusSongHelper;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.iv_beauty)
    ImageView mIvBeauty;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    InviteEntity currentInvite1;
    private GiftControl giftView;
    LivePushHandler presenter;
    InviteEntity currentInvite2;
    private GiftMode selectedGift;
    private ArrayList<Bitmap> bitmaps;
    String shareTitle;
    private boolean isSwitch;
    String shareText;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    UserIconPcAdapter userIconAdapter;
    String anchorName;
    boolean barVisible;
    MediaPlayer soundPlayer;
    UserDetailBean hostDetail;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    private String giftLianMaiInfo;
    private LiveMessageAdapter messageAdapter;
    String currentInviteId;
    ExplosionField explosionField;
    private String entryRoomBackground;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    private String categoryUrl;
    private String topicAnimUrl;
    String mHost;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    String nickname;
    LianMaiState lianMaiState;
    private boolean enterDirectly;
    private boolean videoStream;
    protected boolean active;
    final HashMap<String, Long> lastSendTimes;
    boolean bapinShown;
    public List<PicturePlayerView> cakeViews;
    public List<ImageView> seatAvatarViews;
    public List<ImageView> seatHeartViews;
    private boolean webSocketStarted;
    String giftName;
    protected List<ZegoMixStreamInfo> mixStreamList;
    private boolean visible;
    private boolean ready;

    /**
     * BitmapProvider supplies DivergeView with heart images by index from the activity's bitmaps
     * list.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object obj) {
            // obj must be an Integer index below bitmaps.size(), which is 6 after
            // loadHeartBitmaps. Before initViews creates the list, no bitmap is returned.
            return bitmaps == null ? null : bitmaps.get(((int) obj));
        }
    }

    /**
     * MusicType_Background is the state that resetMusicState returns to.
     */
    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus,
    }

    private void initIconAdapter() {
        // counter holds minus 4 dp in pixels, so at density 3.0 it is -12.
        counter = -DensityUtils.dpToPx(BaseApplication.getInstance(), 4);
        LooperLayoutManager layoutManager = new LooperLayoutManager();
        userIconAdapter = new UserIconPcAdapter(null);
    }

    private void initMessageList() {
        rvMesssage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMesssage.setAdapter(messageAdapter);

    }

    final void playBgVideo(String bgContent) {
        try {

            if (mVideoViewBg == null) {
                return;
            }
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);
            mVideoViewBg.setVideoPath(bgContent);
            mVideoViewBg.start();
            // loop the background video
            mVideoViewBg.setOnCompletionListener(mediaPlayer -> {
                // The completion callback can fire after the bound view field is gone, so it
                // checks again before restarting.
                if (mVideoViewBg == null) {
                    return;
                }
                mVideoViewBg.start();
            });

        } catch (Exception e) {
            playBgVideo(bgContent);
        }
    }

    private void initPlayers() {

        executor = BaseApplication.getInstance().getExecutor();
        chorusHelper = new CountdownTimer(this, getMainLooper());
        chorusSongHelper = new LiveRoomPresenter();
        musicPlayer = new ZegoMediaPlayer();

        // musicPlayer serves the pause, resume and release music methods, and mediaPlayer serves
        // the chorus ones. The two differ only in the second init argument.
        musicPlayer.init(1, 0);

        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1, 1);

        // Both players start at BACKGROUND_VOLUME, 75, while the device stream volume is raised to
        // its maximum.
        musicPlayer.setVolume(BACKGROUND_VOLUME);
        mediaPlayer.setVolume(BACKGROUND_VOLUME);
        VolumeController.getInstance(this).setVolume(VolumeController.getInstance(this).getMaxVolume());
        // The callback binding comes last, after both players exist.
        bindMediaPlayerCallback();

    }

    final void showLianMaiDialog(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean isPublish = false;
        // A user whose ID already appears as a streamID in the mix list counts as already
        // connected. The loop does not stop at the first match, so duplicate entries give the same
        // result.
        for (ZegoMixStreamInfo mixStreamInfo : mixStreamList) {
            if (mixStreamInfo.streamID.equals(userId)) {
                isPublish = true;
            }
        }
        if (isPublish) {
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
            return;
        }
        // Only one mic link at a time: any state other than NULL, including INVITING, blocks a new
        // request.
        if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
            ToastUtil.showToastAlways(this, "你正在连麦中，请先断开当前连麦");
            return;
        }

        AlertDialog lianMaiDialog = new AlertDialog.Builder(this).create();
        lianMaiDialog.setMessage(getString(R.string.fa_mai_with_watcher));
        // Cancel only closes the dialog; no request is sent.
        lianMaiDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {

        });
        lianMaiDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            liveApi.sendLianMaiRequest(UserSession.getUserId(), UserSession.getToken(), UserSession.getSessionKey(), userId, new LiveConnectRequestListener(this));
            // The guard keeps flowerCount + 1 within audienceUsers' index range. With 3 users,
            // flowerCount 2 returns early and flowerCount 1 marks index 2. An empty list or a null
            // array skips the marking, but the request above has already been sent.
            if (audienceEnabled == null || audienceUsers.size() == 0 || flowerCount == audienceUsers.size() - 1) {
                return;
            }
            audienceEnabled[flowerCount + 1] = true;
        });
        lianMaiDialog.show();
    }

    private void initCommentInput() {
        commentEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after sending.
            return false;
        });
    }

    final void showBgPicture(String url) {
        mLivePicImage.setVisibility(View.VISIBLE);
        // The video view is hidden and stopped before the picture loads, so only one background is
        // shown at a time.
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new BgPictureTarget(this));
    }

    private void startWebSocketIfNeeded() {
        // The service is started only for a logged-in user and only when it is not already
        // running. webSocketStarted records that this activity was the one that started it.
        if (UserSession.isLoggedIn() && !WebSocketService.isRunning(this)) {
            webSocketStarted = true;
            WebSocketService.start(this);
        }
    }

    private void showTopicAnim(String uri) {
        LogUtils.a("showTopicAnim  uri : " + uri);
        if (!TextUtils.isEmpty(uri)) {
            if (mRelativeLayoutAll != null) {
                // replay the pendant animation after 40 seconds
                mRelativeLayoutAll.postDelayed(() -> {
                    stopPartyPendant();
                    ViewAnimUtils.playSvga(mPartyPendant, uri, () -> showTopicAnim(topicAnimUrl));
                }, 40000L);
            }
        }
    }

    private void initViews() {
        initRoomInfo();
        mIvBeauty.setVisibility(View.GONE);
        giftView = new GiftControl(this);
        giftView.setGiftLayout(false, giftLl, 4);
        selectedGift = new GiftMode();
        bitmaps = new ArrayList<>();
        cakeViews.add(ivOneX);
        cakeViews.add(ivTwoX);
        cakeViews.add(ivThreeX);
        cakeViews.add(ivFourX);
        cakeViews.add(ivFiveX);
        cakeViews.add(ivSixX);
        seatHeartViews.add(ivOneXin);
        seatHeartViews.add(ivTwoXin);
        seatHeartViews.add(ivThreeXin);
        seatHeartViews.add(ivFourXin);
        seatHeartViews.add(ivFiveXin);
        seatHeartViews.add(ivSixXin);
        // The loop is bounded by seatHeartViews but indexes cakeViews. Both lists get six views in
        // seat order, so the add sequences above must stay the same length and order.
        for (int i = 0; i < seatHeartViews.size(); i++) {
            cakeViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            cakeViews.get(i).setLoop(true);
        }
        // Avatar views are added in the same seat order, so index i means the same seat in
        // cakeViews, seatHeartViews and seatAvatarViews.
        seatAvatarViews.add(ivOne);
        seatAvatarViews.add(ivTwo);
        seatAvatarViews.add(ivThree);
        seatAvatarViews.add(ivFour);
        seatAvatarViews.add(ivFive);
        seatAvatarViews.add(ivSix);
        initSeatViews();
        initCakeBg();
        // makeMeasureSpec(0, 0) is UNSPECIFIED mode, so llSubtitles reports its natural width, not
        // one limited by the parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        llSubtitles.measure(widthMeasureSpec, heightMeasureSpec);
        micIndex = llSubtitles.getMeasuredWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getWidth();
        mSwitchVoiceView.setVisibility(View.GONE);
        explosionField = ExplosionField.attach2Window(this);
        initClickListeners();
    }

    private void showSubtitle(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            if (visible) {
                // The helper is rebuilt only when visible is set, using the sizes measured in
                // initViews.
                shareHelper = new SubtitleHelper(llSubtitles, micIndex, screenHeight, tvSubtitles, BaseApplication.getInstance());
                shareHelper.reset();
                visible = false;
            }
            shareHelper.display(subtitle);
            // The finish listener sets ready, and the next call then resets the helper after
            // displaying its subtitle. An empty subtitle changes nothing.
            shareHelper.setOnFinishListener(() -> ready = true);
            if (ready) {
                shareHelper.reset();
                ready = false;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        // requireNonNull throws at once if a heart drawable cannot be resolved. The cast assumes
        // each mipmap decodes to a BitmapDrawable. The order of adds defines the indices used by
        // BitmapProvider.
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());

        // Posting waits for layout, so getMeasuredWidth is non-zero. A 300 px wide view gets the
        // end point (150, 0), top centre; odd widths round down.
        zanViewh.post(() -> {
            zanViewh.setEndPoint(new PointF(zanViewh.getMeasuredWidth() / 2, 0));
            zanViewh.setDivergeViewProvider(new BitmapProvider());
        });
    }

    final void stopMyStream(String stopPublishStreamID) {
        if (!TextUtils.isEmpty(stopPublishStreamID)) {
            // Listeners are told the stream stopped before playback stops, and the link state
            // returns to NULL so a new link can be requested. An empty ID does nothing.
            onStreamStopped(1, stopPublishStreamID);
            LogUtil.logError(" MY_SELF : stop play stream(" + stopPublishStreamID + ")");
            zegoLiveRoom.stopPlayingStream(stopPublishStreamID);
            this.lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        }
    }

    private void setupLive() {
        // The screen stays on for the whole live session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initZegoRoom();
        UserSession.setChannel("app");
        registerCallbacks();
    }

    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new LiveActivityImCallback(this));
    }

    /**
     * All room, stream and IM callbacks go in before any room activity can fire them. The mixer
     * result is routed to onMixStreamResult.
     */
    private void registerCallbacks() {
        setPublisherCallback();
        setPlayerCallback();
        bindRoomCallback();
        setIMCallback();
        listenPhoneState();
        streamMixer.setCallback((stateCode, streamID, extendedData) -> onMixStreamResult(stateCode, streamID, extendedData));
    }

    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new LivePlayerCallback(this));
    }

    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LivePublishCallback(this));
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void pauseMusicPlayer() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    public void pauseChorusPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void releaseMusicPlayer() {
        if (musicPlayer != null) {
            // Playback is stopped before uninit. After the field is nulled, pauseMusicPlayer and
            // resumeMusicPlayer do nothing.
            musicPlayer.stop();
            musicPlayer.uninit();
            musicPlayer = null;
        }
    }

    public void releaseChorusPlayer() {
        if (mediaPlayer != null) {
            // The event callback is cleared before uninit, so no index events reach the activity
            // afterwards.
            mediaPlayer.setEventWithIndexCallback(null);
            mediaPlayer.uninit();
            // Nulling the field turns the later pause and resume calls into no-ops.
            mediaPlayer = null;
        }
    }

    // 移除所有通知
    public void clearHandlerMessages() {
        // With no handler yet there are no queued messages to remove.
        if (presenter == null) {
            return;
        }
        presenter.removeMessages(100);
        presenter.removeMessages(3000);
        presenter.removeMessages(300);
        presenter.removeMessages(400);
        presenter.removeMessages(450);
        presenter.removeMessages(200);
        presenter.removeMessages(4000);
    }

    //重置音乐状态
    public void resetMusicState() {
        // All song and gift flags are cleared before the type returns to background music.
        bigPlaying = false;
        giftQueueBusy = false;
        chorusTag = "";
        guestName = null;
        anchorFlag = null;
        setMusicType(MusicType.MusicType_Background);
    }

    public void resumeMusicPlayer() {
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
    }

    public void resumeChorusPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
    }

    public void requestRoomData() {
        // The data arrives through the registered callback rather than as a return value.
        liveApi.registerCallback(new LiveMessageSuccessCallback(this));
    }

    protected void updateOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();

        int encodeW = config.getVideoEncodeResolutionWidth();
        int encodeH = config.getVideoEncodeResolutionHeight();

        // Rotation values are the display's 0/90/180/270 codes. In 0 or 2 the encode size must be
        // taller than wide, and in 1 or 3 wider than tall. For example, 640x360 at rotation 0
        // becomes 360x640.
        if (((rotation == 0 || rotation == 2) && encodeW > encodeH) || ((rotation == 1 || rotation == 3) && encodeH > encodeW)) {
            // Capture is set to the same swapped size so that it matches the encode orientation.
            config.setVideoEncodeResolution(encodeH, encodeW);
            config.setVideoCaptureResolution(encodeH, encodeW);
        }

        ZegoManager.getInstance().setAvConfig(config);
    }

    public void initCakeBg() {
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        musicController = new FrameAnimator(cakeXinBg, ViewAnimUtils.getLandscapeCakeIds(this), 40, true);
    }

    public void showCakeBg() {
        ViewAnimUtils.fadeIn(cakeBg);
        Log.e("LiveActivity", "1f   ");
    }

    public void showNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        // The dialog instance is reused, so the room number is set again on every show.
        addNoticeDialog.setRoomNo(roomNo);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setDismissListener((s, s1) -> onNoticeUpdated(s1));
    }

    public void showCakeScene() {

        // candleOn makes this scene a one-shot until something clears the flag, so repeated
        // triggers do not restart the song.
        if (candleOn) return;
        ivMakingWish.setVisibility(View.GONE);
        onInvite();
        candleOn = true;
        showCakeBg();
        closeAnim.setVisibility(View.VISIBLE);
        Log.e("LiveActivity", "handleSomethingElse: showCake");
        resetSongState(ApiUrls.party1Mp3Url, true);
        // Cake input is disabled while the scene plays.
        setCakeEnabled(false);
    }

    public void showStarScene() {
        onInvite();
        ivMakingWish.setVisibility(View.GONE);
        // The star scene has no guard like candleOn, so each call restarts the party song.
        resetSongState(ApiUrls.partyMp3Url, false);
        ivStar.setVisibility(View.VISIBLE);
        closeAnim.setVisibility(View.VISIBLE);
    }

    public void resetBigViewLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The big live view is reset to fill its parent in both directions.
        mBigViewLive.setLayoutParams(layoutParams);
    }

    public void showChorusUserDialog() {
        if (onlineChorusDialog == null) {
            onlineChorusDialog = new OnlineChorusUserDialog();
        }
        onlineChorusDialog.setUserSelectedListener(bean -> {
            liveApi.sendPaiMai(roomNo,
                    UserSession.getUserId(), UserSession.getToken(), bean.getWatch_total(),
                    UserSession.getSessionKey(),
                    bean.getUser_id(), new ChorusInviteCallback(this));
            // The state becomes INVITING as soon as the request is sent, without waiting for the
            // callback. Until something resets it, showLianMaiDialog refuses every new link.
            lianMaiState = LianMaiState.ZGLianMaiState_INVITING;
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "邀请成功，请等待对方同意");
        });
        // A dialog instance that is still attached is dismissed first, because the same fragment
        // cannot be shown twice while it is added.
        if (onlineChorusDialog.isAdded()) onlineChorusDialog.dismiss();
        onlineChorusDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }
}
