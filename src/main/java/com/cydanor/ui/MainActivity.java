/*
 * Runs the app's main screen, where a bottom radio group switches between tab fragments that are
 * created lazily in one frame and shown or hidden inside one transaction per switch. On each
 * resume it clears the session's room fields, then handleIntent reads a link URI, a clipboard
 * invite that starts with a marker, an invitation bundle or kick flags from the current intent.
 * Depending on what it finds, it opens a room, sends the user to login with request code 1005, or
 * logs out and finishes. onNewIntent stores each new intent for the next onResume, and consumed
 * data is removed from the intent so it is handled only once. initView and initData send the
 * version, config and chat login requests, and a two-press time window controls leaving the app.
 */
package com.cydanor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.cydanor.AppFlags;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.YoungGuideDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.EventHolder;
import com.cydanor.tcp.receivecmd.InvitationEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.giftpool.GiftPoolFragment;
import com.cydanor.ui.home.fragment.HomeIndexFragment;
import com.cydanor.ui.home.fragment.HomeScanFragment;
import com.cydanor.ui.home.fragment.PartyFragment;
import com.cydanor.ui.home.fragment.PartyIndexFragment;
import com.cydanor.ui.lala.fragment.LalaIndexFragment;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.mine.fragment.MineFragment;
import com.cydanor.ui.mine.service.ChatService;
import com.cydanor.ui.start.StartActivity;
import com.cydanor.utils.AnalyticsTracker;
import com.cydanor.utils.ActivityStack;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.ClipboardUtil;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.utils.AppPreferences;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.utils.http.HttpClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.p;

/**
 * Implements CustomAdapt, so the screen-size adapter library sizes this screen from the values
 * returned by getSizeInDp and isBaseOnWidth.
 */
public class MainActivity extends BaseActivity implements CustomAdapt {
    /**
     * initView fills these view references, and they are null until then, which selectTab and
     * bindListeners check for.
     */
    FrameLayout contentFrame;
    RadioGroup bottomRadioGroup;
    RelativeLayout bodyLayout;
    RadioButton homeRadioButton;
    RadioButton liveRadioButton;
    RadioButton lalaRadioButton;
    RadioButton mineRadioButton;
    TextView fastScanButton;
    RadioButton scanRadioButton;

    /**
     * Each tab fragment is created on its first selection and added to the frame once. After that
     * it is only shown or hidden, so its state survives tab switches.
     */
    private HomeIndexFragment homeFragment;

    private LalaIndexFragment lalaFragment;
    private GiftPoolFragment giftPoolFragment;
    private PartyIndexFragment partyIndexFragment;
    private PartyFragment partyFragment;
    private MineFragment mineFragment;
    HomeScanFragment scanFragment;

    /**
     * Holds the room number last taken from a link's room_no parameter or from a clipboard invite,
     * and handleIntent overwrites it on each parse.
     */
    String roomNo;

    /**
     * initView creates and shows this controller. onResume, onPause, onStop and onDestroy each
     * forward to it after a null check.
     */
    private FloatingController roomPresenter;

    /**
     * 主线程Handler
     */
    private final Handler handler = new MainHandler(this);

    /*QQ授权登陆回调*/
    IUiListener tencentListener = new QqAuthListener(this);

    /**
     * 第2次点击返回时需小于该值（ms）
     */
    private final static int EXIT_TIME = 2000;

