/*
 * Lets the user edit a profession string. The field is prefilled from UserSession. Confirming
 * sends the field's text through OccupationPresenter together with a tag and the session token.
 * The presenter answers through the DeliveryView methods: showDeliveryMessage shows a message as a
 * toast, and resetDelivery copies the field's current text into UserSession and closes the screen.
 * The back button closes the screen without saving.
 */
package com.cydanor.ui.mine.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.OccupationPresenter;
import com.cydanor.ui.mine.view.DeliveryView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.ClearEditText;

public class ModifyProfessionActivity extends BaseActivity implements DeliveryView {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.et_view)
    ClearEditText editValue;
    private OccupationPresenter presenter;

    @Override
    public void showDeliveryMessage(String msg) {
        ToastUtil.showToastAlways(this, msg);
    }


    @Override
    public int getLayoutId() {

        // The presenter is created when the layout id is requested, not in initView, and each call
        // to getLayoutId replaces it with a new instance.
        presenter = new OccupationPresenter(this);
        return R.layout.activity_modify_profession;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).c(true).g();
    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.profession);
        titleMore.setText(R.string.confirm);
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setTextColor(ContextCompat.getColor(this, R.color.gray_9));
        editValue.setHint(R.string.hint_edit_profession);
        // The prefill comes from the session, not from an intent extra as in the nickname and
        // signature screens.
        String value = UserSession.getProfession();
        editValue.setText(value);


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

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                submitProfession();
                break;
            default:
                break;
        }
    }

    private void submitProfession() {
        // There is no empty check here, unlike the nickname and signature screens, so an empty
        // field is sent as it is.
        presenter.modify("ModifyProfessionActivity", UserSession.getToken(), editValue.getText().toString());
    }

    @Override
    public void resetDelivery() {
        // The field is read again when the result comes back, so text edited after submitting is
        // what gets saved.
        UserSession.setProfession(editValue.getText().toString());
        finish();

    }
}
