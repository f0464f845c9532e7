/*
 * Connects SortContentActivity to its layout. The constructor looks up each required view in
 * source and assigns 15 fields, failing if a view is missing or of the wrong type. Six views get
 * debounced click listeners that forward to onViewClicked. Of those six, only rl_cover is also a
 * field; the other five are held only in the listener references here. unbind nulls every field,
 * detaches the six listeners and clears target, so a second call throws.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SortContentActivity_ViewBinding implements Unbinder {
    private SortContentActivity target;

    /**
     * The six clicked views, retained only so unbind can remove their listeners.
     */
    private View viewFlCart;
    private View viewFlBack;
    private View viewRlSales;
    private View viewRlCategory;
    private View viewRlCover;
    private View viewRlPrice;

    @UiThread
    public SortContentActivity_ViewBinding(final SortContentActivity target, View source) {
        this.target = target;

        View view;
        // Views the activity only reads or updates are found and cast in one call; the string
        // names the field in the error if the lookup fails.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mIvSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'mIvSales'", ImageView.class);
        target.mIvCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'mIvCategory'", ImageView.class);
        target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rl_cover is both a field and a click target, so it is found once, cast into the field,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        viewRlCover = view;
        // The listener ignores a tap that closely follows another, so rapid taps on the price tab
        // flip priceAscending only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        // No field exists for fl_back, so the lookup message names only the method, and the view
        // is held in viewFlBack alone.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sales, "method 'onViewClicked'");
        viewRlSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_category, "method 'onViewClicked'");
        viewRlCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
        viewRlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fl_cart is the last click target; its handler in the activity branches on whether a
        // session token exists.
        view = Utils.findRequiredView(source, R.id.fl_cart, "method 'onViewClicked'");
        viewFlCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SortContentActivity target = this.target;
        // target is cleared below, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.topView = null;
        target.ivCart = null;
        target.searchEt = null;
        target.mTvSales = null;
        target.mTvCategory = null;
        target.mTvPrice = null;
        target.mIvSales = null;
        target.mIvCategory = null;
        target.mIvPrice = null;
        target.ll = null;
        target.recyclerView = null;
        target.ivShow = null;
        target.tvTag = null;
        target.rlCover = null;
        target.ivTag = null;

        // Listeners are detached so the views stop holding the anonymous classes that reference
        // the activity.
        viewRlCover.setOnClickListener(null);
        viewRlCover = null;
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewRlSales.setOnClickListener(null);
        viewRlSales = null;
        viewRlCategory.setOnClickListener(null);
        viewRlCategory = null;
        viewRlPrice.setOnClickListener(null);
        viewRlPrice = null;
        viewFlCart.setOnClickListener(null);
        viewFlCart = null;
    }
}
