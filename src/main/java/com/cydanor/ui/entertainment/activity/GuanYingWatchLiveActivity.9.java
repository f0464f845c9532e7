package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.e.e_2;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.DownChorusMusicDialog;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.home.adapter.RoomPartyAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ArithUtil;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.ball.TagCloudView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

public class GuanYingWatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener,
        RoomDetailView,
        RoomEventView,
        ChatEventListener, CancelAdapt {

    InviteEntity pendingInvite;
    EntertainmentPresenter chatSender;
    LiveEntity.ExtrasBean liveExtras;
    String hostId;
    String isAl;
    String isWorker;
    String chatRoomId;
    /**
     * 打赏管理窗
     */
    private RewardGiftWindow balancePopup;
    private CustomPopupWindow popupWindow;
    LivePushHandler messageHandler;
    private GiftMode giftMode2;
    ChatRoomPresenter chatListener;
    String chorusUserId;
    String laraUserId;
    String anchorId;
    String anchorName;
    String roomTitle;
    String roomId;
    String balance;
    String micStatus;
    String attentionState;
    String name;
    String chorusSong;
    private String orderId;
    String lalaUserName;
    private String roomNotice;
    private String merchantId;
    private String categoryUrl;
    private String activityType;
    private String activityStep;
    private String roomLabel;
    private List<InfoUserBean> infoUserList;
    private boolean isPlayingEffect;
    private ViewLive liveView;
    private String cover;
    @BindView(R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(R.id.svga_extract_audience)
    SVGAImageView svgaExtractAudience;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.rl_rank)
    LinearLayout mRlRank;
    @BindView(R.id.fl_rank1)
    LinearLayout mRank1AllView;
    @BindView(R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;

    private RoomPartyAdapter roomPartyAdapter;
    private PlayBillEntity playBill;
    //弹幕布局相关
    private LiveMessageAdapter liveMessageAdapter;
    private boolean isNetworkReady;
    UserIconAdapter userIconAdapter;
    private boolean luckRunning;
    private AudienceListWindow redPacketWindow;
    private MediaPlayer audioPlayer;
    private DownChorusMusicDialog chorusMusicDialog;

    List<PlayStreamInfo> aiEffects;

    private BaseRecyclerAdapter<ChatMessage> chatAdapter;

    private AudienceListAdapter audienceListAdapter;
    private OtherAudienceAdapter otherAudienceAdapter;
    private AfterAudienceAdapter afterAudienceAdapter;

    /**
     * 竞拍
     */
    PaiMaiAutherDialog paiMaiDialog;

    Handler mainHandler;
    e.a.a.b_2 playerEventListener;

    private boolean isBapinRunning;

    private String extraInfo;

    private Handler luckHandler;

    private int lastPaiMai;
    private String lastMemberAvatar;
    private int categoryId;
    private String categoryName;
    LivingMemBerAbout livingMember;
    private String pendingTag;
    List<IntroductionAudienceEntity.UsersBean> audienceIntroList;

    private Handler colorHandler;
    private Runnable colorRunnable;

    private Runnable hideLuckRunnable;

    /**
     * Supplies bitmaps to DivergeView by index: data must be an Integer index into bitmaps, and
     * null is returned while bitmaps is not yet set.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object data) {
            if (bitmaps == null) {
                return null;
            }
            return bitmaps.get((int) data);
        }
    }

    @Override
    public void onRewardSend(RewardBean bean, String coin, String targetUserId) {
        if (bean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
            return;
        }
        if (!bean.getType().equals("-1")) {
            // A non-empty coin value replaces the cached balance. Otherwise the previous balance
            // is kept, and with no balance at all nothing is sent.
            if (!TextUtils.isEmpty(coin)) {
                balance = coin;
            }
            if (TextUtils.isEmpty(balance)) {
                return;
            }

            // Type "3" never checks the balance. isAl decides between the auth dialog and the red
            // packet dialog.
            if ("3".equals(bean.getType())) {
                if (!"1".equals(isAl)) {
                    showRewardAuthDialog(1, bean, 1, null);
                } else {
                    showRedBaoDialog(1, (RoomUserBean.DataBean) null);
                }
            } else {
                // When isWorker is "1" the gift is sent without any balance check.
                if ("1".equals(isWorker)) {
                    sendReward(bean, targetUserId);
                    return;
                }
                //当前余额减去礼物价格
                double price = ArithUtil.sub(Double.valueOf(balance).doubleValue(),
                        Double.parseDouble(bean.getPrice()));
                // The computed difference is only used when isAl is "1". Otherwise the auth dialog
                // is shown for the gift.
                if (!"1".equals(isAl)) {
                    showRewardAuthDialog(0, bean, -1, null);
                } else {
                    if (price >= 0) {
                        sendReward(bean, targetUserId);
                    } else {
                        //金额不足弹出提示
                        if (balancePopup != null) {
                            balancePopup.dismiss();
                        }
                        ToastUtil.showToastAlways(this, "余额不足，请先充值!");
                        startActivity(new Intent(this, RechargeActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void onGiftModeChanged(GiftMode giftMode) {
        this.giftMode2 = giftMode;
    }

    /**
     * Applies the room info to the page. A null entity or a status other than "1" closes the page
     * before any state is set.
     */
    private void applyLiveInfo(LiveEntity liveEntity) {
        Log.d(TAG, "bindBaseRoomInfo: " + liveEntity);

        if (liveEntity == null) {
            showToastOnUiThread("未知房间信息");
            closePage();
            return;
        }

        mainHandler = new Handler();

        liveExtras = liveEntity.getExtras();
        if (!"1".equals(liveExtras.getStatus())) {
            showErrorAndFinish(R.string.err_live_close);
            return;
        }

        initData2();

        roomNotice = liveExtras.getLara_notice();
        if (TextUtils.isEmpty(roomNotice)) {
            roomNotice = liveExtras.getTitle();
        }
        categoryName = liveExtras.getCategory_name();
        categoryId = liveExtras.getCategory_id();

        chatSender.requestCategoryInfo(TAG, String.valueOf(categoryId));

        // Status is already "1" past the check above, so this always evaluates to true here.
        isBapinRunning = !liveExtras.getStatus().equals("2");

        PreferenceUtils2.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);

        categoryUrl = liveEntity.getExtras().getCategory_url();

        showPendant(categoryUrl);

        if (liveExtras.getKick() == 1) {
            LogUtils.a("finish  watch live initZegoLivePushListener 3333");
        }

        cover = liveExtras.getCover();

        //开为TextView设置Selected，从而开启setSelected方法，通过setSelected为true，使水平文字滚动显示
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(roomNotice + "    " + roomNotice);
        // endsWith is case-sensitive, so only a lowercase "mp4" suffix plays as a video
        // background; anything else is loaded as a picture.
        if (cover.endsWith("mp4")) {
            playVideoBg(cover);
        } else {
            showLivePicture(cover);
        }

        setTagCloud(categoryName);

        // anchorId, roomId, name and merchantId are assigned before loginZegoRoom is called.
        anchorId = String.valueOf(liveExtras.getUser_id());
        roomId = String.valueOf(liveExtras.getId());
        name = liveExtras.getQr_code();
        merchantId = liveExtras.getMerchant_id();

        loginZegoRoom();

        final List<LiveEntity.DataBean> data = liveEntity.getData();
        if (data != null) {
            // Every member gets a stream id derived from its user id, flagged "1" for lara and "0"
            // otherwise. If several members have lara "1", the last one becomes laraUserId.
            // aiEffects is appended to and not cleared, so a second call adds duplicate entries.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getLara().equals("1")) {
                    laraUserId = data.get(i).getUser_id();
                    aiEffects.add(new PlayStreamInfo(data.get(i).getUser_id(), "1", StreamIdHelper.streamIdFrom(data.get(i).getUser_id())));
                } else {
                    aiEffects.add(new PlayStreamInfo(data.get(i).getUser_id(), "0", StreamIdHelper.streamIdFrom(data.get(i).getUser_id())));
                }
            }
        }
        UserSession.setRoomId(roomId);
        UserSession.setLiveRoomId(roomId);

        connectWebSocket();

        roomTitle = liveExtras.getAvatar();
        chorusSong = liveExtras.getOrder_no();
        orderId = liveExtras.getOrder_id();
        lalaUserName = liveExtras.getType();
        anchorName = liveExtras.getUsername();

        tvName.setText(getString(R.string.formatter_nickname_prompt, anchorName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, liveExtras.getFans_count()));
        messageHandler.sendEmptyMessage(500);

        updateWatchNum(0);

        ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon,
                this, liveExtras.getAvatar(),
                e_2.a(new jp.wasabeef.glide.transformations.b_2(R.mipmap.img_def_live_room_avatar)));

        attentionState = liveExtras.getIslikes();
        handleLikeChange(attentionState);

        chatSender.requestChatRoomInfo(TAG, chatRoomId);
        // The window is built with the chat room id and the user count as they are at this moment.
        redPacketWindow = new AudienceListWindow(this, tvWatchNum, chatSender, roomId, chatRoomId, userIconAdapter.getUserCount());

        chatSender.requestAnchorInfo(anchorId);
        // isAl and isWorker stay null until this point. onRewardSend then treats them as not "1".
        isAl = liveExtras.getIs_al();
        isWorker = liveExtras.getWork_status();

        if (liveExtras != null) {

            InfoActivityBean activityBean = liveExtras.getActivityBean();
            // A pending activity restores its on-screen state. Type "1" is the luck draw and type
            // "2" the introduction list, each with steps "1" to "3". Any other combination, or a
            // missing user or list where one is required, leaves the views unchanged.
            if (activityBean != null) {
                luckRunning = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                activityType = activityBean.getType();
                activityStep = activityBean.getStep();

                InfoUserBean user = activityBean.getUser();
                infoUserList = activityBean.getInfoUserBeanList();

                //抽人
                if (activityType.equals("1") && activityStep.equals("1")) {
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (activityType.equals("1") && activityStep.equals("2") && user != null) {
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    pendingTag = user.getUserName();
                    // An empty user name means no one is drawn yet. Otherwise the name and avatar
                    // come only from the local member store, and a member missing there leaves
                    // them unset.
                    if (pendingTag.equals("")) {
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    } else {
                        livingMember = LivingMemberStore.getLivingMember(user.getUserId());
                        if (livingMember != null) {
                            extraInfo = livingMember.getUser_name();
                            hostId = livingMember.getUser_id();
                            lastMemberAvatar = livingMember.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), lastMemberAvatar,
                                    ImageLoader.placeholderOptions(R.mipmap.pic_3));
                            tvExtractName.setText(extraInfo);
                        }
                    }
                } else if (activityType.equals("1") && activityStep.equals("3") && user != null) {
                    //抽人结果.
                    mRlLuckPan.setClickable(false);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    pendingTag = user.getUserName();
                    tvExtractName.setText(pendingTag);
                    String prize = user.getPrize();
                    tvLuckResult.setText(prize);
                } else if (activityType.equals("2") && activityStep.equals("1")) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    toggleLuckyUser(false);
                } else if (activityType.equals("2") && activityStep.equals("2") && infoUserList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> list = new ArrayList<>();
                    for (int i = 0; i < infoUserList.size(); i++) {
                        // User ids must parse as int, or Integer.parseInt throws and the remaining
                        // setup in this method is skipped.
                        list.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(infoUserList.get(i).getUserId()), infoUserList.get(i).getUserName(), infoUserList.get(i).getStatus()));
                    }
                    audienceListAdapter = new AudienceListAdapter(R.layout.adapter_induction, list);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceListAdapter);
                } else if (activityType.equals("2") && activityStep.equals("3") && infoUserList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);

                    // Step "3" hands the raw InfoUserBean list to the adapter, while step "2"
                    // converts it to UsersBean first.
                    afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, infoUserList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }

        }

        if (shouldHideExtras()) {
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            mRank1AllView.setVisibility(View.GONE);
            mRank2AllView.setVisibility(View.GONE);
            mRank3AllView.setVisibility(View.GONE);
            mRlRank.setVisibility(View.GONE);
        }
        if (liveExtras != null) {
            refreshRankList(liveExtras.getRankDataList());
        }

        chatSender.requestPage(TAG, 1);
        chatSender.requestRoomState(TAG);
        // The chat room id is set on the messenger before the listener is created and registered,
        // so incoming messages are tied to this room.
        ChatMessenger.getInstance().setChatRoomId(chatRoomId);
        chatListener = new ChatRoomPresenter(this, chatRoomId);
        showPresentGoods2();

        // 注册消息监听器
        EMClient.getInstance().chatManager().addMessageListener(chatListener);

        requestLiveInfo();
    }

    /**
     * Turns an incoming chat message into a bullet-chat row. Null messages or bodies are ignored,
     * and text that is a JSON object is not shown as chat.
     */
    public void handleMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            // 获取消息内容
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String txt = body.getMessage();
            if (!TextUtils.isEmpty(txt) && GsonUtils2.isJsonObject(txt)) {
                return;
            }
            SendMsgEntity msg = new SendMsgEntity();
            // getStringAttribute throws HyphenateException when the attribute is absent. A message
            // without avatar or username is therefore dropped by the catch below.
            msg.setAvatar(message.getStringAttribute("avatar"));
            msg.setUsername(message.getStringAttribute("username"));
            // Checks run in this order, so a sender matching anchorId is type 1 even if it also
            // equals chorusUserId. "admin" is 4, the chorus user 3, and everyone else 2.
            if (message.getFrom().equals(anchorId)) {
                msg.setUserType(1);
            } else if (message.getFrom().equals("admin")) {
                msg.setUserType(4);
            } else if (message.getFrom().equals(chorusUserId)) {
                msg.setUserType(3);
            } else {
                msg.setUserType(2);
            }
            msg.setUserId(message.getFrom());
            msg.setContent(body.getMessage());
            ChatMessage chatMessage = new ChatMessage(0, 0, msg.getAvatar(), msg.getUsername(), msg.getContent());
            // Each message goes into both adapters. The list then scrolls to the newest row of
            // liveMessageAdapter.
            chatAdapter.addItem(chatMessage);
            liveMessageAdapter.addData(msg);

            rvMessage.scrollToPosition(liveMessageAdapter.getData().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a message value of 1 triggers an update. Both mode branches make the same call with
     * code and duration.
     */
    public void handleCodeResult(int code, int message, String duration) {
        if (message == 1) {
            if (isModeThree()) {
                updateVideoCloseState(code, duration);
            } else {
                updateVideoCloseState(code, duration);
            }
        }
    }

    @Override
    public void onReceiveAgreePaiMic(PaiMaiListBean paiMaiListBean) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        // The work is posted to the UI thread because it touches dialogs. If the agreed user is
        // the current account, the waiting-mic dialog opens; otherwise an already open dialog is
        // updated, and none is created.
        runOnUiThread(() -> {
            if (paiMaiListBean != null) {
                if (UserSession.getAccountId().equals(paiMaiListBean.getUserId())) {
                    showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_WaitMai, paiMaiListBean);
                } else {
                    if (paiMaiDialog != null) {
                        paiMaiDialog.updateMai(paiMaiListBean);
                    }
                }
            }
        });
    }

    /**
     * Replaces the introduction list with the received users. The adapter is attached only after
     * the svga animation completes its single play.
     */
    public void showIntroductionAudience(IntroductionAudienceEntity introductionAudienceEntity) {
        luckRunning = false;
        audienceIntroList.clear();
        audienceIntroList.addAll(introductionAudienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience,
                "activity_get.svga", 1, () -> {
                    otherAudienceAdapter.setNewData(audienceIntroList);
                    mRlAudienceList.setAdapter(otherAudienceAdapter);
                });
    }

    /**
     * Sends a gift aimed at sendUserId through the chat room presenter. The listener is given
     * giftName for the result.
     */
    final void sendChatMessage(String sendUserId, String userName, String avatar, String giftId, String giftName, String url, String price, String quantity) {

        chatListener.sendGiftWithTarget(sendUserId, userName, avatar, giftId, giftName, url, price, quantity, new GuanYingGiftListener(this, giftName));

    }

    /**
     * Starts a new luck draw. Any pending hide from an earlier draw is cancelled first, then the
     * name, avatar and mic state are reset to empty.
     */
    public void showLuckAudience(LuckAudienceEntity luckAudienceEntity) {
        luckHandler.removeCallbacks(hideLuckRunnable);
        tvLuckStart.setTextColor(Color.BLACK);
        luckRunning = false;
        micStatus = "";
        extraInfo = "";
        lastMemberAvatar = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        // A member not in the local store is requested from the server. Until that answer arrives,
        // extraInfo and lastMemberAvatar stay empty, and the animation end shows them as they are.
        if (!LivingMemberStore.hasLivingMember(luckAudienceEntity.getUser_id())) {
            // 本地没有该成员时向服务端查询
            chatSender.requestMemberInfo(TAG, luckAudienceEntity.getUser_id());
        } else {
            livingMember = LivingMemberStore.getLivingMember(luckAudienceEntity.getUser_id());
            extraInfo = livingMember.getUser_name();
            hostId = livingMember.getUser_id();
            lastMemberAvatar = livingMember.getAvatar();
        }
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience,
                "activity_get.svga", 1, () -> {
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    tvExtractName.setText(extraInfo);
                    ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(),
                            lastMemberAvatar, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    // Only when the drawn user is the current user is hideLuckRunnable posted, 200
                    // ms after the animation ends.
                    if (UserSession.getUserId().equals(hostId)) {
                        luckHandler.postDelayed(hideLuckRunnable, 200);
                    }
                });
    }
}
