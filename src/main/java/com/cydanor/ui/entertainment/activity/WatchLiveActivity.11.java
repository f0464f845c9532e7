package com.cydanor.ui.entertainment.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LuckAudienceEntity;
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
import com.cydanor.ui.common.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.ball.TagCloudAdapter;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Audience-side live room screen. It receives room, chat, gift and chorus events and updates the
 * views, posting to the UI thread wherever a callback may come from another thread.
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    @BindView(R.id.gif_view)
    GifView mGifView;
    LivePushHandler uiHandler;
    ZegoLiveRoom zegoLiveRoom;
    String myUserId;
    String attentionFlag;
    String assistantId;
    String currency;
    String coverUrl;
    private String liveCover;
    String bgmUrl;
    String chatRoomId;
    String avatar;
    String defaultUserName;
    String extraData;
    long endTime;
    long songDurationMs;
    /**
     * Gifts waiting to animate. The head entry is the one playing, and it is removed when its
     * animation ends.
     */
    List<EmGiftEntity> emGiftQueue;
    EntertainmentPresenter roomController;
    ChatRoomPresenter liveApi;
    UserIconAdapter userIconAdapter;
    InviteEntity inviteEntity;
    Runnable hideMaiRunnable;
    PaiMaiAutherDialog paiMaiDialog;
    ChaiHongbaoDialog chaiDialog;
    FaHongbaoDialog faHongbaoDialog;
    ReceiveChorusRequestDialog chorusRequestDialog;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.iv_video_close)
    ImageView iv_video_close;
    /*****秀场玩法自定义view*******/
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    private PlayBillEntity playBill;
    private TagCloudAdapter ballView;
    boolean chorusMode;
    private boolean chorusPending;
    boolean chorusInvited;
    private boolean giftAnimating;
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    /**
     * Red packets in arrival order; the head entry is the one on screen.
     */
    private final ArrayList<RedBaoEntity> redBaoList;
    private int categoryId;
    private LiveMessageAdapter messageAdapter;
    private AudienceListWindow giftWindow;
    OnlineLiveDialog onlineLiveDialog;
    private int pendingCount;
    boolean anchorOnLive;
    private List<PresentGoodsEntity> presentGoods;
    private ArrayList<Bitmap> bitmapList;
    private CustomPopupWindow popupWindow;
    String currentUserId;
    String roomId;
    private LiveStateReceiver attentionReceiver;
    private boolean guardActive;
    private String pendingAction;
    private String coverUrl3;
    private RewardGiftWindow giftPopupWindow;
    private String orderId;
    private boolean emGiftShowing; //真正执行playEm gift 的 borlen
    private boolean chorusEnabled;
    private GiftMode giftMode2;
    private boolean audienceVisible = true;
    private boolean activityEnabled;

    private void showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState state, final PaiMaiListBean bean) {
        // The arguments are set only when the dialog is first created, so the roomId and orderId
        // from that moment stay with it for the activity's lifetime.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putString("orderId", orderId);
            bundle.putBoolean("firstOpen", true);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.setCloseVisible(anchorOnLive);
        paiMaiDialog.setViewState(state);
        paiMaiDialog.addMai(bean);

        // A DialogFragment that is already added cannot be shown again. It is dismissed first so
        // the same instance can be reused.
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new WatchLiveMaiCallback(this));
    }

    private void showGiftPopup(View anchor, String targetId) {
        // The window is built before the check. When no gift mode has loaded yet, nothing is shown
        // and the room list is requested so a later tap can succeed.
        giftPopupWindow = new RewardGiftWindow(this, giftMode2);
        if (giftMode2 == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            roomController.requestRoomList(TAG, String.valueOf(categoryId));
            return;
        }
        // Chat and the bottom bar are hidden while the gift popup is open. The dismiss listener
        // below restores both.
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        giftPopupWindow.setBalance(currency);
        giftPopupWindow.setTargetId(targetId);
        giftPopupWindow.toggle(anchor);
        giftPopupWindow.setRewardListener(this);
        giftPopupWindow.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        });
    }

    private void showRedPacketDialog(int whichPage, RoomUserBean.DataBean mDataBean) {
        // Red packets cannot be sent while chorus mode is on; the user only gets a toast.
        if (chorusMode) {
            ToastUtil.showToastAlways(this, getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        // This works on a copy of the adapter's users, so appending the current user as the last
        // entry does not change the audience list shown.
        List<RoomUserBean.DataBean> list = new ArrayList<>(userIconAdapter.getUsers());
        RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean();
        dataBean.setAvatar(avatar);
        dataBean.setUserId(myUserId);
        dataBean.setUsername(defaultUserName);
        list.add(dataBean);
        faHongbaoDialog.setup(whichPage, mDataBean, list, this, false);
        faHongbaoDialog.show();
        WindowManager.LayoutParams params = faHongbaoDialog.getWindow().getAttributes();
        // The dialog is 300 dp wide, converted to pixels for the current screen density, and its
        // height wraps its content.
        params.width = DensityUtils.dipToPx(this, 300.0F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(params);
        faHongbaoDialog.setCallback(new RedBaoSendListener(this));
    }

    private void showMaiWatchWindow(View anchor, InviteEntity entity) {
        Log.d(TAG, "showMai: " + entity);
        MaiWatchWindow window = new MaiWatchWindow(this, entity, roomId);
        window.setListener(new LiveWatchMaiWindowCallback(this, entity));
        window.show(anchor);
        if (maiWatchWindows == null) {
            maiWatchWindows = new ArrayList<>();
        }
        maiWatchWindows.add(window);
        hideMaiRunnable = new RefuseMicTask(this, entity, window);
        // The invite window is closed by RefuseMicTask after 15 000 ms if it has not been
        // answered. The field holds only the most recently posted task.
        uiHandler.postDelayed(hideMaiRunnable, 1000 * 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_live;
    }

    public void startChorus(String songId, String coverUrl, String songName, String artistName
            , String lyricUrl, String bgmUrl) {
        LogUtils.a("onStartChorusClicked()");
        // Starting a chorus makes the current user the assistant.
        assistantId = myUserId;
        this.liveCover = coverUrl;
        liveApi.sendMusicSync(UserSession.getNickname(),
                coverUrl, songId, songName, artistName, lyricUrl, bgmUrl, UserSession.getUserId(),
                myUserId, "", new WatchMessageListener(this));
    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity entity) {
        mTvPartySubject.setText(entity.getTitle() + "    " + entity.getTitle());
        coverUrl3 = entity.getCover();
        // A cover is treated as video only when its URL ends in "mp4". The check is case-sensitive
        // and ignores any query string.
        if (entity.getCover().endsWith("mp4")) {
            playBackgroundVideo(entity.getCover());
        } else {
            showBackgroundImage(entity.getCover());
        }
    }

    //展示节目单消息
    @Override
    public void onPlayBill(PlayBillEntity playBill) {
        this.playBill = playBill;
        mRlPlayBill.setVisibility(View.VISIBLE);
        // The effects of the previous bill are disposed before this bill's effects start.
        disposeSubscriptions();
        playEffectByType();
    }

    public void onClick(View view) {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void onInvite(InviteEntity musceEntity) {
        runOnUiThread(() -> {
            // Only the user id, name and room number are kept from the incoming invite.
            inviteEntity = new InviteEntity();
            inviteEntity.setUser_id(musceEntity.getUser_id());
            inviteEntity.setUsername(musceEntity.getUsername());
            inviteEntity.setRoomNo(musceEntity.getRoomNo());

            mShowAllView.setVisibility(View.VISIBLE);
            tvAudience1.setVisibility(View.VISIBLE);
            // The stream id is "s-" followed by the user id. It must match the id the invited user
            // publishes under, or playback finds no stream.
            tvAudience1.setStreamID("s-" + musceEntity.getUser_id());
            tvAudience1.setMaskVisibility(false);
            tvAudience1.setBottomUserName(musceEntity.getUsername());
            tvAudience1.setLeftCloseViewVisibility(true);
            tvAudience1.setSwitchCameraVisibility(true);
            Log.i(TAG, "startPlayingStream  222  : " + musceEntity.getUser_id());
            zegoLiveRoom.startPlayingStream("s-" + musceEntity.getUser_id(), tvAudience1.getTextureView());
            textureView.setLeftUserNameVisibility(true);
            tvAudience1.setRightUserNameVisibility(true);
        });
    }

    @Override
    public void onInviteAccepted(InviteEntity musicEntity) {

    }

    @Override
    public void onInviteRevoked(InviteEntity musicEntity) {

    }

    @Override
    public void onInviteRefused(InviteEntity musicEntity) {

    }

    @Override
    public void onRoomAction() {

    }

    protected void handleRoomNotice(String code) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean musicEntity) {
        Log.d(TAG, "onReceiveRefusePaiMic()");
        runOnUiThread(() -> {
            if (musicEntity == null && mRank3AllView != null) return;
            // Only the user whose id matches the entry sees the refused state.
            if (UserSession.getUserId().equals(musicEntity.getUserId())) {
                showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean musicEntity) {

    }

    public void appendMessage(SendMsgEntity sendMsgEntity, String action) {
        // On "live_in" the passed message is ignored. Two system lines and the user's own entry
        // line are added instead, and user type "3" gets entry gift 1 plus an activity status
        // query.
        if ("live_in".equals(action)) {
            String welcome = getString(R.string.welcome_to) + defaultUserName
                    + getString(R.string.commmentsone);
            SendMsgEntity sendMsgEntity1 = new SendMsgEntity("", getString(R.string.xitong), "", welcome,"2");
            SendMsgEntity sendMsgEntity2 = new SendMsgEntity("", getString(R.string.xitong), "", getString(R.string.commmentstwo),"2");
            SendMsgEntity sendMsgEntity3 = new SendMsgEntity("", UserSession.getNickname(), UserSession.getAvatar(), getString(R.string.inroom),"2");

            messageAdapter.addMessage(sendMsgEntity1);
            messageAdapter.addMessage(sendMsgEntity2);
            messageAdapter.addMessage(sendMsgEntity3);
            // The list is scrolled to the last message so the newest one stays visible.
            rvMessage.scrollToPosition(messageAdapter.getMessages().size() - 1);
            if ("3".equals(UserSession.getUserType())) {
                showEnterGift(1);
                liveApi.queryActivityStatus(chatRoomId, new WatchLiveMessageListener3(this));
            } else {
                showEnterGift(2);
            }
        } else {
            // For any other action, a null message is dropped.
            if(sendMsgEntity ==null) return;
            messageAdapter.addMessage(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getMessages().size() - 1);
        }
    }

    public void updateVideoCloseState(int isClose, String userRole) {
        if (mShowAllView == null) {
            return;
        }
        // For role "1", closing the video shows the whole view if it was hidden. Reopening only
        // deselects the icon and leaves the mask as it was.
        if ("1".equals(userRole)) {
            if (isClose == 1) {
                iv_video_close.setSelected(true);
                if (mShowAllView.getVisibility() == View.GONE) {
                    textureView.setMaskVisibility(false);

                    mShowAllView.setVisibility(View.VISIBLE);

                }

            } else {
                iv_video_close.setSelected(false);
            }
        } else {
            // For other roles the mask follows the state: closed hides it, open shows it.
            if (isClose == 1) {
                iv_video_close.setSelected(true);
                textureView.setMaskVisibility(false);
            } else {
                iv_video_close.setSelected(false);
                textureView.setMaskVisibility(true);
            }
        }

    }

    @Override
    public void onUserJoined(long time) {
        this.endTime = time;
    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoods) {
        runOnUiThread(() -> {

            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoods.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoods.getUsername());
            sendMsgEntity.setUserId(presentGoods.getUser_id());
            sendMsgEntity.setContent(presentGoods.getContent());
            appendMessage(sendMsgEntity, "");//此处是消息添加的地方

            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_img(presentGoods.getGift_img());
            emGiftQueue.add(emGiftEntity);
            // This always plays the head of the queue, not the gift just added. If an animation is
            // already running, the call returns at once and the new gift waits its turn.
            showGiftAnim(emGiftQueue.get(0), false);

            if (this.presentGoods == null) {
                this.presentGoods = new ArrayList<>();
            }
            this.presentGoods.add(presentGoods);
            // As with the gift queue, the oldest pending present is shown. The new one is appended
            // behind it.
            showPresentGoods(this.presentGoods.get(0));
        });

    }


    private void showGiftAnim(EmGiftEntity emGiftEntity, boolean isWelcomeGif) {
        Log.i("aaa", "showAnim giftEntity : " + emGiftEntity + "  isWelcomeGif : " + isWelcomeGif);
        // This flag keeps to one animation at a time. It is cleared only in the completion
        // callback, so a callback that never fires leaves every later gift stuck in the queue.
        if (emGiftShowing)
            return;
        emGiftShowing = true;
        ViewAnimUtils.playSvgaWithCallback(svgaAnim, emGiftEntity.getGift_img(), () -> {
            // Welcome gifts are played without being queued, so finishing one must not pop a
            // queued gift.
            if (emGiftQueue.size() > 0 && !isWelcomeGif) {//只移除队列中的礼物,不移除欢送礼物
                emGiftQueue.remove(0);
            }
            emGiftShowing = false;
            showFirstGift();
            giftAnimating = false;
            // The present banner is popped in step with the animation, one entry per finished
            // playback.
            if (presentGoods != null && presentGoods.size() > 0) {
                mRlPresentContainer.setVisibility(View.GONE);
                presentGoods.remove(0);
            }
            showFirstGift2();
        });
        if (!TextUtils.isEmpty(emGiftEntity.getGift_sound())) {
            playAudio(emGiftEntity.getGift_sound());
        }
    }

    @Override
    public void onMessageReceived(EMMessage message) {
        // Chat callbacks arrive off the main thread, so all view work is posted to the UI thread.
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT: {
                    handleChatMessage(message);
                    break;
                }
                case IMAGE: {
                    onImageMessageReceived(message);
                    break;
                }
            }
            // Messages without this attribute fall back to "-1" and trigger no effect.
            String type = message.getStringAttribute("easemob_msg_type", "-1");
            switch (type) {
                case "msg_type_star":
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
            }
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity giftEntity) {
        Log.i("aaa", "onGiftMsgReceived 3333 giftEntity : " + giftEntity);

        runOnUiThread(() -> receiveGift(giftEntity));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        runOnUiThread(() -> {
            redBaoList.add(redBaoEntity);
            // Red packets accumulate in arrival order, and the oldest one is shown each time a new
            // one arrives.
            onRedPacketReceived(redBaoList.get(0));
        });


    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity entity) {
        runOnUiThread(() -> {
            showLuckPan(entity);
        });
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        runOnUiThread(() -> {
            showLuckAudience(entity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity entity) {
        runOnUiThread(() -> {
            showLuckResult(entity);
        });

    }

    @Override
    public void onShowInduction(ShowInductionEntity entity) {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            mRlLuckPan.setVisibility(View.GONE);
            toggleLuckyUser(false);
            activityEnabled = false;
            if (mTagCloudView != null) {
                mTagCloudView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity entity) {
        runOnUiThread(() -> showIntroductionAudience(entity));
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {

    }

    @Override
    public void onRoomSeatUpdate(int index, int onMic, String userId) {
        // Seat updates change views, so they run on the UI thread.
        runOnUiThread(() -> {
            updateMaskForState(index, onMic, userId);

        });
    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {
        runOnUiThread(() -> {
            // The types are "1" for a request, "2" for a refusal (a toast only), "3" when the
            // other side accepts and the timer starts, and "4" for pending. Any other type is
            // ignored.
            switch (entity.getType()) {
                case "1"://收到合唱请求
                    liveCover = entity.getSongName();
                    showChorusRequest(entity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "\u5bf9\u65b9\u62d2\u7edd\u5408\u5531");
                    break;
                case "3"://对手同意
                    chorusInvited = true;
                    liveCover = entity.getSongName();
                    playChorusTimer();
                    break;
                case "4":
                    chorusPending = true;
                    break;
            }

        });
    }

    @Override
    public void onMusicSound(MusicSoundEntity entity) {
    }

    @Override
    public void onUserTagChanged(long end_time, String userTag) {
        f_2.a("*****\u6b4c\u66f2\u603b\u65f6\u957f****\u6536\u5230TV\u7aef\u53d1\u9001\u7684\u97f3\u4e50\u6d88\u606f");
        runOnUiThread(() -> {
            songDurationMs = end_time;
        });

    }

    private void clearPendingState() {
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onLiveEnd() {
    }

    @Override
    public void connectSocket() throws URISyntaxException {
    }

    @Override
    public void onReconnect() {
    }

    @Override
    public void onOnlineCount(int count) {
    }

    @Override
    public void onAttentionResult(boolean success) {
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onKick(KickEntity tcpInfoEntity) {

    }


    @Override
    public void showDeleteResult(String ret) {

    }

    @Override
    public void showHostResult(String ret) {

    }

    @Override
    public void showMuteResult(String ret) {

    }

    @Override
    public void onLiveStatus(LiveStatusEntity tcpInfoEntity) {
    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> data) {

    }

    @Override
    public void onManage(ManageEntity tcpInfoEntity) {
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> playBillListEntityList) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean dataBean) {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> themesEntityList) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> dataBeanArrayList) {
    }

    @Override
    public void onSendMessage(SendMsgEntity sendMsgEntity) {
    }

    @Override
    public void onTextMessage(String msgType, String nickname, String message) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onCountdown(int time) {
    }

    @Override
    public void showFreeze(String msg) {

    }

    /**
     * Supplies the floating-heart view with bitmaps by index from bitmapList.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object param) {
            if (bitmapList == null) {
                return null;
            }
            // The parameter must be an Integer index inside bitmapList; anything else throws. A
            // missing list yields no bitmap.
            return bitmapList.get((int) param);
        }


    }

    /**
     * Keeps the follow icon and fan count in step when an "ATTENTION" broadcast reports a follow
     * change made elsewhere.
     */
    private class LiveStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ATTENTION".equals(intent.getAction())) {
                attentionFlag = intent.getStringExtra("ATTENTION");
                // The count is read from the fan prompt text by skipping its first three
                // characters. This assumes the formatted prompt always has exactly a
                // three-character prefix before the number, and that the rest parses as an int.
                // For example, a prompt ending in "12" becomes 13 after a follow or 11 after an
                // unfollow.
                int count = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                // Only "1" counts as followed. Any other value takes the unfollow branch and
                // decrements the displayed count.
                if (attentionFlag.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf((count + 1))));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf((count - 1))));
                }

            }
        }
    }
}
