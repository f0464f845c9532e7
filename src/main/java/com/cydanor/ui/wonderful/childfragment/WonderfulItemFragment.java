/*
 * Shows a single-column list of videos, loaded through WonderfulPresenter in batches selected by
 * page. initData builds the layout manager, adapter and listeners, then creates the presenter and
 * sends the first request. showVideos replaces the rows when page is 0 and appends them otherwise.
 * A main-thread EventBus handler updates play counts for code "5" messages and ignores other
 * codes.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.home.adapter.WondefulAdapter;
import com.cydanor.ui.wonderful.childfragment.presenter.WonderfulPresenter;
import com.cydanor.ui.wonderful.childfragment.view.WonderfulVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类页面
 */
public class WonderfulItemFragment extends BaseFragment implements WonderfulVideoView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    WondefulAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_refresh)
    LinearLayout btnRefresh;
    @BindView(R.id.net_layout)
    RelativeLayout netLayout;

    /**
     * Offset sent to loadVideos and read by showVideos. It starts at 0 and is not changed in this
     * class; the package-private listeners built with this fragment can reach it.
     */
    int page;

    WonderfulPresenter presenter;
    private String classification;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wonderful_item;
    }

    @Override
    protected void initData() {
        super.initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WondefulAdapter(null, activity);
        recyclerView.setAdapter(adapter);
        // Listeners are attached only after the adapter exists, since bindAdapterListeners calls
        // setOnItemClickListener on it.
        bindRefreshListeners();
        bindAdapterListeners();
        // The presenter must exist before loadVideos below, and its result arrives through
        // showVideos.
        presenter = new WonderfulPresenter(this);
        if (getArguments() != null) {
            classification = getArguments().getString("classification");
        }
        presenter.loadVideos(TAG, String.valueOf(page));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(UpVideoMessage msg) {
        String code = msg.getCode();
        switch (code) {
            case "1":
                break;
            case "2":

                break;
            case "3":

                break;
            case "5":
                // Matches the row by vid and sets the new play count through updatePlayByUserId.
                adapter.updatePlayByUserId(msg.getVid(), msg.getPlay());
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void bindRefreshListeners() {
        refreshLayout.setOnLoadMoreListener(new WonderfulItemLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new WonderfulItemRefreshListener(this));

    }

    private void bindAdapterListeners() {
        adapter.setOnItemClickListener(new WonderfulItemClickListener(this));
    }

    @Override
    public void showVideos(List<WonderfulVideoEntity.DataBean> list) {
        if (page == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData((Collection) list);
        }
    }

    @Override
    public void onRefreshToken(RefreshToken msg) {
        // Retries with the same page after a token refresh, so the result replaces or appends as
        // before.
        presenter.loadVideos(TAG, String.valueOf(page));
    }

    @Override
    public void showError(int resId) {
    }
}
