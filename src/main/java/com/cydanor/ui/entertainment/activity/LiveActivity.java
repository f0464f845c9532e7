/*
 * Runs the host side of a live party room: it publishes the host's camera through the shared Zego
 * room, plays guest streams next to it, and feeds the Hyphenate chat room into a message list and
 * a barrage view. The screen also carries the room's extras: gifts, red packets, lucky-audience
 * draws, self-introduction rounds, chorus music, templates and full-screen messages. Start-up runs
 * in order. initView builds views, players and callbacks. initData reads the intent, logs into the
 * Zego room, which publishes on success, and joins the chat room. showLive then fills in the room
 * data the presenter returns. Most behaviour hangs on shared state: lianMaiState, mixStreamList,
 * and the giftQueue, redBaoQueue and bascreenMsgs queues, whose head entry is always the one on
 * show. Teardown runs in finishLive and onDestroy, which release players, stop publishing and log
 * out of the room.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.BindView;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.OnlineChorusUserDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.CountdownTimer;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.LianMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.WishWindow;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.GifView;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import io.reactivex.Observable;
import jp.wasabeef.glide.transformations.MaskTransformation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;
import org.lanbenex.giftlibrary.widget.GiftControl;
import pl.droidsonroids.gif.GifImageView;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.hyphenate.chat.EMClient;
import com.opensource.svgaplayer.SVGAParser;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ViewLive;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import tyrantgit.explosionfield.ExplosionField;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.zego.zegoavkit2.mixstream.ZegoCompleteMixStreamInfo;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.constants.ApiUrls;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.MainActivity;
import com.cydanor.utils.VolumeController;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.LooperLayoutManager;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.Objects;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lzy.okgo.OkGo;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.music.MySongStore;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.AppPreferences;
import com.cydanor.view.OverlayView;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.view.ShareWindow;
import java.io.Serializable;
import android.graphics.drawable.AnimationDrawable;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.utils.ColorUtil;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import android.graphics.Color;
import android.support.annotation.RawRes;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.Gson;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.LiveNavigator;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import android.content.res.AssetFileDescriptor;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.http.ApiClient;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;
import com.cydanor.utils.TVLianMaiIgnoreHelper;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMImageMessageBody;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import java.io.File;
import com.orhanobut.logger.Logger;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements the room, chat, gift and music listener interfaces so presenters, dialogs and the
 * chat layer call back straight into this screen. CancelAdapt opts the activity out of AutoSize's
 * automatic adaptation. Instead, getResources and onConfigurationChanged convert density against a
 * 780-wide design themselves.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    /**
     * Set to true in the constructor. The camera toggle uses cameraEnabled, not this flag.
     */
    private boolean beautyEnabled;

    /**
     * Tracks which kind of music the room is playing. musicType starts at MusicType_Null.
     * resetMusicState moves it to MusicType_Background, and an accepted chorus (type "3" in
     * onChorusMusicSelected) moves it to MusicType_Chorus.
     */
    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    /**
     * Built in initCakeBg over cakeXinBg's frame ids. onInvite stops it whenever a scene is
     * cleared.
     */
    private FrameAnimator musicController;
    /**
     * Created on the first startProgressSync. Its a() receives the progress callback and c()
     * follows it; stopMusic2 calls d() and releaseMusicPlayer2 calls b().
     */
    private i_2 musicPlayer2;
    /**
     * Follows the keyboard state reported by the ImmersionBar listener in initStatusBar.
     * toggleInputMethod only hides the keyboard while this is true.
     */
    private boolean barVisible;
    private int screenWidth;
    private int screenHeight;
    private int screenHeight2;
    private boolean isBeautyOn;
    /**
     * Holds minus 4 dp in pixels, set in initIconAdapter.
     */
    private int counter;
    /**
     * Total song length in the unit the chat layer sends, stored by onUserTagChanged.
     * startProgressSync passes it with lastPlayTime to the music dialog's progress display.
     */
    long lastTickTime;
    long startTime;
    /**
     * Index of the current self-introduction entry. An invite enables the entry at flowerCount + 1
     * in audienceEnabled unless flowerCount is already the last index.
     */
    private int flowerCount;
    int windowWidth;
    int windowHeight;
    /**
     * Holds every MaiWindow opened by showMaiWindow. When a mic request is agreed,
     * onInviteRejected dismisses them all and empties the list.
     */
    private ArrayList<MaiWindow> maiWindows;
    /**
     * The six heart bitmaps loaded by loadHeartBitmaps, indexed 0 to 5 by BitmapProvider.
     * onDestroy clears and nulls the list, so the provider then returns null.
     */
    private ArrayList<Bitmap> bitmaps;
    private TagCloudAdapter tagCloudAdapter;
    private AudienceListAdapter audienceAdapter;
    /**
     * Combo gift display attached to giftLl in initViews. showGiftAnimation adds to it, and
     * onDestroy calls cleanAll.
     */
    private GiftControl giftView;
    private BaseRecyclerAdapter<ChatMessage> liveListAdapter;
    UserIconPcAdapter userIconAdapter;

    private String lastSongName;
    private String lastArtistName;
    private String lastSongPath;
    /**
     * Countdown helper bound to the main looper. startLive starts it with publishFlag and the
     * shared executor, and it reports back through onCode.
     */
    private CountdownTimer chorusHelper;
    /**
     * Created in initView. The iv_lian button asks it to bind the current roomId.
     */
    private InviteController lianMaiHelper;
    private TitleDialog confirmDialog;
    TitleDialog noticeDialog;
    TitleDialog closeDialog;
    TitleDialog promptDialog;

    /**
     * Second Zego media player (init(1, 1)), used for chorus tracks and bound to
     * ChorusMediaPlayerCallback. playChorusMusic creates it again when releaseChorusPlayer has
     * nulled it. startProgressSync reads its position for lyrics and side data.
     */
    ZegoMediaPlayer mediaPlayer;
    ZegoMediaPlayer secondMediaPlayer;
    MediaPlayer localMediaPlayer;

    EntertainmentPresenter tvDetailPresenter;

    /**
     * The same ChatRoomPresenter object as chatPresenter, assigned in initData. Every send*
     * request in this screen goes through this field, so it must be set before any click or
     * callback sends.
     */
    ChatRoomPresenter liveApi;

    LivePushHandler livePushHandler;

    LiveRoomPresenter liveRoomPresenter;

    io.reactivex.disposables.Disposable subscription;
    io.reactivex.disposables.Disposable otherSubscription;

    private SubtitleHelper subtitleHelper;
    PopupDialog popupDialog;
    private ExecutorService executorService;
    WindowManager windowManager;
    Handler handler;
    private boolean[] optionFlags;
    /**
     * Song list from MySongStore, loaded by LivePlayMessage code 900. resetSongState and code 3
     * clear it.
     */
    private List<MySong> songList;
    private MusicSoundEntity musicSoundEntity;
    UserDetailBean userDetail;
    InviteEntity inviteEntity;
    InviteEntity pendingInvite;

    /**
     * VideoView for the tree scene. onInvite and onDestroy stop its playback.
     */
    @BindView(R.id.video_view)
    VideoView mTreeView;

    @BindView(R.id.iv_volume_control)
    ImageView ivVolumeControl;
    @BindView(R.id.iv_video_close)
    ImageView ivVidelClose;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.cake_tip)
    ImageView cakeTip;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;

    /**
     * Six seat containers. adjustFlowLayouts places them at left margins taken from a 1334-wide
     * design through setLeftMargin.
     */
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

    /**
     * Seat avatar images, collected into seatAvatarViews by initViews. Clicking seat N opens the
     * gift panel anchored on that seat's heart view with target "0" to "5".
     */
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
    /**
     * Looping heart-picture players for the six seats, collected into cakeViews and each given the
     * same heart frames in initViews.
     */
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
    /**
     * Heart overlays for the six seats. initSeatViews hides them, and onViewClicked uses them as
     * anchors for the gift panel.
     */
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
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    /**
     * Main live view that carries the host's own preview and published stream. resetBigViewLayout
     * and setBigScreenLayout resize it when a guest appears or leaves.
     */
    @BindView(R.id.texture_view)
    com.cydanor.view.ViewLive mBigViewLive;
    /**
     * Side view for a guest stream. Its stream id is how findViewLiveByStreamId and
     * isStreamDisplayed tell whether a stream is already on screen.
     */
    @BindView(R.id.tv_audience1)
    com.cydanor.view.ViewLive mRightViewLive;
    /**
     * Barrage view set up by initBarrage. Every chat text added to barrageAdapter also scrolls
     * across it.
     */
    @BindView(R.id.danmu_view)
    com.cydanor.view.barragephoto.ui.BarrageView mDanmuView;

    @BindView(R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(R.id.tags)
    SVGAImageView tags;

    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView mSvgaExtractAudience;

    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;

    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;

    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;

    @BindView(R.id.svga_luck_result)
    SVGAImageView mSvgaLuckResult;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;

    /**
     * Becomes true once the Zego room login succeeds. It gates restoreLiveState, hideRedPacket's
     * restore of the side panel, and isRoomLive, which the music and lalaxing buttons check.
     */
    private boolean isLive;
    private boolean beautyOn;
    private boolean isPaused;
    boolean isAddNotice;
    boolean isChorusing;

    LivePresentWindow presentWindow;
    AudienceListWindow popupWindow;
    private WishWindow wishWindow;
    private LiveMoreWindow liveMoreWindow;
    private AddNoticeDialog addNoticeDialog;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    PaiMaiDialog paiMaiDialog;
    ExitLiveDialog exitLiveDialog;
    SunMusicLibDialog musicLibDialog;
    FaHongbaoDialog faHongbaoDialog;
    ReceiveChorusRequestDialog receiveChorusRequestDialog;
    private TvLianMaiDialog tvLianMaiDialog;
    private TvLianRefuseDialog tvLianRefuseDialog;
    private OnlineChorusUserDialog onlineChorusUserDialog;
    LianMaiDialog lianMaiDialog;

    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;

    @BindView(R.id.iv_music)
    ImageView ivMuisc;

    @BindView(R.id.iv_switch_music)
    ImageView ivSwitchMusic;

    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;

    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.iv_gift)
    ImageView mImgGift;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;


    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.iv_bottom_shopping)
    ImageView mIvBottomShopping;
    @BindView(R.id.iv_share)
    ImageView mshare;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.iv_bottom_give)
    ImageView mIvBottomGive;

    @BindView(R.id.iv_tv_lian_mai)
    ImageView mIvRoomInvite;

    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;

    @BindView(R.id.countdown_txtv)
    TextView mCountDownTxtv;

    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;

    @BindView(R.id.iv_beauty)
    ImageView mIvBeauty;

    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;

    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    @BindView(R.id.lp_luckPan)
    ImageView mLpLuckPan;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;

    @BindView(R.id.bottom_layout2)
    ViewGroup bottomLayout2;

    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvOnlineLala;

    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;


    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;

    @BindView(R.id.img_induction_cancel)
    ImageView mImgInductionCancel;

    @BindView(R.id.rl_random_audience_induction)
    RelativeLayout mRlRandomAudienceInduction;

    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;

    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;

    @BindView(R.id.tv_extract_induction)
    TextView mTvExtractInduction;

    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;

    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlImgRec;

    @BindView(R.id.img_start)
    ImageView mImgStart;

    @BindView(R.id.img_recreation)
    ImageView mImgRecreation;

    @BindView(R.id.img_luck_cancel)
    ImageView mImgLuckCancel;

    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;

    @BindView(R.id.rl_show_luck)
    RelativeLayout mRlShowLuck;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;

    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;

    @BindView(R.id.rl_anim)
    RelativeLayout rlAnim;

    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;

    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;

    @BindView(R.id.close_anim)
    ImageView closeAnim;

    @BindView(R.id.gift_ll)
    LinearLayout giftLl;

    /**
     * Rebuilt on every showGiftPanel call. setBalance and recharge update or dismiss the current
     * instance when one exists.
     */
    private RewardGiftWindow giftWindow;
    /**
     * RainbowColorTask created in initHandlers. showLuckPanel posts it after 200 ms, and closing
     * the luck panel removes it from uiHandler.
     */
    private Runnable hideRunnable;

    @BindView(R.id.rl_contianer)
    RelativeLayout rlContianer;

    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;

    /**
     * The shared room instance from ZegoManager, fetched in initZegoRoom. All publish, play,
     * camera and callback calls go through it. releaseLiveRoom detaches the callbacks and logs
     * out.
     */
    ZegoLiveRoom zegoLiveRoom;

    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;

    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;

    /**
     * Room number from the room_no extra. It serves as the Hyphenate chat room id and as the
     * target of room messages and red packets.
     */
    String roomNo;
    @BindView(R.id.tree)
    PicturePlayerView tree;

    private BeautyXinDialog beautyDialog;

    /**
     * Room id from the server extras in showLive. Most presenter requests and room activity
     * messages use it, and it is also stored in AppPreferences under live_room_id.
     */
    String roomId;
    String coverUrl;
    /**
     * When set, turning the camera off in solo mode shows its images through showPlayBillEffect.
     * Its effect type picks the carousel style.
     */
    PlayBillListBean.DataBean playBill;

    @BindView(R.id.headicon)
    ImageView headicon;

    private GiftMode selectedGift;
    private GiftMode currentGift;

    @BindView(R.id.headicon_luck)
    ImageView headiconLuck;

    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;

    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;

    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;

    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;

    /**
     * Room number of the guest accepted in a multi-room link, from acceptInvite.
     */
    String guestRoomNo;
    @BindView(R.id.comment_et)
    EditText commentEt2;
    String audienceCount;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Null until the Zego login succeeds. The success callback sets it to
     * StreamIdHelper.sessionStreamId(), and publishStream returns early while it is empty.
     */
    String currentStreamId;

    /**
     * Filled from the extras' order number in showLive and passed to LalaActivity by the
     * invite-star button.
     */
    String anchorId;
    String anchorName;
    String anchorName2;
    /**
     * User id of the linked guest, set by acceptInvite and startChorus. resetMusicState clears it.
     * handleIncomingMessage marks chat from this id as user type 3.
     */
    String anchorFlag;
    String anchorAvatarUrl;
    /**
     * Currency balance kept as text. setBalance, recharge, sendReward and full-screen messages
     * update it. openBaScreen and the red packet dialog parse it as a double, and an empty value
     * stops sendReward and sends the red packet flow to the recharge screen.
     */
    String balance;
    String partySubject;
    String inviteUserId;
    String inviteUserName;
    String redPacketId;
    String wishContent;
    String liveTitle;
    String templateUrl;

    String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String noticeText;
    private String userToken;
    private String myUserId;
    private String myNickname;
    private String myAvatarUrl;
    private String chorusUserId;
    private String chorusStreamId;
    /**
     * Set to currentStreamId plus "-mix" in publishStream. For example, stream "s-42" gives
     * "s-42-mix".
     */
    private String mixStreamId;
    private String songUrl;
    private String lyricUrl;
    private String songId;

    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;
    @BindView(R.id.img_introduction)
    ImageView mImgIntroduction;

    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;

    @BindView(R.id.rv)
    RecyclerView rvMesssage;

    @BindView(R.id.iv_star)
    GifImageView ivStar;

    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;

    @BindView(R.id.iv_invite_lala_star2)
    ImageView ivInviteLalaStar2;

    @BindView(R.id.iv_lala_line)
    ImageView ivLalaLine;

    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;

    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;

    @BindView(R.id.iv_template)
    ImageView ivTemplate;

    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;

    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;

    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;

    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;

    /**
     * LiveDanmuAdapter made in initBarrage. It stays null if the barrage view was not bound, and
     * addChatMessage, onTextMessageReceived and handleIncomingMessage all add items to it.
     */
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    AudienceListWindow audienceWindow;
    private String hostMessage;
    private String bgMusicPath;
    private String categoryUrl;
    ZegoMediaPlayer zegoMediaPlayer;
    TitleDialog inviteDialog;
    TitleDialog inductionDialog;
    /**
     * onResume sets it true; opening messages or the full-screen activity sets it false. onPause
     * turns the camera off only while it is true, so those two screens leave the camera running.
     */
    boolean cameraOn;
    String dialogMessage;
    /**
     * Records whether the side panel was visible when a red packet animation started.
     */
    private boolean showAllViewVisible;
    /**
     * EntertainmentPresenter created in initData. Its requests are tagged "LiveActivity", and
     * their results come back through the RoomDetailView and EntertainIndexView methods.
     */
    EntertainmentPresenter logger;
    String nickname;
    private boolean redPacketOn;
    /**
     * Released and nulled by releaseBgMusic.
     */
    MediaPlayer bgMusicPlayer;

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
    /**
     * Holds the one sound effect playing. playSoundEffect releases the previous one before
     * creating the next, and releaseAllMedia releases it on exit.
     */
    MediaPlayer effectPlayer;
    String currentPullUrl;
    private Activity activity;
    private boolean redPacketActive;
    ExplosionField explosionField;
    private String musicUrl;
    String pcText;
    io.reactivex.disposables.Disposable disposable;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    private String selectMusicId;
    private String currentSongUrl;
    /**
     * Page counter for showUsers, which reverses only the first page's list.
     */
    private int currentPage = 1;
    private final boolean adjustAudio;
    private boolean chorusMode;
    private boolean showRoom;
    private boolean backgroundMusicOn;
    private float luckyPanelX;
    private final long createdTime;
    /**
     * Current music kind, read through getMusicType and written only through setMusicType.
     */
    private MusicType musicType;
    int currentVolume;
    private final int maxVolume;
    /**
     * True only before the first onResume, which then returns right after restoring the preview.
     */
    private boolean skipResume;
    /**
     * Pending red packets in arrival order. onRedEnvelope adds to the end and shows the head
     * entry. onEnter drops the head and shows the next, or hides the red packet layer when the
     * queue is empty.
     */
    private final ArrayList<RedBaoEntity> redBaoQueue;
    private String banner;
    /**
     * Holds the user id of the last drawn lucky audience member, set in showLuckAudience. The
     * extract checks compare it with the empty string.
     */
    String bannerUrl;
    private String cachedText;
    private String inviterName;
    /**
     * Lucky-draw state as text: "0" after a new draw or reset, "2" while linked, "3" after the
     * guest ends the link, "4" after a refusal and "5" after the guest left. startLuckyDraw only
     * draws again from "3", "4" or "5".
     */
    String extractState;
    /**
     * True while the luck panel is open. Mic events then update the extract button and
     * extractState.
     */
    boolean canExtract;
    /**
     * True while the self-introduction panel is open. Mic events are then reported to the server
     * through requestLianMai with type codes "2", "3", "4" or "5".
     */
    boolean autoAccept;
    /**
     * True when the shown full-screen message is the host's own (EventBus type "1") and false when
     * it came from chat. appendBaScreenMessage picks the identity it logs under from this.
     */
    private boolean firstLoad;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    /**
     * Queue of full-screen messages. The head entry is shown, and showBaScreen() either shows the
     * head or hides the template views when the queue is empty.
     */
    final List<BaScreenMsg> bascreenMsgs;
    /**
     * Stream id of the multi-room guest, built as "s-" plus the guest's user id in acceptInvite
     * and cleared by handleLianMaiDisconnect.
     */
    String currentInviteId;
    /**
     * Link state: NULL when free, INVITING after a room invite, SingleRoom for a guest from this
     * room and MultiRoom for a guest from another room. Lucky draws, self-introductions and new
     * invites only start from NULL.
     */
    LianMaiState lianMaiState;
    private boolean chorusPaused;
    private boolean chorusFinished;
    protected boolean active;
    /**
     * Mute end times keyed by muted user id, filled by full-screen events of type "2".
     */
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
    /**
     * Replaced by setUserNames with the play URLs from a successful stream mix.
     */
    private final List<String> blockedIds;
    /**
     * Mixer for the host and guest streams. registerCallbacks routes its results to
     * onMixStreamResult.
     */
    private final ZegoStreamMixer streamMixer;
    /**
     * Sequence number for mix requests. It starts at 1 and each startMixStream passes the current
     * value before incrementing, so requests carry 1, 2, 3 and so on.
     */
    private int mixRetryCount;
    protected PhoneStateListener phoneStateListener;
    protected boolean phoneCalling;
    public List<PicturePlayerView> cakeViews;
    public List<ImageView> bubbleViews;
    public List<ImageView> rightAvatars;
    private boolean candleOn;
    /**
     * True while a red packet rain is running. onRedPacketReceived ignores new packets until
     * onEnter clears the flag.
     */
    private boolean bapinPlaying;
    /**
     * When true, onCode hides the countdown text instead of fading it in.
     */
    protected boolean bapinReady;
    private final boolean host;
    private final boolean isVideoEnabled;
    boolean cameraFront;
    private boolean cameraMuted;
    private boolean luckyDrawDone;
    private int loginRetryCount;
    /**
     * Flag passed to startPublishing; defaults to 2.
     */
    int publishQuality;
    /**
     * Input layout for the stream mix. A publish success adds the host's full-frame entry,
     * addMixStreams adds guests, and removals happen in removeStreams and handleLianMaiDisconnect.
     * publishStream clears it before each new publish.
     */
    protected List<ZegoMixStreamInfo> mixStreamList = new ArrayList<>();
    private boolean firstShow;
    private boolean hidden;
    /**
     * Snapshot interval in seconds as text, "10" by default and replaced by the extras' snip time
     * in showLive.
     */
    private String intervalSeconds;
    /**
     * When non-empty, addMixStreams uses the alternative layout and gives this stream id its own
     * tile. removeStreams clears it when that stream goes away.
     */
    private String pendingTag;
    /**
     * Forces showSubtitle to rebuild its helper on the next subtitle.
     */
    private boolean visible;
    /**
     * Set when the subtitle helper reports a finished run, so the next subtitle resets the helper
     * first.
     */
    private boolean ready;
    private boolean firstLaunch;
    private boolean paused;
    private final boolean portrait;
    private final boolean testMode;
    private boolean canSend;
    private long msgTimeMillis;
    boolean isRedPacketHidden;
    /**
     * Gift animations waiting to play. The head entry is the one playing, and showGiftAnim's
     * completion removes it before starting the next.
     */
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    /**
     * Keeps showGiftAnim to one SVGA at a time. A call made while it is true plays nothing, and
     * the entry waits in giftQueue.
     */
    private boolean giftAnimating;
    String isSwitch;
    /**
     * Daemon timer and viewer-count task, both created in the constructor.
     */
    Timer timer;
    TimerTask task;

    /**
     * Handler on the creating thread, made in initHandlers. It runs hideRunnable for the luck
     * panel.
     */
    Handler uiHandler;

    /**
     * The three disposables that disposeTimers disposes when the camera comes back on in solo
     * mode.
     */
    io.reactivex.disposables.Disposable svgaLoader;

    io.reactivex.disposables.Disposable chatHandler;

    io.reactivex.disposables.Disposable giftHandler;

    private float roomRadius;
    private ExecutorService executor;
    private boolean isGiftShowing;
    /**
     * Starts false, so the first toggleCamera turns it true and switches the camera on.
     */
    private boolean cameraEnabled;
    /**
     * Switches the comment box between barrage and plain chat hints, flipped by toggleDanmuMode.
     */
    private boolean danmuMode;
    private boolean liveStarted;
    ChatRoomPresenter chatRoomPresenter;

    private int chorusMode2;

    private String bgMusicName;
    private String currentVideoUrl;
    String lcText;

    /**
     * LivePushHandler created in showLive. It carries delayed messages (300, 2000, 8000 and
     * others) and chat frames sent as message 291. It is null until showLive runs, and onDestroy
     * clears its queue and nulls it.
     */
    LivePushHandler presenter;
    /**
     * Drives the template and full-screen video in videoView: prepare, start, stop and release.
     */
    private LiveRoomPresenter chorusSongHelper;

    /**
     * When true, turning the camera back on in solo mode restarts the preview in the big view.
     */
    boolean previewReady;

    private boolean publishFlag;

    /**
     * Volume given to both Zego media players in initPlayers.
     */
    private static final int BACKGROUND_VOLUME = 75;
    long lastActionTime;
    /**
     * Background-music Zego player (init(1, 0)). The pause, resume and release methods act on it,
     * and chorus and link starts pause it.
     */
    ZegoMediaPlayer musicPlayer;
    /**
     * Scrolling subtitle helper. showSubtitle rebuilds it when visible is set or none exists yet.
     */
    private SubtitleHelper shareHelper;
    /**
     * Measured width of the subtitle bar, taken in initViews and given to SubtitleHelper.
     */
    private int micIndex;
    /**
     * One flag per self-introduction entry saying whether it can be picked now. showAudienceList
     * enables only index 0, and each invite enables the next index.
     */
    private boolean[] audienceEnabled;
    InviteEntity currentInvite1;
    /**
     * Invite of the multi-room guest, set by acceptInvite and cleared by handleLianMaiDisconnect.
     * finishLive and the close-link dialog use it to close a multi-room link.
     */
    InviteEntity currentInvite2;
    String shareText;
    MediaPlayer soundPlayer;
    UserDetailBean hostDetail;
    private String giftLianMaiInfo;
    private String entryRoomBackground;
    private String topicAnimUrl;
    String mHost;
    private boolean enterDirectly;
    private boolean videoStream;
    boolean bapinShown;
    /**
     * The six seat avatar views collected in initViews.
     */
    public List<ImageView> seatAvatarViews;
    public List<ImageView> seatHeartViews;
    private boolean webSocketStarted;
    String giftName;

    /**
     * Supplies heart bitmaps to the DivergeView. The object passed is the int index given to
     * startDiverge, 0 to 5 in initZanViews, and the result is null once onDestroy has nulled
     * bitmaps.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object obj) {
            return bitmaps == null ? null : bitmaps.get(((int) obj));
        }
    }
    /**
     * Intent extra keys read in initData. launch writes the same strings as literals, so a change
     * here must be made there too.
     */
    private static final String PARAM_ROOM_NO = "room_no";
    private static final String PARAM_PUSH_URL = "PushUrl";

    public static final String PARAM_LIVE_TITLE = "LIVE_TITLE";
    public static final String PARAM_LIVE_TYPE = "LIVE_TYPE";

    /**
     * One minute in milliseconds. refreshTimer first polls the unread-message dot after one minute
     * and then every minute.
     */
    private static final int REFRESH_RED_DOT_INTERVAL = 60 * 1000;
    private String pushUrl;
    private String liveType;
    /**
     * Last playback position sent to lyrics and side data. startProgressSync only moves it
     * forward, and playChorusMusic resets it to 0.
     */
    long lastPlayTime;
    OverlayView overlayView;
    ChatRoomPresenter chatPresenter;
    private boolean giftQueueBusy;
    String avatar;
    private CustomPopupWindow popupWindow2;
    private String pushRoomNo;
    private String welcomeMessage;
    String isTop;
    String hostUserId;
    private String enterMessage;
    String hostAvatar;
    boolean chatAtBottom;
    private boolean lastMicUnmuted;
    private boolean animShowing;
    /**
     * Timer thread for the unread dot. Its task hops to the UI thread through runOnUiThread, and
     * onDestroy cancels the timer.
     */
    Timer refreshTimer = new Timer();
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(() -> refreshMsgRedDot());
        }
    };
    /**
     * TakeSnapshotRunnable posted on presenter by scheduleDelayedHide after the snapshot interval.
     */
    public Runnable hideRunnable2;
    private String orderId;
    SunMusicLibDialog sunMusicLibDialog;
    private String mediaUrl;
    private String categoryName;
    private String wishInfo;
    ReceiveChorusRequestDialog receiveChorusDialog;
    InviteEntity currentInvite;
    String lianMaiTitle;
    private boolean isAutoExit;
    private String giftId;
    private String startFlag;
    boolean videoToggledInChorus;
    private boolean roomActive;
    int beautyLevel;
    String extractRightId;
    /**
     * Set when the video button is pressed during chorus mode.
     */
    boolean videoClosedInChorus;
    private boolean panelOpen;
    private int chorusTime;
    String songName;
    String songSinger;
    String chorusLyricUrl;
    /**
     * Lyric source for the chorus: a URL starting with "http" or a local file path.
     * playChorusMusic loads it into the lyric view or shows a no-lyrics label when it is empty.
     */
    String chorusTag;
    String currentStreamId2;
    private String presetText;
    private String favouriteList;
    private boolean chorusMusicReady;
    private boolean bigPlaying;
    private float scaleRatio;

    private boolean isMemberInRoom;
    String guestName;
    private boolean isSelfSender;
    MediaPlayer mediaPlayer2;
    /**
     * Category from the room extras. 21 marks a chorus room in isChorusMode, and 1 sets hidden in
     * showLive.
     */
    private int categoryId;
    private boolean chatEnabled;
    private String chorusArtist;
    private String liveTitleText;
    private float scaleSmall;
    private boolean luckyPanelShown;
    /**
     * Tag sent with the zero-value request in showExitDialog.
     */
    String pendingRoomTag;
    private int selectedPosition;
    ExitLiveDialog exitDialog;
    String playStreamId;
    String selectedUserId;
    protected boolean mixStreamRunning;
    private String isAl;
    private GiftMode giftMode;



    /**
     * Music-exists dialog built by onMusicSound on first use and reused with new title text
     * afterwards.
     */
    private TitleDialog giftDialog;
    private String templateMusicUrl;
    private String templateCoverUrl;
    String chorusSongName;
    /**
     * Local path of a downloaded chorus track. playChorusMusic plays it when isExisted is true.
     */
    String localChorusPath;
    private String roomTitle;

    private MusicSoundEntity currentMusicSound;
    EntertainmentPresenter entertainmentPresenter;
    /**
     * When true, showFaHongbaoDialog only shows the red_info toast.
     */
    private boolean redPacketBlocked;
    private boolean luckyRedPacket;
    /**
     * Audio URL played by playMusicUrl when the other side accepts a chorus.
     */
    String chorusSong;


    /**
     * Sets starting values only; none of the views are bound until onCreate. The final fields
     * (zoom limits, host, portrait, maxVolume and the like) are fixed here for the activity's
     * life.
     */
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
        seatHeartViews = new ArrayList<>();
        seatAvatarViews = new ArrayList<>();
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
        // A daemon Timer, so its thread does not keep the process running.
        timer = new Timer(true);
        // Both helpers receive this activity at construction, before any view exists.
        task = new LiveViewerCountTask(this);
        hideRunnable2 = new TakeSnapshotRunnable(this);
    }

    /**
     * Must run after initPlayers creates mediaPlayer, or the call would fail on null.
     */
    private void bindMediaPlayerCallback() {
        mediaPlayer.setEventWithIndexCallback(new ChorusMediaPlayerCallback(this));
    }

    /**
     * Runs after ButterKnife binding, because it hands this activity and the shared room to the
     * two bound live views. The config is applied before updateOrientation, which reads it back
     * and may swap its resolution.
     */
    private void initZegoRoom() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();
        mBigViewLive.setActivityHost(this);
        mRightViewLive.setActivityHost(this);
        mRightViewLive.setZegoLiveRoom(zegoLiveRoom);

        ZegoManager.getInstance().applyConfig();

        updateOrientation();
    }

    /**
     * Room events go to LiveRoomCallback. registerCallbacks calls this after the publisher and
     * player callbacks.
     */
    private void bindRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LiveRoomCallback(this));
    }

    /**
     * Logs into the Hyphenate chat service with the session user id; the result goes to
     * LiveChatLoginCallback.
     */
    final void loginChatUser() {
        EMClient.getInstance()
                .login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LiveChatLoginCallback(this));

    }

    /**
     * Logs into the room named by typeStreamId(3) with role 1. On success the activity turns live,
     * takes the session stream id and refreshes orientation. Outside chorus rooms it publishes
     * right away; chorus rooms publish later, from acceptInvite. A failed login calls itself again
     * from inside the callback with no delay, and after ten failures isLive stays false.
     */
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
                loginZegoRoom();
            }

        });

    }

    private void showRedPacketAnim() {
        try {
            // Returns quietly when the view is not bound. Any exception in the animation setup is
            // only printed.
            if (mSivRedPackets == null) return;
            showAllViewVisible = mShowAllView.getVisibility() == View.VISIBLE;
            mSivRedPackets.setVisibility(View.VISIBLE);

            // The parser's b call loads hongbao.svga from assets and hands it to LiveSvgaCallback.
            // The red-packet sound then plays through playRawSound on the shared mediaPlayer2.
            new SVGAParser(BaseApplication.getInstance()).b("hongbao.svga", new LiveSvgaCallback(this));
            playRawSound(R.raw.redpacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the host's camera. It needs a session stream id and a bound big view, and it
     * returns with a toast if that id is already on the big or side view, so calling it twice has
     * no effect. The view is tagged as the publish view, the old mix inputs are cleared, and the
     * audio and camera options are set. Preview starts before publishing, and the beauty filter
     * goes on last.
     */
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
        mBigViewLive.setUserName(UserSession.getUserName());

        // Clears old mix inputs so the publish-success callback starts the list again with only
        // the host's frame.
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

        // sessionStreamId() is the same value stored in currentStreamId at login. The return value
        // is only logged.
        boolean ret = zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(), UserSession.getUserId(), publishQuality);

        Log.e("LiveActivity", "publishStream: " + ret);
        setupBeautyFilter();
    }

    private void releaseMusicPlayer2() {

        // Does nothing if startProgressSync never created the player.
        if (musicPlayer2 != null) {
            musicPlayer2.b();
        }
    }

    private void releaseBgMusic() {
        // Nulls the field after release, so a second call does nothing.
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * Releases the background player, the effect player and both Zego players. finishLive and
     * onDestroy both call it, and every step checks for null first.
     */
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
        // Returns on an empty list, so the scroll never targets index -1.
        if (messageAdapter.getItemCount() == 0)
            return;

        // Posted so the scroll runs after the list has laid out its latest item.
        rvMesssage.post(() -> {
            rvMesssage.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            messageAdapter.notifyDataSetChanged();
        });
    }

    // 开启八大屏

    private void openBaScreen() {
        // The user id shown in the big view becomes the "screeid" extra. The getUserName call's
        // result is not used.
        String auser_id = mBigViewLive.getAuser_id();
        mBigViewLive.getUserName();
        // Cleared so onPause leaves the camera on while the full-screen activity covers this one.
        cameraOn = false;

        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("screeid", auser_id);
        intent.putExtra("show_type", "2");
        intent.putExtra("roomNo", roomNo);

        // Balance is sent as a double only when present; an empty balance sends no extra at all.
        if (!TextUtils.isEmpty(balance)) {
            intent.putExtra("balance", Double.parseDouble(balance));
        }

        startActivity(intent);
    }

    /**
     * Applies the saved beauty settings to the live camera. Only filter ids 12, 13, 3, 2, 9 and 0
     * are applied; any other saved value leaves the current filter. The sharpen factor is doubled,
     * so a saved 0.5 becomes 1.0.
     */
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
        layoutParams.height = DensityUtils.getScreenHeight(this);
        layoutParams.width = screenWidth;
        rlAnim.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
        layoutParams2.height = DensityUtils.getScreenHeight(this);
        layoutParams2.width = screenWidth;
        cakeBg.setLayoutParams(layoutParams2);

        bottomLayout2.setVisibility(View.VISIBLE);

        tvName.setVisibility(View.VISIBLE);

        ivInviteLalaStar2.setVisibility(View.GONE);

        rvMesssage.setVisibility(View.VISIBLE);

        scrollMessagesToBottom();

    }

    /**
     * Positions the six seats from a 1334-wide design. On a 1080-pixel-wide screen seat one gets
     * 495 × 1080 / 1334 = 400 pixels.
     */
    private void adjustFlowLayouts() {
        setLeftMargin(flOne, 495);
        setLeftMargin(flTwo, 565);
        setLeftMargin(flThree, 695);
        setLeftMargin(flFour, 810);
        setLeftMargin(flFive, 760);
        setLeftMargin(flSix, 630);
    }

    private void showMoreWindow() {
        // A new window is built on every call, so cameraMuted is read fresh each time.
        liveMoreWindow = new LiveMoreWindow(this, roomNo, "", true, cameraMuted);
        liveMoreWindow.setListener(new LiveActivityMoreListener(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    private void showAudienceWindow() {

        // Built once with the adapter's live user list, so later changes to that list show when
        // the window opens again.
        if (audienceWindow == null)
            audienceWindow = new AudienceListWindow(this, tvWatchNum, logger, roomId, roomNo, userIconAdapter.getData());
        audienceWindow.show();
    }

    // 显示美颜弹窗

    final void showBeautyDialog() {

        if (beautyDialog == null) {
            beautyDialog = new BeautyXinDialog();
        }

        beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");

        beautyDialog.setDismissListener(new LiveBeautyDialogListener(this));
    }

    private void showSpecialWindow() {

        // Created once and reused. The selection listener is reattached on every show.
        if (playBillWindow == null) {
            playBillWindow = new LiveMusicWindow(this, roomId, mRelativeLayoutAll, logger);

        }

        playBillWindow.show();

        playBillWindow.setOnMusicSelectListener(new PlayBillSelectCallback(this));

    }

    private void showCloseRedPacketDialog() {
        // On confirm, the rain and layer are hidden and the packet is marked inactive; cancel does
        // nothing.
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
        // Swaps the button bar for the input bar and focuses the field. initStatusBar's keyboard
        // listener swaps them back when the keyboard closes.
        bottom_layout.setVisibility(View.VISIBLE);
        bottomLayout2.setVisibility(View.INVISIBLE);
        commentEt2.setFocusable(true);
        commentEt2.setFocusableInTouchMode(true);
        commentEt2.requestFocus();
        commentEt2.findFocus();
        DensityUtils.showKeyboard(commentEt2, this);
    }

    private void showConfirmDialog() {
        // The dialog keeps the message from its first build, so later calls update its title text
        // before showing.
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

        Observable.intervalRange(0L, 2147483647L, 3L, 3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayBillObserver(this));

    }

    /**
     * Sends the comment box text to the chat room. An empty box shows a toast. The sent text is
     * trimmed, but the length check counts the untrimmed text, so 49 characters pass and 50 show a
     * different toast. The box is cleared only after a send.
     */
    private void sendComment() {

        if (TextUtils.isEmpty(commentEt2.getText().toString())) {
            ToastUtil.showToastAlways(this, getString(R.string.empty_content));
        } else {

            String comment = commentEt2.getText().toString().trim();

            if (commentEt2.getText().length() < 50) {

                // "1" is the message type passed to the presenter; the result returns to
                // LiveCommentChatMessageListener.
                liveApi.sendRoomText(comment, UserSession.getUserName(), UserSession.getAvatar(), "1", new LiveCommentChatMessageListener(this));

                commentEt2.setText("");

            } else {

                ToastUtil.showToastAlways(this, getString(R.string.empty_content_num));

            }

        }

    }

    private void showLalaxingDialog() {
        // Created once, and it cannot be closed by touching outside. The inner null checks always
        // pass after construction.
        if (onlineLalaxingDialog == null) {
            onlineLalaxingDialog = new OnlineLalaxingDialog();
            if (onlineLalaxingDialog != null) {
                onlineLalaxingDialog.setCancelableOnTouchOutside(false);
            }
        }
        if (onlineLalaxingDialog != null) {
            onlineLalaxingDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
        }
    }

    /**
     * Shows a 275 dp wide payment dialog whose confirm button opens the goods order list. It is
     * skipped while the activity is finishing.
     */
    final void showPaySuccessDialog() {
        final TitleDialog dialog = new TitleDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this));
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            GoodsOrderActivity.start(LiveActivity.this);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = DensityUtils.dp2px(this, 275.0F);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(attributes);
        }
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the lucky-draw panel. It returns if the panel is already on screen, so the 200 ms
     * colour task is never posted twice. canExtract turns true so mic events update the draw
     * button, and theme type 1 is requested for the panel.
     */
    final void showLuckPanel() {
        if (mRlShowLuck.getVisibility() == View.VISIBLE) {
            return;
        }
        canExtract = true;
        uiHandler.postDelayed(hideRunnable, 200);
        mRlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckP.setVisibility(View.VISIBLE);
        mRlSvga.setVisibility(View.GONE);
        mRlRandomAudience.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        if (null != mTagCloudView)
            mTagCloudView.setVisibility(View.GONE);
        mTvExtractAudience.setText("抽取观众");
        logger.requestThemeList("LiveActivity", 1);
    }

    /**
     * Loads each poster as a bitmap into LiveBitmapTarget and rolls them in turn across six slices
     * at 1.5 s per roll. Ticks come every two seconds after a three-second start.
     */
    private void startRollInTurn() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            RequestBuilder<Bitmap> request = Glide.with(BaseApplication.getInstance()).asBitmap();
            request.load((String) playBill.getImages().get(i));
            request.into(new LiveBitmapTarget(this));
        }

        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveActivityRollObserver(this));
    }

    /**
     * Same as startRollInTurn, but with centre-cropped bitmaps, a five-slice blind effect in the
     * reverse direction, 2 s rolls and three-second ticks.
     */
    private void startJalousieRoll() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            RequestBuilder<Bitmap> request = Glide.with(BaseApplication.getInstance()).asBitmap();
            request.load((String) playBill.getImages().get(i));
            request.apply(new RequestOptions().centerCrop());
            request.into(new LiveCoverTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(this));
    }

    /**
     * 初始化点赞view
     */
    private void initZanViews() {
        // Indexes 0 to 5 match the six bitmaps loadHeartBitmaps prepares, which BitmapProvider
        // returns by index.
        zanViewh.startDiverge(0);
        zanViewh.startDiverge(1);
        zanViewh.startDiverge(2);
        zanViewh.startDiverge(3);
        zanViewh.startDiverge(4);
        zanViewh.startDiverge(5);
    }

    /**
     * Flips the camera and adjusts the views to the link state. State code 1 means on and 3 means
     * off, the same code updateMask treats as masked. In a single-room link the mask follows the
     * camera and the side view stays. In a multi-room link the state goes to the guest through
     * sendLianMaiCameraState and the method returns early. Solo, turning off hides the live views
     * and shows any playbill; turning on restores them and may restart the preview.
     */
    final void toggleCamera() {
        cameraEnabled ^= true;
        int cameraState;
        if (cameraEnabled) {
            cameraState = 1;
        } else {
            cameraState = 3;
        }
        LianMaiState state = lianMaiState;
        if (state == LianMaiState.ZGLianMaiState_SingleRoom) {
            if (!cameraEnabled) {
                zegoLiveRoom.enableCamera(false);
                mBigViewLive.setMaskVisibility(true);
                mRightViewLive.setVisibility(View.VISIBLE);
                mBigViewLive.setRightCloseViewVISIBLE(true);
            } else {
                zegoLiveRoom.enableCamera(true);
                mBigViewLive.setMaskVisibility(false);
                mRightViewLive.setVisibility(View.VISIBLE);
                mBigViewLive.setRightCloseViewVISIBLE(true);
            }
        } else if (state == LianMaiState.ZGLianMaiState_MultiRoom) {
            if (!cameraEnabled) {
                zegoLiveRoom.enableCamera(false);
                mBigViewLive.setMaskVisibility(true);
            } else {
                zegoLiveRoom.enableCamera(true);
                mBigViewLive.setMaskVisibility(false);
            }
            // Returns before notifyCameraState, so a multi-room toggle reports only the mode-2
            // message.
            sendLianMaiCameraState(cameraState, 2, anchorFlag);
            return;
        } else {
            if (!cameraEnabled) {
                zegoLiveRoom.enableCamera(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
                if (playBill != null) {
                    mRlPlayBill.setVisibility(View.VISIBLE);
                    showPlayBillEffect();
                }
            } else {
                zegoLiveRoom.enableCamera(true);
                mBigViewLive.setMaskVisibility(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
                mRlPlayBill.setVisibility(View.GONE);
                // Stops the carousel subscriptions that the camera-off branch may have started
                // through the playbill.
                disposeTimers();
                if (previewReady) {
                    zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());
                    zegoLiveRoom.startPreview();
                    mBigViewLive.setVisibility(View.VISIBLE);
                }
            }
        }
        notifyCameraState(cameraState, 1);
    }

    /**
     * Sends the current mix layout to the mixer with output id lcText, the capture resolution, 15
     * fps and 600000 bps. It runs after every add or remove. An empty list still sends a request
     * with no inputs. The sequence number used is mixRetryCount before its increment.
     */
    private void startMixStream() {
        int size = mixStreamList.size();
        ZegoMixStreamInfo[] infos = new ZegoMixStreamInfo[size];
        for (int i = 0; i < size; i++) {
            infos[i] = mixStreamList.get(i);
        }
        ZegoCompleteMixStreamInfo info = new ZegoCompleteMixStreamInfo();
        info.inputStreamList = infos;
        info.outputStreamId = lcText;
        info.outputIsUrl = false;
        info.outputWidth = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionWidth();
        info.outputHeight = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionHeight();
        info.outputFps = 15;
        info.outputBitrate = 600000;
        info.outputBackgroundColor = -926365696;
        streamMixer.mixStream(info, mixRetryCount++);
    }

    /**
     * Each press flips the mode and swaps the chat button icon and the input hint to match.
     */
    private void toggleDanmuMode() {
        danmuMode ^= true;
        if (danmuMode) {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_tan));
            commentEt2.setHint(R.string.chat_input_hint_danmu);
        } else {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_butan));
            commentEt2.setHint(R.string.chat_input_hint_common);
        }
    }

    /**
     * Effect "1" shows a poster carousel, "2" and "4" the roll-in-turn effect, "3" the blind
     * effect; any other value shows nothing.
     */
    final void showPlayBillEffect() {
        switch (playBill.getEffect_type()) {
            case "1":
                showPlayBillImages();
                break;
            case "2":
            case "4":
                startRollInTurn();
                break;
            case "3":
                startJalousieRoll();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the broadcast from the start button. It hides the pause background, clears any
     * template and starts the countdown, then publishes. The liveStarted check keeps it from
     * running again while that flag is set.
     */
    private void startLive() {
        if (liveStarted) {
            return;
        }
        ivPauseBg.setVisibility(View.GONE);
        resetTemplate();
        ToastUtil.showToast(this, getString(R.string.kaibo_success));
        tvStart.setVisibility(View.GONE);
        chorusHelper.startCountdown(publishFlag, executor);
        zegoLiveRoom.setRoomConfig(true, true);
        publishStream();
    }

    /**
     * Sets the host's bottom bar: volume and shopping visible; music, give and float hidden.
     */
    private void showLiveControls() {
        ivMuisc.setVisibility(View.GONE);
        ivVolumeControl.setVisibility(View.VISIBLE);
        mIvBottomShopping.setVisibility(View.VISIBLE);
        mIvBottomGive.setVisibility(View.GONE);
        mFloatView.setVisibility(View.GONE);
    }

    private void stopMusic2() {
        if (musicPlayer2 != null) {
            musicPlayer2.d();
        }
    }

    /**
     * Does nothing unless the input bar is open. It then hides the keyboard and restores the
     * button bar.
     */
    private void hideBottomBar() {
        if (bottom_layout.getVisibility() == View.VISIBLE) {
            toggleInputMethod();
            bottom_layout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while bapinRunning is true, which handlePublishSuccess sets. onStreamStopped
     * clears that flag and resets the side view before publishing and preview stop, and the
     * preview view is detached.
     */
    private void stopPublish2() {
        Log.d("LiveActivity", "stopPublish()");
        if (bapinRunning) {
            onStreamStopped(1, currentStreamId);
            LogUtil.logError("MY_SELF : stop publishing(" + currentStreamId + ")");
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
        }
    }

    /**
     * Disposes the three subscriptions that are still live; null or disposed ones are skipped.
     */
    final void disposeTimers() {
        if (svgaLoader != null && !svgaLoader.isDisposed())
            svgaLoader.dispose();
        if (chatHandler != null && !chatHandler.isDisposed())
            chatHandler.dispose();
        if (giftHandler != null && !giftHandler.isDisposed())
            giftHandler.dispose();
    }

    /**
     * Ends the red packet display. The background player is released, the side panel comes back
     * only while live, the rain stops and the red packet views are hidden.
     */
    private void hideRedPacket() {
        if (mSivRedPackets == null) return;
        releaseBgMusic();
        if (isLive)
            mShowAllView.setVisibility(View.VISIBLE);
        isRedPacketHidden = false;
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
        if (hidden) ivMakingWish.setVisibility(View.GONE);


    }

    /**
     * Hides the template layers and, if a template video is set, stops and releases it and clears
     * currentVideoUrl. The next template then starts from a clean state.
     */
    private void resetTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }
    }

    final MusicType getMusicType() {
        return musicType;
    }

    private void playPendantAnimation() {
        if (mPartyPendant == null) return;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(animation);
    }

    /**
     * Shows the oldest queued full-screen message, or hides every template layer when none is
     * queued.
     */
    final void showBaScreen() {
        if (bascreenMsgs.size() > 0) {
            showBapin2(bascreenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    /**
     * Stops listening to call state, then detaches this screen's publisher, player and room
     * callbacks before logging out. Last, both live views release their resources.
     */
    private void releaseLiveRoom() {
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener = null;
        zegoLiveRoom.setZegoLivePublisherCallback(null);
        zegoLiveRoom.setZegoLivePlayerCallback(null);
        zegoLiveRoom.setZegoRoomCallback(null);
        zegoLiveRoom.logoutRoom();
        if (mBigViewLive != null) {
            mBigViewLive.release();
        }
        if (mRightViewLive != null) {
            mRightViewLive.release();
        }
    }

    /**
     * A tap on an avatar or a chat line requests that user's details through logClickEvent. The
     * reply reaches showUserDetail along with the tapped view.
     */
    private void bindAdapterClicks() {
        userIconAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> logClickEvent(((RoomUserBean.DataBean) userIconAdapter.getData().get(position)).getUserId(), view));
        messageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> logClickEvent(((SendMsgEntity) messageAdapter.getData().get(position)).getUserId(), view));
    }


    /**
     * Plays a URL on the shared mediaPlayer2, the same player playRawSound uses, so a new sound
     * stops the previous one. The player is stopped and reset before the new source is set.
     * Playback starts in the prepared listener after prepareAsync, and any exception is only
     * printed.
     */
    private void playMusicUrl(String url) {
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
     * Configures the barrage: gravity 7, 120 ms spacing, speed 250 with variance 29, model 1,
     * repeat 1 and no clicks. Any exception leaves barrageAdapter null.
     */
    private void initBarrage() {
        try {
            if (this.mDanmuView == null) return;

            BarrageView.BarrageOptions options = new BarrageView.BarrageOptions();

            options.setGravity(7);

            options.setInterval(120L);

            options.setSpeed(250, 29);

            options.setModel(1);

            options.setRepeat(1);

            options.setClick(false);

            mDanmuView.setOptions(options);

            barrageAdapter = new LiveDanmuAdapter(this, null, this);

            mDanmuView.setAdapter(barrageAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * 重置连麦view
     *
     * @param roomid
     */
    private void resetLianmaiView(String roomid) {
        if (!TextUtils.isEmpty(roomid) && mBigViewLive != null) {
            if (mBigViewLive.getMaskVisible())
                mShowAllView.setVisibility(View.GONE);
            mRightViewLive.reset();
            mRightViewLive.setVisibility(View.GONE);
            mStartChours.setVisibility(View.GONE);
            zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
            resetBigViewLayout();
            mBigViewLive.setRightCloseViewVISIBLE(false);
        }
    }

    private void initIconAdapter() {
        // Negative 4 dp in pixels, for example -8 at a density of 2.
        counter = -DensityUtils.dpToPx(BaseApplication.getInstance(), 4);
        LooperLayoutManager layoutManager = new LooperLayoutManager();
        // The adapter starts without data; showRoomUsers and showMember fill it.
        userIconAdapter = new UserIconPcAdapter(null);
    }

    private void initMessageList() {
        rvMesssage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMesssage.setAdapter(messageAdapter);

    }

    /**
     * Shows the video background in place of the picture and loops it. A null view ends the call,
     * and any error is only printed.
     */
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
     * Creates the two Zego players. musicPlayer, init(1, 0), plays background music, and
     * mediaPlayer, init(1, 1), plays chorus tracks; both start at volume 75. The system volume is
     * raised to its maximum, and the chorus callback is bound last because it needs mediaPlayer.
     */
    private void initPlayers() {

        executor = BaseApplication.getInstance().getExecutor();
        chorusHelper = new CountdownTimer(this, getMainLooper());
        chorusSongHelper = new LiveRoomPresenter();
        musicPlayer = new ZegoMediaPlayer();

        musicPlayer.init(1, 0);

        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1, 1);

        musicPlayer.setVolume(BACKGROUND_VOLUME);
        mediaPlayer.setVolume(BACKGROUND_VOLUME);
        VolumeController.getInstance(this).setVolume(VolumeController.getInstance(this).getMaxVolume());
        bindMediaPlayerCallback();

    }

    /**
     * Asks the host to confirm a mic invite to a self-introduction member. It refuses when that
     * user id already appears as a stream id in the mix list or when another link is active. On
     * confirm it sends the invite and enables the next entry. With three members and flowerCount
     * 0, index 1 becomes pickable; with flowerCount 2, the last index, nothing changes.
     */
    final void showLianMaiDialog(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean isPublish = false;
        for (ZegoMixStreamInfo mixStreamInfo : mixStreamList) {
            if (mixStreamInfo.streamID.equals(userId)) {
                isPublish = true;
            }
        }
        if (isPublish) {
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
            return;
        }
        if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
            ToastUtil.showToastAlways(this, "你正在连麦中，请先断开当前连麦");
            return;
        }

        AlertDialog lianMaiDialog = new AlertDialog.Builder(this).create();
        lianMaiDialog.setMessage(getString(R.string.fa_mai_with_watcher));
        lianMaiDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {

        });
        lianMaiDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
            liveApi.sendInviteMic(UserSession.getUserId(), UserSession.getToken(), UserSession.getSessionKey(), userId, new LiveConnectRequestListener(this));
            if (audienceEnabled == null || audienceUsers.size() == 0 || flowerCount == audienceUsers.size() - 1) {
                return;
            }
            audienceEnabled[flowerCount + 1] = true;
        });
        lianMaiDialog.show();
    }

    private void initCommentInput() {
        // The send key on the keyboard sends the comment. Returning false leaves the keyboard to
        // its default handling.
        commentEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
            }
            return false;
        });
    }

    /**
     * Switches the background from video to a picture and loads it into LiveActivityPicTarget.
     */
    final void showBgPicture(String url) {
        mLivePicImage.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new LiveActivityPicTarget(this));
    }

    private void startWebSocketIfNeeded() {
        // Starts the socket service only for a logged-in user when it is not running, and records
        // that this screen started it.
        if (UserSession.isLoggedIn() && !WebSocketService.isRunning(this)) {
            webSocketStarted = true;
            WebSocketService.start(this);
        }
    }

    /**
     * Replays the room's topic pendant 40 seconds after the call, but only for a non-empty URI.
     * The completion then calls again with the topicAnimUrl field, not the given URI, so the
     * replays continue only while that field holds a URL.
     */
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

    /**
     * Builds the view groups the rest of the screen indexes by seat. The six heart players get the
     * shared heart frames and loop. The subtitle bar is measured with unspecified specs to get its
     * natural width. screenHeight receives the display width, which showSubtitle then passes to
     * SubtitleHelper.
     */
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
        // The loop runs over seatHeartViews' size but configures cakeViews. Both lists hold six
        // entries.
        for (int i = 0; i < seatHeartViews.size(); i++) {
            cakeViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
            cakeViews.get(i).setLoop(true);
        }
        seatAvatarViews.add(ivOne);
        seatAvatarViews.add(ivTwo);
        seatAvatarViews.add(ivThree);
        seatAvatarViews.add(ivFour);
        seatAvatarViews.add(ivFive);
        seatAvatarViews.add(ivSix);
        initSeatViews();
        initCakeBg();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        llSubtitles.measure(widthMeasureSpec, heightMeasureSpec);
        // makeMeasureSpec(0, 0) is an unspecified spec, so the measured width is the bar's natural
        // width.
        micIndex = llSubtitles.getMeasuredWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getWidth();
        mSwitchVoiceView.setVisibility(View.GONE);
        explosionField = ExplosionField.attach2Window(this);
    }

    private void showSubtitle(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            // Shows a scrolling subtitle and ignores empty text.
            if (visible || shareHelper == null) {
                // The helper is rebuilt when visible is set or none exists yet, using the sizes
                // measured in initViews.
                shareHelper = new SubtitleHelper(llSubtitles, micIndex, screenHeight, tvSubtitles, BaseApplication.getInstance());
                shareHelper.reset();
                visible = false;
            }
            shareHelper.display(subtitle);
            // The finish listener only raises ready; the reset happens at the start of the next
            // subtitle.
            shareHelper.setOnFinishListener(() -> ready = true);
            if (ready) {
                shareHelper.reset();
                ready = false;
            }
        }
    }

    /**
     * Loads the six heart drawables; requireNonNull throws if a resource returns null. The end
     * point needs the view's measured width, so it is set in a post that runs after layout,
     * together with the provider.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.mipmap.heart8, null))).getBitmap());

        zanViewh.post(() -> {
            zanViewh.setEndPoint(new PointF(zanViewh.getMeasuredWidth() / 2, 0));
            zanViewh.setDivergeViewProvider(new BitmapProvider());
        });
    }

    /**
     * Stops playing a guest stream. onStreamStopped resets the side view first, playback then
     * stops, and the link state returns to NULL. An empty id does nothing.
     */
    final void stopMyStream(String stopPublishStreamID) {
        if (!TextUtils.isEmpty(stopPublishStreamID)) {
            onStreamStopped(1, stopPublishStreamID);
            LogUtil.logError(" MY_SELF : stop play stream(" + stopPublishStreamID + ")");
            zegoLiveRoom.stopPlayingStream(stopPublishStreamID);
            this.lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        }
    }

    /**
     * Keeps the screen on, binds the live room and registers every Zego, phone and mixer callback.
     * It runs inside initView, after ButterKnife binding.
     */
    private void setupLive() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initZegoRoom();
        UserSession.setChannel("app");
        registerCallbacks();
    }

    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new LiveActivityImCallback(this));
    }

    /**
     * All four room callbacks are bound to the shared room, call state is watched, and mixer
     * results go to onMixStreamResult.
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

    /**
     * Opens the main screen and finishes this one. finishLive and onCode2 end the room through
     * here.
     */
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

    /**
     * stop, then uninit, then null, so the later null checks in pause, resume and release skip it.
     */
    public void releaseMusicPlayer() {
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.uninit();
            musicPlayer = null;
        }
    }

    /**
     * The event callback is detached before uninit.
     */
    public void releaseChorusPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setEventWithIndexCallback(null);
            mediaPlayer.uninit();
            mediaPlayer = null;
        }
    }

    // 移除所有通知
    public void clearHandlerMessages() {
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
        liveApi.registerCallback(new LiveMessageSuccessCallback(this));
    }

    /**
     * Makes the encoded frame match the screen orientation. If rotation 0 or 2 meets a
     * wider-than-tall resolution, or rotation 1 or 3 meets a taller-than-wide one, width and
     * height swap for both encode and capture. For example, a 640 by 360 config in portrait
     * becomes 360 by 640. The config is then stored back.
     */
    protected void updateOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();

        int encodeW = config.getVideoEncodeResolutionWidth();
        int encodeH = config.getVideoEncodeResolutionHeight();

        if (((rotation == 0 || rotation == 2) && encodeW > encodeH) || ((rotation == 1 || rotation == 3) && encodeH > encodeW)) {
            config.setVideoEncodeResolution(encodeH, encodeW);
            config.setVideoCaptureResolution(encodeH, encodeW);
        }

        ZegoManager.getInstance().setAvConfig(config);
    }

    /**
     * The cake background loops the primary and secondary picture paths. The frame animator over
     * cakeXinBg uses the landscape cake frames with a step of 40.
     */
    public void initCakeBg() {
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        musicController = new FrameAnimator(cakeXinBg, ViewAnimUtils.getLandscapeCakeIds(this), 40, true);
    }

    public void showCakeBg() {
        ViewAnimUtils.fadeIn(cakeBg);
        Log.e("LiveActivity", "1f   ");
    }

    /**
     * The dialog is created once and aimed at roomNo each time. Its listener passes the second
     * value on as the room notice.
     */
    public void showNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(roomNo);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setListener((s, s1) -> onNoticeUpdated(s1));
    }

    /**
     * The candleOn guard keeps the cake scene from starting twice. onInvite clears any earlier
     * scene and resets candleOn to false, so the flag is set again only after that. The party
     * track URL then replaces the current song, and the cake views are disabled.
     */
    public void showCakeScene() {

        if (candleOn) return;
        ivMakingWish.setVisibility(View.GONE);
        onInvite();
        candleOn = true;
        showCakeBg();
        closeAnim.setVisibility(View.VISIBLE);
        Log.e("LiveActivity", "handleSomethingElse: showCake");
        resetSongState(ApiUrls.party1Mp3Url, true);
        setCakeEnabled(false);
    }

    /**
     * Clears scenes, points the current song at the party track and shows the star animation with
     * its close button.
     */
    public void showStarScene() {
        onInvite();
        ivMakingWish.setVisibility(View.GONE);
        resetSongState(ApiUrls.partyMp3Url, false);
        ivStar.setVisibility(View.VISIBLE);
        closeAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the big view to full size after a guest layout.
     */
    public void resetBigViewLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBigViewLive.setLayoutParams(layoutParams);
    }

    /**
     * Lists online users for a room-to-room invite. Selecting one sends the invite with that
     * user's watch count and sets the state to INVITING. An already-added dialog is dismissed
     * before it is shown again.
     */
    public void showChorusUserDialog() {
        if (onlineChorusUserDialog == null) {
            onlineChorusUserDialog = new OnlineChorusUserDialog();
        }
        onlineChorusUserDialog.setDismissListener((OnlineChorusUserDialog.OnUserSelectedListener) bean -> {
            liveApi.sendInviteRoomMic(roomNo,
                    UserSession.getUserName(), UserSession.getAvatar(), Integer.parseInt(String.valueOf(bean.getWatch_total())),
                    UserSession.getUserId(),
                    bean.getUser_id(), new LiveActivityPaiMaiMessageListener(this));
            lianMaiState = LianMaiState.ZGLianMaiState_INVITING;
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "邀请成功，请等待对方同意");
        });
        if (onlineChorusUserDialog.isAdded()) onlineChorusUserDialog.dismiss();
        onlineChorusUserDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * Repeatedly reads the chorus player's position, moves the lyrics and the music dialog's
     * progress, and, outside chorus rooms, sends the position as four side-data bytes. The
     * callback returns early while the lyric view is hidden, and a position lower than the last
     * one is ignored.
     */
    public void startProgressSync() {
        if (musicPlayer2 == null) {
            musicPlayer2 = new i_2();
        }

        musicPlayer2.a(() -> {
            if (mediaPlayer == null || mLrcChorusView == null) return;
            if (mLrcChorusView.getVisibility() != View.VISIBLE) return;

            long currentTime = mediaPlayer.getCurrentDuration();
            if (currentTime < lastPlayTime) return;
            lastPlayTime = currentTime;
            // 歌词进度更新
            mLrcChorusView.updateTime(lastPlayTime);

            mTvFansNum.post(() -> {

                if (musicLibDialog != null) {
                    musicLibDialog.updateProgress(lastPlayTime, lastTickTime);
                }
            });
            // 打包为小端序 4 字节（低位在前）
            byte[] data = new byte[4];
            // For 70000 ms, 0x11170, the bytes are 0x70, 0x11, 0x01 and 0x00. Bits above the
            // lowest 32 are dropped.
            long val = lastPlayTime;
            data[0] = (byte) (val & 0xFF);         // LSB
            data[1] = (byte) ((val >> 8) & 0xFF);
            data[2] = (byte) ((val >> 16) & 0xFF);
            data[3] = (byte) ((val >> 24) & 0xFF); // MSB

            // 非合唱模式时发送播放进度
            if (!isChorusMode()) {
                ZegoMediaSideManager.getInstance().sendMediaSideBytes(data);
            }
        });
        // The callback is installed before c() is called.
        musicPlayer2.c();
    }

    /**
     * Schedules the snapshot task after the interval: "15" gives 15000 ms and an empty value gives
     * 10000 ms. Nothing is scheduled before showLive creates presenter.
     */
    public void scheduleDelayedHide() {
        if (presenter != null)
            presenter.postDelayed(hideRunnable2, TextUtils.isEmpty(intervalSeconds) ? 10000 : (Integer.parseInt(intervalSeconds) * 1000));
    }

    /**
     * Stops any guest stream each view is playing and clears the side view. Only views that play,
     * not the one publishing, are stopped.
     */
    protected void releaseViewLive() {
        if (mBigViewLive == null) {
            return;
        }

        if ((!mBigViewLive.getPublishView() && mBigViewLive.getPlayView())) {
            stopMyStream(mBigViewLive.getStreamID());
        }

        if (!mRightViewLive.getPublishView() && mRightViewLive.getPlayView()) {
            stopMyStream(mRightViewLive.getStreamID());
        }

        mRightViewLive.reset();
        mRightViewLive.setVisibility(View.GONE);

        // 隐藏左侧小窗
        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
        mBigViewLive.setRightCloseViewVISIBLE(false);
        resetBigViewLayout();
    }


    /**
     * Stops the chorus track and the progress reader and hides the lyrics and their close button.
     * An active song download is dismissed and its "download_song" request cancelled, and the
     * music dialog's player is reset.
     */
    public void stopMusic() {

        if (mediaPlayer != null) {

            mediaPlayer.stop();

        }
        stopMusic2();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        if (downChorusDialog != null && downChorusDialog.isShowRequested()) {
            downChorusDialog.dismiss();
            OkGo.getInstance().cancelTag("download_song");
        }
        if (musicLibDialog != null) {
            musicLibDialog.resetPlayer();
        }
    }

    /**
     * Snapshots the host preview, and also the guest stream while the side view is visible. Both
     * results go to their own callbacks.
     */
    public void takeSnapshots() {
        ZegoLiveRoom liveRoom = zegoLiveRoom;
        if (liveRoom != null && mRightViewLive != null) {
            liveRoom.takePreviewSnapshot(new LiveSnapshotCallback(this));
            if (mRightViewLive.getVisibility() == View.VISIBLE) {
                ZegoLiveRoom liveRoom2 = zegoLiveRoom;
                if (liveRoom2 != null)
                    liveRoom2.takeSnapshotOfStream(mRightViewLive.getStreamID(), new LiveStreamSnapshotCallback(this));
            }
        }
    }

    /**
     * Switches the message icon to its dotted version whenever the chat service reports any unread
     * messages.
     */
    public void refreshMsgRedDot() {
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unread);
        if (unread != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    /**
     * Leaves the chat room when the activity finishes. chatPresenter is nulled, so onDestroy's
     * matching block then does nothing.
     */
    @Override
    public void finish() {
        super.finish();
        if (chatPresenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatPresenter);
            EMClient.getInstance().chatManager().removeMessageListener(chatPresenter);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
            chatPresenter = null;
        }
    }

    /**
     * On the main thread only, density is converted against a 780-wide design each time resources
     * are fetched. Landscape applies when AutoSize's screen width exceeds its height.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());

        }
        return super.getResources();
    }

    /**
     * Handles LivePlayMessage events on the main thread. Codes 1 and 2 reapply beauty. 3 sets a
     * new song and leaves chorus. 600 stores a cover id. 700 starts chorus. 200 forwards a frame
     * to the push handler. 800 requests the room's lala data. 900 resumes or selects a song. 300
     * opens the cake, star or tree scene by position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        switch (message.getCode()) {
            case 1:
            case 2:
                setupBeautyFilter();
                break;
            case 3:
                currentSongUrl = message.getSongUrl();
                if (songList != null)
                    songList.clear();
                chorusMode = false;
                break;
            case 600:
                coverUrl = message.getBid();
                break;
            case 700://开始合唱
                chorusMode = true;
                ivMakingWish.setClickable(false);
                break;
            case 200:
                // A room socket's frame goes to the push handler, as in the audience rooms.
                presenter.obtainMessage(291, message.getContent()).sendToTarget();
                break;
            case 800:
                logger.requestLalaRoom("LiveActivity", roomId);
                break;
            case 900:
                if (message.isRusume()) {
                    resumeChorusPlayer();
                } else {
                    chorusMode = true;
                    songList = MySongStore.getMySongs("");
                    int a = 0;
                    // Keeps the last song whose URL matches; with no match, index 0 is used.
                    for (int i = 0; i < songList.size(); i++) {
                        if (songList.get(i).getSongUrl().equals(message.getSongUrl())) {
                            a = i;
                        }
                    }
                    Log.e("LiveActivity", "handleSomethingElse: " + hostMessage);
                    currentSongUrl = songList.get(a).getSongUrl();
                    hostMessage = songList.get(a).getLrc();
                }

                break;
            case 300:
                switch (message.getPosition()) {
                    case 0:
                        showCakeScene();
                        break;
                    case 1:
                        showStarScene();
                        break;
                    case 2:
                        showTreeScene();
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Half a second later, announces the upcoming song as a type-6 room message. Nothing is sent
     * for an empty name or when the barrage view is missing.
     */
    public void sendUpcomingSongMsg(String song) {
        if (mLrcChorusView != null) {
            // 延迟 0.5 秒后执行弹幕逻辑
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(song)) {
                    BaPingChatMessage bPMessage = new BaPingChatMessage();
                    bPMessage.setType(6);
                    bPMessage.setMusicName("即将播放歌曲：《" + song + "》");
                    ContentApi.sendRoomMessage("LiveActivity", 0, roomNo,
                            UnescapedGsonUtils.toJson(bPMessage), new LiveMusicNameCallback(this));

                }
            }, 500);
        }
    }


    /**
     * Reads the four intent extras, creates the presenter and requests room entry, category and
     * cover. It then starts the Zego login, sets the title and wires the live views' close
     * callbacks. The chat room presenter, and liveApi with it, is created before joinChatRoom3 and
     * the message listener use it. The red-dot timer starts last.
     */
    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            roomNo = intent.getStringExtra(PARAM_ROOM_NO);
            pushUrl = intent.getStringExtra(PARAM_PUSH_URL);
            liveTitle = intent.getStringExtra(PARAM_LIVE_TITLE);
            liveType = intent.getStringExtra(PARAM_LIVE_TYPE);
        }
        logger = new EntertainmentPresenter(this);

        logger.enterRoom("LiveActivity", roomNo);
        logger.requestCategory("LiveActivity");
        logger.requestLiveCover("LiveActivity", 1);
        UserSession.setLiveSource("tv");
        // The login result arrives asynchronously and, on success, publishes.
        loginZegoRoom();
        //设置直播间话题
        mTvPartySubject.setText(liveTitle);
        /*是否显示直播间引导页*/
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        mRightViewLive.setCloseMaiLive(new LiveRightViewListener(this));
        mBigViewLive.setCloseMaiLive(new LiveActivityLianListener(this));
        ChatMessenger.getInstance().setChatRoomId(roomNo);
        /*初始化聊天室*/
        chatPresenter = new ChatRoomPresenter(this, roomNo);
        liveApi = chatPresenter;
        chatPresenter.setRoomListener(this);
        joinChatRoom3();
        EMClient.getInstance().chatManager().addMessageListener(chatPresenter);
        refreshTimer.schedule(refreshTask, REFRESH_RED_DOT_INTERVAL, REFRESH_RED_DOT_INTERVAL);

    }


    /**
     * Plays the head of the gift queue if there is one; showGiftAnim ignores the call while
     * another animation runs.
     */
    public void showNextWelcomeGif() {
        Log.i("sendWelcomeGif", "ifShowNextAnim() data.size() : " + giftQueue.size());
        if (giftQueue.size() > 0)
            showGiftAnim(giftQueue.get(0), false);
    }

    /**
     * Gives the floating-heart view three copies of the same heart at 64 dp. The bubble button
     * gets a click listener built with a 500 ms value.
     */
    public void initGifView() {
        ArrayList<Drawable> drawables=new ArrayList<>();
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(drawables);
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F),DensityUtils.dp2px(64.0F));

        mIvBubbleView.setOnClickListener(new LiveBubbleClickListener(this,500L));


    }


    /**
     * Adds a local system line to the chat list before asking the chat service to join roomNo. The
     * join result goes to LiveChatRoomJoinCallback.
     */
    public void joinChatRoom3() {
        String xitong = getString(R.string.xitong);
        String commmentstwo = getString(R.string.commmentstwo);
        SendMsgEntity sendMsgEntity = new SendMsgEntity("", xitong, "", commmentstwo, "2");
        appendSendMessage(sendMsgEntity);
        EMClient.getInstance().chatroomManager().joinChatRoom(roomNo, new LiveChatRoomJoinCallback(this));
    }


    /**
     * Watches only call-state changes. releaseLiveRoom later unregisters the same listener with
     * LISTEN_NONE.
     */
    protected void listenPhoneState() {
        phoneStateListener = new LivePhoneStateListener(this);
        TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int events = PhoneStateListener.LISTEN_CALL_STATE;
        telMgr.listen(phoneStateListener, events);
    }

    /**
     * A cancelled result (code 0) or request 188 is ignored. 1001 returns a background path, which
     * is saved, sent to the server and shown as video when it ends in "mp4" or as a picture
     * otherwise. 1002 returns a song code and name and starts a chorus with them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0 || requestCode == 188) {
            return;
        }
        if (requestCode == 1001) {
            if (data != null) {
                chorusUrl = data.getStringExtra("path");
                UserSession.setLiveBackground(chorusUrl);
                logger.requestRoomMembers("LiveActivity", "", chorusUrl);
                if (chorusUrl.endsWith("mp4")) {
                    playBgVideo(chorusUrl);
                } else {
                    showBgPicture(chorusUrl);
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                String id = data.getStringExtra("songCode");
                String name = data.getStringExtra("songName");
                startChorus(id, name, "", "", "", "");
            }
        }

    }

    /**
     * Back opens the exit dialog instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @OnClick(R.id.iv_close_baping)
    public void onCloseBaPingClicked() {
        // Does nothing when the template view is not bound.
        if (ivTemplate==null){
            return;
        }
        onGuest();
        resetBaScreen();
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        // Stops the chorus track and brings the background music back.
        stopMusic();
        resumeMusicPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape reconverts density; other orientations keep the current values.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                AutoSize.autoConvertDensity(this, 780f, true);
                break;
            default:
                break;
        }
    }

    /**
     * Window flags are set before super.onCreate. The second setSoftInputMode replaces the first,
     * so the window keeps only adjust-pan. Binding happens after super, and the lucky panel's
     * starting x is recorded for toggleLuckyPanel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        luckyPanelX = mLayoutLuckyUser.getX();
    }

    /**
     * Tears the room down: cancels the red-dot timer and leaves the chat room if finish did not.
     * It releases every player, view animation and handler, stops publishing, and finally detaches
     * room callbacks and logs out.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LiveActivity", "onDestroy()");
        refreshTimer.cancel();


        if (overlayView != null)
            overlayView.release();
        LivingMemberStore.clearLivingMembers();
        if (chatPresenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatPresenter);
            EMClient.getInstance().chatManager().removeMessageListener(chatPresenter);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
            chatPresenter = null;
        }

        autoScroll = false;
        active = false;
        animShowing = false;
        releaseAllMedia();
        releaseMusicPlayer2();
        mTreeView.stopPlayback();
        mDanmuView.destroy();
        // onInvite resets any scene and its handler messages before the views below are released.
        onInvite();


        cakeBg.release();

        if (tvName != null)
            tvName.removeCallbacks(null);

        if (giftView != null) giftView.cleanAll();

        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }


        // Clears the stored live info.
        UserSession.saveLiveInfo("", "");

        // Drops all pending messages and runnables, including the snapshot task, before the
        // handler is nulled.
        if (presenter != null) {
            presenter.removeCallbacksAndMessages(null);
            presenter = null;
        }

        if (chorusSongHelper != null) {
            chorusSongHelper.releaseVideo(videoView);
        }

        redPacketsView.release();
        if (paiMaiDialog!=null){
            paiMaiDialog.disposeTimer();
        }
        stopPublish2();
        releaseLiveRoom();
    }

    /**
     * Type "1" is the host's own full-screen message: it is queued, the head is shown and the
     * balance taken from it. Type "2" applies a mute to the open user popup and records the mute's
     * end time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        //如果有新的弹屏信息来了
        switch (msg.getType()) {
            case "1":
                firstLoad = true;
                bascreenMsgs.add(msg);
                showBapin2(bascreenMsgs.get(0));
                balance = msg.getCurrency();
                break;
            case "2":
                popupWindow2.setBanned(msg.getBanned());
                lastSendTimes.put(msg.getMuteUid(), msg.getEndTime());
                break;
            default:
                break;
        }
    }

    /**
     * Refuses a link request for a user whose id is already a stream id in the mix list. Otherwise
     * code 200 sends the mic invite to that user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {

        boolean nullResource = false;
        for (ZegoMixStreamInfo mixStreamInfo : mixStreamList) {
            if (mixStreamInfo.streamID.equals(message.getAuserid()))
                nullResource = true;
        }
        if (nullResource) {
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
            return;
        }
        if (message.getCode() == 200) {
            String aUserId = message.getAuserid();
            chatPresenter.sendInviteMic(UserSession.getUserId(),
                    UserSession.getToken(),
                    UserSession.getNickname(),
                    aUserId,
                    new LiveActivityInviteMicMessageListener(this));
        }


    }

    /**
     * Turns the camera off while paused unless cameraOn was cleared for an in-app screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("LiveActivity", "onPause()");
        if (zegoLiveRoom != null) {
            if (cameraOn) {
                zegoLiveRoom.enableCamera(false);
            }
        }
    }

    // 收到对方邀请合唱
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.b("WatchLiveActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Restores the saved background and turns on the front camera. While live, the preview goes
     * back into the big view. The first resume after creation stops there because of skipResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LiveActivity", "onResume()");
        refreshMsgRedDot();
        cameraOn = true;
        if (UserSession.getPlayUrl().endsWith("mp4")) {
            playBgVideo(UserSession.getPlayUrl());
        } else {
            showBgPicture(UserSession.getPlayUrl());
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setFrontCam(true);
            zegoLiveRoom.enableCamera(true);
            zegoLiveRoom.resumeModule(12);
        }
        restoreLiveState();
        if (skipResume) {
            skipResume = false;
            return;
        }
        if (active) {
            active = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        // A pending incoming chorus invite blocks starting another one.
        if (null != receiveChorusDialog && receiveChorusDialog.isShowRequested() == true) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        showSunMusicDialog(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("LiveActivity", "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity entity) {
        Log.d("LiveActivity", "onSubscribePublicMessage:" + entity);
    }

    /**
     * Routes every bound button to its action. The draw, introduction and extract cases change the
     * shared extract and link state, so they must stay consistent with the mic callbacks below.
     */
    @OnClick({R.id.btn_common_chat, R.id.btn_extract_lian, R.id.close_anim, R.id.commnt_send, R.id.fl_music_close,
            R.id.img_induction_cancel, R.id.img_introduction, R.id.img_luck_cancel, R.id.img_recreation, R.id.img_start,
            R.id.iv_bascreen, R.id.iv_beauty, R.id.iv_bottom_give, R.id.iv_bottom_more, R.id.iv_bottom_redpacket,
            R.id.iv_bottom_shopping, R.id.iv_change_title, R.id.iv_choose, R.id.iv_close, R.id.iv_close_red,
            R.id.iv_comment, R.id.iv_five, R.id.iv_four, R.id.iv_gift, R.id.iv_invite_lala_star2, R.id.iv_lian,
            R.id.iv_live_lalaOnline, R.id.iv_live_paimai, R.id.iv_live_sample, R.id.iv_making_wish, R.id.iv_message,
            R.id.iv_music, R.id.iv_one, R.id.iv_share, R.id.iv_six, R.id.iv_sound_effect, R.id.iv_switch_music,
            R.id.iv_three, R.id.iv_tv_lian_mai, R.id.iv_two, R.id.iv_video_close, R.id.iv_volume_control,
            R.id.layout_room_user_nun, R.id.rl_all, R.id.rl_random_audience, R.id.rl_random_audience_induction,
            R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 申请抽取幸运观众
            case R.id.img_start:
                // Shows one of two toasts depending on whether a lucky user has been drawn; no
                // draw happens here.
                if (!tvLuckUserName.getText().equals("")) {
                    ToastUtil.showToastAlways(LiveActivity.this, "请幸运观众点击！");
                } else {
                    ToastUtil.showToastAlways(LiveActivity.this, "请点击随机抽取幸运观众！");
                }

                break;
            // 重新抽取幸运观众
            case R.id.img_recreation:
                startLuckyDraw();
                break;
            //连送弹窗关闭
            case R.id.close_anim:
                onInvite();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_making_wish:
                showWishWindow(view);
                break;
            case R.id.iv_live_sample:
                ToastUtil.showToastAlways(this, "该功能正在开发中，敬请期待");
                break;
            //返回
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog((PaiMaiListBean) null);
                break;
            //红包
            case R.id.iv_bottom_redpacket:
                showFaHongbaoDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_close_red:
                showCloseRedPacketDialog();
                break;
            //特效
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_bottom_more:
                showMoreWindow();
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            //送礼
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.iv_change_title:
                showSpecialWindow();
                break;
            case R.id.iv_message:
                cameraOn = false;
                if (UserSession.isAnchor()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", true);
                    startActivity(intent);
                } else {
                    UserSession.startLogin(this);
                }
                break;
            case R.id.iv_live_lalaOnline:
                // The lalaxing button only acts once the room is live; its line indicator flips on
                // each press.
                if (isRoomLive()) {
                    if (ivLalaLine.getVisibility() == View.GONE) {
                        ivLalaLine.setVisibility(View.VISIBLE);
                    } else {
                        ivLalaLine.setVisibility(View.GONE);
                    }
                    //弹窗
                    showLalaxingDialog();
                }
                break;
            case R.id.iv_music:
                if (isRoomLive()) {
                    // While the chorus button is visible, music must be chosen from the chorus
                    // flow, so the picker does not open.
                    if (mStartChours.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToastAlways(this, "连麦中，请从合唱点击选择音乐");
                        break;
                    }
                    showSunMusicDialog(false);
                }
                break;
            case R.id.iv_switch_music:
                switchMusic();
                break;
            case R.id.iv_choose:
                startActivity(new Intent(this, LiveMusicActivity.class));
                break;
            case R.id.iv_invite_lala_star2:
                LalaActivity.start(this, anchorId, anchorName);
                break;
            case R.id.iv_lian:
                lianMaiHelper.bindRoom("LiveActivity", roomId);
                break;
            case R.id.layout_room_user_nun:
                showAudienceWindow();
                break;
            case R.id.rl_random_audience:
                // A draw needs at least one user in the room.
                if (userIconAdapter.getData().size() == 0) {
                    ToastUtil.showToastAlways(LiveActivity.this, "当前派对没有人");
                } else {
                    //摇一摇随机连麦
                    startLuckyDraw();
                    //关闭弹窗
                    toggleLuckyPanel(false);
                    mRlRandomAudience.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_random_audience_induction:
                if (userIconAdapter.getData().size() == 0) {
                    ToastUtil.showToastAlways(LiveActivity.this, "当前派对没有人");
                } else {
                    startSelfIntro();
                }
                break;
            case R.id.iv_tv_lian_mai:
                //进行麦位的切换
                showChorusUserDialog();
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_volume_control:
                VoiceControlPopup popup = new VoiceControlPopup(this, mIvBubbleView, beautyLevel, 100);
                popup.setListener(new LiveVolumeListener(this));
                popup.show();
                break;
            case R.id.iv_gift:
                showGiftPanel(view, giftId);
                break;
            case R.id.iv_one:
                showGiftPanel(ivOneXin, "0");
                break;
            case R.id.iv_two:
                showGiftPanel(ivTwoXin, "1");
                break;
            case R.id.iv_three:
                showGiftPanel(ivThreeXin, "2");
                break;
            case R.id.iv_four:
                showGiftPanel(ivFourXin, "3");
                break;
            case R.id.iv_five:
                showGiftPanel(ivFiveXin, "4");
                break;
            case R.id.iv_six:
                showGiftPanel(ivSixXin, "5");
                break;
            case R.id.iv_video_close:
                // In chorus mode this records that the host closed video before the toggle.
                if (isChorusMode()) {
                    videoClosedInChorus = true;
                }
                ivVidelClose.setSelected(!ivVidelClose.isSelected());
                toggleCamera();
                break;
            case R.id.iv_share:
                if (dialog_sharetip.getVisibility() == View.VISIBLE) {
                    dialog_sharetip.setVisibility(View.GONE);
                } else {
                    new ShareWindow(view, this, anchorName, StreamIdHelper.defaultStreamId(),
                            StreamIdHelper.sessionStreamId(), StreamIdHelper.typeStreamId(3),
                            UserSession.getUserId(), bgMusicPath, roomId, roomNo, mediaUrl, categoryName);
                }
                break;
            //弹幕
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId).show();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.btn_extract_lian:
                /**
                 * 单击抽取连麦
                 */
                if (bannerUrl == null || extractRightId == null) {
                    ToastUtil.showToastAlways(LiveActivity.this, "请先抽取幸运观众");
                } else {
                    btnExtractLian.setOnClickListener(v -> {
                        currentInvite = new InviteEntity();
                        currentInvite.setUser_id(bannerUrl);
                        currentInvite.setUsername(extractRightId);
                        //点击申请连麦人
                        sendInviteMai(bannerUrl);
                    });
                }
                break;
            case R.id.rl_all:
                hideBottomBar();
                break;
            case R.id.fl_music_close:
                dialogMessage = getString(R.string.exist_music);
                showConfirmDialog();
                break;

            case R.id.img_introduction:
                // 自我介绍面板展示
                autoAccept = true;
                mRlShowLuck.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.GONE);
                mRlShowInduction.setVisibility(View.VISIBLE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                logger.requestThemeList("LiveActivity", 2);
                liveApi.sendShowIntroduction(roomId, UserSession.getUserId(), new LiveShowIntroductionMessageListener(this));
                break;

            case R.id.tv_start:
                startLive();
                // The start flag "1" is applied once and then cleared.
                if (!TextUtils.isEmpty(startFlag) && startFlag.equals("1")) {
                    applyStartFlag();
                }
                break;

            //自我介绍关闭
            case R.id.img_induction_cancel:
                // While linked only a toast shows; the panel still closes, autoAccept turns off
                // and the room activity is closed.
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    ToastUtils.showShort("连麦中不可开启自我介绍");
                }
                autoAccept = false;
                toggleLuckyPanel(false);
                mTagCloudView.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                stopLianMai();
                break;
            //幸运大转盘关闭
            case R.id.img_luck_cancel:
                // Closing the luck panel stops the mic events from updating the draw and cancels
                // the pending colour task.
                canExtract = false;
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    ToastUtils.showShort("连麦中不可开启娱乐互动");
                }
                uiHandler.removeCallbacks(hideRunnable);
                mRlShowLuck.setVisibility(View.GONE);
                mTagCloudView.setVisibility(View.VISIBLE);
                toggleLuckyPanel(false);
                stopLianMai();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the list wholesale; onMixStreamResult passes the mix play URLs.
     */
    private void setUserNames(List<String> userNames) {
        blockedIds.clear();
        blockedIds.addAll(userNames);
    }

    /**
     * Passes the waiting users to a new LianMaiDialog as a serializable list.
     */
    private void showLianMaiDialog(List<MaiUserBean.DataBean> dataBean) {
        //申请连麦
        lianMaiDialog = new LianMaiDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) dataBean);
        lianMaiDialog.setArguments(bundle);
        lianMaiDialog.showSafely(this.getSupportFragmentManager(), "LianMaiDialog");

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> list) {
        if (playBillWindow != null) {
            playBillWindow.setMusicList(list);
        }
    }

    @Override
    public void onCommand(String command) {
        showSubtitle(command);
    }

    /**
     * The server's result is forwarded as the room's lucky-wheel open message.
     */
    @Override
    public void showDeleteResult(String results) {
        liveApi.sendOpenRoomActivity(roomId, results, new LiveLuckOpenListener(this));
    }

    /**
     * Called when a red packet round ends. The head packet leaves the queue, the next one starts
     * at once, and when none remain the red packet layer closes.
     */
    @Override
    public void onEnter() {
        bapinPlaying = false;
        if (redBaoQueue.size() > 0) {
            redBaoQueue.remove(0);
        }
        if (redBaoQueue.size() > 0) {
            RedBaoEntity redBaoEntity = redBaoQueue.get(0);
            onRedPacketReceived(redBaoEntity);
            return;
        } else {
            hideRedPacket();
        }
    }

    /**
     * Fades, spins and shrinks the template over 1.5 s when it is showing. Any template video
     * stops, and the countdown, close button and title are cleared.
     */
    @Override
    public void onGuest() {
        Log.d("LiveActivity", "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1.0f, 0.0f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720.0f, 0.0f);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1.0f, 0.0f);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1.0f, 0.0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.play(animator1).with(animator2).with(animator3).with(animator4);
            animSet.setDuration(1500);
            animSet.start();
            animSet.addListener(new LiveActivityAnimationEndListener(this));
        }

        if (!TextUtils.isEmpty(currentVideoUrl)) {
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }

    /**
     * Shows the animation layer with both bars. The cake tip is called with type 3, which matches
     * no image case, so only its delayed hide runs.
     */
    @Override
    public void onLeave() {
        llAnim.setVisibility(View.VISIBLE);
        setBottomBarVisible(true);
        setSidebarVisible(true);
        showCakeBg();
        showCakeTip(3);
        animShowing = true;
        resetBaScreen();

    }

    public void showAnimLayout() {
        llAnim.setVisibility(View.VISIBLE);

    }

    /**
     * Stores the balance and pushes it into an open gift panel.
     */
    public void setBalance(String balance) {
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance getYbi  currentBalance : " + this.balance);
        if (giftWindow != null) {
            giftWindow.setBalance(this.balance);
        }
    }

    /**
     * The keyboard listener restores the button bar when the keyboard is fully closed and records
     * keyboard visibility in barVisible.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.a(true);
        bar.a((keyboardEnable, keyboardHeight) -> {
            if (!keyboardEnable && keyboardHeight == 0) {
                bottomLayout2.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
            }
            barVisible = keyboardEnable;
        });
        bar.g();
    }

    /**
     * Builds the screen in a fixed order. Message list and barrage come first, so initViews and
     * the callbacks can post to them. setupLive binds the room before initPlayers creates players,
     * and handlers and adapters come last. The introduction list gets a vertical layout here; its
     * adapter is attached later by showAudienceList.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        LogUtils.a("LiveActivity  setBalance initView  currentBalance : " + balance);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lianMaiHelper = new InviteController(this);
        showLiveControls();
        initMessageList();
        initBarrage();
        initViews();
        setupLive();
        initPlayers();
        loadHeartBitmaps();
        initIconAdapter();
        bindAdapterClicks();
        initCommentInput();
        initGifView();
        initHandlers();

        audienceAdapter = new AudienceListAdapter(R.layout.adapter_induction, audienceUsers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns the big or side view whose stream id matches, or null for an empty id, an unbound
     * big view or an unknown stream.
     */
    protected ViewLive findViewLiveByStreamId(String streamId) {
        if (TextUtils.isEmpty(streamId) || mBigViewLive == null) {
            return null;
        }

        if (streamId.equals(mBigViewLive.getStreamID())) {
            return mBigViewLive;
        } else if (streamId.equals(mRightViewLive.getStreamID())) {
            return mRightViewLive;
        }

        return null;
    }

    protected void onPlaySuccess(String streamID) {
        LogUtil.logError("MY_SELF: " + "onPlaySucc" + "(" + streamID + ")");
    }

    /**
     * The tag cloud shows 20 copies of the same value; showLive passes the category name.
     */
    public void showTagCloud(String url) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> tagList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            String imgUrl = url;
            tagList.add(imgUrl);
        }
        tagCloudAdapter = new TagCloudAdapter(tagList);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }

    /**
     * Draws a random room user for the lucky panel, but only with no active link. With no one
     * drawn yet, the first draw goes to LiveFirstLuckyAudienceListener. Otherwise a redraw needs
     * extractState "3", "4" or "5"; it clears the panel and sets the state to "0".
     */
    public void startLuckyDraw() {
        if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            if (!tvLuckUserName.getText().equals("")) {
                if (extractState.equals("") || !extractState.equals("3") && !extractState.equals("4") && !extractState.equals("5")) {
                    ToastUtil.showToastAlways(this, "\u8bf7\u5148\u548c\u5e78\u8fd0\u89c2\u4f17\u4e92\u52a8");
                } else {
                    int size = userIconAdapter.getData().size();
                    if (size == 0) {
                        ToastUtil.showToastAlways(this, "当前派对没有人");
                        return;
                    }
                    // Math.random() is in [0, 1), so the index runs from 0 to size-1. For example,
                    // size 5 and 0.99 give index 4.
                    int random = (int) (Math.random() * size);
                    liveApi.sendLuckAudience(roomId, UserSession.getToken(), userIconAdapter.getData().get(random).getUserId(), userIconAdapter.getData().get(random).getUsername(), userIconAdapter.getData().get(random).getAvatar(), new LiveLuckyAudienceListener(this));
                    mRlSvga.setVisibility(View.GONE);
                    mRlLuckP.setVisibility(View.VISIBLE);
                    tvLuckUserName.setText("");
                    btnExtractLian.setText("");
                    btnExtractLian.setVisibility(View.GONE);
                    mTvLuckResult.setText("");
                    extractState = "0";
                }
            } else {
                int size2 = userIconAdapter.getData().size();
                if (size2 == 0) {
                    ToastUtil.showToastAlways(this, "当前派对没有人");
                    return;
                }
                int random2 = (int) (Math.random() * size2);
                liveApi.sendLuckAudience(roomId, UserSession.getToken(), userIconAdapter.getData().get(random2).getUserId(), userIconAdapter.getData().get(random2).getUsername(), userIconAdapter.getData().get(random2).getAvatar(), new LiveFirstLuckyAudienceListener(this));
            }
        } else {
            ToastUtil.showToastAlways(this, "\u8bf7\u5148\u65ad\u5f00\u8fde\u9ea6\uff0c\u624d\u80fd\u5f00\u59cb\u5a31\u4e50\u6d3b\u52a8\u54e6~");
        }
    }

    /**
     * Tells the server the room activity has closed.
     */
    public void stopLianMai() {
        liveApi.sendCloseRoomActivity(roomId, UserSession.getToken(), new LiveCloseListener(this));
    }

    /**
     * Closes an active link on the server first: multi-room through the multi-room guest's invite,
     * single-room through the current invite. It then requests VIP info, releases views, players
     * and publishing, resets the camera and audio effects, stops sound-level monitoring and goes
     * to the main screen.
     */
    public void finishLive() {
        if (liveApi != null) {
            if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom && currentInvite2 != null) {
                liveApi.sendCloseRoomMicDirect(UserSession.getToken(), UserSession.getUserId(), currentInvite2.getUser_id(), new LiveFinishLiveMessageListener(this));
            } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom && currentInvite != null) {
                liveApi.sendCloseMic(UserSession.getToken(), UserSession.getUserId(), currentInvite.getUser_id(), new LiveActivityMessageListener(this));
            }
        }
        if (logger != null) {
            logger.requestVipInfo("LiveActivity", roomId);
        }
        releaseViewLive();
        releaseAllMedia();
        stopPublish2();
        zegoLiveRoom.setFrontCam(true);
        zegoLiveRoom.enableLoopback(false);
        ZegoAudioProcessing.enableVirtualStereo(false, 0);
        ZegoAudioProcessing.enableReverb(false, ZegoAudioReverbMode.LARGE_AUDITORIUM);
        ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
        ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
        zegoLiveRoom.enableSpeaker(true);
        ZegoSoundLevelMonitor.getInstance().stop();
        LogUtils.a("finish   Live pc 44444");
        goToMainActivity();
    }

    /**
     * Picks up to six random users, or all of them when fewer than six, and sends them as a
     * self-introduction round. Nothing is sent while a link is active or when banner is null.
     */
    public void startSelfIntro() {
        int size = userIconAdapter.getData().size();
        if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            audienceUsers.clear();
            // picks up to 6 audience user ids for the self-introduction round
            String subListUserIds = buildRandomUserIds(6, size, userIconAdapter.getData());
            if (banner != null) {
                liveApi.sendSelfIntroductionRandomUsers(roomId, UserSession.getToken(), banner, subListUserIds, new LiveIntroductionUsersMessageListener(this));
            }
        } else {
            ToastUtil.showToastAlways(this, "\u8bf7\u5148\u65ad\u5f00\u8fde\u9ea6\uff0c\u624d\u80fd\u5f00\u59cb\u81ea\u6211\u4ecb\u7ecd\u6d3b\u52a8\u54e6~");
        }
    }

    /**
     * Appends the users and shows the new total as the watch count.
     */
    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> dataBeans) {
        userIconAdapter.addData(dataBeans);
        setWatchNum(userIconAdapter.getData().size());
    }

    @Override
    public void onVoiceMessage(String id) {
        // The id arrives as text and is parsed to the effect number, then played on the UI thread.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(id)));
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> mList) {
        if (playBillWindow != null) playBillWindow.setPlayBillList(mList);
    }

    @Override
    public void onZone() {
        // Hides the input bar and schedules message 300 on presenter two seconds later.
        setBottomBarVisible(false);
        presenter.sendEmptyMessageDelayed(300, 2000L);
    }

    /**
     * Opens the music library. On first creation the current song goes in as arguments; later it
     * is passed through setCurrentSong. The flags mark audience song switching, chorus mode and
     * whether a link is active before showing.
     */
    private void showSunMusicDialog(boolean audienceSwitchSong) {
        if (musicLibDialog == null) {
            musicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(songName)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", songId);
                bundle.putString("song_name", songName);
                bundle.putString("song_singer", songSinger);
                musicLibDialog.setArguments(bundle);
            }
        } else {
            musicLibDialog.setArguments(null);
            musicLibDialog.setCurrentSong(songId, songName, songSinger);
        }
        musicLibDialog.setRestricted(audienceSwitchSong);
        musicLibDialog.setLoaded(false);
        musicLibDialog.setBusy(isChorusMode());
        musicLibDialog.setStopped(lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom);
        musicLibDialog.setDismissListener(new LiveMusicLibListener(this));
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    /**
     * Sends a mic invite to a user and, as in the self-introduction flow, enables the next
     * introduction entry unless the current one is the last.
     */
    final void sendInviteMai(String userId) {
        Log.d("LiveActivity", "sendInviteMai: userId=" + userId);
        liveApi.sendInviteMic(UserSession.getUserId(), UserSession.getUserName(), UserSession.getToken(), userId, new LiveConnectMessageListener(this));
        if (audienceEnabled != null) {
            if (audienceUsers.size() != 0) {
                if (flowerCount != audienceUsers.size() - 1) {
                    audienceEnabled[flowerCount + 1] = true;
                }
            }
        }
    }

    /**
     * 展示吹蜡烛图案
     */
    private void showCakeTip(int type) {
        switch (type) {
            case 1:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(R.mipmap.show_candlehen);
                break;
            case 2:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(R.mipmap.blow_candlehen);
                break;
        }
        presenter.postDelayed(() -> cakeTip.setVisibility(View.INVISIBLE), 700L);
    }

    /**
     * The first recipient is built from the host's fields (giftId, avatar, chorusLyricUrl),
     * followed by every room user. A new window is created per call.
     */
    public void showPresentWindow(boolean isGive) {
        List<RoomUserBean.DataBean> data1 = new ArrayList<>();
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(giftId, avatar, chorusLyricUrl);
        data1.add(dataBean);
        data1.addAll(userIconAdapter.getData());
        presentWindow = new LivePresentWindow(this, bgMusicName, isGive, roomNo, data1, giftId, "1".equals(musicPath), giftId);
        presentWindow.setPresentListener(new PayResultListener(this));
        presentWindow.showAt(mRelativeLayoutAll);
    }

    @Override
    public void showMaiUsers(String streamId, boolean userCountDown, @Nullable List<MaiUserBean.DataBean> data) {
        // Opens the waiting-list dialog only when the presenter flags a countdown.
        if (userCountDown) {
            showLianMaiDialog(data);
        }
    }

    /**
     * Shows the countdown number and fades it in, or hides it when bapinReady is set.
     */
    @Override
    public void onCode(int code) {
        if (mCountDownTxtv != null) {
            mCountDownTxtv.setVisibility(View.VISIBLE);
            mCountDownTxtv.setText(String.valueOf(code));
            if (!bapinReady)
                ViewAnimUtils.fadeIn(mCountDownTxtv);
            else
                mCountDownTxtv.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and hides the side view only if it is showing, and puts the preview back in the big
     * view.
     */
    public void resetRightView() {
        if (mRightViewLive.getVisibility() == View.VISIBLE) {
            mRightViewLive.reset();
            mStartChours.setVisibility(View.GONE);
            mRightViewLive.setVisibility(View.GONE);
            zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
            mBigViewLive.setRightCloseViewVISIBLE(false);
        }
    }

    @Override
    public void onInviteUpdate(InviteEntity entity) {
        Log.e("LiveActivity", "onInviteMicMsgReceived: " + entity.getMsg_type());
        // A new invite window opens only when no link is active; otherwise the invite is ignored.
        runOnUiThread(() -> {
            if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
                showMaiWindow(mRelativeLayoutAll, entity);
            }
        });
    }

    public void showWelcomeGif() {
        Log.i("sendWelcomeGif", "ifShowAnim() data.size() : " + giftQueue.size());
        if (giftQueue.size() > 0) {
            showGiftAnim(giftQueue.get(0), false);
        }
    }

    /**
     * Starts showing a guest from another room. The guest's stream id is "s-" plus their user id.
     * That stream plays in the side view, the state becomes MultiRoom and chorus and background
     * music stop. A current invite is rebuilt from the guest, and chorus rooms start publishing
     * here, since login skipped it.
     */
    public void acceptInvite(InviteEntity entity) {
        currentInvite2 = entity;
        anchorFlag = currentInvite2.getUser_id();
        currentStreamId2 = currentInvite2.getUsername();
        guestRoomNo = entity.getRoomNo();
        currentInviteId = "s-" + entity.getUser_id();
        mShowAllView.setVisibility(View.VISIBLE);
        mRightViewLive.setVisibility(View.VISIBLE);
        mRightViewLive.setStreamID(currentInviteId);
        mRightViewLive.setAuser_id(entity.getUser_id());
        mRightViewLive.setSwitchCameraVisibility(false);
        mRightViewLive.setMaskVisibility(false);
        mStartChours.setVisibility(View.GONE);
        mRightViewLive.setBottomUserName(currentStreamId2);
        mRightViewLive.setRightUserNameVisibility(true);
        mBigViewLive.setLeftUserNameVisibility(true);
        mBigViewLive.setRightCloseViewVISIBLE(true);
        boolean startPlaying = zegoLiveRoom.startPlayingStream(currentInviteId, mRightViewLive.getTextureView());
        zegoLiveRoom.setViewMode(1, currentInviteId);
        LogUtils.a("onSendButtonClicked  onSureClicked startplaying : " + startPlaying);
        lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
        stopMusic();
        pauseMusicPlayer();

        currentInvite = new InviteEntity();
        currentInvite.setUser_id(anchorFlag);
        currentInvite.setUsername(currentStreamId2);
        if (isChorusMode()) publishStream();
        zegoLiveRoom.enableCamera(true);
        mBigViewLive.setMaskVisibility(false);
        tv_nopreview.setVisibility(View.GONE);
        mShowAllView.setVisibility(View.VISIBLE);
        mRlPlayBill.setVisibility(View.GONE);
    }

    /**
     * Type 18 reports volume raised, and sendVoiceControlDown sends type 17 for lowered. Both
     * carry the slider progress to roomId.
     */
    public void sendVoiceControlUp(int progress) {
        BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
        baPingChatMessage.setType(18);
        baPingChatMessage.setVoiceControlProgress(progress);
        ContentApi.sendRoomMessage("LiveActivity", 0, roomId, UnescapedGsonUtils.toJson(baPingChatMessage), new LiveActivityVoiceControlListener(this));
    }

    public void sendVoiceControlDown(int progress) {
        BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
        baPingChatMessage.setType(17);
        baPingChatMessage.setVoiceControlProgress(progress);
        ContentApi.sendRoomMessage("LiveActivity", 0, roomId, UnescapedGsonUtils.toJson(baPingChatMessage), new VoiceControlCallback(this));
    }

    /**
     * Plays the countdown drawable, pausing background music, and starts the chorus track once
     * every frame has played. For three 1000 ms frames the track starts after 3000 ms. The delayed
     * step returns if the view has been unbound.
     */
    public void startChorusTimer(int mType) {
        if (mIvChorusTimer == null) return;
        chorusPaused = false;
        chorusFinished = false;
        pauseMusicPlayer();
        mIvChorusTimer.setVisibility(View.VISIBLE);
        AnimationDrawable anim = (AnimationDrawable) mIvChorusTimer.getBackground();
        anim.start();
        int animTimeLong = 0;
        for (int i = 0; i < anim.getNumberOfFrames(); i++) {
            animTimeLong = animTimeLong + anim.getDuration(i);
        }
        // start the chorus once the countdown animation has played through
        new Handler().postDelayed(() -> {
            if (mIvChorusTimer == null) return;
            mIvChorusTimer.setVisibility(View.GONE);
            playChorusMusic(mType, true, chorusTag);
        }, animTimeLong);
    }

    /**
     * Stops any running effect first so only one effect sounds at a time. IDs 1 to 9 map to
     * sound_effects01 to 09; any other value leaves the released player's field empty and plays
     * nothing.
     */
    public void playSoundEffect(@RawRes int loadSoundID) {

        if (null != effectPlayer) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }

        switch (loadSoundID) {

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
     * Opens the recharge dialog, stores the balance and closes any open gift panel.
     */
    @Override
    public void recharge(String balance) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance doAdd  currentBalance : " + this.balance);
        if (null != giftWindow) {
            giftWindow.dismiss();
        }

    }

    @Override
    public void onQuit() {

        // Marks the lucky draw as finished.
        luckyDrawDone = true;

    }


    @Override
    public void onSwitch(boolean enable) {
        //关闭美颜
        isBeautyOn = false;
        tags.d();
    }

    /**
     * Agreed room-to-room links arrive here through onAgreeRoomMic and start showing the guest.
     */
    @Override
    public void onInviteRevoked(InviteEntity pb) {
        runOnUiThread(() -> {
            acceptInvite(pb);
        });
    }

    /**
     * Pulses the title's alpha and size over 1.2 s cycles that repeat without end.
     */
    public void showBaTitle(String msg) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(msg);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1, 0.4F, 1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1, 0.2F, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1, 0.2F, 1);
        animator1.setRepeatCount(-1);
        animator.setRepeatCount(-1);
        animator2.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator).with(animator2);
        animatorSet.setDuration(1200);
        animatorSet.start();
        animatorSet.addListener(new LiveAnimatorListener(this));

    }


    /**
     * Drops the queued songs, leaves chorus mode and points the current song at the given track.
     */
    public void resetSongState(final String mp3Url, boolean z) {
        if (songList != null) {
            songList.clear();
        }
        chorusMode = false;
        hostMessage = "";
        currentSongUrl = mp3Url;
    }


    /**
     * Drops the finished gift, hides the GIF and starts the next queued one.
     */
    @Override
    public void onRefresh2() {
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);

        }

        giftAnim.setVisibility(View.GONE);
        giftAnimating = false;

        showWelcomeGif();

    }

    /**
     * The stream extra info becomes "1" for type 1 and "2" for anything else, and the room data
     * request follows.
     */
    final void updateStreamMode(final int type, final int isAnchor) {
        zegoLiveRoom.updateStreamExtraInfo(type == 1 ? "1" : "2");
        liveApi.requestRoomData(type, isAnchor, "", new LiveRoomDataMessageListener(this));

    }

    /**
     * Handles a user leaving the room. It removes the user from the waiting list and the avatar
     * list and refreshes the counts. It also tells the server the introduction member left (type
     * "5") and marks the lucky draw as exited when that panel is open.
     */
    private void removeUser(String userId) {


        if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {

            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean next = iterator.next();
                // Only the first waiting entry for this user is removed.
                if (userId.equals(next.getUserId())) {
                    paiMaiDialog.notifyMaiEnded(next);
                    iterator.remove();
                    if (paiMaiDialog.getAdapter() != null) {
                        paiMaiDialog.getAdapter().notifyDataSetChanged();
                    }

                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }


        // Every avatar entry with this id is removed, duplicates included.
        Iterator<RoomUserBean.DataBean> iterator = userIconAdapter.getData().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean next = iterator.next();
            if (next.getUserId().equals(userId)) {
                iterator.remove();
            }
        }

        setWatchNum(userIconAdapter.getData().size());
        Log.e("LiveActivity", "iconRemove: " + userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();

        if (popupWindow != null) {
            popupWindow.refresh();
        }

        if (autoAccept) {
            requestLianMai(anchorName2, "5");
        }

        if (canExtract && !TextUtils.isEmpty(extractRightId) && !bannerUrl.equals("")) {
            extractState = "5";
            btnExtractLian.setText("已退出");
            btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
            btnExtractLian.setClickable(false);
            mRlRandomAudience.setVisibility(View.VISIBLE);
            mTvExtractAudience.setVisibility(View.VISIBLE);
            mTvExtractAudience.setText("继续抽取");
        }

    }

    private void setLrcVisibility(int i) {
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(i);
            mCloseMusic.setVisibility(i);
        }
    }

    /**
     * An empty banner is ignored, so the previous value stays.
     */
    @Override
    public void showHostResult(String bannerUrl) {
        if (!bannerUrl.equals("")) {
            this.banner = bannerUrl;
        }
    }

    private void onMixStreamResult(int stateCode, String mixStreamId, HashMap<String, Object> hashMap) {
        // The sequence number defaults to -1 when the mixer sends no extra data.
        int intValue = -1;
        if (hashMap != null) {
            intValue = ((Integer) hashMap.get("mixConfigSeq")).intValue();
        }
        if (stateCode == 0) {
            // Only a successful mix (state 0) is logged and published; failures are ignored here.
            ViewLive findViewLiveByStreamId = findViewLiveByStreamId(currentStreamId);
            List<String> extractPlayUrls = extractPlayUrls(hashMap);
            if (extractPlayUrls.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + stateCode + intValue);
            } else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + extractPlayUrls.get(0) + intValue);
            }
            // The extra info is published only when the stream view is found and both URLs exist.
            // Index 0 goes out as "Hls" and index 1 as "rtmp", e.g.
            // {"first":"true","mixStreamID":mixStreamId,"Hls":url0,"rtmp":url1}.
            if (findViewLiveByStreamId != null && extractPlayUrls.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + extractPlayUrls.get(1) + intValue);
                setUserNames(extractPlayUrls);
                Map<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("first", String.valueOf(true));
                hashMap2.put("mixStreamID", mixStreamId);
                hashMap2.put("Hls", extractPlayUrls.get(0));
                hashMap2.put("rtmp", extractPlayUrls.get(1));
                String json = new Gson().toJson(hashMap2);
                zegoLiveRoom.updateStreamExtraInfo(json);
            }
        }
    }

    /**
     * A refused room-to-room link arrives here through onRefuseRoomMic. It shows the refusal
     * dialog and frees the link state.
     */
    @Override
    public void onInviteExpired(InviteEntity pb) {
        runOnUiThread(() -> {
            showLianMaiDialog(pb);
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
    }

    @Override
    public void onRefresh() {
        // Clears the luck and introduction panels when the room activity closes and resets the
        // draw state to "0".
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.GONE);
            mRlSvga.setVisibility(View.GONE);
            tvLuckUserName.setText("");
            btnExtractLian.setText("");
            mTvLuckResult.setText("");
            toggleLuckyPanel(false);
            extractState = "0";
            audienceUsers.clear();
        });
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> list) {
        // Only the first page is reversed. The counter then moves to 2, and later pages are left
        // as they are.
        if (currentPage == 1) {
            currentPage++;
            Collections.reverse(list);

        }

    }

    /**
     * Shows the incoming room invite unless the activity is gone or the side view is unbound. An
     * already-added dialog is dismissed before it is shown again.
     */
    public void showTvLianMaiDialog(InviteEntity inviteEntity) {

        if (!LiveNavigator.isActivityGone(this)) {

            if (mRightViewLive == null) {
                return;
            } else {
                if (tvLianMaiDialog == null) {
                    tvLianMaiDialog = new TvLianMaiDialog();
                }
                tvLianMaiDialog.setInvite(inviteEntity);
                tvLianMaiDialog.setDismissListener(new LiveInviteCallback(this));
                tvLianMaiDialog.setDialogListener(fragment -> {

                });
                if (tvLianMaiDialog.isAdded()) {
                    tvLianMaiDialog.dismiss();
                }
                tvLianMaiDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
            }

        }
    }
    /**
     * Creates the UI handler and the colour task that shares a Random with it.
     */
    public void initHandlers() {
        uiHandler = new Handler();
        Random random = new Random();
        hideRunnable = new RainbowColorTask(this, random);
    }


    /**
     * Adds one chat line to the barrage only; appendSendMessage handles the list.
     */
    public void addChatMessage(SendMsgEntity messageEntity) {//聊天室消息

        ChatMessage ChatMessage = new ChatMessage(0, 0, messageEntity.getAvatar(), messageEntity.getUsername(), messageEntity.getContent());
        barrageAdapter.addItem(ChatMessage);

    }


    @Override
    public void onLoginSuccess() {

        runOnUiThread(() -> {
            refreshMsgRedDot();
        });

    }

    @Override
    public void onMemberJoined(String userId) {
        // Join events for the host's own id are ignored.
        Log.d("1223", "onMemberJoined: 聊天室加入新成员" + userId + "," + roomId);
        if (userId.equals(UserSession.getUserId())) {
            return;
        } else {
            runOnUiThread(() -> addChatMember(userId));
        }

    }


    /**
     * Adds a joining member from the local member cache, with an avatar, a barrage line and a join
     * line in the list. When the member is not cached, the presenter's leaveRoom request is issued
     * with the user id instead.
     */
    private void addChatMember(String userId) {

        Log.d("1223", "getChatRoomMember: " + userId);
        isMemberInRoom = LivingMemberStore.hasLivingMember(userId);
        if (!isMemberInRoom) {
            logger.leaveRoom("LiveActivity", userId);
        } else {
            LivingMemBerAbout livingMemBerAbout = LivingMemberStore.getLivingMember(userId);
            RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(livingMemBerAbout.getUser_id(), livingMemBerAbout.getAvatar(), livingMemBerAbout.getUser_name());
            userIconAdapter.addData(dataBean);
            userIconAdapter.notifyDataSetChanged();
            setWatchNum(userIconAdapter.getData().size());

            if (popupWindow != null) {
                popupWindow.refresh();
            }

            SendMsgEntity messageEntity = new SendMsgEntity(livingMemBerAbout.getUser_id(), livingMemBerAbout.getUser_name(), livingMemBerAbout.getAvatar(), getString(R.string.inroom), "");
            messageEntity.setUserType(0);
            addChatMessage(messageEntity);
            appendSendMessage(messageEntity);
        }

    }

    //霸屏消息转为聊天消息
    private void appendBaScreenMessage(BaScreenMsg msg) {
        SendMsgEntity messageEntity = new SendMsgEntity();
        if (firstLoad) {
            messageEntity.setUsername(UserSession.getUserName());
            messageEntity.setAvatar(UserSession.getAvatar());
            messageEntity.setUserId(UserSession.getUserId());
            messageEntity.setUserType(1);
        } else {
            messageEntity.setUsername(msg.getFromName());
            messageEntity.setAvatar(msg.getFromAvatar());
            messageEntity.setUserId(msg.getFromId());
            messageEntity.setUserType(2);
        }
        BaPingChatMessage chatMessage = new BaPingChatMessage();
        chatMessage.setTime(String.valueOf(msgTimeMillis));
        chatMessage.setUri(msg.getImgPath());
        messageEntity.setContent(new Gson().toJson(chatMessage));
        appendSendMessage(messageEntity);
    }


    /**
     * Formats the count with the person suffix; 12 becomes the "12" text the formatter builds.
     */
    private void setWatchNum(int size) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(Integer.toString(size), false, this));
    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {
        if (playBillWindow != null) {
            playBillWindow.setCategories(list);
        }
    }


    /**
     * The dialog is created once with the room and order ids, and every request is queued on it
     * before showing.
     */
    private void showPaiMaiDialog(PaiMaiListBean item) {
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiDialog();

            Bundle arg = new Bundle();
            arg.putString("roomId", roomId);
            arg.putString("orderId", orderId);

            paiMaiDialog.setArguments(arg);
        }

        // The item is queued before showing. An open queue stays open and shows the new request;
        // a closed one is shown.
        paiMaiDialog.addApplyMai(item);

        paiMaiDialog.showSafely(getSupportFragmentManager());
        paiMaiDialog.setControlListener(new LivePaiMaiCallback(this));
        paiMaiDialog.setApplyListener(new LivePaiMaiDialogCallback(this, item));

    }

    /**
     * Clears every scene: hides the animation layer, removes the scene messages, resets the candle
     * and landscape flags and stops the tree video and frame animator. Background music resumes
     * only when chorus is off.
     */
    @Override
    public void onInvite() {

        llAnim.setVisibility(View.GONE);
        animShowing = false;
        clearHandlerMessages();
        candleOn = false;
        landscape = false;
        closeAnim.setVisibility(View.INVISIBLE);
        if (hidden) {
            ivMakingWish.setVisibility(View.GONE);
        } else {
            ivMakingWish.setVisibility(View.GONE);
        }

        ivStar.setVisibility(View.GONE);
        if (!chorusMode) {
            resumeMusicPlayer();
        }
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.GONE);

        rlCandle.setVisibility(View.INVISIBLE);
        musicController.stop();
    }

    /**
     * Marks a guest from this room as linked. The camera comes on, and background music pauses. In
     * the introduction round, type "2" is sent when the same member links again; otherwise type
     * "3" goes to the previous member, who is then replaced. The draw button shows linked while
     * the luck panel is open, and the state becomes SingleRoom.
     */
    final void executeAgreeLianMai(String userId) {
        Log.d("LiveActivity", "executeAgreeLianMai: " + userId);

        if (!cameraMuted) {
            zegoLiveRoom.enableCamera(true);
            mBigViewLive.setMaskVisibility(true);
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
        }
        pauseMusicPlayer();

        cachedText = userId;
        if (autoAccept) {
            if (anchorName2 != null && anchorName2.equals(cachedText)) {
                requestLianMai(anchorName2, "2");
            } else {
                requestLianMai(anchorName2, "3");
                anchorName2 = cachedText;
            }
        }

        if (canExtract && !bannerUrl.equals("") && !extractRightId.equals("")) {
            extractState = "2";
            btnExtractLian.setText("连麦中");
            btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
            btnExtractLian.setClickable(false);
        }


        lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
        mBigViewLive.setMaskVisibility(false);
        tv_nopreview.setVisibility(View.GONE);
        mShowAllView.setVisibility(View.VISIBLE);
        mRlPlayBill.setVisibility(View.GONE);
        zegoLiveRoom.enableCamera(true);
    }

    /**
     * 输入法的显示与隐藏
     */
    public void toggleInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (barVisible) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void delayThenRefresh(String mp3Url, boolean z) {
        new Handler().postDelayed(() -> {
        }, 500L);
    }

    /**
     * 收到官方消息
     */
    @Override
    public void onSystemMessage(String message) {
        // Adds the official line to the chat list under the host's avatar with an empty name and
        // scrolls to it.
        runOnUiThread(() -> {
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserType(0);
            sendMsgEntity.setUsername("");
            sendMsgEntity.setUserId(UserSession.getUserId());
            sendMsgEntity.setContent(message);
            messageAdapter.addData(sendMsgEntity);
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
            // The official message is also passed to the presenter's sendRoomTotal().
            liveApi.sendRoomTotal(message, new LiveMessageCallback(this));
        });
    }

    /**
     * 收到合唱请求
     */
    public void showChorusRequest(ChorusMusicEntity music) {
        if (receiveChorusDialog == null) {
            receiveChorusDialog = new ReceiveChorusRequestDialog();
        }
        receiveChorusDialog.setMusic(music);
        receiveChorusDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        receiveChorusDialog.setDismissListener(new ChorusRequestListener(this));
    }

    /**
     * 展示欢迎嘉宾的礼物动画
     */
    @Override
    public void onRoomClosed() {
        // Queues nothing; the welcome gift plays directly as a local gift, so its end does not pop
        // giftQueue.
        runOnUiThread(() -> {
            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_small("https://resources.partyapp.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.partyapp.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
            emGiftEntity.setGift_num("1");
            showGiftAnim(emGiftEntity, true);
        });
    }

    /**
     * 回应邀请被对方拒绝
     */
    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        // A closed room-to-room link arrives here through onCloseRoomMic.
        runOnUiThread(this::handleLianMaiDisconnect);
    }

    /**
     * 余额是否更新
     *
     * @param messageEvent code==200 表示更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage messageEvent) {
        // A successful recharge (code 200) reloads the category data.
        if (messageEvent.getCode() == 200) {
            logger.requestCategory("LiveActivity");
        }
    }

    /**
     * 用户被抱上麦
     */
    public void showLianMaiDialog(InviteEntity inviteEntity) {
        // The dialog is created once and dismissed before reshowing when already added.
        if (tvLianRefuseDialog == null) {
            tvLianRefuseDialog = new TvLianRefuseDialog();
        }
        tvLianRefuseDialog.setInviteEntity(inviteEntity);
        if (tvLianRefuseDialog.isAdded()) {
            tvLianRefuseDialog.dismiss();
        }
        tvLianRefuseDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * 设置大屏布局
     *
     * @param isVertical true 则麦2铺满、麦1缩小到右侧，否则麦1、麦2左右各占一半
     */
    public void setBigScreenLayout(boolean isVertical) {
        if (isVertical) {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRightViewLive.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 300), DensityUtils.dp2px(this, 170));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            mBigViewLive.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            mBigViewLive.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
            mRightViewLive.setLayoutParams(layoutParams1);
        }
    }

    /**
     * 是否合唱模式
     */
    public boolean isChorusMode() {
        return categoryId == 21 || liveType.equals("畅享合唱");
    }

    /**
     * 主播断开了连麦
     */
    public void handleLianMaiDisconnect() {
        ToastUtil.showToastAlways(LiveActivity.this, "对方已断开了连麦");
        stopMyStream(StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()));
        // Only the first matching entry is removed, and the loop stops right after.
        for (ZegoMixStreamInfo streamInfo : mixStreamList) {
            if (StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()).equals(streamInfo.streamID)) {
                mixStreamList.remove(streamInfo);
                break;
            }
        }
        if (isChorusMode()) {
            stopPublish2();
            mShowAllView.setVisibility(View.GONE);
            mBigViewLive.reset();
        }
        startMixStream();
        mStartChours.setVisibility(View.GONE);
        mRightViewLive.reset();
        currentInviteId = null;
        currentInvite2 = null;
        lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        if (ivMuisc != null) {
            ivMuisc.setVisibility(View.GONE);
        }

        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
        mBigViewLive.setRightCloseViewVISIBLE(false);
    }

    /**
     * 重置吧牌展示
     */
    @Override
    public void onPrepare() {
        chatEnabled = false;
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);// 界面上的ba牌
        resetTemplate();
        if (!TextUtils.isEmpty(lastSongName)) {
            //停止当前的svga动画
            lastSongName = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
        if (!TextUtils.isEmpty(chorusArtist)) {
            resetMusicState();
        }
    }

    /**
     * 加载新的背景图片、样式
     */
    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> list) {
        if (null != playBillWindow) {
            playBillWindow.setAlbumList(list);
        }
    }

    /**
     * 显示吧牌
     */
    void showBaScreen(BaScreenMsg msg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        ivTemplate.setAlpha(0f);
        showScreenImage(msg, true);
        if (!TextUtils.isEmpty(msg.getTitle())) {
            //设置标题
            showBaTitle(msg.getTitle());
        }
    }

    /**
     * 对方关闭了连麦
     */
    @Override
    public void onInviteTimeout(InviteEntity inviteEntity) {
        Log.e("LiveActivity", "onCloseMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            ToastUtil.showToastAlways(LiveActivity.this, "对方已断开连麦");
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
            stopMyStream(StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()));
            resetRightView();
            stopMusic();//关掉音乐
            resumeMusicPlayer();//恢复背景音乐

            //-- 合唱
            if (isChorusMode()) {
                stopPublish2();
                mBigViewLive.reset();
            }
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean listBean = iterator.next();
                    if (listBean.getUserId().equals(inviteEntity.getUser_id())) {
                        paiMaiDialog.notifyMaiEnded(listBean);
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
            if (autoAccept) {
                requestLianMai(anchorName2, "3");
            }
            if (canExtract && !TextUtils.isEmpty(extractRightId) && !bannerUrl.equals("")) {
                extractState = "3";
                //修改按钮状态
                btnExtractLian.setText("已参与");
                btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }
        });
    }


    /**
     * Starts this screen with the four extras under the same keys initData reads.
     */
    public static void launch(Context context, String roomNo, String PushUrl, String LIVE_TITLE, String liveType) {
        Intent intent = new Intent(context, LiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        bundle.putString("PushUrl", PushUrl);
        bundle.putString("LIVE_TITLE", LIVE_TITLE);
        bundle.putString("LIVE_TYPE", liveType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 主播信息查询
     */
    public void loadAnchorUserInfo(String streamId) {
        LogUtil.logDebug("LiveActivity", "getAnchorUserInfo " + " mStreamID : " + streamId);
        if (logger != null && !TextUtils.isEmpty(streamId)) {
            if (streamId.length() > 2) {
                liveTitleText = streamId;
                String user_id = streamId.substring(2);
                LogUtil.logDebug("LiveActivity", "getAnchorUserInfo " + " userId : " + user_id + " roomId : " + roomId);
                logger.requestUserDetail("LiveActivity", roomId, user_id, new LiveAnchorInfoCallback(this));

            }
        }
    }

    /**
     * 下麦状态监听
     */
    @Override
    public void onCode2(int state) {
        if (state != 0) {
            showErrorCode(state);
        }
        goToMainActivity();
    }

    /**
     * 红包消息回调
     */
    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        if (!bapinPlaying) {
            if (!redBaoEntity.getUser_id().equals(UserSession.getUserId())) {
                SendMsgEntity sendMsgEntity = new SendMsgEntity(redBaoEntity.getUser_id(),
                        redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(),
                        "2");
                sendMsgEntity.setUserType(0);
                sendMsgEntity.setMsgType(redBaoEntity.getMsg_type());
                appendSendMessage(sendMsgEntity);
            }
            if (this.redPacketDialog != null && this.redPacketDialog.isShowing()) {
                this.redPacketDialog.dismiss();
            }
            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);
            showRedPacketAnim();
            showRedPacket(redBaoEntity);
        }
    }

    /**
     * 展示红包消息
     */
    private void showRedPacket(RedBaoEntity redBaoEntity) {
        try {
            redPacketsView.startRain();
            bapinPlaying = true;
            ivMakingWish.setVisibility(View.GONE);
            presenter.removeMessages(2000);
            presenter.sendEmptyMessageDelayed(2000, 6000);
            redPacketsView.setOnRedPacketClickListener(bitmap -> {
                if (bitmap.isRealRed) {
                    if (this.redPacketDialog == null) {
                        this.redPacketDialog = new ChaiHongbaoDialog(this, redBaoEntity);
                        final WindowManager.LayoutParams layoutParams = this.redPacketDialog.getWindow().getAttributes();
                        layoutParams.width = DensityUtils.dp2px(this, 300);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        this.redPacketDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        redPacketDialog.bindRedBao(redBaoEntity);
                    }
                    redPacketDialog.openRedBao(redId -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        param.setExt(new LiveReceiveRedParam.ExtBean(roomId, redId, UserSession.getUserId()));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomNo));
                        ApiClient.getTestApi().getLiveReceiveRed(param).enqueue(new LiveRedPacketCallback(this));
                    });
                    // A hidden red packet layer skips showing the dialog; the claim callback is
                    // still installed.
                    if (isRedPacketHidden) {
                        return;
                    }
                    if (!redPacketDialog.isShown()) {
                        redPacketDialog.show();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 使用MediaPlayer播放raw默认文件
     */
    private void playRawSound(int id) {
        try {
            if (mediaPlayer2 == null) {
                mediaPlayer2 = new MediaPlayer();
            } else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            //得到资源
            AssetFileDescriptor file = getResources().openRawResourceFd(id);
            try {
                mediaPlayer2.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            //设置不重复播放
            mediaPlayer2.setLooping(false);
            //准备播放
            mediaPlayer2.setOnPreparedListener(mp -> {
                //开始播放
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
     * Builds a chat line from a text message's body and sender attributes. The message reaches
     * onTextMessageReceived from onMessageReceived on the UI thread.
     */
    public void onTextMessageReceived(EMMessage textMessage) {
        String message = ((EMTextMessageBody) textMessage.getBody()).getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        // As in the other rooms, a text without its sender's avatar and name is no chat line: a
        // like carries neither and only floats a heart (onMessageReceived).
        try {
            sendMsgEntity.setAvatar(textMessage.getStringAttribute("avatar"));
            sendMsgEntity.setUsername(textMessage.getStringAttribute("username"));
        } catch (HyphenateException e) {
            return;
        }
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUserId(textMessage.getFrom());
        sendMsgEntity.setContent(message);
        // The same text goes to both the barrage adapter and the message list, shown under the
        // sender's avatar and name.
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageAdapter.addItem(chatMessage);
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);

    }

    /**
     * Stopping the host's own stream clears bapinRunning, so stopPublish2 will not stop twice. The
     * view reset then runs for any stream.
     */
    void onStreamStopped(int errorCode, String streamID) {
        if (streamID.equals(currentStreamId)) {
            bapinRunning = false;
        }
        resetLianmaiView(streamID);
    }

    /**
     * 更新排行榜
     */
    public void updateRankList(List<RankData> data) {
        LogUtils.a("RankData  refreshRankList : " + data);
        if (data == null || data.isEmpty()||mRank1NameTextView==null) {
            return;
        }
        mRank1NameTextView.post(() -> {
            if (data == null || data.isEmpty()|| mRank1NameTextView == null) {
                return;
            }
            int maxLength = data.size();
            for (int i = 0; i < maxLength; i++) {
                RankData rankData = data.get(i);
                if (rankData == null) {
                    continue;
                }
                String avater = rankData.getAvatar();
                String rank = rankData.getRank();
                if ("1".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        ImageLoader.loadUrlWithOptions(mRank1ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank1NameTextView.setText(rankData.getUsername());
                } else if ("2".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        ImageLoader.loadUrlWithOptions(mRank2ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank2NameTextView.setText(rankData.getUsername());
                } else if ("3".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        ImageLoader.loadUrlWithOptions(mRank3ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank3NameTextView.setText(rankData.getUsername());
                }
            }
        });
    }

    /**
     * 流是否已经在麦1或者麦2播放
     *
     * @param streamIDToTest 测试流ID
     * @return true则已经在播放
     */
    public boolean isStreamDisplayed(String streamIDToTest) {
        if (TextUtils.isEmpty(streamIDToTest) || mBigViewLive == null) {
            return true;
        } else {
            return streamIDToTest.equals(mBigViewLive.getStreamID()) || streamIDToTest.equals(mRightViewLive.getStreamID());
        }
    }

    /**
     * Only sources wider than tall change the matched view; both branches set fill mode 1 and the
     * same tip state.
     */
    protected void adjustViewMode(String streamId, int width, int height) {
        if (width > height) {
            ViewLive ivLocalViewBottom = findViewLiveByStreamId(streamId);
            if (ivLocalViewBottom == null) {
                return;
            }
            int measuredHeight = ivLocalViewBottom.getHeight();
            int measuredWidth = ivLocalViewBottom.getWidth();
            if (measuredWidth < measuredHeight) {
                ivLocalViewBottom.updateTipState(true, 1);
                zegoLiveRoom.setViewMode(1, streamId);
            } else {
                ivLocalViewBottom.updateTipState(true, 1);
                zegoLiveRoom.setViewMode(1, streamId);
            }
        }
    }

    /**
     * Takes the first HLS URL, then the first RTMP URL, from the mixer's data. The list can hold
     * zero, one or two entries, with HLS first when present.
     */
    protected List<String> extractPlayUrls(HashMap<String, Object> info) {
        List<String> urls = new ArrayList<>();
        if (info != null) {
            String[] useableHlsList = (String[]) info.get("hlsList");
            if (useableHlsList != null && useableHlsList.length > 0) {
                urls.add(useableHlsList[0]);
            }
            String[] usebaleRtmpList = (String[]) info.get("rtmpList");
            if (usebaleRtmpList != null && usebaleRtmpList.length > 0) {
                urls.add(usebaleRtmpList[0]);
            }
        }
        return urls;
    }

    /**
     * An agreed mic request from this room arrives here through onAgreeMic. The guest's waiting
     * timer starts, every invite window closes and music stops. The introduction and draw states
     * record the link, and the camera comes on.
     */
    @Override
    public void onInviteRejected(InviteEntity response) {
        Log.e("LiveActivity", "onAgreeMicMsgReceived: " + response.getMsg_type());
        runOnUiThread(() -> {
            currentInvite = response;
            lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                for (PaiMaiListBean paiMaiListBean : paiMaiDialog.getLianMaiList()) {
                    if (paiMaiListBean.getUserId().equals(response.getUser_id())) {
                        paiMaiDialog.startMaiTimer(paiMaiListBean.getUserTime());
                        break;
                    }
                }
            }
            if (null != maiWindows) {
                for (MaiWindow mWindow : maiWindows) {
                    mWindow.dismiss();
                }
                maiWindows.clear();
            }
            inviterName = response.getUsername();
            pauseMusicPlayer();
            stopMusic();
            if (autoAccept) {
                requestLianMai(response.getUser_id(), "2");
            }
            if (canExtract && !bannerUrl.equals("") && (!extractRightId.equals(""))) {
                extractState = "2";
                btnExtractLian.setText("连麦中");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
            }
            mStartChours.setVisibility(View.GONE);
            mBigViewLive.setMaskVisibility(false);
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
            mRlPlayBill.setVisibility(View.GONE);
            zegoLiveRoom.enableCamera(true);
        });
    }

    /**
     * Sends the zero-value request with pendingRoomTag, then shows the 275 dp exit dialog once.
     * Its listener ends the room through finishLive.
     */
    private void showExitDialog() {
        isAutoExit = false;
        logger.sendGift("LiveActivity", roomId, pendingRoomTag, "0");
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this, "2");
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
            exitDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams attr = exitDialog.getWindow().getAttributes();
            attr.width = DensityUtils.dp2px(this, 275.0F);
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes(attr);
            exitDialog.setListener(this::finishLive);
        }
    }

    /**
     * Plays each new stream and lays it out in the mix by how many entries exist. With the default
     * layout and a 360 × 640 encode, the first guest fills the whole frame. The next two take the
     * quarter-width tiles 0 to 90 and 90 to 180 across the lower half, and a fourth covers the top
     * half. When pendingTag is set, width and height swap roles in the tiles. One mix request
     * follows the whole batch.
     */
    void addMixStreams(ZegoStreamInfo[] streamList, String userId) {
        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int w = config.getVideoEncodeResolutionWidth();
        int h = config.getVideoEncodeResolutionHeight();
        if (null != streamList && streamList.length > 0) {
            for (ZegoStreamInfo addStreamInfo : streamList) {
                LogUtil.logError(addStreamInfo.userName + ": onStreamAdd(" + addStreamInfo.streamID + ")");
                startPlay(addStreamInfo.streamID, addStreamInfo);
                if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                    for (PaiMaiListBean paiMaiListBean : paiMaiDialog.getLianMaiList()) {
                        if (paiMaiListBean.getUserId().equals(addStreamInfo.userID)) {
                            paiMaiDialog.startMaiTimer(paiMaiListBean.getUserTime());
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(pendingTag)) {
                    if (mixStreamList.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = h / 2;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w / 4;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = h / 2;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = w / 4;
                        mixStreamInfo.right = w / 2;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 4) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = h / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w;
                        mixStreamList.add(mixStreamInfo);
                    }
                } else {
                    if (pendingTag.equals(addStreamInfo.streamID)) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = w / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = h / 2;
                        mixStreamList.add(mixStreamInfo);
                    } else {
                        if (mixStreamList.size() == 1) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = w / 2;
                            mixStreamInfo.bottom = w;
                            mixStreamInfo.left = 0;
                            mixStreamInfo.right = h / 4;
                            mixStreamList.add(mixStreamInfo);
                        } else if (mixStreamList.size() == 2) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = w / 2;
                            mixStreamInfo.bottom = w;
                            mixStreamInfo.left = h / 4;
                            mixStreamInfo.right = h / 2;
                            mixStreamList.add(mixStreamInfo);
                        } else if (mixStreamList.size() == 3) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = 0;
                            mixStreamInfo.bottom = w / 2;
                            mixStreamInfo.left = 0;
                            mixStreamInfo.right = h / 2;
                            mixStreamList.add(mixStreamInfo);
                        }
                    }
                }
            }
            startMixStream();
        }
    }

    /**
     * Rank updates go straight to updateRankList.
     */
    @Override
    public void onRankListUpdate(List<RankData> rankList) {
        //更新 rank 列表
        updateRankList(rankList);
    }

    /**
     * Turns the camera on and shows the side view with its close control; both modes do the same.
     */
    public void updateLayoutForMode(int mode) {
        if (mShowAllView == null) {
            return;
        }
        if (mode == 1) {
            zegoLiveRoom.enableCamera(true);
            mRightViewLive.setVisibility(View.VISIBLE);
            mBigViewLive.setRightCloseViewVISIBLE(true);
        } else {
            zegoLiveRoom.enableCamera(true);
            mRightViewLive.setVisibility(View.VISIBLE);
            mBigViewLive.setRightCloseViewVISIBLE(true);
        }
    }

    /**
     * After a successful publish, puts the host's stream in the mix at the full encode size and
     * sends the mix. bapinRunning is set so stopPublish2 will act later.
     */
    void handlePublishSuccess(String streamId, HashMap<String, Object> info) {
        Log.d("LiveActivity", "handlePublishSuccMix()");
        bapinRunning = true;
        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
        mixStreamInfo.streamID = currentStreamId;
        mixStreamInfo.top = 0;
        mixStreamInfo.bottom = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionHeight();
        mixStreamInfo.left = 0;
        mixStreamInfo.right = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionWidth();
        mixStreamList.add(mixStreamInfo);
        startMixStream();
    }

    /**
     * Reports a self-introduction member's state to the server with the current banner and a type
     * code.
     */
    public void requestLianMai(String userId, String type) {
        liveApi.sendSelfIntroduction(roomId, UserSession.getUserId(), banner, type, userId, new LiveIntroFeedbackListener(this));
    }

    /**
     * Adds a gift to the chat list when another user sent it. Show type "0" uses the big image.
     * Other types queue the gift and start the queue's head, using the small image. The combo
     * display then gets the count parsed from gift_num, for example "5" as a five-hit combo.
     */
    private void showGiftAnimation(EmGiftEntity entity) {
        initZanViews();
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            addGiftMessage("", entity);
        }
        String gifImaUrl;
        if (entity.getShow_type().equals("0")) {
            gifImaUrl = entity.getGift_img();
        } else if (entity.getShow_type().equals("1")) {
            giftQueue.add(entity);
            gifImaUrl = entity.getGift_small();
            showGiftAnim(giftQueue.get(0), false);
        } else {
            giftQueue.add(entity);
            gifImaUrl = entity.getGift_small();
            showGiftAnim(giftQueue.get(0), false);
        }
        org.lanbenex.giftlibrary.widget.SentGift giftInfo = new org.lanbenex.giftlibrary.widget.SentGift();
        int num = Integer.parseInt(entity.getGift_num());
        giftInfo.withGiftId(entity.getGift_id());
        giftInfo.withName(getString(R.string.zengsong) + entity.getGift_name());
        giftInfo.withPriority(0);
        giftInfo.withImageUrl(gifImaUrl);
        giftInfo.withUserId(entity.getUser_id());
        giftInfo.withUserName(entity.getUsername());
        giftInfo.withAvatarUrl(entity.getAvatar());
        giftInfo.withSendTime(Long.valueOf(System.currentTimeMillis()));
        giftInfo.withCurrentStart(true);
        giftInfo.withCount(num);
        giftInfo.withHitCombo(num);
        giftView.addGift(giftInfo, true);
        giftView.setGiftListener((index, giftId, userId) -> {
        });
    }

    /**
     * Turns a chat text into a list and barrage line. Bodies that are JSON objects are skipped,
     * since they carry commands. The sender's type is 3 for the linked guest, 4 for "admin" and 2
     * for anyone else. A missing attribute throws HyphenateException, which is only printed.
     */
    public void handleIncomingMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String msgContent = body.getMessage();
            if (!TextUtils.isEmpty(msgContent)) {
                if (UnescapedGsonUtils.isJsonObject(msgContent)) {
                    return;
                }
            }
            SendMsgEntity chatBean = new SendMsgEntity();
            chatBean.setAvatar(message.getStringAttribute("avatar"));
            if (message.getFrom().equals(anchorFlag)) {
                chatBean.setUserType(3);
            } else {
                if (message.getFrom().equals("admin")) {
                    chatBean.setUserType(4);
                } else {
                    chatBean.setUserType(2);
                }
            }
            chatBean.setUsername(message.getStringAttribute("username"));
            chatBean.setUserId(message.getFrom());
            chatBean.setContent(body.getMessage());
            ChatMessage barrageMessage = new ChatMessage(0, 0, chatBean.getAvatar(), chatBean.getUsername(), chatBean.getContent());
            barrageAdapter.addItem(barrageMessage);
            messageAdapter.addData(chatBean);
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the lucky panel 100 dp right of its start when shown. Hiding starts the slide back
     * but sets the panel GONE at once; the luckyPanelShown flag stops repeated calls.
     */
    private void toggleLuckyPanel(boolean show) {
        if (show && !luckyPanelShown) {
            //抽取面板滑出
            btnExtractLian.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate().setDuration(500L).translationX(luckyPanelX + DensityUtil.dp2px(100.0F)).start();
            luckyPanelShown = true;
        } else if (luckyPanelShown) {
            mLayoutLuckyUser.animate().setDuration(300L).translationX(luckyPanelX).start();
            mLayoutLuckyUser.setVisibility(View.GONE);
            luckyPanelShown = false;
        }
    }

    /**
     * A stopped publish resets the side view for that stream id.
     */
    void onPublishStop(int errorCode, String streamId) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + errorCode);
        resetLianmaiView(streamId);
    }

    /**
     * Handles removed streams other than the host's own. It stops playback, drops the user from
     * the waiting list, clears pendingTag when its stream goes, and removes the first matching mix
     * entry. One mix request and a music reset follow the whole batch.
     */
    protected void removeStreams(ZegoStreamInfo[] streams, String userId) {
        if (null != streams && streams.length > 0) {
            for (ZegoStreamInfo deleteStreamInfo : streams) {
                LogUtil.logError(deleteStreamInfo.userName + ": onStreamDelete(" + deleteStreamInfo.streamID + ")");
                if (!deleteStreamInfo.streamID.equals(StreamIdHelper.sessionStreamId())) {
                    stopMyStream(deleteStreamInfo.streamID);
                    if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                        //刷新连麦列表
                        Iterator<PaiMaiListBean> it = paiMaiDialog.getLianMaiList().iterator();
                        while (it.hasNext()) {
                            if (it.next().getUserId().equals(deleteStreamInfo.userID)) {
                                it.remove();  // 使用迭代器的remove()方法删除元素
                                if (paiMaiDialog.getAdapter() != null) {
                                    paiMaiDialog.getAdapter().notifyDataSetChanged();
                                }
                                paiMaiDialog.stopMaiTimer3();
                                paiMaiDialog.updateLianMaiNumber();
                                break;
                            }
                        }
                    }
                    Iterator<ZegoMixStreamInfo> iterator = mixStreamList.iterator();
                    while (iterator.hasNext()) {
                        ZegoMixStreamInfo info = iterator.next();
                        if (!TextUtils.isEmpty(pendingTag)) {
                            if (deleteStreamInfo.streamID.equals(pendingTag)) {
                                pendingTag = null;
                            }
                        }
                        if (deleteStreamInfo.streamID.equals(info.streamID)) {
                            // Removing inside the iterator loop is followed at once by break, so
                            // the iterator is not used again.
                            mixStreamList.remove(info);
                            break;
                        }
                    }
                }
            }
            startMixStream();
            stopMusic();
            resumeMusicPlayer();
        }
    }

    /**
     * Answers a room invite. An active link refuses it at once. A sender whose ignore record was
     * shown less than ten minutes ago (600000 ms) is skipped silently; otherwise the invite dialog
     * opens.
     */
    @Override
    public void onInviteAccepted(InviteEntity response) {
        runOnUiThread(() -> {
            if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
                //已经连麦中
                liveApi.sendRefuseRoomMic(UserSession.getToken(), response.getUser_id(), new LiveNoticeMessageListener(this));
                return;
            }
            List<TVLianMaiIgnore> query = TVLianMaiIgnoreHelper.getInstance().findBySendId(response.getUser_id());
            if (query != null && query.size() > 0) {
                TVLianMaiIgnore tvLianMaiIgnore = query.get(0);
                if (tvLianMaiIgnore != null) {
                    long lastShowTime = tvLianMaiIgnore.getLastShowTime();
                    if (System.currentTimeMillis() - lastShowTime < 10 * 60 * 1000) {
                        //弹出时间太短
                        return;
                    }
                }

            }
            showTvLianMaiDialog(response);
        });

    }

    /**
     * Applies a member's new status, parsed from the feedback type, to every matching entry. The
     * adapter is reset and reattached. Empty lists and null feedback are ignored.
     */
    public void updateAudienceStatus(IntroductionFeedBackEntity introductionFeedBackEntity) {
        if (audienceUsers.size() == 0) {
            return;
        }
        if (introductionFeedBackEntity == null) {
            return;
        }
        for (int i = 0; i < audienceUsers.size(); i++) {
            if (introductionFeedBackEntity.getUser_id().equals("" + audienceUsers.get(i).getUser_id())) {
                audienceUsers.get(i).setStatus(Integer.parseInt(introductionFeedBackEntity.getType()));
            }
        }
        audienceAdapter.setNewData(audienceUsers);
        mRlAudienceList.setAdapter(audienceAdapter);
    }

    /**
     * Scales a design margin from 1334 to the screen width; integer maths rounds down.
     */
    public void setLeftMargin(FrameLayout fl, int value) {
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) fl.getLayoutParams();
        mParams.leftMargin = DensityUtils.getScreenWidth(this) * value / 1334;
        fl.setLayoutParams(mParams);
    }


    /**
     * Replaces the introduction list with the server's users, where only the first is pickable.
     * The list and its click handling appear after the activity_get.svga animation finishes.
     * Picking an enabled entry's extract button records the user and asks to invite them; a
     * disabled entry shows a toast.
     */
    public void showAudienceList(IntroductionAudienceEntity introductionAudienceEntity) {
        audienceUsers.clear();
        if (introductionAudienceEntity.getUsers() != null) {
            audienceUsers.addAll(introductionAudienceEntity.getUsers());
        }
        audienceEnabled = new boolean[audienceUsers.size()];
        // only the first audience member can be picked at first
        for (int i = 0; i < audienceUsers.size(); i++) {
            audienceEnabled[i] = i == 0;
        }
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            audienceAdapter.setNewData(audienceUsers);
            mRlAudienceList.setAdapter(audienceAdapter);
            audienceAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
                if (audienceEnabled[position]) {
                    int viewId = view.getId();
                    selectedPosition = position;
                    selectedUserId = String.valueOf(audienceUsers.get(position).getUser_id());
                    if (viewId == R.id.tv2_extract) {
                        currentInvite = new InviteEntity();
                        currentInvite.setUser_id(String.valueOf(audienceUsers.get(position).getUser_id()));
                        currentInvite.setUsername(audienceUsers.get(position).getUsername());
                        showLianMaiDialog(String.valueOf(audienceUsers.get(position).getUser_id()));
                    }
                } else {
                    ToastUtil.showToastAlways(this, "请顺序连麦");
                }
            });
        });
    }

    /**
     * Returns the comma-joined ids of iCount distinct random users, or of every user when iLen is
     * below iCount. With 4 users and iCount 6 all four come back; with 10 users six distinct
     * indexes are drawn. It returns null when nothing was appended. iLen must match the list size,
     * since indexes run up to iLen - 1.
     */
    public static String buildRandomUserIds(int iCount, int iLen, List<RoomUserBean.DataBean> dataBeans) {
        Random random = new Random();
        List<Integer> listed = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        // stays null when nothing was appended
        String idsStr = null;
        if (iLen < iCount) {
            for (int i = 0; i < dataBeans.size(); i++) {
                sb.append(dataBeans.get(i).getUserId());
                if (i < dataBeans.size() - 1) {
                    sb.append(",");
                }
                idsStr = sb.toString();
            }
        } else {
            while (listed.size() < iCount) {
                int nextInt = random.nextInt(iLen);
                if (!listed.contains(nextInt)) {
                    listed.add(nextInt);
                }
            }
            for (int i = 0; i < listed.size(); i++) {
                sb.append(dataBeans.get(listed.get(i)).getUserId());
                if (i < listed.size() - 1) {
                    sb.append(",");
                }
                idsStr = sb.toString();
            }
        }

        Log.d("1223", "getRandomNum: " + idsStr);
        return idsStr;
    }

    /**
     * Records the drawn user's id and name and loads the avatar. After the SVGA plays, it shows
     * the name, animates and enables the link button and slides in the panel.
     */
    public void showLuckAudience(LuckAudienceEntity data) {
        bannerUrl = data.getUser_id();
        extractRightId = data.getUsername();
        ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), data.getAvatar(), ImageLoader
                .placeholderOptions(R.mipmap.pic_3));
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            tvLuckUserName.setText(extractRightId);
            btnExtractLian.setText("连麦");
            btnExtractLian.startAnimation(AnimationUtils.loadAnimation(this, R.anim.lian_show_anim));
            btnExtractLian.setTextColor(Color.parseColor("#FFC600"));
            btnExtractLian.setClickable(true);
            toggleLuckyPanel(true);
            mRlRandomAudience.setVisibility(View.GONE);
        });
    }

    /**
     * Confirms ending a link. Multi-room links close through the multi-room guest's invite; others
     * through the given user, with the waiting count refreshed. The introduction round records
     * type "3", chorus rooms stop publishing, and the guest's stream stops last.
     */
    public void showCloseLianMaiDialog(String userId, String streamName, ViewLive pc_video_view) {
        Log.d("LiveActivity", "mLianMaiState=" + lianMaiState);
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setMessage(getString(R.string.close_mai));
        mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom && currentInvite2 != null) {
                    liveApi.sendCloseRoomMicDirect(UserSession.getToken(),
                            UserSession.getUserId(), currentInvite2
                                    .getUser_id(), new LiveCloseLianMaiMessageListener(LiveActivity.this));
                } else {
                    liveApi.sendCloseMic(UserSession.getToken(), UserSession
                            .getUserId(), userId, new LiveActivityConnectListener(LiveActivity.this));
                    if (paiMaiDialog != null) {
                        paiMaiDialog.updateLianMaiNumber();
                    }
                }
                if (autoAccept) {
                    requestLianMai(userId, "3");
                }
                if (isChorusMode()) {
                    stopPublish2();
                    mShowAllView.setVisibility(View.GONE);
                    mBigViewLive.reset();
                }
                if (mBigViewLive.getMaskVisible()) {
                    mShowAllView.setVisibility(View.GONE);
                }
                stopMyStream(StreamIdHelper.streamIdFrom(userId));
            }
        });
        mAlertDialog.show();
    }

    /**
     * Sends the begin state with the status, mic type and reason.
     */
    private void requestJoinLianMai(int status, int micType, String reason) {
        liveApi.sendStartBeginTo(status, micType, "", reason, new LiveMicRequestMessageListener(LiveActivity.this));
    }

    /**
     * Until the gift list arrives, a toast shows and the list is requested by category. Otherwise
     * the panel opens on the given view for the target id, with the bottom bar hidden until it
     * closes.
     */
    void showGiftPanel(View v, String userId) {

        giftWindow = new RewardGiftWindow(this, giftMode);
        if (giftMode == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            logger.requestRoomList("LiveActivity", String.valueOf(categoryId));
        } else {
            bottomLayout2.setVisibility(View.GONE);
            LogUtils.a("LiveActivity  setBalance showGiftMode  currentBalance : " + balance);
            giftWindow.setBalance(balance);
            giftWindow.setTargetId(userId);
            giftWindow.toggle(v);
            giftWindow.setRewardListener(this);
            giftWindow.setOnDismissListener(() -> bottomLayout2.setVisibility(View.VISIBLE));
        }
    }

    /**
     * A null reward shows an empty-gift toast, and type "-1" does nothing. An incoming balance
     * replaces the stored one, and an empty stored balance stops the reward.
     */
    @Override
    public void sendReward(RewardBean rewardBean, String balance, String targetId) {
        if (rewardBean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
        } else {
            if (!rewardBean.getType().equals("-1")) {
                if (!TextUtils.isEmpty(balance)) {
                    this.balance = balance;
                    LogUtils.a("LivePcActivity  setBalance doSelect  currentBalance : " + this.balance);
                }
                if (TextUtils.isEmpty(this.balance)) {
                    return;
                }
                // Type "3" opens the red packet dialog instead of sending a gift.
                if ("3".equals(rewardBean.getType())) {
                    showFaHongbaoDialog(1, (RoomUserBean.DataBean) null);
                } else {
                    sendGift(rewardBean, targetId);
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToastOnUiThread(msg);
    }

    @Override
    public void showGift(GiftMode giftMode) {
        // Stores the gift list that showGiftPanel needs before it can open.
        this.giftMode = giftMode;
    }

    /**
     * The window is created once and reused.
     */
    private void showWishWindow(View v) {
        if (wishWindow == null) {
            wishWindow = new WishWindow(this);
        }
        wishWindow.show(v);
    }

    /**
     * Applies the room data from the server. It stores the ids, names, category and snapshot
     * interval. It ends the room if sq_status is "1", and picks the category's audio, tag cloud
     * and topic animation. presenter is created here, and the socket service starts. Rooms with an
     * invitation status of "2" show the invitation picture or video and subtitle. Chorus rooms
     * hide sharing, auctions, invites and the rank podium.
     */
    @Override
    public void showLive(LiveEntity liveEntity) {
        LogUtils.a("getLiveView  00  liveEntity : " + liveEntity);
        LiveEntity.ExtrasBean extras = liveEntity.getExtras();
        if (extras.getKick() == 1) {
            LogUtils.a("finish Live pc 333");
            ToastUtils.showShort("您已被踢出派对，请稍后进入");
        }
        mediaUrl = extras.getTitle();
        categoryId = extras.getCategory_id();
        categoryName = extras.getCategory_name();
        LogUtils.a("getLiveView  222 categoryId : " + categoryId);

        logger.requestRoomList("LiveActivity", String.valueOf(categoryId));
        giftId = String.valueOf(extras.getUser_id());
        musicPath = extras.getServer_type();
        intervalSeconds = extras.getSnip_time();

        hidden = extras.getCategory_id() == 1;
        String sq_status = extras.getSq_status();

        bgMusicName = extras.getMerchant_id();
        // Status "1" ends the room at once through finishLive, while the rest of this method keeps
        // running.
        if ("1".equals(sq_status)) {
            finishLive();
        }
        LogUtils.a("getLiveView  3333 curWishLiveType : " + hidden + " mSnipTime : " + intervalSeconds + " sq_status : " +
                sq_status);


        if (hidden) {
            ivMakingWish.setVisibility(View.GONE);
        } else {
            ivMakingWish.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(categoryName) && mImgIntroduction != null) {
            if ("行业聚会".equals(categoryName) || "群友派对".equals(categoryName)) {
                mImgIntroduction.setVisibility(View.VISIBLE);
            } else {
                mImgIntroduction.setVisibility(View.GONE);
            }
        } else {
            if (mImgIntroduction != null)
                mImgIntroduction.setVisibility(View.GONE);
        }
        // Each category passes its track to delayThenRefresh. Category 21, the chorus room, hides
        // the invite button instead.
        switch (categoryId) {
            case 1:
                delayThenRefresh("https://resources.partyapp.example/media/tv/birthday.mp3", true);
                break;
            case 2:
                delayThenRefresh("https://resources.partyapp.example/media/tv/wedding.mp3", true);
                break;
            case 4:
                delayThenRefresh("https://resources.partyapp.example/media/tv/jv_hui.mp3", true);
                break;
            case 5:
                delayThenRefresh("https://resources.partyapp.example/media/tv/nianhui.mp3", true);
                break;
            case 9:
                delayThenRefresh("https://resources.partyapp.example/media/tv/chanping_fabu.mp3", true);
                break;
            case 19:
            case 20:
                delayThenRefresh("https://resources.partyapp.example/media/tv/jv_hui.mp3", true);
                break;
            case 21:
                mIvRoomInvite.setVisibility(View.GONE);
                break;
            default:
                delayThenRefresh("https://resources.partyapp.example/media/tv/hangye_xiaoju.mp3", true);
                break;
        }

        showTagCloud(categoryName);

        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.pic_3);
        // Created here, so the delayed messages, clearHandlerMessages and scheduleDelayedHide only
        // act after the room data has loaded.
        presenter = new LivePushHandler(this, this, true);
        roomId = String.valueOf(extras.getId());
        AppPreferences.getInstance().putString("live_room_id", roomId);
        startWebSocketIfNeeded();

        isAl = extras.getIs_al();
        isSwitch = extras.getIs_switch();
        bgMusicPath = extras.getCover();

        anchorId = extras.getOrder_no();
        orderId = extras.getOrder_id();
        coverUrl = extras.getMbid();
        anchorName = extras.getType();
        chorusLyricUrl = extras.getUsername();
        avatar = extras.getAvatar();
        tvName.setText(getString(R.string.formatter_nickname_prompt, chorusLyricUrl));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extras.getFans_count()));
        ImageLoader.loadUrlWithOptions(headicon, BaseApplication.getInstance(), UserSession
                .getAvatar(), RequestOptions.bitmapTransform(
                new MaskTransformation(R.mipmap.img_def_live_room_avatar)));

        setWatchNum(0);
        categoryUrl = liveEntity.getExtras().getCategory_url();

        showTopicAnim(categoryUrl);

        logger.requestRoomUsers("LiveActivity", roomNo);
        // Built from the adapter's list, which showRoomUsers and showMember fill later.
        popupWindow = new AudienceListWindow(this, tvWatchNum, logger, roomId, roomNo, userIconAdapter.getData());

        for (int i = 0; i < liveEntity.getData().size(); i++) {
        }

        if (!TextUtils.isEmpty(extras.getYq_name())) {
            musicName = extras.getYq_type();
            if (extras.getStatus().equals("2")) {
                // Type "1" is a video invitation shown at full opacity; other types load the
                // picture into the pause background.
                if (extras.getYq_type().equals("1")) {
                    ivPauseBg.setVisibility(View.GONE);
                    Glide.with(BaseApplication.getInstance())
                            .load(extras.getYq_uri())
                            .apply(options)
                            .into(ivPauseBg);
                    Log.e("LiveActivity", "getLiveView: ");
                    SeeTemplateEntity object = new SeeTemplateEntity();
                    object.setUri(extras.getYq_uri());
                    object.setCover(extras.getYq_cover());

                    showTemplateVideo(object, 1f);
                } else {
                    Glide.with(BaseApplication.getInstance())
                            .load(extras.getYq_uri())
                            .apply(options)
                            .into(ivPauseBg);
                }
                showSubtitle(extras.getYq_name() + "：" + extras.getYq_describe());
            }
        } else {
            Glide.with(BaseApplication.getInstance())
                    .load(extras.getCover())
                    .apply(options)
                    .into(ivPauseBg);
        }
        activity = this;

        if (isChorusMode()) {
            mshare.setVisibility(View.GONE);
            mIvLivePaimai.setVisibility(View.GONE);
            dialog_sharetip.setVisibility(View.GONE);
            mIvOnlineLala.setVisibility(View.GONE);
            mImgIntroduction.setVisibility(View.GONE);
            mIvRoomInvite.setVisibility(View.GONE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
        } else {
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
            mshare.setVisibility(View.VISIBLE);
        }

        scheduleDelayedHide();


    }


    /**
     * Shows a full-screen message only while none has been shown. It starts the template video and
     * displays the queue's head.
     */
    private void showBapin2(BaScreenMsg sendMsgEntity) {
        if (!bapinShown) {
            Log.d("LiveActivity", "showBapin()");
            bapinShown = true;
            initZanViews();
            chorusSongHelper.attachVideo(videoView);
            chorusSongHelper.startVideo(videoView);
            showBaScreen(sendMsgEntity);

        }
    }

    /**
     * Turns an image message into a full-screen message from another user. It reads the duration,
     * title, thumbnail and sender, queues it and shows the queue's head. A missing attribute is
     * only printed.
     */
    public void onScreenMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            firstLoad = false;
            int time = message.getIntAttribute("time");

            Map<String, Object> extObject = message.ext();
            String content = "";
            if (extObject.containsKey("content")) {
                content = (String) extObject.get("content");
            }
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            String avatar = message.getStringAttribute("avatar");
            String nickname = message.getStringAttribute("username");
            BaScreenMsg baScreenMsg = new BaScreenMsg();
            baScreenMsg.setFromAvatar(avatar);
            baScreenMsg.setFromName(nickname);
            baScreenMsg.setTitle(content);
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());
            bascreenMsgs.add(baScreenMsg);

            showBapin2(bascreenMsgs.get(0));
        } catch (HyphenateException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Adds a line to the chat list and scrolls to it; null is ignored.
     */
    public void appendSendMessage(SendMsgEntity sendMsgEntity) {
        if (sendMsgEntity == null) return;
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    private void logClickEvent(String tag, View v){
        if (!TextUtils.isEmpty(tag)) {
            logger.requestMicInfo("LiveActivity", roomId, tag, v);
        }
    }


    /**
     * Sends a gift to a target that may be written "id,name", for example "42,Amy" splits into id
     * 42 and name Amy. While linked, the host first picks which person receives it. Otherwise the
     * gift goes out with a description naming the target, or anchorName when there is no name.
     */
    private void sendGift(RewardBean bean, String uid) {
        if (bean == null || mBigViewLive == null) {
            return;
        }
        LogUtils.a("sendGiftHttp targetUid : " + uid);
        String user_id = uid;
        String user_name = null;

        // uid may carry "id,name"
        if (!TextUtils.isEmpty(uid) && uid.contains(",")) {
            String[] split = uid.split(",");
            if (split != null && split.length > 1) {
                user_id = split[0];
                user_name = split[1];
            }
        }
        String desc;
        if ((lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom)) {
            DialogUtil.showSelAnchorDialog(LiveActivity.this, "", anchorName, currentStreamId2, "",
                    new LiveGiftRewardCallback(this, bean, user_name, user_id)).show();
        } else {
            desc = "赠送了" + bean.getTitle() + "给" + (!TextUtils.isEmpty(user_name) ? user_name : anchorName);
            sendGiftRequest(bean.getGiftId(), "1", roomId, "2", desc, roomNo, "", user_id);
        }

    }

    /**
     * Plays one gift SVGA and its sound. On completion the queue's head is dropped for queued
     * gifts but kept for local ones, and the next gift starts.
     */
    private void showGiftAnim(EmGiftEntity giftEntity, boolean isLocalGift) {
        Log.i("sendWelcomeGif", "showAnim() giftEntity " + giftEntity);
        if (!giftAnimating) {
            giftAnimating = true;
            ViewAnimUtils.playSvgaWithCallback(svgaAnim, giftEntity.getGift_img(), () -> {
                Log.i("sendWelcomeGif", "showAnim() giftEntity " + giftEntity);

                if (giftQueue.size() > 0 && !isLocalGift) {
                    giftQueue.remove(0);
                }
                giftAnimating = false;
                showNextWelcomeGif();
            });
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                ///音乐
                playMusicUrl(giftEntity.getGift_sound());
            }
        }
    }

    /**
     * A member leaving the chat room ends the multi-room link if they were the guest and then
     * removes them from the lists.
     */
    @Override
    public void onMuteChanged(String userId, boolean isMuted) {
        Log.d("1223", "onMemberExited: 退出聊天室" + userId);
        runOnUiThread(() -> {
            if (currentInvite2 != null) {
                String user_id = currentInvite2.getUser_id();
                if (!TextUtils.isEmpty(user_id) && user_id.equals(userId)) {
                    handleLianMaiDisconnect();
                }
            }
            removeUser(userId);
        });
    }

    // status 3 shows the mask; position 1 is the big view, 2 the right view
    public void updateMask(int status, int position) {
        boolean shouldShow = (status == 3);
        switch (position) {
            case 1:
                if (mRightViewLive.getVisibility() == View.VISIBLE) {
                    mBigViewLive.setMaskVisibility(shouldShow);
                } else {
                    updateLayoutForMode(status);
                }
                break;
            case 2:
                mRightViewLive.setMaskVisibility(shouldShow);
                break;

            default:
                break;
        }
    }

    /**
     * A refused mic request from this room arrives here. When the host sent it, the state clears,
     * the introduction round records type "4" and the draw button shows refused. The user also
     * leaves the waiting list.
     */
    @Override
    public void onInviteCancelled(InviteEntity i) {
        Log.e("LiveActivity", "onRefuseMicMsgReceived: " + i.getMsg_type());
        runOnUiThread(() -> {
            if (UserSession.getUserId().equals(i.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "对方拒绝了你的连麦");
                lianMaiState = LianMaiState.ZGLianMaiState_NULL;
                if (autoAccept) {
                    requestLianMai(anchorName2, "4");
                }
                extractState = "4";
                btnExtractLian.setText("已拒绝");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }
            if (null != paiMaiDialog && paiMaiDialog.getLianMaiList() != null) {
                for (Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator(); iterator.hasNext(); ) {
                    PaiMaiListBean next = iterator.next();
                    if (next.getUserId().equals(i.getUser_id())) {
                        iterator.remove();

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

    /**
     * A new sort-mic request arrives here through onApplySortMic and is shown in the waiting-list
     * dialog.
     */
    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean) {
        runOnUiThread(() -> {
            Log.d("LiveActivity", "onReceiveApplyPaiMic()");
            ToastUtils.showShort("收到排麦邀请" + paiMaiListBean.getUserName());
            showPaiMaiDialog(paiMaiListBean);
        });
    }

    /**
     * Shows another user's card and updates the local member cache. Every chat line and avatar
     * entry from that user takes the fresh avatar and name. Empty ids and the host's own id are
     * ignored. The popup is built once with the first user and then refilled with each new user.
     */
    @Override
    public void showUserDetail(UserDetailBean.DataBean bean, View showView) {
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        if (showView != null && !bean.getId().equals(UserSession.getUserId())) {
            if (popupWindow2 == null) {
                popupWindow2 = new CustomPopupWindow(showView, getSupportFragmentManager(), LiveActivity.this,
                        bean, true, false, roomId, roomNo, true, nickname);
            }
            LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getId()), bean.getUsername(), bean.getAvatar()));
            //同步头像和昵称
            List<SendMsgEntity> chatList = messageAdapter.getData();
            for (int i = 0; i < chatList.size(); i++) {
                if (String.valueOf(chatList.get(i).getUserId()).equals(bean.getId())) {
                    chatList.get(i).setAvatar(bean.getAvatar());
                    chatList.get(i).setUsername(bean.getUsername());
                }
            }
            messageAdapter.setNewData(chatList);
            messageAdapter.notifyDataSetChanged();

            List<RoomUserBean.DataBean> userList = userIconAdapter.getData();
            for (int i = 0; i < userList.size(); i++) {
                if (String.valueOf(userList.get(i).getUserId()).equals(bean.getId())) {
                    userList.get(i).setAvatar(bean.getAvatar());
                    userList.get(i).setUsername(bean.getUsername());
                }
            }
            userIconAdapter.setNewData(userList);
            userIconAdapter.notifyDataSetChanged();

            if (popupWindow != null) {
                popupWindow.refresh();
            }
            popupWindow2.setListener(new LiveUserPopupCallback(this, bean));
            showLalaOnline(bean);
        }
    }


    /**
     * Fills and shows the popup only when it is not already open.
     */
    private void showLalaOnline(UserDetailBean.DataBean bean) {
        if (!popupWindow2.isShowing()) {
            popupWindow2.setUserData(bean);
            popupWindow2.show();
        }

    }

    /**
     * Plays a stream in the right view. The host's own session stream goes into the big view with
     * full volume. Any other stream fills the side view, updates the current invite and requests
     * the guest's details. An id starting with "tv" gets the stacked layout, others the
     * side-by-side one.
     */
    private void startPlay(String streamID, ZegoStreamInfo info) {
        if (TextUtils.isEmpty(streamID) || mRightViewLive == null) {
            return;
        }
        Log.d("LiveActivity", "************* startPlay ************streamID=" + streamID + ", publishStreamID=" + StreamIdHelper.sessionStreamId());
        if (streamID.equals(StreamIdHelper.sessionStreamId())) {
            ViewLive bigView = mBigViewLive;
            if (bigView == null) {
                return;
            }
            bigView.setStreamID(streamID);
            bigView.setPublishView(true);
            bigView.setUserName(UserSession.getUserName());
            bigView.setAuser_id(UserSession.getUserId());
            bigView.setBottomUserName(UserSession.getUserName());
            LogUtil.logError("播放" + streamID + " 结果："
                    + zegoLiveRoom.startPlayingStream(streamID, bigView.getTextureView()));
            zegoLiveRoom.setViewMode(1, streamID); // 0，等比缩放，可能有黑边；1，等比缩放填充整View，可能有部分被裁减。
            zegoLiveRoom.setPlayVolume(100, streamID);

        } else {
            TextView mtvLianName = mRightViewLive.getMtvLianName();
            if (!TextUtils.isEmpty(info.userName) && mtvLianName != null) {
                mtvLianName.setText("用户昵称：" + info.userName);
            }
            mRightViewLive.setVisibility(View.VISIBLE);
            mRightViewLive.setStreamID(streamID);
            mRightViewLive.setPlayView(true);
            mRightViewLive.setUserName(info.userName);
            mRightViewLive.setAuser_id(info.userID);

            mRightViewLive.setBottomUserName(info.userName);
            mRightViewLive.setRightUserNameVisibility(true);
            mBigViewLive.setLeftUserNameVisibility(true);
            mBigViewLive.setRightCloseViewVISIBLE(true);
            if (currentInvite != null) {
                currentInvite.setUser_id(info.userID);
                currentInvite.setUsername(info.userName);
            }

            zegoLiveRoom.startPlayingStream(streamID, mRightViewLive.getTextureView());
            zegoLiveRoom.setPlayVolume(100, streamID);
            zegoLiveRoom.setViewMode(1, streamID);
            mStartChours.setVisibility(View.GONE);
            loadAnchorUserInfo(streamID);
            setBigScreenLayout(streamID.startsWith("tv"));
        }
    }


    /**
     * Every invite window is kept in maiWindows so an agreed link can close them all.
     */
    private void showMaiWindow(View view, final InviteEntity invite) {
        MaiWindow maiWindow = new MaiWindow(this, invite, roomId);
        maiWindow.setListener(new LiveMaiWindowCallback(this, maiWindow));
        maiWindow.show(view);
        if (maiWindows == null) {
            maiWindows = new ArrayList<>();
        }
        maiWindows.add(maiWindow);
    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // Two known server messages are ignored; every other error is shown as a toast.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    /**
     * Applies a new template. Type "0" shows a still image at 0.8 opacity. Type "1" plays a video
     * at half opacity. Any other type plays an SVGA from the URI. A previous template track is
     * reset, and a template with music makes that track current.
     */
    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        onPrepare();
        chatEnabled = true;
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, seeTemplateEntity.getUri());
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            showTemplateVideo(seeTemplateEntity, 0.5F);
        } else {
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            lastSongName = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, lastSongName);
        }
        if (!TextUtils.isEmpty(templateMusicUrl)) {
            templateMusicUrl = "";
            resetMusicState();
        }

        if (!TextUtils.isEmpty(seeTemplateEntity.getMusic())) {
            templateMusicUrl = seeTemplateEntity.getMusic();
            resetSongState(seeTemplateEntity.getMusic(), true);
        }
    }

    // Shows the template's cover and plays its video over it
    private void showTemplateVideo(SeeTemplateEntity seeTemplateEntity, Float v) {
        ivTemplate.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        currentVideoUrl = seeTemplateEntity.getUri();
        templateCoverUrl = seeTemplateEntity.getCover();
        ImageLoader.loadUrl(ivTemplate, this, templateCoverUrl);
        ImageLoader.loadUrl(ivTemplateBg, this, templateCoverUrl);
        videoView.setVisibility(View.VISIBLE);
        videoView.setAlpha(v);
        chorusSongHelper.prepareVideoView(videoView, false);
        chorusSongHelper.setDisplayMode(2);
        chorusSongHelper.initVideoOptions(videoView);
        chorusSongHelper.setCoverView(ivTemplate);
        chorusSongHelper.setVideoPath(videoView, currentVideoUrl);
        chorusSongHelper.addVideoListeners(videoView);
        chorusSongHelper.startVideo(videoView);
    }

    /**
     * Stores the requested song's download URL and lyrics and asks the host to confirm playing it.
     * The dialog is built once and retitled each time it is not already showing.
     */
    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {
        lastArtistName = musicSoundEntity.getUser_id();
        lastSongPath = musicSoundEntity.getMid();
        currentMusicSound = musicSoundEntity;
        mediaUrl = currentMusicSound.getDownloadurl();
        hostMessage = currentMusicSound.getLyrics();
        String msg = String.format(getString(R.string.play_music),
                musicSoundEntity.getUsername(), musicSoundEntity.getTitle());

        if (giftDialog == null) {
            giftDialog = DialogUtil.showMusicExistDialog(this, msg,
                    new LiveStringCallback(this));
        }
        if (!giftDialog.isShowing()) {
            giftDialog.setTitleText(msg);
            giftDialog.show();
        }
    }

    /**
     * Sends a chorus request to the linked guest. In a multi-room chorus room it goes to the
     * current invite's user. Otherwise the current invite must exist, and it also becomes the
     * linked guest.
     */
    public void startChorus(String roomId, String streamId2, String user_name, String user_id2, String user_id3, String anchorId) {
        LogUtils.a("onStartChorusClicked()");
        if (isChorusMode() && lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {//多同台
            liveApi.sendMusicChorus(UserSession.getUserName(), streamId2, roomId, user_name, user_id2, user_id3, anchorId, UserSession.getUserId(), currentInvite.getUser_id(), "", new LiveMessageListener(this));
        } else if (currentInvite != null) {
            anchorFlag = currentInvite.getUser_id();
            currentStreamId2 = currentInvite.getUsername();
            liveApi.sendMusicChorus(UserSession.getUserName(), streamId2, roomId, user_name, user_id2, user_id3, anchorId, UserSession.getUserId(), currentInvite.getUser_id(), "",
                    new LiveActivityMusicSyncMessageListener(this));
        }
    }

    public void playChorusMusic(int mode, boolean isExisted, String isChorus) {

        // The music library listener (LiveMusicLibListener) keeps the song's audio in guestName
        // and its lyric in chorusTag.
        Log.e("LiveActivity", "playChorusMusic  url : " + guestName + ", lrc=" + chorusTag);
        // The room is told about the chorus before the lyrics and player start.
        liveApi.sendLuckAudienceByRoom(isChorus, roomNo, new LiveChorusMessageListener(this));
        if (TextUtils.isEmpty(chorusTag)) {
            mLrcChorusView.setLabel(getString(R.string.lrc_none));
        } else {
            if (chorusTag.startsWith("http")) {
                mLrcChorusView.loadLrcByUrl(chorusTag);
            } else {
                mLrcChorusView.loadLrc(new File(chorusTag));
            }
        }
        mLrcChorusView.setVisibility(View.VISIBLE);
        mCloseMusic.setVisibility(View.VISIBLE);


        lastPlayTime = 0;
        mLrcChorusView.updateTime(0);

        // Re-creates the player after releaseChorusPlayer, or stops the current track before
        // starting another.
        if (mediaPlayer == null) {
            mediaPlayer = new ZegoMediaPlayer();
            mediaPlayer.init(1, 1);
        } else {
            mediaPlayer.stop();
        }
        // Mode 0 selects player type 0 and every other mode type 1.
        mediaPlayer.setPlayerType(mode == 0 ? 0 : 1);
        // isExisted plays the downloaded local file instead of the song's address.
        if (isExisted) {
            mediaPlayer.start(localChorusPath, false);
        } else {
            mediaPlayer.start(guestName, false);
        }
        startProgressSync();
    }


    void setMusicType(MusicType type) {
        musicType = type;
    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        roomTitle = updateRoomEntity.getTitle();
        mTvPartySubject.setText(updateRoomEntity.getTitle());
    }

    /**
     * Caches each member and adds them to the avatars, the barrage and the chat list with a join
     * line. The count and popup refresh once after the whole batch.
     */
    @Override
    public void showMember(MemberMessageBean bean) {
        if (bean != null && bean.getData() != null) {
            List<MemberMessageBean.DataBean> data = bean.getData();
            for (MemberMessageBean.DataBean dataBean : data) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar()));
                RoomUserBean.DataBean dataBean1 = new RoomUserBean.DataBean(String.valueOf(dataBean.getUser_id()), dataBean.getAvatar()
                        , dataBean.getUser_name());
                userIconAdapter.addData(dataBean1);
                Log.d("LiveActivity", "getChatRoomMember: 头像:" + dataBean.getAvatar() + ",id:" + dataBean.getUser_id());
                SendMsgEntity sendMsgEntity = new SendMsgEntity(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(),
                        dataBean.getAvatar(), getString(R.string.inroom), "");
                sendMsgEntity.setUserType(0);
                addChatMessage(sendMsgEntity);
                appendSendMessage(sendMsgEntity);
            }
            setWatchNum(userIconAdapter.getData().size());
            userIconAdapter.notifyDataSetChanged();
            if (popupWindow != null) {
                popupWindow.refresh();
            }
        }
    }

    /**
     * The picture goes into the template background directly and, as a bitmap, into
     * LiveTemplateBitmapTarget, which receives the layout flag and the message.
     */
    public void showScreenImage(BaScreenMsg bean, boolean isVertical) {
        if (ivTemplateBg == null) {
            return;
        }
        ImageLoader.loadUrl(ivTemplateBg, this, bean.getImgPath());
        RequestBuilder<Bitmap> listener = Glide.with(this).asBitmap();
        listener.load(bean.getImgPath());
        listener.into(new LiveTemplateBitmapTarget(this, isVertical, bean));
    }


    /**
     * The music-player controls from MusicOptionDialog do nothing on this screen.
     */
    @Override
    public void stopPlay() {

    }


    @Override
    public void pausePlay() {

    }


    @Override
    public void setLoopMode(int mode) {

    }

    @Override
    public void playPrevious() {

    }

    @Override
    public void playRandom() {

    }

    @Override
    public void onVoice() {

    }

    @Override
    public void playAll() {

    }


    public void setMicEnabled(boolean enabled) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserItemMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }


    private void updateBarState(boolean show) {
    }

    @Override
    public void onReply(String cmd) {

    }


    @Override
    public void onNotice(String content) {

    }

    @Override
    public void onPrivateMessageReceived(String toChatKey, String name, String text) {

    }

    @Override
    public void onTipShown(String message) {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onNoticeShown(String content) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onQuestion(String cmd) {
    }


    @Override
    public void onWelcome(String content) {
    }

    @Override
    public void onUserJoined(long count) {
    }

    @Override
    public void seekTo(long timeSec) {
    }

    @Override
    public void setMusicChosen(boolean show) {
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void showMuteResult(String message) {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void showJoin(JoinEntertainBean bean) {
    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean bean) {
    }

    @Override
    public void showResult(String resultCode, String message) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean bean) {
    }

    @Override
    public void onCountdown(int seconds) {
    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean bean) {
    }

    @Override
    public void onStartLive(StartLiveEntity cmd) {
    }

    @Override
    public void onStopLive(StopLiveEntity cmd) {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    @Override
    public void onPresentGoods(PresentGoodsEntity item) {
    }

    @Override
    public void onLiveStatus(LiveStatusEntity status) {
    }

    @Override
    public void onPlayBill(PlayBillEntity playbill) {
    }

    @Override
    public void onShowInduction(ShowInductionEntity show) {
    }

    @Override
    public void onCurrency(CurrencyEntity currency) {
    }

    @Override
    public void onKick(KickEntity showKick) {
    }

    @Override
    public void onInvite(InviteEntity cmd) {
    }

    @Override
    public void onSendMessage(SendMsgEntity msg) {
    }

    @Override
    public void onMusicState(IsMusicEntity music) {
    }

    @Override
    public void onManage(ManageEntity manage) {
    }

    @Override
    public void onRoomAction() {
    }

    @Override
    public void onMute() {
    }

    @Override
    public void onHost() {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onFailMessage(String message) {
    }

    @Override
    public void onEnterMessage(String message) {
    }

    /**
     * The code is a string resource id shown as a toast.
     */
    @Override
    public void onCode3(int code) {
        showToastOnUiThread(getString(code));
    }

    private void resetBaScreen() {

    }

    private void resetBeautyLevel() {
    }


    private void loadGifImage(ImageView imageView, String url) {
    }


    /**
     * 开始巴屏倒计时
     *
     * @param item
     */
    public void startBaScreenCountdown(BaScreenMsg item) {
        if (null == mTvBaScreenTimer || null == item) {
            return;
        }
        msgTimeMillis = item.getImgTime();
        appendBaScreenMessage(item);
        presenter.sendEmptyMessageDelayed(8000, msgTimeMillis * 1000L);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(msgTimeMillis + 1L)
                .map(l -> msgTimeMillis - l)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveCountdownSubscriber(this));
    }

    /**
     * Opens the send-red-packet dialog at 300 dp wide. An empty balance, or one below the amount,
     * sends the host to recharge. Lucky packets take a packet count. An exclusive packet needs a
     * room user whose name matches the target; the last match wins, and an unknown name shows a
     * toast.
     */
    void showFaHongbaoDialog(int type, RoomUserBean.DataBean bean) {
        if (redPacketBlocked) {
            ToastUtil.show(this, getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        faHongbaoDialog.setup(type, bean, userIconAdapter.getData(), this, true);
        faHongbaoDialog.show();
        WindowManager.LayoutParams attributes = faHongbaoDialog.getWindow().getAttributes();
        attributes.width = DensityUtils.dp2px(this, 300.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(attributes);
        faHongbaoDialog.setCallback((money, target, lucky) -> {
            luckyRedPacket = lucky;
            if (TextUtils.isEmpty(balance)) {
                ToastUtil.show(this, "\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c!");
                startActivity(new Intent(this, RechargeActivity.class));
                faHongbaoDialog.dismiss();
                return;
            }
            if (Double.parseDouble(balance) - Double.parseDouble(money) < 0.0) {
                ToastUtil.show(this, "\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c!");
                startActivity(new Intent(this, RechargeActivity.class));
                faHongbaoDialog.dismiss();
                return;
            }
            if (lucky) {
                // 拼手气红包：target 为红包个数
                liveApi.sendRedPacket(roomNo, money, target,
                        "\u53d1\u51fa\u4e86\u4e00\u4e2a\u62fc\u624b\u6c14\u7ea2\u5305\u7ed9\u6240\u6709\u7684\u5728\u573a\u670b\u53cb",
                        "",
                        new LiveRedBaoCallback(this,
                                "\u53d1\u51fa\u4e86\u4e00\u4e2a\u62fc\u624b\u6c14\u7ea2\u5305\u7ed9\u6240\u6709\u7684\u5728\u573a\u670b\u53cb"));
            } else {
                // 专属红包：target 为收红包用户的昵称
                String userId = "";
                for (RoomUserBean.DataBean user : userIconAdapter.getData()) {
                    if (target.equals(user.getUsername())) {
                        userId = user.getUserId();
                    }
                }
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showToastRes(BaseApplication.getAppContext(), R.string.input_no_nickname);
                    return;
                }
                String content = "\u53d1\u51fa\u4e86\u4e00\u4e2a\u4e13\u5c5e\u7ea2\u5305\u7ed9\u7ed9" + target;
                liveApi.sendRedPacket(roomNo, money, "1", content, userId, new LiveExclusiveRedBaoCallback(this, content));
            }
        });
    }

    /**
     * Passes the eight values through in order; the fifth also goes to the callback.
     */
    final void submitRequest(String first, String second, String third, String fourth, String fifth, String sixth,
                             String seventh, String eighth) {
        liveApi.sendTvMusicChorus(first, second, third, fourth, fifth, sixth, seventh, eighth,
                new LiveRequestCallback(this, fifth));
    }

    /**
     * An empty message with a gift adds the gift's line under its sender; otherwise the text is
     * added under the host.
     */
    public void addGiftMessage(String msg, EmGiftEntity gift) {
        SendMsgEntity sendMsg = new SendMsgEntity();
        if (msg.equals("") && gift != null) {
            sendMsg.setAvatar(gift.getAvatar());
            sendMsg.setUserType(2);
            sendMsg.setUsername(gift.getUsername());
            sendMsg.setUserId(gift.getUser_id());
            sendMsg.setContent(gift.getContent());
            appendSendMessage(sendMsg);
        } else {
            sendMsg.setAvatar(UserSession.getAvatar());
            sendMsg.setUserType(1);
            sendMsg.setUsername(UserSession.getUsername());
            sendMsg.setUserId(UserSession.getUserId());
            sendMsg.setContent(msg);
            appendSendMessage(sendMsg);
        }
    }

    /**
     * Text messages go to the list and barrage on the UI thread. Image messages only log here. A
     * message whose easemob_msg_type is "msg_type_star" also floats a heart.
     */
    @Override
    public void onMessageReceived(EMMessage message) {
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT:
                    onTextMessageReceived(message);
                    break;
                case IMAGE:
                    showImageMessage(message);
                    break;
                default:
                    break;
            }
            String stringAttribute = message.getStringAttribute("easemob_msg_type", "-1");
            if ("msg_type_star".equals(stringAttribute)) {
                mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
            }
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity gift) {
        runOnUiThread(() -> showGiftAnimation(gift));
    }

    /**
     * Queues the packet and shows the queue's head. While a round runs, showRedPacket starts the
     * rain again on the same head.
     */
    @Override
    public void onRedEnvelope(RedBaoEntity redBao) {
        runOnUiThread(() -> {
            redBaoQueue.add(redBao);
            showRedPacket(redBaoQueue.get(0));
        });
    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity entity) {
        Log.d("LiveActivity",
                "onOpenRoomLuck: \u4e3b\u64ad\u7aef\u6536\u5230\u6253\u5f00\u8f6e\u76d8\u7684\u900f\u4f20\u6d88\u606f");
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        Log.d("LiveActivity",
                "onLuckAudience: \u4e3b\u64ad\u7aef\u6536\u5230\u62bd\u53d6\u5e78\u8fd0\u89c2\u4f17\u7684\u6d88\u606f");
        // The drawn user from the room is shown on the UI thread.
        runOnUiThread(() -> showLuckAudience(entity));
    }

    @Override
    public void onExtractEvent(ExtractEventEntity entity) {
        // Plays luck.svga and then shows the result text.
        runOnUiThread(() -> {
            mRlSvga.setVisibility(View.VISIBLE);
            mRlLuckP.setVisibility(View.GONE);
            ViewAnimUtils.playSvgaWithActions(mSvgaLuckResult, "luck.svga", 1, () -> {
                mTvLuckResult.setText(entity.getContent());
                mRlLuckP.setVisibility(View.VISIBLE);
            });
        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity entity) {
        runOnUiThread(() -> showAudienceList(entity));
    }

    @Override
    public void onRoomSeatUpdate(int code, int value, String message) {
        runOnUiThread(() -> handleRoomCommand(code, value));
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {
        runOnUiThread(() -> showIntroductionFeedBack(entity));
    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {
        runOnUiThread(() -> {
            // Type "1" is an incoming request, "2" a refusal, and "3" an acceptance that plays
            // chorusSong and starts the countdown. Mode 1 applies outside chorus rooms and mode 0
            // inside.
            switch (entity.getType()) {
                case "1":
                    showChorusRequest(entity);
                    break;
                case "2":
                    ToastUtil.show(this, "\u5bf9\u65b9\u62d2\u7edd\u5408\u5531");
                    break;
                case "3":
                    playMusicUrl(chorusSong);
                    setMusicType(MusicType.MusicType_Chorus);
                    startChorusTimer(!isChorusMode() ? 1 : 0);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onUserTagChanged(long duration, String message) {
        Logger.d("*****\u6b4c\u66f2\u603b\u65f6\u957f****\u6536\u5230TV\u7aef\u53d1\u9001\u7684\u97f3\u4e50\u6d88\u606f");
        // The duration is stored on the UI thread for the progress display.
        runOnUiThread(() -> {
            lastTickTime = duration;
            Log.d("LiveActivity", "onMusicDurationMsgReceived: " + duration);
        });
    }

    public void refreshLiveData() {


    }

    public void playNext() {
    }

    public void refreshRoomInfo() {
    }

    public void updateLiveView() {
    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {
    }

    /**
     * Reads isLive, which the Zego login success sets.
     */
    final boolean isRoomLive() {
        return isLive;
    }

    private void showErrorCode(int code) {
        ToastUtil.showToast(this, "\u9519\u8bef\u7801\uff1a" + code);
    }

    private void applyStartFlag() {
        // The flag applies once per start.
        startFlag = "";
    }

    private void setBottomBarVisible(boolean visible) {
        bottom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSidebarVisible(boolean visible) {
        mShowAllView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the camera preview back into the big live view after the screen returns, while the room
     * is live.
     */
    private void restoreLiveState() {
        if (isLive && zegoLiveRoom != null && mBigViewLive != null) {
            zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());
            zegoLiveRoom.startPreview();
        }
    }

    public void showTreeScene() {
        onInvite();
        ivMakingWish.setVisibility(View.GONE);
        tree.setVisibility(View.VISIBLE);
        closeAnim.setVisibility(View.VISIBLE);
    }

    private void setCakeEnabled(boolean enabled) {
        cakeBg.setEnabled(enabled);
        cakeTip.setEnabled(enabled);
    }

    private void stopPartyPendant() {
        mPartyPendant.clearAnimation();
    }

    private void initRoomInfo() {
        tvName.setText(UserSession.getUserName());
    }

    private void initSeatViews() {
        // The seat hearts show only while the cake scene plays.
        for (ImageView heart : seatHeartViews) {
            heart.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the music library, where the host picks the song to switch to.
     */
    private void switchMusic() {
        showSunMusicDialog(false);
    }

    /**
     * Only logs the state.
     */
    private void sendLianMaiCameraState(int cameraState, int mode, String userId) {
        Log.d("LiveActivity", "sendLianMaiCameraState: " + cameraState + ", mode " + mode + ", " + userId);
    }

    private void notifyCameraState(int cameraState, int mode) {
        Log.d("LiveActivity", "notifyCameraState: " + cameraState + ", mode " + mode);
    }

    private void showImageMessage(EMMessage message) {
        Log.d("LiveActivity", "showImageMessage: " + message.getMsgId());
    }

    private void handleRoomCommand(int code, int value) {
        Log.d("LiveActivity", "handleRoomCommand: " + code + ", " + value);
    }

    @Override
    public void showTopResult(String message) {
        setBalance(message);
    }

    @Override
    public void onWarning(String msg) {
        showToastOnUiThread(msg);
    }

    final void onPlayStarted() {
        Log.d("LiveActivity", "onPlayStarted()");
    }

    /**
     * A failed play resets views exactly as a stopped stream does.
     */
    static void handlePlayFailure(LiveActivity activity, int errorCode, String streamID) {
        activity.onStreamStopped(errorCode, streamID);
    }

    final void onPublishSuccess() {
        Log.d("LiveActivity", "onPublishSuccess: " + currentStreamId);
    }

    final void sendLianMaiStatusMessage(int status) {
        Log.d("LiveActivity", "sendLianMaiStatusMessage: " + status);
    }

    /**
     * Sends a gift for a target; the description also goes to the result listener.
     */
    final void sendGiftRequest(String giftId, String number, String roomId, String type, String content,
                               String roomNo, String toRoomNo, String userId) {
        liveApi.sendGiftWithTarget(giftId, number, roomId, type, content, roomNo, toRoomNo, userId,
                new LiveGiftListener(this, content));
    }

    private void showIntroductionFeedBack(IntroductionFeedBackEntity entity) {
        Log.d("LiveActivity", "showIntroductionFeedBack: " + entity);
    }

    /**
     * Keeps the new notice and posts it as an official line.
     */
    private void onNoticeUpdated(String content) {
        noticeText = content;
        isAddNotice = true;
        onSystemMessage(content);
    }

    // The room's commands, as ChatRoomPresenter relays them, go to this screen's handlers.
    @Override
    public void onInviteMic(InviteEntity invite) {
        // The room command interfaces forward to this screen's handlers, matched by what each
        // handler does: onInviteMic opens an invite window.
        onInviteUpdate(invite);
    }

    @Override
    public void onAgreeMic(InviteEntity invite) {
        // An agreed mic request goes to onInviteRejected, which starts the link.
        onInviteRejected(invite);
    }

    @Override
    public void onRefuseMic(InviteEntity invite) {
        // A refused mic request goes to onInviteCancelled.
        onInviteCancelled(invite);
    }

    @Override
    public void onCloseMic(InviteEntity invite) {
        // A closed mic link goes to onInviteTimeout, which tears it down.
        onInviteTimeout(invite);
    }

    @Override
    public void onInviteRoomMic(InviteEntity invite) {
        // A room-to-room invite goes to onInviteAccepted, which may show the dialog.
        onInviteAccepted(invite);
    }

    @Override
    public void onAgreeRoomMic(InviteEntity invite) {
        // An agreed room-to-room invite goes to onInviteRevoked, which accepts the guest.
        onInviteRevoked(invite);
    }

    @Override
    public void onRefuseRoomMic(InviteEntity invite) {
        // A refused room-to-room invite goes to onInviteExpired.
        onInviteExpired(invite);
    }

    @Override
    public void onCloseRoomMic(InviteEntity invite) {
        // A closed room-to-room link goes to onInviteResponse, which disconnects it.
        onInviteResponse(invite);
    }

    @Override
    public void onMemberRemoved(String userId, boolean kicked) {
        // A removed member goes to onMuteChanged, which ends their link and removes them.
        onMuteChanged(userId, kicked);
    }

    @Override
    public void onMusicJoinSvga() {
        // The music join event plays the welcome gift through onRoomClosed.
        onRoomClosed();
    }

    @Override
    public void onCloseRoomActivity() {
        // A closed room activity clears the luck panels through onRefresh.
        onRefresh();
    }

    @Override
    public void onMusicTime(long time, String music) {
        // The song length goes to onUserTagChanged.
        onUserTagChanged(time, music);
    }

    @Override
    public void onApplySortMic(PaiMaiListBean bean) {
        // A sort-mic request opens the waiting list through onPaiMaiListRemoved.
        onPaiMaiListRemoved(bean);
    }

    @Override
    public void onBeginStateChanged(int state, int type, String userId) {
        // Begin-state changes go to onRoomSeatUpdate, which only logs them.
        onRoomSeatUpdate(state, type, userId);
    }

    @Override
    public void onPrivateMessage() {
        // A private message refreshes the unread dot through onLoginSuccess.
        onLoginSuccess();
    }
}
