package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.ReplayMusicMessage;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;

import de.hdodenhof.circleimageview.CircleImageView;

import e.a.g_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 观看直播
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    private AudienceListWindow giftWindow;

    private int mRoomMember;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    private String coverUrl;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private LiveMessageAdapter messageAdapter;

    private boolean giftEnabled;
    private boolean giftAnimating;

    private PlayBillEntity playBill;

    private final int defaultMode;
    String anchorId;

    String bannerText;

    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;

    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.iv_bottom_xing)
    ImageView mFloatView; //底部悬浮球
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    private String jcText;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();

    private LiveStateReceiver attentionReceiver;
    long startTime;

    private boolean isLiveStarted;
    LiveRoomPresenter liveApi;
    String roomId;
    String publishStreamId;
    String activityId;
    private String avatarUrl;
    private String currentSinger;

    e.a.a.b_2 imageLoader2;

    private Handler luckHandler;
    private Runnable luckStartRunnable;
    private Runnable luckColorTask;

    private ArrayList<Bitmap> bitmapList;

    /**
     * Index provider for the floating hearts: returns null until bitmapList is set, and resourceId
     * must be a boxed Integer within the list bounds, or the cast or lookup throws.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object resourceId) {
            return bitmapList == null ? null : bitmapList.get((int) resourceId);
        }
    }

    UserIconAdapter userIconAdapter;
    private ChatRoomPresenter bapinController;

    String pendingAction;
    PaiMaiAutherDialog paiMaiDialog;
    boolean anchorOnLive;
    private boolean isPaused;
    InviteEntity inviteEntity;
    String currency;
    private String coverUrl2;
    private String currentVideoUrl;
    private CustomPopupWindow popupWindow;
    private boolean isTvWatch;
    String attentionFlag;
    protected String mixStreamId2;

    protected boolean frontCamera;
    String chatRoomId;
    EntertainmentPresenter roomController;
    private String danmuText;
    String micStatus;

    private Handler handler;
    private boolean activityEnabled;
    boolean isFrontCamera;
    String myUserId;
    LivePushHandler uiHandler;

    final List<BaScreenMsg> baScreenMsgs;
    UserDetailBean userDetail;
    String currentUserId;
    String avatar;
    private float scaleRatio;
    private final ServiceConnection serviceConnection;

    /**
     * A null bean only shows a toast. Type "-1" is ignored. A non-empty newCurrency replaces the
     * cached currency, and nothing happens while no currency is known. Type "3" opens the gift
     * panel instead of sending.
     */
    @Override
    public void onReward(RewardBean bean, String newCurrency, String target) {
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        // getType() must not be null here, since equals is called on it.
        if (!bean.getType().equals("-1")) {
            if (!TextUtils.isEmpty(newCurrency)) {
                currency = newCurrency;
            }
            if (TextUtils.isEmpty(currency)) {
                return;
            }
            if ("3".equals(bean.getType())) {
                openGiftPanel(1, (RoomUserBean.DataBean) null);
            } else {
                sendReward(bean, target);
            }
        }
    }

    final void submitAction(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6,
                            String arg7, String arg8) {
        liveApi.requestAction(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8,
                new WatchLiveActionCallback(this, arg5));
    }

    /**
     * Empty content with an entity builds the line from the entity's sender, using type 1 when
     * that sender is myUserId and type 2 otherwise. Any other content is attributed to the session
     * user with type 2. content must not be null.
     */
    public void showGiftMessage(String content, EmGiftEntity entity) {
        SendMsgEntity msgEntity = new SendMsgEntity();
        if (content.equals("") && entity != null) {
            msgEntity.setAvatar(entity.getAvatar());
            if (entity.getUser_id().equals(myUserId)) {
                msgEntity.setUserType(1);
            } else {
                msgEntity.setUserType(2);
            }
            msgEntity.setUsername(entity.getUsername());
            msgEntity.setUserId(entity.getUser_id());
            msgEntity.setContent(entity.getContent());
            appendMessage(msgEntity, "");
        } else {
            msgEntity.setAvatar(UserSession.getAvatar());
            msgEntity.setUserType(2);
            msgEntity.setUsername(UserSession.getUserName());
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(content);
            appendMessage(msgEntity, "");
        }
    }

    public void showImage(EMMessage message) {
        try {
            giftEnabled = false;
            // A message without a "time" attribute throws HyphenateException, so the whole screen
            // message is dropped; giftEnabled has already been cleared by then.
            int time = message.getIntAttribute("time");
            String type = "";
            Map<String, Object> exts = message.ext();
            if (exts.containsKey("content")) {
                type = (String) exts.get("content");
            }

            //通过获取body对象，将body类型转化为：EM***MessageBody，其实有用的只是眼睛所看到的缩略图地址
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            BaScreenMsg bean = new BaScreenMsg();
            bean.setFromAvatar(message.getStringAttribute("avatar"));
            bean.setFromName(message.getStringAttribute("username"));
            bean.setTitle(type);
            bean.setImgPath(body.getThumbnailUrl());
            bean.setImgTime(time);
            bean.setFromId(message.getFrom());
            // The new message joins the queue, but the head of the queue is what gets shown; if an
            // earlier message is still waiting, that one is shown again and the new one waits
            // behind it.
            baScreenMsgs.add(bean);
            showBapinScreen(baScreenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns if the views are no longer bound. The same image is loaded twice: once straight into
     * the background, and once as a bitmap whose target receives starTimer.
     */
    public void showBaScreenImage(BaScreenMsg baScreenMsg, boolean starTimer) {
        if (ivTemplateBg == null) {
            return;
        }
        ImageLoader.loadUrl(ivTemplateBg, this,
                baScreenMsg.getImgPath());
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(baScreenMsg.getImgPath());
        requestBuilder.into(new WatchLiveBitmapTarget2(this, starTimer, baScreenMsg));
    }

    /**
     * Resets the luck panel to its waiting state and hides the previous winner. activityEnabled
     * stays false until the start runnable, posted 200 ms later, runs.
     */
    public void showLuckPan(OpenRoomLuckEntity obj) {

        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);//隐藏中奖用户

        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = obj.getActivity_id();
        activityEnabled = false;
        handler.postDelayed(luckStartRunnable, 200);

        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    public void startBaScreenTimer(BaScreenMsg msg) {
        if (mTvBaScreenTimer == null) {
            return;
        }
        if (msg == null) {
            return;
        }
        // The countdown below maps each tick n to time - n, e.g. time 3 shows 3, 2, 1, 0.
        final long time = msg.getImgTime();
        sendBaScreenChat(msg);
        // The end message is delayed by time seconds, e.g. time 5 gives 5000 ms, so it lands with
        // the last countdown tick.
        uiHandler.sendEmptyMessageDelayed(8000, 1000 * time);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        // 每秒倒计时一次，共 time + 1 次
        g_2.a(0L, 1, TimeUnit.SECONDS)
                .a(1 + time)
                .b(aLong -> time - aLong)
                .a(AndroidSchedulers.mainThread())
                .a(new WatchLiveCountdownSubscriber(this));
    }

    /**
     * Only one present animation runs at a time; calls that arrive while giftAnimating is set are
     * dropped, not queued.
     */
    private void showPresentGoods(PresentGoodsEntity result1) {
        Log.d(TAG, "showPresentDialog()");

        if (!giftAnimating) {
            giftAnimating = true;
            showPresentGoods2(result1);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToastOnUiThread(msg);
    }

    @Override
    public void showLive(LiveEntity result) {
        setLoadingVisible(false);
        bindRoomInfo(result);
    }

    /**
     * Each member is stored, added to the icon row and announced in both the barrage and the chat
     * list. Because the fields below are overwritten on every pass, the last member in the list
     * wins.
     */
    @Override
    public void showMember(MemberMessageBean result2) {
        if (result2 == null || result2.getData() == null) {
            return;
        }

        for (MemberMessageBean.DataBean dataBean : result2.getData()) {
            LivingMemberStore.saveLivingMember(
                    new LivingMemBerAbout(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar()));
            RoomUserBean.DataBean dataBean1 = new RoomUserBean.DataBean(String.valueOf(dataBean.getUser_id()), dataBean.getAvatar(), dataBean.getUser_name());
            userIconAdapter.addUser(dataBean1);
            currentSinger = dataBean.getUser_name();
            avatarUrl = String.valueOf(dataBean.getUser_id());
            coverUrl = dataBean.getAvatar();
            // The lucky-user avatar is refreshed only while that layout is on screen.
            if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            }
            Log.d(TAG, "getChatRoomMember: " + "头像:" + dataBean.getAvatar() + ",id:" + dataBean.getUser_id());
            SendMsgEntity entity = new SendMsgEntity(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar(), getString(R.string.inroom), "");
            addChatMessage(entity);
            appendMessage(entity, "");
        }
        // The count is taken once from the adapter after the loop, so it includes users who were
        // already listed.
        updateWatchCount(userIconAdapter.getUserList().size());
        userIconAdapter.notifyDataSetChanged();
        if (giftWindow != null) {
            giftWindow.refresh();
        }
    }

    /**
     * Taps on the session user or on an empty id are ignored. The popup is built once, and its
     * constructor arguments (isOwner included) come from the first user shown; later users reach
     * it only through setUser.
     */
    @Override
    public void showUserDetail(UserDetailBean.DataBean result2, View view) {
        if (result2 == null || view == null) {
            return;
        }
        String userId = result2.getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (userId.equals(UserSession.getUserId())) {
            return;
        }
        boolean isOwner = userId.equals(myUserId);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(view, getSupportFragmentManager(), this,
                    result2, false, isOwner, roomId, chatRoomId, false, bannerText);
        }
        popupWindow.setOnUserActionListener(new WatchLiveUserPopupListener(this, result2));
        showLalaOnline(result2);
    }

    /**
     * "1" marks the anchor as followed and "2" as not followed. Any other value keeps the previous
     * flag but is still broadcast. result must not be null, since a switch on a null String
     * throws.
     */
    @Override
    public void showResult(String result, String reult2) {
        switch (result) {
            case "1":
                attentionFlag = "1";
                break;
            case "2":
                attentionFlag = "0";
                break;
        }
        updateAttentionState(attentionFlag);
        LiveAnchorMessage entity = new LiveAnchorMessage();
        entity.setCode(100);
        entity.setIsLikes(attentionFlag);
        EventBus.getDefault().post(entity);
    }

    /**
     * popupWindow must already exist. While it is showing, a second user is ignored rather than
     * swapped in.
     */
    public void showLalaOnline(UserDetailBean.DataBean result2) {
        if (!popupWindow.isShowing()) {
            popupWindow.setUser(result2);
            popupWindow.show();
        }
    }

    @Override
    public void onCurrency(CurrencyEntity result) {
        currency = result.getCurrency();
    }

    /**
     * enterRoom is called only while the live has not started, so repeated start events do not
     * re-enter.
     */
    @Override
    public void showStartLive(StartLiveEntity result) {
        isPaused = true;
        if (!isLiveStarted) {
            enterRoom();
        }
    }

    /**
     * When frontCamera is set, this call stops publishing; otherwise it asks to join the mic.
     */
    private void doPublish(boolean isOnWheat, InviteEntity inviteCode) {
        Log.d(TAG, "doPublish: " + inviteCode);
        if (frontCamera) {
            stopPublishing();
        } else {
            requestJoinLive(isOnWheat, inviteCode);
        }
    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {
        if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getUser_id())) {
            return;
        }
        inviteEntity = new InviteEntity();
        inviteEntity.setUser_id(bean.getData().getUser_id());
        mShowAllView.setVisibility(View.VISIBLE);
        tvAudience1.setVisibility(View.VISIBLE);
        // The stream id is "s-" plus the user id, e.g. user 42 plays "s-42". The same string is
        // passed to startPlayingStream below.
        tvAudience1.setStreamID("s-" + inviteEntity.getUser_id());
        tvAudience1.setMaskVisibility(false);
        tvAudience1.setLeftCloseViewVisibility(true);
        tvAudience1.setSwitchCameraVisibility(true);
        Log.i(TAG, "startPlayingStream  startPlay  4444  : " + inviteEntity.getUser_id());
        zegoLiveRoom.startPlayingStream("s-" + inviteEntity.getUser_id(), tvAudience1.getTextureView());
        textureView.setLeftUserNameVisibility(true);
        tvAudience1.setRightUserNameVisibility(true);
    }

    public void addChatMessage(SendMsgEntity result2) {
        ChatMessage entity = new ChatMessage(0, 0, result2.getAvatar(), result2.getUsername(), result2.getContent());
        barrageAdapter.addItem(entity);
    }

    /**
     * Refuses if this client's stream is already present. The mixed stream is stopped before the
     * new session stream id is assigned, and that id must be set before startPublishing reads it.
     */
    private void requestJoinLive(boolean result2, InviteEntity inviteCode) {
        Log.d(TAG, "requestJoinLive: " + inviteCode);
        if (publishStreamId != null && hasStream(publishStreamId)) {
            Toast
                    .makeText(getApplicationContext(), getString(R.string.mai_tip),
                            Toast.LENGTH_LONG).show();
            return;
        }
        stopPlayStream(mixStreamId2, false);
        isFrontCamera = false;
        danmuText = UserSession.getUserName();

        publishStreamId = StreamIdHelper.sessionStreamId();
        startPublishing(inviteCode);
        playAllStreams();
    }

    @Override
    public void onError(ErrorEntity result2) {
        //正常退出连麦不提示用户,连麦收到错误提示
        if (result2.getContent().equals("已退出该派对")) {
            return;
        } else if (result2.getContent().equals("派对不存在")) {
            return;
        } else {
            ToastUtil.showToastAlways(this, result2.getContent());
        }
    }

    /**
     * onPrepare runs first for every type. "0" shows a still image and stops any video, "1" plays
     * the video once over its cover, and any other value, null included, plays an SVGA from the
     * uri.
     */
    @Override
    public void onTemplate(SeeTemplateEntity result2) {
        onPrepare();
        if (TextUtils.equals(result2.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this,
                    result2.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this,
                    result2.getUri());
            bapinController.pausePlayback(videoView);
            bapinController.stopPlayback(videoView);
        } else if (TextUtils.equals(result2.getType(), "1")) {
            currentVideoUrl = result2.getUri();
            coverUrl2 = result2.getCover();
            ImageLoader.loadUrl(ivTemplate, this,
                    coverUrl2);
            ImageLoader.loadUrl(ivTemplateBg, this,
                    coverUrl2);
            videoView.setVisibility(View.VISIBLE);
            videoView.setAlpha(0.5f);
            bapinController.setLooping(videoView, false);
            bapinController.setDisplayAspectRatio(1);
            bapinController.initOptions(videoView);
            bapinController.setCoverView(ivTemplate);
            bapinController.setVideoPath(videoView, currentVideoUrl);
            bapinController.setListeners(videoView);
            bapinController.start(videoView);
        } else {
            bapinController.pausePlayback(videoView);
            bapinController.stopPlayback(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            jcText = result2.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple,
                    jcText);
        }
    }

    /**
     * Mode 1 sends extra info "1"; every other mode sends "2".
     */
    private void updateStreamMode(int mode, int status) {
        zegoLiveRoom.updateStreamExtraInfo(mode == 1 ? "1" : "2");
        liveApi.requestUpdateMode(mode, status, "", new WatchLiveStreamModeCallback(this));
    }

    /**
     * Runs on the UI thread. When the muted user is the anchor, room info is refreshed and the
     * screen is left instead of removing a user. anchorId must not be null.
     */
    @Override
    public void onMuteChanged(String userId, boolean closed) {
        runOnUiThread(() -> {
            if (anchorId.equals(userId)) {
                if (roomController != null) {
                    roomController.requestRoomInfo(TAG, roomId);
                }
                com.blankj.utilcode.util.k_2.b("主播已下播啦~");
                anchorOnLive = false;
                backToMain();
                return;
            }
            removeUser(userId);
        });
    }

    @Override
    public void onInviteCancelled(InviteEntity inviteCode) {
        Log.d(TAG, "onRefuseMicMsgReceived: " + inviteCode.getMsg_type());
        runOnUiThread(() -> {
            // Only the applicant sees the refusal toast and has micStatus set to "4". The list
            // cleanup below runs for everyone.
            if (UserSession.getUserId().equals(inviteCode.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                micStatus = "4";
            }
            if (paiMaiDialog == null) {
                return;
            }
            if (paiMaiDialog.getMaiList() == null) {
                return;
            }
            // Only the first entry matching the user is removed, then the method returns, so
            // duplicates stay.
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean temp = iterator.next();
                if (temp.getUserId().equals(inviteCode.getUser_id())) {
                    iterator.remove();
                    if (paiMaiDialog.getDefaultTag() != null) {
                        paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    return;
                }
            }
        });
    }

    /**
     * Status "1" promotes the pending music to playing and broadcasts a replay. Any other status
     * counts as a refusal. The status must not be null.
     */
    @Override
    public void onMusicState(IsMusicEntity result) {
        if (result.getStatus().equals("1")) {
            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setPlayingMusic(UserSession.getPendingMusic());
            ReplayMusicMessage replayMusicMessage = new ReplayMusicMessage();
            replayMusicMessage.setCode(200);
            EventBus.getDefault().post(replayMusicMessage);
        } else {
            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    public void showLuckResult(ExtractEventEntity entity) {
        // The colour task is cancelled before the text is set to black, otherwise a pending tick
        // could recolour it.
        luckHandler.removeCallbacks(luckColorTask);
        tvLuckStart.setTextColor(Color.BLACK);
        activityEnabled = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.GONE);
        ViewAnimUtils.playSvgaAsset(svgaLuckResult, "luck.svga", 1, new WatchLiveLuckResultCallback(this, entity));
    }

    /**
     * Serialized room info in the "data" bundle is used directly. A bundle without it triggers a
     * fetch by room_no, even when room_no is empty. With no bundle, an empty room_no leaves the
     * screen. The float view is shown on every path that has an intent.
     */
    public void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        Log.d(TAG, "initData()");
        roomController = new EntertainmentPresenter(this);
        chatRoomId = intent.getStringExtra("room_no");
        isTvWatch = intent.getBooleanExtra("IS_TV_WATCH", false);
        Bundle bundleExtra = intent.getBundleExtra("data");
        if (bundleExtra != null) {
            Serializable serializable = bundleExtra.getSerializable("room_info");
            if (serializable instanceof LiveEntity) {
                bindRoomInfo((LiveEntity) serializable);
            } else {
                Log.d(TAG, "getLiveInfo(" + chatRoomId + ")");
                setLoadingVisible(true);
                roomController.requestLiveInfo(TAG, chatRoomId);
            }
        } else if (TextUtils.isEmpty(chatRoomId)) {
            showToastOnUiThread("\u672a\u77e5\u623f\u95f4\u4fe1\u606f");
            backToMain();
        } else {
            Log.d(TAG, "getLiveInfo(" + chatRoomId + ")");
            setLoadingVisible(true);
            roomController.requestLiveInfo(TAG, chatRoomId);
        }
        if (mFloatView != null) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }
}
