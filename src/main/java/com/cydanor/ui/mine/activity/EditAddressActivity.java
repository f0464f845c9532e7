/*
 * Edits an existing delivery address. The current values arrive as intent extras and fill the
 * form. The region hierarchy is then requested from CityPresenter, and showCity flattens it into
 * three parallel name lists for a cascading province, city and area picker whose selection
 * callback is a CityPickListener. Saving checks the form in a fixed order and then sends every
 * field, together with the stored region ids and names, as a GET request tagged
 * "EditAddressActivity"; onDestroy cancels that tag. Touching outside a focused EditText hides the
 * keyboard.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.CityData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.utils.MobileUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditAddressActivity extends BaseActivity implements CityView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_in)
    ImageView ivIn;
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_youbian)
    TextView tvYoubian;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Comes from the "aid" extra and is sent back unchanged under the same key.
     */
    private String addressId;
    private String emailCode;
    /**
     * Region names and ids start out from the extras and are visible to the package. submitAddress
     * sends whatever values these fields hold at save time, not the etCity label.
     */
    String province;
    String city;
    String area;
    String remark;
    String provinceId;
    String cityId;
    String areaId;

    CityPresenter presenter;
    CityData cityData;

    /**
     * Becomes true once parseCityData has filled the lists; until then a tap on the region row
     * only shows a loading toast.
     */
    private boolean dataLoaded = false;
    /**
     * Three parallel structures: for province index p, cityNames.get(p) holds that province's city
     * names and areaNames.get(p).get(c) holds the area names of city c.
     */
    List<CityData.DataBean.ChildBeanXX> provinceList = new ArrayList<>();
    final ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();


    /**
     * 弹出城市选择器
     */
    private void showAddressPicker() {


        // The picker builder receives a CityPickListener built around this activity as its
        // selection callback.
        a_2.a_3 builder = new a_2.a_3(EditAddressActivity.this, new CityPickListener(this));
        builder.e(Color.DKGRAY);
        builder.f(Color.parseColor("#EC64C2"));
        builder.c(Color.parseColor("#EC64C2"));
        builder.g(Color.parseColor("#EC64C2"));
        builder.d(18);
        a_2 pickerView = builder.a();

        // The lists are passed in province, city, area order, each indexed in step with the
        // others.
        pickerView.a(provinceList, cityNames, areaNames);
        pickerView.k();
    }

    private void parseCityData() {

        // Only the first top-level entry of the reply is read, and its children serve as the
        // province list.
        List<CityData.DataBean.ChildBeanXX> mProviceList = cityData.getData().get(0).getChild();
        provinceList = mProviceList;
        for (int j = 0; j < mProviceList.size(); j++) {
            //该省的城市列表（第二级）
            ArrayList<String> cityList = new ArrayList<String>();
            //该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            // For a province with city A (areas x and y) and city B (no areas), cityList becomes
            // [A, B] and areaList becomes [[x, y], [""]].
            for (int i = 0; i < mProviceList.get(j).getChild().size(); i++) {//遍历该省份的所有城市
                String cityName = mProviceList.get(j).getChild().get(i).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表

                if (mProviceList.get(j).getChild().get(i) != null && mProviceList.get(j).getChild().get(i).getChild().size() != 0) {
                    for (int m = 0; m < mProviceList.get(j).getChild().get(i).getChild().size(); m++) {

                        String city = mProviceList.get(j).getChild().get(i).getChild().get(m).getName();

                        cityAreaList.add(city);//添加该城市所有地区数据
                    }
                } else {
                    // A city with no areas gets one empty name, so every city still has a
                    // third-level list and the three lists keep the same indexes.
                    cityAreaList.add("");
                }
                areaList.add(cityAreaList);//添加该省所有地区数据
            }
            // Each province adds exactly one entry to both lists, in the same order as
            // provinceList.
            cityNames.add(cityList);
            areaNames.add(areaList);


        }
        dataLoaded = true;

    }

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
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView() {

        // Every form value comes from the extras, so the caller must start this screen with a
        // bundle; getExtras returns null when the intent carries none.
        Bundle bundle = getIntent().getExtras();

        etName.setText(bundle.getString("username"));
        etPhone.setText(bundle.getString("mobile"));

        etAddress.setText(bundle.getString("address"));
        provinceId = bundle.getString("province_id");
        cityId = bundle.getString("city_id");
        areaId = bundle.getString("area_id");
        province = bundle.getString("province");
        city = bundle.getString("city");
        area = bundle.getString("area");
        // The region label is the three names joined with no separator: province P, city C and
        // area A show as PCA.
        etCity.setText(province + city + area);
        addressId = bundle.getString("aid");
        emailCode = bundle.getString("email_code");
        etYoubian.setText(emailCode);
        // The presenter is created here, and initData uses it, so initData relies on initView
        // having run first.
        presenter = new CityPresenter(this);
    }

    @Override
    public void initData() {
        // The tag is the same string that onDestroy passes to OkGo's cancelTag.
        presenter.loadCities("EditAddressActivity");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    public void submitAddress() {
        // The progress dialog opens before the request is built; the reply is handled by
        // EditAddressCallback.
        progressDialog.show();
        String url = ApiUrls.addressEditUrl;
        HashMap<String, String> map = new HashMap<>();
        // The token comes from the current session. The text fields are read at this moment, while
        // the region ids and names come from the activity's fields.
        map.put("token", UserSession.getToken());
        map.put("aid", addressId);
        map.put("username", etName.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        map.put("area_id", areaId);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", etAddress.getText().toString());
        // The zip code is sent under "email_code", the same key initView read it from.
        map.put("email_code", etYoubian.getText().toString());

        // Uses the same tag that onDestroy cancels.
        HttpClient.get(this, "EditAddressActivity", url, map, new EditAddressCallback(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only the down event decides whether to hide the keyboard, and it still goes on through
        // the normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here because isTouchOutsideEditText returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other events go straight to the window and fall back to onTouchEvent when no view
        // consumes them. This is how Activity.dispatchTouchEvent treats them, apart from its
        // onUserInteraction call on down events.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);

    }

    @OnClick({R.id.title_back, R.id.rl_address, R.id.tv_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_address:
                // Until the city data has arrived the picker would only get empty lists, so the
                // tap just shows a loading message.
                if (dataLoaded){
                    showAddressPicker();
                }else {
                    ToastUtil.showShortToast(this,R.string.data_loading);
                }
                break;
            case R.id.tv_save:
                // The checks run in form order and stop at the first failure: name, phone present,
                // phone format, zip code, region, street address. The request is sent only when
                // all of them pass.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.enter_receiver, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.input_mobile, Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty number never reaches this format check because the check above returns
                // first.
                if (!MobileUtils.isMobileNumber(etPhone.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.input_right_number, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etYoubian.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.input_zip_code, Toast.LENGTH_SHORT).show();
                    return;
                }
                // etCity is a TextView that cannot be typed into, so this fails only when the
                // region label it shows is empty.
                if (TextUtils.isEmpty(etCity.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.select_zone, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    Toast.makeText(EditAddressActivity.this, R.string.input_detail_address, Toast.LENGTH_SHORT).show();
                    return;
                }
                submitAddress();
                break;
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests carrying this screen's tag so that their replies are not
        // delivered after the activity is gone.
        OkGo.getInstance().cancelTag((Object) "EditAddressActivity");
    }

    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        boolean isTouchOutsideEditText = false;

        // Only a focused EditText counts; any other focused view, or no focus at all, leaves the
        // keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Both these bounds and the event's getX and getY are relative to the window, so they
            // can be compared directly.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // The comparisons are strict, so the edges count as outside. For a field at left 100
            // with width 200, x 150 is inside, while x 100 and x 300 are outside.
            if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                isTouchOutsideEditText = true;
            }
        }

        return isTouchOutsideEditText;
    }

    @Override
    public void showCity(CityData cityData) {
        this.cityData = cityData;
        // The lists are built when the reply arrives, and dataLoaded turns true only after parsing
        // finishes.
        parseCityData();
    }

    @Override
    public void showError(int msgId) {
        // The string resource id is turned into text before the toast is shown.
        ToastUtil.showToastAlways(this,getString(msgId));
    }
}
