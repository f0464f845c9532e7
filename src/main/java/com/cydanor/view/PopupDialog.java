/*
 * Wraps PopupWindow so each show path dims the owning activity's window when asked, and each
 * dismissal restores it. The Builder collects settings and build passes them to the private
 * constructor; window alpha is changed on the Activity found by unwrapping the builder's context.
 * The caller's dismiss listener is kept apart from the one installed on PopupWindow, which
 * restores alpha and then forwards to it.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built by a Builder: content view, size, focus and touch flags, animation, and
 * an optional dimming of the screen behind it while it shows.
 */
public class PopupDialog extends PopupWindow {
    private final Context context;
    private boolean backgroundDark;
    private float dimAmount = 0.5f;
    /**
     * Called after the window alpha is restored; may be null.
     */
    private OnDismissListener userDismissListener;

    private PopupDialog(Builder builder) {
        super(builder.contentView, builder.width, builder.height, builder.focusable);
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        this.dimAmount = builder.dimAmount;
        this.userDismissListener = builder.dismissListener;
        setOutsideTouchable(builder.outsideTouchable);
        setTouchable(builder.touchable);
        // Fully transparent, so only the content view's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        // 0 keeps PopupWindow's default animation.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // Registered on super once; setOnDismissListener below only swaps the forwarded listener,
        // so callers can't remove the alpha restore.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, even when no dimming was applied.
                setWindowAlpha(1f);
                if (userDismissListener != null) {
                    userDismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        this.userDismissListener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after the popup is shown, so a show that throws leaves the window untouched.
        dim();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dim();
    }

    /** Same as showAtLocation. */
    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /** Same as showAtLocation. */
    public void showAt(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /** Shows in the middle of the screen of the activity it was built for. */
    public void show() {
        // With no Activity behind the context, nothing is shown.
        Activity activity = findActivity(context);
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /** Same as dismiss. */
    public void close() {
        dismiss();
    }

    /**
     * The cast is unchecked: asking for the wrong type fails with a ClassCastException where the
     * result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View content = getContentView();
        return content == null ? null : (T) content.findViewById(id);
    }

    private void dim() {
        if (backgroundDark) {
            // For example, dimAmount 0.5 sets alpha 0.5 and 0.2 sets 0.8; nothing happens when
            // dimming is off.
            setWindowAlpha(1f - dimAmount);
        }
    }

    private void setWindowAlpha(float alpha) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the alpha of the whole activity window; the popup is a separate window and stays
        // opaque.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; a ContextThemeWrapper around
        // an Activity takes one step, and a chain ending in a non-wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Defaults: wrap-content size, focusable, touchable, closed by an outside touch, no dimming,
     * and a dim amount of 0.5 if dimming is enabled.
     */
    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean touchable = true;
        private boolean backgroundDark;
        private float dimAmount = 0.5f;
        private int animationStyle;
        private OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setContentView(int layoutId) {
            // Inflated with no parent, so the layout's root params are dropped and the size comes
            // from setSize.
            return setView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder size(int width, int height) {
            return setSize(width, height);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Whether a touch outside closes it. */
        public Builder setCancelable(boolean cancelable) {
            // Shares its field with setOutsideTouchable; whichever is called last wins.
            this.outsideTouchable = cancelable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setBackgroundDark(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Each call makes a new popup from the current settings; the Builder keeps them for reuse.
         */
        public PopupDialog build() {
            return new PopupDialog(this);
        }

        public PopupDialog create() {
            return build();
        }
    }
}