    /**
     * 最后一次点击返回按钮的时间
     */
    private long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Asks the default API for the business switch settings asynchronously, and
     * BusinessSwitchCallback receives the reply with this activity. initView sends it once, as its
     * last step.
     */
    private void requestConfig() {
        ApiClient.getDefaultApi().getBusinessSwitch().enqueue(new BusinessSwitchCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity", "onCreate()");

        p.a(this);

        initJPush();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不调用 super，不保存状态
    }
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    /**
     * Clears the three temporary UserSession fields. selectTab calls it for the live, center, lala
     * and home tabs, and for the mine tab only when the user is logged in.
     */
    final void resetTempState() {
        UserSession.setTempFlag(false);
        UserSession.setTempText("");
        UserSession.setTempExtra("");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    /**
     * 异步执行，主线程回调
     */
    final void runRxTask() {
        // Each call starts a new thread for CreateAccountEmitter, and RegisterObserver gets its
        // events on the Android main thread.
        Observable.create(new CreateAccountEmitter(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterObserver(this));
    }

    /**
     * Handles the intent in this order: a link URI, or else a clipboard invite, then an invitation
     * bundle, then kick flags. In the not-logged-in branches a return skips the later steps, and
     * login comes back through onActivityResult with request code 1005.
     */
    private void handleIntent() {

        //获取点击链接
        Uri uri = getIntent().getData();

        if (uri != null) {
            Logger.d("uri:" + uri);
            String scheme = uri.getScheme();
            String path = uri.getPath();
            String hostName = uri.getHost();
            String query = uri.getQuery();
            roomNo = uri.getQueryParameter("room_no");
            String showType = uri.getQueryParameter("show_type");

            // Clears the data before acting, so the next onResume, which calls this method again,
            // does not reopen the same link.
            getIntent().setData(null);
            // When logged in, a show_type of "1" opens the room through enterRoom. Any other
            // value, including a missing parameter, goes to LiveNavigator.sendRoomBroadcast.
            if (UserSession.isLoggedIn()) {

                ClipboardUtil.clearClip(this);
                //拿到房间的唤醒状态
                if ("1".equals(showType)) {
                    //跳转会议
                    enterRoom(roomNo);
                } else {
                    //跳转直播
                    LiveNavigator.sendRoomBroadcast(this, roomNo, null);
                }

            } else {
                // When not logged in, the clipboard text is saved as pending content, which the
                // clipboard branch falls back to later when the clipboard is empty.
                UserSession.setPendingClipContent(ClipboardUtil.getClipText(this));
                ToastUtils.showShort(ClipboardUtil.getClipText(this));
                ToastUtil.showToastAlways(this, getString(R.string.login_first));
                LoginActivity.startForResult(this, 1005, roomNo, showType);
                return;
            }
        } else {
            // Without a link, the invite is read from the clipboard, falling back to pending
            // content saved by an earlier not-logged-in pass.
            String clipboard = ClipboardUtil.getClipText(this);
            if (TextUtils.isEmpty(clipboard)) {
                clipboard = UserSession.getPendingClipContent();
            }
            if (!TextUtils.isEmpty(clipboard) && clipboard.startsWith("#qqpd#")) {
                Logger.d("clipContent:" + clipboard);
                if (clipboard.contains("room_no")) {
                    // Each split must give exactly two parts, so each key must occur once. For
                    // "#qqpd#x?room_no=88&show_type=1", roomList[1] is "88&show_type=1", which is
                    // cut at the first & to "88". showTypeList[1] is "1" with no &, so a logged-in
                    // user goes to enterRoom("88"). A repeated key gives three parts, and the
                    // invite is then ignored.
                    String[] roomList = clipboard.split("room_no=");
                    String[] showTypeList = clipboard.split("show_type=");

                    if (roomList.length == 2 && showTypeList.length == 2) {
                        roomNo = roomList[1].contains("&") ? roomList[1].substring(0, roomList[1].indexOf("&")) : roomList[1];
                        String showType = showTypeList[1].contains("&") ? showTypeList[1].substring(0, showTypeList[1].indexOf("&")) : showTypeList[1];
                        // The clipboard and the pending copy are both cleared before the login
                        // check, so the invite is used only once whichever branch follows.
                        ClipboardUtil.clearClip(this);
                        //清空本地存储数据
                        UserSession.setPendingClipContent((String) null);
                        if (UserSession.isLoggedIn()) {


                            //拿到房间的唤醒状态
                            if ("1".equals(showType)) {
                                //跳转会议
                                enterRoom(roomNo);
                            } else {
                                //跳转直播
                                LiveNavigator.sendRoomBroadcast(this, roomNo, null);
                            }

                        } else {
                            ToastUtil.showToastAlways(this, getString(R.string.login_first));
                            LoginActivity.startForResult(this, 1005, roomNo, showType);
                            return;
                        }
                    }
                }
            }
        }

        // An "invitation" bundle in the intent becomes an InvitationEntity for
        // showInvitationDialog. The extra is then removed, so the dialog does not come back on the
        // next resume.
        Bundle extras = getIntent().getBundleExtra("invitation");
        if (extras != null) {
            String title = extras.getString("title");
            String roomNo1 = extras.getString("room_no");
            String showType = extras.getString("show_type");
            Log.d("MainActivity", "invitation...bundle=" + title);
            InvitationEntity invitation = new InvitationEntity();
            invitation.setTitle(title);
            invitation.setRoom_no(roomNo1);
            invitation.setShow_type(showType);
            showInvitationDialog(invitation);
            //清除标记
            getIntent().removeExtra("invitation");
        }

        //被踢、冲突、移除
        if (getIntent() != null && (getIntent().getBooleanExtra("account_removed", false)
                || getIntent().getBooleanExtra("conflict", false) || getIntent().getBooleanExtra("kicked_by_another_device", false)
                || getIntent().getBooleanExtra("user_forbidden", false) || getIntent().getBooleanExtra("kicked_by_change_password", false))) {
            // Any one of the five boolean extras triggers this sequence. The chat client logs out,
            // StartActivity opens with the kicked flag, default preferences are cleared, pending
            // HTTP calls are cancelled, ChatService stops, app state is reset, and this activity
            // finishes last.
            EMClient.getInstance().logout(true, new LogoutCallback(this));
            Intent intent = new Intent(this, StartActivity.class);
            intent.putExtra("kicked_by_another_device", true);
            startActivity(intent);
            PreferenceUtils.clearPreferences(this, PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()));
            HttpClient.cancelAll();
            Intent intent2 = new Intent(this, ChatService.class);
            stopService(intent2);
            AppInitializer.reset(this);
            finish();
        }

    }

    private void initJPush() {
        //极光推送初始化
        JPushInterface.init(this);

        //最大通知条数
        JPushInterface.setLatestNotificationNumber(this, 1);

        JPushInterface.setDebugMode(AppFlags.DEBUG_MODE);
    }

    /**
     * 通知环信SDK登陆
     */
    final void loginChatClient() {
        // Logs in to the chat SDK only when there is no earlier login. The password is built from
        // the user id with a fixed prefix, and LoginCallback gets the outcome.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().login(UserSession.getUserId(), "changju" + UserSession.getUserId(), new LoginCallback(this));
        }
    }

    /**
     * 绑定注册事件
     */
    private void bindListeners() {
        // If the scan button is missing, this early return also leaves the tab listener unbound.
        // Tab clicks reach selectTab through the group's checked-change listener.
        if (fastScanButton == null) return;
        fastScanButton.setOnClickListener(view -> startActivity(new Intent(this, InteractiveActivity.class)));
        if (bottomRadioGroup != null) {
            bottomRadioGroup.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId));
        }
    }

    @Override
    public void initView() {
        contentFrame = (FrameLayout) findViewById(R.id.framelayout);
        bottomRadioGroup = (RadioGroup) findViewById(R.id.rg_bottom);
        bodyLayout = (RelativeLayout) findViewById(R.id.rl_body);
        homeRadioButton = (RadioButton) findViewById(R.id.rb_home);
        liveRadioButton = (RadioButton) findViewById(R.id.iv_live);
        lalaRadioButton = (RadioButton) findViewById(R.id.iv_lala);
        mineRadioButton = (RadioButton) findViewById(R.id.rb_mine);
        fastScanButton = (TextView) findViewById(R.id.btn_fast_scan);
        scanRadioButton = (RadioButton) findViewById(R.id.rb_scan);

        // Selects the live tab by calling selectTab directly before the listeners are bound, so no
        // checked-change callback is involved.
        selectTab(R.id.iv_live);
        bindListeners();

        // Posts an empty message 0 to MainHandler after one second. If it is still pending,
        // onDestroy removes it.
        handler.sendEmptyMessageDelayed(0, 1000);

        roomPresenter = new FloatingController(this);
        roomPresenter.show();
        //显示年轻人引导
        showYoungGuide();
        requestConfig();
    }

    /**
     * Posts type=2 to ApiUrls.updateVersionUrl, with the request tagged "MainActivity".
     * VersionUpdateCallback receives the reply along with this activity.
     */
    public void requestLiveRooms() {
        String url = ApiUrls.updateVersionUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(url)
                .tag("MainActivity");
        params.put("type", "2");
        request.params(params)
                .execute(new VersionUpdateCallback(this, this));
    }

    /**
     * Requests four permission groups. When a rationale is due, again(true) asks again, and
     * PermissionResultListener receives the final result.
     */
    public void requestPermissions() {
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.STORAGE",
                "android.permission-group.LOCATION", "android.permission-group.MICROPHONE",
                "android.permission-group.CAMERA");
        permissionUtils.rationale(permission -> permission.again(true));
        permissionUtils.callback(new PermissionResultListener(this));
        permissionUtils.request();
    }

    public void showYoungGuide() {
        BaseDialogFragment youngGuideDialog = new YoungGuideDialog();
        youngGuideDialog.showDialog(getSupportFragmentManager());
        // The listener is attached only after showDialog has been called.
        youngGuideDialog.setDialogListener(new DialogCallbackListener(this));

    }

    @Override
    public void initData() {
        // Sends the version request and then the chat login, and neither waits for the other.
        requestLiveRooms();

        loginChatClient();
    }

    /**
     * Each switch first hides every fragment that exists, then adds the chosen one on first use or
     * shows it, and commits once at the end. In the live, lala, mine and home cases, the selected
     * tab's text turns white and the others turn grey.
     */
    public void selectTab(int cheackedId) {
        //还未加载完成前，不处理
        if (liveRadioButton == null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideAllFragments(ft);
        switch (cheackedId) {
            // The live and center tabs share partyIndexFragment. They differ only in the text
            // colours they set and in the name sent to AnalyticsTracker.
            case R.id.iv_live:
                homeRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                lalaRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                mineRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                liveRadioButton.setTextColor(getResources().getColor(R.color.white));
                scanRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));

                if (partyIndexFragment == null) {
                    partyIndexFragment = new PartyIndexFragment();
                    ft.add(R.id.framelayout, partyIndexFragment);
                } else {
                    ft.show(partyIndexFragment);
                }
                //重置临时状态
                resetTempState();
                AnalyticsTracker.getInstance().trackTabSwitch("CreatePartyFragment");

                break;

            case R.id.rb_center:
                liveRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));

                if (partyIndexFragment == null) {
                    partyIndexFragment = new PartyIndexFragment();
                    ft.add(R.id.framelayout, partyIndexFragment);
                } else {
                    ft.show(partyIndexFragment);
                }
                //重置临时状态
                resetTempState();
                AnalyticsTracker.getInstance().trackTabSwitch("PartyIndexFragment");
                break;

            case R.id.iv_lala:
                homeRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                liveRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                lalaRadioButton.setTextColor(getResources().getColor(R.color.white));
                mineRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                scanRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));

                if (lalaFragment == null) {
                    lalaFragment = new LalaIndexFragment();
                    ft.add(R.id.framelayout, lalaFragment);
                } else {
                    ft.show(lalaFragment);
                }
                //重置临时状态
                resetTempState();
                AnalyticsTracker.getInstance().trackTabSwitch("LalaIndexFragment");

                break;
            case R.id.rb_shop:
                liveRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));

                if (giftPoolFragment == null) {
                    giftPoolFragment = new GiftPoolFragment();
                    ft.add(R.id.framelayout, giftPoolFragment);
                } else {
                    ft.show(giftPoolFragment);
                }
                AnalyticsTracker.getInstance().trackTabSwitch("GiftPoolFragment");

                break;
            case R.id.rb_mine:
                homeRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                liveRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                lalaRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                scanRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                mineRadioButton.setTextColor(getResources().getColor(R.color.white));


                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.framelayout, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                // On the mine tab, logged-in users get the temporary state reset. Otherwise
                // UserSession.toLogin is called while the fragment stays shown.
                if (UserSession.isLoggedIn()) {
                    resetTempState();
                } else {
                    UserSession.toLogin(this);
                }
                AnalyticsTracker.getInstance().trackTabSwitch("MineFragment");

                break;
            case R.id.rb_home:
                homeRadioButton.setTextColor(getResources().getColor(R.color.white));
                liveRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                lalaRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                mineRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));
                scanRadioButton.setTextColor(getResources().getColor(R.color.color_888ca7));


                if (homeFragment == null) {
                    homeFragment = new HomeIndexFragment();
                    ft.add(R.id.framelayout, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                resetTempState();
                AnalyticsTracker.getInstance().trackTabSwitch("HomeFragment");
                break;
            case R.id.rb_scan:
                // The other tabs are hidden now; the scan tab comes in its own transaction once the
                // permissions are granted, which may be after this one.
                ft.commit();
                // Only storage and camera are requested here, and PermissionCallback receives the
                // result. The early return below skips the second commit.
                PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.STORAGE",
                        "android.permission-group.CAMERA");
                permissionUtils.rationale(permission -> permission.again(true));
                permissionUtils.callback(new PermissionCallback(this));
                permissionUtils.request();
                return;
        }
        ft.commit();
    }

    /**
     * Example: with lastBackPressTime at 0, a press at 10000 ms is more than 2000 ms later, so it
     * shows the toast and stores 10000. A press at 11500 ms is 1500 ms later and exits. A press at
     * 12100 ms instead would be 2100 ms later and would only show the toast again.
     */
    public void exitApp() {
        //判断2次点击事件时间
        if ((System.currentTimeMillis() - lastBackPressTime) > EXIT_TIME) {
            Toast.makeText(this, getString(R.string.exit_info), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // On a second press within the window, ActivityStack exits and the home launcher
            // intent is sent.
            ActivityStack.getInstance().exit(this);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 finishes this screen on result 1 and reinitialises location in the
        // party tab on result 0. Code 300 with result 0 does nothing.
        if (requestCode == 200 && resultCode == 1) {
            finish();
        } else if (requestCode == 200 && resultCode == 0) {
            if (partyIndexFragment != null) partyIndexFragment.initLocation();
        } else if (requestCode == 300 && resultCode == 0) {

        } else if (requestCode == 1005 && resultCode == RESULT_OK && data != null) {
            // Code 1005 is the login that handleIntent starts. On success, a start_live_type of
            // "1" goes through LiveNavigator.requestLiveInfo and any other value through
            // sendRoomBroadcast, both using the room_no that the login screen returned.
            String roomNo = data.getStringExtra("room_no");
            String liveType = data.getStringExtra("start_live_type");
            if ("1".equals(liveType)) {
                LiveNavigator.requestLiveInfo("MainActivity", roomNo, this, false);
            } else {
                LiveNavigator.sendRoomBroadcast(this, roomNo, null);
            }
        }
        // Runs after every branch, so the Tencent SDK listener sees all results, not only its own
        // request codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
    }

    @Override
    public void onBackPressed() {
        // A full-screen video window handles the back press first, and the two-press exit logic
        // runs only when it does not.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MainActivity", "onDestroy");
        // Releases all players and drops the pending handler message so it cannot reach a
        // destroyed activity. It then destroys the floating controller.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        handler.removeCallbacksAndMessages(null);
        if (roomPresenter != null) {
            roomPresenter.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivity", "onNewIntent()");
        // Storing the new intent lets the following onResume act on a link or flags delivered to
        // an existing instance, through handleIntent.
        setIntent(intent);
    }
    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        if (roomPresenter != null) {
            roomPresenter.onPause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveShowLiveListEvent(EventHolder event) {
        Log.d("MainActivity", "onReceiveShowLiveListEvent()");
        // Checking the live button fires the group listener, and so selectTab, when the checked id
        // changes. The party fragment, if it exists, then moves to its nearby tab.
        if (bottomRadioGroup != null) bottomRadioGroup.check(R.id.iv_live);
        if (partyIndexFragment != null) partyIndexFragment.switchToNearbyTab();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("MainActivity", "onResume()");

        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
        // Resets the room fields on every resume before handleIntent, so a room opened during this
        // pass starts from empty values.
        UserSession.setRoomName("");
        UserSession.setRoomMode("3");
        UserSession.setRoomId("");
        UserSession.setMicCount("");


        handleIntent();

        // If a live_room_id is still stored from an earlier room, a leave request is sent for it.
        String roomId = AppPreferences.getInstance().getString("live_room_id");
        if (!TextUtils.isEmpty(roomId)) {
            leaveRoom("MainActivity", roomId);
        }
        if (roomPresenter != null) {
            roomPresenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (roomPresenter != null) {
            roomPresenter.onStop();
        }
    }

    /**
     * Posts the session token and lastRoomId to the leave-room URL under the caller's tag, and
     * LastRoomIdCallback handles the reply.
     */
    public void leaveRoom(String tag, final String lastRoomId) {
        String url = ApiUrls.androidLeaveRoomUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(url)
                .tag(tag);

        params.put("token", UserSession.getToken());
        params.put("room_id", lastRoomId);
        LogUtils.a("androidLeaveRoom lastRoomId : " + lastRoomId);
        request.params(params)
                .execute(new LastRoomIdCallback(this));

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns false, the size adapter takes these 720 dp as the design
        // height of this screen.
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    public void showUpdateDialog(String versionName, String url, boolean enableForceUpdate) {

        // Passes versionName, url and enableForceUpdate into the objects built below, and ends
        // with the updater's final call.
        g.b_2 updateConfig = new g.b_2();
        updateConfig.a(true);
        updateConfig.b(enableForceUpdate);
        g.a_2 updateStyle = new g.a_2();
        updateStyle.a("SIMPLE");
        p updater = p.b();
        updater.a(url);
        updater.b("新版本更新");
        updater.a((CharSequence) versionName);
        updater.a(updateStyle);
        updater.a(updateConfig);
        updater.h();
    }

    public void enterRoom(String roomNo) {
        // Fetches room info under the "MainActivity" tag, and RoomInfoCallback receives this
        // activity and the room number.
        RoomApi3.getRoomInfo("MainActivity", roomNo, new RoomInfoCallback(this, roomNo));
    }


    //隐藏所有的Fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        // Hides each fragment field that is not null. A null field means that fragment was never
        // created, so there is nothing to hide.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (partyFragment != null) {
            transaction.hide(partyFragment);
        }
        if (giftPoolFragment != null) {
            transaction.hide(giftPoolFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (scanFragment != null) {
            transaction.hide(scanFragment);
        }
        if (partyIndexFragment != null) {
            transaction.hide(partyIndexFragment);
        }
        if (lalaFragment != null) {
            transaction.hide(lalaFragment);
        }
    }
}
