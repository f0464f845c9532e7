/*
 * Shows a two-column grid of list items for the user's stored region, loaded from the city list
 * endpoint. initView must create the adapter before initData runs, because initData registers the
 * item-click listener on it along with the refresh and load-more listeners. Those listeners are
 * separate classes holding this activity, and they drive later loads through loadPage. Tapping the
 * cover reloads the current page.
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

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.adapter.LalaListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaLocalActivity extends BaseActivity {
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

    LalaListAdapter adapter;

    /**
     * page is package-visible and starts at 0, so the first load requests page 0.
     */
    String keyword;
    String tagId;
    String regionCode;
    int page;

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
        return R.layout.activity_lala_local;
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
        // The region code is read once here and reused by the cover-click reload, so a region
        // change after this point is not picked up.
        regionCode = UserSession.getRegionCode();
        loadPage(page, regionCode);
        initRefreshListeners();
        initItemClick();
    }

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new LalaLocalRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LalaLocalLoadMoreListener(this));
    }

    private void initItemClick() {
        adapter.setOnItemChildClickListener(new LalaLocalItemClickListener(this));
    }

    /**
     * Package-visible so that other classes in this package can call it. The page is sent as a
     * decimal string, so 0 becomes "0", and the callback is built with the same page number.
     */
    final void loadPage(int page, String regionCode) {
        HttpApi.getCityList(TAG, regionCode, "2", "" + page, "10", new LalaLocalDataCallback(this, page));
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                loadPage(page, regionCode);
                break;
        }
    }
}
