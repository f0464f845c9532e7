/*
 * Lists nearby entries in a two-column grid, using the latitude and longitude stored in
 * UserSession and a page number that counts from 1. initData loads page 1, pull-to-refresh resets
 * to page 1, and load-more advances the page. A RefreshLocation event with code 200 rereads the
 * coordinates and starts over at page 1. Every path ends in loadNearby, which shows the progress
 * dialog before the request. Tapping an item child either shows a toast or opens LalaInfoActivity,
 * depending on the item's isLikeData flag.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.adapter.LalaNearAdapter;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LalaNearActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.rv_lala_like)
    RecyclerView rvLalaLike;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Pages count from 1 here, unlike the list screens that start at 0, so load-more after the
     * first page requests page 2.
     */
    int page = 1;
    private String latitude;
    private String longitude;
    LalaNearAdapter adapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_near;
    }

    @Override
    public void initView() {
        mTvTitle.setText("附近的嘉宾");
        rvLalaLike.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LalaNearAdapter(null, this);
        rvLalaLike.setAdapter(adapter);
        rvLalaLike.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The refresh lambdas reuse the last coordinates read from UserSession instead of reading
        // them again. Only initData and the location event refresh them.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            loadNearby(latitude, longitude);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The increment happens before loadNearby reads the field, so page 1 becomes 2 for the
            // request.
            page++;
            loadNearby(latitude, longitude);
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter1, view, position) -> {
            LalaNearBean.DataBean dataBean = (LalaNearBean.DataBean) adapter1.getData().get(position);
            // Items flagged by isLikeData only show a toast. Others open the detail screen with
            // entrance and entranceTag as they stand.
            if (dataBean.isLikeData())  ToastUtil.showToastAlways(this, "试试缘分");
            else LalaInfoActivity.start(this, dataBean.getId(), entrance, entranceTag);
        });
    }


    @OnClick({R.id.title_back, R.id.iv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_history:
                startActivity(new Intent(this, OrderLalaActivity.class));
                break;
        }

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initData() {
        latitude = UserSession.getLatitude();
        longitude = UserSession.getLongitude();
        page = 1;
        loadNearby(latitude, longitude);
    }

    private String entrance,entranceTag;
    public static void start(Context context) {
        Intent intent = new Intent(context, LalaNearActivity.class);
        context.startActivity(intent);
    }

    private void loadNearby(String latitude, String longitude) {
        // The dialog is shown before each request, including refresh and load-more.
        progressDialog.show();
        HttpApi.getNearbyLikeList(TAG, latitude, longitude, page, new LalaNearDataCallback(this));
    }

    /**
     * EventBus delivers this on the main thread, so it can touch views and start a load directly.
     * Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLocation refreshLocation) {
        if (refreshLocation.getCode() == 200) {
            latitude = UserSession.getLatitude();
            longitude = UserSession.getLongitude();
            page = 1;
            loadNearby(latitude, longitude);
        }
    }
}
