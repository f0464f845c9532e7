/*
 * Binds an AddWorkDialog's input field, search image, list and title container from the given root
 * view. A click on the title container calls onHideClicked. unbind nulls those four fields,
 * detaches that one listener and clears target, so a second unbind throws.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddWorkDialog_ViewBinding implements Unbinder {
    private AddWorkDialog target;

    private View editTypeTitleDialogView;

    @UiThread
    public AddWorkDialog_ViewBinding(final AddWorkDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field description if the id is
        // missing or the view has another type.
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mInputView'", EditText.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mSearchView'", ImageView.class);
        target.mBarListView = Utils.findRequiredViewAsType(source, R.id.rl_bar_list, "field 'mBarListView'", RecyclerView.class);
        View view;
        target.mEditTypeTitleDialog = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog' and method 'onHideClicked'"), R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog'", RelativeLayout.class);
        editTypeTitleDialogView = view;
        // Debounced, so a fast double tap on the container calls onHideClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHideClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddWorkDialog target = this.target;
        // The null target is the only guard against unbinding twice, so callers must unbind each
        // binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputView = null;
        target.mSearchView = null;
        target.mBarListView = null;
        target.mEditTypeTitleDialog = null;

        editTypeTitleDialogView.setOnClickListener(null);
        editTypeTitleDialogView = null;
    }
}
