/*
 * Attaches ModifySignActivity's view fields, including the counter label, and its back and done
 * click targets to the views found under source. The constructor looks up each required id and
 * casts it to the field's type. It sets listener objects built from this binding and the target on
 * the two clickable views, and keeps those views so unbind can detach the listeners. unbind nulls
 * every bound field and works only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ModifySignActivity_ViewBinding implements Unbinder {
    private ModifySignActivity target;

    private View view2131298074;
    private View view2131298077;

    @UiThread
    public ModifySignActivity_ViewBinding(ModifySignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the quoted description
        // names the field in that error.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        // Kept so unbind can clear the listener set on the next line. view2131298077 holds the
        // done view for the same reason.
        view2131298074 = view;
        view.setOnClickListener(new ModifySignBackClickListener(this,target));
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
        view2131298077 = view;
        view.setOnClickListener(new ModifySignMoreClickListener(this,target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        // The field is bound as a plain EditText here, while the name screen binds the same id as
        // a ClearEditText.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySignActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleBack = null;
        target.titleTitle = null;
        target.titleMore = null;
        target.toolbar = null;
        target.top = null;
        target.etName = null;
        target.tvNumber = null;

        // Removing the listeners drops the views' references to the listener objects, which hold
        // this binding and the activity.
        view2131298074.setOnClickListener(null);
        view2131298074 = null;
        view2131298077.setOnClickListener(null);
        view2131298077 = null;
    }
}
