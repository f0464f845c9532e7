/*
 * Inflates popwindow_cate, binds it with ButterKnife, fills its list with a CateAdapter and shows
 * it full width under the anchor, all in the constructor, so creating one shows it at once.
 * Dismissal runs CateDismissListener with the activity, and item taps go to CateItemClickListener.
 */
package com.cydanor.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.adapter.CateAdapter;

import java.util.List;

/**
 * Category picker shown below the anchor: tapping a category posts it (CateMessage) and closes;
 * the screen behind is dimmed while it shows.
 */
public class CateWindow {
    @BindView(R.id.rv)
    RecyclerView rv;

    final PopupWindow popupWindow;
    final CateAdapter adapter;
    private final Activity activity;

    public CateWindow(View anchor, Activity activity, List<CategoryBean.DataBean> categories) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_cate, null);
        // Binding must come before rv is used below, or rv is still null.
        ButterKnife.bind(this, contentView);
        // The popup is focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background is set so outside taps dismiss the popup; older Android versions skip that
        // without one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new CateDismissListener(this, activity));
        adapter = new CateAdapter(categories);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CateItemClickListener(this));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Lowering the window alpha to 0.5 dims the activity behind the popup.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(anchor);
    }

    @OnClick(R.id.v)
    public void onViewClicked(View view) {
        popupWindow.dismiss();
    }
}
