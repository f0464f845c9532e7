package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import pl.droidsonroids.gif.GifImageView;

public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;

    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    String roomId;
    String liveId;

    String hostId;

    UserIconAdapter userIconAdapter;
    private LiveMessageAdapter messageAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;

    private RewardGiftWindow giftWindow;
    private AudienceListWindow audienceWindow;

    private SubtitleHelper screenUtils;
    EntertainmentPresenter presenter;

    String anchorId;

    ChatRoomPresenter liveApi;
    private final int mode;
    private final ArrayList<RedBaoEntity> redBaoQueue;
    boolean foreground;
    String showType;

    TitleDialog leftDialog;
    TitleDialog rightDialog;
    SunMusicLibDialog sunMusicDialog;

    private String avatarUrl;
    private String streamId;
    private String anchorName;

    String userName;

    private LiveRoomPresenter liveHelper;

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    private String playBillId;

    float touchDownX;
    float touchUpX;

    private float luckyPanelOriginX;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();

    List<EmGiftEntity> giftQueue;

    private boolean hasRedPacket;
    private boolean isPlayingGift;
    int publishFlags;

    private CustomPopupWindow moreMenuPopup;
    private boolean micEnabled = true;

    ZegoLiveRoom zegoLiveRoom;
    private MediaProjectionManager projectionManager;

    protected List<ZegoMixStreamInfo> mixStreamInfos;
    protected String mixStreamId;
    String playUrl;
    private String chorusUrl;
    private String chorusSongName2;
    private String chorusLyric;

    private FrameAnimator cakeXinAnimator;

    private Handler luckHandler;

    private String luckUserId;

    LivePushHandler handler;

    private final List<String> chatMessages;
    protected String loginRoomId;
    protected boolean isConnected;

    ZegoMediaPlayer chorusPlayer;
    protected PhoneStateListener phoneStateListener;
    protected boolean isPhoneIdle;
    ViewLive audienceViewLive;
    String liveId2;
    private boolean isLive;
    private boolean isRoomOpening;
    public List<FrameAnimator> heartAnimators;
    boolean joinPending;
    InviteEntity inviteEntity;
    private boolean isClosing;
    e.a.a.b_2 disposableThree;

    String lastStatus;
    boolean baPinStarted;
    String chorusName;
    private String chorusStatus;
    private boolean subtitleCallbackFired;

    private int barrageOffset;
    private int countDown;
    private int elapsedSeconds;
    private boolean chorusPending;
    private boolean currentWanToSee;
    private boolean candleVisible;
    final HashMap<String, Long> lastMessageTimes;
    private boolean subtitleInitPending;

    // Supplies the floating heart bitmaps by index.
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object obj) {
            // The key must be an Integer that is a valid index into bitmapList; anything else
            // throws. Until bitmapList is set, every lookup yields null.
            return bitmapList == null ? null : bitmapList.get((Integer) obj);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, "onTouchEvent: " + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            handleSwipe();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.headicon, R.id.img_start, R.id.layout_room_user_nun
            , R.id.iv_close, R.id.iv_message, R.id.iv_bottom_more, R.id.iv_bottom_xing
            , R.id.iv_bottom_redpacket, R.id.tv_count, R.id.iv_comment, R.id.iv_share
            , R.id.iv_gift, R.id.iv_beauty, R.id.iv_close_red, R.id.iv_music
            , R.id.commnt_send, R.id.iv_gift_poll, R.id.iv_live_paimai
            , R.id.iv_invite_lala_star, R.id.iv_lianmai_model, R.id.iv_bascreen,R.id.iv_video_close,R.id.btn_common_chat,
    R.id.iv_sound_effect, R.id.iv_live_lalaOnline, 2131298162, 2131298240})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headicon:
                presenter.showHostInfo(TAG, liveId, hostId, view);
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, liveId).show();
                break;
            case R.id.img_start:
                // Both chorusStatus and chorusName must be non-null here, because equals is called
                // on them directly.
                if (chorusStatus.equals(UserSession.getCurrentUserName()) &&
                        chorusName.equals("2")) {
                    // The lucky draw starts only when the current user is the named one and
                    // chorusName is "2". Any other combination just shows a hint.
                    liveApi.startLucky(liveId, hostId, luckUserId, chorusStatus, new LiveWatchMessageListener(this));
                    // The status is reset right after the request, so the next tap is checked
                    // against a freshly received value.
                    chorusStatus = "";
                } else if (chorusStatus.equals(UserSession.getCurrentUserName()) &&
                        !chorusName.equals("2")) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                } else if (!chorusStatus.equals(UserSession.getCurrentUserName())) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                } else {
                    ToastUtil.showToastAlways(this, "请先连麦再点击");
                }
                break;
            case R.id.layout_room_user_nun:
                // While the live flag is on, the online audience window is not opened.
                if (isLiveFlagOn()) return;
                showOnlineWindow();
                break;
            case R.id.iv_close:
                closeLive();
                break;
            case R.id.iv_message:
                // The room is marked as not in the foreground before the message screen is
                // launched on top of it.
                foreground = false;
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", false);
                    startActivityForResult(intent, 1004);
                } else {
                    UserSession.navigateToLogin(this);
                }
                break;
            case R.id.iv_gift:
                showGiftWindow(view, hostId);
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_share:
                new ShareWindow(view, this,
                        "2",
                        StreamIdHelper.prefixedStreamId(hostId),
                        StreamIdHelper.streamIdFrom(hostId),
                        StreamIdHelper.hashedStreamId(hostId),
                        hostId, avatarUrl, liveId, roomId, anchorName,streamId);

                break;
            case R.id.iv_music:
                ToastUtil.showToastAlways(this, "无权限");
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_gift_poll:
                showGiftPoll();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_bottom_redpacket:
                showRedBaoDialog(1, null);
                break;
            case R.id.iv_bottom_more:
                showLiveMoreWindow();
                break;
            case R.id.iv_bottom_xing:
                onFloatViewClicked();
                break;
            case R.id.tv_count:
                showCountWindow();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, anchorId, showType);
                break;
            case R.id.iv_live_lalaOnline:
                if (canProceed()) {
                    openLalaOnline();
                }
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.btn_common_chat:
                showCommonChat();
                break;
            case R.id.iv_lianmai_model:
                switchLianMaiMode();
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_video_close:
                // The toggle must happen before updateVideoCloseState, which reads the new
                // selected state.
                iv_video_close.setSelected(!iv_video_close.isSelected());
                updateVideoCloseState();
                break;
            default:
                break;
        }

    }

    /**
     * The event callback is cleared before uninit so no events reach this activity during
     * teardown. The field is nulled so repeated calls do nothing.
     */
    public void releaseChorusPlayer(){
        if(chorusPlayer != null) {
            chorusPlayer.setEventWithIndexCallback(null);
            chorusPlayer.uninit();
            chorusPlayer = null;
        }
    }

    /**
     * The list is refilled in place rather than replaced, so anything holding this final list sees
     * the new contents.
     */
    private void replaceChatMessages(List<String> messages) {
        chatMessages.clear();
        chatMessages.addAll(messages);
    }

    private void doPublish(InviteEntity inviteEntity) {
        Log.d(TAG, "doPublish: " + inviteEntity);
        // An already connected user restarts the host stream; anyone else goes through the join
        // flow.
        if (isConnected) {
            restartHostStream();
        } else {
            requestJoinLive(inviteEntity);
        }
    }

    private void addChatMember(String id) {
        Log.d(TAG, "getChatRoomMember: " + id);
        // Only ids present in LivingMemberStore are shown. For an unknown id the presenter's
        // leaveRoom is called instead.
        if (!LivingMemberStore.hasLivingMember(id)) {
            presenter.leaveRoom(TAG, id);
        } else {
            LivingMemBerAbout member = LivingMemberStore.getLivingMember(id);
            RoomUserBean.DataBean userInfo = new RoomUserBean.DataBean(member.getUser_id(), member.getAvatar(), member.getUser_name());
            userIconAdapter.a(userInfo);
            // The watch count is taken from the adapter size after the add, so it reflects the
            // adapter's list rather than a running counter.
            updateWatchCount(userIconAdapter.a().size());
            Log.e(TAG, "getChatRoomMember: " + userIconAdapter.a().size());
            // Refresh the audience list window
            if (audienceWindow != null) {
                audienceWindow.refresh();
            }
            // Show a "welcome" barrage for the newly joined member
            SendMsgEntity barrage = new SendMsgEntity(
                    member.getUser_id(),
                    member.getUser_name(),
                    member.getAvatar(),
                    getString(R.string.inroom),
                    "");
            // The same welcome entry is shown as a barrage and also appended to the message list.
            showBarrage(barrage);
            addMessage(barrage, "");
        }
    }

    private void startPublishing(InviteEntity inviteEntity) {
        // Publishing needs a non-empty playUrl and a bound right-hand view; otherwise the method
        // returns before touching the engine.
        if(TextUtils.isEmpty(playUrl)){
            return;
        }
        audienceViewLive = mRightViewLive;
        if (audienceViewLive == null) {
            return;
        }
        audienceViewLive.setStreamID(playUrl);
        audienceViewLive.setAuser_id(inviteEntity.getUser_id());
        audienceViewLive.bindUser(UserSession.getCurrentUserName());
        audienceViewLive.setVisibility(View.VISIBLE);
        audienceViewLive.setLeftCloseViewVisibility(true);
        audienceViewLive.setSwitchCameraVisibility(true);
        mRightViewLive.setBottomUserName(UserSession.getCurrentUserName());
        mRightViewLive.setRightUserNameVisibility(true);
        mBigViewLive.setLeftUserNameVisibility(true);
        audienceViewLive.setCloseMaiLive(new LiveWatchViewCallback(this));

        audienceViewLive.setPublishView(true);
        LogUtil.logError("MY_SELF: start publishing(" + playUrl + ")");

        // Any previous mix layout is dropped. The mix id is derived from playUrl, e.g. playUrl
        // "s1" gives mixStreamId "mix-s1".
        mixStreamInfos.clear();
        mixStreamId = "mix-" + playUrl;

        zegoLiveRoom.enableTrafficControl(3, true);

        // The preview target is set before startPreview so the local camera renders into the
        // audience view.
        zegoLiveRoom.setPreviewView(audienceViewLive.getTextureView());
        zegoLiveRoom.startPreview();
        zegoLiveRoom.enableMic(true);
        zegoLiveRoom.enableCamera(true);
        zegoLiveRoom.enableAGC(true);
        zegoLiveRoom.enableNoiseSuppress(true);
        // Capture runs at volume 100, while loopback to the user's own ear is set lower, at 80.
        zegoLiveRoom.setCaptureVolume(100);
        zegoLiveRoom.enableLoopback(true);
        zegoLiveRoom.setLoopbackVolume(80);

        // The stream is published under the session stream id, not playUrl. publishResult is only
        // logged.
        boolean publishResult = zegoLiveRoom.startPublishing(StreamIdHelper.sessionStreamId(),
                chorusLyric, publishFlags);

        zegoLiveRoom.setVideoMirrorMode(1, 0);
        zegoLiveRoom.setPreviewViewMode(1);

        mStartChours.setVisibility(View.VISIBLE);

        LogUtil.logError("测试Zego推流: " + publishResult + " streamId: " + StreamIdHelper.sessionStreamId());
    }

    private void requestJoinLive(InviteEntity inviteEntity) {
        Log.d(TAG, "requestJoinLive: "  + inviteEntity);

        String currentUrl = playUrl;
        // If the current stream is still the active one, only a hint is shown and no publishing
        // starts.
        if (currentUrl != null && isCurrentStream(currentUrl)) {
            Toast toast2 = Toast.makeText(this.getApplicationContext(), this.getString(R.string.mai_tip), Toast.LENGTH_LONG);
            toast2.show();
        } else {

            String mixId = mixStreamId;
            // Playback of the mixed stream is stopped before this user starts publishing their
            // own.
            stopPlayStream(mixId);
            joinPending = false;
            chorusLyric = UserSession.getCurrentUserName();
            // chorusLyric and playUrl must be set before startPublishing, which returns early on
            // an empty playUrl and passes chorusLyric to startPublishing.
            playUrl = StreamIdHelper.sessionStreamId();
            startPublishing(inviteEntity);
            startJoinTimer();
        }
    }

    @Override
    public void onCommand(String command) {
        // The subtitle helper is created lazily on the first command after subtitleInitPending is
        // set. If that flag was never set, screenUtils is null here and addText throws.
        if (subtitleInitPending) {
            screenUtils = new SubtitleHelper(
                    llSubtitles,
                    countDown,
                    elapsedSeconds,
                    tvSubtitles,
                    BaseApplication.getInstance());
            screenUtils.start();
            subtitleInitPending = false;
        }
        screenUtils.addText(command);
        // The finish listener is set again on every command. It only raises a flag; the next
        // incoming command restarts playback.
        screenUtils.setOnFinishListener(() -> subtitleCallbackFired = true);

        if (subtitleCallbackFired) {
            screenUtils.start();
            subtitleCallbackFired = false;
        }
    }

    @Override
    public void onDisconnect() {
        for (int i = 0; i < heartAnimators.size(); i++) {
            heartAnimators.get(i).stop();
        }
    }

    @Override
    public void onEnter() {
        hasRedPacket = false;
        // The head of the queue is the red packet that was just handled. It is removed, then the
        // next one is shown, or showNextRedPacket runs when the queue is empty.
        if (redBaoQueue.size() > 0) {
            redBaoQueue.remove(0);
        }
        if (redBaoQueue.size() > 0) {
            onRedPacketReceived(redBaoQueue.get(0));
        } else {
            showNextRedPacket();
        }
    }

    @Override
    public void onFailMessage(String message) {
        // The message must be a decimal integer, otherwise parseInt throws. Only the animator at
        // that index is started, and an out-of-range index starts nothing.
        int index = Integer.parseInt(message);
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (i == index) {
                heartAnimators.get(i).start();
            }
        }
    }

    @Override
    public void onGuest() {
        Log.d(TAG, "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            // The template fades from alpha 1 to 0, spins from 720 to 0 degrees (two turns) and
            // shrinks to scale 0, all together over 1500 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1, 0);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);
            AnimatorSet closeAnimatorSet = new AnimatorSet();
            closeAnimatorSet.play(animator).with(translationX).with(scaleX).with(scaleY);
            closeAnimatorSet.setDuration(1500);
            closeAnimatorSet.start();
            closeAnimatorSet.addListener(new LiveWatchAnimationEndListener(this));
        }
        if (!TextUtils.isEmpty(playBillId)) {
            liveHelper.stopVideo(videoView);
            liveHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            // The id is cleared so the video is stopped and released only once per playbill.
            playBillId = "";
        }

        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");

    }

    protected ViewLive findViewByStreamId(String streamID) {
        // Only the big view and then the right view are checked. The result is null for an empty
        // id, when the big view is unbound, or when nothing matches.
        if (!TextUtils.isEmpty(streamID) && mBigViewLive != null) {
            if (streamID.equals(mBigViewLive.getStreamID())) {
                return mBigViewLive;
            } else if (streamID.equals(mRightViewLive.getStreamID())) {
                return mRightViewLive;
            }
        }

        return null;
    }

    @Override
    public void onInvite() {
        clearHandlerMessages();
        // imageViews must hold at least as many entries as heartAnimators, because each index is
        // used in both lists.
        for (int i = 0; i < heartAnimators.size(); i++) {
            heartAnimators.get(i).stop();
            imageViews.get(i).setSelected(false);

        }
        ivStar.setVisibility(View.GONE);
        candleVisible = false;
        rlCandle.setVisibility(View.INVISIBLE);
        cakeXinAnimator.stop();
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRecharge(String amount) {
        // The gift window is dismissed first so the recharge dialog does not open on top of it.
        if (giftWindow != null) {
            giftWindow.dismiss();
        }

        new RechargeDialog().showSafely(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        // Quitting leaves the mic enabled flag back at true.
        micEnabled = true;
    }

    @Override
    public void onRefresh2() {
        // The head of the queue is the gift that just finished. isPlayingGift is cleared before
        // showNextGift so the next gift is allowed to start.
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);
        }
        isPlayingGift = false;
        showNextGift();
    }

    public void loadTemplate(String imgUrl, boolean withDelay) {
        // Returns quietly when the view is no longer bound.
        if (ivTemplateBg == null) return;

        // The same URL is loaded twice: once straight into the background view, and once as a
        // bitmap handed to CoverImageTarget.
        ImageLoader.loadUrl(ivTemplateBg, LiveWatchActivity.this, imgUrl);
        RequestBuilder<Bitmap> builder = Glide.with(LiveWatchActivity.this).asBitmap();
        builder.load(imgUrl);
        builder.into(new CoverImageTarget(this, withDelay));
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> data) {
        userIconAdapter.a(data);
        updateWatchCount(userIconAdapter.a().size());
    }

    @Override
    public void onVoice() {
        // Everything is reset through onInvite first, then message 450 is posted to the handler
        // after 99000 ms (99 s).
        onInvite();
        handler.sendEmptyMessageDelayed(450, 99000);
        ivStar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onWelcome(String ret) {
        com.orhanobut.logger.f_2.a("*****合唱音乐****收到主播端发送切换为原唱/伴奏的消息");
        // The callback may arrive off the UI thread, so the dialog is updated via runOnUiThread.
        // Only "1" selects the original vocal; any other value selects the accompaniment.
        runOnUiThread(() -> {
            if (null != sunMusicDialog) {
                sunMusicDialog.setOriginalVocal("1".equals(ret));
            }
        });
    }

    @Override
    public void onNetworkChange() {
        // 切换为4G网络提示框
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g), getString(R.string.net_change_to_continue), getString(R.string.yes), getString(R.string.no), new WatchLiveCallback(this));
    }

    @Override
    public void onZone() {
        // The mic seats are deselected, then message 300 is posted after 2000 ms.
        setMicSeatsSelected(false);
        handler.sendEmptyMessageDelayed(300, 2000);
    }

}
