/*
 * Shows one tab of income orders in a refreshable list. loadOrders turns the tab position into a
 * request type, the page offset into a page number and the date into a yyyy-MM-dd filter, then
 * passes the reply to IncomeListCallback, which reads the fields here to fill the adapter.
 * Pull-to-refresh, load-more, a tap on the cover view and a RefreshMessage with code 200 all call
 * loadOrders. The tag "LalaSetOrderFragment" links those requests to the cancel in onDestroyView.
 */
package com.cydanor.ui.lala.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.cydanor.entity.RefreshMessage;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.adapter.LalaIncomeItemAdapter;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LalaIncomeItemFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rll)
    RelativeLayout mRll;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    Unbinder unbinder;
    LalaIncomeItemAdapter adapter;
    /**
     * Page offset. A pull-to-refresh or a picked date resets it to 0 and each load-more adds 10.
     */
    public int pageOffset = 0;
    /**
     * This is the date filter. Once the first load fills it, this class never recomputes it, so
     * later loads reuse the same day.
     */
    public String date = null;
    /**
     * Holds the tab index from the f_position argument, and stays -1 until onCreateView reads it.
     */
    private int position = -1;
    /**
     * Holds the last type sent to the server. An index outside 0 to 3 keeps the previous value,
     * which starts at 0.
     */
    public int requestType = 0;
    public int selectedType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getInt returns 0 when the key is absent, which selects the first tab's type 15.
        position = getArguments().getInt("f_position");
        adapter = new LalaIncomeItemAdapter(getContext(), null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels list requests still pending under the tag that loadOrders uses.
        HttpClient.cancelTag((Object) "LalaSetOrderFragment");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onMessageEvent(RefreshMessage message) {
        // Only code 200 reloads, and it starts again from the first page. Any other code is
        // ignored.
        if (message.getCode() == 200) {
            pageOffset = 0;
            loadOrders();
        }
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // Retries with the current offset. Unlike a refresh, it does not reset the offset
                // to 0.
                loadOrders();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadOrders();
        ivShow.setImageResource(R.mipmap.nothing);
        // Both handlers wait 1000 ms and then call finishRefresh or finishLoadMore right after
        // issuing the request, without waiting for the reply.
        refreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(() -> {
            pageOffset = 0;
            loadOrders();
            layout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(layout -> refreshLayout.getLayout().postDelayed(() -> {
            // For example, a third load-more takes the offset from 20 to 30, which loadOrders
            // turns into page 4.
            pageOffset += 10;
            loadOrders();
            layout.finishLoadMore();
        }, 1000));
    }


    public void loadOrders() {
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        }
        // the tab position selects which order type is requested
        switch (position) {
            case 0:
                requestType = 15;
                break;
            case 1:
                requestType = 37;
                break;
            case 2:
                requestType = 40;
                break;
            case 3:
                requestType = 11;
                break;
        }
        // Pages hold ten rows from page 1: offset 0 asks for page 1, offset 10 for page 2.
        OrderApi.getBidList("LalaSetOrderFragment", pageOffset / 10 + 1, requestType, date, new IncomeListCallback(this));
    }


}
