/*
 * Binds the dialog's reason and appearance fields and attaches debouncing listeners to the close
 * and submit views. unbind nulls the fields and detaches both listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChangeLalaMoneyDialog_ViewBinding implements Unbinder {
    private ChangeLalaMoneyDialog target;

    private View viewClose;

    private View viewRefuseLalaOrder;

    @UiThread
    public ChangeLalaMoneyDialog_ViewBinding(ChangeLalaMoneyDialog target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or the view has the wrong type.
        target.reson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'reson'", EditText.class);
        target.et_appearance = Utils.findRequiredViewAsType(source, R.id.et_appearance, "field 'et_appearance'", TextView.class);
        // The close and submit views are click targets only; they are kept here solely so unbind
        // can remove their listeners.
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new ChangeLalaMoneyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_refuse_lala_order, "method 'onViewClicked'");
        viewRefuseLalaOrder = view;
        view.setOnClickListener(new ChangeLalaSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeLalaMoneyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's submit guard sees a null reson and skips publishing.
        target.reson = null;
        target.et_appearance = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewRefuseLalaOrder.setOnClickListener(null);
        viewRefuseLalaOrder = null;
    }
}
