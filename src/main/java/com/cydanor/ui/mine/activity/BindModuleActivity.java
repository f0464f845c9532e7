/*
 * Shows the user's modules in a three-column grid and submits a choice for an order. initView
 * reads the tag and order number from the Intent and creates the adapter empty. It then asks
 * ModuleListPresenter for the first page and attaches refresh, load-more and item-child click
 * listeners, each of which is given this activity. The title_more button sends the order number
 * and statusFilter to ModulePresenter. showCount toasts its message and closes the screen on
 * success.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.BindModuleAdapter;
import com.cydanor.ui.mine.presenter.ModuleListPresenter;
import com.cydanor.ui.mine.presenter.ModulePresenter;
import com.cydanor.ui.mine.view.EventView;
import com.cydanor.ui.mine.view.ModuleView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class BindModuleActivity extends BaseActivity implements ModuleView, EventView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    ModulePresenter morePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page index sent as a string with the list request. It starts at 0.
     */
    int pageIndex = 0;
    String tag;
    String orderNo;
    ModuleListPresenter listPresenter;
    /**
     * Page size sent as a string, so ten items are asked for per request.
     */
    String pageSize = "10";
    BindModuleAdapter adapter;
    /**
     * Status value sent with selectModule. It holds "-1" unless other code changes it.
     */
    String statusFilter="-1";
    @Override
    public void onRefreshTokenReceived(RefreshToken response) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_module;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tag = getIntent().getStringExtra("tag");
        orderNo = getIntent().getStringExtra("order_no");
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with no data. showModules fills it once the list arrives.
        adapter = new BindModuleAdapter(null);
        rv.setAdapter(adapter);
        listPresenter = new ModuleListPresenter(this);
        morePresenter = new ModulePresenter(this);
        // The first request sends TAG, the session token, and the page values as strings, here "0"
        // and "10".
        listPresenter.getModuleList(TAG, UserSession.getToken(), pageIndex + "", pageSize);
        refreshLayout.setOnRefreshListener(new BindModuleRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new BindModuleLoadMoreListener(this));
        adapter.setOnItemChildClickListener(new BindModuleItemClickListener(this));

    }

    @Override
    public void showLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        progressDialog.show();
    }

    @Override
    public void showError(int res) {
        ToastUtil.showToastAlways(this, getString(res));
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCount(String msg, boolean success) {
        ToastUtil.showToastAlways(this, msg);
        if (success) {
            finish();
        }
    }

    @Override
    public void showModules(String msg, boolean success, @Nullable List<MyModuleBean.DataBean> list) {
        // On success the adapter's whole data set is replaced by list, which may be null. On
        // failure the current items stay and only the message is shown.
        if (success) {
           adapter.setNewData(list);
        } else {
            ToastUtil.showToastAlways(this, msg);
        }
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

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Sends the order number taken from the Intent, together with statusFilter.
                morePresenter.selectModule(TAG, UserSession.getToken(), orderNo, statusFilter);
                break;
            default:
                break;
        }
    }
}
