/*
 * Room reservation screen. initView reads the room's name, title, price, date and ids from the
 * launching intent and shows the price in two places. The time row opens a picker built from
 * time.json data. The reserve button sends the contact name, phone and chosen time through
 * ContactPresenter. A successful submission opens PlaceOrderActivity with the returned order text
 * and the amount and closes this screen; a failure shows a toast.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.TimeBean;
import com.cydanor.ui.home.activity.presenter.ContactPresenter;
import com.cydanor.ui.home.activity.view.BasicCallback;
import com.cydanor.utils.AssetReader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.List;

public class RoomReserveActivity extends BaseActivity implements BasicCallback{

    @BindView(R.id.top_view)
    View topView;

    @BindView(R.id.title_title)
    TextView titleTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Parsed contents of time.json, filled by loadTimeData.
     */
    private TimeBean timeBean;
    String date;
    String pgId;
    /**
     * Gate for the time picker. While it is false, tapping the time row only shows a loading
     * toast.
     */
    boolean dataLoaded = false;
    Thread thread;
    private com.bigkoo.pickerview.d.a_2 timePicker;
    String money;
    ContactPresenter presenter;
    String isParty;

    /**
     * Reads and parses time.json, then sends message 2 to mHandler for RoomReserveHandler to
     * handle.
     */
    final void loadTimeData() {
        AssetReader reader = new AssetReader();
        String text = reader.readAsset(this, "time.json");
        timeBean = new Gson().fromJson(text, TimeBean.class);
        mHandler.sendEmptyMessage(2);
    }

    /**
     * Created during construction, so it already exists when initView sends message 1.
     */
    private final Handler mHandler = new RoomReserveHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.room_reservation));
        money = getIntent().getStringExtra("money");
        // Message 1 is sent to RoomReserveHandler before the intent extras below are read.
        mHandler.sendEmptyMessage(1);
        tvName.setText(getIntent().getStringExtra("name"));
        tvInfo.setText(getIntent().getStringExtra("title"));
        // For example, a money extra of "88" shows ¥88 in both price and tvPrice. A missing extra
        // shows ¥null, because string concatenation turns null into "null".
        price.setText("¥" + money);
        tvPrice.setText("¥" + money);
        date = getIntent().getStringExtra("date");
        pgId = getIntent().getStringExtra("pg_id");
        // isParty is passed on unchanged to PlaceOrderActivity on success.
        isParty = getIntent().getStringExtra("isParty");
        presenter = new ContactPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_reservation;
    }

    /**
     * Builds and shows the time picker for the given entries. TimePickerCallback receives this
     * activity and the same list.
     */
    private void showTimePicker(List<TimeBean.DataBean> data) {
        com.bigkoo.pickerview.d.a_2.a_3 builder = new com.bigkoo.pickerview.d.a_2.a_3(this, new TimePickerCallback(this, data));
        builder.d(18);
        builder.a(0, 0);
        builder.b(Color.WHITE);
        builder.h(Color.WHITE);
        builder.i(Color.BLACK);
        builder.c(Color.parseColor("#999999"));
        builder.e(Color.DKGRAY);
        builder.f(getResources().getColor(R.color.theme_color));
        builder.g(getResources().getColor(R.color.theme_color));
        builder.a(false);
        builder.a("", "", "");
        builder.a(0x66000000);
        timePicker = builder.a();
        timePicker.a(data);
        timePicker.k();
    }


    @Override
    public void onRefreshTokenReceived(@Nullable RefreshToken refreshToken) {

    }

    /**
     * One handler serves three ids, and the clicked view's id selects the branch.
     */
    @OnClick({R.id.title_back, R.id.tv_reserve, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_reserve:
                // Sends the name, phone and time text exactly as entered, plus the intent's pg_id
                // and date, with no local checks.
                presenter.submitContact(TAG, pgId, etName.getText().toString(), etPhone.getText().toString(), tvTime.getText().toString(), date);
                break;
            case R.id.rl_time:
                // The keyboard is hidden before the picker or the toast appears.
                hideKeyboard();
                if (dataLoaded) {
                    showTimePicker(timeBean.getData());
                } else {
                    ToastUtil.showToastAlways(this, getString(R.string.data_loading));
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        progressDialog.showProgress();
    }

    @Override
    public void onPageChanged(int index) {
        // index is used as a string resource id, so it must be a valid R.string value.
        ToastUtil.showToastAlways(this, getString(index));
    }

    @Override
    public void onDataResult(String tag, boolean flag, @Nullable String msg) {
        // On success, msg is treated as the order payload and passed as the "order" extra,
        // together with amount and isParty, before this screen finishes.
        if (flag) {
            LogUtil.logError(msg);
            Intent intent = new Intent(this, PlaceOrderActivity.class);
            intent.putExtra("order", msg);
            intent.putExtra("amount", money);
            intent.putExtra("isParty", isParty);
            startActivity(intent);
            finish();
        } else {
            // On failure, the tag argument is the text that is toasted.
            ToastUtil.showToastAlways(this, tag);
        }
    }

    @Override
    public void hideLoading() {
        progressDialog.hideProgress();
    }

}
