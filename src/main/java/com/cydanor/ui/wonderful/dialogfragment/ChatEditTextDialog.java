/*
 * Bottom-anchored dialog for typing a chat-room message. onStart sizes and positions the window,
 * and onResume focuses the input and raises the keyboard. The send button calls sendComment, which
 * sends the trimmed text through ChatMessenger with the session's nickname, avatar and user id,
 * then clears the field. Tapping the empty area hides the keyboard and dismisses the dialog. The
 * bound views are filled in by ChatEditTextDialog_ViewBinding, so they are null before binding and
 * after unbind.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import java.lang.reflect.Method;

public class ChatEditTextDialog extends BaseDialogFragment {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cl_input)
    ConstraintLayout mClInput;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in each onStart from hasNotchInScreen; it stays false when the device check cannot run.
     */
    boolean hasNotch;


    @Override
    protected int getLayoutId() {
        return R.layout.chat_edittext_dialog;
    }

    /**
     * Uses the window token of whichever view currently has focus in the dialog; it does nothing
     * if the input service, the dialog or the focused view is missing.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getDialog() != null && getDialog().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    final void sendComment() {
        // The emptiness check runs on the trimmed text, so input of only spaces is rejected.
        if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), getString(R.string.empty_content));
            return;
        }
        // Read again and trimmed, so the sent content matches exactly what passed the emptiness
        // check; for example, "  hi " is sent as "hi".
        String content = etInput.getText().toString().trim();

        // ChatSendCallback receives this dialog and the trimmed content.
        ChatMessenger.getInstance().sendChatRoomText(content, UserSession.getNickname(),
                UserSession.getAvatar(), "1",
                UserSession.getUserId(), new ChatSendCallback(this, content));
        // The field is cleared right after the send is started, before any result comes back.
        etInput.setText("");
    }


    /**
     * Shows the soft keyboard for etInput through DensityUtils and the host activity; it is called
     * at the end of onResume, after focus is requested.
     */
    public void getDefaultTag() {
        DensityUtils.showSoftInput(etInput, activity);
    }

    /**
     * Only the send button is wired to this handler by the binding, so the switch has a single
     * case.
     */
    @OnClick(R.id.tv_send)
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendComment();
                break;
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("ChatEditTextDialog", "onAttach: ");
    }


    /**
     * Focus is enabled and requested first, so the keyboard raised by getDefaultTag has a field to
     * attach to. The window is also set to show the keyboard when it appears.
     */
    @Override
    public void onResume() {
        super.onResume();
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        getDefaultTag();
    }


    /**
     * Pins the base class's window to the bottom and sizes it to the screen dimensions held by the
     * base class. Resize mode makes the content shrink above the keyboard. Reading the attributes
     * and setting them back reapplies them unchanged.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false); //按住对话框之外不关闭
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(screenWidth, screenHeight); //调整大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setAttributes(p);

        // DensityUtils is initialised with the activity here, each time the dialog starts.
        DensityUtils.init(activity);
        hasNotch = hasNotchInScreen(activity, 32);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Key events in the input field go to ChatEnterKeyListener, which is given this dialog.
        etInput.setOnKeyListener(new ChatEnterKeyListener(this));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Adds the toolbar and a ChatInputLayoutListener bound to this dialog on top of the base
     * immersion setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.c(toolbar);
        immersionBar.a(new ChatInputLayoutListener(this));
        immersionBar.a(true);
        immersionBar.g();
    }

    /**
     * Asks by reflection whether android.util.FtFeature reports the given feature as supported. If
     * that class or method is absent, or the call fails, the error is logged and false is
     * returned. Because the return sits in finally, no exception ever leaves this method.
     */
    public static boolean hasNotchInScreen(Context context, int board) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("android.util.FtFeature");
            Method get = HwNotchSizeUtil.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(HwNotchSizeUtil, board);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    /**
     * Bound to the empty area outside the input. The keyboard is hidden first, while the dialog
     * still has a focused view, and only then is the dialog dismissed.
     */
    @OnClick(R.id.v_empty)
    public void onViewClicked() {
        hideKeyboard();
        dismiss();

    }

    /**
     * Left empty, so a refreshed token triggers nothing in this dialog.
     */
    @Override
    public void handleRefreshToken(RefreshToken token) {

    }

}
