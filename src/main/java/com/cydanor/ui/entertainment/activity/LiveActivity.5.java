package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.hyphenate.chat.EMClient;
import com.lzx.musiclibrary.e.i_2;
import com.lzy.okgo.OkGo;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.OverlayView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host-side live room screen. It implements CancelAdapt so AutoSize's global adaptation is
 * skipped; getResources and onConfigurationChanged apply their own 780 dp conversion instead.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener, MaiUserView,
        EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener,
        ChatEventListener, CancelAdapt {
    private static final String PARAM_ROOM_NO = "room_no";
    private static final String PARAM_PUSH_URL = "PushUrl";

    public static final String PARAM_LIVE_TITLE = "LIVE_TITLE";
    public static final String PARAM_LIVE_TYPE = "LIVE_TYPE";

    /**
     * Sixty seconds in milliseconds; used as both the first delay and the period of the red-dot
     * refresh.
     */
    private static final int REFRESH_RED_DOT_INTERVAL = 60 * 1000;

    String roomNo;
    String coverUrl;
    PaiMaiDialog paiMaiDialog;
    long lastTickTime;
    private String currentRoomId;
    private String pushUrl;
    ZegoMediaPlayer mediaPlayer;
    private String liveTitle;//直播间标题
    String anchorName;
    private String liveType;
    long lastPlayTime;
    ZegoLiveRoom zegoLiveRoom;
    OverlayView overlayView;
    boolean cameraOn;
    SunMusicLibDialog musicLibDialog;
    private ArrayList<MaiWindow> maiWindows;
    private AudienceListAdapter audienceAdapter;
    private String hostMessage;
    private List<MySong> songList;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    private TagCloudAdapter tagCloudAdapter;
    private Runnable hideRunnable;
    ChatRoomPresenter chatPresenter;
    private boolean giftQueueBusy;
    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    private LiveRoomPresenter chorusSongHelper;
    private i_2 musicPlayer2;
    EntertainmentPresenter logger;
    String extractState;
    String audienceCount;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    InviteEntity inviteEntity;
    private GiftControl giftView;
    String bannerUrl;
    LivePushHandler presenter;
    String balance;
    private ArrayList<Bitmap> bitmaps;
    String giftName;
    private boolean beautyEnabled;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    String avatar;
    String roomId;
    @BindView(R.id.tv_name)
    TextView tvName;
    private DownChorusMusicDialog downChorusDialog;
    private String chorusUrl;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private CustomPopupWindow popupWindow2;
    private String pushRoomNo;
    private boolean chorusMode;
    private boolean active;
    private float luckyPanelX;
    private boolean cameraMuted;
    private String welcomeMessage;
    String isTop;
    String hostUserId;
    private String enterMessage;
    private String cachedText;
    String hostAvatar;
    boolean canExtract;
    private boolean firstLoad;
    /**
     * 接受到的弹屏信息
     */
    final List<BaScreenMsg> bascreenMsgs = new ArrayList<>();
    /**
     * Muted user id mapped to the end time of that user's mute, filled from type "2" screen
     * messages.
     */
    final HashMap<String, Long> lastSendTimes = new HashMap<>();
    boolean autoScroll;
    protected PhoneStateListener phoneStateListener;
    boolean chatAtBottom;
    private boolean lastMicUnmuted;
    private boolean barVisible;
    String shareUrl;
    protected List<ZegoMixStreamInfo> mixStreamList = new ArrayList<>();
    private String intervalSeconds;
    private boolean animShowing;
    /**
     * 进场动画
     */
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    Timer refreshTimer = new Timer();
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the icon change is moved to the UI
            // thread.
            runOnUiThread(() -> refreshMsgRedDot());
        }
    };
    public Runnable hideRunnable2;

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    /**
     * Starts a callback on musicPlayer2 that copies media player progress into the lyric view and
     * the music dialog, and sends it as side data outside chorus mode. musicPlayer2 is created
     * once and reused.
     */
    public void startProgressSync() {
        if (musicPlayer2 == null) {
            musicPlayer2 = new i_2();
        }

        musicPlayer2.a(() -> {
            // Does nothing while the lyric view is hidden, so no side data is sent then either.
            if (mediaPlayer == null || mLrcChorusView == null) return;
            if (mLrcChorusView.getVisibility() != View.VISIBLE) return;

            long currentTime = mediaPlayer.getCurrentDuration();
            // Progress is only allowed to move forward. A reading below lastPlayTime is dropped
            // with no lyric update and no side data.
            if (currentTime < lastPlayTime) return;
            lastPlayTime = currentTime;
            // 歌词进度更新
            mLrcChorusView.updateTime(lastPlayTime);

            // The dialog update is queued on the view's UI thread rather than run inside the
            // callback.
            mTvFansNum.post(() -> {

                if (musicLibDialog != null) {
                    musicLibDialog.updateProgress(lastPlayTime, lastTickTime);
                }
            });
            // 打包为小端序 4 字节（低位在前）
            byte[] data = new byte[4];
            // Only the low 32 bits are packed, least significant byte first. For example, 70000 ms
            // (0x00011170) becomes 0x70, 0x11, 0x01, 0x00.
            long val = lastPlayTime;
            data[0] = (byte) (val & 0xFF);         // LSB
            data[1] = (byte) ((val >> 8) & 0xFF);
            data[2] = (byte) ((val >> 16) & 0xFF);
            data[3] = (byte) ((val >> 24) & 0xFF); // MSB

            // 非合唱模式时发送播放进度
            if (!isChorusMode()) {
                ZegoMediaSideManager.getInstance().sendMediaSideBytes(data);
            }
        });
        musicPlayer2.c();
    }

    public void scheduleDelayedHide() {
        if (presenter != null)
            presenter.postDelayed(hideRunnable2, TextUtils.isEmpty(intervalSeconds) ? 10000 : (Integer.parseInt(intervalSeconds) * 1000));
    }

    protected void releaseViewLive() {
        if (mBigViewLive == null) {
            return;
        }

        // Only a stream this view plays and does not publish is stopped, so the local published
        // stream keeps running.
        if ((!mBigViewLive.getPublishView() && mBigViewLive.getPlayView())) {
            stopMyStream(mBigViewLive.getStreamID());
        }

        if (!mRightViewLive.getPublishView() && mRightViewLive.getPlayView()) {
            stopMyStream(mRightViewLive.getStreamID());
        }

        mRightViewLive.reset();
        mRightViewLive.setVisibility(View.GONE);

        // 隐藏左侧小窗
        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
        mBigViewLive.setRightCloseViewVISIBLE(false);
        resetBigViewLayout();
    }


    public void stopMusic() {

        if (mediaPlayer != null) {

            mediaPlayer.stop();

        }
        stopMusic2();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        // The "download_song" request is cancelled only when the download dialog had been asked to
        // show.
        if (downChorusDialog != null && downChorusDialog.isShowRequested()) {
            downChorusDialog.dismiss();
            OkGo.getInstance().cancelTag("download_song");
        }
        if (musicLibDialog != null) {
            musicLibDialog.resetPlayer();
        }
    }

    public void takeSnapshots() {
        ZegoLiveRoom liveRoom = zegoLiveRoom;
        if (liveRoom != null && mRightViewLive != null) {
            liveRoom.takePreviewSnapshot(new LiveSnapshotCallback(this));
            if (mRightViewLive.getVisibility() == View.VISIBLE) {
                ZegoLiveRoom liveRoom2 = zegoLiveRoom;
                if (liveRoom2 != null)
                    liveRoom2.takeSnapshotOfStream(mRightViewLive.getStreamID(), new LiveSnapshotCallback2(this));
            }
        }
    }

    /**
     * Any nonzero unread count switches to the icon with the tips mark.
     */
    public void refreshMsgRedDot() {
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unread);
        if (unread != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    @Override
    public void finish() {
        // chatPresenter is nulled after leaving, so the same block in onDestroy becomes a no-op
        // and the room is not left twice.
        super.finish();
        if (chatPresenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatPresenter);
            EMClient.getInstance().chatManager().removeMessageListener(chatPresenter);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
            chatPresenter = null;
        }
    }

    @Override
    public Resources getResources() {
        // Density is converted only on the main thread, using a 780 dp design size. Width is the
        // base when the screen is wider than tall.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780f, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());

        }
        return super.getResources();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage message) {
        // Unknown codes, and positions other than 0 to 2 under code 300, are ignored.
        switch (message.getCode()) {
            case 1:
            case 2:
                setupBeautyFilter();
                break;
            case 3:
                // Code 3 ends chorus mode and empties the current song list.
                currentRoomId = message.getSongUrl();
                if (songList != null)
                    songList.clear();
                chorusMode = false;
                break;
            case 600:
                coverUrl = message.getBid();
                break;
            case 700://开始合唱
                chorusMode = true;
                // Starting a chorus makes the wish button unclickable.
                ivMakingWish.setClickable(false);
                break;
            case 800:
                logger.loadRoomData("LiveActivity", roomId);
                break;
            case 900:
                if (message.isRusume()) {
                    resumeChorus();
                } else {
                    chorusMode = true;
                    // songList is replaced by the stored songs. If several share the message URL,
                    // the last match wins; if none match, index 0 is used.
                    songList = MySongStore.getMySongs("");
                    int a = 0;
                    for (int i = 0; i < songList.size(); i++) {
                        if (songList.get(i).getSongUrl().equals(message.getSongUrl())) {
                            a = i;
                        }
                    }
                    Log.e("LiveActivity", "handleSomethingElse: " + hostMessage);
                    currentRoomId = songList.get(a).getSongUrl();
                    hostMessage = songList.get(a).getLrc();
                }

                break;
            case 300:
                switch (message.getPosition()) {
                    case 0:
                        showCakeScene();
                        break;
                    case 1:
                        showStarScene();
                        break;
                    case 2:
                        showTreeScene();
                        break;
                }
                break;
            default:
                break;
        }

    }

    public void sendUpcomingSongMsg(String song) {
        if (mLrcChorusView != null) {
            // 延迟 0.5 秒后执行弹幕逻辑
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(song)) {
                    BaPingChatMessage bPMessage = new BaPingChatMessage();
                    // Type 6 carries the upcoming-song text in the music name field.
                    bPMessage.setType(6);
                    bPMessage.setMusicName("即将播放歌曲：《" + song + "》");
                    ContentApi.sendRoomMessage("LiveActivity", 0, roomNo,
                            GsonUtils2.toJson(bPMessage), new LiveMusicNameCallback(this));

                }
            }, 500);
        }
    }


    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            roomNo = intent.getStringExtra(PARAM_ROOM_NO);
            pushUrl = intent.getStringExtra(PARAM_PUSH_URL);
            liveTitle = intent.getStringExtra(PARAM_LIVE_TITLE);
            liveType = intent.getStringExtra(PARAM_LIVE_TYPE);
        }
        logger = new EntertainmentPresenter(this);

        logger.loadRoomDetail("LiveActivity", roomNo);
        logger.loadUserInfo("LiveActivity");
        logger.loadMaiList("LiveActivity", 1);
        LoadingHelper.UserSession.setLiveSource("tv");
        onLiveStarted();
        //设置直播间话题
        mTvPartySubject.setText(liveTitle);
        /*是否显示直播间引导页*/
        PreferenceUtils2.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        mRightViewLive.setCloseMaiLive(new LiveRightViewListener(this));
        mBigViewLive.setCloseMaiLive(new LiveActivityLianListener(this));
        ChatMessenger.getInstance().setChatRoomId(roomNo);
        /*初始化聊天室*/
        chatPresenter = new ChatRoomPresenter(this, roomNo);
        chatPresenter.registerCallback(this);
        joinChatRoom3();
        EMClient.getInstance().chatManager().addMessageListener(chatPresenter);
        // The first refresh comes 60 s after initData and repeats every 60 s until onDestroy
        // cancels the timer.
        refreshTimer.schedule(refreshTask, REFRESH_RED_DOT_INTERVAL, REFRESH_RED_DOT_INTERVAL);

    }


    public void showNextWelcomeGif() {
        Log.i("sendWelcomeGif", "ifShowNextAnim() data.size() : " + giftQueue.size());
        // The head of the queue is shown but not removed here.
        if (giftQueue.size() > 0)
            showGiftAnim(giftQueue.get(0), false);
    }

    public void initGifView() {
        ArrayList<Drawable> drawables=new ArrayList<>();
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        mGifView.setDrawables(drawables);
        mGifView.setHeartSize(DensityUtils.dp2px(64.0F),DensityUtils.dp2px(64.0F));

        // Click listener built with a 500 ms value.
        mIvBubbleView.setOnClickListener(new LiveCountDownTimer(this,500L));


    }


    /**
     * A local system line is appended to the chat before the chat room join is requested.
     */
    public void joinChatRoom3() {
        String xitong = getString(R.string.xitong);
        String commmentstwo = getString(R.string.commmentstwo);
        SendMsgEntity sendMsgEntity = new SendMsgEntity("", xitong, "", commmentstwo, "2");
        appendSendMessage(sendMsgEntity);
        EMClient.getInstance().chatroomManager().joinChatRoom(roomNo, new LiveChatRoomJoinCallback(this));
    }


    /**
     * Only call state changes are listened for.
     */
    protected void listenPhoneState() {
        phoneStateListener = new LivePhoneStateListener(this);
        TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int events = PhoneStateListener.LISTEN_CALL_STATE;
        telMgr.listen(phoneStateListener, events);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (cancelled) is ignored, and request 188 is always ignored.
        if (resultCode == 0 || requestCode == 188) {
            return;
        }
        if (requestCode == 1001) {
            if (data != null) {
                chorusUrl = data.getStringExtra("path");
                // The chosen path is stored and uploaded before it is displayed.
                LoadingHelper.UserSession.setLiveBackground(chorusUrl);
                logger.uploadRoomBackground("LiveActivity", "", chorusUrl);
                // A path ending in "mp4" is played as a video background; anything else is shown
                // as a picture.
                if (chorusUrl.endsWith("mp4")) {
                    playBgVideo(chorusUrl);
                } else {
                    showPictureBg(chorusUrl);
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                String id = data.getStringExtra("songCode");
                String name = data.getStringExtra("songName");
                // Starts a chorus with only the song code and name; the other arguments are empty
                // strings.
                startChorus(id, name, "", "", "", "");
            }
        }

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @OnClick(R.id.iv_close_baping)
    public void onCloseBaPingClicked() {
        if (ivTemplate==null){
            return;
        }
        onGuest();
        onBaPingClosed();
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        stopMusic();
        // The player is resumed right after stopping music, so closing the lyric bar returns to
        // the other music source.
        resumeMusicPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape recomputes density with width as the base, using the same 780 dp size
                // as getResources.
                AutoSize.autoConvertDensity(this, 780f, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate, that is, before the content view is created.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This is read right after binding, before the first layout pass, so it holds only the
        // view's translationX.
        luckyPanelX = mLayoutLuckyUser.getX();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LiveActivity", "onDestroy()");
        // Stops the red-dot refresh. The cancelled timer cannot be scheduled again.
        refreshTimer.cancel();


        if (overlayView != null)
            overlayView.release();
        LivingMemberStore.clearLivingMembers();
        if (chatPresenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatPresenter);
            EMClient.getInstance().chatManager().removeMessageListener(chatPresenter);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
            chatPresenter = null;
        }

        autoScroll = false;
        active = false;
        animShowing = false;
        // Media and players are released before the views they render into are torn down below.
        releaseAllMedia();
        releaseMusicPlayer2();
        mTreeView.stopPlayback();
        mDanmuView.destroy();
        onInvite();


        cakeBg.release();

        if (tvName != null)
            tvName.removeCallbacks(null);

        if (giftView != null) giftView.cleanAll();

        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }


        LoadingHelper.UserSession.saveLiveInfo("", "");

        // Pending callbacks, including hideRunnable2, are dropped before presenter is nulled.
        // Later scheduleDelayedHide calls then do nothing.
        if (presenter != null) {
            presenter.removeCallbacksAndMessages(null);
            presenter = null;
        }

        if (chorusSongHelper != null) {
            chorusSongHelper.releaseVideo(videoView);
        }

        redPacketsView.release();
        if (paiMaiDialog!=null){
            paiMaiDialog.release();
        }
        stopPublish2();
        releaseLiveRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg msg) {
        //如果有新的弹屏信息来了
        switch (msg.getType()) {
            case "1":
                firstLoad = true;
                bascreenMsgs.add(msg);
                // Always shows the oldest queued message, not necessarily the one just added.
                showBapin2(bascreenMsgs.get(0));
                balance = msg.getCurrency();
                break;
            case "2":
                popupWindow2.setBanned(msg.getBanned());
                // Records when this user's mute ends, keyed by the muted uid.
                lastSendTimes.put(msg.getMuteUid(), msg.getEndTime());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {

        boolean nullResource = false;
        // A user whose id equals a mixed stream ID counts as already linked, and no invite is
        // sent.
        for (ZegoMixStreamInfo mixStreamInfo : mixStreamList) {
            if (mixStreamInfo.streamID.equals(message.getAuserid()))
                nullResource = true;
        }
        if (nullResource) {
            ToastUtil.showToastAlways(this, getString(R.string.yi_lian_tip));
            return;
        }
        // Only code 200 sends a link invitation.
        if (message.getCode() == 200) {
            String aUserId = message.getAuserid();
            chatPresenter.inviteToLianmai(LoadingHelper.UserSession.getUserId(),
                    LoadingHelper.UserSession.getToken(),
                    LoadingHelper.UserSession.getNickname(),
                    aUserId,
                    new LiveActivityMessageListener4(this));
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("LiveActivity", "onPause()");
        if (zegoLiveRoom != null) {
            // The camera is turned off on pause only if it was on.
            if (cameraOn) {
                zegoLiveRoom.enableCamera(false);
            }
        }
    }

}
