package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.f_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.dialog.TvLianRefuseDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ScreenUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live room screen. It holds two mic views, the chat list, red packets, the rank board, bapin
 * templates, chorus and lian-mai state, and it receives presenter, room and chat callbacks.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    private final boolean host;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.iv_music)
    ImageView ivMuisc;//音乐开关
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;//麦2
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;//麦1
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;//合唱icon
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;
    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;
    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;

    String roomId;
    String roomNo;
    InviteEntity currentInvite2;
    private ArrayList<Bitmap> bitmaps;
    //聊天Adapter
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;

    ChatRoomPresenter liveApi;
    EntertainmentPresenter logger;
    String anchorName2;
    //拍卖弹窗
    PaiMaiDialog paiMaiDialog;
    UserIconPcAdapter userIconAdapter;
    AudienceListWindow popupWindow;
    MediaPlayer mediaPlayer2;
    String balance;
    String pushUrl;

    private int chorusMode2;
    private int categoryId;
    private GiftControl giftView;
    private LiveMessageAdapter messageAdapter;
    private boolean bapinPlaying;
    private boolean cameraFront;
    private boolean isLive;
    private boolean chatEnabled;
    private boolean chorusMode;
    private String chorusArtist;
    private boolean barVisible;
    private String lastSongName;
    private String liveType;
    private String liveTitleText;
    private TvLianRefuseDialog tvLianRefuseDialog;
    ReceiveChorusRequestDialog receiveChorusDialog;
    ChaiHongbaoDialog redPacketDialog;
    LiveMusicWindow playBillWindow;
    private i_2 musicPlayer2;
    private boolean bigPlaying;
    private final float scaleSmall;

    /**
     * Music playback mode: none, background, single or chorus.
     */
    public enum MusicType {
        MusicType_Null,
        MusicType_Background,  //后台播放
        MusicType_Single,
        MusicType_Chorus       //合唱
    }

    LivePushHandler presenter;

    String anchorFlag;
    String extractState;
    boolean canExtract;
    boolean isRedPacketHidden;
    String hostMessage;
    private String anchorAvatarUrl;
    String bannerUrl;
    boolean autoAccept;
    String extractRightId;
    String currentInviteId;
    LianMaiState lianMaiState;
    protected boolean bapinRunning;
    String currentStreamId;
    protected List<ZegoMixStreamInfo> mixStreamList;

    /**
     * 收到官方消息
     */
    @Override
    public void onSystemMessage(String message) {
        // The message is built and appended on the main thread, because the adapter and the
        // RecyclerView are touched here.
        runOnUiThread(() -> {
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(UserSession.getAvatar());
            sendMsgEntity.setUserType(0);
            sendMsgEntity.setUsername("");
            sendMsgEntity.setUserId(UserSession.getUserId());
            sendMsgEntity.setContent(message);
            messageAdapter.addData(sendMsgEntity);
            // Scrolls to the last item so the newest message is visible.
            rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
            // The official message is also passed to the presenter's queryByIdOne().
            liveApi.queryByIdOne(message, new LiveMessageCallback(this));
        });
    }

    /**
     * 收到合唱请求
     */
    public void showChorusRequest(ChorusMusicEntity music) {
        // One dialog instance is reused. The music is replaced on each request, and the dismiss
        // listener is set again after showing.
        if (receiveChorusDialog == null) {
            receiveChorusDialog = new ReceiveChorusRequestDialog();
        }
        receiveChorusDialog.setMusic(music);
        receiveChorusDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        receiveChorusDialog.setDismissListener(new ChorusRequestListener(this));
    }

    /**
     * 展示欢迎嘉宾的礼物动画
     */
    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            // A single "欢迎嘉宾" gift with count 1 is animated locally. No gift is sent.
            EmGiftEntity emGiftEntity = new EmGiftEntity();
            emGiftEntity.setGift_small("https://resources.partyapp.example/uploads/gift/f80162020051410532347517.png");
            emGiftEntity.setGift_img("https://resources.partyapp.example/uploads/gift/4ced92020051410532397213.svga");
            emGiftEntity.setGift_name("欢迎嘉宾 ");
            emGiftEntity.setGift_num("1");
            showGiftAnim(emGiftEntity, true);
        });
    }

    /**
     * 回应邀请被对方拒绝
     */
    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {
        // Disconnect handling touches views, so it is posted to the main thread.
        runOnUiThread(this::handleLianMaiDisconnect);
    }

    /**
     * 余额是否更新
     *
     * @param messageEvent code==200 表示更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage messageEvent) {
        // Only code 200 means the balance changed. Other codes leave the categories as they are.
        if (messageEvent.getCode() == 200) {
            logger.requestCategory("LiveActivity");
        }
    }

    /**
     * 用户被抱上麦
     */
    public void showLianMaiDialog(InviteEntity inviteEntity) {
        if (tvLianRefuseDialog == null) {
            tvLianRefuseDialog = new TvLianRefuseDialog();
        }
        tvLianRefuseDialog.setInviteEntity(inviteEntity);
        // A DialogFragment that is already added cannot be shown again, so the existing instance
        // is dismissed before show() with the new invite.
        if (tvLianRefuseDialog.isAdded()) {
            tvLianRefuseDialog.dismiss();
        }
        tvLianRefuseDialog.show(getSupportFragmentManager(), "TvLianMaiDialog");
    }

    /**
     * 设置大屏布局
     *
     * @param isVertical true 则麦2铺满、麦1缩小到右侧，否则麦1、麦2左右各占一半
     */
    public void setBigScreenLayout(boolean isVertical) {
        if (isVertical) {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRightViewLive.setLayoutParams(layoutParams1);

            // In vertical mode mic 1 becomes a 300×170 dp window pinned to the end edge, on top of
            // mic 2, which fills the parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 300), DensityUtils.dp2px(this, 170));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            mBigViewLive.setLayoutParams(layoutParams);
        } else {
            // Each mic takes half the screen width, e.g. 540 px apiece on a 1080 px wide screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils2.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            mBigViewLive.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ScreenUtils2.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
            mRightViewLive.setLayoutParams(layoutParams1);
        }
    }

    /**
     * 是否合唱模式
     */
    public boolean isChorusMode() {
        // Chorus mode holds for category 21, or when the live type is "畅享合唱".
        return categoryId == 21 || liveType.equals("畅享合唱");
    }

    /**
     * 主播断开了连麦
     */
    public void handleLianMaiDisconnect() {
        ToastUtil.showToastAlways(LiveActivity.this, "对方已断开了连麦");
        stopMyStream(StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()));
        // The loop breaks right after remove(), because removing from the list and then asking the
        // for-each iterator for the next item would throw ConcurrentModificationException. At most
        // one entry, the one for the right mic's stream, is dropped.
        for (ZegoMixStreamInfo streamInfo : mixStreamList) {
            if (StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()).equals(streamInfo.streamID)) {
                mixStreamList.remove(streamInfo);
                break;
            }
        }
        // In chorus mode the second publish also stops, and the big view is cleared along with the
        // right one.
        if (isChorusMode()) {
            stopPublish2();
            mShowAllView.setVisibility(View.GONE);
            mBigViewLive.reset();
        }
        // Mixing restarts with the list that no longer holds the right mic's stream.
        startMixStream();
        mStartChours.setVisibility(View.GONE);
        mRightViewLive.reset();
        currentInviteId = null;
        currentInvite2 = null;
        lianMaiState = LianMaiState.ZGLianMaiState_NULL;
        if (ivMuisc != null) {
            ivMuisc.setVisibility(View.GONE);
        }

        mRightViewLive.setRightUserNameVisibility(false);
        mBigViewLive.setLeftUserNameVisibility(false);
        mBigViewLive.setRightCloseViewVISIBLE(false);
    }

    /**
     * 重置吧牌展示
     */
    @Override
    public void onPrepare() {
        chatEnabled = false;
        ivTemplate.setVisibility(View.INVISIBLE);
        ivTemplateBg.setVisibility(View.INVISIBLE);
        mBaPinAll.setVisibility(View.INVISIBLE);// 界面上的ba牌
        resetTemplate();
        // The SVGA animation is only stopped when a song name was set. Clearing lastSongName
        // prevents a second stop.
        if (!TextUtils.isEmpty(lastSongName)) {
            //停止当前的svga动画
            lastSongName = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }
        // Chorus state is cleared only when a chorus artist is recorded.
        if (!TextUtils.isEmpty(chorusArtist)) {
            clearChorusState();
        }
    }

    /**
     * 加载新的背景图片、样式
     */
    @Override
    public void showNewThemes(List<ThemeResourcesBean.DataBean> list) {
        if (null != playBillWindow) {
            playBillWindow.setAlbumList(list);
        }
    }

    /**
     * 显示吧牌
     */
    private void showBaScreen(BaScreenMsg msg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        // The template becomes VISIBLE but fully transparent, so it cannot be seen until its alpha
        // is raised.
        ivTemplate.setAlpha(0f);
        showScreenImage(msg, true);
        if (!TextUtils.isEmpty(msg.getTitle())) {
            //设置标题
            showBaTitle(msg.getTitle());
        }
    }

    /**
     * 对方关闭了连麦
     */
    @Override
    public void onInviteTimeout(InviteEntity inviteEntity) {
        Log.e("LiveActivity", "onCloseMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            ToastUtil.showToastAlways(LiveActivity.this, "对方已断开连麦");
            lianMaiState = LianMaiState.ZGLianMaiState_NULL;
            stopMyStream(StreamIdHelper.streamIdFrom(mRightViewLive.getAuser_id()));
            resetRightView();
            // The current song stops first, then background music resumes.
            stopMusic();//关掉音乐
            resumeMusicPlayer();//恢复背景音乐

            //-- 合唱
            if (isChorusMode()) {
                stopPublish2();
                mBigViewLive.reset();
            }
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                // Removal goes through iterator.remove() for the same reason. Only the first entry
                // whose user id matches the invite is ended, removed and counted, and then the
                // loop stops.
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getLianMaiList().iterator();
                while (iterator.hasNext()) {
                    PaiMaiListBean listBean = iterator.next();
                    if (listBean.getUserId().equals(inviteEntity.getUser_id())) {
                        paiMaiDialog.notifyMaiEnded(listBean);
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer3();
                        break;
                    }
                }
            }
            // With auto-accept on, a new lian-mai request with type "3" goes out as soon as the
            // old link ends.
            if (autoAccept) {
                requestLianMai(anchorName2, "3");
            }
            // The extract button switches to "已参与" and state "3" only when extraction is allowed
            // and both the extract id and the banner URL are non-empty.
            if (canExtract && !extractRightId.equals("") && !bannerUrl.equals("")) {
                extractState = "3";
                //修改按钮状态
                btnExtractLian.setText("已参与");
                btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }
        });
    }


    /**
     * The room number, push URL, title and live type travel as extras under the keys "room_no",
     * "PushUrl", "LIVE_TITLE" and "LIVE_TYPE".
     */
    public static void launch(Context context, String roomNo, String PushUrl, String LIVE_TITLE, String liveType) {
        Intent intent = new Intent(context, LiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        bundle.putString("PushUrl", PushUrl);
        bundle.putString("LIVE_TITLE", LIVE_TITLE);
        bundle.putString("LIVE_TYPE", liveType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 主播信息查询
     */
    public void loadAnchorUserInfo(String streamId) {
        LogUtil.logDebug("LiveActivity", "getAnchorUserInfo " + " mStreamID : " + streamId);
        if (logger != null && !TextUtils.isEmpty(streamId)) {
            // Ids of two characters or fewer are ignored. The user id is the stream id minus its
            // first two characters, e.g. "xx1024" gives "1024".
            if (streamId.length() > 2) {
                liveTitleText = streamId;
                String user_id = streamId.substring(2);
                LogUtil.logDebug("LiveActivity", "getAnchorUserInfo " + " userId : " + user_id + " roomId : " + roomId);
                logger.getAnchorUserInfo("LiveActivity", roomId, user_id, new LiveAnchorInfoCallback(this));

            }
        }
    }

    /**
     * 下麦状态监听
     */
    @Override
    public void onCode2(int state) {
        // A non-zero state is shown as an error first. Every state, zero included, then returns to
        // the main activity.
        if (state != 0) {
            showErrorCode(state);
        }
        goToMainActivity();
    }

    /**
     * 红包消息回调
     */
    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        // Red packets that arrive while bapinPlaying is true are dropped entirely: no chat line,
        // no animation and no dialog. showRedPacket() sets the flag to true.
        if (!bapinPlaying) {
            // A packet sent by the current user is not echoed into the chat list.
            if (!redBaoEntity.getUser_id().equals(UserSession.getUserId())) {
                SendMsgEntity sendMsgEntity = new SendMsgEntity(redBaoEntity.getUser_id(),
                        redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(),
                        "2");
                sendMsgEntity.setUserType(0);
                sendMsgEntity.setMsgType(redBaoEntity.getMsg_type());
                appendSendMessage(sendMsgEntity);
            }
            // A dialog still open for an earlier packet is closed before the new packet is shown.
            if (this.redPacketDialog != null && this.redPacketDialog.isShowing()) {
                this.redPacketDialog.dismiss();
            }
            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);
            showRedPacketAnim();
            showRedPacket(redBaoEntity);
        }
    }

    /**
     * 展示红包消息
     */
    private void showRedPacket(RedBaoEntity redBaoEntity) {
        // Any exception while starting the red packet view or wiring the listener is swallowed, so
        // the room stays open.
        try {
            redPacketsView.startRain();
            bapinPlaying = true;
            ivMakingWish.setVisibility(View.GONE);
            // The pending message 2000 is removed first, so only one is ever queued. Each new red
            // packet restarts the 6000 ms (6 s) wait instead of adding a second one.
            presenter.removeMessages(2000);
            presenter.sendEmptyMessageDelayed(2000, 6000);
            redPacketsView.setOnRedPacketClickListener(bitmap -> {
                if (bitmap.isRealRed) {
                    // The dialog window is sized only once, on creation: 300 dp wide with wrapped
                    // height. Later packets only rebind the entity.
                    if (this.redPacketDialog == null) {
                        this.redPacketDialog = new ChaiHongbaoDialog(this, redBaoEntity);
                        final WindowManager.LayoutParams layoutParams = this.redPacketDialog.getWindow().getAttributes();
                        layoutParams.width = DensityUtils.dp2px(this, 300);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        this.redPacketDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        redPacketDialog.bindRedBao(redBaoEntity);
                    }
                    redPacketDialog.openRedBao(redId -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        param.setExt(new LiveReceiveRedParam.ExtBean(roomId, redId, UserSession.getUserId()));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomNo));
                        ApiClient.getTestApi().receiveRed(param).enqueue(new LiveRedPacketCallback(this));
                    });
                    // When red packets are hidden, the open callback is still attached, but the
                    // dialog is not shown.
                    if (isRedPacketHidden) {
                        return;
                    }
                    if (!redPacketDialog.isShown()) {
                        redPacketDialog.show();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 使用MediaPlayer播放raw默认文件
     */
    private void playRawSound(int id) {
        try {
            // A reused player must be stopped and reset back to the idle state, because
            // MediaPlayer only accepts setDataSource() there.
            if (mediaPlayer2 == null) {
                mediaPlayer2 = new MediaPlayer();
            } else {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
            }
            //得到资源
            AssetFileDescriptor file = getResources().openRawResourceFd(id);
            mediaPlayer2.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            //设置不重复播放
            mediaPlayer2.setLooping(false);
            //准备播放
            mediaPlayer2.setOnPreparedListener(mp -> {
                //开始播放
                f_2.a("onPrepared()");
                mediaPlayer2.start();
            });
            mediaPlayer2.setOnCompletionListener(mp -> f_2.a("onCompletion()"));
            // Preparation is asynchronous, and start() happens in the prepared listener. Any
            // failure while opening the resource or setting the source is only printed.
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTextMessageReceived(EMMessage textMessage) {
        String message = ((EMTextMessageBody) textMessage.getBody()).getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(1);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(message);
        // The same text goes to both the barrage adapter and the message list, shown under the
        // current user's avatar and name.
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageAdapter.addItem(chatMessage);
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);

    }

    private void onStreamStopped(int errorCode, String streamID) {
        // bapinRunning is cleared only when the stopped stream is the current one. The lian-mai
        // view is reset for every stopped stream.
        if (streamID.equals(currentStreamId)) {
            bapinRunning = false;
        }
        resetLianmaiView(streamID);
    }

    /**
     * 更新排行榜
     */
    public void updateRankList(List<RankData> data) {
        LogUtils.a("RankData  refreshRankList : " + data);
        // A null or empty list, or an unbound rank view, leaves the rank board unchanged.
        if (data == null || data.isEmpty()||mRank1NameTextView==null) {
            return;
        }
        mRank1NameTextView.post(() -> {
            // These checks repeat inside post() because the runnable runs later, when the view may
            // already be unbound.
            if (data == null || data.isEmpty()|| mRank1NameTextView == null) {
                return;
            }
            int maxLength = data.size();
            // Null entries are skipped, and ranks other than "1", "2" and "3" change nothing. If a
            // rank appears twice, the later entry wins.
            for (int i = 0; i < maxLength; i++) {
                RankData rankData = data.get(i);
                if (rankData == null) {
                    continue;
                }
                String avater = rankData.getAvatar();
                String rank = rankData.getRank();
                if ("1".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        // An avatar without "http" is treated as a relative path and prefixed with
                        // ApiUrls.apiBaseUrl, e.g. "/up/a.png" becomes apiBaseUrl + "/up/a.png".
                        // An empty avatar leaves the current image as it is.
                        ImageLoader.loadUrlWithOptions(mRank1ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank1NameTextView.setText(rankData.getUsername());
                } else if ("2".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        ImageLoader.loadUrlWithOptions(mRank2ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank2NameTextView.setText(rankData.getUsername());
                } else if ("3".equals(rank)) {
                    if (!TextUtils.isEmpty(avater)) {
                        ImageLoader.loadUrlWithOptions(mRank3ImageView, LiveActivity.this, !avater.contains("http") ? ApiUrls.apiBaseUrl + rankData.getAvatar() : avater, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank3NameTextView.setText(rankData.getUsername());
                }
            }
        });
    }

    /**
     * 流是否已经在麦1或者麦2播放
     *
     * @param streamIDToTest 测试流ID
     * @return true则已经在播放
     */
    public boolean isStreamDisplayed(String streamIDToTest) {
        // An empty id, or a missing big view, counts as already displayed. Callers that test
        // before playing will therefore never start such a stream.
        if (TextUtils.isEmpty(streamIDToTest) || mBigViewLive == null) {
            return true;
        } else {
            return streamIDToTest.equals(mBigViewLive.getStreamID()) || streamIDToTest.equals(mRightViewLive.getStreamID());
        }
    }
}
