/*
 * Lists the current user's shop orders of one status in a pull-to-refresh list. Every reload goes
 * through loadData, which sends a tagged GET whose reply OrderNocollectCallback handles for this
 * fragment. The tag lets onDestroyView cancel requests still in flight. The fragment stays
 * subscribed to EventBus from view creation until view destruction.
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
import com.cydanor.entity.SwithMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.OrderNopaidAdapter;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sent shop orders not yet received (tab 3 of OrderActivity). It loads when its view is created, on pull-to-refresh, when the cover or empty image is
 * tapped and on a SwithMessage for its page.
 */
public class OrderNocollectFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    OrderNopaidAdapter adapter;
    /**
     * Read from the "f_position" argument; it is passed to the adapter and compared with the
     * position in each SwithMessage.
     */
    private int position;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Arguments must be set before the fragment is added, or getArguments returns null and
        // this throws. A missing key reads as 0.
        position = getArguments().getInt("f_position");
        // EventBus throws if the same subscriber registers twice, and a recreated view runs this
        // code again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new OrderNopaidAdapter(getContext(), position);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // No paging: each load replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OrderNocollectRefreshListener(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-state image is set before the first load.
        ivShow.setImageResource(R.mipmap.nothing);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The tag must match the one passed in loadData for the cancel to find those requests.
        HttpClient.cancelTag((Object) "OrderNocollectFragment");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded again because onDestroyView may already have unregistered this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, the same thread the other loads start from. Example: with
     * position 2, a message with code 200 and position 2 reloads the list; a message with code 500
     * never does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SwithMessage msg) {
        // A change elsewhere names this page by its position or by its own flag.
        if (msg.getCode() == 200 && (msg.getPosition() == position || msg.isThree())) {
            loadData();
        }
    }

    @OnClick({R.id.rl_cover, R.id.iv_show})
    public void onViewClicked(View view) {
        // Both ids fall through to the same reload, so a tap on the cover or on the empty image
        // retries the load.
        switch (view.getId()) {
            case R.id.iv_show:
            case R.id.rl_cover:
                loadData();
                break;
        }
    }

    /**
     * Asks for the orders of status "2" (sent, not received).
     */
    public void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // The token is read from UserSession on each call, so a reload after a new login uses the
        // new token.
        map.put("token", UserSession.getToken());
        map.put("status", "2");
        HttpClient.get(getContext(), "OrderNocollectFragment", ApiUrls.goodsOrderListUrl, map, new OrderNocollectCallback(this));
    }
}
