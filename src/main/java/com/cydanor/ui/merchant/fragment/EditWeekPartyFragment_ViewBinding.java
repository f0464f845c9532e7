/*
 * Binds EditWeekPartyFragment's check box, sync label and recycler view by id from the given root
 * view, using ButterKnife helpers that fail when a view is missing or has the wrong type. unbind
 * nulls those fields and drops the target, and a second unbind throws IllegalStateException.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditWeekPartyFragment_ViewBinding implements Unbinder {
    private EditWeekPartyFragment target;

    @UiThread
    public EditWeekPartyFragment_ViewBinding(EditWeekPartyFragment target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCheckBox'", CheckBox.class);
        target.mTvSync = Utils.findRequiredViewAsType(source, R.id.tv_sync, "field 'mTvSync'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditWeekPartyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the check above.
        this.target = null;

        target.mCheckBox = null;
        target.mTvSync = null;
        target.mRecyclerView = null;
    }
}
