/*
 * Binds LianMaiDialog's recyclerView and toolbar fields to views in the source layout, and sends
 * debounced clicks on tv_dissmiss and v to onViewClicked. unbind undoes each of these steps and
 * can succeed only once. The two clickable views are kept in fields only so that unbind can detach
 * their listeners.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LianMaiDialog_ViewBinding implements Unbinder {
    private LianMaiDialog target;

    private View dismissView;
    private View spacerView;

    @UiThread
    public LianMaiDialog_ViewBinding(final LianMaiDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_dissmiss, "method 'onViewClicked'");
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
        spacerView = view;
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
        LianMaiDialog target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;

        // Detaching the listeners keeps later clicks from reaching a dialog whose fields are
        // already cleared.
        dismissView.setOnClickListener(null);
        dismissView = null;
        spacerView.setOnClickListener(null);
        spacerView = null;
    }
}
