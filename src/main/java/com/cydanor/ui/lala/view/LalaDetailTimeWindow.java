/*
 * Dropdown popup that lists the caller's reserve strings in a RecyclerView. A tapped row's text is
 * reported through listener with an empty second value. The constructor inflates layout_time and
 * sets up a focusable, outside-touchable, wrap-content PopupWindow. It binds rv through
 * ButterKnife, then installs the adapter and LalaDetailTimeItemClickListener, so setListener must
 * run before the user taps.
 */
package com.cydanor.ui.lala.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.listener.PairStringListener;
import com.cydanor.ui.lala.adapter.ReserveTitleAdapter;

import java.util.List;

public class LalaDetailTimeWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    private final Activity activity;
    String title;

    PopupWindow popupWindow;
    Unbinder unbinder;
    ReserveTitleAdapter adapter;
    PairStringListener listener;


    public LalaDetailTimeWindow(Activity activity, String title, List<String> reserve) {
        this.activity = activity;
        this.title =title;
        // Because root is not null, inflate attaches the layout to the new FrameLayout and returns
        // that frame as the content view.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_time,new FrameLayout(activity));
         popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and back dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
         // Binding fills rv, so it must come before rv is configured below.
         unbinder = ButterKnife.bind(this,view);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ReserveTitleAdapter(reserve, title);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new LalaDetailTimeItemClickListener(this));
    }
    /**
     * Needed for the showAsDropDown overload that takes a gravity argument.
     */
    @TargetApi(19)
    public void show(View v){
        // A second show while the popup is up does nothing.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(v,0,0,5);
        }

    }
    public void dismiss(){
        // rv is cleared only when this method closes a popup that is showing. A close caused by an
        // outside touch does not come through here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
    }

    public void setListener(PairStringListener listener) {
        this.listener = listener;
    }


}
