/*
 * Binds the order screen's title, status bar view, pager and tab bar to a LalaSetOrderActivity and
 * sends back-button clicks to its onViewClicked through a debouncing listener. The constructor
 * throws if any of these IDs is missing from source, and unbind clears the fields and the
 * listener; a second unbind throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaSetOrderActivity_ViewBinding implements Unbinder {
    private LalaSetOrderActivity target;

    /**
     * Kept only so unbind can remove its listener; the activity holds no field for this view.
     */
    private View viewTitleBack;

    @UiThread
    public LalaSetOrderActivity_ViewBinding(LalaSetOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitle'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.mTabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'mTabCategory'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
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
        // The target is copied and nulled first, so a repeated unbind fails at the null check.
        LalaSetOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.topView = null;
        target.vp = null;
        target.mTabCategory = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
