/*
 * Bottom dialog for writing a comment on one video, optionally as a reply. Before showing it, the
 * caller sets the hint, video id, current comment count and reply target with setCommentInfo.
 * initView2 creates the CommentSubmitter and applies the hint. The submitter reports back through
 * CommentDialogView as showResult or showError, and both clear the text and reply target and then
 * dismiss. Every dismiss posts a CommentDissMessage over EventBus, and a successful comment also
 * posts an UpVideoMessage with the count raised by one.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.CommentDissMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.ui.wonderful.fragment.request.CommentSubmitter;
import com.cydanor.ui.wonderful.fragment.view.CommentDialogView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

public class CommetOneEditTextDialog extends BaseDialogFragment implements CommentDialogView {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //提交数据
    private CommentSubmitter presenter;
    /**
     * Set by setCommentInfo. The hint is applied only in initView2, so setting it after the view
     * is built does not change what is shown.
     */
    private String hint, videoId;
    /**
     * Comment count before this comment; showResult reports it plus one, so 4 becomes "5".
     */
    private int commentCount;
    /**
     * Set in each onStart from hasNotchInScreen; it stays false when the device check cannot run.
     */
    boolean hasNotch;
    boolean keepOpen = false;
    /**
     * Reply target passed to the submitter; showResult, showError and dismiss each reset it to "".
     */
    String replyTo;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_one_edittext_dialog;
    }

    /**
     * Sends the raw, untrimmed field text with the fixed tag "OneEditTextDialog" and the current
     * reply target. presenter exists only after initView2 has run.
     */
    final void submitComment() {
        presenter.submitComment("OneEditTextDialog", videoId, etInput.getText().toString(), replyTo);
    }

    /**
     * Uses the window token of whichever view currently has focus in the dialog; it does nothing
     * if the input service, the dialog or the focused view is missing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getDialog() != null && getDialog().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Shows the soft keyboard for etInput through DensityUtils; it is called at the end of
     * onResume, after focus is requested.
     */
    public void getDefaultTag() {
        DensityUtils.showSoftInput(etInput, activity);
    }


    /**
     * Posts code 2 together with any text still in the field; etInput is null-checked because it
     * is cleared on unbind. After showResult or showError the field is already empty, so the
     * posted content is "". replyTo is reset before the base dismiss.
     */
    @Override
    public void dismiss() {
        CommentDissMessage commentDissMessage = new CommentDissMessage();
        commentDissMessage.setCode(2);
        if (etInput != null) {
            commentDissMessage.setContent(etInput.getText().toString());
        }
        EventBus.getDefault().post(commentDissMessage);

        replyTo = "";
        super.dismiss();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("OneEditTextDialog", "onAttach: ");
    }


    /**
     * Focus is enabled and requested before getDefaultTag raises the keyboard, so the keyboard has
     * a field to attach to.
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
     * Pins the base class's window to the bottom, sizes it to the screen dimensions and uses
     * resize mode so the content shrinks above the keyboard. Reading the attributes and setting
     * them back reapplies them unchanged.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onStart() {
        super.onStart();
        Log.e("OneEditTextDialog", "onStart: ");
        getDialog().setCanceledOnTouchOutside(false); //按住对话框之外不关闭
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(screenWidth, screenHeight); //调整大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setAttributes(p);

        DensityUtils.init(activity);
        hasNotch = hasNotchInScreen(activity, 32);
    }

    /**
     * Bound to the empty area outside the input. The keyboard is hidden while a focused view still
     * exists, and then the dialog is dismissed.
     */
    @OnClick(R.id.v_empty)
    public void onViewClicked() {
        hideKeyboard();
        dismiss();

    }


    @Override
    protected void initView2() {
        super.initView2();
        // The submitter is created here and not in a field initialiser, so any submit path that
        // runs before this point has no presenter.
        presenter = new CommentSubmitter(this);
        etInput.setHint(hint);
        // Key events in the input field go to CommentEnterKeyListener, which is given this dialog.
        etInput.setOnKeyListener(new CommentEnterKeyListener(this));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Clears the field before dismiss, so the CommentDissMessage posted there carries empty
     * content. On success, the video id is posted with code "3" and a count one higher, so 10
     * becomes "11". The dialog closes either way.
     */
    @Override
    public void showResult(boolean success) {
        if (etInput != null) {
            etInput.setText("");
        }
        replyTo = "";
        if (success) {
            UpVideoMessage upVideoMessage = new UpVideoMessage();
            upVideoMessage.setVid(videoId);
            upVideoMessage.setCode("3");
            upVideoMessage.setCommentNum(String.valueOf(commentCount + 1));
            EventBus.getDefault().post(upVideoMessage);
        }
        dismiss();
    }

    /**
     * Adds the toolbar and a CommentInputLayoutListener bound to this dialog on top of the base
     * immersion setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.c(toolbar);
        immersionBar.a(new CommentInputLayoutListener(this));
        immersionBar.a(true);
        immersionBar.g();
    }

    /**
     * Reflection check of android.util.FtFeature.isFeatureSupport for the given value. Missing
     * class or method, or any failure, is logged and yields false, and the return in finally keeps
     * every exception inside.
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
     * Reads the field and replyTo as they are when the new token arrives, and passes the same
     * fixed tag that submitComment uses.
     */
    @Override
    public void handleRefreshToken(RefreshToken token) {
        //重新获取token后重试提交评论
        presenter.submitComment("OneEditTextDialog", videoId, etInput.getText().toString(), replyTo);
    }
    /**
     * Must run before the view is built for the hint to appear. The video id, count and reply
     * target are read later, when submitting and when a result arrives.
     */
    public void setCommentInfo(String hint, String videoId, int commentCount,String replyTo){
        this.hint=hint;
        this.videoId=videoId;
        this.commentCount=commentCount;
        this.replyTo=replyTo;
    }

    /**
     * Uses the same cleanup as showResult, but posts no UpVideoMessage. It closes the dialog and
     * then shows the string for the given resource id as a toast.
     */
    @Override
    public void showError(int resId) {
        if (etInput != null) {
            etInput.setText("");
        }
        replyTo = "";
        dismiss();
        ToastUtil.showToastAlways(getContext(),getString(resId));
    }
}
