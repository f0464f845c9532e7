/*
 * Shows the user's logistics records as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. initView creates the adapter and LogisticsPresenter and requests page 0
 * straight away; loadPage and the refresh and load-more listeners request other pages.
 * showLogistics replaces the list for page 0 and appends for any other page. rl_cover overlays the
 * list for the empty and error states, and tapping it reloads page 0 only in the error state.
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

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LogisticsBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.LogisticsAdapter;
import com.cydanor.ui.mine.presenter.LogisticsPresenter;
import com.cydanor.ui.mine.view.LogisticsView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

public class LogisticsActivity extends BaseActivity implements LogisticsView {
    LogisticsAdapter adapter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    LogisticsPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Sent to the presenter as its decimal string; 0 means the next successful result replaces the
     * list instead of appending to it.
     */
    int page = 0;
    String pageSize = "10";

    /**
     * page is stored before the query so that showLogistics can later decide between replacing and
     * appending.
     */
    final void loadPage(int page) {
        this.page = page;
        this.presenter.queryLogistics(this.TAG, UserSession.getToken(), this.page + "", this.pageSize);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        this.immersionBar.b(this.topView);
        this.immersionBar.c(false);
        this.immersionBar.g();
    }

    @Override
    public void initView() {
        this.titleTitle.setText(getString(R.string.transaction_logistics));
        this.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the first successful response fills it.
        this.adapter = new LogisticsAdapter(null);
        this.rv.setAdapter(this.adapter);
        this.presenter = new LogisticsPresenter(this);
        this.presenter.queryLogistics(this.TAG, UserSession.getToken(), this.page + "", this.pageSize);
        this.refreshLayout.setOnRefreshListener(new LogisticsRefreshListener(this));
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.setOnLoadMoreListener(new LogisticsLoadMoreListener(this));
    }

    @Override
    public void hideLoading() {
        this.progressDialog.c();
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

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // Only the retry text set by showError enables the reload, so tapping the
                // no_logistics cover does nothing.
                if (this.tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadPage(0);
                    return;
                }
                return;
            case R.id.title_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    public void showLoading() {
        this.progressDialog.a();
    }

    @Override
    public void showError(int resid) {
        // The cover turns into a tap-to-retry panel.
        this.rlCover.setVisibility(View.VISIBLE);
        this.tvTag.setText(getString(R.string.click_refresh));
        this.ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(resid));
    }

    @Override
    public void showLogistics(String id, boolean isSuccess, @Nullable List<LogisticsBean.DataBean> t) {
        if (isSuccess) {
            // A success hides the cover first; only an empty first page shows it again.
            this.rlCover.setVisibility(View.GONE);
            if (this.page != 0) {
                // Any page other than 0 appends whatever came back, with no empty or null check.
                this.adapter.addData((Collection) t);
            } else if (t == null) {
                // A null first page keeps the current rows and leaves the cover hidden.
                return;
            } else {
                // An empty first page shows the no_logistics cover, and the empty list still goes
                // to setNewData, so older rows are cleared.
                if (t.size() == 0) {
                    this.rlCover.setVisibility(View.VISIBLE);
                    this.tvTag.setText(getString(R.string.no_logistics));
                    this.ivTag.setImageResource(R.mipmap.no_logistics);
                }
                this.adapter.setNewData(t);
            }
        } else {
            // On failure id is used as the toast text, and the cover is left as it was.
            ToastUtil.showToastAlways(this, id);
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the activity_my_attention layout, so every bound id must exist there.
        return R.layout.activity_my_attention;
    }
}
