/*
 * Shows a paged list of party rooms and opens a room when a live one is tapped. The fragment sets
 * up the list and its pull container in initView and then asks a PartyLoader for pages. The loader
 * answers through the PartyLoadListener callbacks: onPageLoaded appends rows, and onLiveLoaded
 * sends the user to a room screen. A tap checks the row's status and the login state before it
 * asks the loader for room details. It also stores the row's live currency in a field that
 * onLiveLoaded reads later.
 */
package com.cydanor.ui.home.childFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.home.adapter.HomePartyAdapter;
import com.cydanor.ui.home.childFragment.presenter.PartyLoader;
import com.cydanor.ui.home.childFragment.view.PartyLoadListener;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomePartyListFragment extends BaseFragment implements PartyLoadListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_view)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_content)
    FrameLayout mContentLayout;
    private HomePartyAdapter adapter;

    private PartyLoader presenter;

    /**
     * Passed as-is to every loadParties call; nothing in this fragment assigns it.
     */
    private int page;
    /**
     * Set on each tap and read later in onLiveLoaded. A second tap made before the first response
     * arrives changes the value that is forwarded.
     */
    private String liveCurrency;

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh is switched off, so only the bottom load-more gesture triggers a
        // request; the refresh listener stays registered but the gesture cannot fire it.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        setupRecyclerView();
        setupRefreshLayout();
        // Must run after setupRecyclerView, because reloadList does nothing while the adapter is
        // still null.
        reloadList();
    }

    private void setupRecyclerView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL, R.drawable.item_divider_white2));

        // Starts with no rows; every row arrives later through addData in onPageLoaded.
        adapter = new HomePartyAdapter(null);
        mRecycleView.setAdapter(adapter);
        // The empty layout is placed inside mContentLayout and appears whenever the adapter holds
        // no data.
        adapter.setEmptyView(R.layout.layout_empty,mContentLayout);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // Ignores a click whose position is past the current data, as can happen right after
            // the list has been cleared.
            if (this.adapter == null || this.adapter.getItemCount() <= position) return;
            HomePartyListBean.ListBean entity = this.adapter.getItem(position);
            if (entity == null) return;
            liveCurrency = entity.getLive_currency();
            // Only status 1 leads to a room request; any other status just shows the no_live
            // message.
            if (entity.getStatus() == 1) {
                if (UserSession.isLoggedIn()) {
                    // The indicator is hidden again in onMessage or onLiveLoaded.
                    setLoadingVisible(true);
                    presenter.loadLive("HomePartyListFragment", entity.getRoom_no());
                } else {
                    ToastUtil.showToastAlways(mContext, getString(R.string.login_first));
                    // Request code 1005 carries the room number and type to the login screen, so
                    // the result can be matched to this room.
                    LoginActivity.startForResult(mActivity, 1005, entity.getRoom_no(), entity.getType());
                }
            }else {
                ToastUtil.showToastAlways(mContext, getString(R.string.no_live));
            }
        });
    }

    private void setupRefreshLayout() {
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
    }

    @Override
    protected int getLayoutId() {
        // The loader is created as a side effect of supplying the layout id, which is why
        // reloadList checks presenter for null.
        presenter = new PartyLoader(this);
        return R.layout.fragment_list;
    }

    public void showToast(String msg) {
        ToastUtil.showToastAlways(getContext(), msg);
    }

    public void reloadList() {
        if (presenter != null && adapter != null) {
            // Old rows are dropped and the loader's paging is reset before the first page is
            // requested, because onPageLoaded appends rather than replaces.
            adapter.getData().clear();
            presenter.resetPage();
            presenter.loadParties("HomePartyListFragment", page);
        }
    }

    @Override
    public void onMessage(String message) {
        setLoadingVisible(false);
        ToastUtil.showToastAlways(getContext(), message);
    }

    @Override
    public void onError(String message) {
        // Ends the load-more animation marked as failed, then shows the message.
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.finishLoadMore(false);
        showToast(message);
    }

    @Override
    public void onTokenRefreshed(RefreshToken token) {

    }

    @Override
    public void onPageLoaded(boolean isLast, List<HomePartyListBean.ListBean> data) {
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore(true);
        // Appends the page to the rows already shown. The isLast flag is not consulted here, so
        // load-more stays enabled.
        adapter.addData((Collection) data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLiveLoaded(LiveEntity entity) {
        setLoadingVisible(false);
        LiveEntity.ExtrasBean map = entity.getExtras();
        // Type "1" rooms go to LivePcActivity when the user owns the room, to
        // LiveOnlyWatchActivity for categories 19 and 3, and to a TV-room broadcast otherwise.
        // Every other type goes to a plain room broadcast.
        if("1".equals(map.getType())){
            int user_id = map.getUser_id();
            String userid = UserSession.getUserId();
            // The numeric owner id is compared as text with the session id; for example, 42
            // becomes "42" and matches a session id of "42".
            if(String.valueOf(user_id).equals(userid)){
                LivePcActivity.start(mContext, map.getRoom_no(), String.valueOf(map.getUser_id()), map.getTitle());
            }else if(entity.getExtras().getCategory_id()==19||entity.getExtras().getCategory_id()==3){
                // rooms of categories 19 and 3 open in the watch-only screen
                Intent intent = new Intent(mContext, LiveOnlyWatchActivity.class);
                // The whole room entity travels serialised under "room_info", and its bundle is
                // nested in the intent under "data".
                Bundle bundle = new Bundle();
                bundle.putSerializable("room_info", entity);
                intent.putExtra("data",bundle);
                intent.putExtra("room_no", map.getRoom_no());
                intent.putExtra("live_currency", liveCurrency);
                intent.putExtra("live_cover", map.getCover());
                startActivity(intent);
            }else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("room_info", entity);
                LiveNavigator.sendTvRoomBroadcast(getActivity(), map.getRoom_no(), bundle, false);
            }
        }else{
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_info", entity);
            LiveNavigator.sendRoomBroadcast(getActivity(), map.getRoom_no(), bundle);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the next page using the same page field that reloadList passes.
        presenter.loadParties("HomePartyListFragment", page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same sequence as reloadList, but without its null checks, so the adapter and presenter
        // must already exist.
        adapter.getData().clear();
        presenter.resetPage();
        presenter.loadParties("HomePartyListFragment", page);
    }

    @Override
    public void onDestroy() {
        // Detaches the loader from this fragment before the base class tears the fragment down.
        presenter.detach();
        super.onDestroy();
    }
}
