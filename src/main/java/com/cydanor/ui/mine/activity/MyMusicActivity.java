/*
 * Lists the user's music in a vertical list with pull-to-refresh and load-more, loading through
 * MediaPresenter with a fixed "2" argument and page size "10". The "tag" extra sets the mode: "0"
 * only titles the screen as music, and any other value reads a "position" extra and sets an item
 * click listener for picking a track. Results arrive in showMusic, which replaces the list for
 * page 0 and appends for later pages. showEmpty shows a cover whose tap reloads from page 0. Of
 * the MediaView callbacks, only showMusic, showError and showEmpty do anything here.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.MyMusicAdapter;
import com.cydanor.ui.mine.presenter.MediaPresenter;
import com.cydanor.ui.mine.view.MediaView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

public class MyMusicActivity extends BaseActivity implements MediaView {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    MyMusicAdapter adapter;
    String tag;
    MediaPresenter musicPresenter;
    /**
     * Read from the "position" extra, defaulting to 0, and set only outside the "0" mode.
     */
    int position;
    /**
     * Zero-based page index, and showMusic treats 0 as a fresh list.
     */
    int page = 0;
    /**
     * Sent as a string, so the first request passes "0" and "10".
     */
    String pageSize = "10";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_music;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = this.statusBarConfig;
        bar.b(topView);
        bar.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, and showMusic fills it through setNewData.
        adapter = new MyMusicAdapter(null);
        rv.setAdapter(adapter);
        tag = getIntent().getStringExtra("tag");
        if ("0".equals(tag)) {
            titleTitle.setText(getString(R.string.music));
        } else {
            position = getIntent().getIntExtra("position", 0);
            titleTitle.setText(getString(R.string.choose_music));
            // Only the picking mode reacts to item taps.
            adapter.setOnItemClickListener(new MyMusicItemClickListener(this));
        }

        musicPresenter = new MediaPresenter(this);
        // The first load happens here and not in onResume, so coming back to the screen does not
        // reload the list.
        musicPresenter.loadMedia(TAG, "2", page + "", pageSize);
        refreshLayout.setOnRefreshListener(new MyMusicRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new MyMusicLoadMoreListener(this));
    }

    @Override
    public void showMusic(String code, boolean success, @Nullable List<MyMusicBean.DataBean> musics) {
        // A failed reply changes nothing in this method, and the list and cover stay as they were.
        if (success) {
            rlCover.setVisibility(View.GONE);
            if (page == 0) {
                // A null first page returns after the cover has been hidden, leaving the current
                // list in place.
                if (musics == null) {
                    return;
                }
                // An empty first page shows the no-data cover and still clears the list through
                // setNewData.
                if (musics.size() == 0){
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                adapter.setNewData(musics);

            } else {
                // The raw Collection cast lets the list pass to addData.
                adapter.addData((Collection) musics);
            }
        }
    }

    @Override
    public void showError(int id) {
        ToastUtil.showToastAlways(this, getString(id));
    }

    @Override
    public void showEmpty() {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // A retry always restarts from the first page.
                page = 0;
                musicPresenter.loadMedia(TAG, "2", page + "", pageSize);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Required by MediaView. This screen handles only music, so image and video results are
     * ignored.
     */
    @Override
    public void showImages(String code, boolean success, @Nullable List<MyImageBean.DataBean> images) {

    }

    @Override
    public void showVideos(String code, boolean success, @Nullable List<MyVideoBean.DataBean> videos) {

    }
}
