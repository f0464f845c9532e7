package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzx.musiclibrary.e.i_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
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
import com.cydanor.ui.entertainment.activity.presenter.MusicPlayerPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

/**
 * Screen for a live room. It implements several view contracts and receives their callbacks.
 * Implementing CancelAdapt opts this activity out of AutoSize's screen adaptation.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    ZegoLiveRoom zegoLiveRoom;
    EntertainmentPresenter logger;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.bottom_layout2)
    ViewGroup bottomLayout2;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.cake_tip)
    ImageView cakeTip;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.iv_chorus_timer)
    ImageView mIvChorusTimer;
    @BindView(R.id.countdown_txtv)
    TextView mCountDownTxtv;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    ChatRoomPresenter liveApi;
    String roomId;
    SunMusicLibDialog musicLibDialog;
    LivePresentWindow presentWindow;
    MusicPlayerPresenter musicPlayerHelper;
    String roomNo;
    String songId;
    String songName;
    String songSinger;
    String extractState;
    ChaiHongbaoDialog redPacketDialog;
    UserIconPcAdapter userIconAdapter;
    String avatar;
    String chorusLyricUrl;
    String chorusTag;
    LianMaiState lianMaiState;
    LivePushHandler presenter;
    AudienceListWindow popupWindow;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    String balance;
    String anchorFlag;
    String currentStreamId2;
    String currentInviteId;
    LiveMusicWindow playBillWindow;
    List<EmGiftEntity> giftQueue;
    UserDetailBean hostDetail;
    String guestRoomNo;
    InviteEntity currentInvite;
    InviteEntity currentInvite2;
    private InviteController lianMaiHelper;
    private AudienceListAdapter audienceAdapter;
    private LiveMessageAdapter messageAdapter;
    private RewardGiftWindow giftWindow;
    private String giftId;
    private String hostMessage;
    private String presetText;
    private GiftControl giftView;
    private ArrayList<Bitmap> bitmaps;
    private TvLianRefuseDialog tvLianRefuseDialog;
    private String currentRoomId;
    private boolean[] audienceEnabled;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    private boolean chorusFinished;
    private int flowerCount;
    private String categoryName;
    private boolean chorusPaused;
    private String bgMusicName;
    private String musicPath;
    private String banner;
    private String favouriteList;
    private BeautyXinDialog beautyDialog;
    private TagCloudAdapter tagCloudAdapter;
    private i_2 musicPlayer2;
    private boolean chorusMusicReady;
    private LiveRoomPresenter chorusHelper;
    private boolean isLive;
    private String inviterName;
    private int currentPage = 1;
    private boolean backgroundMusicOn;
    private boolean bigPlaying;
    private final long createdTime;
    private boolean beautyEnabled;
    private boolean cameraFront;
    private boolean firstLoad;
    private boolean barVisible;
    private final float scaleRatio;
    protected boolean active;
    protected boolean bapinReady;

    /**
     * MusicType_Null means no music type is set.
     */
    public enum MusicType {
        MusicType_Null, MusicType_Background, MusicType_Single, MusicType_Chorus
    }

    @Override
    public void setBalance(String balance) {
        // The balance is stored even when the gift window is closed, so the activity always holds
        // the latest value.
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance getYbi  currentBalance : " + this.balance);
        if (giftWindow != null) {
            giftWindow.setBalance(this.balance);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.a(true);
        // Runs on each keyboard change. When the keyboard is hidden and its height is 0, the
        // second bottom bar comes back and the first is hidden. barVisible always follows the
        // reported keyboard state.
        bar.a((keyboardEnable, keyboardHeight) -> {
            if (!keyboardEnable && keyboardHeight == 0) {
                bottomLayout2.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
            }
            barVisible = keyboardEnable;
        });
        bar.g();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        LogUtils.a("LiveActivity  setBalance initView  currentBalance : " + balance);
        // Keeps the screen on for as long as this window shows the live room.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lianMaiHelper = new InviteController(this);
        musicPlayerHelper = new MusicPlayerPresenter(this);
        showLiveControls();
        initMessageList();
        initViews();
        setupLive();
        initPlayers();
        loadHeartBitmaps();
        initIconAdapter();
        bindAdapterClicks();
        initCommentInput();
        initGifView();
        initHandlers();

        audienceAdapter = new AudienceListAdapter(R.layout.adapter_induction, audienceUsers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(linearLayoutManager);
    }

    protected ViewLive findViewLiveByStreamId(String streamId) {
        // Returns null for a null or empty id, or before the big view is bound. The big view is
        // matched before the right view. An id that matches neither gives null.
        if (TextUtils.isEmpty(streamId) || mBigViewLive == null) {
            return null;
        }

        if (streamId.equals(mBigViewLive.getStreamID())) {
            return mBigViewLive;
        } else if (streamId.equals(mRightViewLive.getStreamID())) {
            return mRightViewLive;
        }

        return null;
    }

    protected void onPlaySuccess(String streamID) {
        LogUtil.logError("MY_SELF: " + "onPlaySucc" + "(" + streamID + ")");
    }

    public void showTagCloud(String url) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> tagList = new ArrayList<>();
        // The cloud is filled with 20 copies of the same image url.
        for (int i = 0; i < 20; i++) {
            String imgUrl = url;
            tagList.add(imgUrl);
        }
        tagCloudAdapter = new TagCloudAdapter(tagList);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }

    public void startLuckyDraw() {
        // Draws are only allowed while no mic link is active. Otherwise a toast is shown.
        if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            // When a lucky user name is already shown, a new draw needs extractState to be "3",
            // "4" or "5". Any other value, including "", only shows a toast.
            if (!tvLuckUserName.getText().equals("")) {
                if (extractState.equals("") || !extractState.equals("3") && !extractState.equals("4") && !extractState.equals("5")) {
                    ToastUtil.showToastAlways(this, "\u8bf7\u5148\u548c\u5e78\u8fd0\u89c2\u4f17\u4e92\u52a8");
                } else {
                    int size = userIconAdapter.getData().size();
                    // Math.random() is in [0, 1), so the index runs from 0 to size-1. For example,
                    // size 5 and 0.99 give index 4. The adapter must hold at least one user,
                    // because with none get(0) throws.
                    int random = (int) (Math.random() * size);
                    liveApi.sendLuckAudience(roomId, UserSession.getToken(), userIconAdapter.getData().get(random).getUserId(), userIconAdapter.getData().get(random).getUsername(), userIconAdapter.getData().get(random).getAvatar(), new LiveLuckyAudienceListener(this));
                    mRlSvga.setVisibility(View.GONE);
                    mRlLuckP.setVisibility(View.VISIBLE);
                    tvLuckUserName.setText("");
                    btnExtractLian.setText("");
                    btnExtractLian.setVisibility(View.GONE);
                    mTvLuckResult.setText("");
                    // After a draw the lucky-user UI is cleared and extractState returns to "0",
                    // so the next draw needs a new interaction state first.
                    extractState = "0";
                }
            } else {
                int size2 = userIconAdapter.getData().size();
                int random2 = (int) (Math.random() * size2);
                liveApi.sendLuckAudience(roomId, UserSession.getToken(), userIconAdapter.getData().get(random2).getUserId(), userIconAdapter.getData().get(random2).getUsername(), userIconAdapter.getData().get(random2).getAvatar(), new LiveLuckyAudienceListener2(this));
            }
        } else {
            ToastUtil.showToastAlways(this, "\u8bf7\u5148\u65ad\u5f00\u8fde\u9ea6\uff0c\u624d\u80fd\u5f00\u59cb\u5a31\u4e50\u6d3b\u52a8\u54e6~");
        }
    }

    public void stopLianMai() {
        liveApi.sendCloseRoomActivity(roomId, UserSession.getToken(), new LiveCloseListener(this));
    }

    public void finishLive() {
        // A link is only ended when an invite was accepted. The multi-room branch uses
        // currentInvite2 and the single-room branch uses currentInvite.
        if (liveApi != null && currentInvite2 != null) {
            if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                liveApi.endMultiRoomLink(UserSession.getToken(), UserSession.getUserId(), currentInvite2.getUser_id(), new LiveMessageListener9(this));
            } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
                liveApi.sendMusicCommand(UserSession.getToken(), UserSession.getUserId(), currentInvite.getUser_id(), new LiveActivityMessageListener(this));
            }
        }
        if (logger != null) {
            logger.requestVipInfo("LiveActivity", roomId);
        }
        // Views, media and publishing are released first. Then the engine settings go back to
        // their defaults.
        releaseViewLive();
        releaseAllMedia();
        stopPublish2();
        zegoLiveRoom.setFrontCam(true);
        zegoLiveRoom.enableLoopback(false);
        // These are static, engine-wide calls, so their defaults are restored before leaving the
        // room.
        ZegoAudioProcessing.enableVirtualStereo(false, 0);
        ZegoAudioProcessing.enableReverb(false, ZegoAudioReverbMode.LARGE_AUDITORIUM);
        ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
        ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
        zegoLiveRoom.enableSpeaker(true);
        ZegoSoundLevelMonitor.getInstance().stop();
        LogUtils.a("finish   Live pc 44444");
        goToMainActivity();
    }

    public void startSelfIntro() {
        // size is read before the state check and is used only to pick the random users.
        int size = userIconAdapter.getData().size();
        if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            // audienceUsers is cleared before the banner check. When banner is null the list ends
            // up empty and no request is sent.
            audienceUsers.clear();
            // picks up to 6 audience user ids for the self-introduction round
            String subListUserIds = pickRandomUserIds(6, size, userIconAdapter.getData());
            if (banner != null) {
                liveApi.sendSelfIntroductionRandomUsers(roomId, UserSession.getToken(), banner, subListUserIds, new LiveMessageListener5(this));
            }
        } else {
            ToastUtil.showToastAlways(this, "\u8bf7\u5148\u65ad\u5f00\u8fde\u9ea6\uff0c\u624d\u80fd\u5f00\u59cb\u81ea\u6211\u4ecb\u7ecd\u6d3b\u52a8\u54e6~");
        }
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> dataBeans) {
        // New users are appended, not swapped in. The watch count is the total size after the
        // append.
        userIconAdapter.addData(dataBeans);
        setWatchNum(userIconAdapter.getData().size());
    }

    @Override
    public void onVoiceMessage(String id) {
        // id must be a decimal integer. Otherwise parseInt throws NumberFormatException on the UI
        // thread.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(id)));
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> mList) {
        if (playBillWindow != null) playBillWindow.setPlayBillList(mList);
    }

    @Override
    public void onZone() {
        setBottomBarVisible(false);
        // Message 300 is sent to LivePushHandler after 2000 ms. Its handling lives there.
        presenter.sendEmptyMessageDelayed(300, 2000L);
    }

    private void showSunMusicDialog(boolean audienceSwitchSong) {
        // On first creation the current song travels as arguments, and only when songName is
        // non-empty. A reused dialog has its arguments cleared and gets the song set directly
        // instead.
        if (musicLibDialog == null) {
            musicLibDialog = new SunMusicLibDialog();
            if (!TextUtils.isEmpty(songName)) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", songId);
                bundle.putString("song_name", songName);
                bundle.putString("song_singer", songSinger);
                musicLibDialog.setArguments(bundle);
            }
        } else {
            musicLibDialog.setArguments(null);
            musicLibDialog.setCurrentSong(songId, songName, songSinger);
        }
        // The mode flags are set on every show, so a reused dialog matches the current chorus and
        // link state.
        musicLibDialog.setAudienceSwitchSong(audienceSwitchSong);
        musicLibDialog.setSearchMode(false);
        musicLibDialog.setChorusMode(isChorusMode());
        // Single-room and multi-room links both count as lian-mai mode.
        musicLibDialog.setLianMaiMode(lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom);
        musicLibDialog.setOnMusicSelectListener(new LiveMusicLibListener(this));
        musicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }

    final void sendInviteMai(String userId) {
        Log.d("LiveActivity", "sendInviteMai: userId=" + userId);
        liveApi.sendMicInvite(UserSession.getUserId(), UserSession.getUserName(), UserSession.getToken(), userId, new ConnectListener(this));
        // After the invite goes out, the slot after flowerCount is enabled unless flowerCount is
        // the last index. For example, 4 users and flowerCount 1 set index 2. flowerCount 3 sets
        // nothing. audienceEnabled must be longer than flowerCount + 1.
        if (audienceEnabled != null) {
            if (audienceUsers.size() != 0) {
                if (flowerCount != audienceUsers.size() - 1) {
                    audienceEnabled[flowerCount + 1] = true;
                }
            }
        }
    }

    /**
     * 展示吹蜡烛图案
     */
    private void showCakeTip(int type) {
        // Types other than 1 and 2 leave the image as it was. The hide below still runs.
        switch (type) {
            case 1:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(R.mipmap.show_candlehen);
                break;
            case 2:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(R.mipmap.blow_candlehen);
                break;
        }
        // INVISIBLE keeps the layout space, so the tip disappears after 700 ms without shifting
        // other views.
        presenter.postDelayed(() -> cakeTip.setVisibility(View.INVISIBLE), 700L);
    }

    public void showPresentWindow(boolean isGive) {
        // An extra entry built from giftId, avatar and chorusLyricUrl goes first, so the list
        // always has at least one entry. A new window is created on every call.
        List<RoomUserBean.DataBean> data1 = new ArrayList<>();
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(giftId, avatar, chorusLyricUrl);
        data1.add(dataBean);
        data1.addAll(userIconAdapter.getData());
        // "1".equals(musicPath) is false for a null musicPath.
        presentWindow = new LivePresentWindow(this, bgMusicName, isGive, roomNo, data1, giftId, "1".equals(musicPath), giftId);
        presentWindow.setOnPresentListener(new PayResultListener(this));
        presentWindow.show(mRelativeLayoutAll);
    }

    @Override
    public void showMaiUsers(String streamId, boolean userCountDown, @Nullable List<MaiUserBean.DataBean> data) {
        // The link dialog opens only when userCountDown is true.
        if (userCountDown) {
            showLianMaiDialog(data);
        }
    }

    @Override
    public void onCode(int code) {
        // Null-checked because the view may not be bound. While bapinReady is true, the countdown
        // is hidden right after its text is set.
        if (mCountDownTxtv != null) {
            mCountDownTxtv.setVisibility(View.VISIBLE);
            mCountDownTxtv.setText(String.valueOf(code));
            if (!bapinReady)
                ViewAnimUtils.fadeIn(mCountDownTxtv);
            else
                mCountDownTxtv.setVisibility(View.GONE);
        }
    }

    public void resetRightView() {
        // This only applies while the right view is shown. The preview moves back to the big
        // view's texture once the right view is reset and hidden.
        if (mRightViewLive.getVisibility() == View.VISIBLE) {
            mRightViewLive.reset();
            mStartChours.setVisibility(View.GONE);
            mRightViewLive.setVisibility(View.GONE);
            zegoLiveRoom.setPreviewView(mBigViewLive.getTextureView());
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
            mBigViewLive.setRightCloseViewVISIBLE(false);
        }
    }

    @Override
    public void onInviteUpdate(InviteEntity entity) {
        // Logged on the calling thread, then the UI work moves to the main thread. Invites that
        // arrive while a link is active are dropped.
        Log.e("LiveActivity", "onInviteMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> {
            if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
                showMaiWindow(mRelativeLayoutAll, entity);
            }
        });
    }

    public void showWelcomeGif() {
        Log.i("sendWelcomeGif", "ifShowAnim() data.size() : " + giftQueue.size());
        // Only the head of the queue is shown, and it is not removed here.
        if (giftQueue.size() > 0) {
            showGiftAnim(giftQueue.get(0), false);
        }
    }

    public void acceptInvite(InviteEntity entity) {
        currentInvite2 = entity;
        anchorFlag = currentInvite2.getUser_id();
        currentStreamId2 = currentInvite2.getUsername();
        guestRoomNo = entity.getRoomNo();
        // The guest stream id is "s-" plus the user id, so user 123 plays stream "s-123". It is
        // set on the right view before playback starts so that findViewLiveByStreamId can match
        // it.
        currentInviteId = "s-" + entity.getUser_id();
        mShowAllView.setVisibility(View.VISIBLE);
        mRightViewLive.setVisibility(View.VISIBLE);
        mRightViewLive.setStreamID(currentInviteId);
        mRightViewLive.setAuser_id(entity.getUser_id());
        mRightViewLive.setSwitchCameraVisibility(false);
        mRightViewLive.setMaskVisibility(false);
        mStartChours.setVisibility(View.GONE);
        mRightViewLive.setBottomUserName(currentStreamId2);
        mRightViewLive.setRightUserNameVisibility(true);
        mBigViewLive.setLeftUserNameVisibility(true);
        mBigViewLive.setRightCloseViewVISIBLE(true);
        boolean startPlaying = zegoLiveRoom.startPlayingStream(currentInviteId, mRightViewLive.getTextureView());
        zegoLiveRoom.setViewMode(1, currentInviteId);
        LogUtils.a("onSendButtonClicked  onSureClicked startplaying : " + startPlaying);
        // The state becomes multi-room. From then on, new invites are ignored and finishLive takes
        // the multi-room branch.
        lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
        stopMusic();
        pauseMusicPlayer();

        // currentInvite is rebuilt from the accepted invite's user id and name, so both invite
        // fields refer to the same guest.
        currentInvite = new InviteEntity();
        currentInvite.setUser_id(anchorFlag);
        currentInvite.setUsername(currentStreamId2);
        // The second stream is only published in chorus mode.
        if (isChorusMode()) publishStream2();
        zegoLiveRoom.enableCamera(true);
        mBigViewLive.setMaskVisibility(false);
        tv_nopreview.setVisibility(View.GONE);
        mShowAllView.setVisibility(View.VISIBLE);
        mRlPlayBill.setVisibility(View.GONE);
    }

    public void sendVoiceControlUp(int progress) {
        BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
        // The up and down messages differ only in type, 18 here and 17 below, and in their
        // callback.
        baPingChatMessage.setType(18);
        baPingChatMessage.setVoiceControlProgress(progress);
        ContentApi.sendRoomMessage("LiveActivity", 0, roomId, GsonUtils2.toJson(baPingChatMessage), new LiveActivityVoiceControlListener(this));
    }

    public void sendVoiceControlDown(int progress) {
        BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
        baPingChatMessage.setType(17);
        baPingChatMessage.setVoiceControlProgress(progress);
        ContentApi.sendRoomMessage("LiveActivity", 0, roomId, GsonUtils2.toJson(baPingChatMessage), new VoiceControlCallback(this));
    }

    public void startChorusTimer(int mType) {
        if (mIvChorusTimer == null) return;
        // Both flags are reset so that a previous chorus's pause or finish does not carry over.
        chorusPaused = false;
        chorusFinished = false;
        pauseMusicPlayer();
        mIvChorusTimer.setVisibility(View.VISIBLE);
        // The timer's background must be an AnimationDrawable, or the cast throws.
        AnimationDrawable anim = (AnimationDrawable) mIvChorusTimer.getBackground();
        anim.start();
        int animTimeLong = 0;
        // The delay is the sum of all frame durations. For example, 3 frames of 1000 ms give 3000
        // ms.
        for (int i = 0; i < anim.getNumberOfFrames(); i++) {
            animTimeLong = animTimeLong + anim.getDuration(i);
        }
        // start the chorus once the countdown animation has played through
        new Handler().postDelayed(() -> {
            if (mIvChorusTimer == null) return;
            mIvChorusTimer.setVisibility(View.GONE);
            playChorusMusic(mType, true, chorusTag);
        }, animTimeLong);
    }
}
