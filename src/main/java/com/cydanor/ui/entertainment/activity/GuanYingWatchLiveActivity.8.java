package com.cydanor.ui.entertainment.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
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
import com.blankj.utilcode.util.k_2;
import com.hyphenate.chat.EMClient;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.lanbenex.giftlibrary.widget.i_2;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Viewer screen for a live room. It shows red packet rain, gift animations, the rank list, the
 * lucky draw panel and mic link state. Several boolean flags here are one-way guards that the
 * methods shown only set.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {


    String roomId;

    LivePushHandler messageHandler;

    private Handler colorHandler;
    private Handler luckHandler;
    private Runnable hideLuckRunnable;
    private Runnable colorRunnable;
    private int categoryId;

    String anchorId;


    private CustomPopupWindow popupWindow;

    private OtherAudienceAdapter otherAudienceAdapter;

    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    private LiveRoomPresenter videoHelper;


    String anchorId3;

    ChaiHongbaoDialog chaiHongbaoDialog;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;



    EntertainmentPresenter chatSender;
    ChatRoomPresenter chatListener;

    /**
     * 是否在上麦中
     */
    protected boolean isInMicLink;

    @BindView(R.id.layout_room_user_nun)
    LinearLayout mRoomNumAllView;


    ZegoLiveRoom zegoLiveRoom;




    LiveEntity.ExtrasBean liveExtras;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    private final ZegoStreamMixer streamMixer;
    boolean isChorusActive;

    RecordService recordService;

    InviteEntity currentInvite;


    ExitLiveDialog exitLiveDialog;


    private float dragOffset;



    private LiveMessageAdapter liveMessageAdapter;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;


    boolean hasPendingAction;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;


    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;


    private RoomPartyAdapter roomPartyAdapter;
    private GiftControl giftAnimator;


    private boolean luckRunning;

    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;


    private boolean isGiftShowing;
    String roomTitle;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    String anchorName2;



    List<EmGiftEntity> giftQueue;
    List<IntroductionAudienceEntity.UsersBean> audienceIntroList;

    ReceiveChorusRequestDialog chorusRequestDialog;
    private AttentionReceiver attentionReceiver;
    ExplosionField explosionField;

    List<PlayStreamInfo> aiEffects;
    String anchorCode;
    String micStatus;
    boolean isBaPinShowing;
    InviteEntity inviteEntity3;
    boolean isRedPacketLocked;
    String joinToken;
    e.a.a.b_2 taskHandle;
    private final int defaultMode;

    private void exitRoom() {

        if (exitLiveDialog == null) {
            exitLiveDialog = new ExitLiveDialog(this, "1");
        }
        // A second tap while the dialog is up does nothing. The 270dp width is applied each time
        // it is shown.
        if (!exitLiveDialog.isShowing()) {
            exitLiveDialog.show();
            exitLiveDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams attributes1 = exitLiveDialog.getWindow().getAttributes();
            attributes1.width = DensityUtils.dp2px(this, 270.0F);
            attributes1.height = WindowManager.LayoutParams.WRAP_CONTENT;
            exitLiveDialog.getWindow().setAttributes(attributes1);
            // With no live room the dialog still shows but gets no confirm listener.
            if (zegoLiveRoom == null) return;
            exitLiveDialog.setListener(() -> {
                // Checked again at tap time because the room may have been released after the
                // dialog opened.
                if (zegoLiveRoom == null) return;
                // When on the mic, camera, audio effect and sound monitor settings are restored
                // before leaving. The speaker is re-enabled in both branches.
                if (isInMicLink) {
                    clearViews();
                    //切换为前置摄像头
                    zegoLiveRoom.setFrontCam(true);
                    ZegoAudioProcessing.enableVirtualStereo(false, 0);
                    //摄像头持续对焦
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    //摄像头持续曝光
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    //设置扬声器是否开启
                    zegoLiveRoom.enableSpeaker(true);
                    ZegoSoundLevelMonitor.getInstance().stop();
                    LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                    closePage();
                } else {
                    zegoLiveRoom.enableSpeaker(true);
                    clearViews();
                    LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                    closePage();
                }
            });


        }
    }


    /**
     * One dialog instance is reused. Its music is rebound on every request.
     */
    public void showChorusRequestDialog(ChorusMusicEntity event) {
        if (chorusRequestDialog == null) {
            chorusRequestDialog = new ReceiveChorusRequestDialog();
        }
        chorusRequestDialog.setMusic(event);
        chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusRequestDialog.setDismissListener(new GuanYingChorusDialogCallback(this));

    }



    private void toggleLuckyUser(boolean status) {
        // isGiftShowing makes this idempotent. Showing twice or hiding twice does nothing, so the
        // slide animation never stacks.
        if (status && !isGiftShowing) {
            if (isSelfUser()) {
                // The wait-for-link hint and the clickable panel are only for the user the check
                // refers to.
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            // Slides in to 100dp past dragOffset over 500 ms. Hiding returns it to dragOffset over
            // 300 ms.
            mLayoutLuckyUser.animate().setDuration(500).translationX(dragOffset + DensityUtil.dp2px(100.0F)).start();
            isGiftShowing = true;
        } else if (isGiftShowing) {
            mLayoutLuckyUser.animate().setDuration(300).translationX(dragOffset).start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            isGiftShowing = false;
        }
    }




    @Override
    public void onRefresh() {
        // Resets the luck panel on the UI thread. Pending color and hide runnables are removed so
        // they cannot undo this reset later.
        runOnUiThread(() -> {
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            toggleLuckyUser(false);
            mRlShowInduction.setVisibility(View.GONE);
            audienceIntroList.clear();
            luckRunning = true;
            mTagCloudView.setVisibility(View.VISIBLE);
            colorHandler.removeCallbacks(colorRunnable);
            luckHandler.removeCallbacks(hideLuckRunnable);
            tvLuckStart.setTextColor(Color.BLACK);
        });
    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(this::updateMsgRedDot);
    }


    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            // The null check runs inside the UI runnable, so a null invite is dropped silently.
            if (inviteEntity == null) return;
            onMicDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());

        });
    }

    public boolean isLiveTypeOne() {
        return "1".equals(roomId);
    }

    public boolean isModeThree() {
        return categoryId == 3;
    }

    public boolean isModeTwentyOne() {
        return categoryId == 21;
    }

    @Override
    public void onTipShown(String subject) {
        runOnUiThread(new GuanYingSubjectUpdater(this, subject));
    }

    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        try {
            // A packet that arrives during a running rain is dropped whole, without a chat echo or
            // animation.
            if (hasPendingAction) {
                return;
            }
            // Only packets from other users are echoed into the chat list. The sender already sees
            // their own.
            if (!redBaoEntity.getUser_id().equals(UserSession.getUserId())) {
                SendMsgEntity message = new SendMsgEntity(redBaoEntity.getUser_id(), redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(), "2");
                message.setMsgType(redBaoEntity.getMsg_type());
                message.setUserType(0);
                handleMessage(message, "");
            }
            // An open dialog from a previous packet is closed so it cannot be opened against the
            // old packet.
            if (chaiHongbaoDialog != null && chaiHongbaoDialog.isShowing()) {
                chaiHongbaoDialog.dismiss();
            }
            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);
            playRedPacketAnimation();
            showRedPacket(redBaoEntity);
        } catch (Exception ignored) {
        }
    }

    private void sendReward(RewardBean rewardBean, String fc) {
        if (rewardBean == null) {
            return;
        }
        if (mRoomNumAllView == null) {
            return;
        }
        String userName = null;
        if (!TextUtils.isEmpty(fc)) {
            if (fc.contains(",")) {
                // Example: "12,Tom" gives member id "12" and name "Tom". For "12," Java's split
                // drops the trailing empty part, giving length 1, so fc stays "12," and userName
                // stays null.
                String[] split = fc.split(",");
                if (split != null && split.length > 1) {
                    fc = split[0];
                    userName = split[1];
                }
            }
        }
        String memberId = fc;
        // In category 21, with an active invite, the user picks the recipient (anchor or invited
        // user) in a dialog instead of sending straight away.
        if (isModeTwentyOne() && currentInvite != null) {
            DialogUtil.showSelAnchorDialog(this, "", anchorName2, currentInvite.getUsername(), "", new GiftSendCallback(this, rewardBean, userName, memberId)).show();
        } else {
            String fcname = anchorName2;
            // Falls back to the anchor's name when fc carried no name.
            if (!TextUtils.isEmpty(userName)) {
                fcname = userName;
            }
            String msg = "赠送了" + rewardBean.getTitle() + "给" + fcname;
            // A missing liveExtras sends type "1".
            sendChatMessage(rewardBean.getGiftId(), "1", roomId, liveExtras == null ? "1" : liveExtras.getType(), msg, anchorId, "", memberId);
        }

    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object position) {
            if (bitmaps == null) {
                return null;
            }
            // position must be an Integer index into bitmaps. Any other type fails the cast.
            return bitmaps.get((Integer) position);
        }


    }

    private void showRedPacket(RedBaoEntity baoEntity) {
        redPacketsView.startRain();
        // While this is set, onRedPacketReceived ignores new packets. This method never clears it.
        hasPendingAction = true;
        messageHandler.removeMessages(2000);
        // Calling removeMessages first leaves only one pending 2000 message, so a new rain
        // restarts the 6000 ms countdown instead of queuing a second one.
        messageHandler.sendEmptyMessageDelayed(2000, 6000);
        redPacketsView.setOnRedPacketClickListener(redPacket -> {
            if (redPacket.isRealRed) {

                // The dialog is built and sized to 300dp once, then rebound to each new packet.
                if (chaiHongbaoDialog == null) {
                    chaiHongbaoDialog = new ChaiHongbaoDialog(this, baoEntity);
                    WindowManager.LayoutParams attributes1 = chaiHongbaoDialog.getWindow().getAttributes();
                    attributes1.width = DensityUtils.dp2px(this, 300.0F);
                    attributes1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    chaiHongbaoDialog.getWindow().setAttributes(attributes1);
                } else {
                    chaiHongbaoDialog.bindRedBao(baoEntity);
                }
                // The open callback is replaced on every real packet tap, even when the lock below
                // stops the dialog from showing.
                chaiHongbaoDialog.openRedBao(s -> {
                    LiveReceiveRedParam param = new LiveReceiveRedParam();
                    param.setEasemob_msg_type("receive_red");
                    param.setExt(new LiveReceiveRedParam.ExtBean(roomId, s, UserSession.getUserId()));
                    param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), anchorId));

                    ApiClient.getTestApi().receiveRed(param).enqueue(new RedPacketReceiveCallback(this));
                });
                if (isRedPacketLocked) {
                    return;
                }
                if (!chaiHongbaoDialog.isShown()) {
                    chaiHongbaoDialog.show();
                }


            }


        });

    }


    public void refreshRankList(List<RankData> rankdata) {
        LogUtils.a("RankData  refreshRankList : " + rankdata);
        if (rankdata != null && !rankdata.isEmpty()) {
            if (mRank1NameTextView == null) return;
            mRank1NameTextView.post(() -> {
                // Checked again because the view may be gone by the time the posted runnable runs.
                if (rankdata == null || rankdata.isEmpty() || mRank1NameTextView == null) return;
                int length = rankdata.size();
                for (int i = 0; i < length; i++) {
                    RankData rankData = rankdata.get(i);
                    if (rankData == null) continue;
                    String avatar = rankData.getAvatar();
                    String rank = rankData.getRank();
                    // Only ranks "1" to "3" fill the podium. Other entries are skipped.
                    if ("1".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            // Avatars without "http" are treated as server-relative and prefixed
                            // with the API base URL.
                            ImageLoader.loadUrlWithOptions(mRank1ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank1NameTextView.setText(rankData.getUsername());
                    } else if ("2".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank2ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank2NameTextView.setText(rankData.getUsername());
                    } else if ("3".equals(rank)) {
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank3ImageView, this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank3NameTextView.setText(rankData.getUsername());
                    }
                }
            });

        }

    }


    @Override
    public void onInviteRejected(InviteEntity inviteEntity) {
        Log.d(TAG, "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            if (inviteEntity == null) return;
            // A second link request while already on the mic is refused with a toast.
            if (isInMicLink) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            String userId = inviteEntity.getUser_id();
            // Acts only when the invite names the current user.
            if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                // 用户同意连麦
                isChorusActive = true;
                this.inviteEntity3 = inviteEntity;
                mStartChours.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                micStatus = "2";
                doPublish(false, inviteEntity);
            }
        });

    }

    public void onMicDisconnected(String userId, String nickname) {
        ToastUtil.showToastAlways(this, "对方已断开了连麦");
        // Leaves the mic, reloads the mute list and clears the chat room subject to an empty
        // string.
        chatListener.downMic(UserSession.getUserId(), UserSession.getToken(), anchorId3, new RoomEventCallbackA(this));
        chatListener.queryMuteList(UserSession.getUserId(), UserSession.getToken(), new RoomEventCallbackB(this));
        EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(anchorId, "", new RoomEventCallbackC(this));
        // Clearing this stops sendReward from offering a recipient choice.
        currentInvite = null;
    }

    private void onLiveStarted(String userId, HashMap<String, Object> extendedValues) {
        // Read by exitRoom and onInviteRejected to decide cleanup and refusal.
        isInMicLink = true;
    }


    /**
     * 分发接收到的礼物
     *
     * @param giftInfo 礼物信息
     */
    private void receiveGift2(EmGiftEntity giftInfo) {
        Log.d(TAG, "receiveGift()");
        initZanView();
        if (!giftInfo.getUser_id().equals(UserSession.getUserId())) {
            sendGiftMessage("", giftInfo);
        }
        String img = "";
        // Type "0" shows the full image and is not queued. Every other type is queued and uses the
        // small image.
        if (giftInfo.getShow_type().equals("0")) {
            img = giftInfo.getGift_img();

        } else if (giftInfo.getShow_type().equals("1")) {
            giftQueue.add(giftInfo);
            img = giftInfo.getGift_small();
            // Always shows the head of the queue, not the gift just added.
            showLuckAudience(giftQueue.get(0), false);

        } else {
            giftQueue.add(giftInfo);
            img = giftInfo.getGift_small();
            showLuckAudience(giftQueue.get(0), false);
        }


        i_2 info = new i_2();
        // Example: "5" gives 5, used for both values below. A non-numeric count throws here,
        // before any animation is queued.
        int priority = Integer.parseInt(giftInfo.getGift_num());


        info.a(giftInfo.getGift_id());
        info.b(getString(R.string.zengsong) + giftInfo.getGift_name());
        info.a(0);
        info.c(img);
        info.d(giftInfo.getUser_id());
        info.e(giftInfo.getUsername());
        info.f(giftInfo.getAvatar());
        info.a(Long.valueOf(System.currentTimeMillis()));
        info.a(true);
        info.c(priority);
        info.b(priority);


        // The animator is only driven from the UI thread.
        runOnUiThread(() -> {
            giftAnimator.a(info, true);
            giftAnimator.a((position, giftInfo1, comboId) -> {
            });
        });
    }

    @Override
    public void onDismiss() {
        runOnUiThread(() -> {
            if (chatSender != null) {
                // Room info is requested before the page closes.
                chatSender.requestRoomInfo(TAG, roomId);
            }
            k_2.b("主播已下播啦~");
            isChorusActive = false;
            closePage();
        });
    }

    // 显示霸屏
    private void showBaPinScreen(BaScreenMsg entity) {
        // Once shown, later screens are ignored. This method never resets the flag.
        if (isBaPinShowing) {
            return;
        }
        Log.d(TAG, "showBapin()");
        isBaPinShowing = true;
        initZanView();
        videoHelper.prepareVideoView(videoView);
        videoHelper.updateVideoView(videoView);
        showBaPin(entity);
    }

    @Override
    public void onRankListUpdate(List<RankData> data) {
        refreshRankList(data);
    }


    private void sendMicRequest(String text, View message) {
        // Empty text sends no request.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        chatSender.requestMicInfo(TAG, roomId, text, message);

    }

}
