/*
 * Lists blocked users page by page. initData sends the first request through setupRefresh and
 * registers refresh and load-more listeners that are given this activity. Each loadBlockList call
 * advances pageNumber and sends it with the session token, and BlockListCallback receives the
 * reply. The title is a fixed literal rather than a string resource.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.adapter.BlockListUserAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BlockListBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlockListActivity extends BaseActivity {
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    BlockListUserAdapter userAdapter;
    /**
     * Starts at 0. loadBlockList increments it before each request, so the first page requested is
     * 1. A refresh sets it back to 0.
     */
    int pageNumber;



    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_list;
    }

    @Override
    public void initData() {
        setupRefresh();
    }

    @Override
    public void initView() {
        titleTitle.setText("黑名单");
    }

    private void setupRefresh() {
        // Runs from initData, so the first page is requested as soon as the screen opens and
        // before the listeners are attached.
        loadBlockList();
        refreshLayout.setOnRefreshListener(new BlockListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new BlockListLoadListener(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken response) {

    }

    public void loadBlockList() {
        // Every call moves forward one page. A refresh resets the page first, so it asks for page 1.
        pageNumber+=1;
        // The body pairs the session token with the new page number, for example page 2 on the
        // second call.
        ApiClient.getDefaultApi().getBlackList(new BlockListBody(UserSession.getToken(),pageNumber)).enqueue(new BlockListCallback(this));
    }

    @OnClick(R.id.title_back)
    public void onBackClicked(View view) {
        finish();
    }
}
