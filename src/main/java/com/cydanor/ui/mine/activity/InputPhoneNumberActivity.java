/*
 * Screen that collects a phone number. When the sure button is tapped, it opens FindPwdActivity
 * with the entered text. Butter Knife binds the views and the click. initView, initData and
 * onRefreshTokenReceived do nothing.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class InputPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.edt_phone_login)
    EditText mEditText;
    @BindView(R.id.top_view)
    View topView;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }
    @OnClick(R.id.tv_sure_btn)
    public void onSureClicked() {
        String phone = mEditText.getText().toString();
        // An empty field does nothing. The text is not trimmed, so a field holding only spaces
        // still opens the next screen.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(this, FindPwdActivity.class);
        // The number is passed raw under the key "data", and FindPwdActivity has to read that same
        // key.
        intent.putExtra("data", phone);
        startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone_number;
    }
    @Override
    public void initView() {
    }
    @Override
    public void initData() {
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }
}
