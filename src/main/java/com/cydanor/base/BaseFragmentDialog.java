/*
 * Builds its own Dialog in onCreateDialog: a no-title window with a transparent background, full
 * width, a height of screen minus status bar, and the theme and animation from the overridable
 * getThemeStyle and getAnimationStyle. With customLayout false, the dialog first holds an empty
 * RelativeLayout, and the layout inflated in onCreateView replaces it; onViewCreated then gives
 * that view a transparent background and a touch listener and builds the progress dialog. The
 * shown flag guards showSafely and dismissSafely against repeat or late transactions,
 * showRequested keeps the caller's last intent, and ready follows the resumed state.
 */
package com.cydanor.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cydanor.R;
import com.cydanor.utils.DensityUtils;


public abstract class BaseFragmentDialog extends DialogFragment {
    private View contentView;
    //子类实现，返回对应的布局文件id
    protected abstract int getLayoutId();

    /**
     * The same Dialog that onCreateDialog returns; window is its window, and both are null before
     * onCreateDialog runs.
     */
    protected Dialog mDialog;
    protected boolean touchCancelable;
    boolean cancelOnTouchOutside;

    protected Window window;

    /**
     * False while resumed, true after pause, dismissal or view destruction; markBusy and markReady
     * change it only when it differs.
     */
    private boolean ready = true;
    /**
     * True from onCreateView or a successful showSafely until dismissal or view destruction.
     */
    private boolean shown;
    //弹窗样式  自由控制，默认为false，交由系统控制
    private boolean customLayout = false;

    public void setTouchCancelable(boolean touchCancelable) {
        this.touchCancelable = touchCancelable;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    //加载框
    protected com.maning.mndialoglibrary.a_2 progressDialog;

    //调用dismissSafely方法关闭对话框
    @Override
    public void dismiss() {
        dismissSafely();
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

    //onCreate()之后，调用该方法
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (customLayout) {
            contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
            // 0 is a fully transparent ARGB colour.
            contentView.setBackgroundColor(0);
        } else {
            // Placeholder content; DialogFragment later sets the view returned by onCreateView as
            // the dialog content.
            contentView = new RelativeLayout(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.setLayoutParams(layoutParams);
        }
        mDialog = new Dialog(getActivity(), getThemeStyle());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Covers everything below the status bar; for example, a 1920px screen with a 60px
            // status bar gives 1860, and a difference of 0 falls back to MATCH_PARENT.
            int overlayH = DensityUtils.getScreenHeight() - DensityUtils.getStatusBarHeight(getContext());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, overlayH == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : overlayH);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = getAnimationStyle();
            window.setAttributes(layoutParams);

        }
        mDialog.setOnKeyListener(new DialogKeyDismissListener(this));
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (customLayout) {
            shown = true;
            // Returning null keeps the layout set in onCreateDialog; the fragment then has no
            // view, so onViewCreated is not called and progressDialog is never built.
            return null;
        } else {
            View view = inflater.inflate(getLayoutId(), container, false);
            shown = true;
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        shown = false;
        markReady();
        super.onDestroyView();

        // progressDialog is null when onViewCreated never ran, as with customLayout.
        if (progressDialog != null)
            if (progressDialog.b()) progressDialog.a();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        shown = false;
        showRequested = false;
        super.onDismiss(dialogInterface);
        // The listener runs after both flags are cleared and ready is restored.
        markReady();

        if (dismissListener != null)
            dismissListener.onDismissed(BaseFragmentDialog.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        markReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        markBusy();
    }

    protected void markBusy() {
        if (!ready) return;
        ready = false;
    }

    protected void markReady() {
        if (ready) return;
        ready = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != view) {
            view.setBackgroundColor(0);
            // Touch handling for the root view is delegated to DialogTouchDismissListener, which
            // is given this fragment.
            view.setOnTouchListener(new DialogTouchDismissListener(this));
        }
        initProgressDialog();
    }

    public void initProgressDialog() {
        com.maning.mndialoglibrary.a_2.a_3 builder = new com.maning.mndialoglibrary.a_2.a_3(getActivity());
        builder.a(true);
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
    }

    //dismiss回调监听
    public interface DismissListener {
        void onDismissed(BaseFragmentDialog dialog);
    }

    protected int getThemeStyle() {
        return R.style.CustomDialog;
    }

    protected void onDialogReady() {

    }

    protected int getAnimationStyle() {
        return R.style.DialogScaleAnimation;
    }

    protected boolean isActivityUnavailable() {
        //判断显示dialog之前，该Activity是否已经保存了状态实例
        Context context = getContext();
        if (context instanceof BaseActivity)
            return ((BaseActivity) context).isInstanceStateSaved();
        return false;
    }

    private DismissListener dismissListener;

    public void dismissSafely() {
        // Skipped when the host has saved state or the dialog is not shown; shown is cleared
        // first, so it stays false if super.dismiss throws, and the exception is ignored.
        if (!isActivityUnavailable() && shown) {
            try {
                shown = false;
                super.dismiss();
            } catch (Exception e) {
                //ignore exception
            }
        }
        // Reset unconditionally, together with ready, even when the dismiss was skipped.
        showRequested = false;
        markReady();
    }

    private boolean showRequested;

    public void showSafely(FragmentManager fragmentManager) {
        // A show is attempted only when the host state is not saved, the dialog is not shown and
        // the fragment is not added; showRequested is set either way.
        if (!isActivityUnavailable() && !shown && !isAdded()) {
            try {
                show(fragmentManager, getDefaultTag());
                shown = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showRequested = true;
    }

    private String getDefaultTag() {
        // Gives "class " plus the subclass's full name, so all instances of one subclass share the
        // tag.
        return this.getClass().toString();
    }
}
