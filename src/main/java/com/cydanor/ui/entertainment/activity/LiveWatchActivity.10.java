package com.cydanor.ui.entertainment.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.lanbenex.giftlibrary.widget.i_2;
import org.greenrobot.eventbus.EventBus;

// Part of the live-room viewer screen. This section covers the incoming gift, stream,
// message and room-state handling, plus the helpers that drive them.
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    //更多-----start
    private CustomPopupWindow moreMenuPopup;
    //更多-----end
    private RewardGiftWindow giftWindow;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    private GiftControl giftView;
    String userName;
    String liveId2;
    private String avatarUrl;
    String roomName;
    private AudienceListWindow audienceWindow;
    private LiveMessageAdapter messageAdapter;
    private Handler luckHandler;
    private Runnable luckRunnable;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    //巴屏模板
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.headicon)
    ImageView headicon;
    private Runnable colorRunnable;
    private Handler colorHandler;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    private OtherAudienceAdapter otherAudienceAdapter;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView svgaExtractAudience;
    private AfterAudienceAdapter afterAudienceAdapter;
    @BindView(R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    String activityId;
    String roomId;
    String balance;
    UserIconAdapter userIconAdapter;
    private String playBillId;
    private String chorusUrl2;
    private String coverUrl;
    String lastStatus;
    private String anchorAvatar;
    private String bgUrl;
    EntertainmentPresenter presenter;
    String liveId;
    String hostId;
    String attentionState;
    PaiMaiAutherDialog paiMaiDialog;

    LivingMemBerAbout livingMemberInfo;
    private String chorusStatus;
    private String luckUserId;
    private String luckUserAvatar;
    private LiveRoomPresenter liveHelper;
    private boolean isExtracting;
    private boolean hasBaScreen;
    String chorusName;
    final List<BaScreenMsg> baScreenMsgs;
    private boolean isLiveStarted;
    private boolean isClosing;
    protected boolean isConnected;
    List<EmGiftEntity> giftQueue;
    protected String loginRoomId;
    final BaScreenMsg baScreenMsg;
    protected List<ZegoStreamInfo> streamInfos;
    List<IntroductionAudienceEntity.UsersBean> introAudiences;

    /**
     * Logs the end-join command, then ends the local join state.
     */
    private void logEndJoinLive(String userId, String userName, String roomId) {
        LogUtil.logError("handleEndJoinLiveCommand fromUserId " + userId + " fromUserName " + userName + " roomId " + roomId);
        finishJoinLive();
    }

    @Override
    public void onRewardSelected(RewardBean bean, String num, String type) {
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        // A reward of type "-1" does nothing here.
        if (!bean.getType().equals("-1")) {
            // A non-empty num replaces the cached balance. An empty num keeps the last known
            // balance, and with no balance at all the selection is dropped silently.
            if (!TextUtils.isEmpty(num)) {
                balance = num;
            }
            if (TextUtils.isEmpty(balance)) {
                return;
            }
            // Type "3" opens the red packet dialog without any balance check.
            if ("3".equals(bean.getType())) {
                showRedBaoDialog(1, (RoomUserBean.DataBean) null);
            } else {
                Log.d(TAG, "isRealName: " + chorusUrl2);
                // Balance and price are parsed as doubles, so non-numeric text throws
                // NumberFormatException. A result of exactly 0, such as balance "10" against price
                // "10", still counts as enough and sends the gift.
                double result = ColorUtil.subtract(Double.parseDouble(balance), Double.parseDouble(bean.getPrice()));
                if (result >= 0) {
                    sendRewardGift(bean);
                } else {
                    if (giftWindow != null) {
                        giftWindow.dismiss();
                    }
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                }
            }
        }
    }

    /**
     * Returns at most two URLs: the first HLS URL, then the first RTMP URL. A missing or empty
     * list is skipped, and a null map gives an empty list. Both entries must be String[], or the
     * cast throws.
     */
    protected List<String> getPlayUrls(HashMap<String, Object> extUrls) {
        List<String> resultArray = new ArrayList<>();
        if (extUrls != null) {
            String[] hlsUrls_ = (String[]) extUrls.get("hlsList");
            if (hlsUrls_ != null && hlsUrls_.length > 0) {
                resultArray.add(hlsUrls_[0]);
            }

            String[] rtmpUrls_ = (String[]) extUrls.get("rtmpList");
            if (rtmpUrls_ != null && rtmpUrls_.length > 0) {
                resultArray.add(rtmpUrls_[0]);
            }
        }
        return resultArray;
    }


    /**
     * Only the local user's own entry opens the wait-mic dialog. Other users' entries are added
     * only when paiMaiDialog already exists, and are dropped otherwise.
     */
    @Override
    public void onPaiMaiListEnded(PaiMaiListBean paiMaiItemBean) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        runOnUiThread(() -> {
            if (paiMaiItemBean != null) {
                //显示排麦弹窗
                if (UserSession.getUserId().equals(paiMaiItemBean.getUserId())) {
                    showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_WaitMai, paiMaiItemBean);
                } else {
                    if (paiMaiDialog != null) {
                        paiMaiDialog.addMai(paiMaiItemBean);
                    }
                }
            }
        });
    }

    /**
     * Replaces the whole introAudiences list. The adapter gets the new list only after the SVGA
     * has played once.
     */
    public void showIntroAudiences(IntroductionAudienceEntity introductionAudienceEntity) {
        isExtracting = false;
        introAudiences.clear();
        introAudiences.addAll(introductionAudienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            otherAudienceAdapter.setAudiences(introAudiences);
            mRlAudienceList.setAdapter(otherAudienceAdapter);

        }, new ViewAnimUtils.Action[0]);

    }

    public void showLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        // Cancels any pending luckRunnable before the panel is reset, so an earlier draw cannot
        // fire into this one.
        luckHandler.removeCallbacks(luckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        isExtracting = false;
        chorusName = "";
        chorusStatus = "";
        luckUserAvatar = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        setLuckyPanelVisible(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        // If the drawn user is not in LivingMemberStore, the presenter is asked with that id, and
        // the name and avatar stay empty for the reveal below.
        if (!LivingMemberStore.hasLivingMember(luckAudienceEntity.getUser_id())) {
            presenter.leaveRoom(TAG, luckAudienceEntity.getUser_id());
        } else {
            livingMemberInfo = LivingMemberStore.getLivingMember(luckAudienceEntity.getUser_id());
            chorusStatus = livingMemberInfo.getUser_name();
            luckUserId = livingMemberInfo.getUser_id();
            luckUserAvatar = livingMemberInfo.getAvatar();
        }
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            mTvWaitAudience.setVisibility(View.GONE);
            setLuckyPanelVisible(true);
            tvExtractName.setText(chorusStatus);
            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            // The local user is matched by user name, not id. The runnable is scheduled only for
            // that match.
            if (UserSession.getUserName().equals(chorusStatus)) {
                luckHandler.postDelayed(luckRunnable, 200);
            }

        }, new ViewAnimUtils.Action[0]);

    }

    @Override
    public void showMessage(String str) {
        showToastOnUiThread(str);
    }

    @Override
    public void showLive(LiveEntity liveBean) {
        setLoadingVisible(false);
        bindLiveInfo(liveBean);
    }

    /**
     * Null data or a null list is ignored. Each member is stored, added to the icon row and
     * announced as a barrage and a chat line. After the loop, chorusStatus, luckUserAvatar and
     * luckUserId hold the last member's values.
     */
    @Override
    public void showMember(MemberMessageBean memberMessageBean) {
        Log.d(TAG, "getMemberMessage()");
        if (memberMessageBean == null || memberMessageBean.getData() == null) {
            return;
        }
        for (MemberMessageBean.DataBean bean : memberMessageBean.getData()) {
            LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar()));
            RoomUserBean.DataBean memberBean = new RoomUserBean.DataBean(String.valueOf(bean.getUser_id()), bean.getAvatar(), bean.getUser_name());
            userIconAdapter.addUser(memberBean);
            chorusStatus = bean.getUser_name();
            luckUserAvatar = bean.getAvatar();
            luckUserId = String.valueOf(bean.getUser_id());
            if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            }
            Log.d(TAG, "getChatRoomMember: 头像:" + bean.getAvatar() + ",id:" + bean.getUser_id());
            SendMsgEntity sendMsgEntity = new SendMsgEntity(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar(), getString(R.string.inroom), "");
            showBarrage(sendMsgEntity);
            addMessage(sendMsgEntity, "");
        }
        // The watch count is the adapter's size after these additions.
        updateWatchCount(userIconAdapter.getUsers().size());
        userIconAdapter.notifyDataSetChanged();
        if (audienceWindow != null) {
            audienceWindow.refreshList();
        }
    }

    /**
     * Resets the luck panel to its waiting state and starts colorRunnable after 200 ms.
     */
    public void showOpenRoomLuck(OpenRoomLuckEntity entity) {
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        setLuckyPanelVisible(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = entity.getActivity_id();
        isExtracting = false;
        colorHandler.postDelayed(colorRunnable, 200);
        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean data, View v) {
        // A null anchor view, or the local user's own profile, shows nothing.
        if (v == null || data.getId().equals(UserSession.getUserId()))
            return;
        boolean isHost = data.getId().equals(hostId);
        // The popup is built only once. isHost and the other constructor arguments come from the
        // first call, and later calls change only the user data, through showLalaOnline.
        if (moreMenuPopup == null)
            moreMenuPopup = new CustomPopupWindow(v, getSupportFragmentManager(),
                    this,
                    data, false, isHost, liveId, roomId, false, lastStatus);
        // The action listener is replaced on every call, so it always targets the latest user.
        moreMenuPopup.setOnUserActionListener(new WatchUserActionListener(this, data));
        showLalaOnline(data);
    }

    /**
     * A missing "time" attribute throws HyphenateException, and then nothing is queued or shown.
     * The body is cast to EMImageMessageBody, so the message must carry an image.
     */
    public void showBaScreenMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            hasBaScreen = false;
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            String content = ext.containsKey("content") ? (String) ext.get("content") : "";
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // Every message fills the same baScreenMsg instance, so all entries in baScreenMsgs
            // point to one object that holds the latest message.
            baScreenMsg.setFromAvatar(message.getStringAttribute("avatar"));
            baScreenMsg.setFromName(message.getStringAttribute("username"));
            baScreenMsg.setTitle(content);
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsgs.add(baScreenMsg);
            showBaPin(baScreenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResult(String result, String buyBean) {
        // String.hashCode of a one-character string is its char code, so 49 matches "1" and 50
        // matches "2"; the equals checks confirm the match. result must not be null.
        int i = -1;
        switch (result.hashCode()) {
            case 49:
                if (result.equals("1")) {
                    i = 0;
                    break;
                }
                break;
            case 50:
                if (result.equals("2")) {
                    i = 1;
                    break;
                }
                break;
        }
        // "1" sets attentionState to "1" and "2" sets it to "0". Any other value leaves
        // attentionState as it was, but it is still applied below and sent in the event.
        switch (i) {
            case 0:
                attentionState = "1";
                break;
            case 1:
                attentionState = "0";
                break;
        }
        updateAttentionState(attentionState);
        LiveAnchorMessage message = new LiveAnchorMessage();
        message.setCode(100);
        message.setIsLikes(attentionState);
        EventBus.getDefault().b(message);
    }

    /**
     * Needs moreMenuPopup to be non-null. While the popup is showing, this call does nothing, not
     * even a data update.
     */
    public void showLalaOnline(UserDetailBean.DataBean data) {
        if (moreMenuPopup.isPopupShowing()) {
        } else {
            moreMenuPopup.setUserData(data);
            moreMenuPopup.showPopup();
        }
    }

    /**
     * The mic user is removed for every kick. The screen closes only when the kicked user is the
     * local user.
     */
    @Override
    public void onKick(KickEntity kickEntity) {
        removeMicUser(kickEntity.getUserId());
        if (kickEntity.getAuser_id().equals(UserSession.getUserId())) {
            ToastUtil.showLongToast(this, getString(R.string.yibeitichu));
            LogUtils.a("finish  watch live initZegoLivePushListener 444444");
            finish();
        }
    }

    @Override
    public void onStartLive(StartLiveEntity publish_state) {
        // isClosing is set before the check, even when the room was already entered.
        isClosing = true;
        if (!isLiveStarted) {
            enterRoom();
        }

    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // These two server messages are not shown to the user.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    /**
     * Type "0" shows a static image template and stops the video. Type "1" plays the video at
     * getUri over its cover image. Any other type hides both and loads an SVGA background from
     * getUri.
     */
    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        onPrepare();
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, seeTemplateEntity.getUri());
            TitleDialog.stopVideo(videoView);
            TitleDialog.hideVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            playBillId = seeTemplateEntity.getUri();
            coverUrl = seeTemplateEntity.getCover();
            ImageLoader.loadUrl(ivTemplate, this, coverUrl);
            ImageLoader.loadUrl(ivTemplateBg, this, coverUrl);
            videoView.setVisibility(View.VISIBLE);
            videoView.setAlpha(0.5f);
            TitleDialog.initVideo(videoView, false);
            TitleDialog.setAspectRatio(1);
            TitleDialog.prepareVideo(videoView);
            TitleDialog.setCoverView(ivTemplate);
            TitleDialog.setVideoPath(videoView, playBillId);
            TitleDialog.startVideo(videoView);
            TitleDialog.showVideo(videoView);
        } else {
            TitleDialog.stopVideo(videoView);
            TitleDialog.hideVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            bgUrl = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, bgUrl);
        }
    }

    /**
     * data must be an Integer position into bitmapList. A null list gives a null bitmap.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmapList == null) {
                return null;
            } else {

                int position = (int) data;
                return bitmapList.get(position);
            }
        }
    }


    private void setStreamStarted(String streamId, HashMap<String, Object> extUrls) {
        isConnected = true;
    }

    private void showGift(EmGiftEntity giftEntity) {
        // The gift is dropped if the queue, the head icon view or the entity is missing.
        if (giftQueue == null || headicon == null || giftEntity == null) {
            return;
        }
        prepareGiftView();
        // Gifts from other users are also added to the chat as a message. The user's own gifts are
        // not.
        if (!giftEntity.getUser_id().equals(UserSession.getUserId())) {
            sendGiftMessage("", giftEntity);
        }
        String imgSmall;
        // Show type "0" uses the full gift image and skips the animation queue. Any other type is
        // queued, and the animation is started for the head of the queue, which may be an earlier
        // gift.
        if ("0".equals(giftEntity.getShow_type())) {
            imgSmall = giftEntity.getGift_img();
        } else if ("1".equals(giftEntity.getShow_type())) {
            giftQueue.add(giftEntity);
            imgSmall = giftEntity.getGift_small();
            showGiftAnimation(giftQueue.get(0), false);
        } else {
            giftQueue.add(giftEntity);
            imgSmall = giftEntity.getGift_small();
            showGiftAnimation(giftQueue.get(0), false);
        }
        i_2 myGiftInfo = new i_2();
        int freeGiftCount = 0;
        // gift_num must be numeric, or parseInt throws NumberFormatException.
        int giftNum = Integer.parseInt(giftEntity.getGift_num());
        myGiftInfo.a(giftEntity.getGift_id());
        myGiftInfo.b(getString(R.string.zengsong) + giftEntity.getGift_name());
        myGiftInfo.a(freeGiftCount);
        myGiftInfo.c(imgSmall);
        myGiftInfo.d(giftEntity.getUser_id());
        myGiftInfo.e(giftEntity.getUsername());//昵称
        myGiftInfo.f(giftEntity.getAvatar());//头像
        myGiftInfo.a(System.currentTimeMillis());
        myGiftInfo.a(true);
        myGiftInfo.c(giftNum);
        myGiftInfo.b(giftNum);
        // giftView is only touched on the main thread.
        runOnUiThread(() -> {
            giftView.a(myGiftInfo, true);
            giftView.a((position, info, extra) -> {

            });
        });
    }

    /**
     * All streams are recorded in streamInfos before any of them starts playing.
     */
    private void addStreams(ZegoStreamInfo[] newStreamList) {
        if (newStreamList != null && newStreamList.length > 0) {
            for (ZegoStreamInfo info : newStreamList) {
                streamInfos.add(info);
            }
            for (ZegoStreamInfo newStream : newStreamList) {
                addStream(newStream.streamID, newStream);
            }
        }
        // Reads newStreamList.length outside the null check, so newStreamList must not be null.
        LogUtil.logError("MY_SELF: onLoginRoom success(" + loginRoomId + "), streamCounts:" + newStreamList.length);
    }

    private void addStream(String streamId, ZegoStreamInfo info) {
        playLiveStream(streamId, info.userID, info.userName);
    }

    /**
     * An empty tooltip string sends no mic info request.
     */
    private void showTooltip(String currentTooltipString, View view) {
        if (!TextUtils.isEmpty(currentTooltipString)) {
            presenter.requestMicInfo(TAG, liveId, currentTooltipString, view);
        }
    }
}
