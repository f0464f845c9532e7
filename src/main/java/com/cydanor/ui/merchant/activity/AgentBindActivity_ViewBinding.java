/*
 * Binds AgentBindActivity's top view, scanner view and back button from a layout and installs a
 * click listener on the back button; unbind clears those fields and detaches the listener. A
 * missing or wrongly typed view makes the constructor throw, and calling unbind twice throws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cydanor.R;

public class AgentBindActivity_ViewBinding implements Unbinder {
    private AgentBindActivity target;

    private View viewIvBack;

    @UiThread
    public AgentBindActivity_ViewBinding(final AgentBindActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mZXingView'", ZXingView.class);
        // iv_back is both the mBack field and a click target, so it is found once, cast for mBack
        // and kept so unbind can detach its listener.
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(viewIvBack, R.id.iv_back, "field 'mBack'", ImageView.class);
        viewIvBack.setOnClickListener(new AgentBindClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.mZXingView = null;
        target.mBack = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
