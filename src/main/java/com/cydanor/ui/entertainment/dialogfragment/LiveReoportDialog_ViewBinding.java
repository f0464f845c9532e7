/*
 * Binds the report dialog's list field and sends clicks on the close icon and the empty backdrop
 * to its onViewClicked through debounced listeners. unbind undoes all of this exactly once.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveReoportDialog_ViewBinding implements Unbinder {
    private LiveReoportDialog target;

    private View ivCloseView;
    private View vEmptyView;

    @UiThread
    public LiveReoportDialog_ViewBinding(final LiveReoportDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no recyclerView id; the list is bound without a listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'");
        vEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before clearing makes a repeated unbind fail at the check instead of
        // dereferencing released views.
        LiveReoportDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners drops the captured dialog reference held by each view.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        vEmptyView.setOnClickListener(null);
        vEmptyView = null;
    }
}
