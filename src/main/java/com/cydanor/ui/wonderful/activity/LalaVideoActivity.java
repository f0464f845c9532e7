/*
 * Runs a vertical feed that shows one video per page and keeps its counters and buttons in sync
 * with the server and with other screens. A LalaVideoControlListener built on this activity is set
 * as the page listener. initPlayer does the per-page work: it stops other videos, announces the
 * item's user, requests its detail and starts the page's player. A WonderfulRequester sends the
 * like, follow, share, watch and list requests and answers through the WonderfulVideoView
 * callbacks. Those callbacks write into the adapter data and into views read from the
 * RecyclerView's first attached child. EventBus messages carry the same changes to and from other
 * screens.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.NetMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SendIdMessage;
import com.cydanor.entity.ToMineMessage;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.wonderful.adapter.WondefulVideoAdapter;
import com.cydanor.ui.wonderful.fragment.WondefulListDialogFragment;
import com.cydanor.ui.wonderful.fragment.view.WonderfulVideoView;
import com.cydanor.ui.wonderful.fragment.request.WonderfulRequester;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.SampleCoverVideo;
import com.cydanor.view.ViewPagerLayoutManager;
import com.cydanor.view.WonderfulShareWindow;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LalaVideoActivity extends BaseActivity implements WonderfulVideoView, WondefulVideoAdapter.OnVideoActionListener {
    public static void start(android.content.Context context) {
        context.startActivity(new Intent(context, LalaVideoActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    private WondefulVideoAdapter videoAdapter;
    private String sourceId;
    /**
     * Selects the request loadVideos sends: "1" is the list for sourceId, "2" the home feed, "3"
     * the child list and "4" the list for replyId. Any other value sends nothing, and an
     * UpVideoMessage with code "5" sets it back to "2".
     */
    private String listType = "2";
    /**
     * Starts at -1, so the first initPlayer call for any position goes through. A repeated call
     * for the index already playing returns early, so playback is not restarted.
     */
    private int playingIndex = -1;
    /**
     * Zero makes showVideo replace the adapter data, and any other value makes it append.
     * initPlayer sets it to position + 1 when manuallyStart is set, and NetMessage code 2 resets
     * it to zero.
     */
    private int pageNum = 0;
    /**
     * Filled by the sticky VideoArrayMessage handler. When it is non-null at initData, this list
     * is shown instead of a first page being loaded.
     */
    private List<WonderfulVideoEntity.DataBean> videoList;
    private String currentUserId;
    private WonderfulVideoEntity.DataBean currentVideo;
    /**
     * Stepped by one in showLalaComments and overwritten by UpVideoMessage codes "2" and "4".
     */
    private int likeNum;
    private WonderfulRequester presenter;
    /**
     * When true, onDestroy also releases the current player of the videoPlayer field.
     */
    protected boolean releaseOnDestroy;
    SampleCoverVideo videoPlayer;
    /**
     * Adapter position that showVideoDetail writes the fetched detail back into.
     */
    int currentPosition;
    private String likeState;

    private WondefulListDialogFragment commentDialog;
    private boolean isBusy;
    /**
     * Adapter position credited when an UpVideoMessage with code "1000" triggers loadPraise. It is
     * set by a share click and by reportWatch.
     */
    private int playPosition;
    /**
     * When non-empty, showVideoList opens the comment dialog with a reply prompt. It is also the
     * key for listType "4".
     */
    private String replyId;
    private String replyName,replyContent;
    /**
     * Taken from the clicked item on every child click, and sent with the praise request for code
     * "1000".
     */
    private String currentVideoId;

    /**
     * Builds the dialog only on the first call and reuses it afterwards. Each show re-initialises
     * it with currentVideo's id and comment count, so currentVideo must already be set. A dialog
     * that is already showing is not re-initialised or shown again.
     */
    private void showCommentDialog() {
        statusBarConfig.a(false);
        if (commentDialog == null) {
            commentDialog = new WondefulListDialogFragment(this);
            // A non-null root makes inflate attach the layout to the new FrameLayout and return
            // that FrameLayout. So view is the wrapper that becomes the dialog content, and the
            // toolbar is searched inside it.
            View view = getLayoutInflater().inflate(R.layout.comment_list_dialog, new FrameLayout(this));
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            ImmersionBar mImmersionBar = ImmersionBar.a(this, commentDialog);
            mImmersionBar.c(toolbar);
            mImmersionBar.b(false);
            mImmersionBar.g();
            commentDialog.setContentView(view);
            // onDialogDismiss calls the same statusBarConfig method with true, reversing the call
            // at the top of this method.
            commentDialog.setOnDismissListener(this::onDialogDismiss);
        }
        if (!commentDialog.isShowing()) {
            commentDialog.init(getSupportFragmentManager(), getWindow(), currentVideo.getId(), currentVideo.getComment());
            commentDialog.show();
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        statusBarConfig.a(true);
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item becomes currentVideo, but the like button state is read from the first
        // attached child, not from the clicked view's row.
        WonderfulVideoEntity.DataBean bean = (WonderfulVideoEntity.DataBean) adapter.getData().get(position);
        currentVideo = bean;
        // 点赞
        View childById = recyclerView.getChildAt(0).findViewById(R.id.iv_like);
        currentVideoId = currentVideo.getId();
        switch (view.getId()) {
            case R.id.iv_like:
                String vid = bean.getId();
                // Liking needs a token. Without one the login screen opens and no request is sent.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // A selected heart means the video is already liked, so "2" is sent; otherwise "1"
                // is sent. showLalaComments receives the same code and steps the count down or up
                // to match.
                if (childById.isSelected()) {
                    presenter.loadLalaComments(TAG, "2", vid, position);
                } else {
                    presenter.loadLalaComments(TAG, "1", vid, position);
                }
                break;
            case R.id.iv_comment:
                showCommentDialog();
                break;
            case R.id.iv_share:
                // The position is remembered so that a later UpVideoMessage with code "1000"
                // credits the share to this item through loadPraise and showPraise.
                playPosition = position;
                UserSession.setSharing(true);
                new WonderfulShareWindow(view, this, bean.getId(), bean.getCover());
                break;
            case R.id.fl_attention:
                if (isBusy) {
                    return;
                }
                try {
                    String room_no = bean.getRoom_no();
                    // A positive numeric room number opens the live room. Otherwise the user's
                    // page opens, with the first flag true only when a logged-in user is the
                    // video's owner.
                    if (!TextUtils.isEmpty(room_no) && Long.parseLong(room_no) > 0) {
                        LiveNavigator.sendTvRoomBroadcast(LalaVideoActivity.this, room_no, null, false);
                    } else {
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            WonderfulMineActivity.start(LalaVideoActivity.this, false, bean.getUserId(),1);
                        } else {
                            WonderfulMineActivity.start(LalaVideoActivity.this, bean.getUserId().equals(UserSession.getUserId()), bean.getUserId(),1);
                        }
                    }
                } catch (Exception e) {
                    // a malformed room number is ignored
                }
                break;
            case R.id.iv_add:
                // Follows currentUserId, which initPlayer takes from the playing item rather than
                // from the clicked bean. The answer arrives in showContentStatus.
                presenter.loadVideoShare(TAG, "1", currentUserId, position);
                break;
            default:
        }
    }


    /**
     * Must run after initView has created layoutManager and videoAdapter, because both are
     * dereferenced here.
     */
    private void bindListeners() {
        layoutManager.setPageListener(new LalaVideoControlListener(this));
        videoAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            handleChildClick(adapter, view, position);
        });
    }

    void initPlayer(int position, boolean manuallyStart) {
        Log.e(TAG, "initPlayer: " + position);
        if (playingIndex == position) {
            return;
        }
        playingIndex = position;
        currentPosition = position;
        // Stopping every GSY video before starting this page's player leaves only one video
        // playing.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();

        SendIdMessage idMessage = new SendIdMessage();
        idMessage.setId(videoAdapter.getData().get(position).getUserId());
        EventBus.getDefault().post(idMessage);

        currentUserId = videoAdapter.getData().get(position).getUserId();
        presenter.loadVideoDetail(TAG, videoAdapter.getData().get(position).getId());
        if (manuallyStart) {
            // This loads the page after the given position. For example, position 4 requests page
            // 5, and because pageNum is then non-zero, showVideo appends the results.
            this.pageNum = position + 1;
            loadVideos();
        }
        //播放区域
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            SampleCoverVideo videoPlayer = recyclerView.getChildAt(0).findViewById(R.id.palyer);
            bindPlayCallback(videoPlayer, videoAdapter.getData().get(position).getId(), position);
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void initView() {
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with null data; items arrive through showVideo, showVideoList or
        // initData.
        videoAdapter = new WondefulVideoAdapter(null, this, this, 1);
        recyclerView.setAdapter(videoAdapter);
        bindListeners();

    }

    /**
     * Only listType "1" and "3" send pageNum, as a string. "2" sends it as an int, and "4" ignores
     * it.
     */
    public void loadVideos() {
        switch (listType) {
            case "1":
                presenter.loadVideoList(TAG, sourceId, String.valueOf(pageNum), currentUserId);
                break;
            case "2":
                presenter.loadHomeVideo(TAG, pageNum);
                break;
            case "3":
                presenter.loadChildVideo(TAG, String.valueOf(pageNum));
                break;
            case "4":
                presenter.loadVideoDataList(TAG,replyId);
                break;
        }
    }



    /**
     * Keeps the position for the share report (code "1000"); a share click sets it too.
     */
    public void reportWatch(String vid, int position) {
        playPosition = position;
        // The answer comes back in showFollowUpdate, which raises the play count of the item at
        // this position.
        presenter.updateFollow(vid, TAG, position);
    }

    @Override
    public void showVideo(List<WonderfulVideoEntity.DataBean> list) {
        // Success posts NetMessage code 1, and showError posts code 0.
        NetMessage netMessage=new NetMessage(1);
        EventBus.getDefault().post(netMessage);
        if (pageNum == 0) {
            videoAdapter.setNewData(list);
        } else {
            videoAdapter.addData((Collection<? extends WonderfulVideoEntity.DataBean>) list);
        }

    }

    @Override
    public void showVideoItem(List<WonderfulVideoEntity.DataBean> list) {


    }

    @Override
    public void showError(int position) {
        NetMessage netMessage=new NetMessage(0);
        EventBus.getDefault().post(netMessage);

    }

    @Override
    public void showVideoList(List<WonderfulVideoEntity.DataBean> list) {
        // Replaces the whole list and makes its first element currentVideo, so list must not be
        // empty. The comment dialog then targets that first video.
        videoAdapter.setNewData(list);
        currentVideo=list.get(0);
        if(!TextUtils.isEmpty(replyId)){
            showCommentDialog();
            // The reply prompt reads as the replay string followed by " @" + replyName + ":", and
            // replyContent is passed alongside it.
            commentDialog.showEditDialog(getString(R.string.replay)+" @"+replyName+":",replyContent);
        }

    }

    @Override
    public void showFollowUpdate(String vid, int position) {

        // The count is raised only if the item at that position still has the same id. For
        // example, a play count of "41" becomes "42" and is posted with code "6". The play value
        // must parse as an int.
        if (vid.equals(videoAdapter.getData().get(position).getId())) {
            int newCount = Integer.parseInt(videoAdapter.getData().get(position).getPlay()) + 1;
            videoAdapter.getData().get(position).setPlay(String.valueOf(newCount));
            UpVideoMessage upVideoMessage=new UpVideoMessage();
            upVideoMessage.setVid(vid);
            upVideoMessage.setCode("6");
            upVideoMessage.setPlay(String.valueOf(newCount));
            EventBus.getDefault().post(upVideoMessage);
        }

    }

    public void setCountText(TextView tvCount, String count) {
        tvCount.setText(CountFormatter.formatCount(count, false, this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_video;
    }


    @Override
    public void initData() {
        presenter = new WonderfulRequester(this);
        if (videoList != null) {
            videoAdapter.addData((Collection<? extends WonderfulVideoEntity.DataBean>) videoList);
            currentVideo=videoList.get(0);
            currentPosition=0;
            presenter.loadVideoDetail(TAG, currentVideo.getId());
            recyclerView.scrollToPosition(0);
        }else{
            loadVideos();
        }
        // When this check returns false, the notice is shown once at start-up.
        if (!com.blankj.utilcode.util.f_2.a()) {
            showNotice("当前为非wifi环境，请注意流量消耗");
        }
    }

    @Override
    public void showToast(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    @OnClick({2131296969})
    public void onClick(View v) {
        // Only iv_back finishes the activity; clicks on any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (releaseOnDestroy) {
            if (videoPlayer != null) videoPlayer.getCurrentPlayer().release();
        }
        // The adapter's players are released every time, whether or not releaseOnDestroy is set.
        videoAdapter.releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current GSY video while the activity is in the background; onResume resumes
        // it.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();

    }
    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(true);

    }

    @Override
    public void showMessage(String errorMsg) {
        // Every message that reaches this callback also closes the screen.
        ToastUtil.showToastAlways(this, errorMsg);
        finish();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void showGiftMode(GiftMode currentGift) {

    }

    @Override
    public void showLalaActivity(String msg) {

    }



    private void bindPlayCallback(SampleCoverVideo videoPlayer, String vid, int position) {
        videoPlayer.setVideoAllCallBack(new LalaVideoPlayCallback(this,vid,position));
    }

    /**
     * s is the code that was sent. "2" takes one off the count and sets islove to "0"; anything
     * else adds one and sets "1". The base is currentVideo's count, not the item's: for example,
     * "10" becomes "11" after a like.
     */
    @Override
    public void showLalaComments(String msg, String s, int position) {
        int fabulous;
        String loveState;
        if (s.equals("2")) {
            fabulous = Integer.parseInt(currentVideo.getFabulous()) - 1;
            likeNum--;
            loveState = "0";
        } else {
            fabulous = Integer.parseInt(currentVideo.getFabulous()) + 1;
            likeNum++;
            loveState = "1";
        }
        videoAdapter.getData().get(position).setFabulous(String.valueOf(fabulous));
        videoAdapter.getData().get(position).setIslove(loveState);
        TextView tvLikeCount = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
        updateLikeView(loveState, recyclerView.getChildAt(0).findViewById(R.id.iv_like), tvLikeCount, String.valueOf(fabulous));
    }

    @Override
    public void showContentStatus(String uid, String s, String msg, int position) {
        // "1" hides the follow button, and any other answer stores "0" and shows it. The adapter
        // and other screens receive the same state through updateLikeStatus and an UpVideoMessage
        // with code "1".
        if (s.equals("1")) {
            likeState = "1";
        } else {
            likeState = "0";
        }
        videoAdapter.getData().get(position).setIslikes(likeState);
        View childById = recyclerView.getChildAt(0).findViewById(R.id.iv_add);
        updateFollowView(likeState, childById);
        videoAdapter.updateLikeStatus(uid, likeState);
        UpVideoMessage upVideoMessage=new UpVideoMessage();
        upVideoMessage.setIsLike(likeState);
        upVideoMessage.setCode("1");
        upVideoMessage.setUserId(uid);
        EventBus.getDefault().post(upVideoMessage);

    }



    /**
     * Sticky delivery hands over a list that was posted before this activity subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(VideoArrayMessage videoArrayMessage) {
        videoList = videoArrayMessage.getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(UpVideoMessage upVideoMessage) {
        // The views may already be unbound, so messages are dropped when recyclerView is null.
        if (recyclerView == null) {
            return;
        }
        View childById;
        switch (upVideoMessage.getCode()) {
            case "1":
                childById = recyclerView.getChildAt(0).findViewById(R.id.iv_add);
                updateFollowView(upVideoMessage.getIsLike(), childById);
                break;
            case "2":
                ImageView childById2 = recyclerView.getChildAt(0).findViewById(R.id.iv_like);
                TextView tvLikeCount = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
                String likeNum = upVideoMessage.getLikeNum();
                // likeNum takes getLikeNum, while the shown count uses getLoveNum.
                this.likeNum = Integer.parseInt(likeNum);
                updateLikeView(upVideoMessage.getIsLove(), childById2, tvLikeCount, upVideoMessage.getLoveNum());
                break;
            case "3":
                TextView faTv = recyclerView.getChildAt(0).findViewById(R.id.tv_comment_num);
                setCountText(faTv, upVideoMessage.getCommentNum());
                break;
            case "5":
                listType="2";
                break;
            case "4":
                this.likeNum = Integer.parseInt(upVideoMessage.getLikeNum());
                break;
            case "1000":
                presenter.loadPraise(TAG, currentVideoId, playPosition);
                break;
        }
    }

    /**
     * Any state other than "0" selects the heart.
     */
    private void updateLikeView(String loveState, View childById, TextView tvLikeNum, String loveNum) {
        boolean bool;
        bool = !loveState.equals("0");
        childById.setSelected(bool);
        String count = CountFormatter.formatCount(loveNum, false, this);
        tvLikeNum.setText(count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(ToMineMessage toMineMessage) {
        int code=toMineMessage.getCode();
        switch (code){
            // Code 10 reloads only when the adapter is still empty. Code 1000 refreshes the detail
            // of the playing item once one has started.
            case 10:
                if(videoAdapter.getData().size()==0){
                    loadVideos();
                }
                break;
            case 1000:
                if(playingIndex>=0&&videoAdapter.getData().size()>0){
                    presenter.loadVideoDetail(TAG, videoAdapter.getData().get(playingIndex).getId());
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(NetMessage netMessage) {
        // Code 2 restarts the list from page zero, so showVideo replaces the data.
        if (netMessage.getCode()==2){
            pageNum=0;
            loadVideos();
        }
    }
    /**
     * "0" shows the view, and "1" and "2" hide it. Any other value leaves it unchanged.
     */
    public void updateFollowView(String loveState, View childById) {
        switch (loveState) {
            case "0":
                childById.setVisibility(View.VISIBLE);
                break;
            case "1":
                childById.setVisibility(View.GONE);
                break;
            case "2":
                childById.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showPraise(String vid, int position) {
        // Skips positions past the end. For example, with 3 items, position 3 fails because 2 < 3.
        // It also skips items whose id is empty or no longer equals vid. The share count must
        // parse as an int, and notifyItemChanged redraws the row.
        if(!(videoAdapter.getData().size() - 1 < position)
                && !TextUtils.isEmpty(videoAdapter.getData().get(position).getId())
                && vid.equals(videoAdapter.getData().get(position).getId())) {

            int shareNum = Integer.parseInt(videoAdapter.getData().get(position).getShare()) + 1;
            videoAdapter.getData().get(position).setShare(String.valueOf(shareNum));
            videoAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showVideoDetail(WonderfulVideoEntity.DataBean data) {
        // Nothing is updated when no child is attached. Otherwise the first child's views and the
        // item at currentPosition both receive the detail.
        if (recyclerView!=null&&recyclerView.getChildCount() > 0) {

            View childById = recyclerView.getChildAt(0).findViewById(R.id.iv_add);
            updateFollowView(data.getIslikes(),  childById);
            TextView tvLikeCount = recyclerView.getChildAt(0).findViewById(R.id.tv_like_num);
            TextView tvCommentCount = recyclerView.getChildAt(0).findViewById(R.id.tv_comment_num);

            View childByI2 = recyclerView.getChildAt(0).findViewById(R.id.iv_like);
            updateLikeView(data.getIslove(), childByI2, tvLikeCount, data.getFabulous());
            setCountText(tvCommentCount, data.getComment());
            videoAdapter.updateItem(currentPosition,data);
        }


    }

}
