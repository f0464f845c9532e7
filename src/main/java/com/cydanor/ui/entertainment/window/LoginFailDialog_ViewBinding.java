/*
 * Fills and clears the three view fields of a LoginFailDialog. The constructor requires each id to
 * exist with the right class and throws otherwise. unbind nulls the fields and the stored dialog,
 * and a second unbind throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LoginFailDialog_ViewBinding implements Unbinder {
    private LoginFailDialog target;

    @UiThread
    public LoginFailDialog_ViewBinding(LoginFailDialog target, View source) {
        // No listeners are set here. The dialog attaches its own click handlers in onViewCreated,
        // so unbind has nothing to detach.
        this.target = target;
        target.mTextValueView = Utils.findRequiredViewAsType(source, R.id.tv_text_value, "field 'mTextValueView'", TextView.class);
        target.mSureView = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureView'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextValueView = null;
        target.mSureView = null;
        target.mRootView = null;
    }
}
