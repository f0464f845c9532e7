package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.GiftPoolActivity;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    boolean isBusy;
    private LiveRoomPresenter videoHelper;
    String anchorId;
    TitleDialog confirmDialog;
    TitleDialog secondaryDialog;
    String balance;
    String roomId;
    private OtherAudienceAdapter otherAudienceAdapter;
    String anchorId2;
    private String merchantId;
    private String orderId;
    boolean isBaPinShowing;
    private String pendingTag;
    private String hostId;
    InviteEntity inviteEntity;
    String songId;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    String anchorCode;
    @BindView(R.id.comment_et)
    EditText commentEt;
    String songSinger;
    private String videoUrl;
    private LiveMoreWindow liveMoreWindow;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    String isWorker;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    EntertainmentPresenter chatSender;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.tv_close_mai)
    ImageView mCloseMaiView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    // 房间活动实体对象
    private PlayBillEntity playBill;
    private BeautyXinDialog beautyDialog;
    UserIconAdapter userIconAdapter;
    private AudienceListWindow redPacketWindow;
    private LiveMessageAdapter liveMessageAdapter;
    private OnlineLalaxingDialog onlineDialog;
    private ViewLive liveView;
    String roomTitle;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    long lastActionTime;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    /**
     * Supplies bitmaps to the like-animation view, keyed by Integer index.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object value) {
            // Returns null until bitmaps is set. The value must be an Integer, since any other
            // type fails the cast. initZanView passes the indices 0 to 5.
            if (bitmaps == null) {
                return null;
            }
            return bitmaps.get((Integer) value);
        }
    }

    @BindView(R.id.tv_yan)
    TextView tvYan;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    private MediaProjectionManager mediaProjectionManager;
    RecordService recordService;
    ChaiHongbaoDialog chaiHongbaoDialog;
    boolean isBaScreenOpen;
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
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> flowerViews = new ArrayList<>();
    private boolean isFirstLoad = true;
    private final int maxSlots = 0;
    boolean isAutoPlay = true;
    private final int maxMicCount = 1;
    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();
    private String extraInfo = "";
    private String chorusSong = "";
    private String activityId = "";
    String anchorName = "";
    String anchorAvatar = "";
    private boolean luckRunning = true;
    private boolean hasScreenMsg = true;
    final List<BaScreenMsg> screenMsgs = new ArrayList<>();
    private boolean isGiftShowing = false;
    private float touchOffset = 0.0f;
    private boolean isEnablePreview = false;
    private int lastPaiMai = 50;
    private long lastClickTime2 = 0L;
    private long lastLoadTime = 0L;
    public List<ImageView> avatarViews = new ArrayList<>();
    public List<FrameAnimator> heartAnimators = new ArrayList<>();
    private final ServiceConnection recordServiceConnection = new GuanYingRecordServiceConnection(this);
    String joinToken = null;
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    protected PhoneStateListener phoneStateListener = null;
    protected boolean isNetworkWarned = false;
    private final List<String> blockedUserIds = new ArrayList<>();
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
    boolean isChorusActive = false;
    private final boolean isGuestMode = false;
    private boolean isSpeakerOn = true;
    boolean hasPendingAction = false;
    private boolean isEnableBeauty = false;
    private final String tipTag = "";
    protected boolean isCameraEnabled = true;
    private boolean isCameraOn = false;
    private boolean isDanmuMode = false;
    boolean isLoading = false;
    float maxHeight = 120.0f;
    boolean isRedPacketLocked = false;
    private boolean isRecording = false;
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    private boolean giftAnimating = false;
    boolean isIntroShowing = false;
    List<IntroductionAudienceEntity.UsersBean> audienceIntroList = new ArrayList<>();
    LivingMemBerAbout livingMember = new LivingMemBerAbout();
    public Runnable heartbeatRunnable = new GuanYingHeartbeatRunnable(this);

    final void openBaScreen() {
        // The flag is cleared before the launch, so it is already false when BaScreenActivity
        // starts.
        isBaScreenOpen = false;
        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("roomNo", anchorId);
        intent.putExtra("show_type", lalaUserName);
        // balance must hold a number string. Null throws NullPointerException and other text
        // throws NumberFormatException, so the screen does not open.
        intent.putExtra("balance", Double.parseDouble(balance));
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    /**
     * A new window is built on every call with the current camera state; the previous instance is
     * replaced.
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
        // Created only on the first call, using the roomId, anchorId and adapter data current at
        // that moment. Later calls reuse that window as it is.
        if (redPacketWindow == null) {
            redPacketWindow = new AudienceListWindow(
                    this, tvWatchNum, chatSender, roomId, anchorId, userIconAdapter.getData());
        }
        redPacketWindow.show();
    }

    // ==================== 美颜设置 ====================

    final void showBeautyDialog() {
        // Beauty settings need an active mic link and a room instance. Without either, only a
        // toast is shown.
        if (!isInMicLink || zegoLiveRoom == null) {
            ToastUtil.showToastAlways(this, "需要连麦才可设置");
        } else {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            // Beautifying is switched on every time the dialog opens, even when the dialog is
            // reused.
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new GuanYingBeautyDialogListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        }
    }

    /**
     * 展示关闭红包确认弹窗
     */
    private void showCloseRedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_red));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new GuanYingCancelListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm),
                new GuanYingConfirmListener(this));
        dialog.show();
    }

    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        // Old posters are removed so repeated calls do not stack images.
        mRlPlayBillContainer.removeAllViews();
        // playBill and its image list must be non-null. An empty list shows an empty container
        // while the timer still runs.
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(imageView, BaseApplication.getInstance(), playBill.getImages().get(i));
            mRlPlayBillContainer.addView(imageView);
        }
        // Ticks start after 3 s and repeat every 3 s; with Integer.MAX_VALUE ticks that is about
        // 6.4 billion seconds, roughly 204 years, so it never ends on its own. The subscription is
        // not kept here, so only the subscriber can stop it.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayBillAnimationSubscriber(this));
    }

    private void releaseRecorder() {
        // This only sends the local ACTION_SHOW_FLOATING broadcast; nothing else is released here.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(FloatingController.ACTION_SHOW_FLOATING));
    }

    /**
     * Checks run in order: an existing mic link blocks first, then a visible recording panel. Only
     * when both pass is the apply dialog opened.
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

    private void showOnlineDialog() {
        if (onlineDialog == null) {
            onlineDialog = new OnlineLalaxingDialog();
            onlineDialog.setAnchor(false);
        }
        // A DialogFragment that is already added cannot be shown again, so it is dismissed before
        // every show.
        if (onlineDialog.isAdded()) {
            onlineDialog.dismiss();
        }
        onlineDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
    }

    final void showPaySuccessDialog() {
        TitleDialog paySuccessDialog = new TitleDialog(this);
        paySuccessDialog.setCanceledOnTouchOutside(false);
        // A throwaway FrameLayout gives the inflated layout parent layout params without attaching
        // it.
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
        if (paySuccessDialog.getWindow() != null) {
            WindowManager.LayoutParams params = paySuccessDialog.getWindow().getAttributes();
            // Width is fixed at 275 dp; height follows the content.
            params.width = DensityUtils.dp2px(this, 275f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            paySuccessDialog.getWindow().setAttributes(params);
        }
        // The dialog is not shown on an activity that is finishing, so its window is not attached
        // to a closing screen.
        if (!isFinishing()) {
            paySuccessDialog.show();
        }
    }

    private void showRollInTurnPlayBill() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        // Each image loads asynchronously; the target receives bitmaps in whatever order the loads
        // finish.
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .into(new GuanYingBitmapTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        // Roll-in-turn uses direction 1 with 6 parts; the jalousie effect uses -1 with 5 parts.
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        // First tick after 3 s, then every 2 s, while each roll lasts 1500 ms, so a roll ends
        // before the next tick. The count is unbounded in practice, and stopping is left to the
        // subscriber.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuanYingRollObserver(this));
    }

    private void showJalousiePlayBill() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(playBill.getImages().get(i))
                    .apply(new RequestOptions().f())
                    .into(new GuanYingJalousieBitmapTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        // First tick after 3 s, then every 3 s, against a 2000 ms roll. The subscription is not
        // held here.
        Observable.intervalRange(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuanYingCountdownSubscriber(this));
    }

    private void showMenuDialog() {
        DialogUtil.showPauseRecordDialog(this, new GuanYingSuccessCallback(this));
    }

    private void showSunMusicLib() {
        // On first use the current song is passed through arguments, but only when anchorCode is
        // non-empty. Later uses update the existing dialog through setCurrentSong.
        SunMusicLibDialog dialog = musicLibDialog;
        if (dialog == null) {
            musicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(anchorCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", songId);
                // anchorCode is sent as the song name.
                bundle.putString("song_name", anchorCode);
                bundle.putString("song_singer", songSinger);
                musicLibDialog.setArguments(bundle);
            }
        } else {
            dialog.setCurrentSong(songId, anchorCode, songSinger);
        }
        musicLibDialog.setBusy(true);
        musicLibDialog.setRestricted(true);
        musicLibDialog.setDismissListener(new SunMusicLibListener(this));
        // Same rule as the online dialog: dismiss an added instance before showing it again.
        if (musicLibDialog.isAdded()) {
            musicLibDialog.dismiss();
        }
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    private void initZanView() {
        // Starts six items, keys 0 to 5; each key reaches BitmapProvider as an Integer index into
        // bitmaps.
        zanView.startDiverge(0);
        zanView.startDiverge(1);
        zanView.startDiverge(2);
        zanView.startDiverge(3);
        zanView.startDiverge(4);
        zanView.startDiverge(5);
    }

    private void playEffectType() {
        String effectType = playBill.getEffect_type();
        // A switch on a String throws NullPointerException when getEffect_type() returns null. "2"
        // and "4" run the same roll-in-turn effect, and any other value shows nothing.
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

    final void releaseChatResources() {
        // Stream teardown runs only while linked. Publishing stops before preview, and the preview
        // view is detached before mic and loopback are turned off.
        if (isInMicLink) {
            // Stop publishing is reported with the current joinToken before the stream is stopped
            // and its extra info cleared.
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
        // liveView may be null when no live view was attached.
        if (liveView != null) {
            liveView.setCloseMaiLive(null);
            liveView.hideAvatar();
        }
        mCloseMaiView.setVisibility(View.GONE);
        requestRoomRankOther();
    }

    final void hideRedPackets() {
        // Returns early when the views are unbound; ButterKnife sets bound fields to null on
        // unbind.
        if (mSivRedPackets == null) {
            return;
        }
        // The lock is released before the media player and rain animation stop.
        isRedPacketLocked = false;
        releaseMediaPlayer();
        redPacketsView.stopRain();
        redPacketsView.setVisibility(View.GONE);
        ivCloseRed.setVisibility(View.INVISIBLE);
        mSivRedPackets.setVisibility(View.GONE);
    }

    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        // Video is torn down only when a URL was set. Clearing videoUrl makes repeated calls skip
        // the release.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoHelper.stopVideo(videoView);
            videoHelper.releaseVideo(videoView);
            videoUrl = "";
            videoView.setVisibility(View.INVISIBLE);
        }
    }

    final void toggleCamera() {
        // zegoLiveRoom must be non-null, because both branches call it after the flag flips.
        isCameraOn = !isCameraOn;
        if (!isCameraOn) {
            zegoLiveRoom.enableCamera(false);
            tv_nopreview.setVisibility(View.GONE);
        } else {
            zegoLiveRoom.enableCamera(true);
            tv_nopreview.setVisibility(View.GONE);
        }
    }

    private void playPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(anim);
    }

    private void toggleDanmuMode() {
        // The flag flips first, so the icon and hint show the new mode.
        isDanmuMode = !isDanmuMode;
        if (isDanmuMode) {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_tan));
            commentEt.setHint(R.string.chat_input_hint_danmu);
        } else {
            btncommonchat.setImageDrawable(getResources().getDrawable(R.drawable.tb_jianpanmoshi_butan));
            commentEt.setHint(R.string.chat_input_hint_common);
        }
    }

    private void openGiftPool() {
        // Session values are set before GiftPoolActivity starts. The room number comes from
        // anchorId, and the anchor user id comes from anchorId2.
        UserSession.setInLiveRoom(true);
        UserSession.setAnchorUserId(anchorId2);
        UserSession.setRoomNo(anchorId);
        UserSession.setSourceType("1");
        UserSession.setRoomId(roomId);
        startActivity(new Intent(this, GiftPoolActivity.class));
    }
}
