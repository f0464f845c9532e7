package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.event.CodeEvent;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.api.VoiceControlApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialog.WatchVoiceControlPopup;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.List;

import ext.widget.popup.PopupLayer;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Viewer screen of a live room. It combines the Zego and PL players, the EMClient chat room and
 * EventBus events from the room.
 */
public class WatchLiveActivity extends BaseActivity implements
        RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener,
        RoomDetailView,
        RoomEventView,
        ChatEventListener,
        CancelAdapt {

    ZegoLiveRoom zegoLiveRoom;
    float touchUpX;
    private LiveRoomPresenter bapinController;
    String chatRoomId;
    UserDetailBean userDetailBean;
    private ZegoMediaRecorder mediaRecorder;
    private String currentSinger;
    LivePushHandler uiHandler;
    private MediaProjection mediaProjection;
    private SubtitleHelper helper;
    TitleDialog tipDialog;
    private CustomPopupWindow customPopupWindow;
    Handler handler2;
    private String noticeText;
    private String categoryName;
    private boolean allViewVisible;
    String currency;
    ReceiveChorusRequestDialog chorusRequestDialog;
    private AudienceListAdapter audienceListAdapter;
    String roomId;
    String anchorId;
    ChatRoomPresenter liveApi;
    String defaultUserName;
    String liveStreamId;
    boolean bapinShown;
    private String anchorStreamIdCache;
    String avatarUrl;
    String assistantId;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    private String currentState;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    PaiMaiAutherDialog paiMaiDialog;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;
    private MediaPlayer mediaPlayer;
    private MediaPlayer effectPlayer;
    private LiveMoreWindow liveMoreWindow;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    private LiveStateReceiver attentionReceiver;
    EntertainmentPresenter roomController;
    private ArrayList<Bitmap> bitmapList;
    PopupLayer popupLayer;
    UserIconAdapter userIconAdapter;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    PopupLayer extraPopupLayer;
    private int pendingCount;
    private PlayBillEntity playBill;
    private boolean giftAnimating;
    OnlineLiveDialog onlineLiveDialog;
    String roomTitle;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    String roomDescription;
    String roomLabel;
    private String coverUrl;
    private MediaProjectionManager projectionManager;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private boolean isActivityVisible;
    String anchorUserId;
    boolean baScreenOpened;
    RecordService recordService;
    String anchorName;
    float touchDownX;
    private String luckyUserId;
    private String luckyPrizeId;
    String lianMaiStatus;
    private boolean giftEnabled;
    final List<BaScreenMsg> baScreenMsgs;
    private float luckyUserOffsetX;
    private boolean chorusEnabled;
    private int voiceProgress;
    private final ServiceConnection recordServiceConnection;
    String mixStreamUrl;
    private final ZegoStreamMixer streamMixer;
    protected PhoneStateListener phoneStateListener;
    protected boolean isPhoneCallActive;
    private final List<String> blockedIds;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    protected String mixStreamId;
    private boolean isBaPingPending;
    private final int defaultMode;
    boolean isFollowing;

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object position) {
            // position must be an Integer index within bitmapList. After onDestroy clears the list
            // it is null and no bitmap is returned.
            return bitmapList == null ? null : bitmapList.get((Integer) position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage livePlayMessage) {
        // Codes 3 to 5 are consumed without action, the same as unknown codes. Code 200 forwards
        // the content to uiHandler as message 291.
        switch (livePlayMessage.getCode()) {
            case 3:
            case 4:
            case 5:
                break;
            case 100:
                updateAttentionState(livePlayMessage.getIsLike());
                break;
            case 200:
                Message message = new Message();
                message.obj = livePlayMessage.getContent();
                message.what = 291;
                uiHandler.sendMessage(message);
                break;
            case 800:
                roomController.requestLalaRoom(TAG, roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Call-state changes go to WatchLivePhoneStateListener, which is given this activity.
     */
    protected void listenPhoneState() {
        phoneStateListener = new WatchLivePhoneStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) (getSystemService(Context.TELEPHONY_SERVICE));
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void initData() {
        handleIntent(getIntent());
    }

    /**
     * Each cycle lasts 1200 ms: alpha dips from 1 to 0.4 and scale from 1 to 0.2, then both return
     * to 1. Every child repeats forever, so the set keeps pulsing until it is cancelled.
     */
    public void showBaTitle(String text) {
        if (mBaTitleView == null) {
            return;
        }
        mBaTitleView.setText(text);
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);

        translateXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.play(translateXAnimator).with(scaleXAnimator).with(scaleYAnimator);
        scaleAnimator.setDuration(1200);
        scaleAnimator.start();
        scaleAnimator.addListener(new WatchLiveAnimatorListener(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            // Request 101 returns the screen-capture consent. getMediaProjection needs API 21,
            // hence the RequiresApi on this method.
            if (requestCode == 101) {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                setPanelsVisible(false);
                isFollowing = true;
                // Recording starts 500 ms after the panels are hidden, so the hidden state is
                // applied before capture begins. The handler is cleared in onDestroy, which drops
                // this callback if the activity dies first.
                uiHandler.postDelayed(() -> {
                    recordService.setMediaProjection(mediaProjection);
                    recordService.startRecording();
                    flRecord.setVisibility(View.VISIBLE);
                    startCountdown();
                }, 500);
            } else if (requestCode == 1004) {
                backToMain();
            }
        } else if (requestCode == 12 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.canDrawOverlays(this)) {
            sendLocalBroadcast();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @OnClick(2131297013)
    public void onCloseBaPingClicked() {
        // A null view means binding is gone, so the close is ignored.
        if (ivTemplate == null) {
            return;
        }
        onGuest();
        hideBaPingTemplate();
    }

    @OnClick(2131297014)
    public void onCloseMusic() {
        stopChorus();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The activity implements CancelAdapt, so AutoSize leaves it alone. Landscape is converted
        // here explicitly against a 780 design width. Portrait keeps whatever density is already
        // in effect.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 780.0F, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are added before super.onCreate so they apply before the content view is
        // set up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setSoftInputMode replaces the previous mode rather than merging with it, so the call
        // after this one decides the mode in effect, which is ADJUST_PAN.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideVideoClose();
        luckyUserOffsetX = mLayoutLuckyUser.getX();
        attentionReceiver = new LiveStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ATTENTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(attentionReceiver, intentFilter);
        bindAttentionClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadMessageHistory();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attentionReceiver);
        // The chat room is left and its listeners removed only if liveApi was created, since it is
        // the listener registered with EMClient.
        if (liveApi != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(liveApi);
            EMClient.getInstance().chatManager().removeMessageListener(liveApi);
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
        }
        if (mLrcChorusView != null) {
            mLrcChorusView.removeCallbacks(null);
        }
        // The service is bound only while chorus is enabled. Resetting the flag keeps it from
        // being unbound a second time.
        if (chorusEnabled) {
            unbindService(recordServiceConnection);
            chorusEnabled = false;
        }
        cakeBg.release();
        mTreeView.stopPlayback();
        if (mDanmuView != null) {
            mDanmuView.destroy();
        }
        if (bitmapList != null) {
            bitmapList.clear();
            bitmapList = null;
        }
        // Removing pending callbacks stops the delayed recording start from running on a destroyed
        // activity.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2 = null;
        }
        if (paiMaiDialog != null) {
            paiMaiDialog.cancelMaiTimer();
        }
        stopMediaPlayer();
        resumeMusic();
        stopPublishing();
        releaseLiveRooms();
        if (bapinController != null) {
            bapinController.stopPlay(videoView);
        }
        redPacketsView.stopRain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(BaScreenMsg baScreenMsg) {
        giftEnabled = true;
        baScreenMsgs.add(baScreenMsg);
        // The newest message goes to the tail, but the head is what is shown, so queued messages
        // appear in arrival order.
        showBapinScreen(baScreenMsgs.get(0));
        currency = baScreenMsg.getCurrency();
    }

    @OnClick(2131296982)
    public void onFloatViewClicked() {
        // From API 23 the overlay permission must be granted at runtime. Below that, no check is
        // needed before switching to the floating view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                sendLocalBroadcast();
                finish();
            } else {
                // The result comes back through onActivityResult as request 12 and is handled in
                // the RESULT_CANCELED branch there.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 12);
            }
        } else {
            sendLocalBroadcast();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        if (codeEvent.getCode() == 1) {
            backToMain();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not update getIntent(), so the new intent is passed on directly.
        // Without this call a relaunch of the running instance would keep showing the old room.
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
        // The module is paused only when the activity is left with baScreenOpened still true; it
        // is resumed on every onResume regardless.
        if (zegoLiveRoom != null && baScreenOpened) {
            zegoLiveRoom.pauseModule(12);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.a("WatchLiveActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
        baScreenOpened = true;
        updateMessageIcon();
        // A cover ending in "mp4" plays as background video, and anything else loads as an image.
        // This runs on every resume, so the background restarts after returning.
        if (!TextUtils.isEmpty(coverUrl)) {
            if (coverUrl.endsWith("mp4")) {
                playBackgroundVideo(coverUrl);
            } else {
                showBackgroundImage(coverUrl);
            }
        }
        // The socket is reopened only when a connection is pending and a room id is known.
        if (isBaPingPending && !TextUtils.isEmpty(roomId)) {
            startWebSocket();
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.resumeModule(12);
        }
    }

    /**
     * Dropping the whole bundle means nothing, including fragment and view state, is restored when
     * the activity is recreated. Each start rebuilds from the intent instead.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(2131297007)
    public void onStartChorusClicked() {
        // Starting a chorus is refused while an incoming chorus invitation is still showing.
        if (chorusRequestDialog != null && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        resetState();
        showMusicLibDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity entity) {
        Log.d(TAG, "onSubscribePublicMessage:" + entity);
    }

    @OnClick(2131297217)
    public void onSwitchVoiceClicked() {
        // The selected state flips before the request is sent, so the icon reflects the request,
        // not a confirmed result. Deselecting sends type 15 and selecting sends type 16.
        if (mSwitchVoiceView.isSelected()) {
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
            baPingChatMessage.setType(15);
            ContentApi.sendRoomMessage(TAG, 0, roomId, GsonUtils2.toJson(baPingChatMessage), new WatchLiveVoiceSwitchCallback(this));
        } else {
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
            baPingChatMessage.setType(16);
            ContentApi.sendRoomMessage(TAG, 0, roomId, GsonUtils2.toJson(baPingChatMessage), new WatchLiveSwitchVoiceCallback(this));
        }
    }

    /**
     * Down and up X positions are recorded for the swipe check. The event is still passed on to
     * super in every case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent: " + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            handleSwipeGesture();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({2131296851, 2131296974, 2131297012, 2131297111, 2131298162, 2131296979, 2131297065, 2131297050,
            2131297091, 2131296411, 2131296981, 2131297018, 2131297185, 2131297084, 2131297048, 2131296980, 2131297250,
            2131296534, 2131298240, 2131297075, 2131297015, 2131297118, 2131296978, 2131296973, 2131297289, 2131297208,
            2131296913, 2131297092})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.headicon:
                roomController.showAnchorCard(TAG, roomId, anchorId, view);
                break;
            case R.id.img_start:
                // luckyUserId must be non-null here because equals is called on it. Only the drawn
                // user who is currently linked (status "2") can start the draw.
                if (luckyUserId.equals(UserSession.getUserId()) && lianMaiStatus.equals("2")) {
                    liveApi.startLuckyDraw(roomId, anchorId, luckyPrizeId, luckyUserId, new WatchLiveLuckyStartCallback(this));
                    // Clearing the id means a second tap no longer matches the current user and
                    // falls through to the waiting message.
                    luckyUserId = "";
                    break;
                }
                if (luckyUserId.equals(UserSession.getUserId()) && !"2".equals(lianMaiStatus)) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                    break;
                }
                if (!luckyUserId.equals(UserSession.getUserId())) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                    break;
                }
                ToastUtil.showToastAlways(this, "请先连麦再点击");
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.iv_bottom_more:
                showLiveMoreWindow();
                break;
            case R.id.iv_bottom_redpacket:
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_gift:
                showGiftPopup(view, anchorId);
                break;
            case R.id.iv_gift_poll:
                openGiftPool();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, anchorUserId, anchorName);
                break;
            case R.id.iv_lianmai_model:
                requestLianMai();
                break;
            case R.id.iv_live_lalaOnline:
                if (isLalaOnlineEnabled()) {
                    requestOnlineParty();
                }
                break;
            case R.id.iv_live_paimai:
                showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.iv_message:
                // Clearing this before leaving for the message screen keeps onPause from pausing
                // module 12, so it keeps running while messages are open. onResume sets it back to
                // true.
                baScreenOpened = false;
                if (UserSession.isLogin()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", false);
                    startActivityForResult(intent, 1004);
                    break;
                }
                UserSession.toLogin(this);
                break;
            case R.id.iv_share:
                new ShareWindow(view, this, "1", StreamIdHelper.prefixedStreamId(anchorId),
                        StreamIdHelper.streamIdFrom(anchorId), StreamIdHelper.hashedStreamId(anchorId),
                        anchorId, coverUrl, roomId, chatRoomId, noticeText, categoryName);
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId).show();
                break;
            case R.id.layout_room_user_nun:
                // When canSpeak returns true, the click ends here without opening the watcher
                // list.
                if (canSpeak()) {
                    return;
                }
                showWatchWindow();
                break;
            case R.id.tv_count:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    @OnClick(2131297254)
    public void onVoiceControlClicked() {
        WatchVoiceControlPopup popup = new WatchVoiceControlPopup(this, voiceProgress, mIvBubbleView);
        // Every progress change is sent to the server when a token exists. The stream volume is
        // also set directly unless the server type is one.
        popup.setOnProgressChangedListener(progress -> {
            this.voiceProgress = progress;
            Log.i("WatchLiveActivity", "send tvWatchLive mVoiceControlProgress : " + this.voiceProgress);
            String token = TokenManager.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                VoiceControlApi.sendVoiceProgress(TAG, token, "-3", this.voiceProgress, new WatchLiveVoiceProgressCallback(this));
            }
            if (!isServerTypeOne()) {
                liveApi.setVoiceVolume(progress, 0, liveStreamId, new WatchLiveVoiceVolumeCallback(this));
            }
        });
        popup.show();
    }

    /**
     * The list is replaced in place, so holders of this final list see the new contents.
     */
    private void replaceBlockedIds(List<String> blockList) {
        blockedIds.clear();
        blockedIds.addAll(blockList);
    }

    /**
     * One MediaPlayer is reused. stop and reset return it to the idle state so a new data source
     * can be set. Playback starts only once asynchronous preparation finishes. Any failure is
     * logged and the sound is skipped.
     */
    private void playRawSound(int resId) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(resId);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1.0F, 1.0F);
            mediaPlayer.setOnPreparedListener(player -> {
                Logger.a("onPrepared()");
                mediaPlayer.start();
            });
            mediaPlayer.setOnCompletionListener(player -> Logger.a("onCompletion()"));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
