/*
 * Shows the live instructions layout as a dialog and closes it when either the iv or the ll view
 * is tapped. The clicks reach onClick through ButterKnife's @OnClick binding.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;

public class LiveInstrutionsDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_instrutions;
    }

    @Override
    protected void initView2() {
    }


    @Override
    protected void initData4() {

    }

    @OnClick({R.id.iv, R.id.ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
            case R.id.ll:
                dismiss();
                break;
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
