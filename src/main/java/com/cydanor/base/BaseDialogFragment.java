/*
 * Gives dialog fragments a shared lifecycle: onAttach stores the activity, onCreate sets the style
 * and builds the progress dialog, and onViewCreated binds views, registers for RefreshToken events
 * and runs initData4, initView2 and initListeners. onStart then configures the window, the screen
 * size and the back key, and onDestroy cancels requests tagged with className and undoes the
 * binding and registration. showSafely and dismissSafely skip the transaction once a BaseActivity
 * host has saved its state. The showing flag tracks whether the dialog is up, while showRequested
 * keeps the caller's last intent even when a transaction was skipped.
 */
package com.cydanor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.StatisticsHelper;
import com.cydanor.utils.http.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment extends DialogFragment {

    //子类实现，返回对应的布局文件id
    protected abstract int getLayoutId();
    /**
     * Called on the main thread, and only for RefreshToken events whose code is 200, as filtered
     * by handleSomethingElse.
     */
    public abstract void handleRefreshToken(RefreshToken bean);
    //初始化View
    protected void initView2() {}
    //初始化数据
    protected void initData4() {}
    //onBackPressed事件
    protected void onBackPressed() {}
    //获取当前的Activity
    public Activity activity;
    //获取沉浸式状态栏管理类
    protected ImmersionBar immersionBar;
    protected View rootView;
    /**
     * The dialog's window, assigned in onStart; it is null before the first start.
     */
    protected Window window;
    //屏幕宽高
    protected int screenWidth;
    /**
     * Both sizes are filled in onStart and stay 0 until then.
     */
    protected int screenHeight;
    /**
     * Fully qualified subclass name, set in onViewCreated and used as the HTTP tag cancelled in
     * onDestroy.
     */
    public String className;
    /**
     * Read on every key event, so a change takes effect at once; when true, the back key goes to
     * onBackPressed instead of closing the dialog.
     */
    protected boolean backPressEnabled;

    private Unbinder unbinder;
    private DismissListener dismissListener;
    private boolean cancelableOnTouchOutside = true;
    /**
     * showing is true from view creation or a successful showSafely until dismissal or view
     * destruction; touchOutsideDismiss is read at touch time by the root view listener.
     */
    private boolean touchOutsideDismiss, showing;
    /**
     * Last requested state: set by showSafely and cleared by dismissSafely and onDismiss, even
     * when the transaction itself was skipped.
     */
    private boolean showRequested = false;
    //子类重写，返回数据，判断是否使用ImmersionBar
    protected boolean isStatusBarEnabled() {
        return true;
    }
    //私有，获取默认tag
    private String getDefaultTag() {
        // Class.toString adds the "class " prefix, so a subclass Foo in package p gets the tag
        // "class p.Foo", shared by all its instances.
        return this.getClass().toString();
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }
    //初始化沉浸式状态栏
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.a(this, getDialog());
        immersionBar.a(true);
        immersionBar.g();
    }

    //子类调用，设置子类点击对话框以为的地方是否可以取消对话框
    public void setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        // Applied to the dialog only in onStart, so a change made after the dialog has started
        // waits for the next start.
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
    }

    //调用dismissSafely方法关闭对话框
    @Override
    public void dismiss() {
        // Routing through dismissSafely stops direct dismiss calls from committing after the host
        // has saved its state.
        dismissSafely();
    }

    //子类调用，设置触摸对话框视图时是否关闭对话框
    public void setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        this.touchOutsideDismiss = touchOutsideDismiss;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(RefreshToken bean){
        if(bean.getCode()==200){
            handleRefreshToken(bean);
        }
    }

    //当Activity创建的时候抛出空指针异常，调用dismissSafely方法让对话框消失
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (NullPointerException e) {
            dismissSafely();
        }
    }


    //上下文
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }


    //dialog创建时默认的一些配置
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
        initProgressDialog();
    }

    //创建dialog
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    //创建视图
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        showing = true;
        return rootView;
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // className is set only in onViewCreated, so it is null here if the view was never
        // created.
        HttpClient.cancelTag((Object) className);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(immersionBar!=null){
            immersionBar.a();
        }
        // Registration happens only in onViewCreated, so it may be absent here.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    //销毁视图
    @Override
    public void onDestroyView() {
        showing = false;
        super.onDestroyView();
    }


    //关闭对话框
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Both flags are cleared before the listener runs, so onDismissed sees the dialog as
        // neither shown nor requested.
        showing = false;
        showRequested = false;
        super.onDismiss(dialogInterface);
        if (dismissListener != null)
            dismissListener.onDismissed(BaseDialogFragment.this);
    }




    @Override
    public void onPause() {
        super.onPause();
        StatisticsHelper.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsHelper.onResume(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        //dialog基本的响应事件
        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        window = dialog.getWindow();
        // ADJUST_NOTHING keeps the dialog window from resizing or panning when the soft keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // On API 19 and above the real display size is used; below that, the resource metrics may
        // leave out system decorations such as a navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the down event of the back key is consumed; the up event and all other keys
            // return false and get the dialog's default handling.
            if (backPressEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                onBackPressed();
                return true;
            }

            return false;
        });
    }

    //创建视图后的操作
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        className = getClass().getName();
        if (isStatusBarEnabled()) {
            initImmersionBar();
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The subclass hooks run after binding and EventBus registration: data first, then views,
        // then listeners.
        initData4();
        initView2();
        initListeners();
        View dialogV = getView();
        // The listener sits on the fragment's root view, so it gets the touches that children do
        // not consume; it consumes them only when touchOutsideDismiss is set.
        if (dialogV != null)
            dialogV.setOnTouchListener((v, event) -> {
                if (touchOutsideDismiss) {
                    dismiss();
                    return true;
                }
                return false;
            });
    }

    //初始化监听
    protected void initListeners() {
    }

    protected boolean isActivityUnavailable() {
        //判断显示dialog之前，该Activity是否已经保存了状态实例
        Context context = getContext();
        // A null or non-BaseActivity context counts as available, so the show and dismiss guards
        // pass.
        if (context instanceof BaseActivity)
            return ((BaseActivity) context).isInstanceStateSaved();
        return false;
    }

    //dismiss回调监听
    public interface DismissListener {
        void onDismissed(BaseDialogFragment dialog);
    }
    //初始化加载框
    public void initProgressDialog() {
        com.maning.mndialoglibrary.a_2.a_3 builder = new com.maning.mndialoglibrary.a_2.a_3(getContext());
        builder.a(true);
        builder.b(getResources().getColor(R.color.lucency));
        builder.a(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.a(20f);
        builder.f(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.c(0f);
        builder.c(getResources().getColor(R.color.theme_color));
        builder.b(3f);
        builder.d(Color.WHITE);
        builder.e(4);
        builder.g(getResources().getColor(R.color.theme_color));
        progressDialog = builder.a();
    }

    protected com.maning.mndialoglibrary.a_2 progressDialog;

    public boolean isShowRequested() {
        return showRequested;
    }

    public void dismissSafely() {
        // Skipped when the host has saved its state or the dialog is not showing; showing is
        // cleared first, so it stays false even if super.dismiss throws.
        if (!isActivityUnavailable() && showing) {
            try {
                showing = false;
                super.dismiss();
            } catch (Exception e) {
                //ignore exception
            }
        }
        showRequested = false;
    }

    public void setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
    }

    public void showSafely(FragmentManager fragmentManager, String tag) {
        // Skipped while the host has saved state, the dialog is showing or the fragment is already
        // added; exceptions from show are printed and swallowed.
        if (!isActivityUnavailable() && !showing && !isAdded()) {
            try {
                show(fragmentManager, tag);
                showing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set even when the show was skipped, recording that the caller wants the dialog up.
        showRequested = true;
    }

    public void showSafely(FragmentManager fragmentManager) {
        if (!isActivityUnavailable() && !showing && !isAdded()) {
            try {
                show(fragmentManager, getDefaultTag());
                showing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showRequested = true;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        showSafely(fragmentManager, tag);
    }

    public void showDialog(FragmentManager fragmentManager) {
        showSafely(fragmentManager);
    }

    public void setDialogListener(DismissListener listener) {
        setDismissListener(listener);
    }
}
