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
import com.cydanor.ui.entertainment.activity.presenter.MusicPlayerHelper;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import pl.droidsonroids.gif.GifImageView;

/**
 * Hosts the live room screen and receives callbacks from the room, reward, mic, music option and
 * chat contracts it implements. Implementing CancelAdapt opts this activity out of AndroidAutoSize
 * density adaptation, so its layouts use the system's own density. Removing the interface would
 * change the size of every view on this screen.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    /**
     * beautyEnabled, isBeautyOn and beautyOn are three independent fields, each false by default.
     * Writing one leaves the other two unchanged.
     */
    private boolean beautyEnabled;

    /**
     * The declared order fixes the ordinals, with MusicType_Null at 0. Reordering the constants
     * shifts every ordinal() value, so anything stored or compared by ordinal would change
     * meaning.
     */
    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    private FrameAnimator musicController;
    private i_2 musicPlayer2;
    private boolean barVisible;
    private int screenWidth;
    private int screenHeight;
    private int screenHeight2;
    private boolean isBeautyOn;
    /**
     * counter and flowerCount start at 0, and lastTickTime and startTime start at 0L, until the
     * activity assigns them.
     */
    private int counter;
    long lastTickTime;
    long startTime;
    private int flowerCount;
    int windowWidth;
    int windowHeight;
    /**
     * Both lists stay null until created, so code that adds to them or iterates them needs them
     * assigned first.
     */
    private ArrayList<MaiWindow> maiWindows;
    private ArrayList<Bitmap> bitmaps;
    private TagCloudAdapter tagCloudAdapter;
    private AudienceListAdapter audienceAdapter;
    private GiftControl giftView;
    private BaseRecyclerAdapter<LiveListItem> liveListAdapter;
    UserIconPcAdapter userIconAdapter;

    private String lastSongName;
    private String lastArtistName;
    private String lastSongPath;
    private CountdownTimer chorusHelper;
    private MusicPlayerHelper musicPlayerHelper;
    private InviteController lianMaiHelper;
    private TitleDialog confirmDialog;
    TitleDialog noticeDialog;
    TitleDialog closeDialog;
    TitleDialog promptDialog;

    /**
     * Two ZegoMediaPlayer instances and an Android MediaPlayer are held at the same time. Each has
     * its own lifecycle, so each one has to be stopped and released separately.
     */
    ZegoMediaPlayer mediaPlayer;
    ZegoMediaPlayer secondMediaPlayer;
    MediaPlayer localMediaPlayer;

    EntertainmentPresenter tvDetailPresenter;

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
    /**
     * Null until an array is assigned. A newly created boolean array starts with every element
     * false.
     */
    private boolean[] optionFlags;
    private List<MySong> songList;
    private MusicSoundEntity musicSoundEntity;
    UserDetailBean userDetail;
    /**
     * inviteEntity and pendingInvite are distinct fields of the same type. Assigning one leaves
     * the other as it was.
     */
    InviteEntity inviteEntity;
    InviteEntity pendingInvite;

    /**
     * ButterKnife fills each annotated field from the layout when the activity binds its views, so
     * each one is null before binding. Bound fields must not be private or static, because the
     * generated binder assigns them directly.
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
     * The six frames match by name with ivOne to ivSix, with the PicturePlayerView fields ivOneX
     * to ivSixX and with ivOneXin to ivSixXin. Adding or removing a slot means changing all four
     * sets together.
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
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    /**
     * Binding follows the view id, not the field name. mBigViewLive takes the view with
     * R.id.texture_view, and mRightViewLive takes the view with R.id.tv_audience1.
     */
    @BindView(R.id.texture_view)
    com.cydanor.view.ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    com.cydanor.view.ViewLive mRightViewLive;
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

    /**
     * The rank images are declared in the order 1, 3, 2. Binding goes by id, so declaration order
     * has no effect on which view each field gets.
     */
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
     * These flags default to false, so a newly created activity reports as not live, not paused
     * and not chorusing until they are set.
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

    private RewardGiftWindow giftWindow;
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

    ZegoLiveRoom zegoLiveRoom;

    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;

    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;

    /**
     * roomNo, roomId and guestRoomNo are separate strings, and each is null until it is set.
     */
    String roomNo;
    @BindView(R.id.tree)
    PicturePlayerView tree;

    private BeautyXinDialog beautyDialog;

    String roomId;
    String coverUrl;
    PlayBillListBean.DataBean playBill;

    @BindView(R.id.headicon)
    ImageView headicon;

    /**
     * selectedGift and currentGift are two separate references, and both are null by default.
     * Updating one does not update the other.
     */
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

    String guestRoomNo;
    @BindView(R.id.comment_et)
    EditText commentEt2;
    String audienceCount;

    @BindView(R.id.tv_name)
    TextView tvName;

    String currentStreamId;

    /**
     * These strings start as null. Code that formats, compares or displays them must handle null
     * until they are assigned.
     */
    String anchorId;
    String anchorName;
    String anchorName2;
    String anchorFlag;
    String anchorAvatarUrl;
    String balance;
    String partySubject;
    String inviteUserId;
    String inviteUserName;
    String redPacketId;
    String wishContent;
    String liveTitle;
    String templateUrl;

    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String noticeText;
    private String userToken;
    private String myUserId;
    private String myNickname;
    private String myAvatarUrl;
    private String chorusUserId;
    private String chorusStreamId;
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
}
