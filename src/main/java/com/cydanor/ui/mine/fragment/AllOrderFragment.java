/*
 * Shows orders in a RecyclerView and keeps them current. onCreateView binds the views, reads the
 * tab position, registers for EventBus events and sets up the adapter, and onViewCreated then
 * makes the first request. loadOrders sends a GET tagged "AllOrderFragment", and AllOrderCallback
 * either fills the adapter or shows the retry cover. Event handlers and taps on the cover or the
 * empty image call loadOrders again. onDestroyView cancels requests under that tag, drops the
 * bindings and unregisters.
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
import com.cydanor.entity.ShanChuMessage;
import com.cydanor.entity.SwithMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.OrderNopaidAdapter;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private int position;
    OrderNopaidAdapter adapter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    /**
     * Passed to inflate as attachToRoot. The fragment manager adds the returned view to the
     * container itself, so it must not be attached here.
     */
    private final boolean enabled = false;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order, container, enabled);
        unbinder = ButterKnife.bind(this, v);
        // A missing "f_position" key gives 0, and a fragment created with no arguments throws
        // here. The value goes to the adapter and is matched against SwithMessage.getPosition.
        position = getArguments().getInt("f_position");
        if (!EventBus.getDefault().isRegistered(this)) {    //判断eventbus是否注册,this表示注册和取消的对象实例，即类中有一个标记为@Subscribe的方法接收
            EventBus.getDefault().register(AllOrderFragment.this);        //订阅方法所属者注册，否则抛出异常！
        }
        adapter = new OrderNopaidAdapter(getContext(), position);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        if (!EventBus.getDefault().isRegistered(this)) {//如果未注册则注册
            EventBus.getDefault().register(AllOrderFragment.this);
        }

        return v;
    }

    /**
     * Registration lasts until onDestroyView. The isRegistered check means an unregistered instance is
     * never passed to unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets back to null the view fields that AllOrderCallback writes to. The tag
        // cancelled next is the same one loadOrders passes to HttpClient.get.
        unbinder.unbind();
        HttpClient.cancelTag((Object) "AllOrderFragment");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SwithMessage msg) {
        // Only code 200 counts. Each true check calls loadOrders on its own, so a message whose
        // position equals this tab and whose isZero is also true sends two requests. isZeroDelete
        // only redraws the items already held.
        if (msg.getCode() == 200) {
            if (msg.getPosition()==position){
                loadOrders();
            }
            if (msg.isZero()){
                loadOrders();
            }
            if (msg.isOne()){
                loadOrders();
            }
            if (msg.isTwo()){
                loadOrders();
            }
            if (msg.isThree()){
                loadOrders();
            }
            if (msg.isZeroDelete()){
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after ButterKnife has bound the views the callback touches.
        loadOrders();
        ivShow.setImageResource(R.mipmap.nothing);
    }

    @OnClick({R.id.rl_cover, R.id.iv_show})
    public void onViewClicked(View view) {
        // The cover and the empty-state image both reload, and any other id falls through the
        // switch with no action.
        switch (view.getId()) {
            case R.id.iv_show:
            case R.id.rl_cover:
                loadOrders();
                break;
        }
    }

    public void loadOrders() {
        String url = ApiUrls.goodsOrderListUrl;
        HashMap<String, String> map = new HashMap<>();
        // The token is read from UserSession on each call, so a new token is used on the next
        // load.
        map.put("token", UserSession.getToken());
        map.put("status", "200");
        HttpClient.get(getContext(), "AllOrderFragment", url, map, new AllOrderCallback(this));
    }
    /**
     * Sticky: a ShanChuMessage posted before this fragment registered is delivered during the
     * register call in onCreateView. With code 200, that load can start before onViewCreated's own
     * load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShanChuMessage msg) {
        if (msg.getCode()==200){
            loadOrders();
        }

    }

}
