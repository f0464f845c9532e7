/*
 * Binds view_pager to WondefulPersonDetailActivity.mViewPager, and findRequiredViewAsType fails at
 * once if that id is missing or is not a ViewPager. unbind clears the field and marks the binding
 * as cleared.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WondefulPersonDetailActivity_ViewBinding implements Unbinder {
    private WondefulPersonDetailActivity target;

    @UiThread
    public WondefulPersonDetailActivity_ViewBinding(WondefulPersonDetailActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WondefulPersonDetailActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
