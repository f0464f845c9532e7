/*
 * Guide dialog fragment with three tap targets. The root view and the know button just dismiss,
 * while the check button opens YoungActivity and then dismisses. onViewCreated calls
 * setBackPressEnabled(true) and setTouchOutsideDismiss(false) after the base setup.
 */
package com.cydanor.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.start.YoungActivity;

public class YoungGuideDialog extends BaseDialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding attaches the three click handlers through YoungGuideDialog_ViewBinding; the
        // layout must contain rl_root_view, tv_know and tv_check, or bind throws.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls come after super.onViewCreated so they apply on top of whatever the base
        // class configured.
        setBackPressEnabled(true);
        setTouchOutsideDismiss(false);
    }

    @OnClick(R.id.rl_root_view)
    public void onNotAgreeView(View view) {
        dismissSafely();
    }

    @OnClick(R.id.tv_know)
    public void onAgreeViewClicked(View view) {
        dismissSafely();
    }
    @OnClick(R.id.tv_check)
    public void onCheckClicked(View view) {
        // The Intent is built from getActivity, so this assumes the fragment is still attached;
        // dismissSafely runs only after startActivity returns.
        Intent intent=new Intent(getActivity(),YoungActivity.class);
        startActivity(intent);
        dismissSafely();
    }

    @Override
    public void handleRefreshToken(RefreshToken tokenEntity) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialoga_young_guide;
    }
}
