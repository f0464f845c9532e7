/*
 * Shows a two-column grid of list items and pages through them with pull-to-refresh and load-more,
 * opening LalaInfoActivity when an item child is tapped. The page field is the shared cursor.
 * Refresh resets it to 0, load-more sets it to the current item count, and the cover tap reloads
 * with whatever value it holds. Each load goes through loadPage, which hands the page to the
 * callback that receives the response.
 */
package com.cydanor.ui.lala.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.adapter.LalaListAdapter;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LalaNationalActivity extends BaseActivity {
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Starts at 0. Once load-more has run, it holds an item offset rather than a page index, for
     * example 20 when 20 items are shown.
     */
    private int page;
    private String keyword;

    LalaListAdapter adapter;

    private String tagId;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_national;
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LalaListAdapter(null, this);
        rv.setAdapter(adapter);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initData() {
        loadPage(page);
        initRefreshListeners();
        initItemClick();
    }

    private void initItemClick() {
        // The item is read from the adapter passed to the lambda, which shadows the field. tagId
        // and keyword are passed as they stand, including null if they were never set.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            LalaInfoActivity.start(this, ((LalaListBean.DataBean) adapter.getData().get(position)).getId(), tagId, keyword);
        });
    }

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 0;
            loadPage(page);
            // finishRefresh(1000) ends the refresh animation after a 1000 ms delay, whether or not
            // the request has returned.
            refreshLayout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // the next page starts at the number of items already loaded
            page = adapter.getData().size();
            loadPage(page);
            refreshLayout.finishLoadMore(1000);
        });
    }

    public static void start(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, LalaNationalActivity.class));
    }

    /**
     * fetchTokenUrl takes no page argument, so the page reaches only the callback, which receives
     * it at construction.
     */
    private void loadPage(int page) {
        HttpApi.fetchTokenUrl(TAG, new LalaNationalDataCallback(this, page));
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                loadPage(page);
                break;
        }
    }
}
