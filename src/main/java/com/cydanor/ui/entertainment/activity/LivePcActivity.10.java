package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.ui.LoadingHelper.UserSession;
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
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.DivergeView;
import com.cydanor.view.MarqueeTextView;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import e.a.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

public class LivePcActivity extends BaseActivity implements RoomDetailView,
        RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView,
        EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    private CustomPopupWindow popupWindow;
    private String audioUrl;
    String chorusId;
    String orderNo;
    private String lastMessage;
    String roomId;
    private ArrayList<MaiWindow> maiWindows;
    String bid;
    InviteEntity inviteEntity;
    UserDetailBean userDetail;
    private String liveNotice;
    private String categoryName;
    private String extraText;
    private int balanceRetryCount;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.dialog_sharetip)
    RelativeLayout dialog_sharetip;
    ChatRoomPresenter chatListener;
    String currentUserName;
    boolean bapinShowing;
    private GiftMode giftMode;
    @BindView(R.id.headicon)
    ImageView headicon;
    String extraId;
    @BindView(R.id.iv_pause_bg)
    ImageView ivPauseBg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.iv_video_close)
    ImageView ivVidelClose;
    String screenTag;
    private LiveRoomPresenter lianRefuseDialog;
    InviteEntity inviteEntity2;
    private String albumFlag;
    EntertainmentPresenter liveLogHelper;
    @BindView(R.id.img_introduction)
    ImageView mImgIntroduction;
    @BindView(R.id.img_recreation)
    ImageView mImgRecreation;
    @BindView(R.id.iv_live_paimai)
    ImageView mIvLivePaimai;
    @BindView(R.id.iv_live_lalaOnline)
    ImageView mIvOnlineLala;
    @BindView(R.id.iv_tv_lian_mai)
    ImageView mIvRoomInvite;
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
    @BindView(R.id.rl_present_container)
    ConstraintLayout mRlPresentContainer;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;
    @BindView(R.id.svga_rank1)
    SVGAImageView mSvgaRank1;
    @BindView(R.id.svga_rank2)
    SVGAImageView mSvgaRank2;
    @BindView(R.id.svga_rank3)
    SVGAImageView mSvgaRank3;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    String extraName;
    String roomId2;
    String avatar;
    String extraValue;
    PaiMaiDialog paiMaiDialog;
    String anchorId;
    private RewardGiftWindow liveWindow;
    private String merchantId;
    private String cakeText;
    private String liveMode;
    LivePushHandler bgmPlayer;
    String balance;
    private String anchorId2;
    MediaPlayer mediaPlayer;
    private String isWorker;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    private String extraTitle;
    private List<PresentGoodsEntity> presentGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    UserIconPcAdapter userIconAdapter;
    private boolean isMuted2;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    AudienceListWindow watchCounter;
    String defaultReceiverName;
    private boolean initialized = false;
    String extractStatus;
    String applyUserId;
    final String hostStreamTag;
    boolean autoLian;
    private final float minZoom;
    protected boolean isPublishing;
    private int publishSeq;
    String publishStreamId;
    String joinRoomId;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    private long baScreenSeconds;
    private boolean isGifting;
    private boolean giftAnimating;
    List<EmGiftEntity> giftQueue;

    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object obj) {
            // The provider expects obj to be an Integer index into bitmaps. Any other type throws
            // ClassCastException, and it returns null until bitmaps is set.
            return LivePcActivity.this.bitmaps == null ? null : (Bitmap) LivePcActivity.this.bitmaps.get(((Integer) obj).intValue());
        }
    }

    private void showBaScreen(BaScreenMsg msg) {
        // The guard stops repeated messages from adding the like views and starting the screen a
        // second time while one is already showing.
        if (!bapinShowing) {
            Log.d("LivePcActivity", "showBapin()");
            bapinShowing = true;
            addZanViews();
            lianRefuseDialog.attachVideoView(videoView);
            lianRefuseDialog.showOverVideo(videoView);
            startBapin(msg);
        }
    }

    @Override
    public void showGift(GiftMode giftMode) {
        this.giftMode = giftMode;
    }

    private void publishLianStream(boolean mapBoolean, InviteEntity inviteEntity) {
        LogUtils.a("showLianDialog()  publishStream()");
        // Without a publish stream id, nothing is cleared or published.
        if (TextUtils.isEmpty(publishStreamId)) {
            return;
        }

        mixStreamInfos.clear();
        // The mix room id is derived from the stream id, e.g. "abc" gives "mix-abc". The old mix
        // entries are cleared first so that no stale streams remain.
        joinRoomId = "mix-" + publishStreamId;

        startPublish();
    }

    /**
     * 显示模板图片
     *
     * @param msg
     */
    public void showTemplateImage(BaScreenMsg msg, boolean mapBoolean) {
        // Returns quietly when the view is not bound. The same image is loaded both into the view
        // and as a bitmap for LivePcBitmapTarget.
        if (ivTemplateBg == null) return;
        ImageLoader.loadUrl(ivTemplateBg, this, msg.getImgPath());
        RequestBuilder<Bitmap> bitRequest = Glide.with(this).asBitmap();
        bitRequest.load(msg.getImgPath());
        bitRequest.into(new LivePcBitmapTarget(this, mapBoolean, msg));
    }

    @Override
    public void onChatRoomMemberExited(String userId, boolean flag) {
        Log.d("LivePcActivity", "退出聊天室onChatRoomMemberExited: " + userId);
        // The callback may arrive off the main thread, and the block touches views, so it is
        // posted to the UI thread.
        runOnUiThread(() -> {
            //如果是连麦退出
            if (inviteEntity != null) {
                String user_id = inviteEntity.getUser_id();
                // The link-mic session is torn down only when the leaving member is the current
                // link-mic partner. Removal from the link list happens for every leaver.
                if (!TextUtils.isEmpty(user_id) && user_id.equals(userId)) {
                    onLianMaiDisconnected(inviteEntity.getUser_id(), inviteEntity.getUsername());
                }
            }
            removeLianUser(userId);
        });
    }

    public void startBaScreenCountdown(BaScreenMsg msg) {
        if (mTvBaScreenTimer != null && msg != null) {
            baScreenSeconds = msg.getImgTime();
            sendBaPingMessage(msg);
            // 1000L keeps the multiplication in long. For example, 15 seconds becomes 15000 ms, so
            // message 8000 is posted when the full screen time has passed.
            bgmPlayer.sendEmptyMessageDelayed(8000, baScreenSeconds * 1000L);
            mTvBaScreenTimer.setVisibility(View.VISIBLE);
            // 每秒发出一次剩余秒数
            g_2.a(0L, 1L, TimeUnit.SECONDS)
                    .a(baScreenSeconds + 1L)
                    .b(tick -> {
                        // Turns elapsed ticks into seconds left. With imgTime 10, tick 3 shows 7
                        // and the last tick shows 0.
                        return baScreenSeconds - tick;
                    })
                    .a(AndroidSchedulers.mainThread())
                    .a(new BaScreenTimerObserver(this));
        }
    }

    @Override
    public void onAction(int action) {
        handleAction(action);
    }

    @Override
    public void onMsg(String msg) {
        handleMsg(msg);
    }

    @Override
    public void showLive(LiveEntity liveEntity) {
        // Each guard makes the whole update a no-op: no entity, unbound views, or no extras.
        if (liveEntity == null) {
            return;
        }
        if (mIvRoomInvite == null) {
            return;
        }
        LogUtils.a("getLiveView  00  liveEntity : " + liveEntity);
        LiveEntity.ExtrasBean extrasBean = liveEntity.getExtras();
        if (extrasBean == null) {
            return;
        }
        if (extrasBean.getKick() == 1) {
            LogUtils.a("finish   Live pc 333");
        }

        liveNotice = extrasBean.getLara_notice();
        // When there is no notice, the party title is used instead.
        if (TextUtils.isEmpty(liveNotice)) {
            liveNotice = extrasBean.getTitle();
        }

        // The subject is set only once, so later showLive calls keep the first text. The notice is
        // written twice with spaces between for the marquee, e.g. "Hi" becomes "Hi    Hi".
        if (TextUtils.isEmpty(mTvPartySubject.getText().toString())) {
            mTvPartySubject.setText(liveNotice + "    " + liveNotice);
        }

        categoryName = extrasBean.getCategory_name();
        LogUtils.a("getLiveView  11 extrasBean : " + extrasBean);
        // Despite its name, this field holds the category id. Category 21 selects the
        // stripped-down layout below, and the same id is passed to requestRoomList.
        balanceRetryCount = extrasBean.getCategory_id();
        LogUtils.a("getLiveView  222 categoryId : " + balanceRetryCount);
        liveLogHelper.requestRoomList("LivePcActivity", String.valueOf(balanceRetryCount));

        anchorId = String.valueOf(extrasBean.getUser_id());
        merchantId = extrasBean.getMerchant_id();

        currentUserName = extrasBean.getQr_code();
        liveMode = extrasBean.getServer_type();
        // isGifting is true only for category id 1, whatever the category name says.
        isGifting = extrasBean.getCategory_id() == 1;
        LogUtils.a("getLiveView  3333 curWishLiveType : " + isGifting);
        // Category 21 hides the auction, ranking, share and intro entries and shows the invite
        // button. Every other category shows the top-three ranking with its SVGA badges.
        if (balanceRetryCount == 21) {
            mIvLivePaimai.setVisibility(View.GONE);
            mIvRoomInvite.setVisibility(View.VISIBLE);
            mRank1ImageView.setVisibility(View.GONE);
            mRank1NameTextView.setVisibility(View.GONE);
            mRank2ImageView.setVisibility(View.GONE);
            mRank2NameTextView.setVisibility(View.GONE);
            mRank3ImageView.setVisibility(View.GONE);
            mRank3NameTextView.setVisibility(View.GONE);
            mSvgaRank1.setVisibility(View.GONE);
            mSvgaRank2.setVisibility(View.GONE);
            mSvgaRank3.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            mIvOnlineLala.setVisibility(View.GONE);
            mImgRecreation.setVisibility(View.GONE);
            mImgIntroduction.setVisibility(View.GONE);
            dialog_sharetip.setVisibility(View.GONE);
        } else {
            // The close button is made visible only for the host; it is never hidden here.
            if (isHost()) {
                ivVidelClose.setVisibility(View.VISIBLE);
            }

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
        initTagCloud(categoryName);

        // The introduction image appears only for these two category names. A missing or empty
        // name hides it.
        if (!TextUtils.isEmpty(categoryName) && mImgIntroduction != null
                && ("行业聚会".equals(categoryName) || "群友派对".equals(categoryName))) {
            mImgIntroduction.setVisibility(View.VISIBLE);
        } else {
            if (mImgIntroduction != null) {
                mImgIntroduction.setVisibility(View.GONE);
            }
        }

        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .a(R.mipmap.pic_3);

        // A new LivePushHandler replaces bgmPlayer on every showLive call. startBaScreenCountdown
        // posts to bgmPlayer, so it has to run after showLive has set it.
        bgmPlayer = new LivePushHandler(this, this, true);
        roomId2 = String.valueOf(extrasBean.getId());

        startWebSocketIfNeeded();

        albumFlag = extrasBean.getIs_al();
        audioUrl = extrasBean.getCover();
        orderNo = extrasBean.getOrder_no();
        lastMessage = extrasBean.getOrder_id();
        bid = extrasBean.getMbid();
        chorusId = extrasBean.getType();
        isWorker = extrasBean.getWork_status();
        avatar = extrasBean.getAvatar();
        defaultReceiverName = extrasBean.getUsername();
        tvName.setText(getString(R.string.formatter_nickname_prompt, defaultReceiverName));
        mTvFansNum.setText(getString(R.string.formatter_fans_count_prompt, extrasBean.getFans_count()));
        // The header shows the signed-in user's avatar from UserSession, not the avatar field read
        // from extras above.
        ImageLoader.loadUrlWithOptions(headicon, BaseApplication.getInstance(), UserSession.getAvatar(),
                RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.b_2(R.mipmap.img_def_live_room_avatar)));
        // The watch count resets to 0 each time live data arrives.
        updateWatchNum(0);

        // anchorId2 holds the category URL, which drives showTopicAnim.
        anchorId2 = liveEntity.getExtras().getCategory_url();

        showTopicAnim(anchorId2);
        refreshInviteList();

        liveLogHelper.requestYRoomInfo("LivePcActivity", roomId);

        // Needs userIconAdapter to be set already. The window shares the adapter's data list.
        watchCounter = new AudienceListWindow(LivePcActivity.this, tvWatchNum, liveLogHelper, roomId2, roomId, userIconAdapter.getData());
        for (int i = 0; i < liveEntity.getData().size(); i++) {
        }

        // The template branch applies only when yq_name is set and status is "2". Type "1" also
        // opens the template view at scale 1f, while any other type loads only the background.
        if (!TextUtils.isEmpty(extrasBean.getYq_name())) {
            cakeText = extrasBean.getYq_type();
            if (extrasBean.getStatus().equals("2")) {
                if (extrasBean.getYq_type().equals("1")) {
                    ivPauseBg.setVisibility(View.GONE);
                    RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                            .load(extrasBean.getYq_uri());
                    asDrawable.apply(options);
                    asDrawable.into(ivPauseBg);
                    Log.e("LivePcActivity", "getLiveView: ");
                    SeeTemplateEntity seeTemplateEntity = new SeeTemplateEntity();
                    seeTemplateEntity.setUri(extrasBean.getYq_uri());
                    seeTemplateEntity.setCover(extrasBean.getYq_cover());
                    showSeeTemplate(seeTemplateEntity, 1f);
                } else {
                    RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                            .load(extrasBean.getYq_uri());
                    asDrawable.apply(options);
                    asDrawable.into(ivPauseBg);
                }

                showSubtitles(extrasBean.getYq_name() + "：" + extrasBean.getYq_describe());
            }

        } else {
            // Without a template name, the room cover is used as the paused background.
            RequestBuilder<Drawable> asDrawable = Glide.with(BaseApplication.getInstance())
                    .load(extrasBean.getCover());
            asDrawable.apply(options);
            asDrawable.into(ivPauseBg);
        }
    }

    public void handleMicAction(int operType, int who) {
        // who 1 hides the preview, and who 2 sends a link request with code 3 for the current
        // user. Any other value is ignored.
        switch (who) {
            case 1:
                hidePreview(operType);
                break;
            case 2:
                sendLianMaiRequest(operType, 3, "", currentUserName);
                break;
        }
    }

    @Override
    public void onInviteCancelled(InviteEntity inviteEntity2) {
        Log.d("LivePcActivity", "onRefuseMicMsgReceived: " + inviteEntity2.getMsg_type());
        runOnUiThread(() -> {
            // The toast and button changes apply only when the signed-in user is the one who
            // applied. The pai-mai list cleanup below runs for everyone.
            if (UserSession.getUserId().equals(inviteEntity2.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "对方拒绝了你的连麦");
                if (autoLian) {
                    // In auto mode the refusal is answered with reply code "3" for applyUserId.
                    replyLianMai(applyUserId, "3");
                }
                // Status "4" marks the draw as refused. The button is locked and the "continue
                // drawing" entry is shown again.
                extractStatus = "4";
                btnExtractLian.setText("已拒绝");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }

            //拒绝连麦后，从排麦列表中移除该用户
            if (paiMaiDialog != null
                    && paiMaiDialog.getLianMaiList() != null) {
                // The loop breaks right after remove(), because continuing to iterate the list
                // after removing from it would throw ConcurrentModificationException. Only the
                // first entry with a matching user id is removed.
                for (PaiMaiListBean listBean : paiMaiDialog.getLianMaiList()) {
                    if (listBean.getUserId().equals(inviteEntity2.getUser_id())) {
                        paiMaiDialog.getLianMaiList().remove(listBean);//从集合中删除
                        if (paiMaiDialog.getDefaultTag() != null) {
                            paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                        }
                        paiMaiDialog.getNum();
                        break;
                    }
                }
            }
        });

    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean) {
        runOnUiThread(() -> {
            Log.d("LivePcActivity", "onReceiveApplyPaiMic()");
            // A null entry is dropped after it has reached the UI thread.
            if (paiMaiListBean == null) return;
            com.blankj.utilcode.util.k_2.b("收到排麦邀请" + paiMaiListBean.getUserName());

            addPaiMaiApply(paiMaiListBean);
        });
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean dataBean, View view) {
        if (TextUtils.isEmpty(dataBean.getId())) {
            return;
        }
        if (view == null) {
            return;
        }
        // Tapping your own profile opens nothing.
        if (dataBean.getId().equals(UserSession.getUserId())) {
            return;
        }
        // The popup is built once, with the first anchor view and user. Later calls reuse it and
        // only swap the listener and the user data.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(view, getSupportFragmentManager(), this, dataBean, true, false, roomId2, roomId, true, screenTag);
        }
        popupWindow.setListener(new UserPopupListener(this, dataBean));
        showLalaOnline(dataBean);
    }

    private void showLalaOnline(UserDetailBean.DataBean userDetail3) {
        // While the popup is showing, neither the new user data nor show() is applied, so the
        // visible card keeps the earlier user.
        if (!popupWindow.isShowing()) {
            popupWindow.setUserData(userDetail3);
            popupWindow.show();
        }
    }

    private void playGiftAnimation(EmGiftEntity giftEntity, boolean boo) {
        // Only one gift animation plays at a time. A call made while one is running is dropped
        // here, not queued; the finish callback picks up the next one through checkGiftQueue.
        if (!giftAnimating) {
            giftAnimating = true;

            ViewAnimUtils.playSvgaWithCallback(svgaAnim, giftEntity.getGift_img(), () -> {
                // The queue head is removed only when boo is false. With boo true, the entry stays
                // at the head of giftQueue.
                if (giftQueue.size() > 0 && !boo) {
                    giftQueue.remove(0);
                }
                // The flag is cleared before checkGiftQueue, so that the next gift can start from
                // inside this callback.
                giftAnimating = false;
                checkGiftQueue();
                isMuted2 = false;
                if (presentGoods != null && presentGoods.size() > 0) {
                    mRlPresentContainer.setVisibility(View.GONE);
                    presentGoods.remove(0);
                }
                showNextPresent();
            });
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                playAudio(giftEntity.getGift_sound());
            }
        }
    }

    @Override
    public void onAccount(CurrencyEntity currencyEntity) {
        balance = currencyEntity.getCurrency();
    }

    private void startPlay(String streamId, ZegoStreamInfo streamInfo) {
        Log.d("LivePcActivity", "************* startPlay ************"
                + "streamID=" + streamId
                + ", publishStreamID=" + StreamIdHelper.sessionStreamId());

        if (TextUtils.isEmpty(streamId)) return;

        // The session's own stream is skipped. Any other stream copies its user id and name into
        // inviteEntity2 and loads that user's info.
        if (!streamId.equals(StreamIdHelper.sessionStreamId())) {
            if (inviteEntity2 != null) {
                inviteEntity2.setUser_id(streamInfo.userID);
                inviteEntity2.setUsername(streamInfo.userName);
            }
            showChorusButton();
            //获取用户信息
            loadAnchorUserInfo(streamId);
        }
    }

    private void showMaiWindow(View view, InviteEntity mic_inviteEntity) {
        MaiWindow maiWindow = new MaiWindow(LivePcActivity.this, mic_inviteEntity, roomId2);
        maiWindow.setListener(new MaiWindowListener(this, maiWindow));
        maiWindow.show(view);
        // The list is created on first use. Every window shown is kept in it.
        if (maiWindows == null) {
            maiWindows = new ArrayList<>();
        }
        maiWindows.add(maiWindow);
    }

    private void doPublish(boolean mapBoolean, InviteEntity inviteEntity) {
        LogUtils.a("showLianDialog() doPublish   mIsPublishing : " + isPublishing);
        // Acts as a toggle: an active publish is stopped, otherwise the link dialog opens.
        if (isPublishing) {
            stopPublish3();
        } else {
            showLianDialog4(mapBoolean, inviteEntity);
        }
    }

    @Override
    public void onError(ErrorEntity error) {
        // These two server messages are not shown as toasts; every other error is.
        if (error.getContent().equals("已退出该派对")) {
            return;
        }
        if (error.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, error.getContent());
    }

}
