/*
 * Binding for WorkOrderListFragment that fills rv and ivShow from the inflated view by id and
 * clears them in unbind. No listeners are attached, so unbind only resets the two fields. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WorkOrderListFragment_ViewBinding implements Unbinder {
    private WorkOrderListFragment target;

    @UiThread
    public WorkOrderListFragment_ViewBinding(WorkOrderListFragment target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivShow = null;
    }
}
