/*
 * Shows the user's orders for one status tab. onCreateView reads the tab index from the
 * "f_position" argument and maps it to the status code sent to the server. onViewCreated registers
 * with EventBus, sends the first request and installs the refresh and load-more listeners, both
 * built with this fragment. loadOrders posts the token, status, start offset and page size under
 * the tag "OrderMineFragment", and OrderMineCallback receives the answer. onDestroyView cancels
 * that tag and unregisters.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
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
import com.cydanor.ui.mine.adapter.OrderMineAdapter;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMineFragment extends Fragment {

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
     * Offset sent as "start"; in this class only the refresh event resets it to 0.
     */
    int start = 0;
    /**
     * Page size, kept as a string because the request parameters are string-to-string pairs.
     */
    String limit = "10";
    Unbinder unbinder;
    private String status;
    OrderMineAdapter adapter;
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be set. A Bundle without "f_position" yields 0, which selects status
        // "200".
        position = getArguments().getInt("f_position");
        adapter = new OrderMineAdapter(getContext(), "OrderMineFragment");
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Indices 0 to 5 each map to a status code; for example, index 2 sends "1". Any other
        // index leaves status null.
        switch (position) {
            case 0:
                status = "200";
                break;
            case 1:
                status = "-2";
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        HttpClient.cancelTag("OrderMineFragment");
        // The isRegistered checks keep register and unregister balanced when the view is destroyed
        // and recreated, since EventBus rejects a second registration of the same subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only code 200 restarts from offset 0 and reloads; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage message){
        if (message.getCode() == 200) {
            start = 0;
            loadOrders();
        }
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                loadOrders();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        loadOrders();
        ivShow.setImageResource(R.mipmap.nothing);
        refreshLayout.setOnRefreshListener(new OrderMineRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OrderMineLoadMoreListener(this));
    }

    /**
     * Reads status and start at call time, so a caller that wants another offset sets start before
     * calling.
     */
    public void loadOrders() {
        String url = ApiUrls.MINE_ORDER_LIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("status", status);
        params.put("start", "" + start);
        params.put("limit", limit);
        HttpClient.post(getContext(), "OrderMineFragment", url, params, new OrderMineCallback(this));
    }
}
