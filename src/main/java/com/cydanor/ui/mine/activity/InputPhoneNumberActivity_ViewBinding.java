/*
 * Butter Knife binding for InputPhoneNumberActivity. It fills the activity's EditText and top view
 * and wires tv_sure_btn to onSureClicked through InputPhoneNumberSureListener. It keeps the button
 * so unbind can detach it. Any missing required view makes the constructor throw.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class InputPhoneNumberActivity_ViewBinding implements Unbinder {
    private InputPhoneNumberActivity target;
    /**
     * This field is held only so that unbind can remove the click listener it set.
     */
    private View sureButton;
    @UiThread
    public InputPhoneNumberActivity_ViewBinding(InputPhoneNumberActivity target,
                                                View source) {
        this.target = target;
        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEditText'", EditText.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The description names the method so that a missing button gives a readable error.
        view = Utils.findRequiredView(source, R.id.tv_sure_btn, "method 'onSureClicked'");
        sureButton = view;
        view.setOnClickListener(new InputPhoneNumberSureListener(this, target));
    }
    @Override
    @CallSuper
    public void unbind() {
        InputPhoneNumberActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEditText = null;
        target.topView = null;
        // Clearing the listener drops the button's references to this binding and to the activity.
        sureButton.setOnClickListener(null);
        sureButton = null;
    }
}
