/*
 * Shows the user's system notices in a paged list with pull-to-refresh and load-more.
 * NoticePresenter fetches pages and reports back through the NoticeView callbacks. pageIndex
 * records the offset of the request last sent, and showNotices uses it to decide whether to
 * replace the list (offset 0) or append to it. A cover view reports errors and an empty first
 * page, and tapping it retries only in the error state.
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
import com.cydanor.entity.NoticeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.NoticeAdapter;
import com.cydanor.ui.mine.presenter.NoticePresenter;
import com.cydanor.ui.mine.view.NoticeView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NoticeActivity extends BaseActivity implements NoticeView {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NoticeAdapter adapter;
    /**
     * Offset sent with each request, not a page number; 0 means the first page and makes the
     * result replace the list.
     */
    int pageIndex = 0;
    /**
     * Sent as a string, like the offset, in every notice request.
     */
    String pageSize = "10";

    NoticePresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.top_view)
    View topView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.system_notification));
        adapter = new NoticeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        presenter = new NoticePresenter(this);
        // The first page is requested as soon as the view is set up, with pageIndex still 0.
        presenter.loadNotices(TAG, UserSession.getToken(), pageIndex + "", pageSize);
        // Refresh waits 1000 ms, then reloads from offset 0; finishRefresh runs right after the
        // request is sent, not when its result arrives.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshApi -> refreshApi.getLayout().postDelayed(() -> {
            loadPage(0);
            refreshApi.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // the next page starts at the number of items already loaded
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshApi -> refreshLayout.getLayout().postDelayed(() -> {
            loadPage(adapter.getData().size());
            refreshApi.finishLoadMore();
        }, 1000));
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // The cover also shows the empty-notice message; clicks then do nothing, so only
                // the error state retries from offset 0.
                if (tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadPage(0);
                }
                break;

        }
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(int resId) {
        rlCover.setVisibility(View.VISIBLE);
        // Setting this text is what arms the cover's retry in onViewClicked.
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(resId));
    }

    @Override
    public void showNotices(String msg, boolean isSuccess, @Nullable List<NoticeBean.DataBean> dataBeans) {
        if (isSuccess) {
            rlCover.setVisibility(View.GONE);
            // pageIndex holds the offset of the last request sent, so if two requests overlap, the
            // later one decides how both results are treated.
            if (pageIndex == 0) {
                // A null first page leaves the old list and the hidden cover as they are.
                if (dataBeans == null) {
                    return;
                }
                // An empty first page shows the no-notice cover but still clears the list through
                // setNewData.
                if (dataBeans.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_notice));
                    ivTag.setImageResource(R.mipmap.no_notice);
                }
                adapter.setNewData(dataBeans);
            } else {
                // Later pages are appended after what is already shown.
                adapter.addData(dataBeans);
            }
        } else {
            // On failure the list is left as it is and the presenter's message is shown.
            ToastUtil.showToastAlways(this, msg);
        }
    }


    /**
     * Stores the offset before requesting so that showNotices can tell a reload from an append.
     */
    private void loadPage(int page) {
        pageIndex = page;
        presenter.loadNotices(TAG, UserSession.getToken(), pageIndex + "", pageSize);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
