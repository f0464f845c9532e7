/*
 * Fragment that shows the work order list. It inflates its layout, binds its views, sets up a
 * WorkOrderListAdapter, and requests the list with the session token through HttpClient under the
 * tag "WorkOrderListFragment". It asks for the list in onViewCreated, in every onResume, and
 * whenever a RefreshMessage with code 200 arrives over EventBus on the main thread.
 * WorkOrderListCallback handles the replies, and the tag lets onDestroyView cancel requests still
 * in flight. EventBus registration lasts from onCreateView to onDestroy.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.WorkOrderListAdapter;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class WorkOrderListFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    WorkOrderListAdapter adapter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_list_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance after onDestroyView, while unregister
        // happens only in onDestroy; EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new WorkOrderListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels by the same tag loadWorkOrderList uses, so no reply arrives for views that have
        // just been unbound.
        HttpClient.cancelTag((Object) "WorkOrderListFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage event) {
        // Events with any other code are ignored.
        if (event.getCode() == 200) {
            loadWorkOrderList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, and also on first display in addition to the
        // request from onViewCreated.
        loadWorkOrderList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadWorkOrderList();
    }

    /**
     * 获取我的工单列表
     */
    public void loadWorkOrderList() {
        String api = ApiUrls.listOrderServiceUrl;
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // The tag string must match the one passed to cancelTag in onDestroyView.
        HttpClient.get(getContext(),"WorkOrderListFragment",api,params,new WorkOrderListCallback(this));
    }
}
