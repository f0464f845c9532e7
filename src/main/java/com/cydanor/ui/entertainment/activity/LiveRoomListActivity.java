/*
 * Shows a paged list of live rooms for the room id taken from the launching intent's "id" extra.
 * initData asks RoomListPresenter for page 1, and the presenter reports back through showRoom with
 * data or showMessage with text. showRoom replaces the adapter's items for page 1 and appends them
 * for any later page. mPage is the paging state the refresh and load-more listeners work against,
 * and those listeners are built with this activity. The loading dialog opened in initView stays up
 * until one of the two callbacks hides it.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LiveRoomListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.contract.LiveRoomListView;
import com.cydanor.ui.entertainment.activity.presenter.RoomListPresenter;
import com.cydanor.ui.entertainment.adapter.LiveRoomAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;

public class LiveRoomListActivity extends BaseActivity implements LiveRoomListView {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Current page number, set to 1 in initData. showRoom moves it back by one when a later page
     * comes back empty.
     */
    int mPage;
    String mRoomId;

    LiveRoomAdapter mAdapter;
    RoomListPresenter mPresenter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liveroom_list;
    }

    @Override
    public void initView() {
        // The dialog stays open until showRoom or showMessage calls hideProgress.
        showProgress();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LiveRoomAdapter(R.layout.item_liveroom, null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LiveRoomItemClickListener(this));
        mRefreshLayout.setOnRefreshListener(new LiveRoomListRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new LiveRoomListLoadMoreListener(this));
    }

    @Override
    public void initData() {
        mPage = 1;
        mRoomId = getIntent().getStringExtra("id");
        mPresenter = new RoomListPresenter(this);
        mPresenter.loadRoomList(TAG, mRoomId, mPage);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showMessage(String msg) {
        hideProgress();
        showToastOnUiThread(msg);
    }

    @Override
    public void showRoom(LiveRoomListBean.DataBean bean) {
        hideProgress();
        if (mPage == 1) {
            // Null data, a null list and an empty list are treated alike. On the first page they
            // only show a toast and leave the adapter's items unchanged.
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                ToastUtil.showShortToast(this, R.string.no_data);
            } else {
                mAdapter.setNewData(bean.getList());
            }
        } else {
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                // Example: if mPage is 3 and page 3 comes back empty, mPage becomes 2 again, so
                // the last page that had data is current once more.
                mPage--;
                ToastUtil.showShortToast(this, R.string.no_more_data);
            } else {
                // appends the next page to the existing items
                mAdapter.addData((Collection) bean.getList());
            }
        }
    }

    public void showProgress() {
        loadingDialog.showLoading();
    }

    public void hideProgress() {
        loadingDialog.hideLoading();
    }
}
