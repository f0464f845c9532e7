package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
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
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.RedPacketView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView,
        EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {


    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;


    UserDetailBean userDetail;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    private LiveMessageAdapter messageAdapter;
    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.video_view)
    VideoView mTreeView;

    private boolean initialized = false;
    private TvLianMaiDialog tvLianMaiDialog;
    private TvLianRefuseDialog refuseDialog;
    String hostUserId;
    InviteEntity inviteEntity;
    private String lastMessage;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;

    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;

    @BindView(R.id.iv_star)
    GifImageView ivStar;//动效

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;

    @BindView(R.id.close_anim)
    ImageView closeAnim;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;


    UserIconPcAdapter userIconAdapter;
    private LiveRoomPresenter roomPresenter;


    private FrameAnimator statusBarConfig2;
    private ArrayList<Bitmap> bitmaps;

    boolean extractEnabled;
    String roomId, audienceName;
    private boolean isMuted;

    private String backgroundUrl;
    private final int maxMessages;
    private int retryCount2 = 1;
    private LiveMusicWindow categoryWindow;

    /**
     * 连麦相关
     **/
    ZegoLiveRoom zegoLiveRoom;

    private String accountId;
    String roomId2;

    String anchorName;
    final String hostStreamTag;
    PaiMaiDialog paiMaiDialog;
    private RewardGiftWindow liveWindow;
    ChatRoomPresenter chatListener;
    LianMaiState lianMaiState;
    long songDuration;
    String currentUserName;
    String chorusKey;
    String inviteUserId;
    private GiftControl giftView;
    InviteEntity inviteEntity2;
    AudienceListWindow watchCounter;
    private boolean isMicOn;
    private InviteController helper;
    private boolean isDisconnected;
    String chorusUserId;

    String chatMessage;
    private int balanceRetryCount;
    private String mainStreamId;
    private Boolean isOwnerLive;
    LivePushHandler bgmPlayer;
    private boolean isPlayingVideo;

    String balance;
    ChaiHongbaoDialog chaiHongbaoDialog;

    String currentSong;
    private boolean isHostOnline;
    private boolean isInteractive;
    private boolean templateShowing;

    private boolean isTimerRunning;

    protected boolean isCallActive;
    protected boolean isPublishing;

    public List<ImageView> seatInnerImages;
    private i_2 musicPlayer;
    boolean isRedShowing;
    boolean autoLian;
    String applyUserId;
    String extractStatus;

    String coverUrl;
    String extractStreamId;
    List<IntroductionAudienceEntity.UsersBean> audienceList;

    public List<FrameAnimator> musicCakeViews;
    EntertainmentPresenter liveLogHelper;

    List<EmGiftEntity> giftQueue;


    /**
     * Returns null until bitmaps is loaded. The position must be an Integer index inside the list.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object position) {
            if (bitmaps == null) return null;
            return bitmaps.get(((Integer) position).intValue());
        }
    }

    /*** 开始连麦  ***/
    final void startLianMai(String extractBgUrl) {
        // The state becomes SingleRoom before the publishing check, so it is set even when the
        // method returns early because a stream is already being published.
        lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
        if (isPublishing) {
            ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
            return;
        }

        showChorusButton();

        doPublish(false, inviteEntity2);
        if (autoLian) {
            sendLianMaiRequest(applyUserId, "2");
        }

        //抽取用户连麦
        if (extractEnabled && !coverUrl.equals("") && !extractStreamId.equals("")) {
            btnExtractLian.setText("连麦中");
            btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
            btnExtractLian.setClickable(false);


            // The extract status moves to "2" (connected) only when the extracted user matches the
            // host id or the host stream tag. A disconnect sets it to "3" and a refresh sets it to
            // "0".
            if (coverUrl.equals(hostUserId) || extractStreamId.equals(hostStreamTag)) {
                extractStatus = "2";
            }

        }

    }


    /***跳转排麦***/
    private void showPaiMaiDialog(PaiMaiListBean data) {
        // Arguments are set only when the dialog is created, so later values of roomId2 or
        // lastMessage do not reach it.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId2);
            bundle.putString("orderId", lastMessage);
            paiMaiDialog.setArguments(bundle);
        }
        paiMaiDialog.addApplyMai(data);
        // An already added dialog is dismissed before being shown again. Both listeners are set
        // again on every call.
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismissSafely();
        }

        paiMaiDialog.showSafely(getSupportFragmentManager());
        paiMaiDialog.setDismissListener(new LivePaiMaiListener(this));
        paiMaiDialog.setControlListener(new LivePcPaiMaiDialogCallback(this));

    }


    /*** 展示礼物队列 **/
    public void playNextGift() {
        // This only peeks at the head of giftQueue and does not remove it, so calling it again
        // before the entry is removed plays the same gift again.
        if (giftQueue.size() > 0) {
            playGiftAnimation(giftQueue.get(0), false);
        }
    }


    @Override
    public void onInvite() {
        llAnim.setVisibility(View.GONE);

        isHostOnline = false;

        // 清理定时器和状态
        clearHandlerMessages();
        isDisconnected = false;
        isTimerRunning = false;

        closeAnim.setVisibility(View.INVISIBLE);

        ivStar.setVisibility(View.GONE);

        // 重置角色状态
        for (int i = 0; i < musicCakeViews.size(); i++) {
            musicCakeViews.get(i).stop();
            seatInnerImages.get(i).setSelected(false);
        }

        // Music is cleared only when no video is playing.
        if (!isPlayingVideo) {
            clearMusic();
        }
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.GONE);
        rlCandle.setVisibility(View.INVISIBLE);

        statusBarConfig2.stop();
    }


    /**
     * This is true only at exactly 21. A count past 21 reads as false.
     */
    public boolean isBalanceRetryMax() {
        return balanceRetryCount == 21;
    }

    private void handleMixConfig(int errorCode, String mixedStreamId, HashMap<String, Object> response) {
        int seq = -1;
        if (response != null) {
            // When a response is present it must map mixConfigSeq to an Integer, because a missing
            // key cannot be unboxed to int. When there is no response, seq stays -1.
            seq = (int) response.get("mixConfigSeq");
        }

        if (errorCode == 0) {
            List<String> urls = extractStreamUrls(response);
            if (urls.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + errorCode + seq);
            } else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + urls.get(0) + seq);
            }

            // Extra info is published only when at least two URLs come back. Index 0 is sent as
            // Hls and index 1 as rtmp, so the order of the list matters.
            if (urls.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + urls.get(1) + seq);
                showMixUrls(urls);
                Map<String, String> extraInfo = new HashMap<>();
                // The map holds only strings, so the flag is sent as "true". Gson gives no fixed
                // key order for a HashMap.
                extraInfo.put("first", String.valueOf(true));
                extraInfo.put("mixStreamID", mixedStreamId);
                extraInfo.put("Hls", urls.get(0));
                extraInfo.put("rtmp", urls.get(1));
                String json = new Gson().toJson(extraInfo);
                zegoLiveRoom.updateStreamExtraInfo(json);
            }
        }
    }

    final void switchCamera(String streamId) {
        // isOwnerLive is a Boolean and is unboxed here, so it must be non-null before the first
        // call. After the toggle, the source type is 1 if the owner is live and 3 otherwise.
        isOwnerLive = !isOwnerLive;
        Log.d("LivePcActivity", "pushCamera: " + isOwnerLive);
        int streamSourceType =
                isOwnerLive
                        ? 1
                        : 3;

        // In a multi-room link, the streams of both the anchor and the current user are updated
        // and the single-room update is skipped. Any other state updates only the given stream.
        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            updateMultiRoomStream(
                    streamSourceType,
                    2,
                    "0",
                    anchorName);
            updateMultiRoomStream(
                    streamSourceType,
                    2,
                    "0",
                    currentUserName);
            return;
        }

        updateLianMaiStream(
                streamSourceType,
                1,
                streamId);
    }


    /**
     * Extras are packed under room_no, tvUserId and LIVE_TITLE. A Context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK for startActivity.
     */
    public static void start(Context context, String roomNo, String tvUserId, String liveTitle) {
        Intent intent = new Intent(context, LivePcActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        bundle.putString("tvUserId", tvUserId);
        bundle.putString("LIVE_TITLE", liveTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void showTemplate(BaScreenMsg emGiftEntity) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        // The view is made visible at alpha 0, so it takes its place in the layout but shows
        // nothing until its alpha is raised.
        ivTemplate.setAlpha(0);
        showTemplateImage(emGiftEntity, true);
        if (!TextUtils.isEmpty(emGiftEntity.getTitle())) {
            animateBaTitle(emGiftEntity.getTitle());
        }

    }


    @Override
    public void onCode2(int code) {
        // A non-zero code is reported before finishing. The activity finishes for every code,
        // including 0.
        if (code != 0) {
            onCode3(code);
        }
        finish();
    }

    private void bindRedPacketView(RedBaoEntity redBaoEntity) {
        try {
            redPacketsView.startRain();
            isMuted = true;
            // The pending 2000 message is removed before a new one is posted, so only one is
            // queued. Each new red packet restarts the 6-second window.
            bgmPlayer.removeMessages(2000);
            bgmPlayer.sendEmptyMessageDelayed(2000, 6000L);
            redPacketsView.setOnRedPacketClickListener(redPacket -> {
                // Clicks on packets that are not real are ignored.
                if (redPacket.isRealRed) {
                    if (chaiHongbaoDialog == null) {
                        chaiHongbaoDialog = new ChaiHongbaoDialog(LivePcActivity.this, redBaoEntity);
                        WindowManager.LayoutParams attributes = chaiHongbaoDialog.getWindow().getAttributes();
                        // The width is 300dp in pixels, for example 900px at density 3.0. The
                        // height wraps the content. This is set only when the dialog is first
                        // built.
                        attributes.width = DensityUtils.dpToPx(LivePcActivity.this, 300F);
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        chaiHongbaoDialog.getWindow().setAttributes(attributes);
                    } else {
                        // A reused dialog is rebound to the latest packet instead of being
                        // rebuilt.
                        chaiHongbaoDialog.bindRedBao(redBaoEntity);
                    }

                    chaiHongbaoDialog.openRedBao(id -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        // The ext part uses roomId2 and the msg data uses roomId. These are two
                        // separate room ids.
                        param.setExt(new LiveReceiveRedParam.ExtBean(
                                roomId2,
                                id,
                                UserSession.getUserId()
                        ));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomId));

                        ApiClient.getTestApi().receiveRedPacket(param).enqueue(new LivePcRedPacketCallback(this));
                    });

                    // While isRedShowing is true the dialog is not shown, but the open listener
                    // above has still been replaced.
                    if (isRedShowing) return;
                    if (!chaiHongbaoDialog.isShown()) {
                        chaiHongbaoDialog.show();
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onInviteTimeout(InviteEntity inviteEntity) {
        Log.d("LivePcActivity", "onCloseMicMsgReceived: " + inviteEntity);
        // Invite callbacks change views, so the work is posted to the UI thread.
        runOnUiThread(() -> {
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
            ToastUtil.showToastAlways(this, "对方已断开连麦");

            mainStreamId = null;
            hideLianViews();

            //弹窗如果在
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean poll = iterator.next();
                    if (poll.getUserId().equals(inviteEntity.getUser_id())) {
                        paiMaiDialog.notifyMaiEnded(poll);
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer3();
                        break;
                    }
                }
            }


            // With auto link enabled, the applicant is sent status "3". Starting the link sends
            // "2".
            if (autoLian) {
                sendLianMaiRequest(applyUserId, "3");
            }

            //判断抽取的用户是否是当前断开的用户
            if (extractEnabled && !extractStreamId.equals("") && !coverUrl.equals("") &&
                    (coverUrl.equals(inviteEntity.getUser_id()) || extractStreamId.equals(inviteEntity.getUsername()))) {
                extractStatus = "3";
                btnExtractLian.setText("已参与");
                btnExtractLian.setTextColor(Color.parseColor("#FFFFFF"));
                btnExtractLian.setClickable(false);

                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
                mTvExtractAudience.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> data) {
        if (categoryWindow != null) categoryWindow.setCategories(data);
    }


    public void showTvLianMaiDialog(InviteEntity inviteEntity) {
        if (tvLianMaiDialog == null)
            tvLianMaiDialog = new TvLianMaiDialog();

        tvLianMaiDialog.setInvite(inviteEntity);
        tvLianMaiDialog.setListener(new LivePcInviteCallback(this));
        tvLianMaiDialog.setDismissListener(dialog -> {

        });

        // Dismissing before show keeps the same fragment instance from being added twice.
        if (tvLianMaiDialog.isAdded())
            tvLianMaiDialog.dismiss();

        tvLianMaiDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    public void showRefuseDialog(InviteEntity inviteEntity) {
        if (refuseDialog == null)
            refuseDialog = new TvLianRefuseDialog();
        refuseDialog.setInviteEntity(inviteEntity);
        if (refuseDialog.isAdded())
            refuseDialog.dismiss();

        // This dialog uses the same tag as the link dialog, so a lookup by that tag can return
        // either one.
        refuseDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");

    }

    public void setSeatsSelected(boolean isSelect) {
        for (int i = 0; i < musicCakeViews.size(); i++) {
            if (isSelect) {
                musicCakeViews.get(i).start();
                seatInnerImages.get(i).setSelected(true);
            } else {
                musicCakeViews.get(i).stop();
                seatInnerImages.get(i).setSelected(false);
            }
        }

    }

    /**
     * This is true only at exactly 3.
     */
    public boolean isBalanceIdle() {
        return balanceRetryCount == 3;
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> data) {
        // The list is reversed only on the first call, and in place, so the caller's list is
        // changed. retryCount2 goes from 1 to 2, and later calls leave the data as it is.
        if (retryCount2 == 1) {
            retryCount2++;
            Collections.reverse(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage rechargeMessage) {
        // Categories are requested again only for code 200.
        if (rechargeMessage.getCode() == 200) {
            liveLogHelper.requestCategory("LivePcActivity");
        }
    }

    private void addChatRoomMember(String eid) {
        Log.d("LivePcActivity", "getChatRoomMember: " + eid);
        // A user not in LivingMemberStore is sent to leaveRoom. A known user is added to the icon
        // list, and the watch count follows the adapter size.
        isInteractive = LivingMemberStore.hasLivingMember(eid);
        if (!isInteractive) {
            liveLogHelper.leaveRoom("LivePcActivity", eid);
        } else {
            LivingMemBerAbout livingMember = LivingMemberStore.getLivingMember(eid);
            RoomUserBean.DataBean user = new RoomUserBean.DataBean(livingMember.getUser_id(), livingMember.getAvatar(), livingMember.getUser_name());
            userIconAdapter.addUser(user);
            userIconAdapter.notifyDataSetChanged();

            updateWatchNum(userIconAdapter.getUsers().size());
            if (watchCounter != null) {
                watchCounter.refresh();
            }
            SendMsgEntity msgEntity = new SendMsgEntity(livingMember.getUser_id(), livingMember.getUser_name(), livingMember.getAvatar(),
                    getString(R.string.inroom), "");
            msgEntity.setUserType(0);

            addChatMessage2(msgEntity);
            addChatMessage(msgEntity);

        }
    }

    @Override
    public void onMaiUsers(String tag, boolean success, @Nullable List<MaiUserBean.DataBean> list) {
        if (success) {
            showMaiUsers(list);
        }
    }

    @Override
    public void onPrepare() {
        templateShowing = false;
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);
        hideTemplate();

        if (!TextUtils.isEmpty(backgroundUrl)) {
            // The background is cleared first, so this block runs once for each non-empty
            // background URL.
            backgroundUrl = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }

        if (!TextUtils.isEmpty(accountId)) {
            clearMusic();
        }

    }

    @Override
    public void onInviteExpired(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            showRefuseDialog(inviteEntity);
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
    }


    @Override
    public void onInviteRevoked(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            this.inviteEntity = inviteEntity;
            // Fields are mapped as follows: anchorName gets the user id, audienceName gets the
            // username, and inviteUserId gets the room number. For example, a user id of 123 gives
            // currentSong "s-123".
            anchorName = inviteEntity.getUser_id();
            audienceName = inviteEntity.getUsername();
            inviteUserId = inviteEntity.getRoomNo();
            currentSong = "s-" + inviteEntity.getUser_id();

            showChorusButton();

            // switchCamera reads this state to decide whether to update both streams.
            lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
            chatListener.sendInviteMessage(inviteEntity.getUsername(), inviteEntity.getUser_id(), currentUserName, new LivePcMessageListener5(this));
            chatListener.queryGiftRecord(inviteUserId, audienceName, anchorName, roomId, new LivePcMessageListener6(this));

            // The chat room subject is the audience name, the anchor name and the invite user id
            // joined by commas, for example "a,123,R8".
            EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId,
                    audienceName + "," + anchorName + "," + inviteUserId, new LivePcChatRoomCallback2(this));

            stopMusicAndHideLrc();

            // A fresh entity copies anchorName and audienceName so that startLianMai can publish
            // with it.
            inviteEntity2 = new InviteEntity();
            inviteEntity2.setUser_id(anchorName);
            inviteEntity2.setUsername(audienceName);
        });
    }


    @Override
    public void onRoomClosed() {

        runOnUiThread(() -> {
            // This plays a fixed welcome gift. The second argument is true, while playNextGift
            // passes false.
            EmGiftEntity entity = new EmGiftEntity();
            entity.setGift_small("https://cdn.giftstore.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.giftstore.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
            entity.setGift_num("1");
            playGiftAnimation(entity, true);

        });
    }


    //刷新页面
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.GONE);
            mRlSvga.setVisibility(View.GONE);
            toggleLuckyUser(false);
            tvLuckUserName.setText("");
            btnExtractLian.setText("");
            mTvLuckResult.setText("");
            toggleLuckyUser(false);
            // Status "0" resets the extract flow. audienceList must be non-null here because it is
            // cleared.
            extractStatus = "0";
            audienceList.clear();
        });
    }

    @Override
    public void onSystemMessage(String content) {
        runOnUiThread(() -> {

            SendMsgEntity msgEntity = new SendMsgEntity();
            msgEntity.setAvatar(UserSession.getAvatar());
            msgEntity.setUserType(0);
            msgEntity.setUsername("");
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(content);
            messageAdapter.addData(msgEntity);
            // The list is never empty after addData, so the last index is at least 0.
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);

            chatListener.queryByIdOne(content, new LivePcMessageListener13(this));

        });
    }


    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        runOnUiThread(() -> {
            // A null invite is ignored.
            if (inviteEntity != null)
                onLianMaiDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());
        });

    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> {
            exitLiveRoom();
        });
    }

}
