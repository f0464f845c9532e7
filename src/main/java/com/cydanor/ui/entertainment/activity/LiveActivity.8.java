package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RawRes;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import me.jessyan.autosize.internal.CancelAdapt;

import pl.droidsonroids.gif.GifImageView;

public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView,
        EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, com.cydanor.listener.ChatEventListener, CancelAdapt {

    ZegoLiveRoom zegoLiveRoom;
    EntertainmentPresenter logger;
    ChatRoomPresenter liveApi;
    String anchorName2;
    MediaPlayer effectPlayer;
    LivePushHandler presenter;

    private boolean isMemberInRoom;
    private boolean animShowing;
    /**
     * Starts at 1 and is advanced only once, by showUsers.
     */
    private int currentPage = 1;

    private OnlineLalaxingDialog onlineLalaxingDialog;

    private String orderId;
    private boolean barVisible;

    String avatar;
    String guestName;

    private boolean cameraMuted;

    PaiMaiDialog paiMaiDialog;
    private boolean candleOn;
    private boolean hidden;
    private boolean landscape;
    private boolean chorusMode;

    String currentStreamId;
    private boolean giftAnimating;
    InviteEntity currentInvite;
    private boolean firstLoad;
    String balance;
    private TvLianMaiDialog tvLianMaiDialog;
    private final long createdTime;
    String roomId;

    private InviteController lianMaiHelper;
    private LiveRoomPresenter chorusSongHelper;
    private String currentRoomId;
    private String cachedText;
    private boolean luckyDrawDone;
    private String banner;
    String bannerUrl;
    private boolean giftQueueBusy;
    private boolean isSelfSender;
    String extractRightId;
    String extractState;
    boolean canExtract;
    private long msgTimeMillis;

    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    LianMaiState lianMaiState;
    boolean autoAccept;

    /**
     * Stops any running effect first so only one effect sounds at a time. IDs 1 to 9 map to
     * sound_effects01 to 09; any other value leaves the stopped player in the field and plays
     * nothing.
     */
    public void playSoundEffect(@RawRes int loadSoundID) {

        if (null != effectPlayer) {
            effectPlayer.stop();
        }

        switch (loadSoundID) {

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
        }

    }


    /**
     * The gift window is closed so the recharge dialog is not left behind it. The balance passed
     * in replaces the stored one.
     */
    @Override
    public void showRechargeDialog(String balance) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance doAdd  currentBalance : " + this.balance);
        if (null != giftWindow) {
            giftWindow.dismiss();
        }

    }

    @Override
    public void onQuit() {

        luckyDrawDone = true;

    }

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;

    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;

    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    @BindView(R.id.gift_anim)
    GifImageView giftAnim;
    @BindView(R.id.iv_star)
    GifImageView ivStar;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;

    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;
    @BindView(R.id.video_view)
    VideoView mTreeView;

    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;

    LiveMusicWindow playBillWindow;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;


    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.tags)
    SVGAImageView tags;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.close_anim)
    ImageView closeAnim;

    private RewardGiftWindow giftWindow;

    AudienceListWindow popupWindow;
    private TagCloudAdapter tagCloudAdapter;

    UserIconPcAdapter userIconAdapter;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    Handler uiHandler;
    private Runnable hideRunnable;
    private boolean isBeautyOn;

    /**
     * The head element is the gift currently being animated.
     */
    List<EmGiftEntity> giftQueue;

    ZegoMediaPlayer musicPlayer;
    private i_2 musicPlayer2;
    private List<MySong> songList;
    private FrameAnimator musicController;
    private String hostMessage;

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }


    @Override
    public void onSwitch(boolean z) {
        //关闭美颜
        isBeautyOn = false;
        tags.d();
    }

    @Override
    public void onInviteRevoked(InviteEntity pb) {
        runOnUiThread(() -> {
            acceptInvite(pb);
        });
    }

    /**
     * Pulses the title forever. Alpha goes 1 to 0.4 to 1 and both scales go 1 to 0.2 to 1, each
     * cycle 1200 ms; repeat count -1 means infinite. An unbound view is skipped.
     */
    public void showBaTitle(String msg) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(msg);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1, 0.4F, 1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1, 0.2F, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1, 0.2F, 1);
        animator1.setRepeatCount(-1);
        animator.setRepeatCount(-1);
        animator2.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator).with(animator2);
        animatorSet.setDuration(1200);
        animatorSet.start();
        animatorSet.addListener(new BaTitleAnimListener(this));

    }


    /**
     * Clears the song list, leaves chorus mode and records the room id. The boolean argument is
     * not read.
     */
    public void resetSongState(final String roomId, boolean z) {
        if (songList != null) {
            songList.clear();
        }
        chorusMode = false;
        hostMessage = "";
        currentRoomId = roomId;
    }


    /**
     * Called when a gift animation ends. The head of giftQueue is the gift just shown; the size
     * check keeps an empty queue from throwing. The flag is cleared before showWelcomeGif so the
     * next step sees the view as free.
     */
    @Override
    public void onRefresh2() {
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);

        }

        giftAnim.setVisibility(View.GONE);
        giftAnimating = false;

        showWelcomeGif();

    }

    /**
     * Stream extra info is "1" only for mode 1; every other value becomes "2".
     */
    final void updateStreamMode(final int i, final int i2) {
        zegoLiveRoom.updateStreamExtraInfo(i == 1 ? "1" : "2");
        liveApi.requestRoomData(i, i2, "", new LiveMessageListener7(this));

    }

    /**
     * Removes a user who left the room. Only the first matching entry in the apply list is ended
     * and removed (break). Every matching icon is removed from the audience list. Removal goes
     * through the iterator to avoid a ConcurrentModificationException.
     */
    private void removeUser(String userId) {


        if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {

            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean next = iterator.next();
                if (userId.equals(next.getUserId())) {
                    paiMaiDialog.notifyMaiEnded(next);
                    iterator.remove();
                    if (paiMaiDialog.getAdapter() != null) {
                        paiMaiDialog.getAdapter().notifyDataSetChanged();
                    }

                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }


        Iterator<RoomUserBean.DataBean> iterator = userIconAdapter.getData().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean next = iterator.next();
            if (next.getUserId().equals(userId)) {
                iterator.remove();
            }
        }

        // The watch count is the icon list size after removal. With 5 icons and one leaver it
        // shows 4.
        setWatchNum(userIconAdapter.getData().size());
        Log.e("LiveActivity", "iconRemove: " + userIconAdapter.getData().size());
        userIconAdapter.notifyDataSetChanged();

        if (popupWindow != null) {
            popupWindow.refresh();
        }

        if (autoAccept) {
            requestLianMai(anchorName2, "5");
        }

        // Marks the drawn user as gone (state "5") and offers to draw again.
        if (canExtract && !extractRightId.equals("") && !bannerUrl.equals("")) {
            extractState = "5";
            btnExtractLian.setText("已退出");
            btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
            btnExtractLian.setClickable(false);
            mRlRandomAudience.setVisibility(View.VISIBLE);
            mTvExtractAudience.setVisibility(View.VISIBLE);
            mTvExtractAudience.setText("继续抽取");
        }

    }

    /**
     * The close button follows the lyric view's visibility. Both are skipped when the lyric view
     * is unbound.
     */
    private void setLrcVisibility(int i) {
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(i);
            mCloseMusic.setVisibility(i);
        }
    }

    /**
     * An empty result keeps the previous banner.
     */
    @Override
    public void showHostResult(String bannerUrl) {
        if (!bannerUrl.equals("")) {
            this.banner = bannerUrl;
        }
    }

    /**
     * A mix-stream result code of 0 means success. The sequence number stays -1 when no result map
     * is given.
     */
    private void onMixStreamResult(int i, String str, HashMap<String, Object> hashMap) {
        int intValue = -1;
        if (hashMap != null) {
            intValue = ((Integer) hashMap.get("mixConfigSeq")).intValue();
        }
        if (i == 0) {
            ViewLive findViewLiveByStreamId = findViewLiveByStreamId(currentStreamId);
            List<String> extractPlayUrls = extractPlayUrls(hashMap);
            if (extractPlayUrls.size() == 0) {
                LogUtil.logError("混流失败...errorCode: %d, seq: %d" + i + intValue);
            } else {
                LogUtil.logError("混流成功 地址: %s; seq: %d" + extractPlayUrls.get(0) + intValue);
            }
            // The extra info is published only when the stream view is found and both URLs exist.
            // Index 0 goes out as "Hls" and index 1 as "rtmp", e.g.
            // {"first":"true","mixStreamID":str,"Hls":url0,"rtmp":url1}.
            if (findViewLiveByStreamId != null && extractPlayUrls.size() >= 2) {
                LogUtil.logError("混流地址: %s; seq: %d" + extractPlayUrls.get(1) + intValue);
                setUserNames(extractPlayUrls);
                Map<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("first", String.valueOf(true));
                hashMap2.put("mixStreamID", str);
                hashMap2.put("Hls", extractPlayUrls.get(0));
                hashMap2.put("rtmp", extractPlayUrls.get(1));
                String json = new Gson().toJson(hashMap2);
                zegoLiveRoom.updateStreamExtraInfo(json);
            }
        }
    }

    /**
     * The dialog is shown before the link state drops back to NULL, both on the UI thread.
     */
    @Override
    public void onInviteExpired(InviteEntity pb) {
        runOnUiThread(() -> {
            showLianMaiDialog(pb);
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        });
    }

    /**
     * Resets the lucky-draw panel to its idle state (extract state "0") and empties the drawn
     * audience list. It runs on the UI thread because it touches views.
     */
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            mRlShowInduction.setVisibility(View.GONE);
            mRlSvga.setVisibility(View.GONE);
            tvLuckUserName.setText("");
            btnExtractLian.setText("");
            mTvLuckResult.setText("");
            toggleLuckyPanel(false);
            extractState = "0";
            audienceUsers.clear();
        });
    }

    /**
     * Only the first page is reversed, in place in the caller's list. The page moves to 2, so
     * later pages keep server order.
     */
    @Override
    public void showUsers(List<RoomUserBean.DataBean> list) {
        if (currentPage == 1) {
            currentPage++;
            Collections.reverse(list);

        }

    }

    /**
     * Does nothing once the activity is gone or the right-hand view is not bound. The dialog
     * instance is reused across invites.
     */
    public void showTvLianMaiDialog(InviteEntity inviteEntity) {

        if (!LiveNavigator.isActivityGone(this)) {

            if (mRightViewLive == null) {
                return;
            } else {
                if (tvLianMaiDialog == null) {
                    tvLianMaiDialog = new TvLianMaiDialog();
                }
                tvLianMaiDialog.setInvite(inviteEntity);
                tvLianMaiDialog.setDismissListener(new LiveInviteCallback(this));
                tvLianMaiDialog.setFragmentCallback(fragment -> {

                });
                // Dismissing first avoids the IllegalStateException that showing an already added
                // fragment would raise.
                if (tvLianMaiDialog.isAdded()) {
                    tvLianMaiDialog.dismiss();
                }
                tvLianMaiDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
            }

        }
    }


    private ArrayList<Bitmap> bitmaps;
    /**
     * Handler() binds to the calling thread's looper, so this must run on the main thread for the
     * runnable to update views.
     */
    public void initHandlers() {
        uiHandler = new Handler();
        Random random = new Random();
        hideRunnable = new RainbowColorTask(this, random);
    }


    public void addChatMessage(SendMsgEntity messageEntity) {//聊天室消息

        ChatMessage ChatMessage = new ChatMessage(0, 0, messageEntity.getAvatar(), messageEntity.getUsername(), messageEntity.getContent());
        barrageAdapter.addItem(ChatMessage);

    }


    @Override
    public void onLoginSuccess() {

        runOnUiThread(() -> {
            refreshMsgRedDot();
        });

    }

    /**
     * The user's own join is ignored. Others are added on the UI thread.
     */
    @Override
    public void onMemberJoined(String str) {
        Log.d("1223", "onMemberJoined: 聊天室加入新成员" + str + "," + roomId);
        if (str.equals(UserSession.getUserId())) {
            return;
        } else {
            runOnUiThread(() -> addChatMember(str));
        }

    }


    /**
     * Users not found in LivingMemberStore are passed to leaveRoom and never shown. Known users
     * are added to the icons, the count and the popup, and an "in room" entry goes to both the
     * barrage and the sent-message list.
     */
    private void addChatMember(String userId) {

        Log.d("1223", "getChatRoomMember: " + userId);
        isMemberInRoom = LivingMemberStore.hasLivingMember(userId);
        if (!isMemberInRoom) {
            logger.leaveRoom("LiveActivity", userId);
        } else {
            LivingMemBerAbout livingMemBerAbout = LivingMemberStore.getLivingMember(userId);
            RoomUserBean.DataBean dataBean = new RoomUserBean.DataBean(livingMemBerAbout.getUser_id(), livingMemBerAbout.getAvatar(), livingMemBerAbout.getUser_name());
            userIconAdapter.addData(dataBean);
            userIconAdapter.notifyDataSetChanged();
            setWatchNum(userIconAdapter.getData().size());

            if (popupWindow != null) {
                popupWindow.refresh();
            }

            SendMsgEntity messageEntity = new SendMsgEntity(livingMemBerAbout.getUser_id(), livingMemBerAbout.getUser_name(), livingMemBerAbout.getAvatar(), getString(R.string.inroom), "");
            // User type 0 marks this system-style entry. The ba-screen messages use 1 for self and
            // 2 for others.
            messageEntity.setUserType(0);
            addChatMessage(messageEntity);
            appendSendMessage(messageEntity);
        }

    }

    //霸屏消息转为聊天消息
    private void appendBaScreenMessage(BaScreenMsg msg) {
        SendMsgEntity messageEntity = new SendMsgEntity();
        if (isSelfSender) {
            messageEntity.setUsername(UserSession.getUserName());
            messageEntity.setAvatar(UserSession.getAvatar());
            messageEntity.setUserId(UserSession.getUserId());
            messageEntity.setUserType(1);
        } else {
            messageEntity.setUsername(msg.getFromName());
            messageEntity.setAvatar(msg.getFromAvatar());
            messageEntity.setUserId(msg.getFromId());
            messageEntity.setUserType(2);
        }
        BaPingChatMessage chatMessage = new BaPingChatMessage();
        chatMessage.setTime(String.valueOf(msgTimeMillis));
        chatMessage.setUri(msg.getImgPath());
        messageEntity.setContent(new Gson().toJson(chatMessage));
        appendSendMessage(messageEntity);
    }


    private void setWatchNum(int size) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(Integer.toString(size), false, this));
    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {
        if (playBillWindow != null) {
            playBillWindow.setCategories(list);
        }
    }


    /**
     * The dialog is built once. roomId and orderId are read into its arguments only at creation,
     * so later changes to them do not reach it.
     */
    private void showPaiMaiDialog(PaiMaiListBean item) {
        if (paiMaiDialog == null) {
            paiMaiDialog = new PaiMaiDialog();

            Bundle arg = new Bundle();
            arg.putString("roomId", roomId);
            arg.putString("orderId", orderId);

            paiMaiDialog.setArguments(arg);
        }

        // The item is queued before showing. An already added dialog is dismissed first, so show
        // is not called twice on one fragment.
        paiMaiDialog.addApplyMai(item);

        if (paiMaiDialog.isAdded()) {
            paiMaiDialog.dismissSafely();
        }
        paiMaiDialog.showSafely(getSupportFragmentManager());
        // Listeners are reset on every call, so the dismiss callback always holds the latest item.
        paiMaiDialog.setControlListener(new LianMaiActivityHolder(this));
        paiMaiDialog.setDismissListener(new LivePaiMaiDialogCallback(this, item));

    }

    /**
     * Tears down the wish/candle scene: hides its views, stops the tree video and the frame
     * animator, and clears pending handler messages. Music is restored only outside chorus mode,
     * so a running chorus is not cut.
     */
    @Override
    public void onInvite() {

        llAnim.setVisibility(View.GONE);
        animShowing = false;
        clearHandlerMessages();
        candleOn = false;
        landscape = false;
        closeAnim.setVisibility(View.INVISIBLE);
        if (hidden) {
            ivMakingWish.setVisibility(View.GONE);
        } else {
            ivMakingWish.setVisibility(View.GONE);
        }

        ivStar.setVisibility(View.GONE);
        if (!chorusMode) {
            restoreMusic();
        }
        mTreeView.stopPlayback();
        mTreeView.setVisibility(View.GONE);

        rlCandle.setVisibility(View.INVISIBLE);
        musicController.stop();
    }

    /**
     * Agreeing to a mic link. With autoAccept on, the same user as anchorName2 sends state "2"; a
     * different user sends "3" under the previous name, and only then is anchorName2 replaced.
     * Keep that order, or "3" goes out under the new name.
     */
    final void executeAgreeLianMai(String str) {
        Log.d("LiveActivity", "executeAgreeLianMai: " + str);

        if (!cameraMuted) {
            zegoLiveRoom.enableCamera(true);
            mBigViewLive.setMaskVisibility(true);
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
        }
        pauseMusicPlayer();

        cachedText = str;
        if (autoAccept) {
            if (anchorName2 != null && anchorName2.equals(cachedText)) {
                requestLianMai(anchorName2, "2");
            } else {
                requestLianMai(anchorName2, "3");
                anchorName2 = cachedText;
            }
        }

        // Extract state "2" marks the drawn audience member as linked. Other values here are "0"
        // after onRefresh and "5" after the user leaves. It is only set when both bannerUrl and
        // extractRightId are non-empty.
        if (canExtract && !bannerUrl.equals("") && !extractRightId.equals("")) {
            extractState = "2";
            btnExtractLian.setText("连麦中");
            btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
            btnExtractLian.setClickable(false);
        }


        // These steps run whatever cameraMuted is: the camera is enabled and the mask hidden even
        // when the block above was skipped.
        lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
        mBigViewLive.setMaskVisibility(false);
        tv_nopreview.setVisibility(View.GONE);
        mShowAllView.setVisibility(View.VISIBLE);
        mRlPlayBill.setVisibility(View.GONE);
        zegoLiveRoom.enableCamera(true);
    }

    /**
     * 输入法的显示与隐藏
     */
    public void toggleInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts while barVisible. HIDE_NOT_ALWAYS lets the system keep a keyboard the user
        // opened explicitly.
        if (barVisible) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void delayThenRefresh(String str, boolean z) {
        new Handler().postDelayed(() -> {
        }, 500L);
    }



}
