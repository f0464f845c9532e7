/*
 * Shows one tab of reserved member orders as a paged list. f_position selects the status filter
 * and is also handed to the adapter. Each request posts token, status, start and limit under the
 * fragment's tag, with OrderlalaCallback handling the reply. Pull-to-refresh and load-more both
 * wait one second on the layout before loading. Refresh resets start to 0, while load-more moves
 * it forward by 10. A code-200 event, a cover tap and onResume also reload from offset 0.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.OrderlalaAdapter;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderlalaFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    private int position;
    /**
     * Set from position in onCreateView; for example position 1 sends "0" and position 3 sends
     * "3", and any position above 6 leaves it null.
     */
    private String status;
    /**
     * Offset of the first requested order; each load-more adds 10, matching limit, so two
     * load-mores from the top make it 20.
     */
    int start = 0;
    String limit = "10";
    OrderlalaAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        position = getArguments().getInt("f_position");
        adapter = new OrderlalaAdapter(getContext(), "OrderlalaFragment", position);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        switch (position) {
            case 0:
                status = "200";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "1";
                break;
            case 3:
                status = "3";
                break;
            case 4:
                status = "6";
                break;
            case 5:
                status = "4";
                break;
            case 6:
                status = "6";
                break;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The EventBus subscription lasts until the fragment itself is destroyed, not just its
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels pending requests sent under this fragment's tag, after the views have been
        // unbound.
        HttpClient.cancelTag("OrderlalaFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage event) {
        // Only code 200 triggers a reload, and it restarts from the first page.
        if (event.getCode() == 200) {
            start = 0;
            loadOrders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs after onViewCreated, so a first display sends two list requests. Coming
        // back reloads from the first page.
        start = 0;
        loadOrders();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadOrders();
        ivShow.setImageResource(R.mipmap.nothing);
        // Refresh waits one second on the layout's view, then resets start, reloads from the first
        // page and ends the refresh animation.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout().postDelayed(() -> {
            start = 0;
            loadOrders();
            layout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more also waits one second, then advances start by one page; for example, start 0
        // becomes 10, so the next request asks for orders from offset 10.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                start += 10;
                loadOrders();
                layout.finishLoadMore();
            }, 1000);
        });
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked(View view) {
        // Only the cover's id is handled; a tap reloads from the first page.
        switch (view.getId()) {
            case R.id.rl_cover:
                start = 0;
                loadOrders();
                break;
        }
    }

    //通过接口获取订单
    public void loadOrders() {
        // Sends token, status, start as text and limit as a POST, so start 10 goes out as "10";
        // status must already be set by onCreateView.
        String url = ApiUrls.MEMBER_RESERVE_ORDER_LIST_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("status", status);
        params.put("start", start + "");
        params.put("limit", limit);
        HttpClient.post(getContext(), "OrderlalaFragment", url, params, new OrderlalaCallback(this));
    }
}
