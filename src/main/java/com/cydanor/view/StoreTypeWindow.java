/*
 * Drop-down popup that lists goods sort types in a RecyclerView under an anchor view. The
 * constructor binds rv and v through ButterKnife, shows the popup at once, then fills a
 * StorePopTypeAdapter with the entries of the given GoodsSortEntity. The adapter's selection, the
 * dismissal and a tap on v are each handled by a small listener object that receives this window.
 * Owners register an OnTypeSelectListener through the setter.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.ui.giftpool.adapter.StorePopTypeAdapter;
import com.cydanor.utils.DensityUtils;

public class StoreTypeWindow {
    private final Context context;
    private final View anchorView;

    public void setTypeSelectListener(OnTypeSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    /**
     * Package-private, like the bound views, popupWindow and selectedIndex, so other classes in
     * this package can reach them through the window instance.
     */
    OnTypeSelectListener typeSelectListener;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.v)
    View v;
    final PopupWindow popupWindow;
    private final int screenHeight;
    int selectedIndex;
    private final int sortType;
    private final StorePopTypeAdapter typeAdapter;
    private final int statusBarHeight;

    public StoreTypeWindow(View view, Context context, int sortType,GoodsSortEntity dataBean) {
        this.context = context;
        this.anchorView = view;
        this.sortType = sortType;
        popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_type, null);
        // ButterKnife assigns rv and v here, so binding must come before they are used below.
        ButterKnife.bind(this, contentView);
        popupWindow.setContentView(contentView);
        screenHeight = DensityUtils.getScreenHeight(context);
        statusBarHeight = DensityUtils.getStatusBarHeight(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the screen height less the status bar and a 94 dp band; with 1920, 60 and 282
        // pixels, for example, the popup is 1578 pixels tall.
        popupWindow.setHeight(screenHeight - statusBarHeight - DensityUtils.dp2px(this.context, 94.0F));
        popupWindow.setFocusable(true);
        // Touches outside the popup are allowed to close it, which then runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new StoreTypeDismissListener(this));
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.showAsDropDown(view);

        // The list is filled after the popup is already showing; a null dataBean throws at
        // getData().
        typeAdapter = new StorePopTypeAdapter(this.context,sortType);
        rv.setLayoutManager(new LinearLayoutManager(this.context));
        rv.setAdapter(typeAdapter);
        typeAdapter.setData(dataBean.getData());
        typeAdapter.setOnTypeSelectListener(new StoreTypeSelectListener(this));
        v.setOnClickListener(new StoreTypeCloseListener(this));
    }

    /**
     * Callback that reports a chosen sort type by its index.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int selectedIndex);
    }

}
