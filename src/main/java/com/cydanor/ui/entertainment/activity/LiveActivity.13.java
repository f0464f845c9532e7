package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.hyphenate.chat.EMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.dialog.FaHongbaoDialog;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.ui.user.UserSession;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.InviteController;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.entertainment.window.WishWindow;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ArithUtil;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.SvgaUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.GifView;

import e.a.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 直播
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {

    class BitmapProvider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object data) {
            // data must be an Integer index into bitmaps. A null list yields null, and an index
            // out of range throws IndexOutOfBoundsException.
            return bitmaps == null ? null : bitmaps.get(((Integer) data).intValue());
        }
    }

    /**
     * MusicType_Null means no music is playing. The other values tell background, single and
     * chorus playback apart.
     */
    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    private String liveType;
    private String orderId;

    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.rl_svga)
    RelativeLayout mRlSvga;
    @BindView(R.id.rl_luckPan)
    RelativeLayout mRlLuckP;
    @BindView(R.id.svga_luck_result)
    SVGAImageView mSvgaLuckResult;
    @BindView(R.id.tv_luck_result)
    TextView mTvLuckResult;
    @BindView(R.id.tv_bascreen_timer)
    TextView mTvBaScreenTimer;
    private int currentPage = 1;
    private long msgTimeMillis;
    LivePushHandler presenter;
    private RewardGiftWindow giftWindow;
    private GiftControl giftView;
    private LiveMessageAdapter messageAdapter;
    private LiveRoomPresenter chorusSongHelper;
    EntertainmentPresenter entertainmentPresenter;
    private String anchorFlag;
    private boolean beautyEnabled;
    private boolean bapinPlaying;
    private boolean redPacketBlocked;
    private boolean luckyRedPacket;
    boolean cameraOn;
    private WishWindow wishWindow;
    private String roomId;

    final List<BaScreenMsg> bascreenMsgs = new ArrayList<>();

    String avatar;
    String coverUrl;
    String anchorName;
    String banner;
    String roomNo;
    String chorusSong;

    private ArrayList<Bitmap> bitmaps;
    UserIconPcAdapter userIconAdapter;
    private BeautyXinDialog beautyDialog;
    long lastTickTime;//TV端发来的歌曲总时长
    private InviteController lianMaiHelper;
    ChaiHongbaoDialog redPacketDialog;
    FaHongbaoDialog faHongbaoDialog;
    private final ArrayList<RedBaoEntity> redBaoQueue = new ArrayList<>();

    ChatRoomPresenter liveApi;
    String balance;
    String pushUrl;
    int beautyLevel;

    private Runnable hideRunnable;


    @Override
    public void stopPlay() {

    }


    @Override
    public void pausePlay() {

    }


    @Override
    public void setLoopMode(int mode) {

    }

    @Override
    public void playPrevious() {

    }

    @Override
    public void playRandom() {

    }

    @Override
    public void onVoice() {

    }

    @Override
    public void playAll() {

    }


    public void setMicEnabled(boolean enabled) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserItemMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }


    private void updateBarState(boolean show) {
    }

    @Override
    public void onReply(String cmd) {

    }


    @Override
    public void onNotice(String content) {

    }

    @Override
    public void onTextMessage(String toChatKey, String name, String text) {

    }

    @Override
    public void onTipShown(String s) {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onNoticeShown(String content) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onQuestion(String cmd) {
    }


    @Override
    public void onWelcome(String content) {
    }

    @Override
    public void onUserJoined(long count) {
    }

    @Override
    public void onTimeTick(long timeSec) {
    }

    @Override
    public void onBarToggle(boolean show) {
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void showMuteResult(String message) {
    }

    @Override
    public void hideBanner() {
    }

    @Override
    public void showJoin(JoinEntertainBean bean) {
    }

    @Override
    public void showLalaOnline(LalaOnlineBean.DataBean bean) {
    }

    @Override
    public void showResult(String resultCode, String message) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean bean) {
    }

    @Override
    public void onCountdown(int seconds) {
    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean bean) {
    }

    @Override
    public void onStartLive(StartLiveEntity cmd) {
    }

    @Override
    public void onStopLive(StopLiveEntity cmd) {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    @Override
    public void onPresentGoods(PresentGoodsEntity item) {
    }

    @Override
    public void onLiveStatus(LiveStatusEntity status) {
    }

    @Override
    public void onPlayBill(PlayBillEntity playbill) {
    }

    @Override
    public void onShowInduction(ShowInductionEntity show) {
    }

    @Override
    public void onCurrency(CurrencyEntity currency) {
    }

    @Override
    public void onKick(KickEntity showKick) {
    }

    @Override
    public void onInvite(InviteEntity cmd) {
    }

    @Override
    public void onSendMessage(SendMsgEntity msg) {
    }

    @Override
    public void onMusicState(IsMusicEntity music) {
    }

    @Override
    public void onManage(ManageEntity manage) {
    }

    @Override
    public void onRoomAction() {
    }

    @Override
    public void onMute() {
    }

    @Override
    public void onHost() {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onFailMessage(String message) {
    }

    @Override
    public void onEnterMessage(String message) {
    }

    @Override
    public void onCode3(int code) {
        // code must be a string resource id, because it is resolved through getString.
        showToastOnUiThread(getString(code));
    }

    private void resetBaScreen() {

    }

    private void resetBeautyLevel() {
    }


    private void loadGifImage(ImageView imageView, String url) {
    }


    /**
     * 开始巴屏倒计时
     *
     * @param item
     */
    public void startBaScreenCountdown(BaScreenMsg item) {
        // Both the timer view and the message are required; with either null nothing is sent and
        // no delayed message is posted.
        if (null == mTvBaScreenTimer || null == item) {
            return;
        }
        msgTimeMillis = item.getImgTime();
        sendBaScreenMsg(item);
        // imgTime is used as seconds despite the field name: the delayed message fires after
        // imgTime * 1000 ms, so an imgTime of 5 posts it 5000 ms later.
        presenter.sendEmptyMessageDelayed(8000, msgTimeMillis * 1000L);
        mTvBaScreenTimer.setVisibility(View.VISIBLE);
        g_2.a(0L, 1L, TimeUnit.SECONDS)
                .a(msgTimeMillis + 1L)
                .b(l -> msgTimeMillis - l)
                .a(AndroidSchedulers.mainThread())
                .a(new LiveCountdownSubscriber(this));
    }

    private void showFaHongbaoDialog(int type, RoomUserBean.DataBean bean) {
        // A blocked user gets only a toast; the dialog is never built.
        if (redPacketBlocked) {
            ToastUtil.show(this, getString(R.string.red_info));
            return;
        }
        faHongbaoDialog = new FaHongbaoDialog(this);
        faHongbaoDialog.setData(type, bean, userIconAdapter.getData(), this, true);
        faHongbaoDialog.show();
        // Window attributes are changed after show(), fixing the width at 300dp converted to
        // pixels for the screen density, while the height follows the content.
        WindowManager.LayoutParams attributes = faHongbaoDialog.getWindow().getAttributes();
        attributes.width = DensityUtils.dp2px(this, 300.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        faHongbaoDialog.getWindow().setAttributes(attributes);
        faHongbaoDialog.setOnSendListener((money, target, lucky) -> {
            // Stored before the balance checks, so it keeps the last choice even when the send is
            // stopped below.
            luckyRedPacket = lucky;
            // An empty balance counts as not enough money: the user is sent to recharge and the
            // dialog is closed.
            if (TextUtils.isEmpty(balance)) {
                ToastUtil.show(this, "\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c!");
                startActivity(new Intent(this, RechargeActivity.class));
                faHongbaoDialog.dismiss();
                return;
            }
            // Goes ahead only when sub(balance, money) is not below zero. A balance or amount that
            // is not a number makes parseDouble throw NumberFormatException.
            if (ArithUtil.sub(Double.parseDouble(balance), Double.parseDouble(money)) < 0.0) {
                ToastUtil.show(this, "\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c!");
                startActivity(new Intent(this, RechargeActivity.class));
                faHongbaoDialog.dismiss();
                return;
            }
            if (lucky) {
                // 拼手气红包：target 为红包个数
                liveApi.sendRedPacket(roomNo, money, target,
                        "\u53d1\u51fa\u4e86\u4e00\u4e2a\u62fc\u624b\u6c14\u7ea2\u5305\u7ed9\u6240\u6709\u7684\u5728\u573a\u670b\u53cb",
                        "",
                        new LuckyRedBaoCallback(this,
                                "\u53d1\u51fa\u4e86\u4e00\u4e2a\u62fc\u624b\u6c14\u7ea2\u5305\u7ed9\u6240\u6709\u7684\u5728\u573a\u670b\u53cb"));
            } else {
                // 专属红包：target 为收红包用户的昵称
                String userId = "";
                // The loop does not break, so if several users share the nickname, the last match
                // in the adapter order wins.
                for (RoomUserBean.DataBean user : userIconAdapter.getData()) {
                    if (target.equals(user.getUsername())) {
                        userId = user.getUserId();
                    }
                }
                // With no nickname match the dialog stays open so the name can be corrected,
                // unlike the balance failures, which dismiss it.
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showRes(BaseApplication.getAppContext(), R.string.input_no_nickname);
                    return;
                }
                String content = "\u53d1\u51fa\u4e86\u4e00\u4e2a\u4e13\u5c5e\u7ea2\u5305\u7ed9\u7ed9" + target;
                // An exclusive packet always goes out as a count of "1" to the matched user id.
                liveApi.sendRedPacket(roomNo, money, "1", content, userId, new ExclusiveRedBaoCallback(this, content));
            }
        });
    }

    final void submitRequest(String first, String second, String third, String fourth, String fifth, String sixth,
                             String seventh, String eighth) {
        // The fifth argument is also handed to the callback along with the request.
        liveApi.postRequest(first, second, third, fourth, fifth, sixth, seventh, eighth,
                new LiveRequestCallback(this, fifth));
    }

    public void addGiftMessage(String msg, EmGiftEntity gift) {
        SendMsgEntity sendMsg = new SendMsgEntity();
        // msg must not be null, since equals() is called on it. An empty msg together with a gift
        // is attributed to the gift sender as user type 2. Every other case is posted as the
        // current user with type 1, including an empty msg with no gift.
        if (msg.equals("") && gift != null) {
            sendMsg.setAvatar(gift.getAvatar());
            sendMsg.setUserType(2);
            sendMsg.setUsername(gift.getUsername());
            sendMsg.setUserId(gift.getUser_id());
            sendMsg.setContent(gift.getContent());
            appendSendMessage(sendMsg);
        } else {
            sendMsg.setAvatar(UserSession.getAvatar());
            sendMsg.setUserType(1);
            sendMsg.setUsername(UserSession.getUsername());
            sendMsg.setUserId(UserSession.getUserId());
            sendMsg.setContent(msg);
            appendSendMessage(sendMsg);
        }
    }

    @Override
    public void onEMMessageReceived(EMMessage message) {
        // The callback can arrive off the main thread, so all view work is moved onto the UI
        // thread.
        runOnUiThread(() -> {
            switch (message.getType()) {
                case TXT:
                    showTextMessage(message);
                    break;
                case IMAGE:
                    showImageMessage(message);
                    break;
                default:
                    break;
            }
            // Messages without the attribute default to "-1", so only messages tagged as a star
            // play the gif, whatever their type.
            String stringAttribute = message.getStringAttribute("easemob_msg_type", "-1");
            if ("msg_type_star".equals(stringAttribute)) {
                mGifView.play(mGifView.getWidth(), mGifView.getHeight());
            }
        });
    }

    @Override
    public void onGiftReceived(EmGiftEntity gift) {
        runOnUiThread(() -> showGift(gift));
    }

    @Override
    public void onRedBaoReceived(RedBaoEntity redBao) {
        runOnUiThread(() -> {
            redBaoQueue.add(redBao);
            // Always shows the head of the queue, so a newly arrived packet is shown only when the
            // queue was empty. Nothing here removes entries.
            showRedBao(redBaoQueue.get(0));
        });
    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity entity) {
        // Only logged; this side takes no UI action for the open-wheel message.
        Log.d("LiveActivity",
                "onOpenRoomLuck: \u4e3b\u64ad\u7aef\u6536\u5230\u6253\u5f00\u8f6e\u76d8\u7684\u900f\u4f20\u6d88\u606f");
    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {
        Log.d("LiveActivity",
                "onLuckAudience: \u4e3b\u64ad\u7aef\u6536\u5230\u62bd\u53d6\u5e78\u8fd0\u89c2\u4f17\u7684\u6d88\u606f");
        runOnUiThread(() -> showLuckAudience(entity));
    }

    @Override
    public void onExtractEvent(ExtractEventEntity entity) {
        runOnUiThread(() -> {
            // The result panel is hidden while the animation plays and shown with the text only in
            // the completion callback.
            mRlSvga.setVisibility(View.VISIBLE);
            mRlLuckP.setVisibility(View.GONE);
            SvgaUtils.play(mSvgaLuckResult, "luck.svga", 1, () -> {
                mTvLuckResult.setText(entity.getContent());
                mRlLuckP.setVisibility(View.VISIBLE);
            }, new SvgaUtils.Option[0]);
        });
    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity entity) {
        runOnUiThread(() -> showIntroductionAudience(entity));
    }

    @Override
    public void onRoomCommand(int code, int value, String message) {
        runOnUiThread(() -> handleRoomCommand(code, value));
    }

    @Override
    public void onIntroductionFeedBack(IntroductionFeedBackEntity entity) {
        runOnUiThread(() -> showIntroductionFeedBack(entity));
    }

    @Override
    public void onChorusMusic(ChorusMusicEntity entity) {
        runOnUiThread(() -> {
            // Type "1" is an incoming chorus invite, "2" means the other side declined, and "3"
            // starts the chorus song. A null type makes the String switch throw
            // NullPointerException.
            switch (entity.getType()) {
                case "1":
                    showChorusInvite(entity);
                    break;
                case "2":
                    ToastUtil.show(this, "\u5bf9\u65b9\u62d2\u7edd\u5408\u5531");
                    break;
                case "3":
                    startMusic(chorusSong);
                    setMusicType(MusicType.MusicType_Chorus);
                    // The argument is evaluated after setMusicType has run, so isChorusMode() is
                    // called with the chorus type already set.
                    startChorusTimer(!isChorusMode() ? 1 : 0);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onMusicDurationMsgReceived(long duration, String message) {
        Logger.a("*****\u6b4c\u66f2\u603b\u65f6\u957f****\u6536\u5230TV\u7aef\u53d1\u9001\u7684\u97f3\u4e50\u6d88\u606f");
        runOnUiThread(() -> {
            // Written on the UI thread so code reading the duration there sees a consistent value.
            lastTickTime = duration;
            Log.d("LiveActivity", "onMusicDurationMsgReceived: " + duration);
        });
    }

    public void refreshLiveData() {


    }

    public void playNext() {
    }

    public void refreshRoomInfo() {
    }

    public void updateLiveView() {
    }

    @Override
    public void showLianMai(MultiRoomLianMaiBean bean) {
    }

}
