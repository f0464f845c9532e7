/*
 * Shows a full-width popup at the bottom of the anchor's window as soon as it is constructed, and
 * reports a tapped choice through the listener. ButterKnife.bind wires the three controls to
 * onViewClicked. Each of them, including cancel, closes the popup afterwards.
 */
package com.cydanor.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

/**
 * Bottom sheet to choose the kind of red packet: lucky (random amounts) or exclusive (to one
 * person); the choice goes to the listener.
 */
public class SelectRedWindow {
    public static final int TYPE_LUCK = 1;
    public static final int TYPE_EXCLUSIVE = 2;

    /** Told the chosen kind, TYPE_LUCK or TYPE_EXCLUSIVE. */
    public interface OnRedTypeSelectListener {
        void onRedTypeSelected(int type);
    }

    final PopupWindow popupWindow;
    private final OnRedTypeSelectListener listener;

    public SelectRedWindow(View anchor, Activity activity, OnRedTypeSelectListener listener) {
        this.listener = listener;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_select_red, null);
        ButterKnife.bind(this, contentView);
        // The last argument makes the popup focusable, so it takes touches and the back key. With
        // outside-touchable set and a background drawable, a tap outside closes it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background; the popup needs a background for outside touches to
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.tv_luck, R.id.tv_exclusive, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // A null listener is allowed, and the popup still closes. Cancel, or any other id, reports
        // nothing.
        if (listener != null) {
            if (view.getId() == R.id.tv_luck) {
                listener.onRedTypeSelected(TYPE_LUCK);
            } else if (view.getId() == R.id.tv_exclusive) {
                listener.onRedTypeSelected(TYPE_EXCLUSIVE);
            }
        }
        // Dismiss runs after the listener call, so the listener sees the popup still showing.
        popupWindow.dismiss();
    }
}
