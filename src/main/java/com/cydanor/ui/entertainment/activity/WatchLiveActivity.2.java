package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.OnlinePartyRequestBody;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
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
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import e.a.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {


    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;


    private boolean loading = false;

    private final int defaultStyle = 1;


    protected String mixStreamId = null;
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();
    protected List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    // zego相关
    ZegoLiveRoom zegoLiveRoom;
    private boolean isLiveStarted = false;
    int maxMicCount = 2;
    LiveEntity.ExtrasBean extras;
    private final boolean isDebug = false;


    String chatRoomId;
    String myUserId;
    ChatRoomPresenter liveApi;


    private int pendingCount;

    String defaultUserName;
    EntertainmentPresenter roomController;
    private boolean allowComment = true;
    private LiveRoomPresenter bapinController;


    ViewLive liveView;
    private boolean isBaPingPending = false;
    boolean anchorOnLive = false;
    String currency;
    String isWorker;
    String roomId;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    LivingMemBerAbout livingMember = new LivingMemBerAbout();

    boolean isWatching = true;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;

    @BindView(R.id.comment_et)
    EditText commentEt;
    String bgmUrl;
    String faText;
    String dateText;

    private final int initialMode = 0;
    private final int defaultMode = 0;

    private String coverUrl = "";

    public Runnable refreshTask = new HeartbeatRunnable(this);


    UserIconAdapter userIconAdapter;

    private final String extraData = "";

    private boolean activityEnabled = true;
    private boolean giftEnabled = true;
    private long lastGiftTime = 0;

    boolean baScreenOpened;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object index) {
            // The index is cast to Integer, so it must be one. The method returns null while
            // bitmapList is null; otherwise the index must lie inside the list.
            return WatchLiveActivity.this.bitmapList == null ? null : WatchLiveActivity.this.bitmapList.get((Integer) index);
        }
    }


    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    @BindView(R.id.zan_view)
    DivergeView zanView;
    SunMusicLibDialog musicLibDialog;
    String avatarUrl = "";

    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    String anchorId;
    boolean isFollowing;
    float maxHeight = 120f;
    String anchorName;
    boolean isRedPacketShowing = false;
    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;


    private boolean emGiftShowing = false;

    String activityId;
    boolean isKicked = false;
    private String micStatus;
    private float touchDownX = 0.0F;
    private boolean allViewVisible;

    private ZegoMediaRecorder mediaRecorder;
    TitleDialog titleDialog;
    private String liveId;
    e.a.a.b_2 disposable;
    long endTime;
    InviteEntity chorusInvite;
    private MediaPlayer mediaPlayer;
    private boolean guardActive;
    ExitLiveDialog exitLiveDialog;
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
    /**
     * A single final instance, because unbindService needs the same ServiceConnection object that
     * was passed to bindService.
     */
    private final ServiceConnection serviceConnection = new WatchLiveServiceConnection(this);
    protected LinkedList<ViewLive> liveViewList = new LinkedList<>();
    String publishStreamId = null;
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    protected PhoneStateListener phoneStateListener = null;
    protected boolean phoneRinging = false;
    private final List<String> streamIdList = new ArrayList<>();
    private boolean isMixStreamStarted = false;
    protected String playStreamId = null;
    private boolean isPlayStarted = false;
    private boolean isLiked = false;
    boolean isFirstEnter = true;
    private boolean isRecording = false;
    boolean isGiftPanelShowing = false;
    List<EmGiftEntity> emGiftList = new ArrayList<>();
    List<IntroductionAudienceEntity.UsersBean> audienceUsers = new ArrayList<>();
    private String currentVideoUrl;

    private void bindAttentionClick() {
        ivAttention.setOnClickListener(new WatchLiveAttentionTask(this, 1000L));
    }


    /**
     * The field is set to null after release so that a second call does nothing. A released
     * MediaPlayer cannot be reused.
     */
    private void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }

    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;

    private void openBaScreen() {
        // The flag is cleared before the launch.
        baScreenOpened = false;
        Intent intent = new Intent(WatchLiveActivity.this, BaScreenActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("roomNo", chatRoomId);
        intent.putExtra("screeid", this.textureView.getAuser_id());
        intent.putExtra("userName", this.textureView.getUserName());
        intent.putExtra("show_type", anchorName);
        // currency must hold a plain number string. A null value throws NullPointerException and
        // any other text throws NumberFormatException, so BaScreenActivity is never started in
        // either case.
        double ss = Double.parseDouble(currency);
        intent.putExtra("balance", ss);
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    private LiveMoreWindow liveMoreWindow;

    /**
     * Each call builds a new window using the current camera state.
     */
    private void showLiveMoreWindow() {
        liveMoreWindow = new LiveMoreWindow(WatchLiveActivity.this, chatRoomId, liveId, false, isCameraEnabled);
        liveMoreWindow.setListener(new LiveMoreWindowListener(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    private AudienceListWindow giftWindow;

    /**
     * The window is built once, using the adapter's data at that moment, and later calls only show
     * it again. userIconAdapter must be non-null on the first call.
     */
    private void showWatchWindow() {
        if (giftWindow == null) {
            giftWindow = new AudienceListWindow(WatchLiveActivity.this, tvWatchNum, roomController, roomId, chatRoomId, userIconAdapter.getData());
        }
        giftWindow.show();
    }


    private BeautyXinDialog beautyDialog;
    protected boolean frontCamera = false;

    /**
     * Beauty settings need the viewer to be on mic (frontCamera) and an engine to exist; otherwise
     * a toast asks the user to link mic first. The dialog instance is reused, and its dismiss
     * listener is set again on every show.
     */
    final void showBeautyDialog() {
        if (!frontCamera || zegoLiveRoom == null) {
            ToastUtil.showToastAlways(WatchLiveActivity.this, "需要连麦才可设置");
        } else {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new WatchLiveBeautyDialogListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        }
    }

    /**
     * Cancel and confirm are handled by their own listener objects, and the dialog is not kept in
     * a field.
     */
    private void showCloseRedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(WatchLiveActivity.this).create();
        alertDialog.setMessage(getString(R.string.close_red));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new WatchLiveDialogClickListener2(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new WatchLiveDialogClickListener3(this));
        alertDialog.show();
    }

    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;

    private PlayBillEntity playBill;
    private int currentPage = 1;
    boolean isPaused = false;

    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        // Old images are removed first so that repeated calls do not stack extra views. Each
        // playbill image then fills the container with FIT_XY, and later images lie on top.
        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView imageView = new ImageView(BaseApplication.getInstance());
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(imageView,BaseApplication.getInstance(),playBill.getImages().get(i));
            mRlPlayBillContainer.addView(imageView);
        }
        // Ticks are delivered on the Android main thread because the observer changes views.
        g_2.a(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new PlayBillObserver2(this));
    }


    /**
     * The broadcast reaches only receivers registered with LocalBroadcastManager in this app
     * process.
     */
    private void sendLocalBroadcast() {
        Intent intent = new Intent(FloatingController.ACTION_SHOW_FLOATING);
        LocalBroadcastManager.getInstance(WatchLiveActivity.this).sendBroadcast(intent);
    }






    /**
     * The viewer cannot apply while already on mic (frontCamera) or while the recording layout is
     * visible. Otherwise the apply-for-mic dialog opens.
     */
    private void applyForMic() {

        if (frontCamera){
            ToastUtil.showToastAlways(WatchLiveActivity.this,getString(R.string.lian_mai_tip));
        }else {
            if (flRecord.getVisibility()==View.VISIBLE){
                ToastUtil.showToastAlways(WatchLiveActivity.this,getString(R.string.record_tip_two));
            }else {
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_ApplyMai,null);
            }
        }
    }

    /**
     * The request is queued asynchronously, and its result is handled by OnlineLiveCallback.
     */
    private void requestOnlineParty() {
        OnlinePartyRequestBody requestBody = new OnlinePartyRequestBody(UserSession.getToken(), myUserId);
        ApiClient.getDefaultApi().onlineParty(requestBody).enqueue(new OnlineLiveCallback(this));
    }


    /**
     * 付款成功
     */

    final void showPaySuccessDialog() {
        TitleDialog dialog = new TitleDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout. The wrapper is what the two findViewById calls search and what becomes
        // the dialog content.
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
            // The width is fixed at 275dp, for example 825px at a density of 3.0, while the height
            // wraps the content.
            lp.width = DensityUtils.dp2px(this, 275);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        // The dialog is not shown while the activity is finishing, because its window would be
        // going away.
        if (!isFinishing()) {
            dialog.show();
        }

    }




    private void showRollInTurnAnim() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        // Glide loads each bitmap asynchronously, so the targets may receive them after the roll
        // settings below have been applied.
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance()).asBitmap().load(playBill.getImages().get(i)).into(new RollBitmapTarget(this));
        }

        // Roll-in-turn uses direction 1, 6 parts and 1500 ms per roll. The jalousie effect uses
        // direction -1, 5 parts and 2000 ms.
        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        g_2.a(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new Roll3DSubscriber(this));
    }

    private void showJalousieAnim() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            Glide.with(BaseApplication.getInstance()).asBitmap().load(playBill.getImages().get(i)).apply(new RequestOptions().f()).into(new WatchLiveBitmapTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        g_2.a(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new WatchLiveRollSubscriber(this));
    }




    private void showShareDialog() {
        DialogUtil.showPauseRecordDialog(this,new WatchLiveLoadCallback(this));
    }

    /**
     * The dialog is created once per activity. Arguments are attached only at creation and only
     * when bgmUrl is non-empty; later calls pass the current song through setCurrentSong instead.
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
        // A DialogFragment that is still added cannot be shown again without an
        // IllegalStateException, so an open instance is dismissed before show is called on it
        // again.
        if (musicLibDialog.isAdded()) {
            musicLibDialog.dismiss();
        }
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;


    /**
     * This starts six diverges, one for each index from 0 to 5.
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
     * Only effect types "1" to "4" play anything, and "4" reuses the roll-in-turn effect of "2".
     * Any other value shows nothing, and a null type throws NullPointerException in the string
     * switch.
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
     * All engine calls run only while frontCamera is true, and zegoLiveRoom must then be non-null.
     * handlePublishStop receives publishStreamId before the stream's extra info is cleared and
     * publishing and preview stop. After that the preview view is detached and the mic and
     * loopback are switched off.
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
        // The liveView cleanup runs whether or not this user was publishing.
        if (liveView != null){
            liveView.setCloseMaiLive(null);
            liveView.hideAvatar();
        }
    }

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> attentionViews = new ArrayList<>();


    /**
     * The method returns early while the bound views are null. mShowAllView is made visible again
     * only when allViewVisible is set.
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

    private boolean audienceVisible = true;

    private void hideTemplate() {
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        // Playback is stopped and released only when a template video URL is set. Resetting the
        // URL to "" makes a repeated call skip this block.
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            bapinController.stopPlayback(this.videoView);
            bapinController.releasePlayer(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }

    }

    protected boolean isAutoPlay = true;
    private boolean isCameraEnabled = false;

    /**
     * This flips the camera state, and zegoLiveRoom must be non-null. With the camera off, the
     * avatar from extras is shown when extras exists; with it on, the avatar is hidden.
     * tv_nopreview ends up hidden either way.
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

    private void playPendantAnimation() {
        if (mPartyPendant == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(animation);
    }

    /**
     * false 公屏，true 弹幕
     */
    private boolean isDanmuMode = false;

    /**
     * This flips between the public-screen and danmu modes and updates the button icon and input
     * hint to match the new mode.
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
     * The room and user are stored in UserSession before GiftPoolActivity is started.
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
     * The checks run in a fixed order, and the first one that fails shows its toast and stops. The
     * order is chorus mode (type 21), the chat ban, an entertainment activity in progress, the
     * viewer already linked, then the anchor's mic ban. applyForMic runs only when all of them
     * pass.
     */
    final void requestLianMai() {
        if (isTypeTwentyOne()) {
            ToastUtils.b("畅享合唱中不允许与主播连麦");
        } else {
            if (endTime > System.currentTimeMillis() / 1000000L) {
                //禁言中
                ToastUtils.b("禁言中不允许与主播连麦");

            } else {
                if (!activityEnabled) {
                    ToastUtil.showToastAlways(this, "娱乐活动开启中，请静待主播连麦");
                } else if (anchorOnLive) {
                    ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                } else if (guardActive) {
                    ToastUtils.b("主播当前已禁麦");
                } else {
                    applyForMic();
                }
            }
        }
    }
}
