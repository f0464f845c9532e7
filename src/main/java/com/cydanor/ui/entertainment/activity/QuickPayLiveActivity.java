/*
 * Lets the user choose a pay channel and pay before a live stream starts. Name, type ID and cover
 * come from the launching intent, and iv_ali ("1", preselected) or iv_wechat ("2") sets payType.
 * btn_pay opens a confirm dialog whose confirm button submits everything through
 * StartLivePresenter. A successful submission's message is passed on to requestStartLive, and a
 * successful start posts LiveMsg(1, data) over EventBus and finishes.
 */
package com.cydanor.ui.entertainment.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LiveMsg;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.StartLiveEntity;
import com.cydanor.ui.entertainment.dialog.ShowStateDialog;
import com.cydanor.ui.entertainment.dialogfragment.api.LiveApi;
import com.cydanor.ui.entertainment.dialogfragment.presenter.StartLivePresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.StartLiveView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class QuickPayLiveActivity extends BaseActivity implements StartLiveView {
   @BindView(R.id.title_title)
     TextView titleTitle;
     @BindView(R.id.toolbar)
      Toolbar toolbar;
    @BindView(R.id.iv_ali)
     ImageView ivAli;
    @BindView(R.id.iv_wechat)
     ImageView ivWechat;
     private StartLivePresenter payPresenter;
     /**
      * Message from the last successful submission, saved so PayHandler can repeat
      * requestStartLive with it.
      */
     private String pendingPayInfo;
  /**
   * Created lazily by showPayDialog and reused; dismissed on cancel, on confirm, on every
   * submission result and on destroy.
   */
  ShowStateDialog payDialog;
   private String liveName;
    private String liveTypeId;
    private String liveCover;
 /**
  * Channel code passed to submitStartLive: "1" for iv_ali, "2" for iv_wechat; only initView and
  * the icon clicks set it.
  */
 private String payType;
   @SuppressLint("HandlerLeak")
     private final Handler mHandler = new QuickPayResultHandler(this);
     PayHandler payHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_pay_live;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(toolbar).c(false).g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.pay));
        // Missing extras come back as null and are passed to submitStartLive unchanged.
        liveName=getIntent().getStringExtra("live_name");
        liveTypeId=getIntent().getStringExtra("live_type_id");
        liveCover=getIntent().getStringExtra("live_cover");
        // iv_ali starts selected to match the default payType "1".
        ivAli.setSelected(true);
        payType="1";
        payHandler=new PayHandler();
    }
    public class PayDialogClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cancle:
                    payDialog.dismiss();
                    break;
                case R.id.tv_sure:
                    payDialog.dismiss();
                    payPresenter.submitStartLive(TAG,liveName,liveTypeId,liveCover,payType);
                    break;
            }
        }
    }
    public void showPayDialog() {
        if (payDialog == null) {
            payDialog = new ShowStateDialog(this);
            payDialog.setCanceledOnTouchOutside(true);
            // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
            // that FrameLayout, which becomes the dialog content and is searched for the buttons.
            View inflate = LayoutInflater.from(this).inflate(R.layout.pay_live_money_layout, new FrameLayout(this));
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new PayDialogClickListener());
            inflate.findViewById(R.id.tv_sure).setOnClickListener(new PayDialogClickListener());
            payDialog.setContentView(inflate);
            Window window = payDialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = DensityUtils.dp2px(this,275.0F);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
        // The isShowing check keeps repeated btn_pay taps from showing the dialog again.
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }


    @Override
    public void initData() {
        payPresenter = new StartLivePresenter(this, new LiveApi());
    }

    @OnClick({R.id.title_back, R.id.btn_pay,R.id.iv_wechat,R.id.iv_ali})
    public void onClick(View view) {
        // Each icon click sets payType and selects only its own icon, so exactly one stays
        // highlighted.
        switch (view.getId()) {
            case R.id.iv_wechat:
                payType="2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
            case R.id.iv_ali:
                payType="1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_pay:
                showPayDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payDialog!=null) {
            payDialog.dismiss();
        }
        // Posted on every destroy, so after a successful start the LiveMsg(1, data) event is
        // followed by LiveMsg(2).
        EventBus.getDefault().post(new LiveMsg(2));
    }

    @Override
    public void showMessage(int resId) {
        ToastUtil.showToastAlways(this, getString(resId));
    }

    /**
     * On success the returned message is kept and used straight away as the argument of
     * requestStartLive; on failure it is shown as a toast and the screen stays open.
     */
    @Override
    public void showResult(boolean result, String message) {
        if (payDialog!=null) {
            payDialog.dismiss();
        }
        if (result) {
            pendingPayInfo = message;
            payPresenter.requestStartLive(TAG, message);
        } else {
            ToastUtil.showToastAlways(this, message);
        }
    }

    @Override
    public void showResultWithData(boolean result, String msg, StartLiveEntity.DataBean entity) {
        // The message is shown as a toast either way; only a successful result posts the data and
        // closes the screen.
        if (result) {
            EventBus.getDefault().post(new LiveMsg(1,entity));
            finish();
        }
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenBean) {

    }
    /**
     * Acts only on what 273, repeating the start request with pendingPayInfo; other message codes
     * are ignored.
     */
    public class PayHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 273:
                    payPresenter.requestStartLive(TAG , pendingPayInfo);
                    break;
            }
        }
    }
}
