/*
 * Binds PersonalTailorActivity's views for ButterKnife. The constructor looks up each required
 * view in source, casts it and assigns it to the matching activity field. It also attaches
 * debounced click listeners to the back title and the confirm button, and both call onViewClicked
 * with the clicked view. unbind undoes this once: it clears the target, nulls every bound field
 * and detaches both listeners.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PersonalTailorActivity_ViewBinding implements Unbinder {
    private PersonalTailorActivity target;
    private View viewConfirm;
    private View viewTitleBack;

    @UiThread
    public PersonalTailorActivity_ViewBinding(PersonalTailorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        viewTitleBack = view;
        // The anonymous listener captures target, so it holds the activity until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.etArtist = Utils.findRequiredViewAsType(source, R.id.et_artist, "field 'etArtist'", EditText.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
        // The confirm button has no activity field; it is kept only in viewConfirm so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        PersonalTailorActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.topView = null;
        target.titleTitle = null;
        target.etArtist = null;
        target.etInfo = null;
        target.etName = null;
        target.etPhone = null;
        target.rvVideo = null;
        target.llContent = null;
        target.vEmpty = null;

        // Detaching both listeners drops the references to the activity that they captured.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
