/*
 * Shows one tab of party orders as a paged list. The f_position argument picks the status filter,
 * and start and limit select the page of each GET request. A load runs on view creation, on a
 * cover tap, on a pull-to-refresh and on a RefreshMessage event with code 200. All of these except
 * the first reset start to 0. Requests carry the fragment's tag so onDestroyView can cancel them.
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
import com.cydanor.ui.mine.adapter.OrderPartyAdapter;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//派对订单
public class OrderPartyFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null and must not be used.
     */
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
    /**
     * Tab index from the f_position argument; only 0 to 5 map to a status.
     */
    private int position;
    /**
     * Status filter chosen from position; for any other position it stays null when put into the
     * request.
     */
    private String status;
    /**
     * Offset of the first requested order; every reload from the top sets it back to 0.
     */
    int start = 0;
    String limit = "10";
    OrderPartyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if a subscriber registers twice, so the check lets onCreateView run
        // again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The fragment must be created with an arguments bundle, because getArguments is used
        // without a null check; a missing f_position reads as 0.
        position = getArguments().getInt("f_position");
        adapter = new OrderPartyAdapter(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // For example, position 0 sends status "200" and position 2 sends status "1".
        switch (position) {
            case 0:
                status = "200";
                break;
            case 1:
                status = "10";
                break;
            case 2:
                status = "1";
                break;
            case 3:
                status = "2";
                break;
            case 4:
                status = "3";
                break;
            case 5:
                status = "4";
                break;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // onDestroyView may already have unregistered; the isRegistered check makes this call a
        // no-op then.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        // Cancels pending requests sent under this fragment's tag, the same tag loadOrders uses.
        HttpClient.cancelTag("OrderPartyFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage event) {
        // Only code 200 triggers a reload, and it starts again from the first page.
        if (event.getCode() == 200) {
            start = 0;
            loadOrders();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses whatever start holds, which is 0 on a fresh instance.
        loadOrders();
        ivShow.setImageResource(R.mipmap.nothing);
        refreshLayout.setOnRefreshListener(new OrderPartyRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OrderPartyLoadMoreListener(this));
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked() {
        start = 0;
        loadOrders();
    }

    //通过接口获取订单
    public void loadOrders() {
        // Sends token, status, start and limit as text parameters, so start 20 goes out as "20".
        // It reads status, so onCreateView must have run first.
        String url = ApiUrls.PARTY_ORDER_LIST_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("status", status);
        params.put("start", start + "");
        params.put("limit", limit);
        HttpClient.get(getContext(), "OrderPartyFragment", url, params, new OrderPartyListCallback(this));
    }
}
