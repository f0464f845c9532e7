/*
 * Shows a payment-password dialog with a title, an amount, a balance and the avatar from the
 * "avatar" preference, and reports results over the default EventBus. setData has to come before
 * the dialog is first shown, since onCreate copies those values into the views once.
 * sendPasswordResult posts a SuccessMessage with code 200 and the given password, then dismisses;
 * after onCreate, onStop posts the same message with an empty password.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.SuccessMessage;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.view.PayPsdInputView;

import de.hdodenhof.circleimageview.CircleImageView;
import org.greenrobot.eventbus.EventBus;

public class ZhifuDialog extends Dialog {

    @BindView(R.id.password)
    PayPsdInputView passwordInputView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.iv_pic)
    CircleImageView ivPic;
    private final Context context;
    RequestOptions requestOptions;
    private String title;
    private String money;
    private String balance;

    /**
     * Becomes true in onCreate; from then on onStop posts an empty-password result.
     */
    boolean shown = false;

    public ZhifuDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown = true;
        setupViews();
    }

    @Override
    protected void onStop() {
        if (shown) {
            sendPasswordResult("");
        }
        super.onStop();
    }

    /**
     * Tapping iv_delete dismisses the dialog, which then reaches onStop.
     */
    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
        }
    }

    /**
     * Inflates dialog_zhifu against a new FrameLayout only for its layout params, since
     * attachToRoot is false, then binds fields through ButterKnife, loads the avatar with Glide
     * with pic2 as the error image, and writes the setData values into the text views.
     */
    public void setupViews(){
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_zhifu, new FrameLayout(context), false);
        setContentView(view);
        ButterKnife.bind(this, view);
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.pic2).centerCrop();
        RequestBuilder<Drawable> namePic = Glide.with(context).load(PreferenceUtils.getString2(context, "avatar", ""));
        namePic.apply(requestOptions);
        namePic.into(ivPic);
        tvTitle.setText(title);
        tvMoney.setText(money);
        // The balance string resource is a format pattern that balance is substituted into.
        tvYue.setText(String.format(context.getString(R.string.balance), balance));
        passwordInputView.setPasswordVerifier("", new PayPsdInputListener(this));

    }

    public void sendPasswordResult(String pwd){
        SuccessMessage successMessage = new SuccessMessage();
        successMessage.setCode(200);
        successMessage.setInputPwd(pwd);
        EventBus.getDefault().post(successMessage);
        dismiss();
    }

    /**
     * Only stores the values; setupViews reads them during onCreate, so calling this after the
     * dialog was created leaves the views unchanged.
     */
    public void setData(String title, String money, String balance) {
        this.title = title;
        this.money = money;
        this.balance = balance;
    }


}
