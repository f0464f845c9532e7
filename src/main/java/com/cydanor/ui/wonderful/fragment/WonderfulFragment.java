/*
 * Shows a vertical list of videos in a RecyclerView with a WondefulAdapter, inside a
 * SmartRefreshLayout. initData sets up the list, then the pull listeners, then the item listener.
 * It then creates a WonderfulPresenter and requests the page in pageIndex, and the result comes
 * back through showVideos. The refresh, load-more and item listeners are each given this fragment.
 * An EventBus subscriber passes code "5" UpVideoMessage updates to the adapter.
 */
package com.cydanor.ui.wonderful.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class WonderfulFragment extends BaseFragment implements WonderfulVideoView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.net_layout)
    RelativeLayout netLayout;

    WonderfulPresenter presenter;
    /**
     * Sent as a string to loadVideos. While it is 0, showVideos replaces the list, and otherwise
     * it appends. Nothing in this class changes it.
     */
    int pageIndex = 0;
    WondefulAdapter adapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wonderful;
    }

    private void setAdapterListener() {
        adapter.setOnItemClickListener(new WonderfulItemClickListener(this));
    }

    private void initRefreshListeners() {
        refreshLayout.setOnLoadMoreListener(new WonderfulLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new WonderfulRefreshListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(final UpVideoMessage message) {
        // Switching on a String throws NullPointerException if the code is null. Codes "1" to "3"
        // and any unlisted code do nothing. Only "5" passes vid and play to the adapter.
        switch (message.getCode()) {
            case "1":
            case "2":
            case "3":
                return;
            case "5":
                adapter.updatePlayByUserId(message.getVid(), message.getPlay());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the parent has inflated the view, so the bound fields exist before initData
        // runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data. The first showVideos fills it.
        adapter = new WondefulAdapter(null, activity);

        recyclerView.setAdapter(adapter);
        initRefreshListeners();
        // Runs after the adapter exists, because the item listener is set on it.
        setAdapterListener();
        presenter = new WonderfulPresenter(this);
        presenter.loadVideos(token, String.valueOf(pageIndex));
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {
        // Repeats the request for the current page with the token field.
        presenter.loadVideos(token, String.valueOf(pageIndex));
    }

    @Override
    public void showVideos(List<WonderfulVideoEntity.DataBean> videos) {
        // Page 0 replaces the adapter's data, and any later page is appended.
        if (pageIndex == 0) {
            adapter.setNewData(videos);
        } else {
            adapter.addData((Collection) videos);
        }
    }


    @Override
    public void showError(int errorCode) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        immersionBar.c(topView);
        immersionBar.g();
    }
}
