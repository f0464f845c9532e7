package com.cydanor.ui.entertainment.activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.bumptech.glide.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.ZegoApiManager;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.CountdownTimer;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.zego.zegoavkit2.mixstream.ZegoCompleteMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;

import e.a.g_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    Handler uiHandler;
    @BindView(R.id.rl_show_luck)
    RelativeLayout mRlShowLuck;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    private Runnable hideRunnable;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.zan_view)
    DivergeView zanViewh;

    @BindView(R.id.iv_bottom_shopping)
    ImageView mIvBottomShopping;
    @BindView(R.id.iv_bottom_give)
    ImageView mIvBottomGive;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;


    @BindView(R.id.iv_music)
    ImageView ivMuisc;
    @BindView(R.id.iv_volume_control)
    ImageView ivVolumeControl;

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;

    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;

    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;

    @BindView(R.id.bottom_layout2)
    ViewGroup bottomLayout2;
    @BindView(R.id.btn_common_chat)
    ImageView btncommonchat;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;


    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;

    @BindView(R.id.comment_et)
    EditText commentEt2;

    private boolean firstLoad;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    LianMaiState lianMaiState;
    private ArrayList<Bitmap> bitmaps;
    private boolean barVisible;

    e.a.a.b_2 svgaLoader;

    e.a.a.b_2 chatHandler;

    e.a.a.b_2 giftHandler;

    private final float roomRadius;

    protected boolean bapinRunning;
    private ExecutorService executor;
    private final ZegoStreamMixer streamMixer;
    private int mixRetryCount;

    protected List<ZegoMixStreamInfo> mixStreamList;

    public List<ImageView> bubbleViews;

    public List<ImageView> rightAvatars;
    private boolean isGiftShowing;
    private boolean candleOn;

    protected boolean bapinReady;
    private final boolean host;
    private final boolean isVideoEnabled;
    private boolean cameraEnabled;
    private boolean danmuMode;
    private boolean liveStarted;

    boolean isRedPacketHidden;

    String liveTitle;
    ZegoLiveRoom zegoLiveRoom;
    ChatRoomPresenter chatRoomPresenter;

    /**
     * The dialog is created once and reused on later calls. It cannot be cancelled by touching
     * outside and is shown at the bottom.
     */
    private void showLalaxingDialog() {
        if (onlineLalaxingDialog == null) {
            onlineLalaxingDialog = new OnlineLalaxingDialog();
            if (onlineLalaxingDialog != null) {
                onlineLalaxingDialog.setCancelOnTouchOutside(false);
                onlineLalaxingDialog.setShowAtBottom(true);
            }
        }
        if (onlineLalaxingDialog != null) {
            onlineLalaxingDialog.show(getSupportFragmentManager(), "OnlineLalaxingDialog");
        }
    }

    /**
     * The confirm button opens the goods order screen and then closes the dialog. The dialog is
     * shown only if the activity is not finishing, since showing a dialog on a finishing activity
     * can fail.
     */
    final void showPaySuccessDialog() {
        final TitleDialog dialog = new TitleDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        // Because the root is non-null, the layout is attached to the new FrameLayout and that
        // FrameLayout is returned; the buttons are still found inside it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this));
        TextView view2 = (TextView) view.findViewById(R.id.tv_cancel);
        TextView view3 = (TextView) view.findViewById(R.id.tv_sure);
        view2.setOnClickListener(v -> dialog.dismiss());
        view3.setOnClickListener(v -> {
            GoodsOrderActivity.start(LiveActivity.this);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.setContentView(view);
        // The width is fixed at 275 dp and the height wraps, applied only when the dialog has a
        // window.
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
     * Returns at once when the panel already shows, so hideRunnable is not posted twice. Otherwise
     * it opens the audience-draw section, hides the induction and tag cloud, and requests theme
     * list page 1.
     */
    final void showLuckPanel() {
        if (mRlShowLuck.getVisibility() == View.VISIBLE) {
            return;
        }
        canExtract = true;
        // hideRunnable runs 200 ms after the panel is shown.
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
     * Requests every playbill image as a bitmap and hands each one to LiveBitmapTarget. The roll
     * uses 6 parts at 1500 ms per roll, with the tick stream driving RollInTurnObserver.
     */
    private void startRollInTurn() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            k_2<Bitmap> request = com.bumptech.glide.c_2.b(BaseApplication.getInstance()).a();
            request.a((String) playBill.getImages().get(i));
            request.a(new LiveBitmapTarget(this));
        }

        mRoll3DView.setRollMode(Roll3DView.RollMode.RollInTurn);
        mRoll3DView.setRollDirection(1);
        mRoll3DView.setPartNumber(6);
        mRoll3DView.setRollDuration(1500);
        g_2.a(0, Integer.MAX_VALUE, 3, 2, TimeUnit.SECONDS)
                .a(io.reactivex.android.b.b_2.a())
                .a(new RollInTurnObserver(this));
    }

    /**
     * Same as startRollInTurn but in jalousie mode, with 5 parts, 2000 ms per roll, reversed
     * direction and the extra per-request option set. Ticks drive TimerObserver.
     */
    private void startJalousieRoll() {
        mRoll3DView.setVisibility(View.VISIBLE);
        mRlPlayBillContainer.setVisibility(View.GONE);
        for (int i = 0; i < playBill.getImages().size(); i++) {
            k_2<Bitmap> request = com.bumptech.glide.c_2.b(BaseApplication.getInstance()).a();
            request.a((String) playBill.getImages().get(i));
            request.a(new com.bumptech.glide.e.e_2().f());
            request.a(new LiveCoverTarget(this));
        }
        mRoll3DView.setRollMode(Roll3DView.RollMode.Jalousie);
        mRoll3DView.setRollDirection(-1);
        mRoll3DView.setPartNumber(5);
        mRoll3DView.setRollDuration(2000);
        g_2.a(0, Integer.MAX_VALUE, 3, 3, TimeUnit.SECONDS)
                .a(io.reactivex.android.b.b_2.a())
                .a(new TimerObserver(this));
    }

    /**
     * 初始化点赞view
     */
    private void initZanViews() {
        // Starts the like animation on indices 0 through 5.
        zanViewh.startDiverge(0);
        zanViewh.startDiverge(1);
        zanViewh.startDiverge(2);
        zanViewh.startDiverge(3);
        zanViewh.startDiverge(4);
        zanViewh.startDiverge(5);
    }

    /**
     * Flips the camera and sets the state code to 1 when on or 3 when off. The multi-room branch
     * reports through sendLianMaiCameraState and returns early. Single-room and no-link-mic states
     * report through notifyCameraState instead.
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
                // Both single-room branches keep the right view and its close button shown; only
                // the big view's mask differs.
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
            sendLianMaiCameraState(cameraState, 2, anchorFlag);
            return;
        } else {
            if (!cameraEnabled) {
                zegoLiveRoom.enableCamera(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
                // With the camera off, the playbill is shown only when one is loaded, because
                // showPlayBillEffect reads playBill without a null check.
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
                // Turning the camera on stops the three playbill/effect subscriptions before
                // preview resumes. Preview restarts only once previewReady is set.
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
     * Copies mixStreamList into an array and asks streamMixer to mix it into the stream named
     * lcText. Width and height come from the capture resolution, so the mixed output matches the
     * captured frame size. The bitrate of 600000 is 600 kbps.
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
        info.outputWidth = ZegoApiManager.getInstance().getAvConfig().getVideoCaptureResolutionWidth();
        info.outputHeight = ZegoApiManager.getInstance().getAvConfig().getVideoCaptureResolutionHeight();
        info.outputFps = 15;
        info.outputBitrate = 600000;
        info.outputBackgroundColor = -926365696;
        // The count is passed first and then increased, so successive calls pass 0, 1, 2 and so on
        // when the field starts at 0.
        streamMixer.mixStream(info, mixRetryCount++);
    }

    /**
     * The input icon and hint always follow the current mode, barrage or normal chat.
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
     * Requires a non-null playBill, and a null effect type throws NullPointerException in a String
     * switch. Types "2" and "4" share the roll-in-turn effect, and any other value shows nothing.
     */
    final void showPlayBillEffect() {
        switch (playBill.getEffect_type()) {
            case "1":
                showPlayBillImage();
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
     * Guarded by liveStarted. The template is reset and the room configured before startPublish,
     * so publishing begins on a cleared screen.
     */
    private void startLive() {
        if (liveStarted) {
            return;
        }
        ivPauseBg.setVisibility(View.GONE);
        resetTemplate();
        ToastUtil.showToast(this, getString(R.string.kaibo_success));
        tvStart.setVisibility(View.GONE);
        liveApi.start(publishFlag, executor);
        zegoLiveRoom.setRoomConfig(true, true);
        startPublish();
    }

    private int chorusMode2;

    /**
     * Live-mode bottom bar: the volume and shopping buttons are shown, while the music, gift and
     * floating buttons are hidden.
     */
    private void showLiveControls() {
        ivMuisc.setVisibility(View.GONE);
        ivVolumeControl.setVisibility(View.VISIBLE);
        mIvBottomShopping.setVisibility(View.VISIBLE);
        mIvBottomGive.setVisibility(View.GONE);
        mFloatView.setVisibility(View.GONE);
    }

    private i_2 musicPlayer2;
    String currentStreamId;

    private void stopMusic2() {
        if (musicPlayer2 != null) {
            musicPlayer2.d();
        }
    }

    /**
     * The input method is toggled only when the main bottom bar is visible, so a repeated call
     * does not toggle it again.
     */
    private void hideBottomBar() {
        if (bottom_layout.getVisibility() == View.VISIBLE) {
            toggleInputMethod();
            bottom_layout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops publishing only while bapinRunning is set. onStreamStopped is reported with the
     * current stream id before the engine stops publishing and preview. The preview view is
     * cleared last.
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

    public enum MusicType {
        MusicType_Null, MusicType_Background, MusicType_Single, MusicType_Chorus
    }

    /**
     * Can be called any number of times, including before any of the three has been assigned,
     * because each is disposed only when present and not yet disposed.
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
     * Returns early when the views are not bound yet. The all-view is restored only while isLive
     * is set. The close button uses INVISIBLE so its space stays reserved.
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
     * INVISIBLE keeps the template views' layout space. Video teardown runs only while a URL is
     * set, and clearing it to "" makes a repeated call skip the teardown.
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

    private String bgMusicName;
    private String currentVideoUrl;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    String lcText;
    private int counter;
    private boolean isLive;

    boolean canExtract;


    String anchorFlag;
    boolean autoAccept;

    LivePushHandler presenter;
    EntertainmentPresenter logger;
    private CountdownTimer liveApi;
    PlayBillListBean.DataBean playBill;
    private LiveRoomPresenter chorusSongHelper;

    boolean previewReady;

    final MusicType getMusicType() {
        return musicType;
    }

    private void playPendantAnimation() {
        if (mPartyPendant == null) return;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_type_animation);
        mPartyPendant.startAnimation(animation);
    }

    /**
     * Shows the head of bascreenMsgs without removing it. With nothing queued, the template views
     * are hidden with GONE, which unlike resetTemplate also frees their space.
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

    private boolean publishFlag;

    private boolean hidden;

    /**
     * The phone listener is unregistered with LISTEN_NONE before the field is cleared, because the
     * reference is needed to unregister it. The Zego callbacks are cleared before logoutRoom, so
     * the engine holds no callback into this activity once the room is left.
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
     * Taps on a user icon or a chat message both go to logClickEvent with the user id of the
     * tapped row.
     */
    private void bindAdapterClicks() {
        userIconAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> logClickEvent(((RoomUserBean.DataBean) userIconAdapter.a().get(position)).getUserId(), view));
        messageAdapter.a((BaseQuickAdapter.b_2) (adapter, view, position) -> logClickEvent(((SendMsgEntity) messageAdapter.a().get(position)).getUserId(), view));
    }

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;


    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;


    /**
     * Reuses one MediaPlayer. A used player must be stopped and reset back to the idle state
     * before setDataSource accepts a new URL. Playback starts only from onPrepared, after
     * prepareAsync finishes, and plays once without looping.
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
                f_2.a("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(mp -> f_2.a("onCompletion()"));
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when the barrage view is not bound. Any exception during setup is swallowed,
     * so the activity continues without a barrage adapter.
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

            barrageAdapter = new DanmuAdapter2(this, null, this);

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
            // The all-view is hidden only while the big view's mask shows, which is the camera-off
            // state.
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

}
