/*
 * ButterKnife binding for FeedbackActivity. The constructor looks up each required view in source
 * and stores it in the activity's fields. It routes taps on both the title's back and right-hand
 * views to onViewClicked, which tells them apart by view id. The two clickable views are also kept
 * here so that unbind can detach their listeners.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as cleared.
     */
    private FeedbackActivity target;

    private View viewTitleRight;
    private View viewTitleBack;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws with the quoted description if the id is missing from the
        // layout or the view has the wrong type.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        // One lookup serves both the field and the click listener, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
        target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
        viewTitleRight = view;
        // ButterKnife's debouncing listener ignores a second tap that arrives before its posted
        // re-enable runs, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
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
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes a second unbind call fail at the check above.
        this.target = null;

        target.etName = null;
        target.titleTitle = null;
        target.mTvTitleRight = null;
        target.topView = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;

    }
}
