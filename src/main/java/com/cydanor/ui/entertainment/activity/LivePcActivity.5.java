package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.musiclibrary.e.i_2;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.OnlineChorusUserDialog;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.service.SocketSender;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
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
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.BeautyDialog;
import com.cydanor.ui.entertainment.dialogfragment.LianMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.view.DivergeView;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Anchor-side live room screen. It implements the room, chat, music and reward callbacks itself,
 * so presenters and windows report straight back to it. Implementing CancelAdapt excludes it from
 * AutoSize screen adaptation.
 */
public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, com.cydanor.listener.ChatEventListener, CancelAdapt {

    List<IntroductionAudienceEntity.UsersBean> audienceList;

    String chorusSongUrl;

    private String avatar;

    private LiveRoomPresenter lianRefuseDialog;

    UserIconPcAdapter userIconAdapter;

    EntertainmentPresenter liveLogHelper;
    LivePushHandler bgmPlayer;

    String anchorId;

    String orderNo;

    String extractStatus;

    String roomId2;

    String chorusId;

    String bid;

    TitleDialog confirmDialog;

    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;

    LianMaiDialog lianMaiDialog;

    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;

    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;

    String coverUrl;

    private String extractStreamId;

    private String applyUserId;

    String chorusUserId;

    String balance;

    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;

    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;

    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    private String categoryName;
    private LiveMusicWindow categoryWindow;
    private BeautyDialog beautyDialog;

    private String inviteUserId;

    @BindView(R.id.rl_show_luck)
    RelativeLayout mRlShowLuck;

    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    private RewardGiftWindow liveWindow;

    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;

    private int pageIndex;
    private int count;
    private boolean isMuted;
    private OnlineChorusUserDialog onlineChorusUserDialog;

    private String audioUrl;
    i_2 musicHelper;
    boolean cameraOn;
    String roomId;
    ZegoLiveRoom zegoLiveRoom;
    private InviteController helper;
    private String inviteId;
    private String liveNotice;
    Handler handler;
    Runnable delayedTask;
    ChatRoomPresenter chatListener;
    @BindView(R.id.iv_five_xin)
    ImageView ivFiveXin;
    @BindView(R.id.iv_four_xin)
    ImageView ivFourXin;
    @BindView(R.id.iv_lala_line)
    ImageView ivLalaLine;
    @BindView(R.id.iv_one_xin)
    ImageView ivOneXin;
    @BindView(R.id.iv_six_xin)
    ImageView ivSixXin;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_three_xin)
    ImageView ivThreeXin;
    @BindView(R.id.iv_two_xin)
    ImageView ivTwoXin;
    @BindView(R.id.iv_video_close)
    ImageView ivVidelClose;
    InviteEntity inviteEntity;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    private String cakeText;
    private boolean isBaScreenShowing;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    private String templateUri;
    private boolean hasInit = false;
    private float touchY = 0.0F;
    private int currentMode = 1;
    private boolean isSmallWindow;
    private boolean isPushing;
    private boolean isRefreshing;
    /**
     * Pending red packets in arrival order. The head is the packet on screen; onEnter drops it and
     * shows the next.
     */
    private final ArrayList<RedBaoEntity> redBaoList;
    LianMaiState lianMaiState;
    private String lastHostName;
    String luckyUserAvatar;
    String luckyUserId;
    String luckyUserName;
    String luckyStreamId;
    boolean extractEnabled;
    boolean autoLian;
    private boolean isMusicPlaying;
    private long enterTime;
    private long lastClickTime;
    boolean isChorus;
    /**
     * Final, so setMixStreamIds refills it in place instead of swapping the reference.
     */
    private final List<String> mixStreamIds;
    private final ZegoStreamMixer streamMixer;
    protected PhoneStateListener phoneStateListener;
    protected boolean isInCall;
    public List<FrameAnimator> musicCakeViews;
    boolean isLinking;
    private boolean isPaid;


    /**
     * Single dispatcher for every id in the annotation. An id left out of the list never reaches
     * the switch.
     */
    @OnClick({R.id.iv_close, R.id.iv_gift, R.id.iv_bottom_redpacket, R.id.iv_video_close, R.id.btn_extract_lian,
            R.id.iv_message, R.id.rl_all, R.id.iv_one, R.id.btn_common_chat, R.id.iv_comment, R.id.commnt_send,
            R.id.iv_live_sample, R.id.iv_lian, R.id.iv_live_paimai, R.id.iv_invite_lala_star2, R.id.iv_close_red,
            R.id.iv_bottom_more, R.id.iv_music, R.id.iv_two, R.id.iv_switch_music, R.id.iv_four, R.id.iv_five,
            R.id.iv_share, R.id.close_anim, R.id.fl_music_close, R.id.iv_sound_effect, R.id.iv_choose, R.id.tv_start,
            R.id.iv_beauty, R.id.iv_bascreen, R.id.layout_room_user_nun, R.id.iv_six, R.id.img_start,
            R.id.img_recreation, R.id.img_introduction, R.id.rl_random_audience, R.id.img_luck_cancel,
            R.id.rl_random_audience_induction, R.id.iv_bottom_give, R.id.iv_bottom_shopping,
            R.id.img_induction_cancel, R.id.iv_three, R.id.iv_live_lalaOnline})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;

            case R.id.rl_all:
                hideBottomLayout();
                break;
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_video_close:
                // This branch only sets the flag to true. Once a link has been active, later taps
                // keep showing the preview toasts.
                if (isLianMaiActive()) {
                    isLinking = true;
                }

                // Selected means the preview is off, so each tap flips it. updatePreviewState("1")
                // is called in both directions.
                if (ivVidelClose.isSelected()) {
                    ivVidelClose.setSelected(false);
                    if (isLinking)
                        ToastUtils.b("预览画面已开启");
                } else {
                    ivVidelClose.setSelected(true);
                    if (isLinking)
                        ToastUtils.b("预览画面已关闭");
                }

                updatePreviewState("1");
                break;

            case R.id.tv_start://开始直播
                startLive();
                // The template is hidden only when cakeText is exactly "1". A null or empty value
                // keeps it.
                if (!TextUtils.isEmpty(cakeText) && cakeText.equals("1")) {
                    hideTemplate();
                }
                break;

            case R.id.iv_message:
                // Cleared before leaving for messages, whether or not the user is logged in.
                cameraOn = false;
                if (LoadingHelper.UserSession.isLoggedIn()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", true);
                    startActivity(intent);
                } else {
                    LoadingHelper.UserSession.toLogin(this);
                }
                break;
            case R.id.iv_bottom_shopping://商城
                showPresentWindow(false);
                break;
            case R.id.iv_bottom_redpacket://红包
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_bottom_give://礼物
                showPresentWindow(true);
                break;
            case R.id.iv_bottom_more://菜单
                showMoreWindow();
                break;
            case R.id.iv_share:
                // While the share tip is visible, a tap only dismisses it and no share window is
                // built.
                if (dialog_sharetip.getVisibility() == View.VISIBLE) {
                    dialog_sharetip.setVisibility(View.GONE);
                } else {
                    new ShareWindow(view, LivePcActivity.this, "2",
                            StreamIdHelper.defaultStreamId(), StreamIdHelper.sessionStreamId(),
                            StreamIdHelper.typeStreamId(3), LoadingHelper.UserSession.getUserId(), audioUrl, roomId2, roomId, liveNotice, categoryName);
                }
                break;
            case R.id.iv_music:
                if (canClick()) {
                    // A visible chorus button means a chorus link is running. Songs must then be
                    // picked from the chorus flow, so the library is not opened.
                    if (mStartChours.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToastAlways(LivePcActivity.this, "连麦中，请从合唱点击选择音乐");
                        return;
                    }
                    showMusicLibDialog(false);
                }
                break;
            case R.id.fl_music_close:
                inviteId = getString(R.string.exist_music);
                clearStarState();
                break;
            case R.id.iv_invite_lala_star2:
                // Set before the other screen starts, so it is already true when this activity
                // pauses.
                isSmallWindow = true;
                LalaActivity.start(this, orderNo, chorusId);
                break;
            case R.id.iv_gift:
                onIconClicked(view, anchorId);
                break;
            case R.id.iv_lian:
                helper.requestLianMaiList("LivePcActivity", roomId2);
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog((PaiMaiListBean) null);
                break;
            case R.id.iv_live_sample:
                ToastUtil.showToastAlways(LivePcActivity.this, "该功能正在开发中，敬请期待");
                break;
            case R.id.img_introduction://自我介绍
                autoLian = true;
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom ||
                        lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    ToastUtils.b("连麦中不可开启自我介绍");
                }
                mRlShowLuck.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.GONE);
                mRlShowInduction.setVisibility(View.VISIBLE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                liveLogHelper.requestThemeList("LivePcActivity", 2);
                chatListener.sendShowIntroduction(roomId2, LoadingHelper.UserSession.getUserId(), new LivePcEventListener(this));
                break;
            case R.id.img_recreation://娱乐互动
                // A second tap while the lucky panel is open returns early. This keeps delayedTask
                // from being posted twice.
                if (mRlShowLuck.getVisibility() == View.VISIBLE) {
                    return;
                } else {
                    if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom ||
                            lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                        ToastUtils.b("连麦中不可开启娱乐互动");
                    }
                }
                extractEnabled = true;
                // This post is cancelled by removeCallbacks in the img_luck_cancel branch.
                handler.postDelayed(delayedTask, 200);
                mRlShowLuck.setVisibility(View.VISIBLE);
                mRlLuckP.setVisibility(View.VISIBLE);
                mRlSvga.setVisibility(View.GONE);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                mTvExtractAudience.setText("抽取观众");
                liveLogHelper.requestThemeList("LivePcActivity", 1);
                break;
            case R.id.img_start:
                if (!tvLuckUserName.getText().equals("")) {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请幸运观众点击！");
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请点击随机抽取幸运观众！");
                }
                break;
            case R.id.img_luck_cancel:
                extractEnabled = false;
                mTagCloudView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(delayedTask);
                mRlShowLuck.setVisibility(View.GONE);
                toggleLuckyUser(false);
                requestUserList();
                break;
            case R.id.img_induction_cancel:
                autoLian = false;
                toggleLuckyUser(false);
                mTagCloudView.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                requestUserList();
                break;
            case R.id.rl_random_audience://随机挑出观众
                // An empty adapter means there is nobody to draw from, so the draw never runs on
                // an empty list.
                if (userIconAdapter.getData().size() != 0) {
                    luckyDraw();
                    toggleLuckyUser(false);
                    mRlRandomAudience.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "当前派对没有人");
                }
                break;
            case R.id.btn_extract_lian:
                // setOnClickListener replaces the listener ButterKnife bound to this button. Later
                // taps run the lambda below instead of this switch, and this tap only installs it.
                if (luckyUserId != null && luckyUserName != null) {
                    btnExtractLian.setOnClickListener(view1 -> {
                        inviteEntity = new InviteEntity();
                        inviteEntity.setUser_id(luckyUserId);
                        inviteEntity.setUsername(luckyUserName);
                        showLianInviteDialog(luckyUserId);
                    });
                } else {
                    ToastUtil.showToastAlways(LivePcActivity.this, "请先抽取幸运观众");
                }
                break;

            case R.id.rl_random_audience_induction:
                // Cleared before the new request, so entries from an earlier draw are not kept.
                audienceList.clear();
                // With no lastHostName, the list is still cleared but no request is sent.
                if (lastHostName != null) {
                    SocketSender.sendLuckyFiveAudience(this, LoadingHelper.UserSession.getUserId(), roomId2, lastHostName);
                }
                break;

            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId2).show();
                break;
            case R.id.layout_room_user_nun:
                initWatchCounter();
                break;
            case R.id.iv_live_lalaOnline:
                if (canClick()) {
                    // Each tap toggles the line indicator and opens the online dialog, whichever
                    // way the indicator went.
                    if (ivLalaLine.getVisibility() == View.GONE) {
                        ivLalaLine.setVisibility(View.VISIBLE);
                    } else {
                        ivLalaLine.setVisibility(View.GONE);
                    }
                    showOnlineDialog();
                }

                break;

            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.close_anim:
                closeAnim();
                break;
            case R.id.iv_choose:
                isSmallWindow = true;
                startActivity(new Intent(this, LiveMusicActivity.class));
                break;
            case R.id.iv_one:
                // Icons one to six pass the zero-based strings "0" to "5", each with its own heart
                // view.
                onIconClicked(ivOneXin, "0");
                break;
            case R.id.iv_two:
                onIconClicked(ivTwoXin, "1");
                break;
            case R.id.iv_three:
                onIconClicked(ivThreeXin, "2");
                break;
            case R.id.iv_four:
                onIconClicked(ivFourXin, "3");
                break;


            case R.id.iv_five:
                onIconClicked(ivFiveXin, "4");
                break;

            case R.id.iv_six:
                onIconClicked(ivSixXin, "5");
                break;

            case R.id.iv_bascreen://开启八神屏
                openBaScreen();
                break;
            case R.id.iv_switch_music:
                clearTip();
                break;
        }
    }

    private void setMixStreamIds(List<String> streamsList) {
        // Replaces the whole set. Passing the same list object would clear it before the copy and
        // leave it empty.
        mixStreamIds.clear();
        mixStreamIds.addAll(streamsList);
    }

    /**
     * A new dialog is built on every call, and the field keeps only the latest. The cast needs the
     * runtime list to be Serializable, as ArrayList is, or it throws ClassCastException.
     */
    private void showLianMaiDialog(List<MaiUserBean.DataBean> data) {
        lianMaiDialog = new LianMaiDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) data);
        lianMaiDialog.setArguments(bundle);
        lianMaiDialog.showSafely(getSupportFragmentManager(), "LianMaiDialog");
    }


    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> result) {
        // Themes that arrive before the music window exists are dropped, not cached.
        if (null != categoryWindow) {
            categoryWindow.setMusicList(result);
        }
    }

    @Override
    public void onCommand(String tip) {
        showSubtitles(tip);
    }

    @Override
    public void onDisconnect() {
        // Stops every cake frame animator. An empty list does nothing.
        for (int i = 0; i < musicCakeViews.size(); i++) {
            musicCakeViews.get(i).stop();
        }
    }

    @Override
    public void onEnter() {
        // Drops the packet just handled, then shows the next one or hides the view. For example,
        // [A, B] leaves B on screen; [A] or [] hides it.
        isMuted = false;
        if (redBaoList.size() > 0) {
            redBaoList.remove(0);
        }

        if (redBaoList.size() > 0) {
            onRedPacketReceived(redBaoList.get(0));
        } else {
            hideRedPacket();
        }
    }

    @Override
    public void onGuest() {
        Log.d("LivePcActivity", "BaScreenActivity  stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            // Fades, spins from 720° back to 0 and shrinks to zero, all together over 1500 ms.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1, 0);
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);

            AnimatorSet animatorSet = new AnimatorSet();

            animatorSet.play(alphaAnimator).with(rotation).with(animatorX).with(animatorY);
            animatorSet.setDuration(1500);
            animatorSet.start();
            // Adding the listener after start() still catches the end. Both run on this thread,
            // and the end comes 1500 ms later.
            animatorSet.addListener(new LivePcAnimationEndListener(this));
        }

        // An empty templateUri means no template video is loaded. Resetting it to "" makes a
        // repeat call skip the pause and release.
        if (!TextUtils.isEmpty(templateUri)) {
            lianRefuseDialog.pauseVideo(videoView);
            lianRefuseDialog.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            templateUri = "";
        }
        // The timer's animation is cleared before hiding it, so a running animation does not keep
        // drawing it.
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }

    @Override
    public void onLeave() {
        llAnim.setVisibility(View.VISIBLE);
        // Shows the wait page and recycles the cake views before the candle tip. isPaid is set on
        // every leave.
        setRecording(true);
        showWaitPage(true);
        recycleCakeViews();


        showCandleTip(3);
        isPaid = true;
        clearAvatar();
    }

    @Override
    public void onPause2() {
        llAnim.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopResult(String ybi) {
        balance = ybi;
        LogUtils.a(new Object[]{"LivePcActivity  setBalance getYbi  currentBalance : " + balance});
        // If the reward window is not open, the balance is only stored here. It is not pushed to
        // any window.
        if (null != liveWindow) {
            liveWindow.setBalance(balance);
        }
    }

    @Override
    public void onVoiceMessage(String msg) {
        // msg must be a decimal integer. Parsing happens inside the UI-thread runnable, so a
        // non-number throws NumberFormatException on the main thread.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(msg)));
    }


    class BitmapProvider implements DivergeView.DivergeViewProvider {
        /**
         * 根据position返回需要显示的图片
         */
        @Override
        public Bitmap getBitmap(Object position) {
            // Until bitmaps is set, no image is returned.
            if (bitmaps == null) {
                return null;
            }
            // position must be an Integer within the bitmap list's range. Any other type throws
            // ClassCastException.
            int index = (Integer) position;
            return bitmaps.get(index);
        }
    }
}
