/*
 * Binds a BannedDialog to its layout. The constructor fills the recyclerView field and attaches
 * one click listener to the close icon and another to the empty area; both lookups name
 * onViewClicked as their method. unbind can run once: it nulls the field, detaches both listeners
 * and drops the view references.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BannedDialog_ViewBinding implements Unbinder {
    private BannedDialog target;
    private View closeView;
    private View emptyView;
    @UiThread
    public BannedDialog_ViewBinding(final BannedDialog target, final View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        (this.closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'")).setOnClickListener(new BannedDialogClickListener(this, target));
        (this.emptyView = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'")).setOnClickListener(new BannedDialogCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        final BannedDialog target = this.target;
        // Throws on a second call, so BannedDialog must unbind only once per created view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.emptyView.setOnClickListener(null);
        this.emptyView = null;
    }
}
