/*
 * Lets the user edit a notice text, prefilled from the "notice" intent extra, with a character
 * count shown below it. A text watcher holding this activity follows edits. The done button sends
 * the trimmed text to NoticeApi.saveNotice, with a callback that also holds the activity.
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

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.NoticeApi;

public class LalaOnlineNoticeActivity extends BaseActivity {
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

    private String notice;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(topView);
        immersionBar.c(true);
        immersionBar.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_online_notice;
    }

    @Override
    public void initView() {
        // The more slot becomes a visible done button that triggers the save.
        titleMore.setText(R.string.done);
        titleMore.setVisibility(View.VISIBLE);
        notice = getIntent().getStringExtra("notice");
        // An empty or missing extra leaves the field and the count untouched. Otherwise the count
        // shows the length, so a 12-character notice formats all_number_2 with "12".
        if (!TextUtils.isEmpty(notice)) {
            etName.setText(notice);
            tvNumber.setText(getString(R.string.all_number_2, String.valueOf(notice.length())));
        }
        etName.addTextChangedListener(new NoticeTextWatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Leading and trailing whitespace is removed before saving, so an input made only
                // of spaces saves an empty string.
                NoticeApi.saveNotice(etName.getText().toString().trim(),
                        new NoticeUpdateCallback(this));
                break;
        }
    }
}
