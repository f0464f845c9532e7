/*
 * Builds a full-screen popup, shows it at once at the bottom of the anchor's window, and dims the
 * activity to half alpha. A click starts one of the two library activities with the row position
 * as an extra, or only closes; every click dismisses the popup. SelectLibDismissListener is given
 * the activity for the dismiss.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.ui.mine.activity.SelectLibraryActivity;
import com.cydanor.ui.mine.activity.SysLibraryActivity;

/**
 * Bottom sheet of a module row: open the system library of the template's category (the pick comes
 * back to the editor as a new intent) or the user's own library (the pick comes back as an
 * ImgVideoMessage) for the row at position, or cancel.
 */
public class SelectLibWindow {
    final PopupWindow popupWindow;
    private final Activity activity;
    private final int position;
    private final String categoryId;

    public SelectLibWindow(View anchor, Activity activity, int position, String categoryId) {
        this.activity = activity;
        this.position = position;
        this.categoryId = categoryId;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_select_lib, null);
        // Binds the @OnClick handler to the inflated views before the popup is shown.
        ButterKnife.bind(this, contentView);
        // The last argument makes the popup focusable, so it receives the back key and touches.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable, even a transparent one, lets touches outside dismiss the popup on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new SelectLibDismissListener(this, activity));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window, not just the area behind the popup.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.tv_sys_library, R.id.tv_library, R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sys_library) {
            Intent intent = new Intent(activity, SysLibraryActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("category", categoryId);
            activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_library) {
            Intent intent = new Intent(activity, SelectLibraryActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
        // Cancel reaches only this line.
        popupWindow.dismiss();
    }
}
