/*
 * Binds the four text views of an opened-box row holder to views found by id in the row, and
 * clears them on unbind. Lookups happen once, at construction. unbind drops its target before
 * clearing, so a second call throws instead of clearing again.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MyOpenBoxAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
    private MyOpenBoxAdapter.SelectUserAdapterHolder target;

    @UiThread
    public MyOpenBoxAdapter$SelectUserAdapterHolder_ViewBinding(MyOpenBoxAdapter.SelectUserAdapterHolder target, View source) {
        this.target = target;

        target.mBoxNameView = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mBoxNameView'", TextView.class);
        target.mBoxPriceView = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'mBoxPriceView'", TextView.class);
        target.mBoxTimeView = Utils.findRequiredViewAsType(source, R.id.tv_box_time, "field 'mBoxTimeView'", TextView.class);
        // The status field maps to the id tv_box_stats, so a layout that renames that id makes
        // this lookup throw.
        target.mBoxStateView = Utils.findRequiredViewAsType(source, R.id.tv_box_stats, "field 'mBoxStateView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOpenBoxAdapter.SelectUserAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBoxNameView = null;
        target.mBoxPriceView = null;
        target.mBoxTimeView = null;
        target.mBoxStateView = null;
    }
}
