/*
 * Lists BindBoxDetail records page by page, requested from ApiClient's getBoxPrizeRecord with the
 * session token, the page number and a fixed "0". initData, refresh and load-more set pageIndex
 * and call requestHistory, whose OpenBoxHistoryCallback is bound to this activity. showHistory
 * switches between the list layout and a no-data cover, replacing rows for page 1 and appending
 * them for later pages. showError steps a later page back and shows the cover along with the
 * message.
 */
package com.cydanor.ui.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.adapter.HistoryOpenBoxAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BindBoxDetail;
import com.cydanor.entity.BoxPrizeRecordRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OpenBoxHistoryActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_back)
    ImageView mBackView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_have_data_all_view)
    LinearLayout mHaveDataAllLayout;
    @BindView(R.id.rl_cover)
    RelativeLayout mNoDataRelativeLayout;
    /**
     * 1-based page last requested; advanced before load-more sends it, and stepped back on an
     * empty later page or an error.
     */
    private int pageIndex;
    private HistoryOpenBoxAdapter historyAdapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_box_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("中奖记录");
        mBackView.setOnClickListener(new OpenBoxHistoryBackListener(this));
        historyAdapter = new HistoryOpenBoxAdapter(this);
        // The adapter starts with an empty list; rows come from refreshData and addItems in
        // showHistory.
        historyAdapter.setItems(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(historyAdapter);
        // Refresh restarts from page 1; the spinner closes after 1000 ms whatever the response.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 1;
            requestHistory();
            refreshlayout.finishRefresh(1000);
        });

        // Load-more asks for the next page, so pageIndex 1 sends "2".
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageIndex = pageIndex + 1;
            requestHistory();
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        pageIndex = 1;
        requestHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void requestHistory() {
        // The token and the page string are read at call time to build the body, and the third
        // value is always "0".
        ApiClient.getDefaultApi()
                .getBoxPrizeRecord(new BoxPrizeRecordRequestBody(UserSession.getToken(), String.valueOf(pageIndex), "0")).enqueue(new OpenBoxHistoryCallback(this));
    }

    /**
     * Receives one page of records; the branch reads pageIndex, which must still be the page
     * requested.
     */
    void showHistory(List<BindBoxDetail> prizeList) {
        // Resets to the list layout first, so a non-empty reply hides a cover left by an earlier
        // empty reply or error.
        mNoDataRelativeLayout.setVisibility(View.GONE);
        mHaveDataAllLayout.setVisibility(View.VISIBLE);
        if (pageIndex == 1) {
            if (prizeList == null || prizeList.size() == 0) {
                mNoDataRelativeLayout.setVisibility(View.VISIBLE);
                mHaveDataAllLayout.setVisibility(View.GONE);
                tvTag.setText("还未有人拆盲盒哦~");
                ivTag.setImageResource(R.mipmap.no_data);
            } else {
                // Page 1 replaces all rows through refreshData.
                historyAdapter.refreshData(prizeList);
            }
        } else {
            if (prizeList == null || prizeList.size() == 0) {
                pageIndex = pageIndex - 1;
                ToastUtils.a(R.string.no_more_data);
            } else {
                // After appending, the whole list is redrawn.
                historyAdapter.addItems(prizeList);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    public void showError(String message) {
        dismissLoading();
        // Only later pages are stepped back, and page 1 stays at 1; with pageIndex 3 a failure
        // leaves 2, so the next load-more retries 3.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        ToastUtils.showShort(message);
        // The error swaps the list for the no-data cover even when earlier pages were already
        // showing.
        tvTag.setText("还未有人拆盲盒哦~");
        ivTag.setImageResource(R.mipmap.no_data);
        mHaveDataAllLayout.setVisibility(View.GONE);
        mNoDataRelativeLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.a();
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }
}
