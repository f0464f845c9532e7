/*
 * Runs the viewer's side of a live party room. It loads the room description, plays the host's
 * video through the shared Zego live room, and lets the viewer join the host on mic by publishing
 * their own camera into a second video slot. Chat, barrage, gifts, red packets, full-screen "ba
 * screen" posts, lucky draws and chorus requests arrive through the Hyphenate chat room, EventBus
 * and the presenter callback interfaces, and are turned into view changes on the main thread. Room
 * identity (hostId, liveId, roomId) and the link flags micConnected and isConnected are shared by
 * many handlers, and gifts, red packets and ba-screen posts each keep a queue whose head is shown
 * and removed when its animation ends. initData either applies a LiveEntity from the intent or
 * asks the presenter to enter the room, and applyLiveEntity builds the views and engine before
 * logging into the room and creates liveApi last; onDestroy undoes the bindings, players, handlers
 * and Zego callbacks.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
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
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.LiveEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.listener.ConfirmClickListener;
import com.cydanor.service.RecordService;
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
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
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
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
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
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.view.MotionEvent;
import android.view.WindowManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.VolumeController;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.tv.TvUserSession;
import com.cydanor.view.LooperLayoutManager;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.RequestBuilder;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.hyphenate.chat.EMCursorResult;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.event.CodeEvent;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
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
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.Toast;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.view.ShareWindow;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.AssetFileDescriptor;
import android.support.annotation.RawRes;
import com.google.gson.Gson;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.utils.CountFormatter;
import com.cydanor.view.rainbowtext.DensityUtil;
import java.util.Collections;
import java.util.Iterator;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.utils.AppPreferences;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import jp.wasabeef.glide.transformations.MaskTransformation;
import android.app.Dialog;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RankData;
import com.cydanor.utils.http.ApiClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import android.content.BroadcastReceiver;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import java.net.URISyntaxException;

/**
 * Audience screen of a live room.
 */
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    @BindView(R.id.pl_textureview)
    MyBottomSurfaceView plTextureview;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.tv_live_title)
    TextView mLiveTitleTextView;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView svgaExtractAudience;
    /**
     * tvBiao and the five labels after it get a new random colour every 200 ms while colorRunnable
     * from startColorCycle is posted, and keep their last colour once it is removed.
     */
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_yan)
    TextView tvYan;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    /**
     * mRoll3DView shows the play bill images as a 3D roll for effect types "2", "3" and "4"; for
     * type "1" it is hidden and mRlPlayBillContainer shows the images instead.
     */
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    /**
     * rvMessage lists the chat entries held by messageAdapter; every add scrolls it to the last
     * position so the newest line stays in view.
     */
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    /**
     * mDanmuView is the flying barrage; initBarrage gives it its options and the barrageView
     * adapter, and each chat, join or sent message adds one ChatMessage item to it.
     */
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    /**
     * The selected state of mSwitchVoiceView is the only record of which room message was sent
     * last: selecting it sends type 16, unselecting it sends type 15.
     */
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.iv_bottom_shopping)
    ImageView mIvBottomShopping;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.iv_bottom_give)
    ImageView mIvBottomGive;
    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;
    @BindView(R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;
    /**
     * mGifView draws rising hearts; onMessageReceived schedules one for each message whose
     * easemob_msg_type attribute is msg_type_star.
     */
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    /**
     * pictureViews and heartIcons are filled in initViews with six views each in the same order,
     * so index i in one list belongs to the same slot as index i in the other, in heartAnimators
     * and in imageViews.
     */
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    /**
     * mRightViewLive is the second video slot: it shows either a linked user's stream that this
     * viewer plays, or this viewer's own camera preview while publishing on mic.
     */
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    /**
     * mTreeView is placed above other media surfaces with setZOrderMediaOverlay in initViews;
     * onInvite and onDestroy stop its playback.
     */
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    /**
     * mBigViewLive is the main slot; playLiveStream puts a stream here whenever its id equals the
     * one StreamIdHelper derives from hostId.
     */
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;
    @BindView(R.id.lp_luckPan)
    ImageView lpLuckPan;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.iv_lala_close)
    ImageView ivLalaClose;
    @BindView(R.id.iv_lala_line)
    ImageView ivLalaLine;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.fl_five)
    FrameLayout flFive;
    @BindView(R.id.fl_four)
    FrameLayout flFour;
    @BindView(R.id.fl_six)
    FrameLayout flSix;
    @BindView(R.id.fl_two)
    FrameLayout flTwo;
    @BindView(R.id.fl_three)
    FrameLayout flThree;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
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
    @BindView(R.id.rl_contianer)
    RelativeLayout rlContianer;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.tags)
    SVGAImageView tags;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.v_point)
    View box;
    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.iv_lianmai_model)
    ImageView mIvLianMaiModel;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.countdown_txtv)
    TextView mCountDownTxtv;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    /**
     * tvCount is the recording progress ring: its listener calls finishRecord when progress
     * reaches 100, and tapping it opens the pause-recording dialog.
     */
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    /**
     * liveHelper is created in initZego and drives the videoView player used for video templates
     * (prepare, start, stop, release, attach); the Zego streams do not go through it.
     */
    LiveRoomPresenter liveHelper;
    /**
     * presenter is created first in initData, before any room data exists, because entering a room
     * by number goes through it.
     */
    EntertainmentPresenter presenter;
    private BeautyXinDialog beautyDialog;
    private ChatRoomPresenter chatRoomPresenter;
    LivePushHandler livePushHandler;


    /**
     * Supplies the heart images to zanView: the object passed to startDiverge is an Integer index
     * into bitmapList, so indices 0 to 5 map to the six hearts loaded in loadHeartBitmaps; once
     * onDestroy sets bitmapList to null it returns null instead.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            return  bitmapList == null ? null : bitmapList.get((Integer) o);
        }
    }

    ReceiveChorusRequestDialog chorusRequestDialog;
    FaHongbaoDialog redBaoDialog;
    ChaiHongbaoDialog chaiHongbaoDialog;
    private AddNoticeDialog addNoticeDialog;
    /**
     * True when the current ba-screen post came from this user's own EventBus event, false when it
     * came from a chat-room image message; sendScreenMessage uses it to choose whose name and
     * avatar the chat line shows.
     */
    private boolean hasBaScreen;


    private final List<String> chatMessages = new ArrayList<>();

    String liveId;
    String hostId;
    /**
     * adminId is set to hostId by sendChorusRequest and to the sender by onChorusMusicSelected;
     * onChatMessageReceived tags messages from this id as user type 3, but only after the host (1)
     * and "admin" (4) checks fail.
     */
    String adminId;
    String hostUserId;
    String inviteCode;
    private String streamId;
    private boolean isReady;

    private Runnable colorRunnable;
    private Handler colorHandler;
    private Runnable delayRunnable;
    private Handler delayHandler;
    Runnable timerRunnable;
    private String anchorName;
    String coverUrl;
    String anchorAvatar;

    private List<InfoUserBean> infoUsers;
    ExplosionField explosionField;
    /**
     * balance is the user's coin balance as a decimal string; it is set by showTopResult,
     * sendReward and ba-screen events and parsed with Double.parseDouble before a gift or red
     * packet is paid, so a non-numeric value throws there. An empty value sends the red-packet
     * flow to recharge and makes sendReward return without action.
     */
    String balance;
    /**
     * Holds the room's category id from liveExtras; category 21 hides the auction, rank, lara and
     * share views, and the value is passed to presenter.requestRoomList.
     */
    private int audienceCount;
    private int giftCount;
    private int countdownSeconds;
    private int selectedIndex;
    /**
     * Starts as an empty GiftMode in initViews; onEnterMessage looks the entered gift id up in its
     * data list.
     */
    private GiftMode selectedGift;
    private LiveMessageAdapter messageAdapter;
    UserIconAdapter userIconAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AudienceListAdapter audienceListAdapter;
    private TagCloudAdapter tagCloudAdapter;
    private BaseRecyclerAdapter<ChatMessage> recyclerAdapter;
    /**
     * Set from the host's control-mic flag in onReply; while true the capture volume is 0, so a
     * publishing viewer sends silence.
     */
    private boolean isBgMusicOn;
    private SubtitleHelper screenUtils;
    private GiftMode giftMode;
    /**
     * Set true by onEnterMessage before it starts a tag animation; while it stays true further
     * enter messages are ignored.
     */
    private boolean giftAnimating;
    /**
     * Holds the host's ban-mic flag ("1" from liveExtras or onBanMic); while true requestMic
     * refuses with a toast.
     */
    boolean isFrontCamera;
    String backgroundUrl;
    private GiftControl giftView;
    private RewardGiftWindow giftWindow;
    String pullUrl;
    private AudienceListWindow audienceWindow;
    private OnlineLalaxingDialog onlineDialog;
    private LiveMoreWindow liveMoreWindow;
    private CustomPopupWindow moreMenuPopup;

    PaiMaiAutherDialog paiMaiDialog;
    private FrameAnimator cakeXinAnimator;
    String cakeText;
    boolean isLive;
    boolean isRecording = false;
    boolean isAttention;
    private ArrayList<Bitmap> bitmapList;
    /**
     * bgMediaPlayer is shared by playSound (gift sounds from a URL) and playRawAudio (red-packet
     * sound), so starting one stops the other; releaseMediaPlayer releases it and sets it to null.
     */
    private MediaPlayer bgMediaPlayer;
    ExitLiveDialog exitDialog;
    String chorusTitle = "";
    long chorusPosition;
    String chorusUrl;
    String chorusLyric;
    boolean isChorus = false;
    private boolean isPaused;
    /**
     * One PlayStreamInfo per room data entry, built in applyLiveEntity with a "1" or "0" lara flag
     * and the stream id derived from the entry's user id.
     */
    List<PlayStreamInfo> effectList;
    String coverUrl2;
    private ZegoMediaRecorder mediaRecorder;
    /**
     * Taken from the ZegoManager singleton in initZego, so the engine outlives this screen;
     * destroyZego only detaches the callbacks and logs out of the room.
     */
    ZegoLiveRoom zegoLiveRoom;
    private ZegoMediaPlayer zegoMediaPlayer;
    RecordService recordService;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    ViewLive currentViewLive;

    private MediaPlayer effectPlayer;
    private DownChorusMusicDialog chorusMusicDialog;
    String chorusSongName = "";
    private String songId;
    private String chorusSongName2;
    String chorusUrl2;
    String songId2;
    String curPosition;
    private AfterAudienceAdapter afterAudienceAdapter;
    /**
     * True between onResume and a launch of the message or ba-screen screen; onPause pauses Zego
     * module 12 only when it is true, so those two screens leave the engine running.
     */
    boolean foreground;
    /**
     * Gate for showBaPin: while true, new ba-screen posts only queue up in baScreenMsgs;
     * showNextBaPing clears it.
     */
    boolean baPinStarted;
    private LiveEntity.ExtrasBean liveExtras;
    private String bgUrl;
    private String roomId;
    private String roomTitle;
    private String userId;
    String userName;
    private String userAvatar;
    String attentionState;
    private String noticeText;
    private String shareUrl;
    private com.lzx.musiclibrary.e.i_2 musicHelper;
    private PlayBillEntity playBill;
    InviteEntity inviteEntity;
    private AttentionReceiver attentionReceiver;
    long startTime;
    long lastClickTime = 0L;
    long liveDuration;
    float downX;
    float downY;
    io.reactivex.disposables.Disposable pendingTask;
    io.reactivex.disposables.Disposable scheduledTask;
    io.reactivex.disposables.Disposable repeatingTask;
    private LiveRoomPresenter liveRoomPresenter;
    String activityId;
    private String orderId;
    private String pendingId;
    private String liveCover;
    private boolean isChorusing;
    boolean isCameraEnabled;
    private String playBillId;
    Runnable refreshRunnable;
    List<PlayStreamInfo> playStreamInfos;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    ViewLive audienceViewLive;
    long enterTime;
    String hostAvatar;
    TitleDialog titleDialog;
    private String hostNickname;
    TitleDialog secondTitleDialog;
    SunMusicLibDialog sunMusicLibDialog;
    private boolean isFollowing;
    ZegoMediaPlayer mediaPlayer;
    public List<ImageView> imageViews = new ArrayList<>();
    private boolean micEnabled = true;
    private final int mode = 0;
    private boolean isFirstResume = true;

    private final ServiceConnection recordServiceConnection = new RecordServiceConnection(this);
    /**
     * playUrl is the stream id this viewer publishes under while on mic: requestJoinLive sets it
     * from StreamIdHelper.sessionStreamId(), startPublishing returns early while it is empty, and
     * onPublishStopped clears it.
     */
    String playUrl = null;

    /**
     * Mix results arrive at onMixStreamResult, which initCallbacks registers as the mixer's
     * callback.
     */
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    /**
     * Registered for call-state changes in listenPhoneState, and unregistered and cleared in
     * destroyZego.
     */
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isPhoneIdle = false;
    /**
     * Set true only by setStreamStarted and false by onPublishStopped and stopLianMai; while true
     * stopPublish tears down publishing, applyForMic refuses, the beauty dialog is allowed and the
     * exit dialog restores camera and audio defaults.
     */
    protected boolean isConnected = false;  // 是否连麦中
    /**
     * Cleared each time startPublishing runs; showLianDialog treats a user as already linked when
     * one entry's stream id equals that user's id.
     */
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    /**
     * Streams currently known in the Zego room: addStreams appends, removeStreams deletes by
     * stream id, and addExistingStreams replays them into the views when doPublish finds this
     * viewer already publishing.
     */
    protected List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    /**
     * Built as "#s-" plus liveId in loginLiveRoom, so liveId must be set first.
     */
    protected String loginRoomId = null;
    /**
     * Set true after a successful loginRoom; onStartLive logs in again only while it is false.
     */
    private boolean isLiveStarted = false;
    protected String streamMixId = null;
    private boolean isLuckRunning = false;

    private final int seatCount = 1;

    /**
     * Pending red packets; only the head is shown, onEnter removes it and shows the next one, and
     * closeRedPacket drops them all.
     */
    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();
    /**
     * Holds the user name of the member chosen by a lucky draw; the img_start handler compares it
     * with the current user's name, and it is cleared after the extract event is sent.
     */
    private String chorusStatus = "";
    String luckUserId = "";
    String luckUserAvatar = "";
    /**
     * While true the viewer may ask to join the mic; each entertainment activity (luck wheel,
     * introduction, open-room luck) sets it false and onRefresh sets it back.
     */
    private boolean isExtracting = true;
    private boolean isShowEffects = true;
    /**
     * Set when startWebSocketIfNeeded starts the service; onResume calls startWebSocketIfNeeded
     * again while it is set and liveId is known.
     */
    private boolean chorusPending = false;
    final List<BaScreenMsg> baScreenMessages = new ArrayList<>();
    private boolean isBaScreenShowing = false;
    private float touchDownY = 0.0F;
    final HashMap<String, Long> lastActionTimes = new HashMap<>();
    private long lastSendTime = 0L;
    public List<ImageView> giftImageViews = new ArrayList<>();
    public List<FrameAnimator> frameAnimators = new ArrayList<>();

    private final int maxFans = 0;
    private boolean isClosing = false;
    private int sortMode = 1;

    boolean autoPlay = true;
    int displayMode = 2;
    /**
     * True from the moment the host agrees (onAgreeMic) until the link is closed or refused;
     * toggleCamera uses it to choose between local-only and room-wide camera updates, and invite
     * windows are not shown while it is true.
     */
    boolean micConnected = false;

    private boolean isGiftEnabled = true;
    private boolean isMaiWindowShown = false;
    private boolean isKeyboardShown = false;
    private final String emptyText = "";
    protected boolean isEntertainMode = true;
    /**
     * Flipped by toggleCamera; true means the camera was last switched on, which selects stream
     * state 1 instead of 3.
     */
    private boolean isAdmin = false;
    private boolean isDanmuMode = false;
    /**
     * Invite windows shown by showMaiWindow; they are all dismissed and the list cleared as soon
     * as playLiveStream starts any stream.
     */
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    boolean isCollapsed = false;
    /**
     * Horizontal distance in pixels a swipe must cover before handleSwipe collapses or restores
     * the side panels.
     */
    float swipeThreshold = 120;
    private boolean isLocked = false;
    boolean isRedPacketShowing = false;
    /**
     * Gift SVGA queue: showGift appends, the head is played, and the completion callback or
     * onRefresh2 removes it before the next one starts.
     */
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    /**
     * True while one gift SVGA is playing; showGiftAnimation starts nothing new until it is
     * cleared.
     */
    private boolean isPlayingGift = false;
    List<IntroductionAudienceEntity.UsersBean> introAudiences = new ArrayList<>();
    LivingMemBerAbout livingMemberAbout = new LivingMemBerAbout();

    /**
     * Plays template videos from onTemplate (the URL kept in playBillId); hideTemplate and onGuest
     * stop and release it.
     */
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    /**
     * zanView emits the heart bitmaps from BitmapProvider; its end point is set after layout in
     * loadHeartBitmaps.
     */
    @BindView(R.id.zan_view)
    DivergeView zanView;
    /**
     * Queue of ba-screen posts; the head is what showBaPin and refreshPinned display.
     */
    final List<BaScreenMsg> baScreenMsgs = new ArrayList<>();

    private int barrageOffset;
    private boolean isOnMic;
    private boolean isHangUp;

    /**
     * Total song duration reported by onUserTagChanged.
     */
    long lastRequestTime;

    final HashMap<String, Long> lastMessageTimes = new HashMap<>();
    private long firstTimestamp;
    private long lastTimestamp;
    Runnable autoHideTask;
    /**
     * Holds the result of bindService in initViews; onDestroy unbinds only while it is true and
     * then clears it.
     */
    private boolean isMuted;
    /**
     * The three disposables are disposed together by disposeTimers whenever they are set and still
     * live, which happens on a new play bill, a video layout change and onDestroy.
     */
    Disposable disposableOne;
    Disposable chatSubscription;
    Disposable disposableThree;
    public List<ImageView> heartIcons = new ArrayList<>();
    /**
     * countDown holds the measured natural width of llSubtitles and elapsedSeconds the display
     * width in pixels; both are passed to SubtitleHelper when onCommand creates it.
     */
    private int countDown;
    private int elapsedSeconds;
    /**
     * Adapter of mDanmuView, created in initBarrage; every barrage item goes through addItem on
     * it.
     */
    private BaseRecyclerAdapter<ChatMessage> barrageView;

    private boolean isRoomLoggedIn;
    /**
     * Second Zego media player, initialised with index 0 in initZego; releaseChorusPlayer removes
     * its callback before uninit.
     */
    ZegoMediaPlayer chorusPlayer;
    /**
     * User id of the room entry flagged lara "1"; removeStreams clears it when that user's stream
     * leaves.
     */
    private String liveId2;
    /**
     * Message handler for this screen, created in initViews; onDestroy removes all its messages
     * and callbacks and sets it to null.
     */
    LivePushHandler handler;

    /**
     * Touch x recorded on ACTION_DOWN and ACTION_UP by both onTouchEvent and the right view's
     * touch listener; handleSwipe compares the two.
     */
    float touchDownX;

    float touchUpX;

    /**
     * luckHandler posts luckRunnable, which recolours tvLuckStart every 200 ms while this user is
     * the lucky member.
     */
    private Handler luckHandler;
    private Runnable luckRunnable;
    private String pendantUrl;
    private AudienceListAdapter audienceAdapter;
    private String extraMessage;
    /**
     * Created near the end of applyLiveEntity; sending text, gifts, red packets, mic and chorus
     * messages all go through it, so these need the room to have been applied.
     */
    ChatRoomPresenter liveApi;
    private boolean isPublishing;
    private com.lzx.musiclibrary.e.i_2 progressTimer;
    String chorusLrc;
    String currentSongId;
    private LiveMoreWindow moreWindow;
    String showType;
    SoundEffectPopup soundEffectPopup;
    SoundEffectPopup voiceEffectPopup;
    /**
     * True while a red packet rain is running; it blocks further packets in onRedPacketReceived
     * and sending one in showRedBaoDialog, and onEnter or the close dialog clears it.
     */
    private boolean hasRedPacket;
    String babaUserId;
    public List<FrameAnimator> heartAnimators = new ArrayList<>();
    String otherUserId;
    protected boolean isCalling;
    private final List<String> playingStreamIds = new ArrayList<>();
    private boolean isFirstRequest;
    private boolean isManager;
    private boolean isRecordPending;
    /**
     * Room cover URL; a value ending in "mp4" plays as looping background video, anything else
     * loads as a picture, and onResume repeats this choice.
     */
    private String avatarUrl;
    String playStreamId;
    private String songName;
    private DownChorusMusicDialog downChorusMusicDialog;
    Disposable timerDisposable;
    Disposable pollDisposable;
    private final List<String> strings = new ArrayList<>();
    private final int maxCount = 0;
    private float luckyPanelOriginX;

    String anchorId;

    TitleDialog leftDialog;
    TitleDialog rightDialog;
    SunMusicLibDialog sunMusicDialog;
    int publishFlags;
    /**
     * "mix-" plus playUrl, set in startPublishing; requestJoinLive stops playing this id before
     * publishing.
     */
    protected String mixStreamId;
    private boolean isRoomOpening;
    boolean joinPending;

    String lastStatus;
    /**
     * Link-state code read by the img_start tap: "2" after the host agreed, "3" after the link
     * closed, "4" after a refusal and "" after a new lucky draw; only "2" lets the lucky user send
     * the extract event.
     */
    String chorusName;
    /**
     * Set by the SubtitleHelper finish listener; the next onCommand then restarts the helper and
     * clears it.
     */
    private boolean subtitleCallbackFired;
    private boolean currentWanToSee;
    private boolean candleVisible;
    private boolean subtitleInitPending;

    /**
     * Message id sent to handler five seconds after onEnterMessage starts a tag SVGA.
     */
    private static final int MSG_ENTER_MSG_ANAMITION = 6000;
    /**
     * Tracks whether the lucky-user panel is slid out, so setLuckyPanelVisible animates only on a
     * real change.
     */
    private boolean luckyPanelShown;
    String nickname;
    private boolean bgMusicOn = true;
    private PlayBillEntity playBillEntity;
    String avatar;
    String roomExtra;
    boolean hasStarted;
    String orderNo;
    private final int liveMode = 0;
    private boolean isStopped;
    private boolean isInitialized;
    private long timestamp;
    LivingMemBerAbout livingMemberInfo;

    private OnlineLalaxingDialog lalaxingDialog;

    private int currentIndex;

    String streamTitle;

    private final int layoutType = 0;

    String redPacketTip;

    /**
     * When true, tapping a real red packet still wires the open callback but does not show the
     * dialog.
     */
    boolean redPacketBlocked;
    String roomName;
    String pullUrl2;
    private final List<String> stringList = new ArrayList<>();
    private final int maxMicCount = 0;

    private int currentPosition;

    FaHongbaoDialog redPacketDialog;

    String anchorSex;
    String anchorType;

    private com.lzx.musiclibrary.e.i_2 musicPlayer;

    private TagCloudAdapter divergeView;

    private final int pageSize = 0;

    /**
     * Listens for the local "ATTENTION" broadcast registered in onCreate and mirrors a follow
     * change made elsewhere: "1" shows the followed icon and adds one to the fan count, any other
     * value shows the unfollowed icon and subtracts one.
     */
    private class AttentionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ATTENTION".equals(intent.getAction())) {
                attentionState = intent.getStringExtra("ATTENTION");
                // The count is read back from the label by skipping its first three characters and
                // parsing the rest, so a label whose characters from index 3 on are "12" becomes
                // 13 after a follow; text that is not an integer there makes parseInt throw.
                int mFansNum = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                if (attentionState.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf(mFansNum + 1)));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf(mFansNum - 1)));
                }
            }
        }
    }


    /**
     * Broadcasts FloatingController.ACTION_SHOW_FLOATING locally; the callers finish this screen
     * right after.
     */
    private void notifyFloatingShow() {
        Intent intent = new Intent(FloatingController.ACTION_SHOW_FLOATING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The dialog is created once and kept non-cancelable; if it is still attached it is dismissed
     * first so showSafely adds it only once.
     */
    private void showOnlineLalaxingDialog() {
        if (onlineLalaxingDialog == null) {
            onlineLalaxingDialog = new OnlineLalaxingDialog();
            onlineLalaxingDialog.setCancelable(false);
        }
        if (onlineLalaxingDialog.isAdded()) {
            onlineLalaxingDialog.dismiss();
        }
        onlineLalaxingDialog.showSafely(getSupportFragmentManager(), "OnlineLalaxingDialog");
    }

    /**
     * Preloads every play bill image through Glide into WatchLiveRollInTurnBitmapTarget, then sets
     * the roll view to 6 parts, direction 1 and 1.5 s per roll, and subscribes
     * LiveWatchRollSubscriber to a timer that first fires after 3 s and then every 2 s.
     */
    private void startRollInTurn() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        //先加载
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .into(new WatchLiveRollInTurnBitmapTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        // The range ends after Integer.MAX_VALUE ticks, which at 2 s a tick is about 4.3 billion
        // seconds, so in practice the timer runs as long as the subscription lives.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveWatchRollSubscriber(this));

    }

    /**
     * Same as startRollInTurn with the jalousie mode: images are centre-cropped, the roll runs in
     * direction -1 with 5 parts over 2 s, and the timer fires after 3 s and then every 3 s.
     */
    private void startJalousieRoll() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        //先加载
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .apply(new RequestOptions().centerCrop())
                    .into(new WatchLiveJalousieBitmapTarget(this));
        }

        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveWatchRollObserver(this));

    }

    /**
     * Shows the pause-recording dialog; tapping tvCount leads here.
     */
    private void showPauseRecord() {
        DialogUtil.showPauseRecordDialog(this, new LiveWatchCountCallback(this));
    }

    // 展示音乐库
    private void showSunMusicLib() {
        // On first use the dialog gets the current song through arguments, and only when pullUrl
        // is set; on reuse the arguments are cleared and setCurrentSong passes the same three
        // values (coverUrl2 as id, pullUrl as name, backgroundUrl as singer). The dismiss listener
        // is set again before every show.
        if (sunMusicLibDialog == null) {
            sunMusicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(pullUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", coverUrl2);
                bundle.putString("song_name", pullUrl);
                bundle.putString("song_singer", backgroundUrl);
                sunMusicLibDialog.setArguments(bundle);
            }
        } else {
            sunMusicLibDialog.setArguments(null);
            sunMusicLibDialog.setCurrentSong(coverUrl2, pullUrl, backgroundUrl);
        }
        sunMusicLibDialog.setBusy(true);
        sunMusicLibDialog.setRestricted(true);
        sunMusicLibDialog.setDismissListener(new WatchLiveMusicListener(this));
        // Dismissing an attached instance first keeps showSafely from adding the same fragment
        // twice.
        if (sunMusicLibDialog.isAdded()) {
            sunMusicLibDialog.dismiss();
        }
        sunMusicLibDialog.showSafely(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    /**
     * Starts six diverging hearts, one per index 0 to 5, matching the six bitmaps BitmapProvider
     * looks up.
     */
    private void initZanIcons() {
        zanView.startDiverge(0);
        zanView.startDiverge(1);
        zanView.startDiverge(2);
        zanView.startDiverge(3);
        zanView.startDiverge(4);
        zanView.startDiverge(5);
    }

    /**
     * Picks the play bill display from playBill.getEffect_type(): "1" shows stacked static images,
     * "2" and "4" roll in turn, "3" uses the jalousie roll, and any other value starts nothing.
     */
    private void playEffectByType() {
        switch (playBill.getEffect_type()) {
            case "1":
                showPlayBill();
                break;
            case "2":
                startRollInTurn();
                break;
            case "3":
                startJalousieRoll();
                break;
            case "4":
                startRollInTurn();
                break;
        }

    }

    /**
     * 停止推流并关闭上麦
     */

    final void stopPublish() {
        // Ends this viewer's mic stream, but only while isConnected: onPublishStopped runs first
        // and clears isConnected, playUrl and the right view, then Zego stops publishing and
        // preview, and capture volume and loopback return to their defaults. The close callback on
        // audienceViewLive is cleared in either case.
        Log.d(TAG, "stopPublish()");
        if (isConnected) {
            onPublishStopped(1, playUrl);
            zegoLiveRoom.stopPublishing();
            zegoLiveRoom.stopPreview();
            zegoLiveRoom.setPreviewView(null);
            zegoLiveRoom.setCaptureVolume(100);
            zegoLiveRoom.enableLoopback(false);
            micConnected = false;
            inviteEntity=null;
        }
        if(audienceViewLive!=null){
            audienceViewLive.setCloseMaiLive(null);
        }

    }
    /**
     * Ends the red packet display; if mShowAllView was visible when playRedPacket started (kept in
     * isChorusing) it is made visible again, and the rain view is released before it is hidden.
     */
    private void hideRedPacket() {

        if (mSivRedPackets == null) return;
        isRedPacketShowing = false;
        releaseMediaPlayer();
        if (isChorusing) {
            mShowAllView.setVisibility(View.VISIBLE);
        }
        redPacketsView.release();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    /**
     * Hides the ba-screen template; when a template video is running (playBillId set) it is
     * stopped and released and the id cleared, so a second call skips that step.
     */
    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);

        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(playBillId)) {
            liveHelper.stopVideo(videoView);
            liveHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            playBillId = "";
        }

    }

    private void startPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation mark_up_animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(mark_up_animation);
    }

    /**
     * Writes the room context into UserSession (active, host, room, live id and source "1") before
     * GiftPoolActivity starts, since the intent carries no extras.
     */
    private void openGiftPool() {
        UserSession.setActive(true);
        UserSession.setHostId(hostId);
        UserSession.setRoomId(roomId);
        UserSession.setSource("1");
        UserSession.setLiveId(liveId);
        startActivity(new Intent(this, GiftPoolActivity.class));
    }

    /**
     * Tears down this screen's hold on the shared Zego engine: the call-state listener is
     * unregistered, then all four callbacks are cleared before logoutRoom so no callback reaches a
     * destroyed activity, and finally both video views are released.
     */
    private void destroyZego() {
        Log.d(TAG, "zegoDestory()");
        // 取消监听电话状态
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        mediaRecorder = null;
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setZegoLivePublisherCallback(null);
            zegoLiveRoom.setZegoLivePlayerCallback(null);
            zegoLiveRoom.setZegoRoomCallback(null);
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutRoom();
        }
        if (mBigViewLive != null) {
            mBigViewLive.release();
        }
        if (mRightViewLive != null) {
            mRightViewLive.release();
        }
    }
    /**
     * Switches the viewer's camera. streamIndex is 1 when the camera is now on and 3 when off;
     * liveMode is 2 while linked to the host, else 1. Off mic only the local camera and views
     * change. On mic the right view stays visible and updateMicRequest publishes the state:
     * turning the camera off while linked gives streamIndex 3 and extra info "2", which
     * updateStreamViews reads as a masked view.
     */
    final void toggleCamera() {
        isAdmin = !isAdmin;
        int streamIndex = isAdmin ? 1 : 3;
        int liveMode;
        if (micConnected) {
            liveMode = 2;
        } else {
            liveMode = 1;
        }
        if (liveMode != 2) {
            if (!isAdmin) {
                zegoLiveRoom.enableCamera(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
            } else {
                zegoLiveRoom.enableCamera(true);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
            }
        } else {
            // 连麦中
            if (!isAdmin) {
                zegoLiveRoom.enableCamera(false);
              mRightViewLive.setVisibility(View.VISIBLE);
            } else {
                zegoLiveRoom.enableCamera(true);
                mRightViewLive.setVisibility(View.VISIBLE);
            }
            updateMicRequest(streamIndex, liveMode);
        }

    }

    /**
     * Flips between barrage and normal chat input and swaps the button icon and hint to match.
     */
    private void toggleChatMode() {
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
     * Checks in order: an active chorus, a mute that has not yet ended, whether an entertainment
     * activity blocks mic requests, an existing link and the host's ban-mic flag; only when all
     * pass does applyForMic run.
     */
    final void requestMic() {
        if (isChorusActive()) {
            ToastUtils.showShort("畅享合唱中不允许与主播连麦");
            return;
        }
        // startTime is compared in seconds: with startTime 1000 and the clock at 900 s the viewer
        // is still muted and the request is refused; once the clock passes 1000 it goes through.
        if (this.startTime > System.currentTimeMillis() / 1000L) {
            ToastUtils.showShort("禁言中不允许与主播连麦");
            return;
        }
        if (isExtracting) {
            if (micConnected) {
                ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.lian_mai_tip));
                return;
            }
            if (isFrontCamera) {
                ToastUtils.showShort("主播当前已禁麦");
                return;
            }
            applyForMic();
        } else {
            ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
        }
    }

    /**
     * Refuses while already publishing or while the screen-recording overlay is visible; otherwise
     * opens the mic-queue dialog on its apply page.
     */
    private void applyForMic() {
        if (isConnected) {
            ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.lian_mai_tip));
        } else if (flRecord.getVisibility() == View.VISIBLE) {
            ToastUtil.showToastAlways(LiveWatchActivity.this, getString(R.string.record_tip_two));
        } else {
            showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_ApplyMai, null);
        }
    }

    /**
     * The order matters: initViews creates bitmapList and the handler used later, loadHeartBitmaps
     * fills bitmapList, the icon and message adapters must exist before setAdapterClickListeners,
     * and startColorCycle creates the colour handlers that applyLiveEntity posts to right after
     * this method returns.
     */
    private void initLiveViews() {
        initViews();
        initZego();
        loadHeartBitmaps();
        initIconAdapter();
        initMessageList();
        setAdapterClickListeners();
        initHeartGif();
        startColorCycle();

        // Adapters for the activity audience list start empty; showIntroAudiences and the step-3
        // branch of applyLiveEntity fill them.
        otherAudienceAdapter = new OtherAudienceAdapter(R.layout.adapter_induction, null);
        afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        mRlAudienceList.setLayoutManager(layoutManager);

    }

    /**
     * Feeds each stream already recorded in streamInfos back through addStream, placing it in the
     * big or right slot again.
     */
    private void addExistingStreams() {
        for (ZegoStreamInfo streamInfo : streamInfos) {
            addStream(streamInfo.streamID, streamInfo);
        }
    }

    /**
     * 显示购物按钮
     */
    private void showShoppingButton() {
        mIvBottomShopping.setVisibility(View.VISIBLE);
        mIvBottomGive.setVisibility(View.GONE);
    }

    /**
     * Builds the view state that needs the bound layout: the push handler, the recording service
     * binding, the heart and cake frame animations, subtitle measurements, the gift layout, the
     * recording ring, the explosion field, the right-view swipe listener and the barrage.
     */
    private void initViews() {
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        handler = new LivePushHandler(this, this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The service is both started and bound, so it keeps running after unbind; the bind result
        // goes to isMuted.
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
        // For each of the six slots the picture view loops the heart frames, and a FrameAnimator
        // is built for the matching heart icon from the candle light frames.
        for (int i = 0; i < heartIcons.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getHeartPicturePaths(), PictureInfoUtil.getInstance().getHeartDuration());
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

        cakeBg.setDataSource(PictureInfoUtil.getInstance().getPrimaryPicturePath(), PictureInfoUtil.getInstance().getSecondaryPicturePath());
        cakeBg.setLoop(true);
        cakeXinAnimator = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);
        bitmapList = new ArrayList<>();
        // Measuring with UNSPECIFIED specs gives llSubtitles its natural width, independent of the
        // parent.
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
        // Reaching 100 percent ends the recording through finishRecord.
        tvCount.setProgressListener(0, (what, progress) -> {
            if (progress == 100) {
                finishRecord();
            }
        });
        explosionField = ExplosionField.attach2Window(this);
        // The listener records press and release x positions on the right video view and returns
        // false, so the view still handles the touch itself.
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

    /**
     * Collapses the panels on a rightward swipe longer than swipeThreshold and restores them on a
     * leftward one; with the default 120 px, pressing at x 300 and lifting at 450 gives 150 and
     * collapses, while lifting at 400 gives 100 and does nothing. isLocked disables both.
     */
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

    /**
     * Tapping an audience icon or a chat line asks the presenter for that user's details, anchored
     * to the tapped view.
     */
    private void setAdapterClickListeners() {
        userIconAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                    showTooltip(userIconAdapter.getData().get(position).getUserId(), view);
                }
        );

        messageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                    showTooltip(messageAdapter.getData().get(position).getUserId(), view);
                }
        );
    }

    /**
     * Adds six heart bitmaps in a fixed order so BitmapProvider indices 0 to 5 resolve;
     * requireNonNull throws if a drawable is missing. The provider and end point are set in a post
     * so zanView has been measured and its top-centre point is known.
     */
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

    /**
     * Configures the barrage view with fixed options and attaches a LiveWatchDanmuAdapter, which
     * barrageView then refers to.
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
        barrageView = new LiveWatchDanmuAdapter(this, null, this);
        mDanmuView.setAdapter(barrageView);
    }

    /**
     * userIconAdapter starts empty and is filled by room-user and join events; barrageOffset is
     * minus 4 dp in pixels.
     */
    private void initIconAdapter() {
        barrageOffset = -DensityUtils.dp2px(BaseApplication.getInstance(), 4);
        LooperLayoutManager manager = new LooperLayoutManager();
        userIconAdapter = new UserIconAdapter(null);
    }

    /**
     * messageAdapter starts empty and is attached to rvMessage with a vertical list layout.
     */
    private void initMessageList() {
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new LiveMessageAdapter(null, this, this);
        rvMessage.setAdapter(messageAdapter);
    }

    /**
     * Wires this screen into the shared Zego engine: host references and callbacks first, then the
     * template presenter, a media player on index 1 at volume 50, orientation, echo cancellation
     * and noise suppression with the mic off until the viewer links, the chorus player on index 0,
     * maximum device volume and reverb.
     */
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

    /**
     * Starts the WebSocket service only for a logged-in user when it is not already running, and
     * marks chorusPending so onResume checks again.
     */
    private void startWebSocketIfNeeded() {
        if (UserSession.isLoggedIn() && !WebSocketService.isRunning(this)) {
            chorusPending = true;
            WebSocketService.start(this);
        }
    }

    /**
     * True only when livingMemberInfo, which holds the member picked by a lucky draw, carries the
     * current user's id; before any draw it is false.
     */
    final boolean isHost() {
        return livingMemberInfo != null && livingMemberInfo.getUser_id() != null && livingMemberInfo.getUser_id().equals(UserSession.getUserId());
    }

    private void initRecorderCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new LiveWatchRecordCallback(this));
    }

    private void initPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LiveWatchPublisherCallback(this));
    }

    /**
     * Stops this viewer's publishing and hides the right view; an empty stream id does nothing.
     * The mic is turned off so the engine goes back to listening only.
     */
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
        EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LiveWatchChatCallback(this));
    }

    /**
     * From Android 6.0 drawing over other apps needs the overlay permission: without it the
     * settings screen opens with request code 12, handled in onActivityResult; with it, or on
     * older versions, the floating window is requested and this screen finishes.
     */
    private void onFloatViewClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 12);
            } else {
                notifyFloatingShow();
                finish();
            }
        } else {
            notifyFloatingShow();
            finish();
        }
    }

    /**
     * The recorder must be created before initRecorderCallback uses it; all Zego callbacks and the
     * phone listener are registered here, and destroyZego undoes them.
     */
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

    /**
     * Reuses one MediaPlayer: an existing one is stopped and reset before the new URL is set.
     * prepareAsync lets a network source load off the main thread and playback starts in
     * onPrepared; any failure is only printed.
     */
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
                Logger.d("onPrepared()");
                bgMediaPlayer.start();
            });
            bgMediaPlayer.setOnCompletionListener(mp -> {
                Logger.d("onCompletion()");
            });
            bgMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "0" deselects and "1" selects the follow icon; other values leave it as it is.
     */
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

    /**
     * Shows the cover as a video and hides the picture; the completion listener restarts playback
     * so it loops.
     */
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
            e.printStackTrace();
        }

    }

    private void hideCloseIcon() {
        iv_video_close.setVisibility(View.GONE);
    }

    /**
     * Disposes each of the three disposables that is set and not yet disposed.
     */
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

    /**
     * Rejects empty or whitespace-only input, then checks the raw length including spaces: 50 or
     * more characters is refused, 49 is sent. The text goes out as type "1" with the user's name
     * and logo, and the box is cleared without waiting for the result.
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
        liveApi.sendRoomText(content, UserSession.getUserName(), UserSession.getUserLogo(), "1", new LiveWatchDanmuCallback(this));
        commentEt.setText("");
    }

    /**
     * Swaps the bottom bar for the input row and focuses the box with the keyboard; the keyboard
     * listener in initStatusBar swaps them back when the keyboard closes.
     */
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
            // The direct login uses "#s-" plus liveId as the room id; on success the streams
            // already in the room are played, the views arranged from them and isRoomLoggedIn and
            // isLiveStarted set, while a failure only clears isRoomLoggedIn. The TV path instead
            // sends a voice value of 50 for the TV user.
            loginRoomId = "#s-" + liveId;
            zegoLiveRoom.setRoomConfig(true, true);
            zegoLiveRoom.enableSpeaker(true);
            zegoLiveRoom.loginRoom(loginRoomId, 2, (errorCode, streamList) -> {
                if (errorCode == 0) {
                    addStreams(streamList);
                    updateStreamViews(streamList);
                    isRoomLoggedIn = true;
                    isLiveStarted = true;
                } else {
                    isRoomLoggedIn = false;
                }
            });
        } else {
            RoomApi3.sendVoiceValue(TAG, tvUserId, roomId, 50, new LiveWatchResultCallback(this));
        }
    } // 滑动阈值，单位像素

    /**
     * Shows the first queued ba-screen post, or hides the template views when none is queued.
     */
    final void refreshPinned() {
        if (baScreenMsgs.size() > 0) {
            showBaPin(baScreenMsgs.get(0));
        } else {
            ivTemplate.setVisibility(View.GONE);
            ivTemplateBg.setVisibility(View.GONE);
            mBaPinAll.setVisibility(View.GONE);
        }
    }

    /**
     * Records whether mShowAllView was visible in isChorusing so hideRedPacket can restore it,
     * then plays the red packet SVGA and its sound.
     */
    private void playRedPacket() {
        try {
            if (mSivRedPackets == null) {
                return;
            }

            isChorusing = mShowAllView.getVisibility() == View.VISIBLE;

            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new LiveWatchSvgaCallback(this));
            playRawAudio(R.raw.redpacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses when one of mixStreamInfos already has userId as its stream id; otherwise asks for
     * confirmation, and the positive button sends the invitation through
     * LiveWatchInviteDialogListener.
     */
    final void showLianDialog(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean went = false;
        for (ZegoMixStreamInfo info : mixStreamInfos) {
            if (info.streamID.equals(userId)) {
                went = true;
            }
        }
        if (went) {
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage(getString(R.string.fa_mai_with_watcher));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new LiveWatchDialogClickListener(this));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new LiveWatchInviteDialogListener(this, userId));
            alertDialog.show();
        }
    }

    private void setupAttentionListener() {
        ivAttention.setOnClickListener(new AttentionClickListener(this, 1000L));
    }

    /**
     * Skipped once the activity is finishing; the background video is stopped and hidden before
     * Glide loads the picture.
     */
    private void showLivePic(String url) {
        if (!isFinishing()) {
            if (mLivePicImage != null) {
                mLivePicImage.setVisibility(View.VISIBLE);
                mVideoViewBg.setVisibility(View.GONE);
                mVideoViewBg.stopPlayback();
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(url);
                builder.into(new LiveWatchBitmapTarget(this));
            }
        }
    }

    private void releaseMediaPlayer() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.stop();
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }
    }

    // shows the pendant again every 40 seconds
    private void schedulePendant(String url) {
        // Each round waits 40 s on mRelativeLayoutAll, clears the pendant animation and plays the
        // SVGA again; when it ends, the next round reads pendantUrl, so a later loopPartyPendant
        // call changes what following rounds show, and an empty URL ends the loop.
        if (!TextUtils.isEmpty(url)) {
            if (mRelativeLayoutAll != null) {
                mRelativeLayoutAll.postDelayed(() -> {
                    hidePendant();
                    ViewAnimUtils.playSvga(mPartyPendant, url, () -> schedulePendant(pendantUrl));
                }, 40000L);
            }
        }
    }

    /**
     * foreground is cleared so onPause leaves the Zego module running while the ba-screen screen
     * is open; the balance is sent as a double, so it must be numeric when present.
     */
    private void openBaScreen() {
        foreground = false;
        Intent intent = new Intent(LiveWatchActivity.this, BaScreenActivity.class);
        intent.putExtra("room_id", liveId);
        intent.putExtra("screeid", mBigViewLive.getAuser_id());
        intent.putExtra("show_type", showType);
        intent.putExtra("roomNo", roomId);
        if (!TextUtils.isEmpty(balance)) {
            intent.putExtra("balance", Double.parseDouble(balance));
        }
        startActivity(intent);
    }

    /**
     * Ignores an empty id; otherwise clears the right-view publishing state through
     * handlePublishStop and then stops playing that stream.
     */
    private void stopPlayStream(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            handlePublishStop(1, userId);
            LogUtil.logError(" MY_SELF : stop play stream(" + userId + ")");
            zegoLiveRoom.stopPlayingStream(userId);
        }
    }

    /**
     * Builds a new more-menu on each tap, with the room number and isManager.
     */
    private void showMoreWindow() {
        moreWindow = new LiveMoreWindow(this, roomId, "", false, isManager);
        moreWindow.setListener(new LiveWatchMoreListener(this));
        moreWindow.showPopup(mRelativeLayoutAll);
    }

    /**
     * Reuses the window created in applyLiveEntity, or builds one from the current audience list
     * if none exists.
     */
    private void showAudienceWindow() {
        if (audienceWindow == null) {
            audienceWindow = new AudienceListWindow(this, tvWatchNum, presenter, liveId, roomId, userIconAdapter.getData());
        }
        audienceWindow.show();
    }

    /**
     * Beauty settings are only offered while publishing; otherwise a toast says a mic link is
     * needed.
     */
    final void showBeautyDialog() {
        if (isConnected && zegoLiveRoom != null) {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new LiveWatchBeautyListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        } else {
            ToastUtil.showToastAlways(this, "需要连麦才可设置");
        }
    }

    /**
     * Confirming drops all queued red packets, hides the current one and clears hasRedPacket so
     * new packets can show.
     */
    private void showCloseRedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_red));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog1, which) -> {
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), (dialog12, which) -> {
            closeRedPacket();
            hasRedPacket = false;
        });
        dialog.show();
    }

    /**
     * Fills mRlPlayBillContainer with one full-size FIT_XY image per play bill image, all stacked,
     * and starts a timer that fires every 3 s after 3 s for PlayBillTimerObserver.
     */
    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView view = new ImageView(BaseApplication.getInstance());
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(view, BaseApplication.getInstance(), (String) playBill.getImages().get(i));
            mRlPlayBillContainer.addView(view);
        }
        // switches the play bill images every 3 seconds
        Observable.intervalRange(0L, 2147483647L, 3L, 3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayBillTimerObserver(this));
    }

    public void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.b();
        }
    }

    /**
     * Removes the delayed handler messages this screen posts (codes 100, 200, 300, 400, 450, 3000
     * and 4000).
     */
    public void removeAllMessages() {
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
     * Clears the chorus state; onStartChorusClicked calls it before a new song is picked.
     */
    public void resetState() {
        isLive = false;
        isPublishing = false;
        chorusLrc = "";
        chorusTitle = null;
        currentSongId = null;
        inviteCode = "";
        chorusPosition = 0L;
    }

    public void loadRoomInfo() {
        liveApi.registerCallback(new LiveWatchRoomInfoMessageListener(this));
    }

    /**
     * After 500 ms posts a type 6 room message naming the chorus song, but only when
     * sendChorusRequest has set chorusSongName2.
     */
    public void sendChorusMessage() {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(chorusSongName2)) {
                    BaPingChatMessage message = new BaPingChatMessage();
                    message.setType(6);
                    message.setMusicName("当前合唱歌曲：《" + chorusSongName2 + "》");
                    String json = UnescapedGsonUtils.toJson(message);
                    ContentApi.sendRoomMessage(TAG, 0, liveId, json, new LiveWatchStartCallback(this));
                }
            }, 500);
        }
    }

    /**
     * change video orientation along with device orientation
     */
    protected void updateVideoOrientation() {
        // Keeps encode and capture resolution in line with the screen: for rotations 0 and 2
        // height must not be smaller than width, for 1 and 3 width must not be smaller than
        // height, otherwise the two are swapped. A 640×360 config at rotation 0 becomes 360×640;
        // 360×640 stays.
        int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        this.zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();

        if ((rotation == 0 || rotation == 2) && width > height || (rotation == 1 || rotation == 3) && height > width) {
            config.setVideoEncodeResolution(height, width);
            config.setVideoCaptureResolution(height, width);
        }
        ZegoManager.getInstance().setAvConfig(config);
    }

    /**
     * Fades out the cake and the six seat images and sends message 4000 to the handler after 500
     * ms.
     */
    public void startAnimations() {
        ViewAnimUtils.fadeOut(cakeBg);
        handler.sendEmptyMessageDelayed(4000, 500);
        Log.e(TAG, "0f   ");
        for (int i = 0; i < heartAnimators.size(); i++) {
            ViewAnimUtils.fadeOut(imageViews.get(i));
        }
    }

    /**
     * Created once; the room number is refreshed on each show, and a saved notice is shown in the
     * tag cloud.
     */
    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(roomId);
        addNoticeDialog.showSafely(getSupportFragmentManager(), "AddNoticeDialog");
        addNoticeDialog.setListener((roomNo, notice) -> sendNotice(notice));
    }

    /**
     * Plays the countdown frame animation and waits for the sum of its frame durations (three
     * frames of 1000 ms give 3000 ms) before hiding it, loading the lyric or the no-lyric label,
     * resetting the position to 0 and showing the lyric view.
     */
    public void startChorusCountdown() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        AnimationDrawable background = (AnimationDrawable) mIvChorusTimer.getBackground();
        background.start();
        int duration = 0;
        for (int i = 0; i < background.getNumberOfFrames(); i++) {
            duration += background.getDuration(i);
        }
        // show the lyrics once the countdown animation is over
        new Handler().postDelayed(() -> {
            mIvChorusTimer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chorusLrc)) {
                mLrcChorusView.loadLrc(chorusLrc);
            } else {
                mLrcChorusView.setLabel(getString(R.string.lrc_none));
            }
            chorusPosition = 0L;
            mLrcChorusView.updateTime(0L);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, duration);
    }

    public void startCountDown() {
        tvCount.start();
    }

    /**
     * Leaves both video slots: a slot this viewer publishes into sends a close-mic message to the
     * room, a slot that plays a stream stops it; each slot is then reset and hidden, chorus
     * playback stops and the name labels are hidden.
     */
    protected void stopLiveViews() {
        if (mBigViewLive == null) {
            return;
        }
        if (mBigViewLive.getPublishView()) {
            liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), mBigViewLive.getAuser_id(),
                    new LiveWatchCloseMicMessageListener(this));
        } else if (mBigViewLive.getPlayView()) {
            stopPlayStream(mBigViewLive.getStreamID());
        }
        mBigViewLive.reset();
        mBigViewLive.setVisibility(View.GONE);
        if (mRightViewLive.getPublishView()) {
            liveApi.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), mRightViewLive.getAuser_id(),
                    new LiveWatchCloseMicMessageListener(this));
        } else if (mRightViewLive.getPlayView()) {
            stopPlayStream(mRightViewLive.getStreamID());
        }
        mRightViewLive.reset();
        mRightViewLive.setVisibility(View.GONE);
        stopChorus();
        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
    }

    /**
     * Stops the chorus player and its progress timer, hides the lyrics, and if the song download
     * dialog is open dismisses it and cancels requests tagged "download_song".
     */
    public void stopChorus() {
        if (chorusPlayer != null) {
            chorusPlayer.stop();
            stopProgressTimer();
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        if (chorusMusicDialog != null && chorusMusicDialog.isShowRequested()) {
            chorusMusicDialog.dismiss();
            OkGo.getInstance().cancelTag("download_song");
        }
    }

    @Override
    public void onShowAnimations() {
        startAnimations();
    }

    public void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.d();
        }
    }

    /**
     * The pause background doubles as a guard: the first pause stops publishing and both slots and
     * shows it; repeated pauses do nothing until addStreams or removeStreams hides it.
     */
    protected void onLivePause() {
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            stopPublishing();
            stopLiveViews();
            ivPauseBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the controls, stops the recording service and hides the recording overlay.
     */
    public void finishRecord() {
        showControls(true);
        isRecording = false;
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        isRecordPending = false;
    }

    /**
     * Stores the balance and passes it to an open gift window.
     */
    @Override
    public void showTopResult(String bal) {
        balance = bal;
        if (giftWindow != null) {
            giftWindow.setBalance(balance);
        }
    }

    /**
     * The keyboard listener restores the bottom bar and hides the input row once the keyboard is
     * closed and its height is 0.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.a(true);
        statusBarConfig.a((isPopup, keyboardHeight) -> {
            if (!isPopup && keyboardHeight == 0) {
                llBottom.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }
        });
        statusBarConfig.g();
    }

    @Override
    public void onHelperFinished() {
        exitRoom();
    }

    protected void onPlaySuccess(String streamID) {
        LogUtil.logError("MY_SELF: onPlaySucc(" + streamID + ")");
    }

    /**
     * Fills the tag cloud with 20 copies of the same text on a transparent background.
     */
    public void showTagCloud(String notice) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(notice);
        }
        tagCloudAdapter = new TagCloudAdapter(data);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }

    /**
     * Only builds the two runnables and their handlers; nothing is posted here. Each run picks
     * random RGB values from 0 to 255 and reposts itself after 200 ms, so once posted it runs
     * until removeCallbacks; applyLiveEntity, showOpenRoomLuck and showLuckAudience start them,
     * and playLuckResult, onRefresh and onDestroy stop them.
     */
    public void startColorCycle() {
        colorHandler = new Handler();
        luckHandler = new Handler();
        Random random = new Random();
        colorRunnable = () -> {
            // 生成随机颜色值（RGB 范围为 0-255）
            int randomColor1 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor2 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor3 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor4 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor5 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            int randomColor6 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));

            // 应用随机颜色到 TextView
            tvQi.setTextColor(randomColor1);
            tvDai.setTextColor(randomColor2);
            tvJing.setTextColor(randomColor3);
            tvCai.setTextColor(randomColor4);
            tvBiao.setTextColor(randomColor5);
            tvYan.setTextColor(randomColor6);

            // 设置间隔时间再次改变颜色
            colorHandler.postDelayed(colorRunnable, 200L);
        };

        luckRunnable = () -> {
            // 生成随机颜色值（RGB 范围为 0-255）
            int randomColor1 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));

            // 应用随机颜色到 TextView
            tvLuckStart.setTextColor(randomColor1);

            // 设置间隔时间再次改变颜色
            luckHandler.postDelayed(luckRunnable, 200L);
        };
    }


    /**
     * Runs on the io scheduler: members are fetched 10 per page, each call passing the previous
     * page's cursor, until an empty cursor ends the loop; the merged list is emitted once on the
     * main thread to LiveWatchMemberObserver, and a failure goes to onError.
     */
    public void loadChatRoomMembers() {
        Observable.create((io.reactivex.ObservableOnSubscribe<EMCursorResult<String>>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            List<String> members = new ArrayList<>();
            try {
                do {
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomId, result.getCursor(), 10);
                    if (result.getData() != null) {
                        members.addAll(result.getData());
                    }
                } while (!TextUtils.isEmpty(result.getCursor()));// 继续分页可以使用 getCursor 方法获取下一页的位置标识
                result.setData(members);
                emitter.onNext(result);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveWatchMemberObserver(this));
    }

    /**
     * Shows the message icon with a dot whenever the chat client reports any unread message.
     */
    public void updateMsgRedDot() {
        final int unreadMsgsCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unreadMsgsCount);
        if (unreadMsgsCount != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    /**
     * Only acts while the right view is visible: stops publishing, hides the chorus button,
     * releases the background player and hides both name labels.
     */
    public void closeRightView() {
        if (mRightViewLive.getVisibility() == View.VISIBLE) {
            mRightViewLive.reset();
            zegoLiveRoom.stopPublishing();
            mStartChours.setVisibility(View.GONE);
            releaseMediaPlayer();
            mRightViewLive.setVisibility(View.GONE);
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
        }
    }

    /**
     * Resources are converted for a 780 design size only on the main thread, where views inflate;
     * other threads get unconverted resources. The third argument is true when the screen is wider
     * than tall, so the size applies to width in landscape and to height in portrait.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f,
                    AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    /**
     * Plays the head of giftQueue without removing it; removal happens when that animation ends.
     */
    public void showNextGift() {
        if (giftQueue.size() > 0) {
            showGiftAnimation(giftQueue.get(0), false);
        }
    }

    /**
     * Gives mGifView four copies of the heart drawable at 64 dp square, and wires the bubble
     * view's click listener with a 500 ms value.
     */
    public void initHeartGif() {
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        //添加图片
        mGifView.setDrawables(list);
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F));
        mIvBubbleView.setOnClickListener(new LiveWatchSingleClickListener(this, 500L));
    }

    /**
     * Joins the Hyphenate chat room by roomId; onDestroy leaves it.
     */
    public void joinChatRoom5() {
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback(this));
    }

    /**
     * Sets reverb parameters and turns on concert-hall reverb in Zego's global audio processing;
     * nothing happens before zegoLiveRoom exists.
     */
    public void enableReverb() {
        if (zegoLiveRoom != null) {
            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 0.7f;
            param.dryWetRatio = 0.5f;
            param.reverberance = 0.25f;
            param.roomSize = 0.3f;

            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    /**
     * The listener is unregistered and cleared in destroyZego.
     */
    protected void listenPhoneState() {
        phoneStateListener = new LiveWatchPhoneStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        switch (message.getCode()) {
            case 3:
                mediaPlayer.stop();
                mediaPlayer.start(message.getSongUrl(), false);
                break;
            case 5:
                mediaPlayer.stop();
                mediaPlayer.start(message.getSongUrl(), false);
                break;
            case 100:
                updateAttentionState(message.getIsLike());
                break;
            case 200:
                Message message1 = new Message();
                message1.obj = message.getContent();
                message1.what = 291;
                handler.sendMessage(message1);
                break;
            case 800:
                presenter.requestLalaRoom(TAG, liveId);
                break;
        }
    }

    /**
     * Entry point for room data: a LiveEntity in the "data" bundle is applied at once; otherwise a
     * non-empty "room_no" makes the presenter enter the room behind a loading state, and showLive
     * applies the answer. With neither the screen finishes.
     */
    @Override
    public void initData() {
        Log.d(TAG, "initData()");
        presenter = new EntertainmentPresenter(this);

        roomId = getIntent().getStringExtra("room_no");

        final Bundle extras = getIntent().getBundleExtra("data");
        if (extras != null) {
            final Serializable info = extras.getSerializable("room_info");
            if (info instanceof LiveEntity) {
                applyLiveEntity((LiveEntity) info);
            }
        } else {
            if (TextUtils.isEmpty(roomId)) {
                showToastOnUiThread("未知房间信息");
                finish();
            } else {
                setLoadingVisible(true);
                presenter.enterRoom(TAG, roomId);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 101 carries the screen-capture grant: controls are hidden and after 500 ms the
        // recording service starts and the countdown ring runs. A cancelled result only matters
        // for request 12, where the overlay permission is checked again and, if granted, the
        // floating window is shown and this screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "****** onActivityResult ******requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 101) {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                showControls(false);
                isRecording = true;
                handler.postDelayed(() -> {
                    recordService.setMediaProjection(mediaProjection);
                    recordService.startRecording();
                    flRecord.setVisibility(View.VISIBLE);
                    startCountDown();
                }, 500L);
            }
        } else if (requestCode == 12 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            // 悬浮窗权限已授予
            notifyFloatingShow();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the room screen directly, without the exit dialog.
        exitRoom();
    }

    @OnClick(R.id.iv_close)
    public void onCloseBaPingClicked() {
        if (ivTemplate == null) {
            return;
        }
        hideTemplate();
        showNextBaPing();
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        releaseMediaPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies AutoSize density with width as the base when the device turns to landscape.
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            AutoSize.autoConvertDensity(this, 780f, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so they apply to the first layout; the second
        // setSoftInputMode call replaces the first, so the window ends with SOFT_INPUT_ADJUST_PAN.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // luckyPanelOriginX is the x that setLuckyPanelVisible slides from and back to.
        luckyPanelOriginX = mLayoutLuckyUser.getX();
        initRoomViews();
        attentionReceiver = new AttentionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ATTENTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, intentFilter);

        setupAttentionListener();

        // Stores the current user in LivingMemberStore so join and lucky-draw events about this
        // user resolve from the cache.
        LivingMemberStore.saveLivingMember(new LivingMemBerAbout(UserSession.getEasUserName(),
                UserSession.getNickName(), UserSession.getAvatar()));
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate and the room setup: the attention receiver, the chat room and its
        // listeners, the service binding, players, handlers, Zego callbacks, timers and
        // animations.
        super.onDestroy();
        Log.e(TAG, "onDestroy()");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        EMClient.getInstance().chatManager().removeMessageListener(liveApi);
        EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        if (isMuted) {
            unbindService(recordServiceConnection);
            isMuted = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (bitmapList != null) {
            bitmapList.clear();
            bitmapList = null;
        }
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != paiMaiDialog) {
            paiMaiDialog.cancelMaiTimer();
        }
        releaseMediaPlayer();
        releaseChorusPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.uninit();
            mediaPlayer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }
        if (colorHandler != null) {
            colorHandler.removeCallbacks(colorRunnable);
        }
        if (luckHandler != null) {
            luckHandler.removeCallbacks(luckRunnable);
        }
        destroyZego();
        disposeTimers();
        releaseAnimations();
        if (liveHelper != null) {
            liveHelper.releaseVideo(videoView);
        }
        redPacketsView.stopRain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        // Type "1" is this user's own ba-screen post: it is queued, the head shown and the balance
        // left after payment taken from it. Other types are ignored.
        switch (msg.getType()) {
            case "1":
                hasBaScreen = true;
                Log.e("bascreen", "onEventMessage: " + msg.getImgPath());
                baScreenMsgs.add(msg);
                showBaScreen(baScreenMsgs.get(0));
                balance = msg.getCurrency();
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        // Code 1 closes this screen.
        if (codeEvent.getCode() == 1) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Zego module 12 is paused only if this screen was in front; screens opened with
        // foreground cleared leave it running.
        super.onPause();
        isPaused = false;
        if (zegoLiveRoom != null && foreground) {
            zegoLiveRoom.pauseModule(12);
        }
    }

    /**
     * 接收合唱请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.b("LiveWatchActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Replays the cover as video or picture, refreshes the unread dot, retries the WebSocket
        // service when a start was pending, and resumes Zego module 12.
        super.onResume();
        isPaused = true;
        foreground = true;
        updateMsgRedDot();
        if (!TextUtils.isEmpty(avatarUrl)) {
            if (avatarUrl.endsWith("mp4")) {
                playVideoBg(avatarUrl);
            } else {
                showLivePic(avatarUrl);
            }
        }

        if (chorusPending && !TextUtils.isEmpty(liveId)) {
            startWebSocketIfNeeded();
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.resumeModule(12);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        // A pending incoming chorus invitation blocks starting one; otherwise the chorus state is
        // reset and the music library opens.
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        resetState();
        showSunMusicLib();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity msgEntity) {
        Log.e(TAG, "onSubscribePublicMessage:" + msgEntity);
    }

    @OnClick(R.id.iv_switch_voice)
    public void onSwitchVoiceClicked() {
        // Sends room message type 15 when turning off and 16 when turning on, flipping the
        // selected state first.
        if (mSwitchVoiceView.isSelected()) {
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(15);
            ContentApi.sendRoomMessage(TAG, 0, liveId, UnescapedGsonUtils.toJson(msg), new LiveWatchMicOffCallback(this));
        } else {
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(16);
            ContentApi.sendRoomMessage(TAG, 0, liveId, UnescapedGsonUtils.toJson(msg), new LiveWatchMicOnCallback(this));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, "onTouchEvent: " + event.getAction());
        // Swipes anywhere on the screen collapse or restore the panels in the same way as on the
        // right video view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            handleSwipe();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.headicon, R.id.img_start, R.id.layout_room_user_nun
            , R.id.iv_close, R.id.iv_message, R.id.iv_bottom_more, R.id.iv_bottom_xing
            , R.id.iv_bottom_redpacket, R.id.tv_count, R.id.iv_comment, R.id.iv_share
            , R.id.iv_gift, R.id.iv_beauty, R.id.iv_close_red, R.id.iv_music
            , R.id.commnt_send, R.id.iv_gift_poll, R.id.iv_live_paimai
            , R.id.iv_invite_lala_star, R.id.iv_lianmai_model, R.id.iv_bascreen,R.id.iv_video_close,R.id.btn_common_chat,
    R.id.iv_sound_effect, R.id.iv_live_lalaOnline, 2131298162, 2131298240})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headicon:
                presenter.requestMicInfo(TAG, liveId, hostId, view);
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, liveId).show();
                break;
            // Only the lucky user who has been linked (chorusName "2") may send the extract event;
            // chorusStatus is then cleared, so a second tap shows the wait message. A lucky user
            // not yet linked is asked to tap during the link.
            case R.id.img_start:
                if (chorusStatus.equals(UserSession.getCurrentUserName()) &&
                        chorusName.equals("2")) {
                    liveApi.sendExtractEvent(liveId, hostId, luckUserId, chorusStatus, new LiveWatchMessageListener(this));
                    chorusStatus = "";
                } else if (chorusStatus.equals(UserSession.getCurrentUserName()) &&
                        !chorusName.equals("2")) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                } else if (!chorusStatus.equals(UserSession.getCurrentUserName())) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                } else {
                    ToastUtil.showToastAlways(this, "请先连麦再点击");
                }
                break;
            case R.id.layout_room_user_nun:
                // Rooms where isLiveFlagOn is true do not open the audience window.
                if (isLiveFlagOn()) return;
                showAudienceWindow();
                break;
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_message:
                // foreground is cleared so onPause leaves Zego running while the message centre is
                // open.
                foreground = false;
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", false);
                    startActivityForResult(intent, 1004);
                } else {
                    UserSession.navigateToLogin(this);
                }
                break;
            case R.id.iv_gift:
                showGiftWindow(view, hostId);
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_share:
                // The share window gets the host's stream id in three forms from StreamIdHelper,
                // plus the room details.
                new ShareWindow(view, this,
                        "2",
                        StreamIdHelper.prefixedStreamId(hostId),
                        StreamIdHelper.streamIdFrom(hostId),
                        StreamIdHelper.hashedStreamId(hostId),
                        hostId, avatarUrl, liveId, roomId, anchorName,streamId);

                break;
            case R.id.iv_music:
                ToastUtil.showToastAlways(this, "无权限");
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_gift_poll:
                openGiftPool();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_bottom_redpacket:
                showRedBaoDialog(1, null);
                break;
            case R.id.iv_bottom_more:
                showMoreWindow();
                break;
            case R.id.iv_bottom_xing:
                onFloatViewClicked();
                break;
            case R.id.tv_count:
                showPauseRecord();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, anchorId, showType);
                break;
            case R.id.iv_live_lalaOnline:
                if (isClickAllowed()) {
                    showOnlineLalaxingDialog();
                }
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.btn_common_chat:
                toggleChatMode();
                break;
            case R.id.iv_lianmai_model:
                toggleCamera();
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_video_close:
                // Selecting this button turns the camera off and unselecting turns it on, through
                // updateVideoCloseState.
                iv_video_close.setSelected(!iv_video_close.isSelected());
                updateVideoCloseState();
                break;
            default:
                break;
        }

    }

    public void releaseChorusPlayer(){
        // The callback is removed before uninit so no event reaches a released player.
        if(chorusPlayer != null) {
            chorusPlayer.setEventWithIndexCallback(null);
            chorusPlayer.uninit();
            chorusPlayer = null;
        }
    }

    private void replaceChatMessages(List<String> messages) {
        chatMessages.clear();
        chatMessages.addAll(messages);
    }

    void doPublish(InviteEntity inviteEntity) {
        Log.d(TAG, "doPublish: " + inviteEntity);
        // When already publishing the known streams are placed again; otherwise publishing starts
        // through requestJoinLive.
        if (isConnected) {
            addExistingStreams();
        } else {
            requestJoinLive(inviteEntity);
        }
    }

    /**
     * A member with a cached profile is added to the audience icons, the count and audience window
     * refreshed, and an "entered" line shown as barrage and chat; for an unknown id
     * presenter.leaveRoom is called with it and nothing is added here.
     */
    private void addChatMember(String id) {
        Log.d(TAG, "getChatRoomMember: " + id);
        if (!LivingMemberStore.hasLivingMember(id)) {
            presenter.leaveRoom(TAG, id);
        } else {
            LivingMemBerAbout member = LivingMemberStore.getLivingMember(id);
            RoomUserBean.DataBean userInfo = new RoomUserBean.DataBean(member.getUser_id(), member.getAvatar(), member.getUser_name());
            userIconAdapter.addData(userInfo);
            updateWatchCount(userIconAdapter.getData().size());
            Log.e(TAG, "getChatRoomMember: " + userIconAdapter.getData().size());
            // Refresh the audience list window
            if (audienceWindow != null) {
                audienceWindow.refresh();
            }
            // Show a "welcome" barrage for the newly joined member
            SendMsgEntity barrage = new SendMsgEntity(
                    member.getUser_id(),
                    member.getUser_name(),
                    member.getAvatar(),
                    getString(R.string.inroom),
                    "");
            showBarrage(barrage);
            addMessage(barrage, "");
        }
    }

    /**
     * Turns the right view into this viewer's preview and starts publishing. The view gets the
     * stream id, close and camera buttons and the close callback, mixing state is reset, then
     * preview, mic, camera, gain control, noise suppression, full capture volume and 80 percent
     * loopback are enabled before startPublishing, whose title is chorusLyric as set by
     * requestJoinLive.
     */
    private void startPublishing(InviteEntity inviteEntity) {
        if(TextUtils.isEmpty(playUrl)){
            return;
        }
        audienceViewLive = mRightViewLive;
        if (audienceViewLive == null) {
            return;
        }
        audienceViewLive.setStreamID(playUrl);
        audienceViewLive.setAuser_id(inviteEntity.getUser_id());
        audienceViewLive.setUserName(UserSession.getCurrentUserName());
        audienceViewLive.setVisibility(View.VISIBLE);
        audienceViewLive.setLeftCloseViewVisibility(true);
        audienceViewLive.setSwitchCameraVisibility(true);
        mRightViewLive.setBottomUserName(UserSession.getCurrentUserName());
        mRightViewLive.setRightUserNameVisibility(true);
        mBigViewLive.setLeftUserNameVisibility(true);
        audienceViewLive.setCloseMaiLive(new LiveWatchViewCallback(this));

        audienceViewLive.setPublishView(true);
        LogUtil.logError("MY_SELF: start publishing(" + playUrl + ")");

        mixStreamInfos.clear();
        mixStreamId = "mix-" + playUrl;

        zegoLiveRoom.enableTrafficControl(3, true);

        zegoLiveRoom.setPreviewView(audienceViewLive.getTextureView());
        zegoLiveRoom.startPreview();
        zegoLiveRoom.enableMic(true);
        zegoLiveRoom.enableCamera(true);
        zegoLiveRoom.enableAGC(true);
        zegoLiveRoom.enableNoiseSuppress(true);
        zegoLiveRoom.setCaptureVolume(100);
        zegoLiveRoom.enableLoopback(true);
        zegoLiveRoom.setLoopbackVolume(80);

        boolean publishResult = zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(),
                chorusLyric, publishFlags);

        zegoLiveRoom.setVideoMirrorMode(1, 0);
        zegoLiveRoom.setPreviewViewMode(1);

        mStartChours.setVisibility(View.VISIBLE);

        LogUtil.logError("测试Zego推流: " + publishResult + " streamId: " + StreamIdHelper.sessionStreamId());
    }

    private void requestJoinLive(InviteEntity inviteEntity) {
        Log.d(TAG, "requestJoinLive: "  + inviteEntity);

        // If playUrl already matches a shown stream only a tip is shown; otherwise the mix stream
        // is stopped, the user's name becomes the stream title, a fresh session stream id becomes
        // playUrl and publishing starts.
        String currentUrl = playUrl;
        if (currentUrl != null && isCurrentStream(currentUrl)) {
            Toast toast2 = Toast.makeText(this.getApplicationContext(), this.getString(R.string.mai_tip), Toast.LENGTH_LONG);
            toast2.show();
        } else {

            String mixId = mixStreamId;
            stopPlayStream(mixId);
            joinPending = false;
            chorusLyric = UserSession.getCurrentUserName();
            playUrl = StreamIdHelper.sessionStreamId();
            startPublishing(inviteEntity);
            startJoinTimer();
        }
    }

    @Override
    public void onCommand(String command) {
        // The subtitle helper is created lazily on the first command, or again after
        // subtitleInitPending is set.
        if (subtitleInitPending || screenUtils == null) {
            screenUtils = new SubtitleHelper(
                    llSubtitles,
                    countDown,
                    elapsedSeconds,
                    tvSubtitles,
                    BaseApplication.getInstance());
            screenUtils.start();
            subtitleInitPending = false;
        }
        screenUtils.addText(command);
        // The finish listener only raises subtitleCallbackFired; the next command then restarts
        // the helper, so text that arrives after the queue ran out still plays.
        screenUtils.setOnFinishListener(() -> subtitleCallbackFired = true);

        if (subtitleCallbackFired) {
            screenUtils.start();
            subtitleCallbackFired = false;
        }
    }

    @Override
    public void onDisconnect() {
        // Stops all six seat heart animations.
        for (int i = 0; i < heartAnimators.size(); i++) {
            heartAnimators.get(i).stop();
        }
    }

    @Override
    public void onEnter() {
        // Called when a red packet ends: the head of redBaoQueue is dropped and the next one
        // shown, or the display hidden when the queue is empty.
        hasRedPacket = false;
        if (redBaoQueue.size() > 0) {
            redBaoQueue.remove(0);
        }
        if (redBaoQueue.size() > 0) {
            onRedPacketReceived(redBaoQueue.get(0));
        } else {
            hideRedPacket();
        }
    }

    @Override
    public void onFailMessage(String message) {
        // The message is a seat index as text: "2" starts heartAnimators element 2 only, an index
        // outside 0 to 5 starts nothing, and non-numeric text throws.
        int index = Integer.parseInt(message);
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (i == index) {
                heartAnimators.get(i).start();
            }
        }
    }

    @Override
    public void onGuest() {
        // Closes the ba-screen post: when visible, the template spins from 720 degrees to 0 while
        // fading and shrinking over 1.5 s, then LiveWatchAnimationEndListener runs; any template
        // video is released and the countdown and title are cleared.
        Log.d(TAG, "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1, 0);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);
            AnimatorSet closeAnimatorSet = new AnimatorSet();
            closeAnimatorSet.play(animator).with(translationX).with(scaleX).with(scaleY);
            closeAnimatorSet.setDuration(1500);
            closeAnimatorSet.start();
            closeAnimatorSet.addListener(new LiveWatchAnimationEndListener(this));
        }
        if (!TextUtils.isEmpty(playBillId)) {
            liveHelper.stopVideo(videoView);
            liveHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            playBillId = "";
        }

        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");

    }

    protected ViewLive findViewByStreamId(String streamID) {
        // Matches against the big slot first, then the right one; an empty id or a missing big
        // view gives null.
        if (!TextUtils.isEmpty(streamID) && mBigViewLive != null) {
            if (streamID.equals(mBigViewLive.getStreamID())) {
                return mBigViewLive;
            } else if (streamID.equals(mRightViewLive.getStreamID())) {
                return mRightViewLive;
            }
        }

        return null;
    }

    @Override
    public void onInvite() {
        // Clears the seat and celebration effects: pending handler messages go, heart animations
        // stop and seat images are deselected, the star, candle and cake are hidden and the tree
        // video stops.
        removeAllMessages();
        for (int i = 0; i < heartAnimators.size(); i++) {
            heartAnimators.get(i).stop();
            imageViews.get(i).setSelected(false);

        }
        ivStar.setVisibility(View.GONE);
        candleVisible = false;
        rlCandle.setVisibility(View.INVISIBLE);
        cakeXinAnimator.stop();
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void recharge(String amount) {
        // Closes the gift window and opens the recharge dialog; the amount is not used.
        if (giftWindow != null) {
            giftWindow.dismiss();
        }

        new RechargeDialog().showSafely(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        micEnabled = true;
    }

    @Override
    public void onRefresh2() {
        // Drops the head gift and starts the next one.
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);
        }
        isPlayingGift = false;
        showNextGift();
    }

    public void loadTemplate(String imgUrl, boolean withDelay) {
        // Loads the image into the background view and, as a bitmap, into CoverImageTarget with
        // the delay flag.
        if (ivTemplateBg == null) return;

        ImageLoader.loadUrl(ivTemplateBg, LiveWatchActivity.this, imgUrl);
        RequestBuilder<Bitmap> builder = Glide.with(LiveWatchActivity.this).asBitmap();
        builder.load(imgUrl);
        builder.into(new CoverImageTarget(this, withDelay));
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> data) {
        // Replaces the audience icon list and updates the count.
        userIconAdapter.setNewData(data);
        updateWatchCount(userIconAdapter.getData().size());
    }

    @Override
    public void onVoice() {
        // Resets the effects as onInvite does, then shows the star and schedules message 450 after
        // 99 s.
        onInvite();
        handler.sendEmptyMessageDelayed(450, 99000);
        ivStar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onWelcome(String ret) {
        Logger.d("*****合唱音乐****收到主播端发送切换为原唱/伴奏的消息");
        // "1" switches the music dialog to the original vocal; any other value turns it off.
        runOnUiThread(() -> {
            if (null != sunMusicDialog) {
                sunMusicDialog.setPlayOrigin("1".equals(ret));
            }
        });
    }

    public void onNetworkChange() {
        // 切换为4G网络提示框
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g), getString(R.string.net_change_to_continue), getString(R.string.yes), getString(R.string.no), new WatchLiveCallback(this));
    }

    @Override
    public void onZone() {
        // Stops the seat heart animations and marks the seat icons selected, then sends message
        // 300 after 2 s.
        setMicSeatsSelected(false);
        handler.sendEmptyMessageDelayed(300, 2000);
    }

    @Override
    public void onInviteUpdate(InviteEntity inviteEntity) {
        Log.e(TAG, "onInviteMicMsgReceived: " + inviteEntity.getMsg_type());
        // An invitation is shown as a window only while this viewer is not already linked.
        runOnUiThread(() -> {
            if (!micConnected) {
                showMaiWindow(mRelativeLayoutAll, inviteEntity);
            }
        });
    }

    //播放音效
    public void playSoundEffect(@RawRes int effectId)

    {
        //播放之前检查之前在播放的是否已经停止
        if (effectPlayer != null) {
            // The previous effect is stopped and released first so two effects never overlap.
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }

        // effectId here is a number from 1 to 9 passed by onVoiceMessage, not a resource id, and
        // picks sound_effects01 to 09; any other number leaves effectPlayer null and plays
        // nothing.
        switch (effectId) {
            case 1:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects01);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 2:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects02);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 3:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects03);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 4:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects04);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 5:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects05);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 6:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects06);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 7:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects07);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 8:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects08);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 9:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects09);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;

        }


    }

    void setLrcVisibility(int visibility) {
        // Shows or hides the lyric view and its close button together.
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(visibility);
            mCloseMusic.setVisibility(visibility);
        }
    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> updateMsgRedDot());
    }

    @Override
    public void onHost() {
        setMicSeatsSelected(true);
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> datas) {
        // Reverses the list in place on the first call only (sortMode goes from 1 to 2); nothing
        // is displayed here.
        if (sortMode == 1) {
            sortMode++;
            Collections.reverse(datas);
        }
    }

    @Override
    public void onWarning(String userId) {
        Log.d("1223", "onChatRoomMemberAdded: 进入派对");
        // Joins by the host are ignored; other members are added on the main thread.
        if (userId.equals(hostId)) {
            return;
        }
        runOnUiThread(() -> addChatMember(userId));
    }

    /**
     * Adds a chat line for a ba-screen post whose content is a JSON BaPingChatMessage with display
     * time and image. With hasBaScreen set the sender is the current user; otherwise it is the
     * post's sender, typed 1 when that is the host and 2 otherwise.
     */
    private void sendScreenMessage(BaScreenMsg msg) {
        //全屏动画消息
        SendMsgEntity message1 = new SendMsgEntity();

        //全屏消息不是后台发过来的消息，是自己显示的消息
        if (hasBaScreen) {
            message1.setUsername(UserSession.getUserName());
            message1.setAvatar(UserSession.getAvatar());
            message1.setUserId(UserSession.getUserId());
            message1.setUserType(2);
        } else {
            message1.setUsername(msg.getFromName());
            message1.setAvatar(msg.getFromAvatar());
            message1.setUserId(msg.getFromId());
            //判断发送者是不是主播,不是就是普通用户
            if (msg.getFromId().equals(hostId)) {
                message1.setUserType(1);
            } else {
                message1.setUserType(2);
            }

        }

        BaPingChatMessage baPingMessage = new BaPingChatMessage();
        baPingMessage.setTime(msg.getImgTime() + "");
        baPingMessage.setUri(msg.getImgPath());
        message1.setContent(new Gson().toJson(baPingMessage));
        //添加消息
        addMessage(message1, "");
    }

    /**
     * Showing slides the panel 100 dp right of its original x over 500 ms and, for the lucky user,
     * adds a waiting label and makes the wheel clickable; hiding slides it back over 300 ms and
     * clears the label. Calls that do not change the state do nothing.
     */
    private void setLuckyPanelVisible(boolean visible) {
        if (visible && !luckyPanelShown) {
            if (isHost()) {
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate()
                    .setDuration(500)
                    .translationX(luckyPanelOriginX + DensityUtil.dp2px(100f))
                    .start();
            luckyPanelShown = true;
        } else if (luckyPanelShown) {
            mLayoutLuckyUser.animate()
                    .setDuration(300)
                    .translationX(luckyPanelOriginX)
                    .start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            luckyPanelShown = false;
        }
    }

    /**
     * Pulses the title between full and 40 percent alpha and between full and 20 percent scale
     * every 1.2 s, repeating; the end listener clears the text.
     */
    public void startTitleAnimation(String roomTitle) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(roomTitle);
        //渐变动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator sX = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1.f, 0.2f, 1f);
        ObjectAnimator sY = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1.f, 0.2f, 1f);
        alpha.setRepeatCount(-1);
        sX.setRepeatCount(-1);
        sY.setRepeatCount(-1);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(sX).with(sY);
        set.setDuration(1200);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBaTitleView.setText("");
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage message) {
        // After a successful recharge (code 200) the categories are requested again.
        if (message.getCode() == 200) {
            presenter.requestCategory(TAG);
        }

    }

    //关闭麦上的用户
    @Override
    public void onQuestion(String memberId) {
        // Removes the given member from the mic queue, refreshes the list and count and stops the
        // queue timer; only the first match is removed.
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + memberId);
        runOnUiThread(() -> {

                    if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                        Iterator iterator = paiMaiDialog.getMaiList().iterator();
                        while (iterator.hasNext()) {
                            PaiMaiListBean item = (PaiMaiListBean) iterator.next();
                            if (item.getUserId().equals(memberId)) {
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
                }
        );
    }

    //主播开启或关闭控麦事件
    @Override
    public void onReply(String flag) {
        // "1" turns host mic control on and sets capture volume to 0, so this viewer's published
        // audio is silent; other values restore 100.
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
                    isBgMusicOn = "1".equals(flag);
                    if (isBgMusicOn) {
                        zegoLiveRoom.setCaptureVolume(0);
                    } else {
                        zegoLiveRoom.setCaptureVolume(100);
                    }
                    if (isBgMusicOn) {
                        com.blankj.utilcode.util.ToastUtils.showShort("主播已开启控麦");
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("主播已关闭控麦");
                    }
                }
        );
    }

    private void playLiveStream(String liveStreamId, String hostId, String hostName) {
        // The stream id derived from the host decides the slot: a match plays in the big view,
        // anything else plays in the right view as a linked user without close or camera buttons.
        // The hostId parameter is the stream owner, while the comparison uses the field
        // this.hostId. Both slots play at volume 50 and all open invite windows are dismissed.
        String playLinstreamId;
        if (TextUtils.isEmpty(liveStreamId)) {
            return;
        }

        playLinstreamId = StreamIdHelper.streamIdFrom(this.hostId);
        if (liveStreamId.equals(playLinstreamId)) {
            //主直播间视图
            mBigViewLive.setStreamID(liveStreamId);
            mBigViewLive.setPlayView(true);
            mBigViewLive.setAuser_id(hostId);
            mBigViewLive.setUserName(hostName);
            mBigViewLive.setBottomUserName(hostName);
            zegoLiveRoom.startPlayingStream(liveStreamId, mBigViewLive.getTextureView());
        } else {
            //连麦直播间视图
            mRightViewLive.setVisibility(View.VISIBLE);
            mRightViewLive.setStreamID(liveStreamId);
            mRightViewLive.setPlayView(true);
            mRightViewLive.setAuser_id(hostId);
            mRightViewLive.setUserName(hostName);
            //不显示关闭连麦窗口X按钮
            mRightViewLive.setLeftCloseViewVisibility(false);
            //连麦窗口不显示切换摄像头
            mRightViewLive.setSwitchCameraVisibility(false);
            zegoLiveRoom.startPlayingStream(liveStreamId, mRightViewLive.getTextureView());
            mRightViewLive.setBottomUserName(hostName);
            mRightViewLive.setRightUserNameVisibility(true);
            mBigViewLive.setLeftUserNameVisibility(true);
            TextView view = mRightViewLive.getMtvLianName();
            if (view != null) {
                view.setText("用户昵称：" + hostName);
            }
        }
        //设置播放音量
        zegoLiveRoom.setPlayVolume(50, liveStreamId);
        //设置视图的填充模式
        zegoLiveRoom.setViewMode(1, liveStreamId);
        if (maiWatchWindows != null) {
            for (MaiWatchWindow window : maiWatchWindows) {
                window.dismiss();
            }
            maiWatchWindows.clear();
        }
    }

    //播放背景
    private void playRawAudio(int resId) {
        // Same player handling as playSound, but reads a raw resource through a file descriptor,
        // which is closed once setDataSource has taken it.
        try {
            if (bgMediaPlayer == null) {
                bgMediaPlayer = new MediaPlayer();
            } else {
                bgMediaPlayer.stop();
                bgMediaPlayer.reset();
            }

            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(resId);
            bgMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor
                    .getLength());
            fileDescriptor.close();
            bgMediaPlayer.setLooping(false);
            bgMediaPlayer.setOnPreparedListener(mp -> {
                Logger.d("onPrepared()");
                bgMediaPlayer.start();

            });
            bgMediaPlayer.setOnCompletionListener(mp -> Logger.d("onCompletion()"));
            bgMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPanelsVisible(boolean visible) {
        // Slides the side, top, bottom, gift and chat areas out or in, and shows or hides the tag
        // cloud and recreation forum.
        ViewAnimUtils.animateSlide(llRight, "right", visible);
        ViewAnimUtils.animateSlide(rlHead, "top", visible);
        ViewAnimUtils.animateSlide(llBottom, "bottom", visible);
        ViewAnimUtils.animateSlide(giftLl, "left", visible);
        ViewAnimUtils.animateSlide(mIvLaraLine, "right", visible);
        ViewAnimUtils.animateSlide(rvMessage, "left", visible);
        mTagCloudView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置麦序动画播放和停止
     */
    public void setMicSeatsSelected(boolean selected) {
        // selected true starts the heart animations and clears the icons' selected state; false
        // stops them and sets it.
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (selected) {
                heartAnimators.get(i).start();
                heartIcons.get(i).setSelected(false);
            } else {
                heartAnimators.get(i).stop();
                heartIcons.get(i).setSelected(true);
            }
        }
    }

    /**
     * Removes the user from the mic queue (first match) and from the audience icons (every match),
     * then refreshes count, list and audience window.
     */
    private void removeMicUser(String toId) {
        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            Iterator iterator = paiMaiDialog.getDefaultTag().getData().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean item = (PaiMaiListBean) iterator.next();
                if (toId.equals(item.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }

        Iterator iterator = userIconAdapter.getData().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean next = (RoomUserBean.DataBean) iterator.next();
            if (next.getUserId().equals(toId)) {
                iterator.remove();
            }
        }
        updateWatchCount(userIconAdapter.getData().size());
        Log.e(TAG, "iconRemove: " + userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (audienceWindow != null) {
            audienceWindow.refresh();
        }
    }

    public boolean isLiveFlagOn() {
        // True only when liveId is exactly "1".
        return "1".equals(liveId);
    }

    @Override
    public void onVoiceMessage(String msg) {
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(msg)));
    }

    private void updateMicRequest(int state, int userLevel) {
        // State 1 publishes extra info "1" and any other state "2", which updateStreamViews reads
        // back ("2" shows the mask); the room data request carries the state and level.
        zegoLiveRoom.updateStreamExtraInfo(state == 1 ? "1" : "2");
        liveApi.requestRoomData(state, userLevel, "", new LiveWatchRoomDataMessageListener(this));
    }

    // 显示观看人数，isLiveFlagOn() 时多加 30
    void updateWatchCount(int count) {
        // The sum is computed before the string concatenation, so 12 members give 12 + 30 = 42,
        // formatted from "42".
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(isLiveFlagOn() ? count + 30 + "" : count + "", false, this));
    }

    public boolean isCurrentStream(String toStreamId) {
        // An empty id or a missing big view counts as current; otherwise true when the id is shown
        // in either slot.
        if (TextUtils.isEmpty(toStreamId) || mBigViewLive == null) {
            return true;
        }

        return toStreamId.equals(mBigViewLive.getStreamID()) || toStreamId.equals(mRightViewLive.getStreamID());
    }

    private void showCloseMaiDialog(String streamId, String creatTime) {
        // Confirming ends the link locally, tells the room with sendCloseMic, hides the chorus
        // button and labels, and removes the first mic queue entry.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_mai));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog1, which) -> {
                }
        );
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog12, which) -> {
                    stopLianMai();
                    liveApi.sendCloseMic(UserSession.getUserId(), UserSession.getUserName(), streamId, new LiveWatchDisconnectListener(this));
                    mStartChours.setVisibility(View.GONE);
                    mRightViewLive.setRightUserNameVisibility(false);
                    mBigViewLive.setLeftUserNameVisibility(false);
                    if (paiMaiDialog != null) {
                        paiMaiDialog.removeMai(0);
                        paiMaiDialog.stopMaiTimer2();
                    }
                }
        );
        dialog.show();
    }


    @Override
    public void onEnterMessage(String selectGiftId) {
        // Ignored while a tag animation is flagged; otherwise the entered gift id is looked up in
        // selectedGift, and each match plays its image as SVGA and sends message 6000 after 5 s.
        if (!giftAnimating) {
            giftAnimating = true;
            cakeText = selectGiftId;
            for (int i = 0; i < selectedGift.getData().size(); i++) {
                if (selectedGift.getData().get(i).getId().equals(selectGiftId)) {
                    ViewAnimUtils.playSvga(tags, selectedGift.getData().get(i).getImg1());
                    handler.sendEmptyMessageDelayed(MSG_ENTER_MSG_ANAMITION, 1000 * 5);
                }
            }
        }
    }

    @Override
    public void onRoomClosed() {
        // Plays a fixed welcome gift as a last-play animation, so giftQueue is neither read nor
        // shortened for it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EmGiftEntity entity = new EmGiftEntity();
                entity.setGift_small("https://cdn.example/uploads/gift/f80162020051410532347517.png");
                entity.setGift_img("https://cdn.example/uploads/gift/4ced92020051410532397213.svga");
                entity.setGift_name("\u6b22\u8fce\u5609\u5bbe ");
                entity.setGift_num("1");
                showGiftAnimation(entity, true);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Ends the current activity on screen: lucky and introduction panels close, the list is
        // cleared, mic requests are allowed again, the tag cloud returns and both colour cycles
        // stop with tvLuckStart back to black.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlShowLuck.setVisibility(View.GONE);
                tvLuckResult.setVisibility(View.GONE);
                setLuckyPanelVisible(false);
                mRlShowInduction.setVisibility(View.GONE);
                introAudiences.clear();
                isExtracting = true;
                mTagCloudView.setVisibility(View.VISIBLE);
                colorHandler.removeCallbacks(colorRunnable);
                luckHandler.removeCallbacks(luckRunnable);
                tvLuckStart.setTextColor(0xff000000);
            }
        });

    }

    @Override
    public void onSystemMessage(String toastMsg) {
        // Adds a system line (type 0, no name) to the chat.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendMsgEntity entity = new SendMsgEntity();
                entity.setAvatar(UserSession.getAvatar());
                entity.setUserType(0);
                entity.setUsername("");
                entity.setUserId(UserSession.getUserId());
                entity.setContent(toastMsg);
                messageAdapter.addData(entity);
                rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
            }
        });
    }

    private void applyLiveEntity(LiveEntity liveEntity) {
        // A missing entity or a status other than "1" closes the screen. Views and the Zego engine
        // are built first, the host and live ids are set before loginLiveRoom uses liveId, then
        // the current activity is restored from its type and step, the chat room is joined and the
        // rank views set up.
        if (liveEntity == null) {
            showToastOnUiThread("未知房间信息");
            finish();

            return;
        }
        liveExtras = liveEntity.getExtras();
        if(!"1".equals(liveExtras.getStatus())){
            showLiveError(com.cydanor.R.string.err_live_close);
            return;
        }

        initLiveViews();

        roomId = liveExtras.getRoom_no();
        anchorName = liveExtras.getTitle();
        streamId = liveExtras.getCategory_name();
        audienceCount = liveExtras.getCategory_id();
        presenter.requestRoomList(TAG, String.valueOf(audienceCount));
        isClosing = !liveExtras.getStatus().equals("2");

        AppPreferences.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true); //无论如何进入直播间后都算看过引导页

        // The category URL is kept in chorusTitle and played as the looping party pendant.
        chorusTitle = liveExtras.getCategory_url();

        loopPartyPendant(chorusTitle);

        if (liveExtras.getKick() == 1) {
            LogUtils.a("finish  watch live initZegoLivePushListener 3333");
        }

        avatarUrl = liveExtras.getCover();


        String description = liveExtras.getTitle();
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(description);
        // Same cover rule as onResume: an "mp4" suffix plays video, anything else loads a picture.
        if (avatarUrl.endsWith("mp4")) {
            playVideoBg(avatarUrl);
        } else {
            showLivePic(avatarUrl);
        }
        showTagCloud(streamId);

        hostId = String.valueOf(liveExtras.getUser_id());
        liveId = String.valueOf(liveExtras.getId());

        // loginLiveRoom builds the room id from liveId, so it runs only after liveId is set just
        // above.
        loginLiveRoom();

        List<LiveEntity.DataBean> list = liveEntity.getData();

        // Each room entry becomes a PlayStreamInfo; the entry with lara "1" also sets liveId2.
        for (int i=0;i<list.size();i++){
            PlayStreamInfo stream;
            if (  list.get(i).getLara().equals("1")){
                liveId2 = list.get(i).getUser_id();
                stream=new PlayStreamInfo(list.get(i).getUser_id(),"1",StreamIdHelper.streamIdFrom(list.get(i).getUser_id()));
            }else {
                stream=new PlayStreamInfo(list.get(i).getUser_id(),"0",StreamIdHelper.streamIdFrom(list.get(i).getUser_id()));
            }
            effectList.add(stream);
        }

        UserSession.setLiveRoomId(liveId);
        UserSession.setRoomId(liveId);

        startWebSocketIfNeeded();

        chorusUrl2 = liveExtras.getIs_al();
        anchorAvatar = liveExtras.getIs_switch();
        avatar = liveExtras.getAvatar();
        orderNo = liveExtras.getOrder_no();
        orderId = liveExtras.getOrder_id();
        showType = liveExtras.getType();
        nickname = liveExtras.getUsername();
        tvName.setText(getString(com.cydanor.R.string.formatter_nickname_prompt, nickname));
        mTvFansNum.setText(getString(com.cydanor.R.string.formatter_fans_count_prompt, liveExtras.getFans_count()));
        // Message 500 goes to the handler once the room's header data is set.
        handler.sendEmptyMessage(500);

        updateWatchCount(0);

        ImageLoader.placeholderOptions(com.cydanor.R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon, this, liveExtras.getAvatar(),
                RequestOptions.bitmapTransform(new MaskTransformation(com.cydanor.R.mipmap.img_def_live_room_avatar)));

        attentionState = liveExtras.getIslikes();
        updateAttentionState(attentionState);
        presenter.requestRoomUsers(TAG, roomId);


        // Built now so later member events can refresh it.
        audienceWindow = new AudienceListWindow(this,
                tvWatchNum, presenter, liveId, roomId, userIconAdapter.getData());

        // The ban-mic flag is kept in isFrontCamera, which requestMic checks.
        isFrontCamera = "1".equals(liveExtras.getBan_mic());

        if (liveExtras != null) {

            // An active entertainment activity closes mic requests and hides the tag cloud;
            // chorusUrl holds its type and pendingId its step. Type 1 is the luck wheel: step 1
            // waits for a draw, step 2 shows the chosen member, step 3 shows the prize. Type 2 is
            // the introduction list: step 1 shows the panel, step 2 builds the list from
            // infoUsers, step 3 shows infoUsers in the after adapter.
            InfoActivityBean infoActivityBean = liveExtras.getActivityBean();
            if (infoActivityBean != null) {

                isExtracting = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                chorusUrl = infoActivityBean.getType();
                pendingId = infoActivityBean.getStep();
                InfoUserBean singUser = infoActivityBean.getUser();
                infoUsers =infoActivityBean.getInfoUserBeanList();

                if (chorusUrl.equals("1") && pendingId.equals("1")) {
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (chorusUrl.equals("1") && pendingId.equals("2") && singUser != null) {
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(true);
                    chorusSongName = singUser.getUserName();
                    // An empty user name means no one is chosen yet; otherwise the cached profile
                    // supplies name, id and avatar.
                    if(chorusSongName.equals("")){
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    }else {
                        livingMemberInfo= LivingMemberStore.getLivingMember(singUser.getUserId());
                        if(livingMemberInfo!=null){
                            chorusStatus = livingMemberInfo.getUser_name();
                            luckUserId =   livingMemberInfo.getUser_id();
                            luckUserAvatar = livingMemberInfo.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(com.cydanor.R.mipmap.pic_3));
                            tvExtractName.setText(chorusStatus);
                        }
                    }
                    colorHandler.postDelayed(colorRunnable, 200);

                } else if (chorusUrl.equals("1") && pendingId.equals("3") && singUser != null) {
                    luckHandler.removeCallbacks(luckRunnable);
                    mRlLuckPan.setClickable(false);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    chorusSongName = singUser.getUserName();
                    tvExtractName.setText(chorusSongName);
                    String prize = singUser.getPrize();
                    tvLuckResult.setText(prize);
                } else if (chorusUrl.equals("2") && pendingId.equals("1")) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    setLuckyPanelVisible(false);
                } else if (chorusUrl.equals("2") && pendingId.equals("2") && infoUsers != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> users = new ArrayList<>();


                    // User ids are parsed as integers here, so a non-numeric id throws.
                    for (int i = 0; i < infoUsers.size(); i++) {
                        users.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(infoUsers.get(i).getUserId()),
                                infoUsers.get(i).getUserName(), infoUsers.get(i).getStatus()));
                    }

                    audienceAdapter = new AudienceListAdapter(com.cydanor.R.layout.adapter_induction, users);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceAdapter);
                } else if (chorusUrl.equals("2") && pendingId.equals("3") && infoUsers != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    afterAudienceAdapter.setNewData(infoUsers);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }
        }

        presenter.requestLiveCover(TAG, 1);
        presenter.requestCategory(TAG);

        // The chat channel is set up last; liveApi receives chat messages and room events from
        // here on.
        ChatMessenger.getInstance().setChatRoomId(roomId);
        liveApi = new ChatRoomPresenter(this, roomId);
        joinChatRoom5();

        // 注册监听chatSDK的消息监听
        EMClient.getInstance().chatManager().addMessageListener(liveApi);
        liveApi.setRoomListener(this);


        // category 21 hides the auction, rank, lara and share views
        if(audienceCount==21){
            mIvLivePaimai.setVisibility(View.GONE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
        }else {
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

        Log.i("RankData","extrasBean  : "+liveExtras );
        // The rank list from the room data fills the top three slots.
        if(liveExtras!=null){
            List rankDataList=liveExtras.getRankDataList();
            Log.i("RankData","extrasBean  rankDataList : "+rankDataList );
            refreshRankList(rankDataList);
        }
    }


    public boolean isSpecialRoom() {
        // Same category-21 check that applyLiveEntity uses for the layout.
        return audienceCount == 21;
    }

    @Override
    public void onPrepare() {
        // Clears any template; an SVGA template (bgUrl set) has its URL cleared and its loops set
        // to 1.
        hideTemplate();
        if (!TextUtils.isEmpty(bgUrl)) {
            bgUrl = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }

    }

    private void showExitDialog() {
        // The dialog is reused and 270 dp wide. On confirm, a publishing viewer first leaves both
        // slots and restores front camera, stereo, focus, exposure, speaker and sound level
        // monitor; a plain viewer only turns the speaker back on and leaves the slots.
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this, "1");
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
            exitDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
            params.width = DensityUtils.dp2px(this, 270.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes(params);
            exitDialog.setListener(new ConfirmClickListener() {
                @Override
                public void onClick() {
                    if (isConnected) {
                        stopLiveViews();
                        zegoLiveRoom.setFrontCam(true);//恢复前置摄像头
                        ZegoAudioProcessing.enableVirtualStereo(false, 0);//恢复关闭 '虚拟立体声'

                        //恢复“设置连麦参数”start
                        ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);//恢复关闭 设置相机视频对焦模式
                        ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);//恢复关闭 设置相机曝光模式
                        zegoLiveRoom.enableSpeaker(true);//恢复扬声器
                        ZegoSoundLevelMonitor.getInstance().stop();//恢复关闭 获取 采集和播放的声音强度
                        //恢复“设置连麦参数”end

                        LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                        finish();
                    } else {

                        zegoLiveRoom.enableSpeaker(true);//恢复扬声器
                        stopLiveViews();
                        LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onCloseMic(InviteEntity entity) {
        // The host closed the link: the lucky user's label changes, a masked big view is reset
        // through updateVideoLayout(0, 1), the current user leaves the mic queue, the right view
        // closes and the big view plays the host's stream again at full capture volume, with
        // chorusName "3".
        Log.e(TAG, "onCloseMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> {
            if (isHost()) {
                tvExtractLian.setText("已断开");

            }
            ToastUtil.showToastAlways(LiveWatchActivity.this, "对方已断开连麦");

            if (mBigViewLive.getMaskVisible()) {
                updateVideoLayout(0, 1);
            }
            micConnected = false;

            // Remove the current user from the mic queue, if queued
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> it = paiMaiDialog.getMaiList().iterator();
                while (it.hasNext()) {
                    if (it.next().getUserId().equals(UserSession.getUserId())) {
                        it.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer2();
                        break;
                    }
                }
            }

            closeRightView();
            mBigViewLive.setPlayView(true);
            mBigViewLive.setPublishView(false);
            zegoLiveRoom.setCaptureVolume(100);
            zegoLiveRoom.updatePlayView(StreamIdHelper.streamIdFrom(hostId), mBigViewLive.getTextureView());
            chorusName = "3";
            mStartChours.setVisibility(View.GONE);
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
            resetMicState();
        });
    }

    @Override
    public void onCode2(int state) {
        // A non-zero state is shown as a string resource id; the screen closes either way.
        if (state != 0) {
            showLiveError(state);
        }
        finish();
    }

    public void appendSentMessage(EMMessage message) {
        // Shows a message this user just sent as barrage and chat line, typed 2.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        String content = body.getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(content);
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageView.addItem(chatMessage);
        messageAdapter.addData(sendMsgEntity);
        rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    private void showRedPacket(RedBaoEntity redPacketMessage){
        try {
            // Starts the rain and schedules message 2000 after 6 s, removing any earlier one first
            // so each new packet restarts the 6 s. Only real packets react to taps: the open
            // dialog is created once at 300 dp wide and rebound to later packets, and opening
            // posts a receive request with the live id, the value the dialog returns and the user.
            redPacketsView.startRain();
            hasRedPacket = true;
            handler.removeMessages(2000);
            handler.sendEmptyMessageDelayed(2000, 6000);
            redPacketsView.setOnRedPacketClickListener(packet -> {
                if (packet.isRealRed) {
                    if (chaiHongbaoDialog == null) {
                        chaiHongbaoDialog = new ChaiHongbaoDialog(LiveWatchActivity.this, redPacketMessage);
                        WindowManager.LayoutParams params = chaiHongbaoDialog.getWindow().getAttributes();
                        params.width = DensityUtils.dp2px(this, 300f);
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        chaiHongbaoDialog.getWindow().setAttributes(params);
                    } else {
                        chaiHongbaoDialog.bindRedBao(redPacketMessage);
                    }
                    chaiHongbaoDialog.openRedBao(s -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        param.setExt(new LiveReceiveRedParam.ExtBean(liveId, s, UserSession.getUserId()));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomId));
                        ApiClient.getTestApi().getLiveReceiveRed(param)
                                .enqueue(new LiveWatchRedBagCallback(LiveWatchActivity.this));
                    });
                    if (redPacketBlocked){
                        return;
                    }
                    if (!chaiHongbaoDialog.isShown()) {
                        chaiHongbaoDialog.show();
                    }
                }
            });
        }catch (Exception e){}
    }

    public void refreshRankList(List<RankData> list) {
        // Runs on the main thread through post: for each non-null entry, rank "1", "2" or "3" sets
        // the name and, when an avatar is present, loads it, prefixing ApiUrls.apiBaseUrl when the
        // value lacks "http". Other ranks are ignored, and a null or empty list does nothing.
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list == null || list.isEmpty()) return;
        if (mRank1NameTextView != null) {
            mRank1NameTextView.post(() -> {
                if (list == null || list.isEmpty()) return;
                if (mRank1NameTextView == null) return;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    RankData data = list.get(i);
                    if (data == null) continue;

                    String avatar = data.getAvatar();
                    String rank = data.getRank();
                    if ("1".equals(rank)) {
                        //排名为1的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank1ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank1NameTextView.setText(data.getUsername());
                    } else if ("2".equals(rank)) {
                        //排名为2的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank2ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank2NameTextView.setText(data.getUsername());

                    } else if ("3".equals(rank)) {
                        //排名为3的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank3ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank3NameTextView.setText(data.getUsername());
                    }

                }
            });
        }
    }

    public void updateMask(int mode, int audienceId) {
        // Mode 3 means masked. For slot 1 the big view's mask is set while the right view is
        // shown, otherwise the layout follows updateVideoLayout; slot 2 sets the right view's
        // mask.
        boolean show = (mode == 3);
        switch (audienceId) {
            case 1:
                if (mRightViewLive.getVisibility() == View.VISIBLE) mBigViewLive.setMaskVisibility(show);
                else updateVideoLayout(mode, audienceId);
                break;
            case 2:
                mRightViewLive.setMaskVisibility(show);
                break;
        }
    }

    public void showChorusRequest(ChorusMusicEntity entity) {
        // One dialog is reused; the song is set before it is shown.
        if (chorusRequestDialog == null) chorusRequestDialog = new ReceiveChorusRequestDialog();
        chorusRequestDialog.setMusic(entity);
        chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusRequestDialog.setDismissListener(new LiveWatchChorusRequestListener(this));
    }

    @Override
    public void onAgreeMic(InviteEntity entity) {
        Log.e(TAG, "onAgreeMicMsgReceived: " + entity.getMsg_type());
        // Acts only when the host agreed for this user and this user is not already publishing:
        // the video area shows, the chorus button appears, the lyrics hide, publishing starts and
        // chorusName becomes "2".
        runOnUiThread(() -> {
            if (entity == null) return;
            if (isConnected) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            String userId = entity.getUser_id();
            if (TextUtils.isEmpty(userId) || !userId.equals(UserSession.getUserId())) return;
            micConnected = true;
            inviteEntity = entity;
            updateVideoLayout(1, 1);


            mStartChours.setVisibility(View.VISIBLE);
            mLrcChorusView.setVisibility(View.GONE);

            doPublish(entity);

            chorusName = "2";
        });
    }

    private void sendEnterGift(int giftType) {
        //模拟一个礼物进场
        EmGiftEntity giftEntity = new EmGiftEntity();
        if (giftType == 1) {
            giftEntity.setGift_small("https://resources.example/uploads/gift/f80162020051410532347517.png");
            giftEntity.setGift_img("https://resources.example/uploads/gift/4ced92020051410532397213.svga");
            giftEntity.setGift_name("欢迎嘉宾 ");
        } else {
            giftEntity.setGift_small("https://resources.example/uploads/gift/fc0e52020051410543283346.png");
            giftEntity.setGift_img("https://resources.example/uploads/gift/3ea952020051410543299917.svga");
            giftEntity.setGift_name("入场欢迎");
        }
        giftEntity.setGift_num("1");
        showGiftAnimation(giftEntity, true);
    }

    protected void addStreams(ZegoStreamInfo[] streamList, String extraInfo) {
        // Each new stream is recorded and played; it also hides the pause background and lyrics,
        // and if its user is in the mic queue starts that user's queue timer with their time.
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo info : streamList) {
                LogUtil.logError(": added stream(" + info.streamID + ")");
                streamInfos.add(info);
                addStream(info.streamID, info);
                ivPauseBg.setVisibility(View.GONE);

                mLrcChorusView.setVisibility(View.GONE);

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

    private void showBaScreen(BaScreenMsg baScreenMsg) {
        // The template starts transparent; loadTemplate fills it with the post image, and the
        // title pulses when present.
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        ivTemplate.setAlpha(0f);
        loadTemplate(baScreenMsg.getImgPath(), true);
        if (!TextUtils.isEmpty(baScreenMsg.getTitle())) {
            startTitleAnimation(baScreenMsg.getTitle());

        }
    }

    public void playLuckResult(ExtractEventEntity extractEventEntity) {
        // Stops the lucky user's colour cycle and plays the wheel SVGA once; when it ends the
        // result text shows.
        luckHandler.removeCallbacks(luckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        isExtracting = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        mRlLuckPan.setClickable(false);
        ViewAnimUtils.playSvgaWithActions(svgaLuckResult, "luck.svga", 1, () -> {
            // 动画完成，显示对应的文字结果
            tvLuckResult.setVisibility(View.VISIBLE);
            tvLuckResult.setText(extractEventEntity.getContent());
            mRlLuckPan.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onBanMic(String content) {
        Log.d(TAG, "onBanMicMsgReceived()");
        // "1" bans the mic, which requestMic then refuses; the mic queue list is cleared either
        // way.
        runOnUiThread(() -> {
            isFrontCamera = "1".equals(content);
            if (paiMaiDialog != null) paiMaiDialog.setMaiList(null);
            if (isFrontCamera) ToastUtils.showShort("主播已开启禁麦");
            else ToastUtils.showShort("主播已关闭禁麦");
        });
    }

    @Override
    public void onNotice(String referenceSong) {
        // The viewer only receives the lyric of the requested song and shows it; the close button
        // stays hidden.
        runOnUiThread(() -> {
            Logger.d("*****点歌音乐****" + "收到消息，通知观众端只需下载歌词并同步主唱声音");
            mLrcChorusView.loadLrc(referenceSong);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    public void onRedPacketReceived(RedBaoEntity redPacketMessage) {
        // Ignored while a packet is showing; for someone else's packet a chat line is added. An
        // open dialog is dismissed before the rain and sound start.
        if (hasRedPacket) return;
        if (redPacketMessage == null) return;
        if (!redPacketMessage.getUser_id().equals(UserSession.getUserId())) {
            SendMsgEntity entity = new SendMsgEntity(redPacketMessage.getUser_id(), redPacketMessage.getUsername(), redPacketMessage.getAvatar(), redPacketMessage.getContent(), "2");
            entity.setUserType(0);
            entity.setMsgType(redPacketMessage.getMsg_type());
            addMessage(entity, "");
        }

        Dialog dialog = chaiHongbaoDialog;
        if (dialog != null && dialog.isShowing()) {
            chaiHongbaoDialog.dismiss();
        }
        redPacketsView.setVisibility(View.VISIBLE);
        ivCloseRed.setVisibility(View.VISIBLE);
        playRedPacket();
        showRedPacket(redPacketMessage);
    }


    @Override
    public void onRankListUpdate(List<RankData> list) {
        refreshRankList(list);
    }

    public void onChatMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        // Text that parses as a JSON object is not shown as chat. Sender types: host 1, "admin" 4,
        // adminId 3, others 2. A missing avatar or username attribute raises HyphenateException,
        // which drops the message.
        if (message == null) return;
        try {
            EMTextMessageBody body = ((EMTextMessageBody) message.getBody());
            if (body == null) return;
            String content = body.getMessage();

            if (!TextUtils.isEmpty(content)) {
                if (UnescapedGsonUtils.isJsonObject(content)) {
                    return;
                }
            }
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            if (message.getFrom().equals(hostId)) {
                sendMsgEntity.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else if (message.getFrom().equals(adminId)) {
                sendMsgEntity.setUserType(3);
            } else {
                sendMsgEntity.setUserType(2);
            }
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            barrageView.addItem(chatMessage);
            messageAdapter.addData(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }

    void handlePublishStop(int reason, String streamId) {
        // Logs the reason and hides the right-view publishing state for that stream.
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + reason);
        stopRightStream(streamId);
    }

    void logEndJoinLive(String userId, String userName, String roomId) {
        LogUtil.logError("handleEndJoinLiveCommand fromUserId " + userId + " fromUserName " + userName + " roomId " + roomId);
        stopLianMai();
    }

    @Override
    public void sendReward(RewardBean bean, String num, String type) {
        // Type "-1" does nothing. A non-empty num replaces the balance, and an empty balance stops
        // here. Type "3" opens the red packet dialog; other gifts are sent when balance minus
        // price is at least 0: balance 10 and price 12 give -2, which closes the gift window and
        // opens recharge.
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!bean.getType().equals("-1")) {
            if (!TextUtils.isEmpty(num)) {
                balance = num;
            }
            if (TextUtils.isEmpty(balance)) {
                return;
            }
            if ("3".equals(bean.getType())) {
                showRedBaoDialog(1, (RoomUserBean.DataBean) null);
            } else {
                Log.d(TAG, "isRealName: " + chorusUrl2);
                double result = ColorUtil.subtract(Double.parseDouble(balance), Double.parseDouble(bean.getPrice()));
                if (result >= 0) {
                    sendRewardGift(bean);
                } else {
                    if (giftWindow != null) {
                        giftWindow.dismiss();
                    }
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                }
            }
        }
    }

    protected List<String> getPlayUrls(HashMap<String, Object> extUrls) {
        // Returns at most two URLs in fixed order, the first HLS then the first RTMP;
        // onMixStreamResult relies on index 0 being HLS and index 1 RTMP. With only RTMP present,
        // the single entry sits at index 0.
        List<String> resultArray = new ArrayList<>();
        if (extUrls != null) {
            String[] hlsUrls_ = (String[]) extUrls.get("hlsList");
            if (hlsUrls_ != null && hlsUrls_.length > 0) {
                resultArray.add(hlsUrls_[0]);
            }

            String[] rtmpUrls_ = (String[]) extUrls.get("rtmpList");
            if (rtmpUrls_ != null && rtmpUrls_.length > 0) {
                resultArray.add(rtmpUrls_[0]);
            }
        }
        return resultArray;
    }


    @Override
    public void onPaiMaiListEnded(PaiMaiListBean paiMaiItemBean) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        // The user named in the item sees the wait page; everyone else has the item added to their
        // queue list.
        runOnUiThread(() -> {
            if (paiMaiItemBean != null) {
                //显示排麦弹窗
                if (UserSession.getUserId().equals(paiMaiItemBean.getUserId())) {
                    showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_WaitMai, paiMaiItemBean);
                } else {
                    if (paiMaiDialog != null) {
                        paiMaiDialog.addMai(paiMaiItemBean);
                    }
                }
            }
        });
    }

    public void showIntroAudiences(IntroductionAudienceEntity introductionAudienceEntity) {
        // Closes mic requests, copies the chosen audience and shows it once the SVGA ends.
        isExtracting = false;
        introAudiences.clear();
        introAudiences.addAll(introductionAudienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            otherAudienceAdapter.setNewData(introAudiences);
            mRlAudienceList.setAdapter(otherAudienceAdapter);

        }, new ViewAnimUtils.Action[0]);

    }

    public void showLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        // Resets the lucky state and shows the waiting panel, then resolves the chosen user from
        // the cache, or calls presenter.leaveRoom when unknown. After the SVGA the panel slides in
        // with name and avatar, and the colour cycle starts only when the current user is the
        // lucky one.
        luckHandler.removeCallbacks(luckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        isExtracting = false;
        chorusName = "";
        chorusStatus = "";
        luckUserAvatar = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        setLuckyPanelVisible(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        if (!LivingMemberStore.hasLivingMember(luckAudienceEntity.getUser_id())) {
            presenter.leaveRoom(TAG, luckAudienceEntity.getUser_id());
        } else {
            livingMemberInfo = LivingMemberStore.getLivingMember(luckAudienceEntity.getUser_id());
            chorusStatus = livingMemberInfo.getUser_name();
            luckUserId = livingMemberInfo.getUser_id();
            luckUserAvatar = livingMemberInfo.getAvatar();
        }
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            mTvWaitAudience.setVisibility(View.GONE);
            setLuckyPanelVisible(true);
            tvExtractName.setText(chorusStatus);
            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            if (UserSession.getUserName().equals(chorusStatus)) {
                luckHandler.postDelayed(luckRunnable, 200);
            }

        }, new ViewAnimUtils.Action[0]);

    }

    @Override
    public void showMessage(String message) {
        showToastOnUiThread(message);
    }

    @Override
    public void showLive(LiveEntity liveBean) {
        // Hides the loading state and applies the room.
        setLoadingVisible(false);
        applyLiveEntity(liveBean);
    }

    @Override
    public void showMember(MemberMessageBean memberMessageBean) {
        Log.d(TAG, "getMemberMessage()");
        // Each member is cached, added to the audience, announced in barrage and chat, and written
        // into the lucky-user fields, which end up holding the last member of the list; the avatar
        // reloads when the lucky panel is visible.
        if (memberMessageBean == null || memberMessageBean.getData() == null) {
            return;
        }
        for (MemberMessageBean.DataBean bean : memberMessageBean.getData()) {
            LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar()));
            RoomUserBean.DataBean memberBean = new RoomUserBean.DataBean(String.valueOf(bean.getUser_id()), bean.getAvatar(), bean.getUser_name());
            userIconAdapter.addData(memberBean);
            chorusStatus = bean.getUser_name();
            luckUserAvatar = bean.getAvatar();
            luckUserId = String.valueOf(bean.getUser_id());
            if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            }
            Log.d(TAG, "getChatRoomMember: 头像:" + bean.getAvatar() + ",id:" + bean.getUser_id());
            SendMsgEntity sendMsgEntity = new SendMsgEntity(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar(), getString(R.string.inroom), "");
            showBarrage(sendMsgEntity);
            addMessage(sendMsgEntity, "");
        }
        updateWatchCount(userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();
        if (audienceWindow != null) {
            audienceWindow.refresh();
        }
    }

    public void showOpenRoomLuck(OpenRoomLuckEntity entity) {
        // Opens the luck wheel in its waiting state, keeps the activity id, closes mic requests
        // and starts the title colour cycle.
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        setLuckyPanelVisible(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = entity.getActivity_id();
        isExtracting = false;
        colorHandler.postDelayed(colorRunnable, 200);
        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean data, View v) {
        // Ignores the current user. The popup is built once with the first user's data; later
        // calls reuse it and showLalaOnline swaps the data in.
        if (v == null || data.getId().equals(UserSession.getUserId()))
            return;
        boolean isHost = data.getId().equals(hostId);
        if (moreMenuPopup == null)
            moreMenuPopup = new CustomPopupWindow(v, getSupportFragmentManager(),
                    this,
                    data, false, isHost, liveId, roomId, false, lastStatus);
        moreMenuPopup.setListener(new WatchUserActionListener(this, data));
        showLalaOnline(data);
    }

    public void showBaScreenMessage(EMMessage message) {
        // The time attribute is required, and a missing one throws and drops the post; the content
        // extra is optional. The post is queued and the head shown.
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            hasBaScreen = false;
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            String content = ext.containsKey("content") ? (String) ext.get("content") : "";
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // Every message fills its own BaScreenMsg instance, so each entry in baScreenMsgs
            // keeps its own message.
            BaScreenMsg baScreenMsg = new BaScreenMsg();
            baScreenMsg.setFromAvatar(message.getStringAttribute("avatar"));
            baScreenMsg.setFromName(message.getStringAttribute("username"));
            baScreenMsg.setTitle(content);
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsgs.add(baScreenMsg);
            showBaPin(baScreenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResult(String result, String buyBean) {
        // The hashCode switch mirrors a string switch: 49 is "1".hashCode() and 50 is
        // "2".hashCode(), with equals checks behind each. "1" sets attentionState to "1", "2" sets
        // "0", anything else keeps it; then the icon updates and a code-100 message is posted on
        // EventBus.
        int i = -1;
        switch (result.hashCode()) {
            case 49:
                if (result.equals("1")) {
                    i = 0;
                    break;
                }
                break;
            case 50:
                if (result.equals("2")) {
                    i = 1;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                attentionState = "1";
                break;
            case 1:
                attentionState = "0";
                break;
        }
        updateAttentionState(attentionState);
        LiveAnchorMessage message = new LiveAnchorMessage();
        message.setCode(100);
        message.setIsLikes(attentionState);
        EventBus.getDefault().post(message);
    }

    public void showLalaOnline(UserDetailBean.DataBean data) {
        // Updates the popup's user and shows it only when it is not already showing.
        if (moreMenuPopup.isShowing()) {
        } else {
            moreMenuPopup.setUserData(data);
            moreMenuPopup.show();
        }
    }

    @Override
    public void onKick(KickEntity kickEntity) {
        // Removes the kicked user; the screen closes when it is the current user.
        removeMicUser(kickEntity.getAuser_id());
        if (kickEntity.getAuser_id().equals(UserSession.getUserId())) {
            ToastUtil.showLongToast(this, getString(R.string.yibeitichu));
            LogUtils.a("finish  watch live initZegoLivePushListener 444444");
            finish();
        }
    }

    @Override
    public void onStartLive(StartLiveEntity publish_state) {
        // The room is logged into only when no earlier login succeeded.
        isClosing = true;
        if (!isLiveStarted) {
            loginLiveRoom();
        }

    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // Two known content strings are suppressed; any other error content is shown.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        // Clears the current template first. Type "0" shows an image template, "1" plays a video
        // at half alpha over its cover, anything else plays the URL as an SVGA with the image
        // views hidden.
        onPrepare();
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, seeTemplateEntity.getUri());
            liveHelper.stopVideo(videoView);
            liveHelper.releaseVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            playBillId = seeTemplateEntity.getUri();
            coverUrl = seeTemplateEntity.getCover();
            ImageLoader.loadUrl(ivTemplate, this, coverUrl);
            ImageLoader.loadUrl(ivTemplateBg, this, coverUrl);
            videoView.setVisibility(View.VISIBLE);
            videoView.setAlpha(0.5f);
            liveHelper.prepareVideoView(videoView, false);
            liveHelper.setDisplayMode(1);
            liveHelper.initVideoOptions(videoView);
            liveHelper.setCoverView(ivTemplate);
            liveHelper.setVideoPath(videoView, playBillId);
            liveHelper.startVideo(videoView);
            liveHelper.attachVideo(videoView);
        } else {
            liveHelper.stopVideo(videoView);
            liveHelper.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            bgUrl = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, bgUrl);
        }
    }


    void setStreamStarted(String streamId, HashMap<String, Object> extUrls) {
        // Only marks this viewer as publishing; the id and URLs are not used.
        isConnected = true;
    }

    private void showGift(EmGiftEntity giftEntity) {
        // A sender other than the current user gets a chat line. show_type "0" uses the full image
        // in the gift bar without an SVGA; any other value queues the gift and plays the queue
        // head. gift_num is parsed as an integer and used as both count and combo, and the bar
        // entry is added on the main thread.
        if (giftQueue == null || headicon == null || giftEntity == null) {
            return;
        }
        prepareGiftView();
        if (!giftEntity.getUser_id().equals(UserSession.getUserId())) {
            sendGiftMessage("", giftEntity);
        }
        String imgSmall;
        if ("0".equals(giftEntity.getShow_type())) {
            imgSmall = giftEntity.getGift_img();
        } else if ("1".equals(giftEntity.getShow_type())) {
            giftQueue.add(giftEntity);
            imgSmall = giftEntity.getGift_small();
            showGiftAnimation(giftQueue.get(0), false);
        } else {
            giftQueue.add(giftEntity);
            imgSmall = giftEntity.getGift_small();
            showGiftAnimation(giftQueue.get(0), false);
        }
        org.lanbenex.giftlibrary.widget.SentGift myGiftInfo = new org.lanbenex.giftlibrary.widget.SentGift();
        int freeGiftCount = 0;
        int giftNum = Integer.parseInt(giftEntity.getGift_num());
        myGiftInfo.withGiftId(giftEntity.getGift_id());
        myGiftInfo.withName(getString(R.string.zengsong) + giftEntity.getGift_name());
        myGiftInfo.withPriority(freeGiftCount);
        myGiftInfo.withImageUrl(imgSmall);
        myGiftInfo.withUserId(giftEntity.getUser_id());
        myGiftInfo.withUserName(giftEntity.getUsername());//昵称
        myGiftInfo.withAvatarUrl(giftEntity.getAvatar());//头像
        myGiftInfo.withSendTime(System.currentTimeMillis());
        myGiftInfo.withCurrentStart(true);
        myGiftInfo.withCount(giftNum);
        myGiftInfo.withHitCombo(giftNum);
        runOnUiThread(() -> {
            giftView.addGift(myGiftInfo, true);
            giftView.setGiftListener((position, info, extra) -> {

            });
        });
    }

    private void addStreams(ZegoStreamInfo[] newStreamList) {
        // All streams are recorded before any is played, so streamInfos holds the whole list while
        // views are set up.
        if (newStreamList != null && newStreamList.length > 0) {
            for (ZegoStreamInfo info : newStreamList) {
                streamInfos.add(info);
            }
            for (ZegoStreamInfo newStream : newStreamList) {
                addStream(newStream.streamID, newStream);
            }
        }
        LogUtil.logError("MY_SELF: onLoginRoom success(" + loginRoomId + "), streamCounts:" + newStreamList.length);
    }

    private void addStream(String streamId, ZegoStreamInfo info) {
        playLiveStream(streamId, info.userID, info.userName);
    }

    private void showTooltip(String currentTooltipString, View view) {
        // An empty id does nothing.
        if (!TextUtils.isEmpty(currentTooltipString)) {
            presenter.requestMicInfo(TAG, liveId, currentTooltipString, view);
        }
    }

    void removeStreams(ZegoStreamInfo[] streamInfos, String reason) {
        // For each removed stream the matching entry leaves streamInfos, clearing liveId2 if it
        // was that user's. The host's own stream hides the pause background, stops both slots and
        // returns at once, skipping later entries; other streams leave the mic queue and stop
        // playing.
        if (streamInfos != null && streamInfos.length > 0) {
            for (ZegoStreamInfo streamInfo : streamInfos) {
                LogUtil.logError(streamInfo.userName + ": deleted stream(" + streamInfo.streamID + ")");
                for (ZegoStreamInfo info1 : this.streamInfos) {
                    if (streamInfo.streamID.equals(info1.streamID)) {
                        this.streamInfos.remove(info1);
                        if (!TextUtils.isEmpty(liveId2) && streamInfo.streamID.equals(StreamIdHelper.streamIdFrom(liveId2))) {
                            liveId2 = null;
                        }
                        break;
                    }
                }


                if (streamInfo.streamID.equals(StreamIdHelper.streamIdFrom(hostId))) {
                    ivPauseBg.setVisibility(View.GONE);
                    stopLiveViews();
                    return;
                }

                if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                    Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                    while (iterator.hasNext()) {
                        PaiMaiListBean next = iterator.next();
                        if (next.getUserId().equals(streamInfo.userID)) {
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

                stopPlayStream(streamInfo.streamID);
            }
        }
    }

    @Override
    public void onMusicState(IsMusicEntity message) {
        // "1" means the host accepted the song: a toast and a code-200 ReplayMusicMessage on
        // EventBus; otherwise a refusal toast.
        if (message.getStatus().equals("1")) {

            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setPlayingMusic(UserSession.getPlayingMusic());
            ReplayMusicMessage code = new ReplayMusicMessage();
            code.setCode(200);
            EventBus.getDefault().post(code);
        } else {

            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    void showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState state, PaiMaiListBean authUser) {
        // Created once with the room and order ids. Each call sets the close button by
        // micConnected, switches the page and adds authUser, which may be null, then dismisses an
        // attached instance so show adds it again.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", liveId);
            bundle.putString("orderId", orderId);
            bundle.putBoolean("firstOpen", true);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.setCloseVisible(micConnected);
        paiMaiDialog.switchRightContentView(state);
        paiMaiDialog.addMai(authUser);
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new LiveWatchPaiMaiListener(this));
    }

    protected void adjustViewMode(String streamId, int width, int height) {
        // For streams wider than tall the tip is shown and view mode 1 set, whatever the slot's
        // own shape.
        if (width > height) { // 流宽大于高
            ViewLive viewLive = findViewByStreamId(streamId);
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

    private void onMixStreamResult(int stateCode, String mixStreamId, HashMap<String, Object> content) {
        // mixConfigSeq stays -1 without content. On state 0 both URLs must be present before they
        // are published as the stream's extra info in JSON.
        int mixConfigSeq = -1;
        if (content != null) {
            mixConfigSeq = (Integer) content.get("mixConfigSeq");
        }

        if (stateCode == 0)
        {
            ViewLive viewLive = findViewByStreamId(playUrl);

            List<String> rtmpList = getPlayUrls(content);
            if (rtmpList.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + stateCode + mixConfigSeq);
            }
            else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + rtmpList.get(0) + mixConfigSeq);
            }

            if (viewLive != null && rtmpList.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + rtmpList.get(1) + mixConfigSeq);
                updateMixUrls(rtmpList);

                Map<String, String> map = new HashMap<>();
                map.put("first", String.valueOf(true));
                map.put("mixStreamID", mixStreamId);
                map.put("Hls", rtmpList.get(0));
                map.put("rtmp", rtmpList.get(1));
                String s = new Gson().toJson(map);
                zegoLiveRoom.updateStreamExtraInfo(s);
            }
        }
    }

    private void showMaiWindow(View view, InviteEntity mDetail) {
        // Each window gets its own removal task posted 15 s later.
        Log.d(TAG, "showMai: " + mDetail);
        MaiWatchWindow maiWatchWindow = new MaiWatchWindow(this, mDetail, liveId);
        maiWatchWindow.setListener(new LiveWatchInviteListener(this, mDetail));
        maiWatchWindow.show(view);
        if (maiWatchWindows == null) {
            maiWatchWindows = new ArrayList<>();
        }
        maiWatchWindows.add(maiWatchWindow);
        //15秒后自动移除
        autoHideTask = new MaiWatchRemoveTask(this, mDetail, maiWatchWindow);
        handler.postDelayed(autoHideTask, 15000L);
    }

    public void sendChorusRequest(String songId, String title, String coverPath, String lyricsPath, String singerName, String singerAvatar) {
        // Sets adminId to the host and keeps the title for sendChorusMessage.
        adminId = hostId;
        chorusSongName2 = title;
        liveApi.sendMusicChorus(
                UserSession.getNickname(),
                title,
                songId,
                coverPath,
                lyricsPath,
                singerName,
                singerAvatar,
                UserSession.getUserId(),
                hostId,
                "",
                new LiveWatchMessageCallback(this)
        );

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity entity) {
        // The new title and cover apply at once and the cover is kept for onResume.
        mTvPartySubject.setText(entity.getTitle());
        avatarUrl = entity.getCover();
        if (entity.getCover().endsWith("mp4")) {
            playVideoBg(entity.getCover());
        } else {
            showLivePic(entity.getCover());
        }
    }


    void onPublishStopped(int stateCode, String streamId) {
        // Clears the publishing flag and playUrl, then hides the right view.
        isConnected = false;
        playUrl = null;
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + stateCode);
        stopRightStream(streamId);
    }

    private void updateStreamViews(ZegoStreamInfo[] infos) {
        // With several streams the video area and both masks show, then each stream's mask follows
        // its extra info ("2" masked). With one stream, extra info "1" gives layout mode 1 and
        // shows the host; anything else gives 3, which hides the video and shows the play bill.
        // Null or empty input does nothing.
        if (infos == null) {
            return;
        }

        if (infos.length > 1) {
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
            mBigViewLive.setMaskVisibility(true);
            mRightViewLive.setMaskVisibility(true);
            for (int i = 0; i < infos.length; i++) {
                ZegoStreamInfo streamInfo = infos[i];
                if (streamInfo != null) {
                    ViewLive streamView = findViewByStreamId(streamInfo.streamID);
                    if (streamView != null) {
                        streamView.setMaskVisibility("2".equals(streamInfo.extraInfo));
                    }
                }
            }
        } else if (infos.length > 0) {
            ZegoStreamInfo stream = infos[0];
            int viewMode = "1".equals(stream.extraInfo) ? 1 : 3;
            updateVideoLayout(viewMode, 1);
        }
    }

    @Override
    public void showJoin(JoinEntertainBean bean) {
        bean.getCode();
    }

    @Override
    public void onPlayBill(PlayBillEntity event) {
        // Keeps the play bill, stops earlier timers and starts the effect for its type.
        playBill = event;
        mRlPlayBill.setVisibility(View.VISIBLE);
        disposeTimers();
        playEffectByType();
    }

    public void addMessage(SendMsgEntity message, String type) {
        // "live_in" ignores the message argument and adds the welcome lines, this user to the
        // audience and an entry gift; the role "3" variant also fetches orders. Any other type
        // adds the message unless it is null.
        if (type.equals("live_in")) {

            String name = getString(R.string.xitong);
            String span = getString(R.string.welcome_to) + nickname + getString(R.string.commmentsone);
            SendMsgEntity systemMessage = new SendMsgEntity("", name, "", span, "2");
            SendMsgEntity systemMessage2 = new SendMsgEntity("", getString(R.string.xitong), "", getString(R.string.commmentstwo), "2");
            SendMsgEntity enterMessage = new SendMsgEntity("", UserSession.getNickname(), UserSession.getAvatar(), getString(R.string.inroom), "2");
            messageAdapter.addData(systemMessage);
            messageAdapter.addData(systemMessage2);
            messageAdapter.addData(enterMessage);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

            RoomUserBean.DataBean entertainBean = new RoomUserBean.DataBean(UserSession.getUserId(), UserSession.getAvatar(), UserSession.getNickname());
            userIconAdapter.addData(entertainBean);
            userIconAdapter.notifyDataSetChanged();
            updateWatchCount((userIconAdapter.getData().size()));
            Log.e(TAG, "addMessage: " + userIconAdapter.getData().size());
            if ("3".equals(UserSession.getRole())) {
                sendEnterGift(1);
                com.cydanor.ui.entertainment.dialogfragment.api.OrderApi.fetchOrderByType(TAG, 3, new LiveWatchActivityStatusListener(this));
            } else {
                sendEnterGift(2);
            }


        } else {
            if (message == null) {
                return;
            }
            messageAdapter.addData(message);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        }

    }


    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    public void showBarrage(SendMsgEntity sendMsgEntity) {
        // Shows the name, avatar and text as one barrage item.
        ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageView.addItem(barrageMessage);
    }


    private void showBaPin(BaScreenMsg message) { //巴屏
        // Starts a post only when none is running: the template is cleared, the video attached and
        // the post shown; the gate stays closed until showNextBaPing.
        if (!baPinStarted) {
            Log.d(TAG, "showBapin()");
            baPinStarted = true;
            hideTemplate();
            liveHelper.stopVideo(videoView);
            liveHelper.attachVideo(videoView);
            showBaScreen(message);

        }
    }

    @Override
    public void onMuteChanged(String userId, boolean mute) {
        // A mute event for the host ends the session for this viewer: room info is refreshed and
        // the screen closes. For anyone else the user leaves the mic queue and audience.
        runOnUiThread(() -> {
            if (hostId != null && hostId.equals(userId)) {
                if (presenter != null) {
                    presenter.requestRoomInfo(TAG, liveId);
                }

                ToastUtils.showShort("主播已下播啦~");
                finish();
            } else {
                removeMicUser(userId);
            }


        });
    }


    public void startBaScreenTimer(BaScreenMsg msg) {
        // Shows the post in chat, schedules message 8000 at the end, and counts down each second:
        // 5 s emits 5, 4, 3, 2, 1, 0.
        if (mTvBaScreenTimer == null || msg == null) return;
        long duration = msg.getImgTime();
        sendScreenMessage(msg);
        handler.sendEmptyMessageDelayed(8000, duration * 1000);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        // 每秒倒数剩余秒数
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(aLong -> duration - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveWatchTimerObserver(this));
    }


    @Override
    public void onInviteCancelled(InviteEntity mDetail) {
        Log.e(TAG, "onRefuseMicMsgReceived: " + mDetail.getMsg_type());
        // If this user applied, the link is marked refused ("4") and the labels hide; the named
        // user leaves the mic queue either way.
        runOnUiThread(() -> {
            if (UserSession.getUserId().equals(mDetail.getApply_user_id())) {
                micConnected = false;
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                mStartChours.setVisibility(View.GONE);
                chorusName = "4";
                mRightViewLive.setRightUserNameVisibility(false);
                mBigViewLive.setLeftUserNameVisibility(false);
            }

            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean next = iterator.next();
                    if (next.getUserId().equals(mDetail.getUser_id())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        break;// 处理一个后，直接 break操作。
                    }
                }
            }
        });
    }

    void showRedBaoDialog(int redType, RoomUserBean.DataBean data) { //显示红包
        // Blocked while a packet is showing. The host is appended to the recipient list. On
        // confirm the balance must cover the amount or recharge opens. All-member packets go
        // through the HTTP API; a named packet needs a recipient whose user name matches, or a
        // toast ends it, and is sent through the chat room.
        if (hasRedPacket) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return;
        }
        redBaoDialog = new FaHongbaoDialog(this);
        List<RoomUserBean.DataBean> users = new ArrayList<>(userIconAdapter.getData());

        RoomUserBean.DataBean userBean = new RoomUserBean.DataBean();
        userBean.setAvatar(avatar);
        userBean.setUserId(hostId);
        userBean.setUsername(nickname);
        users.add(userBean);
        redBaoDialog.setup(redType, data, users, this, false);
        redBaoDialog.show();
        WindowManager.LayoutParams layoutParams = redBaoDialog.getWindow().getAttributes();
        layoutParams.width = DensityUtils.dp2px(this, 300.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        redBaoDialog.getWindow().setAttributes(layoutParams);

        redBaoDialog.setCallback((number, receiver, isAllSelected) -> {
            isLuckRunning = isAllSelected;
            if (TextUtils.isEmpty(balance)) {
                ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                startActivity(new Intent(this, RechargeActivity.class));
                redBaoDialog.dismiss();
                return;
            }
            if (ColorUtil.compare(Double.parseDouble(balance), Double.parseDouble(number)) < 0) {
                ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                startActivity(new Intent(this, RechargeActivity.class));
                redBaoDialog.dismiss();

                return;
            }
            if (isAllSelected) { // -- 全员随机
                RedBaoParam param = new RedBaoParam();
                param.setEasemob_msg_type("msg_type_red");
                RedBaoParam.ExtBean extBean = new RedBaoParam.ExtBean(liveId, number, receiver, UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), "发出了一个拼手气红包给所有的在场朋友", "");
                param.setExt(extBean);
                RedBaoParam.MsgDataBean msgDataBean = new RedBaoParam.MsgDataBean(UserSession.getUserId(), roomId);
                param.setMsg_data(msgDataBean);
                ApiClient.getTestApi().getRedBao(param).enqueue(new RedBaoCallback(this, "发出了一个拼手气红包给所有的在场朋友"));
            } else { // -- 指定接收
                String nickname = "";
                // The local nickname receives the matched user's id, and the last matching name
                // wins.
                for (RoomUserBean.DataBean aUser : redBaoDialog.getUsers()) {
                    if (receiver.equals(aUser.getUsername())) {// 找到需要接收的
                        nickname = aUser.getUserId();
                    }
                }
                if (TextUtils.isEmpty(nickname)) { // 没有找到接收的用户
                    ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                    return;
                }
                String text = "发出了一个专属红包给给" + receiver;
                liveApi.sendRedPacket(liveId, number, "1", text, nickname, new LiveWatchRedBaoListener(this, text));

            }

        });
    }

    void showGiftWindow(View view, String receiver) {
        // Without gift data the list is requested and nothing opens. Otherwise chat and bottom bar
        // hide while the window is open and come back on dismiss.
        giftWindow = new RewardGiftWindow(this, giftMode);
        if (giftMode == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            presenter.requestRoomList(TAG, String.valueOf(audienceCount));
            return;
        }
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        giftWindow.setBalance(balance);
        giftWindow.setTargetId(receiver);
        giftWindow.toggle(view);
        giftWindow.setRewardListener(this);
        giftWindow.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);

        });
    }

    private void sendRewardGift(RewardBean rewardBean) {
        // Sends a count of "1" with a text naming the gift and the host's nickname.
        if (rewardBean != null && mBigViewLive != null) {
            mBigViewLive.getAuser_id();
            String content = "赠送了" + rewardBean.getTitle() + "给" + this.nickname;
            liveApi.sendGift(rewardBean.getGiftId(), "1", this.liveId, "2", content, this.roomId, new LiveWatchGiftCallback(this, content));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_watch;
    }

    public void onClick(View v) {
    }


    @Override
    public void onRoomAction() {

    }

    public void onDeleted() {

    }

    @Override
    public void onManage(ManageEntity entity) {

    }

    @Override
    public void onTipShown(String msg) {

    }

    private void showGiftAnimation(EmGiftEntity gift, boolean isLastPlay) {
        // A gift is ignored while another plays. When the SVGA ends the queue head is dropped only
        // for queued gifts (isLastPlay false), then the next one starts; a gift sound URL plays
        // alongside.
        if (gift == null) return;

        if (!isPlayingGift) {
            isPlayingGift = true;
            ViewAnimUtils.playSvgaWithCallback(svgaAnim, gift.getGift_img(), () -> {
                if (giftQueue.size() > 0 && !isLastPlay) {
                    giftQueue.remove(0);
                }
                isPlayingGift = false;
                showNextGift();
            });

            // 播放音效
            if (!TextUtils.isEmpty(gift.getGift_sound())) {
                playSound(gift.getGift_sound());
            }
        }
    }

    public void sendGiftMessage(String giftId, EmGiftEntity gift) {

        SendMsgEntity msg = new SendMsgEntity();

        // An empty giftId with a gift builds the line from its sender (host typed 1); otherwise
        // giftId is the text of a line from the current user.
        if (giftId.equals("") && gift != null) {
            msg.setAvatar(gift.getAvatar());
            if (gift.getUser_id().equals(hostId)) {
                msg.setUserType(1);
            } else {
                msg.setUserType(2);
            }
            msg.setUsername(gift.getUsername());
            msg.setUserId(gift.getUser_id());
            msg.setContent(gift.getContent());
            addMessage(msg, "");
        } else {
            msg.setAvatar(UserSession.getAvatar());
            msg.setUserType(2);
            msg.setUsername(UserSession.getUsername());
            msg.setUserId(UserSession.getUserId());
            msg.setContent(giftId);
            addMessage(msg, "");

        }

    }

    @Override
    public void onMessageReceived(EMMessage emMessage) {

        // Text messages become chat and image messages ba-screen posts; a star type attribute also
        // releases a heart.
        runOnUiThread(() -> {
            switch (emMessage.getType()) {
                case TXT:
                    onChatMessageReceived(emMessage);//TODO 接受消息
                    break;
                case IMAGE:
                    showBaScreenMessage(emMessage);
                    break;
            }


            String likeFabulous = emMessage.getStringAttribute("easemob_msg_type", "-1");
            switch (likeFabulous) {
                case "msg_type_star":
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
            }

        });
    }

    @Override
    public void onCode3(int id) {

    }

    public void onRoomReady() {

    }

    @Override
    public void onGiftReceived(EmGiftEntity gift) {//TODO 礼物动画
        runOnUiThread(() -> showGift(gift));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        // The new packet is queued and onRedPacketReceived shows the head; while one is showing
        // that call is ignored, so queued packets wait for onEnter.
        runOnUiThread(() -> {
            redBaoQueue.add(redBaoEntity);
            onRedPacketReceived(redBaoQueue.get(0));//TODO 红包
        });
    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        Log.d(TAG, "onOpenRoomLuck: 收到打开轮盘消息");
        runOnUiThread(() -> {
                showOpenRoomLuck(openRoomLuckEntity);
        });
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        Log.d(TAG, "onOpenRoomLuck: 收到抽取观众消息");
        runOnUiThread(() -> {
            showLuckAudience(entity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity result) {//TODO 自定义轮盘动画
        runOnUiThread(() -> playLuckResult(result));
    }



    @Override
    public void onLiveStatus(LiveStatusEntity entity) {

    }



    @Override
    public void onShowInduction(ShowInductionEntity inductionEntity) {//TODO 展示引导
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);

            // 取消旋转背景
            setLuckyPanelVisible(false);
            mRlLuckPan.setVisibility(View.GONE);
            isExtracting = false;
            if (mTagCloudView != null) {
                mTagCloudView.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity feedBackEntity) {

    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity audienceEntity) {

        runOnUiThread(() -> showIntroAudiences(audienceEntity));
    }

    @Override
    public void onStopLive(StopLiveEntity entity) {

    }


    public void onTextMessage(String from, String text, String userId) {
    }

    @Override
    public void showHostResult(String message) {

    }

    @Override
    public void onRoomSeatUpdate(int pos, int type, String gameID) {

        runOnUiThread(() -> {
            updateMask(pos, type);
        });
    }



    @Override
    public void onUserJoined(long time) {
        startTime = time;
    }



    @Override
    public void onInviteResponse(InviteEntity entity) {

    }

    @Override
    public void onInviteAccepted(InviteEntity entity) {

    }

    @Override
    public void onInviteRevoked(InviteEntity entity) {

    }

    @Override
    public void onInviteExpired(InviteEntity entity) {

    }

    @Override
    public void onInvite(InviteEntity entity) {
    }

    @Override
    public void onSwitch(boolean isSwitch) {
    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onPresentGoods(PresentGoodsEntity entity) {

    }

    @Override
    public void onCurrency(CurrencyEntity entity) {
    }

    @Override
    public void onMusicSound(MusicSoundEntity entity) {

    }

    @Override
    public void onSendMessage(SendMsgEntity entity) {

    }

    @Override
    public void onCountdown(int countdown) {

    }


    @Override
    public void onReset() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {

    }

    @Override
    public void showMuteResult(String message) {

    }

    @Override
    public void showDeleteResult(String message) {

    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> list) {

    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {
        // Type "1" is an incoming request, "2" a refusal and "3" acceptance, which posts the song
        // name message and starts the progress timer. The sender becomes adminId.
        if (entity == null) {
            return;
        }
        runOnUiThread(() -> {
            adminId = entity.getUser_id();
            String type = entity.getType();
            switch (type) {
                case "1":
                    showChorusRequest(entity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":
                    isChorus = true;
                    sendChorusMessage();
                    startProgressTimer();//TODO 同意合唱进入合唱状态
                    break;
            }
        });
    }

    @Override
    public void onUserTagChanged(long totalTime, String name) {
        Logger.d("*****歌曲总时长****收到主播端发送的音乐消息");
        runOnUiThread(() -> {
            lastRequestTime = totalTime;
            Log.e(TAG, "onMusicDurationMsgReceived: " + lastRequestTime);
        });
    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean deleteBean) {
        Log.d(TAG, "onReceiveRefusePaiMic()");
        // Only the refused user sees the refusal page.
        runOnUiThread(() -> {
            if (deleteBean == null) {
                return;
            }
            if (UserSession.getUserId().equals(deleteBean.getUserId())) {
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean deleteBean) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> list) {

    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> list) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean list) {

    }

    public void updateVideoLayout(int videoStreamType, int videoType) {// TODO 视频的布局
        // For the main slot (videoType 1), stream type 1 shows the video and stops play bill
        // timers, other values hide it and show the play bill if one is known. For the right slot
        // the camera is forced on and the view shown either way; only the button state differs.
        if (mShowAllView == null) return;
        if (videoType == 1) {
            if (videoStreamType == 1) {
                iv_video_close.setSelected(true);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
                mBigViewLive.setMaskVisibility(false);
                mRlPlayBill.setVisibility(View.GONE);
                disposeTimers();
            } else {
                iv_video_close.setSelected(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
                if (playBill != null) {
                    mRlPlayBill.setVisibility(View.VISIBLE);
                    showPlayBill();
                }

            }

        } else {
            if (videoStreamType == 1) {
                iv_video_close.setSelected(true);
                zegoLiveRoom.enableCamera(true);// 强制打开摄像头
                mRightViewLive.setVisibility(View.VISIBLE);
            } else {
                iv_video_close.setSelected(false);
                zegoLiveRoom.enableCamera(true);// 强制打开摄像头
                mRightViewLive.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        // The room's views are set up in onCreate (initRoomViews) and once the room is known (initLiveViews).
    }

    private void initRoomViews() {
        initZanIcons();
        hideCloseIcon();
    }

    private void exitRoom() {
        // Leaves without the exit dialog.
        finish();
    }

    private void showControls(boolean show) {
        llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void closeRedPacket() {
        redBaoQueue.clear();
        hideRedPacket();
    }

    private void hidePendant() {
        if (mPartyPendant != null) {
            mPartyPendant.clearAnimation();
        }
    }

    private void loopPartyPendant(String url) {
        // Keeps the URL so later rounds in schedulePendant use the latest one.
        pendantUrl = url;
        if (!TextUtils.isEmpty(url) && mPartyPendant != null) {
            ViewAnimUtils.playSvga(mPartyPendant, url, () -> schedulePendant(pendantUrl));
        }
    }

    private boolean isChorusActive() {
        return isChorus;
    }

    private void releaseAnimations() {
        if (cakeXinAnimator != null) {
            cakeXinAnimator.stop();
        }
        hidePendant();
    }

    private void prepareGiftView() {
        if (giftView == null) {
            giftView = new GiftControl(this);
        }
    }

    private void resetMicState() {
        micConnected = false;
    }

    private void startJoinTimer() {
        Log.d(TAG, "startJoinTimer()");
    }

    void stopLianMai() {
        // Closes the right view and clears the publishing flag.
        closeRightView();
        isConnected = false;
    }

    private void stopPublishing() {
        if (zegoLiveRoom != null) {
            zegoLiveRoom.stopPublishing();
        }
    }

    private void showNextBaPing() {
        baPinStarted = false;
    }

    private void updateMixUrls(List<String> urls) {
        LogUtil.logError("mix urls: " + urls);
    }

    void updateVideoCloseState() {
        if (zegoLiveRoom != null) {
            // A selected close button means camera off.
            zegoLiveRoom.enableCamera(!iv_video_close.isSelected());
        }
    }

    private void showLiveError(int resId) {
        // Shows the message, then closes the screen.
        showToastOnUiThread(getString(resId));
        finish();
    }

    @Override
    public void onMute() {
        // Shows the cake and starts its frame animation.
        cakeBg.setVisibility(View.VISIBLE);
        cakeXinAnimator.start();
    }

    @Override
    public void onNoticeShown(String msg) {
    }

    @Override
    public void onPrivateMessageReceived(String message, String from, String text) {
    }

    @Override
    public void onInviteRejected(InviteEntity invite) {
    }

    @Override
    public void onInviteTimeout(InviteEntity invite) {
    }

    private void sendNotice(String notice) {
        showTagCloud(notice);
    }

    void resumeMusic() {
        // Resumes the background player when it exists and is not playing.
        if (bgMediaPlayer != null && !bgMediaPlayer.isPlaying()) {
            bgMediaPlayer.start();
        }
    }
}
