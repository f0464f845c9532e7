/*
 * Shows live chat messages in a vertical list, and a tap on another user's message announces that
 * user. Messages come in two ways: the EventBus subscriber appends them without scrolling, and
 * direct addMessage calls can also scroll to the newest entry. Views are bound in onCreateView and
 * unbound in onDestroyView. The adapter only exists after onViewCreated, so addMessage must not
 * run before the view is created.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.LiveChatMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UserItemMessage;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.LiveMessagePcAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LiveChatFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;

    LiveMessagePcAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_chat;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound RecyclerView; binding runs on
        // the view the base class inflated from getLayoutId.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs on the main thread, so the adapter is changed on the UI thread; it passes false, so the
     * current scroll position stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveChatMessage message) {
        addMessage(message.getEntity(), false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveMessagePcAdapter(null, getContext());
        rv.setAdapter(adapter);
        // The position indexes the adapter's current data list, which addMessage only grows by
        // appending.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, v, position) -> {
            //点击他人的消息时，广播该用户的 id
            SendMsgEntity msg = adapter.getData().get(position);
            if (!msg.getUserId().equals(UserSession.getUserId())){
                UserItemMessage userItemMessage = new UserItemMessage();
                userItemMessage.setUser_id(msg.getUserId());
                EventBus.getDefault().post(userItemMessage);
            }

        });
    }

    public void addMessage(SendMsgEntity sendMsgEntity, boolean autoScroll) {
        adapter.addData(sendMsgEntity);
        if (autoScroll) {
            // Scrolls to the last index; for example, after the fifth message is appended the size
            // is 5 and the list goes to position 4.
            rv.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    @Override
    public void onRefreshToken(RefreshToken token) {

    }

}
