/*
 * Binds the result screen's views. It fills topView and tvTip on the activity and attaches a
 * ZhifuSuccessClickListener to tv_continue, keeping that view so unbind can detach the listener.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ZhifuSuccessActivity_ViewBinding implements Unbinder {
    private ZhifuSuccessActivity target;
    private View continueView;

    @UiThread
    public ZhifuSuccessActivity_ViewBinding(ZhifuSuccessActivity target, View view) {
        this.target = target;
        target.topView = Utils.findRequiredView(view, R.id.top_view, "field 'topView'");
        target.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // findRequiredView throws if the layout lacks tv_continue, so a missing id fails at bind
        // time rather than on tap.
        view = Utils.findRequiredView(view, R.id.tv_continue, "method 'onClick'");
        continueView = view;
        view.setOnClickListener(new ZhifuSuccessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhifuSuccessActivity target = this.target;
        // target is nulled below, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topView = null;
        target.tvTip = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
