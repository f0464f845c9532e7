/*
 * Attaches ModifyProfessionActivity's view fields and its back and confirm click targets to the
 * views found under source, and undoes this in unbind. Each required id is looked up and cast to
 * the field's type. The two clickable views get listener objects built from this binding and the
 * target, and are kept in fields so their listeners can be detached later.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.ClearEditText;

public class ModifyProfessionActivity_ViewBinding implements Unbinder {
    private ModifyProfessionActivity target;

    private View view2131298074;
    private View view2131298077;

    @UiThread
    public ModifyProfessionActivity_ViewBinding(ModifyProfessionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field in that error.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        view2131298074 = view;
        view.setOnClickListener(new ModifyProfessionClickListener(this,target));
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
        view2131298077 = view;
        view.setOnClickListener(new ModifyProfessionTapListener(this,target));
        // The field name and the id differ here: editValue is looked up under R.id.et_view.
        target.editValue = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'editValue'", ClearEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifyProfessionActivity target = this.target;
        // target is cleared on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleBack = null;
        target.titleTitle = null;
        target.titleMore = null;
        target.editValue = null;

        // Detaching the listeners drops the views' references to the listener objects, which hold
        // this binding and the activity.
        view2131298074.setOnClickListener(null);
        view2131298074 = null;
        view2131298077.setOnClickListener(null);
        view2131298077 = null;
    }
}
