/*
 * Shows the user's schedule bills in a vertical list with pull-to-refresh and load-more, plus an
 * add button that opens AddBillEnterActivity. BillPresenter loads by one-based page number.
 * initData sets page to 1, and onResume, the retry cover and any BaseEvent from EventBus each
 * reset to page 1 and reload. Each reply to showBillDetail carries at most one DataBean, which is
 * wrapped in a list: an empty first page swaps the list for the add button, and an empty later
 * page steps page back. showBillError shows a tap-to-retry cover and toasts the message, and
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cydanor.entity.BillBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.BaseEvent;
import com.cydanor.ui.mine.activity.callback.BillView;
import com.cydanor.ui.mine.activity.presenter.BillPresenter;
import com.cydanor.ui.mine.adapter.MyPlayBillAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 个人中心的排期表
 */
public class MyPlayBillActivity extends BaseActivity implements BillView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_add)
    RelativeLayout mIvAdd;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.top_view)
    View mTopView;
    MyPlayBillAdapter adapter;
    /**
     * One-based page number, and 1 means a reply replaces the list instead of being appended.
     */
    int page;
    BillPresenter billPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_playbill;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.a(true);
        bar.g();
    }

    @Override
    public void initView() {
        // The loading indicator is hidden before any request is made.
        hideLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPlayBillAdapter(R.layout.item_my_playbill, null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PlayBillItemClickListener(this));
        adapter.setOnItemChildClickListener(new PlayBillChildClickListener(this));

        mRefreshLayout.setOnRefreshListener(new MyPlayBillRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new PlayBillRefreshListener(this));
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // Both are set here, and onResume relies on billPresenter already existing.
        page = 1;
        billPresenter = new BillPresenter(this);
    }

    @OnClick({R.id.title_back, R.id.rl_cover, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                page = 1;
                billPresenter.loadBills(TAG, page);
                break;
            case R.id.iv_add:
                startActivity(new Intent(this, AddBillEnterActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops BaseEvent delivery to an activity that has been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, for example after AddBillEnterActivity
        // closes.
        page = 1;
        billPresenter.loadBills(TAG, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDeleteUserEvent(BaseEvent baseEvent) {
        // Any BaseEvent posted to the default bus triggers a first-page reload.
        page = 1;
        // The null check covers an event that arrives before initData has created the presenter.
        if (billPresenter != null)
            billPresenter.loadBills(TAG, page);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    public void hideLoading() {
        loadingHelper.hide();
    }

    public void showLoading() {
        loadingHelper.show();
    }

    @Override
    public void showBillDetail(BillBean.DataBean data) {
        hideLoading();
        // Any reply, even an empty one, hides the error cover.
        rlCover.setVisibility(View.GONE);
        // At most one item per reply: null data gives an empty list, and anything else a one-item
        // list.
        List<BillBean.DataBean> list = new ArrayList<>();
        if (data != null) {
            list.add(data);
        }
        if (page == 1) {
            // An empty first page hides the refresh layout and leaves only the add button visible.
            if (list.size() == 0) {
                mIvAdd.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                return;
            }
            adapter.setNewData(list);
        } else {
            if (list.size() == 0) {
                // Steps back one page, for example from 3 to 2, so page stays on the last page
                // that returned data.
                page--;
                showToast(R.string.no_more_data);
                return;
            }
            adapter.addData((Collection) list);
        }
        // A non-empty reply brings the list back and hides the add button.
        mIvAdd.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBillError(String error) {
        hideLoading();
        // The cover doubles as a retry that reloads page 1 when tapped.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, error);
    }
}
