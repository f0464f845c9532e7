package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.orhanobut.logger.f_2;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.MultiRoomMessageEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.sendcmd.PublicMessageSocket;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityTracker;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.LoadingView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live room screen that wires chat, Zego streaming, mic linking and room effects together; it
 * implements CancelAdapt so AutoSize skips it, and density is converted by hand in
 * onConfigurationChanged.
 */
public class LivePcActivity extends BaseActivity implements RoomDetailView,
        RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker,EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener,CancelAdapt {
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    ZegoLiveRoom zegoLiveRoom;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;//红包雨
    protected List<ZegoMixStreamInfo> mixStreamInfos;

    private boolean isMicOn;
    private String selectedFilePath;
    boolean cameraOn;

    private RewardGiftWindow liveWindow;

    private boolean barrageFlag;
    private boolean stateFlag;
    private boolean isPaid;
    boolean isEnabled;
    private int publishSeq;
    private boolean isPublishing2;
    private final float avatarHeight;

    private LiveRoomPresenter lianRefuseDialog;
    protected PhoneStateListener phoneStateListener;

    LivePushHandler bgmPlayer;
    private GiftControl giftView;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    public List<FrameAnimator> musicCakeViews;
    public List<ImageView> cakeCandles;
    public List<PicturePlayerView> picturePlayers;
    private final ZegoStreamMixer streamMixer;

    private boolean isSmallWindow;
    private float alpha = 0.0F;

    String roomId;
    String bid;
    final List<BaScreenMsg> baScreenQueue;
    final HashMap<String, Long> lastTimeMap;
    long songDuration;
    i_2 musicController;
    String pictureUrl;
    String chorusUserId;
    String balance;
    String chorusTitle2;
    String roomId2;
    String currentSong;
    ReceiveChorusRequestDialog chorusRequestDialog;
    String anchorName;
    private ArrayList<Bitmap> bitmaps;

    private TvLianRefuseDialog refuseDialog;
    InviteEntity inviteEntity;
    InviteEntity inviteEntity2;
    private String inviteUserId;
    ChatRoomPresenter chatListener;

    String currentUserName;
    boolean autoLian;

    Timer heartbeatTimer;
    TimerTask heartbeatTask;

    private String liveId;
    private String chorusTitle;
    String chorusSongTitle;
    String chorusKey;

    SunMusicLibDialog sunMusicLibDialog;
    PaiMaiDialog paiMaiDialog;

    LianMaiState lianMaiState;
    private String isAnchor;
    private InviteController helper;
    int maxCount;
    EntertainmentPresenter liveLogHelper;
    LoadingView loadingView;

    public void showCloseMaiDialog(String userId) {
        AlertDialog normalDialog = new AlertDialog.Builder(this)
                .create();
        normalDialog.setMessage(getString(R.string.close_mai));
        normalDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, i) -> {
        });
        // In multi-room mode the close goes to the invited entity's user id rather than the userId
        // argument, which is only used in the other branch and for the stream teardown below.
        normalDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialogInterface, i) -> {
            if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                chatListener.closeMultiRoomMai(UserSession.getUserId(), UserSession.getToken(), inviteEntity.getUser_id(),
                        new LivePcMessageListener7(this));
                chatListener.endMultiRoom(UserSession.getUserId(), UserSession.getToken(), currentUserName,
                        new LivePcMessageListener8(this));
                chatListener.queryMuteList(UserSession.getUserId(), UserSession.getToken(),
                        new LivePcMessageListener9(this));
                EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId, "", new ChatRoomSubjectCallback(this));
            } else {
                chatListener.sendMusicCommand(UserSession.getUserId(), UserSession.getToken(),
                        userId, new LivePcMessageListener10(this));
                if (paiMaiDialog != null) paiMaiDialog.handleCloseMai2();
            }

            if (autoLian) {
                sendLianMaiRequest(userId, "3");
            }
            // Views and the remote stream are torn down before the state drops to NULL, and this
            // happens even if the server calls above have not answered yet.
            hideLianViews();
            stopPlayStream(StreamIdHelper.streamIdFrom(userId));
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
        normalDialog.show();
    }

    private CustomPopupWindow popupWindow;

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getStringExtra("room_no");
            liveId = intent.getStringExtra("LIVE_TITLE");
            chorusTitle = intent.getStringExtra("LIVE_TYPE");
            currentUserName = intent.getStringExtra("tvUserId");
        }
        liveLogHelper = new EntertainmentPresenter(this);
        // The room id goes into ChatMessenger before the presenter is built and the room is
        // joined, so anything sent from here on targets this room; a missing intent leaves it
        // null.
        ChatMessenger.getInstance().setChatRoomId(roomId);//把房间号存入聊天
        chatListener = new ChatRoomPresenter(this, roomId);
        joinChatRoom4();
        EMClient.getInstance().chatManager().addMessageListener(chatListener);

        // First run after 60000 ms (0 + 1000 * 60), then every 60000 ms; the timer cannot be
        // rescheduled after the cancel in onDestroy.
        heartbeatTimer.schedule(heartbeatTask, 0 + 1000 * 60, 1000 * 60);
        liveLogHelper.enterRoom("LivePcActivity", roomId);
        liveLogHelper.requestRoomDetail("LivePcActivity");
        liveLogHelper.requestLiveCover("LivePcActivity", 1);
        UserSession.setLiveType("tv");
        startLive();
        // Marquee text only scrolls while the view is selected.
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(liveId + "    " + liveId);
        PreferenceUtils2.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        initChatListener();
    }


    public void initGifView() {
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));
        drawables.add(getResources().getDrawable(R.drawable.ic_gif_heart));

        mGifView.setDrawables(drawables);
        mGifView.setHeartSize(DensityUtils.dp2px(64), DensityUtils.dp2px(64));
        mIvBubbleView.setOnClickListener(new LivePcCountdownListener(this, 500));
    }

    public void joinChatRoom4() {
        String tvTitle = getString(R.string.xitong);
        String tvContent = getString(R.string.commmentstwo);
        addChatMessage(new SendMsgEntity("", tvTitle, "", tvContent, "2"));
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback2(this));
    }

    public void setupReverb() {
        // Does nothing until zegoLiveRoom exists; reverb is set on the static ZegoAudioProcessing,
        // so it applies beyond this room object.
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableLoopback(true);
            zegoLiveRoom.setLoopbackVolume(80);

            ZegoAudioReverbParam param = new ZegoAudioReverbParam();
            param.damping = 0.7f;
            param.dryWetRatio = 0.50f;
            param.reverberance = 0.25f;
            param.roomSize = 0.30f;
            // Parameters are set before reverb is enabled so the first processed audio already
            // uses them.
            ZegoAudioProcessing.setReverbParam(param);
            ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
        }
    }

    protected void listenPhoneState() {
        phoneStateListener = new PhoneCallStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener stays registered with TelephonyManager until listen is called again with
        // LISTEN_NONE.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and request 188 are dropped before the switch is reached.
        if (resultCode == RESULT_CANCELED || requestCode == 188) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    selectedFilePath = data.getStringExtra("path");
                    UserSession.setTemplatePath(selectedFilePath);
                    liveLogHelper.requestRoomMembers("LivePcActivity", "", selectedFilePath);
                    // Media type is chosen by a case-sensitive suffix check, so only paths ending
                    // in "mp4" go to the video player and everything else is treated as a picture;
                    // onResume uses the same rule.
                    if (selectedFilePath.endsWith("mp4"))
                        playVideo(selectedFilePath);
                    else showPicture(selectedFilePath);
                }
                break;
            case 1002:
                if (data != null) {
                    String songCode = data.getStringExtra("songCode");
                    String songName = data.getStringExtra("songName");
                    playSong(songCode, songName, "", "", "", "");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never finishes the activity directly and always goes
        // through the exit dialog.
        showExitDialog();
    }

    @OnClick(R.id.rl_remove)
    public void onCloseBaPingClicked() {
        if (ivTemplate == null) {
            return;
        }
        // Other clients are told to close first, then the local ba ping and template are hidden.
        SocketSender.sendMusic(this, roomId2, "", "", "", "", "", false, -1, true, "", true, 0, 0);
        closeBaPing();
        hideTemplate();
    }

    @OnClick(R.id.iv_minor)
    public void onCloseMaiClicked() {
        Log.i("LivePcActivity", "onCloseMaiClicked  mChorusUserId : " + anchorName + "  mInviteEntity : " + inviteEntity2);
        // Nothing happens unless an invite is recorded in inviteEntity2, whose user id is the one
        // closed.
        if (inviteEntity2 != null) {
            showCloseMaiDialog(inviteEntity2.getUser_id());
        }
    }

    @OnClick(R.id.iv_close_music)
    public void onCloseMusic() {
        SocketSender.sendChorusRequest(this, anchorName);
        SocketSender.sendPublicMessage(this, new PublicMessageSocket("", "", 6, "", roomId2));
        stopMusicAndHideLrc();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape converts density, against a 780 dp width; returning to portrait does not
        // undo it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 780f, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A later setSoftInputMode replaces the whole mode, so only ADJUST_PAN stays in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Dropping the saved fragment state must happen before super.onCreate, which is where the
        // support library would restore those fragments.
        if (savedInstanceState != null && shouldShowStatusBar()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read right after binding, before any layout pass, so it holds the view's translation
        // plus a left position of 0.
        alpha = mLayoutLuckyUser.getX();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LivePcActivity", "onDestroy()");
        // A cancelled Timer cannot be reused; a new one is needed before scheduling again.
        heartbeatTimer.cancel();
        if (loadingView != null) {
            loadingView.dismiss();

        }
        if (chatListener != null) {
            // Listeners are removed and the room left before chatListener is nulled, so this block
            // runs at most once.
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            chatListener = null;
        }
        ActivityTracker.getInstance().release((Context) this);
        isEnabled = false;
        stateFlag = false;
        isPaid = false;
        currentSong = null;
        inviteEntity = null;
        releaseMediaPlayer();
        releaseBgMusic();
        mTreeView.stopPlayback();
        mDanmuView.destroy();
        releaseAnimations();
        cakeBg.release();
        if (tvName != null) tvName.removeCallbacks(null);
        for (int i = 0; i < musicCakeViews.size(); i++) {
            picturePlayers.get(i).release();
        }
        if (giftView != null) giftView.cleanAll();
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        if (bgmPlayer != null) {
            bgmPlayer.removeCallbacksAndMessages(null);
            bgmPlayer = null;
        }
        if (lianRefuseDialog != null) lianRefuseDialog.releaseVideo(videoView);
        redPacketsView.stopRain();
        if (paiMaiDialog != null) paiMaiDialog.disposeTimer();
        stopPublish3();
        releaseCallbacks();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg baScreenMsg) {
        switch (baScreenMsg.getType()) {
            case "1":
                barrageFlag = true;
                baScreenQueue.add(baScreenMsg);
                // Messages are queued and the head of the queue is shown, not the one just added,
                // so older ones come first.
                showBaScreen(baScreenQueue.get(0));
                balance = baScreenMsg.getCurrency();
                break;
            case "2":
                popupWindow.setBanned(baScreenMsg.getBanned());
                // A later mute for the same uid replaces the stored end time; types other than "1"
                // and "2" are ignored.
                lastTimeMap.put(baScreenMsg.getMuteUid(), baScreenMsg.getEndTime());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {
        boolean in = false;
        // Stream ids in the mix are compared with the user id directly, so a user already mixed in
        // gets the toast and no new request.
        for (ZegoMixStreamInfo info : mixStreamInfos) {
            if (info.streamID.equals(message.getAuserid())) {
                in = true;
            }
        }
        if (in) {
            ToastUtil.showToastAlways(LivePcActivity.this, getString(R.string.yi_lian_tip));
            return;
        }
        // Only code 200 starts a link request, and it uses the room id from UserSession, not
        // roomId.
        if (message.getCode() == 200) {
            String userId = message.getAuserid();
            chatListener.requestLianMai(UserSession.getToken(), UserSession.getRoomId(), UserSession.getUserId(), userId,
                    new LivePcMessageListener14(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onResume having created musicController; every pause acts on the instance from
        // the latest resume.
        musicController.b();
        // cameraOn is set in onResume, so the camera is only switched off after a resume has
        // turned it on.
        if (zegoLiveRoom != null && cameraOn) zegoLiveRoom.enableCamera(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isSmallWindow = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LivePcActivity", "onResume()");
        updateMsgRedDot();
        cameraOn = true;
        if (UserSession.getTemplatePath().endsWith("mp4"))
            playVideo(UserSession.getTemplatePath());
        else showPicture(UserSession.getTemplatePath());
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableCamera(true);
            // Video multi-room linking also forces the front camera and enables the camera a
            // second time.
            if (isVideoLianMai() && lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                zegoLiveRoom.setFrontCam(true);
                zegoLiveRoom.enableCamera(true);
            }
            zegoLiveRoom.resumeModule(12);
        }
        // A new instance is created on every resume, and its callback clears the seats.
        musicController = new i_2();
        musicController.a(() -> {
            clearSeats();
        });
        musicController.c();
        // The socket is restarted only while publishing and once roomId2 is known.
        if (isPublishing2 && !TextUtils.isEmpty(roomId2)) {
            startWebSocketIfNeeded();
        }
    }

    @Override

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (shouldShowStatusBar()) {
                outState.remove("android:support:fragments");
            }
            // Clearing after super discards everything super stored, including view and fragment
            // state, so a recreated activity gets an empty bundle.
            outState.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.btn_start_chorus)
    public void onStartChorusClicked() {
        // While a received chorus invitation is showing, the music library stays closed.
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
        } else {
            showMusicLibDialog(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("LivePcActivity", "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeMultiRoomMessage(MultiRoomMessageEntity entity) {
        if (entity.getType() == 2) {
            f_2.a("*****歌曲总时长****收到对方房间发送的音乐消息");
            // The duration is stored even when the library dialog is not open; only type 2
            // messages are handled.
            songDuration = entity.getSong_duration();
            if (sunMusicLibDialog != null) {
                sunMusicLibDialog.setDuration(entity.getSong_duration());
            }
        }
    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object s) {
            // The key must be an Integer index into bitmaps; a released list gives null, and an
            // index past the end throws.
            return bitmaps == null ? null : bitmaps.get((Integer) s);
        }
    }

    @OnClick(R.id.iv_tv_connect_microphone)
    public void onTvLianMaiClicked() {
        showOnlineChorusDialog();
    }
}
