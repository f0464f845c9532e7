/*
 * Host-side screen of a live party room. It logs the host into a Zego live room, publishes the
 * host's stream, plays and mixes the streams of linked guests, and joins the EMClient chat room
 * under the same room number to show messages, members, gifts, red packets and barrage. Room
 * commands arrive through the RoomDetailView, RoomEventView and ChatEventListener callbacks and
 * through EventBus subscribers; many are posted to the UI thread before they touch views, and
 * requests go out through chatListener (ChatRoomPresenter) and liveLogHelper
 * (EntertainmentPresenter). Shared state ties these paths together: lianMaiState gates the
 * mic-link actions, mixStreamInfos is the layout sent to the stream mixer, and giftQueue,
 * baScreenQueue, redBaoList and presentGoods are queues whose head is the item on screen. initData
 * relies on objects that initView creates (messageAdapter, callback, zegoLiveRoom), and showLive
 * must run before anything that uses bgmPlayer or roomId2.
 */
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
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.widget.LinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMClient;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.logger.Logger;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.FullScreenVideoView;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.Objects;
import org.lanbenex.giftlibrary.widget.GiftControl;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.Button;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMCursorResult;
import com.cydanor.constants.ApiUrls;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.OnlineChorusUserDialog;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import io.reactivex.Observable;
import java.util.Random;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.wcy.lrcview.LrcView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import pl.droidsonroids.gif.GifImageView;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.VideoView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.tcp.receivecmd.MultiRoomMessageEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.sendcmd.PublicMessageSocket;
import com.cydanor.service.SocketSender;
import com.cydanor.utils.ActivityTracker;
import com.cydanor.utils.AppPreferences;
import com.cydanor.view.GifView;
import com.cydanor.view.LoadingView;
import com.cydanor.view.MarqueeTextView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import me.jessyan.autosize.AutoSize;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.LianMaiDialog;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.ShareWindow;
import java.io.Serializable;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.support.annotation.RawRes;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.Gson;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.utils.CountFormatter;
import java.util.Iterator;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.http.ApiClient;
import java.util.Collections;
import java.util.Map;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.RankData;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.rainbowtext.DensityUtil;
import android.support.constraint.ConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;
import com.cydanor.utils.ArithUtil;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.TVLianMaiIgnoreHelper;
import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.entity.LiveEntity;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    /**
     * User card popup, built once in showUserDetail with the first view and user it is asked for,
     * then reused with fresh user data through showLalaOnline; ba-screen events of type "2" also
     * push a banned state into it.
     */
    private CustomPopupWindow popupWindow;
    /**
     * True while a red packet rain is running: bindRedPacketView sets it, onEnter and the
     * close-red confirmation clear it. While it is set, onRedPacketReceived shows nothing new and
     * showRedPacketDialog refuses to let the host send a packet.
     */
    private boolean isMuted;
    i_2 musicHelper;
    /**
     * Room number from the "room_no" intent extra; it doubles as the chat room id for every
     * EMClient chatroomManager call and as the room passed to several presenter requests and
     * dialogs.
     */
    String roomId;
    /**
     * Live room engine taken from ZegoManager in initZegoSdk; it stays null until initView has
     * run, which is why onPause, onResume, setupReverb, updatePreviewState and sendPreviewState
     * check it before use.
     */
    ZegoLiveRoom zegoLiveRoom;
    TitleDialog confirmDialog;
    /**
     * Countdown created in initServices on the main looper; every startLive call starts it again
     * with startAllowed and the shared executor.
     */
    private CountdownTimer callback;
    private TvLianRefuseDialog refuseDialog;
    private ExecutorService executor;
    private BeautyDialog beautyDialog;
    private int selectedIndex;
    /**
     * Handler created in initHandlerAndRunnable; it runs delayedTask 200 ms after the recreation
     * panel opens, and the luck-cancel button removes the pending run.
     */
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
    /**
     * Chat room presenter for roomId, created in initData. It carries most outgoing room commands
     * (texts, gifts, red packets, mic invitations and status reports) and relays incoming ones
     * back to this activity; finish and onDestroy unregister it from EMClient and set it to null,
     * so code running after that point cannot use it.
     */
    ChatRoomPresenter chatListener;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    /**
     * LiveRoomPresenter that drives template and ba-screen videos on videoView; created in
     * initServices and used by hideTemplate, onGuest, onTemplate, showBaScreen and
     * showTemplateVideo to prepare, start, stop and release that player.
     */
    private LiveRoomPresenter lianRefuseDialog;
    /**
     * EntertainmentPresenter that issues the room's server requests, each tagged "LivePcActivity";
     * the answers come back through the view callbacks this class implements, such as showLive,
     * showRoomUsers, showGift and showUserDetail.
     */
    EntertainmentPresenter liveLogHelper;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    /**
     * Barrage adapter for mDanmuView, set in initDanmu; incoming texts, the host's own messages
     * and join notices are added to it as ChatMessage items.
     */
    private BaseRecyclerAdapter<ChatMessage> danmuAdapter;
    /**
     * Server id of the live room, read from the extras in showLive; it stays null until then, so
     * any request that passes it earlier carries null.
     */
    String roomId2;
    /**
     * Gift window opened by showGiftDialog; showTopResult pushes the latest balance into it and
     * recharge dismisses it.
     */
    private RewardGiftWindow liveWindow;
    LivePushHandler pushHandler;
    LivePresentWindow livePresentWindow;
    /**
     * Holds the user id of the member picked by the lucky draw (onLuckAudienceLoaded); link events
     * compare partner ids against it to update the draw button.
     */
    String coverUrl;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    MediaPlayer mediaPlayer;
    private String publishId;
    /**
     * Queue of gifted-goods notices; the head is the one shown in mRlPresentContainer, and it is
     * removed when a gift animation finishes, after which showNextPresent shows the next one.
     */
    private List<PresentGoodsEntity> presentGoods;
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
    /**
     * Adapter whose data list is the room's current audience. The same list object is handed to
     * AudienceListWindow, LivePresentWindow's receiver list source and FaHongbaoDialog, so it is
     * cleared and refilled in place instead of being replaced.
     */
    UserIconPcAdapter userIconAdapter;
    private boolean hasJoined;
    /**
     * Host balance kept as a string; showTopResult, onCurrency, recharge, sendReward and ba-screen
     * events update it, and it is parsed with Double.parseDouble where it is compared or
     * forwarded, so a non-numeric value throws at those points.
     */
    String balance;
    i_2 musicPlayer;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private ExplosionField explosionField;
    /**
     * Audience list window; initWatchCounter creates it lazily, showLive replaces it with a fresh
     * one, and member changes call refresh on it when it exists.
     */
    AudienceListWindow watchCounter;
    private LiveMessageAdapter messageAdapter;
    private OnlineLalaxingDialog onlineDialog;
    private String templateUri;
    ChaiHongbaoDialog chaiHongbaoDialog;
    String applyAudience;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    /**
     * Work status from the room extras; "1" skips the balance check when the host sends red
     * packets, and the value is forwarded to BaScreenActivity.
     */
    private String isWorker;
    /**
     * Host user name from the room extras; it fills the name label and is the default receiver
     * name for gifts.
     */
    String defaultReceiverName;
    /**
     * Set true before this screen opens another one (LalaActivity, LiveMusicActivity) or through
     * markReady, and cleared by onRestart and onZone.
     */
    private boolean isSmallWindow = false;
    private float currentScale = 0.0F;
    /**
     * Value received through setLoopMode; it is only stored here.
     */
    private int retryCount = 1;
    private boolean isHostOnline = true;
    String rateCode = "0";
    private boolean isMicOn = true;
    private boolean isCameraOn = false;
    private boolean startAllowed = true;
    private boolean isFirstLoad = true;
    int maxCount = 50;
    private final int maxMessages = 100;
    /**
     * Queue of received red packets whose head is the one on screen; onRedEnvelope appends, and
     * onEnter drops the head and then shows the next packet or hides the rain.
     */
    private final ArrayList<RedBaoEntity> redBaoList = new ArrayList<>();
    String lastHostName2 = null;
    /**
     * Mic link state. NULL means idle, INVITING follows a cross-room invitation, SingleRoom is a
     * link with an audience member of this room, MultiRoom a link with another room.
     * showLianDialog3 only proceeds when it is NULL, showOnlineChorusDialog only when it is
     * neither link state, and the disconnect paths set it back to NULL.
     */
    LianMaiState lianMaiState = LianMaiState.ZGLianMaiState_NULL;
    /**
     * Last non-empty host name reported by showHostResult; it goes into the lucky-five request and
     * the self-introduction status messages.
     */
    private String lastHostName = "";
    /**
     * Audience picked for self-introduction, filled by onAudienceListLoaded; audienceChecked is a
     * flag array of the same length, indexed the same way.
     */
    List<IntroductionAudienceEntity.UsersBean> audienceList = new ArrayList<>();
    /**
     * State of the lucky-draw link as a short code: "" before any draw, "0" after a new draw, "2"
     * linked, "3" link closed, "4" refused and "5" left the room. luckyDraw lets the host draw
     * again only from "3", "4" or "5".
     */
    String extractStatus = "";
    /**
     * Holds the lucky member's user name, set together with coverUrl in onLuckAudienceLoaded; an
     * empty value means no draw has picked anyone yet.
     */
    String extractStreamId = "";
    /**
     * User id of the introduction-list member last tapped; link start, end and exit are reported
     * for this id through sendLianMaiRequest while autoLian is set.
     */
    String applyUserId = "";
    String hostUserId = "";
    String hostStreamId = "";
    final String hostStreamTag = null;
    /**
     * True while the recreation (lucky draw) panel is open; link events only update the lucky
     * member's button while it is set.
     */
    boolean extractEnabled = false;
    /**
     * True while the self-introduction panel is active; link events then report status "2" when
     * linked, "3" when the link closes and "5" when the member leaves.
     */
    boolean autoLian = false;
    /**
     * True when a ba-screen comes from this host through EventBus and false when it arrives as a
     * chat image message; sendBaPingMessage uses it to decide whose name and avatar the chat line
     * shows.
     */
    private boolean barrageFlag = false;
    private int maxBarrage = 40;
    /**
     * Pending ba-screen messages; the head is the one on screen, and closeBaPing removes it.
     */
    final List<BaScreenMsg> baScreenQueue = new ArrayList<>();
    /**
     * Count of remote streams: set on room login, raised by handleStreamAdd and lowered by
     * onStreamDeleted.
     */
    private int streamCount = 0;
    /**
     * Mute end times keyed by muted user id, taken from ba-screen events of type "2".
     */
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
    /**
     * Mixer for the published output; its results arrive in handleMixConfig, which setupCallbacks
     * registers.
     */
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    /**
     * Sequence number for mix requests: mixStreams sends the current value and then increments it,
     * so the first request carries 1, the next 2, and so on; handleMixConfig reads it back from
     * the "mixConfigSeq" entry.
     */
    private int publishSeq = 1;
    /**
     * Call-state listener created in listenPhoneState and unregistered and dropped in
     * releaseCallbacks.
     */
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isCallActive = false;
    /**
     * These four lists describe the same six seats by index: picturePlayers hold heart animations,
     * musicCakeViews frame animators on seatInnerImages, and cakeCandles the tappable seat images.
     * Loops bounded by one list index the others, so all four must keep the same length.
     */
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
    /**
     * Camera source flag toggled by switchCamera: true sends source type 1 and false type 3; it is
     * also passed to LiveMoreWindow.
     */
    private Boolean isOwnerLive = true;
    private boolean isDanmuMode = false;
    /**
     * startLive returns at once while this is true; showExitDialog sets it back to false.
     */
    private boolean exiting = false;
    /**
     * Login failures counted by loginZegoRoom; nothing resets it, so at most ten retries happen
     * during the activity's lifetime.
     */
    private int loginRetryCount = 0;
    /**
     * Stream id this host publishes under, from StreamIdHelper.sessionStreamId; set on room login
     * and again before a link stream is published.
     */
    String publishStreamId = null;
    /**
     * Output id of the mixed stream, "mix-" plus publishStreamId, set in publishLianStream;
     * showLianDialog4 also stops playing this id before publishing again.
     */
    String joinRoomId = null;
    int mixMode = 2;

    // 合流时发送
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    private long lastHeartbeat = 0L;
    private boolean giftSent = true;
    private boolean isGifting = false;
    /**
     * Guard so only one SVGA gift animation plays at a time; playGiftAnimation sets it, and its
     * completion callback and onRefresh2 clear it.
     */
    private boolean giftAnimating = false;
    boolean isChatOpen = true;
    /**
     * When empty, handleStreamAdd uses its first set of mix rectangles; it is cleared when its
     * stream is deleted or a link is closed by the other side.
     */
    private String mainStreamId = null;
    private boolean isPaid = false;
    /**
     * While true, tapping a real red packet in the rain does not open the open-packet dialog;
     * hideRedPacket sets it false.
     */
    boolean isRedShowing = false;
    private boolean isDisconnected = false;
    private boolean isVisible = true;
    private boolean isLocked = false;
    private final boolean isVip = false;
    private final boolean isDebug = false;
    private boolean isInteractive = true;
    /**
     * Gifts waiting to animate; the head is the one playing, and it is removed when the animation
     * ends unless it was a one-off welcome gift.
     */
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    String lastGiftCode = null;
    /**
     * Daemon timer: initData schedules timerTask on it every 60000 ms with the first run 60000 ms
     * after start, and onDestroy cancels it.
     */
    Timer timer = new Timer(true);
    TimerTask timerTask = new LivePcMemberCountTask(this);
    @BindView(R.id.rl_contianer)
    RelativeLayout rlContianer;
    @BindView(R.id.iv_invite_lala_star2)
    ImageView ivInviteLalaStar2;
    @BindView(R.id.tree)
    PicturePlayerView tree;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.fl_two)
    FrameLayout flTwo;
    @BindView(R.id.fl_three)
    FrameLayout flThree;
    @BindView(R.id.fl_four)
    FrameLayout flFour;
    @BindView(R.id.fl_five)
    FrameLayout flFive;
    @BindView(R.id.fl_six)
    FrameLayout flSix;
    @BindView(R.id.rl_anim)
    RelativeLayout rlAnim;
    @BindView(R.id.tags)
    SVGAImageView tags;
    @BindView(R.id.iv_switch_music)
    ImageView ivSwitchMusic;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.iv_music)
    ImageView ivMuisc;
    @BindView(R.id.iv_gift)
    ImageView mImgGift;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.roll_view)
    com.cydanor.view.Roll3DView mRoll3DView;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlImgRec;
    @BindView(R.id.lp_luckPan)
    ImageView mLpLuckPan;
    @BindView(R.id.img_start)
    ImageView mImgStart;
    @BindView(R.id.img_luck_cancel)
    ImageView mImgLuckCancel;
    @BindView(R.id.rl_random_audience_induction)
    RelativeLayout mRlRandomAudienceInduction;
    @BindView(R.id.tv_extract_induction)
    TextView mTvExtractInduction;
    @BindView(R.id.img_induction_cancel)
    ImageView mImgInductionCancel;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.vl_show_big)
    com.cydanor.view.ViewLive mBigViewLive;
    @BindView(R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;
    WindowManager windowManager;
    int screenHeight;
    TitleDialog tipDialog;
    PaiMaiDialog paiMaiDialog;
    SunMusicLibDialog sunMusicLibDialog;
    ChatRoomPresenter chatRoomPresenter;
    boolean cameraOn;
    int screenWidth;
    @BindView(R.id.iv_beauty)
    ImageView mIvBeauty;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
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
    @BindView(R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    boolean streamStarted;
    private GiftControl giftControl;
    private LiveRoomPresenter liveRoomPresenter;
    private int inviteIndex;
    private int subtitlesWidth;
    private int displayWidth;
    private boolean subtitleFirstShow = true;
    private boolean subtitleFinished;
    private String selectedFilePath;
    private SubtitleHelper subtitleHelper;
    private String topicAnimUri;
    String screenTag;
    String pictureUrl;
    String anchorName;
    String albumFlag;
    String inviteUserId;
    String audienceName;
    /**
     * Parallel to audienceList: only true entries react to taps. Entry 0 starts true and each
     * confirmed invitation sets the next entry, so members can only be invited in list order.
     */
    private boolean[] audienceChecked;
    String liveRoomId;
    private boolean webSocketStarted;
    /**
     * LivePushHandler created in showLive; it receives delayed messages (red packet timeout,
     * ba-screen end, candle tip, zone) and room frames. It is null before showLive and after
     * onDestroy, so the paths that post to it need showLive to have run.
     */
    LivePushHandler bgmPlayer;
    MediaPlayer mediaPlayer2;

    //点赞图像
    private ArrayList<Bitmap> bitmaps;
    private GiftMode giftMode;
    String chorusSongTitle;
    private AddNoticeDialog addNoticeDialog;
    private LiveMoreWindow liveMoreWindow;
    boolean isLinkAnchor;
    private boolean isRoomLoggedIn;
    String currentUserName;
    private RewardGiftWindow rewardGiftWindow;
    String bid;
    @BindView(R.id.tv_close_mai)
    ImageView mCloseMaiView;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    String currentSong;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    private TagCloudAdapter tagCloudAdapter;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.close_anim)
    ImageView closeAnim;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    /**
     * True while a ba-screen is on screen; showBaScreen ignores new ones until closeBaPing clears
     * it.
     */
    boolean bapinShowing;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    /**
     * Flag reported by the ImmersionBar listener in initStatusBar; toggleSoftInput only acts when
     * it is true.
     */
    private boolean inputShown;
    /**
     * Frame animator for the cake overlay on cakeXinBg, built in initCakeBackground and stopped in
     * onInvite.
     */
    private FrameAnimator statusBarConfig2;
    UserDetailBean userDetail;
    private AudienceListAdapter audienceAdapter;
    String chorusTitle2;
    private TvLianMaiDialog tvLianMaiDialog;
    private OnlineChorusUserDialog onlineChorusUserDialog;
    private String pendingMessage;
    /**
     * Songs from MySongStore, searched in handleSomethingElse to find a song by URL; cleared when
     * a fixed song URL is queued.
     */
    private List<MySong> mySongs;
    private InviteController helper;
    /**
     * Current link partner; set when a cross-room link is agreed or a lucky member is invited, and
     * cleared when the link ends. The exit dialog and the close-mic dialog read its user id.
     */
    InviteEntity inviteEntity;
    @BindView(R.id.lrc_view)
    LrcView lrcView;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    private String cover;
    private boolean isMicOn2;
    String roomNo;
    String chorusUserId;
    String chorusKey;
    boolean isChoursMode;
    String chorusSessionId;
    /**
     * Invitation popups opened by showMaiWindow; when a remote stream starts they are all
     * dismissed and the list is cleared.
     */
    private ArrayList<MaiWindow> maiWindows;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.gif_view)
    GifView mGifView;
    private boolean stateFlag;
    private boolean isPublishing2;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    private float alpha = 0.0F;
    long songDuration;
    i_2 musicController;
    ReceiveChorusRequestDialog chorusRequestDialog;
    /**
     * Partner of the current or pending link, as known from the agree message, the introduction
     * list or a cross-room link; startPlay refreshes it from the stream's user, and the close-mic
     * button reads its id.
     */
    InviteEntity inviteEntity2;
    private String liveId;
    String chorusTitle;
    private String isAnchor;
    LoadingView loadingView;
    String chorusSongUrl;
    String avatar;
    String anchorId;
    String orderNo;
    String chorusId;
    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;
    LianMaiDialog lianMaiDialog;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    private String categoryName;
    private LiveMusicWindow categoryWindow;
    @BindView(R.id.rl_show_luck)
    RelativeLayout mRlShowLuck;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;
    private int pageIndex;
    private int count;
    private String audioUrl;
    private String inviteId;
    private String liveNotice;
    @BindView(R.id.iv_lala_line)
    ImageView ivLalaLine;
    @BindView(R.id.iv_video_close)
    ImageView ivVidelClose;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    private String cakeText;
    private boolean isBaScreenShowing;
    private boolean hasInit = false;
    private float touchY = 0.0F;
    private int currentMode = 1;
    private boolean isPushing;
    private boolean isRefreshing;
    String luckyUserAvatar;
    String luckyUserId;
    String luckyUserName;
    String luckyStreamId;
    private boolean isMusicPlaying;
    private long enterTime;
    /**
     * Time of the last tap accepted by canClick.
     */
    private long lastClickTime;
    boolean isChorus;
    protected boolean isInCall;
    String pkUserId;
    private String liveMode;
    private int currentIndex;
    @BindView(com.cydanor.R.id.countdown_txtv)
    TextView mCountDownTxtv;
    @BindView(com.cydanor.R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(com.cydanor.R.id.cake_tip)
    ImageView cakeTip;
    private final boolean DEBUG = false;
    MediaPlayer bgmPlayer2;
    LivePushHandler uiHandler;
    ExitLiveDialog exitLiveDialog;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    private boolean initialized = false;
    private String lastMessage;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    private LiveRoomPresenter roomPresenter;
    private String backgroundUrl;
    private int retryCount2 = 1;
    private String accountId;
    String chatMessage;
    /**
     * Holds the room's category id from showLive; category 21 switches the screen to its TV-invite
     * layout (see isBalanceRetryMax), and the id is sent with gift list requests.
     */
    private int balanceRetryCount;
    private boolean templateShowing;
    LivePushHandler livePushHandler;
    String liveTitle;
    String liveCover;
    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    FaHongbaoDialog faHongbaoDialog;
    @BindView(R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(R.id.cim_get)
    CircleImageView mCivGetPresent;
    @BindView(R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(R.id.cim_give)
    CircleImageView mCivGivePresent;
    @BindView(R.id.tv_wish)
    TextView mTvWishPresent;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsPresent;
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView mSvgaExtractAudience;
    private String extraText;
    @BindView(R.id.headicon)
    ImageView headicon;
    String extraId;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.img_introduction)
    ImageView mImgIntroduction;
    @BindView(R.id.img_recreation)
    ImageView mImgRecreation;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvOnlineLala;
    @BindView(R.id.iv_tv_lian_mai)
    ImageView mIvRoomInvite;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    String extraName;
    String extraValue;
    private String merchantId;
    private String anchorId2;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    private String extraTitle;
    /**
     * Length of the current ba-screen in seconds, counted down by startBaScreenCountdown.
     */
    private long baScreenSeconds;
    private String lastStreamId;
    private final boolean isLandscape = false;
    @BindView(R.id.svga_luck_result)
    SVGAImageView mSvgaLuckResult;
    String inviteUserName;
    String inviteAvatar;

    /**
     * Supplies the like animation's bitmaps: item is the Integer index passed to startDiverge, 0
     * to 5, matching the six loaded bitmaps; it returns null once onDestroy has dropped them.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            return bitmaps == null ? null : bitmaps.get((Integer) item);
        }
    }

    /**
     * Opens the audience list window, creating it lazily over the adapter's live data list;
     * showLive may already have created it.
     */
    private void initWatchCounter() {
        if (watchCounter == null) {
            watchCounter = new AudienceListWindow(this, tvWatchNum, liveLogHelper, roomId2, roomId, userIconAdapter.getData());
        }
        watchCounter.show();
    }

    /**
     * One BeautyDialog is reused; its dismiss listener is set again before each show.
     */
    final void showBeautyDialog() {
        if (beautyDialog == null) {
            beautyDialog = new BeautyDialog();
        }
        beautyDialog.setDismissListener(new LivePcBeautyListener(this));
        beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
    }

    /**
     * Confirming stops the rain and clears isMuted, so new red packets can show and the host can
     * send again; cancelling does nothing.
     */
    private void showCloseRedDialog() {
        AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();
        alertDialog1.setMessage(getString(R.string.close_red));
        alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {

        });
        alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            hideRedPacket();
            isMuted = false;
        });
        alertDialog1.show();
    }

    /**
     * Swaps the bottom bars and focuses the input. The field is made focusable first because
     * requestFocus does nothing on a view that cannot take focus, and the soft keyboard is then
     * shown for it.
     */
    private void showCommentInput() {
        bottom_layout.setVisibility(View.VISIBLE);
        bottom_layout2.setVisibility(View.INVISIBLE);
        commentEt2.setFocusable(true);
        commentEt2.setFocusableInTouchMode(true);
        commentEt2.requestFocus();
        commentEt2.findFocus();
        DensityUtils.showSoftInput(commentEt2, this);
    }

    /**
     * Emptiness is checked on the raw text, while the trimmed text is what gets sent. Text of 50
     * characters or more, counted before trimming, is refused, so 49 characters pass and 50 do
     * not. The field is cleared right after the send call; LivePcMessageListener handles the
     * reply.
     */
    private void sendComment() {
        if (TextUtils.isEmpty(commentEt2.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        }
        String edTextString = commentEt2.getText().toString().trim();
        if (commentEt2.getText().length() >= 50) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
            return;
        }
        chatListener.sendRoomText(edTextString, UserSession.getUserName(), UserSession.getUserId(), "1", new LivePcMessageListener(this));
        commentEt2.setText("");
    }

    /**
     * One dialog is reused. If it is still added it is dismissed first, because showing a
     * DialogFragment that is already added throws an IllegalStateException.
     */
    private void showOnlineDialog() {
        if (onlineDialog == null) {
            onlineDialog = new OnlineLalaxingDialog();
            if (onlineDialog != null) {
                onlineDialog.setCancelableOnTouchOutside(false);
                onlineDialog.setAnchor(true);
            }
        }
        if (onlineDialog.isAdded()) {
            onlineDialog.dismiss();
        }
        if (onlineDialog != null) {
            onlineDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
        }

    }

    /**
     * Builds a 275 dp wide dialog whose confirm button opens the order list. It is not shown once
     * the activity is finishing, since attaching a dialog window to a finishing activity can fail.
     */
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
            attributes.width = DensityUtils.dp2px(this, 275.0F);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            paySuccess.getWindow().setAttributes(attributes);
        }
        if (!isFinishing())
            paySuccess.show();
    }

    /**
     * Starts six like bursts, one for each heart bitmap index from 0 to 5.
     */
    private void addZanViews() {
        zanViewh.startDiverge(0);
        zanViewh.startDiverge(1);
        zanViewh.startDiverge(2);
        zanViewh.startDiverge(3);
        zanViewh.startDiverge(4);
        zanViewh.startDiverge(5);
    }

    /**
     * Builds the full mix request from mixStreamInfos: the output goes to joinRoomId at the camera
     * capture size, 15 fps and 600 * 1000 = 600000 bps. The sequence number is read before it is
     * incremented, so requests go out as 1, 2, 3 and so on; the answer comes back to
     * handleMixConfig.
     */
    private void mixStreams() {
        int length = mixStreamInfos.size();
        ZegoMixStreamInfo[] inputMixStreamList = new ZegoMixStreamInfo[length];
        for (int i = 0; i < length; i++) {
            inputMixStreamList[i] = mixStreamInfos.get(i);
        }

        ZegoCompleteMixStreamInfo mixStreamInfo = new ZegoCompleteMixStreamInfo();
        mixStreamInfo.inputStreamList = inputMixStreamList;
        mixStreamInfo.outputStreamId = joinRoomId;
        mixStreamInfo.outputIsUrl = false;
        mixStreamInfo.outputWidth = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionWidth();
        mixStreamInfo.outputHeight = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionHeight();
        mixStreamInfo.outputFps = 15;
        mixStreamInfo.outputBitrate = 600 * 1000;
        mixStreamInfo.outputBackgroundColor = 0xC8C8C800;
        streamMixer.mixStream(mixStreamInfo, publishSeq++);
    }

    /**
     * Starts broadcasting: clears the pause cover and template, starts the countdown, configures
     * the room and logs in. It runs from initData, the start button and each failed login, so
     * every step before loginZegoRoom repeats on each retry.
     */
    private void startLive() {
        if (exiting) return;
        ivPauseBg.setVisibility(View.GONE);
        hideTemplate();
        ToastUtil.showToastAlways(this, getString(R.string.kaibo_success));
        tvStart.setVisibility(View.GONE);
        callback.startCountdown(startAllowed, executor);
        zegoLiveRoom.setRoomConfig(true, true);
        loginZegoRoom();
    }

    /**
     * Stops publishing only while isPublishing is set; handlePublishStop clears the flag first,
     * then publishing, preview and the preview view are torn down in that order.
     */
    private void stopPublish3() {
        LogUtils.a(("showLianDialog() doPublish   stopPublish()"));
        if (isPublishing) {   //停止推送
            handlePublishStop(1, publishStreamId);
            LogUtil.logError("MY_SELF : stop publishing(" + publishStreamId + ")");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
        }
    }

    /**
     * mSivRedPackets is null before views are bound, so nothing happens then. Releasing
     * mediaPlayer2 also cuts off any red packet or gift sound that is still playing.
     */
    private void hideRedPacket() {
        if (mSivRedPackets == null) return;
        isRedShowing = false;
        releaseMediaPlayer();
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    /**
     * The template video is released only when a template URI is set; clearing templateUri
     * afterwards makes a second call skip that part.
     */
    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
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

    /**
     * Unregisters the call listener with LISTEN_NONE and clears the three Zego callbacks before
     * logging out of the room, so later engine events are not delivered to this activity.
     */
    private void releaseCallbacks() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener = null;
        zegoLiveRoom.setZegoLivePublisherCallback(null);
        zegoLiveRoom.setZegoLivePlayerCallback(null);
        zegoLiveRoom.setZegoRoomCallback(null);
        zegoLiveRoom.logoutRoom();
    }

    /**
     * Flips barrage mode and switches the chat button icon and the input hint to match it.
     */
    private void toggleDanmuMode() {
        isDanmuMode = !isDanmuMode;
        if (isDanmuMode) {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_tan));
            commentEt2.setHint(R.string.chat_input_hint_danmu);
        } else {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_butan));
            commentEt2.setHint(R.string.chat_input_hint_common);
        }
    }

    /**
     * When the input bar is visible, hides the keyboard and puts the normal bottom bar back.
     */
    private void hideBottomLayout() {
        if (bottom_layout.getVisibility() == View.VISIBLE) {
            toggleSoftInput();
            bottom_layout.setVisibility(View.GONE);
            bottom_layout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the head of baScreenQueue, or hides the template views when the queue is empty.
     * showBaScreen ignores calls while bapinShowing is set, so closeBaPing must run first.
     */
    final void showNextBaScreen() {
        if (baScreenQueue.size() > 0) {
            showBaScreen(baScreenQueue.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the head of presentGoods, if there is one; showPresentOnce ignores it while another
     * notice is up.
     */
    private void showNextPresent() {
        if (presentGoods != null && presentGoods.size() > 0) {
            showPresentOnce(presentGoods.get(0));
        }
    }

    /**
     * Tapping an audience avatar or a chat message requests that user's details; the answer opens
     * the user card in showUserDetail.
     */
    private void setAdapterListeners() {
        userIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userId = userIconAdapter.getData().get(position).getUserId();
            reportToLog(userId, view);
        });
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userId = messageAdapter.getData().get(position).getUserId();
            reportToLog(userId, view);
        });
    }

    /**
     * Configures the barrage view; its adapter starts with no items, which addChatMessage2 and
     * incoming messages add later.
     */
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

    /**
     * Creates the audience adapter with no initial data; it has to exist before showLive, member
     * events or the gift and red packet dialogs read its data.
     */
    private void initAdapters() {
        selectedIndex = -DensityUtils.dp2px(BaseApplication.getInstance(), 4.0F);

        LooperLayoutManager layoutManager = new LooperLayoutManager();

        userIconAdapter = new UserIconPcAdapter(null);
    }

    /**
     * Makes this activity the room listener of chatListener, so it must run after initData has
     * created chatListener.
     */
    private void initChatListener() {
        chatListener.setRoomListener(this);
    }

    /**
     * The chat list uses a vertical linear layout; messageAdapter must exist before initData adds
     * the welcome line.
     */
    private void initMessageList() {
        rvMesssage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMesssage.setAdapter(messageAdapter);
    }

    /**
     * Takes the shared executor and creates the countdown on the main looper and the template
     * video presenter; startLive needs the executor and the countdown.
     */
    private void initServices() {
        executor = BaseApplication.getInstance().getExecutor();
        callback = new CountdownTimer(this, getMainLooper());
        lianRefuseDialog = new LiveRoomPresenter();
    }

    /**
     * actionId 4 is EditorInfo.IME_ACTION_SEND; returning false lets the editor's default handling
     * run as well.
     */
    private void setEditorListener() {
        commentEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 4) {
                sendComment();
            }
            return false;
        });
    }

    /**
     * Keeps the screen on, prepares the engine, then registers callbacks; setupCallbacks needs the
     * zegoLiveRoom that initZegoSdk sets.
     */
    private void initLiveRoom() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initZegoSdk();
        UserSession.setAppType("app");
        setupCallbacks();

    }

    /**
     * Starts the socket service only for a logged-in user when it is not already running, and
     * records that this screen started it.
     */
    private void startWebSocketIfNeeded() {
        if (UserSession.isLogin() && !WebSocketService.isRunning(this)) {
            webSocketStarted = true;
            WebSocketService.start(this);
        }
    }

    /**
     * Builds the seat lists in seat order, one to six; the loop uses seatInnerImages' size to
     * index picturePlayers, so both need six entries. llSubtitles is measured with UNSPECIFIED
     * specs to get its natural width before layout, which the subtitle helper needs along with the
     * display width.
     */
    private void initViews() {
        setupLayout();
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        mIvBeauty.setVisibility(View.GONE);
        giftControl = new GiftControl(this);
        giftControl.setGiftLayout(false, giftLl, 4);
        giftMode = new GiftMode();
        bitmaps = new ArrayList<>();
        picturePlayers.add(ivOneX);
        picturePlayers.add(ivTwoX);
        picturePlayers.add(ivThreeX);
        picturePlayers.add(ivFourX);
        picturePlayers.add(ivFiveX);
        picturePlayers.add(ivSixX);

        seatInnerImages.add(ivOneXin);
        seatInnerImages.add(ivTwoXin);
        seatInnerImages.add(ivThreeXin);
        seatInnerImages.add(ivFourXin);
        seatInnerImages.add(ivFiveXin);
        seatInnerImages.add(ivSixXin);

        for (int i = 0; i < seatInnerImages.size(); i++) {
            picturePlayers.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            picturePlayers.get(i).setLoop(true);
            musicCakeViews.add(new FrameAnimator(seatInnerImages.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }

        cakeCandles.add(ivOne);
        cakeCandles.add(ivTwo);
        cakeCandles.add(ivThree);
        cakeCandles.add(ivFour);
        cakeCandles.add(ivFive);
        cakeCandles.add(ivSix);
        layoutFloatingViews();
        initCakeBackground();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(w, h);
        subtitlesWidth = llSubtitles.getMeasuredWidth();
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        mSwitchVoiceView.setVisibility(View.GONE);
        explosionField = ExplosionField.attach2Window(this);
        initDanmu();
    }

    /**
     * Loads six heart bitmaps in the order BitmapProvider indexes them. The end point, the top
     * centre of the like view, is set in a post so that the view has been measured by then.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart0, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart2, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart3, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart4, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart7, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart8, null))).getBitmap());
        zanViewh.post(() -> {
            zanViewh.setEndPoint(new PointF(zanViewh.getMeasuredWidth() / 2, 0));
            zanViewh.setDivergeViewProvider(new LivePcActivity.BitmapProvider());
        });
    }

    /**
     * Registers the Zego, stream mixer and media side callbacks.
     */
    private void setupCallbacks() {
        setLivePublisherCallback();
        setLivePlayerCallback();
        setRoomCallback();
        setZegoCallbacks();
        listenPhoneState();
        streamMixer.setCallback((code, streamId, map) -> handleMixConfig(code, streamId, map));
        ZegoMediaSideManager.getInstance().setListener(new LivePcMediaListener(this));
    }

    /**
     * setupCallbacks calls this after setLivePlayerCallback, so the player callback set here is
     * the later of the two.
     */
    private void setZegoCallbacks() {
        zegoLiveRoom.setZegoIMCallback(new LivePcZegoImCallback(this));
        zegoLiveRoom.setZegoLivePlayerCallback(new LivePcZegoCallback(this));
    }

    private void setLivePlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new LivePcPlayerCallback(this));
    }

    private void setLivePublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LivePcPublishCallback(this));
    }

    /**
     * Plays a sound URL on the shared mediaPlayer2: an existing player is stopped and reset before
     * it takes the new source, so a new sound cuts off the previous one. Preparation is
     * asynchronous and playback starts in the prepared callback; any exception, such as a bad URL,
     * is printed and dropped.
     */
    private void playAudio(String url) {
        try {
            if (mediaPlayer2 == null) {
                mediaPlayer2 = new MediaPlayer();
            } else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            mediaPlayer2.setDataSource(url);
            mediaPlayer2.setLooping(false);
            mediaPlayer2.setOnPreparedListener(mp -> {
                Logger.d("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(mp -> Logger.d("onCompletion()"));
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the ZegoLiveRoom and prepares it with the speaker off and playback muted.
     */
    private void initZegoSdk() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();

        ZegoManager.getInstance().init();

        // Needs zegoLiveRoom from the line above, since it sets the app orientation on it;
        // playback then starts with the speaker off and volume zero.
        adjustEncodeResolution();
        zegoLiveRoom.enableSpeaker(false);
        zegoLiveRoom.setPlayVolume(0);
        Log.i("LivePcActivity", " ZegoLiveRoom.version() : " + ZegoLiveRoom.version() + "   ZegoLiveRoom.version2() ： " + ZegoLiveRoom.version2());
    }

    /**
     * Invites userId to the mic through chatRoomPresenter. The next entry is only flagged when
     * inviteIndex is not the last index: with five members and inviteIndex 4, nothing is marked.
     */
    final void sendInviteMai(String userId) {
        Log.d("LivePcActivity", "sendInviteMai: userId=" + userId);
        chatRoomPresenter.sendInviteMic(UserSession.getToken(), UserSession.getNickname(), UserSession.getUserId(), userId,
                new LivePcInviteMaiMessageListener(this));
        // mark the next audience in the list as invited
        if (audienceChecked != null && audienceList.size() != 0 && inviteIndex != audienceList.size() - 1) {
            audienceChecked[inviteIndex + 1] = true;
        }
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LivePcRoomCallback(this));
    }

    /**
     * Logs in to the IM server.
     */
    final void loginChat() {
        // Logs this user into the IM service; the result goes to LivePcChatCallback.
        EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LivePcChatCallback(this));
    }

    /**
     * Logs in to the Zego room, retrying up to ten times on failure.
     */
    private void loginZegoRoom() {
        // On success the host's publish id is fixed, streamCount is reset to the number of streams
        // already in the room, and each of them goes to startPlay. A failure reruns the whole
        // startLive sequence, countdown included.
        zegoLiveRoom.loginRoom(StreamIdHelper.typeStreamId(3), 2, (errCode, streamList) -> {
            if (errCode == 0) {
                Log.d("LivePcActivity", "Zego登录房间成功: roomId=" + StreamIdHelper.typeStreamId(3));
                isRoomLoggedIn = true;
                publishStreamId = StreamIdHelper.sessionStreamId();
                streamCount = streamList.length;
                for (ZegoStreamInfo streamInfo : streamList) {
                    startPlay(streamInfo.streamID, streamInfo);
                }
            } else {
                Log.e("LivePcActivity", "Zego登录房间失败: errorCode=" + errCode);
                if (loginRetryCount < 10) {
                    loginRetryCount++;
                    startLive();
                }
            }
        });
    }

    /**
     * Shows the background video instead of the picture and loops it by restarting on completion,
     * unless the view has been unbound by then.
     */
    private void playVideo(String url) {
        try {
            if (mVideoViewBg != null) {
                mVideoViewBg.setVisibility(View.VISIBLE);
                mLivePicImage.setVisibility(View.GONE);
                mVideoViewBg.setVideoPath(url);
                mVideoViewBg.start();
                mVideoViewBg.setOnCompletionListener(mp -> {
                    if (mVideoViewBg == null) return;
                    mVideoViewBg.start();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置背景图片
     */
    private void showPicture(String url) {
        mLivePicImage.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.GONE);
        // The video is stopped before the picture loads; LivePcPicTarget receives the bitmap.
        mVideoViewBg.stopPlayback();
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(url);
        builder.into(new LivePcPicTarget(this));
    }

    /**
     * 红包动画
     */
    private void playRedPacketAnim() {
        // The sound plays alongside the animation on mediaPlayer2, which hideRedPacket releases;
        // any exception is printed and dropped.
        try {
            if (mSivRedPackets != null) {
                mSivRedPackets.setVisibility(View.VISIBLE);
                SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
                parser.b("hongbao.svga", new LivePcSvgaCallback(this));
                //播放红包声音
                playSoundResource(R.raw.redpacket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Schedules the party pendant animation 40 * 1000 = 40000 ms later; when the SVGA reports back
     * it schedules itself again with topicAnimUri, and the chain stops as soon as that value is
     * empty. Nothing is posted while mRelativeLayoutAll is not bound.
     */
    private void showTopicAnim(String uri) {
        LogUtils.a("showTopicAnim  uri : " + uri);
        if (TextUtils.isEmpty(uri))
            return;

        if (mRelativeLayoutAll != null) {
            mRelativeLayoutAll.postDelayed(() -> {
                startPendantAnimation();
                ViewAnimUtils.playSvgaWithCallback(mPartyPendant, uri, () -> showTopicAnim(topicAnimUri));
            }, 40 * 1000);
        }

    }

    /**
     * Stops and frees mediaPlayer2; playAudio and playSoundResource create a new player on their
     * next use.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
    }

    //显示字幕
    private void showSubtitles(String body) {
        // The first call creates and starts the helper; later calls only add text. The helper is
        // restarted only after its finish listener has fired, so text added while it is running
        // joins the current pass.
        if (TextUtils.isEmpty(body))
            return;
        if (subtitleFirstShow) {
            subtitleHelper = new SubtitleHelper(llSubtitles, subtitlesWidth, displayWidth, tvSubtitles, BaseApplication.getInstance());
            subtitleHelper.start();
            subtitleFirstShow = false;
        }

        subtitleHelper.addText(body);
        subtitleHelper.setOnFinishListener(() -> subtitleFinished = true);

        if (subtitleFinished) {
            subtitleHelper.start();
            subtitleFinished = false;
        }
    }

    /**
     * Skips an empty list, where the last position would be -1, and scrolls in a post so the new
     * item has been laid out first.
     */
    private void scrollToBottom() {
        if (messageAdapter.getItemCount() == 0)
            return;
        rvMesssage.post(() -> {
            rvMesssage.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            messageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Clears the stream's extra info, stops playing it, stops any music and hides the link
     * buttons; empty ids are ignored.
     */
    final void stopPlayStream(String streamId) {
        if (!TextUtils.isEmpty(streamId)) {
            logPublishStop(1, streamId);
            LogUtil.logError(" MY_SELF : stop play stream(" + streamId + ")");
            zegoLiveRoom.updateStreamExtraInfo("");
            zegoLiveRoom.stopPlayingStream(streamId);
            stopMusicAndHideLrc();
            hideLianViews();
        }
    }

    /**
     * cameraOn is cleared so onPause leaves the camera on while BaScreenActivity is in front. The
     * balance is forwarded as a double, so a non-numeric balance throws here.
     */
    private void openBaScreen() {
        cameraOn = false;
        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", liveRoomId);
        intent.putExtra("roomNo", roomId);
        intent.putExtra("show_type", "1");
        if (!TextUtils.isEmpty(balance)) {
            intent.putExtra("balance", Double.parseDouble(balance));
        }
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    /**
     * Sends the topic and the TV user to the room; does nothing while chatRoomPresenter is null.
     */
    private void refreshInviteList() {
        if (chatRoomPresenter == null)
            return;
        chatRoomPresenter.sendTopic(topicAnimUri, currentUserName, new LivePcMicStatusMessageListener(this));
    }

    /**
     * Filters are applied only for saved indices 0, 2, 3, 9, 12 and 13; any other index leaves the
     * current filter in place. Sharpening is the saved level times two, so level 2 gives 4.0.
     */
    private void setupBeauty() {
        UserSession.initBeautyConfig(this);
        UserSession.initFilterConfig(this);
        zegoLiveRoom.enableBeautifying(13);
        switch (UserSession.getFilterIndex(this)) {
            case 0:
                zegoLiveRoom.setFilter(0);
                break;
            case 2:
                zegoLiveRoom.setFilter(2);
                break;
            case 3:
                zegoLiveRoom.setFilter(3);
                break;
            case 9:
                zegoLiveRoom.setFilter(9);
                break;
            case 12:
                zegoLiveRoom.setFilter(12);
                break;
            case 13:
                zegoLiveRoom.setFilter(13);
                break;
            default:
                break;
        }
        zegoLiveRoom.setWhitenFactor(0.3f);
        zegoLiveRoom.setPolishStep(8.0f);
        zegoLiveRoom.setSharpenFactor(UserSession.getSharpenLevel(this) * 2f);
    }

    /**
     * 定制屏幕
     */
    private void setupLayout() {
        // The animation layer and the cake background are stretched to the full screen size before
        // the seats are laid out on top of them.
        windowManager = this.getWindowManager();
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams allParams = (RelativeLayout.LayoutParams) rlAnim.getLayoutParams();
        allParams.height = DensityUtils.getScreenHeight(this);
        allParams.width = screenWidth;
        rlAnim.setLayoutParams(allParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
        params.height = DensityUtils.getScreenHeight(this);
        params.width = screenWidth;

        cakeBg.setLayoutParams(params);

        tvName.setVisibility(View.VISIBLE);
        ivInviteLalaStar2.setVisibility(View.GONE);

        rvMesssage.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    /**
     * layout FrameLayout
     */
    private void layoutFloatingViews() {
        // Margins are given in units of a 1334-wide design and scaled to the real screen width by
        // setLeftMargin.
        setLeftMargin(flOne, 495);
        setLeftMargin(flTwo, 565);
        setLeftMargin(flThree, 695);
        setLeftMargin(flFour, 810);
        setLeftMargin(flFive, 760);
        setLeftMargin(flSix, 630);
    }

    /**
     * A new window is built on each call with the room, merchant and camera source state.
     */
    private void showMoreWindow() {
        liveMoreWindow = new LiveMoreWindow(this, roomId, merchantId, true, isOwnerLive);
        liveMoreWindow.setListener(new LivePcMoreWindowCallback(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    public void releaseBgMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Drops the delayed messages that the star scene may have pending on bgmPlayer; nothing
     * happens before showLive has created it.
     */
    public void clearHandlerMessages() {
        if (bgmPlayer == null) return;
        bgmPlayer.removeMessages(100);
        bgmPlayer.removeMessages(3000);
        bgmPlayer.removeMessages(300);
        bgmPlayer.removeMessages(400);
        bgmPlayer.removeMessages(450);
        bgmPlayer.removeMessages(200);
        bgmPlayer.removeMessages(4000);
    }

    /**
     * The listener reports a flag and a bar height: when the flag is false and the height is zero,
     * the input bar is swapped back for the normal bottom bar. The flag is kept in inputShown for
     * toggleSoftInput.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.a(true);
        bar.a((isFullScreen, barHeight) -> {
            if (!isFullScreen && barHeight == 0) {
                bottom_layout2.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
            }
            inputShown = isFullScreen;
        });
        bar.g();
    }

    /**
     * Clears the chorus and link partner fields, so hasPendingChorus reports false afterwards.
     */
    public void resetState() {
        isMicOn2 = false;
        isCameraOn = false;
        chorusKey = null;
        chorusUserId = null;
        chorusSessionId = "";
        anchorName = null;
    }

    public void registerChatListener() {
        chatListener.registerCallback(new LivePcLikeMessageListener(this));
    }

    /**
     * Swaps the encode and capture size when it does not match the screen rotation: rotations 0
     * and 2 want height above width, 1 and 3 width above height. For example 640x360 at rotation 0
     * becomes 360x640. The config is stored back in either case.
     */
    protected void adjustEncodeResolution() {
        final int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(displayRotation);
        final ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();
        if (((displayRotation == 0 || displayRotation == 2) && width > height)
                || ((displayRotation == 1 || displayRotation == 3) && height > width)) {
            int temp = width;
            width = height;
            height = temp;
            config.setVideoEncodeResolution(width, height);
            config.setVideoCaptureResolution(width, height);
        }
        ZegoManager.getInstance().setAvConfig(config);
    }

    @Override
    @RequiresApi(api = 19)
    public void initView() {
        LogUtils.a(("LivePcActivity  setBalance initView  currentBalance : " + balance));
        // Order matters below: initMessageList creates messageAdapter for the welcome line in
        // initData, initViews creates the bitmaps list that loadHeartBitmaps fills, and
        // initLiveRoom sets zegoLiveRoom before initServices and later calls use it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        helper = new InviteController(this);
        clearCover();
        initMessageList();
        initViews();
        initLiveRoom();
        initServices();
        loadHeartBitmaps();
        initAdapters();
        setAdapterListeners();
        setEditorListener();
        initGifView();
        initHandlerAndRunnable();
        audienceAdapter = new AudienceListAdapter(R.layout.adapter_induction, audienceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        if (mFloatView != null)
            mFloatView.setVisibility(View.GONE);

    }

    /**
     * Sets up the looping cake picture and the frame animator kept in statusBarConfig2 on
     * cakeXinBg.
     */
    public void initCakeBackground() {
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        statusBarConfig2 = new FrameAnimator(cakeXinBg, ViewAnimUtils.getLandscapeCakeIds(this), 40, true);
    }

    protected void onPlaySuccess(String playMode) {
        LogUtil.logError("MY_SELF: onPlaySucc(" + playMode + ")");
    }

    /**
     * Fills the tag cloud with 20 copies of the category name on a transparent background.
     */
    public void initTagCloud(String name) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            datas.add(name);
        }

        tagCloudAdapter = new TagCloudAdapter(datas);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }

    /**
     * Creates the handler and the colour text task, which receives its own Random.
     */
    public void initHandlerAndRunnable() {
        handler = new Handler();
        Random random = new Random();
        delayedTask = new LivePcColorTextRunnable(this, random);
    }

    public void markReady() {
        isSmallWindow = true;
    }

    /**
     * Fades in the cake and the six candles; the loop is bounded by musicCakeViews' size and
     * indexes cakeCandles with it.
     */
    public void recycleCakeViews() {
        ViewAnimUtils.fadeIn(cakeBg);
        Log.e("LivePcActivity", "1f   ");

        for (int i = 0; i < musicCakeViews.size(); i++) {
            ViewAnimUtils.fadeIn(cakeCandles.get(i));
        }
    }

    /**
     * One notice dialog is reused for the current room; its listener forwards the tip to
     * onTipShown.
     */
    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(roomId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setListener((entity, tip) -> onTipShown(tip));
    }

    /**
     * Shows the star scene: its state is cleared, the party song URL is queued in pendingMessage,
     * then the star and its close button appear.
     */
    public void startStarAnimation() {
        prepareStarState();
        resetSongState(ApiUrls.partyMp3Url, false);
        ivStar.setVisibility(View.VISIBLE);
        closeAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the close-mic button in place of the chorus button; skipped while views are unbound.
     */
    public void showChorusButton() {
        if (mCloseMaiView == null)
            return;

        mStartChours.setVisibility(View.GONE);
        mCloseMaiView.setVisibility(View.VISIBLE);
    }

    public void showOnlineChorusDialog() {
        if (onlineChorusUserDialog == null) {
            onlineChorusUserDialog = new OnlineChorusUserDialog();
        }
        // Picking a user sends a cross-room mic invitation unless a single-room or cross-room link
        // is running, and the state becomes INVITING until the other side answers; otherwise a
        // toast asks the host to end the current link first.
        onlineChorusUserDialog.setDismissListener((OnlineChorusUserDialog.OnUserSelectedListener) entity -> {
            if (lianMaiState != LianMaiState.ZGLianMaiState_SingleRoom && lianMaiState != LianMaiState.ZGLianMaiState_MultiRoom) {
                chatListener.sendInviteRoomMic(roomId, UserSession.getUserName(), UserSession.getAvatar(), entity.getWatch_total(), UserSession.getUserId(), entity.getUser_id(), new LivePcSendPaiMaiMessageListener(this));
                lianMaiState = LianMaiState.ZGLianMaiState_INVITING;
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "邀请成功，请等待对方同意");
            } else {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "你正在连麦中，请先断开当前连麦");
            }
        });
        if (onlineChorusUserDialog.isAdded()) {
            onlineChorusUserDialog.dismiss();
        }
        onlineChorusUserDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * Stops both music players and hides the lyrics and the close-music button; the lyric view is
     * checked because this also runs during stream teardown.
     */
    public void stopMusicAndHideLrc() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        stopMusicLib();

        if (mLrcChorusView == null)
            return;

        mLrcChorusView.setVisibility(View.GONE);
        mCloseMusic.setVisibility(View.GONE);
    }

    public void stopMusicLib() {
        if (musicPlayer != null) {
            musicPlayer.d();
        }

    }

    /**
     * Plays the head of giftQueue, if there is one; playGiftAnimation ignores it while another
     * gift plays.
     */
    public void showFirstGift() {
        if (giftQueue.size() > 0) {
            EmGiftEntity entity = giftQueue.get(0);
            playGiftAnimation(entity, false);
        }
    }

    /**
     * EventBus handler on the main thread. Codes 1 and 2 reapply beauty settings, 3 and 900 queue
     * a song, 300 picks a star scene action by position, 600 stores bid, 700 shows lyrics, 200
     * forwards a room frame and 800 requests the Lala room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage msg) {
        switch (msg.getCode()) {
            case 1:
            case 2:
                setupBeauty();
                break;
            case 3:
                pendingMessage = msg.getSongUrl();
                if (mySongs != null) {
                    mySongs.clear();
                }
                isHostOnline = false;
                break;
            case 300:
                int position = msg.getPosition();
                if (position == 0) {
                    resetChorus();
                } else if (position == 1) {
                    startStarAnimation();
                } else if (position == 2) {
                    refreshUserList();
                }
                break;
            case 600:
                bid = msg.getBid();
                break;
            case 700:
                isHostOnline = true;
                lrcView.setVisibility(View.VISIBLE);
                break;
            case 200:
                // A room socket's frame goes to the push handler, as in the audience rooms.
                bgmPlayer.obtainMessage(291, msg.getContent()).sendToTarget();
                break;
            case 800:
                liveLogHelper.requestLalaRoom("LivePcActivity", roomId2);
                break;
            case 900:
                if (msg.isRusume()) {
                    clearTip();
                } else {
                    isHostOnline = true;
                    mySongs = MySongStore.getMySongs("");
                    // The last song whose URL matches wins; with no match the index stays 0, and a
                    // store that returns no songs makes get(0) throw.
                    int index = 0;
                    for (int i = 0; i < mySongs.size(); i++) {
                        if (mySongs.get(i).getSongUrl().equals(msg.getSongUrl())) {
                            index = i;
                        }
                    }
                    Log.e("LivePcActivity", "handleSomethingElse: " + cover);
                    pendingMessage = mySongs.get(index).getSongUrl();
                    cover = mySongs.get(index).getLrc();
                }
                break;
        }
    }

    /**
     * The random index is (int) (Math.random() * size), so with 3 members a draw of 0.7 picks
     * index 2. Once a lucky member is shown, a new draw is only allowed after their link reached
     * status "3", "4" or "5"; the caller makes sure the audience list is not empty.
     */
    public void luckyDraw() {
        if (!tvLuckUserName.getText().equals("")) {
            if ((extractStatus.equals("") || !(extractStatus.equals("3"))) && !extractStatus.equals("4") && !extractStatus.equals("5")) {
                ToastUtil.showToastAlways(this, "请先和幸运观众互动");
            } else {
                int number = userIconAdapter.getData().size();
                int index = (int) (Math.random() * number);

                chatListener.sendLuckAudience(roomId2, UserSession.getToken(), userIconAdapter.getData().get(index).getUserId()
                        , userIconAdapter.getData().get(index).getUsername(), userIconAdapter.getData().get(index).getAvatar(), new LivePcLuckyAudienceListener(this));

                // A new draw resets the result panel, the link button and the status to "0".
                mRlSvga.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.VISIBLE);
                tvLuckUserName.setText("");
                btnExtractLian.setText("");
                btnExtractLian.setVisibility(View.GONE);
                mTvLuckResult.setText("");
                extractStatus = "0";
            }
        } else {
            int number = userIconAdapter.getData().size();
            int index = (int) (Math.random() * number);

            chatListener.sendLuckAudience(roomId2, UserSession.getToken(), userIconAdapter.getData().get(index).getUserId()
                    , userIconAdapter.getData().get(index).getUsername(), userIconAdapter.getData().get(index).getAvatar(), new LivePcFirstLuckyDrawMessageListener(this));
        }

    }

    /**
     * Members are paged 10 at a time until the cursor comes back null or empty, and every page's
     * members are gathered into the emitted result.
     */
    public void fetchChatRoomMembers3() {
        Observable.create((io.reactivex.ObservableOnSubscribe<EMCursorResult<String>>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            List<String> members = new ArrayList<>();
            try {
                do {
                    // Each page asks for 10 members from the previous cursor; the first request
                    // starts from the cursor of a fresh, empty result. The work runs on the io
                    // scheduler and the gathered result is delivered on the main thread to
                    // LivePcMemberSubscriber.
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomId, result.getCursor(), 10);
                    if (result.getData() != null) {
                        members.addAll(result.getData());
                    }
                } while (result.getCursor() != null && !result.getCursor().isEmpty());
                result.setData(members);
                emitter.onNext(result);
            } catch (Exception ex) {
                ex.printStackTrace();
                emitter.onError(ex);
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LivePcMemberSubscriber(this));
    }

    /**
     * Sends the close-room-activity command for roomId2; LivePcCloseDialListener handles the
     * reply.
     */
    public void requestUserList() {
        chatListener.sendCloseRoomActivity(roomId2, UserSession.getToken(), new LivePcCloseDialListener(this));
    }

    /**
     * Switches the message icon to its badge version whenever the chat client reports any unread
     * message.
     */
    public void updateMsgRedDot() {
        int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unreadMessageCount);
        if (unreadMessageCount != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    /**
     * Leaves the chat room as soon as the screen finishes; onDestroy repeats this only while
     * chatListener is still set, so it runs once.
     */
    @Override
    public void finish() {
        super.finish();
        Log.d("LivePcActivity", "finish()");
        if (chatListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            chatListener = null;
        }

    }

    /**
     * After 500 ms, sends a type 6 room message announcing the song; skipped when the name is
     * empty or the barrage view is unbound.
     */
    public void postDanmuMusicNotice(String songName) {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView == null) return;
                if (TextUtils.isEmpty(songName)) return;
                BaPingChatMessage message = new BaPingChatMessage();
                message.setType(6);
                message.setMusicName("即将播放歌曲：《" + songName + "》");
                ContentApi.sendRoomMessage("LivePcActivity", 0, roomId2, UnescapedGsonUtils.toJson(message), new LivePcMusicCallback(this));
            }, 500);
        }

    }

    /**
     * On each main-thread call the density is converted for a 780 dp design, measured along the
     * width when the screen is wider than tall and along the height otherwise; calls from other
     * threads get the resources unconverted.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    public void showCloseMaiDialog(String userId) {
        AlertDialog normalDialog = new AlertDialog.Builder(this)
                .create();
        normalDialog.setMessage(getString(R.string.close_mai));
        normalDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, i) -> {
        });
        normalDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialogInterface, i) -> {
            // A cross-room link needs three close commands and an empty chat room subject, which
            // onInviteRevoked filled with the link's names; a single-room link sends one close
            // command and informs the queue dialog.
            if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                chatListener.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getToken(), inviteEntity.getUser_id(),
                        new LivePcCloseMaiRoomMicMessageListener(this));
                chatListener.sendCloseTvRoomMic(UserSession.getUserId(), UserSession.getToken(), currentUserName,
                        new LivePcCloseMaiTvRoomMicMessageListener(this));
                chatListener.sendCloseRoomMic(UserSession.getUserId(), UserSession.getToken(),
                        new LivePcCloseMaiMuteListMessageListener(this));
                EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId, "", new LivePcSubjectCallback(this));
            } else {
                chatListener.sendCloseMic(UserSession.getUserId(), UserSession.getToken(),
                        userId, new LivePcCloseMaiMusicCommandMessageListener(this));
                if (paiMaiDialog != null) paiMaiDialog.handleCloseMai2();
            }

            // After either path the introduction status is reported, and the link buttons, the
            // played stream and the state are reset.
            if (autoLian) {
                sendLianMaiRequest(userId, "3");
            }
            hideLianViews();
            stopPlayStream(StreamIdHelper.streamIdFrom(userId));
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
        normalDialog.show();
    }

    @Override
    public void initData() {
        // Reads the extras that start puts in the intent, then builds the presenters and joins the
        // chat room; startLive at the end needs callback and zegoLiveRoom from initView.
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getStringExtra("room_no");
            liveId = intent.getStringExtra("LIVE_TITLE");
            chorusTitle = intent.getStringExtra("LIVE_TITLE");
            currentUserName = intent.getStringExtra("tvUserId");
        }
        liveLogHelper = new EntertainmentPresenter(this);
        ChatMessenger.getInstance().setChatRoomId(roomId);//把房间号存入聊天
        chatListener = new ChatRoomPresenter(this, roomId);
        joinChatRoom4();
        EMClient.getInstance().chatManager().addMessageListener(chatListener);

        // First run after 60000 ms, then every 60000 ms.
        timer.schedule(timerTask, 0 + 1000 * 60, 1000 * 60);
        liveLogHelper.enterRoom("LivePcActivity", roomId);
        liveLogHelper.requestCategory("LivePcActivity");
        liveLogHelper.requestLiveCover("LivePcActivity", 1);
        UserSession.setLiveType("tv");
        startLive();
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(liveId + "    " + liveId);
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        initChatListener();
    }

    /**
     * Three identical heart drawables at 64 dp feed the gif view; the bubble button gets a
     * countdown click listener built with 500.
     */
    public void initGifView() {
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));

        mGifView.setDrawables(drawables);
        mGifView.setHeartSize(DensityUtils.dp2px(64), DensityUtils.dp2px(64));
        mIvBubbleView.setOnClickListener(new LivePcCountdownListener(this, 500));
    }

    /**
     * Adds the local system notice before joining, so it is the first line in the chat list.
     */
    public void joinChatRoom4() {
        String tvTitle = getString(R.string.xitong);
        String tvContent = getString(R.string.commmentstwo);
        addChatMessage(new SendMsgEntity("", tvTitle, "", tvContent, "2"));
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new LivePcChatRoomJoinCallback(this));
    }

    /**
     * Turns on loopback at volume 80 and a concert hall reverb with the damping, dry/wet ratio,
     * reverberance and room size given here.
     */
    public void setupReverb() {
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableLoopback(true);
            zegoLiveRoom.setLoopbackVolume(80);

            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 0.7f;
            param.dryWetRatio = 0.50f;
            param.reverberance = 0.25f;
            param.roomSize = 0.30f;
            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    /**
     * Listens for call state changes through PhoneCallStateListener until releaseCallbacks removes
     * it.
     */
    protected void listenPhoneState() {
        phoneStateListener = new PhoneCallStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and request 188 are ignored. Request 1001 returns a template file
        // path, stored and shown as a video when it ends in "mp4" and as a picture otherwise;
        // request 1002 returns a song code and name to play.
        if (resultCode == RESULT_CANCELED || requestCode == 188) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    selectedFilePath = data.getStringExtra("path");
                    UserSession.setTemplatePath(selectedFilePath);
                    liveLogHelper.requestRoomMembers("LivePcActivity", "", selectedFilePath);
                    if (selectedFilePath.endsWith("mp4"))
                        playVideo(selectedFilePath);
                    else showPicture(selectedFilePath);
                }
                break;
            case 1002:
                if (data != null) {
                    String songCode = data.getStringExtra("songCode");
                    String songName = data.getStringExtra("songName");
                    playSong(songCode, songName, "", "", "", "");
                }
                break;
        }
    }

    /**
     * Back opens the exit confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @OnClick(R.id.rl_remove)
    public void onCloseBaPingClicked() {
        if (ivTemplate == null) {
            return;
        }
        SocketSender.sendMusic(this, roomId2, "", "", "", "", "", false, -1, true, "", true, 0, 0);
        closeBaPing();
        hideTemplate();
    }

    @OnClick(R.id.iv_minor)
    public void onCloseMaiClicked() {
        Log.i("LivePcActivity", "onCloseMaiClicked  mChorusUserId : " + anchorName + "  mInviteEntity : " + inviteEntity2);
        if (inviteEntity2 != null) {
            showCloseMaiDialog(inviteEntity2.getUser_id());
        }
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        SocketSender.sendChorusRequest(this, anchorName);
        SocketSender.sendPublicMessage(this, new PublicMessageSocket("", "", 6, "", roomId2));
        stopMusicAndHideLrc();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 780f, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // This second call replaces the mode set just above, so the window ends up with
        // ADJUST_PAN.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Saved support-fragment state is removed so fragments are not restored on recreation;
        // shouldShowStatusBar returns true.
        if (savedInstanceState != null && shouldShowStatusBar()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The lucky user panel's starting X is kept here; toggleLuckyUser slides relative to it.
        alpha = mLayoutLuckyUser.getX();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LivePcActivity", "onDestroy()");
        timer.cancel();
        if (loadingView != null) {
            loadingView.dismiss();

        }
        if (chatListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            chatListener = null;
        }
        ActivityTracker.getInstance().release(this);
        isEnabled = false;
        stateFlag = false;
        isPaid = false;
        currentSong = null;
        inviteEntity = null;
        releaseMediaPlayer();
        releaseBgMusic();
        mTreeView.stopPlayback();
        mDanmuView.destroy();
        releaseAnimations();
        cakeBg.release();
        if (tvName != null) tvName.removeCallbacks(null);
        for (int i = 0; i < musicCakeViews.size(); i++) {
            picturePlayers.get(i).release();
        }
        if (giftControl != null) giftControl.cleanAll();
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        if (bgmPlayer != null) {
            bgmPlayer.removeCallbacksAndMessages(null);
            bgmPlayer = null;
        }
        if (lianRefuseDialog != null) lianRefuseDialog.releaseVideo(videoView);
        redPacketsView.stopRain();
        if (paiMaiDialog != null) paiMaiDialog.disposeTimer();
        stopPublish3();
        releaseCallbacks();

    }

    /**
     * Type "1" is a ba-screen the host bought: it is queued, the head is offered to showBaScreen
     * (which waits while one is on screen) and the balance is updated. Type "2" records a mute on
     * the user card and its end time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg baScreenMsg) {
        switch (baScreenMsg.getType()) {
            case "1":
                barrageFlag = true;
                baScreenQueue.add(baScreenMsg);
                showBaScreen(baScreenQueue.get(0));
                balance = baScreenMsg.getCurrency();
                break;
            case "2":
                popupWindow.setBanned(baScreenMsg.getBanned());
                lastTimeMap.put(baScreenMsg.getMuteUid(), baScreenMsg.getEndTime());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {
        // Refuses a user whose id already appears as a stream id in the mix layout; code 200 then
        // sends the mic invitation.
        boolean in = false;
        for (ZegoMixStreamInfo info : mixStreamInfos) {
            if (info.streamID.equals(message.getAuserid())) {
                in = true;
            }
        }
        if (in) {
            ToastUtil.showToastAlways(LivePcActivity.this, getString(R.string.yi_lian_tip));
            return;
        }
        if (message.getCode() == 200) {
            String userId = message.getAuserid();
            chatListener.sendInviteMic(UserSession.getToken(), UserSession.getRoomId(), UserSession.getUserId(), userId,
                    new LivePcLianmaiInviteMessageListener(this));
        }
    }

    /**
     * The camera is turned off only when cameraOn is set; the ba-screen and message screens clear
     * it first so the camera stays on while they are in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        musicController.b();
        if (zegoLiveRoom != null && cameraOn) zegoLiveRoom.enableCamera(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isSmallWindow = false;

    }

    /**
     * Restores the background from the stored template path, turns the camera back on (front
     * camera too during a video cross-room link) and recreates musicController. The socket is
     * restarted only when isPublishing2 is set and roomId2 is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LivePcActivity", "onResume()");
        updateMsgRedDot();
        cameraOn = true;
        if (UserSession.getTemplatePath().endsWith("mp4"))
            playVideo(UserSession.getTemplatePath());
        else showPicture(UserSession.getTemplatePath());
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableCamera(true);
            if (isVideoLianMai() && lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                zegoLiveRoom.setFrontCam(true);
                zegoLiveRoom.enableCamera(true);
            }
            zegoLiveRoom.resumeModule(12);
        }
        musicController = new i_2();
        musicController.a(() -> {
            clearSeats();
        });
        musicController.c();
        if (isPublishing2 && !TextUtils.isEmpty(roomId2)) {
            startWebSocketIfNeeded();
        }
    }

    @Override

    protected void onSaveInstanceState(Bundle outState) {
        // The whole bundle is cleared afterwards, so nothing is restored if the activity is
        // recreated.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (shouldShowStatusBar()) {
                outState.remove("android:support:fragments");
            }
            outState.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Blocks a new chorus while a chorus request dialog is pending; otherwise opens the music
     * library in busy mode.
     */
    @OnClick(R.id.btn_start_chorus)
    public void onStartChorusClicked() {
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
        } else {
            showMusicLibDialog(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("LivePcActivity", "onStop()");
    }

    /**
     * Type 2 messages from the other room carry the song duration; it is stored and passed on to
     * the library dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeMultiRoomMessage(MultiRoomMessageEntity entity) {
        if (entity.getType() == 2) {
            Logger.d("*****歌曲总时长****收到对方房间发送的音乐消息");
            songDuration = entity.getSong_duration();
            if (sunMusicLibDialog != null) {
                sunMusicLibDialog.setDuration(entity.getSong_duration());
            }
        }
    }

    @OnClick(R.id.iv_tv_connect_microphone)
    public void onTvLianMaiClicked() {
        showOnlineChorusDialog();
    }

    /**
     * Single click handler for the bound buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_close, R.id.iv_gift, R.id.iv_bottom_redpacket, R.id.iv_video_close, R.id.btn_extract_lian,
            R.id.iv_message, R.id.rl_all, R.id.iv_one, R.id.btn_common_chat, R.id.iv_comment, R.id.commnt_send,
            R.id.iv_live_sample, R.id.iv_lian, R.id.iv_live_paimai, R.id.iv_invite_lala_star2, R.id.iv_close_red,
            R.id.iv_bottom_more, R.id.iv_music, R.id.iv_two, R.id.iv_switch_music, R.id.iv_four, R.id.iv_five,
            R.id.iv_share, R.id.close_anim, R.id.fl_music_close, R.id.iv_sound_effect, R.id.iv_choose, R.id.tv_start,
            R.id.iv_beauty, R.id.iv_bascreen, R.id.layout_room_user_nun, R.id.iv_six, R.id.img_start,
            R.id.img_recreation, R.id.img_introduction, R.id.rl_random_audience, R.id.img_luck_cancel,
            R.id.rl_random_audience_induction, R.id.iv_bottom_give, R.id.iv_bottom_shopping,
            R.id.img_induction_cancel, R.id.iv_three, R.id.iv_live_lalaOnline})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;

            case R.id.rl_all:
                hideBottomLayout();
                break;
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_video_close:
                // isLinking is set once a link is active and nothing here clears it, so the
                // preview toasts show from the first link onward.
                if (isLianMaiActive()) {
                    isLinking = true;
                }

                if (ivVidelClose.isSelected()) {
                    ivVidelClose.setSelected(false);
                    if (isLinking)
                        ToastUtils.showShort("预览画面已开启");
                } else {
                    ivVidelClose.setSelected(true);
                    if (isLinking)
                        ToastUtils.showShort("预览画面已关闭");
                }

                // Applies the toggled state to the camera and sends it to the linked side.
                updatePreviewState("1");
                break;

            case R.id.tv_start://开始直播
                startLive();
                // Template type "1" is the video template restored by showLive; it is hidden once
                // broadcasting starts.
                if (!TextUtils.isEmpty(cakeText) && cakeText.equals("1")) {
                    hideTemplate();
                }
                break;

            case R.id.iv_message:
                // cameraOn is cleared so the camera stays on while the message screen is in front;
                // users who are not logged in go to login instead.
                cameraOn = false;
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", true);
                    startActivity(intent);
                } else {
                    UserSession.toLogin(this);
                }
                break;
            case R.id.iv_bottom_shopping://商城
                showPresentWindow(false);
                break;
            case R.id.iv_bottom_redpacket://红包
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_bottom_give://礼物
                showPresentWindow(true);
                break;
            case R.id.iv_bottom_more://菜单
                showMoreWindow();
                break;
            case R.id.iv_share:
                // Tapping share hides the share hint if it is showing; otherwise the share window
                // opens with the stream and room ids.
                if (dialog_sharetip.getVisibility() == View.VISIBLE) {
                    dialog_sharetip.setVisibility(View.GONE);
                } else {
                    new ShareWindow(view, LivePcActivity.this, "2",
                            StreamIdHelper.defaultStreamId(), StreamIdHelper.sessionStreamId(),
                            StreamIdHelper.typeStreamId(3), UserSession.getUserId(), audioUrl, roomId2, roomId, liveNotice, categoryName);
                }
                break;
            case R.id.iv_music:
                // Debounced; while the chorus button is visible, music has to be chosen through
                // the chorus flow instead.
                if (canClick()) {
                    if (mStartChours.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToastAlways(LivePcActivity.this, "连麦中，请从合唱点击选择音乐");
                        return;
                    }
                    showMusicLibDialog(false);
                }
                break;
            case R.id.fl_music_close:
                inviteId = getString(R.string.exist_music);
                clearStarState();
                break;
            case R.id.iv_invite_lala_star2:
                isSmallWindow = true;
                LalaActivity.start(this, orderNo, chorusId);
                break;
            case R.id.iv_gift:
                onIconClicked(view, anchorId);
                break;
            case R.id.iv_lian:
                helper.bindRoom("LivePcActivity", roomId2);
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog((PaiMaiListBean) null);
                break;
            case R.id.iv_live_sample:
                ToastUtil.showToastAlways(LivePcActivity.this, "该功能正在开发中，敬请期待");
                break;
            case R.id.img_introduction://自我介绍
                // The toast only warns; the introduction panel still opens during a link, and the
                // intro theme list and show-introduction command go out.
                autoLian = true;
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom ||
                        lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    ToastUtils.showShort("连麦中不可开启自我介绍");
                }
                mRlShowLuck.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.GONE);
                mRlShowInduction.setVisibility(View.VISIBLE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                liveLogHelper.requestThemeList("LivePcActivity", 2);
                chatListener.sendShowIntroduction(roomId2, UserSession.getUserId(), new LivePcEventListener(this));
                break;
            case R.id.img_recreation://娱乐互动
                // Returns when the panel is already showing; the link toast only warns and the
                // panel still opens.
                if (mRlShowLuck.getVisibility() == View.VISIBLE) {
                    return;
                } else {
                    if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom ||
                            lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                        ToastUtils.showShort("连麦中不可开启娱乐互动");
                    }
                }
                extractEnabled = true;
                // The colour text task runs 200 ms later.
                handler.postDelayed(delayedTask, 200);
                mRlShowLuck.setVisibility(View.VISIBLE);
                mRlLuckP.setVisibility(View.VISIBLE);
                mRlSvga.setVisibility(View.GONE);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                mTvExtractAudience.setText("抽取观众");
                liveLogHelper.requestThemeList("LivePcActivity", 1);
                break;
            case R.id.img_start:
                if (!tvLuckUserName.getText().equals("")) {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请幸运观众点击！");
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请点击随机抽取幸运观众！");
                }
                break;
            case R.id.img_luck_cancel:
                extractEnabled = false;
                mTagCloudView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(delayedTask);
                mRlShowLuck.setVisibility(View.GONE);
                toggleLuckyUser(false);
                requestUserList();
                break;
            case R.id.img_induction_cancel:
                autoLian = false;
                toggleLuckyUser(false);
                mTagCloudView.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                requestUserList();
                break;
            case R.id.rl_random_audience://随机挑出观众
                // A draw needs at least one audience member.
                if (userIconAdapter.getData().size() != 0) {
                    luckyDraw();
                    toggleLuckyUser(false);
                    mRlRandomAudience.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "当前派对没有人");
                }
                break;
            case R.id.btn_extract_lian:
                // The first tap only installs a new click listener, which replaces the bound one,
                // so the link dialog opens from the next tap on.
                if (luckyUserId != null && luckyUserName != null) {
                    btnExtractLian.setOnClickListener(v -> {
                        inviteEntity = new InviteEntity();
                        inviteEntity.setUser_id(luckyUserId);
                        inviteEntity.setUsername(luckyUserName);
                        showLianDialog3(luckyUserId);
                    });
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请先抽取幸运观众");
                }
                break;

            case R.id.rl_random_audience_induction:
                // The lucky-five request goes out only when a host name is known.
                audienceList.clear();
                if (lastHostName != null) {
                    SocketSender.sendLuckyFiveAudience(this, UserSession.getUserId(), roomId2, lastHostName);
                }
                break;

            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId2).show();
                break;
            case R.id.layout_room_user_nun:
                initWatchCounter();
                break;
            case R.id.iv_live_lalaOnline:
                if (canClick()) {
                    if (ivLalaLine.getVisibility() == View.GONE) {
                        ivLalaLine.setVisibility(View.VISIBLE);
                    } else {
                        ivLalaLine.setVisibility(View.GONE);
                    }
                    showOnlineDialog();
                }

                break;

            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.close_anim:
                closeAnim();
                break;
            case R.id.iv_choose:
                isSmallWindow = true;
                startActivity(new Intent(this, LiveMusicActivity.class));
                break;
            // Seat buttons open the gift window with their seat index "0" to "5".
            case R.id.iv_one:
                onIconClicked(ivOneXin, "0");
                break;
            case R.id.iv_two:
                onIconClicked(ivTwoXin, "1");
                break;
            case R.id.iv_three:
                onIconClicked(ivThreeXin, "2");
                break;
            case R.id.iv_four:
                onIconClicked(ivFourXin, "3");
                break;

            case R.id.iv_five:
                onIconClicked(ivFiveXin, "4");
                break;

            case R.id.iv_six:
                onIconClicked(ivSixXin, "5");
                break;

            case R.id.iv_bascreen://开启八神屏
                openBaScreen();
                break;
            case R.id.iv_switch_music:
                clearTip();
                break;
        }
    }

    private void setMixStreamIds(List<String> streamsList) {
        mixStreamIds.clear();
        mixStreamIds.addAll(streamsList);
    }

    /**
     * The list reaches the dialog as its serializable "list" argument.
     */
    private void showLianMaiDialog(List<MaiUserBean.DataBean> data) {
        lianMaiDialog = new LianMaiDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) data);
        lianMaiDialog.setArguments(bundle);
        lianMaiDialog.showSafely(getSupportFragmentManager(), "LianMaiDialog");
    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> result) {
        if (null != categoryWindow) {
            categoryWindow.setMusicList(result);
        }
    }

    @Override
    public void onCommand(String tip) {
        showSubtitles(tip);
    }

    /**
     * Stops every seat animation.
     */
    @Override
    public void onDisconnect() {
        for (int i = 0; i < musicCakeViews.size(); i++) {
            musicCakeViews.get(i).stop();
        }
    }

    /**
     * Ends the current packet: the head is dropped, then the next packet shows or the rain is
     * hidden.
     */
    @Override
    public void onEnter() {
        isMuted = false;
        if (redBaoList.size() > 0) {
            redBaoList.remove(0);
        }

        if (redBaoList.size() > 0) {
            onRedPacketReceived(redBaoList.get(0));
        } else {
            hideRedPacket();
        }
    }

    /**
     * Fades, spins and shrinks the template over 1500 ms; the end listener is added after start
     * and still fires when the set ends. The template video and the ba-screen timer are torn down
     * at once.
     */
    @Override
    public void onGuest() {
        Log.d("LivePcActivity", "BaScreenActivity  stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1, 0);
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);

            AnimatorSet animatorSet = new AnimatorSet();

            animatorSet.play(alphaAnimator).with(rotation).with(animatorX).with(animatorY);
            animatorSet.setDuration(1500);
            animatorSet.start();
            animatorSet.addListener(new LivePcAnimationEndListener(this));
        }

        if (!TextUtils.isEmpty(templateUri)) {
            lianRefuseDialog.stopVideo(videoView);
            lianRefuseDialog.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            templateUri = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }

    /**
     * Shows the cake scene: wait page, candles faded in, tip 3 (which only schedules hiding), and
     * isPaid set.
     */
    @Override
    public void onLeave() {
        llAnim.setVisibility(View.VISIBLE);
        setRecording(true);
        showWaitPage(true);
        recycleCakeViews();

        showCandleTip(3);
        isPaid = true;
        clearAvatar();
    }

    @Override
    public void onPause2() {
        llAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the balance and pushes it to an open gift window.
     */
    @Override
    public void showTopResult(String ybi) {
        balance = ybi;
        LogUtils.a(new Object[]{"LivePcActivity  setBalance getYbi  currentBalance : " + balance});
        if (null != liveWindow) {
            liveWindow.setBalance(balance);
        }
    }

    /**
     * msg is a number from 1 to 9; a non-numeric value throws when the UI thread parses it.
     */
    @Override
    public void onVoiceMessage(String msg) {
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(msg)));
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> beanList) {
        if (categoryWindow != null) {
            categoryWindow.setPlayBillList(beanList);
        }
    }

    /**
     * Posts message 300 two seconds later; bgmPlayer has to exist by then.
     */
    @Override
    public void onZone() {
        setSmallWindow(false);
        bgmPlayer.sendEmptyMessageDelayed(300,2000);
    }

    /**
     * The descriptor can be closed right after setDataSource returns, since MediaPlayer keeps its
     * own reference. Exceptions are printed and dropped.
     */
    private void playSoundResource(int resId){
        try {
            if (mediaPlayer2 == null)
                mediaPlayer2 = new MediaPlayer();
            else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
            mediaPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer2.setLooping(false);
            mediaPlayer2.setVolume(1f, 1f);
            mediaPlayer2.setOnPreparedListener(player -> {
                Logger.d("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(player -> {
                Logger.d("onCompletion()");
            });
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the count with its person suffix.
     */
    void updateWatchNum(int num) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(Integer.toString(num),false,this));
    }

    /**
     * Values 1 and 2 pick the tip image; any other value leaves the tip as it is. Hiding is
     * scheduled 700 ms later in every case.
     */
    private void showCandleTip(int num) {
        switch (num){
            case 1:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(com.cydanor.R.mipmap.show_candlehen);
                break;
            case 2:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(com.cydanor.R.mipmap.blow_candlehen);
                break;
            default:
        }
        bgmPlayer.postDelayed(new CakeTipHideRunnable(this),700);
    }

    /**
     * The dialog is built once and sized to 275 dp after it is shown. Its confirmation closes the
     * current link the way its type needs (two commands for cross-room, one for single-room),
     * requests VIP info, then finishes.
     */
    final void showExitDialog() {
        exiting = false;
        Log.e("LivePcActivity", "exit: 退出派对");
        liveLogHelper.sendGift("LivePcActivity", roomId2, lastGiftCode, "0");
        if (exitLiveDialog == null){
            exitLiveDialog = new ExitLiveDialog(this, "2");
        }
        if (!exitLiveDialog.isShowing()) {
            exitLiveDialog.show();
            exitLiveDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams attributes = exitLiveDialog.getWindow().getAttributes();
            attributes.width = DensityUtils.dp2px(this, 275.0F);
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            exitLiveDialog.getWindow().setAttributes(attributes);
            exitLiveDialog.setListener(() -> {
                if (chatListener != null && inviteEntity != null) {
                    if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                        chatListener.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), inviteEntity.getUser_id(), new LivePcExitRoomMicMessageListener(this));
                        chatListener.sendCloseTvRoomMic(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new LivePcExitTvRoomMicMessageListener(this));
                    } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
                        chatListener.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new LivePcExitMusicCommandMessageListener(this));
                    }
                }
                if (liveLogHelper != null) {
                    liveLogHelper.requestVipInfo("LivePcActivity",roomId2);
                }
                finish();
            });
        }
    }

    /**
     * Refuses users already in the mix layout and any invitation while a link state is set.
     * Confirming sends the invitation and unlocks the next introduction entry: with currentIndex 1
     * out of 4 entries, entry 2 becomes tappable.
     */
    final void showLianDialog3(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean flag = false;
        for(ZegoMixStreamInfo streamInfo : mixStreamInfos){
            if(streamInfo.streamID.equals(userId)){
                flag = true;
            }
        }
        if(flag){
            ToastUtil.showToastAlways(LivePcActivity.this,getString(com.cydanor.R.string.yi_lian_tip));
            return;
        }
        if(lianMaiState != LianMaiState.ZGLianMaiState_NULL){
            ToastUtil.showToastAlways(LivePcActivity.this,"你正在连麦中，请先断开当前连麦");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(com.cydanor.R.string.fa_mai_with_watcher));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(com.cydanor.R.string.cancel), (dialog1, which) -> {
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(com.cydanor.R.string.confirm), (dialog12, which) -> {
            chatListener.sendInviteMic(UserSession.getUserName(), UserSession.getAvatar(), UserSession.getUserId(), userId, new LivePcLianDialogInviteMessageListener(this));
            if(audienceChecked != null && audienceList.size() != 0 && currentIndex != audienceList.size()-1){
                audienceChecked[currentIndex+1] = true;
            }
            LogUtils.a("showLianDialog  currentUsrID: " + UserSession.getUserId() + "  userId : " + userId + "  roomId : "+roomId2+"  type : "+chorusId+"  orderNo :"+orderNo);
        });
        dialog.show();
    }

    /**
     * Hides the keyboard only when the status bar listener reported the flag as true.
     */
    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputShown){
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The host comes first in the receiver list, followed by the audience; a new window is built
     * each time.
     */
    public void showPresentWindow(boolean packFlavor) {
        List<RoomUserBean.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(new RoomUserBean.DataBean(UserSession.getUserId(),UserSession.getAvatar(),UserSession.getUserName()));
        dataBeans.addAll(userIconAdapter.getData());
        livePresentWindow = new LivePresentWindow(this,merchantId,packFlavor,roomId,dataBeans,anchorId,"1".equals(liveMode),anchorId);
        livePresentWindow.setPresentListener(new LivePresentCallback(this));
        livePresentWindow.showAt(mRelativeLayoutAll);
    }

    /**
     * Hides both the chorus and close-mic buttons; skipped while views are unbound.
     */
    public void hideLianViews() {
        if (mCloseMaiView == null) {
            return;
        }
        mStartChours.setVisibility(View.GONE);
        mCloseMaiView.setVisibility(View.GONE);
    }

    /**
     * Shows a countdown number; once countDownHidden is set each tick hides the view instead of
     * fading it in.
     */
    @Override
    public void onCode(int code) {
        if (mCountDownTxtv != null) {
            mCountDownTxtv.setVisibility(View.VISIBLE);
            mCountDownTxtv.setText(String.valueOf(code));
            if (!countDownHidden) {
                ViewAnimUtils.fadeIn(mCountDownTxtv);
            } else {
                mCountDownTxtv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pulses the title with alpha 1 to 0.4 to 1 and scale 1 to 0.2 to 1 over 1200 ms, repeating
     * without end, so the end listener only runs when the set is ended or cancelled.
     */
    public void animateBaTitle(String ba) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(ba);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);
        alphaAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnim).with(scaleXAnim).with(scaleYAnim);
        set.setDuration(1200);
        set.start();
        set.addListener(new LivePcBaTitleAnimationEndListener(this));
    }

    @Override
    public void setLoopMode(int count) {
        this.retryCount = count;
    }

    /**
     * Each call frees the previous effect player; values 1 to 9 pick the matching sound effect and
     * play it once, and other values leave nothing playing.
     */
    public void playSoundEffect(@RawRes int resID) {
        if (bgmPlayer2 != null) {
            bgmPlayer2.stop();
            bgmPlayer2.release();
            bgmPlayer2 = null;
        }
        switch (resID){
            case 1:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects01);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 2:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects02);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 3:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects03);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 4:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects04);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 5:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects05);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 6:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects06);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 7:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects07);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 8:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects08);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 9:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects09);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
        }
    }

    /**
     * Opens the recharge dialog, stores the balance and closes the gift window.
     */
    @Override
    public void recharge(String balance) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance doAdd  currentBalance : "+this.balance);
        if(liveWindow != null){
            liveWindow.dismiss();
        }
    }

    @Override
    public void onQuit() {
        giftSent = true;
    }

    /**
     * Drops the finished head gift, hides the gif and starts the next one.
     */
    @Override
    public void onRefresh2() {
        if (giftQueue.size() > 0)
            giftQueue.remove(0);
        giftAnim.setVisibility(View.GONE);
        giftAnimating = false;
        showFirstGift();
    }

    /**
     * Queues a song URL in pendingMessage and clears the song list and cover.
     */
    public void resetSongState(String nickName, boolean isBa) {
        if (mySongs != null)
            mySongs.clear();
        isHostOnline = false;
        cover = "";
        pendingMessage = nickName;
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> dataBeans) {     //实时更新用户列表
        // The list is refilled in place: the member window (watchCounter) shows the same list.
        userIconAdapter.getData().clear();
        userIconAdapter.addData(dataBeans);
        updateWatchNum(userIconAdapter.getData().size());
    }

    /**
     * The chat line's content is a BaPingChatMessage JSON with a time and the image path;
     * barrageFlag picks the host's identity (user type 1) or the sender's (user type 2).
     */
    private void sendBaPingMessage(BaScreenMsg baScreenMsg) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        if (barrageFlag) {
            sendMsgEntity.setUsername(UserSession.getUserName());
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserType(1);
            sendMsgEntity.setUserId(UserSession.getUserId());
        } else {
            sendMsgEntity.setUsername(baScreenMsg.getFromName());
            sendMsgEntity.setAvatar(baScreenMsg.getFromAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUserId(baScreenMsg.getFromId());
        }
        BaPingChatMessage chatMessage = new BaPingChatMessage();
        chatMessage.setTime(String.valueOf(lastHeartbeat));
        chatMessage.setUri(baScreenMsg.getImgPath());
        sendMsgEntity.setContent(new Gson().toJson(chatMessage));
        addChatMessage(sendMsgEntity);
    }

    private void removeLianUser(String currentUserId) {
        // 更新排麦列表
        if(paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
            // The queue is edited through its iterator, so removing the leaving user inside the
            // loop does not throw a ConcurrentModificationException.
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean user = iterator.next();
                if (currentUserId.equals(user.getUserId())) {
                    paiMaiDialog.notifyMaiEnded(user);
                    iterator.remove();
                    if(paiMaiDialog.getAdapter() != null){
                        paiMaiDialog.getAdapter().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        // The leaving user is also removed from the audience, then the count, list and window are
        // refreshed.
        Iterator<RoomUserBean.DataBean> iterator = userIconAdapter.getData().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean user = iterator.next();
            if (user.getUserId().equals(currentUserId)) {
                iterator.remove();
            }
        }

        updateWatchNum(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if(watchCounter != null){
            watchCounter.refresh();
        }
        // While self-introduction is on, status "5" is reported for applyUserId.
        if(autoLian) {   //下麦
            sendLianMaiRequest(applyUserId,"5");
        }
        // With a lucky draw in progress, the draw button switches to its left state and a new draw
        // is offered.
        if(extractEnabled && !extractStreamId.equals("")){
            if(!coverUrl.equals("")){
                extractStatus = "5";
                btnExtractLian.setText("已退出");
                btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }

        }
    }

    @Override
    public void showDeleteResult(String success) {
        // Sends the open-room-activity command with the given result for roomId2.
        chatListener.sendOpenRoomActivity(roomId2,success, new LivePcListener(this));
    }

    @Override
    public void showHostResult(String userName) {
        // Only non-empty names replace the stored host name.
        if (!userName.equals(""))
            lastHostName = userName;
    }

    /**
     * Ignored while a rain runs; the packet stays queued in redBaoList until onEnter moves on.
     * Packets from others are echoed to chat, any open packet dialog is closed, then the rain,
     * animation and click handling start.
     */
    public void onRedPacketReceived(RedBaoEntity entity) {
        if (isMuted)
            return;
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            SendMsgEntity msgEntity = new SendMsgEntity(entity.getUser_id(), entity.getUsername(), entity.getAvatar(), entity.getContent(), "2");
            msgEntity.setUserType(0);
            msgEntity.setMsgType(entity.getMsg_type());
            addChatMessage(msgEntity);
        }
        if (chaiHongbaoDialog != null && chaiHongbaoDialog.isShowing()) {
            chaiHongbaoDialog.dismiss();
        }
        redPacketsView.setVisibility(View.VISIBLE);
        ivCloseRed.setVisibility(View.VISIBLE);
        playRedPacketAnim();
        bindRedPacketView(entity);
    }

    @Override
    public void onInviteUpdate(InviteEntity entity) {
        Log.d("LivePcActivity", "onInviteMicMsgReceived: "+entity.getMsg_type() );
        // Shows the invitation popup only when idle, and tells the room that it is shown (state
        // "1").
        runOnUiThread(() -> {
            if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
                showMaiWindow(mRelativeLayoutAll, entity);
                chatListener.sendShowState(entity.getUsername(), entity.getAvatar(),"1", currentUserName, new ChorusDialogSendListener(this));
            }
        });
    }

    @Override
    public void onMemberJoined(String userId) {
        Log.d("1223", "onMemberJoined: 聊天室加入新成员"+userId+","+roomId2);
        // Only members other than the host and the current user are handled
        if (!userId.equals(currentUserName) && !userId.equals(UserSession.getUserId())) {
            runOnUiThread(() -> addChatRoomMember(userId));
        }
    }

    /*** 开始连麦  ***/
    final void startLianMai(String extractBgUrl) {
        // The state is set before the publishing check, so it stays SingleRoom even when this
        // returns early.
        lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
        if (isPublishing) {
            ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
            return;
        }

        showChorusButton();

        // Not publishing at this point, so doPublish goes on to publish the link stream.
        doPublish(false, inviteEntity2);
        if (autoLian) {
            sendLianMaiRequest(applyUserId, "2");
        }

        //抽取用户连麦
        if (extractEnabled && !coverUrl.equals("") && !extractStreamId.equals("")) {
            btnExtractLian.setText("连麦中");
            btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
            btnExtractLian.setClickable(false);

            if (coverUrl.equals(hostUserId) || extractStreamId.equals(hostStreamTag)) {
                extractStatus = "2";
            }

        }

    }

    /***跳转排麦***/
    void showPaiMaiDialog(PaiMaiListBean data) {
        // Arguments are set only when the dialog is first built; a null entry from the toolbar
        // button just opens the queue.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId2);
            bundle.putString("orderId", lastMessage);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.addApplyMai(data);
        // An open queue stays open and shows the new request; a closed one is shown. Both
        // listeners are set again on every call.
        paiMaiDialog.showSafely(getSupportFragmentManager());
        paiMaiDialog.setControlListener(new LivePaiMaiListener(this));
        paiMaiDialog.setApplyListener(new LivePcPaiMaiDialogCallback(this));

    }

    /*** 展示礼物队列 **/
    public void playNextGift() {
        if (giftQueue.size() > 0) {
            playGiftAnimation(giftQueue.get(0), false);
        }
    }

    @Override
    public void onInvite() {
        llAnim.setVisibility(View.GONE);

        isHostOnline = false;

        // 清理定时器和状态
        clearHandlerMessages();
        isDisconnected = false;
        isTimerRunning = false;

        closeAnim.setVisibility(View.INVISIBLE);

        ivStar.setVisibility(View.GONE);

        // 重置角色状态
        for (int i = 0; i < musicCakeViews.size(); i++) {
            musicCakeViews.get(i).stop();
            seatInnerImages.get(i).setSelected(false);
        }

        if (!isPlayingVideo) {
            clearMusic();
        }
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.GONE);
        rlCandle.setVisibility(View.INVISIBLE);

        statusBarConfig2.stop();
    }

    /**
     * Category 21 rooms use the TV-invite layout.
     */
    public boolean isBalanceRetryMax() {
        return balanceRetryCount == 21;
    }

    /**
     * Reads the sequence from the response and, on success, gathers the addresses as [HLS, RTMP].
     * Only when both exist are they published as the stream's extra info, a JSON object with keys
     * first, mixStreamID, Hls and rtmp.
     */
    private void handleMixConfig(int errorCode, String mixedStreamId, HashMap<String, Object> response) {
        int seq = -1;
        if (response != null) {
            seq = (int) response.get("mixConfigSeq");
        }

        if (errorCode == 0) {
            List<String> urls = extractStreamUrls(response);
            if (urls.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + errorCode + seq);
            } else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + urls.get(0) + seq);
            }

            if (urls.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + urls.get(1) + seq);
                showMixUrls(urls);
                Map<String, String> extraInfo = new HashMap<>();
                extraInfo.put("first", String.valueOf(true));
                extraInfo.put("mixStreamID", mixedStreamId);
                extraInfo.put("Hls", urls.get(0));
                extraInfo.put("rtmp", urls.get(1));
                String json = new Gson().toJson(extraInfo);
                zegoLiveRoom.updateStreamExtraInfo(json);
            }
        }
    }

    /**
     * Toggles the camera source and sends it: source type 1 when isOwnerLive is true, 3 otherwise.
     * A cross-room link sends it to both the partner and the TV user; other states send it for
     * streamId alone.
     */
    final void switchCamera(String streamId) {
        isOwnerLive = !isOwnerLive;
        Log.d("LivePcActivity", "pushCamera: " + isOwnerLive);
        int streamSourceType =
                isOwnerLive
                        ? 1
                        : 3;

        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            updateMultiRoomStream(
                    streamSourceType,
                    2,
                    "0",
                    anchorName);
            updateMultiRoomStream(
                    streamSourceType,
                    2,
                    "0",
                    currentUserName);
            return;
        }

        updateLianMaiStream(
                streamSourceType,
                1,
                streamId);
    }

    /**
     * Launches this screen with the three extras that initData reads.
     */
    public static void start(Context context, String roomNo, String tvUserId, String liveTitle) {
        Intent intent = new Intent(context, LivePcActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        bundle.putString("tvUserId", tvUserId);
        bundle.putString("LIVE_TITLE", liveTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The template starts fully transparent; showTemplateImage loads it, and a non-empty title
     * starts the pulsing title.
     */
    private void showTemplate(BaScreenMsg emGiftEntity) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        ivTemplate.setAlpha(0);
        showTemplateImage(emGiftEntity, true);
        if (!TextUtils.isEmpty(emGiftEntity.getTitle())) {
            animateBaTitle(emGiftEntity.getTitle());
        }

    }

    @Override
    public void onCode2(int code) {
        if (code != 0) {
            onCode3(code);
        }
        finish();
    }

    /**
     * Starts the rain and marks it running. Message 2000 is removed before being posted 6000 ms
     * later, so only one is pending. Only real packets react: the dialog is built once (300 dp
     * wide) and rebound afterwards, its open action posts a receive request, and it is not shown
     * while isRedShowing is set. Exceptions are dropped.
     */
    private void bindRedPacketView(RedBaoEntity redBaoEntity) {
        try {
            redPacketsView.startRain();
            isMuted = true;
            bgmPlayer.removeMessages(2000);
            bgmPlayer.sendEmptyMessageDelayed(2000, 6000L);
            redPacketsView.setOnRedPacketClickListener(redPacket -> {
                if (redPacket.isRealRed) {
                    if (chaiHongbaoDialog == null) {
                        chaiHongbaoDialog = new ChaiHongbaoDialog(LivePcActivity.this, redBaoEntity);
                        WindowManager.LayoutParams attributes = chaiHongbaoDialog.getWindow().getAttributes();
                        attributes.width = DensityUtils.dpToPx(LivePcActivity.this, 300F);
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        chaiHongbaoDialog.getWindow().setAttributes(attributes);
                    } else {
                        chaiHongbaoDialog.bindRedBao(redBaoEntity);
                    }

                    chaiHongbaoDialog.openRedBao(id -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        param.setExt(new LiveReceiveRedParam.ExtBean(
                                roomId2,
                                id,
                                UserSession.getUserId()
                        ));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomId));

                        ApiClient.getTestApi().getLiveReceiveRed(param).enqueue(new LivePcRedPacketCallback(this));
                    });

                    if (isRedShowing) return;
                    if (!chaiHongbaoDialog.isShown()) {
                        chaiHongbaoDialog.show();
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onInviteTimeout(InviteEntity inviteEntity) {
        Log.d("LivePcActivity", "onCloseMicMsgReceived: " + inviteEntity);
        runOnUiThread(() -> {
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
            ToastUtil.showToastAlways(this, "对方已断开连麦");

            mainStreamId = null;
            hideLianViews();

            //弹窗如果在
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean poll = iterator.next();
                    if (poll.getUserId().equals(inviteEntity.getUser_id())) {
                        paiMaiDialog.notifyMaiEnded(poll);
                        iterator.remove();
                        if (paiMaiDialog.getAdapter() != null) {
                            paiMaiDialog.getAdapter().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer3();
                        break;
                    }
                }
            }

            if (autoLian) {
                sendLianMaiRequest(applyUserId, "3");
            }

            //判断抽取的用户是否是当前断开的用户
            if (extractEnabled && !extractStreamId.equals("") && !coverUrl.equals("") &&
                    (coverUrl.equals(inviteEntity.getUser_id()) || extractStreamId.equals(inviteEntity.getUsername()))) {
                extractStatus = "3";
                btnExtractLian.setText("已参与");
                btnExtractLian.setTextColor(Color.parseColor("#FFFFFF"));
                btnExtractLian.setClickable(false);

                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
                mTvExtractAudience.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> data) {
        // Passes new albums to the music window when it exists.
        if (categoryWindow != null) categoryWindow.setAlbumList(data);
    }

    /**
     * One dialog is reused; it is dismissed first when still added, then shown with the
     * invitation.
     */
    public void showTvLianMaiDialog(InviteEntity inviteEntity) {
        if (tvLianMaiDialog == null)
            tvLianMaiDialog = new TvLianMaiDialog();

        tvLianMaiDialog.setInvite(inviteEntity);
        tvLianMaiDialog.setDismissListener(new LivePcInviteCallback(this));
        tvLianMaiDialog.setDismissListener(dialog -> {

        });

        if (tvLianMaiDialog.isAdded())
            tvLianMaiDialog.dismiss();

        tvLianMaiDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * One refusal dialog is reused; it is dismissed first when still added, then shown for the
     * invitation.
     */
    public void showRefuseDialog(InviteEntity inviteEntity) {
        if (refuseDialog == null)
            refuseDialog = new TvLianRefuseDialog();
        refuseDialog.setInviteEntity(inviteEntity);
        if (refuseDialog.isAdded())
            refuseDialog.dismiss();

        refuseDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");

    }

    /**
     * Starts or stops every seat animation together with its selected state.
     */
    public void setSeatsSelected(boolean isSelect) {
        for (int i = 0; i < musicCakeViews.size(); i++) {
            if (isSelect) {
                musicCakeViews.get(i).start();
                seatInnerImages.get(i).setSelected(true);
            } else {
                musicCakeViews.get(i).stop();
                seatInnerImages.get(i).setSelected(false);
            }
        }

    }

    /**
     * Category 3 check.
     */
    public boolean isBalanceIdle() {
        return balanceRetryCount == 3;
    }

    /**
     * Reverses the caller's list in place, only on the first call.
     */
    @Override
    public void showUsers(List<RoomUserBean.DataBean> data) {
        if (retryCount2 == 1) {
            retryCount2++;
            Collections.reverse(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage rechargeMessage) {
        // A successful recharge reloads the categories.
        if (rechargeMessage.getCode() == 200) {
            liveLogHelper.requestCategory("LivePcActivity");
        }
    }

    /**
     * Only members saved in LivingMemberStore are shown; an unknown id triggers a leaveRoom
     * request for that id. Known members join the audience and the count, and a join notice goes
     * to both barrage and chat.
     */
    private void addChatRoomMember(String eid) {
        Log.d("LivePcActivity", "getChatRoomMember: " + eid);
        isInteractive = LivingMemberStore.hasLivingMember(eid);
        if (!isInteractive) {
            liveLogHelper.leaveRoom("LivePcActivity", eid);
        } else {
            LivingMemBerAbout livingMember = LivingMemberStore.getLivingMember(eid);
            RoomUserBean.DataBean user = new RoomUserBean.DataBean(livingMember.getUser_id(), livingMember.getAvatar(), livingMember.getUser_name());
            userIconAdapter.addData(user);
            userIconAdapter.notifyDataSetChanged();

            updateWatchNum(userIconAdapter.getData().size());
            if (watchCounter != null) {
                watchCounter.refresh();
            }
            SendMsgEntity msgEntity = new SendMsgEntity(livingMember.getUser_id(), livingMember.getUser_name(), livingMember.getAvatar(),
                    getString(R.string.inroom), "");
            msgEntity.setUserType(0);

            addChatMessage2(msgEntity);
            addChatMessage(msgEntity);

        }
    }

    @Override
    public void showMaiUsers(String tag, boolean success, @Nullable List<MaiUserBean.DataBean> list) {
        if (success) {
            showLianMaiDialog(list);
        }
    }

    @Override
    public void onPrepare() {
        templateShowing = false;
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        hideTemplate();

        if (!TextUtils.isEmpty(backgroundUrl)) {
            backgroundUrl = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }

        if (!TextUtils.isEmpty(accountId)) {
            clearMusic();
        }

    }

    @Override
    public void onInviteExpired(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            showRefuseDialog(inviteEntity);
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
    }

    @Override
    public void onInviteRevoked(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            this.inviteEntity = inviteEntity;
            anchorName = inviteEntity.getUser_id();
            audienceName = inviteEntity.getUsername();
            inviteUserId = inviteEntity.getRoomNo();
            currentSong = "s-" + inviteEntity.getUser_id();

            showChorusButton();

            lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
            chatListener.sendStreamRoomMic(inviteEntity.getUsername(), inviteEntity.getUser_id(), currentUserName, new LivePcStreamRoomMicMessageListener(this));
            chatListener.sendRoomMicUserInfo(inviteUserId, audienceName, anchorName, roomId, new LivePcGiftRecordMessageListener(this));

            EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId,
                    audienceName + "," + anchorName + "," + inviteUserId, new LivePcInviteRevokedSubjectCallback(this));

            stopMusicAndHideLrc();

            inviteEntity2 = new InviteEntity();
            inviteEntity2.setUser_id(anchorName);
            inviteEntity2.setUsername(audienceName);
        });
    }

    @Override
    public void onRoomClosed() {

        runOnUiThread(() -> {
            EmGiftEntity entity = new EmGiftEntity();
            entity.setGift_small("https://cdn.giftstore.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.giftstore.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
            entity.setGift_num("1");
            playGiftAnimation(entity, true);

        });
    }

    //刷新页面
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.GONE);
            mRlSvga.setVisibility(View.GONE);
            toggleLuckyUser(false);
            tvLuckUserName.setText("");
            btnExtractLian.setText("");
            mTvLuckResult.setText("");
            toggleLuckyUser(false);
            extractStatus = "0";
            audienceList.clear();
        });
    }

    @Override
    public void onSystemMessage(String content) {
        runOnUiThread(() -> {

            SendMsgEntity msgEntity = new SendMsgEntity();
            msgEntity.setAvatar(UserSession.getAvatar());
            msgEntity.setUserType(0);
            msgEntity.setUsername("");
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(content);
            messageAdapter.addData(msgEntity);
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);

            chatListener.sendRoomTotal(content, new LivePcSentMessageListener(this));

        });
    }

    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            if (inviteEntity != null)
                onLianMaiDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());
        });

    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> {
            exitLiveRoom();
        });
    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {
        if (categoryWindow != null) {
            categoryWindow.setCategories(list);
        }
    }

    /**
     * Strips a two-character prefix from the stream id to get the user id, so "s-1024" gives
     * "1024". Ids of two characters or fewer are ignored.
     */
    public void loadAnchorUserInfo(String streamID) {
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  mStreamID : " + streamID);
        if (null == liveLogHelper || TextUtils.isEmpty(streamID) || streamID.length() <= 2) {
            return;
        }
        chorusTitle2 = streamID;
        final String anchorUserId = streamID.substring(2);
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  userId : " + anchorUserId + " roomId : " + roomId2);
        liveLogHelper.requestUserDetail("LivePcActivity", roomId2, anchorUserId, new AnchorUserInfoCallback(this));
    }

    /**
     * The second argument carries a status code: the callers pass "2", "3" or "5".
     */
    public void sendLianMaiRequest(String userId, String userName) {
        chatListener.sendSelfIntroduction(roomId2, UserSession.getUserId(), lastHostName, userName, userId, new LivePcIntroductionListener(this));
    }

    public void hidePreview(int tag) {
        if (tv_nopreview == null) {
            return;
        }
        tv_nopreview.setVisibility(View.GONE);
    }

    /**
     * Checked again inside the post, since views may be unbound by the time it runs. Only ranks
     * "1", "2" and "3" are shown, and avatars without "http" are prefixed with the API base URL.
     */
    public void refreshRankList(List<RankData> list) {
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list == null || list.isEmpty() || null == mRank1NameTextView) {
            return;
        }
        mRank1NameTextView.post(() -> {
            if (list == null || list.isEmpty() || null == mRank1NameTextView) {
                return;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RankData rankData = list.get(i);
                if (rankData == null) {
                    continue;
                }
                String avatarUrl = rankData.getAvatar();
                String sort = rankData.getRank();
                if ("1".equals(sort)) {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank1ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank1NameTextView.setText(rankData.getUsername());
                } else if ("2".equals(sort)) {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank2ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank2NameTextView.setText(rankData.getUsername());
                } else if ("3".equals(sort)) {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank3ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank3NameTextView.setText(rankData.getUsername());
                }
            }
        });

    }

    /**
     * Adds the entry to the barrage only.
     */
    public void addChatMessage2(SendMsgEntity sendMsgEntity) {
        ChatMessage message = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        danmuAdapter.addItem(message);
    }

    /**
     * The message must have a text body; it is shown in barrage and chat as this user's own line.
     */
    public void appendSelfMessage(EMMessage emMessage) {
        String text = ((EMTextMessageBody) emMessage.getBody()).getMessage();

        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(1);
        sendMsgEntity.setUsername(UserSession.getUserName());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(text);

        ChatMessage message2 = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        danmuAdapter.addItem(message2);
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    /**
     * Only this host's publish id clears isPublishing; other ids are only logged.
     */
    private void handlePublishStop(int stateCode, String streamID) {
        if (streamID.equals(publishStreamId)) {
            isPublishing = false;
            Log.e("LivePcActivity", "handlePublishStop: " + isPublishing);
        }
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
    }

    void logPublishStop(int stateCode, String streamID) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
    }

    /**
     * initialized keeps show and hide from repeating. Showing slides the panel 100 dp right of its
     * start X over 500 ms; hiding sets it GONE at once, so the 300 ms slide back is not visible.
     */
    private void toggleLuckyUser(boolean isShow) {
        if (isShow && !initialized) {
            btnExtractLian.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate()
                    .setDuration(500)
                    .translationX(alpha + DensityUtil.dp2px(100.0F))
                    .start();
            initialized = true;
        } else if (initialized) {
            mLayoutLuckyUser.animate()
                    .setDuration(300)
                    .translationX(alpha)
                    .start();
            mLayoutLuckyUser.setVisibility(View.GONE);
            initialized = false;
        }
    }

    /**
     * Takes the first HLS address, then the first RTMP address. If the HLS list is missing, the
     * RTMP address ends up at index 0.
     */
    protected List<String> extractStreamUrls(HashMap<String, Object> info) {
        List<String> urlList = new ArrayList<>();
        if (info == null) {
            return urlList;
        }
        String[] hlsList = (String[]) info.get("hlsList");
        if (hlsList != null && hlsList.length > 0) {
            urlList.add(hlsList[0]);
        }
        String[] rtmpList = (String[]) info.get("rtmpList");
        if (rtmpList != null && rtmpList.length > 0) {
            urlList.add(rtmpList[0]);
        }
        return urlList;
    }

    @Override
    public void onInviteRejected(InviteEntity inviteEntity) {
        Log.d("LivePcActivity", "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            inviteEntity2 = inviteEntity;
            lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
            if (isPublishing) {
                ToastUtil.showToastAlways(LivePcActivity.this, getString(R.string.lian_mai_tip));
                return;
            }
            PaiMaiDialog paiMaiDialog = LivePcActivity.this.paiMaiDialog;
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                for (PaiMaiListBean bean : LivePcActivity.this.paiMaiDialog.getLianMaiList()) {
                    if (bean.getUserId().equals(inviteEntity.getUser_id())) {
                        LivePcActivity.this.paiMaiDialog.startMaiTimer(bean.getUserTime());
                        break;
                    }
                }
            }

            LivePcActivity.this.showChorusButton();
            if (autoLian) {
                sendLianMaiRequest(applyUserId, "2");
            }

            if (extractEnabled) {
                if (!coverUrl.equals("") && !extractStreamId.equals("")) {
                    btnExtractLian.setText("连麦中");
                    btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                    btnExtractLian.setClickable(false);
                    if (coverUrl.equals(hostUserId) || extractStreamId.equals(hostStreamTag)) {
                        extractStatus = "2";
                    }
                }
            }
        });
    }

    /**
     * Plays each new stream and adds it to the mix layout by the list's current size, using the
     * encode size. With 360 wide and 640 tall and mainStreamId empty: size 1 gives rows 0..640 and
     * columns 0..360, size 2 rows 320..640 and columns 0..90, size 3 rows 320..640 and columns
     * 90..180, size 4 rows 0..320 at full width; larger sizes add nothing. The mix is sent once
     * after the loop.
     */
    void handleStreamAdd(ZegoStreamInfo[] streamList, String roomID) {
        ZegoAvConfig curConfig = ZegoManager.getInstance().getAvConfig();
        streamCount += streamList == null ? 0 : streamList.length;
        final int resolution = curConfig.getVideoEncodeResolutionWidth();
        final int resolution2 = curConfig.getVideoEncodeResolutionHeight();

        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo stream : streamList) {
                LogUtil.logError(stream.userName + ": onStreamAdd(" + stream.streamID + ")");
                startPlay(stream.streamID, stream);
                if (TextUtils.isEmpty(mainStreamId)) {
                    if (mixStreamInfos.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution2 / 2;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution / 4;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution2 / 2;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = resolution / 4;
                        mixStreamInfo.right = resolution / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 4) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution2 / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution;
                        mixStreamInfos.add(mixStreamInfo);
                    }
                } else {
                    if (mainStreamId.equals(stream.streamID)) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution / 2;
                        mixStreamInfo.bottom = resolution;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 4;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution / 2;
                        mixStreamInfo.bottom = resolution;
                        mixStreamInfo.left = resolution2 / 4;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    }
                }
            }

            mixStreams();

            // Once a stream arrives, pending invitation popups close and the room is told with
            // state "2"; inviteEntity2 has to be set by then.
            if (maiWindows != null) {
                for (MaiWindow maiWindow : maiWindows) {
                    maiWindow.dismiss();
                    chatListener.sendShowState(inviteEntity2.getUsername(), inviteEntity2.getAvatar(), "2", currentUserName, new LivePcChatListener(this));
                }
                maiWindows.clear();
            }
        }
    }

    /**
     * Stops the old mix output, fixes the publish ids and orientation, then publishes.
     */
    private void showLianDialog4(boolean publish, InviteEntity chorusInfo) {
        LogUtils.a("showLianDialog()    requestJoinLive()");
        stopPlayStream(joinRoomId);
        isChatOpen = false;
        publishId = UserSession.getUserName();
        publishStreamId = StreamIdHelper.sessionStreamId();
        adjustEncodeResolution();
        publishLianStream(publish, chorusInfo);

    }

    /**
     * Closes the link the way its type needs, resends the current mix layout, and returns to idle.
     */
    public void onLianMaiDisconnected(String userId, String userName) {
        ToastUtil.showToastAlways(this, "对方已断开了连麦");
        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            chatListener.sendCloseTvRoomMic(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new LivePcPopupDismissListener(this));
            chatListener.sendCloseRoomMic(UserSession.getUserId(), UserSession.getUserName(), new LivePcEmCallback(this));
            EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId, "", new LivePcSubjectCallback(this));
        } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            chatListener.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new SingleRoomDisconnectCallback(this));
        }
        mixStreams();
        hideLianViews();
        currentSong = null;
        inviteEntity = null;
        lianMaiState = LianMaiState.ZGLianMaiState_NULL;
    }

    /**
     * Adds the host's full-frame rectangle at the encode size and sends the mix.
     */
    void handlePublishSuccMix(String streamID, HashMap<String, Object> info) {
        Log.e("LivePcActivity", "handlePublishSuccMix: 开播推流");
        isPublishing = true;
        Log.e("LivePcActivity", "handlePublishSuccMix: " + isPublishing);
        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
        mixStreamInfo.streamID = publishStreamId;
        mixStreamInfo.top = 0;
        mixStreamInfo.bottom = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionHeight();
        mixStreamInfo.left = 0;
        mixStreamInfo.right = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionWidth();
        mixStreamInfos.add(mixStreamInfo);
        mixStreams();

    }

    /**
     * Built once: the current chorus song goes in as arguments at creation and through
     * setCurrentSong afterwards. Stopped is set during any link.
     */
    private void showMusicLibDialog(boolean selfBusy) {
        if (null == sunMusicLibDialog) {
            sunMusicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(chorusSongUrl)) {
                Bundle args = new Bundle();
                args.putString("song_id", pictureUrl);
                args.putString("song_name", chorusSongUrl);
                args.putString("song_singer", chorusSongTitle);
                sunMusicLibDialog.setArguments(args);
            }
        } else {
            sunMusicLibDialog.setCurrentSong(pictureUrl, chorusSongUrl, chorusSongTitle);
        }
        sunMusicLibDialog.setBusy(selfBusy);
        sunMusicLibDialog.setRestricted(false);

        sunMusicLibDialog.setLoaded(isMusicLoaded());
        sunMusicLibDialog.setStopped(lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom);
        sunMusicLibDialog.setDismissListener(new LivePcMusicLibCallback(this));
        if (sunMusicLibDialog.isAdded()) {
            sunMusicLibDialog.dismiss();
        }
        sunMusicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    /**
     * Reuses one dialog for the incoming chorus request; exceptions are dropped.
     */
    public void showChorusRequest(ChorusMusicEntity bean) {
        try {
            if (null == chorusRequestDialog) {
                chorusRequestDialog = new ReceiveChorusRequestDialog();
            }
            chorusRequestDialog.setMusic(bean);
            chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
            chorusRequestDialog.setDismissListener(new LivePcChorusRequestCallback(this));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRankListUpdate(List<RankData> rankData) {
        refreshRankList(rankData);
    }

    /**
     * Show type "0" uses the large image and skips the queue; any other type is queued and the
     * head offered, which waits while an animation runs. gift_num must be numeric. The gift also
     * goes to the combo widget with count and combo equal to gift_num.
     */
    private void showGift(EmGiftEntity emGiftEntity) {
        addZanViews();
        String giftUrl = "";
        if (!emGiftEntity.getUser_id().equals(UserSession.getUserId())) {
            sendEmGiftMessage("", emGiftEntity);
        }
        if ("0".equals(emGiftEntity.getShow_type())) {
            giftUrl = emGiftEntity.getGift_img();
        } else if ("1".equals(emGiftEntity.getShow_type())) {
            giftQueue.add(emGiftEntity);
            giftUrl = emGiftEntity.getGift_small();
            playGiftAnimation(giftQueue.get(0), false);
        } else {
            giftQueue.add(emGiftEntity);
            giftUrl = emGiftEntity.getGift_small();
            playGiftAnimation(giftQueue.get(0), false);
        }
        org.lanbenex.giftlibrary.widget.SentGift giftInfo = new org.lanbenex.giftlibrary.widget.SentGift();
        int count = Integer.parseInt(emGiftEntity.getGift_num());
        giftInfo.withGiftId(emGiftEntity.getGift_id());
        giftInfo.withName(getString(R.string.zengsong) + emGiftEntity.getGift_name());
        giftInfo.withPriority(0);

        giftInfo.withImageUrl(giftUrl);
        giftInfo.withUserId(emGiftEntity.getUser_id());
        giftInfo.withUserName(emGiftEntity.getUsername());
        giftInfo.withAvatarUrl(emGiftEntity.getAvatar());
        giftInfo.withSendTime(System.currentTimeMillis());
        giftInfo.withCurrentStart(true);
        giftInfo.withCount(count);
        giftInfo.withHitCombo(count);

        giftControl.addGift(giftInfo, true);
        giftControl.setGiftListener((code, msg, info) -> {
        });

    }

    @Override
    public void onTipShown(String tip) {
        // The tip is handled by LivePcTipRunnable on the UI thread.
        runOnUiThread(new LivePcTipRunnable(this, tip));
    }

    /**
     * Skips this host's own stream. Each removed remote stream is stopped, the state reset and its
     * mix entry dropped; the loop breaks right after the removal so the for-each does not go on
     * over the changed list. The mix is sent once.
     */
    void onStreamDeleted(ZegoStreamInfo[] streamList, String roomId) {
        this.streamCount -= (null == streamList ? 0 : streamList.length);
        if ((null != streamList) && (streamList.length > 0)) {
            for (ZegoStreamInfo streamInfo : streamList) {
                LogUtil.logError(streamInfo.userName + ": onStreamDelete(" + streamInfo.streamID + ")");
                if (!streamInfo.streamID.equals(StreamIdHelper.sessionStreamId())) {
                    stopPlayStream(streamInfo.streamID);
                    lianMaiState = LianMaiState.ZGLianMaiState_NULL;
                    // drop the deleted stream from the mix list
                    for (ZegoMixStreamInfo mixStream : mixStreamInfos) {
                        if (!TextUtils.isEmpty(mainStreamId) && streamInfo.streamID.equals(mainStreamId)) {
                            mainStreamId = null;
                        }
                        if (streamInfo.streamID.equals(mixStream.streamID)) {
                            mixStreamInfos.remove(mixStream);
                            break;
                        }
                    }
                }
            }
            mixStreams();
        }
    }

    @Override
    public void onCountdown(int wastetime) {
        // Zero means the room is closing; a single-button dialog asks the host to close the party.
        if (wastetime == 0) {
            DialogUtil.showSingleButtonDialog(LivePcActivity.this, "KTV包房即将关闭，请关闭派对"
                    , "确定", new LivePcUploadCallback(this));
        }
    }

    /**
     * Bodies that are JSON objects are commands and are skipped. Senders are typed 3 when they are
     * anchorName, 4 for admin and 2 otherwise; the text goes to both barrage and chat.
     */
    public void onTextMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        EMTextMessageBody body;
        try {
            body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }

            String content = body.getMessage();
            //利用json做一些限制
            if (!TextUtils.isEmpty(content) && (UnescapedGsonUtils.isJsonObject(content))) {
                return;
            }

            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            if (message.getFrom().equals(anchorName)) {
                sendMsgEntity.setUserType(3);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else {
                sendMsgEntity.setUserType(2);
            }
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            danmuAdapter.addItem(chatMessage);
            messageAdapter.addData(sendMsgEntity);
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInviteAccepted(InviteEntity entity) {

        // A busy host refuses at once. A sender on the ignore list stays silent for 10 * 60 * 1000
        // = 600000 ms after the last display, so one shown 9 minutes ago gets no dialog.
        runOnUiThread(() -> {
            //操作ui
            if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
                chatListener.sendRefuseRoomMic(UserSession.getUsername(), entity.getUser_id()
                        , new LivePcBusyNoticeMessageListener(this));
                return;
            }
            List<TVLianMaiIgnore> listIgnores = TVLianMaiIgnoreHelper.getInstance().findBySendId(entity.getUser_id());
            if (null != listIgnores && listIgnores.size() > 0) {
                TVLianMaiIgnore iMessage = listIgnores.get(0);
                if (null != iMessage) {
                    long lastShowTime = iMessage.getLastShowTime();
                    if ((System.currentTimeMillis() - lastShowTime) < 10 /*minute*/ * 60 * 1000) {
                        return;
                    }
                }
            }
            showTvLianMaiDialog(entity);
        });
    }

    /**
     * Matches entries by user id as text and sets status to the parsed type; the adapter is reset
     * to refresh the list.
     */
    public void updateAudienceStatus(IntroductionFeedBackEntity feedBackEntity) {
        if (audienceList.size() == 0 || feedBackEntity == null) {
            return;
        }
        for (int i = 0; i < audienceList.size(); i++) {

            if (feedBackEntity.getUser_id().equals(audienceList.get(i).getUser_id() + "")) {
                audienceList.get(i).setStatus(Integer.parseInt(feedBackEntity.getType()));

            }
        }
        audienceAdapter.setNewData(audienceList);
        mRlAudienceList.setAdapter(audienceAdapter);
    }

    /**
     * margin is in units of a 1334-wide design: on a 1080-wide screen, 495 becomes 1080 * 495 /
     * 1334 = 400 after integer division. The view's layout params must be LinearLayout's.
     */
    public void setLeftMargin(FrameLayout frameLayout, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.leftMargin = (DensityUtils.getScreenWidth(this) * margin) / 1334;
        frameLayout.setLayoutParams(layoutParams);
    }

    public void onChatRoomMemberExited() {
        Log.d("LivePcActivity", "onChatRoomMemberExited()");
    }

    /**
     * Fills the present notice with giver, receiver, wish and goods title.
     */
    private void showPresentInfo(PresentGoodsEntity presentGoodsEntity) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getInstance(), presentGoodsEntity.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getInstance(), presentGoodsEntity.getAvatar());
        mTvGivePresent.setText(presentGoodsEntity.getGive_username());
        mTvGetPresent.setText(presentGoodsEntity.getUsername());
        mTvWishPresent.setText(presentGoodsEntity.getRemark());
        mTvGoodsPresent.setText(presentGoodsEntity.getTitle());
    }

    /**
     * Requests user details for non-empty ids; the result opens the user card.
     */
    private void reportToLog(String msg, View wawaMachineView) {
        if (!TextUtils.isEmpty(msg)) {
            liveLogHelper.requestMicInfo("LivePcActivity", this.roomId2, msg, wawaMachineView);
        }
    }

    /**
     * Only the first entry starts tappable. The list appears after the SVGA plays once; taps on
     * locked entries show an order hint, and the link button on an unlocked entry invites that
     * member.
     */
    public void onAudienceListLoaded(IntroductionAudienceEntity audienceEntity) {
        audienceList.clear();
        if (audienceEntity.getUsers() != null) {
            audienceList.addAll(audienceEntity.getUsers());
        }
        audienceChecked = new boolean[audienceList.size()];
        for (int i = 0; i < audienceList.size(); i++) {
            if (i == 0) {
                audienceChecked[i] = true;
            } else {
                audienceChecked[i] = false;
            }
        }
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            audienceAdapter.setNewData(audienceList);
            mRlAudienceList.setAdapter(audienceAdapter);
            audienceAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
                if (audienceChecked[position]) { // 点击序号在当前被选中的观众列表项index之内
                    int id = view.getId();
                    currentIndex = position;
                    LivePcActivity.this.applyUserId = audienceList.get(position).getUser_id() + "";
                    if (id == R.id.tv2_extract) { // 连麦
                        inviteEntity2 = new InviteEntity();
                        inviteEntity2.setUser_id(audienceList.get(position).getUser_id() + "");
                        inviteEntity2.setUsername(audienceList.get(position).getUsername());
                        showLianDialog3(audienceList.get(position).getUser_id() + "");
                    }
                } else {
                    ToastUtil.showToastAlways(this, "请顺序连麦");
                }
            });
        });
    }

    private void sendLianMaiRequest(int type, int toMixFlag, String streamId, String channel) {
        chatListener.sendStartBeginTo(type, toMixFlag, streamId, channel, new LivePcLogListener(this));
    }

    /**
     * coverUrl gets the user id and extractStreamId the name; the panel and link button update
     * after the SVGA plays once.
     */
    public void onLuckAudienceLoaded(LuckAudienceEntity audienceEntity) {
        coverUrl = audienceEntity.getUser_id();
        extractStreamId = audienceEntity.getUsername();
        ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), audienceEntity.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));

        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            tvLuckUserName.setText(extractStreamId);
            btnExtractLian.setText("连麦");
            btnExtractLian.startAnimation(AnimationUtils.loadAnimation(this, R.anim.lian_show_anim));
            btnExtractLian.setTextColor(Color.parseColor("#FFC600"));
            btnExtractLian.setClickable(true);
            this.toggleLuckyUser(true);
            mRlRandomAudience.setVisibility(View.GONE);
        });
    }

    /**
     * Refused while a rain runs. Non-workers need a balance that covers the money: balance "10"
     * and money "12.5" give -2.5 and send them to recharge. A lucky packet goes to everyone with
     * count packets; otherwise count holds a receiver nickname matched against the audience, the
     * last match winning, and an unknown name is refused.
     */
    void showRedPacketDialog(int adid, RoomUserBean.DataBean data) {
        if (isMuted) {
            ToastUtil.showToastAlways(this, this.getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        faHongbaoDialog.setup(adid, data, userIconAdapter.getData(), this, true);
        faHongbaoDialog.show();
        WindowManager.LayoutParams lp = faHongbaoDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(this, 300.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(lp);

        faHongbaoDialog.setCallback((money, count, exclusiveFlag) -> {
            isMicOn = exclusiveFlag;
            if (!"1".equals(isWorker)) {
                if (TextUtils.isEmpty(balance)) {
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                    faHongbaoDialog.dismiss();
                    return;
                } else if (ArithUtil.sub(Double.parseDouble(balance), Double.parseDouble(money)) < 0) {
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                    faHongbaoDialog.dismiss();
                    return;
                }
            }

            if (exclusiveFlag) {
                chatListener.sendRedPacket(this.roomId2, money, count
                        , "发出了一个拼手气红包给所有的在场朋友", ""
                        , new LivePcRedBagListener(this, "发出了一个拼手气红包给所有的在场朋友"));
            } else {
                String rid = "";
                for (RoomUserBean.DataBean d : this.userIconAdapter.getData()) {
                    if (count.equals(d.getUsername())) {
                        rid = d.getUserId();
                    }
                }
                if (TextUtils.isEmpty(rid)) {
                    ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                    return;
                }
                String content = "发出了一个专属红包给给" + count;
                chatListener.sendRedPacket(this.roomId2, money, "1"
                        , content
                        , rid
                        , new LivePcRedBagSendListener(this, content));
            }
        });
    }

    /**
     * Builds a ba-screen from an image message and its time and content attributes, queues it and
     * offers the head.
     */
    public void onScreenMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            barrageFlag = false;
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            String title = ext.containsKey("content") ? ((String) ext.get("content")) : "";
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();

            BaScreenMsg baScreenMsg = new BaScreenMsg();
            baScreenMsg.setFromAvatar(message.getStringAttribute("avatar"));
            baScreenMsg.setFromName(message.getStringAttribute("username"));
            baScreenMsg.setTitle(title);
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());

            this.baScreenQueue.add(baScreenMsg);
            this.showBaScreen(this.baScreenQueue.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to chat and scrolls to the end; null is ignored.
     */
    public void addChatMessage(SendMsgEntity sendMsgEntity) {
        if (sendMsgEntity == null) {
            return;
        }
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    /**
     * isMuted2 lets only one present notice show at a time; playGiftAnimation clears it when a
     * gift ends.
     */
    private void showPresentOnce(PresentGoodsEntity presentGoodsEntity) {
        Log.d("LivePcActivity", "showPresentDialog()");
        if (!isMuted2) {
            isMuted2 = true;
            showPresentInfo(presentGoodsEntity);
        }
    }

    /**
     * Extra info "1" for source 1 and "2" otherwise, then the change is sent to the room.
     */
    private void updateLianMaiStream(int fromId, int flag, String streamId) {
        zegoLiveRoom.updateStreamExtraInfo(fromId == 1 ? "1" : "2");
        chatListener.requestRoomData(fromId, flag, streamId
                , new LivePcOpenListener(this));
    }

    /**
     * Without gift data it requests the gift list for the room's category and shows a loading
     * toast; with it, the window opens with the balance and target.
     */
    void showGiftDialog(View wawaMachineView, String personsName) {
        liveWindow = new RewardGiftWindow(this, this.giftMode);
        if (null == this.giftMode) {
            ToastUtil.showToastAlways(this, LivePcActivity.this.getString(R.string.liwu_jiazai));
            liveLogHelper.requestRoomList("LivePcActivity", String.valueOf(this.balanceRetryCount));
        } else {
            LogUtils.a(new Object[]{"LivePcActivity  setBalance showGiftMode  currentBalance : " + this.balance});
            liveWindow.setBalance(this.balance);
            liveWindow.setTargetId(personsName);
            liveWindow.toggle(wawaMachineView);
            liveWindow.setRewardListener(this);
            liveWindow.setOnDismissListener(() -> {
            });
        }
    }

    final void sendGiftRequest(String id, String count, String roomid, String scene
            , String gift, String giftPicPath, String username, String userId) {
        // The gift listener receives the content text to show once the server confirms.
        chatListener.sendGiftWithTarget(id, count, roomid, scene, gift, giftPicPath,
                username, userId, new LivePcGiftListener(this, gift));
    }

    /**
     * An empty content echoes the gift sender's line; any other content is shown as the host's own
     * line.
     */
    public void sendEmGiftMessage(String content, EmGiftEntity emGiftEntity) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        if (content.equals("") && (null != emGiftEntity)) {
            sendMsgEntity.setAvatar(emGiftEntity.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(emGiftEntity.getUsername());
            sendMsgEntity.setUserId(emGiftEntity.getUser_id());
            sendMsgEntity.setContent(emGiftEntity.getContent());
            addChatMessage(sendMsgEntity);
        } else {
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserType(1);
            sendMsgEntity.setUsername(UserSession.getUsername());
            sendMsgEntity.setUserId(UserSession.getUserId());
            sendMsgEntity.setContent(content);
            addChatMessage(sendMsgEntity);
        }
    }

    /**
     * Type "-1" does nothing. A balance from the window replaces the stored one, and without any
     * balance nothing is sent. Type "3" opens the red packet dialog.
     */
    @Override
    public void sendReward(RewardBean rewardBean, String balance, String targetId) {
        if (null == rewardBean) {
            ToastUtil.showToastAlways(LivePcActivity.this, LivePcActivity.this.getString(R.string.liwu_kong));
            return;
        }
        String type = rewardBean.getType();
        if (type.equals("-1")) {
        } else {
            if (!TextUtils.isEmpty(balance)) {
                this.balance = balance;
                LogUtils.a(new Object[]{"LivePcActivity  setBalance doSelect  currentBalance : " + this.balance});
            }
            if (TextUtils.isEmpty(this.balance)) {
                return;
            } else {
                if ("3".equals(rewardBean.getType())) {
                    showRedPacketDialog(1, null);
                } else {
                    sendGiftOrMessage(rewardBean, targetId);
                }
            }
        }
    }

    /**
     * targetId may carry "id,name", so "1024,userA" gives id 1024 and name userA. During a link
     * the host picks the receiver in a dialog; otherwise one gift goes to the target with a text
     * naming the gift and receiver.
     */
    private void sendGiftOrMessage(RewardBean rewardBean, String targetId) {
        if (null == rewardBean) {
            return;
        }
        String targetName = null;
        if (!TextUtils.isEmpty(targetId) && targetId.contains(",")) {
            String[] split = targetId.split(",");
            if (null != split && split.length > 1) {
                targetId = split[0];
                targetName = split[1];
            }
        }
        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            DialogUtil.showSelAnchorDialog(this, "", defaultReceiverName, audienceName, ""
                    , new LivePcGiftRewardCallback(this, rewardBean, targetName, targetId)).show();
        } else {
            String giveUserName = TextUtils.isEmpty(targetName) ? defaultReceiverName : targetName;
            String giftTitle = rewardBean.getTitle();
            String content = "赠送了" + giftTitle + "给" + giveUserName;
            sendGiftRequest(rewardBean.getGiftId(), "1", roomId2
                    , "1", content
                    , roomId, "", targetId);
        }
    }

    /**
     * Starts only when no ba-screen is showing; the video starts together with the template.
     */
    private void showBaScreen(BaScreenMsg msg) {
        if (!bapinShowing) {
            Log.d("LivePcActivity", "showBapin()");
            bapinShowing = true;
            addZanViews();
            lianRefuseDialog.attachVideo(videoView);
            lianRefuseDialog.startVideo(videoView);
            startBapin(msg);
        }
    }

    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    /**
     * Needs a publish id; clears the mix layout, sets the output id to "mix-" plus that id, and
     * publishes.
     */
    private void publishLianStream(boolean mapBoolean, InviteEntity inviteEntity) {
        LogUtils.a("showLianDialog()  publishStream()");
        if (TextUtils.isEmpty(publishStreamId)) {
            return;
        }

        mixStreamInfos.clear();
        joinRoomId = "mix-" + publishStreamId;

        startPublish();
    }

    /**
     * 显示模板图片
     *
     * @param msg
     */
    public void showTemplateImage(BaScreenMsg msg, boolean mapBoolean) {
        if (ivTemplateBg == null) return;
        ImageLoader.loadUrl(ivTemplateBg, this, msg.getImgPath());
        // The background gets the image directly; LivePcBitmapTarget receives the bitmap for the
        // rest of the display.
        RequestBuilder<Bitmap> bitRequest = Glide.with(this).asBitmap();
        bitRequest.load(msg.getImgPath());
        bitRequest.into(new LivePcBitmapTarget(this, mapBoolean, msg));
    }

    /**
     * If the leaving member is the link partner, the link is closed first; then they are removed
     * from the queue and audience.
     */
    public void onChatRoomMemberExited(String userId, boolean flag) {
        Log.d("LivePcActivity", "退出聊天室onChatRoomMemberExited: " + userId);
        runOnUiThread(() -> {
            //如果是连麦退出
            if (inviteEntity != null) {
                String user_id = inviteEntity.getUser_id();
                if (!TextUtils.isEmpty(user_id) && user_id.equals(userId)) {
                    onLianMaiDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());
                }
            }
            removeLianUser(userId);
        });
    }

    /**
     * take(n + 1) with n - tick emits n down to 0 once a second, so 5 gives 5, 4, 3, 2, 1, 0.
     * Message 8000 is posted n seconds later.
     */
    public void startBaScreenCountdown(BaScreenMsg msg) {
        if (mTvBaScreenTimer != null && msg != null) {
            baScreenSeconds = msg.getImgTime();
            sendBaPingMessage(msg);
            bgmPlayer.sendEmptyMessageDelayed(8000, baScreenSeconds * 1000L);
            mTvBaScreenTimer.setVisibility(View.VISIBLE);
            // 每秒发出一次剩余秒数
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(baScreenSeconds + 1L)
                    .map(tick -> {
                        return baScreenSeconds - tick;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LivePcCountdownSubscriber(this));
        }
    }

    public void onAction(int action) {
        handleAction(action);
    }

    public void onMsg(String msg) {
        handleMsg(msg);
    }

    @Override
    public void showLive(LiveEntity liveEntity) {
        if (liveEntity == null) {
            return;
        }
        if (mIvRoomInvite == null) {
            return;
        }
        LogUtils.a("getLiveView  00  liveEntity : " + liveEntity);
        LiveEntity.ExtrasBean extrasBean = liveEntity.getExtras();
        if (extrasBean == null) {
            return;
        }
        if (extrasBean.getKick() == 1) {
            LogUtils.a("finish   Live pc 333");
        }

        // The notice falls back to the title when empty.
        liveNotice = extrasBean.getLara_notice();
        if (TextUtils.isEmpty(liveNotice)) {
            liveNotice = extrasBean.getTitle();
        }

        if (TextUtils.isEmpty(mTvPartySubject.getText().toString())) {
            mTvPartySubject.setText(liveNotice + "    " + liveNotice);
        }

        categoryName = extrasBean.getCategory_name();
        LogUtils.a("getLiveView  11 extrasBean : " + extrasBean);
        // balanceRetryCount keeps the category id; it drives the gift list request and the layout
        // chosen below.
        balanceRetryCount = extrasBean.getCategory_id();
        LogUtils.a("getLiveView  222 categoryId : " + balanceRetryCount);
        liveLogHelper.requestRoomList("LivePcActivity", String.valueOf(balanceRetryCount));

        anchorId = String.valueOf(extrasBean.getUser_id());
        merchantId = extrasBean.getMerchant_id();

        currentUserName = extrasBean.getQr_code();
        liveMode = extrasBean.getServer_type();
        isGifting = extrasBean.getCategory_id() == 1;
        LogUtils.a("getLiveView  3333 curWishLiveType : " + isGifting);
        // Category 21 hides the ranking, auction, share and interaction buttons and shows the TV
        // invite; other categories show the ranking with its animations.
        if (balanceRetryCount == 21) {
            mIvLivePaimai.setVisibility(View.GONE);
            mIvRoomInvite.setVisibility(View.VISIBLE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            mIvOnlineLala.setVisibility(View.GONE);
            mImgRecreation.setVisibility(View.GONE);
            mImgIntroduction.setVisibility(View.GONE);
            dialog_sharetip.setVisibility(View.GONE);
        } else {
            if (isHost()) {
                ivVidelClose.setVisibility(View.VISIBLE);
            }

            mRank1ImageView.setVisibility(View.VISIBLE);
            mRank1NameTextView.setVisibility(View.VISIBLE);
            mRank2ImageView.setVisibility(View.VISIBLE);
            mRank2NameTextView.setVisibility(View.VISIBLE);
            mRank3ImageView.setVisibility(View.VISIBLE);
            mRank3NameTextView.setVisibility(View.VISIBLE);
            ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
            ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
            ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
            mSvgaRank1.setVisibility(View.VISIBLE);
            mSvgaRank2.setVisibility(View.VISIBLE);
            mSvgaRank3.setVisibility(View.VISIBLE);
        }
        initTagCloud(categoryName);

        // The self-introduction button shows only for two category names.
        if (!TextUtils.isEmpty(categoryName) && mImgIntroduction != null
                && ("行业聚会".equals(categoryName) || "群友派对".equals(categoryName))) {
            mImgIntroduction.setVisibility(View.VISIBLE);
        } else {
            if (mImgIntroduction != null) {
                mImgIntroduction.setVisibility(View.GONE);
            }
        }

        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.pic_3);

        // bgmPlayer and roomId2 are set only here.
        bgmPlayer = new LivePushHandler(this, this, true);
        roomId2 = String.valueOf(extrasBean.getId());

        startWebSocketIfNeeded();

        albumFlag = extrasBean.getIs_al();
        audioUrl = extrasBean.getCover();
        orderNo = extrasBean.getOrder_no();
        lastMessage = extrasBean.getOrder_id();
        bid = extrasBean.getMbid();
        chorusId = extrasBean.getType();
        isWorker = extrasBean.getWork_status();
        avatar = extrasBean.getAvatar();
        defaultReceiverName = extrasBean.getUsername();
        tvName.setText(getString(R.string.formatter_nickname_prompt, defaultReceiverName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extrasBean.getFans_count()));
        ImageLoader.loadUrlWithOptions(headicon, BaseApplication.getInstance(), UserSession.getAvatar(),
                RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.MaskTransformation(R.mipmap.img_def_live_room_avatar)));
        updateWatchNum(0);

        anchorId2 = liveEntity.getExtras().getCategory_url();

        showTopicAnim(anchorId2);
        refreshInviteList();

        liveLogHelper.requestRoomUsers("LivePcActivity", roomId);

        watchCounter = new AudienceListWindow(LivePcActivity.this, tvWatchNum, liveLogHelper, roomId2, roomId, userIconAdapter.getData());
        for (int i = 0; i < liveEntity.getData().size(); i++) {
        }

        // A template with status "2" is restored: type "1" as a video with its cover, other types
        // as a picture, then its subtitles; without a template the cover is shown.
        if (!TextUtils.isEmpty(extrasBean.getYq_name())) {
            cakeText = extrasBean.getYq_type();
            if (extrasBean.getStatus().equals("2")) {
                if (extrasBean.getYq_type().equals("1")) {
                    ivPauseBg.setVisibility(View.GONE);
                    RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                            .load(extrasBean.getYq_uri());
                    asDrawable.apply(options);
                    asDrawable.into(ivPauseBg);
                    Log.e("LivePcActivity", "getLiveView: ");
                    SeeTemplateEntity seeTemplateEntity = new SeeTemplateEntity();
                    seeTemplateEntity.setUri(extrasBean.getYq_uri());
                    seeTemplateEntity.setCover(extrasBean.getYq_cover());
                    showTemplateVideo(seeTemplateEntity, 1f);
                } else {
                    RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                            .load(extrasBean.getYq_uri());
                    asDrawable.apply(options);
                    asDrawable.into(ivPauseBg);
                }

                showSubtitles(extrasBean.getYq_name() + "：" + extrasBean.getYq_describe());
            }

        } else {
            RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                    .load(extrasBean.getCover());
            asDrawable.apply(options);
            asDrawable.into(ivPauseBg);
        }
    }

    /**
     * who 1 hides the no-preview view; who 2 sends a begin command with flag 3 to the TV user.
     */
    public void handleMicAction(int operType, int who) {
        switch (who) {
            case 1:
                hidePreview(operType);
                break;
            case 2:
                sendLianMaiRequest(operType, 3, "", currentUserName);
                break;
        }
    }

    @Override
    public void onInviteCancelled(InviteEntity inviteEntity2) {
        Log.d("LivePcActivity", "onRefuseMicMsgReceived: " + inviteEntity2.getMsg_type());
        runOnUiThread(() -> {
            if (UserSession.getUserId().equals(inviteEntity2.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "对方拒绝了你的连麦");
                if (autoLian) {
                    replyLianMai(applyUserId, "3");
                }
                extractStatus = "4";
                btnExtractLian.setText("已拒绝");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }

            //拒绝连麦后，从排麦列表中移除该用户
            if (paiMaiDialog != null
                    && paiMaiDialog.getLianMaiList() != null) {
                for (PaiMaiListBean listBean : paiMaiDialog.getLianMaiList()) {
                    if (listBean.getUserId().equals(inviteEntity2.getUser_id())) {
                        paiMaiDialog.getLianMaiList().remove(listBean);//从集合中删除
                        if (paiMaiDialog.getAdapter() != null) {
                            paiMaiDialog.getAdapter().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        break;
                    }
                }
            }
        });

    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean) {
        runOnUiThread(() -> {
            Log.d("LivePcActivity", "onReceiveApplyPaiMic()");
            if (paiMaiListBean == null) return;
            ToastUtils.showShort("收到排麦邀请" + paiMaiListBean.getUserName());

            showPaiMaiDialog(paiMaiListBean);
        });
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean dataBean, View view) {
        if (TextUtils.isEmpty(dataBean.getId())) {
            return;
        }
        if (view == null) {
            return;
        }
        if (dataBean.getId().equals(UserSession.getUserId())) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(view, getSupportFragmentManager(), this, dataBean, true, false, roomId2, roomId, true, screenTag);
        }
        popupWindow.setListener(new LivePcUserPopupListener(this, dataBean));
        showLalaOnline(dataBean);
    }

    private void showLalaOnline(UserDetailBean.DataBean userDetail3) {
        if (!popupWindow.isShowing()) {
            popupWindow.setUserData(userDetail3);
            popupWindow.show();
        }
    }

    /**
     * Does nothing while another gift plays. On completion the head is removed unless boo is set,
     * the next gift and present notice follow, and a gift sound plays on mediaPlayer2.
     */
    private void playGiftAnimation(EmGiftEntity giftEntity, boolean boo) {
        if (!giftAnimating) {
            giftAnimating = true;

            ViewAnimUtils.playSvgaWithCallback(svgaAnim, giftEntity.getGift_img(), () -> {
                if (giftQueue.size() > 0 && !boo) {
                    giftQueue.remove(0);
                }
                giftAnimating = false;
                checkGiftQueue();
                isMuted2 = false;
                if (presentGoods != null && presentGoods.size() > 0) {
                    mRlPresentContainer.setVisibility(View.GONE);
                    presentGoods.remove(0);
                }
                showNextPresent();
            });
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                playAudio(giftEntity.getGift_sound());
            }
        }
    }

    @Override
    public void onCurrency(CurrencyEntity currencyEntity) {
        balance = currencyEntity.getCurrency();
    }

    /**
     * For remote streams only, records the stream's user as the link partner, shows the close-mic
     * button and loads their details.
     */
    private void startPlay(String streamId, ZegoStreamInfo streamInfo) {
        Log.d("LivePcActivity", "************* startPlay ************"
                + "streamID=" + streamId
                + ", publishStreamID=" + StreamIdHelper.sessionStreamId());

        if (TextUtils.isEmpty(streamId)) return;

        if (!streamId.equals(StreamIdHelper.sessionStreamId())) {
            if (inviteEntity2 != null) {
                inviteEntity2.setUser_id(streamInfo.userID);
                inviteEntity2.setUsername(streamInfo.userName);
            }
            showChorusButton();
            //获取用户信息
            loadAnchorUserInfo(streamId);
        }
    }

    /**
     * Each popup is remembered so a starting stream can close them.
     */
    private void showMaiWindow(View view, InviteEntity mic_inviteEntity) {
        MaiWindow maiWindow = new MaiWindow(LivePcActivity.this, mic_inviteEntity, roomId2);
        maiWindow.setListener(new LivePcLianMaiWindowListener(this, maiWindow));
        maiWindow.show(view);
        if (maiWindows == null) {
            maiWindows = new ArrayList<>();
        }
        maiWindows.add(maiWindow);
    }

    /**
     * Toggles: stops publishing when live, otherwise publishes the link stream.
     */
    private void doPublish(boolean mapBoolean, InviteEntity inviteEntity) {
        LogUtils.a("showLianDialog() doPublish   mIsPublishing : " + isPublishing);
        if (isPublishing) {
            stopPublish3();
        } else {
            showLianDialog4(mapBoolean, inviteEntity);
        }
    }

    @Override
    public void onError(ErrorEntity error) {
        if (error.getContent().equals("已退出该派对")) {
            return;
        }
        if (error.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, error.getContent());
    }

    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        onPrepare();
        isDisconnected = true;
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, LivePcActivity.this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, LivePcActivity.this, seeTemplateEntity.getUri());
            lianRefuseDialog.stopVideo(videoView);
            lianRefuseDialog.releaseVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            showTemplateVideo(seeTemplateEntity, 0.5f);
        } else {
            lianRefuseDialog.stopVideo(videoView);
            lianRefuseDialog.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            backgroundUrl = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, backgroundUrl);
        }

        if (!TextUtils.isEmpty(accountId)) {
            accountId = "";
            clearMusic();
        }
        if (!TextUtils.isEmpty(seeTemplateEntity.getMusic())) {
            accountId = seeTemplateEntity.getMusic();
            resetSongState(seeTemplateEntity.getMusic(), true);
        }

    }

    /**
     * 显示视频模版
     */
    private void showTemplateVideo(SeeTemplateEntity seeTemplateEntity, Float aFloat) {
        ivTemplate.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        // templateUri marks a video as active so hideTemplate releases it later.
        templateUri = seeTemplateEntity.getUri();
        lastStreamId = seeTemplateEntity.getCover();
        ImageLoader.loadUrl(ivTemplate, LivePcActivity.this, lastStreamId);
        ImageLoader.loadUrl(ivTemplateBg, LivePcActivity.this, lastStreamId);
        videoView.setVisibility(View.VISIBLE);
        videoView.setAlpha(aFloat);
        lianRefuseDialog.prepareVideoView(videoView, false);
        lianRefuseDialog.setDisplayMode(2);
        lianRefuseDialog.initVideoOptions(videoView);
        lianRefuseDialog.setCoverView(ivTemplate);
        lianRefuseDialog.setVideoPath(videoView, templateUri);
        lianRefuseDialog.addVideoListeners(videoView);
        lianRefuseDialog.startVideo(videoView);
    }

    private void clearSeats() {
    }

    private void clearTip() {
    }

    @Override
    public void onReset() {

    }

    /**
     * Sends the chorus start with the partner; the song field is only filled in category 21 rooms.
     */
    public void startChorus(String channelName, String appId, String liveId, String token, String audienceId, String
            audienceName) {
        LogUtils.a("onStartChorusClicked() mTVLianMaiBean : " + inviteEntity);
        if (inviteEntity2 != null) {
            anchorName = inviteEntity2.getUser_id();
            // The field takes the invitation's username, while the audienceName parameter, not
            // this field, is what sendMusicChorus receives.
            this.audienceName = inviteEntity2.getUsername();
            String song = "";
            if (balanceRetryCount == 21) {
                song = currentUserName;
            }
            chatListener.sendMusicChorus(UserSession.getUserId(), appId, channelName, liveId, token, audienceId, audienceName, UserSession.getUserName(),
                    inviteEntity2.getUser_id(), song, new LivePcMusicSyncMessageListener(LivePcActivity.this));
        }

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        liveNotice = updateRoomEntity.getTitle();
        mTvPartySubject.setText(updateRoomEntity.getTitle() + "    " + updateRoomEntity.getTitle());
    }

    @Override
    public void onLiveStatus(LiveStatusEntity liveStatusEntity) {
        if (liveStatusEntity.getStatus() == 0) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "对方已下播啦");
        }
    }

    @Override
    public void showMember(MemberMessageBean messageBean) {
        if (messageBean != null && messageBean.getData() != null) {
            for (MemberMessageBean.DataBean member : messageBean.getData()) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(member.getUser_id()),
                        member.getUser_name(), member.getAvatar()));
                RoomUserBean.DataBean roomUser = new RoomUserBean.DataBean(String.valueOf(member.getUser_id()),
                        member.getAvatar(), member.getUser_name());
                userIconAdapter.addData(roomUser);
                SendMsgEntity chatMsg = new SendMsgEntity("" + member.getUser_id(), member.getUser_name(), member.getAvatar(), getString(R.string.inroom), "2");
                chatMsg.setUserType(0);
                addChatMessage(chatMsg);
                addChatMessage2(chatMsg);
            }
            updateWatchNum(userIconAdapter.getData().size());
            userIconAdapter.notifyDataSetChanged();
            if (watchCounter != null) {
                watchCounter.refresh();
            }
        }
    }

    @Override
    public void onMessageReceived(EMMessage emMessage) {

        runOnUiThread(() -> {
            if (emMessage == null)
                return;
            switch (emMessage.getType()) {
                case TXT:  //普通房间聊天
                    onTextMessageReceived(emMessage);
                    break;
                case IMAGE:
                    onScreenMessageReceived(emMessage);
                    break;
            }

            String stringAttribute = emMessage.getStringAttribute("easemob_msg_type", "-1");
            switch (stringAttribute) {

                case "msg_type_star":
                    if (mGifView == null) return;
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
                default:
            }

        });

    }

    @Override
    public void onGiftReceived(EmGiftEntity emGiftEntity) {
        /*** 收到礼物*/
        runOnUiThread(() -> showGift(emGiftEntity));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        /*** 显示红包*/
        runOnUiThread(() -> {
            redBaoList.add(redBaoEntity);
            onRedPacketReceived(redBaoList.get(0));
        });

    }

    @Override
    public void onRoomAction() {

    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        Log.d("LivePcActivity", "onOpenRoomLuck: 主播端收到打开轮盘的透传消息");
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        runOnUiThread(() -> onLuckAudienceLoaded(luckAudienceEntity));
    }

    @Override
    public void onExtractEvent(ExtractEventEntity extractEventEntity) {
        runOnUiThread(() -> {
            mRlSvga.setVisibility(View.VISIBLE);
            mRlLuckP.setVisibility(View.GONE);
            ViewAnimUtils.playSvgaWithActions(mSvgaLuckResult, "luck.svga", 1,
                    () -> {
                        mTvLuckResult.setText(extractEventEntity.getContent());
                        mRlLuckP.setVisibility(View.VISIBLE);

                    }, new ViewAnimUtils.SvgaListener[0]);
        });

    }

    public void clearStarState() {

    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity introductionAudience) {
        runOnUiThread(() -> onAudienceListLoaded(introductionAudience));
    }

    @Override
    public void onRoomSeatUpdate(int uid, int state, String chatRoomId) {
        runOnUiThread(() -> handleMicAction(uid, state));
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity introductionFeedBack) {
        runOnUiThread(() -> updateAudienceStatus(introductionFeedBack));
    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity chorusMusicEntity) {
        runOnUiThread(() -> {

            switch (chorusMusicEntity.getType()) {
                case "1":

                    showChorusRequest(chorusMusicEntity);
                    break;
                case "2":

                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":

                    postDanmuMusicNotice(chorusMusicEntity.getSongName());
                    if (!hasPendingChorus()) {
                        chatListener.sendTvMusicChorus("1", chorusSongUrl,
                                chorusTitle, chorusUserId, chorusSessionId, chorusKey, anchorName, currentUserName,
                                new LivePcChorusReplyMessageListener(LivePcActivity.this));
                    }
                    break;
            }
        });
    }

    /***
     * 收到合唱音乐信息
     */
    @Override
    public void onUserTagChanged(long songDuration1, String audienceName) {
        Logger.d("*****歌曲总时长****收到TV端发送的音乐消息");
        runOnUiThread(() -> {
            songDuration = songDuration1;
            // The duration goes to the partner only when this screen's TV user sent it.
            if (!TextUtils.isEmpty(anchorName) && !TextUtils.isEmpty(audienceName) && audienceName.equals(currentUserName)) {
                chatListener.sendMusicTime(songDuration, anchorName, new LivePcEmptyListener(LivePcActivity.this));
            }
        });
    }

    public void refreshUserList() {

    }

    @Override
    public void onHost() {

    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoodsEntity) {

        runOnUiThread(() -> {
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoodsEntity.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoodsEntity.getUsername());
            sendMsgEntity.setUserId(presentGoodsEntity.getUser_id());
            sendMsgEntity.setContent(presentGoodsEntity.getContent());
            addChatMessage(sendMsgEntity);
            EmGiftEntity emGiftEntity1 = new EmGiftEntity();
            emGiftEntity1.setGift_img(presentGoodsEntity.getGift_img());
            giftQueue.add(emGiftEntity1);
            playGiftAnimation(giftQueue.get(0), false);
            if (presentGoods == null) {
                presentGoods = new ArrayList<>();

            }
            presentGoods.add(presentGoodsEntity);
            showPresentOnce(presentGoods.get(0));

        });
    }

    @Override
    public void onMute() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void onQuestion(String question) {

    }

    @Override
    public void onReply(String reply) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_pc;
    }

    @Override
    public void onUserJoined(long uid) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean multiRoomLianMaiBean) {

    }

    @Override
    public void onShowInduction(ShowInductionEntity showInductionEntity) {

    }

    @Override
    public void onInvite(InviteEntity inviteEntity) {

    }

    @Override
    public void onMusicState(IsMusicEntity isMusicEntity) {

    }

    @Override
    public void onFailMessage(String message) {

    }

    @Override
    public void onEnterMessage(String message) {

    }

    @Override
    public void onWelcome(String result) {

    }

    @Override
    public void onKick(KickEntity kickEntity) {

    }

    @Override
    public void playAll() {

    }

    @Override
    public void showMuteResult(String message) {

    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean paiMaiListBean) {

    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean paiMaiListBean) {

    }

    @Override
    public void onVoice() {

    }

    @Override
    public void onManage(ManageEntity manageEntity) {

    }

    @Override
    public void setMusicChosen(boolean getMusicChosen) {

    }

    @Override
    public void showResult(String result, String userId) {

    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {

    }

    protected void onStatusChanged(String userId, int volume, int vadFlag) {

    }

    @Override
    public void onPlayBill(PlayBillEntity playBillEntity) {

    }

    @Override
    public void playNext() {

    }

    @Override
    public void playPrevious() {

    }

    @Override
    public void seekTo(long time) {

    }

    @Override
    public void onSendMessage(SendMsgEntity sendMsgEntity) {

    }

    public void resetChorus() {

    }

    private void clearCover() {

    }

    @Override
    public void onStartLive(StartLiveEntity startLiveEntity) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    public void onTextMessage(String userId, String message, String userName) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean onlineBean) {

    }

    private void clearAvatar() {

    }

    public void clearMusic() {

    }

    protected boolean shouldShowStatusBar() {
        return true;
    }

    private void loadImageInto(ImageView view, String url) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserItemMessage userItemMessage) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {

    }

    private void setRecording(boolean b) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

    private void clearStreamId() {

    }

    @Override
    public void onNotice(String notice) {

    }

    @Override
    public void onNoticeShown(String notice) {

    }

    public void clearMusicState() {

    }

    @Override
    public void onSwitch(boolean isSwitch) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onCode3(int code) {
        // code is a string resource id, as InviteCallback passes it.
        ToastUtil.showToastAlways(this, getString(code));
    }

    private void prepareStarState() {
        // The star animation starts from a cleared state.
        clearStarState();
        llAnim.setVisibility(View.VISIBLE);
    }

    private void closeAnim() {
        // Hides what startStarAnimation shows and stops its song.
        ivStar.setVisibility(View.GONE);
        closeAnim.setVisibility(View.GONE);
        releaseMediaPlayer();
        clearStarState();
    }

    final void playSong(String url) {
        playAudio(url);
    }

    private void playSong(String songUrl, String songName, String singer, String lrcUrl, String cover, String songId) {
        // A song picked in the song book is announced in the barrage and played here.
        if (TextUtils.isEmpty(songUrl)) {
            return;
        }
        currentSong = songName;
        postDanmuMusicNotice(songName);
        playAudio(songUrl);
    }

    /**
     * Pops the head and hides the timer; showNextBaScreen shows the next one.
     */
    private void closeBaPing() {
        bapinShowing = false;
        if (baScreenQueue.size() > 0) {
            baScreenQueue.remove(0);
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
    }

    private void releaseAnimations() {
        for (PicturePlayerView player : picturePlayers) {
            player.release();
        }
    }

    final boolean isLianMaiActive() {
        return lianMaiState != LianMaiState.ZGLianMaiState_NULL;
    }

    private boolean isVideoLianMai() {
        return isLianMaiActive() && !isAudioOnly;
    }

    final boolean isPreviewClosed() {
        return ivVidelClose.isSelected();
    }

    private void updatePreviewState(String type) {
        // The camera follows the close-preview button; the new state is sent to the linked side.
        boolean closed = isPreviewClosed();
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableCamera(!closed);
        }
        if (tv_nopreview != null) {
            tv_nopreview.setVisibility(closed ? View.VISIBLE : View.GONE);
        }
        sendPreviewState(closed ? "2" : "0");
    }

    final void sendPreviewState(String state) {
        if (zegoLiveRoom != null) {
            zegoLiveRoom.updateStreamExtraInfo(state);
        }
    }

    private boolean canClick() {
        // Taps closer than one second apart count once.
        long now = System.currentTimeMillis();
        // Taps at 0, 600 and 1200 ms: the first and third pass, since the rejected second tap does
        // not move lastClickTime.
        if (now - lastClickTime < 1000L) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    private void onIconClicked(View view, String target) {
        showGiftDialog(view, target);
    }

    private void showWaitPage(boolean show) {
        llAnim.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setSmallWindow(boolean small) {
        isSmallWindow = small;
    }

    private void showMixUrls(List<String> urls) {
        // Index 0 is the HLS address and index 1 the RTMP address of the mixed stream.
        LogUtil.logDebug("LivePcActivity", "mix urls hls: " + urls.get(0) + " rtmp: " + urls.get(1));
    }

    /**
     * Like updateLianMaiStream, but addressed to toId.
     */
    private void updateMultiRoomStream(int fromId, int flag, String streamId, String toId) {
        zegoLiveRoom.updateStreamExtraInfo(fromId == 1 ? "1" : "2");
        chatListener.sendStartBeginTo(fromId, flag, streamId, toId, new LivePcOpenListener(this));
    }

    private void exitLiveRoom() {
        // The room is left at once.
        finish();
    }

    private boolean isMusicLoaded() {
        return currentSong != null;
    }

    private void startPublish() {
        // The publisher callback reports the result; success adds this stream to the mix.
        zegoLiveRoom.startPublishing(publishStreamId, UserSession.getUserId(), 0);
    }

    private void handleAction(int action) {
        LogUtil.logDebug("LivePcActivity", "onAction: " + action);
    }

    private void handleMsg(String msg) {
        LogUtil.logDebug("LivePcActivity", "onMsg: " + msg);
    }

    private boolean isHost() {
        // This screen is the host's own room.
        return true;
    }

    private void replyLianMai(String userId, String type) {
        chatListener.sendRefuseMic(UserSession.getUserName(), userId, type, new LivePcSentMessageListener(this));
    }

    private void checkGiftQueue() {
        if (!giftAnimating) {
            playNextGift();
        }
    }

    private boolean hasPendingChorus() {
        return !TextUtils.isEmpty(chorusSessionId);
    }

    // The room's mic commands, as ChatRoomPresenter relays them, go to this screen's handlers.
    @Override
    public void onInviteMic(InviteEntity invite) {
        onInviteUpdate(invite);
    }

    @Override
    public void onAgreeMic(InviteEntity invite) {
        // An agreement is handled by onInviteRejected, which starts the single-room link.
        onInviteRejected(invite);
    }

    @Override
    public void onRefuseMic(InviteEntity invite) {
        // A refusal is handled by onInviteCancelled.
        onInviteCancelled(invite);
    }

    @Override
    public void onCloseMic(InviteEntity invite) {
        // A closed mic is handled by onInviteTimeout.
        onInviteTimeout(invite);
    }

    @Override
    public void onInviteRoomMic(InviteEntity invite) {
        // A cross-room invitation goes to onInviteAccepted, which may show the dialog.
        onInviteAccepted(invite);
    }

    @Override
    public void onAgreeRoomMic(InviteEntity invite) {
        // A cross-room agreement goes to onInviteRevoked, which sets up MultiRoom.
        onInviteRevoked(invite);
    }

    @Override
    public void onRefuseRoomMic(InviteEntity invite) {
        // A cross-room refusal goes to onInviteExpired.
        onInviteExpired(invite);
    }

    @Override
    public void onCloseRoomMic(InviteEntity invite) {
        // A cross-room close goes to onInviteResponse.
        onInviteResponse(invite);
    }

    @Override
    public void onMemberRemoved(String userId, boolean kicked) {
        onChatRoomMemberExited(userId, kicked);
    }

    @Override
    public void onMusicJoinSvga() {
        // Plays the welcome gift through onRoomClosed.
        onRoomClosed();
    }

    @Override
    public void onCloseRoomActivity() {
        // Resets the draw panel through onRefresh.
        onRefresh();
    }

    @Override
    public void onMusicTime(long time, String music) {
        onUserTagChanged(time, music);
    }

    @Override
    public void onApplySortMic(PaiMaiListBean bean) {
        onPaiMaiListRemoved(bean);
    }

    @Override
    public void onBeginStateChanged(int state, int type, String userId) {
        // The argument order shifts: state becomes handleMicAction's operType and type becomes its
        // who.
        onRoomSeatUpdate(state, type, userId);
    }

    @Override
    public void onKtvStateChanged(int state) {
        // Zero triggers the closing dialog.
        onCountdown(state);
    }

    @Override
    public void onMuteChanged(String room_seat, boolean isMute) {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onPrivateMessageReceived(String message, String from, String text) {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void playRandom() {

    }

    private void startBapin(BaScreenMsg msg) {
        // The ba screen shows its template; the loaded picture starts its countdown.
        showTemplate(msg);
    }

    final boolean isTvMode() {
        // The room is linked to a TV when a TV user id came with the intent.
        return !TextUtils.isEmpty(currentUserName);
    }

    final boolean isChorusMode() {
        // The chorus party type, as showLive stores it.
        return "畅享合唱".equals(chorusId);
    }

    /**
     * Only logs the stream's video size.
     */
    final void showLuckToast(String streamId, int width, int height) {
        LogUtil.logDebug("LivePcActivity", "video size " + streamId + ": " + width + "x" + height);
    }

    /**
     * Sends the offer with "0"; onChorusMusicSelected answers an accepted chorus with "1".
     */
    final void inviteChorus(String pictureUrl, String songUrl, String songTitle, String userId, String sessionId, String key) {
        // The chosen song is offered to the linked side as a chorus.
        chatListener.sendTvMusicChorus("0", songTitle, "", songUrl, "", "", userId, currentUserName, new LivePcSentMessageListener(this));
    }
}
