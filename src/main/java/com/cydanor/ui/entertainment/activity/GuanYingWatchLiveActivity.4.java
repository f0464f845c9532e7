package com.cydanor.ui.entertainment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMClient;
import com.lzx.musiclibrary.e.i_2;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.HotParty;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.PictureInfoUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.ViewLive;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import tyrantgit.explosionfield.ExplosionField;

public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    private static final int INIT_LIVE_MEMBER = 100;
    private static final int ACTION_RECORD_SERVICE = 200;
    private static final int ACTION_COUNTDOWN_TIMER = 300;
    private static final int ACTION_PARTY_TIMER = 400;
    private static final int REQUEST_LINK_MIC = 450;
    private static final int ACTION_APPLY_LINK_MIC = 3000;
    private static final int ACTION_CLOSE_TIMER = 4000;

    //整体控件
    @BindView(R.id.iv_tv_zhu_ti)
    SVGAImageView mSivSubject;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.party_pendant)
    SVGAImageView mPartyPendant;
    @BindView(R.id.cake_bg)
    PicturePlayerView cakeBg;
    @BindView(R.id.cake_xin_bg)
    ImageView cakeXinBg;

    @BindView(R.id.video_view)
    VideoView mTreeView;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.siv_red_packets)
    SVGAImageView mSivRedPackets;
    /**
     * 动画背景相关
     */
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_one_x)
    PicturePlayerView ivOneX;
    @BindView(R.id.iv_two_x)
    PicturePlayerView ivTwoX;
    @BindView(R.id.iv_three_x)
    PicturePlayerView ivThreeX;
    @BindView(R.id.iv_four_x)
    PicturePlayerView ivFourX;
    @BindView(R.id.iv_five_x)
    PicturePlayerView ivFiveX;
    @BindView(R.id.iv_six_x)
    PicturePlayerView ivSixX;
    /**
     * 动画爱心
     */
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_two_xin)
    ImageView ivTwoXin;
    @BindView(R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    //滚动字幕
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    /**
     * 点赞动画
     */
    @BindView(R.id.zan_view)
    DivergeView zanView;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;

    /**
     * 背景视频
     */
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;

    @BindView(R.id.iv_attention)
    ImageView ivAttention;

    EntertainmentPresenter chatSender;
    private String categoryUrl;
    private AddNoticeDialog addNoticeDialog;
    LivePushHandler messageHandler;
    String joinToken;
    private ViewLive liveView;
    private int subtitleWidth;
    private int pendingState;
    private GiftControl giftAnimator;
    private OnlineLalaxingDialog onlineDialog;
    private FrameAnimator cakeXinAnimator;

    List<PlayStreamInfo> aiEffects;

    ZegoLiveRoom zegoLiveRoom;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> flowerViews = new ArrayList<>();
    public List<ImageView> avatarViews;
    public List<FrameAnimator> heartAnimators;
    private ZegoMediaRecorder mediaRecorder;
    LivingMemBerAbout livingMember;
    String anchorId3;
    String roomTitle;
    String extraInfo;
    RecordService recordService;
    ExplosionField explosionField;
    private i_2 musicPlayer;
    private long lastLoadTime;

    private long lastClickTime2;

    private boolean isNetworkReady;
    private OtherAudienceAdapter otherAudienceAdapter;
    private int audienceCount;
    private LiveMessageAdapter liveMessageAdapter;
    private String pendingTag;
    private GiftMode giftMode;

    long lastActionTime;
    private final ServiceConnection recordServiceConnection;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object tag) {
            return bitmaps == null ? null : bitmaps.get((Integer) tag);
        }
    }

    private ArrayList<Bitmap> bitmaps;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void loadHeartBitmaps() {
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart0, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart2, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart3, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart4, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart7, null))).getBitmap());
        bitmaps.add(((BitmapDrawable) Objects.requireNonNull(ResourcesCompat.getDrawable(this.getResources(), R.mipmap.heart8, null))).getBitmap());

        zanView.post(() -> {
            zanView.setEndPoint(new PointF(zanView.getMeasuredWidth() / 2, 0));
            zanView.setDivergeViewProvider(new BitmapProvider());
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        ViewAnimUtils.playSvga(mSivSubject, "xingqiu.svga");
        messageHandler = new LivePushHandler(this, this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startService(new Intent(GuanYingWatchLiveActivity.this, RecordService.class));
        isNetworkReady = bindService(new Intent(this, RecordService.class), recordServiceConnection, BIND_AUTO_CREATE);
        bitmaps = new ArrayList<>();
        giftMode = new GiftMode();
        pictureViews.add(ivOneX);
        pictureViews.add(ivTwoX);
        pictureViews.add(ivThreeX);
        pictureViews.add(ivFourX);
        pictureViews.add(ivFiveX);
        pictureViews.add(ivSixX);
        avatarViews.add(ivOneXin);
        avatarViews.add(ivTwoXin);
        avatarViews.add(ivThreeXin);
        avatarViews.add(ivFourXin);
        avatarViews.add(ivFiveXin);
        avatarViews.add(ivSixXin);
        for (int i = 0; i < avatarViews.size(); i++) {
            pictureViews.get(i).setDataSource(PictureInfoUtil.getInstance().getFrameSource(), PictureInfoUtil.getInstance().getFrameConfig());
            pictureViews.get(i).setLoop(true);
            heartAnimators.add(new FrameAnimator(avatarViews.get(i), ViewAnimUtils.getCandleLightIds(this), 40, true));
        }
        aiEffects = new ArrayList<>();
        flowerViews.add(ivOne);
        flowerViews.add(ivTwo);
        flowerViews.add(ivThree);
        flowerViews.add(ivFour);
        flowerViews.add(ivFive);
        flowerViews.add(ivSix);
        cakeBg.setDataSource(PictureInfoUtil.getInstance().getCakeSource(), PictureInfoUtil.getInstance().getCakeConfig());
        cakeBg.setLoop(true);
        cakeXinAnimator = new FrameAnimator(cakeXinBg, ViewAnimUtils.getCakeBgIds(this), 40, true);
        bitmaps = new ArrayList<>();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int spec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llSubtitles.measure(spec, spec2);  //计算方式:wrap content
        subtitleWidth = llSubtitles.getMeasuredWidth();
        pendingState = getWindowManager().getDefaultDisplay().getWidth();

        giftAnimator = new GiftControl(this);
        giftAnimator.setGiftLayout(false, giftLl, 4);
        mTreeView.setZOrderMediaOverlay(true);
        tvCount.setProgressColor(getResources().getColor(R.color.record_red));
        tvCount.setProgressLineWidth(16);
        tvCount.setOutLineColor(Color.TRANSPARENT);
        // recording ends once the countdown progress reaches 100
        tvCount.setProgressListener(0, (progress, max) -> {
            if (max == 100) {
                onRecordFinished();
            }
        });
        explosionField = ExplosionField.attach2Window(this);
        ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
        ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
        initDanmu();
    }




    private void kickMaiUser(String uid) {
        Log.e(TAG, "showMyDialog: aid1=" + uid);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(getString(R.string.close_mai));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new CloseMaiCancelListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new CloseMaiConfirmListener(this, uid));
        alertDialog.show();
    }

    private void setIMCallback() {
        zegoLiveRoom.setZegoIMCallback(new WatchLiveUserUpdateCallback(this));
    }

    private void showLivePicture(String path) {
        if(isFinishing() ||null == mLivePicImage) return;
        mLivePicImage.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();

        RequestBuilder<Bitmap> circleWith = Glide.with(this).asBitmap();
        circleWith.load(path);
        circleWith.into(new LivePicTarget(this));
    }


    private void initZegoCallbacks() {
        //创建录制
        mediaRecorder = new ZegoMediaRecorder();
        setRecordCallback();
        setPublisherCallback();
        setPlayerCallback();
        setRoomCallback();
        setIMCallback();
        ZegoMediaSideManager.getInstance().setListener(new MediaSideInfoListener(this));
    }

    private void showPendant(String url) {
        if (TextUtils.isEmpty(url) || mRelativeLayoutAll == null) {
            return;
        }

        // replays the pendant animation every 40 seconds
        mRelativeLayoutAll.postDelayed(() -> {
            playPendantAnimation();
            ViewAnimUtils.playSvgaWithCallback(mPartyPendant, url, () -> showPendant(categoryUrl));
        },40000);
    }

    private void setPlayerCallback() {
        zegoLiveRoom.setZegoLivePlayerCallback(new GuanYingWatchLivePlayerCallback(this));
    }

    private void setPublisherCallback() {
        zegoLiveRoom.setZegoLivePublisherCallback(new GuanYingPublisherCallback(this) );
    }

    private void setRecordCallback() {
        mediaRecorder.setZegoMediaRecordCallback(new GuanYingMediaRecordCallback(this));
    }

    private void setRoomCallback() {
        zegoLiveRoom.setZegoRoomCallback(new GuanYingRoomCallback(this) );
    }

    final boolean isSelfUser() {
        return livingMember != null && livingMember.getUser_id() != null && livingMember.getUser_id().equals(UserSession.getCurrentUserId());
    }

    private void bindRecordService() {
        PartyApi.loadHotParties(TAG, UserSession.getUserId(), UserSession.getToken(), "", String.valueOf(audienceCount), "", "",
                new GuanYingHotPartyCallback(this));
    }

    final void loginChatClient() {
        EMClient.getInstance().login(UserSession.getCurrentUserId(), "changju" + UserSession.getCurrentUserId(),
                new GuanYingLoginCallback(this) );
    }

    private void playRedPacketAnimation() {
        try {
            if (mSivRedPackets == null) {
                return;
            }
            mSivRedPackets.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.b("hongbao.svga", new GuanYingSvgaCallback(this));
            playAssetSound(R.raw.redpacket);
        } catch (Exception e) {
            playRedPacketAnimation();
        }
    }

    private void initAttentionListener() {
        ivAttention.setOnClickListener(new GuanYingAttentionTask(this, 1000L) );
    }


    private void releaseMediaPlayer() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    public void closePage() {
        finish();
    }

    public void releaseHandlers() {
        if (musicPlayer != null) {
            musicPlayer.b();
        }
    }

    public void clearHandlerMessages() {
        messageHandler.removeMessages(INIT_LIVE_MEMBER);
        messageHandler.removeMessages(ACTION_APPLY_LINK_MIC);
        messageHandler.removeMessages(ACTION_COUNTDOWN_TIMER);
        messageHandler.removeMessages(ACTION_PARTY_TIMER);
        messageHandler.removeMessages(REQUEST_LINK_MIC);
        messageHandler.removeMessages(ACTION_RECORD_SERVICE);
        messageHandler.removeMessages(ACTION_CLOSE_TIMER);
        messageHandler.removeMessages(ACTION_APPLY_LINK_MIC);
    }

    public void resetChorusState() {
        chorusPrepared = false;
        chorusPlaying = false;
        chorusLrcPath = null;
        ccRoomNo = null;
        chorusUserId = null;
        chorusSongPath = "";
        chorusPosition = 0;
    }

    public void registerChorusCallback() {
        chatListener.registerCallback(new GuanYingWatchMessageListener(this));
    }

    public void sendChorusSongMessage() {
        if (mLrcChorusView != null) {
            mLrcChorusView.postDelayed(() -> {
                if (mDanmuView != null && !TextUtils.isEmpty(category)) {
                    BaPingChatMessage baPingChatMessage = new BaPingChatMessage();
                    baPingChatMessage.setType(6);
                    baPingChatMessage.setMusicName("当前合唱歌曲：《" + category + "》");
                    ContentApi.sendRoomMessage(TAG, 0, roomId, GsonUtils2.toJson(baPingChatMessage), new MusicNameDanMuCallback(GuanYingWatchLiveActivity.this));
                }
            }, 500);
        }
    }

    public void requestRoomRank() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-5", 50, new TvWatchLiveResultCallback(this));
        }
    }

    public void requestRoomRankOther() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            RoomApi3.sendVoiceValue(TAG, token, "-6", 50, new GuanYingWatchResultCallback(this));
        }
    }

    protected void adjustOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        zegoLiveRoom.setAppOrientation(rotation);
        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int width = config.getVideoEncodeResolutionWidth();
        int height = config.getVideoEncodeResolutionHeight();
        // swap width and height when they do not match the screen orientation
        if (((rotation == 0 || rotation == 2) && width > height) || ((rotation == 1|| rotation == 3) && height > width)) {
            config.setVideoEncodeResolution(height, width);
            config.setVideoCaptureResolution(height, width);
        }
        ZegoManager.getInstance().setAvConfig(config);
    }


    //消失
    public void playCakeAnimation() {
        ViewAnimUtils.fadeOut(cakeBg);
        messageHandler.sendEmptyMessageDelayed(ACTION_CLOSE_TIMER, 500);
        Log.e(TAG, "0f   ");

        for (int i = 0; i < heartAnimators.size(); i++) {
            ViewAnimUtils.fadeOut(flowerViews.get(i));
        }
    }

    public void showAddNoticeDialog() {
        if (addNoticeDialog == null) {
            addNoticeDialog = new AddNoticeDialog();
        }
        addNoticeDialog.setRoomNo(anchorId);
        addNoticeDialog.showSafely(getSupportFragmentManager());
        addNoticeDialog.setDismissListener((tag, content) -> onTipShown(content));
    }

    public void startChorusTimer() {
        mIvChorusTimer.setVisibility(View.VISIBLE);
        final AnimationDrawable maikeddAnimation = (AnimationDrawable) mIvChorusTimer.getBackground();
        maikeddAnimation.start();

        // total duration of the countdown animation
        int timer = 0;
        for (int i = 0; i < maikeddAnimation.getNumberOfFrames(); i++) {
            timer += maikeddAnimation.getDuration(i);
        }

        new Handler().postDelayed(() -> {
            mIvChorusTimer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(chorusLrcPath)) {
                mLrcChorusView.loadLrc(chorusLrcPath);
            } else {
                mLrcChorusView.setLabel(getString(R.string.lrc_none));
            }
            chorusPosition = 0;
            mLrcChorusView.updateTime(0);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.VISIBLE);
        }, timer);
    }

    public void hideTitleBar() {
        mLiveListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        roomPartyAdapter = new RoomPartyAdapter(R.layout.item_room_party, null);
        mLiveListRecyclerView.setAdapter(roomPartyAdapter);
        roomPartyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotParty hotParty = roomPartyAdapter.getData().get(position);
            if (hotParty != null) {
                changeRoom2(hotParty);
            }
        });

        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            audienceCount = 1;
            bindRecordService();
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            audienceCount++;
            bindRecordService();
            refreshLayout.finishLoadMore(1000);
        });
    }

    public void startRecordService() {
        tvCount.restart();
    }

    public void stopChorus() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        stopMusic();
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(View.GONE);
            mCloseMusic.setVisibility(View.GONE);
        }
        //关闭弹出框
        if (chorusMusicDialog != null && chorusMusicDialog.isShowRequested()) {
            chorusMusicDialog.dismiss();
            OkGo.getInstance().cancelTag((Object) "download_song");
        }
    }

    public void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.d();
        }
    }

    protected void resumeFromPause() {
        if (ivPauseBg.getVisibility() != View.VISIBLE) {
            play();
            clearViews();
            ivPauseBg.setVisibility(View.GONE);
        }
    }

    public void onRecordFinished() {
        setLiveLayout(true);
        isBusy = false;
        recordService.stopRecording();
        flRecord.setVisibility(View.GONE);
        ToastUtil.showToastAlways(this, getString(R.string.record_success));
        isLoading = false;
    }

}
