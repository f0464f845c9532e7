/*
 * Looks up an AddWorkerDialog's phone input, remark input and radio group. It connects both the
 * cancel and the confirm button to the dialog's single onClickView handler. unbind undoes the
 * field assignments and the listeners, once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddWorkerDialog_ViewBinding implements Unbinder {
    private AddWorkerDialog target;

    private View btnCancelView;
    private View btnSureView;

    @UiThread
    public AddWorkerDialog_ViewBinding(final AddWorkerDialog target, View source) {
        this.target = target;

        target.mWorkerPhone = Utils.findRequiredViewAsType(source, R.id.et_worker_phone, "field 'mWorkerPhone'", EditText.class);
        target.mWorkerRemark = Utils.findRequiredViewAsType(source, R.id.et_worker_remark, "field 'mWorkerRemark'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
        View view;
        // These buttons have no field on the dialog, so findRequiredView is used without a cast
        // and the view is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
        btnCancelView = view;
        // Each button passes its own view, so onClickView can tell cancel from confirm by id;
        // debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddWorkerDialog target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // calling setOnClickListener on the already-nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWorkerPhone = null;
        target.mWorkerRemark = null;
        target.mRadioGroup = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
