/*
 * Lets the user edit a nickname. The current value arrives as an intent extra and prefills the
 * field, and the confirm item in the title bar submits it. Submitting rejects empty input with a
 * toast, then passes the text to BaiduTextCensor with a NicknameCheckCallback that holds this
 * activity and the name. When showNote is later called, the string passed in is stored in
 * UserSession as the nickname, a ModifyMessage with code 2 is posted on EventBus, and the screen
 * closes. On destroy, pending OkGo requests with this screen's tag are cancelled.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.BaiduTextCensor;
import com.cydanor.entity.ModifyMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.NamePresenter;
import com.cydanor.ui.mine.view.RecordView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class ModifyNameActivity extends BaseActivity implements RecordView {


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
    ClearEditText etName;
    @BindView(R.id.top_view)
    View topView;
    NamePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).c(true).g();
    }

    @Override
    public void initView() {
        presenter = new NamePresenter(this);
        titleTitle.setText(R.string.nichen);
        titleMore.setText(R.string.confirm);
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setTextColor(ContextCompat.getColor(this, R.color.gray_9));
        // Reads the extra under the same key that start() writes. A missing extra gives null,
        // which the field shows as empty text.
        String name = getIntent().getStringExtra("ModifyNameActivity");
        etName.setText(name);
        etName.addTextChangedListener(new NameTextWatcher(this));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity; those fields stay
        // null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests carrying this tag, so no response for this screen is
        // handled after it is gone.
        OkGo.getInstance().cancelTag((Object) "ModifyNameActivity");
    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                submitName();
                break;
            default:
                break;
        }
    }

    private void submitName() {
        String name = etName.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty. A name of only spaces, such as "  ",
        // passes this check and goes on to the censor.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // The callback gets the text read here, so the check uses the value at submit time even if
        // the field is edited afterwards.
        BaiduTextCensor.getInstance().checkText(name, new NicknameCheckCallback(this, name));
    }

    @Override
    public void showNote(String msg) {
        // The nickname stored is the msg argument, not the text currently in the field.
        UserSession.setNickname(msg);
        ModifyMessage modifyMessage = new ModifyMessage();
        // The session nickname is set before the post, so any subscriber that reads UserSession
        // while handling this event already sees the new value.
        modifyMessage.setCode(2);
        EventBus.getDefault().post(modifyMessage);
        finish();
    }

    @Override
    public void showError(int msg) {
        ToastUtil.showToastAlways(this, getString(msg));
    }

    public static void start(Context context, String name) {
        Intent starter = new Intent(context, ModifyNameActivity.class);
        // The key must match the one initView reads, or the field opens empty.
        starter.putExtra("ModifyNameActivity", name);
        context.startActivity(starter);
    }
}
