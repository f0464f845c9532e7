/*
 * Lists the current user's box orders as OpenBox items in a vertical, paged list. initData and
 * pull-to-refresh set page to 1, and load-more increments it. loadOpenBoxes then sends the
 * UserSession user id and the page to getMyBoxOrder through the default API client and enqueues a
 * callback built around this activity. showOpenBoxes replaces or appends items and switches
 * between the list container and the empty cover. showError rolls back a later page, shows the
 * message and switches to the empty cover.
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
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.adapter.MyOpenBoxAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MyBoxOrderRequestBody;
import com.cydanor.entity.OpenBox;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOpenBoxActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.rl_cover)
    RelativeLayout mNoDataRelativeLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_back)
    ImageView mBackView;
    @BindView(R.id.ll_have_data_all_view)
    LinearLayout mHaveDataAllLayout;
    MyOpenBoxAdapter adapter;
    /**
     * Starts at 1. showOpenBoxes decrements it when a later page is empty, and showError
     * decrements it when it is above 1, so the same page is asked for again on the next load-more.
     */
    private int page;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的盲盒");
        // The back button is wired here in code, since the binding class attaches no click
        // listeners.
        mBackView.setOnClickListener(v -> {
            MyOpenBoxActivity.this.finish();
        });
        adapter = new MyOpenBoxAdapter(this);
        // Starts with an empty list, so the adapter has items before the first response arrives.
        adapter.setItems(new ArrayList<>());
        //设置recyclerView布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OpenBoxItemClickListener(this));
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            // finishRefresh(1000) and finishLoadMore(1000) end the animations after a fixed delay,
            // whether or not the request has finished.
            loadOpenBoxes();
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            loadOpenBoxes();
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        page = 1;
        loadOpenBoxes();
    }

    private void loadOpenBoxes() {
        // enqueue runs asynchronously and returns at once; the page is copied into the request
        // body at call time.
        ApiClient.getDefaultApi().getMyBoxOrder(new MyBoxOrderRequestBody(UserSession.getUserId(), String.valueOf(page))).enqueue(new OpenBoxResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_open_box;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * 显示盲盒数据
     */
    void showOpenBoxes(List<OpenBox> data) {
        // Starts by assuming there is data: the cover is hidden and the list container shown, and
        // only an empty first page reverses this.
        mNoDataRelativeLayout.setVisibility(View.GONE);
        mHaveDataAllLayout.setVisibility(View.VISIBLE);
        if (page == 1) {
            if (data == null || data.size() == 0) {
                mNoDataRelativeLayout.setVisibility(View.VISIBLE);
                mHaveDataAllLayout.setVisibility(View.GONE);
                tvTag.setText("还未拆盲盒哦~");
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }
            adapter.refreshData(data);
        } else {
            // An empty later page counts as the end of the data: page goes back from 4 to 3, so
            // the next load-more asks for page 4 again.
            if (data == null || data.size() == 0) {
                page--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            adapter.addItems(data);
        }
    }

    /**
     * Rolls page back only when it is above 1, so it never drops below 1. Whatever was loaded
     * before, it hides the list container and shows the empty cover.
     */
    public void showError(String msg) {
        dismissLoading();
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(msg);
        tvTag.setText("还未拆盲盒哦~");
        ivTag.setImageResource(R.mipmap.no_data);
        mHaveDataAllLayout.setVisibility(View.GONE);
        mNoDataRelativeLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        if (progressDialog != null)
            progressDialog.a();
    }
}
