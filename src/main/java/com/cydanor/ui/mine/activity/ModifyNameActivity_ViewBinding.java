/*
 * Connects ModifyNameActivity's view fields and its two title-bar click targets to the views found
 * under source. The constructor looks up each required id and casts it to the field's type. It
 * attaches listener objects built from this binding and the target to the back and confirm views,
 * and keeps those two views so that unbind can detach their listeners. unbind nulls every bound
 * field on the target and both listeners, and works only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.ClearEditText;

public class ModifyNameActivity_ViewBinding implements Unbinder {
    private ModifyNameActivity target;

    private View view2131298074;
    private View view2131298077;

    @UiThread
    public ModifyNameActivity_ViewBinding(ModifyNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the quoted description
        // names the field in that error.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        // Kept so unbind can remove the listener set on the next line. view2131298077 plays the
        // same role for the confirm view.
        view2131298074 = view;
        view.setOnClickListener(new ModifyNameClickListener(this,target));
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
        view2131298077 = view;
        view.setOnClickListener(new ModifyNameMoreClickListener(this,target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNameActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleBack = null;
        target.titleTitle = null;
        target.titleMore = null;
        target.toolbar = null;
        target.top = null;
        target.etName = null;

        // Removing the listeners drops the views' references to the listener objects, which hold
        // this binding and the activity.
        view2131298074.setOnClickListener(null);
        view2131298074 = null;
        view2131298077.setOnClickListener(null);
        view2131298077 = null;
    }
}
