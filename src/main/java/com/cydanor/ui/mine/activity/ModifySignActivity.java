/*
 * Edits the user's signature. The current text comes in as an intent extra, the field is limited
 * by a character filter and a 15-character cap, and a label under it shows the length. Pressing
 * done rejects empty text, then passes the text to BaiduTextCensor with a
 * ModifySignResultCallback. When showNote is called, the field's current text, not the msg
 * argument, is stored in UserSession and the screen closes. On destroy, pending OkGo requests with
 * this screen's tag are cancelled.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.BaiduTextCensor;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.ModifySignPresenter;
import com.cydanor.ui.mine.view.RecordView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifySignActivity extends BaseActivity implements RecordView {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    ModifySignPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).c(true).g();
    }

    @Override
    public void initView() {
        // The filters are installed before setText below, so the prefilled signature also passes
        // through them. A stored value the character filter rejects ends up as an empty field, and
        // one longer than 15 characters is cut to 15.
        setInputFilters();
        presenter = new ModifySignPresenter(this);
        titleMore.setText(R.string.done);
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setTextColor(ContextCompat.getColor(this, R.color.gray_9));
        String signature = getIntent().getStringExtra("ModifySignActivity");
        etName.setText(signature);
        if (!TextUtils.isEmpty(signature)) {
            // The count is taken from the field after filtering, not from the extra. This first
            // label uses all_number_1, while later edits use all_number. An empty or missing
            // signature leaves the label as it was.
            tvNumber.setText(getString(R.string.all_number_1, String.valueOf(etName.getText().length())));
        }
        // The watcher is added after setText, so the prefill does not trigger it. Each later
        // change rewrites the counter.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(getString(R.string.all_number, String.valueOf(s.length())));
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void showProgress(int msg) {
        loadingHelper.show(getString(msg));
    }

    @Override
    public void hideProgress() {
        loadingHelper.dismiss();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag((Object) "ModifySignActivity");
    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                String sign = etName.getText().toString();
                // Empty text shows a prompt and stops. Anything else, including text of only
                // spaces, goes on to the censor check.
                if (TextUtils.isEmpty(sign)) {
                    ToastUtils.a(R.string.input_sign);
                    return;
                }
                // The callback gets the text read here, while showNote later reads the field
                // again.
                BaiduTextCensor.getInstance().checkText(sign, new ModifySignResultCallback(this, sign));
                break;
            default:
                break;
        }
    }

    @Override
    public void showNote(String msg) {
        // Saves what the field holds now, which can differ from the checked text if the field was
        // edited while the check was pending.
        UserSession.setSignature(etName.getText().toString());
        finish();
    }

    @Override
    public void showError(int msg) {
        ToastUtil.showToastAlways(this, getString(msg));
    }

    public static void start(Context context, String signature) {
        Intent starter = new Intent(context, ModifySignActivity.class);
        starter.putExtra("ModifySignActivity", signature);
        context.startActivity(starter);
    }

    /**
     * 个性签名过滤特殊字符
     */
    private void setInputFilters() {
        // Returning "" drops the whole inserted text, not just the offending character, and
        // returning null keeps the input unchanged. For example, pasting "hi😀" inserts nothing.
        InputFilter nicknameFilter = (source, start, end, dest, dstart, dend) -> {
            // source:当前输入的字符
            // start:输入字符的开始位置
            // end:输入字符的结束位置
            // dest：当前已显示的内容
            // dstart:当前光标开始位置
            // dend:当前光标结束位置
            String rex1 = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
            // The pattern covers two surrogate-pair ranges outside the Basic Multilingual Plane
            // and the range U+2600 to U+27FF. find() scans the whole source, not just start to
            // end.
            Pattern pattern1 = Pattern.compile(rex1, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher1 = pattern1.matcher(source);
            //去除emjoi
            if (matcher1.find()) {
                ToastUtils.showShort("个性签名不能含有特殊字符");
                return "";
            }
            //去除缺损字符\uFFFD
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                LogUtil.logError("setFilters : " + source + " type: " + type);
                //去除转还符
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    ToastUtils.showShort("个性签名不能含有特殊字符");
                    return "";
                }
                String blankString = source.toString();
                Log.e("setFilters", "setFilters: " + blankString);
                // This test looks at the whole source, so it gives the same answer on every pass.
                // When it matches, the insert is rejected on the first pass.
                if (blankString.contains("http:/") || blankString.contains("[null]")) {
                    ToastUtils.showShort("个性签名不能含有特殊字符");
                    return "";
                }
            }
            return null;
        };
        // Filters run in array order, so the character filter sees the raw input and the
        // 15-character cap applies to whatever it lets through.
        etName.setFilters(new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(15)});
    }

}
