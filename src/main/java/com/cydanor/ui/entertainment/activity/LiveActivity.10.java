package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.ExitLiveDialog;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RankData;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.common.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LivePushHandler;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.adapter.AudienceListAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.TVLianMaiIgnoreHelper;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.GsonUtils2;
import com.cydanor.view.ViewLive;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.rainbowtext.DensityUtil;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

import org.lanbenex.giftlibrary.widget.GiftControl;
import org.lanbenex.giftlibrary.widget.i_2;

public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView, RewardGiftWindow.RewardActionListener, MaiUserView, EntertainmentMarker,
        EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    ZegoLiveRoom zegoLiveRoom;
    private float luckyPanelX;
    LivePushHandler presenter;
    EntertainmentPresenter logger;
    private boolean barVisible;
    private boolean luckyPanelShown;
    private String banner;
    private LiveMessageAdapter messageAdapter;
    private BaseRecyclerAdapter<ChatMessage> barrageAdapter;
    private AudienceListAdapter audienceAdapter;
    private OnlineLalaxingDialog onlineLalaxingDialog;
    private GiftControl giftView;
    private boolean chorusMode;
    private LiveRoomPresenter chorusSongHelper;
    List<IntroductionAudienceEntity.UsersBean> audienceUsers;
    private ArrayList<MaiWindow> maiWindows;
    private ArrayList<Bitmap> bitmaps;
    ChatRoomPresenter liveApi;
    String roomId;
    String pendingRoomTag;
    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.ll_show_all_view)
    RelativeLayout mShowAllView;
    @BindView(R.id.rl_audience_list)
    RecyclerView mRlAudienceList;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;
    @BindView(R.id.layout_lucky_user)
    RelativeLayout mLayoutLuckyUser;

    @BindView(R.id.svga_extract_audience)
    SVGAImageView mSvgaExtractAudience;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.rl_playbill)
    RelativeLayout mRlPlayBill;
    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.tv_nopreview)
    ImageView tv_nopreview;
    @BindView(R.id.rv)
    RecyclerView rvMesssage;
    LianMaiState lianMaiState;
    String lianMaiTitle;
    private int selectedPosition;
    /**
     * Parallel to audienceUsers; true means the row at that position may be picked.
     */
    private boolean[] audienceEnabled;
    ExitLiveDialog exitDialog;
    private String inviterName;
    InviteEntity currentInvite;
    String currentStreamId;
    String playStreamId;
    String anchorFlag;
    PaiMaiDialog paiMaiDialog;
    String selectedUserId;
    String anchorAvatarUrl;
    private final boolean host;
    boolean canExtract;
    String extractState;
    String extractRightId;
    String bannerUrl;
    private String pendingTag;
    /**
     * Entry order matters: addMixStreams picks the next slot by the list's current size.
     */
    protected List<ZegoMixStreamInfo> mixStreamList;
    protected boolean bapinRunning;
    protected boolean mixStreamRunning;
    boolean autoAccept;

    UserIconPcAdapter userIconAdapter;
    private boolean isAutoExit;
    /**
     * The entry at index 0 is the one passed to showGiftAnim.
     */
    List<EmGiftEntity> giftQueue;

    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    protected void adjustViewMode(String streamId, int width, int height) {
        // Only sources wider than tall are adjusted, and a stream with no bound view is ignored.
        if (width > height) {
            ViewLive ivLocalViewBottom = findViewLiveByStreamId(streamId);
            if (ivLocalViewBottom == null) {
                return;
            }
            int measuredHeight = ivLocalViewBottom.getHeight();
            int measuredWidth = ivLocalViewBottom.getWidth();
            if (measuredWidth < measuredHeight) {
                ivLocalViewBottom.updateTipState(true, 1);
                zegoLiveRoom.setViewMode(1, streamId);
            } else {
                ivLocalViewBottom.updateTipState(true, 1);
                zegoLiveRoom.setViewMode(1, streamId);
            }
        }
    }

    /**
     * Returns at most two URLs, the first HLS entry and then the first RTMP entry. Null info or
     * empty arrays give an empty list. Values that are not String[] make the cast throw.
     */
    protected List<String> extractPlayUrls(HashMap<String, Object> info) {
        List<String> urls = new ArrayList<>();
        if (info != null) {
            String[] useableHlsList = (String[]) info.get("hlsList");
            if (useableHlsList != null && useableHlsList.length > 0) {
                urls.add(useableHlsList[0]);
            }
            String[] usebaleRtmpList = (String[]) info.get("rtmpList");
            if (usebaleRtmpList != null && usebaleRtmpList.length > 0) {
                urls.add(usebaleRtmpList[0]);
            }
        }
        return urls;
    }

    /**
     * response must not be null, since it is read on the caller's thread before the UI work is
     * posted.
     */
    @Override
    public void onAgreeMicMsgReceived(InviteEntity response) {
        Log.e("LiveActivity", "onAgreeMicMsgReceived: " + response.getMsg_type());
        runOnUiThread(() -> {
            currentInvite = response;
            lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
            // Starts the timer for the first queued user whose ID matches the accepted one.
            if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                for (PaiMaiListBean paiMaiListBean : paiMaiDialog.getLianMaiList()) {
                    if (paiMaiListBean.getUserId().equals(response.getUser_id())) {
                        paiMaiDialog.startMaiTimer(paiMaiListBean.getUserTime());
                        break;
                    }
                }
            }
            // All pending mic windows are closed and forgotten once one invite is agreed.
            if (null != maiWindows) {
                for (MaiWindow mWindow : maiWindows) {
                    mWindow.dismiss();
                }
                maiWindows.clear();
            }
            inviterName = response.getUsername();
            pauseMusicPlayer();
            stopMusic();
            // With autoAccept on, the reply goes out with type "2" without asking the host.
            if (autoAccept) {
                requestLianMai(response.getUser_id(), "2");
            }
            // When canExtract is true, bannerUrl and extractRightId must not be null, or equals
            // throws here.
            if (canExtract && !bannerUrl.equals("") && (!extractRightId.equals(""))) {
                extractState = "2";
                btnExtractLian.setText("连麦中");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
            }
            mStartChours.setVisibility(View.GONE);
            mBigViewLive.setMaskVisibility(false);
            tv_nopreview.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
            mRlPlayBill.setVisibility(View.GONE);
            // The camera is turned on whatever state it was in before.
            zegoLiveRoom.enableCamera(true);
        });
    }

    /**
     * isAutoExit is reset and the "0" report is sent every time, even when the dialog is already
     * showing.
     */
    private void showExitDialog() {
        isAutoExit = false;
        logger.sendGift("LiveActivity", roomId, pendingRoomTag, "0");
        // One dialog is created and reused for the life of the activity.
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this, "2");
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
            exitDialog.setCanceledOnTouchOutside(false);
            // The size is set after show(), once the dialog window exists. At 275 dp and density
            // 2, the width is 550 px.
            WindowManager.LayoutParams attr = exitDialog.getWindow().getAttributes();
            attr.width = DensityUtils.dp2px(this, 275.0F);
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes(attr);
            exitDialog.setListener(this::finishLive);
        }
    }

    /**
     * Adds each new remote stream to playback and to the mix layout, then restarts the mix once
     * for the whole batch. A null or empty array does nothing, not even startMixStream.
     */
    private void addMixStreams(ZegoStreamInfo[] streamList, String userId) {
        ZegoAvConfig config = ZegoManager.getInstance().getAvConfig();
        int w = config.getVideoEncodeResolutionWidth();
        int h = config.getVideoEncodeResolutionHeight();
        if (null != streamList && streamList.length > 0) {
            for (ZegoStreamInfo addStreamInfo : streamList) {
                LogUtil.logError(addStreamInfo.userName + ": onStreamAdd(" + addStreamInfo.streamID + ")");
                startPlay(addStreamInfo.streamID, addStreamInfo);
                // Only the first queue entry for this user starts the timer.
                if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                    for (PaiMaiListBean paiMaiListBean : paiMaiDialog.getLianMaiList()) {
                        if (paiMaiListBean.getUserId().equals(addStreamInfo.userID)) {
                            paiMaiDialog.startMaiTimer(paiMaiListBean.getUserTime());
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(pendingTag)) {
                    // The slot is picked by how many entries the list already holds, so the order
                    // of arrival decides where a guest appears. With w = 360 and h = 640, size 2
                    // gives top 320, bottom 640, left 0, right 90, and size 3 gives left 90, right
                    // 180. A list of size 0 or of 5 or more gets no entry, but the mix is still
                    // restarted.
                    if (mixStreamList.size() == 1) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 2) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = h / 2;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w / 4;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 3) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = h / 2;
                        mixStreamInfo.bottom = h;
                        mixStreamInfo.left = w / 4;
                        mixStreamInfo.right = w / 2;
                        mixStreamList.add(mixStreamInfo);
                    } else if (mixStreamList.size() == 4) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = h / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = w;
                        mixStreamList.add(mixStreamInfo);
                    }
                } else {
                    // The stream whose ID equals pendingTag always gets an entry, whatever the
                    // list size.
                    if (pendingTag.equals(addStreamInfo.streamID)) {
                        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                        mixStreamInfo.streamID = addStreamInfo.streamID;
                        mixStreamInfo.top = 0;
                        mixStreamInfo.bottom = w / 2;
                        mixStreamInfo.left = 0;
                        mixStreamInfo.right = h / 2;
                        mixStreamList.add(mixStreamInfo);
                    } else {
                        if (mixStreamList.size() == 1) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = w / 2;
                            mixStreamInfo.bottom = w;
                            mixStreamInfo.left = 0;
                            mixStreamInfo.right = h / 4;
                            mixStreamList.add(mixStreamInfo);
                        } else if (mixStreamList.size() == 2) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = w / 2;
                            mixStreamInfo.bottom = w;
                            mixStreamInfo.left = h / 4;
                            mixStreamInfo.right = h / 2;
                            mixStreamList.add(mixStreamInfo);
                        } else if (mixStreamList.size() == 3) {
                            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                            mixStreamInfo.streamID = addStreamInfo.streamID;
                            mixStreamInfo.top = 0;
                            mixStreamInfo.bottom = w / 2;
                            mixStreamInfo.left = 0;
                            mixStreamInfo.right = h / 2;
                            mixStreamList.add(mixStreamInfo);
                        }
                    }
                }
            }
            startMixStream();
        }
    }

    @Override
    public void onRankListUpdate(List<RankData> rankList) {
        //更新 rank 列表
        updateRankList(rankList);
    }

    public void updateLayoutForMode(int mode) {
        // Returns early when views are not bound yet, such as before view binding or after
        // teardown.
        if (mShowAllView == null) {
            return;
        }
        if (mode == 1) {
            zegoLiveRoom.enableCamera(true);
            mRightViewLive.setVisibility(View.VISIBLE);
            mBigViewLive.setRightCloseViewVISIBLE(true);
        } else {
            zegoLiveRoom.enableCamera(true);
            mRightViewLive.setVisibility(View.VISIBLE);
            mBigViewLive.setRightCloseViewVISIBLE(true);
        }
    }

    /**
     * The own stream is added to the mix list at full encode resolution, so it is the entry
     * counted as size 1 when guests join. The entry is keyed by currentStreamId.
     */
    private void handlePublishSuccess(String streamId, HashMap<String, Object> info) {
        Log.d("LiveActivity", "handlePublishSuccMix()");
        // bapinRunning is set before the first mix request is sent.
        bapinRunning = true;
        ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
        mixStreamInfo.streamID = currentStreamId;
        mixStreamInfo.top = 0;
        mixStreamInfo.bottom = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionHeight();
        mixStreamInfo.left = 0;
        mixStreamInfo.right = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionWidth();
        mixStreamList.add(mixStreamInfo);
        startMixStream();
    }

    public void requestLianMai(String userId, String type) {
        liveApi.sendSelfIntroduction(roomId, UserSession.getUserId(), banner, type, userId, new LiveIntroFeedbackListener(this));
    }

    /**
     * Gifts sent by this user are not echoed into the message list. Show type "0" uses the full
     * image and is not queued. Other types are queued, and the animation always starts from the
     * queue head, not from the gift just added.
     */
    private void showGiftAnimation(EmGiftEntity entity) {
        initZanViews();
        if (!entity.getUser_id().equals(UserSession.getUserId())) {
            showGiftMessage("", entity);
        }
        String gifImaUrl;
        if (entity.getShow_type().equals("0")) {
            gifImaUrl = entity.getGift_img();
        } else if (entity.getShow_type().equals("1")) {
            giftQueue.add(entity);
            gifImaUrl = entity.getGift_small();
            showGiftAnim(giftQueue.get(0), false);
        } else {
            giftQueue.add(entity);
            gifImaUrl = entity.getGift_small();
            showGiftAnim(giftQueue.get(0), false);
        }
        i_2 giftInfo = new i_2();
        // gift_num must be a decimal integer, or parseInt throws.
        int num = Integer.parseInt(entity.getGift_num());
        giftInfo.a(entity.getGift_id());
        giftInfo.b(getString(R.string.zengsong) + entity.getGift_name());
        giftInfo.a(0);
        giftInfo.c(gifImaUrl);
        giftInfo.d(entity.getUser_id());
        giftInfo.e(entity.getUsername());
        giftInfo.f(entity.getAvatar());
        giftInfo.a(Long.valueOf(System.currentTimeMillis()));
        giftInfo.a(true);
        giftInfo.c(num);
        giftInfo.b(num);
        giftView.a(giftInfo, true);
        giftView.a((index, giftId, userId) -> {
        });
    }

    /**
     * Chat text is shown in both the barrage and the message list; bodies that parse as a JSON
     * object are skipped as non-chat. The cast assumes a text body, and a ClassCastException is
     * not caught here.
     */
    public void handleIncomingMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        if (message == null) {
            return;
        }
        try {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String msgContent = body.getMessage();
            if (!TextUtils.isEmpty(msgContent)) {
                if (GsonUtils2.isJsonObject(msgContent)) {
                    return;
                }
            }
            SendMsgEntity chatBean = new SendMsgEntity();
            chatBean.setAvatar(message.getStringAttribute("avatar"));
            if (message.getFrom().equals(anchorFlag)) {
                chatBean.setUserType(3);
            } else {
                if (message.getFrom().equals("admin")) {
                    chatBean.setUserType(4);
                } else {
                    chatBean.setUserType(2);
                }
            }
            chatBean.setUserType(2);
            chatBean.setUsername(message.getStringAttribute("username"));
            chatBean.setUserId(message.getFrom());
            chatBean.setContent(body.getMessage());
            ChatMessage barrageMessage = new ChatMessage(0, 0, chatBean.getAvatar(), chatBean.getUsername(), chatBean.getContent());
            barrageAdapter.addItem(barrageMessage);
            messageAdapter.a(chatBean);
            // Keeps the newest message in view.
            rvMesssage.scrollToPosition(messageAdapter.a().size() - 1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any call made while the panel is shown takes the hide branch, including show == true.
     * Showing slides it 100 dp right of luckyPanelX; hiding slides it back to luckyPanelX.
     */
    private void toggleLuckyPanel(boolean show) {
        if (show && !luckyPanelShown) {
            //抽取面板滑出
            btnExtractLian.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.setVisibility(View.VISIBLE);
            mLayoutLuckyUser.animate().setDuration(500L).translationX(luckyPanelX + DensityUtil.dp2px(100.0F)).start();
            luckyPanelShown = true;
        } else if (luckyPanelShown) {
            mLayoutLuckyUser.animate().setDuration(300L).translationX(luckyPanelX).start();
            mLayoutLuckyUser.setVisibility(View.GONE);
            luckyPanelShown = false;
        }
    }

    private void onPublishStop(int errorCode, String streamId) {
        LogUtil.logError("MY_SELF: onPublishStop(" + streamId + ") --stateCode:" + errorCode);
        resetLianmaiView(streamId);
    }

    /**
     * Drops every ended stream except this session's own, takes its user off the lian mai queue
     * and out of the mix, then restarts the mix and music once for the batch. A null or empty
     * array changes nothing.
     */
    protected void removeStreams(ZegoStreamInfo[] streams, String userId) {
        if (null != streams && streams.length > 0) {
            for (ZegoStreamInfo deleteStreamInfo : streams) {
                LogUtil.logError(deleteStreamInfo.userName + ": onStreamDelete(" + deleteStreamInfo.streamID + ")");
                if (!deleteStreamInfo.streamID.equals(StreamIdHelper.sessionStreamId())) {
                    stopMyStream(deleteStreamInfo.streamID);
                    if (paiMaiDialog != null && paiMaiDialog.getLianMaiList() != null) {
                        //刷新连麦列表
                        Iterator<PaiMaiListBean> it = paiMaiDialog.getLianMaiList().iterator();
                        while (it.hasNext()) {
                            if (it.next().getUserId().equals(deleteStreamInfo.userID)) {
                                it.remove();  // 使用迭代器的remove()方法删除元素
                                if (paiMaiDialog.getDefaultTag() != null) {
                                    paiMaiDialog.getDefaultTag().notifyDataSetChanged();
                                }
                                paiMaiDialog.stopMaiTimer();
                                paiMaiDialog.updateLianMaiNumber();
                                break;
                            }
                        }
                    }
                    Iterator<ZegoMixStreamInfo> iterator = mixStreamList.iterator();
                    while (iterator.hasNext()) {
                        ZegoMixStreamInfo info = iterator.next();
                        // pendingTag is cleared as soon as the deleted stream matches it, before
                        // the mix entry for that stream is found.
                        if (!TextUtils.isEmpty(pendingTag)) {
                            if (deleteStreamInfo.streamID.equals(pendingTag)) {
                                pendingTag = null;
                            }
                        }
                        if (deleteStreamInfo.streamID.equals(info.streamID)) {
                            // Removing through the list while iterating works only because the
                            // loop breaks right after; keep the break or use iterator.remove().
                            mixStreamList.remove(info);
                            break;
                        }
                    }
                }
            }
            // These run once after the loop, so the mix reflects all removals together.
            startMixStream();
            stopMusic();
            resumeMusicPlayer();
        }
    }

    /**
     * A new invite is answered as busy while any lian mai is active. Otherwise it is dropped if
     * the same sender was shown within the last 10 minutes (10 * 60 * 1000 = 600000 ms); only the
     * first stored record is checked.
     */
    @Override
    public void onInviteAccepted(InviteEntity response) {
        runOnUiThread(() -> {
            if (lianMaiState != LianMaiState.ZGLianMaiState_NULL) {
                //已经连麦中
                liveApi.queryNotice(UserSession.getToken(), response.getUser_id(), new LianMaiBusyListener(this));
                return;
            }
            List<TVLianMaiIgnore> query = TVLianMaiIgnoreHelper.getInstance().findBySendId(response.getUser_id());
            if (query != null && query.size() > 0) {
                TVLianMaiIgnore tvLianMaiIgnore = query.get(0);
                if (tvLianMaiIgnore != null) {
                    long lastShowTime = tvLianMaiIgnore.getLastShowTime();
                    if (System.currentTimeMillis() - lastShowTime < 10 * 60 * 1000) {
                        //弹出时间太短
                        return;
                    }
                }

            }
            showTvLianMaiDialog(response);
        });

    }

    /**
     * Every entry with a matching user ID is updated, not just the first. IDs are compared as
     * strings, and getType must parse as an int or NumberFormatException escapes.
     */
    public void updateAudienceStatus(IntroductionFeedBackEntity introductionFeedBackEntity) {
        if (audienceUsers.size() == 0) {
            return;
        }
        if (introductionFeedBackEntity == null) {
            return;
        }
        for (int i = 0; i < audienceUsers.size(); i++) {
            if (introductionFeedBackEntity.getUser_id().equals("" + audienceUsers.get(i).getUser_id())) {
                audienceUsers.get(i).setStatus(Integer.parseInt(introductionFeedBackEntity.getType()));
            }
        }
        audienceAdapter.a(audienceUsers);
        mRlAudienceList.setAdapter(audienceAdapter);
    }

    /**
     * Scales a margin given for a 1334-wide design to the real screen width. For value 100 on a
     * 1080 px screen: 1080 * 100 / 1334 = 80 (integer division). Multiplying first keeps the
     * precision. The parent must be a LinearLayout, or the cast throws.
     */
    public void setLeftMargin(FrameLayout fl, int value) {
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) fl.getLayoutParams();
        mParams.leftMargin = DensityUtils.getScreenWidth(this) * value / 1334;
        fl.setLayoutParams(mParams);
    }


    /**
     * Rebuilds the audience list and its pick flags, then binds the adapter only after the SVGA
     * animation has played once.
     */
    public void showAudienceList(IntroductionAudienceEntity introductionAudienceEntity) {
        audienceUsers.clear();
        if (introductionAudienceEntity.getUsers() != null) {
            audienceUsers.addAll(introductionAudienceEntity.getUsers());
        }
        // audienceEnabled must stay the same length as audienceUsers, because the click handler
        // indexes it by position.
        audienceEnabled = new boolean[audienceUsers.size()];
        // only the first audience member can be picked at first
        for (int i = 0; i < audienceUsers.size(); i++) {
            audienceEnabled[i] = i == 0;
        }
        ViewAnimUtils.playSvgaWithActions(mSvgaExtractAudience, "activity_get.svga", 1, () -> {
            audienceAdapter.a(audienceUsers);
            mRlAudienceList.setAdapter(audienceAdapter);
            audienceAdapter.a((BaseQuickAdapter.a_2) (adapter, view, position) -> {
                if (audienceEnabled[position]) {
                    int viewId = view.getId();
                    // Any child click on an enabled row updates the selection, but only
                    // tv2_extract opens the dialog.
                    selectedPosition = position;
                    selectedUserId = String.valueOf(audienceUsers.get(position).getUser_id());
                    if (viewId == R.id.tv2_extract) {
                        currentInvite = new InviteEntity();
                        currentInvite.setUser_id(String.valueOf(audienceUsers.get(position).getUser_id()));
                        currentInvite.setUsername(audienceUsers.get(position).getUsername());
                        showLianMaiDialog(String.valueOf(audienceUsers.get(position).getUser_id()));
                    }
                } else {
                    ToastUtil.showToastAlways(this, "请顺序连麦");
                }
            });
        });
    }
}
