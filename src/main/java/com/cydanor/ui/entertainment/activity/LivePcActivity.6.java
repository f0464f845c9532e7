package com.cydanor.ui.entertainment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.annotation.RawRes;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzx.musiclibrary.e.i_2;
import com.orhanobut.logger.Logger;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.db.entity.MySong;
import com.cydanor.dialog.AddNoticeDialog;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.LivePresentWindow;
import com.cydanor.ui.entertainment.window.RechargeDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.RedPacketView;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

import pl.droidsonroids.gif.GifImageView;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    @BindView(com.cydanor.R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(com.cydanor.R.id.tv_close_mai)
    ImageView mCloseMaiView;

    @BindView(com.cydanor.R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(com.cydanor.R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(com.cydanor.R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(com.cydanor.R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    private boolean inputShown;

    private boolean exiting;
    String roomId;
    String roomId2;
    protected boolean countDownHidden;
    String anchorId;
    boolean autoLian;
    boolean extractEnabled;
    String chorusId;
    private String cover;
    String orderNo;
    String coverUrl;
    String pkUserId;
    private String bgmName;
    String applyUserId;
    private String liveMode;
    String currentUserName;
    String anchorName;
    List<IntroductionAudienceEntity.UsersBean> audienceList;
    private boolean[] audienceChecked;
    private int currentIndex;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private RewardGiftWindow liveWindow;
    private GiftControl giftView;
    private boolean isCameraOn;

    private boolean isMicOn;
    private boolean isMuted;
    private int retryCount;
    List<EmGiftEntity> giftQueue;
    private boolean giftSent,giftAnimating;
    PaiMaiDialog paiMaiDialog;
    LianMaiState lianMaiState;

    private List<MySong> mySongs;

    String balance;
    private boolean barrageFlag;
    private String pendingMessage;
    private String lastHostName;
    ChatRoomPresenter chatListener;
    String avatar;
    private LiveRoomPresenter lianRefuseDialog;
    private AddNoticeDialog addNoticeDialog;
    String lastGiftCode;
    InviteEntity inviteEntity,inviteEntity2;
    EntertainmentPresenter liveLogHelper;
    String extractStatus,extractStreamId;//5退出，7加入

    @BindView(com.cydanor.R.id.tv_watch_num)
    TextView tvWatchNum;

    @BindView(com.cydanor.R.id.countdown_txtv)
    TextView mCountDownTxtv;

    @BindView(com.cydanor.R.id.iv_close_red)
    ImageView ivCloseRed;

    @BindView(com.cydanor.R.id.red_packets_view1)
    RedPacketView redPacketsView;

    @BindView(com.cydanor.R.id.gift_anim)
    GifImageView giftAnim;

    @BindView(com.cydanor.R.id.btn_extract_lian)
    Button btnExtractLian;

    UserIconPcAdapter userIconAdapter;
    @BindView(com.cydanor.R.id.cake_tip)
    ImageView cakeTip;
    private ArrayList<Bitmap> bitmaps;
    ChaiHongbaoDialog chaiHongbaoDialog;
    private boolean isHostOnline;
    private final boolean DEBUG;
    private final float avatarHeight;
    private i_2 musicPlayer;
    private LiveMusicWindow categoryWindow;
    MediaPlayer bgmPlayer2;
    LivePresentWindow livePresentWindow;
    private float alpha = 0.0F;
    AudienceListWindow watchCounter;
    private long lastHeartbeat;
    LivePushHandler uiHandler;
    MediaPlayer mediaPlayer2;
    ExitLiveDialog exitLiveDialog;

    /**
     * Looks up a bitmap by an Integer index into bitmaps. Returns null while bitmaps is not
     * loaded; any other key type throws.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider{
        @Override
        public Bitmap getBitmap(Object object) {
            return bitmaps==null?null:bitmaps.get((Integer)object);
        }
    }

    @Override
    public void showPlayBills(List<PlayBillListBean.DataBean> beanList) {
        if (categoryWindow != null) {
            categoryWindow.setPlayBillList(beanList);
        }
    }

    @Override
    public void onZone() {
        // Leaves the small window before the delayed message is posted, 2000 ms later.
        setSmallWindow(false);
        uiHandler.sendEmptyMessageDelayed(300,2000);
    }

    /**
     * Reuses one player across calls. A player that already exists is stopped and reset first,
     * because setDataSource is only accepted in the idle state. Any failure, such as a bad
     * resource id, is printed and no sound plays.
     */
    private void playSoundResource(int resId){
        try {
            if (mediaPlayer2 == null)
                mediaPlayer2 = new MediaPlayer();
            else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
            mediaPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer2.setLooping(false);
            mediaPlayer2.setVolume(1f, 1f);
            // Playback starts only after asynchronous preparation has finished. Calling start
            // before prepareAsync completes would fail.
            mediaPlayer2.setOnPreparedListener(player -> {
                Logger.a("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(player -> {
                Logger.a("onCompletion()");
            });
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWatchNum(int num) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(Integer.toString(num),false,this));
    }

    /**
     * 1 and 2 show their candle images; other values leave the tip as it is. The hide is scheduled
     * after 700 ms in every case.
     */
    private void showCandleTip(int num) {
        switch (num){
            case 1:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(com.cydanor.R.mipmap.show_candlehen);
                break;
            case 2:
                cakeTip.setVisibility(View.VISIBLE);
                cakeTip.setImageResource(com.cydanor.R.mipmap.blow_candlehen);
                break;
            default:
        }
        uiHandler.postDelayed(new CakeTipHideRunnable(this),700);
    }

    /**
     * Sends the "0" record every time the dialog is requested, even if the user then cancels. The
     * link teardown and finish happen only when the dialog's listener fires.
     */
    final void showExitDialog() {
        exiting = false;
        Log.e("LivePcActivity", "exit: 退出派对");
        liveLogHelper.sendGift("LivePcActivity", roomId2, lastGiftCode, "0");
        if (exitLiveDialog == null){
            exitLiveDialog = new ExitLiveDialog(this, "2");
        }
        if (!exitLiveDialog.isShowing()) {
            exitLiveDialog.show();
            // Window attributes are changed after show(). This sets the dialog to a fixed 275dp
            // width and lets its height follow the content.
            exitLiveDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams attributes = exitLiveDialog.getWindow().getAttributes();
            attributes.width = DensityUtils.dp2px(this, 275.0F);
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            exitLiveDialog.getWindow().setAttributes(attributes);
            exitLiveDialog.setListener(() -> {
                if (chatListener != null && inviteEntity != null) {
                    // A multi-room link is left on both the multi-room and the link-room channel.
                    // A single-room link needs one call. With no inviteEntity, nothing is left.
                    if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
                        chatListener.leaveMultiRoomLian(UserSession.getUserId(), UserSession.getUserName(), inviteEntity.getUser_id(), new LeaveMultiRoomLianCallback(this));
                        chatListener.leaveLianMaiRoom(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new LeaveLianMaiRoomCallback(this));
                    } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
                        chatListener.leaveSingleRoomLian(UserSession.getUserId(), UserSession.getUserName(), currentUserName, new LeaveSingleRoomLianCallback(this));
                    }
                }
                if (liveLogHelper != null) {
                    liveLogHelper.requestVipInfo("LivePcActivity",roomId2);
                }
                finish();
            });
        }
    }

    /**
     * Refuses the invite if the user already has a mixed stream or any link is active. Stream IDs
     * are compared with the user id, so a user's stream must be published under their id for the
     * first check to match.
     */
    final void showLianDialog3(String userId) {
        LogUtils.a("showLianDialog() userId : " + userId);
        boolean flag = false;
        for(ZegoMixStreamInfo streamInfo : mixStreamInfos){
            if(streamInfo.streamID.equals(userId)){
                flag = true;
            }
        }
        if(flag){
            ToastUtil.showToastAlways(LivePcActivity.this,getString(com.cydanor.R.string.yi_lian_tip));
            return;
        }
        if(lianMaiState != LianMaiState.ZGLianMaiState_NULL){
            ToastUtil.showToastAlways(LivePcActivity.this,"你正在连麦中，请先断开当前连麦");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(com.cydanor.R.string.fa_mai_with_watcher));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(com.cydanor.R.string.cancel), (dialog1, which) -> {
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(com.cydanor.R.string.confirm), (dialog12, which) -> {
            chatListener.inviteWatcherToLian(UserSession.getUserName(), UserSession.getAvatar(), UserSession.getUserId(), userId, new ChorusDialogSendListener2(this));
            // Marks the audience entry after currentIndex as invited, unless the current entry is
            // the last one. With 5 audience members and currentIndex 2, slot 3 is marked; with
            // currentIndex 4, nothing is marked. audienceChecked must be at least as long as
            // audienceList.
            if(audienceChecked != null && audienceList.size() != 0 && currentIndex != audienceList.size()-1){
                audienceChecked[currentIndex+1] = true;
            }
            LogUtils.a("showLianDialog  currentUsrID: " + UserSession.getUserId() + "  userId : " + userId + "  roomId : "+roomId2+"  type : "+chorusId+"  orderNo :"+orderNo);
        });
        dialog.show();
    }

    /**
     * Only hides the keyboard. When inputShown is false, nothing happens.
     */
    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputShown){
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The current user is always first in the recipient list, followed by the users in the room.
     */
    public void showPresentWindow(boolean packFlavor) {
        List<RoomUserBean.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(new RoomUserBean.DataBean(UserSession.getUserId(),UserSession.getAvatar(),UserSession.getUserName()));
        dataBeans.addAll(userIconAdapter.getUsers());
        livePresentWindow = new LivePresentWindow(this,bgmName,packFlavor,roomId,dataBeans,anchorId,"1".equals(liveMode),anchorId);
        livePresentWindow.setPresentListener(new LivePresentCallback(this));
        livePresentWindow.showAt(mRelativeLayoutAll);
    }

    public void hideLianViews() {
        // mCloseMaiView is used as the check that the views are bound; once it is null, neither
        // view is touched.
        if (mCloseMaiView == null) {
            return;
        }
        mStartChours.setVisibility(View.GONE);
        mCloseMaiView.setVisibility(View.GONE);
    }

    @Override
    public void onCode(int code) {
        // The number is still set and made visible while the countdown is hidden, and then hidden
        // again at once.
        if (mCountDownTxtv != null) {
            mCountDownTxtv.setVisibility(View.VISIBLE);
            mCountDownTxtv.setText(String.valueOf(code));
            if (!countDownHidden) {
                ViewAnimUtils.fadeIn(mCountDownTxtv);
            } else {
                mCountDownTxtv.setVisibility(View.GONE);
            }
        }
    }

    public void animateBaTitle(String ba) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(ba);
        // Each animator pulses from full size and opacity down and back. Because all three repeat
        // forever, the set never ends on its own: its end listener runs only if the set is
        // cancelled or ended.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1f, 0.2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1f, 0.2f, 1f);
        alphaAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnim).with(scaleXAnim).with(scaleYAnim);
        set.setDuration(1200);
        set.start();
        set.addListener(new LivePcAnimationEndListener2(this));
    }

    @Override
    public void setLoopMode(int count) {
        this.retryCount = count;
    }

    /**
     * The argument is used as a number from 1 to 9 that selects sound_effects01 through
     * sound_effects09. Any other value stops the current effect and plays nothing.
     */
    public void playSoundEffect(@RawRes int resID) {
        if (bgmPlayer2 != null)
            bgmPlayer2.stop();
        switch (resID){
            case 1:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects01);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 2:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects02);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 3:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects03);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 4:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects04);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 5:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects05);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 6:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects06);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 7:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects07);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 8:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects08);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
            case 9:
                bgmPlayer2 = MediaPlayer.create(this, com.cydanor.R.raw.sound_effects09);
                bgmPlayer2.setLooping(false);
                bgmPlayer2.start();
                break;
        }
    }

    /**
     * Opens the recharge dialog and closes the gift window, so the two never show together.
     */
    @Override
    public void setBalance(String balance) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        this.balance = balance;
        LogUtils.a("LivePcActivity  setBalance doAdd  currentBalance : "+this.balance);
        if(liveWindow != null){
            liveWindow.dismiss();
        }
    }

    @Override
    public void onQuit() {
        giftSent = true;
    }

    /**
     * Drops the gift that just finished and hides its animation before showing the next one. An
     * empty queue is left unchanged.
     */
    @Override
    public void onRefresh2() {
        if (giftQueue.size() > 0)
            giftQueue.remove(0);
        giftAnim.setVisibility(View.GONE);
        giftAnimating = false;
        showFirstGift();
    }

    /**
     * Clears the song list and cover and stores the nickname as the pending message; isBa does not
     * affect the result.
     */
    public void resetSongState(String nickName, boolean isBa) {
        if (mySongs != null)
            mySongs.clear();
        isHostOnline = false;
        cover = "";
        pendingMessage = nickName;
    }

    @Override
    public void showRoomUsers(List<RoomUserBean.DataBean> dataBeans) {     //实时更新用户列表
        userIconAdapter.setUsers(dataBeans);
        updateWatchNum(userIconAdapter.getUsers().size());
    }

    /**
     * With barrageFlag set, the message is attributed to the current user as type 1. Otherwise it
     * is attributed to the screen message's sender as type 2. The image path and lastHeartbeat are
     * sent as JSON in the content.
     */
    private void sendBaPingMessage(BaScreenMsg baScreenMsg) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        if (barrageFlag) {
            sendMsgEntity.setUsername(UserSession.getUserName());
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserType(1);
            sendMsgEntity.setUserId(UserSession.getUserId());
        } else {
            sendMsgEntity.setUsername(baScreenMsg.getFromName());
            sendMsgEntity.setAvatar(baScreenMsg.getFromAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUserId(baScreenMsg.getFromId());
        }
        BaPingChatMessage chatMessage = new BaPingChatMessage();
        chatMessage.setTime(String.valueOf(lastHeartbeat));
        chatMessage.setUri(baScreenMsg.getImgPath());
        sendMsgEntity.setContent(new Gson().toJson(chatMessage));
        addChatMessage(sendMsgEntity);
    }


    /**
     * The queue list drops only the first matching entry and then stops. The room user list drops
     * every entry with that id. Both use the iterator's remove so the lists can shrink while being
     * walked.
     */
    private void removeLianUser(String currentUserId) {
        // 更新排麦列表
        if(paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
            Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean user = iterator.next();
                if (currentUserId.equals(user.getUserId())) {
                    paiMaiDialog.notifyMaiEnded(user);
                    iterator.remove();
                    if(paiMaiDialog.getDefaultTag() != null){
                        paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    }
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }
        Iterator<RoomUserBean.DataBean> iterator = userIconAdapter.getUsers().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean user = iterator.next();
            if (user.getUserId().equals(currentUserId)) {
                iterator.remove();
            }
        }

        updateWatchNum(userIconAdapter.getUsers().size());
        userIconAdapter.notifyDataSetChanged();
        if(watchCounter != null){
            watchCounter.refresh();
        }
        // "5" is the leave status, matching the note on extractStatus.
        if(autoLian) {   //下麦
            sendLianMaiRequest(applyUserId,"5");
        }
        // When extraction is enabled, extractStreamId must be non-null. coverUrl must also be
        // non-null whenever extractStreamId is not empty. The button is locked and the prompt to
        // draw again is shown only when both are non-empty.
        if(extractEnabled && !extractStreamId.equals("")){
            if(!coverUrl.equals("")){
                extractStatus = "5";
                btnExtractLian.setText("已退出");
                btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }

        }
    }


    @Override
    public void showDeleteResult(String success) {
        chatListener.sendOpenRoomActivity(roomId2,success, new LivePcListener(this));
    }

    @Override
    public void showHostResult(String userName) {
        // An empty name keeps the previously stored host name.
        if (!userName.equals(""))
            lastHostName = userName;
    }

    /**
     * While muted, red packets are ignored entirely. Otherwise a chat line is added only for
     * packets from other users, so the sender does not see their own packet echoed.
     */
    public void onRedPacketReceived(RedBaoEntity entity) {
        if (isMuted)
            return;
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            SendMsgEntity msgEntity = new SendMsgEntity(entity.getUser_id(), entity.getUsername(), entity.getAvatar(), entity.getContent(), "2");
            msgEntity.setUserType(0);
            msgEntity.setMsgType(entity.getMsg_type());
            addChatMessage(msgEntity);
        }
        // Closes any open packet dialog before the new packet is shown, so only one can be open at
        // a time.
        if (chaiHongbaoDialog != null && chaiHongbaoDialog.isShowing()) {
            chaiHongbaoDialog.dismiss();
        }
        redPacketsView.setVisibility(View.VISIBLE);
        ivCloseRed.setVisibility(View.VISIBLE);
        playRedPacketAnim();
        handleRedBao(entity);
    }

    @Override
    public void onInviteUpdate(InviteEntity entity) {
        Log.d("LivePcActivity", "onInviteMicMsgReceived: "+entity.getMsg_type() );
        // The link state is read on the UI thread when the task runs, not when the invite arrives.
        // The invite is shown only if no link is active at that moment.
        runOnUiThread(() -> {
            if (lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
                showMaiWindow(mRelativeLayoutAll, entity);
                chatListener.queryRoomInfo(entity.getUsername(), entity.getAvatar(),"1", currentUserName, new ChorusDialogSendListener(this));
            }
        });
    }

    @Override
    public void onMemberJoined(String userId) {
        Log.d("1223", "onMemberJoined: 聊天室加入新成员"+userId+","+roomId2);
        // Only members other than the host and the current user are handled
        if (!userId.equals(currentUserName) && !userId.equals(UserSession.getUserId())) {
            runOnUiThread(() -> handleMemberJoined(userId));
        }
    }

}
