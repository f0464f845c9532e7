/*
 * Drives the audience side of a live party room. It reads a room number or a ready LiveEntity from
 * the intent, builds the views and Zego objects, logs into the Zego room and joins the Hyphenate
 * chat room. After that it reacts to presenter, chat and Zego callbacks. Chat text, gifts, red
 * packets, full-screen images, lucky draws, mic-link requests and chorus songs all share the
 * activity's view fields and flags. Gifts, screen messages, red packets and present goods wait in
 * lists and are shown from index 0. Teardown in finish, onDestroy and changeRoom undoes the chat
 * and Zego setup.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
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
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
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
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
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
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.service.RecordService;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.service.WebSocketService;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.LooperLayoutManager;
import io.reactivex.disposables.Disposable;
import java.util.Iterator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.entity.HotParty;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.Objects;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMCursorResult;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.event.CodeEvent;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import java.io.Serializable;
import java.util.Random;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.dialog.WatchVoiceControlPopup;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.view.ShareWindow;
import android.content.res.AssetFileDescriptor;
import android.os.PersistableBundle;
import android.support.annotation.RawRes;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.cydanor.entity.RechargeMessage;
import java.util.Collections;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RewardBean;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import java.util.HashMap;
import android.support.v7.widget.OrientationHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ArithUtil;
import com.cydanor.utils.AppPreferences;
import android.widget.Toast;
import com.hyphenate.chat.EMImageMessageBody;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.ui.entertainment.dialog.RealNameAuthDialog;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.content.BroadcastReceiver;
import android.content.Context;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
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
import java.util.Collection;

/**
 * Presenters, windows and the chat layer call back into this activity through the interfaces it
 * implements. CancelAdapt turns off AutoSize's automatic adaptation for this screen, so
 * getResources and onConfigurationChanged apply the 780 design size by hand instead.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements
        RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    /**
     * Server id of the room, taken from liveExtras.getId(). isLiveTypeOne compares it with "1",
     * and it is put into intents, dialogs and room messages.
     */
    String roomId;
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();

    boolean isMute;
    InviteEntity inviteEntity;
    LivePushHandler livePushHandler;
    private ChatRoomPresenter chatRoomPresenter;
    Handler mainHandler;
    private MediaProjection mediaProjection;
    /**
     * Room number read from the "room_no" intent extra in initData. chatRoomId is set to the same
     * value, and it is passed to other screens and windows as the room number.
     */
    String anchorId;
    private Handler colorHandler;
    TitleDialog confirmDialog;
    private int categoryId;
    Handler luckHandler;
    TitleDialog secondaryDialog;
    /**
     * Page number for the hot-party list under the room. Pull-to-refresh resets it to 1 and
     * load-more adds one. showRoomParties takes one back when a later page comes back empty, so
     * the same page is asked for again. bindRecordService sends it as a string.
     */
    private int audienceCount;
    Runnable dismissRunnable;
    private FrameAnimator cakeXinAnimator;
    private Runnable colorRunnable;
    private CustomPopupWindow popupWindow;
    /**
     * Host name from applyLiveInfo. It is used in the name label, the welcome text, the red-packet
     * receiver list and gift messages.
     */
    String anchorName = "";
    private String anchorAvatar = "";
    /**
     * Display width in pixels, stored by initViews and handed to SubtitleHelper in onCommand.
     */
    private int pendingState;
    String roomTitle;
    FaHongbaoDialog faHongbaoDialog;
    String roomNotice;
    private AudienceListAdapter audienceListAdapter;
    String coverUrl;
    private TagCloudAdapter tagCloudAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    ReceiveChorusRequestDialog chorusRequestDialog;
    private AfterAudienceAdapter afterAudienceAdapter;
    String videoUrl;
    /**
     * True while the host has banned mic requests. onNoticeShown sets it from a "1" value, and
     * requestMic refuses while it holds.
     */
    private boolean isMicBanned;
    private String liveKey;
    /**
     * Set by onReply. True means the host controls this viewer's mic, and the capture volume is
     * then held at 0; false puts it back to 100. onBaScreenMessage also clears it.
     */
    private boolean isPlayingEffect = false;
    EntertainmentPresenter entertainmentPresenter;
    /**
     * The IS_TV_WATCH intent extra. Together with a non-empty token it selects the TV-watch branch
     * of loginZegoRoom and makes isChorusReady return true.
     */
    boolean audioReady = false;
    String songId;
    String songName;
    private com.lzx.musiclibrary.e.i_2 musicPlayer;
    /**
     * True from showRedPacket until onEnter, while a red-packet round is running. During that time
     * onRedPacketReceived returns early and showRedPacketDialog refuses to open.
     */
    boolean hasPendingAction = false;
    String songSinger;
    String merchantId;
    private String categoryName;
    String activityType;
    private String activityStep;
    private String applicantName;
    LiveEntity.ExtrasBean liveExtras;
    String attentionState;
    long enterTime;
    private List<InfoUserBean> infoUserList;
    long liveStartTime;
    String chorusMp3Url;
    InviteEntity chorusInviteEntity;
    String anchorCode;
    private BaseRecyclerAdapter<ChatMessage> chatAdapter;
    private String laraUserId;
    String extraInfo = "";
    PaiMaiAutherDialog paiMaiDialog;
    /**
     * Coin balance as text, updated by onCurrency, screen messages, showTopResult and the reward
     * window. sendReward parses it with Double.valueOf, so it must hold a number before a paid
     * gift is checked.
     */
    String balance;
    private boolean isRecording = false;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.v_point)
    View box;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    /**
     * The room's work_status. The value "1" lets sendReward send without the real-name and balance
     * checks.
     */
    String isWorker;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    private boolean isShowMicMoneyDialog;
    @BindView(R.id.comment_et)
    EditText commentEt;
    String streamUrl;
    Runnable hideLuckRunnable;
    private String partyInform;
    private MediaPlayer effectPlayer;
    private LiveMoreWindow liveMoreWindow;
    private String audienceTitle;
    private DownChorusMusicDialog chorusMusicDialog;
    LivePresentWindow presentWindow;
    private String newsFlash;
    @BindView(R.id.fl_five)
    FrameLayout flFive;
    @BindView(R.id.fl_four)
    FrameLayout flFour;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    @BindView(R.id.fl_six)
    FrameLayout flSix;
    @BindView(R.id.fl_three)
    FrameLayout flThree;
    @BindView(R.id.fl_two)
    FrameLayout flTwo;
    private MediaPlayer audioPlayer;
    private AddNoticeDialog addNoticeDialog;
    @BindView(R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    List<PlayStreamInfo> playStreamInfoList;
    /**
     * Gate for showBaPinScreen. Once it is true, later calls return at once and their messages
     * only wait in screenMsgs.
     */
    boolean isBaPinShowing;
    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    ExplosionField explosionField;
    String giftId;
    boolean chorusStarted;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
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
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_lala_close)
    ImageView ivLalaClose;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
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
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;
    private RoomPartyAdapter roomPartyAdapter;
    io.reactivex.disposables.Disposable eventListener;
    private List<PresentGoodsEntity> presentGoods;
    private String textUrl;
    private AttentionReceiver attentionReceiver;
    io.reactivex.disposables.Disposable giftDisposable;
    private boolean isMusicPlaying;
    EntertainmentPresenter liveRoomPresenter;
    io.reactivex.disposables.Disposable musicListener;
    private RewardGiftWindow rewardGiftWindow;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.lp_luckPan)
    ImageView lpLuckPan;
    private ArrayList<Bitmap> bitmap;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.cim_get)
    CircleImageView mCivGetPresent;
    @BindView(R.id.cim_give)
    CircleImageView mCivGivePresent;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.tv_close_mai)
    ImageView mCloseMaiView;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.countdown_txtv)
    TextView mCountDownTxtv;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(R.id.iv_lianmai_model)
    ImageView mIvLianMaiModel;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.rl_live_list)
    RecyclerView mLiveListRecyclerView;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.tv_live_title)
    TextView mLiveTitleTextView;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.fl_rank1)
    LinearLayout mRank1AllView;
    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(R.id.rl_rank)
    LinearLayout mRlRank;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsPresent;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.tv_wish)
    TextView mTvWishPresent;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_volume_control)
    ImageView mVoiceControlView;
    private PlayBillEntity playBill;
    private int subtitleWidth;
    private BeautyXinDialog beautyDialog;
    UserIconAdapter userIconAdapter;
    private AudienceListWindow onlineUserListWindow;
    private LiveMessageAdapter liveMessageAdapter;
    private OnlineLalaxingDialog onlineDialog;
    private int wishCount;
    private ViewLive viewLive;
    private GiftMode giftMode;
    @BindView(R.id.pl_textureview)
    MyBottomSurfaceView plTextureview;
    String micId;
    String aiImgUrl;
    private GiftControl giftAnimator;
    String batchId;
    private String hostId;
    private GiftMode currentGiftMode;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    @BindView(R.id.rl_contianer)
    RelativeLayout rlContianer;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    long lastClickTime;
    private SubtitleHelper subtitleHelper;
    private boolean isEnterRoom;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView svgaExtractAudience;
    @BindView(R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    boolean isExtractAuding;
    @BindView(R.id.tags)
    SVGAImageView tags;
    ExitLiveDialog exitLiveDialog;
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    /**
     * True while the room overlay is slid away, either by a swipe in updateHideState or while
     * screen recording runs. onRecordFinished and the opposite swipe clear it.
     */
    boolean isBusy = false;
    private LiveRoomPresenter videoHelper;
    String anchorId2;
    private String orderId;
    private String pendingTag;
    EntertainmentPresenter chatSender;
    private AudienceListWindow redPacketWindow;
    private ViewLive liveView;
    long lastActionTime;

    @BindView(R.id.tv_yan)
    TextView tvYan;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    private MediaProjectionManager mediaProjectionManager;
    RecordService recordService;
    ChaiHongbaoDialog chaiHongbaoDialog;
    /**
     * onResume sets this flag, and openBaScreen and the message button clear it before they leave.
     * onPause pauses Zego module 12 only while it is true.
     */
    boolean isBaScreenOpen;
    /**
     * X position of the last ACTION_DOWN. Together with scaleFactor, the ACTION_UP x, it gives the
     * swipe distance that updateHideState compares with maxHeight.
     */
    float downX;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    String micStatus;
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    ZegoLiveRoom zegoLiveRoom;
    float dragOffset;
    private String categoryUrl;
    String lalaUserName;
    SunMusicLibDialog musicLibDialog;
    ZegoMediaPlayer mediaPlayer;
    @BindView(R.id.zan_view)
    DivergeView zanView;
    private ZegoMediaRecorder mediaRecorder;
    /**
     * Heart picture views for the six slots, added in initViews in slot order. avatarViews,
     * heartAnimators and flowerViews use the same index for the same slot.
     */
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> flowerViews = new ArrayList<>();
    private boolean isFirstLoad = true;
    private final int maxSlots = 0;
    boolean isAutoPlay = true;
    private final int maxMicCount = 1;
    /**
     * Red packets waiting to be shown. Index 0 is the packet on screen; onEnter removes it when
     * its round ends and starts the next one.
     */
    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();
    private String chorusSong = "";
    String activityId = "";
    /**
     * True when no lucky draw or introduction activity is running. Those activities set it to
     * false and onRefresh sets it back. requestMic allows mic requests only while it is true.
     */
    private boolean luckRunning = true;
    /**
     * Tells sendScreenMsg who sent a screen message. True credits the current user, and
     * onEventMessage sets it for screens sent from this device. False uses the sender stored in
     * the message.
     */
    private boolean hasScreenMsg = true;
    /**
     * Queue of full-screen messages. showBaPinScreen and showNextScreenMsg only ever show the
     * entry at index 0.
     */
    final List<BaScreenMsg> screenMsgs = new ArrayList<>();
    private boolean isGiftShowing = false;
    private float touchOffset = 0.0f;
    private boolean isEnablePreview = false;
    /**
     * Last value picked in the volume popup; it stays 50 until the user moves the slider. The
     * popup opens at this value, and the value is sent with the code "-3".
     */
    private int lastPaiMai = 50;
    private long lastClickTime2 = 0L;
    private long lastLoadTime = 0L;
    public List<ImageView> avatarViews = new ArrayList<>();
    public List<FrameAnimator> heartAnimators = new ArrayList<>();
    private final ServiceConnection recordServiceConnection = new GuanYingRecordServiceConnection(this);
    /**
     * Stream id taken by requestJoinLive. While it is non-null, a second join request only shows a
     * toast. releaseChatResources passes it to handlePublishStop.
     */
    String joinToken = null;
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isNetworkWarned = false;
    private final List<String> blockedUserIds = new ArrayList<>();
    /**
     * True from onLiveStarted until handlePublishStop. releaseChatResources and doPublish use it
     * to decide whether this viewer's own publish must be torn down.
     */
    protected boolean isInMicLink = false;
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    protected List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    protected String loginRoomId = null;
    private boolean isPublishing = false;
    protected String previewStreamId = null;
    private boolean isMixing = false;
    private final int defaultCode = 0;
    private boolean isBapinRunning = false;
    private int pageIndex = 1;
    boolean isAutoPlayEnabled = true;
    int maxStreamCount = 2;
    /**
     * True after the host accepts this viewer's mic link in onInviteRejected. It is cleared on
     * disconnect, timeout, host leaving and teardown. While it is set, requestMic refuses and
     * finish sends a close-mic message.
     */
    boolean isChorusActive = false;
    private final boolean isGuestMode = false;
    private boolean isSpeakerOn = true;
    private boolean isEnableBeauty = false;
    private final String tipTag = "";
    protected boolean isCameraEnabled = true;
    private boolean isCameraOn = false;
    private boolean isDanmuMode = false;
    boolean isLoading = false;
    /**
     * Swipe threshold in pixels. The horizontal distance must be more than 120 before
     * updateHideState toggles the overlay.
     */
    float maxHeight = 120.0f;
    /**
     * When true, tapping a real red packet does not open the open-packet dialog. hideRedPackets
     * clears it.
     */
    boolean isRedPacketLocked = false;
    /**
     * Gifts waiting for their SVGA animation, with index 0 playing. showGiftAnim removes the head
     * when playback ends, unless that playback was started with keepInQueue.
     */
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    /**
     * True while an SVGA gift is playing. showGiftAnim ignores new requests until its end callback
     * or onRefresh2 clears the flag.
     */
    private boolean giftAnimating = false;
    boolean isIntroShowing = false;
    List<IntroductionAudienceEntity.UsersBean> audienceIntroList = new ArrayList<>();
    LivingMemBerAbout livingMember = new LivingMemBerAbout();
    /**
     * Task posted on mainHandler 20 seconds after a TV-watch login. loginZegoRoom removes any
     * pending copy first, so only one is queued.
     */
    public Runnable heartbeatRunnable = new GuanYingHeartbeatTask(this);
    private String roomStatus;

    ChatRoomPresenter chatListener;
    /**
     * X position of the last ACTION_UP, compared with downX in updateHideState.
     */
    float scaleFactor;

    private boolean isAudienceListShown;
    /**
     * Written in two places. initViews stores whether bindService succeeded, and the Zego login
     * callback later stores whether login succeeded. onDestroy unbinds the record service only
     * while this is true.
     */
    private boolean isNetworkReady;
    /**
     * Compared in seconds against the current time. requestMic refuses mic requests while the
     * value is still in the future.
     */
    long lastTimeMillis;
    private int iconOffset;

    boolean isMemberCached;
    String micMemberId;

    /**
     * Message codes for messageHandler. clearHandlerMessages removes these codes before onInvite
     * resets the candle timers.
     */
    private static final int INIT_LIVE_MEMBER = 100;
    private static final int ACTION_RECORD_SERVICE = 200;
    private static final int ACTION_COUNTDOWN_TIMER = 300;
    private static final int ACTION_PARTY_TIMER = 400;
    private static final int REQUEST_LINK_MIC = 450;
    private static final int ACTION_APPLY_LINK_MIC = 3000;
    private static final int ACTION_CLOSE_TIMER = 4000;
    LivePushHandler messageHandler;

    /**
     * One PlayStreamInfo per room member, built in applyLiveInfo with the member's stream id.
     */
    List<PlayStreamInfo> aiEffects;
    String anchorId3;

    private ArrayList<Bitmap> bitmaps;
    /**
     * Request codes for startActivityForResult. The message screen is started with the literal
     * 1004, the same value as REQUEST_APPLY_AUCTION, so a non-canceled result from it closes the
     * page.
     */
    private static final int REQUEST_CODE_SCREEN_CAPTURE = 101;
    private static final int REQUEST_OVERLAY_PERMISSION = 12;
    private static final int REQUEST_APPLY_AUCTION = 1004;

    //礼物打赏面板
    private RewardGiftWindow rewardPopup;
    private DownChorusMusicDialog downChorusMusicDialog;
    private com.lzx.musiclibrary.e.i_2 musicHelper;
    private boolean isFirstTime = true;
    long lastTime;

    private String category;
    private String extraText;
    private boolean isPaused;
    String currentTopic;
    InviteEntity currentInvite;
    String chorusUserId;
    private RewardGiftWindow balancePopup;
    private boolean bapinActive;
    private LiveRoomPresenter rtmpChatListener;
    public List<PicturePlayerView> picturePlayerViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    String extraInfo2;
    private String mHostId;
    private String mLiveCategoryName;
    private int subTitleWidth;
    private boolean commentMode;
    private CustomPopupWindow popup;
    String realName;
    private String cover;
    private String pendingCommand;
    private String pagedata;

    String isAl;
    private boolean hasNewGift;
    TitleDialog titleDialog;
    Handler uiHandler;
    private BaseRecyclerAdapter<ChatMessage> watchLiveItemAdapter;
    private PlayBillEntity playBillEntity;
    private float swipeOffset;
    public List<FrameAnimator> frameAnimators;
    private final List<String> streamIdList = new ArrayList<>();
    protected String mixStreamId;
    boolean isFullScreen;
    private boolean isBeautyOn;

    private int userListCount;
    String micLinkUserId;
    /**
     * Set on the first onEnterMessage call, so later calls do nothing.
     */
    private boolean giftHandled;
    private String svgaUri;
    InviteEntity inviteEntity3;
    Disposable taskHandle;
    private final int defaultMode = 0;

    InviteEntity pendingInvite;
    String chatRoomId;
    private GiftMode giftMode2;
    String name;
    private String roomLabel;
    Disposable playerEventListener;
    private String lastMemberAvatar;
    private String micUserName;
    private boolean roomLoggedIn;
    String roomExtra;
    String hostUserId;
    String roomNo;
    private int currentIndex;
    private boolean isPresentShowing;
    private boolean chorusFinished;
    long musicProgress;
    boolean isChatListenerRegistered;
    private com.lzx.musiclibrary.e.i_2 mLalaOnlineManager;
    Disposable disposable;
    private int page;

    /**
     * Holds only the refuse runnable of the latest mic window; earlier ones stay posted on
     * messageHandler.
     */
    Runnable mDismissMaiLeaveRunnable;

    private PlayBillEntity mPlayBillEntity;


    /**
     * Starts BaScreenActivity for sending a full-screen message. isBaScreenOpen is cleared first,
     * so onPause does not pause Zego module 12 while that screen is in front; onResume sets it
     * again. lalaUserName, which applyLiveInfo fills from the room type, goes out as "show_type".
     */
    final void openBaScreen() {
        isBaScreenOpen = false;
        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("roomNo", anchorId);
        intent.putExtra("show_type", lalaUserName);
        // Balance is parsed only when it has text, because Double.parseDouble throws
        // NumberFormatException on an empty string. A non-numeric balance would still throw at
        // this line.
        if (!TextUtils.isEmpty(balance)) {
            intent.putExtra("balance", Double.parseDouble(balance));
        }
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    /**
     * Builds a new LiveMoreWindow on every tap and shows it over the root layout. The window gets
     * the room number, the merchant id and the current isCameraOn value. Menu actions come back
     * through AnchorMoreWindowListener.
     */
    private void showMoreWindow() {
        liveMoreWindow = new LiveMoreWindow(this, anchorId, merchantId, false, isCameraOn);
        liveMoreWindow.setListener(new AnchorMoreWindowListener(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    // ==================== 观众统计 ====================

    /**
     * 展示观众列表弹窗
     */
    private void showStatsWindow() {
        // The audience window is built once and then reused. It receives
        // userIconAdapter.getData(); removeUser, getChatRoomMember and showMember call refresh()
        // on it after changing that list. applyLiveInfo may already have created it, with
        // chatRoomId as the fourth argument.
        if (redPacketWindow == null) {
            redPacketWindow = new AudienceListWindow(
                    this, tvWatchNum, chatSender, roomId, anchorId, userIconAdapter.getData());
        }
        redPacketWindow.show();
    }

    // ==================== 美颜设置 ====================

    final void showBeautyDialog() {
        // Beauty settings act on the camera that this viewer publishes. The dialog therefore opens
        // only while isInMicLink is true and the Zego room exists; otherwise a toast says a mic
        // link is needed.
        if (!isInMicLink || zegoLiveRoom == null) {
            ToastUtil.showToastAlways(this, "需要连麦才可设置");
        } else {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            // The dialog instance is kept between taps. Beautifying is still enabled with the
            // value 13, and the dismiss listener is set again, on every open.
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new GuanYingBeautyDialogListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        }
    }

    /**
     * 展示关闭红包确认弹窗
     */
    private void showCloseRedDialog() {
        // Asks for confirmation before the red-packet rain is closed. Each button is handled by a
        // small listener class that receives this activity.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_red));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new GuanYingCancelListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm),
                new GuanYingConfirmListener(this));
        dialog.show();
    }

    /**
     * Effect type 1 of a playbill. The container is shown and the 3D roll view hidden. Every image
     * URL becomes a full-size FIT_XY ImageView added to the container, so the last image added
     * lies on top.
     */
    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        // Views from an earlier playbill are removed first. Without this, each new playbill would
        // stack its images over the old ones.
        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(imageView, BaseApplication.getInstance(), playBill.getImages().get(i));
            mRlPlayBillContainer.addView(imageView);
        }
        // intervalRange(0, Integer.MAX_VALUE, 3, 3, SECONDS) emits 0, 1, 2 and so on. The first
        // value comes after 3 seconds and the rest every 3 seconds, on the main thread, to
        // PlayBillAnimationSubscriber.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayBillAnimationSubscriber(this));
    }

    /**
     * Only sends a local ACTION_SHOW_FLOATING broadcast through LocalBroadcastManager. Both
     * callers finish the activity right after it.
     */
    private void releaseRecorder() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(FloatingController.ACTION_SHOW_FLOATING));
    }

    /**
     * Checks in order: an active mic link is refused first, then an active screen recording
     * (flRecord visible). Only after both does the queue dialog open in its apply view, with no
     * viewer entry.
     */
    private void applyMai() {
        if (isInMicLink) {
            ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
        } else if (flRecord.getVisibility() == View.VISIBLE) {
            ToastUtil.showToastAlways(this, getString(R.string.record_tip_two));
        } else {
            showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_ApplyMai, null);
        }
    }

    /**
     * The dialog fragment is made once, with setAnchor(false) for the audience side. If that
     * instance is still added, it is dismissed before show(), because FragmentManager rejects
     * adding the same fragment instance twice.
     */
    private void showOnlineDialog() {
        if (onlineDialog == null) {
            onlineDialog = new OnlineLalaxingDialog();
            onlineDialog.setAnchor(false);
        }
        if (onlineDialog.isAdded()) {
            onlineDialog.dismiss();
        }
        onlineDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
    }

    /**
     * Confirmation shown after a goods purchase. Cancel only dismisses; confirm opens
     * GoodsOrderActivity and then dismisses. A touch outside the dialog does not close it.
     */
    final void showPaySuccessDialog() {
        TitleDialog paySuccessDialog = new TitleDialog(this);
        paySuccessDialog.setCanceledOnTouchOutside(false);
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout. The buttons are found inside it, and it
        // becomes the dialog content.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this));
        TextView cancelBtn = rootView.findViewById(R.id.tv_cancel);
        TextView confirmBtn = rootView.findViewById(R.id.tv_sure);
        cancelBtn.setOnClickListener(v -> paySuccessDialog.dismiss());
        confirmBtn.setOnClickListener(v -> {
            GoodsOrderActivity.start(GuanYingWatchLiveActivity.this);
            paySuccessDialog.dismiss();
        });
        paySuccessDialog.setOnDismissListener(dialog -> {
        });
        paySuccessDialog.setContentView(rootView);
        // Width is fixed at 275 dp converted to pixels, e.g. 825 px at density 3.0. The height
        // wraps the content.
        if (paySuccessDialog.getWindow() != null) {
            WindowManager.LayoutParams params = paySuccessDialog.getWindow().getAttributes();
            params.width = DensityUtils.dp2px(this, 275f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            paySuccessDialog.getWindow().setAttributes(params);
        }
        // show() is skipped while the activity is finishing, so no dialog window is opened for a
        // closing screen.
        if (!isFinishing()) {
            paySuccessDialog.show();
        }
    }

    /**
     * Effect types 2 and 4: the 3D roll view replaces the stacked container. Each image is fetched
     * by Glide as a Bitmap into GuanYingBitmapTarget. The loads finish asynchronously, so the roll
     * settings below are already set when the bitmaps arrive.
     */
    private void showRollInTurnPlayBill() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .into(new GuanYingBitmapTarget(this));
        }
        // Roll-in-turn mode with direction 1, 6 parts and 1500 ms per roll. Ticks start after 3
        // seconds and repeat every 2 seconds, so each 1.5-second roll has 0.5 seconds of rest
        // before the next tick.
        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuanYingRollObserver(this));
    }

    /**
     * Effect type 3. It uses the same loading path as showRollInTurnPlayBill, but each bitmap is
     * fit-centered and goes to TemplateBitmapTarget.
     */
    private void showJalousiePlayBill() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .apply(new RequestOptions().fitCenter())
                    .into(new TemplateBitmapTarget(this));
        }
        // Jalousie mode with direction -1, 5 parts and 2000 ms per roll. Ticks come after 3
        // seconds and then every 3 seconds, which leaves 1 second between rolls.
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuanYingCountdownSubscriber(this));
    }

    /**
     * Reached from the recording countdown (tv_count). DialogUtil shows the pause-record dialog,
     * and GuanYingSuccessCallback handles the choice.
     */
    private void showMenuDialog() {
        DialogUtil.showPauseRecordDialog(this, new GuanYingSuccessCallback(this));
    }

    /**
     * On first use the dialog is created, and if anchorCode has text, the song id, name and singer
     * are passed as arguments. Later opens update the existing instance with setCurrentSong
     * instead. anchorCode serves as the song name in both paths.
     */
    private void showSunMusicLib() {
        SunMusicLibDialog dialog = musicLibDialog;
        if (dialog == null) {
            musicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(anchorCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", songId);
                bundle.putString("song_name", anchorCode);
                bundle.putString("song_singer", songSinger);
                musicLibDialog.setArguments(bundle);
            }
        } else {
            dialog.setCurrentSong(songId, anchorCode, songSinger);
        }
        // These flags and the dismiss listener are applied again on every open, whether the dialog
        // is new or reused.
        musicLibDialog.setBusy(true);
        musicLibDialog.setRestricted(true);
        musicLibDialog.setDismissListener(new SunMusicLibListener(this));
        // An instance that is still added is dismissed before show(), so the same fragment is not
        // added twice.
        if (musicLibDialog.isAdded()) {
            musicLibDialog.dismiss();
        }
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    /**
     * Starts six diverge animations with the tags 0 to 5. BitmapProvider turns each tag into
     * bitmaps.get(tag), and loadHeartBitmaps puts six images there, so tag 3 draws the fourth
     * heart.
     */
    private void initZanView() {
        zanView.startDiverge(0);
        zanView.startDiverge(1);
        zanView.startDiverge(2);
        zanView.startDiverge(3);
        zanView.startDiverge(4);
        zanView.startDiverge(5);
    }

    /**
     * Chooses the playbill display from its effect type: "1" stacked images, "2" and "4" roll in
     * turn, "3" jalousie. Any other string shows nothing. A null type throws NullPointerException,
     * because a switch on a String calls hashCode on it.
     */
    private void playEffectType() {
        String effectType = playBill.getEffect_type();
        switch (effectType) {
            case "1":
                showPlayBill();
                break;
            case "2":
                showRollInTurnPlayBill();
                break;
            case "3":
                showJalousiePlayBill();
                break;
            case "4":
                showRollInTurnPlayBill();
                break;
        }
    }

    /**
     * Ends this viewer's own mic link if one is active. The publish state is cleared, stream extra
     * info emptied, publishing and preview stopped, the preview view detached, mic and loopback
     * turned off, and the invite forgotten. The co-host view and close-mic button are reset in
     * every case, and then the rank data is requested again.
     */
    final void releaseChatResources() {
        if (isInMicLink) {
            // handlePublishStop clears isInMicLink before the Zego calls, so a second call of this
            // method skips the block. The Zego calls below still run, because the check has
            // already been made.
            handlePublishStop(1, joinToken);
            LogUtil.logError("MY_SELF : stop publishing(" + joinToken + ")");
            zegoLiveRoom.updateStreamExtraInfo("");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
            zegoLiveRoom.enableMic(false);
            zegoLiveRoom.enableLoopback(false);
            isChorusActive = false;
            inviteEntity = null;
        }
        if (liveView != null) {
            liveView.setCloseMaiLive(null);
            liveView.hideAvatar();
        }
        mCloseMaiView.setVisibility(View.GONE);
        requestRoomRankOther();
    }

    /**
     * Ends a red-packet round. The null check covers calls made before ButterKnife binding or
     * after the views are gone.
     */
    final void hideRedPackets() {
        if (mSivRedPackets == null) {
            return;
        }
        isRedPacketLocked = false;
        // releaseMediaPlayer releases audioPlayer, which gift sounds and raw sounds share, so a
        // gift sound playing through it stops as well.
        releaseMediaPlayer();
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    /**
     * Removes any template or full-screen image. The template video is stopped and released only
     * when videoUrl has text. videoUrl is then emptied, so a second call does not touch the
     * released player.
     */
    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(videoUrl)) {
            videoHelper.stopVideo(videoView);
            videoHelper.releaseVideo(videoView);
            videoUrl = "";
            videoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flips isCameraOn and passes the new state to Zego. Both branches hide the no-preview image.
     * zegoLiveRoom must already be set, which initZego does.
     */
    final void toggleCamera() {
        isCameraOn = !isCameraOn;
        if (!isCameraOn) {
            zegoLiveRoom.enableCamera(false);
            tv_nopreview.setVisibility(View.GONE);
        } else {
            zegoLiveRoom.enableCamera(true);
            tv_nopreview.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the live_type_animation view animation on the party pendant. The null check matters
     * because showPendant calls this from a delayed post that can run after unbinding.
     */
    private void playPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(anim);
    }

    /**
     * Switches the input between barrage and normal chat. Only the chat button icon and the input
     * hint change here.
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
     * GiftPoolActivity gets its context from UserSession, not from intent extras. The in-room
     * flag, host user id, room number, source type "1" and room id are therefore stored there
     * before it starts.
     */
    private void openGiftPool() {
        UserSession.setInLiveRoom(true);
        UserSession.setAnchorUserId(anchorId2);
        UserSession.setRoomNo(anchorId);
        UserSession.setSourceType("1");
        UserSession.setRoomId(roomId);
        startActivity(new Intent(this, GiftPoolActivity.class));
    }


    /**
     * 请求麦
     */
    final void requestMic() {
        // Compared with currentTimeMillis divided by 1000, so both sides are in seconds. Example:
        // a value 600 seconds ahead blocks mic requests for ten more minutes and shows the mute
        // toast.
        if (lastTimeMillis > System.currentTimeMillis() / 1000) {
            ToastUtils.showShort("禁言中不允许与主播连麦");
            return;
        }

        // While a lucky draw or introduction activity runs (luckRunning false), every request is
        // refused. Otherwise an existing mic link and a host ban are checked before applyMai.
        if (luckRunning) {
            if (isChorusActive) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            } else if (isMicBanned) {
                ToastUtils.showShort("主播当前已禁麦");
                return;
            }
            applyMai();
        } else {
            ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
        }
    }

    /**
     * 释放音视频资源
     */
    private void releaseCcResources() {

        // Stops listening for phone state by passing the same listener with LISTEN_NONE, then
        // drops the reference.
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        // 释放媒体录制资源
        mediaRecorder = null;

        // All four Zego callbacks are detached before logoutRoom, so events raised during or after
        // logout no longer reach this activity.
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setZegoLivePublisherCallback(null);
            zegoLiveRoom.setZegoLivePlayerCallback(null);
            zegoLiveRoom.setZegoRoomCallback(null);
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();

        }

    }

    /**
     * The setup order matters. initViews creates messageHandler, the view lists and the bitmaps
     * list, and loadHeartBitmaps fills that list. initAdapters and initMessageList create
     * userIconAdapter and liveMessageAdapter, which setAdapterListeners then uses.
     * initColorAnimators creates colorHandler and luckHandler before applyLiveInfo posts to them.
     */
    private void initData2() {
        initViews();
        initZego();
        loadHeartBitmaps();
        initAdapters();
        initMessageList();
        setAdapterListeners();
        initGifView();
        initColorAnimators();
        // Both induction adapters start empty. showIntroductionAudience and applyLiveInfo later
        // put their own adapter into mRlAudienceList.
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction, null);
        afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(manager);
        mRlAudienceList.setLayoutManager(manager);
    }


    /**
     * Disposes the three Rx subscriptions held in fields, when they exist and are still live.
     * onDestroy and onPlayBill call it.
     */
    private void disposeRequests2() {
        if (eventListener != null && !eventListener.isDisposed()) {
            eventListener.dispose();
        }
        if (giftDisposable != null && !giftDisposable.isDisposed()) {
            giftDisposable.dispose();
        }
        if (musicListener != null && !musicListener.isDisposed()) {
            musicListener.dispose();
        }
    }

    /**
     * Decides on a finished swipe. Swiping right by more than maxHeight hides the overlay if it is
     * shown; swiping left by more than maxHeight shows it if it is hidden. Example: down at x=100
     * and up at x=260 gives 160 > 120, so the overlay slides away and isBusy becomes true. Shorter
     * swipes do nothing.
     */
    private void updateHideState() {
        if (isLoading) return;
        if (scaleFactor - downX > maxHeight & !isBusy) {
            setLiveLayout(false);
            isBusy = true;
        } else if (downX - scaleFactor > maxHeight & isBusy) {
            setLiveLayout(true);
            isBusy = false;
        }
    }

    /**
     * Blank input is rejected first, then input of 50 or more characters. The length check uses
     * the untrimmed text, so spaces count. Example: 49 characters pass and 50 are refused.
     */
    private void sendComment() {
        if (TextUtils.isEmpty(commentEt.getText().toString().trim())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
            return;
        }
        String content = commentEt.getText().toString().trim();
        if (commentEt.getText().length() >= 50) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));
            return;
        }
        // The text is sent with type "1" and the user's name and avatar. The field is cleared
        // right after the call, before GuanYingSendDanmuCallback reports the result.
        chatListener.sendRoomText(content, UserSession.getUserName(), UserSession.getAvatar(), "1", new GuanYingSendDanmuCallback(this));
        commentEt.setText("");
    }

    private void hideVideoClose() {
        iv_video_close.setVisibility(View.GONE);
    }

    /**
     * Both branches log into the Zego room "#s-" + anchorId2 with the same room config and the
     * speaker off. The TV-watch branch (audioReady with a token) also shows the volume control,
     * hides the mic-queue button and sends the default volume 50 for this room number. It then
     * schedules heartbeatRunnable.
     */
    private void loginZegoRoom() {
        String token = TokenManager.getInstance().getToken();
        if (audioReady && !TextUtils.isEmpty(token)) {
            mVoiceControlView.setVisibility(View.VISIBLE);
            mIvLivePaimai.setVisibility(View.GONE);
            RoomApi3.sendVoiceValue(TAG, token, anchorId, 50, new TvWatchLiveEnterRoomCallback(this));
            // anchorId2 must already hold the host's user id. applyLiveInfo assigns it just before
            // calling this method, and onStartLive calls the method again later.
            loginRoomId = "#s-" + anchorId2;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(false);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamInfos) -> {
                // isNetworkReady takes the login result here, replacing the bindService result
                // that initViews stored.
                if (errorCode == 0) {
                    Log.d(TAG, "Zego登录房间成功");
                    isNetworkReady = true;
                } else {
                    Log.e(TAG, "Zego登录房间失败: roomId=" + loginRoomId + ", errorCode=" + errorCode);
                    isNetworkReady = false;
                }
            });
            // The pending heartbeat is removed before posting, so repeated logins leave one
            // heartbeat 20000 ms away instead of several.
            if (mainHandler != null) {
                mainHandler.removeCallbacks(heartbeatRunnable);
                mainHandler.postDelayed(heartbeatRunnable, 20000L);
            }
        } else {
            mVoiceControlView.setVisibility(View.GONE);
            mIvLivePaimai.setVisibility(View.VISIBLE);
            loginRoomId = "#s-" + anchorId2;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(false);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamInfos) -> {
                if (errorCode == 0) {
                    Log.d(TAG, "Zego登录房间成功");
                    isNetworkReady = true;
                } else {
                    Log.e(TAG, "Zego登录房间失败: roomId=" + loginRoomId + ", errorCode=" + errorCode);
                    isNetworkReady = false;
                }
            });
        }
    }

    /**
     * Shows the screen message at index 0 without removing it. When the queue is empty, the
     * template image, its background and the full-screen area are hidden.
     */
    final void showNextScreenMsg() {
        if (screenMsgs.size() > 0) {
            showBaPinScreen(screenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the card for the first pending present. The head is removed only in the gift animation
     * callback in showGiftAnim.
     */
    private void showNextPresent() {
        if (presentGoods != null && presentGoods.size() > 0) {
            showPresentGoods(presentGoods.get(0));
        }
    }

    /**
     * Both lists open the tapped user's card through showUserInfo. The casts expect the avatar row
     * to hold RoomUserBean.DataBean items and the message list to hold SendMsgEntity items.
     */
    private void setAdapterListeners() {
        userIconAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            showUserInfo(((RoomUserBean.DataBean) userIconAdapter.getData().get(position)).getUserId(), view);
        });
        liveMessageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            showUserInfo(((SendMsgEntity) liveMessageAdapter.getData().get(position)).getUserId(), view);
        });
    }

    /**
     * Swaps the bottom bar for the input bar and opens the keyboard. The keyboard listener set in
     * initStatusBar swaps them back once the keyboard closes.
     */
    private void showCommentInput() {
        bottomLayout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
        commentEt.findFocus();
        DensityUtils.showSoftInput(commentEt, this);
    }

    /**
     * Configures the barrage view and creates chatAdapter. addLiveMessage, handleMessage and
     * onChatMessage fill chatAdapter with ChatMessage items. Taps on barrage items are switched
     * off with setClick(false).
     */
    private void initBarrage() {
        BarrageView.BarrageOptions options = new BarrageView.BarrageOptions();
        options.setGravity(7);
        options.setInterval(120L);
        options.setSpeed(250, 29);
        options.setModel(1);
        options.setRepeat(1);
        options.setClick(false);
        mDanmuView.setOptions(options);
        mDanmuView.setAdapter(chatAdapter = new GuanYingDanmuAdapter(this, null, this));
    }

    /**
     * iconOffset is minus 4 dp in pixels, e.g. -12 at density 3.0. userIconAdapter starts empty
     * and is filled by showRoomUsers, showMember and getChatRoomMember.
     */
    private void initAdapters() {
        iconOffset = -DensityUtils.dp2px(BaseApplication.getContext(), 4.0f);
        new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    /**
     * Handles a user who joined. A member cached in LivingMemberStore is added to the avatar row
     * at once, the count is refreshed, and an "entered" line goes to both the message list and the
     * barrage. An unknown member is requested from the server through chatSender.leaveRoom, and
     * showMember makes the same additions when the reply arrives.
     */
    private void getChatRoomMember(String userId) {
        Log.d("1223", "getChatRoomMember: " + userId);
        isMemberCached = LivingMemberStore.hasLivingMember(userId);
        if (!isMemberCached) {
            // 本地没有该成员，向服务端查询
            chatSender.leaveRoom(TAG, userId);
        } else {
            LivingMemBerAbout about = LivingMemberStore.getLivingMember(userId);
            RoomUserBean.DataBean bean = new RoomUserBean.DataBean(about.getUser_id(), about.getAvatar(),
                    about.getUser_name());
            userIconAdapter.addData(bean);
            userIconAdapter.notifyDataSetChanged();
            updateWatchNum(userIconAdapter.getData().size());
            if (redPacketWindow != null) {
                redPacketWindow.refresh();
            }
            SendMsgEntity entity = new SendMsgEntity(about.getUser_id(), about.getUser_name(), about.getAvatar(),
                    getString(R.string.inroom), "");
            addChatMessage(entity, "");
            addLiveMessage(entity);
        }
    }

    /**
     * 注册房间信息回调
     */
    private void requestLiveInfo() {
        // Registers this activity as the room listener on chatListener. applyLiveInfo therefore
        // calls it only after creating chatListener.
        chatListener.setRoomListener(this);
    }


    /**
     * Removes a user who left. In the mic queue only the first entry with that id is removed,
     * while the avatar row loses every matching entry. Removing through the iterator keeps each
     * loop valid while the list shrinks. The count and the audience window are refreshed
     * afterwards.
     */
    private void removeUser(String userId) {

        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            List<PaiMaiListBean> dataBeans = paiMaiDialog.getDefaultTag().getData();
            for (Iterator<PaiMaiListBean> iterator = dataBeans.iterator(); iterator.hasNext(); ) {
                PaiMaiListBean item = iterator.next();
                if (userId.equals(item.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        List<RoomUserBean.DataBean> roomListUser = userIconAdapter.getData();
        for (Iterator<RoomUserBean.DataBean> iterator = roomListUser.iterator(); iterator.hasNext(); ) {
            RoomUserBean.DataBean item = iterator.next();
            if (item.getUserId().equals(userId)) {
                iterator.remove();
            }
        }
        updateWatchNum(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (redPacketWindow != null) {
            redPacketWindow.refresh();
        }
    }

    /**
     * The message list uses a vertical LinearLayoutManager and starts empty.
     */
    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        liveMessageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(liveMessageAdapter);
    }

    /**
     * Maps the follow state onto the follow icon: "1" selects it and "0" clears it. Any other
     * string leaves it unchanged, and null throws NullPointerException in the String switch.
     */
    private void handleLikeChange(String like) {
        switch (like) {
            case "0":
                ivAttention.setSelected(false);
                break;
            case "1":
                ivAttention.setSelected(true);
                break;
        }
    }


    /**
     * initZegoCallbacks needs zegoLiveRoom, so the shared instance is fetched first.
     * adjustOrientation and enableReverb also work on that instance. The ActivityHelper reports to
     * this activity through setListener.
     */
    private void initZego() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        initZegoCallbacks();
        videoHelper = new LiveRoomPresenter();
        ActivityHelper activityHelper = new ActivityHelper(this);
        activityHelper.setListener(this);
        ZegoManager.getInstance().applyConfig();
        adjustOrientation();
        enableReverb();
        // A separate ZegoMediaPlayer is initialized with 0, 0, set to volume 100, and reports its
        // events to GuanYingMediaPlayerCallback. stopChorus stops it.
        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(0, 0);
        mediaPlayer.setVolume(100);
        mediaPlayer.setEventWithIndexCallback(new GuanYingMediaPlayerCallback(this));
    }

    /**
     * Plays a gift sound from a URL. An existing player is stopped and reset to the idle state,
     * which setDataSource requires. A new player is made only on first use or after
     * releaseMediaPlayer.
     */
    private void playSound(String link) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.stop();
                audioPlayer.reset();
            }
            audioPlayer.setDataSource(link);
            audioPlayer.setLooping(false);
            audioPlayer.setVolume(0.5f, 0.5f);
            // prepareAsync returns at once and playback starts in onPrepared. Any failure, such as
            // a bad URL or a player in the wrong state, is only printed.
            audioPlayer.setOnPreparedListener(mediaPlayer -> {
                Logger.d("onPrepared()");
                audioPlayer.start();
            });
            audioPlayer.setOnCompletionListener(mediaPlayer -> Logger.d("onCompletion()"));
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts WebSocketService only for a logged-in user and only when it is not running. isMixing
     * records that this activity started it, and onResume reconnects only when it is true and a
     * room id is known.
     */
    private void connectWebSocket() {
        if (UserSession.isLogin()) {
            if (!WebSocketService.isRunning(this)) {
                isMixing = true;
                WebSocketService.start(this);
            }
        }
    }

    /**
     * Loops the background video by calling start again when it completes. The listener checks the
     * view again, because completion can come after the views have been unbound.
     */
    private void playVideoBg(String link) {
        try {
            if (mVideoViewBg == null) {
                return;
            }
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);
            mVideoViewBg.setVideoPath(link);
            mVideoViewBg.start();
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
     * Fills bitmaps with six heart bitmaps at indexes 0 to 5, matching the tags used in
     * initZanView. requireNonNull throws if a drawable is missing, and each drawable must be a
     * BitmapDrawable for the cast.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart8, null))).getBitmap());

        // Runs after layout, so getMeasuredWidth holds the real width. The end point is the top
        // center of the view, e.g. (540, 0) for a width of 1080 pixels.
        zanView.post(() -> {
            zanView.setEndPoint(new PointF(zanView.getMeasuredWidth() / 2, 0));
            zanView.setDivergeViewProvider(new BitmapProvider());
        });
    }


    /**
     * Creates the objects that the later steps of initData2 depend on: the handler, the record
     * service binding, the slot view lists, the animators and the barrage adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        // messageHandler is created here. Code that posts to it, such as applyLiveInfo and the
        // timers, must therefore run after initData2.
        messageHandler = new LivePushHandler(this, this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The record service is started and then bound. The bindService result goes into
        // isNetworkReady, so onDestroy knows whether to unbind.
        startService(new Intent(GuanYingWatchLiveActivity.this, RecordService.class));
        isNetworkReady = bindService(new Intent(this, RecordService.class), recordServiceConnection, BIND_AUTO_CREATE);
        bitmaps = new ArrayList<>();
        giftMode = new GiftMode();
        pictureViews.add(ivOneX);
        pictureViews.add(ivTwoX);
        pictureViews.add(ivThreeX);
        pictureViews.add(ivFourX);
        pictureViews.add(ivFiveX);
        pictureViews.add(ivSixX);
        avatarViews.add(ivOneXin);
        avatarViews.add(ivTwoXin);
        avatarViews.add(ivThreeXin);
        avatarViews.add(ivFourXin);
        avatarViews.add(ivFiveXin);
        avatarViews.add(ivSixXin);
        // Pairs index i of the heart picture views with the candle avatar views. Each heart
        // picture gets the shared heart frames and loops, and a FrameAnimator is built over the
        // candle frame ids for the matching avatar. With six of each, heartAnimators ends with six
        // entries.
        for (int i = 0; i < avatarViews.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            pictureViews.get(i).setLoop(true);
            heartAnimators.add(new FrameAnimator(avatarViews.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }
        aiEffects = new ArrayList<>();
        // flowerViews holds the six flower images in the same slot order as pictureViews and
        // avatarViews, which playCakeAnimation relies on.
        flowerViews.add(ivOne);
        flowerViews.add(ivTwo);
        flowerViews.add(ivThree);
        flowerViews.add(ivFour);
        flowerViews.add(ivFive);
        flowerViews.add(ivSix);
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        cakeXinAnimator = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);
        bitmaps = new ArrayList<>();
        // Measuring with UNSPECIFIED specs gives the subtitle bar its natural width before it has
        // been laid out, as wrap_content would.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int spec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(spec, spec2);  //计算方式:wrap content
        subtitleWidth = llSubtitles.getMeasuredWidth();
        // pendingState keeps the display width in pixels, read through the deprecated
        // Display.getWidth.
        pendingState = getWindowManager().getDefaultDisplay().getWidth();

        giftAnimator = new GiftControl(this);
        giftAnimator.setGiftLayout(false, giftLl, 4);
        mTreeView.setZOrderMediaOverlay(true);
        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(Color.TRANSPARENT);
        // recording ends once the countdown progress reaches 100
        tvCount.setProgressListener(0, (progress, max) -> {
            if (max == 100) {
                onRecordFinished();
            }
        });
        // ExplosionField attaches its overlay to this activity's window.
        explosionField = ExplosionField.attach2Window(this);
        ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
        // initBarrage runs last and creates chatAdapter for the barrage view.
        initBarrage();
    }




    /**
     * Asks for confirmation before ending the mic link of the given user. Confirm is handled by
     * GuanYingKickMaiConfirmClickListener with that uid; cancel is handled by
     * GuanYingDialogClickListener.
     */
    private void kickMaiUser(String uid) {
        Log.e(TAG, "showMyDialog: aid1=" + uid);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(getString(R.string.close_mai));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new GuanYingDialogClickListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new GuanYingKickMaiConfirmClickListener(this, uid));
        alertDialog.show();
    }

    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new WatchLiveUserUpdateCallback(this));
    }

    /**
     * Shows a picture cover. The background video is hidden and stopped, and the image is loaded
     * as a Bitmap into LivePicTarget. Nothing happens while the activity is finishing or before
     * the views are bound.
     */
    private void showLivePicture(String path) {
        if(isFinishing() ||null == mLivePicImage) return;
        mLivePicImage.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();

        RequestBuilder<Bitmap> circleWith = Glide.with(this).asBitmap();
        circleWith.load(path);
        circleWith.into(new LivePicTarget(this));
    }


    /**
     * The media recorder must exist before setRecordCallback sets its callback. Each of the other
     * setters registers one callback class on zegoLiveRoom, and media side info goes to
     * MediaSideInfoListener.
     */
    private void initZegoCallbacks() {
        //创建录制
        mediaRecorder = new ZegoMediaRecorder();
        setRecordCallback();
        setPublisherCallback();
        setPlayerCallback();
        setRoomCallback();
        setIMCallback();
        ZegoMediaSideManager.getInstance().setListener(new MediaSideInfoListener(this));
    }

    /**
     * Each call schedules one replay 40000 ms later. When that SVGA finishes, its callback calls
     * showPendant(categoryUrl) again, so the pendant keeps cycling while the layout exists. The
     * callback reads the field, so a changed categoryUrl applies from the next cycle. An empty URL
     * stops the chain.
     */
    private void showPendant(String url) {
        if (TextUtils.isEmpty(url) || mRelativeLayoutAll == null) {
            return;
        }

        // replays the pendant animation every 40 seconds
        mRelativeLayoutAll.postDelayed(() -> {
            playPendantAnimation();
            ViewAnimUtils.playSvgaWithCallback(mPartyPendant, url, () -> showPendant(categoryUrl));
        },40000);
    }

    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new GuanYingWatchLivePlayerCallback(this));
    }

    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new GuanYingPublisherCallback(this) );
    }

    private void setRecordCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new GuanYingMediaRecordCallback(this));
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new GuanYingRoomCallback(this) );
    }

    /**
     * True only when the lucky member is set, has an id, and that id equals the current user's id.
     * A null in either place gives false.
     */
    final boolean isSelfUser() {
        return livingMember != null && livingMember.getUser_id() != null && livingMember.getUser_id().equals(UserSession.getCurrentUserId());
    }

    /**
     * Requests page audienceCount of the hot-party list with the current user's id and token.
     * GuanYingHotPartyCallback receives the page.
     */
    private void bindRecordService() {
        PartyApi.loadHotParties(TAG, UserSession.getUserId(), UserSession.getToken(), "", String.valueOf(audienceCount), "", "",
                new GuanYingHotPartyCallback(this));
    }

    final void loginChatClient() {
        EMClient.getInstance().login(UserSession.getCurrentUserId(), "changju" + UserSession.getCurrentUserId(),
                new GuanYingLoginCallback(this) );
    }

    /**
     * Shows the red-packet SVGA view and hands the asset name hongbao.svga and
     * GuanYingSvgaCallback to the parser. It then plays the raw red-packet sound through
     * audioPlayer. Exceptions are printed, not thrown.
     */
    private void playRedPacketAnimation() {
        try {
            if (mSivRedPackets == null) {
                return;
            }
            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new GuanYingSvgaCallback(this));
            playAssetSound(R.raw.redpacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAttentionListener() {
        ivAttention.setOnClickListener(new GuanYingAttentionTask(this, 1000L) );
    }


    /**
     * The field is set to null after release, so playSound and playAssetSound create a new player
     * next time instead of touching a released one.
     */
    private void releaseMediaPlayer() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * finish() is overridden below, so closing the page also leaves the chat room and removes the
     * chat listeners.
     */
    public void closePage() {
        finish();
    }

    public void releaseHandlers() {
        if (musicPlayer != null) {
            musicPlayer.b();
        }
    }

    /**
     * Removes the pending messages sent with the named constants. Messages posted with literal
     * codes, such as 2000, 6000, 8000 or 291, stay queued.
     */
    public void clearHandlerMessages() {
        messageHandler.removeMessages(INIT_LIVE_MEMBER);
        messageHandler.removeMessages(ACTION_APPLY_LINK_MIC);
        messageHandler.removeMessages(ACTION_COUNTDOWN_TIMER);
        messageHandler.removeMessages(ACTION_PARTY_TIMER);
        messageHandler.removeMessages(REQUEST_LINK_MIC);
        messageHandler.removeMessages(ACTION_RECORD_SERVICE);
        messageHandler.removeMessages(ACTION_CLOSE_TIMER);
        messageHandler.removeMessages(ACTION_APPLY_LINK_MIC);
    }

    /**
     * Chorus state. resetChorusState clears it before a new song is chosen, and startChorusTimer
     * loads chorusLrcPath when it has text.
     */
    boolean chorusPrepared;
    boolean chorusPlaying;
    String chorusLrcPath;
    String chorusSongPath;
    long chorusPosition;
    boolean chorusRequested;
    String mp3BcUrl;
    String lrcUrl;
    String songUrl;

    /**
     * Clears the chorus song state before a new song is chosen. chorusSongPath becomes an empty
     * string rather than null.
     */
    public void resetChorusState() {
        chorusPrepared = false;
        chorusPlaying = false;
        chorusLrcPath = null;
        chorusMp3Url = null;
        chorusUserId = null;
        chorusSongPath = "";
        chorusPosition = 0;
    }

    public void registerChorusCallback() {
        chatListener.registerCallback(new GuanYingWatchMessageListener(this));
    }

    /**
     * After 500 ms, if category holds a song name and the barrage view exists, sends a type 6 room
     * message naming the chorus song. Nothing is scheduled when the lyric view is null.
     */
    public void sendChorusSongMessage() {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(category)) {
                    BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
                    baPingChatMessage.setType(6);
                    baPingChatMessage.setMusicName("当前合唱歌曲：《" + category + "》");
                    ContentApi.sendRoomMessage(TAG, 0, roomId, UnescapedGsonUtils.toJson(baPingChatMessage), new MusicNameDanMuCallback(GuanYingWatchLiveActivity.this));
                }
            }, 500);
        }
    }

    /**
     * Sends the code "-5" with the value 50 through the voice-value API when a token exists.
     * showCloseMaiView calls it when the close-mic button appears.
     */
    public void requestRoomRank() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-5", 50, new TvWatchLiveResultCallback(this));
        }
    }

    /**
     * The same call with the code "-6". releaseChatResources sends it after a mic link ends.
     */
    public void requestRoomRankOther() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-6", 50, new GuanYingWatchResultCallback(this));
        }
    }

    /**
     * Passes the display rotation to Zego and keeps the encode and capture sizes in the matching
     * orientation.
     */
    protected void adjustOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);
        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();
        // swap width and height when they do not match the screen orientation
        if (((rotation == 0 || rotation == 2) && width > height) || ((rotation == 1|| rotation == 3) && height > width)) {
            // Rotations 0 and 2 are portrait, 1 and 3 landscape. Example: rotation 0 with a
            // 640x360 encode size becomes 360x640, and rotation 1 with 360x640 becomes 640x360.
            // The config is stored back in every case.
            config.setVideoEncodeResolution(height, width);
            config.setVideoCaptureResolution(height, width);
        }
        ZegoManager.getInstance().setAvConfig(config);
    }


    //消失
    public void playCakeAnimation() {
        // Fades out the cake and the flower images and posts ACTION_CLOSE_TIMER after 500 ms. The
        // loop is bounded by heartAnimators but indexes flowerViews; both hold six entries after
        // initViews.
        ViewAnimUtils.fadeOut(cakeBg);
        messageHandler.sendEmptyMessageDelayed(ACTION_CLOSE_TIMER, 500);
        Log.e(TAG, "0f   ");

        for (int i = 0; i < heartAnimators.size(); i++) {
            ViewAnimUtils.fadeOut(flowerViews.get(i));
        }
    }

    /**
     * The dialog is made once. The room number is set before each show, and the listener sends the
     * entered text to onTipShown, which updates the subject on the UI thread.
     */
    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(anchorId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setListener((tag, content) -> onTipShown(content));
    }

    /**
     * Plays the countdown drawable once and waits for it to end before showing the lyrics.
     */
    public void startChorusTimer() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        final AnimationDrawable maikeddAnimation = (AnimationDrawable) mIvChorusTimer.getBackground();
        maikeddAnimation.start();

        // total duration of the countdown animation
        int timer = 0;
        // Adds up each frame's duration, e.g. 10 frames of 100 ms give 1000 ms.
        for (int i = 0; i < maikeddAnimation.getNumberOfFrames(); i++) {
            timer += maikeddAnimation.getDuration(i);
        }

        // new Handler() binds to the calling thread's looper. Callers reach this method from
        // runOnUiThread, so the task runs on the main thread. It loads the lyrics when
        // chorusLrcPath has text, otherwise shows the no-lyrics label, and resets the lyric time
        // to 0.
        new Handler().postDelayed(() -> {
            mIvChorusTimer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chorusLrcPath)) {
                mLrcChorusView.loadLrc(chorusLrcPath);
            } else {
                mLrcChorusView.setLabel(getString(R.string.lrc_none));
            }
            chorusPosition = 0;
            mLrcChorusView.updateTime(0);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, timer);
    }

    /**
     * Sets up the hot-party list under the room. Tapping an item switches to that room,
     * pull-to-refresh reloads page 1 and load-more fetches the next page. Both spinners close
     * after 1000 ms whether or not the request has answered.
     */
    public void hideTitleBar() {
        mLiveListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        roomPartyAdapter = new RoomPartyAdapter(R.layout.item_room_party, null);
        mLiveListRecyclerView.setAdapter(roomPartyAdapter);
        roomPartyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotParty hotParty = roomPartyAdapter.getData().get(position);
            if (hotParty != null) {
                changeRoom(hotParty);
            }
        });

        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            audienceCount = 1;
            bindRecordService();
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            audienceCount++;
            bindRecordService();
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Restarts the recording countdown ring. onRecordFinished runs when the ring reports a max of
     * 100.
     */
    public void startRecordService() {
        tvCount.restart();
    }

    /**
     * Stops chorus playback in both players and hides the lyric view and its close button. If the
     * song download dialog is showing, it is dismissed and OkGo requests tagged download_song are
     * cancelled.
     */
    public void stopChorus() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        stopMusic();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        //关闭弹出框
        if (chorusMusicDialog != null && chorusMusicDialog.isShowRequested()) {
            chorusMusicDialog.dismiss();
            OkGo.getInstance().cancelTag((Object) "download_song");
        }
    }

    public void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.d();
        }
    }

    /**
     * The pause image also acts as the guard: the teardown runs only while the image is not yet
     * visible. Repeated calls therefore stop the template and the co-host stream only once.
     */
    protected void resumeFromPause() {
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            onPrepare();
            clearViews();
            ivPauseBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the capture setup from onActivityResult. The overlay slides back, isBusy and
     * isLoading are cleared, the record service stops recording and the record frame hides.
     */
    public void onRecordFinished() {
        setLiveLayout(true);
        isBusy = false;
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        isLoading = false;
    }

    /**
     * Keeps the latest balance text and pushes it into the reward popup when that popup exists.
     */
    @Override
    public void showTopResult(String message) {
        balance = message;
        if (rewardPopup != null) {
            rewardPopup.setBalance(balance);
        }
    }

    /**
     * The keyboard listener restores the bottom bar and hides the input bar only when the keyboard
     * is fully closed, meaning not popped and with height 0. This reverses the swap made by
     * showCommentInput.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.ImmersionBar statusBar = statusBarConfig;
        statusBar.a(true);
        statusBar.a((isPopup, keyboardHeight) -> {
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


    /**
     * Creates the two color blinkers for the lucky-draw views. Each runnable paints random colors,
     * with each channel from 0 to 255, and posts itself again 200 ms later. It therefore runs
     * until removeCallbacks is called, as onRefresh, showLuckAudience and showLuckResult do. Both
     * handlers bind to the calling thread's looper.
     */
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
                colorHandler.postDelayed(colorRunnable, 200L);
            }
        };
        hideLuckRunnable = new Runnable() {
            @Override
            public void run() {
                tvLuckStart.setTextColor(Color.rgb(random.nextInt(256),
                        random.nextInt(256), random.nextInt(256)));
                luckHandler.postDelayed(hideLuckRunnable, 200L);
            }
        };
    }

    /**
     * Runs on the io scheduler because the Hyphenate member fetch is synchronous, and delivers the
     * merged list to GuanYingMemberObserver on the main thread. The first request uses the null
     * cursor of a fresh EMCursorResult, so paging starts at the beginning.
     */
    public void fetchChatRoomMembers2() {
        Observable.create((io.reactivex.ObservableOnSubscribe<EMCursorResult<String>>) emitter
                -> {
            int pageSize = 10;
            EMCursorResult<String> result = new EMCursorResult<>();
            List<String> members = new ArrayList<>();
            try {
                // This pages through the chat room members 10 at a time until the cursor comes
                // back null or empty, gathering every page's members into the emitted result.
                do {
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(chatRoomId,
                            result.getCursor(),
                            pageSize);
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
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuanYingMemberObserver(this));
    }

    /**
     * Any unread count other than 0 switches the message icon to the version with a dot.
     */
    public void updateMsgRedDot() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + count);
        if (count != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    /**
     * Starts the gift at index 0 without removing it. showGiftAnim ignores the call while another
     * gift is playing.
     */
    public void showNextGift() {
        if (giftQueue.size() > 0) {
            showGiftAnim(giftQueue.get(0), false);
        }
    }

    /**
     * Gives the heart view three copies of the same heart drawable, each 64 dp square, and sets
     * the bubble's click handler.
     */
    public void initGifView() {
        List<Drawable> bitmaps = new ArrayList<>();
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        bitmaps.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(bitmaps);
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F));
        mIvBubbleView.setOnClickListener(new GuanYingCountdownTimer(this, 500L));
    }

    public void joinChatRoom2() {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new GuanYingJoinCallback(this));
    }

    /**
     * super.finish runs first, then the chat teardown. A close-mic message is sent while a mic
     * link is active, both listeners are removed and the chat room is left. chatListener is then
     * set to null, so onDestroy skips its identical teardown.
     */
    @Override
    public void finish() {
        super.finish();
        Log.d(TAG, "finish()");
        if (chatListener != null) {
            if (isChorusActive) {
                chatListener.sendCloseMic(com.cydanor.ui.session.UserSession.getUserId(),
                        com.cydanor.ui.session.UserSession.getUserName(), anchorId2,
                        new GuanYingWatchLiveCloseMicMessageListener(this));
            }
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            chatListener = null;
        }
    }

    /**
     * Sets reverb damping 1.0, dry/wet ratio 0.5, reverberance 0.2 and room size 0.5, then turns
     * on concert-hall reverb. The ZegoAudioProcessing calls are static, but they run only once
     * zegoLiveRoom exists.
     */
    public void enableReverb() {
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

    /**
     * AutoSize converts the density to a 780 design size only on the main thread. The third
     * argument bases the conversion on width when the screen is wider than it is tall.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), (float) 780, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    /**
     * Pulses the screen title: alpha goes from 1 to 0.4 and back and scale from 1 to 0.2 and back,
     * 1200 ms per cycle, repeating until cancelled.
     */
    public void startTitleAnimation(String title) {
        if (mBaTitleView == null) return;
        mBaTitleView.setText(title);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);
        anim1.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim3.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(anim1).with(anim2).with(anim3);
        animSet.setDuration(1200);
        animSet.start();
        animSet.addListener(new GuanYingAnimatorListener(this));
    }
    /**
     * EventBus handler on the main thread. Code 100 updates the follow icon, 200 forwards the
     * content to messageHandler as what 291, and 800 asks chatSender for the lala room. Other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        switch (message.getCode()) {
            case 100:
                // 点赞消息
                handleLikeChange(message.getIsLike());
                break;
            case 200:
                Message msg = new Message();
                msg.obj = message.getContent();
                msg.what = 291;
                messageHandler.sendMessage(msg);
                break;
            case 800:
                chatSender.requestLalaRoom(TAG, roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point after binding. The party list is set up and page 1 requested, then chatSender is
     * created and the room number read. A LiveEntity under "room_info" in the "data" bundle is
     * applied at once. Otherwise the room is fetched by number with the loading view up, and
     * showLive applies it later. With no bundle and no room number the page closes.
     */
    @Override
    public void initData() {
        Log.d(TAG, "initData()");
        hideTitleBar();
        audienceCount = 1;
        bindRecordService();
        chatSender = new EntertainmentPresenter(this);
        anchorId = getIntent().getStringExtra("room_no");
        chatRoomId = anchorId;
        audioReady = getIntent().getBooleanExtra("IS_TV_WATCH", false);
        Bundle bundle = getIntent().getBundleExtra("data");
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
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_SCREEN_CAPTURE:
                    // Screen capture: the projection is kept and the overlay hidden. 500 ms later,
                    // through messageHandler, the record service receives the projection and
                    // starts, and the countdown ring restarts.
                    mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                    setLiveLayout(false);
                    isBusy = true;
                    messageHandler.postDelayed(() -> {
                        recordService.setMediaProjection(mediaProjection);
                        recordService.startRecording();
                        flRecord.setVisibility(View.VISIBLE);
                        startRecordService();
                    }, 500L);
                    break;
                // 1004 also comes back from MessageActivity, which is started with that literal,
                // so a non-canceled result from it closes the page.
                case REQUEST_APPLY_AUCTION:
                    closePage();
                    break;
            }
        } else if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this)) {
            releaseRecorder();
            finish();
        }

    }

    /**
     * Back opens the exit dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        exitRoom();
    }

    /**
     * onGuest animates the full-screen image away and stops any template video, then
     * disposeRequests runs. The null check covers unbound views.
     */
    @OnClick(R.id.iv_close_ba_ping)
    public void onCloseBaPingClicked() {
        if (ivTemplate == null) return;
        onGuest();
        disposeRequests();
    }

    /**
     * Acts only when an invite is recorded; the kick dialog targets that invite's user id.
     */
    @OnClick(R.id.tv_close_mai)
    public void onCloseMaiClicked() {
        Log.i(TAG, "onCloseMaiClicked  mChorusUserId : " + chorusUserId + "  mInviteEntity : " + inviteEntity);
        if (inviteEntity != null) {
            kickMaiUser(inviteEntity.getUser_id());
        }
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        stopChorus();
    }


    /**
     * Only a switch to landscape applies the 780 density here, based on width. Portrait relies on
     * getResources.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, (float) 780, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // setSoftInputMode replaces the whole mode, so this ADJUST_PAN call overrides the
        // ADJUST_RESIZE and STATE_VISIBLE setting just above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideVideoClose();
        // Read right after binding, before any layout pass, so it holds the view's x at this
        // moment. toggleLuckyUser slides the panel relative to it.
        dragOffset = mLayoutLuckyUser.getX();
        //注册广播接收者
        attentionReceiver = new AttentionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ATTENTION");
        // The ATTENTION receiver is registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, filter);
        initAttentionListener();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first. Then the Rx subscriptions, the attention receiver, the chat
        // listeners, the record service binding, players, handlers and views are released.
        super.onDestroy();
        disposeRequests2();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        if (chatListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        // Unbinds only when isNetworkReady is true, and clears it so the service is not unbound
        // twice.
        if (isNetworkReady) {
            unbindService(recordServiceConnection);
            isNetworkReady = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        // Releases the heart pictures slot by slot, skipping indexes that pictureViews does not
        // have.
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (pictureViews == null || pictureViews.size() <= i) continue;
            pictureViews.get(i).release();
        }
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        // Pending messages and callbacks on both handlers are removed, and the handlers are set to
        // null.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (paiMaiDialog != null) {
            paiMaiDialog.cancelMaiTimer();
        }
        releaseMediaPlayer();
        releaseHandlers();
        // releaseChatResources runs before releaseCcResources. The own publish is therefore
        // stopped while the Zego callbacks are still set, and only then are the callbacks cleared
        // and the room left.
        releaseChatResources();
        releaseCcResources();
        if (videoHelper != null) {
            videoHelper.releaseVideo(videoView);
        }

        redPacketsView.release();

    }

    /**
     * A screen message sent from this device. hasScreenMsg makes sendScreenMsg credit the current
     * user, the message joins the queue and the head is shown. balance takes the currency carried
     * by the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        hasScreenMsg = true;
        screenMsgs.add(msg);
        showBaPinScreen(screenMsgs.get(0));
        balance = msg.getCurrency();
    }

    /**
     * The floating window needs overlay permission on API 23 and later. With permission, the
     * floating view is requested and the activity finishes. Without it, the settings page for this
     * package opens and onActivityResult checks again.
     */
    @OnClick(R.id.iv_bottom_xing)
    public void onFloatViewClicked() {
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

        if (codeEvent.getCode() == 1) {
            closePage();
        }
    }


    /**
     * isPaused is set to false here and to true in onResume. Zego module 12 is paused only while
     * isBaScreenOpen is true; only openBaScreen and the message button clear that flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
        if (zegoLiveRoom != null) {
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

    /**
     * A cover ending in "mp4" plays as a looping video; any other cover is shown as a picture. The
     * web socket is reconnected only when this activity started it and a room id is known. The mic
     * is turned off on every resume.
     */
    @Override protected void onResume() {
        super.onResume();
        isPaused = true;
        isBaScreenOpen = true;
        updateMsgRedDot();

        if (!TextUtils.isEmpty(cover)) {
            if(cover.endsWith("mp4")){
                playVideoBg(cover);
            }else{
                showLivePicture(cover+ "");
            }
        }
        if (isMixing && !TextUtils.isEmpty(roomId)) {
            connectWebSocket();
        }
        if (null != zegoLiveRoom) {
            zegoLiveRoom.enableMic(false);
        }
    }
    /**
     * The bundle is cleared after super, so a recreated activity restores no fragment or view
     * state and builds its dialogs again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(null != outState) {
            outState.clear();
        }
    }
    @Override protected void onStart() {
        super.onStart();
    }

    /**
     * Refused while the chorus invite dialog is showing. Otherwise the chorus state is reset and
     * the music library opens.
     */
    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        if (null != chorusRequestDialog && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }

        resetChorusState();
        showSunMusicLib();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity event) {
        Log.d(TAG, "onSubscribePublicMessage:" + event);
    }

    /**
     * Flips the switch's selected state. A room message of type 15 is sent when it was selected
     * and type 16 when it was not, each with its own callback.
     */
    @OnClick(R.id.iv_switch_voice)
    public void onSwitchVoiceClicked(){
        if(mSwitchVoiceView.isSelected()){
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(15);
            ContentApi.sendRoomMessage(TAG,0,roomId, UnescapedGsonUtils.toJson(msg),new GuanYingVoiceSwitchCallback(this));
        }else{
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(16);
            ContentApi.sendRoomMessage(TAG,0,roomId, UnescapedGsonUtils.toJson(msg),new GuanYingSwitchVoiceCallback(this));
        }

    }
    /**
     * Touch events reach the activity only when no child view consumed them. The down x and up x
     * are recorded, and updateHideState decides on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent: "+event.getAction());
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            scaleFactor= event.getX();
            updateHideState();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.headicon, R.id.iv_beauty, R.id.iv_close, R.id.iv_message, R.id.iv_bottom_more, R.id.iv_invite_lala_star, R.id.iv_gift_poll, R.id.iv_live_lalaOnline,
            R.id.btn_common_chat, R.id.iv_bottom_shopping, R.id.iv_comment, R.id.iv_share, R.id.iv_lianmai_model, R.id.iv_gift, R.id.iv_bottom_redpacket, R.id.iv_video_close, R.id.commnt_send,
            R.id.tv_count, R.id.iv_lala_close, R.id.iv_close_red, R.id.iv_music, R.id.iv_bottom_give, R.id.iv_bascreen, R.id.layout_room_user_nun, R.id.iv_sound_effect, R.id.img_start,
            R.id.iv_live_paimai})
    public void onViewClicked(View view) {
        // One click handler for all bound buttons, dispatched on the view id.
        switch (view.getId()) {
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.headicon:
                entertainmentPresenter.requestMicInfo(TAG, roomId, anchorId2, view);
                break;
            case R.id.iv_bottom_more:
                showMoreWindow();
                break;
            case R.id.img_start:
                // Only the lucky user (extraInfo equal to the current id) in an active mic link
                // (micStatus "2") may send the extract event. extraInfo is then emptied, so a
                // second tap shows the wait toast.
                if (extraInfo.equals(UserSession.getCurrentUserId()) && micStatus.equals("2")) {
                    chatListener.sendExtractEvent(roomId, anchorId2, mHostId, extraInfo, new GuanYingWatchLiveMessageListener(this));
                    extraInfo = "";
                } else if (extraInfo.equals(UserSession.getCurrentUserId()) && !"2".equals(micStatus)) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                } else if (!extraInfo.equals(UserSession.getCurrentUserId())) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                } else {
                    ToastUtil.showToastAlways(this, "请先连麦再点击");
                }
                break;
            case R.id.iv_bottom_redpacket:
                // Red packets need real-name verification. An isAl other than "1" opens that
                // dialog, whose callback receives index 1 and count 1.
                if(!"1".equals(isAl)){
                    showRealNameAuthDialog(1,null,1,null);
                }else {
                    showRedPacketDialog(1,(RoomUserBean.DataBean)null );
                }
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            case R.id.iv_close:
                exitRoom();
                break;
            case R.id.iv_message:
                // isBaScreenOpen is cleared before leaving, so onPause does not pause Zego module
                // 12. The 1004 result is handled in onActivityResult.
                isBaScreenOpen = false;
                if(UserSession.isLoggedIn()){
                    Intent intent = new Intent(GuanYingWatchLiveActivity.this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom",true );
                    intent.putExtra("isAnchor",false );
                    startActivityForResult(intent,1004);
                }else {
                    UserSession.login(GuanYingWatchLiveActivity.this);
                }

                break;
            case R.id.iv_bascreen:
                if (!"1".equals(isAl)) {
                    showRealNameAuthDialog(2, null, -1, null);
                } else {
                    openBaScreen();
                }
                break;
            case R.id.iv_share:
                // The share window gets three stream id forms of the host's id from
                // StreamIdHelper, plus the cover, room id, room number, title and category name.
                new ShareWindow(view, GuanYingWatchLiveActivity.this, "1",
                        StreamIdHelper.prefixedStreamId(anchorId2),
                        StreamIdHelper.streamIdFrom(anchorId2),
                        StreamIdHelper.hashedStreamId(anchorId2),
                        anchorId2,
                        cover, roomId, anchorId, roomTitle, mLiveCategoryName);
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_gift:
                showGiftPopup(view, anchorId2);
                break;
            case R.id.iv_gift_poll:
                openGiftPool();
                break;
            case R.id.tv_count:
                showMenuDialog();
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.iv_live_lalaOnline:
                if(isClickAllowed()){
                    showOnlineDialog();
                }
                break;
            case R.id.iv_lianmai_model:
                requestMic();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, chorusSong,lalaUserName );
                break;
            case R.id.layout_room_user_nun:
                // Room "1" ignores taps on the user count.
                if(isLiveTypeOne()){
                    return;
                }
                showStatsWindow();
                break;
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
        }
    }

    @OnClick(R.id.iv_volume_control)
    public void onVoiceControlClicked(){
        // The popup opens at lastPaiMai. Each change is stored and sent with the code "-3" when a
        // token exists. Outside TV-watch mode it is also sent to the room through requestRoomData.
        WatchVoiceControlPopup mDevicePopup = new WatchVoiceControlPopup(this,lastPaiMai,mIvBubbleView);
        mDevicePopup.setListener(progress -> {
            lastPaiMai = progress;
            Log.i("WatchLiveActivity","send tvWatchLive mVoiceControlProgress : "+lastPaiMai);
            String token = TokenManager.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                RoomApi3.sendVoiceValue(TAG, token, "-3",lastPaiMai, new TvWatchLiveCallback(this));
            }

            if (!isChorusReady()) {
                chatListener.requestRoomData(progress,0,anchorId3,new GuanYingMessageListener(this));
            }
        });

        mDevicePopup.show();
    }

    void updateWatchNum(int num) {
        // Room "1" shows 30 more than the real count, e.g. 5 users are displayed as 35.
        // CountFormatter adds the person suffix.
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(isLiveTypeOne() ? (num+30) +"" : num + "",false,this));
    }

    private void showCloseMaiView(InviteEntity inviteEntity){
        // Shows the close-mic button and requests the rank data with the code "-5".
        if(mCloseMaiView == null)
            return;
        mCloseMaiView.setVisibility(View.VISIBLE);
        requestRoomRank();
    }
    final void showLianDialog2(String streamId) {
        LogUtils.a("showLianDialog() userId : " + streamId);

        // Refused when the stream is already in mixStreamInfos; the loop checks every entry.
        // Otherwise it asks for confirmation, and on confirm the invite is sent with that stream
        // id.
        boolean isInMixlist = false;
        for (ZegoMixStreamInfo streamInfo : mixStreamInfos) {
            if (streamInfo.streamID.equals(streamId)) {
                isInMixlist = true;
            }
        }
        if (isInMixlist) {
            ToastUtil.showToastAlways(this,
                    getString(R.string.yi_lian_tip));
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.fa_mai_with_watcher));

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new GuanYingInviteMaiCancelClickListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm),
                (dialog12, which) -> chatListener.sendInviteMic(UserSession.getCurrentUserId(), UserSession.getAvatar(), UserSession.getUserId(),
                        streamId, new GuanYingInviteMicMessageListener(this)));
        dialog.show();
    }

    @Override
    public void onCommand(String command) {

        // 字幕第一次显示时先创建
        if (subtitleHelper == null) {
            subtitleHelper = new SubtitleHelper(llSubtitles, subTitleWidth, pendingState, tvSubtitles,
                    BaseApplication.getInstance());
            subtitleHelper.refresh();
            isEnableBeauty = false;
        }
        subtitleHelper.setText(command);
        subtitleHelper.setListener(new GuanYingReadyCallback(this));

        if (isFullScreen) {
            subtitleHelper.refresh();
            isFullScreen = false;
        }
    }

    @Override
    public void onDisconnect() {
        // Stops every animator in frameAnimators.
        for (int i = 0; i < frameAnimators.size(); i++) {
            frameAnimators.get(i).stop();

        }
    }

    /**
     * Called when a red-packet round ends. hasPendingAction is cleared first, because
     * onRedPacketReceived returns early while it is set. The finished head is dropped; then the
     * next packet starts, or the red-packet views hide when none is left.
     */
    @Override
    public void onEnter() {

        hasPendingAction = false;

        if(redBaoQueue.size()>0){
            redBaoQueue.remove(0);
        }
        if(redBaoQueue.size()>0){
            onRedPacketReceived(redBaoQueue.get(0));
        }else{
            hideRedPackets();
        }

    }

    /**
     * msg carries a slot index, and only the animator at that index starts. A non-numeric value
     * throws NumberFormatException, and an index outside the list starts none.
     */
    @Override
    public void onFailMessage(String msg) {
        int pos = Integer.parseInt(msg);

        for (int i = 0; i < frameAnimators.size(); i++) {

            if (i == pos) {
                frameAnimators.get(i).start();
            }

        }

    }

    @Override
    public void onGuest() {
        Log.d(TAG, "stopBapin()");

        // A visible template image fades out, spins from 720 to 0 degrees and shrinks to zero over
        // 1500 ms, and GuanYingAnimationEndListener handles the end. The template video, countdown
        // and title are cleared without waiting for the animation.
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1.0f, 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);

            ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);
            AnimatorSet animatorGroup = new AnimatorSet();
            animatorGroup.play(animator1)
                    .with(animator2)
                    .with(animator3)
                    .with(animator4);
            animatorGroup.setDuration(1500);
            animatorGroup.start();
            animatorGroup.addListener(new GuanYingAnimationEndListener(this));
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            videoHelper.stopVideo(videoView);
            videoHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            videoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }
    /**
     * Starts the candle animations and clears the avatar selection.
     */
    @Override
    public void onHost() {
        setMicsEnabled(true);
    }
    /**
     * Clears the pending timers, stops frameAnimators and deselects imageViews at the same
     * indexes, then hides the star, the candles and the tree video.
     */
    @Override
    public void onInvite() {
        clearHandlerMessages();
        for (int i = 0; i < frameAnimators.size(); i++) {
            frameAnimators.get(i).stop();
            imageViews.get(i).setSelected(false);
        }

        ivStar.setVisibility(View.GONE);
        isBeautyOn = false;
        rlCandle.setVisibility(View.INVISIBLE);
        cakeXinAnimator.stop();
        mTreeView.stopPlayback();//停止播放
        mTreeView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onMute() {
        playCakeAnimation();
    }


    /**
     * The tag cloud shows 20 copies of the given text; applyLiveInfo passes the category name.
     */
    public void setTagCloud(String realName) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            items.add(realName);
        }
        tagCloudAdapter = new TagCloudAdapter(items);
        mTagCloudView.setAdapter(tagCloudAdapter);

    }

    /**
     * The gift popup is dismissed before the recharge dialog opens.
     */
    @Override
    public void recharge(String totalCoins) {
        if(balancePopup!=null){
            balancePopup.dismiss();
        }
        RechargeDialog dialog = new RechargeDialog();
        dialog.show(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        isFirstLoad = true;
    }

    /**
     * Drops the finished gift and clears giftAnimating, so showNextGift can start the next one.
     * With an empty queue nothing starts.
     */
    @Override
    public void onRefresh2() {
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);
            giftAnimating = false;
        }
        showNextGift();
    }

    /**
     * System text is added on the UI thread as a type 0 message with the current user's id and
     * avatar and an empty name. The list then scrolls to the end.
     */
    @Override
    public void onSystemMessage(String message) {
        runOnUiThread(() -> {
            SendMsgEntity entity = new SendMsgEntity();
            entity.setAvatar(UserSession.getAvatar());
            entity.setUserType(0);
            entity.setUsername("");
            entity.setUserId(UserSession.getUserId());
            entity.setContent(message);
            liveMessageAdapter.addData(entity);
            rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
        });

    }

    /**
     * Adds the server's user list to the avatar row and shows the new size.
     */
    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> users) {
        userIconAdapter.addData(users);
        updateWatchNum(userIconAdapter.getData().size());
    }

    /**
     * Resets the same state as onInvite, then shows the star and posts REQUEST_LINK_MIC (450)
     * 99000 ms later.
     */
    @Override
    public void onVoice() {

        onInvite();
        messageHandler.sendEmptyMessageDelayed(450, 99000L);
        ivStar.setVisibility(View.VISIBLE);

    }

    public void onNetChangeTo4g() {
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g),
                getString(R.string.net_change_to_continue),
                getString(R.string.yes), getString(R.string.no), new GuanYingWatchLiveCallback(this));
    }

    /**
     * Stops the candles and posts ACTION_COUNTDOWN_TIMER (300) after 2000 ms.
     */
    @Override
    public void onZone() {
        setMicsEnabled(false);
        messageHandler.sendEmptyMessageDelayed(300, 2000L);
    }
    /**
     * When enabled, every candle animator starts and its avatar is deselected; when disabled, they
     * stop and the avatars are selected. heartAnimators and avatarViews use the same indexes.
     */
    public void setMicsEnabled(boolean enabled) {
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (enabled) {
                heartAnimators.get(i).start();
                avatarViews.get(i).setSelected(false);
            } else {
                heartAnimators.get(i).stop();
                avatarViews.get(i).setSelected(true);
            }
        }
    }

    /**
     * The value is parsed as an effect index for playSoundEffect on the UI thread. A non-numeric
     * value throws NumberFormatException.
     */
    @Override
    public void onVoiceMessage(final String joinUserId) {
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(joinUserId)));
    }


    /**
     * Shows the guest-welcome gift animation with keepInQueue true, so its end does not remove a
     * queued gift.
     */
    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
            emGiftEntity.setGift_num("1");
            showGiftAnim(emGiftEntity, true);
        });
    }

    void setLrcVisible(int i) {
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(i);
            mCloseMusic.setVisibility(i);
        }
    }

    /**
     * A non-zero code is shown as a toast before the page closes; code 0 closes without a toast.
     */
    @Override
    public void onCode2(int code) {
        if (code != 0) {
            showToast(code);
        }
        closePage();
    }

    /**
     * TV-watch mode means the IS_TV_WATCH extra is set and a token is present.
     */
    public boolean isChorusReady() {
        String token = TokenManager.getInstance().getToken();
        return audioReady && !TextUtils.isEmpty(token);
    }

    /**
     * Join events for anchorId3 and for the host (anchorId2) are ignored. Other users are looked
     * up on the UI thread.
     */
    @Override
    public void onWarning(String warning) {
        if (!warning.equals(anchorId3)) {
            if (!warning.equals(anchorId2)) {
                runOnUiThread(() -> getChatRoomMember(warning));
            }
        }
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> list) {
        int count = userListCount;
        // Only the first delivered list is reversed
        if (count == 1) {
            userListCount = count + 1;
            Collections.reverse(list);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (outState != null) {
            outState.clear();
        }
    }

    /**
     * A mic-link invite opens the mic window on the UI thread.
     */
    @Override
    public void onInviteUpdate(final InviteEntity inviteEntity) {
        Log.d(TAG, "onInviteMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            showMaiWindow(mRelativeLayoutAll, inviteEntity);
        });
    }

    /**
     * A user left the mic queue. The first entry with that id is removed, the count updated and
     * the queue timer stopped.
     */
    @Override
    public void onQuestion(String warning) {
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + warning);
        runOnUiThread(() -> {
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(warning)) {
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
        });
    }

    /**
     * Host ban state, where "1" means banned. The queue list is reset with setMaiList(null) in
     * both cases, and a toast reports the new state.
     */
    @Override
    public void onNoticeShown(String noticeModel) {
        Log.d(TAG, "onBanMicMsgReceived()");
        runOnUiThread(() -> {
            isMicBanned = "1".equals(noticeModel);
            if (paiMaiDialog != null) {
                paiMaiDialog.setMaiList(null);
            }
            if (isMicBanned) {
                ToastUtils.showShort("主播已开启禁麦");
            } else {
                ToastUtils.showShort("主播已关闭禁麦");
            }
        });
    }

    /**
     * The other side ended the link. micStatus becomes "3", this user's queue entry is removed and
     * the own publish torn down. The stream "s-" plus the invited user's id stops playing.
     */
    @Override
    public void onInviteTimeout(final InviteEntity inviteEntity) {
        Log.d(TAG, "onCloseMicMsgReceived: " + inviteEntity);
        runOnUiThread(() -> {
            if (isSelfUser()) {
                tvExtractLian.setText("已断开");
            }

            isChorusActive = false;
            ToastUtil.show(this, "对方已断开连麦");
            micLinkUserId = null;
            mStartChours.setVisibility(View.GONE);
            micStatus = "3";
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(UserSession.getUserId())) {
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
            releaseChatResources();
            if (currentInvite != null) {
                zegoLiveRoom.stopPlayingStream("s-" + currentInvite.getUser_id());
                currentInvite = null;
            }
        });
    }

    /**
     * Host mic control: "1" sets the capture volume to 0, and anything else sets it to 100. A
     * toast reports the state.
     */
    @Override
    public void onReply(String warning) {
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
            isPlayingEffect = "1".equals(warning);
            if (isPlayingEffect) {
                zegoLiveRoom.setCaptureVolume(0);
            } else {
                zegoLiveRoom.setCaptureVolume(100);
            }
            if (isPlayingEffect) {
                ToastUtils.showShort("主播已开启控麦");
            } else {
                ToastUtils.showShort("主播已关闭控麦");
            }
        });
    }

    /**
     * Sends the code "-2" with the value 50 when a token exists; WatchLiveResultCallback receives
     * the answer.
     */
    public void fetchLyrics() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-2", 50, new WatchLiveResultCallback(this));
        }
    }


    /**
     * Loads the lyrics from the given path on the UI thread and hides the close-music button.
     */
    @Override
    public void onNotice(String warningModel) {
        runOnUiThread(() -> {

            Logger.d("*****点歌音乐****收到消息，通知观众端只需下载歌词并同步主唱声音");
            mLrcChorusView.loadLrc(warningModel);
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    /**
     * Plays a raw sound through the shared audioPlayer, resetting an existing player the same way
     * playSound does.
     */
    private void playAssetSound(int resId) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.stop();
                audioPlayer.reset();
            }

            AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
            try {
                // The descriptor is closed in finally right after setDataSource, which MediaPlayer
                // allows once that call has returned.
                audioPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            audioPlayer.setLooping(false);
            audioPlayer.setVolume(0.5f, 0.5f);

            audioPlayer.setOnPreparedListener(mp -> {
                Logger.d("onPrepared()");
                audioPlayer.start();
            });

            audioPlayer.setOnCompletionListener(mp -> {
                Logger.d("onCompletion()");

            });
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target list puts the host first (id anchorId2, roomTitle, laraUserId), ahead of the room
     * users. liveExtras must be set, because its server type sets one window flag.
     */
    public void showPresentWindow(boolean isId) {
        List<RoomUserBean.DataBean> users = new ArrayList<>();
        users.add(new RoomUserBean.DataBean(anchorId2, roomTitle, laraUserId));
        users.addAll(userIconAdapter.getData());
        presentWindow = new LivePresentWindow(this, merchantId, isId, anchorId, users, anchorId2, "1".equals(liveExtras.getServer_type()), anchorId2);
        presentWindow.setPresentListener(new GuanYingPresentCallback(this));
        presentWindow.showAt(mRelativeLayoutAll);
    }

    /**
     * Slides each overlay part toward its edge and back. The tag cloud and the forum entry are
     * switched on or off with it instead of sliding.
     */
    public void setLiveLayout(boolean show) {
        ViewAnimUtils.animateSlide(llRight, "right", show);
        ViewAnimUtils.animateSlide(rlHead, "top", show);
        ViewAnimUtils.animateSlide(llBottom, "bottom", show);
        ViewAnimUtils.animateSlide(giftLl, "left", show);
        ViewAnimUtils.animateSlide(mIvLaraLine, "right", show);
        ViewAnimUtils.animateSlide(mRank1AllView, "right", show);
        ViewAnimUtils.animateSlide(mRank2AllView, "right", show);
        ViewAnimUtils.animateSlide(mRank3AllView, "right", show);
        ViewAnimUtils.animateSlide(rvMessage, "left", show);
        mTagCloudView.setVisibility(show ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds a screen message to the chat list. The sender is the current user when hasScreenMsg is
     * true; otherwise it comes from the message, with type 1 for the host and 2 for everyone else.
     * The content is BaPingChatMessage JSON holding the display time and the image path.
     */
    private void sendScreenMsg(BaScreenMsg baScreenMsg) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        if (hasScreenMsg) {
            sendMsgEntity.setUsername(UserSession.getUsername());
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserId(UserSession.getUserId());
            sendMsgEntity.setUserType(2);
        } else {
            sendMsgEntity.setUsername(baScreenMsg.getFromName());
            sendMsgEntity.setAvatar(baScreenMsg.getFromAvatar());
            sendMsgEntity.setUserId(baScreenMsg.getFromId());
            if (baScreenMsg.getFromId().equals(anchorId2)) {
                sendMsgEntity.setUserType(1);
            } else {
                sendMsgEntity.setUserType(2);
            }
        }
        BaPingChatMessage baChatMessage = new BaPingChatMessage();
        baChatMessage.setTime(baScreenMsg.getImgTime() + "");
        baChatMessage.setUri(baScreenMsg.getImgPath());
        sendMsgEntity.setContent(new Gson().toJson(baChatMessage));

        addChatMessage(sendMsgEntity, "");
    }

    /**
     * Any earlier effect is stopped and released first, so only one effect plays at a time.
     */
    public void playSoundEffect(@RawRes int id) {
        // The case values 1 to 9 select sound_effects01 to sound_effects09. They are indexes, not
        // resource ids. For other values no player is kept in effectPlayer.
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
            default:
                break;
        }
    }

    /**
     * Hides the template. If an SVGA template is set, svgaUri is cleared and the view's loops are
     * set to 1 before d() is called on it.
     */
    @Override
    public void onPrepare() {
        hideTemplate();
        if (!TextUtils.isEmpty(svgaUri)) {
            svgaUri = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
    }

    /**
     * Only the first call after giftHandled was false does anything. For each gift in giftMode
     * whose id matches, its img1 SVGA plays on the tag view and message 6000 is posted after 5000
     * ms.
     */
    @Override
    public void onEnterMessage(String content) {
        if (!giftHandled) {
            giftHandled = true;
            giftId = content;
            for (int i = 0; i < giftMode.getData().size(); i++) {
                if (giftMode.getData().get(i).getId().equals(content)) {
                    ViewAnimUtils.playSvga(tags, giftMode.getData().get(i).getImg1());
                    messageHandler.sendEmptyMessageDelayed(6000, 5000L);
                }
            }
        }
    }


    /**
     * A recharge result with code 200 reloads the categories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage event) {
        if (event.getCode() == 200) {
            chatSender.requestCategory(TAG);
        }
    }

    /**
     * Makes the full-screen area visible with the image starting at alpha 0, then loads the image
     * with pushStream true. A title, if present, starts the pulsing title animation.
     */
    private void showBaPin(BaScreenMsg baScreenMsg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        ivTemplate.setAlpha(0f);
        showBaScreenImage(baScreenMsg, true);
        if (!TextUtils.isEmpty(baScreenMsg.getTitle())) {
            startTitleAnimation(baScreenMsg.getTitle());
        }
    }

    /**
     * Entrance effect: role 1 plays the guest welcome, any other role the general welcome.
     * keepInQueue is true because this gift is not in giftQueue, so its end must not remove a
     * queued gift. While another gift is playing, the call is ignored.
     */
    private void sendEnterGift(int role) {
        EmGiftEntity emGiftEntity = new EmGiftEntity();
        if (role == 1) {
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
        } else {
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/fc0e52020051410543283346.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/3ea952020051410543299917.svga");
            emGiftEntity.setGift_name("入场欢迎");
        }
        emGiftEntity.setGift_num("1");
        showGiftAnim(emGiftEntity, true);
    }


    /**
     * The host ended the mic link; the event is logged and the own publish torn down.
     */
    final void handleEndJoin(String fromUserId, String fromUserName, String roomId) {
        LogUtil.logError("handleEndJoinLiveCommand fromUserId " + fromUserId + " fromUserName " + fromUserName + " roomId " + roomId);
        releaseChatResources();
    }

    /**
     * Only clears isInMicLink; the stream id and state code are logged.
     */
    void handlePublishStop(int stateCode, String streamID) {
        Log.d(TAG, "handlePublishStop: streamID=" + streamID + ", stateCode=" + stateCode);
        isInMicLink = false;
    }


    /**
     * Shows a received text in the barrage and the message list as type 2, with the current user's
     * name, avatar and id. The body must be a text body for the cast.
     */
    public void onChatMessage(EMMessage message) {
        String content = ((EMTextMessageBody) message.getBody()).getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(content);
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        chatAdapter.addItem(chatMessage);
        liveMessageAdapter.addData(sendMsgEntity);
        rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
    }

    /**
     * The exit dialog is made once, fixed at 270 dp wide, and shown only when it is not already
     * showing. Its confirm listener is set only when zegoLiveRoom exists.
     */
    private void exitRoom() {

        if (exitLiveDialog == null) {
            exitLiveDialog = new ExitLiveDialog(this, "1");
        }
        if (!exitLiveDialog.isShowing()) {
            exitLiveDialog.show();
            exitLiveDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams attributes1 = exitLiveDialog.getWindow().getAttributes();
            attributes1.width = DensityUtils.dp2px(this, 270.0F);
            attributes1.height = WindowManager.LayoutParams.WRAP_CONTENT;
            exitLiveDialog.getWindow().setAttributes(attributes1);
            if (zegoLiveRoom == null) return;
            exitLiveDialog.setListener(() -> {
                if (zegoLiveRoom == null) return;
                // In a mic link, camera and audio are reset before closing: front camera, virtual
                // stereo off, continuous focus, auto exposure, speaker on and the sound monitor
                // stopped. Otherwise only the speaker and the co-host view are reset.
                if (isInMicLink) {
                    clearViews();
                    //切换为前置摄像头
                    zegoLiveRoom.setFrontCam(true);
                    ZegoAudioProcessing.enableVirtualStereo(false, 0);
                    //摄像头持续对焦
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    //摄像头持续曝光
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    //设置扬声器是否开启
                    zegoLiveRoom.enableSpeaker(true);
                    ZegoSoundLevelMonitor.getInstance().stop();
                    LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                    closePage();
                } else {
                    zegoLiveRoom.enableSpeaker(true);
                    clearViews();
                    LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                    closePage();
                }
            });


        }
    }


    /**
     * The invite dialog is made once, given the song and shown. The dismiss callback is attached
     * after showSafely.
     */
    public void showChorusRequestDialog(ChorusMusicEntity event) {
        if (chorusRequestDialog == null) {
            chorusRequestDialog = new ReceiveChorusRequestDialog();
        }
        chorusRequestDialog.setMusic(event);
        chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusRequestDialog.setDismissListener(new GuanYingChorusDialogCallback(this));

    }



    /**
     * Slides the lucky-user panel to dragOffset plus 100 dp over 500 ms, or back to dragOffset
     * over 300 ms. isGiftShowing records the state, so calling with true twice slides only once,
     * and calling with false while hidden does nothing. The lucky user also sees the waiting text
     * and a clickable pan.
     */
    private void toggleLuckyUser(boolean status) {
        if (status && !isGiftShowing) {
            if (isSelfUser()) {
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate().setDuration(500).translationX(dragOffset + DensityUtil.dp2px(100.0F)).start();
            isGiftShowing = true;
        } else if (isGiftShowing) {
            mLayoutLuckyUser.animate().setDuration(300).translationX(dragOffset).start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            isGiftShowing = false;
        }
    }




    /**
     * The lucky draw ended. All draw views hide and the introduction list is cleared. luckRunning
     * becomes true, so mic requests are allowed again, and the tag cloud returns. Both color
     * blinkers stop, and the start text goes back to black.
     */
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            toggleLuckyUser(false);
            mRlShowInduction.setVisibility(View.GONE);
            audienceIntroList.clear();
            luckRunning = true;
            mTagCloudView.setVisibility(View.VISIBLE);
            colorHandler.removeCallbacks(colorRunnable);
            luckHandler.removeCallbacks(hideLuckRunnable);
            tvLuckStart.setTextColor(Color.BLACK);
        });
    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(this::updateMsgRedDot);
    }


    /**
     * A null entity is ignored; otherwise onMicDisconnected closes the mic on the server side.
     */
    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            if (inviteEntity == null) return;
            onMicDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());

        });
    }

    /**
     * Room id "1" marks a special room: the user count shows 30 extra and taps on the count are
     * ignored.
     */
    public boolean isLiveTypeOne() {
        return "1".equals(roomId);
    }

    public boolean isModeThree() {
        return categoryId == 3;
    }

    /**
     * In category 21, applyLiveInfo hides several buttons and sendReward asks which anchor gets
     * the gift.
     */
    public boolean isModeTwentyOne() {
        return categoryId == 21;
    }

    @Override
    public void onTipShown(String subject) {
        runOnUiThread(new GuanYingSubjectUpdater(this, subject));
    }

    /**
     * Shows a red-packet round. While a round is running (hasPendingAction), the call returns and
     * the packet stays in redBaoQueue until onEnter. A packet from another user adds a chat line
     * first, and an open-packet dialog is closed before the new rain starts. Exceptions are
     * logged.
     */
    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        try {
            if (hasPendingAction) {
                return;
            }
            if (!TextUtils.equals(redBaoEntity.getUser_id(), UserSession.getUserId())) {
                SendMsgEntity message = new SendMsgEntity(redBaoEntity.getUser_id(), redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(), "2");
                message.setMsgType(redBaoEntity.getMsg_type());
                message.setUserType(0);
                addChatMessage(message, "");
            }
            if (chaiHongbaoDialog != null && chaiHongbaoDialog.isShowing()) {
                chaiHongbaoDialog.dismiss();
            }
            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);
            playRedPacketAnimation();
            showRedPacket(redBaoEntity);
        } catch (Exception e) {
            Log.e(TAG, "onRedPacketReceived", e);
        }
    }

    /**
     * fc may hold "id,name": e.g. "123,name" gives memberId "123" and userName "name", while text
     * without a comma is used whole as memberId. In category 21 with a current invite, the user
     * first chooses which anchor receives the gift. Otherwise the gift message names the receiver
     * (userName if given, else anchorName) and uses room type "1" when liveExtras is null.
     */
    void sendReward(RewardBean rewardBean, String fc) {
        if (rewardBean == null) {
            return;
        }
        if (mRoomNumAllView == null) {
            return;
        }
        String userName = null;
        if (!TextUtils.isEmpty(fc)) {
            if (fc.contains(",")) {
                String[] split = fc.split(",");
                if (split != null && split.length > 1) {
                    fc = split[0];
                    userName = split[1];
                }
            }
        }
        String memberId = fc;
        if (isModeTwentyOne() && currentInvite != null) {
            DialogUtil.showSelAnchorDialog(this, "", anchorName, currentInvite.getUsername(), "", new GiftSendCallback(this, rewardBean, userName, memberId)).show();
        } else {
            String fcname = anchorName;
            if (!TextUtils.isEmpty(userName)) {
                fcname = userName;
            }
            String msg = "赠送了" + rewardBean.getTitle() + "给" + fcname;
            sendChatMessage(rewardBean.getGiftId(), "1", roomId, liveExtras == null ? "1" : liveExtras.getType(), msg, anchorId, "", memberId);
        }

    }

    /**
     * Starts the rain and blocks new rounds with hasPendingAction. Message 2000 is removed before
     * it is posted 6000 ms ahead, so a new round restarts that timer.
     */
    private void showRedPacket(RedBaoEntity baoEntity) {
        redPacketsView.startRain();
        hasPendingAction = true;
        messageHandler.removeMessages(2000);
        messageHandler.sendEmptyMessageDelayed(2000, 6000);
        // Only taps on real packets react. The dialog is made once at 300 dp wide and later
        // rebound to the new packet. Its open callback posts a receive_red request with the room
        // id, the callback value and the user ids. isRedPacketLocked keeps the dialog hidden.
        redPacketsView.setOnRedPacketClickListener(redPacket -> {
            if (redPacket.isRealRed) {

                if (chaiHongbaoDialog == null) {
                    chaiHongbaoDialog = new ChaiHongbaoDialog(this, baoEntity);
                    WindowManager.LayoutParams attributes1 = chaiHongbaoDialog.getWindow().getAttributes();
                    attributes1.width = DensityUtils.dp2px(this, 300.0F);
                    attributes1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    chaiHongbaoDialog.getWindow().setAttributes(attributes1);
                } else {
                    chaiHongbaoDialog.bindRedBao(baoEntity);
                }
                chaiHongbaoDialog.openRedBao(s -> {
                    LiveReceiveRedParam param = new LiveReceiveRedParam();
                    param.setEasemob_msg_type("receive_red");
                    param.setExt(new LiveReceiveRedParam.ExtBean(roomId, s, UserSession.getUserId()));
                    param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), anchorId));

                    ApiClient.getTestApi().getLiveReceiveRed(param).enqueue(new RedPacketReceiveCallback(this));
                });
                if (isRedPacketLocked) {
                    return;
                }
                if (!chaiHongbaoDialog.isShown()) {
                    chaiHongbaoDialog.show();
                }


            }


        });

    }


    /**
     * Updates the top three rank slots through a post on the rank view. An avatar containing
     * "http" is used as is; any other avatar gets ApiUrls.apiBaseUrl in front; an empty avatar
     * keeps the old image. Ranks other than "1" to "3" are skipped.
     */
    public void refreshRankList(List<RankData> rankdata) {
        LogUtils.a("RankData  refreshRankList : " + rankdata);
        if (rankdata != null && !rankdata.isEmpty()) {
            if (mRank1NameTextView == null) return;
            mRank1NameTextView.post(() -> {
                if (rankdata == null || rankdata.isEmpty() || mRank1NameTextView == null) return;
                int length = rankdata.size();
                for (int i = 0; i < length; i++) {
                    RankData rankData = rankdata.get(i);
                    if (rankData == null) continue;
                    String avatar = rankData.getAvatar();
                    String rank = rankData.getRank();
                    if ("1".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank1ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank1NameTextView.setText(rankData.getUsername());
                    } else if ("2".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank2ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank2NameTextView.setText(rankData.getUsername());
                    } else if ("3".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank3ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank3NameTextView.setText(rankData.getUsername());
                    }
                }
            });

        }

    }


    /**
     * When the accepted entity names this user, the link starts: isChorusActive becomes true,
     * micStatus "2", the chorus views hide and doPublish is called. An already active mic link is
     * refused first.
     */
    @Override
    public void onInviteRejected(InviteEntity inviteEntity) {
        Log.d(TAG, "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            if (inviteEntity == null) return;
            if (isInMicLink) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            String userId = inviteEntity.getUser_id();
            if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                // 用户同意连麦
                isChorusActive = true;
                this.inviteEntity3 = inviteEntity;
                mStartChours.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                micStatus = "2";
                doPublish(false, inviteEntity);
            }
        });

    }

    /**
     * Closes the mic on the server for both the TV room and the room, and clears the chat room
     * subject. currentInvite is dropped.
     */
    public void onMicDisconnected(String userId, String nickname) {
        ToastUtil.showToastAlways(this, "对方已断开了连麦");
        chatListener.sendCloseTvRoomMic(UserSession.getUserId(), UserSession.getToken(), anchorId3, new GuanYingCloseTvMicMessageListener(this));
        chatListener.sendCloseRoomMic(UserSession.getUserId(), UserSession.getToken(), new GuanYingCloseRoomMicMessageListener(this));
        EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(chatRoomId, "", new GuanYingChatRoomCallback(this));
        currentInvite = null;
    }

    /**
     * Publishing started; only isInMicLink is set.
     */
    void onLiveStarted(String userId, HashMap<String, Object> extendedValues) {
        isInMicLink = true;
    }


    /**
     * 分发接收到的礼物
     *
     * @param giftInfo 礼物信息
     */
    private void receiveGift2(EmGiftEntity giftInfo) {
        // Runs on the UI thread. Gifts from other users get a chat line. Show type "0" only shows
        // the banner with the full image. Any other type also queues an SVGA through showGiftAnim,
        // which starts at once only when idle, and the banner uses the small image.
        Log.d(TAG, "receiveGift()");
        initZanView();
        if (!giftInfo.getUser_id().equals(UserSession.getUserId())) {
            sendGiftMessage("", giftInfo);
        }
        String img = "";
        if (giftInfo.getShow_type().equals("0")) {
            img = giftInfo.getGift_img();

        } else if (giftInfo.getShow_type().equals("1")) {
            giftQueue.add(giftInfo);
            img = giftInfo.getGift_small();
            showGiftAnim(giftQueue.get(0), false);

        } else {
            giftQueue.add(giftInfo);
            img = giftInfo.getGift_small();
            showGiftAnim(giftQueue.get(0), false);
        }


        org.lanbenex.giftlibrary.widget.SentGift info = new org.lanbenex.giftlibrary.widget.SentGift();
        // gift_num sets both the count and the combo, so "5" shows a combo of 5. A non-numeric
        // value throws NumberFormatException.
        int priority = Integer.parseInt(giftInfo.getGift_num());


        info.withGiftId(giftInfo.getGift_id());
        info.withName(getString(R.string.zengsong) + giftInfo.getGift_name());
        info.withPriority(0);
        info.withImageUrl(img);
        info.withUserId(giftInfo.getUser_id());
        info.withUserName(giftInfo.getUsername());
        info.withAvatarUrl(giftInfo.getAvatar());
        info.withSendTime(Long.valueOf(System.currentTimeMillis()));
        info.withCurrentStart(true);
        info.withCount(priority);
        info.withHitCombo(priority);


        runOnUiThread(() -> {
            giftAnimator.addGift(info, true);
            giftAnimator.setGiftListener((position, giftInfo1, comboId) -> {
            });
        });
    }

    /**
     * The host ended the live: the room info is requested again, a toast is shown and the page
     * closes.
     */
    @Override
    public void onDismiss() {
        runOnUiThread(() -> {
            if (chatSender != null) {
                chatSender.requestRoomInfo(TAG, roomId);
            }
            ToastUtils.showShort("主播已下播啦~");
            isChorusActive = false;
            closePage();
        });
    }

    // 显示霸屏
    private void showBaPinScreen(BaScreenMsg entity) {
        // isBaPinShowing lets only one screen message show. The video view is prepared and
        // attached before the image is loaded.
        if (isBaPinShowing) {
            return;
        }
        Log.d(TAG, "showBapin()");
        isBaPinShowing = true;
        initZanView();
        videoHelper.prepareVideoView(videoView, false);
        videoHelper.attachVideo(videoView);
        showBaPin(entity);
    }

    @Override
    public void onRankListUpdate(List<RankData> data) {
        refreshRankList(data);
    }


    private void sendMicRequest(String text, View message) {
        // Empty ids are ignored; otherwise the user's card is requested for the given view.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        chatSender.requestMicInfo(TAG, roomId, text, message);

    }

    /**
     * Reward window callback. Type "-1" is ignored. A coin value updates balance, and an empty
     * balance stops the send. Type "3" is a red packet and needs real-name verification. Workers
     * send without any check.
     */
    @Override
    public void sendReward(RewardBean bean, String coin, String targetUserId) {
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!bean.getType().equals("-1")) {
            if (!TextUtils.isEmpty(coin)) {
                balance = coin;
            }
            if (TextUtils.isEmpty(balance)) {
                return;
            }

            if ("3".equals(bean.getType())) {
                if (!"1".equals(isAl)) {
                    showRealNameAuthDialog(1, bean, 1, null);
                } else {
                    showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                }
            } else {
                if ("1".equals(isWorker)) {
                    sendReward(bean, targetUserId);
                    return;
                }
                //当前余额减去礼物价格
                double price = ArithUtil.sub(Double.valueOf(balance).doubleValue(),
                        Double.parseDouble(bean.getPrice()));
                if (!"1".equals(isAl)) {
                    showRealNameAuthDialog(0, bean, -1, null);
                } else {
                    // The remaining balance decides. Example: 100 minus 30 is 70, so the gift is
                    // sent; 100 minus 130 is -30, so the popup closes and RechargeActivity opens.
                    // Verification is checked before the result is used.
                    if (price >= 0) {
                        sendReward(bean, targetUserId);
                    } else {
                        //金额不足弹出提示
                        if (balancePopup != null) {
                            balancePopup.dismiss();
                        }
                        ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                        startActivity(new Intent(this, RechargeActivity.class));
                    }
                }
            }
        }
    }

    /**
     * Keeps the gift list for showGiftPopup.
     */
    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode2 = giftMode;
    }

    /**
     * Applies room data from the intent or from showLive. A null entity, or a room whose status is
     * not "1", closes the page before any setup.
     */
    private void applyLiveInfo(LiveEntity liveEntity) {
        Log.d(TAG, "bindBaseRoomInfo: " + liveEntity);

        if (liveEntity == null) {
            showToastOnUiThread("未知房间信息");
            closePage();
            return;
        }

        // mainHandler must exist before loginZegoRoom posts the heartbeat further down.
        mainHandler = new Handler();

        liveExtras = liveEntity.getExtras();
        if (!"1".equals(liveExtras.getStatus())) {
            onCode2(R.string.err_live_close);
            return;
        }

        // initData2 runs only for open rooms, so views and Zego state are built once the status is
        // known.
        initData2();

        // An empty notice falls back to the room title.
        roomNotice = liveExtras.getLara_notice();
        if (TextUtils.isEmpty(roomNotice)) {
            roomNotice = liveExtras.getTitle();
        }
        categoryName = liveExtras.getCategory_name();
        categoryId = liveExtras.getCategory_id();

        chatSender.requestRoomList(TAG, String.valueOf(categoryId));

        isBapinRunning = !liveExtras.getStatus().equals("2");

        AppPreferences.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);

        categoryUrl = liveEntity.getExtras().getCategory_url();

        showPendant(categoryUrl);

        if (liveExtras.getKick() == 1) {
            LogUtils.a("finish  watch live initZegoLivePushListener 3333");
        }

        cover = liveExtras.getCover();

        //开为TextView设置Selected，从而开启setSelected方法，通过setSelected为true，使水平文字滚动显示
        mTvPartySubject.setSelected(true);
        // The notice appears twice, separated by four spaces, so the marquee shows it twice in a
        // row.
        mTvPartySubject.setText(roomNotice + "    " + roomNotice);
        // cover must not be null here, or endsWith throws.
        if (cover.endsWith("mp4")) {
            playVideoBg(cover);
        } else {
            showLivePicture(cover);
        }

        setTagCloud(categoryName);

        // anchorId2, roomId, name and merchantId are assigned before loginZegoRoom is called.
        anchorId2 = String.valueOf(liveExtras.getUser_id());
        roomId = String.valueOf(liveExtras.getId());
        name = liveExtras.getQr_code();
        merchantId = liveExtras.getMerchant_id();

        // The room login uses the anchorId2 assigned just above.
        loginZegoRoom();

        // Each member becomes a PlayStreamInfo with flag "1" for lara members and "0" for others.
        // laraUserId keeps the last lara member.
        final List<LiveEntity.DataBean> data = liveEntity.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getLara().equals("1")) {
                    laraUserId = data.get(i).getUser_id();
                    aiEffects.add(new PlayStreamInfo(data.get(i).getUser_id(), "1", StreamIdHelper.streamIdFrom(data.get(i).getUser_id())));
                } else {
                    aiEffects.add(new PlayStreamInfo(data.get(i).getUser_id(), "0", StreamIdHelper.streamIdFrom(data.get(i).getUser_id())));
                }
            }
        }
        UserSession.setRoomId(roomId);
        UserSession.setLiveRoomId(roomId);

        connectWebSocket();

        roomTitle = liveExtras.getAvatar();
        chorusSong = liveExtras.getOrder_no();
        orderId = liveExtras.getOrder_id();
        lalaUserName = liveExtras.getType();
        anchorName = liveExtras.getUsername();

        tvName.setText(getString(R.string.formatter_nickname_prompt, anchorName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, liveExtras.getFans_count()));
        // Message 500 goes to messageHandler once the host name and fan count are shown.
        messageHandler.sendEmptyMessage(500);

        updateWatchNum(0);

        ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon,
                this, liveExtras.getAvatar(),
                RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.MaskTransformation(R.mipmap.img_def_live_room_avatar)));

        attentionState = liveExtras.getIslikes();
        handleLikeChange(attentionState);

        // Room users are requested, and the audience window built with chatRoomId, before
        // chatListener exists.
        chatSender.requestRoomUsers(TAG, chatRoomId);
        redPacketWindow = new AudienceListWindow(this, tvWatchNum, chatSender, roomId, chatRoomId, userIconAdapter.getData());

        chatSender.fetchUserDetail(anchorId2);
        isAl = liveExtras.getIs_al();
        isWorker = liveExtras.getWork_status();

        if (liveExtras != null) {

            InfoActivityBean activityBean = liveExtras.getActivityBean();
            if (activityBean != null) {
                // An activity already running blocks mic requests and hides the tag cloud.
                luckRunning = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                activityType = activityBean.getType();
                activityStep = activityBean.getStep();

                InfoUserBean user = activityBean.getUser();
                infoUserList = activityBean.getInfoUserBeanList();

                //抽人
                if (activityType.equals("1") && activityStep.equals("1")) {
                    // Type "1" step "1": waiting for a draw. The color blinker starts and the wait
                    // text shows.
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (activityType.equals("1") && activityStep.equals("2") && user != null) {
                    // Step "2": the lucky user is known. An empty name keeps the wait text;
                    // otherwise the cached member supplies the name and avatar.
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    pendingTag = user.getUserName();
                    if (pendingTag.equals("")) {
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    } else {
                        livingMember = LivingMemberStore.getLivingMember(user.getUserId());
                        if (livingMember != null) {
                            extraInfo = livingMember.getUser_name();
                            hostId = livingMember.getUser_id();
                            lastMemberAvatar = livingMember.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), lastMemberAvatar,
                                    ImageLoader.placeholderOptions(R.mipmap.pic_3));
                            tvExtractName.setText(extraInfo);
                        }
                    }
                } else if (activityType.equals("1") && activityStep.equals("3") && user != null) {
                    //抽人结果.
                    mRlLuckPan.setClickable(false);
                    // Step "3": the result. The pan stops taking clicks and the prize text is
                    // shown.
                    rlShowLuck.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    pendingTag = user.getUserName();
                    tvExtractName.setText(pendingTag);
                    String prize = user.getPrize();
                    tvLuckResult.setText(prize);
                } else if (activityType.equals("2") && activityStep.equals("1")) {
                    // Type "2" step "1": the introduction panel replaces the draw views.
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    toggleLuckyUser(false);
                } else if (activityType.equals("2") && activityStep.equals("2") && infoUserList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> list = new ArrayList<>();
                    for (int i = 0; i < infoUserList.size(); i++) {
                        // User ids are parsed as int, so a non-numeric id throws
                        // NumberFormatException.
                        list.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(infoUserList.get(i).getUserId()), infoUserList.get(i).getUserName(), infoUserList.get(i).getStatus()));
                    }
                    audienceListAdapter = new AudienceListAdapter(R.layout.adapter_induction, list);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceListAdapter);
                } else if (activityType.equals("2") && activityStep.equals("3") && infoUserList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);

                    // Step "3" shows the after-list built directly from infoUserList.
                    afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, infoUserList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }

        }

        if (isModeTwentyOne()) {
            // Category 21 hides the mic queue, online, share and rank views.
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            mRank1AllView.setVisibility(View.GONE);
            mRank2AllView.setVisibility(View.GONE);
            mRank3AllView.setVisibility(View.GONE);
            mRlRank.setVisibility(View.GONE);
        }
        if (liveExtras != null) {
            refreshRankList(liveExtras.getRankDataList());
        }

        chatSender.requestLiveCover(TAG, 1);
        chatSender.requestCategory(TAG);
        ChatMessenger.getInstance().setChatRoomId(chatRoomId);
        // chatListener is created before the join, registered for messages, and then set as room
        // listener by requestLiveInfo. This order matters because both steps need it non-null.
        chatListener = new ChatRoomPresenter(this, chatRoomId);
        joinChatRoom2();

        // 注册消息监听器
        EMClient.getInstance().chatManager().addMessageListener(chatListener);

        requestLiveInfo();
    }

    /**
     * Handles a text message from the chat room. Bodies that are JSON objects return early; only
     * plain text is shown.
     */
    public void handleMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            // 获取消息内容
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String txt = body.getMessage();
            if (!TextUtils.isEmpty(txt) && UnescapedGsonUtils.isJsonObject(txt)) {
                return;
            }
            SendMsgEntity msg = new SendMsgEntity();
            // getStringAttribute throws HyphenateException when the avatar or username attribute
            // is missing, so such a message is dropped.
            msg.setAvatar(message.getStringAttribute("avatar"));
            msg.setUsername(message.getStringAttribute("username"));
            // Checks run in this order, so a sender matching anchorId2 is type 1 even if it also
            // equals chorusUserId. "admin" is 4, the chorus user 3, and everyone else 2.
            if (message.getFrom().equals(anchorId2)) {
                msg.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                msg.setUserType(4);
            } else if (message.getFrom().equals(chorusUserId)) {
                msg.setUserType(3);
            } else {
                msg.setUserType(2);
            }
            msg.setUserId(message.getFrom());
            msg.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, msg.getAvatar(), msg.getUsername(), msg.getContent());
            chatAdapter.addItem(chatMessage);
            liveMessageAdapter.addData(msg);

            rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public void handleCodeResult(int code, int message, String duration) {
        // Only message 1 changes the video close icon; both branches call updateVideoCloseState
        // the same way.
        if (message == 1) {
            if (isModeThree()) {
                updateVideoCloseState(code, duration);
            } else {
                updateVideoCloseState(code, duration);
            }
        }
    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean paiMaiListBean) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        // An agreed queue entry. For the current account the dialog switches to the wait view with
        // that entry; entries for other users are added to an open dialog.
        runOnUiThread(() -> {
            if (paiMaiListBean != null) {
                if (UserSession.getAccountId().equals(paiMaiListBean.getUserId())) {
                    showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_WaitMai, paiMaiListBean);
                } else {
                    if (paiMaiDialog != null) {
                        paiMaiDialog.addMai(paiMaiListBean);
                    }
                }
            }
        });
    }

    public void showIntroductionAudience(IntroductionAudienceEntity introductionAudienceEntity) {
        // Replaces the introduction list. After one play of the extract SVGA, the list appears in
        // the audience list; luckRunning stays false meanwhile, which blocks mic requests.
        luckRunning = false;
        audienceIntroList.clear();
        audienceIntroList.addAll(introductionAudienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience,
                "activity_get.svga", 1, () -> {
                    otherAudienceAdapter.setNewData(audienceIntroList);
                    mRlAudienceList.setAdapter(otherAudienceAdapter);
                });
    }

    final void sendChatMessage(String sendUserId, String userName, String avatar, String giftId, String giftName, String url, String price, String quantity) {

        // Passes the gift fields to chatListener; GuanYingGiftListener gets the gift name for its
        // result.
        chatListener.sendGiftWithTarget(sendUserId, userName, avatar, giftId, giftName, url, price, quantity, new GuanYingGiftListener(this, giftName));

    }

    /**
     * A lucky user was drawn. The draw views reset and show the wait text. A cached member fills
     * extraInfo, hostId and lastMemberAvatar at once; otherwise the server is asked and showMember
     * fills them.
     */
    public void showLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        luckHandler.removeCallbacks(hideLuckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        luckRunning = false;
        micStatus = "";
        extraInfo = "";
        lastMemberAvatar = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        if (!LivingMemberStore.hasLivingMember(luckAudienceEntity.getUser_id())) {
            // 本地没有该成员时向服务端查询
            chatSender.leaveRoom(TAG, luckAudienceEntity.getUser_id());
        } else {
            livingMember = LivingMemberStore.getLivingMember(luckAudienceEntity.getUser_id());
            extraInfo = livingMember.getUser_name();
            hostId = livingMember.getUser_id();
            lastMemberAvatar = livingMember.getAvatar();
        }
        // The SVGA callback reads these fields when the animation ends, so a server reply that
        // arrived meanwhile is shown. If the current user is the lucky one, the start text starts
        // blinking.
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience,
                "activity_get.svga", 1, () -> {
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    tvExtractName.setText(extraInfo);
                    ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(),
                            lastMemberAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    if (UserSession.getUserId().equals(hostId)) {
                        luckHandler.postDelayed(hideLuckRunnable, 200);
                    }
                });
    }

    /**
     * An empty gift text with an entity adds the entity's content under its sender, with type 1
     * for the host and 2 for others. Any other text is added as the current user's message.
     */
    public void sendGiftMessage(String gift, EmGiftEntity entity) {
        SendMsgEntity msg = new SendMsgEntity();
        if (gift.equals("") && entity != null) {
            msg.setAvatar(entity.getAvatar());
            if (entity.getUser_id().equals(anchorId2)) {
                msg.setUserType(1);
            } else {
                msg.setUserType(2);
            }
            msg.setUsername(entity.getUsername());
            msg.setUserId(entity.getUser_id());
            msg.setContent(entity.getContent());
            addChatMessage(msg, "");
        } else {
            msg.setAvatar(UserSession.getAvatar());
            msg.setUserType(2);
            msg.setUsername(UserSession.getUserName());
            msg.setUserId(UserSession.getUserId());
            msg.setContent(gift);
            addChatMessage(msg, "");
        }
    }

    /**
     * Fills the present card with the giver, the receiver, the wish and the goods title.
     */
    private void showPresentGoods(PresentGoodsEntity goods) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getInstance(), goods.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getInstance(), goods.getAvatar());
        mTvGivePresent.setText(goods.getGive_username());
        mTvGetPresent.setText(goods.getUsername());
        mTvWishPresent.setText(goods.getRemark());
        mTvGoodsPresent.setText(goods.getTitle());
    }

    /**
     * The callback receives index, count, user and bean, so it can continue the blocked action
     * after verification.
     */
    final void showRealNameAuthDialog(int index, RewardBean bean, int count, RoomUserBean.DataBean user) {
        RealNameAuthDialog dialog = new RealNameAuthDialog(this);
        dialog.setListener(new RealNameAuthCallback(this, index, count, user, bean));
        dialog.show();
    }

    /**
     * The background image is loaded directly. The same image, as a Bitmap, goes to
     * GuanYingBaScreenBitmapTarget together with pushStream and the message.
     */
    public void showBaScreenImage(BaScreenMsg baScreenMsg, boolean pushStream) {
        if (ivTemplateBg == null) {
            return;
        }
        ImageLoader.loadUrl(ivTemplateBg, this, baScreenMsg.getImgPath());
        //获取bitmap
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(baScreenMsg.getImgPath());
        builder.into(new GuanYingBaScreenBitmapTarget(this, pushStream, baScreenMsg));
    }

    /**
     * Turns an image message from the chat room into a screen message. The display time comes from
     * the int "time" attribute, the title from ext "content" (or empty) and the image from the
     * thumbnail URL. A missing attribute throws HyphenateException and the message is dropped.
     */
    public void onBaScreenMessage(EMMessage message) {
        try {
            isPlayingEffect = false;
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            String content = ext.containsKey("content") ? (String) ext.get("content") : "";
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            BaScreenMsg msg = new BaScreenMsg();
            msg.setFromAvatar(message.getStringAttribute("avatar"));
            msg.setFromName(message.getStringAttribute("username"));
            msg.setTitle(content);
            msg.setImgPath(body.getThumbnailUrl());
            msg.setImgTime(time);
            msg.setFromId(message.getFrom());
            screenMsgs.add(msg);
            showBaPinScreen(screenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public void startBaScreenTimer(BaScreenMsg msg) {
        // Adds the screen message to chat, posts message 8000 after the display time, and shows a
        // countdown on screen.
        if (mTvBaScreenTimer != null && msg != null) {
            long seconds = msg.getImgTime();
            sendScreenMsg(msg);
            messageHandler.sendEmptyMessageDelayed(8000, 1000L * seconds);
            mTvBaScreenTimer.setVisibility(View.VISIBLE);
            // counts the remaining seconds down to zero, once per second
            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(1L + seconds).map(tick -> {
                // take(1 + seconds) emits ticks 0 through seconds. For 5 seconds the observer sees
                // 5, 4, 3, 2, 1, 0, one second apart, while message 8000 fires after 5000 ms.
                return seconds - tick;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new GuanYingCountdownObserver(this));
        }
    }

    /**
     * A draw opened. The draw views show, the activity id is kept, mic requests are blocked, and
     * the color blinker starts 200 ms later.
     */
    public void onOpenRoomLuck2(OpenRoomLuckEntity entity) {
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = entity.getActivity_id();
        luckRunning = false;
        colorHandler.postDelayed(colorRunnable, 200L);
        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String result) {
        showToastOnUiThread(result);
    }

    /**
     * Room info fetched by number arrives here; the loading view hides and applyLiveInfo runs.
     */
    @Override
    public void showLive(LiveEntity result) {
        setLoadingVisible(false);
        applyLiveInfo(result);
    }

    /**
     * Members from the server are cached in LivingMemberStore, added to the avatar row and
     * announced in both lists. Each one also becomes the lucky candidate (extraInfo, hostId,
     * lastMemberAvatar), so the last entry wins. The lucky avatar reloads when its panel is
     * visible.
     */
    @Override
    public void showMember(MemberMessageBean result) {
        if (result != null && result.getData() != null) {
            for (MemberMessageBean.DataBean bean : result.getData()) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar()));
                RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(String.valueOf(bean.getUser_id()), bean.getAvatar(), bean.getUser_name());
                userIconAdapter.addData(dataBean);
                extraInfo = bean.getUser_name();
                hostId = String.valueOf(bean.getUser_id());
                lastMemberAvatar = bean.getAvatar();
                if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                    ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), lastMemberAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                }
                Log.d(TAG, "getChatRoomMember: 头像:" + bean.getAvatar() + ",id:" + bean.getUser_id());
                SendMsgEntity msg = new SendMsgEntity(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar(),
                        getString(R.string.inroom), "");
                addLiveMessage(msg);
                addChatMessage(msg, "");
            }
            int until = userIconAdapter.getData().size();
            updateWatchNum(until);
            userIconAdapter.notifyDataSetChanged();
            if (redPacketWindow != null) {
                redPacketWindow.refresh();
            }
        }
    }

    private void showPresentDialog2(PresentGoodsEntity goods) {
        Log.d(TAG, "showPresentDialog()");
        // isAudienceListShown lets only the first present use this path. Later presents follow
        // through showNextPresent after each gift animation.
        if (!isAudienceListShown) {
            isAudienceListShown = true;
            showPresentGoods(goods);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean bean, View title) {
        // Own and empty ids are ignored. The popup is built once, with the first bean, view and
        // host flag; later calls only update its listener and user.
        if (bean == null || title == null) {
            return;
        }
        String userId = bean.getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (userId.equals(UserSession.getUserId())) {
            return;
        }
        boolean isLiving = userId.equals(anchorId2);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(title, getSupportFragmentManager(), this, bean, false, isLiving, roomId, anchorId, false, anchorName);
        }
        popupWindow.setListener(new GuanYingInviteCallback(this, bean));
        showUserPopup(bean);
    }

    @Override
    public void showResult(String result, String msg) {
        // Result "1" means followed and "2" unfollowed. The icon updates, and a LiveAnchorMessage
        // with code 100 goes to other EventBus subscribers.
        switch (result) {
            case "1":
                attentionState = "1";
                break;
            case "2":
                attentionState = "0";
                break;
        }
        handleLikeChange(attentionState);
        LiveAnchorMessage msg3 = new LiveAnchorMessage();
        msg3.setCode(100);
        msg3.setIsLikes(attentionState);
        EventBus.getDefault().post(msg3);
    }

    public void showUserPopup(UserDetailBean.DataBean bean) {
        // Sets the user and shows the popup only when it is not already showing.
        if (!popupWindow.isShowing()) {
            popupWindow.setUser(bean);
            popupWindow.show();
        }
    }

    @Override
    public void onCurrency(CurrencyEntity currencyEntity) {
        balance = currencyEntity.getCurrency();
    }

    @Override
    public void onStartLive(StartLiveEntity entity) {
        // Logs into Zego again when not publishing.
        isBapinRunning = true;
        if (!isPublishing) {
            loginZegoRoom();
        }
    }

    void doPublish(boolean isCamera, InviteEntity entity) {
        Log.d(TAG, "doPublish: " + entity);
        // Works as a toggle: an active link is torn down, otherwise a join is requested.
        if (isInMicLink) {
            releaseChatResources();
        } else {
            requestJoinLive(isCamera, entity);
        }
    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // Two server messages, about having left the party and about a missing party, are
        // silenced. Any other message is shown as a toast.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    @Override
    public void onTemplate(SeeTemplateEntity templateEntity) {
        hideTemplate();
        // Template type "0" shows an image at alpha 0.8 and stops the video. Type "1" plays a
        // video at alpha 0.5 with its cover shown. Any other type hides the image views and plays
        // the URI as an SVGA.
        if (TextUtils.equals(templateEntity.getType(), "0")) {
            //图片
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, templateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, templateEntity.getUri());
            videoHelper.stopVideo(videoView);
            videoHelper.releaseVideo(videoView);
        } else if (TextUtils.equals(templateEntity.getType(), "1")) {
            videoUrl = templateEntity.getUri();
            coverUrl = templateEntity.getCover();
            ImageLoader.loadUrl(ivTemplate, this, coverUrl);
            ImageLoader.loadUrl(ivTemplateBg, this, coverUrl);
            videoView.setVisibility(View.VISIBLE);
            videoView.setAlpha(0.5f);
            videoHelper.prepareVideoView(videoView, false);
            videoHelper.setDisplayMode(1);
            videoHelper.initVideoOptions(videoView);
            videoHelper.setCoverView(ivTemplate);
            videoHelper.setVideoPath(videoView, videoUrl);
            videoHelper.startVideo(videoView);
            videoHelper.addVideoListeners(videoView);
        } else {
            videoHelper.stopVideo(videoView);
            videoHelper.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            svgaUri = templateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, svgaUri);
        }
    }

    public void addLiveMessage(SendMsgEntity msg) {
        // Adds the message only to the barrage, not to the message list.
        ChatMessage msg2 = new ChatMessage(0, 0, msg.getAvatar(), msg.getUsername(), msg.getContent());
        chatAdapter.addItem(msg2);
    }

    private void requestJoinLive(boolean isCamera, InviteEntity entity) {
        Log.d(TAG, "requestJoinLive: " + entity);
        // Joining is allowed once per joinToken; a token that is already set only shows a toast.
        // Otherwise the camera flag is cleared, the session stream id taken and the close-mic
        // button shown.
        if (joinToken != null) {
            Toast.makeText(getApplicationContext(), getString(R.string.mai_tip), Toast.LENGTH_LONG).show();
            return;
        }
        isCameraEnabled = false;
        micUserName = UserSession.getUserName();
        joinToken = StreamIdHelper.sessionStreamId();
        showCloseMaiView(entity);
    }

    @Override
    public void onMusicState(IsMusicEntity entity) {
        // Status "1" confirms the requested music in UserSession and posts a ReplayMusicMessage
        // with code 200. Any other status shows a refusal.
        if (entity.getStatus().equals("1")) {
            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setConfirmedMusic(UserSession.getRequestedMusic());
            ReplayMusicMessage msg = new ReplayMusicMessage();
            msg.setCode(200);
            EventBus.getDefault().post(msg);
        } else {
            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    @Override
    public void onMuteChanged(String user, boolean isMuted) {
        runOnUiThread(() -> {
            // When the user is anchorId3, the host has left and the page closes. Any other user is
            // removed from the lists.
            if (anchorId3.equals(user)) {
                if (chatSender != null) {
                    chatSender.leaveRoom(TAG, roomId);
                }
                ToastUtils.showShort("主播已下播啦~");
                isChorusActive = false;
                closePage();
                return;
            }
            removeUser(user);
        });
    }

    void showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState state, PaiMaiListBean viewer) {
        // The queue dialog is made once with the room and order ids. Each call sets the close
        // button, view state and viewer. An added instance is dismissed before show(), and the
        // dismiss listener is set afterwards.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle args = new Bundle();
            args.putString("roomId", roomId);
            args.putString("orderId", orderId);
            args.putBoolean("firstOpen",true);
            paiMaiDialog.setArguments(args);
        }
        paiMaiDialog.setCloseVisible(isChorusActive);
        paiMaiDialog.switchRightContentView(state);
        paiMaiDialog.addMai(viewer);
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new GuanYingPaiMaiListener(this));
    }

    @Override
    public void onInviteCancelled(InviteEntity result) {
        Log.d(TAG, "onRefuseMicMsgReceived: " + result.getMsg_type());
        runOnUiThread(() -> {
            // A refused request. The applicant gets a toast and micStatus "4", and the refused
            // user's entry leaves the queue list.
            if (UserSession.getUserId().equals(result.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                micStatus = "4";
            }
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(result.getUser_id())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        return;
                    }
                }
            }
        });
    }

    void showGiftPopup(View challenger, String anchorId) {
        balancePopup = new RewardGiftWindow(this,giftMode2);
        // Without a gift list, a toast shows and the list is requested again. Otherwise the
        // message list and the bottom bar hide while the popup is open and come back on dismiss.
        if(giftMode2 == null){
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            chatSender.requestRoomList(TAG, String.valueOf(categoryId));
            return;
        }
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        balancePopup.setBalance(balance);
        balancePopup.setTargetId(anchorId);
        balancePopup.toggle(challenger);
        balancePopup.setRewardListener(this);
        balancePopup.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        });
    }

    public void showLuckResult(ExtractEventEntity entity) {
        // The draw result: the blinker stops, the pan hides, and the luck SVGA plays once before
        // GuanYingLuckResultCallback handles the entity.
        luckHandler.removeCallbacks(hideLuckRunnable);
        tvLuckStart.setTextColor(0xFF000000);
        luckRunning = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.GONE);
        ViewAnimUtils.playSvgaWithActions(svgaLuckResult, "luck.svga", 1, new GuanYingLuckResultCallback(this, entity));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        runOnUiThread(() -> {
            // Queues the packet and tries the head. During a running round, onRedPacketReceived
            // returns and the packet waits.
            redBaoQueue.add(redBaoEntity);
            onRedPacketReceived(redBaoQueue.get(0));
        });
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {

    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        runOnUiThread(() -> {
            onOpenRoomLuck2(openRoomLuckEntity);
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity emGiftEntity) {
        runOnUiThread(() -> receiveGift2(emGiftEntity));

    }

    @Override
    public void onLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        runOnUiThread(()->{
        showLuckAudience(luckAudienceEntity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity extractEventEntity) {
        runOnUiThread(() -> {
            showLuckResult(extractEventEntity);
        });

    }

    @Override
    public void onShowInduction(ShowInductionEntity showInductionEntity) {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            mRlLuckPan.setVisibility(View.GONE);
            toggleLuckyUser(false);
            luckRunning = false;
            if(mTagCloudView!=null){
                mTagCloudView.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity emIntroductionbean) {
        runOnUiThread(()->{
        showIntroductionAudience(emIntroductionbean);
        });

    }

    @Override
    public void onRoomAction() {

    }

    public void onBack() {

    }

    @Override
    public void onLeave() {

    }


    @Override
    public void onRoomSeatUpdate(int code, int state, String text) {
        runOnUiThread(() -> {
            handleCodeResult(code, state, text);
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean bean) {

    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean paiMaiListBean) {

        Log.d(TAG, "onReceiveRefusePaiMic()");
        runOnUiThread(() -> {
            if ((paiMaiListBean != null || mRank3AllView == null)
                    && UserSession.getUserId().equals(paiMaiListBean.getUserId())) {
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoodsEntity) {
        runOnUiThread(() -> {
            // Adds the present text to chat, queues its gift SVGA and queues the present card. The
            // card shows for the first present and is removed when the gift animation ends.
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoodsEntity.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoodsEntity.getUsername());
            sendMsgEntity.setUserId(presentGoodsEntity.getUser_id());
            sendMsgEntity.setContent(presentGoodsEntity.getContent());
            addChatMessage(sendMsgEntity, "");
            EmGiftEntity giftEntity = new EmGiftEntity();
            giftEntity.setGift_img(presentGoodsEntity.getGift_img());
            giftQueue.add(giftEntity);
            showGiftAnim(giftQueue.get(0), false);
            if (presentGoods == null) {
                presentGoods = new ArrayList<>();
            }
            presentGoods.add(presentGoodsEntity);
            showPresentDialog2(presentGoods.get(0));

        });
    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity chorusMusicEntity) {
        runOnUiThread(() -> {
            // Chorus message types: "1" is an invite with the song name, "2" a refusal, "3" a
            // start with lyrics after the countdown, and "4" the end.
            switch (chorusMusicEntity.getType()) {
                case "1":
                    category = chorusMusicEntity.getSongName();
                    showChorusRequestDialog(chorusMusicEntity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":
                    chorusStarted = true;
                    category = chorusMusicEntity.getSongName();
                    startChorusTimer();
                    break;
                case "4":
                    chorusFinished = true;
                    break;
                default:
                    break;
            }
        });
    }

    void showRedPacketDialog(int luckyUserNumber, RoomUserBean.DataBean toUser) {
        //开启红包弹框
        if (hasPendingAction) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return ;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        List<RoomUserBean.DataBean> tempList = new ArrayList<> (userIconAdapter.getData());
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setAvatar(anchorAvatar);
        dataBean.setUserId(anchorId2);
        dataBean.setUsername(anchorName);
        tempList.add(dataBean);//给普通红包用户列表加入房主帐号
        faHongbaoDialog.setup(luckyUserNumber, toUser, tempList, this, false);
        faHongbaoDialog.show();
        //设置对话框的宽高
        android.view.WindowManager.LayoutParams lp = faHongbaoDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(this, 300); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        faHongbaoDialog.getWindow().setAttributes(lp);
        faHongbaoDialog.setCallback(new RedPacketSendCallbackImpl(this));
    }

    private void showMaiWindow(View anchorView, InviteEntity mInvite) {
        // 麦权弹窗
        Log.d(TAG, "showMai: " + mInvite);
        // Each invite opens its own window, kept in maiWatchWindows. GuanYingRefuseMicRunnable for
        // that invite and window is posted 15000 ms later; mDismissMaiLeaveRunnable keeps only the
        // latest one.
        MaiWatchWindow maiWatchWindow = new MaiWatchWindow(this, mInvite, hostUserId);

        maiWatchWindow.setListener(new GuanYingMaiCallback(this, mInvite));
        maiWatchWindow.show(anchorView);
        if (maiWatchWindows == null)
            maiWatchWindows = new ArrayList<>();
        maiWatchWindows.add(maiWatchWindow);
        // 15秒后自动拒绝
        mDismissMaiLeaveRunnable = new GuanYingRefuseMicRunnable(this, mInvite, maiWatchWindow);
        messageHandler.postDelayed(mDismissMaiLeaveRunnable, 1000 * 15);
    }

    @Override
    public void onInvite(InviteEntity mInvite) {

        runOnUiThread(() -> {
            // Copies the user id, name and room number into a fresh currentInvite, which
            // sendReward and onInviteTimeout read.
            currentInvite = new InviteEntity();
            currentInvite.setUser_id(mInvite.getUser_id());
            currentInvite.setUsername(mInvite.getUsername());
            currentInvite.setRoomNo(mInvite.getRoomNo());

        });
    }

    public void startChorus(String articleId1, String articleName1, String singerName1,
                            String artistUrl1, String mvUrl1, String coverUrl2){
        LogUtils.a("onStartChorusClicked()");
        // The host becomes the chorus partner and category takes the song name before the request
        // goes out.
        chorusUserId = anchorId2;
        category = articleName1;
        chatListener.sendMusicChorus(UserSession.getUsername(), articleName1, articleId1, singerName1, artistUrl1, mvUrl1, coverUrl2,UserSession.getUserId(),anchorId2,"", new GuanYingMusicSyncMessageListener(this));
    }

    public void addChatMessage(SendMsgEntity entity, String type) {
        // Type "live_in" adds two system lines and the self-entry line, then an entrance gift.
        // User type "3" gets the guest welcome and a join SVGA message; other users get the
        // general welcome. Any other type adds a non-null entity and scrolls to it.
        if ("live_in".equals(type)) {
            String welcome = getString(R.string.welcome_to) + anchorName
                    + getString(R.string.commmentsone);
            SendMsgEntity systemWelcome = new SendMsgEntity("", getString(R.string.xitong), "", welcome, "2");
            SendMsgEntity systemNotice = new SendMsgEntity("", getString(R.string.xitong), "",
                    getString(R.string.commmentstwo), "2");
            SendMsgEntity selfEnter = new SendMsgEntity("", UserSession.getUsername(),
                    UserSession.getAvatar(), getString(R.string.inroom), "2");
            liveMessageAdapter.addData(systemWelcome);
            liveMessageAdapter.addData(systemNotice);
            liveMessageAdapter.addData(selfEnter);
            rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
            if ("3".equals(UserSession.getUserType())) {
                sendEnterGift(1);
                chatListener.sendJoinSvga(roomNo, new GuanYingJoinSvgaMessageListener(this));
            } else {
                sendEnterGift(2);
            }
        } else {
            if (entity == null) {
                return;
            }
            liveMessageAdapter.addData(entity);
            rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
        }
    }

    public void updateVideoCloseState(int state, String type) {
        if (iv_video_close == null) {
            return;
        }
        // The icon is selected when state is 1; both branches set it the same way.
        boolean equals = "1".equals(type);
        if (equals) {
            iv_video_close.setSelected(state == 1);
        } else {
            iv_video_close.setSelected(state == 1);
        }
    }

    /**
     * Page 1 replaces the list, and an empty first page leaves it unchanged. A later empty page
     * steps audienceCount back by one, so the next request asks for the same page again, and a no-more-data
     * toast is shown.
     */
    void showRoomParties(List<HotParty> list) {
        if (audienceCount == 1) {
            if (list == null || list.size() == 0) {
                return;
            }
            roomPartyAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                audienceCount--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            roomPartyAdapter.addData(list);
        }
    }

    /**
     * The chat listeners are detached and the current chat room (chatRoomId) left before roomNo
     * is set. roomNo is replaced only afterwards, so this order must be kept. An empty room number
     * only shows a toast and leaves the current room untouched.
     */
    public void changeRoom(HotParty party) {
        if (liveRoomPresenter == null) {
            liveRoomPresenter = new EntertainmentPresenter(this);
        }
        Log.d(TAG, "changeRoom()  roomNo : " + party.getRoom_no());
        if (TextUtils.isEmpty(party.getRoom_no())) {
            showToastOnUiThread("未知房间信息");
        } else {
            setLoadingVisible(true);
            if (chatListener != null) {
                EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
                EMClient.getInstance().chatManager().removeMessageListener(chatListener);
                EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            }
            // The own publish ends and Zego logs out before the new room is entered. The new
            // room's data later reaches applyLiveInfo through showLive.
            releaseChatResources();
            releaseCcResources();
            if (mVideoViewBg != null) {
                mVideoViewBg.pause();
            }
            roomNo = party.getRoom_no();
            liveRoomPresenter.enterRoom(TAG, roomNo);
        }
    }

    private void showGiftAnim(EmGiftEntity giftEntity, boolean keepInQueue) {
        // Plays one gift SVGA at a time. A call during playback is dropped, and the next queued
        // gift starts from the end callback.
        if (!giftAnimating) {
            Log.d(TAG, "showAnim: " + giftEntity.getGift_img());
            giftAnimating = true;
            ViewAnimUtils.playSvga(svgaAnim, giftEntity.getGift_img(), () -> {
                // Removes the head unless keepInQueue is set, then starts the next gift. The first
                // present card is hidden and removed before the next present shows.
                if (giftQueue.size() > 0 && !keepInQueue) {
                    giftQueue.remove(0);
                }
                giftAnimating = false;
                showNextGift();
                isPresentShowing = false;
                if (presentGoods != null && presentGoods.size() > 0) {
                    mRlPresentContainer.setVisibility(View.GONE);
                    presentGoods.remove(0);
                }
                showNextPresent();
            });
            // A gift sound, when given, plays through audioPlayer.
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                playSound(giftEntity.getGift_sound());
            }
        }
    }


    @Override
    public void onReset() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onKick(KickEntity kickEntity) {

    }

    @Override
    public void onLiveStatus(LiveStatusEntity liveStatusEntity) {

    }


    @Override
    public void onManage(ManageEntity manageEntity) {

    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {

    }

    @Override
    public void onSendMessage(SendMsgEntity sendMsgEntity) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showDeleteResult(String string) {

    }

    @Override
    public void showHostResult(String string) {

    }

    @Override
    public void showMuteResult(String string) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> dataBean) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean dataBean) {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean multiRoomLianMaiBean) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }

    public void initSocket() throws URISyntaxException {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> dataBean) {

    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> dataBean) {

    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> dataBean) {

    }
    @Override
    public void onCode3(int code) {

    }

    public void onStateChanged(int state) {

    }

    public void onMicStateChanged(boolean enabled) {

    }

    @Override
    public void onMessageReceived(EMMessage message) {
        // Text messages go to handleMessage and images to onBaScreenMessage. The star message type
        // starts a heart animation; getStringAttribute with a default value does not throw.
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT: {
                    handleMessage(message);
                    break;
                }
                case IMAGE: {
                    onBaScreenMessage(message);
                    break;
                }
                default:
                    break;
            }
            String msgType = message.getStringAttribute("easemob_msg_type", "-1");
            switch (msgType) {
                case "msg_type_star": {
                    //开启表情弹框动画
                      mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                }
                break;
            }
        });
    }

    @Override
    public void onInviteExpired(InviteEntity mInvite) {

    }

    @Override
    public void onInviteRevoked(InviteEntity mInvite) {

    }

    @Override
    public void onWelcome(String name) {

    }

    @Override
    public void onUserTagChanged(long time, String jsonReason) {
        Logger.d("*****歌曲总时长****收到TV端发送的音乐消息");
        runOnUiThread(() -> {
            // Stores the time on the UI thread.
            lastActionTime = time;
        });
    }

    @Override
    public void onUserJoined(long progress) {
        // Stores the music progress.
        musicProgress = progress;
    }
    @Override
    public void onPlayBill(PlayBillEntity playBillEntity) {
        // Shows the playbill area, disposes the held Rx subscriptions and plays the playbill
        // according to its effect type.
        mPlayBillEntity = playBillEntity;
        mRlPlayBill.setVisibility(View.VISIBLE);
        disposeRequests2();
        playEffectType();

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        // Updates the title and the cover; a cover ending in "mp4" plays as video.
        mTvPartySubject.setText(updateRoomEntity.getTitle());
        cover = updateRoomEntity.getCover();
        if(updateRoomEntity.getCover().endsWith("mp4")){
            playVideoBg(updateRoomEntity.getCover());
        }else{
            showLivePicture(updateRoomEntity.getCover());
        }
    }


    @Override
    public void onPrivateMessageReceived(String string, String string1, String string2) {

    }

    public void onClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanying_watch_live;
    }

    @Override
    public void onInviteAccepted(InviteEntity mInvite) {

    }

    private void refreshView() {

    }

    /**
     * Opens the tapped user's card, as the audience list and the message list do.
     */
    private void showUserInfo(String userId, View view) {
        if (!TextUtils.isEmpty(userId)) {
            chatSender.requestMicInfo(TAG, roomId, userId, view);
        }
    }

    /**
     * Stops the stream the co-host view plays and resets the view.
     */
    private void clearViews() {
        if (liveView != null) {
            if (!liveView.getPublishView() && liveView.getPlayView()) {
                zegoLiveRoom.stopPlayingStream(liveView.getStreamID());
            }
            liveView.reset();
        }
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
    public void onCountdown(int remainingSeconds) {
    }

    /**
     * Maps a diverge tag to a heart bitmap by index. Once onDestroy has cleared bitmaps, it
     * returns null.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object tag) {
            return bitmaps == null ? null : bitmaps.get((Integer) tag);
        }
    }

    /**
     * Handles follow changes broadcast by other screens.
     */
    private class AttentionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ATTENTION".equals(intent.getAction())) {
                attentionState = intent.getStringExtra("ATTENTION");
                // Drops the first three characters of the fans text and parses the rest, e.g.
                // "ABC12" gives 12. Following adds one and unfollowing subtracts one. Any other
                // text shape throws NumberFormatException.
                int attentionCount = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                if (attentionState.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt,String.valueOf(attentionCount + 1)));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt,String.valueOf(attentionCount - 1)));
                }
            }
        }
    }
}
