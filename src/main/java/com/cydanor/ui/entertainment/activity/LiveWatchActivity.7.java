package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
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
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.MaiWatchWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.FrameAnimator;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveWatchActivity extends BaseActivity implements RoomEventView, RoomDetailView, ChatEventListener, RewardGiftWindow.RewardActionListener, ActivityHelper.ActivityHelperListener, CancelAdapt {

    /**
     * This handler message is scheduled 5 s after a gift SVGA starts.
     */
    private static final int MSG_ENTER_MSG_ANAMITION = 6000;

    ViewLive audienceViewLive;
    private boolean luckyPanelShown;
    private float luckyPanelOriginX;
    private AudienceListWindow audienceWindow;
    private ArrayList<MaiWatchWindow> maiWatchWindows;
    private String anchorName;
    private AfterAudienceAdapter afterAudienceAdapter;
    boolean micConnected;
    private GiftMode selectedGift;
    private String cakeText;
    String nickname, userName;
    private MediaPlayer bgMediaPlayer;
    private MediaPlayer effectPlayer;
    private boolean bgMusicOn = true;
    private ArrayList<Bitmap> bitmapList;
    UserIconAdapter userIconAdapter;
    PaiMaiAutherDialog paiMaiDialog;
    InviteEntity inviteEntity;
    //观众在线拉拉兴
    private OnlineLalaxingDialog onlineDialog;
    private SubtitleHelper screenUtils;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();

    ChatRoomPresenter liveApi;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_ba_title)
    TextView mBaTitleView;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    @BindView(R.id.rl_all)
    RelativeLayout mRelativeLayoutAll;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.rl_img_rec)
    RelativeLayout mRlRecreationForum;
    @BindView(R.id.tags)
    SVGAImageView tags;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;
    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    private boolean hasBaScreen;
    private LiveMessageAdapter messageAdapter;

    public List<ImageView> heartIcons;
    public List<FrameAnimator> heartAnimators;

    String anchorId, hostId, liveId, liveId2;
    ZegoLiveRoom zegoLiveRoom;

    LivePushHandler handler;
    private int sortMode;
    private boolean giftAnimating;
    private boolean isBgMusicOn;
    e.a.a.b_2 disposableThree;
    EntertainmentPresenter presenter;

    @Override
    public void onInviteUpdate(InviteEntity inviteEntity) {
        Log.e(TAG, "onInviteMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            // The invite window is shown only while this viewer is not already connected to the
            // mic.
            if (!micConnected) {
                showMaiWindow(mRelativeLayoutAll, inviteEntity);
            }
        });
    }

    //播放音效
    public void playSoundEffect(@RawRes int effectId)

    {
        //播放之前检查之前在播放的是否已经停止
        if (effectPlayer != null) {
            // The previous effect is stopped first so two effects never overlap.
            effectPlayer.stop();
        }

        switch (effectId) {
            case 1:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects01);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 2:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects02);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 3:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects03);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 4:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects04);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 5:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects05);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 6:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects06);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 7:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects07);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 8:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects08);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;
            case 9:
                //创建MediaPlayer对象
                effectPlayer = MediaPlayer.create(this, R.raw.sound_effects09);
                effectPlayer.setLooping(false);//禁止循环
                effectPlayer.start();//开始播放音频
                break;

        }


    }

    private void setLrcVisibility(int visibility) {
        // The lyric view and the close-music button always change visibility together. The null
        // check only covers the lyric view.
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(visibility);
            mCloseMusic.setVisibility(visibility);
        }
    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> updateMsgRedDot());
    }

    @Override
    public void onHost() {
        setMicSeatsSelected(true);
    }

    @Override
    public void showUsers(List<RoomUserBean.DataBean> datas) {
        // The caller's list is reversed in place, and only on the call where sortMode is 1.
        // sortMode then becomes 2, so later calls leave the order unchanged.
        if (sortMode == 1) {
            sortMode++;
            Collections.reverse(datas);
        }
    }

    @Override
    public void onWarning(String userId) {
        Log.d("1223", "onChatRoomMemberAdded: 进入派对");
        // The host entering is ignored. A null userId throws here, before the switch to the UI
        // thread.
        if (userId.equals(hostId)) {
            return;
        }
        runOnUiThread(() -> handleMemberEnter(userId));
    }

    private void sendScreenMessage(BaScreenMsg msg) {
        //全屏动画消息
        SendMsgEntity message1 = new SendMsgEntity();

        //全屏消息不是后台发过来的消息，是自己显示的消息
        if (hasBaScreen) {
            message1.setUsername(UserSession.getUserName());
            message1.setAvatar(UserSession.getAvatar());
            message1.setUserId(UserSession.getUserId());
            message1.setUserType(2);
        } else {
            message1.setUsername(msg.getFromName());
            message1.setAvatar(msg.getFromAvatar());
            message1.setUserId(msg.getFromId());
            //判断发送者是不是主播,不是就是普通用户
            if (msg.getFromId().equals(hostId)) {
                message1.setUserType(1);
            } else {
                message1.setUserType(2);
            }

        }

        BaPingChatMessage baPingMessage = new BaPingChatMessage();
        baPingMessage.setTime(msg.getImgTime() + "");
        baPingMessage.setUri(msg.getImgPath());
        // The message content is the JSON form of the image path and display time, not plain text.
        message1.setContent(new Gson().toJson(baPingMessage));
        //添加消息
        addMessage(message1, "");
    }

    private void setLuckyPanelVisible(boolean visible) {
        // The luckyPanelShown flag makes repeated show calls do nothing. Showing slides the panel
        // 100 dp to the right of its original x over 500 ms. Hiding slides it back over 300 ms.
        if (visible && !luckyPanelShown) {
            // The waiting hint is shown and the lucky panel is made clickable only for the host.
            if (isHost()) {
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate()
                    .setDuration(500)
                    .translationX(luckyPanelOriginX + DensityUtil.dp2px(100f))
                    .start();
            luckyPanelShown = true;
        } else if (luckyPanelShown) {
            mLayoutLuckyUser.animate()
                    .setDuration(300)
                    .translationX(luckyPanelOriginX)
                    .start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            luckyPanelShown = false;
        }
    }

    public void startTitleAnimation(String roomTitle) {
        if (mBaTitleView == null) {
            return;
        }

        mBaTitleView.setText(roomTitle);
        //渐变动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBaTitleView, "alpha", 1f, 0.4f, 1f);
        ObjectAnimator sX = ObjectAnimator.ofFloat(mBaTitleView, "scaleX", 1.f, 0.2f, 1f);
        ObjectAnimator sY = ObjectAnimator.ofFloat(mBaTitleView, "scaleY", 1.f, 0.2f, 1f);
        // A repeat count of -1 means the animators repeat forever. The end listener that clears
        // the title therefore runs only when the set is ended or cancelled. Each cycle lasts 1200
        // ms: alpha goes 1 to 0.4 to 1, and scale goes 1 to 0.2 to 1.
        alpha.setRepeatCount(-1);
        sX.setRepeatCount(-1);
        sY.setRepeatCount(-1);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(sX).with(sY);
        set.setDuration(1200);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBaTitleView.setText("");
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage message) {
        // Only a recharge result with code 200 reloads the gift categories.
        if (message.getCode() == 200) {
            presenter.requestCategory(TAG);
        }

    }

    //关闭麦上的用户
    @Override
    public void onQuestion(String memberId) {
        Log.d(TAG, "onDelPaiMaiUserMsgReceived: " + memberId);
        runOnUiThread(() -> {

                    // The first mic entry for this member is removed. Its timer is stopped and the
                    // loop exits, so the iterator is not used after the change.
                    if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                        Iterator iterator = paiMaiDialog.getMaiList().iterator();
                        while (iterator.hasNext()) {
                            PaiMaiListBean item = (PaiMaiListBean) iterator.next();
                            if (item.getUserId().equals(memberId)) {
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
                }
        );
    }

    //主播开启或关闭控麦事件
    @Override
    public void onReply(String flag) {
        Log.d(TAG, "onControlMicMsgReceived()");
        runOnUiThread(() -> {
                    // Only the flag "1" switches mic control on, which mutes capture at volume 0.
                    // Any other value, including null, sets the capture volume back to 100.
                    isBgMusicOn = "1".equals(flag);
                    if (isBgMusicOn) {
                        zegoLiveRoom.setCaptureVolume(0);
                    } else {
                        zegoLiveRoom.setCaptureVolume(100);
                    }
                    if (isBgMusicOn) {
                        com.blankj.utilcode.util.k_2.b("主播已开启控麦");
                    } else {
                        com.blankj.utilcode.util.k_2.b("主播已关闭控麦");
                    }
                }
        );
    }

    private void playLiveStream(String liveStreamId, String hostId, String hostName) {
        String playLinstreamId;
        if (TextUtils.isEmpty(liveStreamId)) {
            return;
        }

        // This compares against the stream id derived from the hostId field, not the hostId
        // parameter, which shadows it. Only the host's stream goes to the big view; any other
        // stream is treated as the co-mic stream and goes to the right view.
        playLinstreamId = StreamIdHelper.streamIdFrom(this.hostId);
        if (liveStreamId.equals(playLinstreamId)) {
            //主直播间视图
            mBigViewLive.setStreamID(liveStreamId);
            mBigViewLive.setPlayView(true);
            mBigViewLive.setAuser_id(hostId);
            mBigViewLive.setUserName(hostName);
            mBigViewLive.setBottomUserName(hostName);
            zegoLiveRoom.startPlayingStream(liveStreamId, mBigViewLive.getTextureView());
        } else {
            //连麦直播间视图
            mRightViewLive.setVisibility(View.VISIBLE);
            mRightViewLive.setStreamID(liveStreamId);
            mRightViewLive.setPlayView(true);
            mRightViewLive.setAuser_id(hostId);
            mRightViewLive.setUserName(hostName);
            //不显示关闭连麦窗口X按钮
            mRightViewLive.setLeftCloseViewVisibility(false);
            //连麦窗口不显示切换摄像头
            mRightViewLive.setSwitchCameraVisibility(false);
            zegoLiveRoom.startPlayingStream(liveStreamId, mRightViewLive.getTextureView());
            mRightViewLive.setBottomUserName(hostName);
            mRightViewLive.setRightUserNameVisibility(true);
            mBigViewLive.setLeftUserNameVisibility(true);
            TextView view = mRightViewLive.getMtvLianName();
            if (view != null) {
                view.setText("用户昵称：" + hostName);
            }
        }
        //设置播放音量
        zegoLiveRoom.setPlayVolume(50, liveStreamId);
        //设置视图的填充模式
        zegoLiveRoom.setViewMode(1, liveStreamId);
        // Once any stream starts playing, every pending invite window is dismissed and the list is
        // emptied.
        if (maiWatchWindows != null) {
            for (MaiWatchWindow window : maiWatchWindows) {
                window.dismissWindow();
            }
            maiWatchWindows.clear();
        }
    }

    //播放背景
    private void playRawAudio(int resId) {
        try {
            // The player is reused. A used player has to be stopped and reset back to idle before
            // setDataSource can be called again.
            if (bgMediaPlayer == null) {
                bgMediaPlayer = new MediaPlayer();
            } else {
                bgMediaPlayer.stop();
                bgMediaPlayer.reset();
            }

            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(resId);
            bgMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor
                    .getLength());
            bgMediaPlayer.setLooping(false);
            // Playback starts only once asynchronous preparation finishes. Any exception here is
            // printed and swallowed, so a bad resource id just means no background audio.
            bgMediaPlayer.setOnPreparedListener(mp -> {
                f_2.a("onPrepared()");
                bgMediaPlayer.start();

            });
            bgMediaPlayer.setOnCompletionListener(mp -> f_2.a("onCompletion()"));
            bgMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPanelsVisible(boolean visible) {
        // Each panel slides toward its own screen edge. The tag cloud and the recreation area
        // switch visibility at once, with no animation.
        ViewAnimUtils.animateSlide(llRight, "right", visible);
        ViewAnimUtils.animateSlide(rlHead, "top", visible);
        ViewAnimUtils.animateSlide(llBottom, "bottom", visible);
        ViewAnimUtils.animateSlide(giftLl, "left", visible);
        ViewAnimUtils.animateSlide(mIvLaraLine, "right", visible);
        ViewAnimUtils.animateSlide(rvMessage, "left", visible);
        mTagCloudView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRlRecreationForum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置麦序动画播放和停止
     */
    public void setMicSeatsSelected(boolean selected) {
        // heartIcons and heartAnimators are paired by index, so heartIcons must hold at least as
        // many entries as heartAnimators. A running animation leaves its icon unselected, and a
        // stopped one leaves it selected.
        for (int i = 0; i < heartAnimators.size(); i++) {
            if (selected) {
                heartAnimators.get(i).start();
                heartIcons.get(i).setSelected(false);
            } else {
                heartAnimators.get(i).stop();
                heartIcons.get(i).setSelected(true);
            }
        }
    }

    private void removeMicUser(String toId) {
        if (paiMaiDialog != null && paiMaiDialog.getDefaultTag() != null) {
            // Only the first matching entry is removed from the mic list. The loop breaks right
            // after iterator.remove.
            Iterator iterator = paiMaiDialog.getDefaultTag().a().iterator();
            while (iterator.hasNext()) {
                PaiMaiListBean item = (PaiMaiListBean) iterator.next();
                if (toId.equals(item.getUserId())) {
                    iterator.remove();
                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                    paiMaiDialog.updateLianMaiNumber();
                    break;
                }
            }
        }

        // In the audience icons every entry with this id is removed. The watch count is then
        // recalculated from the entries that remain.
        Iterator iterator = userIconAdapter.a().iterator();
        while (iterator.hasNext()) {
            RoomUserBean.DataBean next = (RoomUserBean.DataBean) iterator.next();
            if (next.getUserId().equals(toId)) {
                iterator.remove();
            }
        }
        updateWatchCount(userIconAdapter.a().size());
        Log.e(TAG, "iconRemove: " + userIconAdapter.a().size());
        userIconAdapter.notifyDataSetChanged();
        if (audienceWindow != null) {
            audienceWindow.refreshAudience();
        }
    }

    public boolean isLiveFlagOn() {
        // A liveId of "1" turns on the extra 30 added to the watch count.
        return "1".equals(liveId);
    }

    @Override
    public void onVoiceMessage(String msg) {
        // Integer.parseInt throws NumberFormatException for a message that is not a decimal
        // integer. That exception is raised inside the UI-thread runnable.
        runOnUiThread(() -> playSoundEffect(Integer.parseInt(msg)));
    }

    private void updateMicRequest(int state, int userLevel) {
        // A state of 1 publishes "1" as extra stream info; any other state publishes "2".
        zegoLiveRoom.updateStreamExtraInfo(state == 1 ? "1" : "2");
        liveApi.requestRoomData(state, userLevel, "", new LiveWatchMessageListener12(this));
    }

    // 显示观看人数，isLiveFlagOn() 时多加 30
    private void updateWatchCount(int count) {
        tvWatchNum.setText(CountFormatter.formatCountWithPersonSuffix(isLiveFlagOn() ? count + 30 + "" : count + "", false, this));
    }

    /**
     * An empty id, or a big view that has not been bound yet, counts as the current stream.
     * Otherwise the id must match either the big view's stream or the right view's stream.
     */
    public boolean isCurrentStream(String toStreamId) {
        if (TextUtils.isEmpty(toStreamId) || mBigViewLive == null) {
            return true;
        }

        return toStreamId.equals(mBigViewLive.getStreamID()) || toStreamId.equals(mRightViewLive.getStreamID());
    }

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmapList == null) {
                return null;
            } else {
                // data must be an Integer index. A null bitmap list returns null, and an index
                // outside the list throws.
                int index = (int) data;
                return bitmapList.get(index);
            }
        }
    }

    private void showCloseMaiDialog(String streamId, String creatTime) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.close_mai));
        // Cancel does nothing beyond dismissing the dialog.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog1, which) -> {
                }
        );
        // Confirming stops the co-mic link and sends the stop command for this stream. It also
        // hides the chorus button and both name labels, then removes seat 0 from the mic dialog
        // and stops its timer.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog12, which) -> {
                    stopLianMai();
                    liveApi.sendMusicCommand(UserSession.getUserId(), UserSession.getUserName(), streamId, new LiveWatchDisconnectListener(this));
                    mStartChours.setVisibility(View.GONE);
                    mRightViewLive.setRightUserNameVisibility(false);
                    mBigViewLive.setLeftUserNameVisibility(false);
                    if (paiMaiDialog != null) {
                        paiMaiDialog.removeMai(0);
                        paiMaiDialog.stopMaiTimer2();
                    }
                }
        );
        dialog.show();
    }


    @Override
    public void onEnterMessage(String selectGiftId) {
        // While giftAnimating is true, further gifts are ignored. Nothing in this method sets it
        // back to false.
        if (!giftAnimating) {
            giftAnimating = true;
            cakeText = selectGiftId;
            for (int i = 0; i < selectedGift.getData().size(); i++) {
                if (selectedGift.getData().get(i).getId().equals(selectGiftId)) {
                    ViewAnimUtils.playSvga(tags, selectedGift.getData().get(i).getImg1());
                    // Each matching gift plays its SVGA and then schedules MSG_ENTER_MSG_ANAMITION
                    // to fire 5000 ms later.
                    handler.sendEmptyMessageDelayed(MSG_ENTER_MSG_ANAMITION, 1000 * 5);
                }
            }
        }
    }
}
