/*
 * Shows a two-column grid of nearby entries loaded page by page for the coordinates stored in
 * UserSession, and opens the order history screen from a header icon. initView sets up the grid
 * and attaches the refresh and load-more listeners; initData and a successful location event
 * reload from page one. The listeners change pageIndex and then call loadNearList, which hands the
 * reply to LalaNearRequestCallback. lon, lat and pageIndex are state shared with those listener
 * classes.
 */
package com.cydanor.ui.lala.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.adapter.LalaNearAdapter;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LalaNearFragment extends BaseFragment {

    @BindView(R.id.rv_lala_like)
    RecyclerView rvLalaLike;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    LalaNearAdapter mAdapter;
    /**
     * Pages are numbered from 1, so a fresh load or pull-to-refresh uses 1 and each load-more adds
     * one.
     */
    int pageIndex = 1;

    /**
     * Cached coordinates are reused for every later page, so paging keeps the same location until
     * initData or a location event reads UserSession again.
     */
    String lon;
    String lat;
    String provinceCode;
    String cityCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_near;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLocation refreshLocation) {
        // Only an event with code 200 reloads; any other code leaves the list and coordinates
        // untouched.
        if (refreshLocation.getCode() == 200) {
            lon = UserSession.getLongitude();
            lat = UserSession.getLatitude();
            pageIndex = 1;
            loadNearList(lon, lat);
        }

    }

    @OnClick(R.id.iv_history)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_history:
                startActivity(new Intent(getContext(), OrderLalaActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        lon = UserSession.getLongitude();
        lat = UserSession.getLatitude();
        pageIndex = 1;
        loadNearList(lon, lat);

    }

    @Override
    protected void initView() {
        // The adapter starts with no data list; entries come from the request reply.
        rvLalaLike.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new LalaNearAdapter(null, mContext);
        rvLalaLike.setAdapter(mAdapter);
        rvLalaLike.setOverScrollMode(View.OVER_SCROLL_NEVER);

        setRefreshListeners();
        setAdapterListeners();
    }

    private void setAdapterListeners() {
        mAdapter.setOnItemChildClickListener(new LalaNearItemClickListener(this));
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new LalaNearRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LalaNearLoadMoreListener(this));
    }

    final void loadNearList(String lon, String lat) {
        // pageIndex is read at call time, so callers must set it before calling, as the refresh
        // (1) and load-more (+1) listeners do.
        HttpApi.getNearbyLikeList(TAG, lon, lat, pageIndex, new LalaNearRequestCallback(this));

    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }
}
