/*
 * Connects an AuthenticationDialog to its inflated layout. The constructor looks up the two input
 * fields and the agree view by id, stores them on the dialog, and hooks the agree view to an
 * AuthenticationAgreeClickListener. unbind reverses this once by nulling those fields and removing
 * the click listener.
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

public class AuthenticationDialog_ViewBinding implements Unbinder {
    private AuthenticationDialog target;
    private View view;

    @UiThread
    public AuthenticationDialog_ViewBinding(final AuthenticationDialog target, final View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mUserNameEditText'", EditText.class);
        target.mPassEditText = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'mPassEditText'", EditText.class);
        // The agree view is also kept in this.view so that unbind can later remove its click
        // listener.
        target.mAgreeView = Utils.castView(this.view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeView' and method 'onAgreeClicked'"), R.id.tv_agree, "field 'mAgreeView'", TextView.class);
        this.view.setOnClickListener(new AuthenticationAgreeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        final AuthenticationDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mUserNameEditText = null;
        target.mPassEditText = null;
        target.mAgreeView = null;
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
