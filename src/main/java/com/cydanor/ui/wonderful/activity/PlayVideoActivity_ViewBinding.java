/*
 * Binds PlayVideoActivity's views from a source view: it fills player and topView and wires
 * fl_back to a debounced listener that calls onViewClicked. unbind undoes this exactly once.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.SampleCoverVideo;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    private View backView;

    @UiThread
    public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is missing from source, so the layout must contain
        // player, top_view and fl_back.
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", SampleCoverVideo.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        // The back view is kept so that unbind can detach its click listener.
        backView = view;
        view.setOnClickListener(new PlayVideoClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;
        target.topView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
