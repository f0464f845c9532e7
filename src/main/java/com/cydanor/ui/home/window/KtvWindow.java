/*
 * Drop-down popup under an anchor view listing shop type options. The constructor shows the popup,
 * which binds rv and v through ButterKnife. It then attaches a KtvAdapter built with the caller's
 * type and the item click listener. KtvItemClickListener reads ktvAdapter and popupWindow directly
 * to post the choice and close the window.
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
import com.cydanor.entity.ShopTypeBean;
import com.cydanor.ui.home.adapter.KtvAdapter;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class KtvWindow {
    private final Context context;
    private final View anchorView;
    PopupWindow popupWindow;
    @BindView(R.id.rv)
    RecyclerView rv;
    final KtvAdapter ktvAdapter;
    @BindView(R.id.v)
    View v;

    public KtvWindow(View anchorView, Context context, int type, List<ShopTypeBean.DataBean> options) {
        this.context=context;
        this.anchorView=anchorView;
        // showPopup binds rv, so rv must not be touched before this call.
        showPopup(context);
        rv.setLayoutManager(new LinearLayoutManager(this.context));
        // The adapter starts with no data, and the options are supplied at the end through
        // setNewData.
        ktvAdapter = new KtvAdapter(null,type);
        rv.setAdapter(ktvAdapter);
        bindListeners();
        ktvAdapter.setNewData(options);
    }
    @OnClick(R.id.v)
    public void onViewClicked() {
        popupWindow.dismiss();
    }
    /**
     * Inflates the layout, binds fields, sizes the popup to the screen height minus the status bar
     * minus 115 dp, and shows it below the anchor.
     */
    private void showPopup(Context context) {
        popupWindow = new PopupWindow(context);
        View ktvView = LayoutInflater.from(context).inflate(R.layout.popwindow_ktv, null);
        ButterKnife.bind(this,ktvView);
        popupWindow.setContentView(ktvView);
        int screenHeight = DensityUtils.getScreenHeight(context);//获取屏幕高度
        int statusBarHeight = DensityUtils.getStatusBarHeight(context); //获取状态栏高度
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(screenHeight - statusBarHeight - DensityUtils.dp2px(this.context, 115f));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Without a background drawable, a focusable PopupWindow may not dismiss on outside
        // touches or the back key. Transparent keeps the layout's look.
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.showAsDropDown(anchorView);
        popupWindow.update();
    }

    private void bindListeners() {
        ktvAdapter.setOnItemClickListener(new KtvItemClickListener(this));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
