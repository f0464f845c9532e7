/*
 * Runs the viewer side of a live room. Room info comes either from the launching Intent or from
 * EntertainmentPresenter, and bindRoomInfo then builds the views through initUi and enters the
 * room. Entry takes one of two paths: in TV mode the viewer reports itself to the room through
 * RoomApi3; otherwise it logs into a Zego room and plays the room's streams in two ViewLive slots.
 * Slot 0 (textureView) shows the room user and slot 1 (tvAudience1) the co-host, and the viewer
 * publishes its own stream into slot 1 once a mic link is agreed. Chat runs through an EMClient
 * chat room wrapped by ChatRoomPresenter, and room events come back through the RoomDetailView,
 * RoomEventView and ChatEventListener callbacks, which usually move to the UI thread with
 * runOnUiThread. Gifts, red packets, full-screen images and goods gifts wait in lists whose head
 * is shown and removed when its animation ends, so each of these is displayed one at a time.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.BindView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.MyBottomSurfaceView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoliveroom.ZegoLiveRoom;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.lanbenex.giftlibrary.widget.GiftControl;
import pl.droidsonroids.gif.GifImageView;
import tyrantgit.explosionfield.ExplosionField;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.OnlinePartyRequestBody;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.service.WebSocketService;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.LooperLayoutManager;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.Random;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.orhanobut.logger.Logger;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.event.CodeEvent;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.WatchVoiceControlPopup;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.view.ShareWindow;
import ext.widget.popup.PopupLayer;
import me.jessyan.autosize.AutoSize;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.PersistableBundle;
import android.support.annotation.RawRes;
import android.view.Window;
import com.google.gson.Gson;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.hyphenate.chat.EMCursorResult;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RewardBean;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.utils.AppPreferences;
import android.widget.Toast;
import com.hyphenate.chat.EMImageMessageBody;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import java.io.Serializable;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.content.BroadcastReceiver;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import java.net.URISyntaxException;

/**
 * Implements CancelAdapt, the AutoSize marker that keeps the library from adapting this activity
 * by itself; getResources and onConfigurationChanged apply their own conversion to a 780-unit
 * design width instead.
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    /**
     * Records whether mShowAllView was visible when a red packet rain began. showRedPacketAnim
     * captures it and hideRedPackets restores the view only in that case, so the rain does not
     * reveal a panel the viewer had hidden.
     */
    private boolean allViewVisible = true;
    private String liveId;
    /**
     * Room id from extras.getId() as a string. It is stored in UserSession and sent with room
     * messages, gifts, red packet claims and room info requests; chatRoomId is the separate chat
     * room id.
     */
    String roomId;
    private final ServiceConnection serviceConnection = new WatchLiveServiceConnection(this);
    SunMusicLibDialog sunMusicLibDialog;
    /**
     * Shared Zego room from ZegoManager, assigned in initLive. enterRoom, publishing, playback and
     * every callback setter dereference it, so they can only run after initLive.
     */
    ZegoLiveRoom zegoLiveRoom;
    float touchUpX;
    /**
     * Set true while a red packet rain runs (showRedPacket) and cleared in onEnter when the rain
     * ends. While it is true, onRedPacketReceived returns at once and showRedPacketDialog refuses
     * to open, so only one rain runs at a time.
     */
    boolean chorusMode;
    ZegoMediaPlayer zegoMediaPlayer;
    private ChatRoomPresenter chatRoomPresenter;
    InviteEntity chorusInvite;
    String currentUserId;
    UserDetailBean userDetail;
    private ZegoMediaRecorder mediaRecorder;
    /**
     * Category from the room extras. isTypeTwentyOne (21, chorus rooms) and isTypeThree (3) switch
     * mic and mask behaviour on it.
     */
    private int categoryId;
    private String giftId;
    /**
     * Created in initViewsAndServices. Delayed what-codes such as 2000, 4000, 450, 300, 6000 and
     * 8000 are posted to it; clearPendingMessages removes several of them, and onDestroy removes
     * everything and sets it null.
     */
    LivePushHandler uiHandler;
    /**
     * Holds the measured width in pixels of llSubtitles, not a number of seconds.
     * initViewsAndServices sets it and onCommand passes it to SubtitleHelper.
     */
    private int countdownSeconds;
    private MediaProjection mediaProjection;
    private FrameAnimator animator;
    /**
     * Runs luckColorRunnable, which recolours the lucky-draw start text; created together with
     * colorHandler in initColorAnim.
     */
    private Handler luckHandler;
    TitleDialog tipDialog;
    private CustomPopupWindow popupWindow;
    Handler mainHandler;
    TitleDialog tipDialog2;
    private String giftName;
    private String danmuText;
    /**
     * Holds the default display width in pixels, read in initViewsAndServices and passed to
     * SubtitleHelper next to countdownSeconds.
     */
    private int retryCount;
    String anchorUserId;
    FaHongbaoDialog faHongbaoDialog;
    private TagCloudAdapter tagCloudAdapter;
    /**
     * Latches after the first onEnterMessage, so the entrance tag animation plays once per
     * activity instance.
     */
    private boolean giftPlayed;
    String avatarUrl2;
    ReceiveChorusRequestDialog receiveChorusRequestDialog;
    private AudienceListAdapter audienceListAdapter;
    String avatarUrl = "";
    /**
     * True after the anchor bans mics (onNoticeShown with "1"); while set, requestLianMai refuses
     * to apply for a link.
     */
    private boolean guardActive;
    private OtherAudienceAdapter otherAudienceAdapter;
    private boolean giftAnimating;
    private AfterAudienceAdapter afterAudienceAdapter;
    String attentionFlag;
    boolean isLuckyDraw;
    private String activityType;
    private com.lzx.musiclibrary.e.i_2 musicPlayer;
    EntertainmentPresenter entertainmentPresenter;
    String bannerText;
    /**
     * User id of the member marked lara "1" in the room data. It is cleared when that user's
     * stream is deleted or when this viewer's mic link drops.
     */
    String currentStreamId;
    private String topicUrl;
    /**
     * Display name of the lucky-draw winner, filled from LivingMemberStore in bindRoomInfo and
     * showLuckAudience or from the last member in showMember.
     */
    String currentSinger;
    boolean bapinShown;
    private String noticeText;
    private String currentVideoUrl;
    String dateText;
    String pendingAction;
    String assistantId;
    LiveEntity.ExtrasBean extras;
    long startTime;
    /**
     * Mute deadline in epoch seconds, set by onUserJoined. requestLianMai compares it with the
     * current epoch second and blocks mic requests while the deadline lies ahead.
     */
    long endTime;
    /**
     * Users of the running activity from the room extras. bindRoomInfo reads it only while it
     * rebuilds the introduction list for steps 2 and 3.
     */
    private List<InfoUserBean> audienceList;
    InviteEntity inviteEntity;
    String roomTitle;
    @BindView(com.cydanor.R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(com.cydanor.R.id.v_point)
    View box;
    @BindView(com.cydanor.R.id.btn_common_chat)
    ImageView btncommonchat;
    String currency;
    @BindView(com.cydanor.R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(com.cydanor.R.id.cake_xin_bg)
    ImageView cakeXinBg;
    private String giftNum;
    @BindView(com.cydanor.R.id.comment_et)
    EditText commentEt;
    String pullVideoUrl;
    /**
     * Feeds mDanmuView. initDanmu creates it, and chat, join and gift messages are pushed to it as
     * ChatMessage items through addChatMessage, appendSelfMessage and handleMessage.
     */
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private String coverUrl2;
    String bgmUrl;
    PaiMaiAutherDialog paiMaiAutherDialog;
    String faText;
    private boolean isRecording = false;
    @BindView(com.cydanor.R.id.fl_five)
    FrameLayout flFive;
    @BindView(com.cydanor.R.id.fl_four)
    FrameLayout flFour;
    @BindView(com.cydanor.R.id.fl_one)
    FrameLayout flOne;
    @BindView(com.cydanor.R.id.fl_record)
    FrameLayout flRecord;
    @BindView(com.cydanor.R.id.fl_six)
    FrameLayout flSix;
    @BindView(com.cydanor.R.id.fl_three)
    FrameLayout flThree;
    @BindView(com.cydanor.R.id.fl_two)
    FrameLayout flTwo;
    /**
     * Shared by playRawSound and playAudio. Each call stops and resets it before loading a new
     * source, so a gift sound cuts off a running red packet sound and the reverse. stopMediaPlayer
     * releases it and sets it null so the next call builds a new one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True between onResume and onPause.
     */
    private boolean isActivityVisible;
    @BindView(com.cydanor.R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(com.cydanor.R.id.gift_ll)
    LinearLayout giftLl;
    private DownChorusMusicDialog downChorusMusicDialog;
    Runnable pendingRunnable;
    private String coverUrl3;
    @BindView(com.cydanor.R.id.headicon)
    ImageView headicon;
    @BindView(com.cydanor.R.id.headicon_luck)
    CircleImageView headiconLuck;
    private MediaPlayer audioPlayer;
    private LiveMoreWindow liveMoreWindow;
    private String giftName2;
    @BindView(com.cydanor.R.id.img_start)
    ImageView imgStart;
    @BindView(com.cydanor.R.id.iv_attention)
    ImageView ivAttention;
    @BindView(com.cydanor.R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(com.cydanor.R.id.iv_five)
    ImageView ivFive;
    @BindView(com.cydanor.R.id.iv_five_x)
    PicturePlayerView ivFiveX;
    @BindView(com.cydanor.R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(com.cydanor.R.id.iv_four)
    ImageView ivFour;
    @BindView(com.cydanor.R.id.iv_four_x)
    PicturePlayerView ivFourX;
    @BindView(com.cydanor.R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(com.cydanor.R.id.iv_gift)
    ImageView ivGift;
    @BindView(com.cydanor.R.id.iv_lala_close)
    ImageView ivLalaClose;
    @BindView(com.cydanor.R.id.iv_music)
    ImageView ivMusic;
    @BindView(com.cydanor.R.id.iv_one)
    ImageView ivOne;
    @BindView(com.cydanor.R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(com.cydanor.R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(com.cydanor.R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(com.cydanor.R.id.iv_six)
    ImageView ivSix;
    @BindView(com.cydanor.R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(com.cydanor.R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(com.cydanor.R.id.iv_star)
    GifImageView ivStar;
    @BindView(com.cydanor.R.id.iv_template)
    ImageView ivTemplate;
    @BindView(com.cydanor.R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(com.cydanor.R.id.iv_three)
    ImageView ivThree;
    @BindView(com.cydanor.R.id.iv_three_x)
    PicturePlayerView ivThreeX;
    @BindView(com.cydanor.R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(com.cydanor.R.id.iv_two)
    ImageView ivTwo;
    @BindView(com.cydanor.R.id.iv_two_x)
    PicturePlayerView ivTwoX;
    @BindView(com.cydanor.R.id.iv_two_xin)
    ImageView ivTwoXin;
    @BindView(com.cydanor.R.id.iv_video_close)
    ImageView iv_video_close;
    List<com.cydanor.ui.ai_effect.zego.PlayStreamInfo> playStreamInfos;
    LivePresentWindow livePresentWindow;
    private String jcText;
    /**
     * Owns videoView for full-screen image and video template messages: it attaches, starts, stops
     * and releases the video. Created in initLive.
     */
    LiveRoomPresenter bapinController;
    ExplosionField explosionField;
    private AddNoticeDialog addNoticeDialog;
    private ArrayList<Bitmap> heartBitmaps;
    /**
     * One of three subscriptions that disposeSubscriptions cancels before a new play bill effect
     * starts.
     */
    io.reactivex.disposables.Disposable imageLoader;
    private boolean isLuckyOpen;
    @BindView(com.cydanor.R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(com.cydanor.R.id.ll_right)
    LinearLayout llRight;
    @BindView(com.cydanor.R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(com.cydanor.R.id.lp_luckPan)
    ImageView lpLuckPan;
    /**
     * Members shown as room avatars. Its size drives updateWatchCount, and its data seeds the
     * audience window, the gift panel and the red packet dialog.
     */
    UserIconAdapter userIconAdapter;
    @BindView(com.cydanor.R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(com.cydanor.R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(com.cydanor.R.id.cim_get)
    CircleImageView mCivGetPresent;
    @BindView(com.cydanor.R.id.cim_give)
    CircleImageView mCivGivePresent;
    @BindView(com.cydanor.R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(com.cydanor.R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(com.cydanor.R.id.countdown_txtv)
    TextView mCountDownTxtv;
    @BindView(com.cydanor.R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(com.cydanor.R.id.iv_bottom_xing)
    ImageView mFloatView;
    @BindView(com.cydanor.R.id.gif_view)
    GifView mGifView;
    @BindView(com.cydanor.R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(com.cydanor.R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(com.cydanor.R.id.iv_live_lalaOnline)
    TextView mIvLaraLine;
    @BindView(com.cydanor.R.id.iv_lianmai_model)
    ImageView mIvLianMaiModel;
    @BindView(com.cydanor.R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(com.cydanor.R.id.iv_message)
    ImageView mIvMessage;
    @BindView(com.cydanor.R.id.iv_share)
    ImageView mIvShare;
    @BindView(com.cydanor.R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(com.cydanor.R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(com.cydanor.R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(com.cydanor.R.id.tv_live_title)
    TextView mLiveTitleTextView;
    @BindView(com.cydanor.R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(com.cydanor.R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(com.cydanor.R.id.fl_rank1)
    LinearLayout mRank1AllView;
    @BindView(com.cydanor.R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(com.cydanor.R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(com.cydanor.R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(com.cydanor.R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(com.cydanor.R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(com.cydanor.R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(com.cydanor.R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(com.cydanor.R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(com.cydanor.R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(com.cydanor.R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(com.cydanor.R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(com.cydanor.R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(com.cydanor.R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(com.cydanor.R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(com.cydanor.R.id.rl_rank)
    LinearLayout mRlRank;
    @BindView(com.cydanor.R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    @BindView(com.cydanor.R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(com.cydanor.R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(com.cydanor.R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;
    @BindView(com.cydanor.R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(com.cydanor.R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(com.cydanor.R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(com.cydanor.R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(com.cydanor.R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(com.cydanor.R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(com.cydanor.R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(com.cydanor.R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(com.cydanor.R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(com.cydanor.R.id.video_view)
    VideoView mTreeView;
    @BindView(com.cydanor.R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(com.cydanor.R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(com.cydanor.R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(com.cydanor.R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(com.cydanor.R.id.tv_goods_title)
    TextView mTvGoodsPresent;
    @BindView(com.cydanor.R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(com.cydanor.R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(com.cydanor.R.id.tv_wish)
    TextView mTvWishPresent;
    @BindView(com.cydanor.R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(com.cydanor.R.id.iv_volume_control)
    ImageView mVoiceControlView;
    io.reactivex.disposables.Disposable imageLoader2;
    String roomUrl;
    /**
     * Set when a chorus message of type "4" arrives; resetState clears it before a new chorus is
     * chosen.
     */
    private boolean chorusPending;
    private LiveMessageAdapter liveMessageAdapter;
    io.reactivex.disposables.Disposable avatarLoader;
    private List<PresentGoodsEntity> presentGoods;
    String anchorId;
    /**
     * Holds minus 4 dp converted to pixels, computed in initAudienceAdapter.
     */
    private int pendingCount;
    /**
     * Last play bill received in onPlayBill. The effect methods read its image list and effect
     * type, so it must be set before playEffectByType runs.
     */
    private PlayBillEntity playBill;
    /**
     * Together with a stored token, selects the TV path in enterRoom and canSpeak. On that path
     * the viewer reports to the room through RoomApi3 and does not log into a Zego room.
     */
    private boolean cacheEnabled;
    String categoryName;
    private AudienceListWindow audienceListWindow;
    private RewardGiftWindow giftPopupWindow;
    @BindView(com.cydanor.R.id.pl_textureview)
    MyBottomSurfaceView plTextureview;
    String alertNum;
    OnlineLiveDialog onlineLiveDialog;
    private BeautyXinDialog beautyDialog;
    String alFlag;
    ViewLive currentViewLive;
    @BindView(com.cydanor.R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(com.cydanor.R.id.rl_candle)
    RelativeLayout rlCandle;
    @BindView(com.cydanor.R.id.rl_contianer)
    RelativeLayout rlContianer;
    @BindView(com.cydanor.R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(com.cydanor.R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(com.cydanor.R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(com.cydanor.R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Mic link state as a string: "2" while this viewer is linked (isMicLinked reads it), "3"
     * after the link drops, "4" after the anchor refuses and "" when a lucky audience is drawn.
     */
    String micStatus;
    String currency2;
    private GiftMode giftMode;
    @BindView(com.cydanor.R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(com.cydanor.R.id.svga_extract_audience)
    SVGAImageView svgaExtractAudience;
    @BindView(com.cydanor.R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;
    @BindView(com.cydanor.R.id.svga_temple)
    SVGAImageView svgaTemple;
    private String bulletinText;
    @BindView(com.cydanor.R.id.tags)
    SVGAImageView tags;
    private GiftControl giftAnimView;
    @BindView(com.cydanor.R.id.texture_view)
    ViewLive textureView;
    @BindView(com.cydanor.R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(com.cydanor.R.id.tv_biao)
    TextView tvBiao;
    @BindView(com.cydanor.R.id.tv_cai)
    TextView tvCai;
    @BindView(com.cydanor.R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(com.cydanor.R.id.tv_dai)
    TextView tvDai;
    @BindView(com.cydanor.R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(com.cydanor.R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(com.cydanor.R.id.tv_jing)
    TextView tvJing;
    @BindView(com.cydanor.R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(com.cydanor.R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(com.cydanor.R.id.tv_name)
    TextView tvName;
    @BindView(com.cydanor.R.id.tv_qi)
    TextView tvQi;
    @BindView(com.cydanor.R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(com.cydanor.R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(com.cydanor.R.id.tv_yan)
    TextView tvYan;
    @BindView(com.cydanor.R.id.tv_nopreview)
    ImageView tv_nopreview;
    long stopTime;
    private MediaProjectionManager projectionManager;
    /**
     * Set in onResume and cleared before BaScreenActivity or MessageActivity is started. onPause
     * pauses Zego module 12 only while it is set, so leaving for those two screens keeps that
     * module running.
     */
    boolean baScreenOpened;
    private SubtitleHelper subtitleHelper;
    @BindView(com.cydanor.R.id.videoView)
    PLVideoTextureView videoView;
    ChaiHongbaoDialog chaiDialog;
    private boolean isPiPMode;
    String avatar;
    boolean chorusInvited;
    /**
     * Screen recording service, set through the service connection after bindService.
     * onActivityResult hands it the projection and starts it; onRecordFinished stops it.
     */
    RecordService recordService;


    private boolean loading = false;

    private final int defaultStyle = 1;


    /**
     * enterRoom uses it as the Zego room id: "#s-" followed by myUserId, for example "#s-123".
     */
    protected String mixStreamId = null;
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    /**
     * Every stream the room reported and not yet deleted. playAllStreams replays this list once
     * this viewer starts publishing, and handleStreamDeleted removes entries.
     */
    protected List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    /**
     * True after a successful Zego login. onStartLive calls enterRoom again only while it is
     * false, so a failed login is retried when the live starts.
     */
    private boolean isLiveStarted = false;
    /**
     * Passed as the last argument of startPublishing in startPublishing.
     */
    int maxMicCount = 2;
    private final boolean isDebug = false;


    /**
     * EMClient chat room id from the "room_no" intent extra. It is also sent as roomNo and used
     * for red packets, notices, member paging and leaving the chat room.
     */
    String chatRoomId;
    /**
     * User id of the room from extras.getUser_id(), not the session user. The stream ids "s-" plus
     * this id and StreamIdHelper.streamIdFrom(myUserId) refer to that user's stream.
     */
    String myUserId;
    /**
     * Chat room presenter, recreated in bindRoomInfo for each room. finish removes its listeners,
     * leaves the chat room and sets it null, so onDestroy skips the same cleanup afterwards.
     */
    ChatRoomPresenter liveApi;

    String defaultUserName;
    /**
     * Presenter for room requests over HTTP, created in initData before any room info is bound;
     * nearly every data callback comes back through it.
     */
    EntertainmentPresenter roomController;
    boolean allowComment = true;


    /**
     * Slot this viewer publishes into, set to tvAudience1 in startPublishing. stopPublishing
     * removes its close listener and hides its avatar.
     */
    ViewLive liveView;
    private boolean isBaPingPending = false;
    /**
     * True while this viewer's mic link is active: set in onAgreeMicMsgReceived and cleared in
     * stopPublishing, onInviteTimeout, onDismiss and onMuteChanged. finish sends a close-mic
     * message only while it is true.
     */
    boolean anchorOnLive = false;
    String isWorker;
    /**
     * Replaced by LivingMemberStore lookups for the lucky-draw user in bindRoomInfo and
     * showLuckAudience, so isHost compares the session user with that member.
     */
    LivingMemBerAbout livingMember = new LivingMemBerAbout();

    boolean isWatching = true;

    private final int initialMode = 0;
    private final int defaultMode = 0;

    private String coverUrl = "";

    /**
     * Heartbeat task. The TV entry path in enterRoom posts it on refreshHandler 20 s after
     * reporting the viewer.
     */
    public Runnable refreshTask = new HeartbeatRunnable(this);

    private final String extraData = "";

    /**
     * False while a lucky draw or introduction activity runs; requestLianMai then refuses mic
     * requests. onRefresh sets it back to true when the activity ends.
     */
    private boolean activityEnabled = true;
    /**
     * Tells sendBaScreenChat who sent a full-screen image: true for one posted locally through
     * EventBus, false for one received in showImage.
     */
    private boolean giftEnabled = true;
    private long lastGiftTime = 0;

    @BindView(R.id.zan_view)
    DivergeView zanView;
    SunMusicLibDialog musicLibDialog;
    boolean isFollowing;
    /**
     * Minimum horizontal swipe distance in pixels for handleSwipeGesture; only the x axis is
     * compared.
     */
    float maxHeight = 120f;
    String anchorName;
    boolean isRedPacketShowing = false;


    /**
     * Guards svgaAnim. While an SVGA gift plays, showGiftAnim returns at once, and queued gifts
     * wait for the end callback to show the next one.
     */
    private boolean emGiftShowing = false;

    String activityId;
    /**
     * Holds whether the last joining account was found in LivingMemberStore; addChatRoomMember
     * sets it.
     */
    boolean isKicked = false;
    /**
     * X of the last ACTION_DOWN seen by onTouchEvent or by the touch listener on tvAudience1;
     * touchUpX is its pair for ACTION_UP.
     */
    private float touchDownX = 0.0F;
    TitleDialog titleDialog;
    Disposable disposable;
    ExitLiveDialog exitLiveDialog;
    /**
     * Invite windows still open. showMaiWatchWindow adds to it, and startPlay dismisses and clears
     * them all once a stream plays.
     */
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    float touchDownY;
    private final ArrayList<RedBaoEntity> redPacketList = new ArrayList<>();
    private String shareUrl = "";
    private String shareTitle = "";
    String nickName = "";
    final List<BaScreenMsg> baScreenMsgList = new ArrayList<>();
    private int pageSize = 50;
    private long lastLikeTime = 0L;
    public List<ImageView> giftImageViews = new ArrayList<>();
    public List<FrameAnimator> frameAnimators = new ArrayList<>();
    protected LinkedList<ViewLive> liveViewList = new LinkedList<>();
    String publishStreamId = null;
    /**
     * Its callback is routed to onMixConfigResult in initComponents.
     */
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    /**
     * Registered in listenPhoneState and unregistered and cleared in releaseLiveRoom.
     */
    protected PhoneStateListener phoneStateListener = null;
    protected boolean phoneRinging = false;
    private final List<String> streamIdList = new ArrayList<>();
    private boolean isMixStreamStarted = false;
    protected String playStreamId = null;
    private boolean isPlayStarted = false;
    private boolean isLiked = false;
    boolean isFirstEnter = true;
    boolean isGiftPanelShowing = false;
    List<EmGiftEntity> emGiftList = new ArrayList<>();
    List<IntroductionAudienceEntity.UsersBean> audienceUsers = new ArrayList<>();
    private AudienceListWindow giftWindow;
    /**
     * True once this viewer is publishing (markLiveStarted) and false after handlePublishStop. It
     * gates stopPublishing, doPublish, showBeautyDialog, applyForMic, onAgreeMicMsgReceived and
     * the extra camera reset on exit.
     */
    protected boolean frontCamera = false;
    /**
     * showUsers reverses only the first page it receives, then advances this counter to 2.
     */
    private int currentPage = 1;
    boolean isPaused = false;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> attentionViews = new ArrayList<>();

    private boolean audienceVisible = true;

    protected boolean isAutoPlay = true;
    private boolean isCameraEnabled = false;

    /**
     * false 公屏，true 弹幕
     */
    private boolean isDanmuMode = false;
    /**
     * enterRoom reschedules refreshTask on this handler only when it is non-null.
     */
    Handler refreshHandler;
    String currentStatus;
    /**
     * Whether the lucky-user panel has slid in. toggleLuckyUser uses it so a repeated show or hide
     * does nothing.
     */
    private boolean isPlaying;
    private DownChorusMusicDialog downloadDialog;
    Runnable delayedTask;
    LivePresentWindow presentWindow;
    private ArrayList<Bitmap> bitmapList;
    private LiveMessageAdapter messageAdapter;
    private boolean isBaPinStop;
    String pkStreamId;
    /**
     * Queue of full-screen image messages. Only the head is shown, and showBapinScreen ignores
     * further calls while bapinShown is set.
     */
    final List<BaScreenMsg> baScreenMsgs = new ArrayList<>();
    private boolean isSilent;
    /**
     * Resting X of mLayoutLuckyUser, recorded in onCreate. toggleLuckyUser slides the panel 100 dp
     * to the right of it and back.
     */
    private float luckyUserOffsetX;
    private int curMusicPosition;
    private long lastClickTime;
    /**
     * The two playback slots: index 0 is textureView, the room user's full view, and index 1 is
     * tvAudience1, the co-host view. Free-slot search, release shifting and closeChorusLive depend
     * on this order.
     */
    protected LinkedList<ViewLive> liveViews = new LinkedList<>();
    private boolean isRequesting;
    /**
     * colorRunnable and luckColorRunnable post themselves again on these handlers every 200 ms
     * until the callbacks are removed.
     */
    private Handler colorHandler;
    private Runnable colorRunnable;
    private Runnable luckColorRunnable;
    private boolean chorusStarted;
    String hostId;
    /**
     * resumeMusic and pauseMusic forward to it only when it is non-null.
     */
    private com.lzx.musiclibrary.e.i_2 musicManager;
    String chorusLrc;
    String chorusUserName;
    private String chorusSongName;
    String chorusMusicPath;
    /**
     * Reset to 0 when the chorus timer ends, so the lyric view starts at the beginning of the
     * song.
     */
    long chorusProgress;
    String chorusStreamId;
    String anchorAvatar;
    private MediaPlayer effectPlayer;
    private MediaPlayer soundPlayer;
    private int pageIndex;
    String pullUrl;
    String ownerId;
    private String giftUrl;
    private GiftControl giftControl;
    private FrameAnimator frameAnimator;
    String roomName;
    private String songUrl;
    private String songName;
    private String songLrc;
    String noticeTime;
    public List<ImageView> giftImages = new ArrayList<>();
    private final ServiceConnection recordServiceConnection = new WatchLiveServiceConnection(this);
    private boolean isMixing;
    private boolean isRecordRequested;
    /**
     * Gifts waiting for svgaAnim. The head is shown, and the end callback in showGiftAnim removes
     * it and shows the next one.
     */
    List<EmGiftEntity> emGiftQueue = new ArrayList<>();
    UserDetailBean userDetailBean;
    private SubtitleHelper helper;
    private CustomPopupWindow customPopupWindow;
    Handler handler2;
    ReceiveChorusRequestDialog chorusRequestDialog;
    String liveStreamId;
    private String anchorStreamIdCache;
    private String currentState;
    PaiMaiAutherDialog paiMaiDialog;
    /**
     * Listens for the local "ATTENTION" broadcast. Registered in onCreate and unregistered in
     * onDestroy.
     */
    private LiveStateReceiver attentionReceiver;
    PopupLayer popupLayer;
    PopupLayer extraPopupLayer;
    String roomDescription;
    String roomLabel;
    /**
     * Id of the drawn lucky user; luckyPrizeId below is the prize. The img_start click sends an
     * extract event only when the session user matches and is linked, then clears this id so the
     * event is sent once.
     */
    private String luckyUserId;
    private String luckyPrizeId;
    /**
     * img_start compares it with "2" to require an active link before the draw can start.
     */
    String lianMaiStatus;
    /**
     * Holds the result of bindService for RecordService. onDestroy unbinds only when it is true
     * and then clears it, since unbinding a connection that was never bound throws.
     */
    private boolean chorusEnabled;
    private int voiceProgress;
    String mixStreamUrl;
    protected boolean isPhoneCallActive;
    /**
     * Replaced by the mix stream's play URLs each time a mix succeeds in onMixConfigResult.
     */
    private final List<String> blockedIds = new ArrayList<>();
    /**
     * Six candle frame animators, one per giftImages entry, built in initViewsAndServices. Loops
     * over it index giftImages and attentionViews with the same i, so those lists must be at least
     * as long.
     */
    public List<FrameAnimator> audienceItems = new ArrayList<>();
    String roomCover;
    /**
     * Frame animator for cakeXinBg; onInvite stops it.
     */
    private FrameAnimator audienceItem;
    private LiveStateReceiver liveStateReceiver;
    private int selectedPosition;

    private String orderId; //自己的流id
    /**
     * Queue of incoming red packets. onRedEnvelope shows the head, and onEnter removes it when the
     * rain ends and shows the next one.
     */
    private final ArrayList<RedBaoEntity> redBaoList = new ArrayList<>();
    /**
     * "mix-" plus publishStreamId, set in startPublishing. requestJoinLive stops playing it before
     * publishing again.
     */
    protected String mixStreamId2;
    /**
     * When set, onCommand builds a new SubtitleHelper and then clears the flag.
     */
    private boolean isHdVideo;
    /**
     * When set, onCommand restarts the helper after adding the text and then clears the flag.
     */
    boolean isShowingGift;
    String userName;
    private TagCloudAdapter ballView;

    /**
     * One PlayStreamInfo per user in the room data, "1" for the user marked lara "1" and "0" for
     * the rest; bindRoomInfo fills it.
     */
    List<PlayStreamInfo> linkUsers;
    String extraText;

    /**
     * Users shown by otherAudienceAdapter during the introduction activity; onRefresh clears it
     * when the activity ends.
     */
    List<IntroductionAudienceEntity.UsersBean> introUsers = new ArrayList<>();


    private String templeAnimName;
    ReceiveChorusRequestDialog chorusDialog;
    String friendId;

    Disposable taskHandle;
    private String activityStep;

    private int mRoomMember;
    private boolean isTvWatch;
    boolean isFrontCamera;
    private float scaleRatio;
    private String liveCover;
    /**
     * Song end time passed in onUserTagChanged.
     */
    long songDurationMs;
    /**
     * Refusal task that showMaiWatchWindow posts 15 s after an invite window appears.
     */
    Runnable hideMaiRunnable;


    /**
     * Called from onCreate right after ButterKnife.bind, since ivAttention is null before binding.
     */
    private void bindAttentionClick() {
        ivAttention.setOnClickListener(new WatchLiveAttentionTask(this, 1000L));
    }


    /**
     * Releases the shared player and sets it null, so the next playRawSound or playAudio call
     * builds a new one.
     */
    private void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }

    /**
     * Clearing baScreenOpened first keeps onPause from pausing Zego module 12 while
     * BaScreenActivity is in front; onResume sets the flag again on return.
     */
    private void openBaScreen() {
        baScreenOpened = false;
        Intent intent = new Intent(WatchLiveActivity.this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("roomNo", chatRoomId);
        // The screen id and user name come from the room user's slot, textureView.
        intent.putExtra("screeid", this.textureView.getAuser_id());
        intent.putExtra("userName", this.textureView.getUserName());
        intent.putExtra("show_type", anchorName);
        // Double.parseDouble throws on an empty string, so the balance extra is left out when
        // currency is empty.
        if (!TextUtils.isEmpty(currency)) {
            intent.putExtra("balance", Double.parseDouble(currency));
        }
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    private void showLiveMoreWindow() {
        // A new window is built on every tap, and isCameraEnabled tells it the current camera
        // state.
        liveMoreWindow = new LiveMoreWindow(WatchLiveActivity.this, chatRoomId, liveId, false, isCameraEnabled);
        liveMoreWindow.setListener(new LiveMoreWindowListener(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    private void showWatchWindow() {
        // Built lazily from the avatar adapter's list and then reused; bindRoomInfo also creates
        // one for each room it binds.
        if (giftWindow == null) {
            giftWindow = new AudienceListWindow(WatchLiveActivity.this, tvWatchNum, roomController, roomId, chatRoomId, userIconAdapter.getData());
        }
        giftWindow.show();
    }

    final void showBeautyDialog() {
        // Beauty settings only apply to a stream this viewer is publishing, so the dialog is
        // refused until frontCamera is set and the Zego room exists.
        if (!frontCamera || zegoLiveRoom == null) {
            ToastUtil.showToastAlways(WatchLiveActivity.this, "需要连麦才可设置");
        } else {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            // Beautifying is enabled with the value 13 before the dialog opens; the dialog's
            // dismiss listener handles the rest.
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new WatchLiveBeautyDialogListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        }
    }

    private void showCloseRedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(WatchLiveActivity.this).create();
        alertDialog.setMessage(getString(R.string.close_red));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new WatchLiveCloseRedCancelClickListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new WatchLiveCloseRedConfirmClickListener(this));
        alertDialog.show();
    }

    /**
     * Effect "1": stacks one full-size FIT_XY ImageView per play bill image in the container and
     * hides the 3D roll view.
     */
    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        // Cleared first so images from an earlier play bill do not stay under the new ones.
        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(imageView,BaseApplication.getInstance(),playBill.getImages().get(i));
            mRlPlayBillContainer.addView(imageView);
        }
        // Ticks every 3 s after a 3 s delay, up to Integer.MAX_VALUE values, and delivers them on
        // the main thread to WatchLivePlayBillObserver.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchLivePlayBillObserver(this));
    }


    private void sendLocalBroadcast() {
        // Asks FloatingController, through a local broadcast, to show its floating window; both
        // callers finish the activity right after sending it.
        Intent intent = new Intent(FloatingController.ACTION_SHOW_FLOATING);
        LocalBroadcastManager.getInstance(WatchLiveActivity.this).sendBroadcast(intent);
    }






    /**
     * Checks run in order: already publishing, then a recording in progress (flRecord visible),
     * and only then the apply view of the mic queue dialog opens.
     */
    private void applyForMic() {

        if (frontCamera){
            ToastUtil.showToastAlways(WatchLiveActivity.this,getString(R.string.lian_mai_tip));
        }else {
            if (flRecord.getVisibility()==View.VISIBLE){
                ToastUtil.showToastAlways(WatchLiveActivity.this,getString(R.string.record_tip_two));
            }else {
                showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_ApplyMai,null);
            }
        }
    }

    private void requestOnlineParty() {
        // The request carries the session token and the room user's id; OnlineLiveCallback handles
        // the answer.
        OnlinePartyRequestBody requestBody = new OnlinePartyRequestBody(UserSession.getToken(), myUserId);
        ApiClient.getDefaultApi().getOnlineParty(requestBody).enqueue(new OnlineLiveCallback(this));
    }


    /**
     * 付款成功
     */

    final void showPaySuccessDialog() {
        // Cannot be cancelled by touching outside. Cancel just closes it; confirm opens the goods
        // order list and then closes it.
        TitleDialog dialog = new TitleDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this));
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(v1 -> dialog.dismiss());
        tvSure.setOnClickListener(v13 -> {
            GoodsOrderActivity.start(this);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {

        });
        dialog.setContentView(dialogView);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // 275 dp wide, with its height wrapping the content.
            lp.width = DensityUtils.dp2px(this, 275);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        // Skipped while finishing, since showing a dialog over a finishing activity can fail on
        // its window token.
        if (!isFinishing()) {
            dialog.show();
        }

    }




    /**
     * Effects "2" and "4": each image is loaded as a Bitmap into WatchLiveBitmapTarget, and the
     * roll view turns six slices in turn over 1500 ms.
     */
    private void showRollInTurnAnim() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance()).asBitmap().load(playBill.getImages().get(i)).into(new WatchLiveBitmapTarget(this));
        }

        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        // Ticks every 2 s after a 3 s delay to drive Roll3DSubscriber.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Roll3DSubscriber(this));
    }

    /**
     * Effect "3": the same loading with fitCenter, then five slices in the opposite direction over
     * 2000 ms.
     */
    private void showJalousieAnim() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance()).asBitmap().load(playBill.getImages().get(i)).apply(new RequestOptions().fitCenter()).into(new WatchLiveBitmapTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        // Ticks every 3 s after a 3 s delay to drive WatchLiveRollSubscriber.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchLiveRollSubscriber(this));
    }




    /**
     * Bound to the tv_count ring. It shows the pause-record dialog, and WatchLiveLoadCallback
     * handles the choice.
     */
    private void showShareDialog() {
        DialogUtil.showPauseRecordDialog(this,new WatchLiveLoadCallback(this));
    }

    /**
     * The dialog is built once. On the first build, arguments are attached only when bgmUrl is
     * set: song_id from dateText, song_name from bgmUrl and song_singer from faText. Later calls
     * pass the same three values through setCurrentSong.
     */
    private void showMusicLibDialog() {
        if (musicLibDialog == null) {
            musicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(bgmUrl)) {
                Bundle data = new Bundle();
                data.putString("song_id", dateText);
                data.putString("song_name", bgmUrl);
                data.putString("song_singer", faText);
                musicLibDialog.setArguments(data);
            }
        } else {
            musicLibDialog.setCurrentSong(dateText, bgmUrl, faText);
        }
        musicLibDialog.setBusy(true);
        musicLibDialog.setRestricted(true);
        musicLibDialog.setDismissListener(new SunMusicLibCallback(this));
        // Dismissed first when already added, since showing a fragment that is already added
        // throws IllegalStateException.
        if (musicLibDialog.isAdded()) {
            musicLibDialog.dismiss();
        }
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }


    /**
     * Starts six hearts. Each index from 0 to 5 reaches BitmapProvider, which returns the bitmap
     * at that position, so bitmapList must hold at least six bitmaps; initHeartBitmaps loads
     * exactly six.
     */
    private void playZanAnimation() {
        zanView.startDiverge(0);
        zanView.startDiverge(1);
        zanView.startDiverge(2);
        zanView.startDiverge(3);
        zanView.startDiverge(4);
        zanView.startDiverge(5);
    }

    /**
     * Chooses the play bill effect: "1" stacked images, "2" and "4" roll in turn, "3" jalousie.
     * Any other value starts no effect, although onPlayBill has already made mRlPlayBill visible.
     */
    private void playEffectByType() {
        switch (playBill.getEffect_type()) {
            case "1":
                showPlayBill();
                break;
            case "2":
                showRollInTurnAnim();
                break;
            case "3":
                showJalousieAnim();
                break;
            case "4":
                showRollInTurnAnim();
                break;
        }
    }

    /**
     * Only a viewer who is publishing tears down. handlePublishStop first clears frontCamera and
     * frees the publish slot; then the stream's extra info is cleared, publishing and preview
     * stop, the preview view is detached and mic and loopback are turned off.
     */
    final void stopPublishing() {
        if (frontCamera) {
            handlePublishStop(1, publishStreamId);
            LogUtil.logError("MY_SELF : stop publishing(" + publishStreamId + ")");
            zegoLiveRoom.updateStreamExtraInfo("");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);

            zegoLiveRoom.enableMic(false);
            zegoLiveRoom.enableLoopback(false);
            anchorOnLive = false;
            chorusInvite = null;
        }
        // liveView is cleaned whether or not publishing was active, so onDestroy can call this
        // method unconditionally.
        if (liveView != null){
            liveView.setCloseMaiLive(null);
            liveView.hideAvatar();
        }
    }


    /**
     * Returns early before ButterKnife binding. Otherwise it clears the showing flag, stops the
     * packet sound, ends the rain, hides the rain views and restores mShowAllView only when
     * showRedPacketAnim found it visible.
     */
    final void hideRedPackets() {
        if (mSivRedPackets == null) {
            return;
        }
        isRedPacketShowing = false;
        stopMediaPlayer();
        if (allViewVisible) {
            mShowAllView.setVisibility(View.VISIBLE);
        }
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    /**
     * Hides the template views. If a video template is playing, videoView is stopped, released and
     * hidden, and currentVideoUrl is cleared so the same video is not released twice.
     */
    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            bapinController.stopVideo(this.videoView);
            bapinController.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }

    }

    /**
     * Flips isCameraEnabled. Turning the camera off shows the room user's avatar in textureView
     * once extras are loaded; turning it on hides the avatar. tv_nopreview is hidden either way.
     */
    final void toggleCamera() {
        isCameraEnabled = !isCameraEnabled;
        if (isCameraEnabled == false) {
            zegoLiveRoom.enableCamera(false);
            tv_nopreview.setVisibility(View.GONE);
            if (textureView != null  && extras != null) {
                textureView.setUserAvatarViewVISIBLE(extras.getAvatar());
            }
        } else {
            zegoLiveRoom.enableCamera(true);
            tv_nopreview.setVisibility(View.GONE);
            if (textureView != null ) {
                textureView.hideAvatar();
            }
        }
    }

    /**
     * No-op before binding; otherwise plays the pendant wobble animation.
     */
    private void playPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(animation);
    }

    /**
     * Switches between public screen and barrage input, changing the button icon and the input
     * hint to match.
     */
    private void toggleDanmuMode() {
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
     * The gift pool context is written to UserSession before the activity starts, so
     * GiftPoolActivity can read it from there.
     */
    private void openGiftPool() {
        UserSession.setGiftPoolEnabled(true);
        UserSession.setGiftPoolUserId(myUserId);
        UserSession.setGiftPoolRoomNo(chatRoomId);
        UserSession.setGiftPoolType("1");
        UserSession.setGiftPoolRoomId(roomId);
        Intent intent = new Intent(this, GiftPoolActivity.class);
        startActivity(intent);
    }





    /**
     * Refusals are checked in order: chorus category 21, an active mute, a running activity, an
     * existing link and an anchor ban. For example, with endTime 60 s past the current epoch
     * second, the mute toast is shown and nothing is sent.
     */
    final void requestLianMai() {
        if (isTypeTwentyOne()) {
            ToastUtils.showShort("畅享合唱中不允许与主播连麦");
        } else {
            if (endTime > System.currentTimeMillis() / 1000L) {
                //禁言中
                ToastUtils.showShort("禁言中不允许与主播连麦");

            } else {
                if (!activityEnabled) {
                    ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
                } else if (anchorOnLive) {
                    ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                } else if (guardActive) {
                    ToastUtils.showShort("主播当前已禁麦");
                } else {
                    applyForMic();
                }
            }
        }
    }

    private void releaseLiveRoom() {
        // Stops phone state updates before the listener reference is dropped.
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener,
                    PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        mediaRecorder = null;
        // All Zego callbacks are cleared before logoutRoom, so no callback reaches this activity
        // after teardown.
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setZegoLivePublisherCallback(null);// 不再接收直播回调
            zegoLiveRoom.setZegoLivePlayerCallback(null);// 不再接收拉流回调
            zegoLiveRoom.setZegoRoomCallback(null);// 不再接收房间回调
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();
        }
        // Each playback slot then releases its own resources.
        for (ViewLive liveView : liveViews) {
            liveView.release();
        }
    }

    /**
     * The order matters: initViewsAndServices creates bitmapList and the picture lists, initLive
     * needs the bound slots, and setAdapterClickListeners needs the adapters from
     * initAudienceAdapter and initMessageList.
     */
    private void initUi() {

        initViewsAndServices();
        initLive();
        initHeartBitmaps();
        initAudienceAdapter();
        initMessageList();
        setAdapterClickListeners();
        initGifView();
        initColorAnim();
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction,null);
        afterAudienceAdapter= new AfterAudienceAdapter(R.layout.adapter_induction,null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        mRlAudienceList.setLayoutManager(layoutManager);
    }

    /**
     * Calls startPlay for each known stream. requestJoinLive runs it after publishing starts, and
     * startPlay reuses a slot that already holds a given stream.
     */
    private void playAllStreams() {
        for (ZegoStreamInfo info : streamInfos) {
            onStreamAdded(info.streamID, info);
        }
    }

    /**
     * Each subscription is disposed only when it exists and is still live.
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
     * Ignored while isRequesting is set. A swipe is the gap between the up and down X. With down
     * 100 and up 250, the 150 px gap exceeds maxHeight (120), so a rightward swipe hides the
     * panels once and sets isFollowing; a leftward swipe of the same size shows them again and
     * clears it.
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
        // Empty input only shows a toast.
        if (TextUtils.isEmpty(commentEt.getText().toString())) {
            /*消息为空*/
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        } else {
            /*发送获取到的文本*/
            String s = commentEt.getText().toString().trim();

            // Input of 50 characters or more is refused before anything is sent.
            if (commentEt.getText().length() >= 50) {
                ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
                return;
            }
            // The trimmed text goes out as type "1" with the session name and avatar;
            // WatchLiveDanmuMessageListener handles the reply.
            liveApi.sendRoomText(s, UserSession.getUserName(), UserSession.getAvatar(), "1", new WatchLiveDanmuMessageListener(this));

            // The box is cleared right after the send is handed off, without waiting for the
            // reply.
            commentEt.setText("");

        }
    }

    private void hideVideoClose() {
        iv_video_close.setVisibility(View.GONE);
    }


    /**
     * There are two entry paths. With cacheEnabled and a stored token, the viewer is reported to
     * the room (voice value 50) and a periodic refresh is scheduled. Otherwise the activity logs into the
     * Zego room "#s-" + myUserId (e.g. "#s-123") and adds the streams it reports.
     */
    private void enterRoom() {
        String token = TokenManager.getInstance().getToken();
        if (cacheEnabled && !TextUtils.isEmpty(token)) {
            mVoiceControlView.setVisibility(View.VISIBLE);
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLianMaiModel.setVisibility(View.GONE);
            RoomApi3.sendVoiceValue(TAG, token, chatRoomId, 50, new WatchLiveEnterRoomTvCallback(WatchLiveActivity.this));
            // The heartbeat is removed before it is posted again, so repeated entries keep only
            // one pending refresh.
            Handler handler = refreshHandler;
            if(handler!=null){
                handler.removeCallbacks(refreshTask);
                refreshHandler.postDelayed(refreshTask,20000);
            }

        } else {
            mVoiceControlView.setVisibility(View.GONE);
            mixStreamId = "#s-" + myUserId;
            // Room config and speaker are set before loginRoom.
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(true);

            // Logs in with role 2. With code 0, the reported streams are played and masked and
            // isLiveStarted is set; any other code is logged and leaves isLiveStarted false, so a
            // later onStartLive tries again.
            zegoLiveRoom.loginRoom(mixStreamId, 2, (i, zegoStreamInfos) -> {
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
     * Shows the head of baScreenMsgs, which does nothing while bapinShown is set; with an empty
     * queue the template views are hidden.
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


    /**
     * Shows the first goods gift, if there is one.
     */
    private void showFirstPresent() {
        if (presentGoods!=null&&presentGoods.size()>0)
          showPresentGoods(presentGoods.get(0));
    }

    /**
     * Tapping an avatar or a chat line looks up that user's mic info through roomController,
     * anchored at the tapped view.
     */
    private void setAdapterClickListeners() {
        userIconAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> sendChatMessage(userIconAdapter.getData().get(position).getUserId(), view));
        messageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> sendChatMessage(messageAdapter.getData().get(position).getUserId(), view));
    }

    /**
     * 显示评论输入框
     */
    private void showCommentInput() {
        // Swaps the bottom bar for the input row and opens the keyboard on commentEt; the keyboard
        // listener in initStatusBar swaps them back once the keyboard closes.
        bottomLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
        commentEt.findFocus();
        DensityUtils.showSoftInput(commentEt, this);
    }

    /**
     * Barrage options are fixed here. DanmuAdapter then gets its items from addChatMessage,
     * appendSelfMessage and handleMessage.
     */
    private void initDanmu() {

        BarrageView.BarrageOptions options = new BarrageView.BarrageOptions();
        options.setGravity(7);
        options.setInterval(120L);
        options.setSpeed(250, 29);
        options.setModel(1);
        options.setRepeat(1);
        options.setClick(false);
        mDanmuView.setOptions(options);
        barrageAdapter = new DanmuAdapter(this, null, this);
        mDanmuView.setAdapter(barrageAdapter);
    }

    /**
     * userIconAdapter starts empty; room user and member callbacks fill it.
     */
    private void initAudienceAdapter() {
        pendingCount = -DensityUtils.dp2px(BaseApplication.getInstance(), 4.0F);
        new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    /**
     * Registers this activity with the chat presenter for room callbacks; onRoomRefresh calls it
     * again.
     */
    private void requestRoomInfo() {
        liveApi.setRoomListener(this);
    }

    /**
     * Members known to LivingMemberStore are added to the avatars, counted and announced in both
     * the barrage and the message list. For an unknown account, roomController.leaveRoom is called
     * with that account, and nothing is shown here.
     */
    private void addChatRoomMember(String account) {
        Log.d("1223", "getChatRoomMember: " + account);
        isKicked = LivingMemberStore.hasLivingMember(account);
        if (!isKicked) {
            roomController.leaveRoom(TAG, account);
        } else {
            LivingMemBerAbout memBean = LivingMemberStore.getLivingMember(account);
            RoomUserBean.DataBean roomUser = new RoomUserBean.DataBean(memBean.getUser_id(), memBean.getAvatar(), memBean.getUser_name());
            userIconAdapter.addData(roomUser);
            userIconAdapter.notifyDataSetChanged();
            updateWatchCount(userIconAdapter.getData().size());
            if (giftWindow != null) {
                giftWindow.refresh();
            }

            SendMsgEntity chatMessage = new SendMsgEntity(memBean.getUser_id(),memBean.getUser_name(), memBean.getAvatar(), getString(R.string.inroom), "");
            addChatMessage(chatMessage);
            appendMessage(chatMessage, "");
        }
    }

    /**
     * appendMessage and the other adders scroll this list to the last item after each addition.
     */
    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(messageAdapter);
    }

    private void initLive() {
        // textureView goes into slot 0 and tvAudience1 into slot 1, and both get the shared Zego
        // room before any callback is set.
        textureView.setActivityHost(this);
        liveViews.add(textureView);
        liveViews.add(tvAudience1);
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        for (int i = 0; i < liveViews.size(); i++) {
            liveViews.get(i).setZegoLiveRoom(zegoLiveRoom);
        }
        // Callbacks are registered before the Zego config is applied and the resolution adjusted.
        initComponents();
        bapinController = new LiveRoomPresenter();
        new ActivityHelper(this).setListener(this);
        ZegoManager.getInstance().applyConfig();
        adjustResolution();
        enableReverb();
        // The media player is set up with volume 100, and WatchLiveMediaPlayerCallback handles its
        // events.
        zegoMediaPlayer = new ZegoMediaPlayer();
        zegoMediaPlayer.init(0, 0);

        /*设置音量*/
        zegoMediaPlayer.setVolume(100);

        zegoMediaPlayer.setEventWithIndexCallback(new WatchLiveMediaPlayerCallback(this));


    }

    /**
     * Runs only for logged-in users. If the socket service is not running, it is started and
     * isBaPingPending is set, which makes onResume call this method again while a room id is
     * known.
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
        startService(new Intent(this, RecordService.class));//启动服务
        chorusEnabled = bindService(new Intent(this, RecordService.class), recordServiceConnection, Context.BIND_AUTO_CREATE);
        bitmapList = new ArrayList<>();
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
        // Runs over the six giftImages and indexes pictureViews with the same i, so both lists are
        // filled in the same order. Each position gets a looping heart picture and a candle frame
        // animator.
        for (int i = 0; i < giftImages.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            pictureViews.get(i).setLoop(true);

            FrameAnimator anim = new FrameAnimator(giftImages.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true);
            audienceItems.add(anim);
        }

        linkUsers = new ArrayList<>();

        attentionViews.add(ivOne);
        attentionViews.add(ivTwo);
        attentionViews.add(ivThree);
        attentionViews.add(ivFour);
        attentionViews.add(ivFive);
        attentionViews.add(ivSix);

        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        audienceItem = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);

        bitmapList = new ArrayList<Bitmap>();
        // llSubtitles is measured without constraints to get its natural width before layout.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(measureSpec, measureSpec2);
        countdownSeconds = llSubtitles.getMeasuredWidth();

        final WindowManager wm = this.getWindowManager();

        retryCount = wm.getDefaultDisplay().getWidth();

        giftAnimView = new GiftControl(this);
        giftAnimView.setGiftLayout(false, giftLl, 4);
        // Puts the tree video surface above other media surfaces.
        mTreeView.setZOrderMediaOverlay(true);

        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(0);
        // When the recording ring reaches 100, recording is finished.
        tvCount.setProgressListener(0, (what, progress) -> {
            if (progress == 100) {
                onRecordFinished();

            }

        });
        explosionField = ExplosionField.attach2Window(this);

        ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
        // The co-host view records swipe start and end on its own. Returning false leaves the
        // event to the view's normal handling, so its clicks still work.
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

    /**
     * Shows the room cover as a video instead of the still image, and restarts it on completion so
     * it loops. An exception while setting the path is only printed.
     */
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
            e.printStackTrace();
        }
    }

    /**
     * Six heart bitmaps fill bitmapList for BitmapProvider. The end point and provider are set in
     * a post, after zanView is measured: a 400 px wide view gets its end point at (200, 0).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initHeartBitmaps() {
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmapList.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());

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
        // The user counts as already linked if any mixed stream id equals the user id.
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
        // Confirming sends a mic invite from the session user to userId for the session room.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            liveApi.sendInviteMic(UserSession.getToken(), UserSession.getUserId(),UserSession.getRoomId(), userId, new WatchLiveInviteMicMessageCallback(WatchLiveActivity.this));
        });
        alertDialog.show();
    }


    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new WatchLiveImCallback(this));
    }

    /**
     * Shows the still cover and stops the video background first. Skipped once the activity is
     * finishing.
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

    /**
     * The recorder is built before its callback is set. Each setter then attaches a callback
     * object, and the mixer forwards its results to onMixConfigResult.
     */
    private void initComponents() {
        mediaRecorder = new ZegoMediaRecorder();
        setRecordCallback();
        setPublisherCallback();
        setPlayerCallback();
        setRoomCallback();
        setIMCallback();
        listenPhoneState();
        streamMixer.setCallback((stateCode, mixStreamId, info) -> onMixConfigResult(stateCode, mixStreamId, info));
    }

    /**
     * An empty URL ends the chain. After 40 s the pendant wobbles and the SVGA plays; its end
     * callback schedules the next round with the current topicUrl, so a new topic takes effect on
     * the next cycle.
     */
    private void showTopicAnim(String url) {
        Log.i("GiftControl", "showTopicAnim  uri : " + url);
        if (TextUtils.isEmpty(url)) return;
        if (mRelativeLayoutAll != null) {
            mRelativeLayoutAll.postDelayed(() -> {
                playPendantAnimation();
                Log.i("GiftControl", "showTopicAnim 444 uri : " + url + " mTopicURL : " + topicUrl);
                ViewAnimUtils.playSvgaWithCallback(mPartyPendant, url, () -> {
                    showTopicAnim(topicUrl);
                });
            }, 40000L);
        }
    }

    /**
     * 监听 播放
     */
    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new WatchLivePlayerCallback(this));
    }

    /**
     * 监听 推流
     */
    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new WatchLivePublisherCallback(this));
    }

    /**
     * 监听录制
     */
    private void setRecordCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new WatchLiveRecordCallback(this));
    }

    /**
     * 监听房间
     */
    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new WatchLiveRoomCallback(this));
    }

    /**
     * Compares livingMember's id with the session user. livingMember is replaced by the lucky-draw
     * member lookups, so this is true when the session user is that member.
     */
    final boolean isHost() {
        return livingMember != null && livingMember.getUser_id() != null && livingMember.getUser_id().equals(UserSession.getUserId());
    }

    /**
     * Logs into EMClient with the session user id and a password built from it;
     * WatchLiveLoginCallback handles the result.
     */
    final void loginChat() {
        Log.i("aaa", "loginHuanXin  getUserId : " + UserSession.getUserId());
        EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(),
                new WatchLiveLoginCallback(this));
    }

    /**
     * Records whether mShowAllView is visible for hideRedPackets, shows the packet view, parses
     * and plays the packet SVGA and starts the red packet sound.
     */
    private void showRedPacketAnim() {
        try {
            if (null == mSivRedPackets) return;
            allViewVisible = mShowAllView.getVisibility() == View.VISIBLE;
            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new WatchLiveSvgaCallback(this));
            playRawSound(R.raw.redpacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens MainActivity and finishes, so the chat cleanup in finish runs.
     */
    public void backToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void resumeMusic() {
        if (musicManager != null) {
            musicManager.b();
        }
    }

    /**
     * Drops pending uiHandler messages with these what-codes.
     */
    public void clearPendingMessages() {
        uiHandler.removeMessages(100);
        uiHandler.removeMessages(3000);
        uiHandler.removeMessages(300);
        uiHandler.removeMessages(400);
        uiHandler.removeMessages(450);
        uiHandler.removeMessages(200);
        uiHandler.removeMessages(4000);
        uiHandler.removeMessages(3000);
    }

    /**
     * Clears chorus state before a new chorus is chosen.
     */
    public void resetState() {
        chorusStarted = false;
        chorusPending = false;
        chorusLrc = null;
        chorusUserName = null;
        chorusStreamId = null;
        chorusMusicPath = "";
        chorusProgress = 0;
    }

    public void bindChatListener() {
        liveApi.registerCallback(new WatchLiveMessageListener(this));
    }

    /**
     * After 500 ms, sends a type 6 room message naming the chorus song. It is skipped if the
     * barrage view is gone or no song name is set.
     */
    public void sendChorusMessage() {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView == null) return;
                if (TextUtils.isEmpty(chorusSongName)) return;
                BaPingChatMessage baPingNoHostMessage = new BaPingChatMessage();
                baPingNoHostMessage.setType(6);
                baPingNoHostMessage.setMusicName("当前合唱歌曲：《" + chorusSongName + "》");
                ContentApi.sendRoomMessage(TAG, 0, roomId,
                        UnescapedGsonUtils.toJson(baPingNoHostMessage), new WatchLiveMusicCallback(this));
            }, 500);
        }
    }

    /**
     * Example: in portrait (rotation 0), a 1280x720 config has width greater than height, so
     * encode and capture become 720x1280. In landscape (rotation 1), a 720x1280 config is swapped
     * back. The result is written back to ZegoManager.
     */
    protected void adjustResolution() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int resolutionWidth = config.getVideoEncodeResolutionWidth();
        int resolutionHeight = config.getVideoEncodeResolutionHeight();

        // 分辨率宽高与屏幕方向不一致时互换
        if ((rotation == 0 || rotation == 2) && resolutionWidth > resolutionHeight
                || (rotation == 1 || rotation == 3) && resolutionHeight > resolutionWidth) {
            config.setVideoEncodeResolution(resolutionHeight, resolutionWidth);
            config.setVideoCaptureResolution(resolutionHeight, resolutionWidth);
        }

        ZegoManager.getInstance().setAvConfig(config);
    }

    /**
     * Fades the cake, posts message 4000 after 500 ms, and fades one attention view for each
     * candle animator.
     */
    public void resetCakeViews() {
        ViewAnimUtils.fadeOut(cakeBg);
        uiHandler.sendEmptyMessageDelayed(4000, 500);
        Log.e(TAG, "0f   ");
        for (int i = 0; i < audienceItems.size(); i++) {
            ViewAnimUtils.fadeOut(attentionViews.get(i));
        }
    }

    /**
     * Built once and reused. A submitted notice's content goes to onTipShown.
     */
    public void showNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(chatRoomId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setListener((title, content) -> onTipShown(content));
    }

    /**
     * The timer's frame durations are summed; three 1000 ms frames give 3000 ms. After that delay
     * the timer hides and the chorus lyrics, or a no-lyrics label, appear from time 0.
     */
    public void playChorusTimer() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvChorusTimer.getBackground();

        animationDrawable.start();

        // 计算动画总时间
        int duration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }

        new Handler().postDelayed(() -> {
            mIvChorusTimer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chorusLrc)) {
                mLrcChorusView.loadLrc(chorusLrc);
            } else {
                mLrcChorusView.setLabel(getString(R.string.lrc_none));
            }
            chorusProgress = 0;
            mLrcChorusView.updateTime(0);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, duration);
    }

    /**
     * 重置texture view的宽高
     */
    public void resetTextureLayout() {
        // Makes the room user's view fill its parent again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        textureView.setLayoutParams(params);
    }

    public void startCountdown() {
        tvCount.restart();
    }

    /**
     * Type "2" rooms split the width: on a 1080 px screen each view is 540 px wide, the room user
     * at the start and the co-host at the end. Other rooms give the room user the full screen and
     * put the co-host in a 300x170 dp window at the end.
     */
    public void updateVideoLayout() {
        if (extras != null && "2".equals(extras.getType())) {
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth() / 2, -1);
            lp1.addRule(RelativeLayout.ALIGN_PARENT_START);
            textureView.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth() / 2, -1);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvAudience1.setLayoutParams(lp2);
        } else {
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(-1, -1);
            textureView.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 300f), DensityUtils.dp2px(this, 170f));
            lp3.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvAudience1.setLayoutParams(lp3);
        }
    }

    /**
     * Only slots playing someone else's stream are stopped through stopPlayStream. Every slot is
     * then reset, including a publishing one, and the room user's view fills the screen again.
     */
    protected void stopAllStreams() {
        for (ViewLive cacheLiveView : liveViews) {
            if (!cacheLiveView.getPublishView() && cacheLiveView.getPlayView()) {
                stopPlayStream(cacheLiveView.getStreamID(), false);
            }
            cacheLiveView.reset();
        }

        resetTextureLayout();
    }

    /**
     * Stops the media player and music, hides the lyrics and, while the download dialog is up,
     * closes it and cancels the download by its "download_song" tag.
     */
    public void stopChorus() {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
        }
        pauseMusic();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        BaseDialogFragment dialog = downloadDialog;
        if (dialog != null && dialog.isShowRequested()) {
            downloadDialog.dismiss();
            OkGo.getInstance().cancelTag("download_song");
        }
    }

    public void pauseMusic() {
        if (musicManager != null) {
            musicManager.d();
        }
    }

    /**
     * Stores the new balance and passes it to the open gift window.
     */
    @Override
    public void showTopResult(String newBalance) {
        currency = newBalance;
        if (giftPopupWindow != null) {
            giftPopupWindow.setBalance(currency);
        }
    }

    /**
     * Runs once per pause: if the pause background is not shown yet, templates are cleared, all
     * streams stop and it appears. startPlay hides it when the room user's stream returns.
     */
    protected void resumeFromPause() {
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            onPrepare();
            stopAllStreams();
            ivPauseBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the panels, stops the recording service, hides the record frame and clears both
     * recording flags.
     */
    public void onRecordFinished() {
        setPanelsVisible(true);
        isRecording = false;
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        isRecordRequested = false;
    }

    /**
     * The keyboard listener puts the bottom bar back and hides the input row once the keyboard is
     * fully closed (not popped and height 0).
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar lp = statusBarConfig;
        lp.a(true);
        // 键盘收起时恢复底部栏
        lp.a((isPopup, keyboardHeight) -> {
            if (!isPopup && keyboardHeight == 0) {
                llBottom.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }
        });
        lp.g();
    }

    public void onRoomRefresh() {
        requestRoomInfo();
    }

    /**
     * Returns null for an empty id or when no slot holds that stream.
     */
    protected ViewLive findLiveViewByStreamId(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return null;
        }
        ViewLive result = null;
        for (ViewLive live : liveViews) {
            if (streamId.equals(live.getStreamID())) {
                result = live;
                break;
            }
        }
        return result;
    }

    /**
     * Both runnables set random RGB colours, each channel 0 to 255, and post themselves again 200
     * ms later. They run until removed in onRefresh, showLuckAudience, showLuckResult or
     * onDestroy.
     */
    public void initColorAnim() {
        colorHandler = new Handler();
        luckHandler = new Handler();
        Random random = new Random();
        colorRunnable = () -> {
            tvQi.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvDai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvJing.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvCai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvBiao.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvYan.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            colorHandler.postDelayed(colorRunnable, 200L);
        };
        luckColorRunnable = () -> {
            tvLuckStart.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            luckHandler.postDelayed(luckColorRunnable, 200L);
        };
    }

    /**
     * An empty id counts as in use, so requestJoinLive refuses to publish with an empty
     * publishStreamId.
     */
    public boolean isStreamInUse(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return true;
        }
        boolean found = false;
        for (ViewLive live : liveViews) {
            if (streamId.equals(live.getStreamID())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Picks the message icon with or without the unread dot from EMClient's unread count.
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
     * Acts only with exactly two slots: resets the co-host slot, hides the chorus button, stops
     * the chorus and hides both name tags.
     */
    public void closeChorusLive() {
        if (liveViews != null && liveViews.size() == 2) {
            ViewLive live = liveViews.get(1);
            if (live != null) {
                live.reset();
                mStartChours.setVisibility(View.GONE);
                stopChorus();
                textureView.setLeftUserNameVisibility(false);
                tvAudience1.setRightUserNameVisibility(false);
            }
        }
    }

    /**
     * Shows the head of the gift queue; showGiftAnim ignores the call while another gift plays.
     */
    public void showNextGift() {
        if (emGiftQueue.size() > 0) {
            showGiftAnim(emGiftQueue.get(0), false);
        }
    }

    /**
     * Three copies of the same heart drawable at 64 dp square; the bubble click listener is built
     * with 500L.
     */
    public void initGifView() {
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(list);
        mGifView.setHeartSize(DensityUtils.dp2px(64f), DensityUtils.dp2px(64f));
        mIvBubbleView.setOnClickListener(new WatchLiveBubbleClickListener(this, 500L));
    }

    /**
     * If this viewer is linked, a close-mic message is sent first. The chat listeners are then
     * removed, the chat room left and liveApi set null, so onDestroy does not repeat this.
     */
    @Override
    public void finish() {
        super.finish();
        Log.d(TAG, "finish()");

        if (liveApi != null) {
            if (anchorOnLive) {
                liveApi.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), hostId, new WatchLiveCloseMicMessageListener(this));
            }
            EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
            EMClient.getInstance().chatManager().removeMessageListener(liveApi);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            liveApi = null;
        }
    }

    /**
     * JoinChatRoomCallback handles the result.
     */
    public void joinChatRoom() {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new JoinChatRoomCallback(this));
    }

    /**
     * On the main thread, resources are converted to a 780-unit design width, treating the screen
     * as landscape when its width exceeds its height.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    /**
     * Sets concert-hall reverb with fixed damping, dry/wet ratio, reverberance and room size; does
     * nothing before the Zego room exists.
     */
    public void enableReverb() {
        if (zegoLiveRoom != null) {
            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 1.0f;
            param.dryWetRatio = 0.5f;
            param.reverberance = 0.2f;
            param.roomSize = 0.5f;
            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    /**
     * Codes 3 to 5 are ignored, 100 updates the follow icon, 200 forwards the content to uiHandler
     * as message 291, and 800 requests the lala room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage livePlayMessage) {
        switch (livePlayMessage.getCode()) {
            case 3:
            case 4:
            case 5:
                break;
            case 100:
                updateAttentionState(livePlayMessage.getIsLike());
                break;
            case 200:
                Message message = new Message();
                message.obj = livePlayMessage.getContent();
                message.what = 291;
                uiHandler.sendMessage(message);
                break;
            case 800:
                roomController.requestLalaRoom(TAG, roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Registers WatchLivePhoneStateListener for call state; releaseLiveRoom unregisters it.
     */
    protected void listenPhoneState() {
        phoneStateListener = new WatchLivePhoneStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) (getSystemService(Context.TELEPHONY_SERVICE));
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void initData() {
        initData(getIntent());
    }

    /**
     * Pulses the title's alpha and scale without end, in a 1200 ms cycle.
     */
    public void showBaTitle(String text) {
        if (mBaTitleView == null) {
            return;
        }
        mBaTitleView.setText(text);
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);

        translateXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.play(translateXAnimator).with(scaleXAnimator).with(scaleYAnimator);
        scaleAnimator.setDuration(1200);
        scaleAnimator.start();
        scaleAnimator.addListener(new WatchLiveAnimatorListener(this));
    }

    /**
     * Code 101 returns screen-capture consent: the panels hide and recording starts 500 ms later.
     * Code 1004 returns from MessageActivity and leads to the main screen. Overlay permission (12)
     * is handled in the cancelled branch by checking canDrawOverlays again.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 101) {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                setPanelsVisible(false);
                isFollowing = true;
                uiHandler.postDelayed(() -> {
                    recordService.setMediaProjection(mediaProjection);
                    recordService.startRecording();
                    flRecord.setVisibility(View.VISIBLE);
                    startCountdown();
                }, 500);
            } else if (requestCode == 1004) {
                backToMain();
            }
        } else if (requestCode == 12 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.canDrawOverlays(this)) {
            sendLocalBroadcast();
            finish();
        }
    }

    /**
     * Back opens the exit confirmation instead of leaving right away.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Ignored before binding; otherwise animates the template out and hides it.
     */
    @OnClick(R.id.iv_close_ba_ping)
    public void onCloseBaPingClicked() {
        if (ivTemplate == null) {
            return;
        }
        onGuest();
        hideTemplate();
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        stopChorus();
    }

    /**
     * In landscape, density is converted again for the 780-unit design width.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 780.0F, true);
        }
    }

    /**
     * Window flags are set before super.onCreate. The later setSoftInputMode call replaces the
     * earlier one, so the window pans when the keyboard opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideVideoClose();
        // Read right after binding as the resting X of the lucky-user panel.
        luckyUserOffsetX = mLayoutLuckyUser.getX();
        attentionReceiver = new LiveStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ATTENTION");
        // The receiver handles "ATTENTION" only; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, intentFilter);
        bindAttentionClick();
    }

    /**
     * Order: the service is unbound only if bound, handlers are cleared so no delayed message
     * reaches released views, and publishing stops before releaseLiveRoom logs out of the Zego
     * room.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadMessageHistory();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        if (liveApi != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
            EMClient.getInstance().chatManager().removeMessageListener(liveApi);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        // Unbinding an unbound connection would throw, hence the flag.
        if (chorusEnabled) {
            unbindService(recordServiceConnection);
            chorusEnabled = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        if (bitmapList != null) {
            bitmapList.clear();
            bitmapList = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2 = null;
        }
        // luckHandler and colorHandler are created together in initColorAnim, so one check covers
        // both.
        if (luckHandler != null) {
            luckHandler.removeCallbacks(luckColorRunnable);
            colorHandler.removeCallbacks(colorRunnable);
        }
        if (paiMaiDialog != null) {
            paiMaiDialog.cancelMaiTimer();
        }
        stopMediaPlayer();
        resumeMusic();
        stopPublishing();
        releaseLiveRoom();
        if (bapinController != null) {
            bapinController.stopVideo(videoView);
        }
        redPacketsView.stopRain();
    }

    /**
     * Marks the image as locally sent, queues it and shows the head; the balance carried by the
     * message replaces currency.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg baScreenMsg) {
        giftEnabled = true;
        baScreenMsgs.add(baScreenMsg);
        showBapinScreen(baScreenMsgs.get(0));
        currency = baScreenMsg.getCurrency();
    }

    /**
     * From API 23 the overlay permission is needed. Without it, the settings screen opens with
     * request code 12 and onActivityResult finishes the flow.
     */
    @OnClick(R.id.iv_bottom_xing)
    public void onFloatViewClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                sendLocalBroadcast();
                finish();
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 12);
            }
        } else {
            sendLocalBroadcast();
            finish();
        }
    }

    /**
     * Code 1 sends the viewer back to the main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        if (codeEvent.getCode() == 1) {
            backToMain();
        }
    }

    /**
     * A new intent reloads the room from its extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    /**
     * Marks the activity hidden and pauses Zego module 12 only while baScreenOpened is set.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
        if (zegoLiveRoom != null && baScreenOpened) {
            zegoLiveRoom.pauseModule(12);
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

    /**
     * Reloads the cover (mp4 URLs as video, others as a still image), retries the socket when
     * pending and resumes module 12.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
        baScreenOpened = true;
        updateMsgRedDot();
        if (!TextUtils.isEmpty(coverUrl3)) {
            if (coverUrl3.endsWith("mp4")) {
                playBackgroundVideo(coverUrl3);
            } else {
                showBackgroundImage(coverUrl3);
            }
        }
        if (isBaPingPending && !TextUtils.isEmpty(roomId)) {
            startWebSocket();
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.resumeModule(12);
        }
    }

    /**
     * Whatever was saved is cleared, so a recreated activity keeps none of it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Refused while an incoming chorus request dialog is shown; otherwise clears chorus state and
     * opens the music library.
     */
    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        resetState();
        showMusicLibDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity entity) {
        Log.d(TAG, "onSubscribePublicMessage:" + entity);
    }

    /**
     * Selection flips the view: turning it off sends room message type 15 and turning it on sends
     * type 16.
     */
    @OnClick(R.id.iv_switch_voice)
    public void onSwitchVoiceClicked() {
        if (mSwitchVoiceView.isSelected()) {
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
            baPingChatMessage.setType(15);
            ContentApi.sendRoomMessage(TAG, 0, roomId, UnescapedGsonUtils.toJson(baPingChatMessage), new WatchLiveVoiceSwitchCallback(this));
        } else {
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
            baPingChatMessage.setType(16);
            ContentApi.sendRoomMessage(TAG, 0, roomId, UnescapedGsonUtils.toJson(baPingChatMessage), new WatchLiveSwitchVoiceCallback(this));
        }
    }

    /**
     * Feeds the same swipe detection as the touch listener on tvAudience1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent: " + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            handleSwipeGesture();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Dispatches the clicks that ButterKnife binds to the listed ids.
     */
    @OnClick({R.id.headicon, R.id.iv_beauty, R.id.iv_close, R.id.iv_message, R.id.tv_audience1, R.id.iv_bottom_more, R.id.iv_invite_lala_star, R.id.iv_gift_poll,
            R.id.iv_live_lalaOnline, R.id.btn_common_chat, R.id.iv_bottom_shopping, R.id.iv_comment, R.id.iv_share, R.id.iv_lianmai_model, R.id.iv_gift, R.id.iv_bottom_redpacket, R.id.iv_video_close,
            R.id.commnt_send, R.id.tv_count, R.id.iv_lala_close, R.id.iv_close_red, R.id.iv_music, R.id.iv_bottom_give, R.id.iv_bascreen, R.id.layout_room_user_nun, R.id.iv_sound_effect,
            R.id.img_start, R.id.iv_live_paimai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.headicon:
                // The room user's avatar opens that user's mic info.
                roomController.requestMicInfo(TAG, roomId, anchorId, view);
                break;
            case R.id.img_start:
                // luckyUserId may be null here, so equals is called on the session id. Only the drawn
                // user who is currently linked (status "2") can start the draw.
                if (UserSession.getUserId().equals(luckyUserId) && "2".equals(lianMaiStatus)) {
                    liveApi.sendExtractEvent(roomId, anchorId, luckyPrizeId, luckyUserId, new WatchLiveExtractMessageListener(this));
                    luckyUserId = "";
                    break;
                }
                if (UserSession.getUserId().equals(luckyUserId) && !"2".equals(lianMaiStatus)) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                    break;
                }
                if (!UserSession.getUserId().equals(luckyUserId)) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                    break;
                }
                ToastUtil.showToastAlways(this, "请先连麦再点击");
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.iv_bottom_more:
                showLiveMoreWindow();
                break;
            case R.id.iv_bottom_redpacket:
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_gift:
                showGiftPopup(view, anchorId);
                break;
            case R.id.iv_gift_poll:
                openGiftPool();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, anchorUserId, anchorName);
                break;
            case R.id.iv_lianmai_model:
                requestLianMai();
                break;
            case R.id.iv_live_lalaOnline:
                if (isClickAllowed()) {
                    requestOnlineParty();
                }
                break;
            case R.id.iv_live_paimai:
                showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.iv_message:
                // baScreenOpened is cleared so onPause keeps module 12 running; a 1004 result from
                // MessageActivity leads to the main screen. Guests go to login instead.
                baScreenOpened = false;
                if (UserSession.isLogin()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", false);
                    startActivityForResult(intent, 1004);
                    break;
                }
                UserSession.toLogin(this);
                break;
            case R.id.iv_share:
                // The share window gets three stream id forms built from anchorId, plus the cover,
                // room ids, notice and category.
                new ShareWindow(view, this, "1", StreamIdHelper.prefixedStreamId(anchorId),
                        StreamIdHelper.streamIdFrom(anchorId), StreamIdHelper.hashedStreamId(anchorId),
                        anchorId, coverUrl, roomId, chatRoomId, noticeText, categoryName);
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId).show();
                break;
            case R.id.layout_room_user_nun:
                // In TV mode the audience list does not open.
                if (canSpeak()) {
                    return;
                }
                showWatchWindow();
                break;
            case R.id.tv_count:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen progress goes to RoomApi3 for room "-3" when a token exists and, unless
     * isServerTypeOne, to the live stream through liveApi.
     */
    @OnClick(R.id.iv_volume_control)
    public void onVoiceControlClicked() {
        WatchVoiceControlPopup popup = new WatchVoiceControlPopup(this, voiceProgress, mIvBubbleView);
        popup.setListener(progress -> {
            this.voiceProgress = progress;
            Log.i("WatchLiveActivity", "send tvWatchLive mVoiceControlProgress : " + this.voiceProgress);
            String token = TokenManager.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                RoomApi3.sendVoiceValue(TAG, token, "-3", this.voiceProgress, new WatchLiveVoiceProgressCallback(this));
            }
            if (!isServerTypeOne()) {
                liveApi.sendVolume(progress, 0, liveStreamId, new WatchLiveListener(this));
            }
        });
        popup.show();
    }

    /**
     * Replaces the whole list instead of merging.
     */
    private void replaceBlockedIds(List<String> blockList) {
        blockedIds.clear();
        blockedIds.addAll(blockList);
    }

    /**
     * Reuses the shared player: stop and reset put it back to idle so a new source can be set. The
     * raw descriptor is closed once the source is set, and playback starts when async preparing
     * ends.
     */
    private void playRawSound(int resId) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(resId);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1.0F, 1.0F);
            mediaPlayer.setOnPreparedListener(player -> {
                Logger.d("onPrepared()");
                mediaPlayer.start();
            });
            mediaPlayer.setOnCompletionListener(player -> Logger.d("onCompletion()"));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A helper is created on the first call or when isHdVideo is set. Otherwise the one from an
     * earlier call is reused.
     */
    @Override
    public void onCommand(final String userId) {
        if (this.isHdVideo || this.helper == null) {
            this.helper = new SubtitleHelper(this.llSubtitles, this.countdownSeconds, this.retryCount, this.tvSubtitles, BaseApplication.getInstance());
            this.helper.start();
            this.isHdVideo = false;
        }
        // The done callback is set again on each call.
        this.helper.addText(userId);
        this.helper.setDoneCallback(new WatchLiveSubtitleDoneCallback(this));
        if (this.isShowingGift) {
            this.helper.start();
            this.isShowingGift = false;
        }
    }

    /**
     * Stops all six candle animators.
     */
    @Override
    public void onDisconnect() {
        for (int i = 0; i < audienceItems.size(); i++) {
            final FrameAnimator animator = audienceItems.get(i);
            animator.stop();
        }
    }

    /**
     * Called when a rain ends: clears chorusMode, drops the finished head packet, and shows the
     * next one or hides the rain views when none is left.
     */
    @Override
    public void onEnter() {
        chorusMode = false;
        if (redBaoList.size() > 0)
            redBaoList.remove(0);

        if (redBaoList.size() > 0) {
            RedBaoEntity entity = redBaoList.get(0);
            onRedPacketReceived(entity);
        } else {
            hideRedPackets();
        }
    }

    /**
     * Starts only the candle at the given index: "2" starts the third one. A non-number throws
     * NumberFormatException; an index past the last does nothing.
     */
    @Override
    public void onFailMessage(String indexTabs) {
        final int index = Integer.parseInt(indexTabs);
        for (int j = 0; j < audienceItems.size(); j++) {
            final FrameAnimator animator = audienceItems.get(j);
            if (j == index) {
                animator.start();
            }
        }
    }

    /**
     * When the template is visible, it spins twice while fading and shrinking over 1500 ms, and
     * WatchLiveAnimationEndListener finishes the hide. A video template is stopped and the
     * countdown and close views are hidden.
     */
    @Override
    public void onGuest() {
        Log.d(TAG, "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1f, 0f);
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720f, 0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1f, 0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.play(alpha).with(rotation).with(scaleX).with(scaleY);
            set.setDuration(1500);
            set.start();
            set.addListener(new WatchLiveAnimationEndListener(this));
        }
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            bapinController.stopVideo(videoView);
            bapinController.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }
    /**
     * Drops pending uiHandler messages, stops the candle, cake and tree animations, unselects each
     * attention view and marks the viewer as no longer watching.
     */
    @Override
    public void onInvite() {
        clearPendingMessages();
        int i = 0;
        while (i < this.audienceItems.size()) {
            FrameAnimator animator = (FrameAnimator) this.audienceItems.get(i);
            animator.stop();
            ((ImageView) this.attentionViews.get(i)).setSelected(false);
            i++;
        }
        this.ivStar.setVisibility(View.GONE);
        this.isWatching = false;
        this.rlCandle.setVisibility(View.INVISIBLE);
        this.audienceItem.stop();
        this.mTreeView.stopPlayback();
        this.mTreeView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onMute() {
        resetCakeViews();
    }



    /**
     * Stream ids are "s-" plus a user id, so the first two characters are dropped: "s-123" asks
     * for user 123. Empty ids and ids of two characters or fewer are ignored.
     */
    public void requestAnchorInfo(String mStreamID) {
        LogUtil.logDebug(TAG, "getAnchorUserInfo  mStreamID : " + mStreamID);
        if (roomController == null || TextUtils.isEmpty(mStreamID)) return;
        if (mStreamID.length() > 2) {
            this.anchorStreamIdCache = mStreamID;
            String substring = this.anchorStreamIdCache.substring(2);
            LogUtil.logDebug(TAG, "getAnchorUserInfo  userId : " + substring + " roomId : " + roomId);

            roomController.requestUserDetail(TAG, roomId, substring, new WatchLiveAnchorInfoCallback(this));
        }
    }

    /**
     * Closes the gift window before opening the recharge dialog.
     */
    @Override
    public void recharge(String message) {
        if (this.giftPopupWindow != null) {
            this.giftPopupWindow.dismiss();
        }
        new RechargeDialog().show(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        this.audienceVisible = true;
    }

    /**
     * Removes the finished gift, clears the busy flag and shows the next one.
     */
    @Override
    public void onRefresh2() {
        if (this.emGiftQueue.size() > 0) {
            this.emGiftQueue.remove(0);
            emGiftShowing = false;
        }

        showNextGift();
    }
    /**
     * Stops the candles, posts message 450 after 99 s, then shows the star again.
     */
    @Override
    public void onVoice() {
        onInvite();
        uiHandler.sendEmptyMessageDelayed(450, 99_000);
        ivStar.setVisibility(View.VISIBLE);
    }

    public void onNetChangeTo4g() {
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g), getString(R.string.net_change_to_continue), getString(R.string.yes), getString(R.string.no), new WatchLiveNetChangeCallback(this));
    }

    /**
     * Stops the candles and selects their images, then posts message 300 after 2 s.
     */
    @Override
    public void onZone() {
        setMicsActive(false);
        uiHandler.sendEmptyMessageDelayed(300, 2000);
    }

    /**
     * Only "0" and "1" change the icon; other values leave it as it is.
     */
    private void updateAttentionState(String status) {
        switch (status) {
            case "0":
                ivAttention.setSelected(false);
                break;
            case "1":
                ivAttention.setSelected(true);
                break;

        }
    }

    /**
     * Returns the first slot from index size onward that has no stream, making it visible, or
     * null. Passing 0 lets the room user's stream take slot 0; passing 1 skips it.
     */
    protected ViewLive getFreeViewLive2(int size) {
        LogUtils.a("mListViewLive  getFreeViewLive()  startIndex : " +
                size);

        ViewLive live = null;
        int sizeShow = liveViews.size();

        for (int i = size; i < sizeShow; i++) {
            final ViewLive v = liveViews.get(i);
            if (v.isStreamIDEmpty()) {
                live = v;
                v.setVisibility(View.VISIBLE);
                break;
            }
        }
        return live;
    }




    /**
     * On the UI thread: refreshes room info, tells the viewer the anchor went offline, clears the
     * link flag and returns to the main screen.
     */
    @Override
    public void onDismiss() {
        runOnUiThread(() -> {
            if (this.roomController != null) {
                this.roomController.requestRoomInfo(TAG, this.roomId);
            }
            ToastUtils.showShort("主播已下播啦~");
            this.anchorOnLive = false;
            backToMain();
        });
    }

    /**
     * The previous effect is released first. Ids 1 to 9 pick one of nine raw effects; any other id
     * only stops the previous one.
     */
    public void playSoundEffect(@RawRes int id) {
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }

        switch (id) {
            case 1:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects01);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 2:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects02);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 3:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects03);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 4:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects04);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 5:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects05);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 6:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects06);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 7:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects07);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 8:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects08);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 9:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects09);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
        }
    }

    /**
     * Reuses the player the same way as playRawSound, at half volume and prepared asynchronously,
     * since the source is a URL.
     */
    private void playAudio(String audioUrl) {
        try {
            if (mediaPlayer == null) {
                // 打开音频URL的MediaPlayer
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }

            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(0.5f, 0.5f);
            // 使用异步方法来处理准备过程。
            mediaPlayer.setOnPreparedListener(player -> {
                Logger.d("onPrepared()");
                mediaPlayer.start();
            });
            // 设置完成侦听器。
            mediaPlayer.setOnCompletionListener(player -> {
                Logger.d("onCompletion()");
            });
            // 告诉MediaPlayer进入准备状态。
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseLiveView2(String streamID, boolean useLock) {
        Log.i(TAG, "startPlayingStream  releaseLiveView  88   streamID  : " + streamID);
        if (TextUtils.isEmpty(streamID)) return;

        // With useLock, losing the room user's own "s-" stream ends viewing through onDismiss.
        if (useLock) {
            if (streamID.equals("s-" + this.myUserId)) {
                onDismiss();
                return;
            }
        }
        LogUtils.a("mListViewLive  releaseLiveView()");
        int i, size = liveViews.size();
        for (i = 0; i < size; i++) {
            ViewLive main = liveViews.get(i);
            if (streamID.equals(main.getStreamID())) {
                ViewLive item;
                // shift the following occupied views one slot forward
                while (i < size - 1) {
                    // Example with slots [A, B] when releasing A: B is rendered on slot 0's
                    // texture and the two views are swapped, then slot 1 is reset. An empty later
                    // slot stops the shifting.
                    item = liveViews.get(i + 1);

                    if (item.isStreamIDEmpty()) {
                        break;
                    }
                    // A publishing view moves its preview instead of a play view.
                    if (item.getPublishView()) {
                        this.zegoLiveRoom.setPreviewView(main.getTextureView());
                    } else {
                        this.zegoLiveRoom.updatePlayView(item.getStreamID(), main.getTextureView());
                    }
                    ViewLive liveViewTmp = item;
                    main.swapWith(liveViewTmp, false);
                    item = liveViewTmp;
                    main = liveViewTmp;
                    i++;
                    Log.e(TAG, "releaseLiveView: " + publishStreamId);
                    Log.e(TAG, "releaseLiveView: " + item.getStreamID());
                    Log.e(TAG, "releaseLiveView: " + item.getStreamID());
                }
                this.liveViews.get(i).reset();
                break;
            }
        }
        // The layout follows whether the co-host view is still visible.
        if (this.tvAudience1.getVisibility() == View.VISIBLE) {
            updateVideoLayout();// 更新视频布局
        } else {
            resetTextureLayout();// 重置视频布局
        }
    }


    /**
     * Frees the slot before stopping the Zego stream; release is passed on as useLock.
     */
    void stopPlayStream(String streamId, boolean release) {
        if (!TextUtils.isEmpty(streamId)) {
            releaseLiveView2(streamId, release);
            LogUtil.logError(" MY_SELF : stop play stream(" + streamId + ")");
            this.zegoLiveRoom.stopPlayingStream(streamId);

        }
    }

    /**
     * Needs a publish stream id and the co-host view. This viewer's stream goes to tvAudience1 as
     * a publish view with close and camera controls.
     */
    private void startPublishing(InviteEntity message) {
        if (TextUtils.isEmpty(this.publishStreamId) || this.tvAudience1 == null) {
            return;
        }
        this.liveView = this.tvAudience1;

        this.liveView.setStreamID(this.publishStreamId);
        this.liveView.setAuser_id(message.getUser_id());
        this.liveView.setUserName(UserSession.getUserName());
        this.liveView.setLeftCloseViewVisibility(true);//显示关闭按钮
        this.liveView.setSwitchCameraVisibility(true);//显示切换摄像头按钮
        this.liveView.setMaskVisibility(false);
        this.tvAudience1.setVisibility(View.VISIBLE);

        tvAudience1.setCloseMaiLive(new WatchLiveViewListener(this));
        this.liveView.setPublishView(true);
        LogUtil.logError("MY_SELF: start publishing(" + this.publishStreamId + ")");
        this.mixStreamInfos.clear();
        this.mixStreamId2 = "mix-" + this.publishStreamId;
        // Traffic control, preview, mic, camera and loopback at volume 20 are set up before
        // publishing, with capture volume 50; onReply later switches capture between 0 and 50.
        zegoLiveRoom.enableTrafficControl(3, true);
        this.zegoLiveRoom.setPreviewView(this.liveView.getTextureView());
        this.zegoLiveRoom.startPreview();
        this.zegoLiveRoom.enableMic(true);
        this.zegoLiveRoom.enableCamera(true);
        this.zegoLiveRoom.enableLoopback(true);
        this.zegoLiveRoom.setLoopbackVolume(20);
        this.zegoLiveRoom.setCaptureVolume(50);
        // Publishes the session stream id, titled with danmuText, which requestJoinLive sets to
        // the user's name.
        boolean b = this.zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(), this.danmuText, this.maxMicCount);
        this.zegoLiveRoom.setVideoMirrorMode(1, 0);
        this.zegoLiveRoom.setPreviewViewMode(1);
        LogUtil.logError("测试Zego推流: " + b + " streamId: " + StreamIdHelper.sessionStreamId());
        this.liveView.setBottomUserName(UserSession.getUserName());
        this.textureView.setLeftUserNameVisibility(false);
        this.tvAudience1.setRightUserNameVisibility(false);

        updateVideoLayout();

    }


    /**
     * Built once and sized 270 dp wide each time it shows. The confirm listener is set only when
     * the Zego room exists.
     */
    private void showExitDialog() {
        if (exitLiveDialog == null) {
            this.exitLiveDialog = new ExitLiveDialog(WatchLiveActivity.this, "1");
        }
        if (!this.exitLiveDialog.isShowing()) {
            this.exitLiveDialog.show();
            this.exitLiveDialog.setCanceledOnTouchOutside(false);
            Window window = this.exitLiveDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtils.dp2px(this, 270.0F);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(attributes);
            if (zegoLiveRoom == null) return;

            this.exitLiveDialog.setListener(() -> {
                if (zegoLiveRoom == null) return;
                // A publishing viewer also resets camera and audio settings and stops the sound
                // level monitor before leaving.
                if (frontCamera) {
                    stopAllStreams();
                    zegoLiveRoom.setFrontCam(true);
                    ZegoAudioProcessing.enableVirtualStereo(false, 0);
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    zegoLiveRoom.enableSpeaker(true);
                    ZegoSoundLevelMonitor.getInstance().stop();
                    LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                    backToMain();
                } else {
                    zegoLiveRoom.enableSpeaker(true);
                    stopAllStreams();
                    LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                    backToMain();
                }

            });
        }
    }


    /**
     * A successful recharge (code 200) reloads the category data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage rechargeMessage) {
        if (rechargeMessage.getCode() == 200) {
            roomController.requestCategory(TAG);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (outState != null)
            outState.clear();
    }


    /**
     * Removes the named user from the mic queue. The loop breaks right after the removal, since a
     * for-each loop over a standard list throws if it continues after a change.
     */
    @Override
    public void onQuestion(final String streamId) {
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + streamId);
        runOnUiThread(() -> {
            if (paiMaiDialog == null) return;
            if (paiMaiDialog.getMaiList() == null) return;
            for (PaiMaiListBean listBean : paiMaiDialog.getMaiList()) {
                String userId = listBean.getUserId();
                if (userId.equals(streamId)) {
                    paiMaiDialog.getMaiList().remove(listBean);
                    if (paiMaiDialog.getDefaultTag() != null) {
                        paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    paiMaiDialog.stopMaiTimer2();
                    break;
                }
            }
        });
    }

    /**
     * 主播控制麦开关闭逻辑
     */
    @Override
    public void onReply(final String isable) {
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
            // Mutes this viewer's capture while the anchor's mic control is on and restores volume
            // 50 when it is off.
            isSilent = "1".equals(isable);
            if (isSilent) {
                zegoLiveRoom.setCaptureVolume(0);
            } else {
                zegoLiveRoom.setCaptureVolume(50);
            }

            if (isSilent) {
                ToastUtils.showShort("主播已开启控麦");
            } else {
                ToastUtils.showShort("主播已关闭控麦");
            }

        });

    }

    //发送消息
    private void sendBaScreenChat(BaScreenMsg message) {
        // Picks the sender: a locally posted image (giftEnabled) is shown as the session user, a
        // received one as its sender, with type 1 when that sender is the room user. Time and path
        // go into a JSON BaPingChatMessage as the content.
        SendMsgEntity entity = new SendMsgEntity();
        if (giftEnabled) {
            entity.setUsername(UserSession.getUserName());
            entity.setAvatar(UserSession.getAvatar());
            entity.setUserId(UserSession.getUserId());
            entity.setUserType(2);
        } else {
            entity.setUsername(message.getFromName());
            entity.setAvatar(message.getFromAvatar());
            entity.setUserId(message.getFromId());
            if (message.getFromId().equals(myUserId)) {
                entity.setUserType(1);
            } else {
                entity.setUserType(2);
            }
        }
        BaPingChatMessage baPing = new BaPingChatMessage();
        baPing.setTime("" + message.getImgTime());
        baPing.setUri(message.getImgPath());
        entity.setContent(new Gson().toJson(baPing));
        appendMessage(entity, "");
    }

    @Override
    public void onHost() {
        setMicsActive(true);
    }

    /**
     * Pages through the chat room members 10 at a time, starting from an empty cursor, until the
     * cursor comes back null or empty. Every page's members are gathered into the emitted result.
     */
    public void loadChatRoomMembers() {
        Observable.create((io.reactivex.ObservableOnSubscribe<EMCursorResult<String>>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            List<String> members = new ArrayList<>();
            try {
                do {
                    // Each fetch continues from the previous cursor; the first call passes the
                    // cursor of a new, empty result.
                    result = EMClient.getInstance().chatroomManager()
                            .fetchChatRoomMembers(chatRoomId, result.getCursor(), 10);
                    if (result.getData() != null) {
                        members.addAll(result.getData());
                    }
                } while (result.getCursor() != null && !result.getCursor().isEmpty());
                result.setData(members);
                emitter.onNext(result);
            } catch (Exception e1) {
                e1.printStackTrace();
                emitter.onError(e1);
            }
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchLiveMemberListener(this));
    }

    /**
     * The room user comes first, then the current audience. extras must already be bound, since
     * its server type is read here.
     */
    public void showPresentWindow(boolean fromDialog) {
        List<RoomUserBean.DataBean> tempList = new ArrayList<>();
        tempList.add(new RoomUserBean.DataBean(myUserId,
                avatar, defaultUserName));
        tempList.addAll(userIconAdapter.getData());
        presentWindow = new LivePresentWindow(this, liveId,
                fromDialog, chatRoomId, tempList,
                myUserId, "1".equals(extras.getServer_type()), myUserId);
        presentWindow.setPresentListener(new LivePresentListener(this));
        presentWindow.showAt(mRelativeLayoutAll);
    }

    /**
     * Animates every side panel in or out; the tag cloud and forum switch without animation.
     */
    public void setPanelsVisible(boolean visible) {
        ViewAnimUtils.animateVisibility(llRight, "right", visible);
        ViewAnimUtils.animateVisibility(rlHead, "top", visible);
        ViewAnimUtils.animateVisibility(llBottom, "bottom", visible);
        ViewAnimUtils.animateVisibility(giftLl, "left", visible);
        ViewAnimUtils.animateVisibility(mIvLaraLine, "right", visible);

        ViewAnimUtils.animateVisibility(mRank1AllView, "right", visible);
        ViewAnimUtils.animateVisibility(mRank2AllView, "right", visible);
        ViewAnimUtils.animateVisibility(mRank3AllView, "right", visible);
        ViewAnimUtils.animateVisibility(rvMessage, "left", visible);
        mTagCloudView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * audienceItems and giftImages are walked with the same index, so giftImages must hold at
     * least as many items. An active mic leaves its image unselected.
     */
    public void setMicsActive(boolean active) {
        for (int i = 0; i < audienceItems.size(); i++) {
            if (active) {
                audienceItems.get(i).start();
                giftImages.get(i).setSelected(false);
            } else {
                audienceItems.get(i).stop();
                giftImages.get(i).setSelected(true);
            }
        }
    }

    /**
     * Compares roomId with "1"; updateWatchCount adds 30 to the shown count when it matches.
     */
    public boolean isServerTypeOne() {
        return "1".equals(roomId);
    }


    private void startPlay(String streamId, String userId, String userName) {
        Log.d(TAG, "startPlay: streamID=" + streamId + ", userId=" + userId + ", userName=" + userName);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        ViewLive viewLive;

        viewLive = findLiveViewByStreamId(streamId);

        // The room user's own stream may take any free slot from 0; other streams start at slot 1,
        // and the layout is updated for a co-host.
        if (streamId.equals(StreamIdHelper.streamIdFrom(myUserId))) {
            if (viewLive == null) {
                viewLive = getFreeViewLive2(0);
            }
        } else {
            if (viewLive == null) {
                viewLive = getFreeViewLive2(1);
            }
            Log.i(TAG, "startPlayingStream  startPlay  44444  : " + streamId);
            updateVideoLayout();

        }
        // With no free slot the stream is not played.
        if (viewLive == null) {
            return;
        }

        viewLive.setStreamID(streamId);
        viewLive.setPlayView(true);
        viewLive.setAuser_id(userId);
        viewLive.setUserName(userName);
        viewLive.setMaskVisibility(false);
        viewLive.setLeftCloseViewVisibility(false);
        viewLive.setSwitchCameraVisibility(false);
        viewLive.setVisibility(View.VISIBLE);
        Log.i(TAG, "startPlayingStream  startPlay  33  : " + streamId);
        // Plays at full volume with view mode 1.
        boolean success = zegoLiveRoom.startPlayingStream(streamId, viewLive.getTextureView());

        Log.d(TAG, "startPlayingStream: " + success);
        zegoLiveRoom.setPlayVolume(100, streamId);
        if (streamId.equals(StreamIdHelper.streamIdFrom(myUserId))) {
            if (ivPauseBg.getVisibility() == View.VISIBLE) {
                ivPauseBg.setVisibility(View.GONE);
            }
        }
        zegoLiveRoom.setViewMode(1, streamId);
        // A stream that starts playing closes every pending invite window.
        if (maiWatchWindows != null) {
            for (MaiWatchWindow maiWindow : maiWatchWindows) {
                maiWindow.dismiss();
            }
            maiWatchWindows.clear();
        }
        // Looks up the stream owner's details.
        requestAnchorInfo(streamId);
        if (streamId.equals(StreamIdHelper.streamIdFrom(myUserId))) {
            viewLive.setBottomUserName(defaultUserName);
        } else {
            viewLive.setBottomUserName(userName);
            textureView.setLeftUserNameVisibility(true);
            tvAudience1.setRightUserNameVisibility(true);
        }
    }

    /**
     * The message is a sound effect id; a non-number throws NumberFormatException.
     */
    @Override
    public void onVoiceMessage(String message) {
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(message)));
    }

    /**
     * 展示大球
     */
    public void showTagCloud(String image) {
        // Fills the ball with 20 copies of the same item.
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> list = new ArrayList<>();
        for (int j = 0; j < 20; j++) {
            list.add(image);
        }
        ballView = new TagCloudAdapter(list);
        mTagCloudView.setAdapter(ballView);
    }

    /**
     * A non-zero code shows its toast; either way the viewer leaves the room.
     */
    @Override
    public void onCode2(int errorCode) {
        if (errorCode != 0) {
            showToast(errorCode);
        }
        backToMain();
    }

    /**
     * Only the first page is reversed in place; the page counter then moves to 2.
     */
    @Override
    public void showUsers(List<RoomUserBean.DataBean> list) {
        if (currentPage == 1) {
            currentPage ++;
            Collections.reverse(list);
        }
    }

    /**
     * Appends the users and updates the count.
     */
    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> list) {
        userIconAdapter.addData((Collection<RoomUserBean.DataBean>) list);
        updateWatchCount(userIconAdapter.getData().size());
    }


    /**
     * Reports voice value 50 for room "-2" through RoomApi3 when a token exists; onDestroy calls
     * it.
     */
    public void loadMessageHistory() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-2", 50, new WatchLiveTvCallback(this));
        }
    }

    /**
     * 挂断连麦弹出框
     */

    final void showCloseMicDialog(String streamId, String userId2) {
        // Confirming ends the link for streamId through EndLiveDialogClickListener.
        Log.e(TAG, "showMyDialog: aid1=" + streamId);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setMessage(getString(R.string.close_mai));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new WatchLiveCloseMicCancelClickListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new EndLiveDialogClickListener(this, streamId));
        alertDialog.show();
    }

    /**
     * Runs once. For each gift matching giftId, its img1 plays on the tag view and message 6000 is
     * posted after 5 s. giftMode must be loaded by then.
     */
    @Override
    public void onEnterMessage(String giftId) {
        if (!giftPlayed) {
            giftPlayed = true;
            this.giftId = giftId;
            for (int i = 0; i < giftMode.getData().size(); i++) {
                if (giftMode.getData().get(i).getId().equals(giftId)) {
                    ViewAnimUtils.playSvga(tags, giftMode.getData().get(i).getImg1());
                    uiHandler.sendEmptyMessageDelayed(6000, 5000);
                }
            }
        }
    }

    /**
     * Shows the invite window on the UI thread.
     */
    @Override
    public void onInviteUpdate(InviteEntity entity) {
        Log.d(TAG, "onInviteMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> showMaiWatchWindow(mRelativeLayoutAll, entity));
    }


    public boolean isTypeThree() {
        return categoryId == 3;
    }

    /**
     * Clears any template and stops a running temple animation after one more loop.
     */
    @Override
    public void onPrepare() {
        hideTemplate();

        if (!TextUtils.isEmpty(templeAnimName)) {
            templeAnimName = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
    }


    void onEndJoinLive(String fromUserId, String fromUserName, String roomId) {
        LogUtil.log("handleEndJoinLiveCommand fromUserId " + fromUserId
                + " fromUserName " + fromUserName + " roomId " + roomId);
        stopPublishing();
    }

    /**
     * Only landscape streams (width greater than height) get the tip state and view mode 1.
     */
    protected void adjustViewMode(String streamId, int width, int height) {
        if (width > height) {
            ViewLive viewLive = findLiveViewByStreamId(streamId);
            if (viewLive != null) {
                if (viewLive.getWidth() < viewLive.getHeight()) {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                } else {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                }
            }
        }
    }

    /**
     * Example: 12 avatars show "12", or "42" when isServerTypeOne adds 30.
     */
    final void updateWatchCount(int userSize) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(isServerTypeOne() ? (30 + userSize) + "" : userSize + "",
                false, this));
    }

    /**
     * Plays the guest welcome as a welcome gift, which removes nothing from the gift queue when it
     * ends.
     */
    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            EmGiftEntity entity = new EmGiftEntity();
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
            entity.setGift_num("1");
            showGiftAnim(entity, true);
        });
    }

    /**
     * 1 plays the guest welcome; any other value plays the entrance welcome.
     */
    private void showEnterGift(int number) {
        EmGiftEntity entity = new EmGiftEntity();
        if (number == 1) {
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
        } else {
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/fc0e52020051410543283346.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/3ea952020051410543299917.svga");
            entity.setGift_name("入场欢迎");
        }
        entity.setGift_num("1");
        showGiftAnim(entity, true);
    }


    /**
     * Ends this viewer's link: the tip, flags and views reset, the viewer leaves the mic queue,
     * publishing stops and any co-host stream from the last invite is stopped.
     */
    @Override
    public void onInviteTimeout(InviteEntity entity) {
        Log.d(TAG, "onCloseMicMsgReceived: " + entity);
        runOnUiThread(() -> {
            if (isHost()) {
                tvExtractLian.setText("已断开");
            }
            anchorOnLive = false;
            ToastUtil.show(this, "对方已断开连麦");

            if (textureView.getMaskVisible()) {
                updateVideoCloseState(0, "");
            }
            currentStreamId = null;
            mStartChours.setVisibility(View.GONE);
            hideAudienceLive();
            micStatus = "3";
            // Iterator.remove allows the removal during the loop.
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean bean = iterator.next();
                    if (bean.getUserId().equals(UserSession.getUserId())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();

                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer2();
                        break;
                    }
                }
            }
            stopPublishing();

            if (inviteEntity != null) {
                //取消拉流
                zegoLiveRoom.stopPlayingStream("s-" + inviteEntity.getUser_id());
                tvAudience1.reset();
                inviteEntity = null;
                tvAudience1.setLeftCloseViewVisibility(false);
            }
            textureView.setLeftUserNameVisibility(false);
            tvAudience1.setRightUserNameVisibility(false);
        });
    }

    /**
     * Joins from the anchor and the room user are ignored; other accounts are handled on the UI
     * thread.
     */
    @Override
    public void onWarning(String oldPlayStreamID) {
        if (!oldPlayStreamID.equals(anchorId) && !oldPlayStreamID.equals(myUserId)) {
            runOnUiThread(() -> addChatRoomMember(oldPlayStreamID));
        }
    }

    /**
     * Ends the activity display: activityEnabled is set again, both colour runnables stop and the
     * start text turns black.
     */
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            toggleLuckyUser(false);
            mRlShowInduction.setVisibility(View.GONE);
            introUsers.clear();
            activityEnabled = true;
            mTagCloudView.setVisibility(View.VISIBLE);
            colorHandler.removeCallbacks(colorRunnable);
            luckHandler.removeCallbacks(luckColorRunnable);
            tvLuckStart.setTextColor(Color.BLACK);
        });
    }

    /**
     * Removes the user from the mic queue and from the avatars, then updates the count and the
     * audience window.
     */
    private void removeUser(String userId) {
        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getDefaultTag().getData().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean userBean = iterator.next();
                if (userId.equals(userBean.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        Iterator<RoomUserBean.DataBean> iUser = userIconAdapter.getData().iterator();
        while (iUser.hasNext()) {
            RoomUserBean.DataBean user = iUser.next();
            if (user.getUserId().equals(userId)) {
                iUser.remove();
            }
        }
        updateWatchCount(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (giftWindow != null) {
            giftWindow.refresh();
        }
    }

    /**
     * Stops and clears the co-host stream of the last invite.
     */
    @Override
    public void onInviteResponse(InviteEntity entity) {
        runOnUiThread(() -> {
            if (inviteEntity != null) {
                //取消拉流
                zegoLiveRoom.stopPlayingStream("s-" + inviteEntity.getUser_id());
                tvAudience1.reset();
                inviteEntity = null;
                textureView.setLeftUserNameVisibility(false);
                tvAudience1.setRightUserNameVisibility(false);
                tvAudience1.setLeftCloseViewVisibility(false);
            }
        });
    }

    /**
     * TV mode: cacheEnabled and a stored token.
     */
    public boolean canSpeak() {
        String token = TokenManager.getInstance().getToken();
        return cacheEnabled && !TextUtils.isEmpty(token);
    }

    public boolean isTypeTwentyOne() {
        return categoryId == 21;
    }

    /**
     * A null info map leaves seq at -1. On success, when this viewer's slot exists and both an HLS
     * and an RTMP URL came back, they go into blockedIds and into the stream's extra info JSON
     * with the mix id.
     */
    private void onMixConfigResult(int errorCode, String mixStreamId, HashMap<String, Object> mixStreamInfo) {
        int mixConfigSeq = -1;

        if (mixStreamInfo != null) {
            mixConfigSeq = (int) mixStreamInfo.get("mixConfigSeq");
        }
        final int seq = mixConfigSeq;
        if (errorCode == 0) {
            ViewLive originViewLive = findLiveViewByStreamId(publishStreamId);


            List<String> urlList = parsePlayUrls(mixStreamInfo);

            if (urlList.size() == 0) {
                LogUtil.log("混流失败...errorCode: %d, seq: %d" + errorCode + seq);
            } else {
                LogUtil.log("混流成功 地址: %s; seq: %d"+ (urlList.get(0))+ seq);
            }

            if (originViewLive != null && urlList.size() >= 2) {
                LogUtil.log("混流地址: %s; seq: %d"+ (urlList.get(1))+ seq);

                replaceBlockedIds(urlList);
                // 流信息扩展字段
                HashMap<String, String> extraInfoMap = new HashMap<>();
                extraInfoMap.put("first", String.valueOf(true));
                extraInfoMap.put("mixStreamID", mixStreamId);
                extraInfoMap.put("Hls", urlList.get(0));
                extraInfoMap.put("rtmp", urlList.get(1));

                String extraInfoJson = new Gson().toJson(extraInfoMap);
                zegoLiveRoom.updateStreamExtraInfo(extraInfoJson);
            }

        }
    }

    /**
     * System lines use user type 0 and an empty name.
     */
    @Override
    public void onSystemMessage(final String msg) {
        runOnUiThread(() -> {
            SendMsgEntity msgEntity = new SendMsgEntity();
            msgEntity.setAvatar(UserSession.getAvatar());
            msgEntity.setUserType(0);
            msgEntity.setUsername("");
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(msg);
            messageAdapter.addData(msgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        });
    }

    /**
     * Shows the viewer's own text in both the barrage and the list.
     */
    public void appendSelfMessage(EMMessage message) {
        String content = ((EMTextMessageBody) message.getBody()).getMessage();

        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(content);

        ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageAdapter.addItem(barrageMessage);
        messageAdapter.addData(sendMsgEntity);
        rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

    }

    /**
     * Stores the anchor's mic ban and clears the mic queue dialog's list.
     */
    @Override
    public void onNoticeShown(final String noticeLevel) {
        Log.d(TAG, "onBanMicMsgReceived()");
        runOnUiThread(() -> {
            guardActive = "1".equals(noticeLevel);
            if (paiMaiDialog != null) {
                paiMaiDialog.setMaiList(null);
            }
            if (guardActive) {
                ToastUtils.showShort("主播已开启禁麦");
            } else {
                ToastUtils.showShort("主播已关闭禁麦");
            }
        });
    }


    /**
     * Acts only for the session user and not while already publishing: marks the link active,
     * stores the invite, hides the chorus views and starts publishing.
     */
    public void onAgreeMicMsgReceived(final InviteEntity inviteEntity) {
        Log.d(TAG, "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            String userId;

            if (inviteEntity == null) {
                return;
            }
            if (frontCamera) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            userId = inviteEntity.getUser_id();
            if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                anchorOnLive = true;
                chorusInvite = inviteEntity;
                mStartChours.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                micStatus = "2";
                doPublish(false, inviteEntity);

                textureView.setLeftUserNameVisibility(true);
                tvAudience1.setRightUserNameVisibility(true);
            }
        });
    }

    /**
     * Refreshes the unread dot once the chat login succeeds.
     */
    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> updateMsgRedDot());
    }

    void setChorusLrcVisibility(int visibility) {
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(visibility);
            mCloseMusic.setVisibility(visibility);
        }
    }

    /**
     * Only text bodies are read; avatar and username come from message attributes. A missing
     * attribute makes getStringAttribute throw HyphenateException, and the message is dropped.
     */
    public void handleMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String content = body.getMessage();
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            // 1: anchor, 4: admin, 3: assistant, 2: other audience
            if (message.getFrom().equals(anchorUserId)) {
                sendMsgEntity.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else if (message.getFrom().equals(assistantId)) {
                sendMsgEntity.setUserType(3);
            } else {
                sendMsgEntity.setUserType(2);
            }
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            barrageAdapter.addItem(barrageMessage);
            messageAdapter.addData(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Audience side: loads the lyrics to follow the lead singer and hides the close button.
     */
    @Override
    public void onNotice(final String lrc) {
        runOnUiThread(() -> {
            Logger.d("*****点歌音乐****收到消息，通知观众端只需下载歌词并同步主唱声音");
            mLrcChorusView.loadLrc(lrc);
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    /**
     * With several streams, both views are masked, then each stream's own slot is masked only when
     * its extra info is "2". With one stream, extra info "1" passes state 1 and anything else 3 to
     * updateVideoCloseState, which masks the room user's view for 3.
     */
    private void updateStreamMasks(ZegoStreamInfo[] streamList) {
        int i = streamList.length;
        if (i > 0) {
            if (i > 1) {
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
                textureView.setMaskVisibility(true);
                tvAudience1.setMaskVisibility(true);
                for (int j = 0; j < streamList.length; j++) {
                    ZegoStreamInfo info = streamList[j];
                    if (info != null) {
                        String strId = info.streamID;
                        ViewLive vl = findLiveViewByStreamId(strId);
                        if (vl != null) {
                            vl.setMaskVisibility("2".equals(info.extraInfo));
                        }
                    }
                }
            } else {
                updateVideoCloseState(!"1".equals(streamList[0].extraInfo) ? 3 : 1, "");
            }

        }
    }

    /**
     * Shows the panel (500 ms) only when hidden and hides it (300 ms) only when shown; hiding also
     * clears the link text. The matching lucky member sees the wait text and a clickable pan.
     */
    private void toggleLuckyUser(boolean showOrHide) {
        if (showOrHide && !isPlaying) {
            if (isHost()) {
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate().setDuration(500).translationX(luckyUserOffsetX + DensityUtil.dp2px(100)).start();
            isPlaying = true;
        } else if (isPlaying) {
            mLayoutLuckyUser.animate().setDuration(300).translationX(luckyUserOffsetX).start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            isPlaying = false;
        }
    }

    @Override
    public void onRankListUpdate(List<RankData> list) {
        refreshRankList(list);
    }

    /**
     * Avatars without "http" get the API base URL in front. Ranks "1" to "3" fill their slots and
     * other ranks are skipped; the update runs in a post on the UI thread.
     */
    public void refreshRankList(List<RankData> list) {
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list != null) {
            if (!list.isEmpty() && mRank1NameTextView != null) {
                mRank1NameTextView.post(() -> {
                    if (list != null && !list.isEmpty() && (mRank1NameTextView != null)) {
                        int listSize = list.size();
                        for (int i = 0; i < listSize; i++) {
                            RankData rankData = list.get(i);
                            if (rankData != null) {
                                String avatar = rankData.getAvatar();
                                String rank = rankData.getRank();

                                if ("1".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank1ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank1NameTextView.setText(rankData.getUsername());
                                } else if ("2".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank2ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank2NameTextView.setText(rankData.getUsername());
                                } else if ("3".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank3ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank3NameTextView.setText(rankData.getUsername());
                                }
                            }
                        }
                    }

                });
            }

        }
    }

    void handleStreamDeleted(ZegoStreamInfo[] streamList, String userID, boolean deleteAll) {
        if (streamList == null || streamList.length <= 0) {
            return;
        }
        // For each deleted stream, its record is removed, breaking right away because the for-each
        // list changed, and currentStreamId is cleared if it belonged to that user; the user also
        // leaves the mic queue.
        for (ZegoStreamInfo deletedInfo : streamList) {
            Log.d(TAG, "handleStreamDeleted: username=" + deletedInfo.userName + ", streamID=" + deletedInfo.streamID);
            for (ZegoStreamInfo oldInfo : streamInfos){
                if (deletedInfo.streamID.equals(oldInfo.streamID )) {
                    streamInfos.remove(oldInfo);
                    if (!TextUtils.isEmpty(currentStreamId) && deletedInfo.streamID.equals(StreamIdHelper.streamIdFrom(currentStreamId))) {
                        currentStreamId = null;
                    }
                    break;
                }
            }
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(deletedInfo.userID)) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.stopMaiTimer2();
                        paiMaiDialog.updateLianMaiNumber();
                        break;
                    }
                }
            }
            textureView.setLeftUserNameVisibility(false);
            tvAudience1.setRightUserNameVisibility(false);
            // a stream that leaves with extra info other than "1" only gets masked
            if (!TextUtils.isEmpty(deletedInfo.extraInfo) && !"1".equals(deletedInfo.extraInfo)) {
                if (deletedInfo.streamID.equals(StreamIdHelper.streamIdFrom(anchorUserId))) {

                    textureView.setMaskVisibility(true);
                } else {
                    tvAudience1.setMaskVisibility(true);
                }
                // Playback stops while the slot keeps its stream id, unlike stopPlayStream, so the
                // masked slot stays in place.
                zegoLiveRoom.stopPlayingStream(deletedInfo.streamID);
            } else {
                stopPlayStream(deletedInfo.streamID, false);
            }
        }
    }

    /**
     * Clears the publishing flag and frees the slot that held streamId.
     */
    void handlePublishStop(int state, String streamId) {
        Log.d(TAG, "handlePublishStop: streamID=" + streamId + ", stateCode=" + state);
        frontCamera = false;
        releaseLiveView2(streamId, false);
    }

    /**
     * Starts the rain and sets chorusMode. Message 2000 is replaced, so the rain ends 6 s after
     * the latest packet.
     */
    private void showRedPacket(RedBaoEntity redBaoEntity) {
        redPacketsView.startRain();

        chorusMode = true;
        uiHandler.removeMessages(2000);
        uiHandler.sendEmptyMessageDelayed(2000, 6 * 1000);

        redPacketsView.setOnRedPacketClickListener(packet -> {
            // Only real packets open the claim dialog, which is built once at 300 dp wide and
            // bound to new packets later.
            if (packet.isRealRed) {
                if (chaiDialog == null) {
                    chaiDialog = new ChaiHongbaoDialog(WatchLiveActivity.this, redBaoEntity);
                    WindowManager.LayoutParams params = chaiDialog.getWindow().getAttributes();
                    params.width = DensityUtils.dp2px(this, 300);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    chaiDialog.getWindow().setAttributes(params);
                } else {
                    chaiDialog.bindRedBao(redBaoEntity);
                }
                // Claiming posts a receive_red request with the room, packet and session user ids.
                chaiDialog.openRedBao(redId -> {
                    LiveReceiveRedParam liveReceiveRedParam = new LiveReceiveRedParam();
                    liveReceiveRedParam.setEasemob_msg_type("receive_red");
                    LiveReceiveRedParam.ExtBean ext = new LiveReceiveRedParam.ExtBean(roomId, redId
                            , UserSession.getUserId());
                    liveReceiveRedParam.setExt(ext);
                    liveReceiveRedParam.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), chatRoomId));

                    ApiClient.getTestApi().getLiveReceiveRed(liveReceiveRedParam)
                            .enqueue(new WatchLiveRedBaoCallback(this));
                });
                if (isRedPacketShowing) {
                    return;
                }
                if (!chaiDialog.isShown()) {
                    chaiDialog.show();
                }
            }
        });
    }

    /**
     * Ignored while a rain runs. Others' packets are announced in the message list, then the claim
     * dialog closes and the rain views, animation and sound start.
     */
    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        try {
            if (chorusMode) {
                return;
            }
            if (!redBaoEntity.getUser_id().equals(UserSession.getUserId())) {
                SendMsgEntity sendMsgEntity = new SendMsgEntity(redBaoEntity.getUser_id(), redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(), "2");
                sendMsgEntity.setMsgType(redBaoEntity.getMsg_type());
                sendMsgEntity.setUserType(0);
                appendMessage(sendMsgEntity, "");
            }


            if (chaiDialog != null && chaiDialog.isShowing()) {
                chaiDialog.dismiss();
            }

            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);

            showRedPacketAnim();

            showRedPacket(redBaoEntity);
        } catch (Exception e) {
            Log.e(TAG, "onRedPacketReceived failed", e);
        }
    }

    @Override
    public void onTipShown(String tip) {
        runOnUiThread(new WatchLiveSubjectRunnable(this, tip));
    }

    /**
     * Reuses one dialog and shows it for the chosen music.
     */
    public void showChorusRequest(ChorusMusicEntity entity) {
        if (chorusDialog == null) {
            chorusDialog = new ReceiveChorusRequestDialog();
        }
        chorusDialog.setMusic(entity);
        chorusDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusDialog.setDismissListener(new WatchLiveChorusListener(this));
    }

    /**
     * The template starts fully transparent; the bitmap target shows it and starts the timer.
     */
    private void showBaScreen(BaScreenMsg baScreenMsg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        ivTemplate.setAlpha(0.0f);
        showBaScreenImage(baScreenMsg, true);
        String title = baScreenMsg.getTitle();
        if (!TextUtils.isEmpty(title)) {
            showBaTitle(title);
        }
    }

    /**
     * target is either a user id or "id,name" of the user that gets the gift
     */
    private void rewardGift(RewardBean bean, String target) {
        if (bean != null && textureView != null) {
            String targetName = null;
            // For "12,name" the id becomes "12" and the name "name"; without a comma the whole
            // string is the id.
            if (!TextUtils.isEmpty(target) && target.contains(",")) {
                String[] parts = target.split(",");
                if (parts != null && parts.length > 1) {
                    target = parts[0];
                    targetName = parts[1];
                }
            }
            String targetId = target;
            // While linked with a co-host, the viewer first chooses between the room user and the
            // co-host.
            if (isMicLinked()) {
                InviteEntity entity = inviteEntity;
                if (entity != null) {
                    DialogUtil.createChooseDialog(this, "", defaultUserName, entity.getUsername(), "",
                            new WatchLiveGiftRewardCallback(this, bean, targetName, targetId)).show();
                    return;
                }
            }
            // Without a target name, the remark credits the anchor (defaultUserName), for example
            // "赠送了<gift>给<host>".
            String remark = "赠送了" + bean.getTitle() + "给" + (TextUtils.isEmpty(targetName) ? defaultUserName : targetName);
            String giftId = bean.getGiftId();
            String type = extras == null ? "1" : extras.getType();
            submitAction(giftId, "1", roomId, type, remark, chatRoomId, "", targetId);
        }
    }

    /**
     * Shows the giver, receiver, wish and goods title.
     */
    private void showPresentGoods(PresentGoodsEntity entity) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getAppContext(), entity.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getAppContext(), entity.getAvatar());
        mTvGivePresent.setText(entity.getGive_username());
        mTvGetPresent.setText(entity.getUsername());
        mTvWishPresent.setText(entity.getRemark());
        mTvGoodsPresent.setText(entity.getTitle());
    }

    /**
     * The gate keeps one image on screen; calls do nothing until bapinShown is cleared.
     */
    private void showBapinScreen(BaScreenMsg msg) {
        if (!bapinShown) {
            Log.d(TAG, "showBapin()");
            bapinShown = true;
            playZanAnimation();
            bapinController.attachVideo(videoView);
            bapinController.startVideo(videoView);
            showBaScreen(msg);
        }
    }

    /**
     * Show type "0" uses the full image and skips the SVGA queue; other types queue the gift and
     * put the small image in the combo bar. Others' gifts also go to the message list.
     */
    private void receiveGift(EmGiftEntity entity) {
        Log.i("aaa", "receiveGift 11 giftEntity : " + entity);
        playZanAnimation();
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            showGiftMessage("", entity);
        }
        String giftImg;
        if (entity.getShow_type().equals("0")) {
            giftImg = entity.getGift_img();
        } else if (entity.getShow_type().equals("1")) {
            emGiftQueue.add(entity);
            giftImg = entity.getGift_small();
            showGiftAnim(emGiftQueue.get(0), false);
        } else {
            emGiftQueue.add(entity);
            giftImg = entity.getGift_small();
            showGiftAnim(emGiftQueue.get(0), false);
        }
        org.lanbenex.giftlibrary.widget.SentGift giftInfo = new org.lanbenex.giftlibrary.widget.SentGift();
        // The count comes from gift_num and is also used as the combo count; a non-number throws
        // NumberFormatException.
        int giftCount = Integer.parseInt(entity.getGift_num());
        giftInfo.withGiftId(entity.getGift_id());
        giftInfo.withName(getString(R.string.zengsong) + entity.getGift_name());
        giftInfo.withPriority(0);
        giftInfo.withImageUrl(giftImg);
        giftInfo.withUserId(entity.getUser_id());
        giftInfo.withUserName(entity.getUsername());
        giftInfo.withAvatarUrl(entity.getAvatar());
        giftInfo.withSendTime(Long.valueOf(System.currentTimeMillis()));
        giftInfo.withCurrentStart(true);
        giftInfo.withCount(giftCount);
        giftInfo.withHitCombo(giftCount);
        runOnUiThread(() -> {
            giftAnimView.addGift(giftInfo, true);
            giftAnimView.setGiftListener((index, name, value) -> {});
        });
    }

    /**
     * Each new stream is recorded and played and clears the pause and lyric views; a queued mic
     * user's timer starts with their remaining time.
     */
    protected void handleStreamAdded(ZegoStreamInfo[] streams, String roomID) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo info : streams) {
                Log.d(TAG, "handleStreamAdded: username=" + info.userName + ", streamID=" + info.streamID);
                streamInfos.add(info);
                currentUserId = info.userID;
                onStreamAdded(info.streamID, info);
                ivPauseBg.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                // take over the queued mic time of the user whose stream came in
                if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                    for (PaiMaiListBean bean : paiMaiDialog.getMaiList()) {
                        if (bean.getUserId().equals(info.userID)) {
                            paiMaiDialog.startMaiTimer(bean.getUserTime());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showGift(GiftMode data) {
        giftMode = data;
    }

    private void bindRoomInfo(LiveEntity entity) {
        Log.d(TAG, "bindBaseRoomInfo: " + entity);
        // Missing info sends the viewer back at once.
        if (entity == null) {
            showToastOnUiThread("未知房间信息");
            backToMain();
            return;
        }

        handler2 = new Handler();
        extras = entity.getExtras();
        // A status other than "1" means the room is closed.
        if (!"1".equals(extras.getStatus())) {
            //房间已关闭
            onCode2(R.string.err_live_close);
            return;
        }

        // Views are built only for an open room.
        initUi();
        noticeText = extras.getLara_notice();
        if (TextUtils.isEmpty(noticeText)) {
            noticeText = extras.getTitle();
        }
        categoryName = extras.getCategory_name();
        categoryId = extras.getCategory_id();
        roomController.requestRoomList(TAG, String.valueOf(categoryId));
        isPaused = !extras.getStatus().equals("2");
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        topicUrl = entity.getExtras().getCategory_url();
        Log.i("GiftControl", "showTopicAnim 222 mTopicURL : " + topicUrl);
        showTopicAnim(topicUrl);
        boolean kick = extras.getKick() == 1;
        if (kick) {
            LogUtils.a(new Object[]{"finish  watch live initZegoLivePushListener 3333"});
        }
        coverUrl3 = extras.getCover();
        mTvPartySubject.setSelected(true);
        // The notice is doubled for the marquee.
        mTvPartySubject.setText(noticeText + "    " + noticeText);

        if (coverUrl3.endsWith("mp4")) {
            playBackgroundVideo(coverUrl3);
        } else {
            showBackgroundImage(coverUrl3);
        }

        showTagCloud(categoryName);
        // The ids that enterRoom uses are set just before it runs.
        myUserId = String.valueOf(extras.getUser_id());
        roomId = String.valueOf(extras.getId());
        anchorId = extras.getQr_code();
        liveId = entity.getExtras().getMerchant_id();

        enterRoom();
        List<LiveEntity.DataBean> data = entity.getData();

        // Every user in the data gets a PlayStreamInfo; the one marked lara "1" also becomes
        // currentStreamId.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                PlayStreamInfo playStreamInfo;
                if (data.get(i).getLara().equals("1")) {
                    currentStreamId = data.get(i).getUser_id();
                    playStreamInfo = new PlayStreamInfo(data.get(i).getUser_id(), "1", StreamIdHelper.streamIdFrom(data.get(i).getUser_id()));
                } else {
                    playStreamInfo = new PlayStreamInfo(data.get(i).getUser_id(), "0", StreamIdHelper.streamIdFrom(data.get(i).getUser_id()));
                }
                linkUsers.add(playStreamInfo);
            }
        }
        UserSession.setRoomId(roomId);
        UserSession.setLiveRoomId(roomId);
        startWebSocket();

        avatar = extras.getAvatar();
        anchorUserId = extras.getOrder_no();
        orderId = extras.getOrder_id();
        anchorName = extras.getType();
        defaultUserName = extras.getUsername();
        tvName.setText(getString(R.string.formatter_nickname_prompt, defaultUserName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extras.getFans_count()));

        uiHandler.sendEmptyMessage(500);
        updateWatchCount(0);
        ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon, this, extras.getAvatar(),
                RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.MaskTransformation(R.mipmap.img_def_live_room_avatar)));
        attentionFlag = extras.getIslikes();
        updateAttentionState(attentionFlag);

        roomController.requestRoomUsers(TAG, chatRoomId);

        giftWindow = new AudienceListWindow(this, tvWatchNum, roomController, roomId, chatRoomId, userIconAdapter.getData());

        roomController.fetchUserDetail(myUserId);

        alFlag = extras.getIs_al();
        isWorker = extras.getWork_status();
        // Restores the activity panel from the extras: type "1" is the lucky draw and type "2" the
        // introduction, each with steps "1" to "3".
        if (extras != null) {
            InfoActivityBean activityBean = extras.getActivityBean();
            if (activityBean != null) {
                activityEnabled = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                activityType = activityBean.getType();

                activityStep = activityBean.getStep();

                InfoUserBean user = activityBean.getUser();

                audienceList = activityBean.getInfoUserBeanList();

                if (activityType.equals("1") && activityStep.equals("1")) {
                    //说明抽奖活动没有开始
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (activityType.equals("1") && activityStep.equals("2") && user != null) {
                    //表示抽奖活动中间
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    giftName = user.getUserName();
                    // An empty winner name keeps the wait text; otherwise the member cache fills
                    // the name, id and avatar.
                    if (giftName.equals("")) {
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    } else {
                        livingMember = LivingMemberStore.getLivingMember(user.getUserId());
                        if (livingMember != null) {
                            currentSinger = livingMember.getUser_name();
                            avatarUrl = livingMember.getUser_id();
                            coverUrl = livingMember.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                            tvExtractName.setText(currentSinger);
                        }
                    }

                } else if (activityType.equals("1") && activityStep.equals("3") && user != null) {
                    //抽奖结束
                    mRlLuckPan.setClickable(false);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    giftName = user.getUserName();
                    tvExtractName.setText(giftName);
                    String prize = user.getPrize();
                    tvLuckResult.setText(prize);
                } else if (activityType.equals("2") && activityStep.equals("1")) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    toggleLuckyUser(false);

                } else if (activityType.equals("2") && activityStep.equals("2") && audienceList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> list = new ArrayList<>();
                    for (int i = 0; i < audienceList.size(); i++) {
                        list.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(audienceList.get(i).getUserId()), audienceList.get(i).getUserName(), audienceList.get(i).getStatus()));
                    }
                    audienceListAdapter = new AudienceListAdapter(R.layout.adapter_induction, list);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceListAdapter);
                } else if (activityType.equals("2") && activityStep.equals("3") && audienceList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, audienceList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }
        }

        // Chorus category 21 hides the mic, share and rank controls and shows the lala entry.
        if (isTypeTwentyOne()) {
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.VISIBLE);
            mIvLianMaiModel.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            mRank1AllView.setVisibility(View.GONE);
            mRank2AllView.setVisibility(View.GONE);
            mRank3AllView.setVisibility(View.GONE);
            mRlRank.setVisibility(View.GONE);
        }
        if (extras != null) {
            refreshRankList(extras.getRankDataList());
        }

        roomController.requestLiveCover(TAG, 1);

        roomController.requestCategory(TAG);

        // The previous chat presenter's listeners are removed before a new one is created for this
        // room, joined and registered.
        ChatMessenger.getInstance().setChatRoomId(chatRoomId);
        if (liveApi != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
            EMClient.getInstance().chatManager().removeMessageListener(liveApi);
        }
        liveApi = new ChatRoomPresenter(this, chatRoomId);
        joinChatRoom();
        EMClient.getInstance().chatManager().addMessageListener(liveApi);
        requestRoomInfo();
    }

    /**
     * The code argument is not used.
     */
    private void releaseLiveView2Wrapper(int code, String streamID, boolean flag) {
        releaseLiveView2(streamID, flag);
    }

    /**
     * Collects at most two URLs: the first HLS one, then the first RTMP one.
     */
    protected List<String> parsePlayUrls(HashMap<String, Object> result) {
        List<String> urls = new ArrayList<>();
        if (result == null) {
            return urls;
        }

        Object hlsList = result.get("hlsList");
        if (hlsList != null) {
            String[] hlsUrls = (String[]) hlsList;
            if (hlsUrls != null && hlsUrls.length > 0) {
                urls.add(hlsUrls[0]);
            }
        }

        Object rtmpList = result.get("rtmpList");
        if (rtmpList != null) {
            String[] rtmpUrls = (String[]) rtmpList;
            if (rtmpUrls != null && rtmpUrls.length > 0) {
                urls.add(rtmpUrls[0]);
            }
        }
        return urls;
    }

    /**
     * State 3 masks. Index 1 is the room user's view: in category 3, or when no co-host is
     * visible, updateVideoCloseState decides; otherwise only the mask changes. Index 2 is the
     * co-host view.
     */
    public void updateMaskForState(int state, int index, String streamID) {
        boolean mask = state == 3;
        switch (index) {
            case 1:
                if (isTypeThree()) {
                    updateVideoCloseState(state, streamID);
                } else {
                    if (tvAudience1.getVisibility() == View.VISIBLE) {
                        textureView.setMaskVisibility(mask);
                    } else {
                        updateVideoCloseState(state, streamID);
                    }
                }
                break;
            case 2:
                tvAudience1.setMaskVisibility(mask);
                break;
            default:
                break;
        }
    }

    /**
     * Marks this viewer as publishing; the parameters are not read.
     */
    void markLiveStarted(String title, HashMap<String, Object> extras) {
        frontCamera = true;
    }

    /**
     * An approved entry for the session user opens the wait view; other entries are added to the
     * queue.
     */
    @Override
    public void onPaiMaiListEnded(PaiMaiListBean data) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        runOnUiThread(() -> {
            if (data != null) {
                //被通过上麦
                if (UserSession.getUserId().equals(data.getUserId())) {
                    showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_WaitMai, data);
                } else {
                    if (paiMaiDialog != null) {
                        //更新排麦列表
                        paiMaiDialog.addMai(data);
                    }
                }
            }

        });
    }

    /**
     * Blocks mic requests, replaces the user list and shows it once the draw animation ends.
     */
    public void showIntroductionAudience(IntroductionAudienceEntity audienceEntity) {
        activityEnabled = false;
        introUsers.clear();
        introUsers.addAll(audienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            otherAudienceAdapter.setNewData(introUsers);
            mRlAudienceList.setAdapter(otherAudienceAdapter);
        }, new ViewAnimUtils.Action[0]);
    }


    /**
     * All streams are recorded before any is played, so streamInfos is complete when startPlay
     * runs.
     */
    private void addStreams(final ZegoStreamInfo[] streams) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo info : streams) {
                streamInfos.add(info);
            }
            for (ZegoStreamInfo stream : streams) {
                onStreamAdded(stream.streamID, stream);
            }
        }
    }

    /**
     * Resets the panel, then fills the winner from the member cache, or asks roomController about
     * an unknown user. After the draw animation the winner slides in, and the start text cycles
     * colours only on the winner's own device.
     */
    public void showLuckAudience(LuckAudienceEntity audienceEntity) {
        luckHandler.removeCallbacks(luckColorRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        activityEnabled = false;
        micStatus = "";
        currentSinger = "";
        coverUrl = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        if (!LivingMemberStore.hasLivingMember(audienceEntity.getUser_id())) {
            roomController.leaveRoom(TAG, audienceEntity.getUser_id());
        } else {
            livingMember = LivingMemberStore.getLivingMember(audienceEntity.getUser_id());
            currentSinger = livingMember.getUser_name();
            avatarUrl = livingMember.getUser_id();
            coverUrl = livingMember.getAvatar();
        }

        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            toggleLuckyUser(true);
            mTvWaitAudience.setVisibility(View.GONE);
            tvExtractName.setText(currentSinger);
            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            if (UserSession.getAccountId().equals(avatarUrl)) {
                luckHandler.postDelayed(luckColorRunnable, 200);
            }
        }, new ViewAnimUtils.Action[0]);
    }

    private void onStreamAdded(String streamId, ZegoStreamInfo stream) {
        startPlay(streamId, stream.userID, stream.userName);
    }

    /**
     * Empty ids are ignored.
     */
    private void sendChatMessage(String txt, View view) {
        if (!TextUtils.isEmpty(txt)) {
            roomController.requestMicInfo(TAG, roomId, txt, view);
        }
    }

    /**
     * Type "-1" is ignored, an empty balance stops the send, type "3" opens the red packet dialog
     * and other types send a gift.
     */
    @Override
    public void sendReward(RewardBean bean, String newCurrency, String target) {
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!bean.getType().equals("-1")) {
            if (!TextUtils.isEmpty(newCurrency)) {
                currency = newCurrency;
            }
            if (TextUtils.isEmpty(currency)) {
                return;
            }
            if ("3".equals(bean.getType())) {
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
            } else {
                rewardGift(bean, target);
            }
        }
    }

    /**
     * The remark is also handed to WatchLiveGiftListener.
     */
    final void submitAction(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6,
                            String arg7, String arg8) {
        liveApi.sendGiftWithTarget(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8,
                new WatchLiveGiftListener(this, arg5));
    }

    /**
     * Empty content with an entity posts the gift's sender and content; otherwise the text is
     * posted as the session user.
     */
    public void showGiftMessage(String content, EmGiftEntity entity) {
        SendMsgEntity msgEntity = new SendMsgEntity();
        if (content.equals("") && entity != null) {
            msgEntity.setAvatar(entity.getAvatar());
            if (entity.getUser_id().equals(myUserId)) {
                msgEntity.setUserType(1);
            } else {
                msgEntity.setUserType(2);
            }
            msgEntity.setUsername(entity.getUsername());
            msgEntity.setUserId(entity.getUser_id());
            msgEntity.setContent(entity.getContent());
            appendMessage(msgEntity, "");
        } else {
            msgEntity.setAvatar(UserSession.getAvatar());
            msgEntity.setUserType(2);
            msgEntity.setUsername(UserSession.getUserName());
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(content);
            appendMessage(msgEntity, "");
        }
    }

    /**
     * Marks the image as received for sendBaScreenChat, builds a BaScreenMsg from the thumbnail,
     * the "content" ext and the time attribute, queues it and shows the head.
     */
    public void showImage(EMMessage message) {
        try {
            giftEnabled = false;
            int time = message.getIntAttribute("time");
            String type = "";
            Map<String, Object> exts = message.ext();
            if (exts.containsKey("content")) {
                type = (String) exts.get("content");
            }

            //通过获取body对象，将body类型转化为：EM***MessageBody，其实有用的只是眼睛所看到的缩略图地址
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            BaScreenMsg bean = new BaScreenMsg();
            bean.setFromAvatar(message.getStringAttribute("avatar"));
            bean.setFromName(message.getStringAttribute("username"));
            bean.setTitle(type);
            bean.setImgPath(body.getThumbnailUrl());
            bean.setImgTime(time);
            bean.setFromId(message.getFrom());
            baScreenMsgs.add(bean);
            showBapinScreen(baScreenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the image into the background view and as a Bitmap into the target that shows the
     * template and starts the timer.
     */
    public void showBaScreenImage(BaScreenMsg baScreenMsg, boolean starTimer) {
        if (ivTemplateBg == null) {
            return;
        }
        ImageLoader.loadUrl(ivTemplateBg, this,
                baScreenMsg.getImgPath());
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(baScreenMsg.getImgPath());
        requestBuilder.into(new WatchLiveBaScreenBitmapTarget(this, starTimer, baScreenMsg));
    }

    /**
     * Resets the luck panel to its waiting state and hides the previous winner. activityEnabled
     * stays false; the colour runnable starts 200 ms later.
     */
    public void showLuckPan(OpenRoomLuckEntity obj) {

        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);//隐藏中奖用户

        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = obj.getActivity_id();
        activityEnabled = false;
        colorHandler.postDelayed(colorRunnable, 200);

        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the chat line, schedules message 8000 after time seconds and counts down: with time 5,
     * the subscriber gets 5, 4, 3, 2, 1, 0, one per second.
     */
    public void startBaScreenTimer(BaScreenMsg msg) {
        if (mTvBaScreenTimer == null) {
            return;
        }
        if (msg == null) {
            return;
        }
        final long time = msg.getImgTime();
        sendBaScreenChat(msg);
        uiHandler.sendEmptyMessageDelayed(8000, 1000 * time);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        // 每秒倒计时一次，共 time + 1 次
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(1 + time)
                .map(aLong -> time - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchLiveCountdownSubscriber(this));
    }

    @Override
    public void showMessage(String msg) {
        showToastOnUiThread(msg);
    }

    /**
     * Hides the loading view and binds the room.
     */
    @Override
    public void showLive(LiveEntity result) {
        setLoadingVisible(false);
        bindRoomInfo(result);
    }

    /**
     * Each member is cached, added to the avatars and announced; the last one also becomes the
     * lucky-draw display.
     */
    @Override
    public void showMember(MemberMessageBean result2) {
        if (result2 == null || result2.getData() == null) {
            return;
        }

        for (MemberMessageBean.DataBean dataBean : result2.getData()) {
            LivingMemberStore.saveLivingMember(
                    new LivingMemBerAbout(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar()));
            RoomUserBean.DataBean dataBean1 = new RoomUserBean.DataBean(String.valueOf(dataBean.getUser_id()), dataBean.getAvatar(), dataBean.getUser_name());
            userIconAdapter.addData(dataBean1);
            currentSinger = dataBean.getUser_name();
            avatarUrl = String.valueOf(dataBean.getUser_id());
            coverUrl = dataBean.getAvatar();
            if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            }
            Log.d(TAG, "getChatRoomMember: " + "头像:" + dataBean.getAvatar() + ",id:" + dataBean.getUser_id());
            SendMsgEntity entity = new SendMsgEntity(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar(), getString(R.string.inroom), "");
            addChatMessage(entity);
            appendMessage(entity, "");
        }
        updateWatchCount(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (giftWindow != null) {
            giftWindow.refresh();
        }
    }

    /**
     * The session user is ignored. The popup is built once with the first user, and later users
     * are passed through setUser.
     */
    @Override
    public void showUserDetail(UserDetailBean.DataBean result2, View view) {
        if (result2 == null || view == null) {
            return;
        }
        String userId = result2.getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (userId.equals(UserSession.getUserId())) {
            return;
        }
        boolean isOwner = userId.equals(myUserId);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(view, getSupportFragmentManager(), this,
                    result2, false, isOwner, roomId, chatRoomId, false, bannerText);
        }
        popupWindow.setListener(new WatchLiveUserPopupListener(this, result2));
        showLalaOnline(result2);
    }

    /**
     * Result "1" means followed and "2" unfollowed; the new flag is posted on EventBus with code
     * 100.
     */
    @Override
    public void showResult(String result, String reult2) {
        switch (result) {
            case "1":
                attentionFlag = "1";
                break;
            case "2":
                attentionFlag = "0";
                break;
        }
        updateAttentionState(attentionFlag);
        LiveAnchorMessage entity = new LiveAnchorMessage();
        entity.setCode(100);
        entity.setIsLikes(attentionFlag);
        EventBus.getDefault().post(entity);
    }

    /**
     * Needs popupWindow, which showUserDetail creates.
     */
    public void showLalaOnline(UserDetailBean.DataBean result2) {
        if (!popupWindow.isShowing()) {
            popupWindow.setUser(result2);
            popupWindow.show();
        }
    }

    @Override
    public void onCurrency(CurrencyEntity result) {
        currency = result.getCurrency();
    }

    /**
     * A live start enters the room again only if the Zego login has not succeeded.
     */
    @Override
    public void onStartLive(StartLiveEntity result) {
        isPaused = true;
        if (!isLiveStarted) {
            enterRoom();
        }
    }

    /**
     * Stops publishing if already live, otherwise joins.
     */
    void doPublish(boolean isOnWheat, InviteEntity inviteCode) {
        Log.d(TAG, "doPublish: " + inviteCode);
        if (frontCamera) {
            stopPublishing();
        } else {
            requestJoinLive(isOnWheat, inviteCode);
        }
    }

    /**
     * Plays the co-host stream "s-" plus the user id in tvAudience1.
     */
    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {
        if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getUser_id())) {
            return;
        }
        inviteEntity = new InviteEntity();
        inviteEntity.setUser_id(bean.getData().getUser_id());
        mShowAllView.setVisibility(View.VISIBLE);
        tvAudience1.setVisibility(View.VISIBLE);
        tvAudience1.setStreamID("s-" + inviteEntity.getUser_id());
        tvAudience1.setMaskVisibility(false);
        tvAudience1.setLeftCloseViewVisibility(true);
        tvAudience1.setSwitchCameraVisibility(true);
        Log.i(TAG, "startPlayingStream  startPlay  4444  : " + inviteEntity.getUser_id());
        zegoLiveRoom.startPlayingStream("s-" + inviteEntity.getUser_id(), tvAudience1.getTextureView());
        textureView.setLeftUserNameVisibility(true);
        tvAudience1.setRightUserNameVisibility(true);
    }

    /**
     * Adds the message to the barrage.
     */
    public void addChatMessage(SendMsgEntity result2) {
        ChatMessage entity = new ChatMessage(0, 0, result2.getAvatar(), result2.getUsername(), result2.getContent());
        barrageAdapter.addItem(entity);
    }

    /**
     * Refused when the current publish id is in a slot. Otherwise any mix stream stops, a new
     * session stream id is published and every known stream is played again.
     */
    private void requestJoinLive(boolean result2, InviteEntity inviteCode) {
        Log.d(TAG, "requestJoinLive: " + inviteCode);
        if (publishStreamId != null && isStreamInUse(publishStreamId)) {
            Toast
                    .makeText(getApplicationContext(), getString(R.string.mai_tip),
                            Toast.LENGTH_LONG).show();
            return;
        }
        stopPlayStream(mixStreamId2, false);
        isFrontCamera = false;
        danmuText = UserSession.getUserName();

        publishStreamId = StreamIdHelper.sessionStreamId();
        startPublishing(inviteCode);
        playAllStreams();
    }

    @Override
    public void onError(ErrorEntity result2) {
        //正常退出连麦不提示用户,连麦收到错误提示
        if (result2.getContent().equals("已退出该派对")) {
            return;
        } else if (result2.getContent().equals("派对不存在")) {
            return;
        } else {
            ToastUtil.showToastAlways(this, result2.getContent());
        }
    }

    /**
     * Type "0" is a still image template, "1" a video with its cover, and anything else an SVGA
     * from the URI.
     */
    @Override
    public void onTemplate(SeeTemplateEntity result2) {
        onPrepare();
        if (TextUtils.equals(result2.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this,
                    result2.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this,
                    result2.getUri());
            bapinController.stopVideo(videoView);
            bapinController.releaseVideo(videoView);
        } else if (TextUtils.equals(result2.getType(), "1")) {
            currentVideoUrl = result2.getUri();
            coverUrl2 = result2.getCover();
            ImageLoader.loadUrl(ivTemplate, this,
                    coverUrl2);
            ImageLoader.loadUrl(ivTemplateBg, this,
                    coverUrl2);
            videoView.setVisibility(View.VISIBLE);
            videoView.setAlpha(0.5f);
            bapinController.prepareVideoView(videoView, false);
            bapinController.setDisplayMode(1);
            bapinController.initVideoOptions(videoView);
            bapinController.setCoverView(ivTemplate);
            bapinController.setVideoPath(videoView, currentVideoUrl);
            bapinController.addVideoListeners(videoView);
            bapinController.startVideo(videoView);
        } else {
            bapinController.stopVideo(videoView);
            bapinController.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            jcText = result2.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple,
                    jcText);
        }
    }

    /**
     * Mode 1 sets extra info "1" and other modes "2", then the beautify state is sent.
     */
    private void updateStreamMode(int mode, int status) {
        zegoLiveRoom.updateStreamExtraInfo(mode == 1 ? "1" : "2");
        liveApi.sendBeautify(mode, status, "", new WatchLiveStreamModeCallback(this));
    }

    /**
     * The anchor leaving ends viewing; anyone else is removed from the lists.
     */
    @Override
    public void onMuteChanged(String userId, boolean closed) {
        runOnUiThread(() -> {
            if (anchorId.equals(userId)) {
                if (roomController != null) {
                    roomController.requestRoomInfo(TAG, roomId);
                }
                ToastUtils.showShort("主播已下播啦~");
                anchorOnLive = false;
                backToMain();
                return;
            }
            removeUser(userId);
        });
    }

    /**
     * The applicant gets a refusal toast and micStatus "4"; the refused user leaves the mic queue.
     */
    @Override
    public void onInviteCancelled(InviteEntity inviteCode) {
        Log.d(TAG, "onRefuseMicMsgReceived: " + inviteCode.getMsg_type());
        runOnUiThread(() -> {
            if (UserSession.getUserId().equals(inviteCode.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                micStatus = "4";
            }
            if (paiMaiDialog == null) {
                return;
            }
            if (paiMaiDialog.getMaiList() == null) {
                return;
            }
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean temp = iterator.next();
                if (temp.getUserId().equals(inviteCode.getUser_id())) {
                    iterator.remove();
                    if (paiMaiDialog.getDefaultTag() != null) {
                        paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    return;
                }
            }
        });
    }

    /**
     * Status "1" approves: the pending music becomes the playing one and a replay event with code
     * 200 goes out.
     */
    @Override
    public void onMusicState(IsMusicEntity result) {
        if (result.getStatus().equals("1")) {
            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setPlayingMusic(UserSession.getPendingMusic());
            ReplayMusicMessage replayMusicMessage = new ReplayMusicMessage();
            replayMusicMessage.setCode(200);
            EventBus.getDefault().post(replayMusicMessage);
        } else {
            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    /**
     * Stops the colours, hides the pan and plays the result SVGA once; LuckResultListener shows
     * the result.
     */
    public void showLuckResult(ExtractEventEntity entity) {
        luckHandler.removeCallbacks(luckColorRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        activityEnabled = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.GONE);
        ViewAnimUtils.playSvgaAsset(svgaLuckResult, "luck.svga", 1, new LuckResultListener(this, entity));
    }

    /**
     * A LiveEntity in the "data" bundle is bound directly; otherwise the room is fetched by
     * room_no. With neither a bundle nor a room number, the viewer leaves.
     */
    public void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        Log.d(TAG, "initData()");
        roomController = new EntertainmentPresenter(this);
        chatRoomId = intent.getStringExtra("room_no");
        isTvWatch = intent.getBooleanExtra("IS_TV_WATCH", false);
        Bundle bundleExtra = intent.getBundleExtra("data");
        if (bundleExtra != null) {
            Serializable serializable = bundleExtra.getSerializable("room_info");
            if (serializable instanceof LiveEntity) {
                bindRoomInfo((LiveEntity) serializable);
            } else {
                Log.d(TAG, "getLiveInfo(" + chatRoomId + ")");
                setLoadingVisible(true);
                roomController.enterRoom(TAG, chatRoomId);
            }
        } else if (TextUtils.isEmpty(chatRoomId)) {
            showToastOnUiThread("\u672a\u77e5\u623f\u95f4\u4fe1\u606f");
            backToMain();
        } else {
            Log.d(TAG, "getLiveInfo(" + chatRoomId + ")");
            setLoadingVisible(true);
            roomController.enterRoom(TAG, chatRoomId);
        }
        if (mFloatView != null) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built once with the room and order ids. Each call sets the close button to the link state,
     * switches the view, adds bean and shows the fragment again.
     */
    void showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState state, final PaiMaiListBean bean) {
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putString("orderId", orderId);
            bundle.putBoolean("firstOpen", true);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.setCloseVisible(anchorOnLive);
        paiMaiDialog.switchRightContentView(state);
        paiMaiDialog.addMai(bean);

        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new WatchLiveMaiCallback(this));
    }

    /**
     * The window is built before giftMode is checked. Without gifts, they are requested again and
     * no window opens; while the window is open, the message list and bottom bar are hidden.
     */
    void showGiftPopup(View anchor, String targetId) {
        giftPopupWindow = new RewardGiftWindow(this, giftMode);
        if (giftMode == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            roomController.requestRoomList(TAG, String.valueOf(categoryId));
            return;
        }
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        giftPopupWindow.setBalance(currency);
        giftPopupWindow.setTargetId(targetId);
        giftPopupWindow.toggle(anchor);
        giftPopupWindow.setRewardListener(this);
        giftPopupWindow.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Refused during a rain. The recipients are the current audience plus the room user.
     */
    void showRedPacketDialog(int whichPage, RoomUserBean.DataBean mDataBean) {
        if (chorusMode) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        List<RoomUserBean.DataBean> list = new ArrayList<>(userIconAdapter.getData());
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setAvatar(avatar);
        dataBean.setUserId(myUserId);
        dataBean.setUsername(defaultUserName);
        list.add(dataBean);
        faHongbaoDialog.setup(whichPage, mDataBean, list, this, false);
        faHongbaoDialog.show();
        WindowManager.LayoutParams params = faHongbaoDialog.getWindow().getAttributes();
        params.width = DensityUtils.dipToPx(this, 300.0F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(params);
        faHongbaoDialog.setCallback(new RedBaoSendListener(this));
    }

    /**
     * Tracks the window for startPlay and posts RefuseMicTask 15 s later.
     */
    private void showMaiWatchWindow(View anchor, InviteEntity entity) {
        Log.d(TAG, "showMai: " + entity);
        MaiWatchWindow window = new MaiWatchWindow(this, entity, roomId);
        window.setListener(new LiveWatchMaiWindowCallback(this, entity));
        window.show(anchor);
        if (maiWatchWindows == null) {
            maiWatchWindows = new ArrayList<>();
        }
        maiWatchWindows.add(window);
        hideMaiRunnable = new RefuseMicTask(this, entity, window);
        uiHandler.postDelayed(hideMaiRunnable, 1000 * 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_live;
    }

    /**
     * Records the room user as assistantId and sends the chorus request.
     */
    public void startChorus(String songId, String coverUrl, String songName, String artistName
            , String lyricUrl, String bgmUrl) {
        LogUtils.a("onStartChorusClicked()");
        assistantId = myUserId;
        this.liveCover = coverUrl;
        liveApi.sendMusicChorus(UserSession.getNickname(),
                coverUrl, songId, songName, artistName, lyricUrl, bgmUrl, UserSession.getUserId(),
                myUserId, "", new WatchMessageListener(this));
    }

    /**
     * The title is doubled for the marquee and the cover reloaded as video or image.
     */
    @Override
    public void onUpdateRoom(UpdateRoomEntity entity) {
        mTvPartySubject.setText(entity.getTitle() + "    " + entity.getTitle());
        coverUrl3 = entity.getCover();
        if (entity.getCover().endsWith("mp4")) {
            playBackgroundVideo(entity.getCover());
        } else {
            showBackgroundImage(entity.getCover());
        }
    }

    //展示节目单消息
    @Override
    public void onPlayBill(PlayBillEntity playBill) {
        // Cancels earlier subscriptions before the new effect starts.
        this.playBill = playBill;
        mRlPlayBill.setVisibility(View.VISIBLE);
        disposeSubscriptions();
        playEffectByType();
    }

    public void onClick(View view) {
    }

    /**
     * The room's views are set up once its info arrives (initUi from showLive), so there is
     * nothing to do here.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    /**
     * Plays the invited user's stream in the co-host view with name and controls.
     */
    @Override
    public void onInvite(InviteEntity musceEntity) {
        runOnUiThread(() -> {
            inviteEntity = new InviteEntity();
            inviteEntity.setUser_id(musceEntity.getUser_id());
            inviteEntity.setUsername(musceEntity.getUsername());
            inviteEntity.setRoomNo(musceEntity.getRoomNo());

            mShowAllView.setVisibility(View.VISIBLE);
            tvAudience1.setVisibility(View.VISIBLE);
            tvAudience1.setStreamID("s-" + musceEntity.getUser_id());
            tvAudience1.setMaskVisibility(false);
            tvAudience1.setBottomUserName(musceEntity.getUsername());
            tvAudience1.setLeftCloseViewVisibility(true);
            tvAudience1.setSwitchCameraVisibility(true);
            Log.i(TAG, "startPlayingStream  222  : " + musceEntity.getUser_id());
            zegoLiveRoom.startPlayingStream("s-" + musceEntity.getUser_id(), tvAudience1.getTextureView());
            textureView.setLeftUserNameVisibility(true);
            tvAudience1.setRightUserNameVisibility(true);
        });
    }

    @Override
    public void onInviteAccepted(InviteEntity musicEntity) {

    }

    @Override
    public void onInviteRevoked(InviteEntity musicEntity) {

    }

    @Override
    public void onInviteRejected(InviteEntity musicEntity) {

    }

    @Override
    public void onRoomAction() {

    }

    protected void handleRoomNotice(String code) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }

    /**
     * Only the session user gets the refusal view.
     */
    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean musicEntity) {
        Log.d(TAG, "onReceiveRefusePaiMic()");
        runOnUiThread(() -> {
            if (musicEntity == null && mRank3AllView != null) return;
            if (UserSession.getUserId().equals(musicEntity.getUserId())) {
                showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean musicEntity) {

    }

    /**
     * For "live_in", three system lines are added and an enter gift plays; user type "3" gets the
     * guest welcome and a join SVGA is sent. Other actions append a non-null message.
     */
    public void appendMessage(SendMsgEntity sendMsgEntity, String action) {
        if ("live_in".equals(action)) {
            String welcome = getString(R.string.welcome_to) + defaultUserName
                    + getString(R.string.commmentsone);
            SendMsgEntity sendMsgEntity1 = new SendMsgEntity("", getString(R.string.xitong), "", welcome,"2");
            SendMsgEntity sendMsgEntity2 = new SendMsgEntity("", getString(R.string.xitong), "", getString(R.string.commmentstwo),"2");
            SendMsgEntity sendMsgEntity3 = new SendMsgEntity("", UserSession.getNickname(), UserSession.getAvatar(), getString(R.string.inroom),"2");

            messageAdapter.addData(sendMsgEntity1);
            messageAdapter.addData(sendMsgEntity2);
            messageAdapter.addData(sendMsgEntity3);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
            if ("3".equals(UserSession.getUserType())) {
                showEnterGift(1);
                liveApi.sendJoinSvga(chatRoomId, new WatchLiveJoinSvgaMessageListener(this));
            } else {
                showEnterGift(2);
            }
        } else {
            if(sendMsgEntity ==null) return;
            messageAdapter.addData(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        }
    }

    /**
     * Role "1": state 1 selects the close icon and, if the main view group is hidden, unmasks and
     * shows it. Other roles: state 1 unmasks and anything else masks.
     */
    public void updateVideoCloseState(int isClose, String userRole) {
        if (mShowAllView == null) {
            return;
        }
        if ("1".equals(userRole)) {
            if (isClose == 1) {
                iv_video_close.setSelected(true);
                if (mShowAllView.getVisibility() == View.GONE) {
                    textureView.setMaskVisibility(false);

                    mShowAllView.setVisibility(View.VISIBLE);

                }

            } else {
                iv_video_close.setSelected(false);
            }
        } else {
            if (isClose == 1) {
                iv_video_close.setSelected(true);
                textureView.setMaskVisibility(false);
            } else {
                iv_video_close.setSelected(false);
                textureView.setMaskVisibility(true);
            }
        }

    }

    /**
     * Stores the mute deadline.
     */
    @Override
    public void onUserJoined(long time) {
        this.endTime = time;
    }

    /**
     * Posts the message, queues the goods gift animation and the goods card, and shows the head of
     * each.
     */
    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoods) {
        runOnUiThread(() -> {

            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoods.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoods.getUsername());
            sendMsgEntity.setUserId(presentGoods.getUser_id());
            sendMsgEntity.setContent(presentGoods.getContent());
            appendMessage(sendMsgEntity, "");//此处是消息添加的地方

            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_img(presentGoods.getGift_img());
            emGiftQueue.add(emGiftEntity);
            showGiftAnim(emGiftQueue.get(0), false);

            if (this.presentGoods == null) {
                this.presentGoods = new ArrayList<>();
            }
            this.presentGoods.add(presentGoods);
            showPresentGoods(this.presentGoods.get(0));
        });

    }


    /**
     * One gift at a time. On end, a queued gift (not a welcome gift) is removed, the next one
     * shown, and the head goods card removed before the next card shows. The sound starts at once.
     */
    private void showGiftAnim(EmGiftEntity emGiftEntity, boolean isWelcomeGif) {
        Log.i("aaa", "showAnim giftEntity : " + emGiftEntity + "  isWelcomeGif : " + isWelcomeGif);
        if (emGiftShowing)
            return;
        emGiftShowing = true;
        ViewAnimUtils.playSvgaWithCallback(svgaAnim, emGiftEntity.getGift_img(), () -> {
            if (emGiftQueue.size() > 0 && !isWelcomeGif) {//只移除队列中的礼物,不移除欢送礼物
                emGiftQueue.remove(0);
            }
            emGiftShowing = false;
            showNextGift();
            giftAnimating = false;
            if (presentGoods != null && presentGoods.size() > 0) {
                mRlPresentContainer.setVisibility(View.GONE);
                presentGoods.remove(0);
            }
            showFirstPresent();
        });
        if (!TextUtils.isEmpty(emGiftEntity.getGift_sound())) {
            playAudio(emGiftEntity.getGift_sound());
        }
    }

    /**
     * Text goes to handleMessage and images to showImage; a "msg_type_star" ext also floats a
     * heart.
     */
    @Override
    public void onMessageReceived(EMMessage message) {
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT: {
                    handleMessage(message);
                    break;
                }
                case IMAGE: {
                    showImage(message);
                    break;
                }
            }
            String type = message.getStringAttribute("easemob_msg_type", "-1");
            switch (type) {
                case "msg_type_star":
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
            }
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity giftEntity) {
        Log.i("aaa", "onGiftMsgReceived 3333 giftEntity : " + giftEntity);

        runOnUiThread(() -> receiveGift(giftEntity));
    }

    /**
     * Queues the packet and tries the head; onRedPacketReceived ignores it while a rain runs.
     */
    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        runOnUiThread(() -> {
            redBaoList.add(redBaoEntity);
            onRedPacketReceived(redBaoList.get(0));
        });


    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity entity) {
        runOnUiThread(() -> {
            showLuckPan(entity);
        });
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        runOnUiThread(() -> {
            showLuckAudience(entity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity entity) {
        runOnUiThread(() -> {
            showLuckResult(entity);
        });

    }

    @Override
    public void onShowInduction(ShowInductionEntity entity) {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            mRlLuckPan.setVisibility(View.GONE);
            toggleLuckyUser(false);
            activityEnabled = false;
            if (mTagCloudView != null) {
                mTagCloudView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity entity) {
        runOnUiThread(() -> showIntroductionAudience(entity));
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {

    }

    /**
     * Arguments are passed on in the order index, onMic, userId.
     */
    @Override
    public void onRoomSeatUpdate(int index, int onMic, String userId) {
        runOnUiThread(() -> {
            updateMaskForState(index, onMic, userId);

        });
    }

    /**
     * Type "1" opens the request dialog, "2" shows a toast, "3" starts the chorus timer and "4"
     * marks a pending chorus.
     */
    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {
        runOnUiThread(() -> {
            switch (entity.getType()) {
                case "1"://收到合唱请求
                    liveCover = entity.getSongName();
                    showChorusRequest(entity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "\u5bf9\u65b9\u62d2\u7edd\u5408\u5531");
                    break;
                case "3"://对手同意
                    chorusInvited = true;
                    liveCover = entity.getSongName();
                    playChorusTimer();
                    break;
                case "4":
                    chorusPending = true;
                    break;
            }

        });
    }

    @Override
    public void onMusicSound(MusicSoundEntity entity) {
    }

    /**
     * Stores the song end time on the UI thread.
     */
    @Override
    public void onUserTagChanged(long end_time, String userTag) {
        Logger.d("*****\u6b4c\u66f2\u603b\u65f6\u957f****\u6536\u5230TV\u7aef\u53d1\u9001\u7684\u97f3\u4e50\u6d88\u606f");
        runOnUiThread(() -> {
            songDurationMs = end_time;
        });

    }

    private void clearPendingState() {
    }

    @Override
    public void onLeave() {
    }

    public void onLiveEnd() {
    }

    public void connectSocket() throws URISyntaxException {
    }

    public void onReconnect() {
    }

    public void onOnlineCount(int count) {
    }

    public void onAttentionResult(boolean success) {
    }

    public void onLoadFinish() {
    }

    public void onLoadError() {
    }

    @Override
    public void onKick(KickEntity tcpInfoEntity) {

    }


    @Override
    public void showDeleteResult(String ret) {

    }

    @Override
    public void showHostResult(String ret) {

    }

    @Override
    public void showMuteResult(String ret) {

    }

    @Override
    public void onLiveStatus(LiveStatusEntity tcpInfoEntity) {
    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> data) {

    }

    @Override
    public void onManage(ManageEntity tcpInfoEntity) {
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> playBillListEntityList) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean dataBean) {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> themesEntityList) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> dataBeanArrayList) {
    }

    @Override
    public void onSendMessage(SendMsgEntity sendMsgEntity) {
    }

    @Override
    public void onPrivateMessageReceived(String msgType, String nickname, String message) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onCountdown(int time) {
    }

    public void showFreeze(String msg) {

    }

    /**
     * 加载bitmap的工具类
     * 依赖调用方将Bitmap依次加入集合，通过Index读取Bitmap对象。
     */
    /**
     * The audience is on the mic while micStatus is "2".
     */
    private boolean isMicLinked() {
        return "2".equals(micStatus);
    }

    /**
     * Hides the co-host view once the mic link has ended.
     */
    private void hideAudienceLive() {
        tvAudience1.setRightUserNameVisibility(false);
        tvAudience1.setVisibility(View.GONE);
    }

    @Override
    public void onCode3(int code) {
    }

    @Override
    public void showToastOnUiThread(String error) {
        runOnUiThread(() -> ToastUtil.showToastAlways(this, error));
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void onSwitch(boolean enable) {
    }

    @Override
    public void onWelcome(String msg) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onInviteExpired(InviteEntity invite) {
    }

    /**
     * Returns the heart bitmap at the given index, or null once onDestroy has cleared bitmapList.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object index) {
            if (bitmapList != null) {
                /*集合中bitmap的下标*/
                return bitmapList.get((int) index);
            }

            return null;
        }
    }

    private class LiveStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ATTENTION".equals(intent.getAction())) {
                attentionFlag = intent.getStringExtra("ATTENTION");
                // The fan count is parsed after the first three characters of the shown text: a
                // three-character prefix plus "12" gives 12, shown as 13 after a follow or 11
                // after an unfollow.
                int count = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                if (attentionFlag.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf((count + 1))));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf((count - 1))));
                }

            }
        }
    }
}
