/*
 * Shows a dialog with a single message and closes it on a tap. The caller stores the text with
 * setText, the base class inflates dialog_login_fail, and each onResume copies the stored text
 * into the message view. A tap on the root layout or on the confirm view dismisses it.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.base.BaseFragmentDialog;

public class LoginFailDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_text_value)
    TextView mTextValueView;
    @BindView(R.id.tv_sure)
    TextView mSureView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;

    private String text;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_fail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen here, before onViewCreated, which uses mRootView and mSureView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the update while the view isn't bound. A setText made after this point only shows
        // at the next onResume.
        if (mTextValueView == null) {
            return;
        }
        mTextValueView.setText(text);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRootView.setOnClickListener(v -> {
            dismiss();
        });

        mSureView.setOnClickListener(v -> {
            dismiss();
        });

    }


    public void setText(String text) {
        this.text = text;
    }
}
