package com.cydanor.ui.entertainment.activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.CountdownTimer;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.BeautyDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    String roomId;
    String currentUserName;
    private String lastMessage;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    private RewardGiftWindow liveWindow;
    private String templateUri;
    private String lastStreamId;
    EntertainmentPresenter liveLogHelper;
    private int balanceRetryCount;
    private CountdownTimer callback;
    private LiveRoomPresenter lianRefuseDialog;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private boolean isDisconnected;
    private GiftControl giftView;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    private String backgroundUrl;
    private boolean initialized = false;
    private String liveNotice;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    ChatRoomPresenter chatListener;
    private int retryCount2 = 1;
    private final boolean isLandscape;

    LivePushHandler bgmPlayer;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    @BindView(R.id.svga_luck_result)
    SVGAImageView mSvgaLuckResult;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    String chorusTitle;
    /*** 合唱传参开始*/
    String chorusSongUrl, chorusUserId, chorusSessionId, chorusKey;
    String currentSong;
    LianMaiState lianMaiState;
    /*** 合唱传参结束*/
    InviteEntity inviteEntity, inviteEntity2;
    String anchorName, audienceName;
    long songDuration;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    private BeautyDialog beautyDialog;
    String chorusId;
    String extractStatus;
    String coverUrl, avatar, applyUserId;
    String inviteUserName, inviteAvatar;
    boolean isEnabled;
    private String balance;
    private boolean inputShown;
    private final ArrayList<RedBaoEntity> redBaoList;
    public List<FrameAnimator> musicCakeViews;
    List<EmGiftEntity> giftQueue;
    private List<PresentGoodsEntity> presentGoods;
    AudienceListWindow watchCounter;
    UserIconPcAdapter userIconAdapter;
    private LiveMessageAdapter messageAdapter;
    private ArrayList<Bitmap> bitmaps;
    private CustomPopupWindow popupWindow;
    private String accountId;
    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        // isDisconnected is set to true on every template change, whatever the type.
        onPrepare();
        isDisconnected = true;
        // Type "0" shows a still image template, "1" a video template at half opacity, and any
        // other type an SVGA background.
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, LivePcActivity.this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, LivePcActivity.this, seeTemplateEntity.getUri());
            lianRefuseDialog.resetVideo(videoView);
            lianRefuseDialog.showVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            showTemplateVideo(seeTemplateEntity, 0.5f);
        } else {
            lianRefuseDialog.resetVideo(videoView);
            lianRefuseDialog.showVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            backgroundUrl = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, backgroundUrl);
        }

        // Music from the previous template is cleared before the new one is applied, so a template
        // without music also stops the old music and leaves accountId empty.
        if (!TextUtils.isEmpty(accountId)) {
            accountId = "";
            clearMusic();
        }
        // accountId holds the current template's music; a non-empty value means music was started
        // here and must be cleared on the next template.
        if (!TextUtils.isEmpty(seeTemplateEntity.getMusic())) {
            accountId = seeTemplateEntity.getMusic();
            resetSongState(seeTemplateEntity.getMusic(), true);
        }


    }

    /**
     * 显示视频模版
     */
    private void showTemplateVideo(SeeTemplateEntity seeTemplateEntity, Float aFloat) {
        ivTemplate.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        // The video URI goes to templateUri, and the cover image, not a stream id, goes into
        // lastStreamId and is loaded into both image views.
        templateUri = seeTemplateEntity.getUri();
        lastStreamId = seeTemplateEntity.getCover();
        ImageLoader.loadUrl(ivTemplate, LivePcActivity.this, lastStreamId);
        ImageLoader.loadUrl(ivTemplateBg, LivePcActivity.this, lastStreamId);
        videoView.setVisibility(View.VISIBLE);
        // The alpha passed in (0.5 from onTemplate) lets the template image behind the video show
        // through.
        videoView.setAlpha(aFloat);
        lianRefuseDialog.prepareVideo(videoView, false);
        lianRefuseDialog.setScaleMode(2);
        lianRefuseDialog.startVideo(videoView);
        lianRefuseDialog.clearTemplate(ivTemplate);
        lianRefuseDialog.playVideo(videoView, templateUri);
        lianRefuseDialog.pauseVideo(videoView);
        lianRefuseDialog.releaseVideo(videoView);
    }

    private void clearSeats() {
    }

    private void clearTip() {
    }

    @Override
    public void onReset() {

    }

    public void startChorus(String channelName, String appId, String liveId, String token, String audienceId, String
            audienceName) {
        LogUtils.a("onStartChorusClicked() mTVLianMaiBean : " + inviteEntity);
        // Without an invitation in inviteEntity2 nothing is sent, and anchorName and
        // this.audienceName keep their previous values.
        if (inviteEntity2 != null) {
            anchorName = inviteEntity2.getUser_id();
            // The field takes the invitation's username, while the audienceName parameter, not
            // this field, is what sendMusicSync receives.
            this.audienceName = inviteEntity2.getUsername();
            String song = "";
            // song is empty unless balanceRetryCount is exactly 21; then it carries
            // currentUserName.
            if (balanceRetryCount == 21) {
                song = currentUserName;
            }
            chatListener.sendMusicSync(UserSession.getUserId(), appId, channelName, liveId, token, audienceId, audienceName, UserSession.getUserName(),
                    inviteEntity2.getUser_id(), song, new LivePcMessageListener20(LivePcActivity.this));
        }

    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        liveNotice = updateRoomEntity.getTitle();
        mTvPartySubject.setText(updateRoomEntity.getTitle() + "    " + updateRoomEntity.getTitle());
    }

    @Override
    public void onLiveStatus(LiveStatusEntity liveStatusEntity) {
        if (liveStatusEntity.getStatus() == 0) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "对方已下播啦");
        }
    }

    @Override
    public void showMember(MemberMessageBean messageBean) {
        // A null bean or null data list changes nothing, not even the watch count.
        if (messageBean != null && messageBean.getData() != null) {
            for (MemberMessageBean.DataBean member : messageBean.getData()) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(member.getUser_id()),
                        member.getUser_name(), member.getAvatar()));
                RoomUserBean.DataBean roomUser = new RoomUserBean.DataBean(String.valueOf(member.getUser_id()),
                        member.getAvatar(), member.getUser_name());
                // Each member is saved to LivingMemberStore, added to the icon list and announced
                // twice in chat with type "2" and user type 0.
                userIconAdapter.addUser(roomUser);
                SendMsgEntity chatMsg = new SendMsgEntity("" + member.getUser_id(), member.getUser_name(), member.getAvatar(), getString(R.string.inroom), "2");
                chatMsg.setUserType(0);
                addChatMessage(chatMsg);
                addChatMessage2(chatMsg);
            }
            // The watch count is the adapter's user count after all additions, and the list is
            // redrawn once for the whole batch.
            updateWatchNum(userIconAdapter.getUsers().size());
            userIconAdapter.notifyDataSetChanged();
            if (watchCounter != null) {
                watchCounter.refresh();
            }
        }
    }


    @Override
    public void onMessageReceived(EMMessage emMessage) {

        // The listener may call in on another thread, so all handling, including the null check,
        // runs on the UI thread.
        runOnUiThread(() -> {
            if (emMessage == null)
                return;
            switch (emMessage.getType()) {
                case TXT:  //普通房间聊天
                    onTextMessageReceived(emMessage);
                    break;
                case IMAGE:
                    onScreenMessageReceived(emMessage);
                    break;
            }

            // Messages without an easemob_msg_type attribute get "-1" and match no case; only
            // "msg_type_star" starts a heart.
            String stringAttribute = emMessage.getStringAttribute("easemob_msg_type", "-1");
            switch (stringAttribute) {

                case "msg_type_star":
                    // This return leaves only the lambda; it skips the heart when the view is
                    // gone.
                    if (mGifView == null) return;
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
                default:
            }

        });

    }

    @Override
    public void onGiftReceived(EmGiftEntity emGiftEntity) {
        /*** 收到礼物*/
        runOnUiThread(() -> showGift(emGiftEntity));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        /*** 显示红包*/
        runOnUiThread(() -> {
            // The envelope shown is the head of the list, not the one just added, so a new
            // envelope waits behind any still queued.
            redBaoList.add(redBaoEntity);
            onRedPacketReceived(redBaoList.get(0));
        });

    }

    @Override
    public void onRoomAction() {

    }


    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        Log.d("LivePcActivity", "onOpenRoomLuck: 主播端收到打开轮盘的透传消息");
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        runOnUiThread(() -> onLuckAudienceLoaded(luckAudienceEntity));
    }

    @Override
    public void onExtractEvent(ExtractEventEntity extractEventEntity) {
        runOnUiThread(() -> {
            mRlSvga.setVisibility(View.VISIBLE);
            mRlLuckP.setVisibility(View.GONE);
            // The panel stays hidden while the animation plays; the result text and panel appear
            // only in the end callback.
            ViewAnimUtils.playSvgaWithActions(mSvgaLuckResult, "luck.svga", 1,
                    () -> {
                        mTvLuckResult.setText(extractEventEntity.getContent());
                        mRlLuckP.setVisibility(View.VISIBLE);

                    }, new ViewAnimUtils.SvgaListener[0]);
        });

    }

    @Override
    public void clearStarState() {

    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity introductionAudience) {
        runOnUiThread(() -> onAudienceListLoaded(introductionAudience));
    }

    @Override
    public void onRoomSeatUpdate(int uid, int state, String chatRoomId) {
        runOnUiThread(() -> handleMicAction(uid, state));
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity introductionFeedBack) {
        runOnUiThread(() -> updateAudienceStatus(introductionFeedBack));
    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity chorusMusicEntity) {
        runOnUiThread(() -> {

            // Type "1" is an incoming request, "2" a refusal and "3" an accepted song; any other
            // type is ignored.
            switch (chorusMusicEntity.getType()) {
                case "1":

                    showChorusRequest(chorusMusicEntity);
                    break;
                case "2":

                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":

                    postDanmuMusicNotice(chorusMusicEntity.getSongName());
                    // The reply "1" is sent only when no chorus is already pending, so a repeated
                    // "3" does not send a second reply.
                    if (!hasPendingChorus()) {
                        chatListener.sendChorusReply("1", chorusSongUrl,
                                chorusTitle, chorusUserId, chorusSessionId, chorusKey, anchorName, currentUserName,
                                new LivePcMessageListener12(LivePcActivity.this));
                    }
                    break;
            }
        });
    }

    /***
     * 收到合唱音乐信息
     */
    @Override
    public void onUserTagChanged(long songDuration1, String audienceName) {
        f_2.a("*****歌曲总时长****收到TV端发送的音乐消息");
        runOnUiThread(() -> {
            // The duration is stored even when no mute is sent.
            songDuration = songDuration1;
            // The audienceName here is the parameter, which hides the field; the timed mute is
            // sent only when this user is the one named and an anchor is known.
            if (!TextUtils.isEmpty(anchorName) && !TextUtils.isEmpty(audienceName) && audienceName.equals(currentUserName)) {
                chatListener.sendTimedMute(songDuration, anchorName, new LivePcEmptyListener(LivePcActivity.this));
            }
        });
    }

    @Override
    public void refreshUserList() {

    }


    @Override
    public void onHost() {

    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoodsEntity) {

        runOnUiThread(() -> {
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(presentGoodsEntity.getAvatar());
            // User type 2 marks this chat line as a present, unlike the type 0 entry lines in
            // showMember.
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(presentGoodsEntity.getUsername());
            sendMsgEntity.setUserId(presentGoodsEntity.getUser_id());
            sendMsgEntity.setContent(presentGoodsEntity.getContent());
            addChatMessage(sendMsgEntity);
            EmGiftEntity emGiftEntity1 = new EmGiftEntity();
            emGiftEntity1.setGift_img(presentGoodsEntity.getGift_img());
            giftQueue.add(emGiftEntity1);
            // Animation always starts from the head of giftQueue, so a new gift plays after those
            // still queued.
            playGiftAnimation(giftQueue.get(0), false);
            // presentGoods is created on first use, so it stays null until the first present
            // arrives.
            if (presentGoods == null) {
                presentGoods = new ArrayList<>();

            }
            presentGoods.add(presentGoodsEntity);
            // As with gifts, the oldest queued present is shown, not the one just added.
            showPresentOnce(presentGoods.get(0));

        });
    }

    @Override
    public void onMute() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void onQuestion(String question) {

    }

    @Override
    public void onReply(String reply) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_pc;
    }


    @Override
    public void onUserJoined(long uid) {

    }

    @Override
    public void showJoin(JoinEntertainBean joinEntertainBean) {

    }


    @Override
    public void showLianMai(MultiRoomLianMaiBean multiRoomLianMaiBean) {

    }

    @Override
    public void onShowInduction(ShowInductionEntity showInductionEntity) {

    }

    @Override
    public void onInvite(InviteEntity inviteEntity) {

    }

    @Override
    public void onMusicState(IsMusicEntity isMusicEntity) {

    }

    @Override
    public void onFailMessage(String message) {

    }

    @Override
    public void onEnterMessage(String message) {

    }

    @Override
    public void onWelcome(String result) {

    }

    @Override
    public void onKick(KickEntity kickEntity) {

    }

    @Override
    public void playAll() {

    }


    @Override
    public void showMuteResult(String message) {

    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean paiMaiListBean) {

    }


    @Override
    public void onPaiMaiListEnded(PaiMaiListBean paiMaiListBean) {

    }

    @Override
    public void onVoice() {

    }

    @Override
    public void onManage(ManageEntity manageEntity) {

    }

    @Override
    public void setMusicChosen(boolean getMusicChosen) {

    }

    @Override
    public void showResult(String result, String userId) {

    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {

    }

    protected void onStatusChanged(String userId, int volume, int vadFlag) {

    }


    @Override
    public void onPlayBill(PlayBillEntity playBillEntity) {

    }


    @Override
    public void playNext() {

    }

    @Override
    public void playPrevious() {

    }

    @Override
    public void seekTo(long time) {

    }

    @Override
    public void onSendMessage(SendMsgEntity sendMsgEntity) {

    }

    public void resetChorus() {

    }

    private void clearCover() {

    }

    @Override
    public void onStartLive(StartLiveEntity startLiveEntity) {

    }

    @Override
    public void onStopLive(StopLiveEntity stopLiveEntity) {

    }

    @Override
    public void onTextMessage(String userId, String message, String userName) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean onlineBean) {

    }

    private void clearAvatar() {

    }

    public void clearMusic() {

    }

    protected boolean shouldShowStatusBar() {
        return true;
    }

    private void loadImageInto(ImageView view, String url) {

    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            // item must be an Integer index into bitmaps; any other type throws
            // ClassCastException, and a null list yields a null bitmap.
            return bitmaps == null ? null : bitmaps.get((int) item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity e) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserItemMessage userItemMessage) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {

    }

    private void setRecording(boolean b) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

    private void clearStreamId() {

    }

    @Override
    public void onNotice(String notice) {

    }

    @Override
    public void onNoticeShown(String notice) {

    }

    public void clearMusicState() {

    }

    @Override
    public void onSwitch(boolean isSwitch) {

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
