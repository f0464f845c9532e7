/*
 * A form for adding a bank card that collects the cardholder, card number and phone. On the next
 * button it checks the fields in a fixed order and then opens BindBankCardActivity with the four
 * values as extras. The card number field reports to CardBankNameListener, and the form will not
 * continue while cardNumberValid is false. dispatchTouchEvent hides the soft keyboard when a touch
 * starts outside the focused EditText.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lsh.library.BankNumEditText;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.MobileUtils;
import com.cydanor.utils.ToastUtil;

/**
 * 银行卡账号
 */

public class AddBankcardActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_cardholder)
    EditText etCardholder;
    @BindView(R.id.et_card_number)
    BankNumEditText etCardNumber;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Starts false, and btn_next stops on it with a toast. initView passes this activity to
     * CardBankNameListener, which is in the same package and can write this package-private field.
     */
    boolean cardNumberValid = false;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_bank_card));
        // Registers CardBankNameListener with this activity on the object that a(true) returns.
        etCardNumber.a(true).setBankNameListener(new CardBankNameListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_next:
                // The checks run in order, and the first failure shows a toast and returns. For
                // example, an empty cardholder together with a bad phone shows only the cardholder
                // message.
                if (TextUtils.isEmpty(etCardholder.getText().toString())) {
                    ToastUtil.b(this, getString(R.string.input_cardholder));
                    return;
                }
                if (TextUtils.isEmpty(etCardNumber.getText().toString())) {
                    ToastUtil.b(this, getString(R.string.input_card_number));
                    return;
                }
                if (!cardNumberValid) {
                    ToastUtil.b(this, getString(R.string.input_right_card_number));
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.b(this, getString(R.string.input_phone));
                    return;
                }
                // The format check follows the emptiness check, so an empty phone gets the more
                // specific input_phone message.
                if (!MobileUtils.isMobileNumber(etPhone.getText().toString())) {
                    ToastUtil.b(this, getString(R.string.please_input_mobile_format));
                    return;
                }

                Intent intent = new Intent(AddBankcardActivity.this, BindBankCardActivity.class);
                intent.putExtra("bank_username", etCardholder.getText().toString());
                intent.putExtra("bank_card", etCardNumber.getText().toString());
                // The card type is whatever tvCardType currently shows, which may be empty text.
                intent.putExtra("bank_type", tvCardType.getText().toString());
                intent.putExtra("bank_mobile", etPhone.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the outside-touch check. The keyboard is hidden from the focused
        // view's window, and the event still goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions take the same path as Activity's default dispatch: the window first, then
        // onTouchEvent. onUserInteraction is called only through the super call on the press.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. A null or non-EditText focus gives false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        boolean flag = false;
        float x, y;
        int left, right, top, bottom;
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            left = l[0];
            top = l[1];
            // Example: an EditText at (100, 200) that is 300 by 80 counts as inside for 100 < x <
            // 400 and 200 < y < 280. A touch exactly on an edge counts as outside, because the
            // comparisons are strict.
            bottom = top + v.getHeight();
            right = left + v.getWidth();
            x = ev.getX();
            y = ev.getY();
            // A touch inside the box leaves the flag false, so the keyboard stays up.
            if (x > left && x < right && y > top && y < bottom) {
            } else {
                flag = true;
            }
        }
        return flag;
    }
}
