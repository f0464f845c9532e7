/*
 * Binds RechargeActivity's views by id and gives the back button and both payment icons their own
 * click listener, keeping references to those three views. unbind nulls the activity's view fields
 * and detaches the three listeners. It works once only: the first call nulls target, and any later
 * call throws IllegalStateException.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on the first unbind; that null is how a repeated unbind is detected.
     */
    private RechargeActivity target;
    /**
     * Kept only so unbind can detach the click listener later.
     */
    private View titleBackView;
    private View ivAliView;
    private View ivWechatView;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View view) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in its message.
        View titleBack = Utils.findRequiredView(view, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (TextView) Utils.castView(titleBack, R.id.title_back, "field 'titleBack'", TextView.class);
        this.titleBackView = titleBack;
        // Each clickable view gets a separate listener object holding both this binding and the
        // activity.
        titleBack.setOnClickListener(new RechargeClickListener(this, target));

        View ivAli = Utils.findRequiredView(view, R.id.iv_ali, "field 'ivAli' and method 'onClick'");
        target.ivAli = (ImageView) Utils.castView(ivAli, R.id.iv_ali, "field 'ivAli'", ImageView.class);
        this.ivAliView = ivAli;
        ivAli.setOnClickListener(new RechargeClickListenerB(this, target));

        View ivWechat = Utils.findRequiredView(view, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
        target.ivWechat = (ImageView) Utils.castView(ivWechat, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        this.ivWechatView = ivWechat;
        ivWechat.setOnClickListener(new RechargeClickListenerC(this, target));

        // These views get no listeners, so unbind only nulls their fields.
        target.etMoney = (EditText) Utils.findRequiredViewAsType(view, R.id.et_money, "field 'etMoney'", EditText.class);
        target.titleTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.topView = Utils.findRequiredView(view, R.id.top_view, "field 'topView'");
        target.mTvInputTip = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_input_tip, "field 'mTvInputTip'", TextView.class);
        target.mBtnPay = (Button) Utils.findRequiredViewAsType(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before being nulled so the activity's fields can still be
        // cleared.
        RechargeActivity rechargeActivity = this.target;
        if (rechargeActivity != null) {
            this.target = null;
            rechargeActivity.titleBack = null;
            rechargeActivity.ivAli = null;
            rechargeActivity.ivWechat = null;
            rechargeActivity.etMoney = null;
            rechargeActivity.titleTitle = null;
            rechargeActivity.topView = null;
            rechargeActivity.mTvInputTip = null;
            rechargeActivity.mBtnPay = null;
            // Listeners are detached before the view references are dropped, since these fields
            // are the only handle to the views here.
            this.titleBackView.setOnClickListener((View.OnClickListener) null);
            this.titleBackView = null;
            this.ivAliView.setOnClickListener((View.OnClickListener) null);
            this.ivAliView = null;
            this.ivWechatView.setOnClickListener((View.OnClickListener) null);
            this.ivWechatView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
