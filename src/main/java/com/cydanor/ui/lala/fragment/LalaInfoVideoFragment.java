/*
 * Shows a user's talent videos in a two-column grid and opens the player when one is tapped.
 * initData asks SongPresenter for the videos, and showVideos appends them to videoList and hands
 * that list to the adapter. onPageChanged turns the cover into a no-network prompt and shows a
 * toast. Both reply handlers first check a bound view for null, so replies that arrive after the
 * view is gone do nothing.
 */
package com.cydanor.ui.lala.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.PlayVideolActivity;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.presenter.SongPresenter;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.lala.adapter.LalaXingAdapter;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LalaInfoVideoFragment extends BaseFragment implements SongSelectView {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Grows with each non-empty showVideos reply and is passed whole to the player, so a tapped
     * position indexes this list.
     */
    private final ArrayList<XingXingVideoData> videoList = new ArrayList<>();
    private final boolean hasMore = false;
    private String userId;
    private SongPresenter presenter;
    private LalaXingAdapter videoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_info_video;
    }

    private void setItemClickListener() {
        // The position and the full videoList go to PlayVideolActivity as the extras position and
        // pic.
        videoAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            XingXingVideoData videoData = (XingXingVideoData) videoAdapter.getData().get(position);

            Intent intent = new Intent(getActivity(), PlayVideolActivity.class);
            intent.putExtra("position", position);
            intent.putParcelableArrayListExtra("pic", videoList);
            startActivity(intent);
        });
    }

    @Override
    public void onPageChanged(int page) {
        // tvTag is null after unbind, so a late reply is dropped.
        if (tvTag == null) return;
        // This replaces the empty-state text and icon set in initView. showVideos only toggles
        // visibility, so after a failure the cover keeps the no-network look even if it is later
        // shown for an empty list.
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        rlCover.setVisibility(View.VISIBLE);
        ToastUtil.showShortToast(getContext(), page);
    }

    @Override
    public void onTokenRefresh(RefreshToken token) {

    }

    @Override
    public void onSongAdded(AddSongBean.DataBean bean) {

    }

    @Override
    public void showDetail(LalaDetailBean.DataBean bean) {

    }

    @Override
    public void showReverse(LalaReverseBean.DataBean bean) {

    }

    @Override
    public void showUserInfo(UserInfoBean.DataBean bean) {

    }

    @Override
    public void showVideos(List<XingXingVideoData> videos) {
        // Returns early if the view is unbound. Otherwise a null or empty reply only shows the
        // cover and leaves the current list untouched.
        if (rlCover == null) return;
        if (videos == null || videos.size() == 0) {
            rlCover.setVisibility(View.VISIBLE);
        } else {
            rlCover.setVisibility(View.GONE);
            // Appends rather than replaces, then hands the whole list to the adapter; with 4
            // stored and 2 new videos, the grid shows 6.
            videoList.addAll(videos);
            BaseQuickAdapter adapter = this.videoAdapter;
            // The adapter is null until initView runs, in which case the videos are kept only in
            // videoList.
            if (adapter != null) {
                adapter.setNewData(videoList);
            }
        }
    }

    @Override
    public void showSongs(List<AllSongBean.DataBean> songList) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void setLoading(boolean enable) {
        showLoading(enable);
    }

    @Override
    public void showToastOnUiThread(String msg) {

    }

    @Override
    protected void initData() {
        userId = getArguments().getString("userid");
        presenter = new SongPresenter(this, new LalaModel());

        presenter.loadXingXing(requestTag, userId);
    }

    @Override
    protected void initView() {
        // Default empty-state text, which onPageChanged may replace later.
        tvTag.setText("暂时还没有才艺秀哦~");
        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoAdapter = new LalaXingAdapter(null, getContext());
        rv_content.setAdapter(videoAdapter);
        rv_content.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setItemClickListener();

    }
}
