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
import com.lzx.musiclibrary.e.i_2;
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

/**
 * Audience screen of a live room.
 */
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    /**
     * ButterKnife fills these fields when binding runs, and they stay null until then. Bound
     * fields must not be private or static. Each declared type must match the view class in the
     * layout, or binding fails with a cast error.
     */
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
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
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
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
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
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    /**
     * The ID prefix does not decide the type: the view under this ID in the layout must be an
     * ImageView.
     */
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    /**
     * This list is public and mutable, and it starts empty. Anything holding the activity can
     * change its size, so loops over it cannot assume six entries.
     */
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    /**
     * The same matching rule applies here: this ID must resolve to a ViewLive in the layout.
     */
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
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
    /**
     * This is declared as a plain View, so any view class under this ID binds.
     */
    @BindView(R.id.v_point)
    View box;
    /**
     * This is declared as ViewGroup, so the layout may use any container class under this ID.
     */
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
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    LiveRoomPresenter liveHelper;
    EntertainmentPresenter presenter;
    private BeautyXinDialog beautyDialog;
    private ChatRoomPresenter chatRoomPresenter;
    LivePushHandler livePushHandler;


    /**
     * This is a non-static inner class, so it reads the activity's current bitmapList on every
     * call. Replacing the list later takes effect without rebuilding the loader. Whoever holds the
     * loader also keeps this activity reachable.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        /**
         * This returns null until bitmapList is assigned, so the caller must tolerate a missing
         * bitmap.
         */
        @Override
        public Bitmap getBitmap(Object o) {
            // The key is unboxed into a list index, so it must be a non-null Integer from 0 to
            // size minus 1. With three bitmaps loaded, 2 returns the last one and 3 throws
            // IndexOutOfBoundsException. A null key throws NullPointerException on unboxing, while
            // a null list returns null instead of throwing.
            return  bitmapList == null ? null : bitmapList.get((Integer) o);
        }
    }

    ReceiveChorusRequestDialog chorusRequestDialog;
    FaHongbaoDialog redBaoDialog;
    ChaiHongbaoDialog chaiHongbaoDialog;
    private AddNoticeDialog addNoticeDialog;
    private boolean hasBaScreen;


    /**
     * final fixes only the reference, and the list contents can still change. The field must be
     * assigned exactly once during construction.
     */
    private final List<String> chatMessages;

    String liveId;
    String hostId;
    String adminId;
    String hostUserId;
    String inviteCode;
    private String streamId;
    private boolean isReady;

    /**
     * Each runnable pairs with the handler declared next to it. Handler.removeCallbacks only
     * clears entries queued on that same handler, so cancelling must go through the matching
     * handler.
     */
    private Runnable colorRunnable;
    private Handler colorHandler;
    private Runnable delayRunnable;
    private Handler delayHandler;
    /**
     * No handler is declared beside this runnable. The handler that posts it is the only one whose
     * removeCallbacks can cancel it.
     */
    Runnable timerRunnable;
    private String anchorName;
    String coverUrl;
    String anchorAvatar;

    private List<InfoUserBean> infoUsers;
    ExplosionField explosionField;
    String balance;
    private int audienceCount;
    private int giftCount;
    private int countdownSeconds;
    private int selectedIndex;
    private GiftMode selectedGift;
    private LiveMessageAdapter messageAdapter;
    UserIconAdapter userIconAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AudienceListAdapter audienceListAdapter;
    private TagCloudAdapter tagCloudAdapter;
    private BaseRecyclerAdapter<AdapterItem> recyclerAdapter;
    private boolean isBgMusicOn;
    private SubtitleHelper screenUtils;
    private GiftMode giftMode;
    private boolean giftAnimating;
    boolean isFrontCamera;
    private String backgroundUrl;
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
    boolean isRecording;
    boolean isAttention;
    private ArrayList<Bitmap> bitmapList;
    /**
     * A MediaPlayer holds native playback resources until release() is called. After release the
     * instance cannot be reused and must be replaced with a new one.
     */
    private MediaPlayer bgMediaPlayer;
    ExitLiveDialog exitDialog;
    String chorusTitle;
    private String chorusPosition;
    String chorusUrl;
    String chorusLyric;
    private boolean isChorus;
    private boolean isPaused;
    List<PlayStreamInfo> effectList;
    String coverUrl2;
    private ZegoMediaRecorder mediaRecorder;
    ZegoLiveRoom zegoLiveRoom;
    private ZegoMediaPlayer zegoMediaPlayer;
    RecordService recordService;
    private MediaProjectionManager projectionManager;
    /**
     * A MediaProjection keeps screen capture running until stop() is called. It is only obtainable
     * through projectionManager after the user accepts the capture prompt.
     */
    private MediaProjection mediaProjection;
    ViewLive currentViewLive;

    /**
     * The same release rule as bgMediaPlayer applies to this separate player.
     */
    private MediaPlayer effectPlayer;
    private DownChorusMusicDialog chorusMusicDialog;
    String chorusSongName;
    private String songId;
    private String chorusSongName2;
    String chorusUrl2;
    String songId2;
    String curPosition;
    private AfterAudienceAdapter afterAudienceAdapter;
    private boolean foreground;
    private boolean baPinStarted;
    private LiveEntity.ExtrasBean liveExtras;
    private String bgUrl;
    private String roomId;
    private String roomTitle;
    private String userId;
    private String userName;
    private String userAvatar;
    private String attentionState;
    private String noticeText;
    private String shareUrl;
    private i_2 musicHelper;
    private PlayBillEntity playBill;
    InviteEntity inviteEntity;
    private AttentionReceiver attentionReceiver;
    long startTime;
    long lastClickTime;
    long liveDuration;
    float downX;
    float downY;
    io.reactivex.disposables.Disposable pendingTask;
    io.reactivex.disposables.Disposable scheduledTask;
    io.reactivex.disposables.Disposable repeatingTask;
}
