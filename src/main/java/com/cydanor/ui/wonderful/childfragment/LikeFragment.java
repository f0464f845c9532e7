/*
 * Shows one user's liked videos in a two-column grid and loads them in batches through
 * VideoRequestLoader. initView reads the fragment arguments and builds the adapter and presenter,
 * and initData asks for the first batch. Each result comes back through showVideo, which replaces
 * the rows when page is 0 and appends them otherwise. page is shared with LikeLoadMoreListener,
 * which sets it to the current row count before loading more. Main-thread EventBus messages switch
 * the user, update play counts, remove unliked videos or fetch a newly liked one. showError turns
 * the body into a tap-to-retry cover.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SendIdMessage;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.WonderfulPersonEntity;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.adapter.VideoAdapter;
import com.cydanor.ui.wonderful.fragment.request.VideoRequestLoader;
import com.cydanor.ui.wonderful.fragment.view.WondefulPersonView;
import com.cydanor.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我喜欢的视频
 */
public class LikeFragment extends BaseFragment implements WondefulPersonView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Offset sent with each request and read by showVideo to choose between replacing and
     * appending. 0 means the first batch; LikeLoadMoreListener sets it to the number of rows
     * already shown.
     */
    int page;

    VideoRequestLoader presenter;

    String userId;
    boolean isMine;
    int likeNum;
    int videoType;
    VideoAdapter videoAdapter;
    Unbinder unbinder;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    NestedScrollView rlCover;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;

    /**
     * Set when a single newly liked video is requested, so the next page-0 result is appended to
     * the existing rows instead of replacing them. showVideo clears it again.
     */
    private boolean replacePending = false;

    /**
     * Uses videoAdapter, so initView must already have run. Pull-to-refresh is off, and only
     * load-more at the bottom fetches more rows.
     */
    @Override
    protected void initListeners() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new LikeLoadMoreListener(this));
        videoAdapter.setOnItemClickListener(new LikeItemClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(UpVideoMessage msg) {
        switch (msg.getCode()) {
            case "1":
                break;
            case "2":
                // For this user with isLove "1", the video is fetched again with page 0 and "1"
                // where other calls pass "10". replacePending makes showVideo append that result.
                // Any other code-"2" message drops the row with that vid.
                if ("1".equals(msg.getIsLove()) && userId.equals(msg.getUserId())) {
                    replacePending = true;
                    page = 0;
                    // Integer.parseInt throws NumberFormatException if getLikeNum is not a decimal
                    // integer string.
                    likeNum = Integer.parseInt(msg.getLikeNum());
                    presenter.loadVideoWithTags(TAG, "2", String.valueOf(page), "1", userId);
                } else {
                    videoAdapter.removeVideo(msg.getVid());
                }
                break;
            case "3":

                break;
            case "4":

                break;
            //播放次数
            case "5":
                videoAdapter.updatePlay(msg.getVid(), msg.getPlay());
                break;
        }
    }

    @Override
    public void showPerson(WonderfulPersonEntity.DataBean data) {

    }

    @Override
    public void showVideoCount(String id, String photo) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the rl_body listener. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_body)
    public void onViewClicked() {
        // Tapping the error cover restarts at the first batch, so the result replaces whatever was
        // shown.
        page = 0;
        presenter.loadVideoWithTags(TAG, "2", String.valueOf(page), "10", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadVideoWithTags(TAG, "2", String.valueOf(page), "10", userId);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            userId = getArguments().getString("userid");
            isMine = getArguments().getBoolean("is_mine");
            // Missing keys leave userId null, isMine false and likeNum and videoType at 0.
            likeNum = getArguments().getInt("like_num", 0);
            videoType = getArguments().getInt("type", 0);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        presenter = new VideoRequestLoader(this);
        // The adapter starts with no data, and showVideo fills it.
        videoAdapter = new VideoAdapter(null, activity,videoType);
        recyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void showVideo(List<WonderfulVideoEntity.DataBean> list) {
        rlCover.setVisibility(View.GONE);
        // A page-0 result without replacePending replaces the rows and shows the no-data cover
        // when the batch is empty. A later page only appends, so an empty later batch changes
        // nothing.
        if (page == 0) {
            if (replacePending) {
                videoAdapter.appendVideos(list);
                replacePending = false;
            } else {
                if (list.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    ivTag.setImageResource(R.mipmap.no_data);
                    tvTag.setText(getString(R.string.no_data));
                }
                videoAdapter.setNewData(list);
            }
        } else {
            videoAdapter.addData((Collection) list);
        }
    }

    @Override
    public void onRefreshToken(RefreshToken msg) {
        // Repeats the request with the current page after a token refresh, so a retried load-more
        // still appends.
        presenter.loadVideoWithTags(TAG, "2", String.valueOf(page), "10", userId);
    }

    @Override
    public void showError(int resId) {
        ViewGroup.LayoutParams params = rlBody.getLayoutParams();
        // The body height is the screen height minus dp2px(100) minus the status bar height. For
        // example, 1920 - 300 - 72 gives 1548 pixels for the cover area.
        int heightDifference = DensityUtils.getScreenHeight((Context) activity) - DensityUtils.dp2px(activity, 100.0F) - DensityUtils.getStatusBarHeight(activity);
        params.height = heightDifference;
        rlBody.setLayoutParams(params);

        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(SendIdMessage msg1) {
        // Switching to another user restarts at page 0, so showVideo replaces the previous user's
        // rows.
        page = 0;
        userId = msg1.getId();
        presenter.loadVideoWithTags(TAG, "2", String.valueOf(page), "10", userId);
    }
}
