/*
 * Shows one user's own videos in a two-column grid and supports deleting them. initView reads the
 * arguments and builds the adapter and both loaders. initData and several event handlers request
 * batches through VideoRequestLoader, and showVideo replaces the rows when page is 0 and appends
 * otherwise. showDeleteDialog opens a confirm dialog whose listener carries a row position.
 * VideoActionLoader reports the result through showVideoAction, which removes the row at
 * deletePosition. Main-thread EventBus messages reload after an upload by this user, switch users,
 * or update play counts.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.dialog.WonderDeleteDialog;
import com.cydanor.entity.FabuVideoMsg;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SendIdMessage;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.WonderfulPersonEntity;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.adapter.VideoAdapter;
import com.cydanor.ui.wonderful.fragment.request.VideoActionLoader;
import com.cydanor.ui.wonderful.fragment.request.VideoRequestLoader;
import com.cydanor.ui.wonderful.fragment.view.VideoDeleteView;
import com.cydanor.ui.wonderful.fragment.view.WondefulPersonView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人作品
 */
public class ZuoPingFragment extends BaseFragment implements WondefulPersonView, VideoDeleteView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Offset for the next request, read by showVideo to choose between replace (0) and append.
     */
    int page;

    WonderDeleteDialog deleteDialog;
    VideoActionLoader deletePresenter;

    /**
     * Row index that showVideoAction removes. It must still match the deleted video when the result
     * arrives.
     */
    int deletePosition;
    int videoType;

    VideoRequestLoader presenter;
    VideoAdapter videoAdapter;
    String userId;
    boolean isMine;
    int likeNum;
    Unbinder unbinder;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    NestedScrollView rlCover;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;

    @Override
    protected void initListeners() {
        // Pull-to-refresh is disabled. The listeners below need videoAdapter, which initView
        // creates.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new ZuoPingLoadMoreListener(this));
        videoAdapter.setOnItemClickListener(new ZuoPingItemClickListener(this));
        videoAdapter.setOnItemLongClickListener(new ZuoPingItemLongClickListener(this));
    }

    @Override
    public void showPerson(WonderfulPersonEntity.DataBean data) {
    }

    @Override
    public void showVideoCount(String id, String photo) {
    }

    @Override
    public void showVideoAction(boolean success, String message) {
        // The message is shown whether or not the deletion worked.
        ToastUtil.showToastAlways(getContext(), message);
        if (success) {
            // Removes by index from the adapter's list, and an index outside the list throws
            // IndexOutOfBoundsException. notifyDataSetChanged then redraws the whole grid.
            videoAdapter.getData().remove(deletePosition);
            videoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates fragment_fans without attaching it to the container, then binds the fields and
        // the rl_body click through ButterKnife.
        View v = inflater.inflate(R.layout.fragment_fans, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which showVideo and showError check before touching them.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_body)
    public void onViewClicked() {
        // Tapping the error cover starts over at the first batch.
        page = 0;
        presenter.loadVideoWithTags(TAG, "1", String.valueOf(page), "10", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadVideoWithTags(TAG, "1", String.valueOf(page), "10", userId);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            userId = getArguments().getString("userid");
            isMine = getArguments().getBoolean("is_mine");
            // Missing keys leave userId null, isMine false and the numbers at 0.
            likeNum = getArguments().getInt("like_num", 0);
            videoType = getArguments().getInt("type", 0);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        videoAdapter = new VideoAdapter(null, activity, videoType);
        recyclerView.setAdapter(videoAdapter);
        presenter = new VideoRequestLoader(this);
        deletePresenter = new VideoActionLoader(this);
    }

    @Override
    public void showVideo(List<WonderfulVideoEntity.DataBean> list) {
        // rlCover is null once the views are unbound, so a result arriving after that is dropped.
        if (rlCover == null) return;
        rlCover.setVisibility(View.GONE);
        if (page == 0) {
            // An empty first batch shows the no-data cover, while an empty later batch only
            // appends nothing.
            if (list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.no_data);
                tvTag.setText(getString(R.string.no_data));
            }
            videoAdapter.setNewData(list);
        } else {
            videoAdapter.addData((Collection) list);
        }
    }

    @Override
    public void onRefreshToken(RefreshToken msg) {
        // Retries with the current page after a token refresh.
        presenter.loadVideoWithTags(TAG, "1", String.valueOf(page), "10", userId);
    }

    @Override
    public void showError(int resId) {
        if (rlCover == null) return;
        ViewGroup.LayoutParams params = rlBody.getLayoutParams();
        // For example, a screen height of 1920, dp2px(100) returning 300 and a 72-pixel status bar
        // give a body height of 1548.
        int heightDifference = DensityUtils.getScreenHeight((Context) activity) - DensityUtils.dp2px(activity, 100.0F) - DensityUtils.getStatusBarHeight(activity);
        params.height = heightDifference;
        rlBody.setLayoutParams(params);

        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);

        // Also shows the text for resId as a toast, while the cover text is always click_refresh.
        ToastUtil.showToastAlways(getContext(), getString(resId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(FabuVideoMsg msg) {
        Log.d(TAG, "handleSomethingElse: FabuVideoMsg=" + msg);
        // Reloads only for a video from the user shown here, and never when userId is empty. It
        // resets page to 0, so showVideo replaces the list with the first batch.
        if (!TextUtils.isEmpty(userId) && userId.equals(msg.getUserId())) {
            page = 0;
            presenter.loadVideoWithTags(TAG, "1", String.valueOf(page), "10", userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(UpVideoMessage msg) {
        // Only code "5" has an effect and updates the play count for that vid. Other codes leave
        // the list unchanged.
        switch (msg.getCode()) {
            case "1":
                break;
            case "2":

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

    final void showDeleteDialog(int position) {
        // Created once and reused for later calls.
        if (deleteDialog == null) {
            deleteDialog = new WonderDeleteDialog(getContext());
        }
        // show is skipped when the dialog is already visible, but the window size and listener are
        // still reapplied.
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
        deleteDialog.setCanceledOnTouchOutside(false);
        android.view.WindowManager.LayoutParams p = deleteDialog.getWindow().getAttributes();  //获取对话框当前的参值
        // Fixes the width at dp2px(270) and lets the height follow the content.
        p.width = DensityUtils.dp2px(getContext(), 270.0F);//宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        deleteDialog.getWindow().setAttributes(p);

        // Replaces the previous confirm listener, so the dialog acts on the position passed in
        // this call.
        deleteDialog.setConfirmListener(new ZuoPingCommentClickListener(this, position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(SendIdMessage msg1) {
        // Switching users restarts at page 0, so the new user's rows replace the old ones.
        page = 0;
        userId = msg1.getId();
        presenter.loadVideoWithTags(TAG, "1", String.valueOf(page), "10", userId);
    }
}
