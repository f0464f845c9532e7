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
import com.lzx.musiclibrary.e.i_2;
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

/**
 * Screen for watching a live room. It implements the room, chat, reward-gift and activity-helper
 * callbacks itself, so those events are handled here rather than in separate listener objects.
 * Implementing CancelAdapt turns off AutoSize screen adaptation for this activity only, so its
 * layouts use the system density unchanged.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements
        RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    String roomId;
    /**
     * Being final, the mixer must be assigned exactly once while the activity is constructed and
     * can never be swapped for another instance afterwards.
     */
    private final ZegoStreamMixer streamMixer;

    /**
     * 按下标提供飘心动画用的图片
     */
    class HeartBitmapProvider implements DivergeView.DivergeViewProvider {
        /**
         * The inner class is not static, so every call reads the activity's bitmap field as it is
         * at that moment; replacing or clearing the list later changes what the heart animation
         * gets without re-creating the provider.
         */
        @Override
        public Bitmap getBitmap(Object obj) {
            // A null list gives a null bitmap instead of failing, so the caller must cope with
            // null. Once a list is set, obj must be a non-null Integer from 0 to size() - 1. With
            // three images loaded, 0, 1 and 2 return images, while 3 throws
            // IndexOutOfBoundsException. A null obj fails on unboxing, and any other type fails on
            // the cast.
            return bitmap == null ? null : bitmap.get((Integer) obj);
        }
    }

    boolean isMute;
    InviteEntity inviteEntity;
    LivePushHandler livePushHandler;
    private ChatRoomPresenter chatRoomPresenter;
    private Handler mainHandler;
    private MediaProjection mediaProjection;
    String anchorId;
    private Handler colorHandler;
    TitleDialog confirmDialog;
    private int categoryId;
    Handler luckHandler;
    TitleDialog secondaryDialog;
    private int audienceCount;
    private Runnable dismissRunnable;
    private FrameAnimator cakeXinAnimator;
    private Runnable colorRunnable;
    private CustomPopupWindow popupWindow;
    private String anchorName;
    private String anchorAvatar;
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
    private boolean isMicBanned;
    private String liveKey;
    private boolean isPlayingEffect;
    EntertainmentPresenter entertainmentPresenter;
    boolean audioReady;
    String songId;
    private String songName;
    private i_2 musicPlayer;
    boolean hasPendingAction;
    private String songSinger;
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
    String ccRoomNo;
    InviteEntity chorusInviteEntity;
    String anchorCode;
    private BaseRecyclerAdapter<ChatMessage> chatAdapter;
    private String laraUserId;
    String extraInfo;
    PaiMaiAutherDialog paiMaiDialog;
    String balance;
    private boolean isRecording;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.v_point)
    View box;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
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
    private boolean isBaPinShowing;
    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    ExplosionField explosionField;
    String giftId;
    private boolean chorusStarted;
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
    LiveRoomPresenter liveRoomPresenter;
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
    /**
     * Image list read by HeartBitmapProvider. A position in this list is the index the provider
     * receives, so reordering or shortening the list changes or invalidates the indices already
     * passed in. Leaving it null makes the provider return null for every index.
     */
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
}
