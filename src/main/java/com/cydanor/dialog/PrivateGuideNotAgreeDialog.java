/*
 * Follow-up consent prompt with a fixed layout that offers agree or refuse again, passing the
 * choice to an optional listener and then dismissing. Views are bound in onCreateView and released
 * in onDestroyView through the kept unbinder; back press closes it, outside taps do not.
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
import com.cydanor.entity.RefreshToken;

public class PrivateGuideNotAgreeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_des)
    TextView mDesView;
    @BindView(R.id.tv_not_agree)
    TextView mNotAgreeView;
    @BindView(R.id.tv_agree)
    TextView mAgreeView;

    private PrivateGuideNotAgreeListener listener;

    /**
     * Holds the binding from onCreateView; nulled after unbinding so a repeated onDestroyView
     * skips it rather than hitting the binding's already-cleared exception.
     */
    private Unbinder unbinder;



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_guide_not_agree;
    }

    public void setDismissListener(PrivateGuideNotAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, the tap only dismisses.
     */
    @OnClick(R.id.tv_agree)
    public void onAgreeViewClicked(View view) {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against onDestroyView without a prior bind and against unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_not_agree)
    public void onNotAgreeView(View view) {
        if (listener != null) {
            listener.onNotAgree();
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
        // Outside taps are ignored, so the choice must come from a button or the back key.
        setTouchOutsideDismiss(false);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public interface PrivateGuideNotAgreeListener {
        void onAgree();

        void onNotAgree();
    }
}
