/*
 * Edits the user's gift shipping address. initView asks ShippingAddressPresenter for the saved
 * address, and showGifts copies it into the form and into the region id and name fields. initData
 * asks CityPresenter for the region tree, and showCity flattens it into three linked lists for the
 * province, city and area picker, then sets loaded. The save button sends the form text and the
 * stored region ids and names through saveAddress, and a successful showGiftResult closes the
 * screen. Touches outside a focused EditText hide the keyboard.
 */
package com.cydanor.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CityData;
import com.cydanor.entity.GiftBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.ShippingAddressPresenter;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.ui.mine.view.GiftView;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftAddressActivity extends BaseActivity implements CityView, GiftView {


    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_youbian)
    TextView tvYoubian;
    @BindView(R.id.et_youbian)
    EditText etYoubian;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    CityData cityData;
    CityPresenter addressPresenter;
    ShippingAddressPresenter savePresenter;


    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_gift_address));
        mTvTitleRight.setText(R.string.save);
        // Presenters are created here and initData uses addressPresenter, so initView must run
        // before initData.
        addressPresenter = new CityPresenter(this);
        savePresenter = new ShippingAddressPresenter(this);
        savePresenter.loadAddress("GiftAddressActivity", UserSession.getToken());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks focus and goes through the normal super dispatch. The rest of
        // the gesture goes to the window and then straight to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutsideEditText returns false for a null or non-EditText focus, so v is
            // non-null inside this branch.
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    public void initData() {
        addressPresenter.loadCities("GiftAddressActivity");
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_address:
                // loaded becomes true only at the end of parseCityData, so until the city tree
                // arrives the picker stays closed and a loading toast shows instead.
                if (loaded) {
                    showCityPicker();
                } else {
                    ToastUtil.showShortToast(this, R.string.data_loading);
                }
                break;
            case R.id.title_right:
                // Region ids and names come from fields, not from views; they hold null until
                // something sets them, such as showGifts.
                savePresenter.saveAddress("GiftAddressActivity", UserSession.getToken(), etName.getText().toString(), etPhone.getText().toString(), provinceId, cityId, areaId, province, city, area, etAddress.getText().toString(), etYoubian.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showGiftResult(String msg, boolean flag) {
        ToastUtil.showToastAlways(this, msg);
        if (flag) {
            finish();
        }
    }

    /**
     * Returns true only for a non-null EditText whose window rectangle does not strictly contain
     * the touch point. Example: at left 10, top 20, width 100, height 40 the box spans x 10..110
     * and y 20..60. A touch at (50, 30) is inside and returns false, while (10, 30) lies on the
     * edge and returns true because the comparisons are strict.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean result = false;
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }


    @Override
    public void hideLoading() {
        progressDialog.dismissDialog();
    }

    /**
     * Guards the picker; it is set once parseCityData has filled the lists.
     */
    private boolean loaded = false;

    @Override
    public void showCity(CityData city) {
        this.cityData = city;
        parseCityData();
    }

    /**
     * Picker columns: cityNames.get(i) lists the cities of provinces.get(i), and
     * areaNames.get(i).get(j) lists the areas of that province's city j.
     */
    List<CityData.DataBean.ChildBeanXX> provinces = new ArrayList<>();
    final ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    private void showCityPicker() {
        // The lists are handed over in province, city, area order and rely on the index pairing
        // built by parseCityData.
        a_2.a_3 pickerBuilder = new a_2.a_3(this, new GiftAddressPickerListener(this));
        pickerBuilder.e(-12303292);
        pickerBuilder.f(Color.parseColor("#D900FF"));
        pickerBuilder.c(Color.parseColor("#D900FF"));
        pickerBuilder.g(Color.parseColor("#D900FF"));
        pickerBuilder.d(18);
        a_2 pvOptions = pickerBuilder.a();
        pvOptions.a(provinces, cityNames, areaNames);
        pvOptions.k();
    }

    // Flattens province -> city -> area into the three picker lists
    private void parseCityData() {
        // Only the first top-level entry of the response is used; its children are the provinces.
        provinces = cityData.getData().get(0).getChild();
        for (int i = 0; i < provinces.size(); i++) {

            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> count = new ArrayList<>();


            for (int j = 0; j < provinces.get(i).getChild().size(); j++) {
                cityName.add(provinces.get(i).getChild().get(j).getName());
                ArrayList<String> addresses = new ArrayList<>();
                // A city without areas gets a single empty string, so every city keeps an area
                // list of at least one entry. Example: a province with cities X (areas a, b) and Y
                // (none) adds [X, Y] to cityNames and [[a, b], [""]] to areaNames.
                if (provinces.get(i).getChild().get(j) != null && provinces.get(i).getChild().get(j).getChild().size() != 0) {
                    for (int k = 0; k < provinces.get(i).getChild().get(j).getChild().size(); k++) {
                        addresses.add(provinces.get(i).getChild().get(j).getChild().get(k).getName());
                    }
                } else {
                    addresses.add("");
                }
                count.add(addresses);
            }
            cityNames.add(cityName);
            areaNames.add(count);

        }
        loaded = true;
    }

    @Override
    public void showLoading() {
        progressDialog.showDialog();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    String provinceId, cityId, areaId;
    String province, city, area;
    String addressText;

    @Override
    public void showGifts(String msg, boolean flag, @Nullable GiftBean.DataBean listBeanList) {
        // On failure only the message shows. On success the bean supplies the form text and the
        // region ids and names that save reads later.
        if (!flag) {
            ToastUtil.showToastAlways(this, msg);
        } else {
            etName.setText(listBeanList.getUsername());
            etPhone.setText(listBeanList.getMobile());
            provinceId = listBeanList.getProvince_id();
            cityId = listBeanList.getCity_id();
            areaId = listBeanList.getArea_id();
            province = listBeanList.getProvince();
            city = listBeanList.getCity();
            area = listBeanList.getArea();
            etAddress.setText(listBeanList.getAddress());
            etYoubian.setText(listBeanList.getEmail_code());

            // The region line joins the three names with no separator, so "A", "B" and "C" show as
            // "ABC".
            etCity.setText(province + city + area);

        }

    }

    @Override
    public void showError(int id) {
        ToastUtil.showToastAlways(this, getString(id));
    }

    @Override
    public void onProgress(int id) {
        showError(id);
    }

}
