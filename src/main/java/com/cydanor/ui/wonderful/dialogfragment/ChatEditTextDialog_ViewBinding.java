/*
 * Connects ChatEditTextDialog's fields and click handlers to its layout. The constructor looks up
 * the input, the container and the toolbar, and installs click listeners on the empty area and the
 * send button; unbind reverses every one of these steps. Each lookup throws when a required view
 * is missing, and the message names the field or method that needed it.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChatEditTextDialog_ViewBinding implements Unbinder {
    private ChatEditTextDialog target;

    /**
     * Both clickable views are kept so unbind can detach the listeners installed here.
     */
    private View sendView;
    private View doneView;

    @UiThread
    public ChatEditTextDialog_ViewBinding(ChatEditTextDialog target, View view) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        target.mClInput = Utils.findRequiredViewAsType(view, R.id.cl_input, "field 'mClInput'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View clickable = Utils.findRequiredView(view, R.id.v_empty, "method 'onViewClicked'");
        doneView = clickable;
        clickable.setOnClickListener(new ChatEditClickListener(this, target));

        clickable = Utils.findRequiredView(view, R.id.tv_send, "method 'clickView'");
        sendView = clickable;
        clickable.setOnClickListener(new ChatViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatEditTextDialog target = this.target;
        // A second unbind fails fast instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.mClInput = null;
        target.toolbar = null;

        doneView.setOnClickListener(null);
        doneView = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
