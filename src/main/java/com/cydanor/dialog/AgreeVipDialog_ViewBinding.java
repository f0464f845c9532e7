/*
 * Binds AgreeVipDialog's two text views by id. Debounced clicks on them go to onNotAgreeView and
 * onAgreeViewClicked, each receiving the clicked view. unbind reverses the binding exactly once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AgreeVipDialog_ViewBinding implements Unbinder {
    private AgreeVipDialog target;

    /**
     * Held separately because unbind nulls the dialog's fields first and still needs these views
     * to detach the listeners.
     */
    private View notAgreeView;
    private View agreeView;

    @UiThread
    public AgreeVipDialog_ViewBinding(final AgreeVipDialog target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view at that id that is not a TextView, throws IllegalStateException
        // carrying the quoted description.
        target.mNotAgreeView = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_not_agree, "field 'mNotAgreeView' and method 'onNotAgreeView'"), R.id.tv_not_agree, "field 'mNotAgreeView'", TextView.class);
        notAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotAgreeView(v);
            }
        });
        target.mAgreeView = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeView' and method 'onAgreeViewClicked'"), R.id.tv_agree, "field 'mAgreeView'", TextView.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgreeViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AgreeVipDialog target = this.target;
        // AgreeVipDialog drops its Unbinder after calling this, which keeps its own onDestroyView
        // from reaching this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotAgreeView = null;
        target.mAgreeView = null;

        notAgreeView.setOnClickListener(null);
        notAgreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
