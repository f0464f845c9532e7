package com.cydanor.ui.entertainment.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.hyphenate.chat.EMMessage;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.ball.TagCloudAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

//TODO 观众端
public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    private LiveRoomPresenter presenter;

    String roomId;

    private int currentPosition;

    private int barrageOffset;

    private String anchorName;

    private ArrayList<Bitmap> bitmapList;

    String hostId;

    String attentionState;

    FaHongbaoDialog redPacketDialog;

    private AfterAudienceAdapter afterAudienceAdapter;

    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;

    @BindView(com.cydanor.R.id.gif_view)
    GifView mGifView;

    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;

    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();

    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;

    @BindView(R.id.iv_attention)
    ImageView ivAttention;

    @BindView(com.cydanor.R.id.iv_video_close)
    ImageView iv_video_close;

    @BindView(com.cydanor.R.id.tv_nopreview)
    ImageView tv_nopreview;

    @BindView(com.cydanor.R.id.rl_playbill)
    RelativeLayout mRlPlayBill;

    @BindView(com.cydanor.R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;

    @BindView(com.cydanor.R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;

    @BindView(com.cydanor.R.id.rl_show_luck)
    RelativeLayout rlShowLuck;

    @BindView(com.cydanor.R.id.tv_luck_result)
    TextView tvLuckResult;

    String adminId;

    private PlayBillEntity playBill;

    /**
     * True while a lucky draw is running. It is cleared when the guide is shown.
     */
    private boolean isExtracting = false;

    private String chorusStatus;

    String streamId;

    String anchorSex;
    String anchorType;
    String anchorAvatar;

    ZegoLiveRoom zegoLiveRoom;

    private boolean isRecording = false;

    private boolean isPaused;

    long startTime;

    long lastRequestTime;

    private i_2 musicPlayer;

    ReceiveChorusRequestDialog chorusRequestDialog;

    private LiveMessageAdapter messageAdapter;

    boolean isChorus = false;

    UserIconAdapter userIconAdapter;

    private TagCloudAdapter divergeView;

    /**
     * Red packets waiting to be shown, oldest first.
     */
    private final ArrayList<RedBaoEntity> redBaoQueue;

    private final int pageSize;

    /**
     * Gifts waiting for animation. The head is removed when its animation finishes.
     */
    List<EmGiftEntity> giftQueue;

    /**
     * Guards showGiftAnimation so that only one SVGA plays at once.
     */
    private boolean isPlayingGift;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_watch;
    }

    public void onClick(View v) {
    }


    @Override
    public void onRoomAction() {

    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onManage(ManageEntity entity) {

    }

    @Override
    public void onTipShown(String msg) {

    }

    /**
     * Plays one SVGA gift animation at a time. A call that arrives while isPlayingGift is set is
     * ignored here, and its sound is skipped too.
     */
    private void showGiftAnimation(EmGiftEntity gift, boolean isLastPlay) {
        if (gift == null) return;

        if (!isPlayingGift) {
            isPlayingGift = true;
            ViewAnimUtils.playSvgaWithCallback(svgaAnim, gift.getGift_img(), () -> {
                // When the animation ends, the head of giftQueue is dropped. This is skipped for
                // the last play or an empty queue, so remove(0) never runs on an empty list.
                if (giftQueue.size() > 0 && !isLastPlay) {
                    giftQueue.remove(0);
                }
                // The flag is cleared before showNextGift so that the next call can start its own
                // animation.
                isPlayingGift = false;
                showNextGift();
            });

            // 播放音效
            if (!TextUtils.isEmpty(gift.getGift_sound())) {
                playSound(gift.getGift_sound());
            }
        }
    }

    public void sendGiftMessage(String giftId, EmGiftEntity gift) {

        SendMsgEntity msg = new SendMsgEntity();

        // An empty giftId with a gift echoes that gift's sender into the chat. Type 1 marks the
        // host, 2 anyone else. giftId must not be null, or equals throws.
        if (giftId.equals("") && gift != null) {
            msg.setAvatar(gift.getAvatar());
            if (gift.getUser_id().equals(hostId)) {
                msg.setUserType(1);
            } else {
                msg.setUserType(2);
            }
            msg.setUsername(gift.getUsername());
            msg.setUserId(gift.getUser_id());
            msg.setContent(gift.getContent());
            addMessage(msg, "");
        } else {
            msg.setAvatar(UserSession.getAvatar());
            msg.setUserType(2);
            msg.setUsername(UserSession.getUsername());
            msg.setUserId(UserSession.getUserId());
            msg.setContent(giftId);
            addMessage(msg, "");

        }

    }

    @Override
    public void onMessageReceived(EMMessage emMessage) {

        // Both switches touch views, so they run on the UI thread. Message types other than TXT
        // and IMAGE add nothing to the chat.
        runOnUiThread(() -> {
            switch (emMessage.getType()) {
                case TXT:
                    onChatMessageReceived(emMessage);//TODO 接受消息
                    break;
                case IMAGE:
                    showBaScreenMessage(emMessage);
                    break;
            }


            // This check runs for every message type. A missing attribute gives "-1", so only
            // "msg_type_star" starts the floating heart.
            String likeFabulous = emMessage.getStringAttribute("easemob_msg_type", "-1");
            switch (likeFabulous) {
                case "msg_type_star":
                    mGifView.scheduleHeart(mGifView.getWidth(), mGifView.getHeight());
                    break;
            }

        });
    }

    @Override
    public void onCode3(int id) {

    }

    @Override
    public void onRoomReady() {

    }

    @Override
    public void onGiftReceived(EmGiftEntity gift) {//TODO 礼物动画
        // Gift display touches views, so it is posted to the UI thread.
        runOnUiThread(() -> showGift(gift));
    }

    @Override
    public void onRedEnvelope(RedBaoEntity redBaoEntity) {
        runOnUiThread(() -> {
            // Packets pile up in arrival order, but the head is always the one shown. A new packet
            // therefore re-shows the oldest pending one, not itself.
            redBaoQueue.add(redBaoEntity);
            onRedPacketReceived(redBaoQueue.get(0));//TODO 红包
        });
    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity) {
        Log.d(TAG, "onOpenRoomLuck: 收到打开轮盘消息");
        runOnUiThread(() -> {
                showOpenRoomLuck(openRoomLuckEntity);
        });
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        Log.d(TAG, "onOpenRoomLuck: 收到抽取观众消息");
        runOnUiThread(() -> {
            showLuckAudience(entity);
        });

    }

    @Override
    public void onExtractEvent(ExtractEventEntity result) {//TODO 自定义轮盘动画
        runOnUiThread(() -> playLuckResult(result));
    }



    @Override
    public void onLiveStatus(LiveStatusEntity entity) {

    }



    @Override
    public void onShowInduction(ShowInductionEntity inductionEntity) {//TODO 展示引导
        runOnUiThread(() -> {
            // Showing the guide closes the lucky draw: result, panel and tag cloud are hidden, and
            // isExtracting is reset.
            mRlShowInduction.setVisibility(View.VISIBLE);
            rlShowLuck.setVisibility(View.GONE);
            tvLuckResult.setVisibility(View.GONE);

            // 取消旋转背景
            setLuckyPanelVisible(false);
            mRlLuckPan.setVisibility(View.GONE);
            isExtracting = false;
            if (mTagCloudView != null) {
                mTagCloudView.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity feedBackEntity) {

    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity audienceEntity) {

        runOnUiThread(() -> showIntroAudiences(audienceEntity));
    }

    @Override
    public void onStopLive(StopLiveEntity entity) {

    }


    @Override
    public void onTextMessage(String from, String text, String userId) {
    }

    @Override
    public void showHostResult(String str) {

    }

    @Override
    public void onRoomSeatUpdate(int pos, int type, String gameID) {

        runOnUiThread(() -> {
            // Seat masks are view state and are updated on the UI thread.
            updateMask(pos, type);
        });
    }



    @Override
    public void onUserJoined(long time) {
        // Keeps the join time passed in with the user-joined event.
        startTime = time;
    }



    @Override
    public void onInviteResponse(InviteEntity entity) {

    }

    @Override
    public void onInviteAccepted(InviteEntity entity) {

    }

    @Override
    public void onInviteRevoked(InviteEntity entity) {

    }

    @Override
    public void onInviteExpired(InviteEntity entity) {

    }

    @Override
    public void onInvite(InviteEntity entity) {
    }

    @Override
    public void onSwitch(boolean isSwitch) {
    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onPresentGoods(PresentGoodsEntity entity) {

    }

    @Override
    public void onCurrency(CurrencyEntity entity) {
    }

    @Override
    public void onMusicSound(MusicSoundEntity entity) {

    }

    @Override
    public void onSendMessage(SendMsgEntity entity) {

    }

    @Override
    public void onCountdown(int countdown) {

    }


    @Override
    public void onReset() throws URISyntaxException {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {

    }

    @Override
    public void showMuteResult(String str) {

    }

    @Override
    public void showDeleteResult(String str) {

    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> list) {

    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {
        if (entity == null) {
            return;
        }
        runOnUiThread(() -> {
            // adminId is taken from every chorus message, including refusals.
            adminId = entity.getUser_id();
            String type = entity.getType();
            // "1" is an incoming request, "2" a refusal and "3" an acceptance. Any other value
            // does nothing, and a null type throws in the switch.
            switch (type) {
                case "1":
                    showChorusRequest(entity);
                    break;
                case "2":
                    ToastUtil.showToastAlways(this, "对方拒绝合唱");
                    break;
                case "3":
                    // isChorus is set before the chorus message and timer start, so both already
                    // see the chorus state.
                    isChorus = true;
                    sendChorusMessage();
                    startChorusTimer();//TODO 同意合唱进入合唱状态
                    break;
            }
        });
    }

    @Override
    public void onUserTagChanged(long totalTime, String name) {
        Logger.a("*****歌曲总时长****收到主播端发送的音乐消息");
        runOnUiThread(() -> {
            // Holds the song's total time from the anchor's message. It is written on the UI
            // thread with the other view state.
            lastRequestTime = totalTime;
            Log.e(TAG, "onMusicDurationMsgReceived: " + lastRequestTime);
        });
    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean deleteBean) {
        Log.d(TAG, "onReceiveRefusePaiMic()");
        runOnUiThread(() -> {
            if (deleteBean == null) {
                return;
            }
            // Only the user named in the update sees the refused dialog. getUserId must be
            // non-null here.
            if (UserSession.getUserId().equals(deleteBean.getUserId())) {
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_RefuseMai, null);
            }
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean deleteBean) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {

    }

    @Override
    public void showThemes(List<ThemeResourcesBean.DataBean> list) {

    }

    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> list) {

    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean list) {

    }

    public void updateVideoLayout(int videoStreamType, int videoType) {// TODO 视频的布局
        // Returns early when views are not bound, before any of them is touched.
        if (mShowAllView == null) return;
        // videoType 1 switches between the full video layout and the playbill. videoStreamType 1
        // shows the video and stops the timers.
        if (videoType == 1) {
            if (videoStreamType == 1) {
                iv_video_close.setSelected(true);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
                mBigViewLive.setMaskVisibility(false);
                mRlPlayBill.setVisibility(View.GONE);
                disposeTimers();
            } else {
                iv_video_close.setSelected(false);
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.GONE);
                // With no playBill set, the video is hidden and nothing is shown in its place.
                if (playBill != null) {
                    mRlPlayBill.setVisibility(View.VISIBLE);
                    showPlayBill();
                }

            }

        } else {
            // For any other videoType the camera is enabled in both branches, and only the close
            // button's selected state differs. zegoLiveRoom must be set here.
            if (videoStreamType == 1) {
                iv_video_close.setSelected(true);
                zegoLiveRoom.enableCamera(true);// 强制打开摄像头
                mRightViewLive.setVisibility(View.VISIBLE);
            } else {
                iv_video_close.setSelected(false);
                zegoLiveRoom.enableCamera(true);// 强制打开摄像头
                mRightViewLive.setVisibility(View.VISIBLE);
            }
        }
    }

    private class AttentionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "ATTENTION" action is handled. Other broadcasts leave the follow icon and
            // fan count as they are.
            if ("ATTENTION".equals(intent.getAction())) {
                attentionState = intent.getStringExtra("ATTENTION");
                // The count is read back from the shown text by dropping its first three
                // characters. For a text like "xyz12" that gives 12. If the formatted prompt stops
                // having exactly a three-character prefix, parseInt throws NumberFormatException.
                int mFansNum = Integer.parseInt(mTvFansNum.getText().subSequence(3, mTvFansNum.getText().length()).toString());
                // "1" means followed and adds one fan. Any other value removes one. A missing
                // extra leaves attentionState null, and equals then throws.
                if (attentionState.equals("1")) {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_attention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf(mFansNum + 1)));
                } else {
                    ivAttention.setImageDrawable(getResources().getDrawable(R.drawable.lejingcai_noattention));
                    mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, String.valueOf(mFansNum - 1)));
                }
            }
        }
    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {
            // data must be an Integer index into bitmapList. A null list gives no bitmap, and an
            // index out of range throws.
            return bitmapList == null ? null : bitmapList.get((Integer) data);
        }

    }

}
