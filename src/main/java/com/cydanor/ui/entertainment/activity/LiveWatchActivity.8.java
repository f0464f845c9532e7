package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.InfoActivityBean;
import com.cydanor.entity.InfoUserBean;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.account.AccountStore;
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
import com.cydanor.ui.entertainment.adapter.UserIconAdapter;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ActivityHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.ball.TagCloudView;
import com.dalrivel.pictureplayerview.PicturePlayerView;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import jp.wasabeef.glide.transformations.MaskTransformation;
import me.jessyan.autosize.internal.CancelAdapt;

import tyrantgit.explosionfield.ExplosionField;

public class LiveWatchActivity extends BaseActivity implements RewardGiftWindow.RewardActionListener
        , ActivityHelper.ActivityHelperListener, RoomDetailView, RoomEventView, ChatEventListener, CancelAdapt {
    private Handler colorHandler;
    String roomId;
    private Handler luckHandler;
    private Runnable colorRunnable;
    private Runnable luckRunnable;
    private String anchorName;
    String liveId;
    private String streamId;
    private int audienceCount;
    String hostId;
    String attentionState;
    private String chorusTitle;
    private AudienceListAdapter audienceAdapter;
    private String chorusSongName;
    private String chorusUrl;
    private AfterAudienceAdapter afterAudienceAdapter;
    private String pendingId;
    ChatRoomPresenter liveApi;
    private List<InfoUserBean> infoUsers;
    private LiveEntity.ExtrasBean liveExtras;
    private String chorusUrl2;
    private String anchorAvatar;
    private String bgUrl;
    private boolean isFrontCamera;
    List<PlayStreamInfo> effectList;
    ExplosionField explosionField;
    @BindView(com.cydanor.R.id.headicon)
    ImageView headicon;
    @BindView(com.cydanor.R.id.headicon_luck)
    CircleImageView headiconLuck;
    EntertainmentPresenter presenter;
    private PlayBillEntity playBillEntity;
    private AudienceListWindow audienceWindow;
    UserIconAdapter userIconAdapter;
    ExitLiveDialog exitDialog;
    private LiveMessageAdapter messageAdapter;
    @BindView(com.cydanor.R.id.iv_live_lalaOnline)
    ImageView mIvLaraLine;
    @BindView(com.cydanor.R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(com.cydanor.R.id.iv_share)
    ImageView mIvShare;
    @BindView(com.cydanor.R.id.iv_rank1)
    ImageView mRank1ImageView;
    @BindView(com.cydanor.R.id.tv_rank1_name)
    TextView mRank1NameTextView;
    @BindView(com.cydanor.R.id.iv_rank2)
    ImageView mRank2ImageView;
    @BindView(com.cydanor.R.id.tv_rank2_name)
    TextView mRank2NameTextView;
    @BindView(com.cydanor.R.id.iv_rank3)
    ImageView mRank3ImageView;
    @BindView(com.cydanor.R.id.tv_rank3_name)
    TextView mRank3NameTextView;
    @BindView(com.cydanor.R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(com.cydanor.R.id.rl_luckPan)
    RelativeLayout mRlLuckPan;
    @BindView(com.cydanor.R.id.rl_show_induction)
    RelativeLayout mRlShowInduction;
    @BindView(com.cydanor.R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(com.cydanor.R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(com.cydanor.R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(com.cydanor.R.id.tag_cloud)
    TagCloudView mTagCloudView;
    @BindView(com.cydanor.R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(com.cydanor.R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    @BindView(com.cydanor.R.id.tv_wait_audience)
    TextView mTvWaitAudience;
    String nickname;
    String liveId2;
    private String avatarUrl;
    String anchorId;
    ZegoLiveRoom zegoLiveRoom;
    String avatar;
    String roomExtra;
    LivePushHandler handler;
    @BindView(com.cydanor.R.id.rl_show_luck)
    RelativeLayout rlShowLuck;
    @BindView(com.cydanor.R.id.rl_svga)
    RelativeLayout rlSvga;
    @BindView(com.cydanor.R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(com.cydanor.R.id.svga_temple)
    SVGAImageView svgaTemple;
    boolean hasStarted;
    @BindView(com.cydanor.R.id.tv_luck_user_name)
    TextView tvExtractName;
    @BindView(com.cydanor.R.id.tv_luck_result)
    TextView tvLuckResult;
    @BindView(com.cydanor.R.id.tv_luck_start)
    TextView tvLuckStart;
    @BindView(com.cydanor.R.id.tv_name)
    TextView tvName;
    @BindView(com.cydanor.R.id.tv_watch_num)
    TextView tvWatchNum;
    String orderNo;
    String showType;
    private String orderId;
    public List<PicturePlayerView> pictureViews = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    private final int liveMode;
    private String chorusStatus;
    private String luckUserId;
    private String luckUserAvatar;
    private boolean isExtracting;
    private boolean isStopped;
    private boolean isInitialized;
    private long timestamp;
    protected boolean isConnected;
    private boolean isClosing;
    List<IntroductionAudienceEntity.UsersBean> introAudiences;
    LivingMemBerAbout livingMemberInfo;

    /**
     * Supplies the bitmaps for the diverge animation by index.
     */
    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object obj) {
            // Returns null until bitmapList is set. The key must be an Integer index inside
            // bitmapList, or the cast or the lookup throws.
            return bitmapList == null ? null : bitmapList.get((Integer) obj);
        }
    }

    @Override
    public void onRoomClosed() {
        // The callback may arrive off the main thread, so the fixed gift entity is built and shown
        // on the UI thread. The second argument to showGiftEffect is true here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EmGiftEntity entity = new EmGiftEntity();
                entity.setGift_small("https://cdn.example/uploads/gift/f80162020051410532347517.png");
                entity.setGift_img("https://cdn.example/uploads/gift/4ced92020051410532397213.svga");
                entity.setGift_name("\u6b22\u8fce\u5609\u5bbe ");
                entity.setGift_num("1");
                showGiftEffect(entity, true);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets the luck and induction overlays to the tag-cloud state. introAudiences,
        // colorHandler and luckHandler must already be assigned.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlShowLuck.setVisibility(View.GONE);
                tvLuckResult.setVisibility(View.GONE);
                setLuckyPanelVisible(false);
                mRlShowInduction.setVisibility(View.GONE);
                introAudiences.clear();
                isExtracting = true;
                mTagCloudView.setVisibility(View.VISIBLE);
                // Drops pending color and luck runnables so neither fires after the reset.
                colorHandler.removeCallbacks(colorRunnable);
                luckHandler.removeCallbacks(luckRunnable);
                // ARGB opaque black.
                tvLuckStart.setTextColor(0xff000000);
            }
        });

    }

    @Override
    public void onSystemMessage(String toastMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the text as a chat line from the current account, with user type 0 and an
                // empty username.
                SendMsgEntity entity = new SendMsgEntity();
                entity.setAvatar(AccountStore.getAvatar());
                entity.setUserType(0);
                entity.setUsername("");
                entity.setUserId(AccountStore.getUserId());
                entity.setContent(toastMsg);
                messageAdapter.addData(entity);
                // Scrolls to the line just added; with 5 items that is position 4.
                rvMessage.scrollToPosition(messageAdapter.getData().size() - 1);
            }
        });
    }

    /**
     * A null entity shows a toast and closes the screen. A status other than "1" shows the closed
     * error and returns before any view, room or chat setup. liveExtras stays assigned in that
     * case.
     */
    private void applyLiveEntity(LiveEntity liveEntity) {
        if (liveEntity == null) {
            showToastOnUiThread("未知房间信息");
            finish();

            return;
        }
        liveExtras = liveEntity.getExtras();
        if(!"1".equals(liveExtras.getStatus())){
            showLiveError(com.cydanor.R.string.err_live_close);
            return;
        }

        initLiveViews();

        roomId = liveExtras.getRoom_no();
        anchorName = liveExtras.getTitle();
        streamId = liveExtras.getCategory_name();
        // The category id is kept in audienceCount. It is sent as text to requestRoomList and
        // drives the category-21 checks below and isSpecialRoom.
        audienceCount = liveExtras.getCategory_id();
        presenter.requestRoomList(TAG, String.valueOf(audienceCount));
        // Only status "1" gets past the check above, so at this point this always sets isClosing
        // to true.
        isClosing = !liveExtras.getStatus().equals("2");

        PreferenceUtils2.getInstance().putBoolean("HAVE_SHOW_LIVE_GUIDE", true); //无论如何进入直播间后都算看过引导页

        chorusTitle = liveExtras.getCategory_url();

        loopPartyPendant(chorusTitle);

        if (liveExtras.getKick() == 1) {
            LogUtils.a("finish  watch live initZegoLivePushListener 3333");
        }

        avatarUrl = liveExtras.getCover();


        String description = liveExtras.getTitle();
        mTvPartySubject.setSelected(true);
        mTvPartySubject.setText(description);
        // The cover must be non-null. A cover ending in "mp4" plays as a video background and
        // anything else loads as a picture. The test is case-sensitive, so ".MP4" takes the
        // picture path.
        if (avatarUrl.endsWith("mp4")) {
            playVideoBg(avatarUrl);
        } else {
            showLivePic(avatarUrl);
        }
        showTagCloud(streamId);

        hostId = String.valueOf(liveExtras.getUser_id());
        liveId = String.valueOf(liveExtras.getId());

        enterRoom();

        List<LiveEntity.DataBean> list = liveEntity.getData();

        // Each data entry becomes a PlayStreamInfo whose stream id is derived from its user id.
        // The flag is "1" when lara is "1" and "0" otherwise. getLara() must not be null. liveId2
        // ends up as the user id of the last lara entry. Entries are appended to effectList
        // without clearing it.
        for (int i=0;i<list.size();i++){
            PlayStreamInfo stream;
            if (  list.get(i).getLara().equals("1")){
                liveId2 = list.get(i).getUser_id();
                stream=new PlayStreamInfo(list.get(i).getUser_id(),"1",StreamIdHelper.streamIdFrom(list.get(i).getUser_id()));
            }else {
                stream=new PlayStreamInfo(list.get(i).getUser_id(),"0",StreamIdHelper.streamIdFrom(list.get(i).getUser_id()));
            }
            effectList.add(stream);
        }

        // The same liveId is stored as both the live id and the current live id before the socket
        // is started.
        AccountStore.setLiveId(liveId);
        AccountStore.setCurrentLiveId(liveId);

        startWebSocketIfNeeded();

        chorusUrl2 = liveExtras.getIs_al();
        anchorAvatar = liveExtras.getIs_switch();
        avatar = liveExtras.getAvatar();
        orderNo = liveExtras.getOrder_no();
        orderId = liveExtras.getOrder_id();
        showType = liveExtras.getType();
        nickname = liveExtras.getUsername();
        tvName.setText(getString(com.cydanor.R.string.formatter_nickname_prompt, nickname));
        mTvFansNum.setText(getString(com.cydanor.R.string.formatter_fans_count_prompt, liveExtras.getFans_count()));
        handler.sendEmptyMessage(500);

        // The watch count display starts from 0 on entry.
        updateWatchCount(0);

        ImageLoader.placeholderOptions(com.cydanor.R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(headicon, this, liveExtras.getAvatar(),
                RequestOptions.bitmapTransform(new MaskTransformation(com.cydanor.R.mipmap.img_def_live_room_avatar)));

        attentionState = liveExtras.getIslikes();
        updateAttentionState(attentionState);
        presenter.requestYRoomInfo(TAG, roomId);


        audienceWindow = new AudienceListWindow(this,
                tvWatchNum, presenter, liveId, roomId, userIconAdapter.getData());

        // equals on the literal tolerates a null ban_mic; only "1" gives true.
        isFrontCamera = "1".equals(liveExtras.getBan_mic());

        if (liveExtras != null) {

            // With an activity in progress, the tag cloud is hidden and the type and step pick the
            // overlay. Type and step must be non-null because equals is called on them.
            InfoActivityBean infoActivityBean = liveExtras.getActivityBean();
            if (infoActivityBean != null) {

                isExtracting = false;
                if (mTagCloudView != null) {
                    mTagCloudView.setVisibility(View.GONE);
                }
                chorusUrl = infoActivityBean.getType();
                pendingId = infoActivityBean.getStep();
                InfoUserBean singUser = infoActivityBean.getUser();
                infoUsers =infoActivityBean.getInfoUserBeanList();

                // Type 1, step 1: luck panel in its waiting state, with the color runnable
                // starting after 200 ms.
                if (chorusUrl.equals("1") && pendingId.equals("1")) {
                    colorHandler.postDelayed(colorRunnable, 200);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(false);
                    mTvWaitAudience.setVisibility(View.VISIBLE);
                } else if (chorusUrl.equals("1") && pendingId.equals("2") && singUser != null) {
                    rlShowLuck.setVisibility(View.VISIBLE);
                    mRlLuckPan.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(true);
                    chorusSongName = singUser.getUserName();
                    if(chorusSongName.equals("")){
                        mTvWaitAudience.setVisibility(View.VISIBLE);
                    }else {
                        livingMemberInfo= LivingMemberStore.getLivingMember(singUser.getUserId());
                        if(livingMemberInfo!=null){
                            chorusStatus = livingMemberInfo.getUser_name();
                            luckUserId =   livingMemberInfo.getUser_id();
                            luckUserAvatar = livingMemberInfo.getAvatar();
                            ImageLoader.loadUrlWithOptions(headiconLuck, BaseApplication.getInstance(), luckUserAvatar, ImageLoader.placeholderOptions(com.cydanor.R.mipmap.pic_3));
                            tvExtractName.setText(chorusStatus);
                        }
                    }
                    colorHandler.postDelayed(colorRunnable, 200);

                } else if (chorusUrl.equals("1") && pendingId.equals("3") && singUser != null) {
                    // Type 1, step 3 shows the final result. The luck runnable is stopped and the
                    // pan stops taking clicks so the shown result stays fixed.
                    luckHandler.removeCallbacks(luckRunnable);
                    mRlLuckPan.setClickable(false);
                    rlShowLuck.setVisibility(View.VISIBLE);
                    setLuckyPanelVisible(true);
                    mTvWaitAudience.setVisibility(View.GONE);
                    rlSvga.setVisibility(View.VISIBLE);
                    chorusSongName = singUser.getUserName();
                    tvExtractName.setText(chorusSongName);
                    String prize = singUser.getPrize();
                    tvLuckResult.setText(prize);
                } else if (chorusUrl.equals("2") && pendingId.equals("1")) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    rlShowLuck.setVisibility(View.GONE);
                    tvLuckResult.setVisibility(View.GONE);
                    mRlLuckPan.setVisibility(View.GONE);
                    setLuckyPanelVisible(false);
                } else if (chorusUrl.equals("2") && pendingId.equals("2") && infoUsers != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    List<IntroductionAudienceEntity.UsersBean> users = new ArrayList<>();


                    for (int i = 0; i < infoUsers.size(); i++) {
                        // parseInt throws NumberFormatException for a non-numeric user id.
                        users.add(new IntroductionAudienceEntity.UsersBean(Integer.parseInt(infoUsers.get(i).getUserId()),
                                infoUsers.get(i).getUserName(), infoUsers.get(i).getStatus()));
                    }

                    audienceAdapter = new AudienceListAdapter(com.cydanor.R.layout.adapter_induction, users);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRlAudienceList.setLayoutManager(linearLayoutManager);
                    mRlAudienceList.setAdapter(audienceAdapter);
                } else if (chorusUrl.equals("2") && pendingId.equals("3") && infoUsers != null) {
                    mRlShowInduction.setVisibility(View.VISIBLE);
                    afterAudienceAdapter.setNewData(infoUsers);
                    mRlAudienceList.setAdapter(afterAudienceAdapter);
                }
            }
        }

        presenter.requestLiveCover(TAG, 1);
        presenter.requestCategory(TAG);

        // The chat room id is set before the presenter is built for the same room.
        ChatMessenger.getInstance().setChatRoomId(roomId);
        liveApi = new ChatRoomPresenter(this, roomId);
        joinChatRoom5();

        // 注册监听chatSDK的消息监听
        EMClient.getInstance().chatManager().addMessageListener(liveApi);
        liveApi.registerCallback(this);


        // category 21 hides the auction, rank, lara and share views
        if(audienceCount==21){
            mIvLivePaimai.setVisibility(View.GONE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
            mIvLaraLine.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
        }else {
            mRank1ImageView.setVisibility(View.VISIBLE);
            mRank1NameTextView.setVisibility(View.VISIBLE);
            mRank2ImageView.setVisibility(View.VISIBLE);
            mRank2NameTextView.setVisibility(View.VISIBLE);
            mRank3ImageView.setVisibility(View.VISIBLE);
            mRank3NameTextView.setVisibility(View.VISIBLE);
            ViewAnimUtils.playSvga(mSvgaRank1, "JMJ.svga");
            ViewAnimUtils.playSvga(mSvgaRank2, "YMJ.svga");
            ViewAnimUtils.playSvga(mSvgaRank3, "TMJ.svga");
            mSvgaRank1.setVisibility(View.VISIBLE);
            mSvgaRank2.setVisibility(View.VISIBLE);
            mSvgaRank3.setVisibility(View.VISIBLE);
        }

        Log.i("RankData","extrasBean  : "+liveExtras );
        // The rank list is passed on as a raw List, exactly as the extras return it.
        if(liveExtras!=null){
            List rankDataList=liveExtras.getRankDataList();
            Log.i("RankData","extrasBean  rankDataList : "+rankDataList );
            refreshRankList(rankDataList);
        }
    }


    /**
     * Same category test as the one that hides the rank and share views.
     */
    public boolean isSpecialRoom() {
        return audienceCount == 21;
    }

    @Override
    public void onPrepare() {
        prepareLiveViews();
        // Clearing bgUrl first means later onPrepare calls skip this block until bgUrl is set
        // again. The loop count is 1.
        if (!TextUtils.isEmpty(bgUrl)) {
            bgUrl = "";
            svgaTemple.setLoops(1);
            svgaTemple.d();
        }

    }

    /**
     * The dialog is created once and reused. Size and listener are applied only when it is not
     * already showing, so repeated calls while open do nothing.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this, "1");
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
            exitDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
            // 270 dp, for example 810 px at density 3.0, with height wrapping the content.
            params.width = DensityUtils.dp2px(this, 270.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes(params);
            exitDialog.setListener(new ExitLiveDialog.ExitLiveListener() {
                @Override
                public void exitLive() {
                    // When connected, the views are stopped and the camera and audio settings are
                    // put back before finishing: front camera, virtual stereo off, continuous
                    // focus, auto exposure, speaker on and sound level monitor stopped.
                    if (isConnected) {
                        stopLiveViews();
                        zegoLiveRoom.setFrontCam(true);//恢复前置摄像头
                        ZegoAudioProcessing.enableVirtualStereo(false, 0);//恢复关闭 '虚拟立体声'

                        //恢复“设置连麦参数”start
                        ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);//恢复关闭 设置相机视频对焦模式
                        ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);//恢复关闭 设置相机曝光模式
                        zegoLiveRoom.enableSpeaker(true);//恢复扬声器
                        ZegoSoundLevelMonitor.getInstance().stop();//恢复关闭 获取 采集和播放的声音强度
                        //恢复“设置连麦参数”end

                        LogUtils.a("finish  watch live initZegoLivePushListener 55555");
                        finish();
                    } else {

                        // Without a connection only the speaker is restored.
                        zegoLiveRoom.enableSpeaker(true);//恢复扬声器
                        stopLiveViews();
                        LogUtils.a("finish  watch live initZegoLivePushListener 666666");
                        finish();
                    }
                }
            });
        }
    }
}
