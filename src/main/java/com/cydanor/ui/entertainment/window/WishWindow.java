/*
 * Pop-up grid of wishes: a PopupWindow wrapping cake_layout with a two-column vertical
 * RecyclerView driven by WishAdapter. The adapter's item taps and the window's dismissal go to
 * listeners that receive this instance. ButterKnife fills rv, so rv can be used only after
 * binding, as the constructor does. show() drops the window below the parent view aligned to the
 * right, and dismiss() closes it; each acts only when it changes the window's state.
 */
package com.cydanor.ui.entertainment.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.ui.entertainment.adapter.WishAdapter;

public class WishWindow {
    private final Activity activity;
    PopupWindow popupWindow;
    /**
     * Kept from ButterKnife.bind so the binding can be released; calling unbind() clears rv.
     */
    Unbinder unbinder;
    WishAdapter wishAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView rv;

    public WishWindow(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so contentView is the wrapper.
        View contentView = inflater.inflate(R.layout.cake_layout, new FrameLayout(activity));
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background is set together with outside-touchable so that taps outside the window can
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new WishWindowDismissListener(this));

        // Must come after the content view exists and before rv is used; it throws if recyclerView
        // is missing from the layout.
        unbinder = ButterKnife.bind(this, contentView);
        rv.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        wishAdapter = new WishAdapter(null, activity);
        rv.setAdapter(wishAdapter);

        wishAdapter.setOnItemClickListener(new WishWindowItemClickListener(this));
    }

    /**
     * showAsDropDown with a gravity argument exists from API 19 (KitKat).
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show(View parent) {
        // Does nothing if the window is already showing or the activity is finishing.
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (!activity.isFinishing()) {
                popupWindow.showAsDropDown(parent, 0, 0, Gravity.RIGHT);
            }
        }
    }

    /**
     * No-op when the window is not showing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
