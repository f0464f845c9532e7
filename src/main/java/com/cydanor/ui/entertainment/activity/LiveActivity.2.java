package com.cydanor.ui.entertainment.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.hyphenate.chat.EMClient;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;

import e.a.g_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import tyrantgit.explosionfield.ExplosionField;

public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private LiveMoreWindow liveMoreWindow;
    String roomNo;
    PlayBillListBean.DataBean playBill;
    private AddNoticeDialog addNoticeDialog;
    AudienceListWindow audienceWindow;
    LivePresentWindow presentWindow;
    private String hostMessage;
    private String bgMusicPath;
    long lastTickTime;
    private String categoryUrl;
    ZegoMediaPlayer zegoMediaPlayer;
    ZegoLiveRoom zegoLiveRoom;
    TitleDialog inviteDialog;
    TitleDialog inductionDialog;
    TitleDialog confirmDialog;
    boolean cameraOn;
    String dialogMessage;
    private BeautyXinDialog beautyDialog;
    WindowManager windowManager;
    int screenWidth;
    int screenHeight;
    private boolean showAllViewVisible;
    private String shareUrl;
    @BindView(R.id.bottom_layout2)
    ViewGroup bottomLayout2;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.comment_et)
    EditText commentEt2;
    @BindView(R.id.fl_five)
    FrameLayout flFive;
    @BindView(R.id.fl_four)
    FrameLayout flFour;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.fl_six)
    FrameLayout flSix;
    @BindView(R.id.fl_three)
    FrameLayout flThree;
    @BindView(R.id.fl_two)
    FrameLayout flTwo;
    ChatRoomPresenter liveApi;
    @BindView(R.id.iv_invite_lala_star2)
    ImageView ivInviteLalaStar2;
    private i_2 musicPlayer2;
    EntertainmentPresenter logger;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    String nickname;
    LiveRoomPresenter liveRoomPresenter;
    String balance;
    private ArrayList<Bitmap> bitmaps;
    private boolean redPacketOn;
    @BindView(R.id.rl_anim)
    RelativeLayout rlAnim;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    UserIconPcAdapter userIconAdapter;
    MediaPlayer bgMusicPlayer;
    String roomId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    @BindView(R.id.tv_yan)
    TextView tvYan;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    private DownChorusMusicDialog downChorusDialog;
    private String musicName;
    private String chorusUrl;
    private LiveMessageAdapter messageAdapter;
    private String musicPath;
    private String giftNum;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    ChaiHongbaoDialog redPacketDialog;
    LiveMusicWindow playBillWindow;
    private String giftIcon;
    private CustomPopupWindow popupWindow;
    MediaPlayer effectPlayer;
    String currentPullUrl;
    private Activity activity;
    private boolean redPacketActive;
    ExplosionField explosionField;
    private String musicUrl;
    String pcText;
    e.a.a.b_2 disposable;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    private String selectMusicId;
    private String currentRoomId;
    private int currentPage = 1;
    private final boolean adjustAudio;
    private boolean chorusMode;
    private boolean showRoom;
    private boolean backgroundMusicOn;
    private float luckyPanelX;
    private final long createdTime;
    private boolean beautyEnabled;
    private MusicType musicType;
    int currentVolume;
    private final int maxVolume;
    private boolean skipResume;
    private final ArrayList<RedBaoEntity> redBaoQueue;
    private String banner;
    String bannerUrl;
    String anchorName2;
    String anchorFlag;
    private String cachedText;
    private String inviterName;
    String extractState;
    boolean canExtract;
    boolean autoAccept;
    private boolean firstLoad;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    final List<BaScreenMsg> bascreenMsgs;
    String currentInviteId;
    LianMaiState lianMaiState;
    private boolean chorusPaused;
    private boolean chorusFinished;
    protected boolean active;
    final HashMap<String, Long> lastSendTimes;
    private final float minZoom;
    private final float maxZoom;
    private final float maxZoomRatio;
    private final float defaultZoom;
    private boolean landscape;
    private long lastClickTime;
    private long lastUpdateTime;
    boolean autoScroll;
    protected boolean bapinRunning;
    private final List<String> blockedIds;
    private final ZegoStreamMixer streamMixer;
    private int mixRetryCount;
    protected PhoneStateListener phoneStateListener;
    protected boolean phoneCalling;
    public List<PicturePlayerView> cakeViews;
    public List<ImageView> bubbleViews;
    public List<ImageView> rightAvatars;
    private boolean candleOn;
    private boolean bapinPlaying;
    protected boolean bapinReady;
    private final boolean host;
    private final boolean isVideoEnabled;
    boolean cameraFront;
    private boolean cameraMuted;
    private boolean luckyDrawDone;
    private boolean isLive;
    private int loginRetryCount;
    String currentStreamId;
    String mixStreamId;
    int publishQuality;
    protected List<ZegoMixStreamInfo> mixStreamList;
    private boolean firstShow;
    private boolean hidden;
    private String intervalSeconds;
    private String pendingTag;
    private boolean visible;
    private boolean ready;
    private boolean firstLaunch;
    private boolean paused;
    private final boolean portrait;
    private final boolean testMode;
    private boolean canSend;
    private long msgTimeMillis;
    boolean isRedPacketHidden;
    List<EmGiftEntity> giftQueue;
    private boolean giftAnimating;
    String isSwitch;
    Timer timer;
    TimerTask task;
    public Runnable hideRunnable;

    public LiveActivity() {
        adjustAudio = true;
        chorusMode = true;
        showRoom = true;
        backgroundMusicOn = false;
        luckyPanelX = 0.0F;
        createdTime = 0L;
        beautyEnabled = true;
        musicType = MusicType.MusicType_Null;
        currentVolume = 75;
        maxVolume = 100;
        skipResume = true;
        redBaoQueue = new ArrayList<>();
        banner = "";
        bannerUrl = "";
        anchorName2 = "";
        anchorFlag = "";
        cachedText = "";
        inviterName = null;
        extractState = "";
        canExtract = false;
        autoAccept = false;
        firstLoad = true;
        audienceUsers = new ArrayList<>();
        bascreenMsgs = new ArrayList<>();
        currentInviteId = null;
        lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        chorusPaused = false;
        chorusFinished = false;
        active = true;
        lastSendTimes = new HashMap<>();
        minZoom = 1.0F;
        maxZoom = 2.0F;
        maxZoomRatio = 16.0F;
        defaultZoom = 1.0F;
        landscape = false;
        lastClickTime = 0L;
        lastUpdateTime = 0L;
        autoScroll = true;
        bapinRunning = false;
        blockedIds = new ArrayList<>();
        streamMixer = new ZegoStreamMixer();
        mixRetryCount = 1;
        phoneStateListener = null;
        phoneCalling = false;
        cakeViews = new ArrayList<>();
        bubbleViews = new ArrayList<>();
        rightAvatars = new ArrayList<>();
        candleOn = false;
        bapinPlaying = false;
        bapinReady = false;
        host = true;
        isVideoEnabled = false;
        cameraFront = false;
        cameraMuted = false;
        luckyDrawDone = false;
        isLive = false;
        loginRetryCount = 0;
        currentStreamId = null;
        mixStreamId = null;
        publishQuality = 2;
        mixStreamList = new ArrayList<>();
        firstShow = true;
        hidden = false;
        intervalSeconds = "10";
        pendingTag = null;
        visible = false;
        ready = false;
        firstLaunch = true;
        paused = false;
        portrait = false;
        testMode = false;
        canSend = true;
        msgTimeMillis = 0L;
        isRedPacketHidden = false;
        giftQueue = new ArrayList<>();
        giftAnimating = false;
        isSwitch = null;
        timer = new Timer(true);
        task = new RefreshTimerTask(this);
        hideRunnable = new HideViewRunnable(this);
    }

    private void bindMediaPlayerCallback() {
        zegoMediaPlayer.setEventWithIndexCallback(new MediaPlayerEventCallback(this));
    }

    private void initZegoRoom() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        mBigViewLive.setActivityHost(this);
        mRightViewLive.setActivityHost(this);
        mRightViewLive.setZegoLiveRoom(zegoLiveRoom);

        ZegoManager.getInstance().applyConfig();

        updateOrientation();
    }

    private void bindRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LiveRoomCallback(this));
    }

    final void loginChatUser() {
        EMClient.getInstance()
                .login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LiveChatLoginCallback(this));

    }

    private void loginZegoRoom() {

        zegoLiveRoom.loginRoom(StreamIdHelper.typeStreamId(3), 1, (stateCode, streamInfos) -> {

            LogUtil.logError("onLoginCompletion stateCode:  " + stateCode);

            if (stateCode == 0) {
                isLive = true;
                LogUtil.logError("MY_SELF: onLoginRoom success(" + StreamIdHelper.typeStreamId(3) + "), streamCounts:" + streamInfos.length);

                currentStreamId = StreamIdHelper.sessionStreamId();

                updateOrientation();

                if (!isChorusMode()) {

                    publishStream();
                }

            } else if (loginRetryCount < 10) {
                // 登录失败时最多重试 10 次
                loginRetryCount++;
                onLiveStarted();
            }

        });

    }

    private void showRedPacketAnim() {
        try {
            if (mSivRedPackets == null) return;
            showAllViewVisible = mShowAllView.getVisibility() == View.VISIBLE;
            mSivRedPackets.setVisibility(View.VISIBLE);

            new SVGAParser(BaseApplication.getInstance()).b("hongbao.svga", new LiveSvgaCallback(this));
            playRawSound(R.raw.redpacket);
        } catch (Exception e) {
            showRedPacketAnim();
        }
    }

    final void publishStream() {
        Log.d("LiveActivity", "publishStream()");

        if (TextUtils.isEmpty(currentStreamId) || mBigViewLive == null) {
            return;
        }

        // 本地流已存在时不重复推流
        if (isStreamDisplayed(currentStreamId)) {
            Toast.makeText(this, "流已存在", Toast.LENGTH_LONG).show();
            return;
        }

        mBigViewLive.setStreamID(currentStreamId);
        mBigViewLive.setPublishView(true);
        mBigViewLive.setAuser_id(UserSession.getUserId());
        mBigViewLive.showUserName(UserSession.getUserName());

        mixStreamList.clear();

        mixStreamId = currentStreamId + "-mix";
        zegoLiveRoom.enableTrafficControl(3, true);
        zegoLiveRoom.setAudioChannelCount(2);
        zegoLiveRoom.enableAGC(true);
        zegoLiveRoom.enableMic(true);
        zegoLiveRoom.enableNoiseSuppress(true);
        zegoLiveRoom.enableCamera(true);
        zegoLiveRoom.enableSpeaker(true);
        zegoLiveRoom.setCaptureVolume(100);
        zegoLiveRoom.setPreviewViewMode(1);
        zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());

        zegoLiveRoom.startPreview();

        mBigViewLive.setBottomUserName(UserSession.getUserName());

        mShowAllView.setVisibility(View.VISIBLE);
        mBigViewLive.setVisibility(View.VISIBLE);

        boolean ret = zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(), UserSession.getUserId(), publishQuality);

        Log.e("LiveActivity", "publishStream: " + ret);
        setupBeautyFilter();
    }

    private void releaseMusicPlayer2() {

        if (musicPlayer2 != null) {
            musicPlayer2.b();
        }
    }

    private void releaseBgMusic() {
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    private void releaseAllMedia() {
        releaseBgMusic();

        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }

        releaseMusicPlayer();
        releaseChorusPlayer();
    }

    private void scrollMessagesToBottom() {
        if (messageAdapter.getItemCount() == 0)
            return;

        rvMesssage.post(() -> {
            rvMesssage.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            messageAdapter.notifyDataSetChanged();
        });
    }

    // 开启八大屏

    private void openBaScreen() {
        String auser_id = mBigViewLive.getAuser_id();
        mBigViewLive.getUserName();
        cameraOn = false;

        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("screeid", auser_id);
        intent.putExtra("show_type", "2");
        intent.putExtra("roomNo", roomNo);

        intent.putExtra("balance", Double.parseDouble(balance));

        startActivity(intent);
    }

    private void setupBeautyFilter() {
        UserSession.initBeauty(this);
        UserSession.initFilter(this);
        zegoLiveRoom.enableBeautifying(13);
        switch (UserSession.getBeautyType(this)) {
            case 12:
                zegoLiveRoom.setFilter(12);
                break;
            case 13:
                zegoLiveRoom.setFilter(13);
                break;
            case 3:
                zegoLiveRoom.setFilter(3);
                break;
            case 2:
                zegoLiveRoom.setFilter(2);
                break;
            case 9:
                zegoLiveRoom.setFilter(9);
                break;
            case 0:
                zegoLiveRoom.setFilter(0);
                break;
            default:
                break;
        }

        zegoLiveRoom.setWhitenFactor((float) 0.3);
        zegoLiveRoom.setPolishStep((float) 8.0);
        zegoLiveRoom.setSharpenFactor(UserSession.getSharpenFactor(this) * 2);

    }

    // 初始化布局
    private void layoutLiveViews() {

        windowManager = getWindowManager();

        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        bottomLayout2.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAnim.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenHeight((Context) this);
        layoutParams.width = screenWidth;
        rlAnim.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
        layoutParams2.height = DensityUtils.getScreenHeight((Context) this);
        layoutParams2.width = screenWidth;
        cakeBg.setLayoutParams(layoutParams2);

        bottomLayout2.setVisibility(View.VISIBLE);

        tvName.setVisibility(View.VISIBLE);

        ivInviteLalaStar2.setVisibility(View.GONE);

        rvMesssage.setVisibility(View.VISIBLE);

        scrollMessagesToBottom();

    }

    private void adjustFlowLayouts() {
        setLeftMargin(flOne, 495);
        setLeftMargin(flTwo, 565);
        setLeftMargin(flThree, 695);
        setLeftMargin(flFour, 810);
        setLeftMargin(flFive, 760);
        setLeftMargin(flSix, 630);
    }

    private void showMoreWindow() {
        liveMoreWindow = new LiveMoreWindow(this, roomNo, "", true, cameraMuted);
        liveMoreWindow.setOnMoreActionListener(new LiveActivityMoreListener(this));
        liveMoreWindow.showAt(mRelativeLayoutAll);
    }

    private void showAudienceWindow() {

        if (audienceWindow == null)
            audienceWindow = new AudienceListWindow(this, tvWatchNum, logger, roomId, roomNo, userIconAdapter.getUsers());
        audienceWindow.show();
    }

    // 显示美颜弹窗

    final void showBeautyDialog() {

        if (beautyDialog == null) {
            beautyDialog = new BeautyXinDialog();
        }

        beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");

        beautyDialog.setBeautyListener(new LiveBeautyDialogListener(this));
    }

    private void showSpecialWindow() {

        if (playBillWindow == null) {
            playBillWindow = new LiveMusicWindow(this, roomId, mRelativeLayoutAll, logger);

        }

        playBillWindow.show();

        playBillWindow.setOnMusicSelectListener(new PlayBillSelectCallback(this));

    }

    private void showCloseRedPacketDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_red));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog1, which) -> {
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), (dialog12, which) -> {
            hideRedPacket();
            redPacketActive = false;

        });
        dialog.show();
    }

    private void showCommentInput() {
        bottom_layout.setVisibility(View.VISIBLE);
        bottomLayout2.setVisibility(View.INVISIBLE);
        commentEt2.setFocusable(true);
        commentEt2.setFocusableInTouchMode(true);
        commentEt2.requestFocus();
        commentEt2.findFocus();
        DensityUtils.showKeyboard(commentEt2, this);
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = DialogUtil.showMusicExistDialogSimple(this, dialogMessage,
                    new LiveStopCallback(this));
        }

        confirmDialog.setTitleText(dialogMessage);

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    // 展示大屏海报，并定时轮播

    private void showPlayBillImages() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);

        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(imageView, BaseApplication.getInstance(), (String) playBill.getImages().get(i));
            mRlPlayBillContainer.addView(imageView);
        }

        g_2.a(0L, 2147483647L, 3L, 3L, TimeUnit.SECONDS).a(io.reactivex.android.b.b_2.a()).a(new PlayBillObserver(this));

    }

    private void sendComment() {

        if (TextUtils.isEmpty(commentEt2.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
        } else {

            String comment = commentEt2.getText().toString().trim();

            if (commentEt2.getText().length() < 50) {

                liveApi.queryMusicInfo(comment, UserSession.getUserName(), UserSession.getUserToken(), "1", new LiveChatMessageListener2(this));

                commentEt2.setText("");

            } else {

                ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));

            }

        }

    }

}
