/*
 * Connects AboutUsActivity to its layout. The constructor looks up the three fields and the three
 * clickable views in the source view, and gives each clickable view its own listener that holds
 * this binding and the activity. unbind reverses that work and may be called only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;
    private View backView;
    private View agreementView;
    private View policyView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from source, and the quoted text names the
        // field or method in that error.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backView.setOnClickListener(new AboutUsClickListener(this, target));
        agreementView = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        agreementView.setOnClickListener(new AboutUsAltClickListener(this, target));
        policyView = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
        policyView.setOnClickListener(new AboutUsExtraClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topView = null;
        target.titleTitle = null;
        target.tvVersion = null;
        // Removing the listeners drops the views' references to this binding and to the activity.
        backView.setOnClickListener(null);
        backView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        policyView.setOnClickListener(null);
        policyView = null;
    }
}
