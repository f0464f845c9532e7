package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.RawRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for watching a live room as an audience member. It handles room, chat and mic events and
 * can push its own stream from the tvAudience1 slot. CancelAdapt opts this screen out of AutoSize
 * screen adaptation.
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {


    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    ExitLiveDialog exitLiveDialog;
    private CustomPopupWindow popupWindow;
    String anchorName, roomId, avatar, myUserId, chatRoomId,attentionFlag,currentUserId;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<FrameAnimator> audienceItems;
    public List<ImageView> attentionViews = new ArrayList<>();
    String currentSinger;
    String roomTitle, roomCover;
    private boolean audienceVisible = true;
    private FrameAnimator audienceItem;

    private RewardGiftWindow giftPopupWindow;
    private String danmuText;
    private PlayBillEntity playBill;

    private AudienceListWindow giftWindow;

    EntertainmentPresenter roomController;
    private LiveRoomPresenter bapinController;

    LivePushHandler uiHandler;
    private Handler mainHandler;
    private LiveStateReceiver liveStateReceiver;
    private ArrayList<Bitmap> bitmapList;
    private LiveMessageAdapter messageAdapter;
    private int selectedPosition;
    ViewLive liveView;
    private final ServiceConnection serviceConnection;

    private String orderId, bgmUrl;
    String activityId,micStatus;


    int maxMicCount;
    String publishStreamId; //自己的流id
    /**
     * The head of this list is the red packet being shown now. onEnter drops it and then shows the
     * next one.
     */
    private final ArrayList<RedBaoEntity> redBaoList;
    protected String mixStreamId2;
    /**
     * Occupied views come first and free views follow, with no gaps between them. releaseLiveView2
     * keeps this order, and getFreeViewLive2 relies on it.
     */
    protected LinkedList<ViewLive> liveViews;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    protected boolean frontCamera;
    boolean anchorOnLive;


    boolean chorusMode;


    private boolean activityEnabled;
    private boolean giftEnabled;
    UserDetailBean userDetail;
    private String anchorStreamIdCache;


    ZegoLiveRoom zegoLiveRoom;

    private SubtitleHelper helper;
    private int countdownSeconds;
    private int retryCount;

    private boolean isSilent;
    private boolean isHdVideo;
    boolean isShowingGift;
    private boolean isWatching;
    private String currentVideoUrl;

    /**
     * Supplies bitmaps for DivergeView. It returns null until bitmapList is loaded.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object i) {
            // The argument must be an Integer, or the cast throws. The index must also be inside
            // bitmapList.
            return bitmapList == null ? null : bitmapList.get((int) i);
        }
    }


    /**
     * The head of this queue is the gift being shown now. onRefresh2 removes it when its display
     * ends.
     */
    List<EmGiftEntity> emGiftQueue;
    private boolean emGiftShowing;
    PaiMaiAutherDialog paiMaiDialog;


    /**
     * A helper is created only when isHdVideo is set. Otherwise the one from an earlier call is
     * reused, so the first call must come with isHdVideo set.
     */
    @Override
    public void onCommand(final String userId) {
        if (this.isHdVideo) {
            this.helper = new SubtitleHelper(this.llSubtitles, this.countdownSeconds, this.retryCount, this.tvSubtitles, BaseApplication.getInstance());
            this.helper.start();
            this.isHdVideo = false;
        }
        this.helper.addText(userId);
        // Each call replaces the finish listener on the current helper.
        this.helper.setOnFinishListener(new WatchLiveSubtitleListener(this));
        if (this.isShowingGift) {
            this.helper.start();
            this.isShowingGift = false;
        }
    }

    @Override
    public void onDisconnect() {
        for (int i = 0; i < audienceItems.size(); i++) {
            final FrameAnimator animator = audienceItems.get(i);
            animator.stop();
        }
    }

    /**
     * Drops the red packet that was showing. It then shows the next one, or hides the red packet
     * views when none is left.
     */
    @Override
    public void onEnter() {
        chorusMode = false;
        if (redBaoList.size() > 0)
            redBaoList.remove(0);

        if (redBaoList.size() > 0) {
            RedBaoEntity entity = redBaoList.get(0);
            onRedPacketReceived(entity);
        } else {
            hideRedPackets();
        }
    }

    /**
     * indexTabs must be a decimal integer, or parseInt throws NumberFormatException. Only the
     * animator at that index is started. An index out of range starts nothing.
     */
    @Override
    public void onFailMessage(String indexTabs) {
        final int index = Integer.parseInt(indexTabs);
        for (int j = 0; j < audienceItems.size(); j++) {
            final FrameAnimator animator = audienceItems.get(j);
            if (j == index) {
                animator.start();
            }
        }
    }

    /**
     * Ends the current ba ping: it animates the template out, tears down the video and clears the
     * timer, the close button and the title.
     */
    @Override
    public void onGuest() {
        Log.d(TAG, "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1f, 0f);
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720f, 0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1f, 0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.play(alpha).with(rotation).with(scaleX).with(scaleY);
            set.setDuration(1500);
            set.start();
            // The listener is added after start(), but it still receives the end of this 1500 ms
            // animation.
            set.addListener(new WatchLiveBaPingAnimListener(this));
        }
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            bapinController.resetVideo(videoView);
            bapinController.destroyVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            // Clearing the URL makes later calls skip the video teardown.
            currentVideoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }
    /**
     * Stops every audience animation and clears its attention flag. attentionViews must be at
     * least as long as audienceItems, since both use the same index.
     */
    @Override
    public void onInvite() {
        clearPendingMessages();
        int i = 0;
        while (i < this.audienceItems.size()) {
            FrameAnimator animator = (FrameAnimator) this.audienceItems.get(i);
            animator.stop();
            ((ImageView) this.attentionViews.get(i)).setSelected(false);
            i++;
        }
        this.ivStar.setVisibility(View.GONE);
        this.isWatching = false;
        this.rlCandle.setVisibility(View.INVISIBLE);
        this.audienceItem.stop();
        this.mTreeView.stopPlayback();
        this.mTreeView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onMute() {
        resetCakeViews();
    }



    /**
     * The user id is the stream id without its first two characters, so "s-123" gives "123". Ids
     * of two or fewer characters send no request. The full id is kept in anchorStreamIdCache.
     */
    public void requestAnchorInfo(String mStreamID) {
        LogUtil.logDebug(TAG, "getAnchorUserInfo  mStreamID : " + mStreamID);
        if (roomController == null || TextUtils.isEmpty(mStreamID)) return;
        if (mStreamID.length() > 2) {
            this.anchorStreamIdCache = mStreamID;
            String substring = this.anchorStreamIdCache.substring(2);
            LogUtil.logDebug(TAG, "getAnchorUserInfo  userId : " + substring + " roomId : " + roomId);

            roomController.getAnchorUserInfo(TAG, roomId, substring, new WatchLiveAnchorInfoCallback(this));
        }
    }

    @Override
    public void showRechargeDialog(String message) {
        if (this.giftPopupWindow != null) {
            this.giftPopupWindow.dismiss();
        }
        new RechargeDialog().show(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        this.audienceVisible = true;
    }

    /**
     * Removes the gift that just finished and shows the next one. An empty queue leaves
     * emGiftShowing as it is.
     */
    @Override
    public void onRefresh2() {
        if (this.emGiftQueue.size() > 0) {
            this.emGiftQueue.remove(0);
            emGiftShowing = false;
        }

        showFirstGift();
    }
    /**
     * Runs the full onInvite teardown first, then shows the star. Handler message 450 is queued to
     * arrive 99 s (99,000 ms) later.
     */
    @Override
    public void onVoice() {
        onInvite();
        uiHandler.sendEmptyMessageDelayed(450, 99_000);
        ivStar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetChangeTo4g() {
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g), getString(R.string.net_change_to_continue), getString(R.string.yes), getString(R.string.no), new WatchLiveCallback2(this));
    }

    /**
     * Mics stay off until handler message 300 arrives 2 s later.
     */
    @Override
    public void onZone() {
        setMicsActive(false);
        uiHandler.sendEmptyMessageDelayed(300, 2000);
    }

    /**
     * Only "0" and "1" change the selection; any other value leaves it as it is. A null status
     * throws NullPointerException in the string switch.
     */
    private void updateAttentionState(String status) {
        switch (status) {
            case "0":
                ivAttention.setSelected(false);
                break;
            case "1":
                ivAttention.setSelected(true);
                break;

        }
    }

    /**
     * Searches from index size onward and returns the first free view, after making it visible. It
     * returns null if none is free or if size is past the end.
     */
    protected ViewLive getFreeViewLive2(int size) {
        LogUtils.a("mListViewLive  getFreeViewLive()  startIndex : " +
                size);

        ViewLive live = null;
        int sizeShow = liveViews.size();

        for (int i = size; i < sizeShow; i++) {
            final ViewLive v = liveViews.get(i);
            if (v.isFree()) {
                live = v;
                v.setVisibility(View.VISIBLE);
                break;
            }
        }
        return live;
    }




    /**
     * Posted to the UI thread, since callers may run on other threads. The room is quit before the
     * screen goes back to main.
     */
    @Override
    public void onDismiss() {
        runOnUiThread(() -> {
            if (this.roomController != null) {
                this.roomController.quitRoom(TAG, this.roomId);
            }
            ToastUtils.b("主播已下播啦~");
            this.anchorOnLive = false;
            backToMain();
        });
    }


    private MediaPlayer effectPlayer;

    /**
     * Ids 1 to 9 each play their own sound effect once. Any other id stops the current effect and
     * plays nothing.
     */
    public void playSoundEffect(@RawRes int id) {
        if (effectPlayer != null) {
            effectPlayer.stop();
        }

        switch (id) {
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

    private final int initialMode;

    private MediaPlayer mediaPlayer;

    /**
     * One player is reused across calls. stop() and then reset() return it to the idle state,
     * which setDataSource needs.
     */
    private void playAudio(String audioUrl) {
        try {
            if (mediaPlayer == null) {
                // 打开音频URL的MediaPlayer
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }

            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(0.5f, 0.5f);
            // 使用异步方法来处理准备过程。
            mediaPlayer.setOnPreparedListener(player -> {
                Logger.a("onPrepared()");
                mediaPlayer.start();
            });
            // 设置完成侦听器。
            mediaPlayer.setOnCompletionListener(player -> {
                Logger.a("onCompletion()");
            });
            // 告诉MediaPlayer进入准备状态。
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaProjectionManager projectionManager;

    /**
     * Removes a stream's view and shifts every occupied view after it one slot forward, so no gap
     * is left. With views [A, B, C, free], releasing A moves B to slot 0 and C to slot 1, then
     * resets slot 2.
     */
    private void releaseLiveView2(String streamID, boolean useLock) {
        Log.i(TAG, "startPlayingStream  releaseLiveView  88   streamID  : " + streamID);
        if (TextUtils.isEmpty(streamID)) return;

        // When useLock is set, releasing "s-" plus myUserId goes to onDismiss. In that case the
        // view list is left as it is.
        if (useLock) {
            if (streamID.equals("s-" + this.myUserId)) {
                onDismiss();
                return;
            }
        }
        LogUtils.a("mListViewLive  releaseLiveView()");
        int i, size = liveViews.size();
        for (i = 0; i < size; i++) {
            ViewLive main = liveViews.get(i);
            if (streamID.equals(main.getStreamID())) {
                ViewLive item;
                // shift the following occupied views one slot forward
                while (i < size - 1) {
                    item = liveViews.get(i + 1);

                    if (item.isFree()) {
                        break;
                    }
                    // The engine has to render into the slot's new texture before the view's state
                    // moves. The publish view is the local preview; every other view is a played
                    // stream.
                    if (item.isPublishView()) {
                        this.zegoLiveRoom.setPreviewView(main.getTextureView());
                    } else {
                        this.zegoLiveRoom.updatePlayView(item.getStreamID(), main.getTextureView());
                    }
                    ViewLive liveViewTmp = item;
                    main.moveFrom(liveViewTmp, false);
                    item = liveViewTmp;
                    main = liveViewTmp;
                    i++;
                    Log.e(TAG, "releaseLiveView: " + publishStreamId);
                    Log.e(TAG, "releaseLiveView: " + item.getStreamID());
                    Log.e(TAG, "releaseLiveView: " + item.getStreamID());
                }
                // After the loop, i points at the last view that was moved, or at the released
                // view itself. That slot is now empty.
                this.liveViews.get(i).resetView();
                break;
            }
        }
        // A visible tvAudience1 means this user is on the mic, so the shared layout is used.
        if (this.tvAudience1.getVisibility() == View.VISIBLE) {
            updateVideoLayout();// 更新视频布局
        } else {
            resetTextureLayout();// 重置视频布局
        }
    }


    /**
     * The view state is updated before the engine stops playing. An empty id does nothing.
     */
    private void stopPlayStream(String streamId, boolean release) {
        if (!TextUtils.isEmpty(streamId)) {
            handleStatusChange(1, streamId, release);
            LogUtil.logError(" MY_SELF : stop play stream(" + streamId + ")");
            this.zegoLiveRoom.stopPlayingStream(streamId);

        }
    }

    /**
     * Nothing happens without a publishStreamId or the tvAudience1 view.
     */
    private void startPublishing(InviteEntity message) {
        if (TextUtils.isEmpty(this.publishStreamId) || this.tvAudience1 == null) {
            return;
        }
        this.liveView = this.tvAudience1;

        this.liveView.setStreamID(this.publishStreamId);
        this.liveView.setAuser_id(message.getUser_id());
        this.liveView.setUserName(LoadingHelper.UserSession.getUserName());
        this.liveView.setLeftCloseViewVisibility(true);//显示关闭按钮
        this.liveView.setSwitchCameraVisibility(true);//显示切换摄像头按钮
        this.liveView.setMaskVisibility(false);
        this.tvAudience1.setVisibility(View.VISIBLE);

        tvAudience1.setCloseMaiLive(new WatchLiveViewListener(this));
        this.liveView.setPublishView(true);
        LogUtil.logError("MY_SELF: start publishing(" + this.publishStreamId + ")");
        // The mix stream id is derived from the publish id, so "abc" gives "mix-abc".
        this.mixStreamInfos.clear();
        this.mixStreamId2 = "mix-" + this.publishStreamId;
        zegoLiveRoom.enableTrafficControl(3, true);
        // The preview view must be set before startPreview so frames have a target.
        this.zegoLiveRoom.setPreviewView(this.liveView.getTextureView());
        this.zegoLiveRoom.startPreview();
        this.zegoLiveRoom.enableMic(true);
        this.zegoLiveRoom.enableCamera(true);
        this.zegoLiveRoom.enableLoopback(true);
        this.zegoLiveRoom.setLoopbackVolume(20);
        // Capture volume 50 is the same level onReply restores when mic control is lifted.
        this.zegoLiveRoom.setCaptureVolume(50);
        boolean b = this.zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(), this.danmuText, this.maxMicCount);
        this.zegoLiveRoom.setVideoMirrorMode(1, 0);
        this.zegoLiveRoom.setPreviewViewMode(1);
        LogUtil.logError("测试Zego推流: " + b + " streamId: " + StreamIdHelper.sessionStreamId());
        this.liveView.setBottomUserName(LoadingHelper.UserSession.getUserName());
        this.textureView.setLeftUserNameVisibility(false);
        this.tvAudience1.setRightUserNameVisibility(false);

        updateVideoLayout();

    }


    /**
     * The dialog is created once and reused. Window attributes are applied after show(), with the
     * width fixed at 270 dp.
     */
    private void showExitDialog() {
        if (exitLiveDialog == null) {
            this.exitLiveDialog = new ExitLiveDialog(WatchLiveActivity.this, "1");
        }
        if (!this.exitLiveDialog.isShowing()) {
            this.exitLiveDialog.show();
            this.exitLiveDialog.setCanceledOnTouchOutside(false);
            Window window = this.exitLiveDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtils.dp2px(this, 270.0F);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(attributes);
            // Without an engine, no exit listener is attached.
            if (zegoLiveRoom == null) return;

            this.exitLiveDialog.setListener(() -> {
                if (zegoLiveRoom == null) return;
                // With the front camera in use, the camera, stereo and sound-level settings are
                // reset before leaving.
                if (frontCamera) {
                    stopAllStreams();
                    zegoLiveRoom.setFrontCam(true);
                    ZegoAudioProcessing.enableVirtualStereo(false, 0);
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    zegoLiveRoom.enableSpeaker(true);
                    ZegoSoundLevelMonitor.getInstance().stop();
                    LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                    backToMain();
                } else {
                    zegoLiveRoom.enableSpeaker(true);
                    stopAllStreams();
                    LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                    backToMain();
                }

            });
        }
    }


    /**
     * Delivered on the main thread by EventBus. Only code 200 refreshes the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage rechargeMessage) {
        if (rechargeMessage.getCode() == 200) {
            roomController.refreshBalance(TAG);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Clears the bundle after super fills it, so none of this state is kept.
        if (outState != null)
            outState.clear();
    }


    /**
     * Removes the first mic-queue entry whose user id equals streamId, then updates the count and
     * stops the timer.
     */
    @Override
    public void onQuestion(final String streamId) {
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + streamId);
        runOnUiThread(() -> {
            if (paiMaiDialog == null) return;
            if (paiMaiDialog.getMaiList() == null) return;
            for (PaiMaiListBean listBean : paiMaiDialog.getMaiList()) {
                String userId = listBean.getUserId();
                if (userId.equals(streamId)) {
                    paiMaiDialog.getMaiList().remove(listBean);
                    if (paiMaiDialog.getDefaultTag() != null) {
                        paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    paiMaiDialog.stopMaiTimer2();
                    // Leaving right after remove() keeps the for-each from touching the changed
                    // list again, which would throw ConcurrentModificationException.
                    break;
                }
            }
        });
    }

    /**
     * 主播控制麦开关闭逻辑
     */
    @Override
    public void onReply(final String isable) {
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
            // Only "1" mutes capture. Any other value, null included, restores volume 50.
            isSilent = "1".equals(isable);
            if (isSilent) {
                zegoLiveRoom.setCaptureVolume(0);
            } else {
                zegoLiveRoom.setCaptureVolume(50);
            }

            if (isSilent) {
                ToastUtils.b("主播已开启控麦");
            } else {
                ToastUtils.b("主播已关闭控麦");
            }

        });

    }

    //发送消息
    private void sendBaScreenChat(BaScreenMsg message) {
        SendMsgEntity entity = new SendMsgEntity();
        // With giftEnabled, the message is sent as the current session user with type 2. Otherwise
        // the sender comes from the message, with type 1 only when it is myUserId.
        if (giftEnabled) {
            entity.setUsername(LoadingHelper.UserSession.getUserName());
            entity.setAvatar(LoadingHelper.UserSession.getAvatar());
            entity.setUserId(LoadingHelper.UserSession.getUserId());
            entity.setUserType(2);
        } else {
            entity.setUsername(message.getFromName());
            entity.setAvatar(message.getFromAvatar());
            entity.setUserId(message.getFromId());
            if (message.getFromId().equals(myUserId)) {
                entity.setUserType(1);
            } else {
                entity.setUserType(2);
            }
        }
        BaPingChatMessage baPing = new BaPingChatMessage();
        baPing.setTime("" + message.getImgTime());
        baPing.setUri(message.getImgPath());
        // The chat content is the JSON of the image time and path.
        entity.setContent(new Gson().toJson(baPing));
        appendMessage(entity, "");
    }

    @Override
    public void onMicsRestored() {
        setMicsActive(true);
    }

}
