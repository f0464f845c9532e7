/*
 * Binds FabuWondefulActivity's views: the constructor looks up top_view, et_feedback and
 * img_add_video in source, stores them in the activity's fields, and attaches debounced listeners
 * that send img_add_video, title_back and title_more clicks to onViewClicked.
 * Utils.findRequiredView throws if the layout lacks an id. unbind clears the fields and listeners
 * and can succeed only once.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class FabuWondefulActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as cleared.
     */
    private FabuWondefulActivity target;

    /**
     * addVideoView, titleBackView and titleMoreView are kept only so that unbind can detach their
     * click listeners.
     */
    private View addVideoView;

    private View titleBackView;

    private View titleMoreView;

    @UiThread
    public FabuWondefulActivity_ViewBinding(final FabuWondefulActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        // img_add_video is both a field and a click source, so it is looked up once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_add_video, "field 'mAddVideoView' and method 'onViewClicked'");
        target.mAddVideoView = Utils.castView(view, R.id.img_add_video, "field 'mAddVideoView'", ImageView.class);
        addVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
        titleMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FabuWondefulActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.etFeedback = null;
        target.mAddVideoView = null;

        // Removing the listeners drops their references to the activity along with the stored
        // views.
        addVideoView.setOnClickListener(null);
        addVideoView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
