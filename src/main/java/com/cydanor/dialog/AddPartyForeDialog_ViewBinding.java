/*
 * Connects an AddPartyForeDialog to its inflated layout. The constructor finds seven views by id
 * and stores them in the dialog's fields. It also sends clicks on the cancel image and on the add
 * button to the dialog's onClick. unbind undoes all of this and may run only once, because
 * clearing target is what marks the binding as spent.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddPartyForeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as its already-cleared
     * marker.
     */
    private AddPartyForeDialog target;

    /**
     * Kept apart from the dialog's fields because unbind nulls those fields first and still needs
     * these views to detach the listeners.
     */
    private View imgBusinessCancelView;
    private View btnGoodsAddView;

    @UiThread
    public AddPartyForeDialog_ViewBinding(final AddPartyForeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // absent, and castView throws if the view is not an ImageView, so a layout mismatch fails
        // at bind time.
        target.mImgBusinessCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.img_business_cancel, "field 'mImgBusinessCancel' and method 'onClick'"), R.id.img_business_cancel, "field 'mImgBusinessCancel'", ImageView.class);
        imgBusinessCancelView = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap
        // reaches onClick once; both buttons pass their clicked view to that same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImgGoodsAdd = Utils.findRequiredViewAsType(source, R.id.img_goods_add, "field 'mImgGoodsAdd'", ImageView.class);
        target.mTvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_business, "field 'mTvAddTitle'", TextView.class);
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
        target.mEtGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'mEtGoodPrice'", EditText.class);
        target.mEtGoodDescribe = Utils.findRequiredViewAsType(source, R.id.et_goods_describe, "field 'mEtGoodDescribe'", EditText.class);
        target.mBtnGoodsAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_goods_add, "field 'mBtnGoodsAdd' and method 'onClick'"), R.id.btn_goods_add, "field 'mBtnGoodsAdd'", Button.class);
        btnGoodsAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddPartyForeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBusinessCancel = null;
        target.mImgGoodsAdd = null;
        target.mTvAddTitle = null;
        target.mEtGoodsName = null;
        target.mEtGoodPrice = null;
        target.mEtGoodDescribe = null;
        target.mBtnGoodsAdd = null;

        // Detaching here drops the anonymous listeners, which reference the dialog, from the
        // views.
        imgBusinessCancelView.setOnClickListener(null);
        imgBusinessCancelView = null;
        btnGoodsAddView.setOnClickListener(null);
        btnGoodsAddView = null;
    }
}
