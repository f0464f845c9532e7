/*
 * Looks up the views of a LalaIntroActivity layout, stores them in the activity's fields and
 * attaches click listeners to the back and more title views, and unbind reverses all of it. The
 * constructor must run on the UI thread with an inflated layout, and unbind may run only once per
 * instance.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaIntroActivity_ViewBinding implements Unbinder {
    private LalaIntroActivity target;

    /**
     * The two clickable views are kept here as well as in the target, so unbind can still detach
     * their listeners after it has nulled the target's fields.
     */
    private View titleBackView;
    private View titleMoreView;

    @UiThread
    public LalaIntroActivity_ViewBinding(LalaIntroActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // findRequiredView throws if the id is absent from source, and the text names the field
        // and method for that error message.
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        titleBackView = view;
        view.setOnClickListener(new LalaIntroBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
        titleMoreView = view;
        view.setOnClickListener(new LalaIntroMoreClickListener(this, target));
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaIntroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail at the check above instead of
        // touching released views.
        this.target = null;

        target.topView = null;
        target.titleBack = null;
        target.titleMore = null;
        target.etName = null;
        target.tvNumber = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
