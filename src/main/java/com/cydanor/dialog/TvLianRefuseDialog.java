/*
 * Dialog fragment that shows a refusal message naming the host's username, taken from an
 * InviteEntity the caller supplies. onResume writes the message into mDesView, and the sure button
 * dismisses. ButterKnife binds the views in onCreateView, and the stored unbinder releases them in
 * onDestroyView.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.tcp.receivecmd.InviteEntity;

/**
 * 拒绝连麦提示
 */

public class  TvLianRefuseDialog extends BaseDialogFragment {
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.tv_sure)
    TextView mSureView;
    @BindView(R.id.tv_des)
    TextView mDesView;

    /**
     * Set by the caller before or after showing the dialog; it is read only when getDefaultTag
     * runs.
     */
    private InviteEntity inviteEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tv_lian_mai_refuse;
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    public void setInviteEntity(InviteEntity inviteEntity) {
        this.inviteEntity = inviteEntity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filling the text on every resume means an entity set after the view exists still shows
        // on the next resume.
        getDefaultTag();
    }

    public void getDefaultTag() {
        // Both checks matter: without an entity there is no name, and mDesView is null before
        // binding and after unbind.
        if (inviteEntity != null && mDesView != null) {
            mDesView.setText("房主" + inviteEntity.getUsername() + "拒绝你的连麦邀请");
        }
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // ButterKnife.bind builds TvLianRefuseDialog_ViewBinding, and the unbinder is kept so
        // onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, and unbinder is null if onCreateView never ran.
        unbinder.unbind();
    }

    @Override
    public void handleRefreshToken(RefreshToken tokenEntity) {

    }


    @OnClick(R.id.tv_sure)
    public void onRefuseClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
