package com.cydanor.ui.entertainment.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.ui.account.UserSession;
import com.cydanor.ui.ai_effect.zego.PlayStreamInfo;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.AfterAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.OtherAudienceAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.RoomUtils;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;

public class WatchLiveActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener,
        ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {

    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    @BindView(R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(R.id.headicon_luck)
    CircleImageView headiconLuck;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.iv_lianmai_model)
    ImageView mIvLianMaiModel;
    @BindView(R.id.iv_live_lalaOnline)
    TextView mIvLaraLine;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.rl_rank)
    LinearLayout mRlRank;
    @BindView(R.id.fl_rank1)
    LinearLayout mRank1AllView;
    @BindView(R.id.fl_rank2)
    LinearLayout mRank2AllView;
    @BindView(R.id.fl_rank3)
    LinearLayout mRank3AllView;
    @BindView(R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;

    private Handler handler;

    private AudienceListWindow giftWindow;

    private PlayBillEntity playBill;

    String isWorker;
    boolean bapinShown;
    EntertainmentPresenter roomController;
    LivePushHandler uiHandler;

    String chatRoomId;
    String roomId;

    private LiveRoomPresenter bapinController;

    private AfterAudienceAdapter afterAudienceAdapter;

    private OtherAudienceAdapter otherAudienceAdapter;

    ext.support.image.ImageLoadHelper imageLoader;
    String currency;

    private String categoryName;
    private int categoryId;

    String roomTitle;

    private GiftControl giftAnimView;

    String anchorName;
    String attentionFlag;
    private String activityType;
    private String activityStep;
    String micStatus;
    String giftName;
    String anchorId;

    private List<InfoUserBean> audienceList;
    private String currentSinger;
    private String avatarUrl;
    private String coverUrl;
    String anchorUserId;
    String avatar;
    LivingMemBerAbout livingMember;
    String currentStreamId;

    protected List<ZegoStreamInfo> streamInfos;
    List<PlayStreamInfo> linkUsers;

    private LiveStateReceiver attentionReceiver;
    private String noticeText;
    private AudienceListAdapter audienceListAdapter;
    private GiftMode giftMode;
    private Runnable luckStartRunnable;
    private Handler luckHandler;
    String currentUserId;

    private String topicUrl;
    private String coverUrl3;
    String orderId;

    private boolean isPaused;
    List<EmGiftEntity> emGiftQueue;
    String myUserId;
    LiveEntity.ExtrasBean extras;
    String defaultUserName;
    ChatRoomPresenter liveApi;

    Handler handler2;
    private String alFlag;
    String bgmUrl;
    private boolean giftAnimating;

    private String liveId;
    private boolean activityEnabled;

    private PaiMaiAutherDialog paiMaiDialog;
    List<IntroductionAudienceEntity.UsersBean> introUsers;

    private UserIconAdapter userIconAdapter;

    private MediaPlayer mediaPlayer;
    private boolean cacheEnabled;

    private int pendingCount;

    String pendingAction;
    private boolean isPlaying;

    OnlineLiveDialog onlineLiveDialog;

    UserDetailBean userDetailBean;
    private RoomUtils roomUtils;
    protected boolean frontCamera;

    class DivergeProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object obj) {
            // obj must be an Integer index into bitmapList. A null list yields a null bitmap.
            return WatchLiveActivity.this.bitmapList == null ? null
                    : (Bitmap) WatchLiveActivity.this.bitmapList.get(((Integer) obj).intValue());
        }
    }

    /**
     * bapinShown is set before playback starts, so the screen plays at most once. This method
     * never clears the flag.
     */
    private void showBapinScreen(BaScreenMsg msg) {
        if (!bapinShown) {
            Log.d(TAG, "showBapin()");
            bapinShown = true;
            playZanAnimation();
            bapinController.prepare(videoView);
            bapinController.play(videoView);
            showBaScreen(msg);
        }
    }

    private void receiveGift(EmGiftEntity entity) {
        Log.i("aaa", "receiveGift 11 giftEntity : " + entity);
        playZanAnimation();
        // The sender gets no chat line for their own gift.
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            showGiftMessage("", entity);
        }
        String giftImg;
        if (entity.getShow_type().equals("0")) {
            giftImg = entity.getGift_img();
        } else if (entity.getShow_type().equals("1")) {
            emGiftQueue.add(entity);
            giftImg = entity.getGift_small();
            // Only the queue head is played, which is the oldest queued gift and not necessarily
            // the one just added. Any show type other than "0" is queued and uses the small image.
            playGiftAnim(emGiftQueue.get(0), false);
        } else {
            emGiftQueue.add(entity);
            giftImg = entity.getGift_small();
            playGiftAnim(emGiftQueue.get(0), false);
        }
        org.lanbenex.giftlibrary.widget.i_2 giftInfo = new org.lanbenex.giftlibrary.widget.i_2();
        // gift_num must be a decimal integer string, or parseInt throws before the gift reaches
        // the animation view.
        int giftCount = Integer.parseInt(entity.getGift_num());
        giftInfo.a(entity.getGift_id());
        giftInfo.b(getString(R.string.zengsong) + entity.getGift_name());
        giftInfo.a(0);
        giftInfo.c(giftImg);
        giftInfo.d(entity.getUser_id());
        giftInfo.e(entity.getUsername());
        giftInfo.f(entity.getAvatar());
        giftInfo.a(Long.valueOf(System.currentTimeMillis()));
        giftInfo.a(true);
        giftInfo.c(giftCount);
        giftInfo.b(giftCount);
        // giftAnimView is touched only inside runOnUiThread. The listener is set again after every
        // gift with an empty body.
        runOnUiThread(() -> {
            giftAnimView.a(giftInfo, true);
            giftAnimView.a((index, name, value) -> {});
        });
    }

    /**
     * Streams are handled one at a time, so currentUserId ends up holding the userID of the last
     * stream in the array. A null or empty array changes nothing.
     */
    protected void handleStreamAdded(ZegoStreamInfo[] streams, String roomID) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo info : streams) {
                Log.d(TAG, "handleStreamAdded: username=" + info.userName + ", streamID=" + info.streamID);
                streamInfos.add(info);
                currentUserId = info.userID;
                onStreamAdded(info.streamID, info);
                ivPauseBg.setVisibility(View.GONE);
                mLrcChorusView.setVisibility(View.GONE);
                // take over the queued mic time of the user whose stream came in
                if (paiMaiDialog != null && paiMaiDialog.getMaiList() != null) {
                    for (PaiMaiListBean bean : paiMaiDialog.getMaiList()) {
                        if (bean.getUserId().equals(info.userID)) {
                            paiMaiDialog.setMaiTime(bean.getUserTime());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showGift(GiftMode data) {
        giftMode = data;
    }

    private void bindRoomInfo(LiveEntity entity) {
        Log.d(TAG, "bindBaseRoomInfo: " + entity);
        // With no room data there is nothing to show, so the user is sent back to main.
        if (entity == null) {
            showToastOnUiThread("未知房间信息");
            backToMain();
            return;
        }

        handler2 = new Handler();
        extras = entity.getExtras();
        // Any status other than "1" counts as a closed room. Returning here skips initUi, room
        // entry and chat join. extras must be non-null at this point.
        if (!"1".equals(extras.getStatus())) {
            //房间已关闭
            onCode2(R.string.err_live_close);
            return;
        }

        initUi();
        noticeText = extras.getLara_notice();
        // The marquee falls back to the room title when the lara notice is null or empty.
        if (TextUtils.isEmpty(noticeText)) {
            noticeText = extras.getTitle();
        }
        categoryName = extras.getCategory_name();
        categoryId = extras.getCategory_id();
        roomController.requestRoomList(TAG, String.valueOf(categoryId));
        isPaused = !extras.getStatus().equals("2");
        PreferenceUtils2.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true);
        topicUrl = entity.getExtras().getCategory_url();
        Log.i("GiftControl", "showTopicAnim 222 mTopicURL : " + topicUrl);
        showTopicAnim(topicUrl);
        // A kick flag of 1 is only logged here and does not end the screen.
        boolean kick = extras.getKick() == 1;
        if (kick) {
            LogUtils.a(new Object[]{"finish  watch live initZegoLivePushListener 3333"});
        }
        coverUrl3 = extras.getCover();
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(noticeText + "    " + noticeText);

        // Covers whose URL ends in "mp4" play as video, and anything else loads as an image. The
        // cover must be non-null.
        if (coverUrl3.endsWith("mp4")) {
            playBackgroundVideo(coverUrl3);
        } else {
            showBackgroundImage(coverUrl3);
        }

        showTagCloud(categoryName);
        myUserId = String.valueOf(extras.getUser_id());
        roomId = String.valueOf(extras.getId());
        anchorId = extras.getQr_code();
        liveId = entity.getExtras().getMerchant_id();

        enterRoom();
        List<LiveEntity.DataBean> data = entity.getData();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                PlayStreamInfo playStreamInfo;
                // Every user gets a stream id derived from their user id. Lara "1" marks the user
                // whose id becomes currentStreamId, and any other value gets role "0".
                if (data.get(i).getLara().equals("1")) {
                    currentStreamId = data.get(i).getUser_id();
                    playStreamInfo = new PlayStreamInfo(data.get(i).getUser_id(), "1", StreamIdHelper.streamIdFrom(data.get(i).getUser_id()));
                } else {
                    playStreamInfo = new PlayStreamInfo(data.get(i).getUser_id(), "0", StreamIdHelper.streamIdFrom(data.get(i).getUser_id()));
                }
                linkUsers.add(playStreamInfo);
            }
        }
        UserSession.setRoomId(roomId);
        UserSession.setLiveRoomId(roomId);
        startWebSocket();

        avatar = extras.getAvatar();
        anchorUserId = extras.getOrder_no();
        orderId = extras.getOrder_id();
        anchorName = extras.getType();
        defaultUserName = extras.getUsername();
        tvName.setText(getString(R.string.formatter_nickname_prompt, defaultUserName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extras.getFans_count()));

        uiHandler.sendEmptyMessage(500);
        updateWatchCount(0);
        ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon, this, extras.getAvatar(),
                e_2.a(new jp.wasabeef.glide.transformations.b_2(R.mipmap.img_def_live_room_avatar)));
        attentionFlag = extras.getIslikes();
        updateAttentionState(attentionFlag);

        roomController.requestYRoomInfo(TAG, chatRoomId);

        giftWindow = new AudienceListWindow(this, tvWatchNum, roomController, roomId, chatRoomId, userIconAdapter.getUserList());

        roomController.fetchUserDetail(myUserId);

        alFlag = extras.getIs_al();
        isWorker = extras.getWork_status();
        if (extras != null) {
            InfoActivityBean activityBean = extras.getActivityBean();
            if (activityBean != null) {
                activityEnabled = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                activityType = activityBean.getType();

                activityStep = activityBean.getStep();

                InfoUserBean user = activityBean.getUser();

                audienceList = activityBean.getInfoUserBeanList();

                // Type "1" is the lucky draw, and its step picks the panel state. activityType and
                // activityStep must be non-null whenever an activity bean is present.
                if (activityType.equals("1") && activityStep.equals("1")) {
                    //说明抽奖活动没有开始
                    handler.postDelayed(luckStartRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (activityType.equals("1") && activityStep.equals("2") && user != null) {
                    //表示抽奖活动中间
                    handler.postDelayed(luckStartRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    giftName = user.getUserName();
                    // An empty winner name means no one has been drawn yet, so the waiting text
                    // stays. The header fills in only if the winner is in LivingMemberStore.
                    if (giftName.equals("")) {
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    } else {
                        livingMember = LivingMemberStore.getLivingMember(user.getUserId());
                        if (livingMember != null) {
                            currentSinger = livingMember.getUser_name();
                            avatarUrl = livingMember.getUser_id();
                            coverUrl = livingMember.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
                            tvExtractName.setText(currentSinger);
                        }
                    }

                } else if (activityType.equals("1") && activityStep.equals("3") && user != null) {
                    //抽奖结束
                    mRlLuckPan.setClickable(false);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    toggleLuckyUser(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    giftName = user.getUserName();
                    tvExtractName.setText(giftName);
                    String prize = user.getPrize();
                    tvLuckResult.setText(prize);
                } else if (activityType.equals("2") && activityStep.equals("1")) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    toggleLuckyUser(false);

                } else if (anchorName.equals("2") && activityStep.equals("2") && audienceList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> list = new ArrayList<>();
                    for (int i = 0; i < audienceList.size(); i++) {
                        // Audience user ids must parse as int, or building the list throws.
                        list.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(audienceList.get(i).getUserId()), audienceList.get(i).getUserName(), audienceList.get(i).getStatus()));
                    }
                    audienceListAdapter = new AudienceListAdapter(R.layout.adapter_induction, list);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceListAdapter);
                } else if (anchorName.equals("2") && activityStep.equals("3") && audienceList != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    afterAudienceAdapter = new AfterAudienceAdapter(R.layout.adapter_induction, audienceList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }
        }

        // When isTypeTwentyOne() holds, the auction, link-mode, share and rank views are hidden
        // and only the lara-online entry shows.
        if (isTypeTwentyOne()) {
            mIvLivePaimai.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.VISIBLE);
            mIvLianMaiModel.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            mRank1AllView.setVisibility(View.GONE);
            mRank2AllView.setVisibility(View.GONE);
            mRank3AllView.setVisibility(View.GONE);
            mRlRank.setVisibility(View.GONE);
        }
        if (extras != null) {
            refreshRankList(extras.getRankDataList());
        }

        roomController.requestLiveCover(TAG, 1);

        roomController.requestCategory(TAG);

        // The messenger, the presenter and the registered listener all use chatRoomId. A change to
        // the id must reach all three together.
        ChatMessenger.getInstance().setChatRoomId(chatRoomId);
        liveApi = new ChatRoomPresenter(this, chatRoomId);
        joinChatRoom6();
        EMClient.getInstance().chatManager().addMessageListener(liveApi);
        requestRoomInfo();
    }

    private void releaseLiveView2Wrapper(int code, String streamID, boolean flag) {
        releaseLiveView2(streamID, flag);
    }

    protected List<String> parsePlayUrls(HashMap<String, Object> result) {
        List<String> urls = new ArrayList<>();
        if (result == null) {
            return urls;
        }

        Object hlsList = result.get("hlsList");
        if (hlsList != null) {
            // Only the first URL of each list is kept, HLS before RTMP. For example, hlsList {a,
            // b} and rtmpList {c} give [a, c], and a missing hlsList gives [c]. Both values must
            // be String[] or the cast throws.
            String[] hlsUrls = (String[]) hlsList;
            if (hlsUrls != null && hlsUrls.length > 0) {
                urls.add(hlsUrls[0]);
            }
        }

        Object rtmpList = result.get("rtmpList");
        if (rtmpList != null) {
            String[] rtmpUrls = (String[]) rtmpList;
            if (rtmpUrls != null && rtmpUrls.length > 0) {
                urls.add(rtmpUrls[0]);
            }
        }
        return urls;
    }

    /**
     * A state of 3 turns the mask on and any other state turns it off. Index 1 is the main view
     * and index 2 is tvAudience1; any other index does nothing.
     */
    public void updateMaskForState(int state, int index, String streamID) {
        boolean mask = state == 3;
        switch (index) {
            case 1:
                // For slot 1, the mask goes on textureView only when the room is not isTypeThree()
                // and tvAudience1 is showing. Otherwise updateVideoCloseState decides.
                if (isTypeThree()) {
                    updateVideoCloseState(state, streamID);
                } else {
                    if (tvAudience1.getVisibility() == View.VISIBLE) {
                        textureView.setMaskVisibility(mask);
                    } else {
                        updateVideoCloseState(state, streamID);
                    }
                }
                break;
            case 2:
                tvAudience1.setMaskVisibility(mask);
                break;
            default:
                break;
        }
    }

    private void markLiveStarted(String title, HashMap<String, Object> extras) {
        frontCamera = true;
    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean data) {
        Log.d(TAG, "onReceiveAgreePaiMic()");
        runOnUiThread(() -> {
            if (data != null) {
                //被通过上麦
                if (UserSession.getUserId().equals(data.getUserId())) {
                    showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_WaitMai, data);
                } else {
                    if (paiMaiDialog != null) {
                        //更新排麦列表
                        paiMaiDialog.addMai(data);
                    }
                }
            }

        });
    }

    public void showIntroductionAudience(IntroductionAudienceEntity audienceEntity) {
        activityEnabled = false;
        introUsers.clear();
        // The intro list is replaced, not appended. The adapter switch waits until the svga has
        // played once.
        introUsers.addAll(audienceEntity.getUsers());
        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            otherAudienceAdapter.setAudienceList(introUsers);
            mRlAudienceList.setAdapter(otherAudienceAdapter);
        }, new ViewAnimUtils.Action[0]);
    }


    /**
     * Unlike handleStreamAdded, every stream is recorded in streamInfos before any playback
     * starts. currentUserId and the overlay views are left untouched.
     */
    private void addStreams(final ZegoStreamInfo[] streams) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo info : streams) {
                streamInfos.add(info);
            }
            for (ZegoStreamInfo stream : streams) {
                onStreamAdded(stream.streamID, stream);
            }
        }
    }

    public void showLuckAudience(LuckAudienceEntity audienceEntity) {
        // The pending highlight task is removed first and the text colour reset, so a previous
        // winner's highlight cannot carry over into this draw.
        luckHandler.removeCallbacks(luckColorTask);
        tvLuckStart.setTextColor(Color.BLACK);
        activityEnabled = false;
        // Name and cover are cleared so a user missing from LivingMemberStore is shown with empty
        // text rather than the previous winner.
        micStatus = "";
        currentSinger = "";
        coverUrl = "";
        rlShowLuck.setVisibility(View.VISIBLE);
        mRlLuckPan.setVisibility(View.VISIBLE);
        rlSvga.setVisibility(View.GONE);
        toggleLuckyUser(false);
        mTvWaitAudience.setVisibility(View.VISIBLE);
        tvLuckResult.setVisibility(View.VISIBLE);
        tvLuckResult.setText("");
        // When the user is not in the local store, leaveRoom is requested for them and the name
        // and cover stay empty.
        if (!LivingMemberStore.hasLivingMember(audienceEntity.getUser_id())) {
            roomController.leaveRoom(TAG, audienceEntity.getUser_id());
        } else {
            livingMember = LivingMemberStore.getLivingMember(audienceEntity.getUser_id());
            currentSinger = livingMember.getUser_name();
            avatarUrl = livingMember.getUser_id();
            coverUrl = livingMember.getAvatar();
        }

        ViewAnimUtils.playSvgaWithActions(svgaExtractAudience, "activity_get.svga", 1, () -> {
            toggleLuckyUser(true);
            mTvWaitAudience.setVisibility(View.GONE);
            tvExtractName.setText(currentSinger);
            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), coverUrl, ImageLoader.placeholderOptions(R.mipmap.pic_3));
            // avatarUrl holds the living member's user id here. The highlight runs only when it
            // matches the current account id.
            if (UserSession.getAccountId().equals(avatarUrl)) {
                luckHandler.postDelayed(luckColorTask, 200);
            }
        }, new ViewAnimUtils.Action[0]);
    }

    private void onStreamAdded(String streamId, ZegoStreamInfo stream) {
        startPlay(streamId, stream.userID, stream.userName);
    }

    private void sendChatMessage(String txt, View view) {
        // Null or empty text is never sent.
        if (!TextUtils.isEmpty(txt)) {
            roomController.requestMicInfo(TAG, roomId, txt, view);
        }
    }

}
