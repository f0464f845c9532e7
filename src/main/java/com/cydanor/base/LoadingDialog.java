/*
 * Wraps an Android Dialog that is built on the first show: a vertical box holding a spinner and a
 * text line. Every show variant ends in show(message) and every hide variant ends in dismiss, so
 * the aliases differ only by name.
 */
package com.cydanor.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading box of a screen (BaseActivity.loadingDialog / loadingHelper): a spinner with an
 * optional message. The one-letter names are the ones the screens call: a() hides, a(msg) and
 * c() show, b() tells whether it shows.
 */
public class LoadingDialog {
    private final Context context;
    /**
     * Null until the first show; dismiss and isShowing treat null as not shown.
     */
    private Dialog dialog;
    private TextView messageView;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    private void build() {
        if (dialog != null) {
            return;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels and truncated: a density of 2.0 gives 32, and 1.5 gives 24.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        box.addView(messageView);
        dialog = new Dialog(context);
        // Not cancelable, so the back key does not close it; only dismiss or one of its aliases
        // does.
        dialog.setCancelable(false);
        dialog.setContentView(box);
    }

    public void show(String message) {
        build();
        messageView.setText(message);
        // A null or empty message hides the text line and leaves only the spinner; each show
        // replaces the text left by an earlier one.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // Showing again while the dialog is already shown only updates the message.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void show() {
        show(null);
    }

    public void showLoading() {
        show(null);
    }

    public void showLoading(String message) {
        show(message);
    }

    public void showDialog() {
        show(null);
    }

    public void a(String message) {
        show(message);
    }

    public void c() {
        show(null);
    }

    public boolean b() {
        return isShowing();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void a() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void hideDialog() {
        dismiss();
    }
}
