/*
 * Attaches a LalaCommonAppointmentActivity to its layout. The constructor looks up the top view,
 * the time label and four number pickers under source and stores them in the activity's fields,
 * then sends clicks on the back and confirm views to the activity's onViewClicked. unbind reverses
 * this once: it nulls those fields and removes both listeners.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaCommonAppointmentActivity_ViewBinding implements Unbinder {
    private LalaCommonAppointmentActivity target;

    /**
     * Kept only so unbind can remove the listener it set; the activity has no field for these
     * views.
     */
    private View viewTitleBack;
    private View viewConfirm;

    @UiThread
    public LalaCommonAppointmentActivity_ViewBinding(final LalaCommonAppointmentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field when the id is not
        // found under source, so a missing id fails here and not later as a null field.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.npTime1 = Utils.findRequiredViewAsType(source, R.id.np_time1, "field 'npTime1'", NumberPicker.class);
        target.npTime2 = Utils.findRequiredViewAsType(source, R.id.np_time2, "field 'npTime2'", NumberPicker.class);
        target.npTime3 = Utils.findRequiredViewAsType(source, R.id.np_time3, "field 'npTime3'", NumberPicker.class);
        target.npTime4 = Utils.findRequiredViewAsType(source, R.id.np_time4, "field 'npTime4'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        LalaCommonAppointmentActivity target = this.target;
        // target is cleared first, so a second call fails here instead of nulling everything
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.tvTime = null;
        target.npTime1 = null;
        target.npTime2 = null;
        target.npTime3 = null;
        target.npTime4 = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
