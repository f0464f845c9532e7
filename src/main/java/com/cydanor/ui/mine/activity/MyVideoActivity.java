/*
 * Lists the user's videos in a three-column grid and pages them through MediaPresenter.loadMedia,
 * sending the constant "1", the page counter and a page size of 15. Results return to showVideos,
 * which replaces the adapter's data when page is 0 and appends otherwise. showEmpty and the
 * no-data case show the rl_cover overlay, and a tap on it reloads the first page. The "tag" and
 * isViewKey intent extras set the title and decide which item click listener is attached. Deletion
 * goes through showDeleteDialog, and showDetail reloads from page 0.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.dialog.DelLibDialog;
import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.MyVideoAdapter;
import com.cydanor.ui.mine.presenter.MediaPresenter;
import com.cydanor.ui.mine.presenter.MinePresenter;
import com.cydanor.ui.mine.view.DetailView;
import com.cydanor.ui.mine.view.MediaView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MyVideoActivity extends BaseActivity implements MediaView, DetailView {

    /**
     * Replaced by a fresh dialog on every showDeleteDialog call.
     */
    DelLibDialog deleteDialog;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    MinePresenter mediaPresenter;


    /**
     * Page counter: 0 marks a first-page load, which showVideos uses to choose replace over
     * append. It is sent as a string, so 0 goes out as "0".
     */
    int page = 0;
    String pageSize = "15";
    MyVideoAdapter adapter;
    MediaPresenter presenter;

    /**
     * Both type and source are read from the intent in initView and are null when the extra is
     * absent; every "0"/"1" check treats null as a mismatch.
     */
    String type;

    String source;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_music;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    /**
     * Read from the intent only when type is not "0"; defaults to 0.
     */
    int position;

    /**
     * Needs adapter and source from initView, so it is only correct once initView has run.
     * Example: source "1" adds MyVideoItemClickListener, and every source adds
     * MyVideoItemDeleteListener for child views.
     */
    private void setListeners() {
        if ("1".equals(source)) {
            adapter.setOnItemClickListener(new MyVideoItemClickListener(this));
        }
        adapter.setOnItemChildClickListener(new MyVideoItemDeleteListener(this));
    }


    @Override
    public void initData() {
        setListeners();
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyVideoAdapter(null);
        rv.setAdapter(adapter);
        type = getIntent().getStringExtra("tag");
        source = getIntent().getStringExtra(AppConstants.isViewKey);
        // A type of "0" gives the plain video list; any other value, null included, gives select
        // mode. In select mode with source "0" VideoItemClickListener is set here, which cannot
        // clash with setListeners because that one needs source "1".
        if ("0".equals(type)) {
            titleTitle.setText(getString(R.string.video));
        } else {
            position = getIntent().getIntExtra("position", 0);
            titleTitle.setText(getString(R.string.select_video));
            if ("0".equals(source)) {
                adapter.setOnItemClickListener(new VideoItemClickListener(this));
            }
        }

        presenter = new MediaPresenter(this);

        presenter.loadMedia(TAG, "1", "" + page, pageSize);


        // After a 1000 ms delay, page is reset and the first page is requested; finishRefresh
        // stops the animation right after the request is sent, not when results arrive.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) ->
                layout.getLayout().postDelayed(() -> {
                    page = 0;
                    presenter.loadMedia(TAG, "1", "" + page, pageSize);
                    layout.finishRefresh();
                }, 1000));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new MyVideoLoadMoreListener(this));

        mediaPresenter=new MinePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken msg) {

    }

    @Override
    public void showError(int info) {
        ToastUtil.showToastAlways(this, getString(info));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.rl_cover:
                page = 0;
                presenter.loadMedia(TAG, "1", "" + page, pageSize);
                break;
        }
    }

    @Override
    public void showImages(String info, boolean isSuccess, @Nullable List<MyImageBean.DataBean> imageData) {

    }

    @Override
    public void showMusic(String info, boolean isSuccess, @Nullable List<MyMusicBean.DataBean> musicData) {

    }

    /**
     * The dialog is shown before its window is sized: the width comes from
     * DensityUtils.dp2px(this, 270) and the height wraps content. The confirm listener carries the
     * given id.
     */
    final void showDeleteDialog(String id) {
        deleteDialog = new DelLibDialog(this);
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
        deleteDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = deleteDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(this, 270.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        deleteDialog.getWindow().setAttributes(lp);
        deleteDialog.setConfirmListener(new MyVideoConfirmListener(this, id));
    }

    /**
     * Ignores both arguments and reloads the first page, so the grid is rebuilt after any result.
     */
    @Override
    public void showDetail(String info, boolean isSuccess) {
        page = 0;
        presenter.loadMedia(TAG, "1", "" + page, pageSize);
    }

    @Override
    public void showEmpty() {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showVideos(String info, boolean isSuccess, @Nullable List<MyVideoBean.DataBean> videoData) {
        if (isSuccess) {
            rlCover.setVisibility(View.GONE);
            if (page == 0) {
                if (videoData == null) return;
                if (videoData.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                adapter.setNewData(videoData);
            } else {
                adapter.addData(videoData);
            }
        }
    }
}
