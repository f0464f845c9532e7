package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMClient;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import tyrantgit.explosionfield.ExplosionField;

public class LivePcActivity extends BaseActivity implements RoomDetailView,
        RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    ZegoLiveRoom zegoLiveRoom;
    PaiMaiDialog paiMaiDialog;
    SunMusicLibDialog sunMusicLibDialog;
    ChatRoomPresenter chatRoomPresenter;
    boolean cameraOn;
    String roomId;
    int screenWidth;
    @BindView(R.id.iv_beauty)
    ImageView mIvBeauty;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_five_x)
    PicturePlayerView ivFiveX;
    @BindView(R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_four_x)
    PicturePlayerView ivFourX;
    @BindView(R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_three_x)
    PicturePlayerView ivThreeX;
    @BindView(R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_two_x)
    PicturePlayerView ivTwoX;
    @BindView(R.id.iv_two_xin)
    ImageView ivTwoXin;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    @BindView(R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    boolean streamStarted;
    private GiftControl giftControl;
    private LiveRoomPresenter liveRoomPresenter;
    private int inviteIndex;
    private int subtitlesWidth, displayWidth;
    private boolean subtitleFirstShow;
    private boolean subtitleFinished;
    private String selectedFilePath;
    private SubtitleHelper subtitleHelper;
    private String topicAnimUri, isWorker, screenTag;
    String pictureUrl, anchorName, albumFlag, inviteUserId, audienceName;
    String publishStreamId;
    LivePresentWindow livePresentWindow;
    private boolean[] audienceChecked;
    String liveRoomId;
    String balance;
    private boolean webSocketStarted;
    LivePushHandler bgmPlayer;
    private int streamCount;
    MediaPlayer mediaPlayer2;
    private boolean isMuted;
    //弹幕列表
    private LiveMessageAdapter messageAdapter;
    private BaseRecyclerAdapter<ChatMessage> danmuAdapter;
    //点赞图像
    private ArrayList<Bitmap> bitmaps;
    private final float avatarWidth;
    private final float avatarHeight;
    private ExplosionField explosionField;


    List<IntroductionAudienceEntity.UsersBean> audienceList;
    private List<PresentGoodsEntity> presentGoods;
    private GiftMode giftMode;
    String chorusSongTitle;
    private AddNoticeDialog addNoticeDialog;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;

    private LiveMoreWindow liveMoreWindow;
    private String bgmName;

    @BindView(R.id.zan_view)
    DivergeView zanViewh;
    final HashMap<String, Long> lastTimeMap;
    private final ZegoStreamMixer streamMixer;
    public List<PicturePlayerView> picturePlayers;
    public List<FrameAnimator> musicCakeViews;
    public List<ImageView> cakeCandles;
    public List<ImageView> seatInnerImages;
    boolean isLinkAnchor;
    private boolean isRoomLoggedIn;
    private int loginRetryCount;
    String currentUserName;
    private RewardGiftWindow rewardGiftWindow;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            // o is an index into bitmaps, so it must be below the list size, which is six after
            // loadHeartBitmaps(). Before bitmaps exists this returns null.
            return bitmaps == null ? null : bitmaps.get((Integer) o);
        }
    }


    private void initLiveRoom() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // zegoLiveRoom is fetched in initZegoSdk(), so it has to run before setupCallbacks(),
        // which registers every callback on that instance.
        initZegoSdk();
        UserSession.setAppType("app");
        setupCallbacks();

    }

    private void startWebSocketIfNeeded() {
        // The flag is set only when this activity starts the service, and it stays unset when the
        // user is logged out or the service is already running.
        if (UserSession.isLogin() && !WebSocketService.isRunning(this)) {
            webSocketStarted = true;
            WebSocketService.start(this);
        }
    }

    private void initViews() {
        setupLayout();
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        // 8 is View.GONE.
        mIvBeauty.setVisibility(8);
        giftControl = new GiftControl(this);
        giftControl.setGiftLayout(false, giftLl, 4);
        giftMode = new GiftMode();
        bitmaps = new ArrayList<>();
        picturePlayers.add(ivOneX);
        picturePlayers.add(ivTwoX);
        picturePlayers.add(ivThreeX);
        picturePlayers.add(ivFourX);
        picturePlayers.add(ivFiveX);
        picturePlayers.add(ivSixX);

        seatInnerImages.add(ivOneXin);
        seatInnerImages.add(ivTwoXin);
        seatInnerImages.add(ivThreeXin);
        seatInnerImages.add(ivFourXin);
        seatInnerImages.add(ivFiveXin);
        seatInnerImages.add(ivSixXin);

        // picturePlayers is indexed with the size of seatInnerImages, so both lists must be filled
        // in the same seat order and picturePlayers must be at least as long. Calling initViews
        // twice appends a second set of six to each list.
        for (int i = 0; i < seatInnerImages.size(); i++) {
            picturePlayers.get(i).setDataSource(PictureInfoUtil.getInstance().getPaths(), PictureInfoUtil.getInstance().getDuration());
            picturePlayers.get(i).setLoop(true);
            musicCakeViews.add(new FrameAnimator(seatInnerImages.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }

        cakeCandles.add(ivOne);
        cakeCandles.add(ivTwo);
        cakeCandles.add(ivThree);
        cakeCandles.add(ivFour);
        cakeCandles.add(ivFive);
        cakeCandles.add(ivSix);
        layoutFloatingViews();
        initCakeBackground();
        // An UNSPECIFIED spec lets the subtitle bar report its natural width before layout. That
        // width and the display width are what SubtitleHelper is built with.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(w, h);
        subtitlesWidth = llSubtitles.getMeasuredWidth();
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        mSwitchVoiceView.setVisibility(View.GONE);
        explosionField = ExplosionField.attach2Window(this);
        initDanmu();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        // requireNonNull throws if a heart drawable is missing, and each drawable must be a
        // BitmapDrawable or the cast fails.
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart0, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart2, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart3, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart4, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart7, null))).getBitmap());
        this.bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.heart8, null))).getBitmap());
        // The measured width is known only after layout, so the end point is set in a post. The
        // point is the horizontal centre of the top edge, and the provider is attached after it.
        zanViewh.post(() -> {
            zanViewh.setEndPoint(new PointF(zanViewh.getMeasuredWidth() / 2, 0));
            zanViewh.setDivergeViewProvider(new LivePcActivity.BitmapProvider());
        });
    }

    /**
     * Registers the Zego, stream mixer and media side callbacks.
     */
    private void setupCallbacks() {
        setLivePublisherCallback();
        setLivePlayerCallback();
        setRoomCallback();
        // This sets the player callback again after setLivePlayerCallback() did. With a
        // single-slot setter, the last call wins, so reordering these calls changes which player
        // callback is in place.
        setZegoCallbacks();
        listenPhoneState();
        streamMixer.setCallback((code, streamId, map) -> onMixStreamResult(code, streamId, map));
        ZegoMediaSideManager.getInstance().setListener(new LivePcMediaListener(this));
    }

    private void setZegoCallbacks() {
        zegoLiveRoom.setZegoIMCallback(new LivePcZegoImCallback(this));
        zegoLiveRoom.setZegoLivePlayerCallback(new LivePcZegoCallback(this));
    }

    private void setLivePlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new LivePcPlayerCallback(this));
    }

    private void setLivePublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new LivePcPublisherCallback(this));
    }

    private void playAudio(String url) {
        try {
            // Reusing the player needs stop() and reset() so it returns to the idle state, where
            // setDataSource is allowed again.
            if (mediaPlayer2 == null) {
                mediaPlayer2 = new MediaPlayer();
            } else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            mediaPlayer2.setDataSource(url);
            mediaPlayer2.setLooping(false);
            // prepareAsync() returns at once, so playback starts only in onPrepared. Any exception
            // is printed and the sound simply does not play.
            mediaPlayer2.setOnPreparedListener(mp -> {
                Logger.a("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(mp -> Logger.a("onCompletion()"));
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the ZegoLiveRoom and prepares it with the speaker off and playback muted.
     */
    private void initZegoSdk() {
        zegoLiveRoom = ZegoManager.getInstance().getLiveRoom();

        ZegoManager.getInstance().init();

        adjustEncodeResolution();
        zegoLiveRoom.enableSpeaker(false);
        zegoLiveRoom.setPlayVolume(0);
        Log.i("LivePcActivity", " ZegoLiveRoom.version() : " + ZegoLiveRoom.version() + "   ZegoLiveRoom.version2() ： " + ZegoLiveRoom.version2());
    }

    final void sendInviteMai(String userId) {
        Log.d("LivePcActivity", "sendInviteMai: userId=" + userId);
        chatRoomPresenter.inviteMai(UserSession.getToken(), UserSession.getNickname(), UserSession.getUserId(), userId,
                new LivePcInviteCallback(this));
        // mark the next audience in the list as invited
        if (audienceChecked != null && audienceList.size() != 0 && inviteIndex != audienceList.size() - 1) {
            // Skipped when inviteIndex is the last position, which keeps inviteIndex + 1 inside
            // the list, and also skipped for an empty list.
            audienceChecked[inviteIndex + 1] = true;
        }
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new LivePcRoomCallback(this));
    }


    /**
     * Logs in to the IM server.
     */
    final void loginChat() {
        EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LivePcChatCallback(this));
    }


    /**
     * Logs in to the Zego room, retrying up to ten times on failure.
     */
    private void loginZegoRoom() {
        zegoLiveRoom.loginRoom(StreamIdHelper.typeStreamId(3), 2, (errCode, streamList) -> {
            if (errCode == 0) {
                Log.d("LivePcActivity", "Zego登录房间成功: roomId=" + StreamIdHelper.typeStreamId(3));
                isRoomLoggedIn = true;
                publishStreamId = StreamIdHelper.sessionStreamId();
                // streamCount holds the number of streams already in the room at login, and each
                // of them is started right away.
                streamCount = streamList.length;
                for (ZegoStreamInfo streamInfo : streamList) {
                    startPlay(streamInfo.streamID, streamInfo);
                }
            } else {
                Log.e("LivePcActivity", "Zego登录房间失败: errorCode=" + errCode);
                // loginRetryCount is only ever increased here, so failures share one budget of ten
                // retries, each a fresh startLive(); the eleventh failure is only logged.
                if (loginRetryCount < 10) {
                    loginRetryCount++;
                    startLive();
                }
            }
        });
    }

    private void playVideo(String url) {
        try {
            if (mVideoViewBg != null) {
                mVideoViewBg.setVisibility(View.VISIBLE);
                mLivePicImage.setVisibility(View.GONE);
                mVideoViewBg.setVideoPath(url);
                mVideoViewBg.start();
                mVideoViewBg.setOnCompletionListener(mp -> {
                    if (mVideoViewBg == null) return;
                    mVideoViewBg.start();
                });
            }
        } catch (Exception e) {
            playVideo(url);
        }
    }

    /**
     * 设置背景图片
     */
    private void showPicture(String url) {
        mLivePicImage.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();
        // The image loads as a bitmap without blocking and is delivered to LivePicTarget. The
        // background video is stopped first so only the picture shows.
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(url);
        builder.into(new LivePicTarget(this));
    }


    /**
     * 红包动画
     */
    private void playRedPacketAnim() {
        try {
            if (mSivRedPackets != null) {
                mSivRedPackets.setVisibility(View.VISIBLE);
                // The red packet sound starts right away and does not wait for the SVGA to finish
                // loading.
                SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
                parser.b("hongbao.svga", new LivePcSvgaCallback(this));
                //播放红包声音
                playSoundResource(R.raw.redpacket);
            }
        } catch (Exception e) {
            playRedPacketAnim();
        }

    }

    private void showTopicAnim(String uri) {
        LogUtils.a("showTopicAnim  uri : " + uri);
        if (TextUtils.isEmpty(uri))
            return;

        if (mRelativeLayoutAll != null) {
            // 40 * 1000 ms is a 40 second wait before each pendant round.
            mRelativeLayoutAll.postDelayed(() -> {
                startPendantAnimation();
                // The next round reads the topicAnimUri field, not this uri parameter, so changing
                // that field changes the next animation, and making it empty ends the 40 s loop at
                // the check above.
                ViewAnimUtils.playSvgaWithCallback(mPartyPendant, uri, () -> showTopicAnim(topicAnimUri));
            }, 40 * 1000);
        }

    }

    private void releaseMediaPlayer() {
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
            // Clearing the field makes the next playAudio() build a new player.
            mediaPlayer2 = null;
        }
    }


    //显示字幕
    private void showSubtitles(String body) {
        if (TextUtils.isEmpty(body))
            return;
        // The helper is made lazily on the first subtitle. Later text is queued on the same
        // helper.
        if (subtitleFirstShow) {
            subtitleHelper = new SubtitleHelper(llSubtitles, subtitlesWidth, displayWidth, tvSubtitles, BaseApplication.getInstance());
            subtitleHelper.start();
            subtitleFirstShow = false;
        }

        subtitleHelper.addText(body);
        // The listener is set again on every call. It only raises a flag, and the next call
        // restarts the helper from it.
        subtitleHelper.setOnFinishListener(() -> subtitleFinished = true);

        // A finished helper is started again so the text queued above gets shown.
        if (subtitleFinished) {
            subtitleHelper.start();
            subtitleFinished = false;
        }
    }

    private void scrollToBottom() {
        // An empty list is skipped because position count - 1 would be -1.
        if (messageAdapter.getItemCount() == 0)
            return;
        // Posting defers the scroll until the view has been laid out.
        rvMesssage.post(() -> {
            rvMesssage.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            messageAdapter.notifyDataSetChanged();
        });
    }

    final void stopPlayStream(String streamId) {
        // An empty or null stream id does nothing.
        if (!TextUtils.isEmpty(streamId)) {
            logPublishStop(1, streamId);
            LogUtil.logError(" MY_SELF : stop play stream(" + streamId + ")");
            // The stream extra info is cleared before playback of the stream is stopped.
            zegoLiveRoom.updateStreamExtraInfo("");
            zegoLiveRoom.stopPlayingStream(streamId);
            stopMusicAndHideLrc();
            hideLianViews();
        }
    }

    private void openBaScreen() {
        cameraOn = false;
        Intent intent = new Intent(this, BaScreenActivity.class);
        intent.putExtra("room_id", liveRoomId);
        intent.putExtra("roomNo", roomId);
        intent.putExtra("show_type", "1");
        // balance must hold a number; parseDouble throws on null or on text that isn't numeric.
        intent.putExtra("balance", Double.parseDouble(balance));
        intent.putExtra("is_worker", isWorker);
        startActivity(intent);
    }

    private void refreshInviteList() {
        // Before chatRoomPresenter is set, a refresh is silently skipped.
        if (chatRoomPresenter == null)
            return;
        chatRoomPresenter.loadInviteList(topicAnimUri, currentUserName, new InviteListCallback(this));
    }

    private void setupBeauty() {
        UserSession.initBeautyConfig(this);
        UserSession.initFilterConfig(this);
        zegoLiveRoom.enableBeautifying(13);
        // Only filter indexes 0, 2, 3, 9, 12 and 13 are applied. Any other value leaves the
        // current filter as it was.
        switch (UserSession.getFilterIndex(this)) {
            case 0:
                zegoLiveRoom.setFilter(0);
                break;
            case 2:
                zegoLiveRoom.setFilter(2);
                break;
            case 3:
                zegoLiveRoom.setFilter(3);
                break;
            case 9:
                zegoLiveRoom.setFilter(9);
                break;
            case 12:
                zegoLiveRoom.setFilter(12);
                break;
            case 13:
                zegoLiveRoom.setFilter(13);
                break;
            default:
                break;
        }
        zegoLiveRoom.setWhitenFactor(0.3f);
        zegoLiveRoom.setPolishStep(8.0f);
        // The stored level is doubled; for example, a level of 2 gives a sharpen factor of 4.0.
        zegoLiveRoom.setSharpenFactor(UserSession.getSharpenLevel(this) * 2f);
    }


    /**
     * 定制屏幕
     */
    private void setupLayout() {
        windowManager = this.getWindowManager();
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        // The animation layer and the cake background are both stretched to the full screen width
        // and height.
        RelativeLayout.LayoutParams allParams = (RelativeLayout.LayoutParams) rlAnim.getLayoutParams();
        allParams.height = DensityUtils.getScreenHeight(this);
        allParams.width = screenWidth;
        rlAnim.setLayoutParams(allParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cakeBg.getLayoutParams();
        params.height = DensityUtils.getScreenHeight(this);
        params.width = screenWidth;

        cakeBg.setLayoutParams(params);

        tvName.setVisibility(View.VISIBLE);
        ivInviteLalaStar2.setVisibility(View.GONE);

        rvMesssage.setVisibility(View.VISIBLE);
        scrollToBottom();
    }


    /**
     * layout FrameLayout
     */
    private void layoutFloatingViews() {
        setLeftMargin(flOne, 495);
        setLeftMargin(flTwo, 565);
        setLeftMargin(flThree, 695);
        setLeftMargin(flFour, 810);
        setLeftMargin(flFive, 760);
        setLeftMargin(flSix, 630);
    }


    private void showMoreWindow() {
        liveMoreWindow = new LiveMoreWindow(this, roomId, bgmName, true, isOwnerLive);
        liveMoreWindow.setListener(new LivePcMoreWindowCallback(this));
        liveMoreWindow.showPopup(mRelativeLayoutAll);
    }

    public void releaseBgMusic() {
        // This releases mediaPlayer, the background music player. It is separate from
        // mediaPlayer2, which playAudio() uses.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
