/*
 * Shows a vertically paged feed of short videos in which each video is tied to a chat room, and
 * plays gift animations and chat lines on the page in view. initData fills the list either from a
 * sticky VideoArrayMessage or through loadVideos, which picks a WonderfulRequester call by
 * sortType. The requester answers through the WonderfulVideoView callbacks, which replace the
 * adapter data on page 1 and append it on later pages. A page change reaches onPageSelected, which
 * leaves the old chat room, moves the shared fields (currentPosition, currentVideo, roomNo,
 * roomId, userId) to the new item, starts playback and joins the new room. Chat text, gifts and
 * EventBus messages write into the adapter item at currentPosition or into views found in the
 * first attached RecyclerView child, which the code treats as the page on screen.
 */
package com.cydanor.ui.wonderful.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseFragment;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.LiveGoodBody;
import com.cydanor.entity.NetMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.event.InfoEvent;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.adapter.GiftAdapter;
import com.cydanor.ui.entertainment.window.LaLaGoodsDialog;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.fragment.LalaIndexFragment;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.wonderful.adapter.WondefulVideoAdapter;
import com.cydanor.ui.wonderful.fragment.request.WonderfulRequester;
import com.cydanor.ui.wonderful.fragment.view.WonderfulVideoView;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.SampleCoverVideo;
import com.cydanor.view.ViewPagerLayoutManager;
import com.cydanor.view.WonderfulShareWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the WonderfulRequester results through WonderfulVideoView, since the requester is built
 * with this fragment in initView, and also serves as the adapter's OnVideoActionListener.
 */
