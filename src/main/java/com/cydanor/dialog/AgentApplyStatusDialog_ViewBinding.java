/*
 * Binds AgentApplyStatusDialog's status text by id and sends debounced clicks on it to
 * onSaveClicked. unbind clears the field, detaches the listener and marks the binding cleared.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AgentApplyStatusDialog_ViewBinding implements Unbinder {
    private AgentApplyStatusDialog target;

    private View agentStatusView;

    @UiThread
    public AgentApplyStatusDialog_ViewBinding(final AgentApplyStatusDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so a missing id, or a view that
        // is not a TextView, throws IllegalStateException here.
        target.mTvAgentStatus = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agentStatus, "field 'mTvAgentStatus' and method 'onSaveClicked'"), R.id.tv_agentStatus, "field 'mTvAgentStatus'", TextView.class);
        agentStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AgentApplyStatusDialog target = this.target;
        // A second unbind throws here rather than dereferencing the already-nulled
        // agentStatusView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAgentStatus = null;

        agentStatusView.setOnClickListener(null);
        agentStatusView = null;
    }
}
