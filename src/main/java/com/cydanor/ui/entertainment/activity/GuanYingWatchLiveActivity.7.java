package com.cydanor.ui.entertainment.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.RawRes;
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
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.entertainment.activity.EntertainmentApi;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Viewer-side live room screen. Callbacks that touch views are posted with runOnUiThread before
 * doing so; the EventBus handler is already delivered on the main thread.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(R.id.bottom_layout2)
    ViewGroup llBottom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.fl_rank1)
    LinearLayout mRank1AllView;

    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(R.id.tags)
    SVGAImageView tags;
    protected boolean isInMicLink;
    private boolean isPlayingEffect, isMicBanned;
    private boolean hasScreenMsg;
    List<PlayStreamInfo> aiEffects;
    public List<FrameAnimator> heartAnimators;
    public List<ImageView> avatarViews;

    boolean isChorusActive;


    private MediaPlayer audioPlayer;
    /**
     * Pairs the two lists by index, so avatarViews must hold at least as many entries as
     * heartAnimators. Enabling starts each animator and clears the avatar's selected state;
     * disabling does the reverse.
     */
    public void setMicsEnabled(boolean enabled) {
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (enabled) {
                heartAnimators.get(i).start();
                avatarViews.get(i).setSelected(false);
            } else {
                heartAnimators.get(i).stop();
                avatarViews.get(i).setSelected(true);
            }
        }
    }

    @Override
    public void onVoiceMessage(final String joinUserId) {
        // joinUserId must be a decimal integer, or parseInt throws. Only 1 to 9 play a sound; any
        // other number plays nothing.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(joinUserId)));
    }


    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
            emGiftEntity.setGift_num("1");
            showGiftAnim(emGiftEntity, true);
        });
    }

    private void setLrcVisible(int i) {
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(i);
            mCloseMusic.setVisibility(i);
        }
    }

    String anchorId;

    private int userListCount;

    /**
     * 请求主播id
     */
    String anchorId2;
    String anchorId3;
    String laraUserId;
    String anchorName2;
    /**
     * 请求主播麦状态
     */
    String micStatus;
    String roomTitle;
    String micLinkUserId;

    LiveEntity.ExtrasBean liveExtras;
    UserIconAdapter userIconAdapter;
    private GiftMode giftMode;
    private AttentionReceiver attentionReceiver;
    private BaseRecyclerAdapter<ChatMessage> chatAdapter;
    private LiveMessageAdapter liveMessageAdapter;
    private RoomPartyAdapter roomPartyAdapter;
    private String merchantId;
    private String giftId;
    private boolean giftHandled;
    private OtherAudienceAdapter otherAudienceAdapter;
    private ArrayList<Bitmap> bitmaps;
    ExplosionField explosionField;
    PaiMaiAutherDialog paiMaiDialog;
    LivePushHandler messageHandler;
    EntertainmentPresenter chatSender;
    RecordService recordService;
    ChaiHongbaoDialog chaiHongbaoDialog;
    ZegoLiveRoom zegoLiveRoom;
    private int pendingState;
    private boolean audioReady;

    private String categoryUrl;
    private MediaPlayer effectPlayer;
    private String svgaUri;
    LivePresentWindow presentWindow;

    @Override
    public void onCode2(int code) {
        // Zero skips the error display, but the page closes for every code.
        if (code != 0) {
            showErrorCode(code);
        }
        closePage();
    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {


        @Override
        public Bitmap getBitmap(Object object) {
            // The argument must be an Integer that indexes into bitmaps. A null list yields a null
            // bitmap instead of throwing.
            return bitmaps == null ? null : bitmaps.get((Integer) object);
        }
    }

    public boolean isChorusReady() {
        String token = TokenManager.getInstance().getToken();
        // Both conditions must hold: audio must be marked ready and a non-empty token must be
        // stored.
        return audioReady && !TextUtils.isEmpty(token);
    }

    @Override
    public void onWarning(String warning) {
        // Ids equal to anchorId3 or anchorId2 are dropped. warning must be non-null because equals
        // is called on it.
        if (!warning.equals(anchorId3)) {
            if (!warning.equals(anchorId2)) {
                runOnUiThread(() -> onChatRoomMember(warning));
            }
        }
    }

    @Override
    public void onRoomUserList(List<RoomUserBean.DataBean> list) {
        int count = userListCount;
        // Only the first delivered list is reversed
        if (count == 1) {
            userListCount = count + 1;
            Collections.reverse(list);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Clearing after super discards whatever the base class wrote, so a recreated activity
        // gets back no saved view or fragment state.
        if (outState != null) {
            outState.clear();
        }
    }

    @Override
    public void onInviteUpdate(final InviteEntity inviteEntity) {
        Log.d(TAG, "onInviteMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            showMaiWindow(mRelativeLayoutAll, inviteEntity);
        });
    }

    @Override
    public void onQuestion(String warning) {
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + warning);
        runOnUiThread(() -> {
            // Only the first entry whose user id matches is removed. The list, the count and the
            // timer are refreshed once, and then the loop stops.
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(warning)) {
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
        });
    }

    @Override
    public void onNoticeShown(String noticeModel) {
        Log.d(TAG, "onBanMicMsgReceived()");
        runOnUiThread(() -> {
            // Only the exact string "1" turns the ban on. Any other value, including null, turns
            // it off. The queue is cleared in both cases.
            isMicBanned = "1".equals(noticeModel);
            if (paiMaiDialog != null) {
                paiMaiDialog.setMaiList(null);
            }
            if (isMicBanned) {
                ToastUtils.b("主播已开启禁麦");
            } else {
                ToastUtils.b("主播已关闭禁麦");
            }
        });
    }

    @Override
    public void onInviteTimeout(final InviteEntity inviteEntity) {
        Log.d(TAG, "onCloseMicMsgReceived: " + inviteEntity);
        runOnUiThread(() -> {
            // Runs when the link partner drops. The label, chorus flag, link user and status "3"
            // are reset, and this user's own queue entry is removed.
            if (isSelfUser()) {
                tvExtractLian.setText("已断开");
            }

            isChorusActive = false;
            ToastUtil.show(this, "对方已断开连麦");
            micLinkUserId = null;
            mStartChours.setVisibility(View.GONE);
            micStatus = "3";
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(LoadingHelper.UserSession.getUserId())) {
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
            // Resources are released before the partner's stream is stopped. The stream id is "s-"
            // plus the invite's user id, for example "s-42". Clearing currentInvite keeps a
            // repeated timeout from stopping the stream a second time.
            releaseChatResources();
            if (currentInvite != null) {
                zegoLiveRoom.stopPlayingStream("s-" + currentInvite.getUser_id());
                currentInvite = null;
            }
        });
    }

    @Override
    public void onReply(String warning) {
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
            // Only "1" enables control, and it mutes local capture with volume 0. Any other value
            // restores volume 100.
            isPlayingEffect = "1".equals(warning);
            if (isPlayingEffect) {
                zegoLiveRoom.setCaptureVolume(0);
            } else {
                zegoLiveRoom.setCaptureVolume(100);
            }
            if (isPlayingEffect) {
                ToastUtils.b("主播已开启控麦");
            } else {
                ToastUtils.b("主播已关闭控麦");
            }
        });
    }

    public void fetchLyrics() {
        String token = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            // Nothing is sent when no token is stored.
            EntertainmentApi.sendVoiceValue(TAG, token, "-2", 50, new WatchLiveResultCallback(this));
        }
    }


    @Override
    public void onNotice(String warningModel) {
        runOnUiThread(() -> {

            Logger.a("*****点歌音乐****收到消息，通知观众端只需下载歌词并同步主唱声音");
            mLrcChorusView.loadLrc(warningModel);
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    private void playAssetSound(int resId) {
        try {
            // A reused player is stopped and reset so it returns to the idle state, the only state
            // where setDataSource is allowed. Playback starts only in onPrepared after
            // prepareAsync completes. Any exception, such as an unknown resId, is only printed.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.stop();
                audioPlayer.reset();
            }

            AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
            audioPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            audioPlayer.setLooping(false);
            audioPlayer.setVolume(0.5f, 0.5f);

            audioPlayer.setOnPreparedListener(mp -> {
                Logger.a("onPrepared()");
                audioPlayer.start();
            });

            audioPlayer.setOnCompletionListener(mp -> {
                Logger.a("onCompletion()");

            });
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPresentWindow(boolean isId) {
        // The anchor entry always comes first, followed by the current audience from the adapter.
        // liveExtras must be non-null when this is called.
        List<RoomUserBean.DataBean> users = new ArrayList<>();
        users.add(new RoomUserBean.DataBean(anchorId2, roomTitle, laraUserId));
        users.addAll(userIconAdapter.getData());
        presentWindow = new LivePresentWindow(this, merchantId, isId, anchorId, users, anchorId2, "1".equals(liveExtras.getServer_type()), anchorId2);
        presentWindow.setPresentListener(new GuanYingPresentCallback(this));
        presentWindow.showAt(mRelativeLayoutAll);
    }

    public void setLiveLayout(boolean show) {
        // Each panel slides toward its own edge. The tag cloud and recreation forum are shown or
        // hidden directly without animation.
        ViewAnimUtils.animateSlide(llRight, "right", show);
        ViewAnimUtils.animateSlide(rlHead, "top", show);
        ViewAnimUtils.animateSlide(llBottom, "bottom", show);
        ViewAnimUtils.animateSlide(giftLl, "left", show);
        ViewAnimUtils.animateSlide(mIvLaraLine, "right", show);
        ViewAnimUtils.animateSlide(mRank1AllView, "right", show);
        ViewAnimUtils.animateSlide(mRank2AllView, "right", show);
        ViewAnimUtils.animateSlide(mRank3AllView, "right", show);
        ViewAnimUtils.animateSlide(rvMessage, "left", show);
        mTagCloudView.setVisibility(show ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    private void sendScreenMsg(BaScreenMsg baScreenMsg) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        // When hasScreenMsg is set, the message is attributed to the logged-in user as type 2.
        // Otherwise it is attributed to the sender, as type 1 only if the sender is anchorId2.
        // getFromId must be non-null in that branch.
        if (hasScreenMsg) {
            sendMsgEntity.setUsername(LoadingHelper.UserSession.getUsername());
            sendMsgEntity.setAvatar(LoadingHelper.UserSession.getAvatar());
            sendMsgEntity.setUserId(LoadingHelper.UserSession.getUserId());
            sendMsgEntity.setUserType(2);
        } else {
            sendMsgEntity.setUsername(baScreenMsg.getFromName());
            sendMsgEntity.setAvatar(baScreenMsg.getFromAvatar());
            sendMsgEntity.setUserId(baScreenMsg.getFromId());
            if (baScreenMsg.getFromId().equals(anchorId2)) {
                sendMsgEntity.setUserType(1);
            } else {
                sendMsgEntity.setUserType(2);
            }
        }
        BaPingChatMessage baChatMessage = new BaPingChatMessage();
        baChatMessage.setTime(baScreenMsg.getImgTime() + "");
        baChatMessage.setUri(baScreenMsg.getImgPath());
        // The content is JSON holding the display time as a string and the image path, e.g. time 5
        // becomes "5".
        sendMsgEntity.setContent(new Gson().toJson(baChatMessage));

        handleMessage(sendMsgEntity, "");
    }

    public void playSoundEffect(@RawRes int id) {
        // The case values 1 to 9 select sound_effects01 to sound_effects09. They are indexes, not
        // resource ids. For other values the stopped previous player stays in effectPlayer.
        if (effectPlayer != null) {
            effectPlayer.stop();
        }
        switch (id) {
            case 1:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects01);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 2:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects02);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 3:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects03);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 4:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects04);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 5:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects05);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 6:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects06);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 7:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects07);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 8:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects08);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            case 9:
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects09);
                effectPlayer.setLooping(false);
                effectPlayer.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepare() {
        hideTemplate();
        // The clip runs only if a uri is pending. The uri is cleared first, so a second onPrepare
        // does nothing.
        if (!TextUtils.isEmpty(svgaUri)) {
            svgaUri = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
    }

    @Override
    public void onEnterMessage(String content) {
        // This is a one-time latch for the activity's lifetime, and later calls are ignored. Every
        // entry whose id matches plays its animation and queues message 6000 after 5000 ms, so
        // duplicate ids queue it more than once. giftMode must already be loaded.
        if (!giftHandled) {
            giftHandled = true;
            giftId = content;
            for (int i = 0; i < giftMode.getData().size(); i++) {
                if (giftMode.getData().get(i).getId().equals(content)) {
                    ViewAnimUtils.playSvga(tags, giftMode.getData().get(i).getImg1());
                    messageHandler.sendEmptyMessageDelayed(6000, 5000L);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage event) {
        // Only code 200 reloads the categories. Other codes are ignored.
        if (event.getCode() == 200) {
            chatSender.requestCategory(TAG);
        }
    }

    private void showBaPin(BaScreenMsg baScreenMsg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        // The template image starts fully transparent when the overlay is shown. The title
        // animation runs only for a non-empty title.
        ivTemplate.setAlpha(0f);
        showBaScreenImage(baScreenMsg, true);
        if (!TextUtils.isEmpty(baScreenMsg.getTitle())) {
            startTitleAnimation(baScreenMsg.getTitle());
        }
    }

    private void sendEnterGift(int role) {
        EmGiftEntity emGiftEntity = new EmGiftEntity();
        // Role 1 gets the guest welcome effect, and every other role gets the entry welcome. Both
        // send a count of "1".
        if (role == 1) {
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
        } else {
            emGiftEntity.setGift_small("https://resources.cdn.example/uploads/gift/fc0e52020051410543283346.png");
            emGiftEntity.setGift_img("https://resources.cdn.example/uploads/gift/3ea952020051410543299917.svga");
            emGiftEntity.setGift_name("入场欢迎");
        }
        emGiftEntity.setGift_num("1");
        showGiftAnim(emGiftEntity, true);
    }


    final void handleEndJoin(String fromUserId, String fromUserName, String roomId) {
        LogUtil.logError("handleEndJoinLiveCommand fromUserId " + fromUserId + " fromUserName " + fromUserName + " roomId " + roomId);
        releaseChatResources();
    }

    private void handlePublishStop(int stateCode, String streamID) {
        Log.d(TAG, "handlePublishStop: streamID=" + streamID + ", stateCode=" + stateCode);
        // Only the link flag is reset. The state code and stream id are only logged.
        isInMicLink = false;
    }

    InviteEntity currentInvite;


    public void onChatMessage(EMMessage message) {
        // The body must be an EMTextMessageBody, or the cast throws.
        String content = ((EMTextMessageBody) message.getBody()).getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        // The message is echoed locally as sent by the logged-in user with type 2, and it is added
        // to both adapters.
        sendMsgEntity.setAvatar(LoadingHelper.UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(LoadingHelper.UserSession.getUsername());
        sendMsgEntity.setUserId(LoadingHelper.UserSession.getUserId());
        sendMsgEntity.setContent(content);
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        chatAdapter.addItem(chatMessage);
        liveMessageAdapter.addData(sendMsgEntity);
        // Scrolls to the last index, size minus 1, so the newest message is visible.
        rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
    }
}