public class WondefulMineVideoFragment extends BaseFragment implements WonderfulVideoView,
        WondefulVideoAdapter.OnVideoActionListener {

    /**
     * Target view for the gift SVGA animations; showWelcomeGif does nothing while it is null.
     */
    @BindView(R.id.svga_gift)
    SVGAImageView mSvgaGift;

    @BindView(R.id.fl_root)
    FrameLayout mRelativeLayoutAll;

    @BindView(R.id.iv_back)
    ImageView mBackImageView;

    @BindView(R.id.iv_start_search)
    ImageView mSearchImageView;

    @BindView(R.id.iv_start_live)
    ImageView mStartLiveImageView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Item that clicks, gifts and comments act on; it stays null until a list arrives, so
     * getCurrentUserId returns "" before then.
     */
    private WonderfulVideoEntity.DataBean currentVideo;

    private GiftAdapter giftAdapter;
    /**
     * FIFO of pending gift animations, created lazily by showGift; the head is removed only once
     * its animation finishes.
     */
    private List<RewardBean> welcomeGifQueue;
    /**
     * Shared by reference with the GiftAdapter built in showGiftDialog; filled only by
     * showGiftMode.
     */
    private final List<RewardBean> giftList = new ArrayList<>();
    private BaseActivity activity;
    /**
     * roomId is sent with gifts, and roomNo names the chat room to join and leave; leaveChatRoom
     * resets both to "".
     */
    private String roomId;
    private String roomNo;
    /**
     * Set once the chat listener and room join are in place, so a later page-1 showVideo does not
     * register a second listener; initData sets it too.
     */
    private boolean chatJoined;

    private ViewPagerLayoutManager layoutManager;
    private WondefulVideoAdapter videoAdapter;
    private ChatRoomPresenter liveChatHelper;
    LaLaGoodsDialog goodsDialog;
    private WonderfulRequester presenter;
    private String videoId;
    private String replyUserName;
    /**
     * Built on the first showCommentDialog call and reused after that.
     */
    private WondefulListDialogFragment commentDialog;
    private boolean isDetail;
    /**
     * Adjusted by showLalaComments and overwritten from UpVideoMessage codes "2" and "4".
     */
    private int likeNum;
    private String userId;
    private String replyContent;

    /**
     * Adapter index of the page on screen; it starts at 0, onPageSelected ignores a reselection of
     * it, and chat lines are appended to the item at this index.
     */
    private int currentPosition;
    /**
     * Kept equal to currentPosition; showVideoDetail writes the loaded detail into the adapter at
     * this index.
     */
    int playingPosition;
    /**
     * Id of the item last clicked; UpVideoMessage code "1000" passes it to loadPraise.
     */
    private String currentVideoId;
    /**
     * When true, onDestroy releases currentPlayer before the adapter players.
     */
    protected boolean isPlayerPaused;
    /**
     * One-based page number; page 1 makes showVideo and showVideoItem replace the data, and any
     * higher page makes them append.
     */
    private int pageIndex = 1;
    /**
     * Keeps to one SVGA animation at a time; it is cleared only in the animation's finish
     * callback.
     */
    private boolean gifPlaying = false;
    /**
     * Index into pendingVideoList of the video to open first, read from the "video_data" argument.
     */
    private int initialPosition;
    /**
     * List handed over by a sticky VideoArrayMessage; when it is set, initData uses it in place of
     * a network first page.
     */
    private List<WonderfulVideoEntity.DataBean> pendingVideoList;
    /**
     * Set through setStandalone; onResume picks the toolbar icons from it, overriding the choice
     * initView made from videoListType.
     */
    private boolean isLiveMode;
    /**
     * Cached only in onHiddenChanged, from the first attached child.
     */
    SampleCoverVideo currentPlayer;
    private boolean isFromMain;

    private String likeStatus;
    private String videoType;
    /**
     * Chooses the loader in loadVideos: "1" to "4"; UpVideoMessage code "5" changes it to "2"
     * without reloading.
     */
    private String sortType;
    /**
     * Position saved by a share click or onFollowClicked, used later when UpVideoMessage code
     * "1000" arrives.
     */
    private int commentPosition;
    /**
     * From the "type" argument; 2 shows the back button and hides the start-live and search icons,
     * and it is also passed to the adapter.
     */
    private int videoListType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wondeful_video;
    }

    /**
     * One listener instance is given to every ChatRoomPresenter this fragment creates, so room
     * switches keep the same handler.
     */
    private final ChatEventListener messageListener = new MineVideoChatListener(this);


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException; the
        // field is later passed to each ChatRoomPresenter.
        this.activity = (BaseActivity) activity;
    }

    final Handler handler = new Handler();


    @Override
    public void onDestroy() {
        // Cleanup order: release the paused player, release the adapter's players, stop chat
        // delivery to the presenter, then leave the room if one is still set.
        super.onDestroy();
        if (isPlayerPaused) {
            if (currentPlayer != null) {
                currentPlayer.getCurrentPlayer().release();
            }
        }

        videoAdapter.releasePlayer();
        // Removing the presenter stops chat messages from reaching this fragment after it is
        // destroyed.
        if (liveChatHelper != null) {
            EMClient.getInstance().chatManager().removeMessageListener(liveChatHelper);
        }
        if (!TextUtils.isEmpty(roomNo)) {
            leaveChatRoom();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The log tag is chosen by sortType, so the two feed tabs can be told apart in the log.
        Log.d(("2".equals(sortType) ? "推荐" : "关注"), "onHiddenChanged:" + hidden);
        if (hidden) {
            if (currentPlayer != null) {
                currentPlayer.getCurrentPlayer().onVideoPause();
            } else {
                // With no cached player, only position 0 is handled: the player is looked up in
                // the first attached child and cached in currentPlayer.
                if (currentPosition == 0) {
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        currentPlayer = recyclerView.getChildAt(0).findViewById(R.id.palyer);
                        currentPlayer.getCurrentPlayer().onVideoPause();
                    }
                }
            }
        } else {
            if (currentPlayer != null) {
                currentPlayer.getCurrentPlayer().onVideoResume();
            } else {
                if (currentPosition == 0) {
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        currentPlayer = recyclerView.getChildAt(0).findViewById(R.id.palyer);
                        currentPlayer.getCurrentPlayer().onVideoResume();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Pauses GSYVideoManager's shared player; onResume resumes it.
        GSYVideoManager.onPause();
    }


    /**
     * 加入当前视频对应的聊天室
     */
    final void joinChatRoom() {
        // Joins the room named by roomNo at the time of the call, and ChatRoomJoinCallback handles
        // the result; showVideo, showVideoItem, initData and onPageSelected all call it after
        // setting roomNo.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomNo, new ChatRoomJoinCallback(this));
    }


    /**
     * 离开当前聊天室
     */
    private void leaveChatRoom() {
        // Reads roomNo, so onPageSelected must call it before roomNo is given the new page's
        // value.
        Log.d(TAG, "leaveChatRoom()");
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);
        // roomNo and roomId are cleared here, so the isEmpty check in onPageSelected skips leaving a
        // room that was already left.
        roomNo = "";
        roomId = "";
    }

    /**
     * 显示评论列表弹窗
     */
    private void showCommentDialog() {
        // The list is disabled so it can't page while the dialog is open; the dismiss listener set
        // below enables it again.
        recyclerView.setEnabled(false);
        // The dialog and its view are built once, while init runs on every show with the current
        // video's id and comment count, so currentVideo must be set before this is called.
        if (commentDialog == null) {
            commentDialog = new WondefulListDialogFragment(mActivity);

            View view = getLayoutInflater().inflate(R.layout.comment_list_dialog,
                    new FrameLayout(mActivity));
            final Toolbar toolbar = view.findViewById(R.id.toolbar);

            ImmersionBar x = ImmersionBar.a(mActivity, commentDialog);
            x.c(toolbar);
            x.b(false);
            x.g();
            commentDialog.setContentView(view);
            commentDialog.setOnDismissListener(dialog -> recyclerView.setEnabled(true));
        }
        // When the dialog is already showing, it is left as it is and not re-initialised.
        if (!commentDialog.isShowing()) {
            commentDialog.init(getChildFragmentManager(), mActivity.getWindow(), currentVideo.getId(), currentVideo.getComment());
            commentDialog.show();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Log.d(TAG, "initView()");
        // Every argument has a default, so a missing bundle or key leaves the fields at those
        // defaults, for example sortType "" makes loadVideos load nothing.
        Bundle args = getArguments();
        if (args != null) {
            initialPosition = args.getInt("video_data", 0);
            videoType = args.getString("video_type", "");
            userId = args.getString("userid", "");
            likeNum = args.getInt("like_num", 0);
            sortType = args.getString("sort", "");
            isFromMain = args.getBoolean("is_from_main", false);
            isDetail = args.getBoolean(AppConstants.isDetailKey, false);
            videoId = args.getString("vid", "");
            replyUserName = args.getString("user_name", "");
            replyContent = args.getString(AppConstants.cidKey, "");
            videoListType = args.getInt("type", 0);

        }

        layoutManager = new ViewPagerLayoutManager(mActivity, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 禁用滑动到边缘的波纹效果
        // The adapter starts with no data; showVideo, showVideoItem, showVideoList or initData
        // fill it later.
        videoAdapter = new WondefulVideoAdapter(null, mActivity, this, videoListType);
        recyclerView.setAdapter(videoAdapter);

        // Must run after layoutManager and videoAdapter exist, because it attaches listeners to
        // both.
        setListeners();
        presenter = new WonderfulRequester(this);
        if (videoListType == 2) {
            mBackImageView.setVisibility(View.VISIBLE);
            mStartLiveImageView.setVisibility(View.GONE);
            mSearchImageView.setVisibility(View.GONE);
        } else {
            mBackImageView.setVisibility(View.GONE);
            mStartLiveImageView.setVisibility(View.VISIBLE);
            mSearchImageView.setVisibility(View.VISIBLE);
        }

        mBackImageView.setOnClickListener(new MineVideoCloseClickListener(this));

        mStartLiveImageView.setOnClickListener(new MineVideoGiftClickListener(this));

        mSearchImageView.setOnClickListener(new MineVideoSearchClickListener(this));

    }

    @Override
    public void showLalaActivity(String balance) {
        // Balance as a string; showGiftDialog displays it and compares it with the gift price
        // before sending.
        this.balance = balance;
    }


    private void setListeners() {

        // 翻页监听
        layoutManager.setPageListener(new MineVideoPageListener(this));

        // 列表子控件点击
        videoAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            handleChildClick(adapter, view, position);
        });
    }

    public String getCurrentUserId() {
        // Returns "" until a video has become current.
        return currentVideo == null ? "" : currentVideo.getUserId();
    }

    public void loadVideos() {
        // "1" loads a user's videos by videoType, page and userId; "2" and "3" load by pageIndex
        // alone; "4" loads by videoId without a page; any other value requests nothing.
        switch (sortType) {
            case "1":
                presenter.loadVideoList(TAG, videoType, String.valueOf(pageIndex), userId);
                break;
            case "2":
                presenter.loadHomeVideo(TAG, pageIndex);
                break;
            case "3":
                presenter.loadVideoByPage(TAG, pageIndex);
                break;
            case "4":
                presenter.loadVideoDataList(TAG, videoId);
                break;
        }
    }

    @Override
    public void showVideo(final List<WonderfulVideoEntity.DataBean> videoList) {
        // On page 1 an empty result only shows a toast and returns, so the adapter keeps whatever
        // it held before.
        if (pageIndex == 1) {
            if (videoList.size() == 0) {
                ToastUtils.showShort("暂无数据");
                return;
            }
            // The first non-empty page 1 sets up chat for item 0: room fields, presenter, message
            // listener and room join, after which chatJoined blocks a repeat.
            if (!chatJoined) {
                roomNo = videoList.get(0).getRoom_no();
                roomId = videoList.get(0).getRoom_id();
                currentVideo = videoList.get(0);
                userId = videoList.get(0).getUserId();
                ChatMessenger.getInstance().setChatRoomId(roomNo);
                liveChatHelper = new ChatRoomPresenter(activity, roomNo);
                liveChatHelper.setRoomListener(messageListener);
                EMClient.getInstance().chatManager().addMessageListener(liveChatHelper);
                joinChatRoom();
                chatJoined = true;
            }
            videoAdapter.setNewData((List<WonderfulVideoEntity.DataBean>) videoList);
        } else {
            // Later pages are appended, and an empty later page leaves the list unchanged.
            videoAdapter.addData((Collection<? extends WonderfulVideoEntity.DataBean>) videoList);
        }
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, final int position) {

        // The clicked item becomes currentVideo, so the actions below act on it and not on an
        // earlier page.
        currentVideo = (WonderfulVideoEntity.DataBean) adapter.getData().get(position);

        // The like icon of the first attached child; its selected state decides whether the tap
        // likes or unlikes.
        View VC = recyclerView.getChildAt(0).findViewById(R.id.iv_like);


        currentVideoId = currentVideo.getId();
        switch (view.getId()) {
            case R.id.iv_add:
                presenter.loadVideoShare(TAG, "1", userId, position);
                break;
            case R.id.iv_goods_image:
                ApiClient.getDefaultApi().getOwnGoodList(new LiveGoodBody(UserSession.getToken(), userId)).enqueue(new GoodsInfoCallback(this));
                break;
            case R.id.iv_like:
                String userid = currentVideo.getId();
                // A like needs a login token; without one the login screen opens and no request is
                // sent.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    // A selected icon sends "2" (unlike) and an unselected one sends "1";
                    // showLalaComments later lowers or raises the count to match.
                    if (VC.isSelected()) {
                        presenter.loadLalaComments(TAG, "2", userid, position);
                    } else {
                        presenter.loadLalaComments(TAG, "1", userid, position);
                    }
                }
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_share:
                // Saved so that the later UpVideoMessage code "1000" can raise this item's share
                // count through loadPraise and showPraise.
                commentPosition = position;
                UserSession.setSharing(true);
                WonderfulShareWindow platformActionListener = new WonderfulShareWindow(view,
                        getContext(),
                        currentVideo.getId(),
                        currentVideo.getCover());
                break;
            case R.id.iv_comment:
                showCommentDialog();
                break;
            case R.id.fl_attention:
                if (currentVideo == null) {
                    return;
                }
                try {
                    String room_no = currentVideo.getRoom_no();
                    // An empty or non-positive room_no opens the user's profile page, and a
                    // positive one opens the live room. A non-numeric room_no throws
                    // NumberFormatException, the empty catch absorbs it and nothing opens.
                    if (TextUtils.isEmpty(room_no) || Long.parseLong(room_no) <= 0) {
                        //该主播暂未直播，直接跳转个人页
                        LalaInfoActivity.start(mActivity, currentVideo.getUserId(), "", "");
                    } else {
                        LiveNavigator.sendTvRoomBroadcast(mActivity, room_no, null, false);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    public void onFollowClicked(String id, final int position) {
        // The position goes to the presenter with the request so that the answer can find the item
        // again.
        commentPosition = position;
        presenter.updateFollow(id, TAG, position);
    }


    // 礼物选择弹窗
    private void showGiftDialog() {
        // An empty giftList means loadGiftMode has not delivered any gifts yet.
        if (giftList.size() == 0) {
            ToastUtils.showShort(getString(R.string.liwu_jiazai));
            return;
        }
        // Builds a bottom popup with a horizontal gift list and shows the balance with a recharge
        // link. The send button checks the selected gift and the balance before it sends.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lala_gift_list, null);
        final PopupDialog.Builder builder = new PopupDialog.Builder(mActivity);
        builder.setView(view);
        builder.setFocusable(true);
        builder.size(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        final PopupDialog pd = builder.create();
        pd.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RecyclerView rv = view.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(manager);
        // giftList is passed directly, so gifts added later by showGiftMode reach this adapter as
        // well.
        giftAdapter = new GiftAdapter(R.layout.live_grid_item, giftList);
        giftAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, itemView, position) -> {
            giftAdapter.setSelectedPosition(position);
        });
        rv.setAdapter(giftAdapter);
        TextView tv_balance = view.findViewById(R.id.tv_balance);
        tv_balance.setText(balance + "元");
        TextView tv_recharge = view.findViewById(R.id.tv_recharge);
        tv_recharge.setOnClickListener((clicked) -> startActivity(new Intent(mActivity, RechargeActivity.class)));


        TextView tv_send2 = view.findViewById(R.id.tv_send);
        tv_send2.setOnClickListener((v) -> {
            // With no videos loaded there is no room or receiver, so the tap does nothing and the
            // popup stays open.
            if (videoAdapter.getData().size() == 0) {
                return;
            }
            final RewardBean rewardBean = giftAdapter.getData().get(giftAdapter.getSelectedPosition());
            if (rewardBean == null) {
                ToastUtils.showShort(getString(R.string.liwu_kong));
                return;
            } else {
                // Gifts of type "-1" and "3" are not sent here, but the popup still closes at the
                // end.
                if (!rewardBean.getType().equals("-1")) {
                    // A null or empty balance, meaning showLalaActivity has not delivered one yet,
                    // leaves the popup open and sends nothing.
                    if (TextUtils.isEmpty(balance)) {
                        return;
                    }
                    if (!"3".equals(rewardBean.getType())) {
                        // 余额足够时才发送礼物
                        double x = ColorUtil.compare(Double.valueOf(balance), Double.parseDouble(rewardBean.getPrice()));
                        // When compare returns zero or more, the gift is sent with a message built
                        // from its title and the current video's user name; otherwise a
                        // low-balance toast shows and the recharge screen opens.
                        if (x >= 0) {
                            String message = "赠送了" + rewardBean.getTitle() + "给" + (currentVideo == null ? "" : currentVideo.getUsername());
                            sendGift(rewardBean, rewardBean.getGiftId(), "1", roomId, "2", message, roomNo, "", "");
                        } else {
                            ToastUtils.showShort("余额不足，请先充值!");
                            startActivity(new Intent(mActivity, RechargeActivity.class));
                        }
                    }
                }
                pd.dismiss();

            }
        });
    }

    /**
     * 播放队列中的下一个礼物动画
     */
    public void showNextWelcomeGif() {
        // Called each time an animation finishes, and starts the new head of the queue if there is
        // one.
        Log.i("sendWelcomeGif", "ifShowNextAnim() data.size() : " + welcomeGifQueue.size());
        if (welcomeGifQueue.size() > 0) {
            showWelcomeGif(welcomeGifQueue.get(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInfoEvent(InfoEvent event) {
        // Only status 1 is handled: the event's title, content, count and url become the content,
        // user id, user type and user name of a chat line added to the current page.
        if (event.getStatus() == 1) {
            SendMsgEntity msgModule = new SendMsgEntity();
            msgModule.setContent(event.getTitle());
            msgModule.setUserId(event.getContent());
            msgModule.setUserType(event.getCount());
            msgModule.setUsername(event.getUrl());
            videoAdapter.getData().get(currentPosition).getChatMsgList().add(msgModule);
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * While an animation is playing this returns at once, leaving the gift in the queue for the
     * finish callback to play.
     */
    private void showWelcomeGif(final RewardBean receiveSvip) {
        if (mSvgaGift == null) {
            return;
        }
        if (!gifPlaying) {
            gifPlaying = true;
            ViewAnimUtils.playSvgaWithCallback(mSvgaGift, receiveSvip.getImg2(),
                    () -> {
                        Log.i("sendWelcomeGif", "showAnim() giftEntity " + receiveSvip);
                        // After the head finishes it is removed and the next is started. For a
                        // queue [A, B], B added during A stays queued; A's end removes A and plays
                        // B.
                        if (welcomeGifQueue.size() > 0) {
                            welcomeGifQueue.remove(0);
                        }
                        gifPlaying = false;
                        showNextWelcomeGif();
                    });
        }
    }

    @Override
    public void showVideoItem(final List<WonderfulVideoEntity.DataBean> videoList) {
        // Unlike showVideo, page 1 sets up chat on every call without checking chatJoined,
        // removing the previous presenter's listener first, and it does not change userId.
        if (pageIndex == 1) {
            if (videoList.size() == 0) {
                ToastUtils.showShort("暂无数据");
                return;
            }
            roomNo = videoList.get(0).getRoom_no();
            roomId = videoList.get(0).getRoom_id();
            currentVideo = videoList.get(0);
            ChatMessenger.getInstance().setChatRoomId(roomNo);
            if (liveChatHelper != null) {
                EMClient.getInstance().chatManager().removeMessageListener(liveChatHelper);
            }
            liveChatHelper = new ChatRoomPresenter(activity, roomNo);
            liveChatHelper.setRoomListener(messageListener);
            EMClient.getInstance().chatManager().addMessageListener(liveChatHelper);
            joinChatRoom();
            videoAdapter.setNewData(videoList);
        } else {
            videoAdapter.addData((Collection<? extends WonderfulVideoEntity.DataBean>) videoList);
        }
    }


    @Override
    public void showVideoList(List<WonderfulVideoEntity.DataBean> videoList) {

        // An empty list only shows a toast; otherwise the adapter data is replaced whatever the
        // value of pageIndex.
        if (videoList.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }


        videoAdapter.setNewData(videoList);
        currentVideo = videoList.get(0);

        // A non-empty videoId means the screen was opened to reply to a comment: the comment
        // dialog opens with the reply prefix and user name and is prefilled with replyContent.
        if (!TextUtils.isEmpty(videoId)) {
            showCommentDialog();
            commentDialog.showEditDialog(getContext().getString(R.string.replay) + " @" + replyUserName + ":", replyContent);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initData() {
        // Must run after initView, because it uses videoAdapter, presenter and recyclerView.
        Log.d(TAG, "initData()");
        // pendingVideoList comes from the sticky VideoArrayMessage. When it is set,
        // initialPosition must index into it, and the chat room of that video is joined here as
        // showVideo does for page 1. Otherwise page 1 is loaded according to sortType.
        if (pendingVideoList != null) {
            // pendingVideoList must be non-empty and hold initialPosition, or get throws
            // IndexOutOfBoundsException.
            videoAdapter.addData((Collection<? extends WonderfulVideoEntity.DataBean>) pendingVideoList);
            currentVideo = pendingVideoList.get(initialPosition);
            roomNo = currentVideo.getRoom_no();
            roomId = currentVideo.getRoom_id();
            ChatMessenger.getInstance().setChatRoomId(roomNo);
            liveChatHelper = new ChatRoomPresenter(activity, roomNo);
            liveChatHelper.setRoomListener(messageListener);
            EMClient.getInstance().chatManager().addMessageListener(liveChatHelper);
            joinChatRoom();
            chatJoined = true;
            currentPosition = initialPosition;
            playingPosition = initialPosition;
            // Details for the starting video are loaded here because no page change happens when
            // the list is restored.
            presenter.loadVideoDetail(TAG, currentVideo.getId());
            recyclerView.scrollToPosition(initialPosition);
        } else {
            pageIndex = 1;
            loadVideos();
        }

        // The gift list and the notice are requested in both branches.
        presenter.loadGiftMode(TAG, "30");


        presenter.loadLalaNotice(TAG);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        GSYVideoManager.onResume(true);
        // Decides the icons again on every resume, so a setStandalone call shows its effect at the
        // next resume.
        if (isLiveMode) {
            mStartLiveImageView.setVisibility(View.GONE);
            mSearchImageView.setVisibility(View.GONE);
            mBackImageView.setVisibility(View.VISIBLE);
        } else {
            mBackImageView.setVisibility(View.GONE);
            mStartLiveImageView.setVisibility(View.VISIBLE);
            mSearchImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理视频列表更新消息
     *
     * @param message 包含视频列表的消息对象
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleVideoArray(VideoArrayMessage message) {
        // Sticky delivery hands over the last posted list on registration, and it only matters if
        // it arrives before initData.
        pendingVideoList = message.getList();
    }

    /**
     * 处理视频状态更新消息
     *
     * @param message 更新类型消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUpVideo(UpVideoMessage message) {
        // Each branch reads from the first attached child, taken to be the page on screen. Codes
        // "2" and "4" parse likeNum, which throws NumberFormatException when it is not an integer.
        if (recyclerView == null) return;

        switch (message.getCode()) {
            case "1":
                // Code "1" sets the visibility of the add icon from the like state.
                ImageView addView = recyclerView.getChildAt(0).findViewById(R.id.iv_add);
                setLikeIconVisibility(message.getIsLike(), addView);
                break;
            case "2":
                ImageView likeView = recyclerView.getChildAt(0).findViewById(R.id.iv_like);
                TextView likeNumView = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
                likeNum = Integer.parseInt(message.getLikeNum());
                updateLikeView(message.getIsLove(), likeView, likeNumView, message.getLoveNum());
                break;
            case "3":
                TextView commentView = recyclerView.getChildAt(0).findViewById(R.id.tv_comment_num);
                setCommentCount(commentView, message.getCommentNum());
                break;
            case "4":

                likeNum = Integer.parseInt(message.getLikeNum());
                break;
            case "5":
                // Only changes which loader loadVideos uses from now on; no reload is made here.
                sortType = "2";
                break;
            case "1000":
                // commentPosition is the position stored by the last share click or onFollowClicked call.
                presenter.loadPraise(TAG, currentVideoId, commentPosition);
                break;
        }
    }


    void showGift(EmGiftEntity body) {
        Log.d(TAG, "receiveGift: " + body.getContent());

        // Gifts are ignored while the parent LalaIndexFragment reports that its page is not
        // visible.
        if (getParentFragment() != null && getParentFragment() instanceof LalaIndexFragment && !((LalaIndexFragment) getParentFragment()).isPageVisible()) {
            return;
        }
        SendMsgEntity msgModule = new SendMsgEntity();
        msgModule.setAvatar(body.getAvatar());
        msgModule.setUserType(2);
        msgModule.setUsername(body.getUsername());
        msgModule.setUserId(body.getUser_id());
        msgModule.setContent(body.getContent());

        // The gift text is added as a chat line of user type 2 to the current page's item.
        videoAdapter.getData().get(currentPosition).getChatMsgList().add(msgModule);
        videoAdapter.notifyItemChanged(currentPosition);


        if (welcomeGifQueue == null) {
            welcomeGifQueue = new ArrayList<>();
        }
        // 加入礼物动画队列并播放队首
        RewardBean receiveSvip = new RewardBean("", "", "", "", body.getGift_img(), false, "", "");
        welcomeGifQueue.add(receiveSvip);
        // Plays the head and not the new gift, so animations keep arrival order; if one is already
        // playing this call does nothing.
        showWelcomeGif(welcomeGifQueue.get(0));

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToastAlways(mActivity, message);
        // Closes the host screen right after the toast.
        getActivity().finish();
    }

    @Override
    public void showFollowUpdate(String id, int position) {
        // Only when the id still matches the item at position is its play count raised by one, for
        // example "41" to "42", and an UpVideoMessage with code "6" posted carrying the new count.
        if (id.equals(videoAdapter.getData().get(position).getId())) {
            int play = Integer.parseInt(videoAdapter.getData().get(position).getPlay());
            videoAdapter.getData().get(position).setPlay(String.valueOf(play + 1));

            UpVideoMessage message = new UpVideoMessage();
            message.setVid(id);
            message.setCode("6");
            message.setPlay(videoAdapter.getData().get(position).getPlay());
            EventBus.getDefault().post(message);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNetMessage(NetMessage message) {
        // Code 2 reloads from the first page. showError(int) posts code 0.
        if (message.getCode() == 2) {
            pageIndex = 1;
            loadVideos();
        }
    }

    /**
     * Stays null until showLalaActivity supplies it.
     */
    String balance;

    /**
     * 通过聊天室发送礼物消息
     */
    private void sendGift(RewardBean reward, String giftId, String giftType, String roomId, String cmdId, String studyMessage, String roomNo, String name, String avatar) {
        // Creates a presenter on demand using the field roomNo, while the roomNo parameter is what
        // goes into the gift message; EmGiftBeanCallback receives the result.
        if (liveChatHelper == null) {
            liveChatHelper = new ChatRoomPresenter(activity, this.roomNo);
            liveChatHelper.setRoomListener(messageListener);
        }
        liveChatHelper.sendGiftWithTarget(giftId, giftType, roomId, cmdId, studyMessage, roomNo, name, avatar, new EmGiftBeanCallback(this));
    }

    @Override
    public void showGiftMode(GiftMode giftMode) {
        // Every gift is turned into a RewardBean and appended to giftList, which is not cleared
        // here, so each call adds to what is already there.
        List<GiftMode.DataBean> t = giftMode.getData();
        for (int i = 0; i < t.size(); i++) {
            GiftMode.DataBean t1 = t.get(i);
            RewardBean pi = new RewardBean(t1.getId(), t1.getTitle(), t1.getCurrency(), t1.getImg1(), t1.getImg2(), false, t1.getType(), t1.getPic());
            giftList.add(pi);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    @Override
    public void showVideoDetail(final WonderfulVideoEntity.DataBean video) {
        // Does nothing while no child is attached. Otherwise the detail's like, add and comment
        // state goes to the first attached child and the item at playingPosition is replaced.
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            setLikeIconVisibility(video.getIslikes(), recyclerView.getChildAt(0).findViewById(R.id.iv_add));
            TextView likeNumView = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
            updateLikeView(video.getIslove(), recyclerView.getChildAt(0).findViewById(R.id.iv_like), likeNumView, video.getFabulous());
            setCommentCount(recyclerView.getChildAt(0).findViewById(R.id.tv_comment_num), video.getComment());
            videoAdapter.updateItem(playingPosition, video);
        }
    }

    @Override
    public void showContentStatus(String id, String isLike, String msg, int position) {
        // Any value other than "1" counts as "0". The result is stored in the item, applied to the
        // add icon, passed to the adapter by id and posted as UpVideoMessage code "1".
        likeStatus = "1".equals(isLike) ? "1" : "0";
        videoAdapter.getData().get(position).setIslikes(likeStatus);

        setLikeIconVisibility(likeStatus, recyclerView.getChildAt(0).findViewById(R.id.iv_add));

        videoAdapter.updateLikeStatus(id, likeStatus);

        UpVideoMessage message = new UpVideoMessage();
        message.setIsLike(likeStatus);
        message.setCode("1");
        message.setUserId(id);
        EventBus.getDefault().post(message);
    }

    @Override
    public void showPraise(String id, int position) {
        // Only a position inside the list whose item id equals id is changed: its share count goes
        // up by one, for example "7" to "8", and the row is redrawn.
        if (videoAdapter.getData().size() - 1 >= position) {
            if (!TextUtils.isEmpty(videoAdapter.getData().get(position).getId())) {
                if (!TextUtils.isEmpty(id) && id.equals(videoAdapter.getData().get(position).getId())) {
                    String shareData = videoAdapter.getData().get(position).getShare();
                    int shareNum = Integer.parseInt(shareData);
                    videoAdapter.getData().get(position).setShare(String.valueOf(shareNum + 1));
                    videoAdapter.notifyItemChanged(position);
                }
            }
        }
    }



    public void setLikeIconVisibility(String islikes, View likeIcon) {


        // "0" shows the icon and "1" or "2" hide it; any other value leaves the visibility as it
        // is, and a null value throws NullPointerException in the switch.
        switch (islikes) {
            case "0":
                likeIcon.setVisibility(View.VISIBLE);
                break;
            case "1":
                likeIcon.setVisibility(View.GONE);
                break;
            case "2":
                likeIcon.setVisibility(View.GONE);
                break;
        }
    }


    void onPageSelected(final int position, boolean increasePage) {
        Log.d(TAG, "initPlayer: " + position);
        // Selecting the page that is already current changes nothing, which also keeps the chat
        // room from being left and joined again.
        if (currentPosition == position) return;

        // The old room must be left before roomNo takes the new page's value, because
        // leaveChatRoom reads roomNo.
        if (!TextUtils.isEmpty(roomNo)) {
            leaveChatRoom();
        }

        currentPosition = position;
        playingPosition = position;
        WondefulMineVideoFragment talkGroupYet = this;
        talkGroupYet.roomNo = videoAdapter.getData().get(position).getRoom_no();
        talkGroupYet.roomId = videoAdapter.getData().get(position).getRoom_id();
        ChatMessenger.getInstance().setChatRoomId(roomNo);
        if (liveChatHelper != null) {
            liveChatHelper.setRoomId(roomNo);
        }

        // Every player is released before the new page's player starts, so only one video plays.
        GSYVideoManager.releaseAllVideos();

        currentVideo = videoAdapter.getData().get(position);
        Log.e(TAG, "curUserId=" + currentVideo.getUserId());
        userId = videoAdapter.getData().get(position).getUserId();

        presenter.loadVideoDetail(TAG, videoAdapter.getData().get(position).getId());
        // When increasePage is true, the next page is requested as soon as this page becomes
        // current, and the result is appended by showVideo or showVideoItem.
        if (increasePage) {
            pageIndex++;
            loadVideos();
        }

        // Playback starts on the first attached child, taken to be the newly selected page, with
        // its callback bound to this item's id and position.
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            final SampleCoverVideo videoView = recyclerView.getChildAt(0).findViewById(R.id.palyer);
            bindPlayerCallback(videoView, videoAdapter.getData().get(position).getId(), position);

            videoView.startPlayLogic();
        }

        // 无论何时都joinChatRoom
        joinChatRoom();
    }


    private void bindPlayerCallback(final SampleCoverVideo videoView, final String itemId, final int pos) {
        // MineVideoPlayerListener gets the item id and position so that player events can be tied
        // back to this item.
        videoView.setVideoAllCallBack(new MineVideoPlayerListener(this, itemId, pos));
    }


    final void loginChat() {
        // Logs in with the chat user name from UserSession; ChatLoginCallback handles the result.
        EMClient.getInstance().login(UserSession.getChatUsername(), "changju" + UserSession.getChatUsername(), new ChatLoginCallback(this));
    }

    public void setStandalone(boolean liveMode) {
        // Only stored; onResume applies it.
        isLiveMode = liveMode;
    }

    public void setCommentCount(TextView commentView, String count) {
        commentView.setText(CountFormatter.formatCount(count, false, mActivity));
    }

    /**
     * 更新点赞图标的选中状态和点赞数
     */
    private void updateLikeView(String likes, View likeIcon, TextView likeNum, String numbers) {
        // Any value other than "0" marks the icon selected, and the count is shown through
        // CountFormatter.
        likeIcon.setSelected(!likes.equals("0"));
        likeNum.setText(CountFormatter.formatCount(numbers, false, mActivity));
    }

    @Override
    public void showLalaComments(String message, String isLike, int position) {
        int loveNum;
        String loves;
        // The new count starts from currentVideo's count, which handleChildClick set to this item.
        // For fabulous "10", isLike "2" gives 9 and islove "0", while any other isLike gives 11
        // and islove "1".
        if ("2".equals(isLike)) {
            loveNum = Integer.parseInt(currentVideo.getFabulous()) - 1;
            likeNum--;
            loves = "0";
        } else {
            loveNum = Integer.parseInt(currentVideo.getFabulous()) + 1;
            likeNum++;
            loves = "1";
        }
        videoAdapter.getData().get(position).setFabulous(String.valueOf(loveNum));
        videoAdapter.getData().get(position).setIslove(loves);

        TextView likeNums = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
        updateLikeView(loves, recyclerView.getChildAt(0).findViewById(R.id.iv_like), likeNums, String.valueOf(loveNum));
    }

    @Override
    public void showError(int code) {
        // Posts code 0, which this fragment's own handleNetMessage ignores.
        EventBus.getDefault().post(new NetMessage(0));
    }

    /**
     * 处理聊天室收到的普通文本消息
     */
    public void handleTextMessage(EMMessage message) {
        Log.d("1223", "handleMessage: 收到消息走到这里");
        // Messages are dropped while the parent LalaIndexFragment reports that its page is not
        // visible.
        if (getParentFragment() != null && getParentFragment() instanceof LalaIndexFragment && !((LalaIndexFragment) getParentFragment()).isPageVisible()) {
            return;
        }


        if (message == null) {
            return;
        }

        try {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            if (body == null) {
                return;
            }
            String s = body.getMessage();
            // Bodies that parse as a JSON object are skipped, so only plain text becomes a chat
            // line.
            if (!TextUtils.isEmpty(s) && UnescapedGsonUtils.isJsonObject(s)) {
                return;
            }
            SendMsgEntity msgModule = new SendMsgEntity();
            msgModule.setAvatar(message.getStringAttribute("avatar"));
            msgModule.setUserType(2);
            msgModule.setUsername(message.getStringAttribute("username"));
            msgModule.setUserId(message.getFrom());
            msgModule.setContent(body.getMessage());

            // The text is added to the current page's item; a HyphenateException while reading the
            // attributes is printed and the message dropped.
            videoAdapter.getData().get(currentPosition).getChatMsgList().add(msgModule);
            videoAdapter.notifyItemChanged(currentPosition);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }
}
