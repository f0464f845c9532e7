package com.cydanor.ui.mine.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MessageBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.CodeEvent;
import com.cydanor.permission.PermissionChecker;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.ChatListAdapter;
import com.cydanor.ui.mine.presenter.MessagePresenter;
import com.cydanor.ui.mine.service.ChatService;
import com.cydanor.ui.mine.view.MessageView;
import com.cydanor.utils.ServiceUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements MessageView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_notice_msg)
    TextView mTvNoticeMsg;
    @BindView(R.id.tv_video_msg)
    TextView mTvVideoMsg;

    /**
     * Read from the launching intent in initData and passed unchanged to the chat, attention and
     * fans screens.
     */
    private boolean fromLiveRoom;
    private boolean anchor;
    /**
     * Both lists are rebuilt on every loadMessageList. Entry i of messages is the last message of
     * conversation i.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();
    /**
     * Added to the chat manager in onResume and removed in onDestroy.
     */
    private final EMMessageListener messageListener = new ChatMessageListener(this);

    private final String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(true);
        statusBarConfig.g();
    }

    /**
     * Sorts newest first, so a larger timestamp comes before a smaller one. For example, times
     * 100, 300, 200 become 300, 200, 100. The keys are boxed Longs, so equality uses equals rather
     * than ==. Collections.sort is stable, so equal times keep their map order.
     */
    private void sortByLastMessageTime(List<Pair<Long, EMConversation>> conversations) {
        Collections.sort(conversations, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    /**
     * Rebuilds the adapter rows from the SDK's local conversations. If there are none it returns
     * early, and the adapter keeps its current rows.
     */
    private void loadMessageList() {
        conversations.clear();
        conversations.addAll(getConversationList());
        if (conversations == null || conversations.size() == 0) {
            return;
        }
        messages.clear();
        for (int i = 0; i < conversations.size(); i++) {
            messages.add(conversations.get(i).getLastMessage());
        }
        List<MessageBean.DataBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            MessageBean.DataBean.ListBean totalBean = new MessageBean.DataBean.ListBean();
            try {
                // If the current user sent the last message, the peer is the recipient, so the row
                // uses the to_* attributes. Otherwise it uses the sender's from_* attributes. The
                // unread count comes from the peer's conversation.
                if (UserSession.getUserId().equals(messages.get(i).getFrom())) {
                    totalBean.setAvatar(messages.get(i).getStringAttribute("to_avatar"));
                    totalBean.setUsername(messages.get(i).getStringAttribute("to_name"));
                    totalBean.setAuser_id(messages.get(i).getTo());
                    totalBean.setCount(getUnreadCount(messages.get(i).getTo()));
                } else {
                    totalBean.setAvatar(messages.get(i).getStringAttribute("from_avatar"));
                    totalBean.setUsername(messages.get(i).getStringAttribute("from_name"));
                    totalBean.setAuser_id(messages.get(i).getFrom());
                    totalBean.setCount(getUnreadCount(messages.get(i).getFrom()));
                }
                // The "type" attribute picks the preview. "1" shows the text body, "2" and "3"
                // show fixed placeholders, and any other value leaves the content unset. A missing
                // attribute throws HyphenateException, which is caught below. The row is still
                // added with whatever was set before the throw.
                if (messages.get(i).getStringAttribute("type").equals("1")) {
                    // Assumes that type "1" messages carry a text body, otherwise the cast fails.
                    totalBean.setContent(((EMTextMessageBody) messages.get(i).getBody()).getMessage());
                } else if (messages.get(i).getStringAttribute("type").equals("2")) {
                    totalBean.setContent("[图片]");
                } else if (messages.get(i).getStringAttribute("type").equals("3")) {
                    totalBean.setContent("[分享信息]");
                }
                totalBean.setCreate_time(messages.get(i).getMsgTime());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "getMsgList: 会话列表信息：" + "接受昵称:" + totalBean.getUsername() + ",\n"
                    + "接受头像：" + totalBean.getAvatar() + ",\n"
                    + "发送具体内容：" + totalBean.getContent() + ",\n"
                    + "发送时间" + totalBean.getCount());

            list.add(totalBean);
        }
        adapter.setItems(list);
    }

    /**
     * Returns the peer conversation's unread count as a string for the row badge.
     */
    final String getUnreadCount(String auser_id) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(auser_id);
        return String.valueOf(conversation.getUnreadMsgCount());
    }

    PermissionChecker permissionHelper;

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatListAdapter(this);
        // set item click event
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
            intent.putExtra("aid", ((MessageBean.DataBean.ListBean) adapter.getItems().get(position)).getAuser_id());
            intent.putExtra("aname", ((MessageBean.DataBean.ListBean) adapter.getItems().get(position)).getUsername());
            intent.putExtra("avater", ((MessageBean.DataBean.ListBean) adapter.getItems().get(position)).getAvatar());
            intent.putExtra("isFromLiveRoom", fromLiveRoom);
            intent.putExtra("isAnchor", anchor);
            startActivity(intent);
        });
        // Created here but not consulted elsewhere in this class.
        permissionHelper = new PermissionChecker(this);

        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);

        presenter = new MessagePresenter(this);
        // First load of the badge counts. onResume and pull-to-refresh load them again.
        presenter.loadMessages(TAG, UserSession.getToken());

        // Pull-to-refresh reloads only the presenter badge counts, after a 1000 ms delay. The
        // conversation list is rebuilt only in onResume.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                presenter.loadMessages(TAG, UserSession.getToken());
                refreshLayout.finishRefresh();
            }, 1000);
        });

        //注册广播
        registerMessageReceiver();
    }

    //环信sdk获取会话列表
    protected List<EMConversation> getConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // Each conversation is paired with its last message time, captured once so the sort
        // compares fixed keys. The map's lock is held while iterating.
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // sort conversations according time stamp of last message
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no loaded messages are skipped, so every kept entry has a
                // last message.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If the sort fails, the error is logged and the list is returned in map order.
        try {
            sortByLastMessageTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    ChatListAdapter adapter;
    MessagePresenter presenter;

    @Override
    public void initData() {
        // Both flags default to false when the launcher does not set them.
        fromLiveRoom = getIntent().getBooleanExtra("isFromLiveRoom", false);
        anchor = getIntent().getBooleanExtra("isAnchor", false);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "****** onActivityResult ******requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == 200 && resultCode == 0) {
            AddAttentionActivity.start(this);
        }
        if (requestCode == 300 && resultCode == 1) {
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // A RESULT_OK for request 1004 is passed on to this screen's caller before closing.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView lookups happen here, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered in initView.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, so the badges and unread counts reflect chats read
        // meanwhile. ChatService is started only for a logged-in user, and only if it is not
        // already running.
        presenter.loadMessages(TAG, UserSession.getToken());
        if (UserSession.isLoggedIn()) {
            if (!ServiceUtils.isServiceRunning(this, ChatService.class.getName())) {
                ChatService.start(this);
            }
        }
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        loadMessageList();
    }

    /**
     * Registered for the "from9f" action in initView and unregistered in onDestroy.
     */
    BroadcastReceiver messageReceiver = new MessageActivityReceiver(this);

    private void registerMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("from9f");
        registerReceiver(messageReceiver, intentFilter);
    }

    @OnClick({R.id.title_back, R.id.rl_my_attention, R.id.rl_my_fans, R.id.ll_sys_msg, R.id.ll_wonderful_msg, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                AddAttentionActivity.start(this);
                break;
            case R.id.rl_my_attention:
                Intent intent = new Intent(MessageActivity.this, MyAttentionActivity.class);
                intent.putExtra("isFromLiveRoom", fromLiveRoom);
                intent.putExtra("isAnchor", anchor);
                startActivity(intent);
                break;
            case R.id.rl_my_fans:
                intent = new Intent(MessageActivity.this, MyFansActivity.class);
                intent.putExtra("isFromLiveRoom", fromLiveRoom);
                intent.putExtra("isAnchor", anchor);
                startActivity(intent);
                break;
            case R.id.ll_sys_msg:
                startActivity(new Intent(MessageActivity.this, NoticeActivity.class));
                break;
            case R.id.ll_wonderful_msg:
                startActivity(new Intent(MessageActivity.this, WonderfulMsgActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread. Code 1 closes this screen, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        switch (codeEvent.getCode()) {
            case 1:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.show();
    }

    @Override
    public void hideLoading() {
        loadingHelper.hide();
    }

    @Override
    public void showError(int errorResId) {
        ToastUtil.showToastAlways(this, getString(errorResId));
    }

    /**
     * The counts arrive as strings. "0" hides a badge, a value above 99 shows "...", and anything
     * else is shown as is. For example, "150" shows "..." and "7" shows "7". A non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void showMessage(String msg, boolean success, MessageBean.DataBean bean) {
        if (success) {
            if ("0".equals(bean.getNotice())) {
                mTvNoticeMsg.setVisibility(View.GONE);
            } else {
                mTvNoticeMsg.setVisibility(View.VISIBLE);
                if (Integer.parseInt(bean.getNotice()) > 99) {
                    mTvNoticeMsg.setText("...");
                } else {
                    mTvNoticeMsg.setText(bean.getNotice());
                }
            }
            if ("0".equals(bean.getVideo())) {
                mTvVideoMsg.setVisibility(View.GONE);
            } else {
                mTvVideoMsg.setVisibility(View.VISIBLE);
                if (Integer.parseInt(bean.getVideo()) > 99) {
                    mTvVideoMsg.setText("...");
                } else {
                    mTvVideoMsg.setText(bean.getVideo());
                }
            }
        } else {
            ToastUtil.showToastAlways(this, msg);
        }
    }
}
