package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.ZegoStreamHelper;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;
import com.cydanor.utils.ArithUtil;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.TVLianMaiIgnoreHelper;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import java.util.Map;
import me.jessyan.autosize.internal.CancelAdapt;

public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView,
        MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    String roomId;
    String roomId2;
    private boolean isMicOn;
    String anchorName;
    LianMaiState lianMaiState;
    String audienceName;
    FaHongbaoDialog faHongbaoDialog;
    LivePushHandler bgmPlayer;
    private LiveMessageAdapter messageAdapter;
    List<com.cydanor.entity.IntroductionAudienceEntity.UsersBean> audienceList;
    UserIconPcAdapter userIconAdapter;
    private GiftMode giftMode;
    private String isWorker;
    InviteEntity inviteEntity2;
    private RewardGiftWindow liveWindow;
    private boolean[] audienceChecked;
    private BaseRecyclerAdapter<ChatMessage> danmuAdapter;
    ZegoLiveRoom zegoLiveRoom;
    private AudienceListAdapter audienceAdapter;
    ChaiHongbaoDialog chaiHongbaoDialog;
    String defaultReceiverName;
    private int currentIndex;
    private LiveRoomPresenter lianRefuseDialog;
    EntertainmentPresenter liveLogHelper;
    String balance;
    String coverUrl;
    String extractStreamId;
    String applyUserId;
    private boolean isMuted;
    private boolean isMuted2;
    private boolean barrageFlag;
    private boolean initialized = false;
    private float alpha = 0;
    final List<BaScreenMsg> baScreenQueue;
    ChatRoomPresenter chatListener;
    String chorusSongUrl;
    private int balanceRetryCount;

    @BindView(R.id.tv_get_name)
    TextView mTvGetPresent;
    @BindView(R.id.cim_get)
    CircleImageView mCivGetPresent;
    @BindView(R.id.tv_give_name)
    TextView mTvGivePresent;
    @BindView(R.id.cim_give)
    CircleImageView mCivGivePresent;
    @BindView(R.id.tv_wish)
    TextView mTvWishPresent;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsPresent;

    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView mSvgaExtractAudience;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;

    private int streamCount;
    private final List<String> mixStreamIds;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private String mainStreamId;

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object ids) {
            // Returns null until bitmaps is loaded. The key must be an Integer, or the cast
            // throws.
            return bitmaps == null ? null : bitmaps.get((Integer) ids);
        }
    }

    @Override
    public void onTipShown(String tip) {
        // The tip is handled on the UI thread, whatever thread calls this.
        runOnUiThread(new LivePcTipRunnable(this, tip));
    }

    protected void onStreamDeleted(ZegoStreamInfo[] streamList, String roomId) {
        // A null list counts as zero deletions. The count also drops for our own publish stream,
        // which the loop below skips.
        this.streamCount -= (null == streamList ? 0 : streamList.length);
        if ((null != streamList) && (streamList.length > 0)) {
            for (ZegoStreamInfo streamInfo : streamList) {
                LogUtil.logError(streamInfo.userName + ": onStreamDelete(" + streamInfo.streamID + ")");
                // Our own publish stream is never stopped or removed from the mix. Any other
                // deleted stream resets the lian-mai state to NULL.
                if (!streamInfo.streamID.equals(ZegoStreamHelper.getPublishStreamId())) {
                    stopPlayStream(streamInfo.streamID);
                    lianMaiState = LianMaiState.ZGLianMaiState_NULL;
                    // drop the deleted stream from the mix list
                    for (ZegoMixStreamInfo mixStream : mixStreamInfos) {
                        if (!TextUtils.isEmpty(mainStreamId) && streamInfo.streamID.equals(mainStreamId)) {
                            mainStreamId = null;
                        }
                        if (streamInfo.streamID.equals(mixStream.streamID)) {
                            // The break right after remove is required: continuing a for-each over
                            // a list just modified would throw ConcurrentModificationException.
                            // Only the first mix entry with a matching id is removed.
                            mixStreamInfos.remove(mixStream);
                            break;
                        }
                    }
                }
            }
            // Re-mixes once after all deletions, and only when the list was non-empty.
            mixStreams();
        }
    }

    @Override
    public void onCountdown(int wastetime) {
        // The closing dialog appears only at exactly zero remaining time.
        if (wastetime == 0) {
            DialogUtil.showSingleButtonDialog(LivePcActivity.this, "KTV包房即将关闭，请关闭派对"
                    , "确定", new LivePcUploadCallback(this));
        }
    }

    public void onTextMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        EMTextMessageBody body;
        try {
            // Only text bodies are expected here; any other body type throws ClassCastException,
            // which this catch does not handle.
            body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }

            String content = body.getMessage();
            //利用json做一些限制
            if (!TextUtils.isEmpty(content) && (GsonUtils2.isJsonObject(content))) {
                return;
            }

            SendMsgEntity sendMsgEntity = new SendMsgEntity();
            // If reading an attribute throws HyphenateException, the message is dropped before
            // either list is updated.
            sendMsgEntity.setAvatar(message.getStringAttribute("avatar"));
            // User types: 3 is the anchor, 4 is "admin", 2 is anyone else. Type 1 is used for our
            // own messages in sendEmGiftMessage.
            if (message.getFrom().equals(anchorName)) {
                sendMsgEntity.setUserType(3);
            } else if (message.getFrom().equals("admin")) {
                sendMsgEntity.setUserType(4);
            } else {
                sendMsgEntity.setUserType(2);
            }
            sendMsgEntity.setUsername(message.getStringAttribute("username"));
            sendMsgEntity.setUserId(message.getFrom());
            sendMsgEntity.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
            danmuAdapter.addItem(chatMessage);
            messageAdapter.a(sendMsgEntity);
            // Scrolls to the entry just added, so the index is at least 0.
            rvMesssage.scrollToPosition(messageAdapter.a().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInviteAccepted(InviteEntity entity) {

        runOnUiThread(() -> {
            //操作ui
            if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
                chatListener.notifyRefuse(LoadingHelper.UserSession.getUsername(), entity.getUser_id()
                        , new LivePcMessageListener4(this));
                return;
            }
            List<TVLianMaiIgnore> listIgnores = TVLianMaiIgnoreHelper.getInstance().findBySendId(entity.getUser_id());
            // Only the first ignore record for this sender is checked. A dialog shown within the
            // last 600000 ms (10 minutes) suppresses the invite.
            if (null != listIgnores && listIgnores.size() > 0) {
                TVLianMaiIgnore iMessage = listIgnores.get(0);
                if (null != iMessage) {
                    long lastShowTime = iMessage.getLastShowTime();
                    if ((System.currentTimeMillis() - lastShowTime) < 10 /*minute*/ * 60 * 1000) {
                        return;
                    }
                }
            }
            showInviteDialog(entity);
        });
    }

    public void updateAudienceStatus(IntroductionFeedBackEntity feedBackEntity) {
        // Nothing is done for a null entity or an empty audience list.
        if (audienceList.size() == 0 || feedBackEntity == null) {
            return;
        }
        for (int i = 0; i < audienceList.size(); i++) {

            // Ids are compared as strings, and every matching entry is updated. A non-numeric type
            // throws NumberFormatException.
            if (feedBackEntity.getUser_id().equals(audienceList.get(i).getUser_id() + "")) {
                audienceList.get(i).setStatus(Integer.parseInt(feedBackEntity.getType()));

            }
        }
        audienceAdapter.a(audienceList);
        // The adapter is set again so the list redraws with the new statuses.
        mRlAudienceList.setAdapter(audienceAdapter);
    }

    public void setLeftMargin(FrameLayout frameLayout, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        // The margin is scaled from a 1334-wide design with integer division. A 1920 px screen
        // with margin 100 gives 192000 / 1334 = 143. The parent must be a LinearLayout, or the
        // cast throws.
        layoutParams.leftMargin = (DensityUtils.getScreenWidth(this) * margin) / 1334;
        frameLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onChatRoomMemberExited() {
        Log.d("LivePcActivity", "onChatRoomMemberExited()");
    }

    private void showPresentInfo(PresentGoodsEntity presentGoodsEntity) {
        mRlPresentContainer.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl(mCivGivePresent, BaseApplication.getInstance(), presentGoodsEntity.getGive_avatar());
        ImageLoader.loadUrl(mCivGetPresent, BaseApplication.getInstance(), presentGoodsEntity.getAvatar());
        mTvGivePresent.setText(presentGoodsEntity.getGive_username());
        mTvGetPresent.setText(presentGoodsEntity.getUsername());
        mTvWishPresent.setText(presentGoodsEntity.getRemark());
        mTvGoodsPresent.setText(presentGoodsEntity.getTitle());
    }

    private void reportToLog(String msg, View wawaMachineView) {
        // Empty messages are not reported.
        if (!TextUtils.isEmpty(msg)) {
            liveLogHelper.report("LivePcActivity", this.roomId2, msg, wawaMachineView);
        }
    }

    public void onAudienceListLoaded(IntroductionAudienceEntity audienceEntity) {
        audienceList.clear();
        if (audienceEntity.getUsers() != null) {
            audienceList.addAll(audienceEntity.getUsers());
        }
        // Only index 0 starts out checked, so only the first audience member can be picked; other
        // rows give the "in order" toast.
        audienceChecked = new boolean[audienceList.size()];
        for (int i = 0; i < audienceList.size(); i++) {
            if (i == 0) {
                audienceChecked[i] = true;
            } else {
                audienceChecked[i] = false;
            }
        }
        // The adapter and click handler are installed only after the animation has played once.
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            audienceAdapter.a(audienceList);
            mRlAudienceList.setAdapter(audienceAdapter);
            audienceAdapter.a((BaseQuickAdapter.a_2) (adapter, view, position) -> {
                if (audienceChecked[position]) { // 点击序号在当前被选中的观众列表项index之内
                    int id = view.getId();
                    // currentIndex and applyUserId are set for any child click on a checked row,
                    // even one that is not the extract button.
                    currentIndex = position;
                    LivePcActivity.this.applyUserId = audienceList.get(position).getUser_id() + "";
                    if (id == R.id.tv2_extract) { // 连麦
                        inviteEntity2 = new InviteEntity();
                        inviteEntity2.setUser_id(audienceList.get(position).getUser_id() + "");
                        inviteEntity2.setUsername(audienceList.get(position).getUsername());
                        showLianDialog3(audienceList.get(position).getUser_id() + "");
                    }
                } else {
                    ToastUtil.showToastAlways(this, "请顺序连麦");
                }
            });
        });
    }

    private void sendLianMaiRequest(int type, int toMixFlag, String streamId, String channel) {
        chatListener.requestLianMai(type, toMixFlag, streamId, channel, new LivePcLogListener(this));
    }

    public void onLuckAudienceLoaded(LuckAudienceEntity audienceEntity) {
        // coverUrl receives the user id and extractStreamId the username; any later reader of
        // these fields gets those values.
        coverUrl = audienceEntity.getUser_id();
        extractStreamId = audienceEntity.getUsername();
        ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), audienceEntity.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));

        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            tvLuckUserName.setText(extractStreamId);
            btnExtractLian.setText("连麦");
            btnExtractLian.startAnimation(AnimationUtils.loadAnimation(this, R.anim.lian_show_anim));
            btnExtractLian.setTextColor(Color.parseColor("#FFC600"));
            btnExtractLian.setClickable(true);
            this.toggleLuckyUser(true);
            mRlRandomAudience.setVisibility(View.GONE);
        });
    }

    private void showRedPacketDialog(int adid, RoomUserBean.DataBean data) {
        // Red packets are blocked while isMuted is set.
        if (isMuted) {
            ToastUtil.showToastAlways(this, this.getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        faHongbaoDialog.setup(adid, data, userIconAdapter.a(), this, true);
        faHongbaoDialog.show();
        // The width is set after show(), to 300 dp with wrapped height.
        WindowManager.LayoutParams lp = faHongbaoDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(this, 300.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(lp);

        // With exclusiveFlag true the packet goes to everyone and count is the split count; with
        // it false, count carries the recipient's username and "1" is sent as the count.
        faHongbaoDialog.setCallback((money, count, exclusiveFlag) -> {
            isMicOn = exclusiveFlag;
            // Only users whose isWorker is not "1" must hold enough balance. Balance "5" with
            // money "10" gives -5, which leads to recharge. A non-numeric value throws
            // NumberFormatException.
            if (!"1".equals(isWorker)) {
                if (TextUtils.isEmpty(balance)) {
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                    faHongbaoDialog.dismiss();
                    return;
                } else if (ArithUtil.sub(Double.parseDouble(balance), Double.parseDouble(money)) < 0) {
                    ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                    startActivity(new Intent(this, RechargeActivity.class));
                    faHongbaoDialog.dismiss();
                    return;
                }
            }

            if (exclusiveFlag) {
                chatListener.sendRedBao(this.roomId2, money, count
                        , "发出了一个拼手气红包给所有的在场朋友", ""
                        , new LivePcRedBagListener(this, "发出了一个拼手气红包给所有的在场朋友"));
            } else {
                String rid = "";
                // If several members share the username, the last match wins.
                for (RoomUserBean.DataBean d : this.userIconAdapter.a()) {
                    if (count.equals(d.getUsername())) {
                        rid = d.getUserId();
                    }
                }
                // With no matching member, the dialog stays open and nothing is sent.
                if (TextUtils.isEmpty(rid)) {
                    ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                    return;
                }
                String content = "发出了一个专属红包给给" + count;
                chatListener.sendRedBao(this.roomId2, money, "1"
                        , content
                        , rid
                        , new LivePcRedBagSendListener(this, content));
            }
        });
    }

    public void onScreenMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            barrageFlag = false;
            // A missing "time" attribute throws HyphenateException, so nothing is queued.
            int time = message.getIntAttribute("time");
            Map<String, Object> ext = message.ext();
            String title = ext.containsKey("content") ? ((String) ext.get("content")) : "";
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();

            BaScreenMsg baScreenMsg = new BaScreenMsg();
            baScreenMsg.setFromAvatar(message.getStringAttribute("avatar"));
            baScreenMsg.setFromName(message.getStringAttribute("username"));
            baScreenMsg.setTitle(title);
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());

            this.baScreenQueue.add(baScreenMsg);
            // Always shows the queue head, which is the new message only when the queue was empty
            // before this add.
            this.showBaScreen(this.baScreenQueue.get(0));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public void addChatMessage(SendMsgEntity sendMsgEntity) {
        if (sendMsgEntity == null) {
            return;
        }
        messageAdapter.a(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.a().size() - 1);
    }


    private void showPresentOnce(PresentGoodsEntity presentGoodsEntity) {
        Log.d("LivePcActivity", "showPresentDialog()");
        // isMuted2 latches on the first call; later presents are ignored while it stays true.
        if (!isMuted2) {
            isMuted2 = true;
            showPresentInfo(presentGoodsEntity);
        }
    }

    private void updateLianMaiStream(int fromId, int flag, String streamId) {
        // The extra info is "1" only when fromId is 1, otherwise "2".
        zegoLiveRoom.updateStreamExtraInfo(fromId == 1 ? "1" : "2");
        chatListener.updateLianMai(fromId, flag, streamId
                , new LivePcOpenListener(this));
    }

    private void showGiftDialog(View wawaMachineView, String personsName) {
        // The window is created even without a gift mode. In that case it is not shown, and a
        // gift-mode load is requested with the current retry count.
        liveWindow = new RewardGiftWindow(this, this.giftMode);
        if (null == this.giftMode) {
            ToastUtil.showToastAlways(this, LivePcActivity.this.getString(R.string.liwu_jiazai));
            liveLogHelper.loadGiftMode("LivePcActivity", String.valueOf(this.balanceRetryCount));
        } else {
            LogUtils.a(new Object[]{"LivePcActivity  setBalance showGiftMode  currentBalance : " + this.balance});
            liveWindow.setBalance(this.balance);
            liveWindow.setTargetId(personsName);
            liveWindow.toggle(wawaMachineView);
            liveWindow.setRewardListener(this);
            liveWindow.setOnDismissListener(() -> {
            });
        }
    }

    final void sendGiftRequest(String id, String count, String roomid, String scene
            , String gift, String giftPicPath, String username, String userId) {
        chatListener.sendGiftWithTarget(id, count, roomid, scene, gift, giftPicPath,
                username, userId, new LivePcGiftListener(this, gift));
    }

    public void sendEmGiftMessage(String content, EmGiftEntity emGiftEntity) {
        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        // Empty content with an entity is shown as another user's gift (type 2). Any other input
        // is shown as our own message (type 1) from the session user.
        if (content.equals("") && (null != emGiftEntity)) {
            sendMsgEntity.setAvatar(emGiftEntity.getAvatar());
            sendMsgEntity.setUserType(2);
            sendMsgEntity.setUsername(emGiftEntity.getUsername());
            sendMsgEntity.setUserId(emGiftEntity.getUser_id());
            sendMsgEntity.setContent(emGiftEntity.getContent());
            addChatMessage(sendMsgEntity);
        } else {
            sendMsgEntity.setAvatar(LoadingHelper.UserSession.getAvatar());
            sendMsgEntity.setUserType(1);
            sendMsgEntity.setUsername(LoadingHelper.UserSession.getUsername());
            sendMsgEntity.setUserId(LoadingHelper.UserSession.getUserId());
            sendMsgEntity.setContent(content);
            addChatMessage(sendMsgEntity);
        }
    }

    @Override
    public void onReward(RewardBean rewardBean, String balance, String targetId) {
        if (null == rewardBean) {
            ToastUtil.showToastAlways(LivePcActivity.this, LivePcActivity.this.getString(R.string.liwu_kong));
            return;
        }
        String type = rewardBean.getType();
        // Type "-1" does nothing.
        if (type.equals("-1")) {
        } else {
            // A non-empty balance replaces the stored one. If both are empty, nothing is sent.
            if (!TextUtils.isEmpty(balance)) {
                this.balance = balance;
                LogUtils.a(new Object[]{"LivePcActivity  setBalance doSelect  currentBalance : " + this.balance});
            }
            if (TextUtils.isEmpty(this.balance)) {
                return;
            } else {
                // Type "3" opens the red-packet dialog instead of sending a gift.
                if ("3".equals(rewardBean.getType())) {
                    showRedPacketDialog(1, null);
                } else {
                    sendGiftOrMessage(rewardBean, targetId);
                }
            }
        }
    }

    private void sendGiftOrMessage(RewardBean rewardBean, String targetId) {
        if (null == rewardBean) {
            return;
        }
        String targetName = null;
        // targetId may carry "id,name"; "42,abc" becomes id 42 and name abc. Parts after the
        // second are ignored, and a value without a comma is used unchanged with no name.
        if (!TextUtils.isEmpty(targetId) && targetId.contains(",")) {
            String[] split = targetId.split(",");
            if (null != split && split.length > 1) {
                targetId = split[0];
                targetName = split[1];
            }
        }
        // In a multi- or single-room lian-mai the receiver is picked in a dialog. Otherwise the
        // named target, or defaultReceiverName when no name came with the id, is used directly.
        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            DialogUtil.showSelAnchorDialog(this, "", defaultReceiverName, audienceName, ""
                    , new LivePcGiftRewardCallback(this, rewardBean, targetName, targetId)).show();
        } else {
            String giveUserName = TextUtils.isEmpty(targetName) ? defaultReceiverName : targetName;
            String giftTitle = rewardBean.getTitle();
            String content = "赠送了" + giftTitle + "给" + giveUserName;
            // roomId2 goes as roomid, roomId fills the giftPicPath slot, and the composed text
            // fills the gift slot.
            sendGiftRequest(rewardBean.getGiftId(), "1", roomId2
                    , "1", content
                    , roomId, "", targetId);
        }
    }
}
