/*
 * Shows a full-width popup with a delete action centered over an activity and dims the activity
 * window to half opacity while it is open. The constructor inflates the layout, binds the click
 * through ButterKnife and shows the popup at once. Dismissing the popup restores full opacity. The
 * callback is set with setDeleteListener after construction.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.listener.ActionCallback;
import com.cydanor.R;

public class DeleteWindow {
    private final PopupWindow popupWindow;
    private final View anchorView;
    private final Context context;
    ActionCallback listener;

    /**
     * context must be an Activity, because it is cast to reach the window for dimming.
     */
    public DeleteWindow(View anchorView, Context context) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupWindow = new PopupWindow(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.delete_window, null);
        ButterKnife.bind(this, view);
        popupWindow.setContentView(view);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        final Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // alpha 0.5 dims the whole activity window, not only the area behind the popup.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    public void setDeleteListener(ActionCallback listener){
        this.listener = listener;
    }
    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // With no listener set, a tap does nothing and the popup stays open; otherwise the popup
        // closes before the callback runs.
        if(listener!=null){
            popupWindow.dismiss();
            listener.onClick();
        }
    }
}
