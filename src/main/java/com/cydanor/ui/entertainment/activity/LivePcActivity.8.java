package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RankData;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.entertainment.window.LiveMusicWindow;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DivergeView;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.lanbenex.giftlibrary.widget.i_2;

/**
 * Activity for a live room: chat and danmaku, gift display, rank list, lian-mai (co-host) state
 * and mixing of published and played Zego streams into one layout.
 */
public class LivePcActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {


    LivePushHandler livePushHandler;

    private ArrayList<MaiWindow> maiWindows;


    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;

    String roomId;
    String roomId2;
    String currentUserName;
    String joinRoomId;
    String liveTitle;
    String liveCover;
    UserDetailBean userDetail;
    private LiveMessageAdapter messageAdapter;
    private BaseRecyclerAdapter<ChatMessage> danmuAdapter;
    EntertainmentPresenter liveLogHelper;
    ChatRoomPresenter chatListener;


    PaiMaiDialog paiMaiDialog;
    protected boolean isPublishing;


    private boolean initialized = false;

    private float alpha = 0.0F;

    private String chorusTitle2;

    private String publishId;

    String pictureUrl;
    InviteEntity inviteEntity;
    InviteEntity inviteEntity2;


    String chorusSongUrl;
    String chorusSongTitle;
    String currentSong;
    private String cover;

    LianMaiState lianMaiState;
    private String lastHostName;

    String extractStatus;
    String coverUrl;
    String extractStreamId;
    boolean extractEnabled;
    boolean autoLian;

    String applyUserId;

    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;

    /**
     * Both mix lists are filled as streams appear. In mixStreamInfos, the number of entries
     * already present picks where the next stream is placed.
     */
    private final List<String> mixStreamIds;
    protected List<ZegoMixStreamInfo> mixStreamInfos;
    String publishStreamId;


    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;

    @BindView(R.id.iv_rank1)
    ImageView mRank1ImageView;

    @BindView(R.id.iv_rank2)
    ImageView mRank2ImageView;

    @BindView(R.id.iv_rank3)
    ImageView mRank3ImageView;

    @BindView(R.id.tv_rank1_name)
    TextView mRank1NameTextView;

    @BindView(R.id.tv_rank2_name)
    TextView mRank2NameTextView;

    @BindView(R.id.tv_rank3_name)
    TextView mRank3NameTextView;


    @BindView(R.id.rv)
    RecyclerView rvMesssage;

    private GiftControl giftView;

    String inviteUserId;
    String hostUserId;

    /**
     * Compared with extractStreamId in onInviteRejected to decide whether the extracted stream is
     * the host's.
     */
    final String hostStreamTag;


    private String mainStreamId;
    private int streamCount;



    boolean isChatOpen;


