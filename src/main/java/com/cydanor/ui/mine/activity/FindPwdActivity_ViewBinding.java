/*
 * ButterKnife binding for FindPwdActivity. The constructor fills nine view fields from source. It
 * wires three clickable views to their handlers: the get-code button to onGetCodeClicked, the sure
 * button to onSureClicked and the back icon to onBackClicked. The clickable views are kept here so
 * that unbind can null the activity's fields and detach each listener.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what guards against a second unbind.
     */
    private FindPwdActivity target;

    /**
     * These three are the views that carry click listeners; they are held only so that unbind can
     * clear those listeners.
     */
    private View viewGetCode;
    private View viewSure;
    private View viewBack;

    @UiThread
    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;
        View view;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // Each required lookup throws with the quoted description if the id is absent from the
        // layout or the view has a different type.
        target.mCodeInputCode01View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_01, "field 'mCodeInputCode01View'", EditText.class);
        target.mCodeInputCode02View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_02, "field 'mCodeInputCode02View'", EditText.class);
        target.mCodeInputCode03View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_03, "field 'mCodeInputCode03View'", EditText.class);
        target.mCodeInputCode04View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_04, "field 'mCodeInputCode04View'", EditText.class);
        target.mInputPWDView = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mInputPWDView'", EditText.class);
        target.mGetCodeRemindView = Utils.findRequiredViewAsType(source, R.id.tv_get_code_remind, "field 'mGetCodeRemindView'", TextView.class);
        // A single lookup feeds both the mGetCodeBTNView field and the click listener, so the
        // description names both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_get_code_btn, "field 'mGetCodeBTNView' and method 'onGetCodeClicked'");
        target.mGetCodeBTNView = Utils.castView(view, R.id.tv_get_code_btn, "field 'mGetCodeBTNView'", TextView.class);
        viewGetCode = view;
        // The debouncing listener ignores a tap that arrives before its posted re-enable runs, so
        // a fast double tap asks for one SMS code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetCodeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_btn, "field 'mSureView' and method 'onSureClicked'");
        target.mSureView = Utils.castView(view, R.id.tv_sure_btn, "field 'mSureView'", TextView.class);
        viewSure = view;
        // The same debouncing applies here, so a quick double tap on Sure sends one verification
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSureClicked(v);
            }
        });
        // The back icon has no field in the activity; this binding is the only place it is held.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPwdActivity target = this.target;
        // Throws if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this before the work below makes any later unbind call fail at the check.
        this.target = null;

        target.topView = null;
        target.mCodeInputCode01View = null;
        target.mCodeInputCode02View = null;
        target.mCodeInputCode03View = null;
        target.mCodeInputCode04View = null;
        target.mInputPWDView = null;
        target.mGetCodeRemindView = null;
        target.mGetCodeBTNView = null;
        target.mSureView = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
