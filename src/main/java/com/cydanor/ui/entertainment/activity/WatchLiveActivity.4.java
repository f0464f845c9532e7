package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.lzx.musiclibrary.e.i_2;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.manager.GlobalListenerManager;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ScreenUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    ZegoLiveRoom zegoLiveRoom;
    ZegoMediaPlayer zegoMediaPlayer;
    String chatRoomId;
    UserDetailBean userDetail;
    private ZegoMediaRecorder mediaRecorder;
    private String coverUrl;
    LivePushHandler uiHandler;
    private Handler colorHandler;
    private Handler luckHandler;
    Handler mainHandler;
    private Runnable colorRunnable;
    private Runnable luckColorRunnable;
    private boolean allViewVisible;
    String balance;
    private AudienceListAdapter audienceListAdapter;
    String roomId;
    private boolean chorusStarted;
    private OtherAudienceAdapter otherAudienceAdapter;
    private boolean chorusPending;
    private AfterAudienceAdapter afterAudienceAdapter;
    String hostId;
    private i_2 musicManager;
    ChatRoomPresenter chatPresenter;
    String chorusLrc;
    private String topicUrl;
    String chorusUserName;
    private String chorusSongName;
    String chorusMusicPath;
    LiveEntity.ExtrasBean extras;
    long chorusProgress;

    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    String chorusStreamId;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    String anchorName;
    String anchorAvatar;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    private MediaPlayer effectPlayer;
    private DownChorusMusicDialog downloadDialog;
    private MediaPlayer soundPlayer;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    private AddNoticeDialog addNoticeDialog;
    private ArrayList<Bitmap> bitmapList;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    UserIconAdapter userIconAdapter;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    private int pageIndex;
    String pullUrl;
    private RewardGiftWindow giftPopupWindow;
    String ownerId;
    String playStreamId;
    private GiftMode giftMode;
    private String giftUrl;
    private GiftControl giftControl;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.tv_biao)
    TextView tvBiao;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_yan)
    TextView tvYan;
    private FrameAnimator frameAnimator;
    RecordService recordService;
    String roomName;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> attentionViews = new ArrayList<>();
    private String songUrl;
    private String songName;
    private String songLrc;
    String noticeText;
    String noticeTime;
    private boolean isPaused;
    final List<BaScreenMsg> baScreenMsgs;
    private boolean isFirstEnter;
    private long lastClickTime;
    public List<ImageView> giftImages;
    public List<FrameAnimator> frameAnimators;
    private final ServiceConnection recordServiceConnection;
    protected LinkedList<ViewLive> liveViews;
    private final ZegoStreamMixer streamMixer;
    private boolean isMixing;
    boolean anchorOnLive;
    boolean isRecording;
    private boolean isRecordRequested;
    List<EmGiftEntity> emGiftQueue;
    LivingMemBerAbout livingMember;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmapList == null) {
                return null;
            } else {
                return bitmapList.get((Integer) data);
            }
        }
    }

    private void initComponents() {
        mediaRecorder = new ZegoMediaRecorder();
        setRecordCallback();
        setPublisherCallback();
        setPlayerCallback();
        setRoomCallback();
        setIMCallback();
        listenPhoneState();
        streamMixer.setCallback((stateCode, mixStreamId, info) -> onMixConfigResult(stateCode, mixStreamId, info));
        GlobalListenerManager.getInstance().addListener(new WatchLiveGlobalListener(this));
    }

    private void showTopicAnim(String url) {
        Log.i("GiftControl", "showTopicAnim  uri : " + url);
        if (TextUtils.isEmpty(url)) return;
        if (mRelativeLayoutAll != null) {
            mRelativeLayoutAll.postDelayed(() -> {
                playPendantAnimation();
                Log.i("GiftControl", "showTopicAnim 444 uri : " + url + " mTopicURL : " + topicUrl);
                ViewAnimUtils.playSvgaWithCallback(mPartyPendant, url, () -> {
                    showTopicAnim(topicUrl);
                });
            }, 40000L);
        }
    }

    /**
     * 监听 播放
     */
    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new WatchLivePlayerCallback(this));
    }

    /**
     * 监听 推流
     */
    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new WatchLivePublisherCallback(this));
    }

    /**
     * 监听录制
     */
    private void setRecordCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new WatchLiveRecordCallback(this));
    }

    /**
     * 监听房间
     */
    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new WatchLiveRoomCallback(this));
    }

    final boolean isHost() {
        return livingMember != null && livingMember.getUser_id() != null && livingMember.getUser_id().equals(UserSession.getUserId());
    }

    final void loginChat() {
        Log.i("aaa", "loginHuanXin  getUserId : " + UserSession.getUserId());
        EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(),
                new WatchLiveLoginCallback(this));
    }

    private void showRedPacketAnim() {
        try {
            if (null == mSivRedPackets) return;
            allViewVisible = mShowAllView.getVisibility() == View.VISIBLE;
            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new WatchLiveSvgaCallback(this));
            playRawSound(R.raw.redpacket);
        } catch (Exception e) {
            showRedPacketAnim();
        }
    }

    public void backToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void resumeMusic() {
        if (musicManager != null) {
            musicManager.b();
        }
    }

    public void clearPendingMessages() {
        uiHandler.removeMessages(100);
        uiHandler.removeMessages(3000);
        uiHandler.removeMessages(300);
        uiHandler.removeMessages(400);
        uiHandler.removeMessages(450);
        uiHandler.removeMessages(200);
        uiHandler.removeMessages(4000);
        uiHandler.removeMessages(3000);
    }

    public void resetState() {
        chorusStarted = false;
        chorusPending = false;
        chorusLrc = null;
        chorusUserName = null;
        chorusStreamId = null;
        chorusMusicPath = "";
        chorusProgress = 0;
    }

    public void bindChatListener() {
        chatPresenter.registerCallback(new WatchLiveMessageListener(this));
    }

    public void sendChorusMessage() {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView == null) return;
                if (TextUtils.isEmpty(chorusSongName)) return;
                BaPingChatMessage baPingNoHostMessage = new BaPingChatMessage();
                baPingNoHostMessage.setType(6);
                baPingNoHostMessage.setMusicName("当前合唱歌曲：《" + chorusSongName + "》");
                ContentApi.sendRoomMessage(TAG, 0, roomId,
                        GsonUtils2.toJson(baPingNoHostMessage), new WatchLiveMusicCallback(this));
            }, 500);
        }
    }

    protected void adjustResolution() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);

        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int resolutionWidth = config.getVideoEncodeResolutionWidth();
        int resolutionHeight = config.getVideoEncodeResolutionHeight();

        // 分辨率宽高与屏幕方向不一致时互换
        if ((rotation == 0 || rotation == 2) && resolutionWidth > resolutionHeight
                || (rotation == 1 || rotation == 3) && resolutionHeight > resolutionWidth) {
            config.setVideoEncodeResolution(resolutionHeight, resolutionWidth);
            config.setVideoCaptureResolution(resolutionHeight, resolutionWidth);
        }

        ZegoManager.getInstance().setAvConfig(config);
    }

    public void resetCakeViews() {
        ViewAnimUtils.fadeOut(cakeBg);
        uiHandler.sendEmptyMessageDelayed(4000, 500);
        Log.e(TAG, "0f   ");
        for (int i = 0; i < frameAnimators.size(); i++) {
            ViewAnimUtils.fadeOut(attentionViews.get(i));
        }
    }

    public void showNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(chatRoomId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setDismissListener((title, content) -> onNoticeAdded(content));
    }

    public void playChorusTimer() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvChorusTimer.getBackground();

        animationDrawable.start();

        // 计算动画总时间
        int duration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }

        new Handler().postDelayed(() -> {
            mIvChorusTimer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chorusLrc)) {
                mLrcChorusView.loadLrc(chorusLrc);
            } else {
                mLrcChorusView.setLabel(getString(R.string.lrc_none));
            }
            chorusProgress = 0;
            mLrcChorusView.updateTime(0);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, duration);
    }

    /**
     * 重置texture view的宽高
     */
    public void resetTextureLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        textureView.setLayoutParams(params);
    }

    public void startCountdown() {
        tvCount.restart();
    }

    public void updateVideoLayout() {
        if (extras != null && "2".equals(extras.getType())) {
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ScreenUtils2.getScreenWidth() / 2, -1);
            lp1.addRule(RelativeLayout.ALIGN_PARENT_START);
            textureView.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ScreenUtils2.getScreenWidth() / 2, -1);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvAudience1.setLayoutParams(lp2);
        } else {
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(-1, -1);
            textureView.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 300f), DensityUtils.dp2px(this, 170f));
            lp3.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvAudience1.setLayoutParams(lp3);
        }
    }

    protected void stopAllStreams() {
        for (ViewLive cacheLiveView : liveViews) {
            if (!cacheLiveView.getPublishView() && cacheLiveView.getPlayView()) {
                stopPlayStream(cacheLiveView.getStreamID(), false);
            }
            cacheLiveView.reset();
        }

        resetTextureLayout();
    }

    public void stopChorus() {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
        }
        pauseMusic();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        BaseDialogFragment dialog = downloadDialog;
        if (dialog != null && dialog.isShowRequested()) {
            downloadDialog.dismiss();
            OkGo.h().a("download_song");
        }
    }

    public void pauseMusic() {
        if (musicManager != null) {
            musicManager.d();
        }
    }

    @Override
    public void onBalanceChanged(String newBalance) {
        balance = newBalance;
        if (giftPopupWindow != null) {
            giftPopupWindow.setBalance(balance);
        }
    }

    protected void resumeFromPause() {
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            onPrepare();
            stopAllStreams();
            ivPauseBg.setVisibility(View.GONE);
        }
    }

    public void onRecordFinished() {
        setPanelsVisible(true);
        isRecording = false;
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        isRecordRequested = false;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar lp = statusBarConfig;
        lp.a(true);
        // 键盘收起时恢复底部栏
        lp.a((isPopup, keyboardHeight) -> {
            if (!isPopup && keyboardHeight == 0) {
                llBottom.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }
        });
        lp.g();
    }

    @Override
    public void onRoomRefresh() {
        refreshRoomInfo();
    }

    protected ViewLive findLiveViewByStreamId(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return null;
        }
        ViewLive result = null;
        for (ViewLive live : liveViews) {
            if (streamId.equals(live.getStreamID())) {
                result = live;
                break;
            }
        }
        return result;
    }

    public void initColorAnim() {
        colorHandler = new Handler();
        luckHandler = new Handler();
        Random random = new Random();
        colorRunnable = () -> {
            tvQi.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvDai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvJing.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvCai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvBiao.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            tvYan.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            colorHandler.postDelayed(colorRunnable, 200L);
        };
        luckColorRunnable = () -> {
            tvLuckStart.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            luckHandler.postDelayed(luckColorRunnable, 200L);
        };
    }

    public boolean isStreamInUse(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return true;
        }
        boolean found = false;
        for (ViewLive live : liveViews) {
            if (streamId.equals(live.getStreamID())) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void updateMsgRedDot() {
        int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unreadMessageCount);
        if (unreadMessageCount != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    public void closeChorusLive() {
        if (liveViews != null && liveViews.size() == 2) {
            ViewLive live = liveViews.get(1);
            if (live != null) {
                live.reset();
                mStartChours.setVisibility(View.GONE);
                stopChorus();
                textureView.setLeftUserNameVisibility(false);
                tvAudience1.setRightUserNameVisibility(false);
            }
        }
    }

    public void showNextGift() {
        if (emGiftQueue.size() > 0) {
            showGiftAnim(emGiftQueue.get(0), false);
        }
    }

    public void initGifView() {
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        list.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(list);
        mGifView.setSize(DensityUtils.dp2px(64f), DensityUtils.dp2px(64f));
        mIvBubbleView.setOnClickListener(new WatchLiveBubbleClickListener(this, 500L));
    }

    @Override
    public void finish() {
        super.finish();
        Log.d(TAG, "finish()");

        if (chatPresenter != null) {
            if (anchorOnLive) {
                chatPresenter.sendMusicCommand(UserSession.getUserId(), UserSession.getUserName(), hostId, new WatchLiveExitCallback(this));
            }
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatPresenter);
            EMClient.getInstance().chatManager().removeMessageListener(chatPresenter);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            chatPresenter = null;
        }
    }

    public void joinChatRoom() {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new JoinChatRoomCallback(this));
    }

    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    public void enableReverb() {
        if (zegoLiveRoom != null) {
            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 1.0f;
            param.dryWetRatio = 0.5f;
            param.reverberance = 0.2f;
            param.roomSize = 0.5f;
            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }
}
