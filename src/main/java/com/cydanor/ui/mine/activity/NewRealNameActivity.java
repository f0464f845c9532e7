/*
 * First step of real-name verification: collects a name and ID card number, checks them, then
 * hands them on with task details from the launching intent. initData copies the extras into
 * fields, and the next-step button validates the input and starts RealNameNextStepActivity for a
 * result with request code 1004. A successful result for that code is passed back to this screen's
 * caller, and then this screen closes.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.IdCardUtils;

import java.util.List;

public class NewRealNameActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;

    private String pendingCode;
    /**
     * Task details are read once in initData and passed on unchanged to the next step; any extra
     * missing from the intent stays null.
     */
    private String type;
    private String speciality;
    private String level;
    private String content;
    private String money;
    private String time;
    private List<String> imageUrls;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.a(true);
        bar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("实名认证");
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        speciality = getIntent().getStringExtra("speciality");
        level = getIntent().getStringExtra("level");
        content = getIntent().getStringExtra("content");
        money = getIntent().getStringExtra("money");
        time = getIntent().getStringExtra("time");
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the next step's success closes this screen; a cancel or any other request code
        // leaves the user here to edit.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.title_back, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_next_step:
                // Both inputs are trimmed, so entries made only of whitespace count as empty and
                // fail the checks below.
                String mName = mEtName.getText().toString().trim();
                String cardNumber = mEtCardNumber.getText().toString().trim();
                if (TextUtils.isEmpty(mName)) {
                    showToastOnUiThread("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNumber)) {
                    showToastOnUiThread("请填写身份证号码");
                    return;
                }
                // The format check runs only after both fields are non-empty, so each problem gets
                // its own toast.
                if (!IdCardUtils.isValidIdCard(cardNumber)) {
                    showToastOnUiThread("身份证号码不正确");
                    return;
                }
                // Request code 1004 ties the result back to onActivityResult above.
                RealNameNextStepActivity.start(this, 1004, 0, type, speciality, level, content, money, time, imageUrls, pendingCode);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_realname;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
