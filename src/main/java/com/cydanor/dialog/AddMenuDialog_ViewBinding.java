/*
 * Binds AddMenuDialog to its inflated layout. The constructor finds each required view in source,
 * stores it in the dialog's package-visible fields, and attaches debounced click listeners that
 * call the dialog's handlers. The cancel, image-add and submit views all route to the single
 * onClick, which switches on the view id; the two time rows route to their own picker methods.
 * unbind reverses this by clearing the dialog's fields, detaching the listeners and dropping the
 * stored views. A second unbind throws.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddMenuDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private AddMenuDialog target;
    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View viewCancel;
    private View viewMenuAdd;
    private View viewAddMenu;
    private View viewStartSeckillTime;
    private View viewEndSeckillTime;

    @UiThread
    public AddMenuDialog_ViewBinding(AddMenuDialog target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'onClick'");
        // castView checks that the found view is an ImageView before assigning it.
        target.mImgCancel = Utils.castView(view, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
        this.viewCancel = view;
        // The debouncing listener lets a burst of rapid taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_menu_add, "field 'mImgMenusAdd' and method 'onClick'");
        target.mImgMenusAdd = Utils.castView(view, R.id.img_menu_add, "field 'mImgMenusAdd'", ImageView.class);
        this.viewMenuAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that are read but not clicked are looked up and type-checked in one step.
        target.mEtMenuName = Utils.findRequiredViewAsType(source, R.id.et_menu_name, "field 'mEtMenuName'", EditText.class);
        target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
        target.mEtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'mEtGoodsPrice'", TextView.class);
        target.mEtGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.et_goods_describe, "field 'mEtGoodsDescribe'", EditText.class);
        target.mRvAddMenu = Utils.findRequiredViewAsType(source, R.id.rv_add_menu, "field 'mRvAddMenu'", RecyclerView.class);
        // The submit button shares onClick with cancel and image-add; onClick tells them apart by
        // id.
        view = Utils.findRequiredView(source, R.id.btn_add_menu, "field 'mBtnAddMenu' and method 'onClick'");
        target.mBtnAddMenu = Utils.castView(view, R.id.btn_add_menu, "field 'mBtnAddMenu'", Button.class);
        this.viewAddMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'mCbA'", CheckBox.class);
        target.mCbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'mCbB'", CheckBox.class);
        target.mCbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'mCbC'", CheckBox.class);
        target.mSekckillCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_seckill, "field 'mSekckillCheckBox'", CheckBox.class);
        target.mSekckillAllTimeView = Utils.findRequiredViewAsType(source, R.id.ll_seckill_time_all_view, "field 'mSekckillAllTimeView'", LinearLayout.class);
        target.mSeckillStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_seckill_start_time, "field 'mSeckillStartTimeView'", TextView.class);
        target.mSeckillEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_seckill_end_time, "field 'mSeckillEndTimeView'", TextView.class);
        target.mEtGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'mEtGoodsStock'", EditText.class);
        target.mAddRemarkView = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mAddRemarkView'", EditText.class);
        // The time rows have no dialog field; they are bound only for their click handlers.
        this.viewStartSeckillTime = Utils.findRequiredView(source, R.id.ll_start_seckill_time, "method 'onStartSeckillTimeClicked'");
        viewStartSeckillTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartSeckillTimeClicked();
            }
        });
        this.viewEndSeckillTime = Utils.findRequiredView(source, R.id.ll_end_seckill_time, "method 'onEndSeckillTimeClicked'");
        viewEndSeckillTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndSeckillTimeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMenuDialog target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a later unbind hits the guard above.
        this.target = null;

        // Nulling the dialog's fields drops its references to the layout's views.
        target.mImgCancel = null;
        target.mImgMenusAdd = null;
        target.mEtMenuName = null;
        target.mEtDiscount = null;
        target.mEtGoodsPrice = null;
        target.mEtGoodsDescribe = null;
        target.mRvAddMenu = null;
        target.mBtnAddMenu = null;
        target.mCbA = null;
        target.mCbB = null;
        target.mCbC = null;
        target.mSekckillCheckBox = null;
        target.mSekckillAllTimeView = null;
        target.mSeckillStartTimeView = null;
        target.mSeckillEndTimeView = null;
        target.mEtGoodsStock = null;
        target.mAddRemarkView = null;

        // The listeners capture target, so detaching them keeps the views from holding the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewMenuAdd.setOnClickListener(null);
        viewMenuAdd = null;
        viewAddMenu.setOnClickListener(null);
        viewAddMenu = null;
        viewStartSeckillTime.setOnClickListener(null);
        viewStartSeckillTime = null;
        viewEndSeckillTime.setOnClickListener(null);
        viewEndSeckillTime = null;
    }
}
