/*
 * Binds DeleteWindow's title text view and attaches click listeners to its delete and cancel
 * views, keeping those views so unbind can detach the listeners and clear every reference it set.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DeleteWindow_ViewBinding implements Unbinder {
    private DeleteWindow target;
    private View deleteView;
    private View cancelView;

    @UiThread
    public DeleteWindow_ViewBinding(DeleteWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        deleteView = view;
        // The delete and cancel views get different listener classes, each given this binding and
        // the target.
        view.setOnClickListener(new DeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DeleteWindowClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteWindow target = this.target;
        // Unbinding twice fails fast, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are detached before the views are dropped, so a later tap on either view no
        // longer reaches the window.
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
