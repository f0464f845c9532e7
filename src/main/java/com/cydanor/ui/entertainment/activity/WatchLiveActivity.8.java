package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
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
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.MessageFilter;
import com.cydanor.utils.SubtitleHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DivergeView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    LivePushHandler uiHandler;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    protected LinkedList<ViewLive> liveViews;
    ZegoLiveRoom zegoLiveRoom;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.texture_view)
    ViewLive textureView;

    /**
     * 红包控件
     */
    @BindView(R.id.red_packets_view1)
    RedPacketView redPacketsView;
    ReceiveChorusRequestDialog chorusDialog;
    protected boolean frontCamera;


    String roomId;

    String anchorUserId;

    String anchorName;


    protected List<ZegoStreamInfo> streamInfos;

    boolean chorusMode;

    boolean anchorOnLive;
    String avatarUrl2;
    String friendId;
    String myUserId;


    @BindView(R.id.iv_close_red)
    ImageView ivCloseRed;
    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    RecordService recordService;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private LiveMessageAdapter messageAdapter;


    ChaiHongbaoDialog chaiDialog;
    String assistantId;
    InviteEntity inviteEntity;

    private SubtitleHelper helper;

    e.a.a.b_2 taskHandle;

    @Override
    public void onSystemMessage(final String msg) {
        runOnUiThread(() -> {
            SendMsgEntity msgEntity = new SendMsgEntity();
            msgEntity.setAvatar(UserSession.getAvatar());
            // System notices use user type 0 and an empty name, under the current user's avatar
            // and id.
            msgEntity.setUserType(0);
            msgEntity.setUsername("");
            msgEntity.setUserId(UserSession.getUserId());
            msgEntity.setContent(msg);
            messageAdapter.addData(msgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        });
    }

    /**
     * Own messages are shown as user type 2, the same as other audience, and the body must be a
     * text body for the cast to succeed.
     */
    public void appendSelfMessage(EMMessage message) {
        String content = ((EMTextMessageBody) message.getBody()).getMessage();

        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(UserSession.getAvatar());
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setUsername(UserSession.getUsername());
        sendMsgEntity.setUserId(UserSession.getUserId());
        sendMsgEntity.setContent(content);

        ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        barrageAdapter.addItem(barrageMessage);
        messageAdapter.addData(sendMsgEntity);
        rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);

    }

    InviteEntity chorusInvite;

    String chatRoomId;

    /**
     * 当前禁麦状态
     */
    private boolean guardActive;

    @Override
    public void onBanMicMsgReceived(final String noticeLevel) {
        Log.d(TAG, "onBanMicMsgReceived()");
        runOnUiThread(() -> {
            // Only "1" turns the ban on; any other value, including null, turns it off. The mic
            // list in the dialog is cleared in both cases.
            guardActive = "1".equals(noticeLevel);
            if (paiMaiDialog != null) {
                paiMaiDialog.setMaiList(null);
            }
            if (guardActive) {
                ToastUtils.b("主播已开启禁麦");
            } else {
                ToastUtils.b("主播已关闭禁麦");
            }
        });
    }


    @Override
    public void onAgreeMicMsgReceived(final InviteEntity inviteEntity) {
        Log.d(TAG, "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        runOnUiThread(() -> {
            String userId;

            if (inviteEntity == null) {
                return;
            }
            // While frontCamera is set, the viewer is told mic linking is unavailable and the
            // invite is ignored.
            if (frontCamera) {
                ToastUtil.showToastAlways(this, getString(R.string.lian_mai_tip));
                return;
            }
            userId = inviteEntity.getUser_id();
            // Only the user named in the invite starts publishing; the same broadcast reaching
            // other viewers leaves them unchanged.
            if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                anchorOnLive = true;
                chorusInvite = inviteEntity;
                mStartChours.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                // "2" marks this viewer as linked on the mic before publishing starts.
                micStatus = "2";
                doPublish(false, inviteEntity);

                textureView.setLeftUserNameVisibility(true);
                tvAudience1.setRightUserNameVisibility(true);
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        runOnUiThread(() -> updateMessageIcon());
    }

    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    String currentStreamId;
    String micStatus;

    private void setChorusLrcVisibility(int visibility) {
        // Only the lyric view is null-checked; the close-music button is assumed to be bound
        // whenever the lyric view is.
        if (mLrcChorusView != null) {
            mLrcChorusView.setVisibility(visibility);
            mCloseMusic.setVisibility(visibility);
        }
    }

    public void handleMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String content = body.getMessage();
            // Filtered text is dropped before it reaches either list. Empty text skips the filter
            // and is still shown.
            if (!TextUtils.isEmpty(content) && MessageFilter.isFiltered(content)) {
                return;
            }
            // If the avatar or username attribute cannot be read, the HyphenateException is caught
            // and the whole message is dropped.
            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            // 1: anchor, 4: admin, 3: assistant, 2: other audience
            if (message.getFrom().equals(anchorUserId)) {
                sendMsgEntity.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else if (message.getFrom().equals(assistantId)) {
                sendMsgEntity.setUserType(3);
            } else {
                sendMsgEntity.setUserType(2);
            }
            // The sender id is kept as it arrives, so anchor, admin and assistant rows stay tied
            // to the ids used for the user type above.
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            // Every accepted message goes to both the barrage and the chat list, and the list
            // scrolls to its newest row.
            ChatMessage barrageMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            barrageAdapter.addItem(barrageMessage);
            messageAdapter.addData(sendMsgEntity);
            rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChorusLrcReceived(final String lrc) {
        runOnUiThread(() -> {
            Logger.a("*****点歌音乐****收到消息，通知观众端只需下载歌词并同步主唱声音");
            mLrcChorusView.loadLrc(lrc);
            // The audience only loads the lyrics and follows the lead singer, so the close-music
            // control stays hidden.
            mCloseMusic.setVisibility(View.GONE);
        });
    }

    private void updateStreamMasks(ZegoStreamInfo[] streamList) {
        int i = streamList.length;
        // An empty array changes nothing. With two or more streams, both views are masked first
        // and then each known stream is re-masked only when its extraInfo is "2". A single stream
        // maps to close state 1 when its extraInfo is "1" and to 3 otherwise.
        if (i > 0) {
            if (i > 1) {
                tv_nopreview.setVisibility(View.GONE);
                mShowAllView.setVisibility(View.VISIBLE);
                textureView.setMaskVisibility(true);
                tvAudience1.setMaskVisibility(true);
                for (int j = 0; j < streamList.length; j++) {
                    ZegoStreamInfo info = streamList[j];
                    if (info != null) {
                        String strId = info.streamID;
                        ViewLive vl = findLiveView(strId);
                        if (vl != null) {
                            vl.setMaskVisibility("2".equals(info.extraInfo));
                        }
                    }
                }
            } else {
                updateVideoCloseState(!"1".equals(streamList[0].extraInfo) ? 3 : 1, "");
            }

        }
    }

    private boolean isPlaying;
    private float luckyUserOffsetX;

    boolean isRedPacketShowing;

    private void toggleLuckyUser(boolean showOrHide) {
        // isPlaying keeps show and hide paired: a second show while shown, or a hide while hidden,
        // does nothing.
        if (showOrHide && !isPlaying) {
            if (isHost()) {
                tvExtractLian.setVisibility(View.VISIBLE);
                tvExtractLian.setText("等待主播连麦");
                mRlLuckPan.setClickable(true);
            }
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            // The panel slides 100 dp right of luckyUserOffsetX over 500 ms, and hiding returns it
            // to luckyUserOffsetX over 300 ms.
            mLayoutLuckyUser.animate().setDuration(500).translationX(luckyUserOffsetX + DensityUtil.dp2px(100)).start();
            isPlaying = true;
        } else if (isPlaying) {
            mLayoutLuckyUser.animate().setDuration(300).translationX(luckyUserOffsetX).start();
            tvExtractLian.setVisibility(View.GONE);
            tvExtractLian.setText("");
            mLayoutLuckyUser.setVisibility(View.GONE);
            isPlaying = false;
        }
    }

    @Override
    public void onRankListUpdate(List<RankData> list) {
        refreshRankList(list);
    }

    public void refreshRankList(List<RankData> list) {
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list != null) {
            if (!list.isEmpty() && mRank1NameTextView != null) {
                // The update is posted to the view's queue and runs later, so the list and the
                // view are checked again inside.
                mRank1NameTextView.post(() -> {
                    if (list != null && !list.isEmpty() && (mRank1NameTextView != null)) {
                        int listSize = list.size();
                        for (int i = 0; i < listSize; i++) {
                            RankData rankData = list.get(i);
                            if (rankData != null) {
                                String avatar = rankData.getAvatar();
                                String rank = rankData.getRank();

                                // Only ranks "1" to "3" are shown; other entries are skipped. An
                                // empty avatar leaves the previous image in place. An avatar
                                // without "http" is prefixed with ApiUrls.apiBaseUrl.
                                if ("1".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank1ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank1NameTextView.setText(rankData.getUsername());
                                } else if ("2".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank2ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank2NameTextView.setText(rankData.getUsername());
                                } else if ("3".equals(rank)) {
                                    if (!TextUtils.isEmpty(avatar)) {
                                        ImageLoader.loadUrlWithOptions(mRank3ImageView, WatchLiveActivity.this, avatar.contains("http") ? avatar : ApiUrls.apiBaseUrl + rankData.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                                    }
                                    mRank3NameTextView.setText(rankData.getUsername());
                                }
                            }
                        }
                    }

                });
            }

        }
    }

    private void handleStreamDeleted(ZegoStreamInfo[] streamList, String userID, boolean deleteAll) {
        // A null or empty list does nothing, so views and the mic list stay as they are.
        if (streamList == null || streamList.length <= 0) {
            return;
        }
        for (ZegoStreamInfo deletedInfo : streamList) {
            Log.d(TAG, "handleStreamDeleted: username=" + deletedInfo.userName + ", streamID=" + deletedInfo.streamID);
            // Removing from streamInfos inside this for-each is only safe because the loop breaks
            // right after the removal; dropping the break would make the next step of the loop
            // throw ConcurrentModificationException.
            for (ZegoStreamInfo oldInfo : streamInfos){
                if (deletedInfo.streamID.equals(oldInfo.streamID )) {
                    streamInfos.remove(oldInfo);
                    if (!TextUtils.isEmpty(currentStreamId) && deletedInfo.streamID.equals(StreamIdHelper.streamIdFrom(currentStreamId))) {
                        currentStreamId = null;
                    }
                    break;
                }
            }
            if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                // The explicit iterator is used so that iterator.remove() can drop the departed
                // user's entry while walking the mic list; only the first matching entry is
                // removed.
                Iterator<PaiMaiListBean> iterator = paiMaiDialog.getMaiList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUserId().equals(deletedInfo.userID)) {
                        iterator.remove();
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.stopMaiTimer2();
                        paiMaiDialog.updateLianMaiNumber();
                        break;
                    }
                }
            }
            textureView.setLeftUserNameVisibility(false);
            tvAudience1.setRightUserNameVisibility(false);
            // a stream that leaves with extra info other than "1" only gets masked
            if (!TextUtils.isEmpty(deletedInfo.extraInfo) && !"1".equals(deletedInfo.extraInfo)) {
                // A non-empty extraInfo other than "1" keeps the view and only masks it and stops
                // playback. An empty or "1" value goes through stopPlayStream instead. The anchor
                // is recognised by the stream id derived from anchorUserId; any other stream masks
                // tvAudience1.
                if (deletedInfo.streamID.equals(StreamIdHelper.streamIdFrom(anchorUserId))) {

                    textureView.setMaskVisibility(true);
                } else {
                    tvAudience1.setMaskVisibility(true);
                }
                zegoLiveRoom.stopPlayingStream(deletedInfo.streamID);
            } else {
                stopPlayStream(deletedInfo.streamID, false);
            }
        }
    }

    private void handlePublishStop(int state, String streamId) {
        Log.d(TAG, "handlePublishStop: streamID=" + streamId + ", stateCode=" + state);
        // The front-camera flag is cleared before the view is released, so a later mic invite is
        // no longer refused on its account.
        frontCamera = false;
        releaseLiveView2(streamId, false);
    }

    private void showRedPacket(RedBaoEntity redBaoEntity) {
        redPacketsView.startRain();

        // While chorusMode is true, onRedPacketReceived returns at once, so further packets are
        // ignored until something clears the flag.
        chorusMode = true;
        // Removing message 2000 before posting it again keeps a single pending message, so each
        // new packet restarts the full 6000 ms delay instead of stacking timers.
        uiHandler.removeMessages(2000);
        uiHandler.sendEmptyMessageDelayed(2000, 6 * 1000);

        redPacketsView.setOnRedPacketClickListener(packet -> {
            if (packet.isRealRed) {
                // One dialog is created and then reused, rebinding it to the newest packet. Its
                // width is fixed at 300 dp and its height wraps the content.
                if (chaiDialog == null) {
                    chaiDialog = new ChaiHongbaoDialog(WatchLiveActivity.this, redBaoEntity);
                    WindowManager.LayoutParams params = chaiDialog.getWindow().getAttributes();
                    params.width = DensityUtils.dp2px(this, 300);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    chaiDialog.getWindow().setAttributes(params);
                } else {
                    chaiDialog.bindRedBao(redBaoEntity);
                }
                chaiDialog.openRedBao(redId -> {
                    LiveReceiveRedParam liveReceiveRedParam = new LiveReceiveRedParam();
                    liveReceiveRedParam.setEasemob_msg_type("receive_red");
                    LiveReceiveRedParam.ExtBean ext = new LiveReceiveRedParam.ExtBean(roomId, redId
                            , UserSession.getUserId());
                    liveReceiveRedParam.setExt(ext);
                    liveReceiveRedParam.setMsg_data(new LiveReceiveRedParam.MsgDataBean(UserSession.getUserId(), chatRoomId));

                    ApiClient.getTestApi().receiveRed(liveReceiveRedParam)
                            .enqueue(new WatchLiveRedBaoCallback(this));
                });
                // The open callback is already attached at this point, so only the show call is
                // skipped while isRedPacketShowing is true.
                if (isRedPacketShowing) {
                    return;
                }
                if (!chaiDialog.isShown()) {
                    chaiDialog.show();
                }
            }
        });
    }

    public void onRedPacketReceived(RedBaoEntity redBaoEntity) {
        try {
            // Packets arriving while chorusMode is set by showRedPacket are dropped without being
            // shown or logged.
            if (chorusMode) {
                return;
            }
            // The sender's own packet is not echoed into the chat list; everyone else's is shown
            // as a type 0 entry.
            if (!redBaoEntity.getUser_id().equals(UserSession.getUserId())) {
                SendMsgEntity sendMsgEntity = new SendMsgEntity(redBaoEntity.getUser_id(), redBaoEntity.getUsername(),
                        redBaoEntity.getAvatar(), redBaoEntity.getContent(), "2");
                sendMsgEntity.setMsgType(redBaoEntity.getMsg_type());
                sendMsgEntity.setUserType(0);
                appendMessage(sendMsgEntity, "");
            }


            if (chaiDialog != null && chaiDialog.isShowing()) {
                chaiDialog.dismiss();
            }

            redPacketsView.setVisibility(View.VISIBLE);
            ivCloseRed.setVisibility(View.VISIBLE);

            showRedPacketAnim();

            showRedPacket(redBaoEntity);
        } catch (Exception e) {
        }
    }

    private ArrayList<Bitmap> bitmapList;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmapList == null) {
                return null;
            }
            // data must be an Integer index into bitmapList. Without a loaded list, this returns
            // null instead of throwing.
            return bitmapList.get((Integer) data);
        }
    }

    LiveEntity.ExtrasBean extras;

    @Override
    public void onTipShown(String tip) {
        runOnUiThread(new WatchLiveSubjectRunnable(this, tip));
    }

    public void showChorusRequest(ChorusMusicEntity entity) {
        if (chorusDialog == null) {
            chorusDialog = new ReceiveChorusRequestDialog();
        }
        chorusDialog.setMusic(entity);
        chorusDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
        chorusDialog.setDismissListener(new WatchLiveChorusListener(this));
    }

    private void showBaScreen(BaScreenMsg baScreenMsg) {
        ivTemplate.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        // The template image starts fully transparent while its container and background are made
        // visible.
        ivTemplate.setAlpha(0.0f);
        showBaScreenImage(baScreenMsg, true);
        String title = baScreenMsg.getTitle();
        if (!TextUtils.isEmpty(title)) {
            showBaTitle(title);
        }
    }

    /**
     * target is either a user id or "id,name" of the user that gets the gift
     */
    private void rewardGift(RewardBean bean, String target) {
        if (bean != null && textureView != null) {
            String targetName = null;
            // A target such as "12,Bob" splits into id "12" and display name "Bob". A plain id, or
            // a string with nothing after the comma, is used whole as the id with no name.
            if (!TextUtils.isEmpty(target) && target.contains(",")) {
                String[] parts = target.split(",");
                if (parts != null && parts.length > 1) {
                    target = parts[0];
                    targetName = parts[1];
                }
            }
            String targetId = target;
            // While a mic link is active, a chooser between the anchor and the linked user
            // replaces the direct send. This method then returns without sending anything itself.
            if (isMicLinked()) {
                InviteEntity entity = inviteEntity;
                if (entity != null) {
                    DialogUtil.createChooseDialog(this, "", anchorName, entity.getUsername(), "",
                            new WatchLiveRewardListener(this, bean, targetName, targetId)).show();
                    return;
                }
            }
            // Without a target name, the remark credits the anchor, for example
            // "赠送了<gift>给<anchorName>".
            String remark = "赠送了" + bean.getTitle() + "给" + (TextUtils.isEmpty(targetName) ? anchorName : targetName);
            String giftId = bean.getGiftId();
            // The room type falls back to "1" when no extras have been loaded.
            String type = extras == null ? "1" : extras.getType();
            sendLuckRequest(giftId, "1", roomId, type, remark, chatRoomId, "", targetId);
        }
    }

    private void showPresentGoods(PresentGoodsEntity entity) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getAppContext(), entity.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getAppContext(), entity.getAvatar());
        mTvGivePresent.setText(entity.getGive_username());
        mTvGetPresent.setText(entity.getUsername());
        mTvWishPresent.setText(entity.getRemark());
        mTvGoodsPresent.setText(entity.getTitle());
    }

    //----------------------------views---------------------------
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;

    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;

    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;

    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;

    /**
     * 关闭音乐
     */
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;


    /**
     * 幸运用户
     */
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;

    @BindView(R.id.tv_extract_lian)
    TextView tvExtractLian;

    /**
     * 礼物控件
     */
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    /**
     * 获得礼物的头像
     */
    @BindView(R.id.cim_get)
    CircleImageView mCivGetPresent;
    /**
     * 给予礼物的头像
     */
    @BindView(R.id.cim_give)
    CircleImageView mCivGivePresent;

    @BindView(R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(R.id.tv_wish)
    TextView mTvWishPresent;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsPresent;

    //排行榜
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


    //----------------------------vars---------------------------

    PaiMaiAutherDialog paiMaiDialog;

    private int pendingCount;


    private LiveStateReceiver attentionReceiver;

}
