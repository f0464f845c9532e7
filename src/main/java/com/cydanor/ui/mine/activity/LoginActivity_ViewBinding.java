/*
 * Binds LoginActivity's views. The constructor looks up five widgets into the target's fields and
 * attaches click listeners to forget_password and title_back. It keeps those two views so that
 * unbind can detach their listeners later. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View forgetPasswordView;
    private View titleBackView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // The findRequired helpers throw if the id is absent or has the wrong type, and the
        // message string names the field in that error.
        target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", EditText.class);
        target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        View view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClick'");
        this.forgetPasswordView = view;
        view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        this.titleBackView = view;
        view.setOnClickListener(new LoginBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind hits the guard above.
        this.target = null;
        target.loginName = null;
        target.loginPwd = null;
        target.topView = null;
        target.titleTitle = null;
        target.btnLogin = null;
        // Removing the listeners stops these views from holding the listener objects built with
        // this binding and the activity.
        this.forgetPasswordView.setOnClickListener(null);
        this.forgetPasswordView = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
    }
}
