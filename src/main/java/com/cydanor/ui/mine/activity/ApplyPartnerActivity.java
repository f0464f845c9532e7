/*
 * Collects a city-partner application: the province and city come from two option pickers fed by
 * the CityData that CityPresenter delivers through showCity, and the text fields are read and
 * checked in submitApply before AgentApi.submitMerchant sends them. Control starts in initData,
 * which requests the city data and builds both picker listeners; showCity then fills provinces and
 * sets provincesLoaded, which gates the province picker. Picking a province stores its name and
 * clears any chosen city, and the city list is rebuilt from that name each time the city row is
 * tapped. The fields provinceName and cityName carry the choices from the pickers to submission.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.CityData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for applying as a city partner. The user picks a province and then a city from data loaded
 * by CityPresenter, fills in the personal fields, and submits everything through AgentApi.
 */
public class ApplyPartnerActivity extends BaseActivity implements CityView {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_industry)
    EditText mEtIndustry;
    @BindView(R.id.et_specialty)
    EditText mEtSpecialty;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    private CityPresenter presenter;
    private CityData cityData;
    private String provinceId;
    private String provinceName;
    private String selectedCode;
    private String cityName;
    /**
     * Province entries taken from the children of the first data item; loadProvinces replaces the
     * list, so the picker shows the same list the province listener indexes into.
     */
    private List<CityData.DataBean.ChildBeanXX> provinces = new ArrayList<>();
    /**
     * Names of the chosen province's cities, rebuilt by loadCities before each city picker is
     * shown; final, so the list handed to the picker is the same object the city listener reads.
     */
    private final ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Set by loadProvinces once the presenter has delivered data; until then a tap on the province
     * row only shows a loading toast.
     */
    private boolean provincesLoaded = false;
    private boolean citiesLoaded = false;

    /**
     * Starts this screen from any Context; no extras are passed, so every selection and field
     * begins empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyPartnerActivity.class));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView).c(true).a(true).g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_partner;
    }

    @Override
    public void initView() {
        mTvTitle.setText("申请成为城市合伙人");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken body) {
    }

    /**
     * The data request goes out first, but the listeners can be built at once because they read
     * cityData only when a pick happens; the presenter answers later through showCity or
     * showError.
     */
    @Override
    public void initData() {
        presenter = new CityPresenter(this);
        presenter.loadCities(TAG);
        initPickers();
    }

    public void onProgress(int progress) {

    }

    /**
     * Option-picker callbacks built once in initPickers and passed to every new picker instance.
     */
    private a_2.b_2 provinceListener;
    private a_2.b_2 cityListener;

    private void initPickers() {

        // Handles a province pick, where options1 is the chosen row. The index is checked against
        // the first data item's children before use; on missing data or an out-of-range index a
        // toast is shown and the previous province is kept.
        provinceListener = (options1, options2, options3, v) -> {
            // 先检查所有前置数据是否有效
            if (cityData == null || cityData.getData() == null || cityData.getData().isEmpty()) {
                showToast(R.string.error_data_pls_retry);
            } else {
                // 安全获取children数据（避免索引越界）
                List<CityData.DataBean.ChildBeanXX> children = cityData.getData().get(0).getChild();
                if (children == null || children.size() <= options1) {
                    showToast(R.string.error_data_pls_retry);
                } else {
                    // 安全更新省份信息
                    provinceId = children.get(options1).getId();
                    provinceName = provinces.get(options1).getPickerViewText();
                    mTvProvince.setText(provinceName);

                }
            }

            // 统一处理城市重置（无论是否有错误都执行）
            cityName = "";
            mTvCity.setText(cityName);
            Log.e(TAG, "onViewClicked:    " + provinceId + "   name" + provinceName);
        };

        //市级监听
        cityListener = (options1, option2, options3, v) -> {
            // 检查列表是否为空
            if (cityNames.isEmpty() || cityNames.size() < options1) {
                cityName = ""; // 设置空字符串
            } else {
                cityName = cityNames.get(options1);
            }

            // 更新UI
            mTvCity.setText(cityName);

            LogUtil.logDebug(TAG, "onViewClicked: " + selectedCode + "   " + cityName + "   name");
        };
    }

    @Override
    public void showError(int errorCode) {
        showToast(errorCode);
    }

    @Override
    public void showCity(CityData cityData) {
        // The data is kept for the province listener and loadCities, and the province list is then
        // extracted from it.
        this.cityData = cityData;
        loadProvinces();
    }

    /**
     * Takes the children of the first data item as the province list, for example data [{child:
     * [A, B]}] gives provinces [A, B], and marks them ready for the picker.
     */
    private void loadProvinces() {
        provinces = cityData.getData().get(0).getChild();
        provincesLoaded = true;
    }

    /**
     * 省份 选择器
     */
    private void showProvincePicker() {
        // A new picker is built on each tap, bound to provinceListener and filled with provinces,
        // so it always shows the most recently loaded list.
        a_2.a_3 pvOptions = new a_2.a_3(this, provinceListener)
                .f(Color.parseColor("#D900FF"))
                .c(Color.parseColor("#D900FF"))
                .g(Color.parseColor("#D900FF"))
                .d(18);
        a_2 provincePicker = pvOptions.a();
        provincePicker.a(provinces);
        provincePicker.k();
    }

    /**
     * Rebuilds cityNames by scanning the provinces for those whose picker text equals provinceName
     * and copying the names of their children. If no province matches, the list stays empty and
     * the city picker opens with no rows.
     */
    public void loadCities() {
        // Cleared first, so repeated taps on the city row do not append the same cities again.
        cityNames.clear();
        List<CityData.DataBean.ChildBeanXX> childs = cityData.getData().get(0).getChild();
        for (int i = 0; i < childs.size(); i++) {
            String name = childs.get(i).getPickerViewText();
            if (name.equals(provinceName)) {
                for (int x = 0; x < childs.get(i).getChild().size(); x++) {
                    String cityName = childs.get(i).getChild().get(x).getName();// 取对应省份里面的市级
                    cityNames.add(cityName);
                }
            }
        }
        citiesLoaded = true;
    }

    /**
     * 市级选择器
     */
    public void showCityPicker() {
        // Like the province picker, built fresh on each tap and bound to cityListener, with
        // cityNames as its options.
        a_2.a_3 cityOptions = new a_2.a_3(this, cityListener)
                .f(Color.parseColor("#D900FF"))
                .c(Color.parseColor("#D900FF"))
                .g(Color.parseColor("#D900FF"))
                .d(18);
        a_2 cityPicker = cityOptions.a();
        cityPicker.a(cityNames);
        cityPicker.k();
    }

    @OnClick({R.id.title_back, R.id.ll_province, R.id.cl_city, R.id.btn, R.id.tv_protocol})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn:
                submitApply();
                break;
            case R.id.tv_protocol:
                // Opens the agreement page in WebViewActivity with a fixed title and the agreement
                // URL from ApiUrls.
                WebViewActivity.start(this, "关于申请成为城市合伙人的说明", ApiUrls.agreementId38Url);
                break;
            case R.id.ll_province://省
                if (!provincesLoaded) {
                    showToast(R.string.data_loading);
                } else {
                    showProvincePicker();
                }
                break;
            case R.id.cl_city://市
                if (TextUtils.isEmpty(provinceName)) {
                    showToastOnUiThread("请先选择省");
                } else {
                    loadCities();
                    showCityPicker();
                }
                break;
        }
    }

    /**
     * Checks the choices and fields in on-screen order and stops at the first failure with a toast
     * naming it, so only one message shows per tap. Text is trimmed, so a field holding only
     * spaces counts as empty. The phone text must also give true from h_2.a once it is non-empty.
     */
    private void submitApply() {
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.showShort("请选择所在地");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.showShort("请选择城市");
            return;
        }
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        boolean phoneVerifyResult = h_2.a(phone);
        if (!phoneVerifyResult) {
            ToastUtils.showShort("电话格式不正确!");
            return;
        }
        String industry = mEtIndustry.getText().toString().trim();
        if (TextUtils.isEmpty(industry)) {
            ToastUtils.showShort("请输入从事行业");
            return;
        }
        String specialty = mEtSpecialty.getText().toString().trim();
        if (TextUtils.isEmpty(specialty)) {
            ToastUtils.showShort("请输入专长/优势");
            return;
        }
        // The ID-card field is read into businessLicense and passed to submitMerchant right after
        // the name.
        String businessLicense = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(businessLicense)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }

        // The loading state is shown before the request is issued, and the reply goes to
        // ApplyPartnerCallback.
        setLoadingVisible(true);
        AgentApi.submitMerchant(TAG, provinceName, cityName, name, businessLicense, phone, industry, specialty, new ApplyPartnerCallback(this));
    }
}
