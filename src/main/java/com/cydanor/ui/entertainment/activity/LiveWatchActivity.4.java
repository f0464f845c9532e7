package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lzx.musiclibrary.e.i_2;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import e.a.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    private Handler luckHandler;
    String roomId;
    private Handler colorHandler;
    private Runnable luckRunnable;
    private Runnable colorRunnable;
    String balance;
    String liveId;
    private String pendantUrl;
    private AudienceListAdapter audienceAdapter;
    private String extraMessage;
    private TagCloudAdapter tagCloudAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private boolean isChorusing;
    private AfterAudienceAdapter afterAudienceAdapter;
    ChatRoomPresenter liveApi;
    private boolean isLive;
    private boolean isPublishing;
    private i_2 progressTimer;
    String chorusLrc;
    private AttentionReceiver attentionReceiver;
    String chorusTitle;
    private String chorusSongName2;
    String inviteCode;
    long chorusPosition;
    String currentSongId;
    private MediaPlayer bgMediaPlayer;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    private DownChorusMusicDialog chorusMusicDialog;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    private LiveMoreWindow moreWindow;
    private RewardGiftWindow giftWindow;
    private AddNoticeDialog addNoticeDialog;
    private BeautyXinDialog beautyDialog;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    LiveRoomPresenter liveHelper;
    private PlayBillEntity playBill;
    private ArrayList<Bitmap> bitmapList;
    private AudienceListWindow audienceWindow;
    UserIconAdapter userIconAdapter;
    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.rl_playbill_container)
    RelativeLayout mRlPlayBillContainer;
    @BindView(R.id.roll_view)
    Roll3DView mRoll3DView;
    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    RecordService recordService;
    String hostUserId;
    String playUrl;
    ZegoLiveRoom zegoLiveRoom;
    LivePushHandler handler;
    long startTime;
    boolean isClosing;
    private ZegoMediaRecorder mediaRecorder;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    boolean foreground;
    String showType;
    SoundEffectPopup soundEffectPopup;
    SoundEffectPopup voiceEffectPopup;
    private boolean hasRedPacket;
    ZegoMediaPlayer chorusPlayer;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    private boolean isLuckRunning;
    private String luckUserId;
    private String chorusStatus;
    String activityId;
    String babaUserId;
    private boolean isExtracting;
    private boolean hasBaScreen;
    private boolean isAttention;
    public List<FrameAnimator> heartAnimators;
    String otherUserId;
    private final ZegoStreamMixer streamMixer;
    protected PhoneStateListener phoneStateListener;
    protected boolean isCalling;
    private final List<String> playingStreamIds;
    protected boolean isConnected;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private boolean isFirstRequest;
    private boolean isManager;
    boolean isRecording;
    private boolean isRecordPending;

    class mBitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object index) {
            // With no bitmaps loaded this returns null. Otherwise index must be an Integer within
            // the list's range.
            if (bitmapList == null) {
                return null;
            }

            return bitmapList.get((Integer) index);
        }
    }

    private void playRedPacket() {
        try {
            if (mSivRedPackets == null) {
                return;
            }

            // The chorus flag is refreshed from the current visibility of the full view each time
            // a red packet plays.
            isChorusing = mShowAllView.getVisibility() == View.VISIBLE;

            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new LiveWatchSvgaCallback(this));
            playRawAudio(R.raw.redpacket);
        } catch (Exception e) {
            // retry on failure
            playRedPacket();
        }
    }

    final void showLianDialog(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean went = false;
        // Stream IDs are compared with the user id, so a user counts as already connected when a
        // mix stream carries their id. mixStreamInfos must be non-null here. A match only sets the
        // flag, and the loop always runs over every entry.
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
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new CancelDialogListener(this));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new InviteDialogListener(this, userId));
            alertDialog.show();
        }
    }

    private void setupAttentionListener() {
        ivAttention.setOnClickListener(new AttentionClickListener(this, 1000L));
    }

    private void showLivePic(String url) {
        // Nothing is loaded into a finishing activity. The background video is hidden and stopped
        // before the picture replaces it.
        if (!isFinishing()) {
            if (mLivePicImage != null) {
                mLivePicImage.setVisibility(View.VISIBLE);
                mVideoViewBg.setVisibility(View.GONE);
                mVideoViewBg.stopPlayback();
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(url);
                builder.into(new LivePicTarget(this));
            }
        }
    }

    private void releaseMediaPlayer() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.stop();
            // The player is released and then set to null, so a second call does nothing.
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }
    }

    // shows the pendant again every 40 seconds
    private void schedulePendant(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (mRelativeLayoutAll != null) {
                // After 40 s the pendant is hidden and played again. When playback finishes, the
                // cycle restarts with the current pendantUrl field, not this argument, so a
                // changed url takes effect on the next round. An empty url ends the cycle.
                mRelativeLayoutAll.postDelayed(() -> {
                    hidePendant();
                    ViewAnimUtils.playSvga(mPartyPendant, url, () -> schedulePendant(pendantUrl));
                }, 40000L);
            }
        }
    }

    private void openBaScreen() {
        // foreground is cleared before the screen activity is launched, so this room counts as
        // being in the background while it is open.
        foreground = false;
        Intent intent = new Intent(LiveWatchActivity.this, BaScreenActivity.class);
        intent.putExtra("room_id", liveId);
        intent.putExtra("screeid", mBigViewLive.getAuser_id());
        intent.putExtra("show_type", showType);
        intent.putExtra("roomNo", roomId);
        // balance must already hold a numeric string, normally set by showTopResult. A null value
        // throws NullPointerException and a non-numeric one throws NumberFormatException.
        intent.putExtra("balance", Double.parseDouble(balance));
        startActivity(intent);
    }

    private void stopPlayStream(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            // Local state is updated for this stream before Zego is told to stop playing it. A
            // null or empty id does nothing.
            handlePublishStop(1, userId);
            LogUtil.logError(" MY_SELF : stop play stream(" + userId + ")");
            zegoLiveRoom.stopPlayingStream(userId);
        }
    }

    private void showMoreWindow() {
        // A new window is created on every call, so it always reflects the current isManager
        // value.
        moreWindow = new LiveMoreWindow(this, roomId, "", false, isManager);
        moreWindow.setOnMoreClickListener(new MoreWindowListener(this));
        moreWindow.show(mRelativeLayoutAll);
    }

    private void showAudienceWindow() {
        // The window is built once, with the ids and user list current at that moment, and is
        // reused on later calls.
        if (audienceWindow == null) {
            audienceWindow = new AudienceListWindow(this, tvWatchNum, liveHelper, liveId, roomId, userIconAdapter.getUsers());
        }
        audienceWindow.show();
    }

    final void showBeautyDialog() {
        // Beauty settings need an active mic connection and a room instance. Otherwise only a
        // toast is shown.
        if (isConnected && zegoLiveRoom != null) {
            if (beautyDialog == null) {
                beautyDialog = new BeautyXinDialog();
            }
            // Beautifying is enabled on every open, not only when the dialog is first created. The
            // dialog itself is reused after the first call.
            zegoLiveRoom.enableBeautifying(13);
            beautyDialog.setDismissListener(new BeautyChangeListener(this));
            beautyDialog.showSafely(getSupportFragmentManager(), "BeautyDialog");
        } else {
            ToastUtil.showToastAlways(this, "需要连麦才可设置");
        }
    }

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

    private void showPlayBill() {
        mRlPlayBillContainer.setVisibility(View.VISIBLE);
        mRoll3DView.setVisibility(View.GONE);
        // The container is cleared first, so repeated calls do not stack old play bill images
        // under the new ones. playBill must be non-null and contain at least one image for the
        // timer to have something to switch.
        mRlPlayBillContainer.removeAllViews();
        for (int i = 0; i < playBill.getImages().size(); i++) {
            ImageView view = new ImageView(BaseApplication.getInstance());
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadImage(view, BaseApplication.getInstance(), (String) playBill.getImages().get(i));
            mRlPlayBillContainer.addView(view);
        }
        // switches the play bill images every 3 seconds
        g_2.a(0L, 2147483647L, 3L, 3L, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new PlayBillTimerObserver(this));
    }

    public void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.b();
        }
    }

    /**
     * Only messages with these what codes are cleared. Runnables posted to the handler are not
     * affected by these calls.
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

    public void resetState() {
        isLive = false;
        isPublishing = false;
        // Using an empty string rather than null makes no difference to later checks, because
        // TextUtils.isEmpty treats both as "no lyrics".
        chorusLrc = "";
        chorusTitle = null;
        currentSongId = null;
        inviteCode = "";
        chorusPosition = 0L;
    }

    public void loadRoomInfo() {
        liveApi.getRoomInfo(new RoomInfoCallback(this));
    }

    public void sendChorusMessage() {
        if (mLrcChorusView != null) {
            // The room message is sent 500 ms later, and only if the danmu view still exists and a
            // chorus song name is set. Type 6 marks it as a chorus song notice.
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(chorusSongName2)) {
                    BaPingChatMessage message = new BaPingChatMessage();
                    message.setType(6);
                    message.setMusicName("当前合唱歌曲：《" + chorusSongName2 + "》");
                    String json = GsonUtils2.toJson(message);
                    ContentApi.sendRoomMessage(TAG, 0, liveId, json, new ChorusMessageCallback(this));
                }
            }, 500);
        }
    }

    /**
     * change video orientation along with device orientation
     */
    protected void updateVideoOrientation() {
        int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        this.zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();

        // Rotation values 0 and 2 are portrait and 1 and 3 are landscape. When the configured
        // encode size doesn't match that shape, width and height are swapped so the long side
        // follows the screen. For example, a 360x640 config at rotation 1 becomes 640x360. Only
        // the order changes, never the size. Capture resolution is swapped together with encode
        // resolution so the two stay matched.
        if ((rotation == 0 || rotation == 2) && width > height || (rotation == 1 || rotation == 3) && height > width) {
            config.setVideoEncodeResolution(height, width);
            config.setVideoCaptureResolution(height, width);
        }
        ZegoManager.getInstance().setAvConfig(config);
    }

    public void startAnimations() {
        ViewAnimUtils.fadeOut(cakeBg);
        // Message 4000 follows the cake fade-out after 500 ms.
        handler.sendEmptyMessageDelayed(4000, 500);
        Log.e(TAG, "0f   ");
        // The loop is bounded by heartAnimators but indexes imageViews, so imageViews must hold at
        // least as many entries as heartAnimators.
        for (int i = 0; i < heartAnimators.size(); i++) {
            ViewAnimUtils.fadeOut(imageViews.get(i));
        }
    }

    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(roomId);
        addNoticeDialog.show(getSupportFragmentManager());
        addNoticeDialog.setOnNoticeAddListener((title, notice) -> sendNotice(notice));
    }

    public void startChorusCountdown() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        AnimationDrawable background = (AnimationDrawable) mIvChorusTimer.getBackground();
        background.start();
        // The delay is the sum of all frame durations, so the lyrics appear exactly when the
        // countdown drawable ends. For example, three frames of 1000 ms give a 3000 ms delay. The
        // view's background must be an AnimationDrawable, or the cast above throws.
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
            // Position and lyric time go back to zero so a new chorus always starts its lyrics
            // from the beginning.
            chorusPosition = 0L;
            mLrcChorusView.updateTime(0L);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, duration);
    }

    public void startCountDown() {
        tvCount.start();
    }

    protected void stopLiveViews() {
        if (mBigViewLive == null) {
            return;
        }
        // A view this client publishes to is released through the server call. A view that is only
        // playing is stopped locally. Both views are reset and hidden in either case, and chorus
        // playback stops after them.
        if (mBigViewLive.isPublisher()) {
            liveApi.userOutSpeaker(UserSession.getUserId(), UserSession.getToken(), mBigViewLive.getAuser_id(),
                    new BigViewOutSpeakerCallback(this));
        } else if (mBigViewLive.isPlaying()) {
            stopPlayStream(mBigViewLive.getStreamID());
        }
        mBigViewLive.reset();
        mBigViewLive.setVisibility(View.GONE);
        if (mRightViewLive.isPublisher()) {
            liveApi.userOutSpeaker(UserSession.getUserId(), UserSession.getToken(), mRightViewLive.getAuser_id(),
                    new RightViewOutSpeakerCallback(this));
        } else if (mRightViewLive.isPlaying()) {
            stopPlayStream(mRightViewLive.getStreamID());
        }
        mRightViewLive.reset();
        mRightViewLive.setVisibility(View.GONE);
        stopChorus();
        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
    }

    public void stopChorus() {
        if (chorusPlayer != null) {
            chorusPlayer.stop();
            stopProgressTimer();
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        // The song download is cancelled by its tag only while the download dialog is still
        // showing.
        if (chorusMusicDialog != null && chorusMusicDialog.isShowing()) {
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

    protected void onLivePause() {
        // Publishing and live views are torn down only when the pause background is not already
        // visible.
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            stopPublishing();
            stopLiveViews();
            ivPauseBg.setVisibility(View.GONE);
        }
    }

    public void finishRecord() {
        showControls(true);
        isRecording = false;
        recordService.stopRecord();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        // The pending flag is cleared last, after recording has stopped and the controls are shown
        // again.
        isRecordPending = false;
    }

    @Override
    public void showTopResult(String bal) {
        // Balance is kept as a string. It is parsed as a number only when it is passed on to the
        // screen activity.
        balance = bal;
        if (giftWindow != null) {
            giftWindow.setBalance(balance);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.a(true);
        // When the keyboard is closed and its height is 0, the bottom bar comes back and the input
        // layout is hidden.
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

    public void showTagCloud(String notice) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> data = new ArrayList<>();
        // The same notice is repeated 20 times so that the cloud has enough tags to fill its
        // shape.
        for (int i = 0; i < 20; i++) {
            data.add(notice);
        }
        tagCloudAdapter = new TagCloudAdapter(data);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }
}
