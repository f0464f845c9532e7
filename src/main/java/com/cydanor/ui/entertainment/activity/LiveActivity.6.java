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
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.presenter.ChorusSongHelper;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.MaiUserPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.cydanor.ui.entertainment.dialogfragment.LianMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Part of the LiveActivity class, a live room screen. This part covers the click dispatch for
// the room's controls, the activity lifecycle callbacks and the room event callbacks.
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker,
        EntertainIndexView, MusicOptionDialog.MusicPlayerListener, com.cydanor.listener.ChatEventListener, CancelAdapt {

    String anchorName;
    String anchorId;
    String roomNo;
    String coverUrl;
    private String currentVideoUrl;
    private String musicName;
    private MaiUserPresenter maiUserPresenter;
    private String bgMusicPath;
    private String orderId;
    ZegoLiveRoom zegoLiveRoom;
    private int screenHeight;
    TitleDialog inviteDialog;
    private int micIndex;
    TitleDialog inductionDialog;
    boolean cameraOn;
    String dialogMessage;
    SunMusicLibDialog sunMusicLibDialog;
    private String mediaUrl;
    private String categoryName;
    private String wishInfo;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;
    Handler uiHandler;
    private TagCloudAdapter tagCloudAdapter;
    private Runnable hideRunnable;
    ReceiveChorusRequestDialog receiveChorusDialog;
    LiveRoomPresenter liveApi;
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
    private ChorusSongHelper chorusSongHelper;
    EntertainmentPresenter logger;
    @BindView(R.id.ll_anim)
    LockableScrollView llAnim;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.iv_sound_effect)
    ImageView mIvSoundEffect;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.rl_show_luck)
    RelativeLayout mRlShowLuck;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    InviteEntity currentInvite;
    String lianMaiTitle;
    InviteController lianMaiHelper;
    private ArrayList<Bitmap> bitmaps;
    String giftName;
    private boolean isAutoExit;
    String audienceCount;
    LianMaiDialog lianMaiDialog;
    UserIconPcAdapter userIconAdapter;
    String liveTitle;
    String roomId;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    private String giftId;
    private String startFlag;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    LiveMusicWindow playBillWindow;
    private boolean bapinPlaying;
    private boolean barVisible;
    private boolean roomActive;
    private boolean isGiftShowing;
    int beautyLevel;
    private boolean skipResume;
    private final ArrayList<RedBaoEntity> redBaoQueue;
    String bannerUrl;
    String extractRightId;
    boolean canExtract;
    boolean autoAccept;
    final List<BaScreenMsg> bascreenMsgs;
    LianMaiState lianMaiState;
    protected boolean active;
    private long lastClickTime;
    protected boolean bapinRunning;
    private final List<String> blockedIds;
    private final ZegoStreamMixer streamMixer;
    private int mixRetryCount;
    protected PhoneStateListener phoneStateListener;
    public List<PicturePlayerView> cakeViews;
    public List<ImageView> bubbleViews;
    private boolean beautyEnabled;
    boolean videoClosedInChorus;
    private boolean panelOpen;
    private int chorusTime;
    private boolean animShowing;

    // 收到对方邀请合唱
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChorusRequest(ChorusRequest chorusRequest) {
        LogUtils.b("WatchLiveActivity onStartChorusClicked() onReceiveChorusRequest  chorusRequest : " + chorusRequest);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The background is rebuilt on every resume. Playback is picked by the play URL suffix: "mp4"
     * plays as a video and anything else is shown as a picture. The camera is restored only when
     * zegoLiveRoom exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LiveActivity", "onResume()");
        refreshMsgRedDot();
        // cameraOn is set back to true here after the message screen cleared it.
        cameraOn = true;
        // endsWith is case sensitive and does not look for a dot, so "a.MP4" takes the picture
        // path.
        if (UserSession.getPlayUrl().endsWith("mp4")) {
            playBgVideo(UserSession.getPlayUrl());
        } else {
            showPictureBg(UserSession.getPlayUrl());
        }
        if (zegoLiveRoom != null) {
            zegoLiveRoom.setFrontCam(true);
            zegoLiveRoom.enableCamera(true);
            zegoLiveRoom.resumeModule(12);
        }
        // restoreLiveState runs before the skipResume check, so it runs on every resume, including
        // the one that is skipped.
        restoreLiveState();
        // skipResume is one-shot. It is cleared here, so only the next resume returns early.
        if (skipResume) {
            skipResume = false;
            return;
        }
        if (active) {
            active = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_chorus_view)
    public void onStartChorusClicked() {
        // The music picker stays closed while an incoming chorus request dialog has asked to show.
        // A null dialog means no request is pending.
        if (null != receiveChorusDialog && receiveChorusDialog.isShowRequested() == true) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }
        // This path passes true. The plain music button passes false.
        showSunMusicDialog(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("LiveActivity", "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity entity) {
        Log.d("LiveActivity", "onSubscribePublicMessage:" + entity);
    }

    @OnClick({R.id.btn_common_chat, R.id.btn_extract_lian, R.id.close_anim, R.id.commnt_send, R.id.fl_music_close,
            R.id.img_induction_cancel, R.id.img_introduction, R.id.img_luck_cancel, R.id.img_recreation, R.id.img_start,
            R.id.iv_bascreen, R.id.iv_beauty, R.id.iv_bottom_give, R.id.iv_bottom_more, R.id.iv_bottom_redpacket,
            R.id.iv_bottom_shopping, R.id.iv_change_title, R.id.iv_choose, R.id.iv_close, R.id.iv_close_red,
            R.id.iv_comment, R.id.iv_five, R.id.iv_four, R.id.iv_gift, R.id.iv_invite_lala_star2, R.id.iv_lian,
            R.id.iv_live_lalaOnline, R.id.iv_live_paimai, R.id.iv_live_sample, R.id.iv_making_wish, R.id.iv_message,
            R.id.iv_music, R.id.iv_one, R.id.iv_share, R.id.iv_six, R.id.iv_sound_effect, R.id.iv_switch_music,
            R.id.iv_three, R.id.iv_tv_lian_mai, R.id.iv_two, R.id.iv_video_close, R.id.iv_volume_control,
            R.id.layout_room_user_nun, R.id.rl_all, R.id.rl_random_audience, R.id.rl_random_audience_induction,
            R.id.tv_start})
    public void onViewClicked(View view) {
        // ButterKnife routes every id listed in @OnClick here. An id that is bound but has no case
        // falls through to default and does nothing.
        switch (view.getId()) {
            // 申请抽取幸运观众
            case R.id.img_start:
                // A non-empty name label means a lucky viewer has already been drawn, so the
                // prompt asks them to tap rather than asking for a draw.
                if (!tvLuckUserName.getText().equals("")) {
                    ToastUtil.showToastAlways(LiveActivity.this, "请幸运观众点击！");
                } else {
                    ToastUtil.showToastAlways(LiveActivity.this, "请点击随机抽取幸运观众！");
                }

                break;
            // 重新抽取幸运观众
            case R.id.img_recreation:
                startLuckyDraw();
                break;
            //连送弹窗关闭
            case R.id.close_anim:
                onInvite();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_making_wish:
                showWishWindow(view);
                break;
            case R.id.iv_live_sample:
                ToastUtil.showToastAlways(this, "该功能正在开发中，敬请期待");
                break;
            //返回
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog((PaiMaiListBean) null);
                break;
            //红包
            case R.id.iv_bottom_redpacket:
                showRedPacketDialog(1, (RoomUserBean.DataBean) null);
                break;
            case R.id.iv_close_red:
                showCloseRedPacketDialog();
                break;
            //特效
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_bottom_more:
                showMoreWindow();
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            //送礼
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.iv_change_title:
                showSpecialWindow();
                break;
            case R.id.iv_message:
                // cameraOn is cleared before the message screen may open. onResume sets it again.
                cameraOn = false;
                // Only an anchor opens messages. Everyone else is sent to login.
                if (UserSession.isAnchor()) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom", true);
                    intent.putExtra("isAnchor", true);
                    startActivity(intent);
                } else {
                    UserSession.startLogin(this);
                }
                break;
            case R.id.iv_live_lalaOnline:
                if (isRoomLive()) {
                    // Each tap flips the online line indicator between VISIBLE and GONE, then
                    // opens the dialog. Nothing happens unless the room is live.
                    if (ivLalaLine.getVisibility() == View.GONE) {
                        ivLalaLine.setVisibility(View.VISIBLE);
                    } else {
                        ivLalaLine.setVisibility(View.GONE);
                    }
                    //弹窗
                    showLalaxingDialog();
                }
                break;
            case R.id.iv_music:
                if (isRoomLive()) {
                    // A visible chorus button means lian mai is running, so music must be picked
                    // from the chorus entry. The break leaves the switch without opening the
                    // picker.
                    if (mStartChours.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToastAlways(this, "连麦中，请从合唱点击选择音乐");
                        break;
                    }
                    showSunMusicDialog(false);
                }
                break;
            case R.id.iv_switch_music:
                switchMusic();
                break;
            case R.id.iv_choose:
                startActivity(new Intent(this, LiveMusicActivity.class));
                break;
            case R.id.iv_invite_lala_star2:
                LalaActivity.start(this, anchorId, anchorName);
                break;
            case R.id.iv_lian:
                maiUserPresenter.requestMaiUsers("LiveActivity", roomId);
                break;
            case R.id.layout_room_user_nun:
                showRoomUserDialog();
                break;
            case R.id.rl_random_audience:
                // An empty user list means nobody is in the party. The random pick, the panel
                // close and the hiding of mRlRandomAudience only happen when someone is present.
                if (userIconAdapter.getData().size() == 0) {
                    ToastUtil.showToastAlways(LiveActivity.this, "当前派对没有人");
                } else {
                    //摇一摇随机连麦
                    pickRandomAudience();
                    //关闭弹窗
                    toggleLuckyPanel(false);
                    mRlRandomAudience.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_random_audience_induction:
                if (userIconAdapter.getData().size() == 0) {
                    ToastUtil.showToastAlways(LiveActivity.this, "当前派对没有人");
                } else {
                    startSelfIntro();
                }
                break;
            case R.id.iv_tv_lian_mai:
                //进行麦位的切换
                showChorusUserDialog();
                break;
            case R.id.iv_bascreen:
                openBaScreen();
                break;
            case R.id.iv_volume_control:
                VoiceControlPopup popup = new VoiceControlPopup(this, mIvBubbleView, beautyLevel, 100);
                popup.setListener(new LiveVolumeListener(this));
                popup.show();
                break;
            case R.id.iv_gift:
                // iv_gift uses the current giftId anchored on the tapped view. The six numbered
                // buttons below map to slots "0" to "5", each anchored on its own heart view.
                showGiftPanel(view, giftId);
                break;
            case R.id.iv_one:
                showGiftPanel(ivOneXin, "0");
                break;
            case R.id.iv_two:
                showGiftPanel(ivTwoXin, "1");
                break;
            case R.id.iv_three:
                showGiftPanel(ivThreeXin, "2");
                break;
            case R.id.iv_four:
                showGiftPanel(ivFourXin, "3");
                break;
            case R.id.iv_five:
                showGiftPanel(ivFiveXin, "4");
                break;
            case R.id.iv_six:
                showGiftPanel(ivSixXin, "5");
                break;
            case R.id.iv_video_close:
                // videoClosedInChorus records a camera change made during chorus. The selected
                // state flips on each tap, in step with toggleCamera.
                if (isChorusMode()) {
                    videoClosedInChorus = true;
                }
                ivVidelClose.setSelected(!ivVidelClose.isSelected());
                toggleCamera();
                break;
            case R.id.iv_share:
                // While the share tip is visible, a tap only hides it. The share window opens on a
                // later tap.
                if (dialog_sharetip.getVisibility() == View.VISIBLE) {
                    dialog_sharetip.setVisibility(View.GONE);
                } else {
                    new ShareWindow(view, this, anchorName, StreamIdHelper.defaultStreamId(),
                            StreamIdHelper.sessionStreamId(), StreamIdHelper.typeStreamId(3),
                            UserSession.getUserId(), bgMusicPath, roomId, roomNo, mediaUrl, categoryName);
                }
                break;
            //弹幕
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_sound_effect:
                new SoundEffectPopup(this, mIvSoundEffect, roomId).show();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.btn_extract_lian:
                /**
                 * 单击抽取连麦
                 */
                if (bannerUrl == null || extractRightId == null) {
                    ToastUtil.showToastAlways(LiveActivity.this, "请先抽取幸运观众");
                } else {
                    // This tap only installs a click listener on the button, in place of the
                    // @OnClick dispatch. The invite is built and sent on the following tap.
                    btnExtractLian.setOnClickListener(view1 -> {
                        currentInvite = new InviteEntity();
                        currentInvite.setUser_id(bannerUrl);
                        currentInvite.setUsername(extractRightId);
                        //点击申请连麦人
                        inviteToLianMai(bannerUrl);
                    });
                }
                break;
            case R.id.rl_all:
                hideBottomBar();
                break;
            case R.id.fl_music_close:
                dialogMessage = getString(R.string.exist_music);
                showConfirmDialog();
                break;

            case R.id.img_introduction:
                // 自我介绍面板展示
                autoAccept = true;
                mRlShowLuck.setVisibility(View.GONE);
                mRlLuckP.setVisibility(View.GONE);
                mRlShowInduction.setVisibility(View.VISIBLE);
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                logger.requestThemeList("LiveActivity", 2);
                liveApi.sendShowIntroduction(roomId, UserSession.getUserId(), new ShowIntroductionListener(this));
                break;

            case R.id.tv_start:
                startLive();
                // TextUtils.isEmpty covers null, so applyStartFlag runs only when startFlag is
                // exactly "1". It always runs after startLive.
                if (!TextUtils.isEmpty(startFlag) && startFlag.equals("1")) {
                    applyStartFlag();
                }
                break;

            //自我介绍关闭
            case R.id.img_induction_cancel:
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    com.blankj.utilcode.util.k_2.b("连麦中不可开启自我介绍");
                }
                // Closing clears autoAccept, brings the tag cloud back and stops lian mai, in that
                // order.
                autoAccept = false;
                toggleLuckyPanel(false);
                mTagCloudView.setVisibility(View.VISIBLE);
                mRlShowInduction.setVisibility(View.GONE);
                stopLianMai();
                break;
            //幸运大转盘关闭
            case R.id.img_luck_cancel:
                // canExtract is cleared first so no further draw starts. The pending hideRunnable
                // is removed so it cannot act on the panel after it has closed.
                canExtract = false;
                if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                    com.blankj.utilcode.util.k_2.b("连麦中不可开启娱乐互动");
                }
                uiHandler.removeCallbacks(hideRunnable);
                mRlShowLuck.setVisibility(View.GONE);
                mTagCloudView.setVisibility(View.VISIBLE);
                toggleLuckyPanel(false);
                stopLianMai();
                break;
            default:
                break;
        }
    }

    /**
     * The contents of blockedIds are replaced while the same final list instance is kept. An empty
     * input clears it, and duplicates are kept as given.
     */
    private void setUserNames(List<String> userNames) {
        blockedIds.clear();
        blockedIds.addAll(userNames);
    }

    private void showLianMaiDialog(List<MaiUserBean.DataBean> dataBean) {
        //申请连麦
        lianMaiDialog = new LianMaiDialog();
        Bundle bundle = new Bundle();
        // The cast succeeds only when the runtime list implements Serializable. An ArrayList does.
        bundle.putSerializable("list", (Serializable) dataBean);
        lianMaiDialog.setArguments(bundle);
        lianMaiDialog.showSafely(this.getSupportFragmentManager(), "LianMaiDialog");

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> list) {
        if (playBillWindow != null) {
            playBillWindow.setMusicList(list);
        }
    }

    @Override
    public void onCommand(String command) {
        showSubtitle(command);
    }

    @Override
    public void showDeleteResult(String results) {
        // The result string is passed through unchanged as the second argument of the open-room
        // request.
        liveApi.sendOpenRoomActivity(roomId, results, new LiveLuckOpenListener(this));
    }

    /**
     * The head of redBaoQueue is the packet currently on screen. This call drops it and then shows
     * the new head, or hides the red packet view once the queue is empty. For example, with three
     * queued packets, two remain afterwards and the first of those is shown.
     */
    @Override
    public void onEnter() {
        bapinPlaying = false;
        // The size check keeps remove(0) from throwing IndexOutOfBoundsException when the queue is
        // already empty.
        if (redBaoQueue.size() > 0) {
            redBaoQueue.remove(0);
        }
        if (redBaoQueue.size() > 0) {
            RedBaoEntity redBaoEntity = redBaoQueue.get(0);
            // The early return skips hideRedPacket, so the view stays up while packets are still
            // waiting.
            onRedPacketReceived(redBaoEntity);
            return;
        } else {
            hideRedPacket();
        }
    }

    /**
     * When ivTemplate is visible, it fades, spins and shrinks over 1500 ms, and the end listener
     * takes over afterwards. The background video and the ba-screen timer, close button and title
     * are then cleared whether or not the template was showing.
     */
    @Override
    public void onGuest() {
        Log.d("LiveActivity", "stopBapin()");
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1.0f, 0.0f);
            // Rotation runs from 720 to 0, which is two full turns in reverse, while alpha and
            // both scales go from 1 to 0 together.
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720.0f, 0.0f);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1.0f, 0.0f);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1.0f, 0.0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.play(animator1).with(animator2).with(animator3).with(animator4);
            animSet.setDuration(1500);
            animSet.start();
            // The listener is attached right after start(). Its end callback still arrives because
            // the set keeps running for 1500 ms.
            animSet.addListener(new LiveActivityAnimationEndListener(this));
        }

        // Resetting currentVideoUrl to "" means a repeated call skips stopVideo and releaseVideo.
        if (!TextUtils.isEmpty(currentVideoUrl)) {
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            currentVideoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }

    /**
     * The animation layout, bottom bar, sidebar and cake background are shown before animShowing
     * is set and resetBapin runs.
     */
    @Override
    public void onLeave() {
        llAnim.setVisibility(View.VISIBLE);
        setBottomBarVisible(true);
        setSidebarVisible(true);
        showCakeBg();
        showCakeTip(3);
        animShowing = true;
        resetBapin();

    }

    @Override
    public void showAnimLayout() {
        llAnim.setVisibility(View.VISIBLE);

    }

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }
}
