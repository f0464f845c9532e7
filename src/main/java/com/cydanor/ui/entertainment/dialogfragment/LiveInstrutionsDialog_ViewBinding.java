/*
 * Attaches click listeners to the ll and iv views of LiveInstrutionsDialog's layout and detaches
 * them on unbind. It binds no fields and keeps the two views only so unbind can reach them.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveInstrutionsDialog_ViewBinding implements Unbinder {
    private LiveInstrutionsDialog target;

    private View llView;
    private View ivView;

    @UiThread
    public LiveInstrutionsDialog_ViewBinding(LiveInstrutionsDialog target, View source) {
        this.target = target;

        View view;
        // Both views are required: a missing id throws, and the message names the onClick method.
        view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
        llView = view;
        view.setOnClickListener(new LiveInstrutionsPanelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
        ivView = view;
        view.setOnClickListener(new LiveInstrutionsCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. The listeners are removed so the views no longer point back at
        // the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        llView.setOnClickListener(null);
        llView = null;
        ivView.setOnClickListener(null);
        ivView = null;
    }
}
