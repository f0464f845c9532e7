/*
 * Presents a help conversation. HelpPresenter loads a HelpBean in initData, and showHelp adds one
 * help-style entry carrying the whole bean to ChatMsgAdapter. Later HelpEvent posts on EventBus
 * carry an index into that bean's data, and onMessageEvent appends the matching content as a new
 * message and scrolls to it. The activity registers with EventBus in onStart and unregisters in
 * onDestroy, where it also cancels tagged OkGo requests and resets ChatService.pendingText. The
 * chat input bar is set up but hidden; its listener only opens a multi-image picker or forwards
 * voice touches.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ChatdanMsgEntity;
import com.cydanor.entity.HelpBean;
import com.cydanor.entity.HelpEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.activity.callback.HelpView;
import com.cydanor.ui.mine.activity.presenter.HelpPresenter;
import com.cydanor.ui.mine.adapter.ChatMsgAdapter;
import com.cydanor.ui.mine.service.ChatService;
import com.cydanor.view.ChatInputView;
import com.cydanor.view.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpActivity extends BaseActivity implements HelpView {
    /**
     * Parallel arrays handed to chatInputView.init: each title lines up with the icon at the same
     * index, with one entry here.
     */
    private static final int[] pictureTitles = new int[]{R.string.picture};
    private static final int[] pictureIcons = new int[]{R.drawable.ic_picture};

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.inputView)
    ChatInputView chatInputView;
    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorderView;
    ChatMsgAdapter chatAdapter;
    private HelpPresenter presenter;
    private String chatTargetId;
    private HelpBean helpBean;
    /**
     * Must match the literal 1005 passed to forResult and the case in onActivityResult, or picked
     * images are ignored.
     */
    private final int pictureRequestCode = 1005;
    String[] mediaPaths = new String[0];
    String compressPath;
    /**
     * Reused as the selector's preselection, so reopening the gallery shows the previous picks
     * checked; each successful result replaces it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private final List<LocalMedia> pendingMedia = new ArrayList<>();

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new HelpRefreshListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }


    private void initRecycler() {
        rv.setOnTouchListener(new HelpTouchListener(this));
        chatAdapter = new ChatMsgAdapter(HelpActivity.this, new ArrayList<ChatdanMsgEntity>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(HelpActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(chatAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.addOnLayoutChangeListener(new HelpActivityHolder(this));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.a(true);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {
        chatInputView.init(this, refreshLayout, pictureTitles, pictureIcons);
        chatInputView.setInputViewLisenter(new ChatInputListener());
        chatInputView.setVisibility(View.GONE);
        titleTitle.setText(getString(R.string.help));
        // Static field shared with ChatService; onDestroy resets it to an empty string.
        ChatService.pendingText = chatTargetId;
        initRefresh();
        initRecycler();
        // Created last in initView; initData needs it to call loadHelp.
        presenter = new HelpPresenter(this);
    }

    /**
     * Opens the gallery for one to five images in multiple mode, with no camera, no crop, no GIFs
     * and compression on, and with the previous selection preselected. The result comes back to
     * onActivityResult under request code 1005.
     */
    public void openPictureSelector() {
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
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .forResult(1005);


    }

    @Override
    public void initData() {
        presenter.loadHelp("HelpActivity");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, which keeps the previous selection and
        // compressPath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case pictureRequestCode:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    //存到公共变量里
                    compressPath = selectedMedia.get(0).getCompressPath();
                    break;

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click through HelpActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests whose tag is this activity.
        OkGo.getInstance().cancelTag(this);
        ChatService.pendingText = "";

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the adapter and RecyclerView can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HelpEvent helpEvent) {
        int code = helpEvent.getCode();
        appendMessage(code);
    }

    /**
     * Looks up the entry at index code in helpBean's data, so showHelp must have run and code must
     * lie in 0..size-1, or this throws. The entry becomes a message of type "1" with the help flag
     * false, and the list scrolls to it; for example, with four items after adding, it scrolls to
     * position 3.
     */
    private void appendMessage(int code) {
        String content = helpBean.getData().get(code).getContent();
        ChatdanMsgEntity btmsg = new ChatdanMsgEntity("", "1", "", "", "", content, false);
        chatAdapter.addMessage(btmsg);
        rv.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus.register throws if the subscriber is already registered, so this check lets
        // onStart run again after onStop without error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    @Override
    public void onItemSelected(int position) {

    }

    /**
     * Keeps the bean for later index lookups, then adds one help entry of type "-1" with the help
     * flag true that carries the whole bean.
     */
    @Override
    public void showHelp(HelpBean t) {
        helpBean = t;
        ChatdanMsgEntity btmsg = new ChatdanMsgEntity("", "-1", "", "", "", "", true);
        chatAdapter.addMessageWithHelp(btmsg, t);
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        chatInputView.hideKeyboard();
        chatInputView.hideExtendMenu();
        finish();
    }

    /**
     * Only voice touches and the picture button act; send, record, emoji and the other callbacks
     * do nothing, and back is never intercepted.
     */
    class ChatInputListener implements ChatInputView.ChatInputListener {

        @Override
        public boolean onVoiceTouch(View v, MotionEvent event) {
            // The recorder view's return value reports whether the touch was consumed; the
            // callback is built with this listener, not the activity.
            return voiceRecorderView.handleTouch(v, event, new HelpVoiceRecorderCallback(this));
        }

        @Override
        public void onPictureClicked() {
            openPictureSelector();
        }

        @Override
        public void onSendMessage(String msg) {


        }

        @Override
        public void onRecordStart() {


        }

        @Override
        public void onRecordStop() {


        }

        @Override
        public void onInputClear() {

        }

        @Override
        public void onEditTextClick() {
        }

        @Override
        public void onMoreClicked() {


        }

        @Override
        public void onEmojiClicked() {


        }

        @Override
        public void onKeyboardHide() {
        }

        @Override
        public boolean onInterceptBack() {
            return false;
        }
    }
}
