/*
 * Dialog for turning down an order. initView2 reads a LalaOrderBean.DataBean from the "databean"
 * argument and fills in the avatar, name, date, start and end times, title, description and
 * amount, then requests wallet info. The refuse button sends the order number and typed reason
 * through LalaPresenter.requestData, with RefuseLalaOrderDialogActionCallback taking the outcome.
 * The close icon dismisses the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.WalletApi;
import com.cydanor.ui.lala.activity.presenter.LalaPresenter;
import com.cydanor.ui.lala.entity.LalaOrderBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;

public class RefuseLalaOrderDialog extends BaseDialogFragment {

    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_username)
    TextView userName;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tex_cat_leibie)
    TextView tex_cat_leibie;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.et_reson)
    EditText reson;
    @BindView(R.id.tv_money)
    TextView tv_money;
    LalaOrderBean.DataBean order;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refuse_lalaorder;
    }


    private void bindOrderData() {
        // With no order, the views stay empty and the wallet request is not made.
        if (order == null) {
            LogUtil.logError("LalaOrderBean.DataBean is NUll");
            return;

        }
        ImageLoader.loadUrl(avatar, getContext(), order.getAvatar());
        userName.setText(order.getUsername());
        // Times use HH:mm, and the date line is formatted from the start timestamp only, so an
        // order ending after midnight still shows its start day.
        tv_startTime.setText(DateUtils.formatTimestamp(order.getTime_start(), "HH:mm"));
        tv_endTime.setText(DateUtils.formatTimestamp(order.getTime_end(), "HH:mm"));
        tv_date.setText(DateUtils.formatTimestamp(order.getTime_start(), "yyyy年MM月dd日"));
        tv_title.setText(order.getTitle());
        tv_describe.setText(order.getDescribe());
        tv_money.setText(order.getAmount());
        // Wallet info is requested only after the order fields are set, with LalaTagCallback
        // holding this dialog for the reply.
        WalletApi.loadWalletInfo("RefuseLalaOrderDialog", new LalaTagCallback(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
        initListeners2();
    }

    @OnClick({R.id.iv_close, R.id.btn_refuse_lala_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_refuse_lala_order:
                // The reason is sent exactly as typed, including an empty string.
                LalaPresenter.requestData("RefuseLalaOrderDialog",
                        order.getOrder_no(), reson.getText().toString(),
                        new RefuseLalaOrderDialogActionCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken bean) {

    }

    @Override
    protected void initView2() {
        super.initView2();
        // The stored Serializable must be a LalaOrderBean.DataBean or the cast throws; a missing
        // key yields null, which bindOrderData handles.
        order = (LalaOrderBean.DataBean) getArguments().getSerializable("databean");
        bindOrderData();
    }

    @Override
    protected void initData4() {
        super.initData4();

    }

    private void initListeners2() {
    }
}
