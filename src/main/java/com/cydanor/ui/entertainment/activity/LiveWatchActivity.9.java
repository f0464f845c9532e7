package com.cydanor.ui.entertainment.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener , ActivityHelper.ActivityHelperListener , RoomDetailView , RoomEventView , ChatEventListener , CancelAdapt {

    String roomId;

    private Handler luckHandler;
    private Runnable luckRunnable;

    String liveId;

    String hostId;

    private AfterAudienceAdapter audienceAdapter;

    ReceiveChorusRequestDialog chorusRequestDialog;

    InviteEntity inviteEntity;

    private BaseRecyclerAdapter<ChatMessage> barrageView;

    String adminId;

    PaiMaiAutherDialog paiMaiDialog;

    private DownChorusMusicDialog downChorusMusicDialog;

    private boolean isFrontCamera;

    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;

    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;

    @BindView(R.id.iv_template)
    ImageView ivTemplate;

    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;

    EntertainmentPresenter presenter;

    private OnlineLalaxingDialog lalaxingDialog;

    private LiveMessageAdapter messageAdapter;

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;

    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;

    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;

    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;

    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;

    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;

    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;

    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;

    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;

    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;

    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    private int currentIndex;

    String streamTitle;

    ZegoLiveRoom zegoLiveRoom;

    String playStreamId;

    LivePushHandler handler;

    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;

    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    @BindView(R.id.svga_luck_result)
    SVGAImageView svgaLuckResult;

    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;

    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;

    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;

    ChaiHongbaoDialog chaiHongbaoDialog;

    private boolean hasRedPacket;

    public List<PicturePlayerView> pictureViews = new ArrayList<>();

    public List<ImageView> imageViews = new ArrayList<>();

    private final int layoutType;

    String chorusName;

    private boolean isExtracting;

    String redPacketTip;

    protected boolean isConnected;

    protected List<ZegoStreamInfo> streamInfos;

    boolean micConnected;

    boolean redPacketBlocked;

    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object position) {
            if (bitmapList == null) return null;
            int index = (int) position;
            return bitmapList.get(index);
        }
    }

    @Override
    public void onCloseMicMsgReceived(InviteEntity entity) {
        Log.e(TAG, "onCloseMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> {
            if (isHost()) {
                tvExtractLian.setText("已断开");

            }
            ToastUtil.showToastAlways(LiveWatchActivity.this, "对方已断开连麦");

            // The layout is reset only if the big view still shows its mask.
            if (mBigViewLive.getMaskVisible()) {
                updateVideoLayout(0, 1);
            }
            micConnected = false;

            // Remove the current user from the mic queue, if queued
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                Iterator<PaiMaiListBean> it = paiMaiDialog.getMaiList().iterator();
                while (it.hasNext()) {
                    if (it.next().getUserId().equals(UserSession.getUserId())) {
                        it.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.updateLianMaiNumber();
                        paiMaiDialog.stopMaiTimer2();
                        break;
                    }
                }
            }

            closeRightView();
            mBigViewLive.setPlayView(true);
            mBigViewLive.setPublishView(false);
            // Capture volume goes back to 100 and the big view plays the host stream again,
            // undoing the mic layout.
            zegoLiveRoom.setCaptureVolume(100);
            zegoLiveRoom.updatePlayView(StreamIdHelper.streamIdFrom(hostId), mBigViewLive.getTextureView());
            chorusName = "3";
            mStartChours.setVisibility(View.GONE);
            mRightViewLive.setRightUserNameVisibility(false);
            mBigViewLive.setLeftUserNameVisibility(false);
            resetMicState();
        });
    }

    @Override
    public void onCode2(int state) {
        // The activity always finishes; an error is shown first only for a non-zero state.
        if (state != 0) {
            showRoomError(state);
        }
        finish();
    }

    public void appendSentMessage(EMMessage message) {
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        String content = body.getMessage();
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(content);
        // The sender is tagged with user type 2, the same type onChatMessageReceived gives
        // ordinary viewers.
        ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageView.addItem(chatMessage);
        messageAdapter.addData(sendMsgEntity);
        // The list just grew by one, so size - 1 is at least 0 and points at the new message.
        rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    /**
     * Each call restarts the rain: the pending 2000 message is removed before a new one is posted
     * 6000 ms later, so only one is ever queued.
     */
    private void showRedPacket(RedBaoEntity redPacketMessage){
        try {
            redPacketsView.startRain();
            hasRedPacket = true;
            handler.removeMessages(2000);
            handler.sendEmptyMessageDelayed(2000, 6000);
            // Only packets with isRealRed react to a tap. The dialog is built once at 300 dp wide
            // with wrapped height, then reused and rebound to the newest packet.
            redPacketsView.setOnRedPacketClickListener(packet -> {
                if (packet.isRealRed) {
                    if (chaiHongbaoDialog == null) {
                        chaiHongbaoDialog = new ChaiHongbaoDialog(LiveWatchActivity.this, redPacketMessage);
                        WindowManager.LayoutParams params = chaiHongbaoDialog.getWindow().getAttributes();
                        params.width = DensityUtils.dp2px(this, 300f);
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        chaiHongbaoDialog.getWindow().setAttributes(params);
                    } else {
                        chaiHongbaoDialog.bindRedBao(redPacketMessage);
                    }
                    chaiHongbaoDialog.openRedBao(s -> {
                        LiveReceiveRedParam param = new LiveReceiveRedParam();
                        param.setEasemob_msg_type("receive_red");
                        param.setExt(new LiveReceiveRedParam.ExtBean(liveId, s, UserSession.getUserId()));
                        param.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), roomId));
                        ApiClient.getTestApi().receiveLiveRed(param)
                                .enqueue(new LiveWatchRedBagCallback(LiveWatchActivity.this));
                    });
                    // When blocked, the claim callback is still registered on the dialog, but the
                    // dialog is not shown.
                    if (redPacketBlocked){
                        return;
                    }
                    if (!chaiHongbaoDialog.isShown()) {
                        chaiHongbaoDialog.show();
                    }
                }
            });
        }catch (Exception e){}
    }

    public void refreshRankList(List<RankData> list) {
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list == null || list.isEmpty()) return;
        if (mRank1NameTextView != null) {
            mRank1NameTextView.post(() -> {
                // The list and the view are checked again because the posted block runs later,
                // when the view may already be unbound.
                if (list == null || list.isEmpty()) return;
                if (mRank1NameTextView == null) return;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    RankData data = list.get(i);
                    if (data == null) continue;

                    String avatar = data.getAvatar();
                    String rank = data.getRank();
                    // Rank is compared as a string; ranks other than "1", "2" or "3" are ignored,
                    // and a later entry with the same rank overwrites an earlier one.
                    if ("1".equals(rank)) {
                        //排名为1的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            // Avatars without "http" are treated as paths on the API host, e.g.
                            // "/uploads/a.png" becomes apiBaseUrl + "/uploads/a.png".
                            ImageLoader.loadUrlWithOptions(mRank1ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank1NameTextView.setText(data.getUsername());
                    } else if ("2".equals(rank)) {
                        //排名为2的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank2ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank2NameTextView.setText(data.getUsername());

                    } else if ("3".equals(rank)) {
                        //排名为3的用户头像
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoader.loadUrlWithOptions(mRank3ImageView, LiveWatchActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + data.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                        }
                        mRank3NameTextView.setText(data.getUsername());
                    }

                }
            });
        }
    }

    public void updateMask(int mode, int audienceId) {
        // Only mode 3 shows the mask; any other mode hides it.
        boolean show = (mode == 3);
        // audienceId values other than 1 and 2 are ignored.
        switch (audienceId) {
            case 1:
                // With the right view hidden there is no split layout to mask, so the layout
                // itself is updated instead.
                if (mRightViewLive.getVisibility() == View.VISIBLE) mBigViewLive.setMaskVisibility(show);
                else updateVideoLayout(mode, audienceId);
                break;
            case 2:
                mRightViewLive.setMaskVisibility(show);
                break;
        }
    }

    public void showChorusRequest(ChorusMusicEntity entity) {
        // One dialog instance is reused; each request replaces its music and reattaches the
        // dismiss listener.
        if (chorusRequestDialog == null) chorusRequestDialog = new ReceiveChorusRequestDialog();
        chorusRequestDialog.setMusic(entity);
        chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusRequestDialog.setDismissListener(new ChorusRequestListener2(this));
    }

    @Override
    public void onAgreeMicMsgReceived(InviteEntity entity) {
        Log.e(TAG, "onAgreeMicMsgReceived: " + entity.getMsg_type());
        runOnUiThread(() -> {
            if (entity == null) return;
            // An incoming agreement is ignored, with a tip, while already connected.
            if (isConnected) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            String userId = entity.getUser_id();
            // Agreements addressed to another user, or with no user id, are ignored.
            if (TextUtils.isEmpty(userId) || !userId.equals(UserSession.getUserId())) return;
            micConnected = true;
            // The invite is stored before startLianMai so later handlers can read it.
            inviteEntity = entity;
            updateVideoLayout(1, 1);


            mStartChours.setVisibility(View.VISIBLE);
            mLrcChorusView.setVisibility(View.GONE);

            startLianMai(entity);

            chorusName = "2";
        });
    }

    private void sendEnterGift(int giftType) {
        //模拟一个礼物进场
        EmGiftEntity giftEntity = new EmGiftEntity();
        // Type 1 selects the guest welcome gift; every other value gets the plain entrance gift.
        if (giftType == 1) {
            giftEntity.setGift_small("https://resources.example/uploads/gift/f80162020051410532347517.png");
            giftEntity.setGift_img("https://resources.example/uploads/gift/4ced92020051410532397213.svga");
            giftEntity.setGift_name("欢迎嘉宾 ");
        } else {
            giftEntity.setGift_small("https://resources.example/uploads/gift/fc0e52020051410543283346.png");
            giftEntity.setGift_img("https://resources.example/uploads/gift/3ea952020051410543299917.svga");
            giftEntity.setGift_name("入场欢迎");
        }
        giftEntity.setGift_num("1");
        showGiftAnimation(giftEntity, true);
    }

    protected void addStreams(ZegoStreamInfo[] streamList, String extraInfo) {
        // A null or empty list does nothing.
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo info : streamList) {
                LogUtil.logError(": added stream(" + info.streamID + ")");
                streamInfos.add(info);
                addStream(info.streamID, info);
                ivPauseBg.setVisibility(View.GONE);

                mLrcChorusView.setVisibility(View.GONE);

                // Starts the mic timer for the first queued entry whose user owns the new stream.
                if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                    for (PaiMaiListBean bean : paiMaiDialog.getMaiList()) {
                        if (bean.getUserId().equals(info.userID)) {
                            paiMaiDialog.startMaiTimer(bean.getUserTime());
                            break;
                        }
                    }
                }
            }
        }
    }

    private void showBaScreen(BaScreenMsg baScreenMsg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        // The template starts fully transparent, so making it visible alone does not reveal it.
        ivTemplate.setAlpha(0f);
        loadTemplateImage(baScreenMsg.getImgPath(), true);
        if (!TextUtils.isEmpty(baScreenMsg.getTitle())) {
            startTitleAnimation(baScreenMsg.getTitle());

        }
    }

    public void playLuckResult(ExtractEventEntity extractEventEntity) {
        // The pending luck runnable is cancelled first so it cannot fire after the result is
        // shown.
        luckHandler.removeCallbacks(luckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        isExtracting = false;
        rlSvga.setVisibility(View.VISIBLE);
        svgaLuckResult.setVisibility(View.VISIBLE);
        // The pan stays unclickable during the animation; it is not made clickable again here.
        mRlLuckPan.setClickable(false);
        ViewAnimUtils.playSvgaWithActions(svgaLuckResult, "luck.svga", 1, () -> {
            // 动画完成，显示对应的文字结果
            tvLuckResult.setVisibility(View.VISIBLE);
            tvLuckResult.setText(extractEventEntity.getContent());
            mRlLuckPan.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onBanMicMsgReceived(String content) {
        Log.d(TAG, "onBanMicMsgReceived()");
        runOnUiThread(() -> {
            // isFrontCamera holds whether content equals "1"; any other value, including null,
            // counts as off. The mic queue is cleared either way.
            isFrontCamera = "1".equals(content);
            if (paiMaiDialog != null) paiMaiDialog.setMaiList(null);
            if (isFrontCamera) ToastUtils.b("主播已开启禁麦");
            else ToastUtils.b("主播已关闭禁麦");
        });
    }

    @Override
    public void onNotice(String referenceSong) {
        runOnUiThread(() -> {
            Logger.a("*****点歌音乐****" + "收到消息，通知观众端只需下载歌词并同步主唱声音");
            // The lyrics load before the view is shown, so it never appears with the previous
            // song's text.
            mLrcChorusView.loadLrc(referenceSong);
            mLrcChorusView.setVisibility(View.VISIBLE);
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    public void onRedPacketReceived(RedBaoEntity redPacketMessage) {
        // While a rain is running (hasRedPacket), further packets are dropped entirely, including
        // their chat entry.
        if (hasRedPacket) return;
        if (redPacketMessage == null) return;
        // Packets sent by the current user are not echoed into the chat list; everyone else's are.
        if (!redPacketMessage.getUser_id().equals(UserSession.getUserId())) {
            SendMsgEntity entity = new SendMsgEntity(redPacketMessage.getUser_id(), redPacketMessage.getUsername(), redPacketMessage.getAvatar(), redPacketMessage.getContent(), "2");
            entity.setUserType(0);
            entity.setMsgType(redPacketMessage.getMsg_type());
            addMessage(entity, "");
        }

        // A claim dialog left open from an earlier packet is closed before the new rain starts.
        Dialog dialog = chaiHongbaoDialog;
        if (dialog != null && dialog.isShowing()) {
            chaiHongbaoDialog.dismiss();
        }
        redPacketsView.setVisibility(View.VISIBLE);
        ivCloseRed.setVisibility(View.VISIBLE);
        playRedPacket();
        showRedPacket(redPacketMessage);
    }


    @Override
    public void onRankListUpdate(List<RankData> list) {
        refreshRankList(list);
    }

    public void onChatMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) return;
        try {
            EMTextMessageBody body = ((EMTextMessageBody) message.getBody());
            if (body == null) return;
            String content = body.getMessage();

            if (!TextUtils.isEmpty(content)) {
                // Bodies that parse as a JSON object are never shown as chat.
                if (GsonUtils2.isJsonObject(content)) {
                    return;
                }
            }
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            // Sender checks run in order, so the host id wins over "admin" and over adminId if
            // they ever match the same sender.
            if (message.getFrom().equals(hostId)) {
                sendMsgEntity.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else if (message.getFrom().equals(adminId)) {
                sendMsgEntity.setUserType(3);
            } else {
                sendMsgEntity.setUserType(2);
            }
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            barrageView.addItem(chatMessage);
            messageAdapter.addData(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }

    private void handlePublishStop(int reason, String streamId) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + reason);
        stopRightStream(streamId);
    }
}
