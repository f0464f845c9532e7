/*
 * Base class for the app's screens. onCreate runs a fixed sequence: inflation and view binding,
 * the status bar, registration in the activity stack, the loading dialogs, and then the subclass
 * hooks initView and initData; onDestroy undoes it. The activity registers on the default EventBus
 * in onStart and unregisters only in onDestroy, so stopped screens still receive token, chat and
 * notice events. The chat and notice handlers show dialogs only when this instance matches the
 * activity the utility lookup returns. RxJava work collected through addDisposable and HTTP
 * requests tagged with TAG are cancelled together on destroy.
 */
package com.cydanor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.noober.background.BackgroundLibrary;
import com.cydanor.R;
import com.cydanor.dialog.OtherLoginDialog;
import com.cydanor.entity.NoticeEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.ChatMessageEvent;
import com.cydanor.tcp.receivecmd.InvitationEntity;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.activity.LiveWatchActivity;
import com.cydanor.ui.entertainment.activity.WatchLiveActivity;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ActivityStack;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.StatisticsHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 软键盘管理类
     */
    private InputMethodManager inputMethodManager;
    /**
     * rxjava线程管理
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set in onCreate to the concrete class name and passed to HttpClient.cancelTag in onDestroy,
     * so only requests tagged with this value are cancelled with the screen.
     */
    public String TAG;
    /**
     * Time of the last isIntervalElapsed call; every throttled control of this activity shares it.
     */
    private long lastClickTime = 0;

    /**
     * 加载框
     */
    public com.maning.mndialoglibrary.a_2 progressDialog;
    /**
     * Both names refer to the single LoadingDialog created in onCreate.
     */
    public LoadingDialog loadingDialog, loadingHelper;


    /**
     * 用户在其他设备上登录的弹出框
     */
    private OtherLoginDialog otherLoginDialog;

    /**
     * The order matters: inject runs before super.onCreate, ahead of any inflation; ButterKnife
     * needs the content view; and initView runs before packageName is set and before initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化shape库
        BackgroundLibrary.inject(this);//初始化控件selector，shape，color库
        super.onCreate(savedInstanceState);
        // A subclass that returns 0 from getLayoutId skips both setContentView and ButterKnife
        // binding, so it must set its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        if (useStatusBar()) {
            initStatusBar();
        }
        // Added to the shared ActivityStack here and removed in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        TAG = getClass().getName();
        initProgressDialog();
        loadingDialog = loadingHelper = new LoadingDialog(this);
        initView();
        packageName = getPackageName();
        initData();

        com.yinglan.keyboard.f_2.b(this);


    }

    /**
     * mdialog初始化
     */
    public void initProgressDialog() {
        // Any exception while building is swallowed and progressDialog stays null;
        // setLoadingVisible then retries the build on each call.
        try {
            com.maning.mndialoglibrary.a_2.a_3 builder = new com.maning.mndialoglibrary.a_2
                    .a_3(this);
            builder.a(false);
            builder.b(getResources().getColor(R.color.lucency));
            builder.a(getResources().getColor(R.color.colorDialogProgressRimColor));
            builder.a(20f);
            builder.f(getResources().getColor(R.color.colorDialogProgressRimColor));
            builder.c(0f);
            builder.c(getResources().getColor(R.color.colorPrimaryCustom));
            builder.b(3f);
            builder.d(Color.WHITE);
            builder.e(4);
            builder.g(getResources().getColor(R.color.colorPrimaryCustom));
            progressDialog = builder.a();
        } catch (Exception e) {

        }

    }

    /**
     * 初始话数据及控件的方法
     */
    public abstract void initData();

    public abstract void initView();

    /**
     * 获取布局
     */
    public abstract int getLayoutId();

    /**
     * Uses the default 1000 ms window.
     */
    protected boolean isClickAllowed() {
        return isIntervalElapsed(0);
    }

    /**
     * Returns true only when more than interval ms have passed since the previous call (1000 when
     * interval is 0 or negative), and records the current time either way. Example: calls at 5000
     * and 5600 return true and then false, and a call at 6400 is also refused, because only 800 ms
     * have passed since the rejected call.
     */
    protected boolean isIntervalElapsed(long interval) {
        if (interval <= 0) {
            interval = 1000;
        }
        long currentTime = System.currentTimeMillis();
        boolean allow = (currentTime - lastClickTime) > interval;
        lastClickTime = currentTime;
        return allow;
    }

    /**
     * True from onSaveInstanceState until the next onResume.
     */
    private boolean instanceStateSaved;

    public boolean isInstanceStateSaved() {
        return instanceStateSaved;
    }

    /**
     * Once set, later code-100 events are ignored for this activity's lifetime; nothing resets it.
     */
    private boolean tokenDialogShown = false;

    /**
     * Code 200 is handed to the subclass, code 100 shows the other-device login dialog at most
     * once per activity, and any other code is ignored. Every registered activity receives the
     * event, so each one still registered shows its own dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(RefreshToken refreshToken) {
        int code = refreshToken.getCode();
        if (code == 200) {
            onRefreshTokenReceived(refreshToken);
        } else if (code == 100 && !tokenDialogShown) {
            tokenDialogShown = true;
            showOtherLoginDialog(refreshToken.getContent());
        }
    }

    /**
     * 刷新token通知的具体处理
     *
     * @param refreshToken 服务通知刷新token
     */
    public abstract void onRefreshTokenReceived(RefreshToken refreshToken);

    /**
     * One dialog is reused per activity. It becomes non-cancelable and is sized to wrap its
     * content only after show(), and the tip text is set last.
     */
    public void showOtherLoginDialog(String msg) {
        if (otherLoginDialog == null) {
            otherLoginDialog = new OtherLoginDialog(BaseActivity.this);
            otherLoginDialog.setCanceledOnTouchOutside(true);
        }
        if (null != otherLoginDialog) {
            otherLoginDialog.show();
            otherLoginDialog.setCancelable(false);
            WindowManager.LayoutParams lp = otherLoginDialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            otherLoginDialog.getWindow().setAttributes(lp);
            otherLoginDialog.setTip(msg);
        }
    }

    public ImmersionBar statusBarConfig, immersionBar;

    /**
     * 透明化statusBar
     */
    protected void initStatusBar() {
        // Both fields hold the same instance; onDestroy reaches it through statusBarConfig.
        statusBarConfig = immersionBar = ImmersionBar.c(this);
        statusBarConfig.g();
    }

    /**
     * Subclasses override this to return false when they should skip initStatusBar.
     */
    protected boolean useStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pending RxJava work and tagged HTTP requests are cancelled before the activity leaves
        // the stack and unregisters from EventBus.
        disposeRequests();
        HttpClient.cancelTag((Object) TAG);
        ActivityStack.getInstance().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dropped so hideKeyboard fetches the service again if it is called after this point.
        inputMethodManager = null;
        if (null != statusBarConfig) {
            statusBarConfig.a();
        }
        if (null != progressDialog) progressDialog.a();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsHelper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsHelper.onResume(this);
        instanceStateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;
    }

    /**
     * Guarded because onStart runs again after every restart, while onDestroy is the only place
     * that unregisters.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 弹出一个toast
     *
     * @param resId
     */
    public void showMessage(String msg) {
        ToastUtil.showToastAlways(this, msg);
    }

    public void showError(String msg) {
        ToastUtil.showToastAlways(this, msg);
    }

    /**
     * Unlike showMessage, this can be called from a background thread because it posts to the UI
     * thread.
     */
    public void showNotice(String msg) {
        runOnUiThread(() -> ToastUtil.showToastAlways(this, msg));
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the dialog lazily if the earlier attempt failed; if building fails again, the call
     * does nothing.
     */
    public void setLoadingVisible(boolean isVisible) {
        if (progressDialog == null) initProgressDialog();
        if (isVisible) {
            if (null != progressDialog) {
                progressDialog.c();
            }
        } else {
            if (null != progressDialog) {
                progressDialog.a();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the finish request, while the focused view can still supply a window token.
        hideKeyboard();
    }

    private  String  packageName;

    /**
     * Runs on the main thread. The screen match below compares instances, so only the top activity
     * passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChatMessage(ChatMessageEvent event) {
        Log.d(TAG, "onSubscribeChatMessage: ChatMessageEvent=" + event);
        /******************************Chat消息处理***********************************************************/
        //邀请信只在当前显示的界面弹出

        final String not = "invitation_notice";
        // The type is parsed from the raw message. Only invitation notices are handled; every
        // other type falls into the empty default.
        String type = ResponseUtils.getNoticeType(event.getMessage());
        switch (type) {
            case not:
                if (!isFinishing()) {
                    Activity activityName = com.blankj.utilcode.util.a_2.a();
                    if (activityName == this) {

                        // Malformed invitation JSON is logged and dropped, so no dialog appears.
                        Gson gson = new Gson();
                        try {
                            InvitationEntity entity = gson.fromJson(event.getMessage(), InvitationEntity.class);
                            showInvitationDialog(entity);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            default:
        }
    }


    /**
     * 邀请信
     * @param bean
     */

    public void showInvitationDialog(InvitationEntity bean) {

        // A new dialog is built for each invitation, so repeated invitations open separate
        // dialogs.
        Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_invitation_notice);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        tv_content.setText(bean.getTitle());


        // When the user is logged in, the dialog closes and room entry is posted 500 ms later on
        // this thread's looper. Live-room screens call finish immediately, while the entry task
        // still runs later with this activity as its context.
        tv_confirm.setOnClickListener((View v) -> {
            if (UserSession.isLoggedIn()) {

                //直接开启房间
                dialog.dismiss();
                Handler handler = new Handler();
                RoomEnterTask roomEnterTask = new RoomEnterTask(this, bean);
                handler.postDelayed(roomEnterTask, 500);

                //       并且关闭直播间
                if (this instanceof WatchLiveActivity || this instanceof LiveWatchActivity ||
                        this instanceof LiveActivity || this instanceof LivePcActivity) {
                    finish();
                }

            } else {
                // When the user is not logged in, a toast is shown and login opens, while the
                // invitation dialog stays on screen.
                ToastUtil.showToastAlways(this, getString(R.string.login_first));
                LoginActivity.start(this);
            }
        });
        tv_cancel.setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        dialog.show();


    }

    //通知弹窗只在当前显示的界面弹出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeNotice(NoticeEvent event) {
        Log.d(TAG, "onSubscribeNotice: " + event.getType());
        // Only type-1 notices are shown, and only when this activity is not finishing and matches
        // the lookup result; the single button runs PostLoginAction with this event.
        if (event.getType() == 1) {
            if(isFinishing()){
                return;
            }
            Activity activityName = com.blankj.utilcode.util.a_2.a();
            if (activityName == this) {
                DialogUtil.showSingleButtonDialog(this, event.getContent(), "确定",
                        new PostLoginAction(this, event)).show();

            }
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideKeyboard() {
        // Needs a focused view for its window token; with no focus nothing happens. The manager is
        // fetched lazily and cached.
        View localView = getCurrentFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 取消请求
     */
    public void disposeRequests() {
        // The field is nulled after disposal so addDisposable builds a fresh container; a disposed
        // CompositeDisposable would dispose anything added to it at once.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void showToastOnUiThread(final String msg) {
        runOnUiThread(() -> Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Recreates the container when disposeRequests has cleared it.
     */
    public void addDisposable(Disposable d) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(d);
    }

}
