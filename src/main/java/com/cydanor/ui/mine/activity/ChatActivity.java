/*
 * One-to-one chat screen built on the Hyphenate chat client. initView reads the peer's id, name
 * and avatar from the intent, sets up the input view and the message list, and loads up to 20
 * stored messages into ChatMsgAdapter. While the listener is registered, incoming messages from
 * the peer are posted to a ChatMessageHandler. Picked pictures are uploaded through
 * UploadPresenter and then sent as image messages in showImages; typed text goes to the app's
 * text-censor class with a callback. Tapping a message action stores its room data in fields and
 * runs checkAndEnterRoom, which checks permissions before opening or announcing a room.
 */
package com.cydanor.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.BaiduTextCensor;
import com.cydanor.entity.ChatdanMsgEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.event.CodeEvent;
import com.cydanor.permission.PermissionChecker;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.activity.presenter.UploadPresenter;
import com.cydanor.ui.lala.activity.view.VideoUploadView;
import com.cydanor.ui.mine.adapter.ChatMsgAdapter;
import com.cydanor.ui.mine.chat_entity.ChatOutRoom;
import com.cydanor.ui.mine.service.ChatService;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.ChatInputView;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity implements VideoUploadView, EMMessageListener {

    /**
     * Parallel arrays passed to chatInputView.init: the title at each index pairs with the icon at
     * the same index, giving one picture entry here.
     */
    private static final int[] titleResIds = {R.string.picture};
    private static final int[] iconResIds = {R.drawable.ic_picture};
    private final int startIndex = 0;
    /**
     * Request code for the picture picker. onActivityResult matches it as the literal 1005, so the
     * two values must change together.
     */
    private final int requestCode = 1005;
    int pageIndex = 0;
    UploadPresenter chatPresenter;
    ChatMsgAdapter chatAdapter;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorderView;
    @BindView(R.id.inputView)
    ChatInputView chatInputView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    /**
     * Peer user id from the extra "aid". It selects the stored conversation, filters incoming
     * messages, addresses each image message and is the target of the leave message.
     */
    String chatUserId;
    String peerAvatar;
    private String chatType;
    PermissionChecker permissionHelper;
    private String firstCompressPath;
    /**
     * Checked before entering a room: if either permission is denied, checkAndEnterRoom requests
     * the camera and microphone groups instead of navigating.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    String peerName;

    /**
     * chatType, chatExtra, senderId and roomNo describe the last tapped message action, not the
     * peer. The adapter callback fills them right before checkAndEnterRoom reads them.
     */
    private String chatExtra;
    /**
     * Set from intent extras in initData. Together with fromLiveRoom it decides in
     * checkAndEnterRoom whether a room can be entered from this screen.
     */
    private boolean isAnchor;
    private boolean fromLiveRoom;
    private String senderId;
    String roomNo;

    private EMConversation conversation;
    /**
     * Replaced by each picker result. showImages later builds messages from these items'
     * compressed paths, so it must hold the picked items until the upload answers.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed paths of the current pick. onActivityResult clears and refills the list before
     * passing it to the upload presenter.
     */
    private final List<String> selectedPaths = new ArrayList<>();

    /**
     * onMessageReceived posts each message from the peer to this handler, with what = 0 and the
     * EMMessage as obj.
     */
    Handler mHandler = new ChatMessageHandler(this);

    /**
     * 发送广播
     */
    private void sendSocketMessage(String msg) {
        // Nothing is sent from here directly: the string travels as the extra "socket_send_msg" on
        // action "action_send_msg", and delivery depends on a receiver registered for that action.
        Intent intent = new Intent();
        intent.setAction("action_send_msg");
        intent.putExtra("socket_send_msg", msg);
        sendBroadcast(intent);

    }

    private void registerFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("from9f");
    }

    /**
     * 加载当前会话的消息历史
     */
    private void loadConversation() {

        //获取此会话
        conversation = EMClient.getInstance().chatManager().getConversation(chatUserId);
        // If no stored conversation exists for this peer, there is nothing to mark or load, and
        // the list stays empty.
        if (conversation == null)
            return;

        //指定会话消息未读数清零
        conversation.markAllMessagesAsRead();
        //获取此会话的所有消息
        List<EMMessage> messages = conversation.getAllMessages();
        if (messages != null) {
            messages.size();
        }
        //获取此会话聊天记录
        List<EMMessage> emMessage = conversation.loadMoreMsgFromDB(null, 20);
        // With a null start id, loadMoreMsgFromDB reads up to the 20 latest stored messages. Each
        // one becomes a ChatdanMsgEntity that is appended to the adapter, and the list scrolls to
        // its last item after every add.
        for (int i = 0; i < emMessage.size(); i++) {
            try {
                ChatdanMsgEntity msg = new ChatdanMsgEntity();
                msg.setAvatar(emMessage.get(i).getStringAttribute("from_avatar"));
                msg.setName(emMessage.get(i).getStringAttribute("from_name"));
                // The custom "type" attribute chooses how the body is read. "1" is text, "2" is an
                // image whose thumbnail URL becomes the content, and "3" is a room card with
                // title, room number, thumbnail and subtitle. Any other type keeps only avatar,
                // name and date.
                if (emMessage.get(i).getStringAttribute("type").equals("1")) {
                    msg.setContent(((EMTextMessageBody) emMessage.get(i).getBody()).getMessage());
                    // The sender is compared with the session user id: setComMeg(false) marks the
                    // user's own messages and true marks the peer's.
                    if (UserSession.getUserId().equals(emMessage.get(i).getFrom())) {
                        //这个人自己发的
                        msg.setType("1");
                        msg.setComMeg(false);
                    } else {
                        //这个人发给我的
                        msg.setType("1");
                        msg.setComMeg(true);
                    }
                } else if ("2".equals(emMessage.get(i).getStringAttribute("type"))) {
                    EMImageMessageBody body = (EMImageMessageBody) emMessage.get(i).getBody();
                    msg.setContent(body.getThumbnailUrl());
                    if (UserSession.getUserId().equals(emMessage.get(i).getFrom())) {
                        //这个人自己发的
                        msg.setType("2");
                        msg.setComMeg(false);
                    } else {
                        //这个人发给我的
                        msg.setType("2");
                        msg.setComMeg(true);
                    }
                } else if ("3".equals(emMessage.get(i).getStringAttribute("type"))) {
                    EMImageMessageBody body = (EMImageMessageBody) emMessage.get(i).getBody();
                    msg.setTitle(emMessage.get(i).getStringAttribute("title"));
                    msg.setRoom_no(emMessage.get(i).getStringAttribute("room_no"));
                    msg.setImg(body.getThumbnailUrl());
                    msg.setContent(emMessage.get(i).getStringAttribute("subtitle"));
                    if (UserSession.getUserId().equals(emMessage.get(i).getFrom())) {
                        //这个人自己发的
                        msg.setType("3");
                        msg.setComMeg(false);
                    } else {
                        //这个人发给我的
                        msg.setType("3");
                        msg.setComMeg(true);
                    }
                }
                // The date field holds the send time in milliseconds as plain decimal text.
                msg.setDate(String.valueOf(emMessage.get(i).getMsgTime()));
                Log.d("ChatActivity", "initConversation: " + msg.getisComMeg() + "," + msg.getAvatar() + "," + msg.getDate() + "," + msg.getContent());
                chatAdapter.addMessage(msg);
                rv.scrollToPosition(chatAdapter.getItemCount() - 1);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        //消息加载完毕
    }

    private void setupRefresh() {
        // Pull-to-refresh loads no older messages; it only ends the refresh animation after 1000
        // ms. Load-more is switched off below.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshLayout
                .getLayout()
                .postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 1000));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    private void setupRecycler() {
        // Touching the list hides the keyboard and the extend menu. Returning false leaves the
        // touch for the list itself, so scrolling still works.
        rv.setOnTouchListener((v, e) -> {
            chatInputView.hideKeyboard();
            chatInputView.hideExtendMenu();
            return false;
        });
        chatAdapter = new ChatMsgAdapter(this, new ArrayList<ChatdanMsgEntity>());
        // Each tapped message action overwrites the four room fields before checkAndEnterRoom
        // runs, so that method always sees the latest tap.
        chatAdapter.setOnMessageActionListener((type, senderId, roomNo, extra) -> {
            chatType = type;
            this.senderId = senderId;
            this.roomNo = roomNo;
            chatExtra = extra;
            checkAndEnterRoom();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(chatAdapter);
        rv.setNestedScrollingEnabled(false);
        // When the list's bottom edge rises, for example from 1800 to 1100 px as the keyboard
        // opens, the list scrolls to the last message after 100 ms so the newest stays visible.
        rv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                rv.postDelayed(() -> rv.scrollToPosition(chatAdapter.getItemCount() - 1), 100);
            }
        });
    }

    private void showMoreDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_report_blacklist, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(view);
        builder.setOutsideTouchable(true);
        builder.setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.dialogAnim);
        final PopupDialog dialog = builder.build();
        dialog.showAt(view, Gravity.BOTTOM, 0, 0);
        TextView tvBlackList = (TextView) view.findViewById(R.id.tv_blacklist);
        TextView tvReport = (TextView) view.findViewById(R.id.tv_report);
        // The blacklist entry needs a peer id; without one it toasts and leaves the dialog open.
        // Otherwise it calls aysncAddContact for the peer with an empty reason, AddFriendCallback
        // handles the result, and the dialog closes.
        tvBlackList.setOnClickListener(v -> {
            if (TextUtils.isEmpty(chatUserId)) {
                ToastUtils.showShort("数据异常，用户ID为空!");
                return;
            }
            EMClient.getInstance().contactManager().aysncAddContact(chatUserId, "", new AddFriendCallback(this));
            dialog.close();
        });
        // The report entry opens ReportActivity for the peer id even when that id is empty, then
        // closes the dialog.
        tvReport.setOnClickListener(v -> {
            ReportActivity.start(this, chatUserId);
            dialog.close();
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }


    public void openRoomChat(String roomno) {
        // The room info request is tagged "ChatActivity". LiveRoomInfoCallback is given the room
        // number so it can act on the reply.
        RoomApi3.getRoomInfo("ChatActivity", roomno, new LiveRoomInfoCallback(this, roomno));
    }

    public void openGallery2() {
        // The picker allows 1 to 5 images with no camera entry and compression on, and returns to
        // requestCode 1005. onActivityResult then reads the compressed paths from the result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(requestCode);
    }

    /**
     * 发送离开当前会话的消息
     */
    public void sendLeaveMessage() {
        // Builds a ChatOutRoom from the current user id and the peer id and sends it as JSON
        // through the broadcast in sendSocketMessage.
        ChatOutRoom socketSend = new ChatOutRoom(UserSession.getUserId(), chatUserId);
        sendSocketMessage(new Gson().toJson(socketSend));
    }

    public void checkAndEnterRoom() {
        Log.d("ChatActivity", "type=" + chatType + ", isFromLiveRoom=" + fromLiveRoom + ", isAnchor=" + isAnchor);
        // If camera or record-audio is denied, the two permission groups are requested and nothing
        // else happens on this tap. The rationale always asks again, and ChatPermissionCallback
        // receives the outcome.
        if (permissionHelper.hasDeniedPermission(permissions)) {
            PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE");
            permissionUtils.rationale((shouldRequest) -> {
                shouldRequest.again(true);
            });
            permissionUtils.callback(new ChatPermissionCallback(this));
            permissionUtils.request();
        } else {
            // Coming from a live room, an anchor is refused with a toast. A viewer first posts
            // CodeEvent(1), then is routed, and this screen finishes.
            if (fromLiveRoom) {
                if (isAnchor) {
                    ToastUtil.showLongToast(this, "当前正在开播中，暂不能进入其他派对");
                } else {
                    EventBus.getDefault().post(new CodeEvent(1));
                    // If the item's sender is the current user, enterLiveRoom opens roomNo
                    // directly. Otherwise type "1" fetches room info first, and any other type
                    // sends a room broadcast for roomNo and closes this screen.
                    if (!TextUtils.isEmpty(senderId) && senderId.equals(UserSession.getUserId())) {
                        enterLiveRoom();
                    } else {
                        if ("1".equals(chatType)) {
                            openRoomChat(roomNo);
                        } else {
                            LiveNavigator.sendRoomBroadcast(this, roomNo, null);
                            finish();
                        }
                    }
                    finish();
                }
            } else {
                // Outside a live room the same routing applies, but without the anchor check,
                // without the CodeEvent and without the extra finish.
                if (!TextUtils.isEmpty(senderId) && senderId.equals(UserSession.getUserId())) {
                    enterLiveRoom();
                } else {
                    if ("1".equals(chatType)) {
                        openRoomChat(roomNo);
                    } else {
                        LiveNavigator.sendRoomBroadcast(this, roomNo, null);
                        finish();
                    }
                }
            }
        }
    }

    public void enterLiveRoom() {
        // Launches LiveActivity for roomNo and passes empty strings for the three remaining
        // arguments.
        LiveActivity.launch(this, roomNo, "", "", "");
    }

    @Override
    public void initData() {
        // Both flags default to false when the extras are missing, so a plain chat launch takes
        // the non-live branch of checkAndEnterRoom.
        fromLiveRoom = getIntent().getBooleanExtra("isFromLiveRoom", false);
        isAnchor = getIntent().getBooleanExtra("isAnchor", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // Only a RESULT_OK from the picker reaches this point. Every compressed path
                    // is collected, and the list is uploaded with tag "ChatActivity" and "0"; the
                    // presenter reports back through the VideoUploadView callbacks.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    firstCompressPath = selectedMedia.get(0).getCompressPath();
                    selectedPaths.clear();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        selectedPaths.add(selectedMedia.get(i).getCompressPath());
                        Log.d("1223", "onActivityResult: "+selectedMedia.get(i).getCompressPath());
                    }
                    chatPresenter.upload("ChatActivity", selectedPaths, "0");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and @OnClick handlers declared in this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the chat state: pendingText, set to the peer id in initView, and the room id
        // in ChatService are both reset to "". The leave message is broadcast, OkGo requests
        // tagged with this activity are cancelled, and the message listener is removed.
        ChatService.pendingText = "";
        ChatService.setRoomId("");
        sendLeaveMessage();
        OkGo.getInstance().cancelTag(this);
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onProgress(int resId) {
        ToastUtil.showToastAlways(this, getString(resId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume and removed only in onDestroy; while it is
        // registered, onMessageReceived runs for incoming messages.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @OnClick({R.id.title_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // The keyboard and extend menu are closed before finishing, so the input view does
                // not stay open as the screen goes away.
                chatInputView.hideKeyboard();
                chatInputView.hideExtendMenu();
                finish();
                break;
            case R.id.iv_right:
                showMoreDialog();
                break;
        }
    }

    @Override
    public void initView() {
        permissionHelper = new PermissionChecker(this);
        // init gets the refresh layout and the one-entry title and icon arrays. ChatInputHandler
        // receives the input view's events.
        chatInputView.init(this, refreshLayout, titleResIds, iconResIds);
        chatInputView.setInputViewLisenter(new ChatInputHandler());
        chatUserId = getIntent().getStringExtra("aid");
        peerName = getIntent().getStringExtra("aname");
        peerAvatar = getIntent().getStringExtra("avater");
        titleTitle.setText(peerName);
        mIvRight.setImageResource(R.drawable.landscape_more_select);
        // ChatService.pendingText holds the peer id while this chat is open, and onDestroy resets
        // it to "".
        ChatService.pendingText = chatUserId;
        setupRefresh();
        setupRecycler();
        registerFilter();
        // Order matters here: the presenter must exist before a pick returns, and loadConversation
        // comes last because it needs chatAdapter from setupRecycler and chatUserId from the
        // intent.
        chatPresenter = new UploadPresenter(this, new FileUploadApi());
        loadConversation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void onStart2() {
        // The loading dialog is hidden when the upload view reports onStart2.
        progressDialog.hideLoading();
    }

    @Override
    public void onVideoUploaded(UpVideoEntity.DataBean dataBean, String code) {

    }

    @Override
    public void showImages(List<String> resultList) {
        for (int i = 0; i < resultList.size(); i++) {
            // One image message is sent per upload result, built from the compressed file at the
            // same index in selectedMedia. Each message carries the sender's and peer's names and
            // avatars and type "2". SendImageCallback follows its send status, and afterwards the
            // picker's cache files are deleted.
            EMMessage message = EMMessage.createImageSendMessage(selectedMedia.get(i).getCompressPath(), false, chatUserId);
            //设置消息扩展属性
            message.setAttribute("from_name", UserSession.getUserName());
            message.setAttribute("from_avatar", UserSession.getAvatar());
            message.setAttribute("to_name", peerName);
            message.setAttribute("to_avatar", peerAvatar);
            message.setAttribute("type", "2");
            message.setMessageStatusCallback(new SendImageCallback(this, message));
            // 发送消息
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        Log.d("ChatActivity", "onMessageReceived: 收到信息，" + list);
        for (EMMessage m : list) {
            //判断是否属于或者当前聊天的消息
            if (m.getFrom().equals(chatUserId)) {
                Message m1 = mHandler.obtainMessage();
                m1.what = 0;
                m1.obj = m;
                mHandler.sendMessage(m1);
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> list) {
        // Group read acknowledgements fall back to the interface's default behaviour, and so does
        // the update callback below.
        EMMessageListener.super.onGroupMessageRead(list);
    }

    @Override
    public void onReadAckForGroupMessageUpdated() {
        EMMessageListener.super.onReadAckForGroupMessageUpdated();
    }

    /**
     * Handles only picture, voice touch and send. The picture entry opens the gallery, voice
     * touches go to voiceRecorderView with a recording callback that does nothing, and typed text
     * goes to the text-censor check.
     */
    class ChatInputHandler implements ChatInputView.ChatInputListener {
        final ChatActivity chatActivity = ChatActivity.this;

        private ChatInputHandler() {}

        @Override
        public void onEditTextClick() {

        }

        @Override
        public void onEmojiClicked() {

        }

        @Override
        public void onMoreClicked() {

        }

        @Override
        public boolean onDeleteClicked() {
            return false;
        }

        @Override
        public void onCameraClicked() {

        }

        @Override
        public void onVideoClicked() {

        }

        @Override
        public void onLocationClicked() {

        }

        @Override
        public void onPictureClicked() {
            openGallery2();
        }

        @Override
        public void onFileClicked() {

        }

        @Override
        public boolean onVoiceTouch(View view, MotionEvent event) {
            return voiceRecorderView.handleTouch(view, event, (pathName, time) -> {});
        }

        @Override
        public void onSendMessage(String content) {
            // The callback is given this handler and the content, so the censor's answer decides
            // what happens to the text.
            BaiduTextCensor.getInstance().checkText(content, new CensorResultCallback(this, content));
        }
    }
}
