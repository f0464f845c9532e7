/*
 * ButterKnife binding for ForgetPassActivity. The constructor fills eight view fields from source.
 * It routes taps on the get-code, back and confirm views to the single onViewClicked handler,
 * which tells them apart by view id. Those three views are kept here so that unbind can null the
 * activity's fields and detach every listener.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what guards against a second unbind.
     */
    private ForgetPassActivity target;

    /**
     * These three views carry click listeners and are held only so that unbind can remove those
     * listeners.
     */
    private View viewGetCode;
    private View viewTitleBack;
    private View viewConfirm;

    @UiThread
    public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
        this.target = target;
        View view;

        // A required lookup throws with the quoted description when the id is missing from the
        // layout or the view is of another type.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
        // A single lookup supplies both the btnGetCode field and the click listener, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
        viewGetCode = view;
        // The debouncing listener ignores a tap that comes before its posted re-enable runs, so a
        // fast double tap requests one code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The back and confirm views have no activity fields; this binding is the only place they
        // are held.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        // With the same debouncing, a quick double tap on confirm starts the verify-then-reset
        // chain once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPassActivity target = this.target;
        // Throws if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this before the work below makes any later unbind call fail at the check.
        this.target = null;

        target.titleTitle = null;
        target.topView = null;
        target.loginPhone = null;
        target.loginCode = null;
        target.btnGetCode = null;
        target.etPass = null;
        target.etPassAgain = null;
        target.tvPhone = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

    }
}
