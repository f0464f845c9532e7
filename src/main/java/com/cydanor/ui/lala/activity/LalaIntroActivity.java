/*
 * Lets the user edit an introduction text. initView fills the field from the "intro" extra, shows
 * its length in tvNumber and attaches LalaIntroTextWatcher. The submit label sends the trimmed
 * text through NoticeApi.updateNotice with LalaIntroEditCallback.
 */
package com.cydanor.ui.lala.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.NoticeApi;

public class LalaIntroActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Introduction passed in the "intro" extra, used only to prefill the field.
     */
    private String introText;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).c(true).g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitty_lala_intro;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // title_more is reused as the visible submit action.
        titleMore.setText(R.string.tijiao);
        titleMore.setVisibility(View.VISIBLE);

        introText = getIntent().getStringExtra("intro");
        // A missing or empty intro leaves the field and counter as laid out; "hello" would prefill
        // the field and pass "5" into all_number_2.
        if (!TextUtils.isEmpty(introText)) {
            etName.setText(introText);
            tvNumber.setText(getString(R.string.all_number_2, String.valueOf(introText.length())));
        }

        etName.addTextChangedListener(new LalaIntroTextWatcher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Leading and trailing whitespace is trimmed before the text is sent.
                NoticeApi.updateNotice(etName.getText().toString().trim(),new LalaIntroEditCallback(this));
                break;
        }
    }
}
