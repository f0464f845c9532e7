package com.cydanor.ui.entertainment.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.HotParty;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.SvgaUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener
        , ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    /**
     * 直播中心表情弹框
     */
    @BindView(R.id.gif_view)
    GifView mGifView;

    private ViewLive liveView;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;

    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;

    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;

    // 直播中心礼物弹框
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    // 直播中心活动说明界面
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    // 直播中心幸运用户界面
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;

    /**
     * Created on the first mic window and holds every window opened since.
     */
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    private final int maxSlots;
    private String category;
    String anchorId2;
    String anchorName2;
    String anchorAvatar;
    String roomTitle;
    String hostUserId;
    String roomNo;
    private int currentIndex;
    // 用户列表
    UserIconAdapter userIconAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private LiveMessageAdapter liveMessageAdapter;
    /**
     * Created on the first present. The head is the present currently in the dialog.
     */
    private List<PresentGoodsEntity> presentGoods;
    private boolean isPresentShowing;
    /**
     * Envelopes waiting to be shown. The head is the one currently handled.
     */
    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();
    private boolean luckRunning;
    // 禮物動畫隊列
    List<EmGiftEntity> giftQueue = new ArrayList<>();
    /**
     * True while an SVGA gift animation runs. It is cleared in the animation's completion
     * callback.
     */
    private boolean giftAnimating;
    // 合唱
    String chorusUserId;
    //是否已开始合唱
    boolean chorusStarted;
    private boolean chorusFinished;
    long lastActionTime;
    long musicProgress;
    boolean hasPendingAction;
    boolean isChatListenerRegistered;
    ReceiveChorusRequestDialog chorusRequestDialog;
    FaHongbaoDialog faHongbaoDialog;
    private String merchantId;
    private String activityStep;
    String chorusSong;
    ChatRoomPresenter chatListener;
    private EntertainmentPresenter entertainmentPresenter;
    LiveRoomPresenter liveRoomPresenter;
    private i_2 mLalaOnlineManager;
    LivePushHandler messageHandler;
    e.a.a.b_2 disposable;
    private final ZegoStreamMixer streamMixer;
    private RoomPartyAdapter roomPartyAdapter;
    private int page;
    private String cover;

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        // Callbacks can arrive off the main thread, so the queue is touched only inside
        // runOnUiThread. The head of the queue is shown, not the entry just added, so envelopes
        // are handled in arrival order.
        runOnUiThread(() -> {
            redBaoQueue.add(redBaoEntity);
            onRedPacketReceived(redBaoQueue.get(0));
        });
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {

    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        runOnUiThread(() -> {
            showOpenRoom(openRoomLuckEntity);
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity emGiftEntity) {
        runOnUiThread(() -> receiveGift(emGiftEntity));

    }

    @Override
    public void onLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        runOnUiThread(()->{
        showLuckAudience(luckAudienceEntity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity extractEventEntity) {
        runOnUiThread(() -> {
            showLuckResult(extractEventEntity);
        });

    }

    @Override
    public void onShowInduction(ShowInductionEntity showInductionEntity) {
        // Shows the activity description and hides every luck view. luckRunning is cleared so a
        // later draw is not blocked by an earlier one.
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            mRlLuckPan.setVisibility(View.GONE);
            toggleLuckyUser(false);
            luckRunning = false;
            if(mTagCloudView!=null){
                mTagCloudView.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity emIntroductionbean) {
        runOnUiThread(()->{
        showIntroductionAudience(emIntroductionbean);
        });

    }

    @Override
    public void onRoomAction() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onLeave() {

    }


    @Override
    public void onRoomSeatUpdate(int code, int state, String text) {
        runOnUiThread(() -> {
            handleCodeResult(code, state, text);
        });
    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean bean) {

    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean) {

        Log.d(TAG, "onReceiveRefusePaiMic()");
        runOnUiThread(() -> {
            if ((paiMaiListBean != null || mRank3AllView == null)
                    && LoadingHelper.UserSession.getUserId().equals(paiMaiListBean.getUserId())) {
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoodsEntity) {
        runOnUiThread(() -> {
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoodsEntity.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoodsEntity.getUsername());
            sendMsgEntity.setUserId(presentGoodsEntity.getUser_id());
            sendMsgEntity.setContent(presentGoodsEntity.getContent());
            addChatMessage(sendMsgEntity, "");
            EmGiftEntity giftEntity = new EmGiftEntity();
            giftEntity.setGift_img(presentGoodsEntity.getGift_img());
            giftQueue.add(giftEntity);
            // keepInQueue is false, so this entry leaves the queue when its animation ends. If
            // another gift is already animating, this call is ignored and the entry waits its
            // turn.
            showGiftAnim(giftQueue.get(0), false);
            if (presentGoods == null) {
                presentGoods = new ArrayList<>();
            }
            presentGoods.add(presentGoodsEntity);
            // The oldest pending present is shown, not the one just received. showGiftAnim removes
            // it when the animation ends.
            showPresentDialog(presentGoods.get(0));

        });
    }

    @Override
    public void onChorusMusic(ChorusMusicEntity chorusMusicEntity) {
        runOnUiThread(() -> {
            // Chorus message types: "1" is an incoming request, "2" a refusal, "3" a start that
            // begins the timer, and "4" a finish. Unknown types are ignored.
            switch (chorusMusicEntity.getType()) {
                case "1":
                    category = chorusMusicEntity.getSongName();
                    showChorusRequestDialog(chorusMusicEntity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":
                    chorusStarted = true;
                    category = chorusMusicEntity.getSongName();
                    startChorusTimer();
                    break;
                case "4":
                    chorusFinished = true;
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * hasPendingAction blocks a new envelope dialog and shows a hint instead. The recipient list
     * is a copy of the audience list, so appending the host does not change the adapter's data.
     * The window is fixed at 300dp wide and wraps its content in height.
     */
    private void showRedPacketDialog(int luckyUserNumber, RoomUserBean.DataBean toUser) {
        //开启红包弹框
        if (hasPendingAction) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return ;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        List<RoomUserBean.DataBean> tempList = new ArrayList<> (userIconAdapter.a());
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setAvatar(anchorAvatar);
        dataBean.setUserId(anchorId2);
        dataBean.setUsername(anchorName2);
        tempList.add(dataBean);//给普通红包用户列表加入房主帐号
        faHongbaoDialog.setData(luckyUserNumber, toUser, tempList, this, false);
        faHongbaoDialog.show();
        //设置对话框的宽高
        android.view.WindowManager.LayoutParams lp = faHongbaoDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(this, 300); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        faHongbaoDialog.getWindow().setAttributes(lp);
        faHongbaoDialog.setCallback(new RedPacketSendCallbackImpl(this));
    }

    /**
     * Every window is kept in maiWatchWindows. Each one gets its own delayed refusal after 15000
     * ms (1000 * 15). The field below keeps only the most recent runnable.
     */
    private void showMaiWindow(View anchorView, InviteEntity mInvite) {
        // 麦权弹窗
        Log.d(TAG, "showMai: " + mInvite);
        MaiWatchWindow maiWatchWindow = new MaiWatchWindow(this, mInvite, hostUserId);

        maiWatchWindow.setListener(new GuanYingMaiCallback(this, mInvite));
        maiWatchWindow.show(anchorView);
        if (maiWatchWindows == null)
            maiWatchWindows = new ArrayList<>();
        maiWatchWindows.add(maiWatchWindow);
        // 15秒后自动拒绝
        mDismissMaiLeaveRunnable = new GuanYingRefuseMicRunnable(this, mInvite, maiWatchWindow);
        messageHandler.postDelayed(mDismissMaiLeaveRunnable, 1000 * 15);
    }

    /**
     * Holds only the last posted auto-refuse runnable. Earlier ones are no longer reachable
     * through this field.
     */
    Runnable mDismissMaiLeaveRunnable;

    @Override
    public void onInvite(InviteEntity mInvite) {

        runOnUiThread(() -> {
            // Only the user id, name and room number are copied into a new entity. Other fields of
            // the incoming invite are not kept.
            currentInvite = new InviteEntity();
            currentInvite.setUser_id(mInvite.getUser_id());
            currentInvite.setUsername(mInvite.getUsername());
            currentInvite.setRoomNo(mInvite.getRoomNo());

        });
    }

    public void startChorus(String articleId1, String articleName1, String singerName1,
                            String artistUrl1, String mvUrl1, String coverUrl2){
        LogUtils.a("onStartChorusClicked()");
        chorusUserId = anchorId2;
        category = articleName1;
        chatListener.sendMusicSync(LoadingHelper.UserSession.getUsername(), articleName1, articleId1, singerName1, artistUrl1, mvUrl1, coverUrl2,LoadingHelper.UserSession.getUserId(),anchorId2,"", new GuanYingMessageListener3(this));
    }

    /**
     * For "live_in", the entity argument is ignored. Two system lines and the user's own entry
     * line are added. User type "3" sends enter gift 1 and also requests room info, while every
     * other type sends enter gift 2. Any other type appends the entity, and null is ignored.
     */
    public void addChatMessage(SendMsgEntity entity, String type) {
        if ("live_in".equals(type)) {
            String welcome = getString(R.string.welcome_to) + anchorName2
                    + getString(R.string.commmentsone);
            SendMsgEntity systemWelcome = new SendMsgEntity("", getString(R.string.xitong), "", welcome, "2");
            SendMsgEntity systemNotice = new SendMsgEntity("", getString(R.string.xitong), "",
                    getString(R.string.commmentstwo), "2");
            SendMsgEntity selfEnter = new SendMsgEntity("", LoadingHelper.UserSession.getUsername(),
                    LoadingHelper.UserSession.getAvatar(), getString(R.string.inroom), "2");
            liveMessageAdapter.a(systemWelcome);
            liveMessageAdapter.a(systemNotice);
            liveMessageAdapter.a(selfEnter);
            // Keeps the newest message visible. The last index is size minus one.
            rvMessage.scrollToPosition(liveMessageAdapter.a().size() - 1);
            if ("3".equals(LoadingHelper.UserSession.getUserType())) {
                sendEnterGift(1);
                chatListener.requestRoomInfo(roomNo, new GuanYingChatRoomCallback(this));
            } else {
                sendEnterGift(2);
            }
        } else {
            if (entity == null) {
                return;
            }
            liveMessageAdapter.a(entity);
            rvMessage.scrollToPosition(liveMessageAdapter.a().size() - 1);
        }
    }

    /**
     * The icon is selected only when state is 1, whatever the type.
     */
    public void updateVideoCloseState(int state, String type) {
        if (iv_video_close == null) {
            return;
        }
        boolean equals = "1".equals(type);
        if (equals) {
            iv_video_close.setSelected(state == 1);
        } else {
            iv_video_close.setSelected(state == 1);
        }
    }

    /**
     * Page 1 replaces the list, and an empty first page leaves it unchanged. A later empty page
     * steps page back by one, so the next request asks for the same page again, and a no-more-data
     * toast is shown.
     */
    private void showRoomParties(List<HotParty> list) {
        if (page == 1) {
            if (list == null || list.size() == 0) {
                return;
            }
            roomPartyAdapter.a(list);
        } else {
            if (list == null || list.size() == 0) {
                page--;
                com.blankj.utilcode.util.k_2.a(R.string.no_more_data);
                return;
            }
            roomPartyAdapter.a((Collection) list);
        }
    }

    /**
     * The chat listeners are detached and the chat room left while roomNo still holds the old
     * room. roomNo is replaced only afterwards, so this order must be kept. An empty room number
     * only shows a toast and leaves the current room untouched.
     */
    public void changeRoom(HotParty party) {
        if (liveRoomPresenter == null) {
            liveRoomPresenter = new LiveRoomPresenter(this);
        }
        Log.d(TAG, "changeRoom()  roomNo : " + party.getRoom_no());
        if (TextUtils.isEmpty(party.getRoom_no())) {
            showToastOnUiThread("未知房间信息");
        } else {
            setLoadingVisible(true);
            if (chatListener != null) {
                EMClient.getInstance().chatroomManager().removeChatRoomListener(chatListener);
                EMClient.getInstance().chatManager().removeMessageListener(chatListener);
                EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
            }
            releaseChatResources();
            releaseCcResources();
            if (mVideoViewBg != null) {
                mVideoViewBg.pause();
            }
            // From here on roomNo names the new room. Room info is loaded for it while the loading
            // view stays visible.
            roomNo = party.getRoom_no();
            liveRoomPresenter.loadRoomInfo(TAG, roomNo);
        }
    }

    /**
     * Only one SVGA animation plays at a time. A call made while giftAnimating is true does
     * nothing, and the queued entry waits for showNextGift. On finish, the queue head is dropped
     * unless keepInQueue is set. The head of presentGoods is also dropped and its container
     * hidden, so both queues advance together.
     */
    private void showGiftAnim(EmGiftEntity giftEntity, boolean keepInQueue) {
        if (!giftAnimating) {
            Log.d(TAG, "showAnim: " + giftEntity.getGift_img());
            giftAnimating = true;
            SvgaUtils.play(svgaAnim, giftEntity.getGift_img(), () -> {
                // Removal happens only after playback, so the head of giftQueue stays the gift on
                // screen for the whole animation.
                if (giftQueue.size() > 0 && !keepInQueue) {
                    giftQueue.remove(0);
                }
                giftAnimating = false;
                showNextGift();
                isPresentShowing = false;
                if (presentGoods != null && presentGoods.size() > 0) {
                    mRlPresentContainer.setVisibility(View.GONE);
                    presentGoods.remove(0);
                }
                showPresentGoods();
            });
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                playSound(giftEntity.getGift_sound());
            }
        }
    }


    @Override
    public void onReset() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onKick(KickEntity kickEntity) {

    }

    @Override
    public void onLiveStatus(LiveStatusEntity liveStatusEntity) {

    }


    @Override
    public void onManage(ManageEntity manageEntity) {

    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {

    }

    @Override
    public void onSendMsg(SendMsgEntity sendMsgEntity) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void showDeleteResult(String string) {

    }

    @Override
    public void showHostResult(String string) {

    }

    @Override
    public void showMuteResult(String string) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> dataBean) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean dataBean) {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean multiRoomLianMaiBean) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }


    protected void initData() {

    }

    @Override
    public void initSocket() throws URISyntaxException {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> dataBean) {

    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> dataBean) {

    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> dataBean) {

    }
    @Override
    public void onCode3(int code) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onMicStateChanged(boolean enabled) {

    }

    @Override
    public void onMessageReceived(EMMessage message) {
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT: {
                    handleMessage(message);
                    break;
                }
                case IMAGE: {
                    receiveBaScreenMessage(message);
                    break;
                }
                default:
                    break;
            }
            // A message without the attribute gets "-1" and matches no case. The star effect is
            // played in addition to the handling by message type above.
            String msgType = message.getStringAttribute("easemob_msg_type", "-1");
            switch (msgType) {
                case "msg_type_star": {
                    //开启表情弹框动画
                      mGifView.playAnim(mGifView.getWidth(), mGifView.getHeight());
                }
                break;
            }
        });
    }

    @Override
    public void onInviteExpired(InviteEntity mInvite) {

    }

    @Override
    public void onInviteRevoked(InviteEntity mInvite) {

    }

    @Override
    public void onWelcome(String name) {

    }

    /**
     * The time is stored on the main thread. onMusicProgress below writes musicProgress on the
     * calling thread.
     */
    @Override
    public void onUserTagChanged(long time, String jsonReason) {
        f_2.a("*****歌曲总时长****收到TV端发送的音乐消息");
        runOnUiThread(() -> {
            lastActionTime = time;
        });
    }

    @Override
    public void onMusicProgress(long progress) {
        musicProgress = progress;
    }

    private PlayBillEntity mPlayBillEntity;
    /**
     * Views are changed directly without runOnUiThread, so this must be delivered on the main
     * thread. Earlier requests are disposed before the effect plays.
     */
    @Override
    public void onPlayBill(PlayBillEntity playBillEntity) {
        mPlayBillEntity = playBillEntity;
        mRlPlayBill.setVisibility(View.VISIBLE);
        disposeRequests2();
        playEffectType();

    }

    /**
     * Views are changed directly, so this must be delivered on the main thread. A cover ending in
     * "mp4" plays as a background video, and anything else is shown as a picture. The cover must
     * not be null.
     */
    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        mTvPartySubject.setText(updateRoomEntity.getTitle());
        cover = updateRoomEntity.getCover();
        if(updateRoomEntity.getCover().endsWith("mp4")){
            playVideoBg(updateRoomEntity.getCover());
        }else{
            showLivePicture(updateRoomEntity.getCover());
        }
    }


    @Override
    public void onTextMessage(String string, String string1, String string2) {

    }

    public void onClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanying_watch_live;
    }


    InviteEntity currentInvite;

    @Override
    public void onInviteAccepted(InviteEntity mInvite) {

    }

    private void refreshView() {

    }
    String attentionState;

    /**
     * data is used as an index into bitmaps. Before the list exists, null is returned.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmaps == null)
                return null;
            return bitmaps.get((int) data);
        }
    }


    private ArrayList<Bitmap> bitmaps;

    /**
     * An extra of "1" means followed, and any other value means not followed. The count shown is
     * adjusted by one either way.
     */
    private class AttentionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ATTENTION".equals(intent.getAction())) {
                attentionState = intent.getStringExtra("ATTENTION");
                // The fan count is read back from the label by dropping its first three characters
                // and parsing the rest as an int. A label with a three-character prefix followed
                // by "41" yields 41, which becomes 42 on a follow and 40 on an unfollow. Any other
                // prefix length or a non-numeric remainder makes parseInt throw inside the
                // receiver.
                int attentionCount = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                if (attentionState.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt,String.valueOf(attentionCount + 1)));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt,String.valueOf(attentionCount - 1)));
                }
            }
        }
    }
}
