package com.cydanor.ui.entertainment.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.LianMaiState;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.WishWindow;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PreferenceUtils2;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.ViewLive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 直播间
 */

public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow
        .RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog
        .MusicPlayerListener, ChatEventListener, CancelAdapt {
    EntertainmentPresenter logger;
    private int categoryId;
    private String categoryUrl;
    protected boolean bapinReady;

    private Activity activity;
    AudienceListWindow popupWindow;
    private String mediaUrl;
    String roomId;
    String roomNo;
    private RewardGiftWindow giftWindow;
    private WishWindow wishWindow;
    ChatRoomPresenter liveApi;
    private String musicPath;
    private String bgMusicPath;
    private String musicName;
    private String bgMusicName;
    private String isAl;
    private String isSwitch;
    private LiveMessageAdapter messageAdapter;
    private GiftMode giftMode;
    private String intervalSeconds;
    String cachedText;
    private boolean barVisible;
    private String categoryName;


    LivePushHandler iv;
    PaiMaiDialog paiMaiDialog;


    private LiveRoomPresenter chorusSongHelper;
    MediaPlayer mediaPlayer2;

    private String orderId;
    @BindView(R.id.bottom_layout2)
    ViewGroup bottomLayout2;
    UserIconPcAdapter userIconAdapter;
    private boolean firstLoad;
    private boolean hidden;
    final List<BaScreenMsg> bascreenMsgs;
    private boolean cameraFront;
    private ArrayList<Bitmap> bitmaps;
    LianMaiState lianMaiState;
    InviteEntity currentInvite2;
    String avatar;
    @BindView(R.id.tv_luck_user_name)
    TextView tvLuckUserName;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    String anchorId;
    String bannerUrl;
    String extractRightId;
    String anchorName;
    private String giftId;
    String balance;
    boolean autoAccept;
    String coverUrl;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    @BindView(R.id.iv_tv_lian_mai)
    ImageView mIvRoomInvite;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvOnlineLala;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.img_introduction)
    ImageView mImgIntroduction;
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
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    String chorusLyricUrl;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.iv_share)
    ImageView mshare;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;


    @BindView(R.id.svga_extract_audience)
    SVGAImageView mSvgaExtractAudience;

    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.headicon_luck)
    ImageView headiconLuck;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.headicon)
    ImageView headicon;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;

    @BindView(R.id.iv_making_wish)
    ImageView ivMakingWish;

    private String anchorFlag;

    private final long createdTime;

    /**
     * Builds the comma-separated user id string for a random draw. When fewer users exist than
     * requested (iLen < iCount), every id is joined, e.g. ids 7, 8, 9 with iCount 5 give "7,8,9".
     * Returns null when nothing is appended, such as with an empty list or an iCount of 0.
     */
    public static String buildRandomUserIds(int iCount, int iLen, List<RoomUserBean.DataBean> dataBeans) {
        Random random = new Random();
        List<Integer> listed = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        // stays null when nothing was appended
        String idsStr = null;
        if (iLen < iCount) {
            for (int i = 0; i < dataBeans.size(); i++) {
                sb.append(dataBeans.get(i).getUserId());
                if (i < dataBeans.size() - 1) {
                    sb.append(",");
                }
                idsStr = sb.toString();
            }
        } else {
            // Collects iCount distinct indices in [0, iLen). This branch runs only when iLen >=
            // iCount, so the loop can finish. Whenever it runs at all, iLen is at least 1, which
            // nextInt requires.
            while (listed.size() < iCount) {
                int nextInt = random.nextInt(iLen);
                if (!listed.contains(nextInt)) {
                    listed.add(nextInt);
                }
            }
            for (int i = 0; i < listed.size(); i++) {
                sb.append(dataBeans.get(i).getUserId());
                idsStr = sb.toString();
            }
        }

        Log.d("1223", "getRandomNum: " + idsStr);
        return idsStr;
    }

    /**
     * Stores the drawn user's id in bannerUrl and name in extractRightId before the SVGA plays.
     * The name label, the link-mic button and the panel switch change only inside the completion
     * callback.
     */
    public void showLuckAudience(LuckAudienceEntity data) {
        bannerUrl = data.getUser_id();
        extractRightId = data.getUsername();
        ImageLoader.loadUrl(headiconLuck, BaseApplication.getInstance(), data.getAvatar(), ImageLoader
                .placeholderOptions(R.mipmap.pic_3));
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            tvLuckUserName.setText(extractRightId);
            btnExtractLian.setText("连麦");
            btnExtractLian.startAnimation(AnimationUtils.loadAnimation(this, R.anim.lian_show_anim));
            btnExtractLian.setTextColor(Color.parseColor("#FFC600"));
            btnExtractLian.setClickable(true);
            toggleLuckyPanel(true);
            mRlRandomAudience.setVisibility(View.GONE);
        });
    }

    /**
     * Asks before ending a link-mic session. Cancel has no action and only dismisses the dialog.
     */
    public void showCloseLianMaiDialog(String userId, String streamName, ViewLive pc_video_view) {
        Log.d("LiveActivity", "mLianMaiState=" + lianMaiState);
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setMessage(getString(R.string.close_mai));
        mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The multi-room close is used only when an invite is held. Without currentInvite2
                // it falls back to the single-user command, even in the multi-room state.
                if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom && currentInvite2 != null) {
                    liveApi.closeMultiRoomMai(LoadingHelper.UserSession.getToken(),
                            LoadingHelper.UserSession.getUserId(), currentInvite2
                                    .getUser_id(), new LiveMessageListener8(LiveActivity.this));
                } else {
                    liveApi.sendMusicCommand(LoadingHelper.UserSession.getToken(), LoadingHelper.UserSession
                            .getUserId(), userId, new LiveActivityConnectListener(LiveActivity.this));
                    if (paiMaiDialog != null) {
                        paiMaiDialog.refresh();
                    }
                }
                // With auto-accept on, a new link-mic request with status "3" is sent for the same
                // user.
                if (autoAccept) {
                    requestLianMai(userId, "3");
                }
                if (isChorusMode()) {
                    stopPublish2();
                    mShowAllView.setVisibility(View.GONE);
                    mBigViewLive.reset();
                }
                if (mBigViewLive.getMaskVisible()) {
                    mShowAllView.setVisibility(View.GONE);
                }
                // Runs on every confirm, whichever close path was taken above, so the local stream
                // for this user is always stopped.
                stopMyStream(StreamIdHelper.streamIdFrom(userId));
            }
        });
        mAlertDialog.show();
    }

    private void requestJoinLianMai(int status, int micType, String reason) {
        liveApi.sendMicRequest(status, micType, "", reason, new LiveMessageListener22(LiveActivity.this));
    }

    /**
     * A new RewardGiftWindow is built on every call, even when gift data is missing.
     */
    private void showGiftPanel(View v, String userId) {

        giftWindow = new RewardGiftWindow(this, giftMode);
        // Gift data has not arrived yet. The room list is requested again so showGift can fill
        // giftMode, and the user must tap again to open the panel.
        if (giftMode == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_jiazai));
            logger.requestRoomList("LiveActivity", String.valueOf(categoryId));
        } else {
            // The bottom bar is hidden while the panel is open and is brought back only by the
            // dismiss listener.
            bottomLayout2.setVisibility(View.GONE);
            LogUtils.a("LiveActivity  setBalance showGiftMode  currentBalance : " + balance);
            giftWindow.setBalance(balance);
            giftWindow.setTargetId(userId);
            giftWindow.toggle(v);
            giftWindow.setRewardListener(this);
            giftWindow.setOnDismissListener(() -> bottomLayout2.setVisibility(View.VISIBLE));
        }
    }

    /**
     * A type of "-1" is ignored. A non-empty balance replaces the stored one, and an empty one
     * keeps the last known value.
     */
    @Override
    public void onRewardSelected(RewardBean rewardBean, String balance, String targetId) {
        if (rewardBean == null) {
            ToastUtil.showToastAlways(this, getString(R.string.liwu_kong));
        } else {
            if (!rewardBean.getType().equals("-1")) {
                if (!TextUtils.isEmpty(balance)) {
                    this.balance = balance;
                    LogUtils.a("LivePcActivity  setBalance doSelect  currentBalance : " + this.balance);
                }
                // Nothing is sent until some balance has been received at least once.
                if (TextUtils.isEmpty(this.balance)) {
                    return;
                }
                // Type "3" opens a mic seat instead of sending a gift.
                if ("3".equals(rewardBean.getType())) {
                    openMicSeat(1, (RoomUserBean.DataBean) null);
                } else {
                    sendGift(rewardBean, targetId);
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToastOnUiThread(msg);
    }

    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    private void showWishWindow(View v) {
        if (wishWindow == null) {
            wishWindow = new WishWindow(this);
        }
        wishWindow.show(v);
    }

    /**
     * Applies the room details. A kick (kick == 1) only shows a toast, and sq_status "1" calls
     * finishLive, but in both cases the rest of this method still runs.
     */
    @Override
    public void showLive(LiveEntity liveEntity) {
        LogUtils.a("getLiveView  00  liveEntity : " + liveEntity);
        LiveEntity.ExtrasBean extras = liveEntity.getExtras();
        if (extras.getKick() == 1) {
            LogUtils.a("finish Live pc 333");
            ToastUtils.b("您已被踢出派对，请稍后进入");
        }
        mediaUrl = extras.getTitle();
        categoryId = extras.getCategory_id();
        categoryName = extras.getCategory_name();
        LogUtils.a("getLiveView  222 categoryId : " + categoryId);

        logger.requestRoomList("LiveActivity", String.valueOf(categoryId));
        giftId = String.valueOf(extras.getUser_id());
        musicPath = extras.getServer_type();
        intervalSeconds = extras.getSnip_time();

        hidden = extras.getCategory_id() == 1;
        String sq_status = extras.getSq_status();

        bgMusicName = extras.getMerchant_id();
        if ("1".equals(sq_status)) {
            finishLive();
        }
        LogUtils.a("getLiveView  3333 curWishLiveType : " + hidden + " mSnipTime : " + intervalSeconds + " sq_status : " +
                sq_status);


        if (hidden) {
            ivMakingWish.setVisibility(View.GONE);
        } else {
            ivMakingWish.setVisibility(View.GONE);
        }


        // The introduction image is shown only for these two category names. A missing name or
        // view leaves it hidden.
        if (!TextUtils.isEmpty(categoryName) && mImgIntroduction != null) {
            if ("行业聚会".equals(categoryName) || "群友派对".equals(categoryName)) {
                mImgIntroduction.setVisibility(View.VISIBLE);
            } else {
                mImgIntroduction.setVisibility(View.GONE);
            }
        } else {
            if (mImgIntroduction != null)
                mImgIntroduction.setVisibility(View.GONE);
        }
        // Picks the background track by category. 19 and 20 share the track of 4, 21 plays nothing
        // and hides the invite button, and unknown ids use the default track.
        switch (categoryId) {
            case 1:
                delayThenRefresh("https://resources.partyapp.example/media/tv/birthday.mp3", true);
                break;
            case 2:
                delayThenRefresh("https://resources.partyapp.example/media/tv/wedding.mp3", true);
                break;
            case 4:
                delayThenRefresh("https://resources.partyapp.example/media/tv/jv_hui.mp3", true);
                break;
            case 5:
                delayThenRefresh("https://resources.partyapp.example/media/tv/nianhui.mp3", true);
                break;
            case 9:
                delayThenRefresh("https://resources.partyapp.example/media/tv/chanping_fabu.mp3", true);
                break;
            case 19:
            case 20:
                delayThenRefresh("https://resources.partyapp.example/media/tv/jv_hui.mp3", true);
                break;
            case 21:
                mIvRoomInvite.setVisibility(View.GONE);
                break;
            default:
                delayThenRefresh("https://resources.partyapp.example/media/tv/hangye_xiaoju.mp3", true);
                break;
        }

        showTagCloud(categoryName);

        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .a(R.mipmap.pic_3);
        iv = new LivePushHandler(this, this, true);
        // roomId is assigned and saved to preferences before startWebSocketIfNeeded is called.
        roomId = String.valueOf(extras.getId());
        PreferenceUtils2.getInstance().putString("live_room_id", roomId);
        startWebSocketIfNeeded();

        isAl = extras.getIs_al();
        isSwitch = extras.getIs_switch();
        bgMusicPath = extras.getCover();

        anchorId = extras.getOrder_no();
        orderId = extras.getOrder_id();
        coverUrl = extras.getMbid();
        anchorName = extras.getType();
        chorusLyricUrl = extras.getUsername();
        avatar = extras.getAvatar();
        tvName.setText(getString(R.string.formatter_nickname_prompt, chorusLyricUrl));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extras.getFans_count()));
        ImageLoader.loadUrl(headicon, BaseApplication.getInstance(), LoadingHelper.UserSession
                .getAvatar(), RequestOptions.bitmapTransform(
                new jp.wasabeef.glide.transformations.b_2(R.mipmap.img_def_live_room_avatar)));

        setWatchNum(0);
        categoryUrl = liveEntity.getExtras().getCategory_url();

        showTopicAnim(categoryUrl);

        logger.requestYRoomInfo("LiveActivity", roomNo);
        popupWindow = new AudienceListWindow(this, tvWatchNum, logger, roomId, roomNo, userIconAdapter.getItems());

        for (int i = 0; i < liveEntity.getData().size(); i++) {
        }

        // Template content applies only when it has a name and status is "2". Without a name, the
        // room cover is loaded into the pause background instead.
        if (!TextUtils.isEmpty(extras.getYq_name())) {
            musicName = extras.getYq_type();
            if (extras.getStatus().equals("2")) {
                // Type "1" loads the image into the hidden pause view and plays the template as
                // video. Other types just show the image.
                if (extras.getYq_type().equals("1")) {
                    ivPauseBg.setVisibility(View.GONE);
                    Glide.with(BaseApplication.getInstance())
                            .load(extras.getYq_uri())
                            .apply(options)
                            .into(ivPauseBg);
                    Log.e("LiveActivity", "getLiveView: ");
                    SeeTemplateEntity object = new SeeTemplateEntity();
                    object.setUri(extras.getYq_uri());
                    object.setCover(extras.getYq_cover());

                    showTemplateVideo(object, 1f);
                } else {
                    Glide.with(BaseApplication.getInstance())
                            .load(extras.getYq_uri())
                            .apply(options)
                            .into(ivPauseBg);
                }
                showSubtitle(extras.getYq_name() + "：" + extras.getYq_describe());
            }
        } else {
            Glide.with(BaseApplication.getInstance())
                    .load(extras.getCover())
                    .apply(options)
                    .into(ivPauseBg);
        }
        activity = this;

        // Chorus mode hides sharing, auction, ranking and the related entry points. The other
        // branch re-shows only the ranking views and the share button.
        if (isChorusMode()) {
            mshare.setVisibility(View.GONE);
            mIvLivePaimai.setVisibility(View.GONE);
            dialog_sharetip.setVisibility(View.GONE);
            mIvOnlineLala.setVisibility(View.GONE);
            mImgIntroduction.setVisibility(View.GONE);
            mIvRoomInvite.setVisibility(View.GONE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
        } else {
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
            mshare.setVisibility(View.VISIBLE);
        }

        scheduleDelayedHide();


    }


    /**
     * The bapinShown flag lets this body run only once. Later calls do nothing while the flag
     * stays true.
     */
    private void showBapin2(BaScreenMsg sendMsgEntity) {
        if (!bapinShown) {
            Log.d("LiveActivity", "showBapin()");
            bapinShown = true;
            initZanViews();
            chorusSongHelper.attachVideo(videoView);
            chorusSongHelper.startVideo(videoView);
            showBaScreen(sendMsgEntity);

        }
    }

    boolean bapinShown;

    /**
     * The message must carry an image body, or the cast below fails. If reading the time, avatar
     * or username attribute throws HyphenateException, the message is dropped, but firstLoad has
     * already been cleared.
     */
    public void onScreenMessageReceived(EMMessage message) {
        Log.d("1223", "handleMessage: 收到霸屏消息走到这里");
        try {
            firstLoad = false;
            int time = message.getIntAttribute("time");

            Map<String, Object> extObject = message.ext();
            // A missing content key leaves the title as an empty string.
            String content = "";
            if (extObject.containsKey("content")) {
                content = (String) extObject.get("content");
            }
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            String avatar = message.getStringAttribute("avatar");
            String nickname = message.getStringAttribute("username");
            BaScreenMsg baScreenMsg = new BaScreenMsg();
            baScreenMsg.setFromAvatar(avatar);
            baScreenMsg.setFromName(nickname);
            baScreenMsg.setTitle(content);
            baScreenMsg.setImgPath(body.getThumbnailUrl());
            baScreenMsg.setImgTime(time);
            baScreenMsg.setFromId(message.getFrom());
            // Every message is queued, but only the oldest queued entry (index 0) is passed on for
            // display.
            bascreenMsgs.add(baScreenMsg);

            showBapin2(bascreenMsgs.get(0));
        } catch (HyphenateException e1) {
            e1.printStackTrace();
        }
    }

    public void appendSendMessage(SendMsgEntity sendMsgEntity) {
        // Null entries are ignored. After adding, the list scrolls to the new last item.
        if (sendMsgEntity == null) return;
        messageAdapter.addItem(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
    }

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus,
    }

    private void logClickEvent(String tag, View v){
        // An empty tag sends no request.
        if (!TextUtils.isEmpty(tag)) {
            logger.requestMicInfo("LiveActivity", roomId, tag, v);
        }
    }

}
