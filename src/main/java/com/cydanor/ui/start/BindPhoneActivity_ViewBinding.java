/*
 * Connects BindPhoneActivity's annotated fields and click handlers to views in a layout tree, and
 * undoes that in unbind. The constructor looks up each view by id through Utils, which fails when
 * a required view is absent or of the wrong type. It writes each view into the activity's
 * package-visible fields and routes clicks on the get-code button, the confirm text and the back
 * button to the activity's onClick. Those three views are kept so unbind can remove their
 * listeners. unbind may run once; after that target is null and a second call throws.
 */
package com.cydanor.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View btnGetCodeView;
    private View determineView;
    private View titleBackView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
        // Fetched once, then stored both in the field and as btnGetCodeView so its listener can be
        // cleared later.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
        target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        btnGetCodeView = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // reset, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginPasswordagain = Utils.findRequiredViewAsType(source, R.id.login_passwordagain, "field 'loginPasswordagain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onClick'");
        target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
        determineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // title_back has no field; only its listener and titleBackView are kept.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated call hits the check above and throws instead of
        // clearing twice.
        this.target = null;

        target.titleTitle = null;
        target.loginPhone = null;
        target.loginCode = null;
        target.loginPassword = null;
        target.btnGetCode = null;
        target.loginPasswordagain = null;
        target.determine = null;
        target.topView = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        determineView.setOnClickListener(null);
        determineView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
