// Stand-in for MNProgressHUD (com.maning.mndialoglibrary): the loading dialog, known only by this obfuscated name.
// A real Dialog with a spinner and a message; c()/a(text) and the show-like calls show it, a() and the hide-like
// calls dismiss it, b() answers whether it shows. a_3 is its builder, b_2 the dismiss listener.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class a_2 extends Dialog {

    public interface b_2 {
        void dismiss();
    }

    public static class a_3 {

        private final Context context;
        private boolean cancelable;
        private b_2 dismissListener;
        private int backgroundWindowColor = Color.TRANSPARENT;
        private int backgroundViewColor = 0xb0000000;
        private int strokeColor = Color.TRANSPARENT;
        private int textColor = Color.WHITE;
        private float cornerRadius = 6;
        private float strokeWidth;

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a_3 a(b_2 listener) {
            dismissListener = listener;
            return this;
        }

        public a_3 a(int color) {
            backgroundViewColor = color;
            return this;
        }

        public a_3 b(int color) {
            backgroundWindowColor = color;
            return this;
        }

        public a_3 c(int color) {
            strokeColor = color;
            return this;
        }

        public a_3 d(int color) {
            textColor = color;
            return this;
        }

        /**
         * This stub drops the argument of e, f and g, as it does for b(float), so those settings
         * never reach the dialog, whereas the library's builder applies each setting it is given.
         */
        public a_3 e(int value) {
            return this;
        }

        public a_3 f(int color) {
            return this;
        }

        public a_3 g(int color) {
            return this;
        }

        public a_3 a(float radius) {
            cornerRadius = radius;
            return this;
        }

        public a_3 b(float width) {
            return this;
        }

        public a_3 c(float width) {
            strokeWidth = width;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }

    private final TextView messageView;

    private a_2(final a_3 builder) {
        super(builder.context);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        float density = builder.context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundViewColor);
        background.setCornerRadius(builder.cornerRadius * density);
        if (builder.strokeWidth > 0) {
            background.setStroke((int) (builder.strokeWidth * density), builder.strokeColor);
        }
        box.setBackground(background);
        box.addView(new ProgressBar(builder.context));
        messageView = new TextView(builder.context);
        messageView.setTextColor(builder.textColor);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        box.addView(messageView);
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(builder.backgroundWindowColor));
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder.dismissListener.dismiss();
                }
            });
        }
    }

    /** Shows the dialog with no message. */
    public void c() {
        a(null);
    }

    /** Shows the dialog with the message. */
    public void a(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }

    /** Dismisses the dialog when it shows. */
    public void a() {
        if (isShowing()) {
            dismiss();
        }
    }

    public boolean b() {
        return isShowing();
    }

    public void show(String message) {
        a(message);
    }

    public void showWithText(String message) {
        a(message);
    }

    public void showMessage(String message) {
        a(message);
    }

    public void showLoading(String message) {
        a(message);
    }

    public void showLoading() {
        c();
    }

    public void showProgress() {
        c();
    }

    public void showDialog() {
        c();
    }

    public void startLoading() {
        c();
    }

    public void hideLoading() {
        a();
    }

    public void dismissLoading() {
        a();
    }

    public void hideProgress() {
        a();
    }

    public void dismissDialog() {
        a();
    }

    public void stopLoading() {
        a();
    }
}
