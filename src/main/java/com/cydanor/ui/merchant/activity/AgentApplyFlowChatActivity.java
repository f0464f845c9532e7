/*
 * Shows the application-process screen and requests the user's agent application status through
 * AgentApi.loadInfo when its views are set up. onStatusLoaded acts on a loaded status. Status 0
 * opens a dialog whose listener closes this screen, status 2 shows a rejected toast, and any other
 * status changes nothing. The add button opens AgentApplyActivity on top of this screen. Layout
 * scaling follows AndroidAutoSize's CustomAdapt with a height-based design size.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.AgentApplyStatusDialog;
import com.cydanor.entity.AgentStatusBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.api.AgentApi;

import me.jessyan.autosize.internal.CustomAdapt;

public class AgentApplyFlowChatActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.btn_addNewApply)
    Button mBtnAddNewApply;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig
                .b(topView)
                .c(false)
                .g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("申请流程");
        AgentApi.loadInfo(TAG, new AgentApplyStatusCallback(this));
    }

    public void onStatusLoaded(AgentStatusBean bean) {
        // Only statuses 0 and 2 have a case; any other value falls through with no effect.
        switch (bean.getData().getStatus()) {
            case 0:
                statusDialog = new AgentApplyStatusDialog(this);
                // Outside touches don't dismiss the dialog; when its listener fires, this activity
                // finishes.
                statusDialog.setCanceledOnTouchOutside(false);
                statusDialog.show();
                statusDialog.setListener(() -> {
                    finish();
                });
                break;
            case 2:
                ToastUtils.showShort("代理商申请已被拒绝，请重新提交资料");
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_apply_flow_chat;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    AgentApplyStatusDialog statusDialog;

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize treats 780 as the design height in dp and scales the
        // layout to the screen height.
        return 780;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick({R.id.title_back, R.id.btn_addNewApply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_addNewApply:
                // This screen is not finished, so it stays in the back stack under the form.
                startActivity(new Intent(this, AgentApplyActivity.class));
                break;
        }
    }
}
