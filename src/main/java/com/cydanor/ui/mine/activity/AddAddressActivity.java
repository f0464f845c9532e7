/*
 * Collects a shipping address made of a name, phone, postcode, street and a region chosen from a
 * three-level picker. initData asks CityPresenter for the region tree. showCity turns that tree
 * into province, city and area name lists, and only after that can the region row open the picker.
 * The save button hands the form and the chosen region to AddressPresenter, whose reply arrives in
 * showGifts. Every request uses the tag "AddAddressActivity", which onDestroy cancels.
 */
package com.cydanor.ui.mine.activity;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CityData;
import com.cydanor.entity.GiftBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.AddressPresenter;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.ui.mine.view.GiftView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a shipping address (opened by the "+" of the address list). The region picker is built from
 * the city list CityPresenter loads; AddressPresenter checks the form and posts it.
 */
public class AddAddressActivity extends BaseActivity implements CityView, GiftView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_youbian)
    EditText etYoubian;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    // Set by AddressPickerListener.
    String pageTag;
    /**
     * These stay null until a region is picked and are passed unchanged to submitAddress, so
     * saving before picking sends nulls.
     */
    String provinceId;
    String cityId;
    String districtId;
    String provinceName;
    String cityName;
    String districtName;

    CityData cityData;
    /**
     * Starts empty, and showCity replaces it with the list from the response instead of adding to
     * it.
     */
    List<CityData.DataBean.ChildBeanXX> cityList = new ArrayList<>();
    /** Index-aligned with cityList: the city names of each province, and the area names of each city. */
    final ArrayList<ArrayList<String>> districtNames = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> streetNames = new ArrayList<>();
    /**
     * Gates the picker. It is set only at the end of showCity, so during loading or after a failed
     * load, tapping the region row shows a loading toast instead.
     */
    private boolean dataLoaded = false;

    CityPresenter cityPresenter;
    AddressPresenter presenter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        cityPresenter = new CityPresenter(this);
        presenter = new AddressPresenter(this);
    }

    @Override
    public void initData() {
        // The tag links this request to the cancel in onDestroy.
        cityPresenter.loadCities("AddAddressActivity");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.rl_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_address:
                if (dataLoaded) {
                    showAddressPicker();
                } else {
                    ToastUtil.showShortToast(this, R.string.data_loading);
                }
                break;
            case R.id.tv_save:
                // The field text is read at the moment of the tap and sent as it is, with no check
                // done here.
                presenter.submitAddress("AddAddressActivity", UserSession.getToken(),
                        etName.getText().toString(), etPhone.getText().toString(),
                        provinceId, cityId, districtId, provinceName, cityName, districtName,
                        etAddress.getText().toString(), etYoubian.getText().toString());
                break;
        }
    }

    private void showAddressPicker() {
        // A new picker is built on every tap, with a fresh AddressPickerListener that holds this
        // activity.
        a_2.a_3 builder = new a_2.a_3(this, new AddressPickerListener(this));
        builder.e(Color.DKGRAY);
        builder.f(Color.parseColor("#EC64C2"));
        builder.c(Color.parseColor("#EC64C2"));
        builder.g(Color.parseColor("#EC64C2"));
        builder.d(18);
        a_2 pickerView = builder.a();
        // These three lists come from showCity and must stay index-aligned, so entry i of each one
        // belongs to province i of cityList.
        pickerView.a(cityList, districtNames, streetNames);
        pickerView.k();
    }

    @Override
    public void showCity(CityData cityData) {
        // The response must hold at least one top-level entry, because index 0 is read next.
        this.cityData = cityData;
        // Only the first top-level entry is used; its children are the provinces.
        cityList = cityData.getData().get(0).getChild();
        // The lists are cleared in place because they are final and may still hold an earlier
        // load. Without this, a second response would append duplicate entries.
        districtNames.clear();
        streetNames.clear();
        // Example: a province with city X (areas A and B) and city Y (no areas) adds [X, Y] to
        // districtNames and [[A, B], [""]] to streetNames. A province with no cities adds an empty
        // list to both.
        for (CityData.DataBean.ChildBeanXX province : cityList) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            for (int i = 0; i < province.getChild().size(); i++) {
                cities.add(province.getChild().get(i).getName());
                ArrayList<String> cityAreas = new ArrayList<>();
                for (int m = 0; m < province.getChild().get(i).getChild().size(); m++) {
                    cityAreas.add(province.getChild().get(i).getChild().get(m).getName());
                }
                // A city with no areas keeps one empty entry so the third column lines up.
                if (cityAreas.isEmpty()) {
                    cityAreas.add("");
                }
                areas.add(cityAreas);
            }
            districtNames.add(cities);
            streetNames.add(areas);
        }
        // Set last, so the picker opens only after all three lists are complete.
        dataLoaded = true;
    }

    @Override
    public void showError(int errorCode) {
        // errorCode is a string resource id, and it is resolved to text before the toast is shown.
        ToastUtil.showToastAlways(this, getString(errorCode));
    }

    @Override
    public void onProgress(int i) {
        ToastUtil.showToastAlways(this, getString(i));
    }

    @Override
    public void showGifts(String msg, boolean isSuccess, @Nullable GiftBean.DataBean dataBeanList) {
        // The presenter's message is shown whether or not the save succeeded, and dataBeanList is
        // not read.
        ToastUtil.showToastAlways(this, msg);
        // The address list reloads when it resumes.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void showGiftResult(String msg, boolean isSuccess) {
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any city or save request still running under this screen's tag, so its callback
        // does not arrive after the screen is gone.
        OkGo.getInstance().cancelTag((Object) "AddAddressActivity");
    }
}
