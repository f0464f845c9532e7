/*
 * Binds BlankFragment's single toolbar by id and clears it again on unbind. A second unbind
 * throws, because target has already been set to null.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BlankFragment_ViewBinding implements Unbinder {
    private BlankFragment target;

    @UiThread
    public BlankFragment_ViewBinding(BlankFragment target, View source) {
        this.target = target;

        // ButterKnife fails here if the layout has no view with this id of type Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
