/*
 * Runs the viewer side of a live room. Presenter callbacks such as showLive fill the room state
 * (roomId, anchorId, orderNo, isLive), log into a Zego room derived from the anchor id and play
 * the anchor stream into an ordered list of ViewLive slots. Socket and EventBus events then drive
 * chat lines, kicks, gifts, background templates and a six-candle cake scene, and
 * screenOrientation (1 portrait, 2 landscape) chooses both the layout and which gift window is
 * used. The LivePushHandler is created only in showLive, so code that posts to handler depends on
 * showLive having run, and onDestroy sets it back to null. Teardown in onDestroy unbinds the
 * record service, cancels queued messages and releases the streams and the Zego callbacks.
 */
package com.cydanor.ui.entertainment.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzx.musiclibrary.e.f_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IsLikesMessage;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.LiveChatMessage;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.service.RecordService;
import com.cydanor.service.SocketSender;
import com.cydanor.service.WebSocketService;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.GiftEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

import com.cydanor.ui.entertainment.activity.presenter.AttentionPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.ActionView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.LianMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.LiveCloseDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicPcDialog;
import com.cydanor.ui.entertainment.fragment.LiveAnchorFragment;
import com.cydanor.ui.entertainment.fragment.LiveChatFragment;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.RewardPopupWindow2;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.SendMsgManager;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;
import me.wcy.lrcview.LrcView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class LiveWatchPcActivity extends BaseActivity implements ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, RewardPopupWindow2.OnRewardListener, ActionView, MaiUserView, EntertainmentMarker, CancelAdapt {

    /**
     * Read only by toggleSoftInput, which toggles the keyboard just while this is true.
     */
    boolean isCommentShown;
    UserIconPcAdapter userIconAdapter;
    int iconMarginPx;
    LiveCloseDialog liveCloseDialog;
    /**
     * Last gift id received through onEnterMessage, kept whether or not an animation was started
     * for it.
     */
    private String giftId;
    LiveMessageAdapter messageAdapter;
    /**
     * Gift catalogue delivered by showGift. While it is null, showGiftPopup only shows a toast and
     * re-requests the room list, and onEnterMessage ignores incoming ids.
     */
    private GiftMode giftMode;
    private MediaProjectionManager projectionManager;
    private GiftMode giftModeData;
    /**
     * True from the moment onEnterMessage starts a tag SVGA until onSwitch clears it. While set,
     * further tag animations and pendant requests of type -1 are skipped.
     */
    private boolean isGiftLoading;
    /**
     * Set in showLive when the room owner's id equals the logged-in user id. Candle clicks only
     * act when this is true, and the anchor branch of showMaiUsers depends on it.
     */
    boolean isAnchor;
    /**
     * Reward of type -1 remembered when a pendant-show request is sent, so it is still available
     * when the later handler message arrives.
     */
    private RewardBean pendingReward;
    /**
     * Mirrors onResume and onPause, so showLiveCloseDialog does nothing while the activity is in
     * the background.
     */
    private boolean isResumed;
    /**
     * While true, showRedPacketDialog refuses to open and shows a toast. onEnter sets it back to
     * false.
     */
    boolean isRedPacketBusy;
    LianMaiDialog lianMaiDialog;
    /**
     * checkLaraStream records a pending lara stream only while this is empty.
     */
    String currentLaraId;
    String roomId;
    String liveType;
    String anchorId;
    String orderNo;
    String roomNo;
    /**
     * Template type from the room extras. When it equals "1", starting the anchor stream hides the
     * video template.
     */
    private String yqType;
    /**
     * Routes the settings click: the value "0" opens MyLiveModuleActivity, and any other value,
     * null included, opens LiveSampleActivity with this bid.
     */
    String musicBid;
    private InviteController inviteController;
    MusicPcDialog musicDialog;
    AttentionPresenter actionPresenter;
    private CustomPopupWindow customPopupWindow;
    private SubtitleHelper subtitleHelper;
    /**
     * Natural width of the subtitle bar, measured once in initViewsAndFragments and handed to
     * SubtitleHelper when the first subtitle is shown.
     */
    private int subtitleWidth;
    private int screenWidth;
    /**
     * Non-empty only while a video template is loaded. hideTemplate uses this to decide whether to
     * stop and release the video player, then resets it to "".
     */
    private String templateUri;
    private String templateCover;
    private String liveTitle;
    /**
     * Non-empty while an SVGA template is shown. onPrepare clears it and stops svgaTemple.
     */
    private String templateSvgaUri;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_layout2)
    LinearLayout bottomLayout2;
    private String categoryName;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    @BindView(R.id.close_anim)
    ImageView closeAnim;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.comment_et2)
    EditText commentEt2;
    private int categoryId;
    FrameAnimator cakeXinAnim;
    FaHongbaoDialog redPacketDialog;
    WindowManager windowManager;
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
    int displayWidth;
    @BindView(R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.gift_ll2)
    LinearLayout giftLl2;
    ZegoUserState[] zegoUserStates;
    int displayHeight;
    @BindView(R.id.iv_audience)
    ImageView ivAudience;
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
    @BindView(R.id.iv_gift_poll)
    ImageView ivGiftPoll;
    @BindView(R.id.iv_invite_lala_star)
    ImageView ivInviteLalaStar;
    @BindView(R.id.iv_invite_lala_star2)
    ImageView ivInviteLalaStar2;
    @BindView(R.id.iv_love)
    ImageView ivLove;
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
    @BindView(R.id.iv_quan)
    ImageView ivQuan;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.iv_switch_music)
    ImageView ivSwitchMusic;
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
    List<String> tabTitles;
    PopupDialog floatingPopup;
    private List<Fragment> fragments;
    ExitLiveDialog exitLiveDialog;
    LiveChatFragment liveChatFragment;
    MediaProjection mediaProjection;
    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.lrc_view)
    LrcView lrcView;
    LiveAnchorFragment liveAnchorFragment;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.iv_gift)
    ImageView mImgGift;
    @BindView(R.id.iv_bascreen)
    ImageView mIvBaScreen;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private LiveRoomPresenter giftAnimHelper;
    RecordService recordService;
    EntertainmentPresenter liveLogger;
    private AttentionPresenter liveApi;
    private String playRtmp;
    String anchorName;
    ZegoLiveRoom zegoLiveRoom;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.rl_anim)
    RelativeLayout rlAnim;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_contianer)
    RelativeLayout rlContianer;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_icon)
    RecyclerView rvIcon;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    String coverUrl;
    private ZegoMediaPlayer zegoMediaPlayer;
    @BindView(R.id.scroll)
    LockableScrollView scroll;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(R.id.svga_cake)
    SVGAImageView svgaCake;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    private RewardGiftWindow rewardWindow;
    @BindView(R.id.tags)
    SVGAImageView tags;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tree)
    PicturePlayerView tree;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.tv_audience2)
    ViewLive tvAudience2;
    @BindView(R.id.tv_audience3)
    ViewLive tvAudience3;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    private RewardPopupWindow2 rewardPopup;
    private GiftControl leftGiftAnim;
    TitleDialog pushErrDialog;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private GiftControl rightGiftAnim;
    TitleDialog netErrDialog;
    /**
     * Created in showLive. It is null before that and again after onDestroy, which is why
     * removeAnimMessages checks it.
     */
    LivePushHandler handler;
    private String balance;
    private ArrayList<Bitmap> heartBitmaps;
    @BindView(R.id.zan_view)
    DivergeView zanView;
    @BindView(R.id.zan_viewh)
    DivergeView zanViewh;
    private final int defaultOrientation = 1;
    /**
     * Remembers the audience-icon toggle, so landscape layout and toggleTopBar only re-show rvIcon
     * when the user left it open.
     */
    private boolean isAudienceListShown = true;
    /**
     * Follow state of the anchor: "0" means not following and "1" means following. setLikeIcon
     * maps only these two values, and the iv_love click picks the follow or unfollow request from
     * it.
     */
    String isLikes = "0";
    /**
     * While true, the back key and the title back button only show a toast instead of leaving, and
     * showLianMaiDialog is not offered.
     */
    boolean isLinkingMic = false;
    /**
     * When false, showLianMaiDialog shows a toast instead of the request dialog. onQuit sets it
     * back to true.
     */
    boolean canRequestMic = true;
    private final int defaultMode = 0;
    private final boolean defaultFlag = false;
    private boolean isFirstLoad = true;
    private final int initialMode = 0;
    boolean isFirstShow = true;
    private final boolean mixEnabled = false;
    /**
     * The four public lists are parallel over the six candle slots: index i in leftPictureViews,
     * iconViews, leftPictureXinViews and flowerAnims refers to the same candle. lightCandle and
     * onFailMessage rely on this when they index by candle number.
     */
    public List<PicturePlayerView> leftPictureViews = new ArrayList<>();
    public List<ImageView> iconViews = new ArrayList<>();
    public List<ImageView> leftPictureXinViews = new ArrayList<>();
    public List<FrameAnimator> flowerAnims = new ArrayList<>();
    /**
     * Receives the RecordService binding. The service is bound in initViewsAndFragments and
     * unbound in onDestroy.
     */
    private final ServiceConnection serviceConnection = new LiveWatchPcRecordServiceConnection(this);
    /**
     * Set when connectWebSocket starts the service, so onResume retries the connect once roomId is
     * known.
     */
    private boolean pendingWebSocketConnect = false;
    /**
     * Ordered video slots filled in initZegoAndViews as textureView, tvAudience2, tvAudience3,
     * tvAudience1. findFreeLiveView searches in this order, and releaseLiveView shifts streams
     * forward along it.
     */
    protected LinkedList<ViewLive> liveViews = new LinkedList<>();
    String publishStreamId = null;
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    private final List<String> mixUrls = new ArrayList<>();
    /**
     * Set by onPublishStart and cleared by onPublishStop. stopPublishing and showLianMaiDialog
     * check it.
     */
    protected boolean publishing = false;
    protected PhoneStateListener phoneStateListener = null;
    protected boolean pausedByPhone = false;
    private final boolean directPlayEnabled = false;
    int watchCount = 0;
    private boolean isLive = false;
    /**
     * Streams known to be in the room: added by onLoginStreams and onStreamAdded, and removed by
     * onStreamDeleted.
     */
    protected List<ZegoStreamInfo> streamList = new ArrayList<>();
    protected String roomStreamId = null;
    /**
     * onStartLive logs into the room when this is false and plays the anchor stream directly when
     * it is true.
     */
    boolean roomLoggedIn = false;
    protected String anchorStreamId = null;
    List<GiftEntity> giftEntities = new ArrayList<>();
    private boolean giftPlaying = false;
    /**
     * When true, every added stream triggers an attempt to play the anchor stream. When false, a
     * deleted stream is stopped explicitly.
     */
    boolean autoPlayStream = true;
    int secondaryMode = 2;
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    /**
     * User id of a lara participant recorded by checkLaraStream. startPlayStream sends the
     * matching stream to tvAudience1 instead of the first free slot.
     */
    private String pendingStreamId = null;
    /**
     * The first non-empty subtitle creates and starts SubtitleHelper and clears this flag.
     * isSubtitleReset asks the next subtitle to start the helper again.
     */
    private boolean isSubtitleFirst = true;
    boolean isSubtitleReset = false;
    boolean isCandleOn = false;
    boolean isTemplateShown;
    /**
     * 1 for portrait and 2 for landscape, updated in onConfigurationChanged. It chooses the layout
     * ratios and whether RewardGiftWindow or RewardPopupWindow2 is used.
     */
    int screenOrientation = 1;
    private final boolean extraModeEnabled = false;

    /**
     * Flips the music switch. When f_2.f() holds it calls f_2.a().r() and unselects the icon;
     * otherwise, when f_2.b() holds, it calls f_2.a().k() and selects it. If neither holds,
     * nothing changes.
     */
    private void toggleMusic() {
        if (f_2.f()) {
            f_2.a().r();
            ivSwitchMusic.setSelected(false);
        } else if (f_2.b()) {
            f_2.a().k();
            ivSwitchMusic.setSelected(true);
        }
    }

    private void scheduleIconHide() {
        // Any pending what=100 message is removed first, so repeated candle clicks leave exactly
        // one delayed message queued.
        handler.removeMessages(100);
        // Counts the selected candle icons. For example, three lit candles give f = 3, so message
        // 100 is posted in 5000 ms; six lit candles post nothing.
        int f = 0;
        for (int i = 0; i < iconViews.size(); i++) {
            if (iconViews.get(i).isSelected()) {
                f++;
            }
        }
        // keep the icons until all six candles are lit
        if (f != 6) {
            handler.sendEmptyMessageDelayed(100, 5000L);
        }
    }

    private void scrollMessagesToBottom() {
        // An empty adapter returns early, because scrolling to getItemCount() - 1 would mean
        // position -1.
        if (messageAdapter.getItemCount() == 0) {
            return;
        }
        // Posted to the RecyclerView so the scroll runs after pending layout, for example right
        // after the list was made visible on rotation.
        rvMesssage.post(() -> rvMesssage.scrollToPosition(messageAdapter.getItemCount() - 1));
    }

    private void openBaScreen() {
        // Passes the room id and the user id shown in the main textureView slot to
        // BaScreenActivity.
        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("screeid", textureView.getAuser_id());
        startActivity(intent);
    }

    /**
     * Sizes the cake SVGA from the screen width and places the six candle frames over it. Portrait
     * scales width by 607/750, landscape by 607/1334, and height keeps a 675:550 ratio. For
     * example, a 1080 px portrait width gives 874 px wide and 712 px high after integer division.
     * The top margin centres the cake vertically and lifts it by half of 99 dp.
     */
    private void layoutCakeViews() {
        if (screenOrientation == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaCake.getLayoutParams();
            int width = DensityUtils.getScreenWidth(this) * 607 / 750;
            int height = width * 550 / 675;
            layoutParams.width = width;
            layoutParams.height = height;
            int topMargin = (DensityUtils.getScreenHeight(this) - height) / 2 - DensityUtils.dpToPx(this, 99.0F) / 2;
            layoutParams.topMargin = topMargin;
            svgaCake.setLayoutParams(layoutParams);
            // Each candle frame sits a fixed number of pixels below the cake's top margin. The
            // offsets differ per orientation, so both branches must be updated together.
            setTopMargin(flOne, topMargin + 34);
            setTopMargin(flTwo, topMargin);
            setTopMargin(flThree, topMargin + 2);
            setTopMargin(flFour, topMargin + 36);
            setTopMargin(flFive, topMargin + 60);
            setTopMargin(flSix, topMargin + 80);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaCake.getLayoutParams();
            int width = DensityUtils.getScreenWidth(this) * 607 / 1334;
            int height = width * 550 / 675;
            layoutParams.width = width;
            layoutParams.height = height;
            int topMargin = (DensityUtils.getScreenHeight(this) - height) / 2 - DensityUtils.dpToPx(this, 99.0F) / 2;
            layoutParams.topMargin = topMargin;
            svgaCake.setLayoutParams(layoutParams);
            setTopMargin(flOne, topMargin + 45);
            setTopMargin(flTwo, topMargin + 28);
            setTopMargin(flThree, topMargin + 28);
            setTopMargin(flFour, topMargin + 46);
            setTopMargin(flFive, topMargin + 86);
            setTopMargin(flSix, topMargin + 92);
        }
    }

    /**
     * Replaces the stored mix URLs with a copy of the given list, so the caller keeps its own
     * list.
     */
    private void setMixUrls(List<String> urls) {
        mixUrls.clear();
        mixUrls.addAll(urls);
    }

    /**
     * Shows watchCount through CountFormatter. A negative count is first reset to 0, so a value of
     * -3 is displayed and stored as 0. Both branches pass a false flag.
     */
    final void refreshWatchNum() {
        int count = watchCount;
        Boolean b = false;
        if (count >= 0) {
            tvWatchNum.setText(CountFormatter.formatCount("" + watchCount, b, this));
        } else {
            watchCount = 0;
            tvWatchNum.setText(CountFormatter.formatCount("" + watchCount, b, this));
        }
    }

    /**
     * Builds a 320 x 125 dp popup anchored at the bottom right of rlContent. The exit button opens
     * the exit dialog and the cancel button dismisses floatingPopup.
     */
    private void showExitDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_live_back, null);
        contentView.findViewById(R.id.iv_scale).setOnClickListener(v -> {

        });
        contentView.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            showExitLiveDialog();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            floatingPopup.dismiss();
        });
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setContentView(contentView);
        builder.setCancelable(true);
        builder.setSize(DensityUtils.dpToPx(BaseApplication.getInstance(), 320.0F), DensityUtils.dpToPx(BaseApplication.getInstance(), 125.0F));

        PopupDialog popupDialog = builder.build();
        popupDialog.show(rlContent, Gravity.BOTTOM | Gravity.RIGHT, 0, 2);
        // Assigned right after show, before any click can run, so the cancel listener sees this
        // popup in floatingPopup.
        floatingPopup = popupDialog;
    }

    private void showCloseRedDialog() {
        // Confirmation dialog for closing the red-packet view. The dialog behaviour is in
        // LiveWatchPcDialogClickListener and LiveWatchPcCloseDialogListener.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_red));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new LiveWatchPcDialogClickListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new LiveWatchPcCloseDialogListener(this));
        dialog.show();
    }

    /**
     * Applies three guards in order before offering a mic-link request: already publishing, a
     * recording in progress (flRecord visible), and canRequestMic false. Each guard shows its own
     * toast and returns, and the confirm listener only runs after all three pass.
     */
    private void showLianMaiDialog() {
        if (publishing) {
            ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
            return;
        }
        if (flRecord.getVisibility() == View.VISIBLE) {
            ToastUtil.showToastAlways(this, getString(R.string.record_tip_two));
            return;
        }
        if (!canRequestMic) {
            ToastUtil.showToastAlways(this, getString(R.string.mai_info));
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.fa_mai));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new LiveWatchPcDialogListener(this));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new LiveWatchPcConfirmListener(this));
        dialog.show();
    }

    /**
     * Asks the system for screen-capture permission. The request code 101 is matched in
     * onActivityResult, and if the service is unavailable nothing is started.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    final void requestScreenCapture() {
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        MediaProjectionManager manager = projectionManager;
        if (manager != null) {
            startActivityForResult(manager.createScreenCaptureIntent(), 101);
        }
    }

    private void stopPublishing() {
        if (publishing) {
            // onPublishStop runs before the SDK calls, so the publish slot is released and
            // publishing cleared even though the SDK does not report the stop back here.
            onPublishStop(1, publishStreamId);
            LogUtil.logError("MY_SELF : stop publishing(" + publishStreamId + ")");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
            isLinkingMic = false;
        }
    }

    /**
     * Stops the recording service, hides the recording indicator and confirms with a toast.
     * recordService must already be connected through serviceConnection.
     */
    final void onRecordStopped() {
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
    }

    final void stopRedPacket() {
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the template image layers. Only when a video template is loaded (templateUri
     * non-empty) does it stop and release the player and clear templateUri, so calling it again
     * does not release twice.
     */
    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(templateUri)) {
            giftAnimHelper.stopVideo(videoView);
            giftAnimHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            templateUri = "";
        }
    }

    private void openGiftPool() {
        // Stores the room context in UserSession before starting GiftPoolActivity, which receives
        // no intent extras from here.
        UserSession.setFromRoom(true);
        UserSession.setAnchorName(anchorName);
        UserSession.setRoomNo(roomNo);
        UserSession.setEnterType("2");
        UserSession.setRoomId(roomId);
        startActivity(new Intent(this, GiftPoolActivity.class));
    }

    /**
     * Unregisters the phone-state listener and clears all four Zego callbacks before logging out,
     * so later SDK events do not reach this activity. It then releases every video slot.
     */
    void releaseZego() {
        TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener = null;
        zegoLiveRoom.setZegoLivePublisherCallback(null);
        zegoLiveRoom.setZegoLivePlayerCallback(null);
        zegoLiveRoom.setZegoRoomCallback(null);
        zegoLiveRoom.setZegoIMCallback(null);
        zegoLiveRoom.logoutRoom();
        for (ViewLive liveView : liveViews) {
            liveView.release();
        }
    }

    /**
     * Removes a stream from its slot and closes the gap. For slots [A, B, C, empty], releasing A
     * moves B's rendering into slot 0 and C's into slot 1, stops at the empty slot and resets slot
     * 2. An empty id or an id in no slot changes nothing.
     */
    private void releaseLiveView(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return;
        }
        int size = liveViews.size();
        for (int i = 0; i < size; i++) {
            ViewLive liveView = liveViews.get(i);
            if (streamID.equals(liveView.getStreamID())) {
                // shift the following views forward into the released slot
                int j;
                for (; i < size - 1; i = j) {
                    j = i + 1;
                    ViewLive tmpLiveView = liveViews.get(j);
                    if (tmpLiveView.isStreamIDEmpty()) {
                        break;
                    }
                    // The local preview is re-pointed through setPreviewView and remote streams
                    // through updatePlayView, because the SDK renders the two kinds through
                    // different calls.
                    if (tmpLiveView.getPublishView()) {
                        zegoLiveRoom.setPreviewView(liveView.getTextureView());
                    } else {
                        zegoLiveRoom.updatePlayView(tmpLiveView.getStreamID(), liveView.getTextureView());
                    }
                    liveView.swapWith(tmpLiveView, false);
                    Log.e("LiveWatchPcActivity", "releaseLiveView: " + publishStreamId);
                    Log.e("LiveWatchPcActivity", "releaseLiveView: " + tmpLiveView.getStreamID());
                    Log.e("LiveWatchPcActivity", "releaseLiveView: " + tmpLiveView.getStreamID());
                    // Continues the shift from the slot just filled, so the next occupied slot
                    // moves into it on the following pass.
                    liveView = tmpLiveView;
                }
                // After the loop, i is the last slot that held a stream, and that slot is the one
                // cleared.
                liveViews.get(i).reset();
                return;
            }
        }
    }

    /**
     * Empty text is ignored. The first subtitle creates the helper with the measured widths and
     * starts it; later calls only replace the content unless isSubtitleReset requests another
     * start.
     */
    private void showSubtitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (isSubtitleFirst) {
                subtitleHelper = new SubtitleHelper(llSubtitles, subtitleWidth, screenWidth, tvSubtitles, BaseApplication.getInstance());
                subtitleHelper.start();
                isSubtitleFirst = false;
            }
            subtitleHelper.setContent(text);
            subtitleHelper.setOnFinishListener(new LiveWatchPcSubtitleFinishCallback(this));
            if (isSubtitleReset) {
                subtitleHelper.start();
                isSubtitleReset = false;
            }
        }
    }

    /**
     * onPlayStop releases the slot and shifts the remaining streams before the SDK is told to stop
     * playing. An empty id does nothing.
     */
    private void stopPlayStream(String streamId) {
        if (!TextUtils.isEmpty(streamId)) {
            onPlayStop(1, streamId);
            LogUtil.logError(" MY_SELF : stop play stream(" + streamId + ")");
            zegoLiveRoom.stopPlayingStream(streamId);
        }
    }

    /**
     * Toggles the overlay controls. In portrait only the top bar and ivQuan change. In landscape
     * the audience, gift, lala and message views change as well, and rvIcon is re-shown only if
     * isAudienceListShown.
     */
    private void toggleTopBar() {
        if (screenOrientation == 1) {
            if (top.getVisibility() == View.VISIBLE) {
                top.setVisibility(View.GONE);
                ivQuan.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
                ivQuan.setVisibility(View.VISIBLE);
            }
        } else {
            if (top.getVisibility() == View.VISIBLE) {
                top.setVisibility(View.GONE);
                ivAudience.setVisibility(View.GONE);
                rvIcon.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.GONE);
                mIvBaScreen.setVisibility(View.GONE);
                ivInviteLalaStar2.setVisibility(View.GONE);
                rvMesssage.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
                ivAudience.setVisibility(View.VISIBLE);
                if (isAudienceListShown) {
                    rvIcon.setVisibility(View.VISIBLE);
                }
                bottomLayout2.setVisibility(View.VISIBLE);
                mIvBaScreen.setVisibility(View.VISIBLE);
                ivInviteLalaStar2.setVisibility(View.VISIBLE);
                rvMesssage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loginRoom() {
        // The Zego room id is the anchor id with a fixed "#s-" prefix, so anchor "42" logs into
        // "#s-42". anchorId must already be set, which is why showLive assigns it before calling
        // this.
        roomStreamId = "#s-" + anchorId;
        LogUtil.logError("MY_SELF: onLoginRoom fail(" + roomStreamId + ") "
                + "errorCode:" + roomStreamId);
        zegoLiveRoom.setRoomConfig(true, true);
        zegoLiveRoom.loginRoom(roomStreamId, 2, new LiveWatchPcLoginCallback(this));
    }

    private void setAdapterListeners() {
        userIconAdapter.setOnItemClickListener(new LiveWatchPcItemClickListener(this));
        messageAdapter.setOnItemClickListener(new LiveWatchPcMessageItemClickListener(this));
    }

    private void setupIconList() {
        // Negative spacing of 4 dp, stored for use when the item decoration added below is
        // applied.
        iconMarginPx = -DensityUtils.dpToPx(BaseApplication.getInstance(), 4.0F);
        rvIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIcon.addItemDecoration(new LiveWatchPcItemDecoration(this));
        // The adapter starts without data. showUsers later fills it in reverse order.
        userIconAdapter = new UserIconPcAdapter(null);
        rvIcon.setAdapter(userIconAdapter);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs (chat and anchor) across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new LiveWatchPcTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    private void setupMessageList() {
        rvMesssage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMesssage.setAdapter(messageAdapter);
    }

    private void initZegoAndViews() {
        // LiveRoomPresenter drives the template video player and its display mode.
        giftAnimHelper = new LiveRoomPresenter();
        textureView.setActivityHost(this);
        // Slot order matters: textureView is slot 0 and receives the anchor stream, which callers
        // request with preferIdx 0.
        liveViews.add(textureView);
        liveViews.add(tvAudience2);
        liveViews.add(tvAudience3);
        liveViews.add(tvAudience1);

        // All slots share the single room object from ZegoManager, so it is fetched before it is
        // handed to each slot.
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        for (int i = 0; i < liveViews.size(); i++) {
            liveViews.get(i).setZegoLiveRoom(zegoLiveRoom);
        }
        zegoMediaPlayer = new ZegoMediaPlayer();
        zegoMediaPlayer.init(1);

        // Callbacks are registered before applyConfig and before applyOrientation, which calls
        // setAppOrientation on zegoLiveRoom.
        setupZegoCallbacks();
        ZegoManager.getInstance().applyConfig();
        applyOrientation();
    }

    private void setupEditors() {
        commentEt.setOnEditorActionListener(new LiveWatchPcEditorActionListener(this));
        commentEt2.setOnEditorActionListener(new LiveWatchPcCommentListener(this));
    }

    /**
     * Starts the socket service only for a logged-in user when it is not already running. Setting
     * pendingWebSocketConnect lets onResume call this again, and the isRunning check keeps a
     * second start from happening.
     */
    private void connectWebSocket() {
        if (UserSession.isLogin() && !WebSocketService.isRunning(this)) {
            WebSocketService.start(this);
            pendingWebSocketConnect = true;
        }
    }

    private void initViewsAndFragments() {
        // The record service is started and also bound, so recordService is available through
        // serviceConnection for recording controls.
        startService(new Intent(this, RecordService.class));
        bindService(new Intent(this, RecordService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        fragments = new ArrayList<>();
        liveChatFragment = new LiveChatFragment();
        liveAnchorFragment = new LiveAnchorFragment();
        // Fragment order must match tabTitles, chat first and anchor second, because the pager and
        // the tab adapter index both lists by position.
        fragments.add(liveChatFragment);
        fragments.add(liveAnchorFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.chat));
        tabTitles.add(getString(R.string.anchor));
        magicIndicator.setBackgroundColor(Color.WHITE);
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myPagerAdapter);
        setupIndicator();

        ViewGroup.LayoutParams layoutParams = rlContianer.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(this);
        layoutParams.height = DensityUtils.dpToPx(this, 250.0F);
        rlContianer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = rlAnim.getLayoutParams();
        layoutParams2.width = DensityUtils.getScreenWidth(this);
        layoutParams2.height = DensityUtils.getScreenHeight(this);
        rlAnim.setLayoutParams(layoutParams2);
        leftGiftAnim = new GiftControl(this);
        rightGiftAnim = new GiftControl(this);
        // Both gift-animation controllers start with the same settings, one on each gift column.
        leftGiftAnim.setGiftLayout(false, giftLl, 4);
        rightGiftAnim.setGiftLayout(false, giftLl2, 4);
        giftModeData = new GiftMode();
        heartBitmaps = new ArrayList<>();

        scroll.setScrollingEnabled(false);

        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(0);
        // The countdown ring drives the recording progress. Its end is handled by
        // LiveWatchPcProgressListener.
        tvCount.setProgressListener(0, new LiveWatchPcProgressListener(this));
        leftPictureViews.add(ivOneX);
        leftPictureViews.add(ivTwoX);
        leftPictureViews.add(ivThreeX);
        leftPictureViews.add(ivFourX);
        leftPictureViews.add(ivFiveX);
        leftPictureViews.add(ivSixX);
        leftPictureXinViews.add(ivOneXin);
        leftPictureXinViews.add(ivTwoXin);
        leftPictureXinViews.add(ivThreeXin);
        leftPictureXinViews.add(ivFourXin);
        leftPictureXinViews.add(ivFiveXin);
        leftPictureXinViews.add(ivSixXin);
        // Every flame view loops the heart picture sequence, and a 40 ms frame animator is built
        // per candle so flowerAnims index i matches leftPictureXinViews index i.
        for (int i = 0; i < leftPictureXinViews.size(); i++) {
            leftPictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            leftPictureViews.get(i).setLoop(true);
            flowerAnims.add(new FrameAnimator(leftPictureXinViews.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }
        iconViews.add(ivOne);
        iconViews.add(ivTwo);
        iconViews.add(ivThree);
        iconViews.add(ivFour);
        iconViews.add(ivFive);
        iconViews.add(ivSix);
        mTreeView.setZOrderMediaOverlay(true);
        setCakeLayout(screenOrientation);
        layoutFlowers(screenOrientation);
        // Measuring with UNSPECIFIED gives the subtitle bar's natural width before layout, which
        // SubtitleHelper needs to scroll text.
        int w = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(w, h);
        subtitleWidth = llSubtitles.getMeasuredWidth();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Runs after setCakeLayout so the cake animation exists before the cake views are sized.
        layoutCakeViews();
    }

    /**
     * Loads the six heart bitmaps used by the floating-like effect. DivergeBitmapProvider indexes
     * them by Integer 0 to 5. requireNonNull throws if a drawable is missing, and the cast assumes
     * each one is a BitmapDrawable. The two runnables are posted so they run after the views are
     * attached.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        heartBitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());
        zanView.post(new LiveWatchPcZanRunnable(this));
        zanViewh.post(new LiveWatchPcZanViewhRunnable(this));
    }

    private void setImCallback() {
        zegoLiveRoom.setZegoIMCallback(new LiveWatchPcImCallback(this));
    }

    /**
     * Registers publisher, player, room and IM callbacks on the shared room, then the phone
     * listener and the stream-mixer callback. releaseZego undoes the first four and the phone
     * listener.
     */
    private void setupZegoCallbacks() {
        setPublisherCallback();
        setPlayerCallback();
        setRoomCallback();
        setImCallback();
        registerPhoneListener();
        streamMixer.setCallback(new LiveWatchPcMixStreamCallback(this));
    }

    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new LiveWatchPcPlayerCallback(this));
    }

    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LiveWatchPcPublishCallback(this));
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LiveWatchPcZegoRoomCallback(this));
    }

    /**
     * A socket command's text is shown as a scrolling subtitle.
     */
    @Override
    public void onCommand(String text) {
        showSubtitle(text);
    }

    /**
     * Stops all six flame animations but leaves the icons' selected state as it is.
     */
    @Override
    public void onDisconnect() {
        for (int i = 0; i < flowerAnims.size(); i++) {
            flowerAnims.get(i).stop();
        }
    }

    @Override
    public void onEnter() {
        stopRedPacket();
        isRedPacketBusy = false;
    }

    /**
     * Hides every background-template layer, including the close button for it.
     */
    @Override
    public void onGuest() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        hideTemplate();
    }

    @Override
    public void onHost() {
        setFlowerAnimsRunning(true);
    }

    /**
     * Resets the whole candle and cake scene: hides it, cancels the queued scene messages, stops
     * and unlights all six flames, hides the star and candles, and stops the cake SVGA, the heart
     * animation and the tree video. Several callbacks and onDestroy reuse it. It needs
     * cakeXinAnim, which setCakeLayout creates during initView.
     */
    @Override
    public void onInvite() {
        llAnim.setVisibility(View.GONE);
        removeAnimMessages();
        for (int i = 0; i < flowerAnims.size(); i++) {
            flowerAnims.get(i).stop();
            leftPictureXinViews.get(i).setSelected(false);
        }
        ivStar.setVisibility(View.GONE);
        isCandleOn = false;
        rlCandle.setVisibility(View.INVISIBLE);
        svgaCake.d();
        cakeXinAnim.stop();
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the cake container, plays the cake SVGA with the flag set, and restarts the flames.
     */
    @Override
    public void onLeave() {
        llAnim.setVisibility(View.VISIBLE);
        playCakeSvga(true);
        setFlowerAnimsRunning(true);
        hideCakeViews();
    }

    /**
     * Fades the cake out and queues handler message 4000 through showCakeViews.
     */
    @Override
    public void onMute() {
        showCakeViews();
    }

    /**
     * Resets the scene first, then shows the container again and plays the cake SVGA with the flag
     * cleared.
     */
    @Override
    public void onPause2() {
        onInvite();
        llAnim.setVisibility(View.VISIBLE);
        hideCakeViews();
        playCakeSvga(false);
    }

    /**
     * Remembers the balance and pushes it into the portrait gift window when one exists. The
     * landscape popup receives it when it is next created.
     */
    @Override
    public void showTopResult(String s) {
        balance = s;
        RewardGiftWindow window = rewardWindow;
        if (window != null) {
            window.setBalance(balance);
        }
    }

    /**
     * Extends the inherited ImmersionBar setup held in statusBarConfig: it passes topView and
     * installs a LiveWatchPcKeyboardListener before the chain ends with g().
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar mImmersionBar = statusBarConfig;
        mImmersionBar.a(true);
        mImmersionBar.b(topView);
        mImmersionBar.c(false);
        mImmersionBar.a(new LiveWatchPcKeyboardListener(this));
        mImmersionBar.g();
    }

    /**
     * Order matters here. initViewsAndFragments creates heartBitmaps and the candle lists that the
     * later steps use, initZegoAndViews needs the bound views, and setAdapterListeners needs the
     * adapters that setupIconList and setupMessageList create.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initView() {
        LogUtils.a("LiveWatchPcActivity  initView 000");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        inviteController = new InviteController(this);
        actionPresenter = new AttentionPresenter(this);
        initViewsAndFragments();
        initZegoAndViews();
        loadHeartBitmaps();
        setupIconList();
        setupMessageList();
        setAdapterListeners();
        setupEditors();
    }

    protected void onPlaySucc(String streamID) {
        LogUtil.logError("MY_SELF: onPlaySucc(" + streamID + ")");
    }

    /**
     * Reports whether a slot already holds this stream. An empty id counts as present, so callers
     * skip it.
     */
    public boolean isStreamInQueue(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return true;
        }
        boolean exist = false;
        for (ViewLive liveView : liveViews) {
            if (streamId.equals(liveView.getStreamID())) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Only acts while isCommentShown. toggleSoftInput flips the keyboard, and the HIDE_NOT_ALWAYS
     * flag applies when it hides.
     */
    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isCommentShown) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Listens for call-state changes. The listener is removed again in releaseZego.
     */
    protected void registerPhoneListener() {
        phoneStateListener = new LiveWatchPcPhoneStateListener(this);
        TelephonyManager telephoneManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephoneManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Runs ViewAnimUtils.fadeIn on the cake background, the cake SVGA and one candle icon per
     * flower animation. This relies on iconViews having at least as many entries as flowerAnims.
     */
    public void hideCakeViews() {
        ViewAnimUtils.fadeIn(cakeBg);
        ViewAnimUtils.fadeIn(svgaCake);
        Log.e("LiveWatchPcActivity", "1f   ");
        for (int j = 0; j < flowerAnims.size(); j++) {
            ViewAnimUtils.fadeIn(iconViews.get(j));
        }
    }

    /**
     * Runs ViewAnimUtils.fadeOut on the same views and queues handler message 4000 after 500 ms.
     * handler must already exist.
     */
    public void showCakeViews() {
        ViewAnimUtils.fadeOut(cakeBg);
        ViewAnimUtils.fadeOut(svgaCake);
        handler.sendEmptyMessageDelayed(4000, 500L);
        Log.e("LiveWatchPcActivity", "0f   ");
        for (int j = 0; j < flowerAnims.size(); j++) {
            ViewAnimUtils.fadeOut(iconViews.get(j));
        }
    }

    /**
     * The dialog is created once with the anchor and room ids and reused. It is not shown while
     * the activity is paused.
     */
    public void showLiveCloseDialog() {
        if (isResumed) {
            if (liveCloseDialog == null) {
                liveCloseDialog = LiveCloseDialog.newInstance(anchorId, roomId, 0);
            }
            liveCloseDialog.showSafely(getSupportFragmentManager(), "LiveCloseDialog");
        }
    }

    public void startCountdown() {
        tvCount.start();
    }

    /**
     * Dispatches player events by code. 100 updates the follow icon and rebroadcasts it as a
     * LiveAnchorMessage. 200 forwards the content to handler as what 291, so it needs showLive to
     * have created handler. 3 restarts the media player with the song URL, and 5 does this and
     * also applies the follow state. 600 stores the music bid, 4 re-sends room entry, and 800
     * requests the lala room. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage msg2) {
        switch (msg2.getCode()) {
            case 100: {
                isLikes = msg2.getIsLike();
                setLikeIcon(isLikes);
                LiveAnchorMessage liveAnchorMessage = new LiveAnchorMessage();
                liveAnchorMessage.setCode(100);
                liveAnchorMessage.setIsLikes(isLikes);
                EventBus.getDefault().post(liveAnchorMessage);
            }
            break;
            case 200: {
                Message message = new Message();
                message.obj = msg2.getContent();
                message.what = 291;
                handler.sendMessage(message);
            }
            break;
            case 3: {
                zegoMediaPlayer.stop();
                zegoMediaPlayer.start(msg2.getSongUrl(), false);
            }
            break;
            case 5: {
                zegoMediaPlayer.stop();
                zegoMediaPlayer.start(msg2.getSongUrl(), false);
                isLikes = msg2.getIsLike();
                setLikeIcon(isLikes);
                LiveAnchorMessage liveAnchorMessage = new LiveAnchorMessage();
                liveAnchorMessage.setCode(100);
                liveAnchorMessage.setIsLikes(isLikes);
                EventBus.getDefault().post(liveAnchorMessage);
            }
            break;
            case 600: {
                musicBid = msg2.getBid();
            }
            break;
            case 4:
                SocketSender.sendInRoom(BaseApplication.getInstance(), roomId);
                break;
            case 800:
                liveLogger.requestLalaRoom("LiveWatchPcActivity", roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Clears every slot from last to first. A publish slot is closed by sending an invite-close
     * over the socket with that slot's user and link id, and a play slot stops its stream through
     * stopPlayStream. Every slot is then reset, including empty ones.
     */
    protected void stopAllStreams() {
        Log.e("LiveWatchPcActivity", "stopAllStream: ");
        for (int i = liveViews.size() - 1; i >= 0; i--) {
            ViewLive liveView = liveViews.get(i);
            if (liveView.getPublishView()) {
                SocketSender.sendInviteClose(this, UserSession.getUserId(), liveView.getAuser_id(), roomId, liveType, orderNo,
                        liveView.getLmid());
            } else if (liveView.getPlayView()) {
                stopPlayStream(liveView.getStreamID());
            }
            liveView.reset();
        }
    }

    @Override
    public void initData() {
        // The room number comes from the intent extra "room_no". It is used for the entry request
        // and later for sharing and the gift pool.
        roomNo = getIntent().getStringExtra("room_no");
        liveLogger = new EntertainmentPresenter(this);
        liveApi = new AttentionPresenter(this);
        liveLogger.enterRoom("LiveWatchPcActivity", roomNo);
        liveLogger.requestCategory("LiveWatchPcActivity");
    }

    /**
     * Clears templates, shows the close dialog when resumed, stops all streams, and shows the
     * paused cover image.
     */
    protected void onLiveStopped() {
        onPrepare();
        showLiveCloseDialog();
        stopAllStreams();
        ivPauseBg.setVisibility(View.VISIBLE);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the screen-capture request sent by requestScreenCapture, which also set
        // projectionManager. The top bar is toggled, and capture starts through
        // LiveWatchPcStartTask after 500 ms.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            toggleTopBar();
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            handler.postDelayed(new LiveWatchPcStartTask(this), 500L);
        }
    }

    /**
     * While a mic link is active the user must close it first. Otherwise a requested orientation
     * other than portrait toggles the keyboard, and portrait opens the exit popup.
     */
    @Override
    public void onBackPressed() {
        if (isLinkingMic) {
            ToastUtil.showToastAlways(this, getString(R.string.please_close_mai));
            return;
        }
        if (getRequestedOrientation() != Configuration.ORIENTATION_PORTRAIT) {
            toggleSoftInput();
        } else {
            showExitDialog();
        }
    }

    @OnClick(R.id.iv_close_ba_ping)
    public void onCloseBaPingClicked() {
        // The null check covers a click arriving when the bound template view is absent.
        ImageView ivTemplate = this.ivTemplate;
        if (ivTemplate == null) {
            return;
        }
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        onGuest();
        hideTemplate();
        mCloseBaPingImageView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the layout for the new orientation. Portrait gives the video area the screen width
     * and 250 dp of height and shows the tab content. Landscape stretches the video, the scroll
     * view and the containers to the full display and shows the overlay controls instead. Both
     * branches recompute the cake and candle positions, and the Zego orientation and template
     * display mode follow.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        windowManager = getWindowManager();
        displayWidth = windowManager.getDefaultDisplay().getWidth();
        displayHeight = windowManager.getDefaultDisplay().getHeight();

        // setCakeLayout comes before layoutCakeViews and layoutFlowers so the heart animation is
        // rebuilt for the new orientation before the views are moved.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenOrientation = 1;
            setCakeLayout(screenOrientation);
            layoutCakeViews();
            layoutFlowers(screenOrientation);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(this, 250.0F);
            layoutParams.width = displayWidth;
            rlTop.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = textureView.getLayoutParams();
            layoutParams2.height = DensityUtils.dpToPx(this, 250.0F);
            layoutParams2.width = displayWidth;
            textureView.setLayoutParams(layoutParams2);
            // The inner texture view inside the slot is resized as well, because resizing only the
            // slot's own params leaves the video surface at the old size.
            RelativeLayout.LayoutParams relativeLayout1 = (RelativeLayout.LayoutParams) textureView.findViewById(R.id.textureView).getLayoutParams();
            relativeLayout1.height = DensityUtils.dpToPx(this, 250.0F);
            relativeLayout1.width = displayWidth;
            textureView.findViewById(R.id.textureView).setLayoutParams(relativeLayout1);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) scroll.getLayoutParams();
            layoutParams3.height = DensityUtils.dpToPx(this, 250.0F);
            layoutParams3.width = displayWidth;
            scroll.setLayoutParams(layoutParams3);

            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) rlContianer.getLayoutParams();
            layoutParams4.height = DensityUtils.dpToPx(this, 250.0F);
            layoutParams4.width = displayWidth;
            rlContianer.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) rlAnim.getLayoutParams();
            relativeLayout.height = DensityUtils.getScreenHeight(this);
            relativeLayout.width = displayWidth;
            rlAnim.setLayoutParams(relativeLayout);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
            layoutParams5.height = DensityUtils.getScreenHeight(this);
            layoutParams5.width = displayWidth;
            cakeBg.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) top.getLayoutParams();
            layoutParams6.width = displayWidth;
            top.setLayoutParams(layoutParams6);
            ivQuan.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.VISIBLE);
            bottomLayout2.setVisibility(View.GONE);
            mIvBaScreen.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            ivAudience.setVisibility(View.GONE);
            rvIcon.setVisibility(View.GONE);
            rvMesssage.setVisibility(View.GONE);
            ivInviteLalaStar2.setVisibility(View.GONE);
        } else {
            screenOrientation = 2;
            setCakeLayout(screenOrientation);
            layoutCakeViews();
            layoutFlowers(screenOrientation);
            ivQuan.setVisibility(View.GONE);
            rlContent.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
            mIvBaScreen.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.height = displayHeight;
            layoutParams.width = displayWidth;
            rlTop.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = textureView.getLayoutParams();
            layoutParams2.height = displayHeight;
            layoutParams2.width = displayWidth;
            textureView.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams relativeLayout1 = (RelativeLayout.LayoutParams) textureView.findViewById(R.id.textureView).getLayoutParams();
            relativeLayout1.height = displayHeight;
            relativeLayout1.width = displayWidth;
            textureView.findViewById(R.id.textureView).setLayoutParams(relativeLayout1);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) scroll.getLayoutParams();
            layoutParams3.height = displayHeight;
            layoutParams3.width = displayWidth;
            scroll.setLayoutParams(layoutParams3);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) rlContianer.getLayoutParams();
            layoutParams4.height = displayHeight;
            layoutParams4.width = displayWidth;
            rlContianer.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) rlAnim.getLayoutParams();
            relativeLayout.height = DensityUtils.getScreenHeight(this);
            relativeLayout.width = displayWidth;
            rlAnim.setLayoutParams(relativeLayout);

            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) ivPauseBg.getLayoutParams();
            layoutParams6.height = displayHeight;
            layoutParams6.width = displayWidth;
            ivPauseBg.setLayoutParams(layoutParams6);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
            layoutParams7.height = DensityUtils.getScreenHeight(this);
            layoutParams7.width = displayWidth;
            cakeBg.setLayoutParams(layoutParams7);
            RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) top.getLayoutParams();
            layoutParams8.width = displayWidth;
            top.setLayoutParams(layoutParams8);

            ivQuan.setVisibility(View.GONE);
            rlContent.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            ivAudience.setVisibility(View.VISIBLE);
            if (isAudienceListShown) {
                rvIcon.setVisibility(View.VISIBLE);
            } else {
                rvIcon.setVisibility(View.GONE);
            }
            ivInviteLalaStar2.setVisibility(View.VISIBLE);
            rvMesssage.setVisibility(View.VISIBLE);

            // The message list has just become visible, so it is moved to the newest entry.
            scrollMessagesToBottom();
        }

        this.getWindowManager().getDefaultDisplay()
                .getRotation();

        // Updates the Zego app orientation and the encode resolution for the new rotation, then
        // gives the template player the new display mode.
        applyOrientation();
        giftAnimHelper.setDisplayMode(screenOrientation);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Teardown: unbinds the record service, resets the scene, releases the picture players and
     * gift animators, and drops the heart bitmaps, which makes DivergeBitmapProvider return null.
     * It then leaves the room over the socket, cancels all handler messages and nulls handler,
     * releases the template video, stops red-packet rain, stops publishing, releases Zego and
     * shuts down the media player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        onInvite();
        cakeBg.release();
        onInvite();
        mTreeView.stopPlayback();
        for (int m = 0; m < flowerAnims.size(); m++) {
            leftPictureViews.get(m).release();
        }
        if (leftGiftAnim != null) {
            leftGiftAnim.cleanAll();
        }
        if (rightGiftAnim != null) {
            rightGiftAnim.cleanAll();
        }
        if (heartBitmaps != null) {
            heartBitmaps.clear();
            heartBitmaps = null;
        }
        if (!TextUtils.isEmpty(roomId)) {
            SocketSender.sendOutRoom(this, roomId);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (giftAnimHelper != null) {
            giftAnimHelper.releaseVideo(videoView);
        }
        redPacketsView.stopRain();
        stopPublishing();
        releaseZego();
        zegoMediaPlayer.stop();
        zegoMediaPlayer.uninit();
    }

    /**
     * A user picked elsewhere opens the same user card, with the watch-count view as the anchor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserItemMessage userItemMessage) {
        showUserCard(userItemMessage.getUser_id(), tvWatchNum);
    }

    /**
     * Clearing isResumed here stops showLiveCloseDialog from showing a fragment while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Retries the socket connection only after a previous attempt started the service and showLive
     * has set roomId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (pendingWebSocketConnect && !TextUtils.isEmpty(roomId)) {
            connectWebSocket();
        }
    }

    /**
     * Single click handler for all bound controls. Candle icons one to six map to index strings
     * "0" to "5" and only light when isAnchor. The follow button sends "1" to follow and "2" to
     * unfollow, depending on isLikes.
     */
    @OnClick({R.id.title_back, R.id.iv_gift, R.id.iv_gift2, R.id.iv_gift_poll, R.id.iv_set, R.id.iv_audience,
            R.id.iv_share, R.id.iv_six, R.id.iv_lian, R.id.iv_red_envelpopes, R.id.ll_red, R.id.v_clear,
            2131297165, R.id.tv_count, R.id.iv_switch_music, R.id.ll_share, R.id.iv_love,
            R.id.iv_invite_lala_star, R.id.iv_invite_lala_star2, R.id.iv_close_red, R.id.iv_music, R.id.iv_three,
            R.id.iv_two, R.id.iv_four, R.id.iv_five, R.id.iv_record,
            R.id.close_anim, 2131296791, R.id.iv_one, R.id.iv_choose, R.id.iv_bascreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resets the local scene and then tells the room over the socket with sendAllOut.
            case R.id.close_anim:
                onInvite();
                SocketSender.sendAllOut(this, roomId);
                break;
            // Switches the audience strip and swaps the arrow icon. The state is kept in
            // isAudienceListShown for later layout changes.
            case R.id.iv_audience:
                if (isAudienceListShown) {
                    isAudienceListShown = false;
                    rvIcon.setVisibility(View.GONE);
                    ivAudience.setImageDrawable(getResources().getDrawable(R.mipmap.more_1));
                } else {
                    isAudienceListShown = true;
                    rvIcon.setVisibility(View.VISIBLE);
                    ivAudience.setImageDrawable(getResources().getDrawable(R.mipmap.more_2));
                }
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_choose: {
                startActivity(new Intent(this, LiveMusicActivity.class));
            }
            break;
            case R.id.iv_close_red: {
                showCloseRedDialog();
            }
            break;
            case R.id.iv_five: {
                if (isAnchor)
                    lightCandle(ivFiveXin, "4");
            }
            break;
            case R.id.iv_four: {
                if (isAnchor)
                    lightCandle(ivFourXin, "3");
            }
            break;
            case R.id.iv_gift:
            case R.id.iv_gift2:
                showGiftPopup(view, anchorId);
                break;
            case R.id.iv_gift_poll: {
                openGiftPool();
            }
            break;
            case R.id.iv_invite_lala_star:
            case R.id.iv_invite_lala_star2:
                LalaActivity.start(this, orderNo, liveType);
                break;
            // A mic link is refused when the room is not live, and while one is already active.
            case R.id.iv_lian:
                if (!isLive) {
                    ToastUtil.showToastAlways(this, getString(R.string.no_live));
                    return;
                }
                if (!isLinkingMic) {
                    showLianMaiDialog();
                } else {
                    ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                }
                break;
            case R.id.iv_love: {
                if (isLikes.equals("0")) {
                    liveApi.requestAttention("LiveWatchPcActivity", "1", anchorId);
                } else {
                    liveApi.requestAttention("LiveWatchPcActivity", "2", anchorId);
                }
            }
            break;
            // The music dialog is created once with the "watch" argument. setLianMai is called
            // after showSafely on each open, so it sees the current link state.
            case R.id.iv_music: {
                if (musicDialog == null) {
                    musicDialog = new MusicPcDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("live", "watch");
                    musicDialog.setArguments(bundle);
                }
                musicDialog.showSafely(getSupportFragmentManager(), "LianMaiDialog");
                musicDialog.setLianMai(isLinkingMic);
            }
            break;
            case R.id.iv_one: {
                if (isAnchor)
                    lightCandle(ivOneXin, "0");
            }
            break;
            case R.id.iv_record: {
                DialogUtil.showRecordDialog(this, new LiveWatchPcCallback(this));
            }
            break;
            case R.id.iv_red_envelpopes:
            case R.id.ll_red:
                showRedPacketDialog(1, null);
                break;
            // A music bid of "0" opens the module screen, and any other value opens the sample
            // screen with that bid.
            case R.id.iv_set:
                if (TextUtils.equals(musicBid, "0")) {
                    MyLiveModuleActivity.start(this, "1", roomId, orderNo, "2");
                } else {
                    LiveSampleActivity.start(this, musicBid, roomId, "2");
                }
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                // The share window receives three stream ids derived from the anchor id by
                // StreamIdHelper, together with the room's display data.
                new ShareWindow(view, this, "2", StreamIdHelper.prefixedStreamId(anchorId), StreamIdHelper.streamIdFrom(anchorId), StreamIdHelper.hashedStreamId(anchorId), anchorId, coverUrl, roomId, roomNo, liveTitle, categoryName);
                break;
            case R.id.iv_six: {
                if (isAnchor)
                    lightCandle(ivSixXin, "5");
            }
            break;
            case R.id.iv_switch_music:
                toggleMusic();
                break;
            case R.id.iv_three: {
                if (isAnchor)
                    lightCandle(ivThreeXin, "2");
            }
            break;
            case R.id.iv_two: {
                if (isAnchor)
                    lightCandle(ivTwoXin, "1");
            }
            break;
            case R.id.title_back:
                if (isLinkingMic) {
                    ToastUtil.showToastAlways(this, getString(R.string.please_close_mai));
                    return;
                }
                if (getRequestedOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                    toggleSoftInput();
                } else {
                    showExitDialog();
                }
                break;
            case R.id.tv_count: {
                DialogUtil.showPauseRecordDialog(this, new LiveWatchPcPauseRecordCallback(this));
            }
            break;
            case R.id.v_clear:
                toggleTopBar();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the scene and queues handler message 450 after 99 seconds.
     */
    @Override
    public void onVoice() {
        onInvite();
        handler.sendEmptyMessageDelayed(450, 99000L);
    }

    /**
     * Asks whether to continue on mobile data. The answer is handled in
     * LiveWatchPcNetChangeCallback.
     */
    public void onMobileNetwork() throws URISyntaxException {
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g), getString(R.string.net_change_to_continue), getString(R.string.yes), getString(R.string.no), new LiveWatchPcNetChangeCallback(this));
    }

    /**
     * Stops and unlights all flames, then queues handler message 300 after 2 seconds.
     */
    @Override
    public void onZone() {
        setFlowerAnimsRunning(false);
        handler.sendEmptyMessageDelayed(300, 2000L);
    }

    /**
     * Static bridges such as this one let the separate listener classes reach the private handlers
     * of this activity.
     */
    static void callPlayStop(LiveWatchPcActivity activity, int stateCode, String streamId) {
        activity.onPlayStop(stateCode, streamId);
    }

    /**
     * Places the six candle frames horizontally using design coordinates: portrait positions are
     * out of 750 units of screen width, landscape out of 1334. For example, on a 1080 px portrait
     * screen flOne's 203 becomes 1080 * 203 / 750 = 292 px.
     */
    private void layoutFlowers(int orientation) {
        if (orientation == 1) {
            setLeftMargin(flOne, 203, orientation);
            setLeftMargin(flTwo, 267, orientation);
            setLeftMargin(flThree, 401, orientation);
            setLeftMargin(flFour, 520, orientation);
            setLeftMargin(flFive, 480, orientation);
            setLeftMargin(flSix, 333, orientation);
        } else {
            setLeftMargin(flOne, 505, orientation);
            setLeftMargin(flTwo, 575, orientation);
            setLeftMargin(flThree, 705, orientation);
            setLeftMargin(flFour, 820, orientation);
            setLeftMargin(flFive, 770, orientation);
            setLeftMargin(flSix, 640, orientation);
        }
    }

    /**
     * The dialog is created once and not re-shown while visible. Its width is set to 270 dp
     * through the window attributes after show, and its listener finishes the activity.
     */
    private void showExitLiveDialog() {
        if (exitLiveDialog == null)
            exitLiveDialog = new ExitLiveDialog(this, "1");

        if (!exitLiveDialog.isShowing()) {
            exitLiveDialog.show();
            exitLiveDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = exitLiveDialog.getWindow().getAttributes();
            params.width = DensityUtils.dpToPx(this, 270.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            exitLiveDialog.getWindow().setAttributes(params);
            exitLiveDialog.setListener(this::finish);
        }
    }

    /**
     * Returns the first slot at or after startIndex with no stream and makes it visible. It
     * returns null when every such slot is busy, and callers then skip playing.
     */
    protected ViewLive findFreeLiveView(int startIndex) {
        int size = liveViews.size();
        ViewLive liveView;
        for (; startIndex < size; startIndex++) {
            liveView = liveViews.get(startIndex);
            if (liveView.isStreamIDEmpty()) {
                liveView.setVisibility(View.VISIBLE);
                return liveView;
            }
        }
        return null;
    }

    /**
     * Rebuilds cakeXinAnim with the portrait or landscape heart frames at 40 ms per frame. If the
     * old animation was running it is stopped and the new one started, so a rotation does not stop
     * the visible animation.
     */
    public void setCakeLayout(int orientation) {
        FrameAnimator oldAnim = this.cakeXinAnim;
        boolean wasRunning;
        if (oldAnim != null && oldAnim.isRunning()) {
            this.cakeXinAnim.stop();
            wasRunning = true;
        } else {
            wasRunning = false;
        }
        if (orientation == 1) {
            this.cakeXinAnim = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeHeartPortraitIds(this), 40, true);
        } else {
            this.cakeXinAnim = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeHeartLandscapeIds(this), 40, true);
        }
        cakeBg.setLoop(true);
        if (wasRunning) {
            this.cakeXinAnim.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsLikesMessage messageEvent) {
        isLikes = messageEvent.getIsLikes();
        setLikeIcon(isLikes);
    }

    /**
     * Opens the recharge screen and closes whichever gift window matches the current orientation.
     * That window must already exist, since there is no null check.
     */
    @Override
    public void onRecharge(String s) {
        startActivity(new Intent(this, RechargeActivity.class));
        balance = s;
        if (screenOrientation == 1) {
            rewardWindow.dismiss();
        } else {
            rewardPopup.dismiss();
        }
    }

    @Override
    public void onQuit() {
        canRequestMic = true;
    }

    /**
     * Plays the entry tag for a gift id. Each catalogue entry whose id matches starts its img1
     * SVGA on tags, sets isGiftLoading and queues message 6000 after 5 s. Nothing happens while
     * another tag plays or before the catalogue arrives.
     */
    @Override
    public void onEnterMessage(String s) {
        giftId = s;
        if (!isGiftLoading && giftMode != null) {
            for (int i = 0; i < giftMode.getData().size(); i++) {
                if (giftMode.getData().get(i).getId().equals(s)) {
                    isGiftLoading = true;
                    ViewAnimUtils.playSvga(tags, giftMode.getData().get(i).getImg1());
                    handler.sendEmptyMessageDelayed(6000, 5000L);
                }
            }
        }
    }

    /**
     * The string is a candle index. "2" starts flowerAnims index 2, an index outside 0 to 5 starts
     * nothing, and non-numeric text throws NumberFormatException.
     */
    @Override
    public void onFailMessage(String s) {
        int index = Integer.parseInt(s);
        for (int j = 0; j < flowerAnims.size(); j++) {
            if (j == index) {
                flowerAnims.get(j).start();
            }
        }
    }

    /**
     * Posts a chat line built from the gift title and the receiver's name to the room through
     * ContentApi.
     */
    public void sendGiftMessage(String name, String name2) {
        ContentApi.sendRoomMessage("LiveWatchPcActivity", 0, roomId, "赠送了" + name + "给" + name2, new LiveWatchPcContentCallback(this));
    }

    /**
     * Any non-zero status is passed to onCode3 first, and the activity finishes in every case.
     */
    @Override
    public void onCode2(int status) {
        if (status != 0) {
            onCode3(status);
        }
        finish();
    }

    /**
     * true starts every flame. false stops every flame and also unselects its flame view.
     */
    public void setFlowerAnimsRunning(boolean flag) {
        for (int i = 0; i < flowerAnims.size(); i++) {
            if (flag) {
                flowerAnims.get(i).start();
            } else {
                flowerAnims.get(i).stop();
                leftPictureXinViews.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void showMaiUsers(String message, boolean isAnchor, @Nullable List<MaiUserBean.DataBean> list2) {
        if (isAnchor) {
            showLianMaiList(list2);
        }
    }

    /**
     * Removes every entry for the user. The index steps back after each removal so the item that
     * shifted into position i is checked too, which handles duplicates.
     */
    private void removeUserFromList(String userId) {
        List<RoomUserBean.DataBean> list = userIconAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserId().equals(userId)) {
                userIconAdapter.remove(i);
                i--;
            }
        }
    }

    static void callHandleEndJoinLive(LiveWatchPcActivity activity, String fromUserId, String fromUserName, String roomId) {
        activity.handleEndJoinLive(fromUserId, fromUserName, roomId);
    }

    /**
     * Only "0" and "1" change the icon. Any other value leaves the current icon in place.
     */
    private void setLikeIcon(String isLikes) {
        switch (isLikes) {
            case "0":
                ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.fellow_11));
                break;
            case "1":
                ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.love));
                break;
        }
    }

    static void callPublishStop(LiveWatchPcActivity activity, int stateCode, String streamId) {
        activity.onPublishStop(stateCode, streamId);
    }

    /**
     * Plays a stream into a slot. Empty ids and streams already in a slot are skipped. A stream
     * matching the pending lara participant goes to tvAudience1, and any other goes to the first
     * free slot from preferIdx; with no free slot nothing plays.
     */
    private void startPlayStream(String streamId, int preferIdx) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        if (isStreamInQueue(streamId)) {
            return;
        }
        LogUtil.logError("startPlay: " + pendingStreamId);
        ViewLive emptyView;
        if (!TextUtils.isEmpty(pendingStreamId)) {
            LogUtil.logError("startPlay: " + pendingStreamId);
            if (streamId.equals(StreamIdHelper.streamIdFrom(pendingStreamId))) {
                emptyView = tvAudience1;
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView = findFreeLiveView(preferIdx);
            }
        } else {
            emptyView = findFreeLiveView(preferIdx);
        }

        if (emptyView == null) {
            return;
        }

        emptyView.setStreamID(streamId);
        emptyView.setPlayView(true);

        LogUtil.logError(" start play stream(" + streamId + ")");
        zegoLiveRoom.startPlayingStream(streamId, emptyView.getTextureView());

        // When the anchor's stream starts while the room is live, the paused cover is hidden, and
        // a video template of type "1" is removed so it does not cover the stream.
        if (streamId.equals(StreamIdHelper.prefixedStreamId(anchorId)) && isLive) {
            if (ivPauseBg.getVisibility() == View.VISIBLE) {
                ivPauseBg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(yqType) && yqType.equals("1")) {
                hideTemplate();
            }
        }
        // Applies view mode 1 to the stream after playback starts, the same mode
        // onStreamSizeChanged applies for wide streams.
        zegoLiveRoom.setViewMode(1, streamId);
    }

    /**
     * Plays the bundled "cake.svga" asset once. The result is delivered to
     * LiveWatchCakeLoadListener with the flag, and a parse exception only prints a marker.
     */
    private void playCakeSvga(boolean cakeView) {
        svgaCake.setLoops(1);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.d("cake.svga", new LiveWatchCakeLoadListener(this, cakeView));
        } catch (Exception e) {
            System.out.print(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage lianmaiMessage) {
        // Code 200 sends a mic-link invite for the named user with the room, type and order
        // number.
        if (lianmaiMessage.getCode() == 200) {
            String auserId = lianmaiMessage.getAuserid();
            SocketSender.sendInvite(this, UserSession.getUserId(), auserId, roomId, liveType, orderNo);
        }
    }

    /**
     * Clears publishing before releasing the slot, so later checks see the stopped state even if
     * releasing fails to find the stream.
     */
    private void onPublishStop(int stateCode, String streamID) {
        publishing = false;
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
        releaseLiveView(streamID);
    }

    /**
     * Shows the candle layer only when it is currently INVISIBLE. A GONE layer stays hidden.
     */
    public void showCandle() {
        RelativeLayout candleLayout = this.rlCandle;
        if (candleLayout != null && candleLayout.getVisibility() == View.INVISIBLE) {
            this.rlCandle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new dialog is built for every call, with the list passed as a Serializable argument.
     */
    private void showLianMaiList(List<MaiUserBean.DataBean> muserList) {
        lianMaiDialog = new LianMaiDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) muserList);
        lianMaiDialog.setArguments(bundle);
        lianMaiDialog.showSafely(getSupportFragmentManager(), "LianMaiDialog");
    }

    static void callStreamDeleted(LiveWatchPcActivity activity, ZegoStreamInfo[] infos, String roomId) {
        activity.onStreamDeleted(infos, roomId);
    }

    static void callShowUserCard(LiveWatchPcActivity activity, String userId, View view) {
        activity.showUserCard(userId, view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage rechargeMessage) {
        if (rechargeMessage.getCode() == 200) {
            liveLogger.requestCategory("LiveWatchPcActivity");
        }
    }

    /**
     * Only streams wider than tall are handled. Both branches update the slot's tip state and
     * apply view mode 1 alike.
     */
    protected void onStreamSizeChanged(String streamId, int width, int height) {
        if (width > height) {
            ViewLive liveView = findLiveViewByStream(streamId);
            if (liveView != null) {
                if (liveView.getWidth() < liveView.getHeight()) {
                    liveView.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                } else {
                    liveView.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                }
            }
        }
    }

    /**
     * Reverses the list in place before showing it, so the caller's list is changed too.
     */
    @Override
    public void showUsers(List<RoomUserBean.DataBean> s) {
        Collections.reverse(s);
        userIconAdapter.setNewData(s);
    }

    static void callLoginStreams(LiveWatchPcActivity activity, ZegoStreamInfo[] infos) {
        activity.onLoginStreams(infos);
    }

    static void callMixStreamResult(LiveWatchPcActivity activity, int errorCode, String mixStreamID, HashMap extras) {
        activity.onMixStreamResult(errorCode, mixStreamID, extras);
    }

    /**
     * Clears any image, video or SVGA template before a new one is shown or the live stops.
     */
    @Override
    public void onPrepare() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        hideTemplate();
        if (!TextUtils.isEmpty(templateSvgaUri)) {
            templateSvgaUri = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
    }

    static void callShowRedPacketDialog(LiveWatchPcActivity activity, int type, RoomUserBean.DataBean bean) {
        activity.showRedPacketDialog(type, bean);
    }

    /**
     * Keeps the encode and capture resolution aligned with the display rotation. Rotations 0 and 2
     * need height above width and rotations 1 and 3 the opposite, so a 640 x 360 config at
     * rotation 0 is swapped to 360 x 640. The config is written back either way.
     */
    protected void applyOrientation() {
        int rotation = this.getWindowManager().getDefaultDisplay()
                .getRotation();

        zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig zegoAvConfig = ZegoManager.getInstance().getAvConfig();
        int width = zegoAvConfig.getVideoEncodeResolutionWidth();
        int height = zegoAvConfig.getVideoEncodeResolutionHeight();

        // swap the encode size when it does not match the screen rotation
        if (((rotation == 0 || rotation == 2) && width > height) || ((rotation == 1 || rotation == 3) && height > width)) {
            zegoAvConfig.setVideoEncodeResolution(height, width);
            zegoAvConfig.setVideoCaptureResolution(height, width);
        }
        ZegoManager.getInstance().setAvConfig(zegoAvConfig);
    }

    static void callShowGiftPopup(LiveWatchPcActivity activity, View view, String userId) {
        activity.showGiftPopup(view, userId);
    }

    /**
     * Returns the slot playing or publishing this stream id, or null for an empty id or an unknown
     * stream.
     */
    protected ViewLive findLiveViewByStream(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return null;
        }
        ViewLive result = null;
        for (ViewLive liveView : liveViews) {
            if (streamID.equals(liveView.getStreamID())) {
                result = liveView;
                break;
            }
        }
        return result;
    }

    /**
     * Ending the joint live only stops this user's own publishing. The other values are logged.
     */
    private void handleEndJoinLive(String fromUserId, String fromUserName, String roomId) {
        LogUtil.logError("handleEndJoinLiveCommand fromUserId " + fromUserId + " fromUserName " + fromUserName + " roomId " + roomId);
        stopPublishing();
    }

    static void callPublishStart(LiveWatchPcActivity activity, String streamID, HashMap streamInfo) {
        activity.onPublishStart(streamID, streamInfo);
    }

    /**
     * Cancels the what-codes this class queues for the scene (100, 300, 450, 4000) and the other
     * animation codes. Nothing is done while handler does not exist yet.
     */
    public void removeAnimMessages() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(100);
        handler.removeMessages(3000);
        handler.removeMessages(300);
        handler.removeMessages(400);
        handler.removeMessages(450);
        handler.removeMessages(200);
        handler.removeMessages(4000);
        handler.removeMessages(3000);
    }

    /**
     * For each deleted stream it removes the first matching entry from streamList and breaks at
     * once, which keeps the for-each loop from continuing over a modified list. It drops the
     * pending lara id if it matched. If the deleted stream is the anchor's, the paused cover is
     * shown and all slots are cleared.
     */
    private void onStreamDeleted(ZegoStreamInfo[] infos, String roomId) {
        if (infos != null && infos.length > 0) {
            for (ZegoStreamInfo info : infos) {
                LogUtil.logError(info.userName + ": deleted stream(" + info.streamID + ")");
                for (ZegoStreamInfo playing : streamList) {
                    if (!info.streamID.equals(playing.streamID)) {
                        continue;
                    }
                    streamList.remove(playing);
                    if (!TextUtils.isEmpty(pendingStreamId) && info.streamID.equals(StreamIdHelper.streamIdFrom(pendingStreamId))) {
                        pendingStreamId = null;
                    }
                    break;
                }
                if (!autoPlayStream) {
                    stopPlayStream(info.streamID);
                }
                if (info.streamID.equals(StreamIdHelper.streamIdFrom(anchorId))) {
                    ivPauseBg.setVisibility(View.VISIBLE);
                    stopAllStreams();
                }
            }
        }
    }

    /**
     * The frame must sit in a LinearLayout; other layout params make the cast throw
     * ClassCastException. The margin is in pixels.
     */
    public void setTopMargin(FrameLayout frameLayout, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.topMargin = margin;
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Converts a design x position to pixels using 750 units in portrait and 1334 in landscape,
     * with integer division.
     */
    public void setLeftMargin(FrameLayout frameLayout, int margin, int orientation) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        if (orientation == 1) {
            layoutParams.leftMargin = DensityUtils.getScreenWidth(this) * margin / 750;
        } else {
            layoutParams.leftMargin = DensityUtils.getScreenWidth(this) * margin / 1334;
        }
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Handles the stream mixer's result. On success it needs both an HLS and an RTMP address and a
     * slot holding this user's publish stream. It then stores the addresses and publishes them as
     * stream extra info with the keys "first", "mixStreamID", "Hls" and "rtmp", the same format
     * onLoginStreams reads back.
     */
    void onMixStreamResult(int errorCode, String mixStreamID, HashMap<String,
            Object> extras) {
        int configSeq;
        if (extras != null) {
            // The sequence number is only used in log text. It is -1 when no extras arrive.
            configSeq = (Integer) extras.get("mixConfigSeq");
        } else {
            configSeq = -1;
        }
        if (errorCode == 0) {
            ViewLive liveView = findLiveViewByStream(publishStreamId);
            List<String> urls = parseMixUrls(extras);
            if (urls.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + errorCode + configSeq);
            } else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + urls.get(0) + configSeq);
            }
            if (liveView != null && urls.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + urls.get(1) + configSeq);
                setMixUrls(urls);
                Map<String, String> zegoExtra = new HashMap<>();
                zegoExtra.put("first", String.valueOf(true));
                zegoExtra.put("mixStreamID", mixStreamID);
                zegoExtra.put("Hls", urls.get(0));
                zegoExtra.put("rtmp", urls.get(1));
                String json = new Gson().toJson(zegoExtra);
                zegoLiveRoom.updateStreamExtraInfo(json);
            }
        }
    }

    /**
     * The tag animation has ended: new entry tags and pendant requests are allowed again and the
     * tag view is stopped.
     */
    @Override
    public void onSwitch(boolean finished) {
        isGiftLoading = false;
        tags.d();
    }

    /**
     * Sends the gift to the user shown in the main slot, not to a chosen target, then posts a chat
     * line naming the gift and that user. A null reward or a missing main slot sends nothing.
     */
    private void sendReward(RewardBean reward, String userId) {
        if (reward != null) {
            ViewLive anchorView = this.textureView;
            if (anchorView != null) {
                String auserId = anchorView.getAuser_id();
                SocketSender.sendGift(this, UserSession.getUserId(), roomId, reward.getGiftId(), "1",
                        auserId, "1");
                sendGiftMessage(reward.getTitle(), this.textureView.getUserName());
            }
        }
    }

    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    /**
     * Collects the first HLS address and then the first RTMP address. Index 0 is HLS only when
     * both exist; if only RTMP exists it lands at index 0, which is why onMixStreamResult requires
     * at least two entries.
     */
    protected List<String> parseMixUrls(HashMap<String, Object> extras) {
        List<String> urls = new ArrayList<>();
        if (extras != null) {
            String[] hlsList = (String[]) extras.get("hlsList");
            if (hlsList != null && hlsList.length > 0) {
                urls.add(hlsList[0]);
            }
            String[] rtmpList = (String[]) extras.get("rtmpList");
            if (rtmpList != null && rtmpList.length > 0) {
                urls.add(rtmpList[0]);
            }
        }
        return urls;
    }

    private void onPublishStart(String streamID, HashMap<String, Object> streamInfo) {
        publishing = true;
    }

    /**
     * Remote-stream counterpart of onPublishStop. It releases the slot and shifts the following
     * streams forward.
     */
    private void onPlayStop(int stateCode, String streamID) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
        releaseLiveView(streamID);
    }

    /**
     * Adds every new stream to streamList. With autoPlayStream on, each added stream triggers an
     * attempt to play the anchor's stream into slot 0 and hides the cover. isStreamInQueue makes
     * repeats harmless.
     */
    protected void onStreamAdded(ZegoStreamInfo[] infos, String roomId) {
        if (infos != null && infos.length > 0) {
            for (ZegoStreamInfo info : infos) {
                LogUtil.logError(": added stream(" + info.streamID + ")");
                streamList.add(info);
                if (!autoPlayStream) {
                    if (info.streamID.equals(StreamIdHelper.streamIdFrom(anchorId))) {
                        LogUtil.logError(": added stream(" + info.streamID + ")");
                    }
                } else {
                    startPlayStream(StreamIdHelper.prefixedStreamId(anchorId), 0);
                    ivPauseBg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds the entry to the list and saves it tagged with orderNo. showLive reloads that saved
     * history by order number the next time the room opens. A null entry is still added to the
     * adapter but not saved.
     */
    public void appendMessage(SendMsgEntity messageEntity, boolean autoScroll) {
        messageAdapter.addData(messageEntity);
        if (autoScroll) {
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
        }
        if (messageEntity != null) {
            messageEntity.setOrderNo(orderNo);
            SendMsgManager.getInstance().save(messageEntity);
        }
    }

    /**
     * Requests the user's details for the card. An empty id sends no request.
     */
    void showUserCard(String userId, View view) {
        if (!TextUtils.isEmpty(userId)) {
            liveLogger.requestMicInfo("LiveWatchPcActivity", roomId, userId, view);
        }
    }

    /**
     * Creates a fresh gift window on every call, the pop-up window in portrait and the popup in
     * landscape. Without a catalogue it shows a toast and requests the room list for categoryId
     * instead. While a window shows, the bottom controls are hidden.
     */
    void showGiftPopup(View view, String userId) {
        if (screenOrientation == 1) {
            rewardWindow = new RewardGiftWindow(this, giftMode);
            if (giftMode == null) {
                ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
                liveLogger.requestRoomList("LiveWatchPcActivity", String.valueOf(categoryId));
                return;
            }
            bottomLayout.setVisibility(View.GONE);
            rewardWindow.setBalance(balance);
            rewardWindow.setTargetId(userId);
            rewardWindow.toggle(view);
            rewardWindow.setRewardListener(this);
            rewardWindow.setOnDismissListener(new WatchLivePcDismissListener(this));
        } else {
            rewardPopup = new RewardPopupWindow2(this, giftMode);
            if (giftMode == null) {
                ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
                liveLogger.requestRoomList("LiveWatchPcActivity", String.valueOf(categoryId));
                return;
            }
            bottomLayout2.setVisibility(View.GONE);
            mIvBaScreen.setVisibility(View.GONE);
            rewardPopup.setBalance(balance);
            rewardPopup.showAt(view);
            rewardPopup.setRewardListener(this);
            rewardPopup.setOnDismissListener(new WatchPcPopupDismissListener(this));
        }
    }

    /**
     * Handles a gift choice from the landscape popup with an explicit receiver. Type -1 requests a
     * pendant show (skipped while a tag plays) and queues message 6000. Type 3 opens the
     * red-packet dialog. Other types are sent when the balance covers the price: balance "10" and
     * price "12.5" compare below zero, so the window closes, a toast appears and the recharge
     * screen opens. A non-numeric balance or price throws NumberFormatException.
     */
    @Override
    public void sendReward(RewardBean reward, String bal, String hisId) {
        if (reward == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!reward.getType().equals("-1")) {
            // A non-empty balance from the window replaces the stored one. With no balance known
            // at all the choice is dropped.
            if (!TextUtils.isEmpty(bal)) {
                balance = bal;
            }
            if (TextUtils.isEmpty(balance))
                return;
            if ("3".equals(reward.getType())) {
                showRedPacketDialog(1, null);
            } else if (ColorUtil.compareAmount(Double.valueOf(balance).doubleValue(), Double.parseDouble(reward.getPrice())) >= 0.0) {
                sendReward(reward, hisId);
            } else {
                if (screenOrientation == 1) {
                    if (rewardWindow != null) {
                        rewardWindow.dismiss();
                    }
                } else {
                    if (rewardPopup != null) {
                        rewardPopup.dismiss();
                    }
                }
                ToastUtil.showToastAlways(this, getString(R.string.yue_buzu));
                startActivity(new Intent(this, RechargeActivity.class));
            }
        } else if (!isGiftLoading) {
            pendingReward = reward;
            SocketSender.sendPendanShow(this, UserSession.getUserId(), roomId, reward.getGiftId());
            handler.sendEmptyMessageDelayed(6000, 5000L);
        }
    }

    /**
     * Same rules as the three-argument sendReward, for the portrait window. The receiver passed on
     * is always anchorId.
     */
    @Override
    public void onRewardSelected(RewardBean reward, String bal) {
        if (reward == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!reward.getType().equals("-1")) {
            if (!TextUtils.isEmpty(bal)) {
                balance = bal;
            }
            if (TextUtils.isEmpty(balance))
                return;
            if ("3".equals(reward.getType())) {
                showRedPacketDialog(1, null);
            } else if (ColorUtil.compareAmount(Double.valueOf(balance).doubleValue(), Double.parseDouble(reward.getPrice())) >= 0.0) {
                sendReward(reward, anchorId);
            } else {
                if (screenOrientation == 1) {
                    if (rewardWindow != null) {
                        rewardWindow.dismiss();
                    }
                } else {
                    if (rewardPopup != null) {
                        rewardPopup.dismiss();
                    }
                }
                ToastUtil.showToastAlways(this, getString(R.string.yue_buzu));
                startActivity(new Intent(this, RechargeActivity.class));
            }
        } else if (!isGiftLoading) {
            pendingReward = reward;
            SocketSender.sendPendanShow(this, UserSession.getUserId(), roomId, reward.getGiftId());
            handler.sendEmptyMessageDelayed(6000, 5000L);
        }
    }

    /**
     * "1" marks the anchor as followed and "2" as unfollowed, each with a toast. The icon is
     * refreshed and the state is broadcast to the anchor fragment in both cases, and any other
     * type rebroadcasts the current value.
     */
    @Override
    public void showResult(String type, String message) {
        if ("1".equals(type)) {
            isLikes = "1";
            ToastUtil.showToastAlways(this, "添加关注成功");
        } else if ("2".equals(type)) {
            isLikes = "0";
            ToastUtil.showToastAlways(this, "取消关注成功");
        }
        setLikeIcon(isLikes);
        LiveAnchorMessage liveAnchorMessage = new LiveAnchorMessage();
        liveAnchorMessage.setCode(100);
        liveAnchorMessage.setIsLikes(isLikes);
        EventBus.getDefault().post(liveAnchorMessage);
    }

    /**
     * Applies the room details after entry. A kicked user leaves at once. Otherwise it records the
     * anchor and live state, logs into the Zego room, creates the handler and connects the socket.
     * It then reloads saved chat history for the order number, posts the anchor data to the
     * fragments, and sets the paused cover or template from the extras.
     */
    @Override
    public void showLive(LiveEntity s) {
        LiveEntity.ExtrasBean extras = s.getExtras();
        if (extras.getKick() == 1) {
            finish();
            return;
        }
        categoryId = extras.getCategory_id();
        liveLogger.requestRoomList("LiveWatchPcActivity", String.valueOf(categoryId));
        anchorId = String.valueOf(extras.getUser_id());
        // The owner watching their own room becomes isAnchor and does not get the gift pool or
        // follow buttons.
        if (anchorId.equals(UserSession.getUserId())) {
            isAnchor = true;
        } else {
            ivGiftPoll.setVisibility(View.VISIBLE);
            ivLove.setVisibility(View.VISIBLE);
        }
        if (extras.getStatus().equals("2")) {
            ToastUtil.showToastAlways(this, getString(R.string.no_live));
            isLive = false;
        } else {
            isLive = true;
        }
        playRtmp = extras.getPlay_rtmp();
        if (extras.getUser_type().equals("3")) {
            ivMusic.setVisibility(View.VISIBLE);
        } else {
            ivMusic.setVisibility(View.GONE);
        }

        // loginRoom runs only after anchorId is set, because the room id is derived from it.
        loginRoom();
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.interactive_bg);

        RequestBuilder<Drawable> thumbnailRequestBuilder = Glide.with(this)
                .load(extras.getCover());
        thumbnailRequestBuilder.apply(options);
        thumbnailRequestBuilder.into(ivPauseBg);
        // handler exists from here on. The 500 message below and later scene messages depend on
        // it.
        handler = new LivePushHandler(this, this, isAnchor);

        roomId = String.valueOf(extras.getId());
        UserSession.setRoomId(roomId);
        connectWebSocket();
        handler.sendEmptyMessage(500);
        anchorName = extras.getUsername();
        coverUrl = extras.getCover();
        orderNo = extras.getOrder_no();
        musicBid = extras.getMbid();
        liveType = extras.getType();
        tvName.setText(extras.getUsername());
        // Messages saved by appendMessage under this order number are shown again on re-entry.
        List<SendMsgEntity> list = SendMsgManager.getInstance().queryByOrderNo(orderNo);
        if (list != null && messageAdapter != null && list.size() > 0) {
            messageAdapter.addData((Collection) list);
        }
        refreshWatchNum();
        ImageLoader.placeholderOptions(R.mipmap.pic_3);
        isLikes = String.valueOf(extras.getIslikes());
        setLikeIcon(isLikes);
        liveLogger.requestPlayBill("LiveWatchPcActivity", 1, roomId);
        // Each participant entry is checked for a lara stream that should go to the dedicated
        // slot.
        for (int i = 0; i < s.getData().size(); i++) {
            checkLaraStream(s.getData().get(i).getMain_rtmp(), s.getData().get(i).getUser_id(), "", s.getData().get(i).getLara());
        }
        LiveAnchorMessage liveAnchorMessage = new LiveAnchorMessage();
        liveAnchorMessage.setCode(200);
        liveAnchorMessage.setAnchor(isAnchor);
        liveAnchorMessage.setAvatar(extras.getAvatar());
        liveAnchorMessage.setIsLikes(String.valueOf(extras.getIslikes()));
        liveAnchorMessage.setName(extras.getUsername());
        liveAnchorMessage.setUser_id(String.valueOf(extras.getUser_id()));
        EventBus.getDefault().post(liveAnchorMessage);
        liveTitle = extras.getTitle();
        categoryName = extras.getCategory_name();
        // A template background applies only when a template name exists and the room is not live
        // (status "2"). Type "1" plays the video template at full alpha; other types show the
        // template image as the cover; both show the name and description as a subtitle.
        if (!TextUtils.isEmpty(extras.getYq_name())) {
            yqType = extras.getYq_type();
            if (extras.getStatus().equals("2")) {
                if (extras.getYq_type().equals("1")) {
                    ivPauseBg.setVisibility(View.GONE);
                    RequestBuilder<Drawable> builder = Glide.with(this)
                            .load(extras.getYq_uri());
                    builder.apply(options);
                    builder.into(ivPauseBg);
                    SeeTemplateEntity entity = new SeeTemplateEntity();
                    entity.setUri(extras.getYq_uri());
                    entity.setCover(extras.getYq_cover());
                    playVideoTemplate(entity, 1.0f);
                } else {
                    RequestBuilder<Drawable> builder = Glide.with(this)
                            .load(extras.getYq_uri());
                    builder.apply(options);
                    builder.into(ivPauseBg);
                }
                showSubtitle(extras.getYq_name() + "：" + extras.getYq_describe());
            }
        } else {
            RequestBuilder<Drawable> builder = Glide.with(this)
                    .load(extras.getCover());
            builder.apply(options);
            builder.into(ivPauseBg);
        }
    }

    /**
     * Records every stream present at login, then plays the anchor's prefixed stream into slot 0.
     * The extra-info loop reads the "first" and "mixStreamID" keys written by onMixStreamResult.
     */
    private void onLoginStreams(ZegoStreamInfo[] infos) {
        if (infos != null && infos.length > 0) {
            for (ZegoStreamInfo info : infos) {
                streamList.add(info);
            }
            for (ZegoStreamInfo info : infos) {
                HashMap map = (HashMap) new Gson().fromJson(info.extraInfo, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType());
                if (map != null && map.size() > 0) {
                    boolean first = Boolean.valueOf((String) map.get("first"));
                    String mixStreamId = String.valueOf(map.get("mixStreamID"));
                    if (first && !TextUtils.isEmpty(mixStreamId)) {
                        break;
                    }
                }
            }
        }
        anchorStreamId = StreamIdHelper.prefixedStreamId(anchorId);
        startPlayStream(anchorStreamId, 0);
        LogUtil.logError("MY_SELF: onLoginRoom success(" + roomStreamId + "), streamCounts:" + infos.length);
    }

    /**
     * Own cards are never shown. The popup is created once with the first user's data and
     * listener, and showAsHost is true only when a non-anchor viewer opens the anchor's card.
     */
    @Override
    public void showUserDetail(UserDetailBean.DataBean dataBean, View showView) {
        if (showView != null && !dataBean.getId().equals(UserSession.getUserId())) {
            boolean isHost = dataBean.getId().equals(anchorId);
            boolean showAsHost;
            if (isAnchor) {
                showAsHost = false;
            } else {
                showAsHost = isHost;
            }
            if (customPopupWindow == null) {
                customPopupWindow = new CustomPopupWindow(showView, getSupportFragmentManager(), this, dataBean, isAnchor, showAsHost, roomId, roomNo, false, null);
                customPopupWindow.setListener(new LiveWatchPcUserCardListener(this, dataBean));
            }
            showUserPopup(dataBean);
        }
    }

    /**
     * Requires customPopupWindow to exist. It refreshes the user data and shows the popup only
     * when it is not already showing.
     */
    public void showUserPopup(UserDetailBean.DataBean dataBean) {
        if (!customPopupWindow.isShowing()) {
            customPopupWindow.setUserData(dataBean);
            customPopupWindow.show();
        }
    }

    /**
     * Pushes a new balance into whichever gift window matches the orientation, if it exists.
     */
    @Override
    public void onCurrency(CurrencyEntity currencyEntity) {
        if (screenOrientation == 1) {
            if (rewardWindow != null) {
                rewardWindow.setBalance(currencyEntity.getCurrency());
            }
        } else {
            if (rewardPopup != null) {
                rewardPopup.setBalance(currencyEntity.getCurrency());
            }
        }
    }

    /**
     * Shows a management notice in both the local list and the chat fragment, and refreshes an
     * open user card for the anchor.
     */
    @Override
    public void onManage(ManageEntity manageEntity) {
        SendMsgEntity messageEntity = new SendMsgEntity("", manageEntity.getUsername(), "", manageEntity.getContent(), "");
        appendMessage(messageEntity, true);
        LiveChatMessage liveMessageBus = new LiveChatMessage();
        liveMessageBus.setScroll(true);
        liveMessageBus.setEntity(messageEntity);
        EventBus.getDefault().post(liveMessageBus);
        if (isAnchor && customPopupWindow != null) {
            customPopupWindow.updateViews();
        }
    }

    /**
     * Shows the kick notice, removes the kicked user from the audience strip, and refreshes the
     * anchor's open card. If the kicked user is this user, the activity shows a toast and
     * finishes.
     */
    @Override
    public void onKick(KickEntity kickEntity) {
        SendMsgEntity messageEntity = new SendMsgEntity("", kickEntity.getUsername(), "", kickEntity.getContent(), "");
        appendMessage(messageEntity, true);
        LiveChatMessage liveMessageBus = new LiveChatMessage();
        liveMessageBus.setScroll(true);
        liveMessageBus.setEntity(messageEntity);
        EventBus.getDefault().post(liveMessageBus);
        removeUserFromList(kickEntity.getAuser_id());
        if (isAnchor && customPopupWindow != null) {
            customPopupWindow.updateViews();
        }
        if (kickEntity.getAuser_id().equals(UserSession.getUserId())) {
            ToastUtil.showToastAlways(this, getString(R.string.yibeitichu));
            finish();
        }
    }

    /**
     * A live start switches the room to live. Before login it logs in, so the stream plays from
     * onLoginStreams; after login it plays the anchor stream at once.
     */
    @Override
    public void onStartLive(StartLiveEntity startLiveEntity) {
        playRtmp = startLiveEntity.getPlay_url();
        isLive = true;
        if (!roomLoggedIn) {
            loginRoom();
        } else {
            anchorStreamId = StreamIdHelper.prefixedStreamId(anchorId);
            startPlayStream(anchorStreamId, 0);
        }
    }

    /**
     * Ignores this user's own entry. A participant flagged lara "1" is recorded as pending only
     * while no lara id is current, so the first one wins.
     */
    private void checkLaraStream(String mainRtmp, String userId, String extra, String lara) {
        if (userId.equals(UserSession.getUserId())) {
            return;
        }
        if (lara.equals("1") && TextUtils.isEmpty(currentLaraId)) {
            pendingStreamId = userId;
        }
    }

    /**
     * Two specific server messages are handled without a toast: the first re-sends room entry and
     * the second is ignored. Any other error text is shown.
     */
    @Override
    public void onError(ErrorEntity errorEntity) {
        if (errorEntity.getContent().equals("已退出该派对")) {
            SocketSender.sendInRoom(BaseApplication.getInstance(), roomId);
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    @Override
    public void onSendMessage(SendMsgEntity messageEntity) {
        appendMessage(messageEntity, true);
        LiveChatMessage liveMessageBus = new LiveChatMessage();
        liveMessageBus.setScroll(true);
        liveMessageBus.setEntity(messageEntity);
        EventBus.getDefault().post(liveMessageBus);
    }

    /**
     * Refuses while a red packet is active. Otherwise it opens the dialog at 300 dp wide with the
     * current audience list from the icon adapter.
     */
    private void showRedPacketDialog(int type, RoomUserBean.DataBean bean) {
        if (isRedPacketBusy) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return;
        }
        redPacketDialog = new FaHongbaoDialog(this);
        List<UserDetailBean.DataBean> list = new ArrayList<>();
        ZegoUserState[] userStates = this.zegoUserStates;
        if (userStates != null && userStates.length > 0) {
            for (ZegoUserState state : userStates) {
                UserDetailBean.DataBean user = new UserDetailBean.DataBean();
                user.setUsername(state.userName);
                user.setId(state.userID);
                list.add(user);
            }
        }
        redPacketDialog.setup(type, bean, userIconAdapter.getData(), this, false);
        redPacketDialog.show();
        WindowManager.LayoutParams attributes = redPacketDialog.getWindow().getAttributes();
        attributes.width = DensityUtils.dpToPx(this, 300.0F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        redPacketDialog.getWindow().setAttributes(attributes);
        redPacketDialog.setCallback(new LiveWatchPcInviteListener(this));
    }

    /**
     * Clears the previous template first. Type "0" shows a static image and releases any video,
     * type "1" plays a video template at half alpha, and any other type loads an SVGA from the
     * URI.
     */
    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        onPrepare();
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            // 图片类型
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, seeTemplateEntity.getUri());
            giftAnimHelper.stopVideo(videoView);
            giftAnimHelper.releaseVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            // 视频类型
            playVideoTemplate(seeTemplateEntity, 0.5f);
        } else {
            giftAnimHelper.stopVideo(videoView);
            giftAnimHelper.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            templateSvgaUri = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, templateSvgaUri);
        }
    }

    /**
     * Shows the cover image on both template layers, then prepares the player for the current
     * orientation with the cover view before the start and stop calls on the video.
     */
    private void playVideoTemplate(SeeTemplateEntity seeTemplateEntity, Float aFloat) {
        ivTemplate.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        templateUri = seeTemplateEntity.getUri();
        templateCover = seeTemplateEntity.getCover();
        ImageLoader.loadUrl(ivTemplate, this, templateCover);
        ImageLoader.loadUrl(ivTemplateBg, this, templateCover);
        videoView.setVisibility(View.VISIBLE);
        videoView.setAlpha(aFloat);
        giftAnimHelper.prepareVideoView(videoView, false);
        giftAnimHelper.setDisplayMode(screenOrientation);
        giftAnimHelper.initVideoOptions(videoView);
        giftAnimHelper.setCoverView(ivTemplate);
        giftAnimHelper.setVideoPath(videoView, templateUri);
        giftAnimHelper.startVideo(videoView);
        giftAnimHelper.stopVideo(videoView);
    }

    /**
     * Status "1" accepts the music request: the current room is stored as the music room and
     * replay is requested through EventBus. Any other status shows a refusal toast.
     */
    @Override
    public void onMusicState(IsMusicEntity isMusicEntity) {
        if (isMusicEntity.getStatus().equals("1")) {
            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setMusicRoomId(UserSession.getRoomId());
            ReplayMusicMessage replayMusicMessage = new ReplayMusicMessage();
            replayMusicMessage.setCode(200);
            EventBus.getDefault().post(replayMusicMessage);
        } else {
            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    /**
     * Lights a candle only once per icon. The index string selects the flame to start, the candle
     * is broadcast over the socket, and the what=100 timer is restarted.
     */
    private void lightCandle(ImageView imageView, String s) {
        if (!imageView.isSelected()) {
            imageView.setSelected(true);
            int i = Integer.parseInt(s);
            flowerAnims.get(i).start();
            SocketSender.sendCandle(this, roomId, s);
            scheduleIconHide();
        }
    }

    /**
     * This callback and the empty ones after it take no action on this screen.
     */
    @Override
    public void onRoomAction() {

    }

    public void onActionDone() {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> data) {

    }

    @Override
    public void showDeleteResult(String data) {

    }

    @Override
    public void showHostResult(String data) {

    }

    @Override
    public void showMuteResult(String data) {

    }

    public void onNetworkRecovered() throws URISyntaxException {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play_pc;
    }

    @Override
    public void onCode3(int status) {

    }

    @Override
    public void showJoin(JoinEntertainBean bean) {

    }

    @Override
    public void showMember(MemberMessageBean data) {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean s) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken s) {

    }

    @Override
    public void onLiveStatus(LiveStatusEntity s) {

    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {

    }

    @Override
    public void onPlayBill(PlayBillEntity playBillEntity) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToastOnUiThread(String message) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> data) {

    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> data) {

    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> data) {

    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> data) {

    }

    /**
     * Supplies heart bitmaps to the floating-like views. The object is an Integer index from 0 to
     * 5, and after onDestroy clears the list it returns null.
     */
    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object object) {
            return heartBitmaps == null ? null
                    : heartBitmaps.get((Integer) object);
        }
    }

    /**
     * Shares the onRecharge path, so it also opens the recharge screen and closes the current gift
     * window.
     */
    @Override
    public void recharge(String currentBalance) {
        onRecharge(currentBalance);
    }
}
