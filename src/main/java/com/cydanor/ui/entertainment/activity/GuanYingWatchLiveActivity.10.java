package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.MemberMessageBean;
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
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.RealNameAuthDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;

import de.hdodenhof.circleimageview.CircleImageView;

import e.a.g_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

//直播
public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    InviteEntity currentInvite;
    LivePushHandler messageHandler;
    private LiveRoomPresenter videoHelper;
    private Handler colorHandler;
    String anchorId;
    private Handler luckHandler;
    private Runnable colorRunnable;
    private Runnable hideLuckRunnable;
    private CustomPopupWindow popupWindow;
    private int categoryId;
    String attentionState;
    String balance;
    String roomId;
    private OtherAudienceAdapter otherAudienceAdapter;
    String anchorId2;
    private String mixStreamId;
    String anchorId3;
    String anchorName;
    private BaseRecyclerAdapter<ChatMessage> chatAdapter;
    private String micUserName;
    PaiMaiAutherDialog paiMaiDialog;
    private boolean roomLoggedIn;
    private String videoUrl;
    private String coverUrl;
    private String svgaUri;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    private RoomPartyAdapter roomPartyAdapter;
    e.a.a.b_2 eventListener;
    private boolean isAudienceListShown;
    EntertainmentPresenter chatSender;
    private RewardGiftWindow balancePopup;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.cim_get)
    CircleImageView mCivGetPresent;
    @BindView(R.id.cim_give)
    CircleImageView mCivGivePresent;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsPresent;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.tv_wish)
    TextView mTvWishPresent;
    UserIconAdapter userIconAdapter;
    private AudienceListWindow redPacketWindow;
    private LiveMessageAdapter liveMessageAdapter;
    String roomExtra;
    private GiftMode giftMode2;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private String orderId;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    private String extraInfo;
    private String hostId;
    private String lastMemberAvatar;
    String activityId;
    String micStatus;
    private boolean luckRunning;
    private boolean isPlayingEffect;
    final List<BaScreenMsg> screenMsgs = new ArrayList<>();
    String joinToken;
    private final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    protected boolean isInMicLink;
    private boolean isPublishing;
    private boolean isBapinRunning;
    boolean isCameraEnabled;
    boolean isChorusActive;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            // The item must be an Integer index into bitmaps; this returns null until bitmaps has
            // been set.
            return bitmaps == null ? null : bitmaps.get((Integer) item);
        }
    }

    public void sendGiftMessage(String gift, EmGiftEntity entity) {
        SendMsgEntity msg = new SendMsgEntity();
        // An empty gift with an entity relays another user's chat line. Any other call posts the
        // local user's own text, even when gift is empty and entity is null. gift must not be
        // null.
        if (gift.equals("") && entity != null) {
            msg.setAvatar(entity.getAvatar());
            // The sender is tagged type 1 only when it is the user held in anchorId2; everyone
            // else is type 2.
            if (entity.getUser_id().equals(anchorId2)) {
                msg.setUserType(1);
            } else {
                msg.setUserType(2);
            }
            msg.setUsername(entity.getUsername());
            msg.setUserId(entity.getUser_id());
            msg.setContent(entity.getContent());
            handleMessage(msg, "");
        } else {
            msg.setAvatar(UserSession.getAvatar());
            msg.setUserType(2);
            msg.setUsername(UserSession.getUserName());
            msg.setUserId(UserSession.getUserId());
            msg.setContent(gift);
            handleMessage(msg, "");
        }
    }

    private void showPresentGoods(PresentGoodsEntity goods) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getInstance(), goods.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getInstance(), goods.getAvatar());
        mTvGivePresent.setText(goods.getGive_username());
        mTvGetPresent.setText(goods.getUsername());
        mTvWishPresent.setText(goods.getRemark());
        mTvGoodsPresent.setText(goods.getTitle());
    }

    final void showRealNameAuthDialog(int index, RewardBean bean, int count, RoomUserBean.DataBean user) {
        RealNameAuthDialog dialog = new RealNameAuthDialog(this);
        dialog.setOnAuthListener(new GuanYingRealNameCallback(this, index, count, user, bean));
        dialog.show();
    }

    public void showBaScreenImage(BaScreenMsg baScreenMsg, boolean pushStream) {
        // Nothing loads while the background view is unbound.
        if (ivTemplateBg == null) {
            return;
        }
        ImageLoader.loadUrl(ivTemplateBg, this, baScreenMsg.getImgPath());
        //获取bitmap
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        // The same image is fetched a second time as a Bitmap, so the target gets the pixels along
        // with the pushStream flag and the message.
        builder.load(baScreenMsg.getImgPath());
        builder.into(new GuanYingBitmapTarget2(this, pushStream, baScreenMsg));
    }

    public void onBaScreenMessage(EMMessage message) {
        try {
            isPlayingEffect = false;
            // If "time", "avatar" or "username" cannot be read, the catch below skips the rest and
            // nothing is queued.
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            // A missing "content" key gives an empty title instead of null.
            String content = ext.containsKey("content") ? (String) ext.get("content") : "";
            // The cast assumes an image message; the thumbnail URL becomes the shown picture.
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            BaScreenMsg msg = new BaScreenMsg();
            msg.setFromAvatar(message.getStringAttribute("avatar"));
            msg.setFromName(message.getStringAttribute("username"));
            msg.setTitle(content);
            msg.setImgPath(body.getThumbnailUrl());
            msg.setImgTime(time);
            msg.setFromId(message.getFrom());
            screenMsgs.add(msg);
            // The head of the queue is shown, not the message just added, so messages are taken in
            // arrival order.
            showBaPinScreen(screenMsgs.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public void startBaScreenTimer(BaScreenMsg msg) {
        if (mTvBaScreenTimer != null && msg != null) {
            long seconds = msg.getImgTime();
            sendScreenMsg(msg);
            // The delay is in milliseconds: an imgTime of 5 posts message 8000 after 5000 ms.
            messageHandler.sendEmptyMessageDelayed(8000, 1000L * seconds);
            mTvBaScreenTimer.setVisibility(View.VISIBLE);
            // counts the remaining seconds down to zero, once per second
            g_2.a(0L, 1L, TimeUnit.SECONDS).a(1L + seconds).b(tick -> {
                // Each tick is turned into the seconds left: with imgTime 5, tick 0 shows 5 and
                // tick 5 shows 0.
                return seconds - tick;
            }).a(io.reactivex.android.b.b_2.a()).a(new GuanYingBaScreenTimerObserver(this));
        }
    }

    public void onOpenRoomLuck2(OpenRoomLuckEntity entity) {
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        mRlShowInduction.setVisibility(View.GONE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        activityId = entity.getActivity_id();
        // The draw starts out idle; the colour runnable begins 200 ms later.
        luckRunning = false;
        colorHandler.postDelayed(colorRunnable, 200L);
        if (mTagCloudView != null) {
            mTagCloudView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String result) {
        showToastOnUiThread(result);
    }

    @Override
    public void showLive(LiveEntity result) {
        setLoadingVisible(false);
        applyLiveInfo(result);
    }

    @Override
    public void showMember(MemberMessageBean result) {
        // A null result or null data list changes nothing, not even the watcher count.
        if (result != null && result.getData() != null) {
            for (MemberMessageBean.DataBean bean : result.getData()) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar()));
                RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(String.valueOf(bean.getUser_id()), bean.getAvatar(), bean.getUser_name());
                userIconAdapter.addUser(dataBean);
                // These three fields are overwritten on every pass, so after the loop they hold
                // the last member in the list.
                extraInfo = bean.getUser_name();
                hostId = String.valueOf(bean.getUser_id());
                lastMemberAvatar = bean.getAvatar();
                // The lucky-user avatar is refreshed only while that layout is on screen.
                if (mLayoutLuckyUser.getVisibility() == View.VISIBLE) {
                    ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), lastMemberAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                }
                Log.d(TAG, "getChatRoomMember: 头像:" + bean.getAvatar() + ",id:" + bean.getUser_id());
                SendMsgEntity msg = new SendMsgEntity(String.valueOf(bean.getUser_id()), bean.getUser_name(), bean.getAvatar(),
                        getString(R.string.inroom), "");
                addLiveMessage(msg);
                handleMessage(msg, "");
            }
            // The count is the adapter's whole list, including users added by earlier calls, not
            // just this batch.
            int until = userIconAdapter.getUserList().size();
            updateWatchNum(until);
            // The adapter is refreshed once after the loop rather than once per user.
            userIconAdapter.notifyDataSetChanged();
            if (redPacketWindow != null) {
                redPacketWindow.refreshList();
            }
        }
    }

    private void showPresentDialog2(PresentGoodsEntity goods) {
        Log.d(TAG, "showPresentDialog()");
        // Only the first call shows the goods; this method never clears the flag.
        if (!isAudienceListShown) {
            isAudienceListShown = true;
            showPresentGoods(goods);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean bean, View title) {
        if (bean == null || title == null) {
            return;
        }
        String userId = bean.getId();
        // Users with an empty id, and the local user, get no popup.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (userId.equals(UserSession.getUserId())) {
            return;
        }
        boolean isLiving = userId.equals(anchorId2);
        // The popup is built once, from the first bean and that bean's isLiving value. Later calls
        // reuse it and only rebind the user.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(title, getSupportFragmentManager(), this, bean, false, isLiving, roomId, anchorId, false, anchorName);
        }
        // The listener is replaced on every call, so it always refers to the latest bean.
        popupWindow.setListener(new GuanYingInviteCallback(this, bean));
        showUserPopup(bean);
    }

    @Override
    public void showResult(String result, String msg) {
        // Only "1" and "2" change the follow state. Any other result keeps the old value, which is
        // still applied and posted.
        switch (result) {
            case "1":
                attentionState = "1";
                break;
            case "2":
                attentionState = "0";
                break;
        }
        handleLikeChange(attentionState);
        LiveAnchorMessage msg3 = new LiveAnchorMessage();
        // Code 100 marks this event as a follow-state update for EventBus subscribers.
        msg3.setCode(100);
        msg3.setIsLikes(attentionState);
        EventBus.getDefault().post(msg3);
    }

    public void showUserPopup(UserDetailBean.DataBean bean) {
        if (!popupWindow.isPopupShowing()) {
            popupWindow.bindUser(bean);
            popupWindow.showPopup();
        }
    }

    @Override
    public void onCurrency(CurrencyEntity currencyEntity) {
        balance = currencyEntity.getCurrency();
    }

    @Override
    public void onStartLive(StartLiveEntity entity) {
        isBapinRunning = true;
        // The room login is skipped while already publishing, so a repeated start does not log in
        // twice.
        if (!isPublishing) {
            loginZegoRoom();
        }
    }

    private void doPublish(boolean isCamera, InviteEntity entity) {
        Log.d(TAG, "doPublish: " + entity);
        // The same call leaves the mic link if one is active, and asks to join otherwise.
        if (isInMicLink) {
            releaseChatResources();
        } else {
            requestJoinLive(isCamera, entity);
        }
    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // The "party already left" and "party does not exist" errors are silenced; every other
        // error is shown as a toast.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    @Override
    public void onTemplate(SeeTemplateEntity templateEntity) {
        // The previous template is cleared first, so image, video and SVGA templates never
        // overlap.
        stopTemplate();
        // A null or unknown type falls through to the SVGA branch, because TextUtils.equals
        // accepts null.
        if (TextUtils.equals(templateEntity.getType(), "0")) {
            //图片
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, templateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, templateEntity.getUri());
            videoHelper.stopVideo(videoView);
            videoHelper.hideVideo(videoView);
        } else if (TextUtils.equals(templateEntity.getType(), "1")) {
            videoUrl = templateEntity.getUri();
            coverUrl = templateEntity.getCover();
            ImageLoader.loadUrl(ivTemplate, this, coverUrl);
            ImageLoader.loadUrl(ivTemplateBg, this, coverUrl);
            videoView.setVisibility(View.VISIBLE);
            // The video is drawn half transparent and plays once. The cover image stays in place
            // until playback replaces it.
            videoView.setAlpha(0.5f);
            videoHelper.setLooping(videoView, false);
            videoHelper.setDisplayMode(1);
            // The view is initialised before the path is set and playback started.
            videoHelper.initVideo(videoView);
            videoHelper.setCoverView(ivTemplate);
            videoHelper.setVideoPath(videoView, videoUrl);
            videoHelper.startVideo(videoView);
            videoHelper.showVideo(videoView);
        } else {
            videoHelper.stopVideo(videoView);
            videoHelper.hideVideo(videoView);
            // INVISIBLE keeps the image views' layout space while the SVGA plays.
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            svgaUri = templateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, svgaUri);
        }
    }

    public void addLiveMessage(SendMsgEntity msg) {
        ChatMessage msg2 = new ChatMessage(0, 0, msg.getAvatar(), msg.getUsername(), msg.getContent());
        chatAdapter.addItem(msg2);
    }

    private void requestJoinLive(boolean isCamera, InviteEntity entity) {
        Log.d(TAG, "requestJoinLive: " + entity);
        // A non-null token means a request is already in progress, so a second one is refused with
        // a toast.
        if (joinToken != null) {
            Toast.makeText(getApplicationContext(), getString(R.string.mai_tip), Toast.LENGTH_LONG).show();
            return;
        }
        isCameraEnabled = false;
        micUserName = UserSession.getUserName();
        // A fresh stream id is made for each accepted request; this method never clears it.
        joinToken = StreamIdHelper.generateStreamId();
        showCloseMaiView(entity);
    }

    @Override
    public void onMusicState(IsMusicEntity entity) {
        if (entity.getStatus().equals("1")) {
            ToastUtil.showToastAlways(this, getString(R.string.agree_music_play));
            UserSession.setConfirmedMusic(UserSession.getRequestedMusic());
            ReplayMusicMessage msg = new ReplayMusicMessage();
            msg.setCode(200);
            EventBus.getDefault().post(msg);
        } else {
            ToastUtil.showToastAlways(this, getString(R.string.refuse_music_play));
        }
    }

    @Override
    public void onMuteChanged(String user, boolean isMuted) {
        runOnUiThread(() -> {
            // anchorId3 must be set. When the anchor is the user who changed, the viewer leaves
            // the room and the page closes instead of removing a user.
            if (anchorId3.equals(user)) {
                if (chatSender != null) {
                    chatSender.leaveRoom(TAG, roomId);
                }
                com.blankj.utilcode.util.k_2.b("主播已下播啦~");
                isChorusActive = false;
                closePage();
                return;
            }
            removeUser(user);
        });
    }

    private void showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState state, PaiMaiListBean viewer) {
        // The dialog and its arguments are created once, so later roomId or orderId values are not
        // passed to it.
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiAutherDialog();
            Bundle args = new Bundle();
            args.putString("roomId", roomId);
            args.putString("orderId", orderId);
            args.putBoolean("firstOpen",true);
            paiMaiDialog.setArguments(args);
        }
        paiMaiDialog.setCloseVisible(isChorusActive);
        paiMaiDialog.setMaiViewState(state);
        paiMaiDialog.addMai(viewer);
        // An already added fragment is dismissed before show(), because showing an added fragment
        // again throws.
        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismiss();
        }
        paiMaiDialog.show(getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
        paiMaiDialog.setDismissListener(new GuanYingPaiMaiListener(this));
    }

    @Override
    public void onInviteCancelled(InviteEntity result) {
        Log.d(TAG, "onRefuseMicMsgReceived: " + result.getMsg_type());
        runOnUiThread(() -> {
            // The "mic link refused" toast and micStatus "4" apply only when the local user was
            // the applicant.
            if (UserSession.getUserId().equals(result.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "主播已拒绝连麦");
                micStatus = "4";
            }
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                // Entries are removed through the iterator so the list can change during the loop.
                // Only the first entry with that user id is removed.
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(result.getUser_id())) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        return;
                    }
                }
            }
        });
    }

    private void showGiftPopup(View challenger, String anchorId) {
        // A new window is built on every call.
        balancePopup = new RewardGiftWindow(this,giftMode2);
        // While gifts are not loaded yet, a toast is shown and the load is started; the user has
        // to open the panel again.
        if(giftMode2 == null){
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            chatSender.loadGifts(TAG, String.valueOf(categoryId));
            return;
        }
        // The message list and bottom bar are hidden while the panel is open and come back in its
        // dismiss listener.
        rvMessage.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        balancePopup.setBalance(balance);
        balancePopup.setTargetId(anchorId);
        balancePopup.toggle(challenger);
        balancePopup.setRewardListener(this);
        balancePopup.setOnDismissListener(() -> {
            rvMessage.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        });
    }

    public void showLuckResult(ExtractEventEntity entity) {
        // Any pending hide of the luck views is cancelled so it cannot cut off the result
        // animation.
        luckHandler.removeCallbacks(hideLuckRunnable);
        // Opaque black text marks the draw as finished.
        tvLuckStart.setTextColor(0xFF000000);
        luckRunning = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.GONE);
        ViewAnimUtils.playSvgaWithActions(svgaLuckResult, "luck.svga", 1, new GuanYingLuckResultCallback(this, entity));
    }
}
