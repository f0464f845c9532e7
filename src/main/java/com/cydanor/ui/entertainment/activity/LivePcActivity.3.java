package com.cydanor.ui.entertainment.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.lzx.musiclibrary.e.i_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.constants.ApiUrls;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.OnlineChorusUserDialog;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.presenter.ChatHelper;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import e.a.g_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.wcy.lrcview.LrcView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    boolean cameraOn;
    String roomId;
    String bid;
    Handler handler;
    @BindView(R.id.tv_close_mai)
    ImageView mCloseMaiView;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    String currentSong;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;

    private TagCloudAdapter tagCloudAdapter;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.close_anim)
    ImageView closeAnim;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;
    private AddNoticeDialog addNoticeDialog;
    ZegoLiveRoom zegoLiveRoom;
    boolean bapinShowing;
    @BindView(R.id.danmu_view)
    BarrageView mDanmuView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.bottom_layout2)
    ViewGroup bottom_layout2;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    private boolean inputShown;
    private i_2 musicPlayer;
    private int streamCount;
    private boolean isHostOnline;
    private FrameAnimator statusBarConfig2;
    private ArrayList<Bitmap> bitmaps;
    UserDetailBean userDetail;
    public List<FrameAnimator> musicCakeViews;
    private AudienceListAdapter audienceAdapter;
    List<IntroductionAudienceEntity.UsersBean> audienceList;
    private String chorusTitle2;
    private TvLianMaiDialog tvLianMaiDialog;
    private TvLianRefuseDialog refuseDialog;
    private OnlineChorusUserDialog onlineChorusUserDialog;
    private String pendingMessage;
    private List<MySong> mySongs;
    private InviteController helper;
    InviteEntity inviteEntity;
    ChatRoomPresenter chatListener;
    @BindView(R.id.lrc_view)
    LrcView lrcView;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    private LiveRoomPresenter lianRefuseDialog;
    private String cover;
    private boolean autoLian;
    public List<ImageView> cakeCandles;
    EntertainmentPresenter liveLogHelper;
    private boolean isSmallWindow;
    String anchorName;
    /**
     * Upper bound on kept messages.
     */
    private final int maxMessages;
    String roomId2;
    private RewardGiftWindow liveWindow;
    List<EmGiftEntity> giftQueue;
    LivePushHandler bgmPlayer;
    MediaPlayer mediaPlayer2;
    MediaPlayer mediaPlayer;
    String balance;
    LianMaiState lianMaiState;
    /**
     * Music library dialog for this room.
     */
    SunMusicLibDialog sunMusicLibDialog;
    ChatHelper chatHelper;
    /**
     * Upper bound for zoom.
     */
    private final float maxZoom;
    private String coverUrl;
    private int maxBarrage;
    private boolean isMicOn2;
    private boolean isCameraOn;
    String roomNo;
    String chorusUserId;
    String chorusKey;
    boolean isChoursMode;
    String currentUserName;
    String chorusSessionId;
    private ArrayList<MaiWindow> maiWindows;
    String extractStatus;
    UserIconPcAdapter userIconAdapter;
    Runnable delayedTask;

    // Supplies the heart bitmaps by their index.
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object value) {
            if (bitmaps == null) return null;
            return bitmaps.get((int) value);
        }
    }

    /**
     * Drops every pending message with these seven codes. Nothing happens before bgmPlayer exists.
     */
    public void clearHandlerMessages() {
        if (bgmPlayer == null) return;
        bgmPlayer.removeMessages(100);
        bgmPlayer.removeMessages(3000);
        bgmPlayer.removeMessages(300);
        bgmPlayer.removeMessages(400);
        bgmPlayer.removeMessages(450);
        bgmPlayer.removeMessages(200);
        bgmPlayer.removeMessages(4000);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.a(true);
        // Hiding the status bar with a zero height switches from the main bottom bar to the
        // alternate one. inputShown mirrors the full-screen flag on every callback.
        bar.a((isFullScreen, barHeight) -> {
            if (!isFullScreen && barHeight == 0) {
                bottom_layout2.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
            }
            inputShown = isFullScreen;
        });
        bar.g();
    }

    /**
     * chorusSessionId is reset to "" rather than null, unlike the other chorus fields.
     */
    public void resetState() {
        isMicOn2 = false;
        isCameraOn = false;
        chorusKey = null;
        chorusUserId = null;
        chorusSessionId = "";
        anchorName = null;
    }

    public void registerChatListener() {
        chatListener.registerCallback(new LivePcMessageListener(this));
    }

    /**
     * Keeps the encoded frame's long side in line with the display. Rotations 0 and 2 are portrait
     * and 1 and 3 are landscape. For example, a 1280x720 config at rotation 0 becomes 720x1280 for
     * both encode and capture.
     */
    protected void adjustEncodeResolution() {
        final int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(displayRotation);
        final ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();
        if (((displayRotation == 0 || displayRotation == 2) && width > height)
                || ((displayRotation == 1 || displayRotation == 3) && height > width)) {
            int temp = width;
            width = height;
            height = temp;
            config.setVideoEncodeResolution(width, height);
            config.setVideoCaptureResolution(width, height);
        }
        // The config is written back even when no swap happened, so the manager always holds the
        // copy that was read.
        ZegoManager.getInstance().setAvConfig(config);
    }

    @Override
    @RequiresApi(api = 19)
    public void initView() {
        LogUtils.a(("LivePcActivity  setBalance initView  currentBalance : " + balance));
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        helper = new InviteController(this);
        chatHelper = new ChatHelper(this);
        clearCover();
        initMessageList();
        initViews();
        initLiveRoom();
        initServices();
        loadHeartBitmaps();
        initAdapters();
        setAdapterListeners();
        setEditorListener();
        initGifView();
        initHandlerAndRunnable();
        audienceAdapter = new AudienceListAdapter(R.layout.adapter_induction, audienceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlAudienceList.setLayoutManager(layoutManager);
        // The float view starts hidden.
        if (mFloatView != null)
            mFloatView.setVisibility(View.GONE);

    }


    public void initCakeBackground() {
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getUrls(), PictureInfoUtil.getInstance().getDelays());
        // The cake background keeps repeating its frames until stopped.
        cakeBg.setLoop(true);
        statusBarConfig2 = new FrameAnimator(cakeXinBg, ViewAnimUtils.getLandscapeCakeIds(this), 40, true);
    }

    protected void onPlaySuccess(String playMode) {
        LogUtil.logError("MY_SELF: onPlaySucc(" + playMode + ")");
    }

    /**
     * The tag cloud shows the same name 20 times.
     */
    public void initTagCloud(String name) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            datas.add(name);
        }

        tagCloudAdapter = new TagCloudAdapter(datas);
        mTagCloudView.setAdapter(tagCloudAdapter);
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, the main one when reached from
     * initView.
     */
    public void initHandlerAndRunnable() {
        handler = new Handler();
        Random random = new Random();
        delayedTask = new LivePcRandomRunnable(this, random);
    }

    public void markReady() {
        isSmallWindow = true;
    }

    /**
     * The loop is bounded by musicCakeViews but indexes cakeCandles, so cakeCandles must be at
     * least as long.
     */
    public void recycleCakeViews() {
        ViewAnimUtils.fadeIn(cakeBg);
        Log.e("LivePcActivity", "1f   ");

        for (int i = 0; i < musicCakeViews.size(); i++) {
            ViewAnimUtils.fadeIn(cakeCandles.get(i));
        }
    }

    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        // The dialog instance is reused; the room number is refreshed on each showing.
        addNoticeDialog.setRoomNo(roomId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setDismissListener((entity, tip) -> onTipShown(tip));
    }

    /**
     * The star state and party track are set before the star and close views are shown.
     */
    public void startStarAnimation() {
        prepareStarState();
        resetSongState(ApiUrls.partyMp3Url, false);
        ivStar.setVisibility(View.VISIBLE);
        closeAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the views are not bound.
     */
    public void showChorusButton() {
        if (mCloseMaiView == null)
            return;

        mStartChours.setVisibility(View.GONE);
        mCloseMaiView.setVisibility(View.VISIBLE);
    }

    public void showOnlineChorusDialog() {
        if (onlineChorusUserDialog == null) {
            onlineChorusUserDialog = new OnlineChorusUserDialog();
        }
        // The listener is replaced on every call. An invite is sent only outside single and multi
        // room link states, and the state then moves to INVITING.
        onlineChorusUserDialog.setOnUserSelectedListener(entity -> {
            if (lianMaiState != LianMaiState.ZGLianMaiState_SingleRoom && lianMaiState != LianMaiState.ZGLianMaiState_MultiRoom) {
                chatListener.sendGift(roomId, UserSession.getUserId(), UserSession.getNickname(), entity.getWatch_total(), UserSession.getToken(), entity.getUser_id(), new LivePcMessageListener3(this));
                lianMaiState = LianMaiState.ZGLianMaiState_INVITING;
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "邀请成功，请等待对方同意");
            } else {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "你正在连麦中，请先断开当前连麦");
            }
        });
        // Showing a fragment that is already added throws, so the old showing is dismissed first.
        if (onlineChorusUserDialog.isAdded()) {
            onlineChorusUserDialog.dismiss();
        }
        onlineChorusUserDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * Both players are stopped before the view check, so music stops even when the lyric views are
     * gone.
     */
    public void stopMusicAndHideLrc() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        stopMusicLib();


        if (mLrcChorusView == null)
            return;

        mLrcChorusView.setVisibility(View.GONE);
        mCloseMusic.setVisibility(View.GONE);
    }

    public void stopMusicLib() {
        if (musicPlayer != null) {
            musicPlayer.d();
        }

    }

    /**
     * Peeks at the head of the queue without removing it. An empty queue does nothing.
     */
    public void showFirstGift() {
        if (giftQueue.size() > 0) {
            EmGiftEntity entity = giftQueue.get(0);
            playGiftAnimation(entity, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(LivePlayMessage msg) {
        switch (msg.getCode()) {
            case 1:
            case 2:
                setupBeauty();
                break;
            // The pending URL is kept while the song list is emptied and the host is marked
            // offline.
            case 3:
                pendingMessage = msg.getSongUrl();
                if (mySongs != null) {
                    mySongs.clear();
                }
                isHostOnline = false;
                break;
            case 300:
                int position = msg.getPosition();
                if (position == 0) {
                    resetChorus();
                } else if (position == 1) {
                    startStarAnimation();
                } else if (position == 2) {
                    refreshUserList();
                }
                break;
            case 600:
                bid = msg.getBid();
                break;
            case 700:
                isHostOnline = true;
                lrcView.setVisibility(View.VISIBLE);
                break;
            case 800:
                liveLogHelper.requestLalaRoom("LivePcActivity", roomId2);
                break;
            // When no song URL matches, index stays 0. When several match, the last one wins.
            // mySongs must be non-empty for the lookups below.
            case 900:
                if (msg.isRusume()) {
                    clearTip();
                } else {
                    isHostOnline = true;
                    mySongs = MySongStore.getMySongs("");
                    int index = 0;
                    for (int i = 0; i < mySongs.size(); i++) {
                        if (mySongs.get(i).getSongUrl().equals(msg.getSongUrl())) {
                            index = i;
                        }
                    }
                    Log.e("LivePcActivity", "handleSomethingElse: " + cover);
                    pendingMessage = mySongs.get(index).getSongUrl();
                    // cover is taken from the song's lrc field. The log above prints the previous
                    // value.
                    cover = mySongs.get(index).getLrc();
                }
                break;
        }
    }

    /**
     * With a name already shown, a new draw is allowed only when extractStatus is "3", "4" or "5".
     * Any other value, including "", shows the toast instead.
     */
    public void luckyDraw() {
        if (!tvLuckUserName.getText().equals("")) {
            if ((extractStatus.equals("") || !(extractStatus.equals("3"))) && !extractStatus.equals("4") && !extractStatus.equals("5")) {
                ToastUtil.showToastAlways(this, "请先和幸运观众互动");
            } else {
                // The audience list must be non-empty. The index falls in [0, size - 1]; for
                // example, size 5 with a random value of 0.73 gives 3.
                int number = userIconAdapter.getData().size();
                int index = (int) (Math.random() * number);

                chatListener.sendLuckAudience(roomId2, UserSession.getToken(), userIconAdapter.getData().get(index).getUserId()
                        , userIconAdapter.getData().get(index).getUsername(), userIconAdapter.getData().get(index).getAvatar(), new LivePcLuckyAudienceListener(this));

                mRlSvga.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.VISIBLE);
                // Clearing the name sends the next draw straight to the else branch, with status
                // reset to "0".
                tvLuckUserName.setText("");
                btnExtractLian.setText("");
                btnExtractLian.setVisibility(View.GONE);
                mTvLuckResult.setText("");
                extractStatus = "0";
            }
        } else {
            int number = userIconAdapter.getData().size();
            int index = (int) (Math.random() * number);

            chatListener.sendLuckAudience(roomId2, UserSession.getToken(), userIconAdapter.getData().get(index).getUserId()
                    , userIconAdapter.getData().get(index).getUsername(), userIconAdapter.getData().get(index).getAvatar(), new LivePcMessageListener21(this));
        }


    }

    /**
     * Members are paged 10 at a time until the cursor comes back null or empty. Each pass replaces
     * result, so the value emitted is the one from the last fetch.
     */
    public void fetchChatRoomMembers3() {
        g_2.a((e.a.i_2<Object>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            try {
                do {
                    result = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomId, result.getCursor(), 10);
                } while (result.getCursor() != null && !result.getCursor().isEmpty());
                emitter.onNext(result);
            } catch (Exception ex) {
                ex.printStackTrace();
                emitter.onError(ex);
            }
            emitter.onComplete();
        }).b(e.a.g.e_2.c()).a(io.reactivex.android.b.b_2.a()).a(new LivePcMemberSubscriber(this));
    }

    public void requestUserList() {
        chatListener.sendCloseRoomActivity(roomId2, UserSession.getToken(), new LivePcCloseDialListener(this));
    }

    public void updateMsgRedDot() {
        int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        Log.d("1223", "getMsgRed: " + unreadMessageCount);
        // Any non-zero unread count shows the tip icon.
        if (unreadMessageCount != 0) {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center_tips);
        } else {
            mIvMessage.setImageResource(R.mipmap.live_menu_msg_center);
        }
    }

    /**
     * chatListener is nulled after unregistering and leaving the room, so a repeated finish()
     * skips this block.
     */
    @Override
    public void finish() {
        super.finish();
        Log.d("LivePcActivity", "finish()");
        if (chatListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
            EMClient.getInstance().chatManager().removeMessageListener(chatListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            chatListener = null;
        }

    }

    public void postDanmuMusicNotice(String songName) {
        // The 500 ms delay means the views may be gone by run time, hence the checks inside. An
        // empty song name sends nothing.
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView == null) return;
                if (TextUtils.isEmpty(songName)) return;
                BaPingChatMessage message = new BaPingChatMessage();
                // Type 6 is the music-notice message sent to the room.
                message.setType(6);
                message.setMusicName("即将播放歌曲：《" + songName + "》");
                ContentApi.sendRoomMessage("LivePcActivity", 0, roomId2, GsonUtils2.toJson(message), new LivePcMusicCallback(this));
            }, 500);
        }

    }

    /**
     * Density is converted only on the main thread, against a design width of 780, in landscape
     * mode when the screen is wider than tall. Calls from other threads get the unconverted
     * resources.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 780, AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

}
