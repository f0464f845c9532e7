/*
 * Drop-down popup under an anchor view with two lists: birthday options from the caller and
 * distance options from PickerData. The constructor inflates and shows the popup, which also binds
 * the views. It then wires both adapters to their lists and attaches item listeners. Those
 * listeners reach back into the package-private adapter and popup fields to move highlights, post
 * PartyTypeMessage events, and dismiss the window.
 */
package com.cydanor.ui.home.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.CityBean;
import com.cydanor.ui.home.adapter.BirthdayAdapter;
import com.cydanor.ui.home.adapter.DistanceAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.PickerData;

import java.util.List;

public class BirthdayWindow {
    private final Context context;
    private final View anchorView;
    PopupWindow popupWindow;
    @BindView(R.id.rv)
    RecyclerView rv;
    final BirthdayAdapter birthdayAdapter;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.rv_distance)
    RecyclerView rvDistance;
    final DistanceAdapter distanceAdapter;
    private final int birthdayType;
    private final int distanceType;
    /**
     * selectedBirthday and selectedDistance are the rows highlighted at first, with -1 meaning no
     * birthday row.
     */
    public BirthdayWindow(View anchorView, Context context, List<CityBean.DataBean> options, int selectedBirthday, int selectedDistance) {
        this.context=context;
        this.anchorView=anchorView;
        this.distanceType=selectedDistance;
        this.birthdayType=selectedBirthday;
        // This must run first, because ButterKnife.bind inside showPopup is what sets rv, v and
        // rvDistance. Calling rv before it would throw a NullPointerException.
        showPopup(context);
        rv.setLayoutManager(new LinearLayoutManager(this.context));
        birthdayAdapter = new BirthdayAdapter(null, selectedBirthday);
        birthdayAdapter.setNewData(options);
        rv.setAdapter(birthdayAdapter);
        distanceAdapter = new DistanceAdapter(PickerData.getDistanceOptions(), selectedDistance);
        rvDistance.setLayoutManager(new LinearLayoutManager(context));
        rvDistance.setAdapter(distanceAdapter);
        // With no birthday choice, the distance list is shown. Otherwise it keeps the visibility
        // the layout gives it.
        if (selectedBirthday == -1) {
            rvDistance.setVisibility(View.VISIBLE);
        }
        // This needs both adapters to exist, since each listener is attached to one of them.
        bindListeners();
    }
    @OnClick(R.id.v)
    public void onViewClicked() {
        popupWindow.dismiss();
    }

    /**
     * Inflates the layout, binds the annotated fields, sizes the popup, and shows it below the
     * anchor.
     */
    private void showPopup(Context context) {
        popupWindow = new PopupWindow(context);
        View birthdayLayout = LayoutInflater.from(context).inflate(R.layout.birthday_layout, null);
        ButterKnife.bind(this,birthdayLayout);
        popupWindow.setContentView(birthdayLayout);
        int screenHeight = DensityUtils.getScreenHeight(context);//获取屏幕高度
        int statusBarHeight = DensityUtils.getStatusBarHeight(context); //获取状态栏高度
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The height is the screen minus the status bar minus 115 dp. For example, with a 1920 px
        // screen, a 72 px status bar and dp2px returning 345, the popup is 1503 px tall.
        popupWindow.setHeight(screenHeight - statusBarHeight - DensityUtils.dp2px(this.context, 115f));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss a
        // focusable PopupWindow. A transparent one keeps the layout's own look.
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.showAsDropDown(anchorView);
        // update() applies the window state after it has been shown.
        popupWindow.update();
    }

    private void bindListeners() {
        birthdayAdapter.setOnItemClickListener(new BirthdayItemClickListener(this));
        distanceAdapter.setOnItemClickListener(new DistanceItemClickListener(this));
    }
    public void dismiss() {
        popupWindow.dismiss();
    }
}
