/*
 * Plain dialog showing one status text. Tapping the text notifies the registered
 * ApplyStatusListener and then closes the dialog. The layout is inflated and bound in onCreate, so
 * the text view exists only after the dialog has been created.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

public class AgentApplyStatusDialog extends Dialog {

    @BindView(R.id.tv_agentStatus)
    TextView mTvAgentStatus;

    private ApplyStatusListener listener;
    Context context;

    public interface ApplyStatusListener {
        void onApplyStatusConfirmed();
    }

    public void setListener(ApplyStatusListener listener) {
        this.listener = listener;
    }

    public AgentApplyStatusDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();

    }

    @OnClick(R.id.tv_agentStatus)
    public void onSaveClicked() {
        // The listener is called without a null check, so setListener must be called before the
        // text can be tapped; it runs before dismiss.
        listener.onApplyStatusConfirmed();
        dismiss();
    }

    private void setupView() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
        // FrameLayout-style layout params without attaching it. setContentView then attaches the
        // root, and binding follows.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_agent_apply, new FrameLayout(context), false);
        setContentView(content);
        ButterKnife.bind(this, content);
    }
}