    /**
     * Keys passed in must be Integer boxes, or the cast throws ClassCastException. Before bitmaps
     * is set, every lookup returns null.
     */
    class BitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            if (bitmaps == null) {
                return null;
            }
            return bitmaps.get((Integer) o);
        }
    }


    private LiveMusicWindow categoryWindow;

    @Override
    public void showCategories(List<CategoryBean.DataBean> list) {
        if (categoryWindow != null) {
            categoryWindow.setCategories(list);
        }
    }

    private RewardGiftWindow liveWindow;


    SunMusicLibDialog sunMusicLibDialog;

    public void loadAnchorUserInfo(String streamID) {
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  mStreamID : " + streamID);
        // IDs of two characters or fewer carry no user part after the two-character prefix, so
        // they are dropped instead of producing an empty user ID.
        if (null == liveLogHelper || TextUtils.isEmpty(streamID) || streamID.length() <= 2) {
            return;
        }
        chorusTitle2 = streamID;
        // Strips the first two characters: "ab123" asks for user "123".
        final String anchorUserId = streamID.substring(2);
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  userId : " + anchorUserId + " roomId : " + roomId2);
        liveLogHelper.getAnchorUserInfo("LivePcActivity", roomId2, anchorUserId, new AnchorUserInfoCallback(this));
    }

    public void sendLianMaiRequest(String userId, String userName) {
        // The host name sent is lastHostName as it stands at call time; it is not refreshed here.
        chatListener.sendSelfIntroduction(roomId2, LoadingHelper.UserSession.getUserId(), lastHostName, userName, userId, new LianMaiRequestCallback(this));
    }

    /**
     * tag is not used. The view can be null if this runs before or after binding, hence the guard.
     */
    public void hidePreview(int tag) {
        if (tv_nopreview == null) {
            return;
        }
        tv_nopreview.setVisibility(View.GONE);
    }

    public void refreshRankList(List<RankData> list) {
        LogUtils.a("RankData  refreshRankList : " + list);
        if (list == null || list.isEmpty() || null == mRank1NameTextView) {
            return;
        }
        // The update runs later on the view's thread. By then the bound views may be gone, so the
        // checks are repeated inside.
        mRank1NameTextView.post(() -> {
            if (list == null || list.isEmpty() || null == mRank1NameTextView) {
                return;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RankData rankData = list.get(i);
                if (rankData == null) {
                    continue;
                }
                String avatarUrl = rankData.getAvatar();
                String sort = rankData.getRank();
                // Only ranks "1", "2" and "3" are shown. Other rank strings and null entries are
                // skipped, and a later entry with the same rank overwrites an earlier one.
                if ("1".equals(sort)) {
                    // An empty avatar leaves the previous picture in place. A value without "http"
                    // is treated as a path under ApiUrls.apiBaseUrl.
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank1ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank1NameTextView.setText(rankData.getUsername());
                } else if ("2".equals(sort)) {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank2ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank2NameTextView.setText(rankData.getUsername());
                } else if ("3".equals(sort)) {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.loadUrlWithOptions(mRank3ImageView, LivePcActivity.this, avatarUrl.contains("http") ? avatarUrl : (ApiUrls.apiBaseUrl + rankData.getAvatar()), ImageLoader.placeholderOptions(R.mipmap.pic_3));
                    }
                    mRank3NameTextView.setText(rankData.getUsername());
                }
            }
        });

    }

    public void addChatMessage2(SendMsgEntity sendMsgEntity) {
        // Adds to the danmaku only, not to the message list.
        ChatMessage message = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        danmuAdapter.addItem(message);
    }

    public void appendSelfMessage(EMMessage emMessage) {
        // Assumes a text message. Any other body type throws ClassCastException at this cast.
        String text = ((EMTextMessageBody) emMessage.getBody()).getMessage();

        SendMsgEntity sendMsgEntity = new SendMsgEntity();
        sendMsgEntity.setAvatar(LoadingHelper.UserSession.getAvatar());
        sendMsgEntity.setUserType(1);
        sendMsgEntity.setUsername(LoadingHelper.UserSession.getUserName());
        sendMsgEntity.setUserId(LoadingHelper.UserSession.getUserId());
        sendMsgEntity.setContent(text);

        ChatMessage message2 = new ChatMessage(0, 0, sendMsgEntity.getAvatar(), sendMsgEntity.getUsername(), sendMsgEntity.getContent());
        // Own messages go to both the danmaku and the message list. The list then scrolls to the
        // item just added at size - 1.
        danmuAdapter.addItem(message2);
        messageAdapter.addData(sendMsgEntity);
        rvMesssage.scrollToPosition(messageAdapter.getData().size() - 1);
    }


    private void handlePublishStop(int stateCode, String streamID) {
        // Only the stream this activity published clears isPublishing. Stops of other streams are
        // only logged.
        if (streamID.equals(publishStreamId)) {
            isPublishing = false;
            Log.e("LivePcActivity", "handlePublishStop: " + isPublishing);
        }
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
    }

    private void logPublishStop(int stateCode, String streamID) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamID + ") --stateCode:" + stateCode);
    }

    /**
     * initialized records whether the panel is shown. Calling with true while it is already shown
     * does not match the first branch, so it hides the panel.
     */
    private void toggleLuckyUser(boolean isShow) {
        if (isShow && !initialized) {
            btnExtractLian.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            // Slides the panel to alpha + 100dp. With alpha at 0 that is 100dp to the right.
            mLayoutLuckyUser.animate()
                    .setDuration(500)
                    .translationX(alpha + DensityUtil.dp2px(100.0F))
                    .start();
            initialized = true;
        } else if (initialized) {
            mLayoutLuckyUser.animate()
                    .setDuration(300)
                    .translationX(alpha)
                    .start();
            mLayoutLuckyUser.setVisibility(View.GONE);
            initialized = false;
        }
    }

    /**
     * Returns at most two URLs: the first HLS entry, then the first RTMP entry. A null map, or
     * missing or empty arrays, add nothing.
     */
    protected List<String> extractStreamUrls(HashMap<String, Object> info) {
        List<String> urlList = new ArrayList<>();
        if (info == null) {
            return urlList;
        }
        String[] hlsList = (String[]) info.get("hlsList");
        if (hlsList != null && hlsList.length > 0) {
            urlList.add(hlsList[0]);
        }
        String[] rtmpList = (String[]) info.get("rtmpList");
        if (rtmpList != null && rtmpList.length > 0) {
            urlList.add(rtmpList[0]);
        }
        return urlList;
    }

    @Override
    public void onInviteRejected(InviteEntity inviteEntity) {
        Log.d("LivePcActivity", "onAgreeMicMsgReceived: " + inviteEntity.getMsg_type());
        // Everything below touches views and state, so it runs on the UI thread.
        runOnUiThread(() -> {
            // The invite and single-room state are recorded before the publishing check, so they
            // change even when the toast path returns early.
            inviteEntity2 = inviteEntity;
            lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
            if (isPublishing) {
                ToastUtil.showToastAlways(LivePcActivity.this, getString(R.string.lian_mai_tip));
                return;
            }
            PaiMaiDialog paiMaiDialog = LivePcActivity.this.paiMaiDialog;
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                // Starts the timer for the first queued entry whose user ID matches the invite;
                // later duplicates are ignored.
                for (PaiMaiListBean bean : LivePcActivity.this.paiMaiDialog.getLianMaiList()) {
                    if (bean.getUserId().equals(inviteEntity.getUser_id())) {
                        LivePcActivity.this.paiMaiDialog.startMaiTimer(bean.getUserTime());
                        break;
                    }
                }
            }

            LivePcActivity.this.showChorusButton();
            if (autoLian) {
                sendLianMaiRequest(applyUserId, "2");
            }

            if (extractEnabled) {
                // The button is only switched to the busy state when both the cover and stream
                // values are non-empty.
                if (!coverUrl.equals("") && !extractStreamId.equals("")) {
                    btnExtractLian.setText("连麦中");
                    btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                    btnExtractLian.setClickable(false);
                    // Status "2" marks that the extracted user or stream is the host's.
                    if (coverUrl.equals(hostUserId) || extractStreamId.equals(hostStreamTag)) {
                        extractStatus = "2";
                    }
                }
            }
        });
    }

    private void handleStreamAdd(ZegoStreamInfo[] streamList, String roomID) {
        ZegoAvConfig curConfig = ZegoManager.getInstance().getAvConfig();
        // Counts every stream ever reported in this room; it is never decreased here.
        streamCount += streamList == null ? 0 : streamList.length;
        final int resolution = curConfig.getVideoEncodeResolutionWidth();
        final int resolution2 = curConfig.getVideoEncodeResolutionHeight();

        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo stream : streamList) {
                LogUtil.logError(stream.userName + ": onStreamAdd(" + stream.streamID + ")");
                startPlay(stream.streamID, stream);
                // The mix slot comes from the current size of mixStreamInfos. Sizes outside 1–4
                // add no entry, so a stream beyond the fifth is played but not mixed.
                if (TextUtils.isEmpty(mainStreamId)) {
                    if (mixStreamInfos.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        // Example for 720x1280: size 1 gives the full frame (0..720 wide, 0..1280
                        // high). Size 2 gives x 0..180, y 640..1280. Size 3 gives x 180..360, y
                        // 640..1280. Size 4 gives the top half (y 0..640).
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution2 / 2;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution / 4;
                        mixStreamInfos.add(mixStreamInfo);


                    } else if (mixStreamInfos.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution2 / 2;
                        mixStreamInfo.bottom = resolution2;
                        mixStreamInfo.left = resolution / 4;
                        mixStreamInfo.right = resolution / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 4) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution2 / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution;
                        mixStreamInfos.add(mixStreamInfo);
                    }
                } else {
                    // In this branch, bottom/top are computed from the width and left/right from
                    // the height, the reverse of the branch above.
                    if (mainStreamId.equals(stream.streamID)) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);


                    } else if (mixStreamInfos.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution / 2;
                        mixStreamInfo.bottom = resolution;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 4;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = resolution / 2;
                        mixStreamInfo.bottom = resolution;
                        mixStreamInfo.left = resolution2 / 4;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    } else if (mixStreamInfos.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = stream.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = resolution / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = resolution2 / 2;
                        mixStreamInfos.add(mixStreamInfo);

                    }
                }
            }

            // Mixing is re-run once per batch, after all new entries are added.
            mixStreams();

            if (maiWindows != null) {
                // Each open window triggers its own room-info query with the stored invite before
                // the windows are closed and the list is emptied.
                for (MaiWindow maiWindow : maiWindows) {
                    maiWindow.close();
                    chatListener.queryRoomInfo(inviteEntity2.getUsername(), inviteEntity2.getAvatar(), "2", currentUserName, new StreamAddCallback(this));
                }
                maiWindows.clear();
            }
        }
    }

    private void showLianDialog4(boolean publish, InviteEntity chorusInfo) {
        LogUtils.a("showLianDialog()    requestJoinLive()");
        // The played stream of the joined room is stopped before this device starts publishing its
        // own stream.
        stopPlayStream(joinRoomId);
        isChatOpen = false;
        publishId = LoadingHelper.UserSession.getUserName();
        // A new stream ID is assigned before the resolution change and publish, so the
        // publish-stop check compares against this ID.
        publishStreamId = StreamIdHelper.sessionStreamId();
        adjustEncodeResolution();
        publishLianStream(publish, chorusInfo);

    }

    /**
     * The current state picks which end notice is sent. The state is reset to NULL only after
     * that, and after remixing and hiding the lian views.
     */
    public void onLianMaiDisconnected(String userId, String userName) {
        ToastUtil.showToastAlways(this, "对方已断开了连麦");
        if (lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            chatListener.notifyLianMaiEnd(LoadingHelper.UserSession.getUserId(), LoadingHelper.UserSession.getUserName(), currentUserName, new MultiRoomDisconnectCallback(this));
            chatListener.queryMuteList(LoadingHelper.UserSession.getUserId(), LoadingHelper.UserSession.getUserName(), new MuteListCallback(this));
            // Clears the chat room subject by setting it to an empty string.
            EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(roomId, "", new ChatRoomSubjectCallback(this));
        } else if (lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom) {
            chatListener.sendMusicCommand(LoadingHelper.UserSession.getUserId(), LoadingHelper.UserSession.getUserName(), currentUserName, new SingleRoomDisconnectCallback(this));
        }
        mixStreams();
        hideLianViews();
        currentSong = null;
        inviteEntity = null;
        lianMaiState = LianMaiState.ZGLianMaiState_NULL;
    }


    private void handlePublishSuccMix(String streamID, HashMap<String, Object> info) {
        Log.e("LivePcActivity", "handlePublishSuccMix: 开播推流");
        isPublishing = true;
        Log.e("LivePcActivity", "handlePublishSuccMix: " + isPublishing);
        // Adds this device's own stream as a full-frame entry. For a 720x1280 encode it covers x
        // 0..720 and y 0..1280.
        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
        mixStreamInfo.streamID = publishStreamId;
        mixStreamInfo.top = 0;
        mixStreamInfo.bottom = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionHeight();
        mixStreamInfo.left = 0;
        mixStreamInfo.right = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionWidth();
        mixStreamInfos.add(mixStreamInfo);
        mixStreams();

    }


    private void showMusicLibDialog(boolean selfBusy) {
        if (null == sunMusicLibDialog) {
            sunMusicLibDialog = new SunMusicLibDialog();
            // On first creation the current song goes in as arguments, and only when a song URL is
            // set. A reused dialog gets it through setCurrentSong instead.
            if (!TextUtils.isEmpty(chorusSongUrl)) {
                Bundle args = new Bundle();
                args.putString("song_id", pictureUrl);
                args.putString("song_name", chorusSongUrl);
                args.putString("song_singer", chorusSongTitle);
                sunMusicLibDialog.setArguments(args);
            }
        } else {
            sunMusicLibDialog.setCurrentSong(pictureUrl, chorusSongUrl, chorusSongTitle);
        }
        sunMusicLibDialog.setBusy(selfBusy);
        sunMusicLibDialog.setRestricted(false);

        sunMusicLibDialog.setLoaded(isMusicLoaded());
        // The library is marked stopped while in either lian-mai state.
        sunMusicLibDialog.setStopped(lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom);
        sunMusicLibDialog.setDismissListener(new MusicLibDialogListener(this));
        // A dialog that is still added is dismissed first, because showing a fragment that is
        // already added throws IllegalStateException.
        if (sunMusicLibDialog.isAdded()) {
            sunMusicLibDialog.dismiss();
        }
        sunMusicLibDialog.show(getSupportFragmentManager(), "SunMusicLibDialog");
    }


    public void showChorusRequest(ChorusMusicEntity bean) {
        // Any failure while showing the request dialog is swallowed, so the request is silently
        // not shown.
        try {
            if (null == chorusRequestDialog) {
                chorusRequestDialog = new ReceiveChorusRequestDialog();
            }
            chorusRequestDialog.setMusic(bean);
            chorusRequestDialog.showSafely(getSupportFragmentManager(), "ReceiveChorusRequestDialog");
            chorusRequestDialog.setDismissListener(new ChorusRequestListener(this));
        } catch (Exception ignored) {
        }
    }

    ReceiveChorusRequestDialog chorusRequestDialog;


    @Override
    public void onRankListUpdate(List<RankData> rankData) {
        refreshRankList(rankData);
    }

    List<EmGiftEntity> giftQueue;


    private void showGift(EmGiftEntity emGiftEntity) {
        addZanViews();
        String giftUrl = "";
        // The gift message is only sent on for gifts from other users, not for the current user's
        // own gifts.
        if (!emGiftEntity.getUser_id().equals(LoadingHelper.UserSession.getUserId())) {
            sendEmGiftMessage("", emGiftEntity);
        }
        // Show type "0" shows the full image with no animation. Every other value is queued and
        // replays the head of the queue, which is the oldest gift, not necessarily this one.
        if ("0".equals(emGiftEntity.getShow_type())) {
            giftUrl = emGiftEntity.getGift_img();
        } else if ("1".equals(emGiftEntity.getShow_type())) {
            giftQueue.add(emGiftEntity);
            giftUrl = emGiftEntity.getGift_small();
            playGiftAnimation(giftQueue.get(0), false);
        } else {
            giftQueue.add(emGiftEntity);
            giftUrl = emGiftEntity.getGift_small();
            playGiftAnimation(giftQueue.get(0), false);
        }
        i_2 giftInfo = new i_2();
        // gift_num must be a decimal integer string; anything else throws NumberFormatException
        // here and nothing is shown.
        int count = Integer.parseInt(emGiftEntity.getGift_num());
        giftInfo.a(emGiftEntity.getGift_id());
        giftInfo.b(getString(R.string.zengsong) + emGiftEntity.getGift_name());
        giftInfo.a(0);

        giftInfo.c(giftUrl);
        giftInfo.d(emGiftEntity.getUser_id());
        giftInfo.e(emGiftEntity.getUsername());
        giftInfo.f(emGiftEntity.getAvatar());
        giftInfo.a(System.currentTimeMillis());
        giftInfo.a(true);
        giftInfo.c(count);
        giftInfo.b(count);

        giftView.a(giftInfo, true);
        giftView.a((code, msg, info) -> {
        });

    }
}
