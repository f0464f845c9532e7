/*
 * Dialog fragment offering agree and not-agree text buttons. Each button passes the stored
 * PleaseExtendData to the matching VipAgreementListener method and then dismisses. setVipData and
 * setDismissListener supply the data and the listener before the user taps. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.entity.RefreshToken;

public class AgreeVipDialog extends BaseDialogFragment {

    @BindView(R.id.tv_not_agree)
    TextView mNotAgreeView;
    @BindView(R.id.tv_agree)
    TextView mAgreeView;

    private VipAgreementListener listener;
    private PleaseExtendData vipData;
    private Unbinder mUnbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agree_vip;
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public void setVipData(PleaseExtendData data) {
        this.vipData = data;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can unbind.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling mUnbinder after use makes a repeated onDestroyView skip the call, because the
        // binding's unbind throws when run twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tv_agree)
    public void onAgreeViewClicked(View view) {
        if (listener != null) {
            // vipData goes through as given, so it is null if setVipData was never called; without
            // a listener the dialog still closes.
            listener.onAgree(vipData);
        }
        dismiss();
    }

    @OnClick(R.id.tv_not_agree)
    public void onNotAgreeView(View view) {
        if (listener != null) {
            // Same path as agreeing but calls onDisagree; dismissal happens whether or not a
            // listener is set.
            listener.onDisagree(vipData);
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackPressEnabled(true);
        setTouchOutsideDismiss(false);
    }


    public void setDismissListener(VipAgreementListener listener) {
        this.listener = listener;
    }

    public interface VipAgreementListener {
        void onAgree(PleaseExtendData data);

        void onDisagree(PleaseExtendData data);
    }
}
