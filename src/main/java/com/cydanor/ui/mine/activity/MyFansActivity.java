/*
 * Paged list of the user's fans, using the same layout as the attention screen.
 * AttentionPresenter.getTypedList loads pages of 10 for the current token, and showAttention
 * replaces the list on page 0 or appends later pages. Pull-to-refresh, load-more and item clicks
 * are handled by listener classes that receive the activity. Those listeners can reach loadPage
 * and the pageIndex field. A failed load shows a cover that reloads page 0 when tapped. A
 * CodeEvent with code 1 closes the screen and passes the event on.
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
import com.cydanor.event.CodeEvent;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.MyFansAdapter;
import com.cydanor.ui.mine.presenter.AttentionPresenter;
import com.cydanor.ui.mine.view.AttentionView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements AttentionView, so the presenter's results arrive in showAttention and showError.
 */
public class MyFansActivity extends BaseActivity implements AttentionView {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Zero-based page number of the last request. showAttention compares it with 0 to choose
     * between replacing and appending.
     */
    int pageIndex = 0;
    /**
     * Kept as a string because getTypedList takes every paging argument as text.
     */
    String pageSize = "10";
    MyFansAdapter adapter;
    AttentionPresenter presenter;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_view)
    View topView;
    boolean isFromLiveRoom;
    boolean isAnchor;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.title_back)
    TextView titleBack;

    private void setAdapterListener() {
        adapter.setOnItemClickListener(new MyFansItemClickListener(this));
    }

    /**
     * Records the page before requesting it, so that showAttention, when the response arrives,
     * knows whether to replace or append.
     */
    final void loadPage(int index) {
        pageIndex = index;
        presenter.getTypedList(TAG, UserSession.getToken(), "2", pageIndex + "", pageSize);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initView() {


        titleTitle.setText(getString(R.string.my_fans));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFansAdapter(null);
        rv.setAdapter(adapter);
        presenter = new AttentionPresenter(this);
        // Loads page 0 as soon as the views are set up, before initData runs.
        presenter.getTypedList(TAG, UserSession.getToken(), "2", pageIndex + "", pageSize);
        // Refresh and load-more logic lives in separate listener classes that get this activity.
        refreshLayout.setOnRefreshListener(new MyFansRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new MyFansLoadMoreListener(this));
    }

    @Override
    public void initData() {
        // Both flags come from intent extras and default to false when absent.
        isFromLiveRoom = getIntent().getBooleanExtra("isFromLiveRoom", false);
        isAnchor = getIntent().getBooleanExtra("isAnchor", false);
        setAdapterListener();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent event) {
        // Only code 1 is handled, and it ends with finish. Other codes are ignored. The screen
        // stops listening before it sends the code on, so it does not get it back.
        if (event.getCode() == 1) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(new CodeEvent(1));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(resId));
    }

    /**
     * isLoadMore works as the success flag. On failure the code string itself is shown as a toast.
     */
    @Override
    public void showAttention(String code, boolean isLoadMore, @Nullable List<AttentionBean.DataBean> list) {
        if (isLoadMore) {
            rlCover.setVisibility(View.GONE);
            if (pageIndex == 0) {
                // A null first page returns with the cover already hidden and the adapter
                // unchanged.
                if (list == null) {
                    return;
                }
                // An empty first page shows the "no fans" cover but still clears the adapter
                // through setNewData.
                if (list.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_fans));
                    ivTag.setImageResource(R.mipmap.no_fans);
                }
                adapter.setNewData(list);
            } else if (list != null) {
                adapter.addData((Collection<AttentionBean.DataBean>) list);
            }
        } else {
            ToastUtil.showToastAlways(this, code);
        }
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // The cover reloads only when it shows the click-to-refresh text from showError.
                // The "no fans" cover ignores taps.
                if (tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadPage(0);
                }
                break;
        }
    }

}
