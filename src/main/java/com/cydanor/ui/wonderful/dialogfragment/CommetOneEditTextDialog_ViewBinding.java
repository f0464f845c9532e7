/*
 * Binds CommetOneEditTextDialog's input, its two body layouts and its toolbar from the layout, and
 * installs a CommentInputClickListener on the empty area. unbind clears those fields and detaches
 * the listener. A missing required view throws during construction, and the message names the
 * field or method involved.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class CommetOneEditTextDialog_ViewBinding implements Unbinder {
    private CommetOneEditTextDialog target;

    /**
     * The only clickable view kept, so that unbind can remove its listener.
     */
    private View doneView;

    @UiThread
    public CommetOneEditTextDialog_ViewBinding(CommetOneEditTextDialog target, View view) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        target.llBody = Utils.findRequiredViewAsType(view, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        target.rlBody = Utils.findRequiredViewAsType(view, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View emptyArea = Utils.findRequiredView(view, R.id.v_empty, "method 'onViewClicked'");
        doneView = emptyArea;
        emptyArea.setOnClickListener(new CommentInputClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommetOneEditTextDialog target = this.target;
        // Calling unbind a second time throws rather than clearing state that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.llBody = null;
        target.rlBody = null;
        target.toolbar = null;

        doneView.setOnClickListener(null);
        doneView = null;
    }
}
