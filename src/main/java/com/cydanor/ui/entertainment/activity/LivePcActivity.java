package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.CountdownTimer;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.TvConditionWindow;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LooperLayoutManager;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoCompleteMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;

import tyrantgit.explosionfield.ExplosionField;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    private CustomPopupWindow popupWindow;
    private boolean isMuted;
    i_2 musicHelper;
    String roomId;
    ZegoLiveRoom zegoLiveRoom;
    TitleDialog confirmDialog;
    private CountdownTimer callback;
    private TvLianRefuseDialog refuseDialog;
    private ExecutorService executor;
    private BeautyDialog beautyDialog;
    private int selectedIndex;
    Handler handler;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.bottom_layout2)
    ViewGroup bottom_layout2;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    Runnable delayedTask;
    @BindView(R.id.comment_et)
    EditText commentEt2;
    private boolean isMuted2;
    ChatRoomPresenter chatListener;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    private LiveRoomPresenter lianRefuseDialog;
    EntertainmentPresenter liveLogHelper;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    private BaseRecyclerAdapter<DanmuItem> danmuAdapter;
    String roomId2;
    private RewardGiftWindow liveWindow;
    LivePushHandler pushHandler;
    LivePresentWindow livePresentWindow;
    String coverUrl;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    MediaPlayer mediaPlayer;
    private String publishId;
    private List<PresentGoodsEntity> presentGoods;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            // item is an Integer index into bitmaps. While bitmaps is null no bitmap is produced.
            return bitmaps == null ? null : bitmaps.get((Integer) item);
        }
    }

    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.tv_yan)
    TextView tvYan;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    UserIconPcAdapter userIconAdapter;
    private TvConditionWindow conditionWindow;
    private boolean hasJoined;
    private String balance;
    MediaPlayer musicPlayer;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private ExplosionField explosionField;
    AudienceListWindow watchCounter;
    private LiveMessageAdapter messageAdapter;
    private OnlineLalaxingDialog onlineDialog;
    private String templateUri;
    ChaiHongbaoDialog chaiHongbaoDialog;
    String applyAudience;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    private String isWorker;
    private String defaultReceiverName;
    private boolean isSmallWindow = false;
    private float currentScale = 0.0F;
    private int retryCount = 1;
    private final boolean isHostOnline = true;
    String rateCode = "0";
    private boolean isMicOn = true;
    private boolean isCameraOn = false;
    private boolean startAllowed = true;
    private boolean isFirstLoad = true;
    int maxCount = 50;
    private final int maxMessages = 100;
    private final ArrayList<RedBaoEntity> redBaoList = new ArrayList<>();
    String lastHostName2 = null;
    LianMaiState lianMaiState = LianMaiState.ZGLianMaiState_NULL;
    private String lastHostName = "";
    List<IntroductionAudienceEntity.UsersBean> audienceList = new ArrayList<>();
    String extractStatus = "";
    String extractStreamId = "";
    String applyUserId = "";
    String hostUserId = "";
    String hostStreamId = "";
    final String hostStreamTag = null;
    boolean extractEnabled = false;
    boolean autoLian = false;
    private boolean barrageFlag = false;
    private int maxBarrage = 40;
    final List<BaScreenMsg> baScreenQueue = new ArrayList<>();
    private int streamCount = 0;
    final HashMap<String, Long> lastTimeMap = new HashMap<>();
    private final float minZoom = 1.0F;
    private final float maxZoom = 2.0F;
    private final float avatarWidth = 16.0F;
    private final float avatarHeight = 1.0F;
    private boolean isTimerRunning = false;
    private long lastTimestamp = 0L;
    private long startTimestamp = 0L;
    boolean isEnabled = true;
    protected boolean isPublishing = false;
    private final List<String> mixStreamIds = new ArrayList<>();
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    private int publishSeq = 1;
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isCallActive = false;
    public List<PicturePlayerView> picturePlayers = new ArrayList<>();
    public List<FrameAnimator> musicCakeViews = new ArrayList<>();
    public List<ImageView> cakeCandles = new ArrayList<>();
    public List<ImageView> seatInnerImages = new ArrayList<>();
    private boolean isPlayingVideo = false;
    private boolean isPreviewing = false;
    protected boolean countDownHidden = false;
    private final boolean isPortrait = true;
    private final boolean isAudioOnly = false;
    boolean isLinking = false;
    private Boolean isOwnerLive = true;
    private boolean isDanmuMode = false;
    private boolean exiting = false;
    private int loginRetryCount = 0;
    String publishStreamId = null;
    String joinRoomId = null;
    int mixMode = 2;
    // 合流时发送
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    private long lastHeartbeat = 0L;
    private boolean giftSent = true;
    private boolean isGifting = false;
    private boolean giftAnimating = false;
    boolean isChatOpen = true;
    private String mainStreamId = null;
    private boolean isPaid = false;
    boolean isRedShowing = false;
    private boolean isDisconnected = false;
    private boolean isVisible = true;
    private boolean isLocked = false;
    private final boolean isVip = false;
    private final boolean isDebug = false;
    private boolean isInteractive = true;
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    String lastGiftCode = null;
    Timer timer = new Timer(true);
    TimerTask timerTask = new LivePcTimerTask(this);

    private void initWatchCounter() {
        // The window is created once, with the adapter data from the first call, and reused after
        // that.
        if (watchCounter == null) {
            watchCounter = new AudienceListWindow(this, tvWatchNum, liveLogHelper, roomId2, roomId, userIconAdapter.getData());
        }
        watchCounter.show();
    }

    final void showBeautyDialog() {
        if (beautyDialog == null) {
            beautyDialog = new BeautyDialog();
        }
        // The dismiss listener is set again on every show, including for a reused dialog.
        beautyDialog.setDismissListener(new LivePcBeautyListener(this));
        beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
    }

    private void showCloseRedDialog() {
        AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();
        alertDialog1.setMessage(getString(R.string.close_red));
        alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {

        });
        // Confirming hides the red packet and resets isMuted. Cancel only closes the dialog.
        alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            hideRedPacket();
            isMuted = false;
        });
        alertDialog1.show();
    }

    private void showCommentInput() {
        bottom_layout.setVisibility(View.VISIBLE);
        bottom_layout2.setVisibility(View.INVISIBLE);
        // The field must be focusable and focused before the soft keyboard is asked to show for
        // it.
        commentEt2.setFocusable(true);
        commentEt2.setFocusableInTouchMode(true);
        commentEt2.requestFocus();
        commentEt2.findFocus();
        DensityUtils.showSoftInput(commentEt2, this);
    }

    private void sendComment() {
        if (TextUtils.isEmpty(commentEt2.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        }
        String edTextString = commentEt2.getText().toString().trim();
        // The limit counts the untrimmed text, so at most 49 characters are accepted, spaces
        // included. For example, 48 letters plus two trailing spaces make 50 and are rejected,
        // though only 48 would be sent.
        if (commentEt2.getText().length() >= 50) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
            return;
        }
        chatListener.queryMusicInfo(edTextString, UserSession.getUserName(), UserSession.getUserId(), "1", new CommentSendCallback(this));
        // The field is cleared right after the send is requested, without waiting for the
        // callback.
        commentEt2.setText("");
    }

    private void showOnlineDialog() {
        // The dialog is built once and reused on later calls.
        if (onlineDialog == null) {
            onlineDialog = new OnlineLalaxingDialog();
            if (onlineDialog != null) {
                onlineDialog.setCancelableOnTouchOutside(false);
                onlineDialog.setAnchor(true);
            }
        }
        // Showing a DialogFragment that is already added throws IllegalStateException, so an
        // attached instance is dismissed first.
        if (onlineDialog.isAdded()) {
            onlineDialog.dismiss();
        }
        if (onlineDialog != null) {
            onlineDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
        }

    }

    final void showPaySuccessDialog() {
        TitleDialog paySuccess = new TitleDialog(this);
        paySuccess.setCanceledOnTouchOutside(false);
        View convertView = (LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this)));
        TextView tv_cancel = convertView.findViewById(R.id.tv_cancel);
        TextView tv_sure = convertView.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            paySuccess.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            GoodsOrderActivity.start(this);
            paySuccess.dismiss();
        });
        paySuccess.setOnDismissListener(dialog -> {
        });
        paySuccess.setContentView(convertView);
        if (paySuccess.getWindow() != null) {
            WindowManager.LayoutParams attributes = paySuccess.getWindow().getAttributes();
            // Fixed width of 275 dp, converted to pixels for this screen. The height wraps the
            // content.
            attributes.width = DensityUtils.dp2px(this, 275.0F);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            paySuccess.getWindow().setAttributes(attributes);
        }
        // The dialog is not shown once the activity is finishing, when its window may no longer
        // take a dialog.
        if (!isFinishing())
            paySuccess.show();
    }

    private void addZanViews() {
        // Items 0 to 5 are added, so the bitmap provider must resolve indices 0 through 5.
        zanViewh.startDiverge(0);
        zanViewh.startDiverge(1);
        zanViewh.startDiverge(2);
        zanViewh.startDiverge(3);
        zanViewh.startDiverge(4);
        zanViewh.startDiverge(5);
    }

    private void mixStreams() {
        // The mixer takes an array, so the list is copied in order. An empty list yields a
        // zero-length input array, not null.
        int length = mixStreamInfos.size();
        ZegoMixStreamInfo[] inputMixStreamList = new ZegoMixStreamInfo[length];
        for (int i = 0; i < length; i++) {
            inputMixStreamList[i] = mixStreamInfos.get(i);
        }

        ZegoCompleteMixStreamInfo mixStreamInfo = new ZegoCompleteMixStreamInfo();
        mixStreamInfo.inputStreamList = inputMixStreamList;
        // The mixed output is published under joinRoomId, so that must be set before mixing.
        mixStreamInfo.outputStreamId = joinRoomId;
        mixStreamInfo.outputIsUrl = false;
        // Output size follows the current capture resolution, so the mixed picture keeps the
        // camera's dimensions.
        mixStreamInfo.outputWidth = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionWidth();
        mixStreamInfo.outputHeight = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionHeight();
        mixStreamInfo.outputFps = 15;
        // 600 * 1000 = 600,000 bits per second, at 15 frames per second.
        mixStreamInfo.outputBitrate = 600 * 1000;
        mixStreamInfo.outputBackgroundColor = 0xC8C8C800;
        // publishSeq starts at 1 and is post-incremented, so every mix request gets a fresh
        // sequence number: 1, 2, 3 and so on.
        streamMixer.mixStream(mixStreamInfo, publishSeq++);
    }

    private void startLive() {
        // Starting is skipped once the activity is exiting, so nothing is logged in or counted
        // down during teardown.
        if (exiting) return;
        ivPauseBg.setVisibility(View.GONE);
        // Any template video is released before the live view takes over.
        hideTemplate();
        ToastUtil.showToastAlways(this, getString(R.string.kaibo_success));
        tvStart.setVisibility(View.GONE);
        callback.startCountdown(startAllowed, executor);
        // Room config is applied before login, so the login uses it.
        zegoLiveRoom.setRoomConfig(true, true);
        loginZegoRoom();
    }

    private void stopPublish3() {
        LogUtils.a(("showLianDialog() doPublish   stopPublish()"));
        // Nothing is stopped unless publishing. The stop is reported with publishStreamId first,
        // then publishing stops, then preview, then the preview view is detached.
        if (isPublishing) {   //停止推送
            handlePublishStop(1, publishStreamId);
            LogUtil.logError("MY_SELF : stop publishing(" + publishStreamId + ")");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
        }
    }

    private void hideRedPacket() {
        // Returns early while the red packet view is not bound, so none of the views below are
        // touched then.
        if (mSivRedPackets == null) return;
        // The flag is cleared and the sound released before the views are hidden.
        isRedShowing = false;
        releaseMediaPlayer();
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        // Video is only stopped and released when a template was set. Clearing templateUri makes
        // repeat calls skip the release.
        if (!TextUtils.isEmpty(templateUri)) {

            lianRefuseDialog.stopVideo(videoView);
            lianRefuseDialog.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            templateUri = "";
        }
    }

    private void startPendantAnimation() {
        if (mPartyPendant == null) return;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(animation);
    }

    private void releaseCallbacks() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener = null;
        // Engine callbacks are cleared before logoutRoom is called.
        zegoLiveRoom.setZegoLivePublisherCallback(null);
        zegoLiveRoom.setZegoLivePlayerCallback(null);
        zegoLiveRoom.setZegoRoomCallback(null);
        zegoLiveRoom.logoutRoom();
    }

    private void toggleDanmuMode() {
        // The mode flips first, then the icon and hint are set to match the new mode.
        isDanmuMode = !isDanmuMode;
        if (isDanmuMode) {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_tan));
            commentEt2.setHint(R.string.chat_input_hint_danmu);
        } else {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_butan));
            commentEt2.setHint(R.string.chat_input_hint_common);
        }
    }

    private void hideBottomLayout() {
        // The keyboard is toggled only while the input bar is visible. Toggling it at other times
        // could open the keyboard instead.
        if (bottom_layout.getVisibility() == View.VISIBLE) {
            toggleSoftInput();
            bottom_layout.setVisibility(View.GONE);
            bottom_layout2.setVisibility(View.VISIBLE);
        }
    }

    final void showNextBaScreen() {
        // The head of the queue is shown but not removed here. An empty queue hides the template
        // views with GONE, not INVISIBLE.
        if (baScreenQueue.size() > 0) {
            showBaScreen(baScreenQueue.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    private void showNextPresent() {
        // Only the first item is shown and nothing is removed. A null or empty list does nothing.
        if (presentGoods != null && presentGoods.size() > 0) {
            showPresentOnce(presentGoods.get(0));
        }
    }

    private void setAdapterListeners() {
        userIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data at click time.
            String userId = userIconAdapter.getData().get(position).getUserId();
            reportToLog(userId, view);
        });
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userId = messageAdapter.getData().get(position).getUserId();
            reportToLog(userId, view);
        });
    }

    private void initDanmu() {
        BarrageView.BarrageOptions params = new BarrageView.BarrageOptions();
        params.setGravity(7);
        params.setInterval(120L);
        params.setSpeed(200, 29);
        params.setModel(1);
        params.setRepeat(1);
        params.setClick(false);
        mDanmuView.setOptions(params);
        mDanmuView.setAdapter(danmuAdapter = new LivePcDanmuAdapter(this, null, this));
    }

    private void initAdapters() {
        // The index starts at minus 4 dp in pixels, for example -12 at a density of 3.
        selectedIndex = -DensityUtils.dp2px(BaseApplication.getInstance(), 4.0F);

        LooperLayoutManager layoutManager = new LooperLayoutManager();

        userIconAdapter = new UserIconPcAdapter(null);
    }

    private void initChatListener() {
        chatListener.registerCallback(this);
    }

    private void initMessageList() {
        rvMesssage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMesssage.setAdapter(messageAdapter);
    }

    private void initServices() {
        executor = BaseApplication.getInstance().getExecutor();
        // Countdown callbacks run on the main looper, so they can touch views.
        callback = new CountdownTimer(this, getMainLooper());
        lianRefuseDialog = new LiveRoomPresenter();
    }

    private void setEditorListener() {
        commentEt2.setOnEditorActionListener((v, actionId, event) -> {
            // 4 is EditorInfo.IME_ACTION_SEND. Returning false leaves the editor action to the
            // default handling as well.
            if (actionId == 4) {
                sendComment();
            }
            return false;
        });
    }
}
