/*
 * Full-screen payment dialog for starting a paid live stream. initData4 reads the stream name,
 * type id and cover from the arguments, and the user picks Alipay ("1", the default) or WeChat
 * ("2"). The pay button opens a confirmation popup, and confirming calls
 * presenter.submitStartLive. The presenter answers through showResult; on success that calls
 * requestStartLive, and the later showResultWithData success posts LiveMsg(1, data) on EventBus
 * and closes the dialog. onDestroy posts LiveMsg(2) however the dialog ends.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LiveMsg;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.StartLiveEntity;
import com.cydanor.ui.entertainment.dialog.ShowStateDialog;
import com.cydanor.ui.entertainment.dialogfragment.api.LiveApi;
import com.cydanor.ui.entertainment.dialogfragment.presenter.StartLivePresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.StartLiveView;
import com.cydanor.ui.mine.activity.RealNameActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class QuickPayLiveDialog extends BaseDialogFragment implements StartLiveView {
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_title)
    TextView titleTitle;
    private StartLivePresenter presenter;
    private String liveName;
    private String liveTypeId;
    private String liveCover;
    /**
     * Payment method code sent to submitStartLive: "1" while the Alipay icon is selected, "2" for
     * WeChat.
     */
    private String payType;
    private String pendingOrderNo;

    /**
     * Confirmation popup, rebuilt on every pay-button tap; showResult and onDestroy dismiss it
     * when it exists.
     */
    ShowStateDialog payDialog;
    PayResultHandler payHandler;
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new QuickPayResultHandler(this);

    /**
     * Builds and shows a new confirmation popup each call, overwriting payDialog. The cancel and
     * confirm buttons each get their own PayButtonClickListener, which switches on the view id.
     * The popup is sized to 275 dp (converted to pixels) wide and wraps its content in height.
     */
    public void getDefaultTag() {
        payDialog = new ShowStateDialog(activity);
        payDialog.setCanceledOnTouchOutside(true);
        FrameLayout flayout = new FrameLayout(activity);
        // With flayout as root, inflate attaches the layout to it and returns flayout itself, so
        // promptView is the FrameLayout and the button lookups search its children.
        View promptView = LayoutInflater.from(activity).inflate(R.layout.pay_live_money_layout, flayout);
        promptView.findViewById(R.id.tv_cancle).setOnClickListener(new QuickPayLiveDialog.PayButtonClickListener());
        promptView.findViewById(R.id.tv_sure).setOnClickListener(new QuickPayLiveDialog.PayButtonClickListener());
        payDialog.setContentView(promptView);
        payDialog.show();
        // When the popup has no window, the sizing step is skipped and its default size applies.
        if (payDialog.getWindow() != null) {
            WindowManager.LayoutParams attrs = payDialog.getWindow().getAttributes();
            attrs.width = DensityUtils.dp2px(activity, 275.0F);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            payDialog.getWindow().setAttributes(attrs);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.btn_pay, R.id.title_back, R.id.iv_wechat, R.id.iv_ali})
    public void onClick(View view) {
        // Choosing a payment icon also clears the other one, so with Alipay preselected in
        // initData4 exactly one icon shows as selected.
        switch (view.getId()) {
            case R.id.btn_pay:
                getDefaultTag();
                break;
            case R.id.iv_ali:
                payType = "1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.iv_wechat:
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
            case R.id.title_back:
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here so it does not stay on screen after the fragment is
        // destroyed. LiveMsg(2) is then posted on every destroy, whether the dialog closed by
        // back, by success or by the real-name path.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        EventBus.getDefault().post(new LiveMsg(2));
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.RightDialog);
    }

    @Override
    public void initView2() {
        // presenter stays null until initView2 runs, and every presenter call in this class
        // depends on it.
        presenter = new StartLivePresenter(this,new LiveApi());
    }

    @Override
    public void initData4() {
        titleTitle.setText(getString(R.string.pay));
        // The arguments must hold these keys. A missing key leaves the field null, and that null
        // is passed as-is to submitStartLive.
        liveName = getArguments().getString("live_name");
        liveTypeId = getArguments().getString("live_type_id");
        liveCover = getArguments().getString("live_cover");
        ivAli.setSelected(true);
        payType = "1";
        payHandler = new PayResultHandler();
    }

    @Override
    public void showMessage(int stringId) {
        ToastUtil.showToastAlways(activity, getString(stringId));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.c(toolbar);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void showResult(boolean state, String data) {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (state) {
            presenter.requestStartLive(className, data);
        } else {
            ToastUtil.showToastAlways(activity, data);
            if (data.equals("请先实名认证")) {
                dismiss();
                startActivity(new Intent(activity, RealNameActivity.class));
            }
        }
    }

    @Override
    public void showResultWithData(boolean state, String message, StartLiveEntity.DataBean data) {
        // The toast shows message in both cases; only success posts LiveMsg(1, data) and then
        // dismisses.
        if (state) {
            EventBus.getDefault().post(new LiveMsg(1, data));
            dismiss();
        }
        ToastUtil.showToastAlways(activity, message);
    }

    @Override
    public void handleRefreshToken(RefreshToken bean) {

    }

    /**
     * Both popup buttons close the popup. Only confirm submits, using the fields read in initData4
     * and the payType current at that moment.
     */
    public class PayButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancle:
                    payDialog.dismiss();
                    break;
                case R.id.tv_sure:
                    payDialog.dismiss();
                    presenter.submitStartLive(className, liveName, liveTypeId, liveCover, payType);
                    break;
                default:
                    break;
            }
        }
    }

    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only messages with what 273 act: they repeat the start request with pendingOrderNo,
            // and others are ignored.
            if (message.what == 273) {
                presenter.requestStartLive(className, pendingOrderNo);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_pay_live;
    }
}
