/*
 * Builds the app's confirmation and choice dialogs and routes each button to a caller-supplied
 * callback. There are two paths: AlertDialog builders for the confirm, message and choose dialogs,
 * and TitleDialog or PhoneInputDialog instances filled with an inflated layout, sized to 275
 * passed through DensityUtils.dipToPx for width and wrap-content height. The lambda button
 * handlers dismiss the dialog before calling the callback, so the callback runs with the dialog
 * already closed. Only showConfirmDialog, showMessageDialog, showRecordDialog and
 * showPauseRecordDialog put the dialog on screen; the other methods return it unshown, and the
 * caller must call show().
 */
package com.cydanor.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.mine.activity.sendDown.PhoneInputDialog;

public class DialogUtil {

    /**
     * Single-outcome callback for showConfirmDialog; it runs only when the positive button is
     * tapped, never on the negative button or back press.
     */
    public interface ConfirmCallback {
        void onSuccess();
    }

    /**
     * Two-outcome callback used by every method here except showConfirmDialog; content is ""
     * unless the method passes user data, as showSelAnchorDialog, createChooseDialog and the phone
     * input path do.
     */
    public interface DialogCallback<T> {
        void onSuccess(@Nullable String content);

        void onCancel(@Nullable String content);
    }

    /**
     * 弹出提示对话框
     */
    public static void showConfirmDialog(Context context, String msg, String okString, String cancelString, final ConfirmCallback listener ){
        // The negative button gets an empty handler because AlertDialog closes itself on either
        // button, so cancelling only closes it. listener is called without a null check when the
        // positive button is tapped, so it must be non-null.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(msg).setPositiveButton(okString, (dialog, which) -> listener.onSuccess())
                .setNegativeButton(cancelString, (dialog, which) -> {});
        builder.create().show();

    }
    /**
     * Puts content into tv_title of music_exist_dialog and maps tv_cancle to onCancel("") and
     * tv_sure to onSuccess(""); the dialog comes back unshown.
     */
    public static TitleDialog showMusicExistDialog(Context context, String content, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        // An outside tap closes the dialog without reaching either callback, because only the two
        // buttons call it and the dismiss listener below is empty.
        dialog.setCanceledOnTouchOutside(true);
        // When inflate gets a non-null root it attaches the layout to that throwaway FrameLayout
        // and returns the FrameLayout, so view is the wrapper and findViewById searches inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.music_exist_dialog, new FrameLayout(context));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(content);
        view.findViewById(R.id.tv_cancle).setOnClickListener(v->{
            // Dismiss comes before the callback, so the dialog is already closed when onCancel
            // runs; the same order holds for every lambda button in this class.
            dialog.dismiss();
            callback.onCancel("");
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.setContentView(view);
        // When the dialog has no window, the size step is skipped and the layout keeps its own
        // size.
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * 提示消息对话框
     */
    public static void showMessageDialog(Context context, String title, String message, String okString, String cancelString, final DialogCallback<String> callback){
        // Like showConfirmDialog but with a separate message body and a DialogCallback; only the
        // positive button calls onSuccess(""), and the negative button and back press call
        // nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(okString, (dialog, which) -> callback.onSuccess(""))
                .setNegativeButton(cancelString, (dialog, which) -> {});
        builder.create().show();

    }
    /**
     * Builds the same music_exist_dialog as showMusicExistDialog, with title as its text and the
     * same button-to-callback mapping; returned unshown.
     */
    public static TitleDialog showMusicExistDialogWithTitle(Context context, String title,final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.music_exist_dialog, new FrameLayout(context));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        tvTitle.setText(title);
        view.findViewById(R.id.tv_cancle).setOnClickListener(v->{
            dialog.dismiss();
            callback.onCancel("");
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }


    /**
     * Same layout, text and callbacks as showMusicExistDialogWithTitle; returned unshown.
     */
    public static TitleDialog showMusicExistDialogSimple(Context context, String title, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.music_exist_dialog, new FrameLayout(context));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        view.findViewById(R.id.tv_cancle).setOnClickListener(v->{
            dialog.dismiss();
            callback.onCancel("");
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * Same layout and text, but button taps go through DialogCallbackClickListener and
     * DialogConfirmClickListener built from the dialog and callback, and dismissal goes through
     * EmptyDismissListener, so tap behaviour is set by those classes.
     */
    public static TitleDialog showMusicExistDialogWithListeners(Context context, String title, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.music_exist_dialog, new FrameLayout(context));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new DialogCallbackClickListener(dialog, callback));
        view.findViewById(R.id.tv_sure).setOnClickListener(new DialogConfirmClickListener(dialog, callback));
        dialog.setOnDismissListener(new EmptyDismissListener());
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }
    /**
     * Inflates record_dialog with no caller-supplied text; tv_cancle maps to onCancel("") and
     * tv_sure to onSuccess("").
     */
    public static Dialog showRecordDialog(Context context, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.record_dialog, new FrameLayout(context));
        view.findViewById(R.id.tv_cancle).setOnClickListener(v->{
            dialog.dismiss();
            callback.onCancel("");
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        dialog.setContentView(view);
        // show() runs before the window sizing here, so width and height are applied to a dialog
        // already on screen, and the caller receives it visible.
        dialog.show();
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }
    /**
     * Same flow as showRecordDialog on pause_record_dialog, with the buttons handled by
     * DialogCallbackClickListener and DialogConfirmTapListener; no dismiss listener is set.
     */
    public static Dialog showPauseRecordDialog(Context context, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pause_record_dialog, new FrameLayout(context));
        view.findViewById(R.id.tv_cancle).setOnClickListener(new DialogCallbackClickListener(dialog, callback));
        view.findViewById(R.id.tv_sure).setOnClickListener(new DialogConfirmTapListener(dialog, callback));
        dialog.setContentView(view);
        dialog.show();
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * One-button dialog: button replaces the label of tv_sure, and tapping it dismisses and calls
     * onSuccess(""); nothing here calls onCancel.
     */
    public static TitleDialog showSingleButtonDialog(Context context, String title,String button,final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, new FrameLayout(context));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setText(button);
        tvSure.setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * Fills tip, title and both button labels of dialog_real_name from the arguments; this
     * layout's cancel id is tv_cancel, not tv_cancle as in the other layouts.
     */
    public static TitleDialog showRealNameDialog(Context context, String tip, String title,String cancel, String sure, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_real_name, new FrameLayout(context));
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setText(cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setText(sure);
        tvCancel.setOnClickListener(v->{
            dialog.dismiss();
            callback.onCancel("");
        });
        tvSure.setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess("");
        });
        // Dismissal is handled by EmptyDismissListener rather than an empty lambda.
        dialog.setOnDismissListener(new EmptyDismissListener());
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * Offers two choices: tapping tv_title1 sends title to onSuccess and tapping tv_title2 sends
     * rank, so the callback tells them apart by content. The tv_btn button only dismisses, and no
     * path calls onCancel.
     */
    public static TitleDialog showSelAnchorDialog(Context context, String tip, String title, String rank, String sure, final DialogCallback<String> callback){
        final TitleDialog dialog = new TitleDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sel_anchor, new FrameLayout(context));
        // In this layout tv_tip is an ImageView, so it is cast as one and no text is set on it.
        ImageView ivTip = view.findViewById(R.id.tv_tip);
        TextView tvTitle = view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        TextView tvSure = view.findViewById(R.id.tv_btn);
        tvTitle.setText(title);
        tvTitle2.setText(rank);
        // An empty or null sure keeps the button label defined in the layout.
        if(!TextUtils.isEmpty(sure)){
            tvSure.setText(sure);
        }
        tvTitle.setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess(title);
        });
        tvTitle2.setOnClickListener(v->{
            dialog.dismiss();
            callback.onSuccess(rank);
        });
        tvSure.setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }
    //下放房间
    public static PhoneInputDialog showSendDownDialog(Context context, final DialogCallback<String> callback){
        // A PhoneInputDialog holds send_down_dialog; its sure button goes through
        // PhoneInputClickListener, which checks the number before onSuccess receives it, and
        // cancel goes through ActivityCallbackClickListener.
        final PhoneInputDialog dialog = new PhoneInputDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.send_down_dialog, new FrameLayout(context));
        EditText phoneInput = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new ActivityCallbackClickListener(dialog,callback));
        view.findViewById(R.id.tv_sure).setOnClickListener(new PhoneInputClickListener(phoneInput,dialog,callback));
        // NoopDismissListener does nothing, so an outside tap closes the dialog with no callback.
        dialog.setOnDismissListener(new NoopDismissListener());
        dialog.setContentView(view);
        if(dialog.getWindow()!=null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtils.dipToPx(context,275);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //这里也可以写数值，但是需要dp转像素的方法
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }

    /**
     * Lets the user pick one of two names: the picked name goes to onSuccess, closing the dialog
     * without a pick to onCancel. A non-empty cancelString adds a button that only closes it.
     */
    public static Dialog createChooseDialog(Context context, String title, String first, String second, String cancelString, final DialogCallback<String> callback) {
        // The array order matches the setItems indexes, so which 0 delivers first and which 1
        // delivers second.
        final String[] items = {first, second};
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (dialog, which) -> callback.onSuccess(items[which]))
                .setOnCancelListener(dialog -> callback.onCancel(""));
        if (!TextUtils.isEmpty(cancelString)) {
            builder.setNegativeButton(cancelString, null);
        }
        // The dialog is created but not shown; the caller must call show().
        return builder.create();
    }
}
