package com.cydanor.ui.entertainment.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.common.UserInfoCache;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;

import e.a.g_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Viewer-side live room screen. It plays the room's video streams, tracks chat room members and
 * the mic-link queue, and plays gift and entrance animations. Several callbacks arrive off the
 * main thread and post their UI work through runOnUiThread.
 */
public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.OnRewardListener, ActivityHelper.Callback,
        RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.fl_rank1)
    LinearLayout mRank1AllView;
    @BindView(R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.tags)
    SVGAImageView tags;

    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    @BindView(R.id.iv_live_lalaOnline)
    TextView mIvLaraLine;
    String roomId;
    String userName;
    String avatar;
    private String liveId;
    String chatRoomId;
    String myUserId;
    String anchorId;
    InviteEntity inviteEntity;
    UserDetailBean userDetail;
    private MediaProjectionManager projectionManager;

    LiveEntity.ExtrasBean extras;

    private ArrayList<MaiWatchWindow> maiWatchWindows;

    public List<FrameAnimator> frameAnimators;

    long startTime;
    RecordService recordService;
    private TagCloudAdapter ballView;
    private AudienceListWindow giftWindow;

    List<PlayStreamInfo> linkUsers;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();

    String currentStreamId;
    private CustomPopupWindow popupWindow;
    String roomTitle, publishStreamId, pendingAction, avatarUrl2;
    String extraText;

    List<IntroductionAudienceEntity.UsersBean> introUsers;
    LivePresentWindow presentWindow;
    private LiveMessageAdapter messageAdapter;


    private String templeAnimName;
    private int countdownSeconds;
    public List<ImageView> giftImages;
    e.a.a.b_2 imageLoader, avatarLoader, imageLoader2;

    private boolean giftPlayed;

    private LiveStateReceiver attentionReceiver;

    private ArrayList<Bitmap> bitmapList;
    private Runnable luckStartRunnable;
    private Runnable luckColorTask;
    private Handler handler;
    private Handler luckHandler;
    private boolean activityEnabled;
    private int pendingCount;
    private String giftId;
    private boolean cacheEnabled;
    ZegoLiveRoom zegoLiveRoom;
    String defaultUserName;
    String micStatus;
    private int currentPage;

    UserIconAdapter userIconAdapter;
    LivePushHandler uiHandler;
    private int categoryId;
    boolean anchorOnLive;
    PaiMaiAutherDialog paiMaiDialog;

    private final int defaultMode;
    private GiftMode giftMode;

    /**
     * The position must be an Integer index into bitmapList. A null list gives a null bitmap, and
     * an index out of range throws.
     */
    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object position) {
            return WatchLiveActivity.this.bitmapList == null ? null
                    : WatchLiveActivity.this.bitmapList.get((Integer) position);
        }
    }

    /**
     * Pages through the chat room members 10 at a time, starting from an empty cursor, until the
     * cursor comes back null or empty. The result is overwritten on each pass, so only the final
     * page's result is emitted to the listener.
     */
    public void loadChatRoomMembers() {
        g_2.a((e.a.i_2<Object>) emitter -> {
            EMCursorResult<String> result = new EMCursorResult<>();
            try {
                do {
                    result = EMClient.getInstance().chatroomManager()
                            .fetchChatRoomMembers(chatRoomId, result.getCursor(), 10);
                } while (result.getCursor() != null && !result.getCursor().isEmpty());
                emitter.onNext(result);
            } catch (Exception e1) {
                e1.printStackTrace();
                emitter.onError(e1);
            }
            emitter.onComplete();
        })
                .b(e.a.g.e_2.c())
                .a(io.reactivex.android.b.b_2.a()).a(new WatchLiveMemberListener(this));
    }

    /**
     * The current user is always first in the recipient list, followed by the room users currently
     * in the icon adapter.
     */
    public void showPresentWindow(boolean fromDialog) {
        List<RoomUserBean.DataBean> tempList = new ArrayList<>();
        tempList.add(new RoomUserBean.DataBean(myUserId,
                avatar, defaultUserName));
        tempList.addAll(userIconAdapter.a());
        presentWindow = new LivePresentWindow(this, liveId,
                fromDialog, chatRoomId, tempList,
                myUserId, "1".equals(extras.getServer_type()), myUserId);
        presentWindow.setPresentListener(new LivePresentListener(this));
        presentWindow.showAt(mRelativeLayoutAll);
    }

    /**
     * Each string names the edge a panel slides toward. The tag cloud and the forum entry switch
     * at once without animating.
     */
    public void setPanelsVisible(boolean visible) {
        ViewAnimUtils.animateVisibility(llRight, "right", visible);
        ViewAnimUtils.animateVisibility(rlHead, "top", visible);
        ViewAnimUtils.animateVisibility(llBottom, "bottom", visible);
        ViewAnimUtils.animateVisibility(giftLl, "left", visible);
        ViewAnimUtils.animateVisibility(mIvLaraLine, "right", visible);

        ViewAnimUtils.animateVisibility(mRank1AllView, "right", visible);
        ViewAnimUtils.animateVisibility(mRank2AllView, "right", visible);
        ViewAnimUtils.animateVisibility(mRank3AllView, "right", visible);
        ViewAnimUtils.animateVisibility(rvMessage, "left", visible);
        mTagCloudView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * frameAnimators and giftImages are walked with the same index, so giftImages must hold at
     * least as many items. An active mic leaves its image unselected.
     */
    public void setMicsActive(boolean active) {
        for (int i = 0; i < frameAnimators.size(); i++) {
            if (active) {
                frameAnimators.get(i).start();
                giftImages.get(i).setSelected(false);
            } else {
                frameAnimators.get(i).stop();
                giftImages.get(i).setSelected(true);
            }
        }
    }

    /**
     * Returns true only when the room id is exactly "1".
     */
    public boolean isServerTypeOne() {
        return "1".equals(roomId);
    }


    /**
     * A stream already shown in a view reuses that view. Otherwise the user's own stream takes
     * free slot 0 and any other stream takes slot 1. An empty stream id, or no free view, plays
     * nothing.
     */
    private void startPlay(String streamId, String userId, String userName) {
        Log.d(TAG, "startPlay: streamID=" + streamId + ", userId=" + userId + ", userName=" + userName);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        ViewLive viewLive;

        viewLive = findLiveView(streamId);

        if (streamId.equals(StreamIdHelper.getStreamId(myUserId))) {
            if (viewLive == null) {
                viewLive = getFreeViewLive2(0);
            }
        } else {
            if (viewLive == null) {
                viewLive = getFreeViewLive2(1);
            }
            Log.i(TAG, "startPlayingStream  startPlay  44444  : " + streamId);
            updateVideoLayout();

        }
        if (viewLive == null) {
            return;
        }

        viewLive.setStreamID(streamId);
        viewLive.setPlayView(true);
        viewLive.setAuser_id(userId);
        viewLive.setTopUserName(userName);
        viewLive.setMaskVisibility(false);
        viewLive.setLeftCloseViewVisibility(false);
        viewLive.setSwitchCameraVisibility(false);
        viewLive.setVisibility(View.VISIBLE);
        Log.i(TAG, "startPlayingStream  startPlay  33  : " + streamId);
        boolean success = zegoLiveRoom.startPlayingStream(streamId, viewLive.getTextureView());

        Log.d(TAG, "startPlayingStream: " + success);
        zegoLiveRoom.setPlayVolume(100, streamId);
        // The pause background is only hidden for the user's own stream. A remote stream starting
        // leaves it as it is.
        if (streamId.equals(StreamIdHelper.getStreamId(myUserId))) {
            if (ivPauseBg.getVisibility() == View.VISIBLE) {
                ivPauseBg.setVisibility(View.GONE);
            }
        }
        zegoLiveRoom.setViewMode(1, streamId);
        // Once a stream starts, every open invite window is closed and the list is emptied, so
        // stale invites cannot be answered.
        if (maiWatchWindows != null) {
            for (MaiWatchWindow maiWindow : maiWatchWindows) {
                maiWindow.close();
            }
            maiWatchWindows.clear();
        }
        requestAnchorInfo(streamId);
        if (streamId.equals(StreamIdHelper.getStreamId(myUserId))) {
            viewLive.setBottomUserName(defaultUserName);
        } else {
            viewLive.setBottomUserName(userName);
            textureView.setLeftUserNameVisibility(true);
            tvAudience1.setRightUserNameVisibility(true);
        }
    }

    @Override
    public void onVoiceMessage(String message) {
        // The message must be a decimal integer. Any other text throws NumberFormatException on
        // the UI thread.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(message)));
    }

    /**
     * 展示大球
     */
    public void showTagCloud(String image) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> list = new ArrayList<>();
        // Twenty copies of the same image fill the ball.
        for (int j = 0; j < 20; j++) {
            list.add(image);
        }
        ballView = new TagCloudAdapter(list);
        mTagCloudView.setAdapter(ballView);
    }

    /**
     * A non-zero code is shown to the user first, but the screen returns to main in every case.
     */
    @Override
    public void onCode2(int errorCode) {
        if (errorCode != 0) {
            showError(errorCode);
        }
        backToMain();
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> list) {
        // Only the first page is handled. That list is reversed in place, which also changes the
        // caller's list, and currentPage moves past 1 so later pages skip this.
        if (currentPage == 1) {
            currentPage ++;
            Collections.reverse(list);
        }
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> list) {
        // The watch count follows the adapter's size after the new users are added, not the size
        // of the incoming list.
        userIconAdapter.a((Collection<RoomUserBean.DataBean>) list);
        updateWatchCount(userIconAdapter.a().size());
    }


    public void loadMessageHistory() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            // Skipped entirely when no token is stored. Up to 50 history messages are requested.
            RoomApi3.loadHistory(TAG, token, "-2", 50, new WatchLiveTvCallback(this));
        }
    }

    /**
     * 挂断连麦弹出框
     */

    final void showCloseMicDialog(String streamId, String userId2) {
        Log.e(TAG, "showMyDialog: aid1=" + streamId);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setMessage(getString(R.string.close_mai));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new WatchLiveDialogClickListener4(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new EndLiveDialogClickListener(this, streamId));
        alertDialog.show();
    }

    @Override
    public void onEnterMessage(String giftId) {
        // This is a one-shot latch, so only the first enter message per activity plays an
        // animation. Each gift whose id matches queues message 6000 after 5000 ms.
        if (!giftPlayed) {
            giftPlayed = true;
            this.giftId = giftId;
            for (int i = 0; i < giftMode.getData().size(); i++) {
                if (giftMode.getData().get(i).getId().equals(giftId)) {
                    ViewAnimUtils.playSvga(tags, giftMode.getData().get(i).getImg1());
                    uiHandler.sendEmptyMessageDelayed(6000, 5000);
                }
            }
        }
    }

    @Override
    public void onInviteUpdate(InviteEntity entity) {
        Log.d(TAG, "onInviteMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> showMaiWatchWindow(mRelativeLayoutAll, entity));
    }


    public boolean isTypeThree() {
        return categoryId == 3;
    }

    @Override
    public void onPrepare() {
        hideTemplate();

        // Clearing the name makes this a one-time cleanup until another animation name is set.
        if (!TextUtils.isEmpty(templeAnimName)) {
            templeAnimName = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
    }


    private void onEndJoinLive(String fromUserId, String fromUserName, String roomId) {
        LogUtil.log("handleEndJoinLiveCommand fromUserId " + fromUserId
                + " fromUserName " + fromUserName + " roomId " + roomId);
        stopPublishing();
    }

    /**
     * Only landscape frames (width greater than height) change the view. Both branches currently
     * apply the same mode.
     */
    protected void adjustViewMode(String streamId, int width, int height) {
        if (width > height) {
            ViewLive viewLive = findLiveView(streamId);
            if (viewLive != null) {
                if (viewLive.getWidth() < viewLive.getHeight()) {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                } else {
                    viewLive.updateTipState(true, 1);
                    zegoLiveRoom.setViewMode(1, streamId);
                }
            }
        }
    }

    final void updateWatchCount(int userSize) {
        // Type-one rooms show 30 more than the real audience. For example, 12 users display as 42.
        tvWatchNum.setText(CountFormatter.format(isServerTypeOne() ? (30 + userSize) + "" : userSize + "",
                false, this));
    }

    /**
     * Plays the same welcome gift as showEnterGift(1).
     */
    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            EmGiftEntity entity = new EmGiftEntity();
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
            entity.setGift_num("1");
            showGiftAnim(entity, true);
        });
    }

    /**
     * The number 1 selects the guest welcome. Any other value selects the generic entrance
     * welcome.
     */
    private void showEnterGift(int number) {
        EmGiftEntity entity = new EmGiftEntity();
        if (number == 1) {
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/f80162020051410532347517.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/4ced92020051410532397213.svga");
            entity.setGift_name("欢迎嘉宾 ");
        } else {
            entity.setGift_small("https://cdn.gifts.example/uploads/gift/fc0e52020051410543283346.png");
            entity.setGift_img("https://cdn.gifts.example/uploads/gift/3ea952020051410543299917.svga");
            entity.setGift_name("入场欢迎");
        }
        entity.setGift_num("1");
        showGiftAnim(entity, true);
    }


    /**
     * Order matters here. Link state is cleared first, then this user's entry is dropped from the
     * queue dialog, then publishing stops, and only then is the partner's stream released.
     */
    @Override
    public void onInviteTimeout(InviteEntity entity) {
        Log.d(TAG, "onCloseMicMsgReceived: " + entity);
        runOnUiThread(() -> {
            if (isHost()) {
                tvExtractLian.setText("已断开");
            }
            anchorOnLive = false;
            ToastUtil.show(this, "对方已断开连麦");

            if (textureView.getMaskVisible()) {
                updateVideoCloseState(0, "");
            }
            currentStreamId = null;
            mStartChours.setVisibility(View.GONE);
            hideAudienceLive();
            micStatus = "3";
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean bean = iterator.next();
                    // Only the first entry for the current user is removed. The mic timer is
                    // stopped only when such an entry was found.
                    if (bean.getUserId().equals(UserInfoCache.getUserId())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();

                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer2();
                        break;
                    }
                }
            }
            stopPublishing();

            if (inviteEntity != null) {
                //取消拉流
                zegoLiveRoom.stopPlayingStream("s-" + inviteEntity.getUser_id());
                tvAudience1.reset();
                inviteEntity = null;
                tvAudience1.setLeftCloseViewVisibility(false);
            }
            textureView.setLeftUserNameVisibility(false);
            tvAudience1.setRightUserNameVisibility(false);
        });
    }

    @Override
    public void onWarning(String oldPlayStreamID) {
        // The anchor's and the user's own stream ids are ignored. Any other id is added as a chat
        // room member.
        if (!oldPlayStreamID.equals(anchorId) && !oldPlayStreamID.equals(myUserId)) {
            runOnUiThread(() -> addChatRoomMember(oldPlayStreamID));
        }
    }

    @Override
    public void onRefresh() {
        // Resets the lucky-draw UI. The pending luck callbacks are removed so a queued task cannot
        // show the panel again or recolour the text after the reset.
        runOnUiThread(() -> {
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);
            toggleLuckyUser(false);
            mRlShowInduction.setVisibility(View.GONE);
            introUsers.clear();
            activityEnabled = true;
            mTagCloudView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(luckStartRunnable);
            luckHandler.removeCallbacks(luckColorTask);
            tvLuckStart.setTextColor(Color.BLACK);
        });
    }

    /**
     * Only the first matching entry leaves the mic queue. Every matching icon leaves the audience
     * list, and the watch count is then recomputed from what remains.
     */
    private void removeUser(String userId) {
        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getDefaultTag().a().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean userBean = iterator.next();
                if (userId.equals(userBean.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        Iterator<RoomUserBean.DataBean> iUser = userIconAdapter.a().iterator();
        while (iUser.hasNext()) {
            RoomUserBean.DataBean user = iUser.next();
            if (user.getUserId().equals(userId)) {
                iUser.remove();
            }
        }
        updateWatchCount(userIconAdapter.a().size());
        userIconAdapter.notifyDataSetChanged();
        if (giftWindow != null) {
            giftWindow.refresh();
        }
    }

    @Override
    public void onInviteResponse(InviteEntity entity) {
        runOnUiThread(() -> {
            // This only does anything while an invite is active. It releases the partner's stream
            // and clears the name labels on both views.
            if (inviteEntity != null) {
                //取消拉流
                zegoLiveRoom.stopPlayingStream("s-" + inviteEntity.getUser_id());
                tvAudience1.reset();
                inviteEntity = null;
                textureView.setLeftUserNameVisibility(false);
                tvAudience1.setRightUserNameVisibility(false);
                tvAudience1.setLeftCloseViewVisibility(false);
            }
        });
    }

    /**
     * Speaking needs both the cache flag and a non-empty token.
     */
    public boolean canSpeak() {
        String token = TokenManager.getInstance().getToken();
        return cacheEnabled && !TextUtils.isEmpty(token);
    }

    public boolean isTypeTwentyOne() {
        return categoryId == 21;
    }

    /**
     * Handles the mix-stream result. The sequence number stays -1 when no info map arrives. The
     * "mixConfigSeq" value must be stored as an Integer, or the cast throws.
     */
    private void onMixConfigResult(int errorCode, String mixStreamId, HashMap<String, Object> mixStreamInfo) {
        int mixConfigSeq = -1;

        if (mixStreamInfo != null) {
            mixConfigSeq = (int) mixStreamInfo.get("mixConfigSeq");
        }
        final int seq = mixConfigSeq;
        if (errorCode == 0) {
            ViewLive originViewLive = findLiveView(publishStreamId);


            List<String> urlList = extractStreamUrls(mixStreamInfo);

            if (urlList.size() == 0) {
                LogUtil.log("混流失败...errorCode: %d, seq: %d" + errorCode + seq);
            } else {
                LogUtil.log("混流成功 地址: %s; seq: %d"+ (urlList.get(0))+ seq);
            }

            // Stream extra info is only published when the publishing view exists and at least two
            // URLs came back. The first URL is sent as "Hls" and the second as "rtmp", so the
            // order of extractStreamUrls matters.
            if (originViewLive != null && urlList.size() >= 2) {
                LogUtil.log("混流地址: %s; seq: %d"+ (urlList.get(1))+ seq);

                // This runs before the map is built, so the URLs written below are the list's
                // contents after this call.
                replaceBlockedIds(urlList);
                // 流信息扩展字段
                HashMap<String, String> extraInfoMap = new HashMap<>();
                extraInfoMap.put("first", String.valueOf(true));
                extraInfoMap.put("mixStreamID", mixStreamId);
                extraInfoMap.put("Hls", urlList.get(0));
                extraInfoMap.put("rtmp", urlList.get(1));

                String extraInfoJson = new Gson().toJson(extraInfoMap);
                zegoLiveRoom.updateStreamExtraInfo(extraInfoJson);
            }

        }
    }
}
