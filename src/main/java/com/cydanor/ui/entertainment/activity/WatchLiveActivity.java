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
import com.lzx.musiclibrary.e.i_2;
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

/**
 * Hosts the watch-live screen and receives gift, helper, room-detail, room-event and chat
 * callbacks through the interfaces it implements. Implementing AutoSize's CancelAdapt makes that
 * library skip its density adaptation here, so this screen's layouts are measured with the system
 * density rather than the adapted one.
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    private boolean allViewVisible = true;
    private String liveId;
    String roomId;
    /**
     * Being final, this must be assigned exactly once in every constructor. It cannot be replaced
     * later, for example when rebinding a service.
     */
    private final ServiceConnection serviceConnection;

    // Supplies the bitmaps that DivergeView floats up, by index into heartBitmaps
    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {
        /**
         * The argument must be a non-null Integer that is a valid index into heartBitmaps. A null
         * argument fails on unboxing, any other type fails the cast, and an out-of-range value
         * throws from ArrayList.get.
         */
        @Override
        public Bitmap getBitmap(Object obj) {
            // Until heartBitmaps is assigned, this returns null instead of throwing, so
            // DivergeView has to cope with a missing bitmap. The check covers only the list
            // reference; an empty or short list still throws for any index it lacks.
            return WatchLiveActivity.this.heartBitmaps == null ? null
                    : WatchLiveActivity.this.heartBitmaps.get(((Integer) obj).intValue());
        }
    }
    SunMusicLibDialog sunMusicLibDialog;
    ZegoLiveRoom zegoLiveRoom;
    float touchUpX;
    boolean chorusMode;
    ZegoMediaPlayer zegoMediaPlayer;
    private ChatRoomPresenter chatRoomPresenter;
    InviteEntity chorusInvite;
    String currentUserId;
    UserDetailBean userDetail;
    private ZegoMediaRecorder mediaRecorder;
    private int categoryId;
    private String giftId;
    LivePushHandler uiHandler;
    private int countdownSeconds;
    private Handler handler;
    private MediaProjection mediaProjection;
    private FrameAnimator animator;
    private Handler luckHandler;
    TitleDialog tipDialog;
    private CustomPopupWindow popupWindow;
    Handler mainHandler;
    TitleDialog tipDialog2;
    private Runnable luckStartRunnable;
    private String giftName;
    private Runnable luckColorTask;
    private String danmuText;
    private int retryCount;
    String anchorUserId;
    FaHongbaoDialog faHongbaoDialog;
    private TagCloudAdapter tagCloudAdapter;
    private boolean giftPlayed;
    String avatarUrl2;
    ReceiveChorusRequestDialog receiveChorusRequestDialog;
    private AudienceListAdapter audienceListAdapter;
    String avatarUrl;
    private boolean guardActive;
    private OtherAudienceAdapter otherAudienceAdapter;
    private boolean giftAnimating;
    private AfterAudienceAdapter afterAudienceAdapter;
    String attentionFlag;
    boolean isLuckyDraw;
    private String activityType;
    private i_2 musicPlayer;
    EntertainmentPresenter entertainmentPresenter;
    String bannerText;
    String currentStreamId;
    private String topicUrl;
    String currentSinger;
    boolean bapinShown;
    private String noticeText;
    private String currentVideoUrl;
    private String dateText;
    String pendingAction;
    private String assistantId;
    LiveEntity.ExtrasBean extras;
    long startTime;
    long endTime;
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
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private String coverUrl2;
    String bgmUrl;
    PaiMaiAutherDialog paiMaiAutherDialog;
    String faText;
    private boolean isRecording;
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
    private MediaPlayer mediaPlayer;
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
    private NetworkStatusReceiver networkReceiver;
    List<com.cydanor.ui.ai_effect.zego.PlayStreamInfo> playStreamInfos;
    LivePresentWindow livePresentWindow;
    private String jcText;
    LiveRoomPresenter bapinController;
    ExplosionField explosionField;
    private AddNoticeDialog addNoticeDialog;
    /**
     * This list backs DivergeBitmapProvider. Each index handed to DivergeView must be below its
     * size when the bitmap is requested, and reordering or removing entries changes which bitmap
     * an already queued index resolves to.
     */
    private ArrayList<Bitmap> heartBitmaps;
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
    private boolean chorusPending;
    private LiveMessageAdapter liveMessageAdapter;
    io.reactivex.disposables.Disposable avatarLoader;
    private List<PresentGoodsEntity> presentGoods;
    private String anchorId;
    private int pendingCount;
    private PlayBillEntity playBill;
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
    boolean baScreenOpened;
    private SubtitleHelper subtitleHelper;
    private GiftMode giftMode2;
    @BindView(com.cydanor.R.id.videoView)
    PLVideoTextureView videoView;
    ChaiHongbaoDialog chaiDialog;
    private boolean isPiPMode;
    String avatar;
    boolean chorusInvited;
    RecordService recordService;
}
