/*
 * ButterKnife binding for ReserveTitleWindow. The constructor finds R.id.rv in the source view and
 * sets the target's rv, failing if the view is missing or has the wrong type.
 */
package com.cydanor.ui.lala.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReserveTitleWindow_ViewBinding implements Unbinder {
    private ReserveTitleWindow target;

    @UiThread
    public ReserveTitleWindow_ViewBinding(ReserveTitleWindow target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveTitleWindow target = this.target;
        // Because target is cleared, calling unbind a second time throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
