package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialog.WatchVoiceControlPopup;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.lala.activity.LalaActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.DivergeView;
import com.cydanor.view.ShareWindow;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import tyrantgit.explosionfield.ExplosionField;

/**
 * Audience-side live room screen. It covers gifts, red packets, ba-screen, chorus, mic linking and
 * subtitles, and receives room events through the implemented view and listener interfaces.
 */
public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener,
        RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    private AudienceListWindow redPacketWindow;
    LivePresentWindow presentWindow;
    protected boolean isNetworkWarned;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    private TagCloudAdapter tagCloudAdapter;
    private RewardGiftWindow balancePopup;
    boolean hasPendingAction;
    String micStatus;
    private String extraInfo;
    private OtherAudienceAdapter otherAudienceAdapter;
    String anchorId;
    private LiveMessageAdapter liveMessageAdapter;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    LivePushHandler messageHandler;
    private boolean bapinActive;
    @BindView(R.id.iv_custom_gift_view)
    ImageView mIvBubbleView;
    @BindView(R.id.tv_close_mai)
    ImageView mCloseMaiView;
    @BindView(R.id.iv_switch_voice)
    ImageView mSwitchVoiceView;
    private boolean isFirstLoad = true;
    private Handler luckHandler;
    private final int maxSlots;
    private int pendingState;
    private String videoUrl;
    private final ArrayList<RedBaoEntity> redBaoQueue;
    private LiveRoomPresenter rtmpChatListener;
    public List<PicturePlayerView> picturePlayerViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    String extraInfo2;
    private String mHostId;
    private SubtitleHelper subtitleHelper;
    private String mLiveCategoryName;
    String anchorId3;
    private int subTitleWidth;
    private boolean commentMode;
    ReceiveChorusRequestDialog chorusRequestDialog;
    private String roomTitle;
    ExplosionField explosionField;
    @BindView(R.id.video_view)
    VideoView mTreeView;
    private CustomPopupWindow popup;
    String realName;
    EntertainmentPresenter entertainmentPresenter;
    private String cover;
    String categoryName;
    TitleDialog secondaryDialog;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.rl_candle)
    RelativeLayout rlCandle;
    private FrameAnimator cakeXinAnimator;
    private boolean isPaused;
    private String pendingCommand;
    private String pagedata;
    @BindView(R.id.ll_subtitles)
    LinearLayout llSubtitles;
    @BindView(R.id.tv_subtitles)
    TextView tvSubtitles;
    @BindView(R.id.iv_star)
    GifImageView ivStar;

    String anchorId2;

    String isAl;
    private boolean hasNewGift;
    ChaiHongbaoDialog chaiHongbaoDialog;
    ChatRoomPresenter chatListener;
    boolean isBaScreenOpen;

    String lalaUserName;
    ZegoLiveRoom zegoLiveRoom;
    TitleDialog titleDialog;
    Handler uiHandler;
    FaHongbaoDialog faHongbaoDialog;
    String roomId;
    private BaseRecyclerAdapter<WatchLiveItem> watchLiveItemAdapter;
    @BindView(R.id.iv_close_ba_ping)
    ImageView mCloseBaPingImageView;
    private PlayBillEntity playBillEntity;
    UserIconAdapter userIconAdapter;
    private ViewLive viewLive;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    String chorusSong;
    String extraText;
    private float swipeOffset;
    public List<FrameAnimator> frameAnimators;
    protected PhoneStateListener phoneStateListener;
    private final List<String> streamIdList;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    protected String mixStreamId;
    private boolean isMixing;
    private boolean isEnableBeauty;
    boolean isFullScreen;
    private boolean isBeautyOn;
    List<EmGiftEntity> giftQueue;
    private boolean giftAnimating;

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        /**
         * Returns null until the bitmaps list exists. The data object is cast to int and used as
         * an index, so callers must pass an Integer inside the list range.
         */
        @Override
        public Bitmap getBitmap(Object data) {
            return bitmaps == null ? null : bitmaps.get((int) data);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Every resume resets these two flags to true, including the return from the message
        // screen, which sets isBaScreenOpen to false before leaving.
        isPaused = true;
        isBaScreenOpen = true;
        updateMsgRedDot();

        if (!TextUtils.isEmpty(cover)) {
            // A cover ending in "mp4" plays as a looping background video. Any other non-empty
            // cover is shown as a picture.
            if(cover.endsWith("mp4")){
                playVideoBg(cover);
            }else{
                showLivePicture(cover+ "");
            }
        }
        // Reconnects the socket only while mixing and only once a room id is known.
        if (isMixing && !TextUtils.isEmpty(roomId)) {
            connectWebSocket();
        }
        if (null != zegoLiveRoom) {
            // The mic is switched off on every resume.
            zegoLiveRoom.enableMic(false);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the framework just saved, so a recreated screen
        // starts without restored view or fragment state.
        if(null != outState) {
            outState.clear();
        }
    }
    @Override protected void onStart() {
        super.onStart();
    }

    @OnClick(2131297007)
    public void onStartChorusClicked() {
        // A chorus cannot be started while an incoming chorus invitation is still showing.
        // Otherwise old chorus state is reset before the music library opens.
        if (null != chorusRequestDialog && chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(this, "对方正在邀请合唱。。");
            return;
        }

        resetChorusState();
        showSunMusicLib();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePublicMessage(PublicMessageEntity event) {
        Log.d(TAG, "onSubscribePublicMessage:" + event);
    }

    @OnClick(2131297217)
    public void onSwitchVoiceClicked(){
        // The selected state flips before the room message is sent, whatever the callback reports.
        // Leaving the selected state sends type 15, and entering it sends type 16.
        if(mSwitchVoiceView.isSelected()){
            mSwitchVoiceView.setSelected(false);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(15);
            ContentApi.sendRoomMessage(TAG,0,roomId, GsonUtils2.toJson(msg),new GuanYingVoiceSwitchCallback(this));
        }else{
            mSwitchVoiceView.setSelected(true);
            BaPingChatMessage msg = new BaPingChatMessage();
            msg.setType(16);
            ContentApi.sendRoomMessage(TAG,0,roomId, GsonUtils2.toJson(msg),new GuanYingSwitchVoiceCallback(this));
        }

    }

    float downX;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent: "+event.getAction());
        // The down and up X positions are recorded for updateHideState. The event is still passed
        // to super either way.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            scaleFactor= event.getX();
            updateHideState();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({2131296851, 2131296974, 2131297012, 2131297111, 2131296979, 2131297065, 2131297050, 2131297091,
            2131296411, 2131296981, 2131297018, 2131297185, 2131297084, 2131297048, 2131296980, 2131297250, 2131296534,
            2131298240, 2131297075, 2131297015, 2131297118, 2131296978, 2131296973, 2131297289, 2131297208, 2131296913,
            2131297092})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_give:
                showPresentWindow(true);
                break;
            case R.id.headicon:
                entertainmentPresenter.requestMicInfo(TAG, roomId, anchorId2, view);
                break;
            case R.id.iv_bottom_more:
                showMoreWindow();
                break;
            case R.id.img_start:
                // Luck feedback is sent only when the current user is the picked user and
                // micStatus is "2". extraInfo is cleared after sending.
                if (extraInfo.equals(UserSession.getCurrentUserId()) && micStatus.equals("2")) {
                    chatListener.sendLuckFeedback(roomId, anchorId2, mHostId, extraInfo, new GuanYingWatchLiveMessageListener(this));
                    extraInfo = "";
                } else if (extraInfo.equals(UserSession.getCurrentUserId()) && !"2".equals(micStatus)) {
                    ToastUtil.showToastAlways(this, "请在连麦中点击");
                } else if (!extraInfo.equals(UserSession.getCurrentUserId())) {
                    ToastUtil.showToastAlways(this, "请等待幸运观众产生");
                } else {
                    ToastUtil.showToastAlways(this, "请先连麦再点击");
                }
                break;
            case R.id.iv_bottom_redpacket:
                // Any isAl other than "1", including null, goes through the auth dialog first. The
                // first argument is 1 for red packets and 2 for ba-screen.
                if(!"1".equals(isAl)){
                    showRewardAuthDialog(1,null,1,null);
                }else {
                    showRedBaoDialog(1,(RoomUserBean.DataBean)null );
                }
                break;
            case R.id.iv_bottom_shopping:
                showPresentWindow(false);
                break;
            case R.id.iv_close:
                exitRoom();
                break;
            case R.id.iv_message:
                // Cleared before leaving for the message screen. onResume sets it back to true on
                // return, and the result comes back under request code 1004.
                isBaScreenOpen = false;
                if(UserSession.isLoggedIn()){
                    Intent intent = new Intent(GuanYingWatchLiveActivity.this, MessageActivity.class);
                    intent.putExtra("isFromLiveRoom",true );
                    intent.putExtra("isAnchor",false );
                    startActivityForResult(intent,1004);
                }else {
                    UserSession.login(GuanYingWatchLiveActivity.this);
                }

                break;
            case R.id.iv_bascreen:
                if (!"1".equals(isAl)) {
                    showRewardAuthDialog(2, null, -1, null);
                } else {
                    openBaScreen();
                }
                break;
            case R.id.iv_share:
                // Three stream id forms are derived from anchorId2 and passed together with the
                // raw id.
                new ShareWindow(view, GuanYingWatchLiveActivity.this, "1",
                        StreamIdHelper.prefixedStreamId(anchorId2),
                        StreamIdHelper.streamIdFrom(anchorId2),
                        StreamIdHelper.hashedStreamId(anchorId2),
                        anchorId2,
                        cover, roomId, anchorId, roomTitle, mLiveCategoryName);
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.commnt_send:
                sendComment();
                break;
            case R.id.iv_comment:
                showCommentInput();
                break;
            case R.id.iv_gift:
                showGiftPopup(view, anchorId2);
                break;
            case R.id.iv_gift_poll:
                openGiftPool();
                break;
            case R.id.tv_count:
                showMenuDialog();
                break;
            case R.id.iv_live_paimai:
                showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
                break;
            case R.id.iv_live_lalaOnline:
                if(canShowOnline()){
                    showOnlineDialog();
                }
                break;
            case R.id.iv_lianmai_model:
                requestMic();
                break;
            case R.id.iv_invite_lala_star:
                LalaActivity.start(this, chorusSong,lalaUserName );
                break;
            case R.id.layout_room_user_nun:
                // Live type one has no audience statistics window.
                if(isLiveTypeOne()){
                    return;
                }
                showStatsWindow();
                break;
            case R.id.btn_common_chat:
                toggleDanmuMode();
                break;
            case R.id.iv_close_red:
                showCloseRedDialog();
                break;
        }
    }

    @OnClick(2131297254)
    public void onVoiceControlClicked(){
        // The popup starts from the last value the user chose. Each change is stored first, then
        // sent.
        WatchVoiceControlPopup mDevicePopup = new WatchVoiceControlPopup(this,lastPaiMai,mIvBubbleView);
        mDevicePopup.setListener(progress -> {
            lastPaiMai = progress;
            Log.i("WatchLiveActivity","send tvWatchLive mVoiceControlProgress : "+lastPaiMai);
            String token = TokenManager.getInstance().getToken();
            // The voice value is sent only when a token is present. Without one the change stays
            // local.
            if (!TextUtils.isEmpty(token)) {
                RoomApi3.sendVoiceValue(TAG, token, "-3",lastPaiMai, new TvWatchLiveCallback(this));
            }

            // Paged data is queried only while the chorus is not ready.
            if (!isChorusReady()) {
                chatListener.queryPagedData(progress,0,anchorId3,new GuanYingMessageListener(this));
            }
        });

        mDevicePopup.show();
    }

    private int lastPaiMai;

    private void updateWatchNum(int num) {
        // Live type one shows 30 more than the real count. For example, 12 users display as 42
        // before the person suffix is added.
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(isLiveTypeOne() ? (num+30) +"" : num + "",false,this));
    }

    private void showCloseMaiView(InviteEntity inviteEntity){
        if(mCloseMaiView == null)
            return;
        mCloseMaiView.setVisibility(View.VISIBLE);
        requestRoomRank();
    }

    float scaleFactor;
    final void showLianDialog2(String streamId) {
        LogUtils.a("showLianDialog() userId : " + streamId);

        boolean isInMixlist = false;
        // The whole list is scanned with no early exit. A stream that is already mixed gets the
        // "already linked" toast, and no invite is sent.
        for (ZegoMixStreamInfo streamInfo : mixStreamInfos) {
            if (streamInfo.streamID.equals(streamId)) {
                isInMixlist = true;
            }
        }
        if (isInMixlist) {
            ToastUtil.showToastAlways(this,
                    getString(R.string.yi_lian_tip));
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.fa_mai_with_watcher));

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new GuanYingDialogClickListener3(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm),
                (dialog12, which) -> chatListener.sendMicInvite(UserSession.getCurrentUserId(), UserSession.getAvatar(), UserSession.getUserId(),
                        streamId, new GuanYingMessageListener7(this)));
        dialog.show();
    }

    @Override
    public void onCommand(String command) {

        // 字幕第一次显示时先创建
        if (isEnableBeauty) {
            // Later commands reuse this helper, and only its text and listener are replaced.
            subtitleHelper = new SubtitleHelper(llSubtitles, subTitleWidth, pendingState, tvSubtitles,
                    BaseApplication.getInstance());
            subtitleHelper.refresh();
            isEnableBeauty = false;
        }
        subtitleHelper.setText(command);
        subtitleHelper.setListener(new GuanYingReadyCallback(this));

        // A pending full-screen change forces one extra refresh, and the flag is then cleared.
        if (isFullScreen) {
            subtitleHelper.refresh();
            isFullScreen = false;
        }
    }

    @Override
    public void onDisconnect() {
        // Stops every frame animation, not only the running one.
        for (int i = 0; i < frameAnimators.size(); i++) {
            frameAnimators.get(i).stop();

        }
    }

    @Override
    public void onEnter() {

        // The head of redBaoQueue is the packet currently shown. It is dropped, then the next one
        // is shown, or the packets are hidden when the queue is empty. The size checks keep an
        // empty queue from throwing.
        hasPendingAction = false;

        if(redBaoQueue.size()>0){
            redBaoQueue.remove(0);
        }
        if(redBaoQueue.size()>0){
            onRedPacketReceived(redBaoQueue.get(0));
        }else{
            hideRedPackets();
        }

    }

    @Override
    public void onFailMessage(String msg) {
        // msg must be a decimal index, or parseInt throws. Only the animator at that index starts,
        // and an out-of-range index starts nothing.
        int pos = Integer.parseInt(msg);

        for (int i = 0; i < frameAnimators.size(); i++) {

            if (i == pos) {
                frameAnimators.get(i).start();
            }

        }

    }

    @Override
    public void onGuest() {
        Log.d(TAG, "stopBapin()");

        // Ends the ba-screen. The template fades, unspins from 720 degrees and shrinks to zero,
        // all together over 1500 ms. The listener is added after start and still gets the end
        // event.
        if (ivTemplate.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivTemplate, "alpha", 1.0f, 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTemplate, "rotation", 720, 0);

            ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivTemplate, "scaleX", 1, 0);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivTemplate, "scaleY", 1, 0);
            AnimatorSet animatorGroup = new AnimatorSet();
            animatorGroup.play(animator1)
                    .with(animator2)
                    .with(animator3)
                    .with(animator4);
            animatorGroup.setDuration(1500);
            animatorGroup.start();
            animatorGroup.addListener(new GuanYingAnimationEndListener(this));
        }

        // The video is torn down only when one was set. The url is then reset so a repeat call
        // skips this block.
        if (!TextUtils.isEmpty(videoUrl)) {
            rtmpChatListener.clearVideo(videoView);
            rtmpChatListener.releaseVideo(videoView);
            videoView.setVisibility(View.INVISIBLE);
            videoUrl = "";
        }
        mTvBaScreenTimer.clearAnimation();
        mTvBaScreenTimer.setVisibility(View.GONE);
        mCloseBaPingImageView.setVisibility(View.GONE);
        mBaTitleView.setText("");
    }
    @Override
    public void onHost() {
        setMicsEnabled(true);
    }
    @Override
    public void onInvite() {
        // Pending handler messages are dropped first so delayed steps cannot restart what is being
        // stopped here.
        clearHandlerMessages();
        // imageViews is read by the same index, so it must hold at least as many items as
        // frameAnimators.
        for (int i = 0; i < frameAnimators.size(); i++) {
            frameAnimators.get(i).stop();
            imageViews.get(i).setSelected(false);
        }

        ivStar.setVisibility(View.GONE);
        isBeautyOn = false;
        rlCandle.setVisibility(View.INVISIBLE);
        cakeXinAnimator.stop();
        mTreeView.stopPlayback();//停止播放
        mTreeView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onMute() {
        playCakeAnimation();
    }


    public void setTagCloud(String realName) {
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> items = new ArrayList<>();
        // The tag cloud shows the same name 20 times.
        for (int i = 0; i < 20; i++) {
            items.add(realName);
        }
        tagCloudAdapter = new TagCloudAdapter(items);
        mTagCloudView.setAdapter(tagCloudAdapter);

    }

    @Override
    public void showRechargeDialog(String totalCoins) {
        // The balance popup is dismissed first so it does not stay open under the recharge dialog.
        if(balancePopup!=null){
            balancePopup.dismiss();
        }
        RechargeDialog dialog = new RechargeDialog();
        dialog.show(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    public void onQuit() {
        isFirstLoad = true;
    }

    @Override
    public void onRefresh2() {
        // The head of giftQueue is the gift that just finished. giftAnimating is reset only when
        // something was removed, and the next gift is tried either way.
        if (giftQueue.size() > 0) {
            giftQueue.remove(0);
            giftAnimating = false;
        }
        showNextGift();
    }

    @Override
    public void onSystemMessage(String message) {
        // Posted to the UI thread because the adapter and list are touched here. The message is
        // shown as the current user with an empty name and user type 0.
        runOnUiThread(() -> {
            SendMsgEntity entity = new SendMsgEntity();
            entity.setAvatar(UserSession.getAvatar());
            entity.setUserType(0);
            entity.setUsername("");
            entity.setUserId(UserSession.getUserId());
            entity.setContent(message);
            liveMessageAdapter.addMessage(entity);
            // addMessage runs first, so the list holds at least one item and the scroll index is
            // never negative.
            rvMessage.scrollToPosition(liveMessageAdapter.getMessages().size() - 1);
        });

    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> users) {
        // Users are appended, not replaced, and the shown count is the adapter's total after the
        // append.
        userIconAdapter.addAll(users);
        updateWatchNum(userIconAdapter.getData().size());
    }

    @Override
    public void onVoice() {

        // onInvite clears handler messages and hides the star. The delayed message and the star
        // must therefore come after it, or they would be undone. The delay is 99000 ms, which is
        // 99 s.
        onInvite();
        messageHandler.sendEmptyMessageDelayed(450, 99000L);
        ivStar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNetChangeTo4g() {
        DialogUtil.showMessageDialog(this, getString(R.string.net_change_to_4g),
                getString(R.string.net_change_to_continue),
                getString(R.string.yes), getString(R.string.no), new GuanYingWatchLiveCallback(this));
    }

    @Override
    public void onZone() {
        setMicsEnabled(false);
        // Mics go off first, and message 300 follows 2000 ms later.
        messageHandler.sendEmptyMessageDelayed(300, 2000L);
    }

}
