/*
 * Collects a machine application (contact, company name, phone, a scene from a fixed two-entry
 * list, and a province/city/area plus a typed detail address) and submits it through
 * ApplyMachinePresenter. initData starts the city load through CityPresenter and fills the scene
 * list. When showCity delivers the data, parseCityData flattens it into three parallel name lists
 * and sets mDataLoaded, which controls whether the address row opens the picker. The picker's
 * callback writes the chosen ids, names and combined address into fields that the save click later
 * validates and submits. showSubmitResult hides the progress dialog, shows the message and closes
 * the screen.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ApplyMachineBean;
import com.cydanor.entity.CityData;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.ui.party.presenter.ApplyMachinePresenter;
import com.cydanor.ui.party.view.ApplyMachineView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.MobileUtils;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both ApplyMachineView and CityView, so this one activity receives callbacks from the
 * submit presenter and the city presenter.
 */
public class ApplyMachineActivity extends BaseActivity implements ApplyMachineView, CityView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_contact_address)
    TextView mTvAddress;
    @BindView(R.id.et_address)
    EditText mEtDetailAddress;

    private ApplyMachinePresenter mPresenter;
    /**
     * Scene choices for showSceneDialog; entries are added only in initData, with ids "1" and "2".
     */
    private final List<GoodsCategoryBean> mGoodsCategories = new ArrayList<>();
    /**
     * These defaults match the first entry added in initData, so saving without opening the scene
     * dialog submits id "1". The dialog's item click always overwrites id and title together.
     */
    private String mSceneId = "1";
    private String mSceneTitle = "KTV";
    /**
     * Stays false until parseCityData finishes. Until then the address row shows a loading toast
     * instead of the picker, because the picker reads the three lists below.
     */
    private boolean mDataLoaded = false;
    /**
     * Top level of the picker; index i here lines up with index i in mCityNames and mAreaNames.
     */
    private List<CityData.DataBean.ChildBeanXX> mProvinces = new ArrayList<>();
    private final ArrayList<ArrayList<String>> mCityNames = new ArrayList<>();
    /**
     * Area names per province, then per city. A city with no areas holds a single empty-string
     * entry, so every city has a valid third-column index 0.
     */
    private final ArrayList<ArrayList<ArrayList<String>>> mAreaNames = new ArrayList<>();
    private CityData mCityData;
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyMachineActivity.class);
        context.startActivity(intent);
    }

    private String provinceId;
    private String cityId;
    private String areaId;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Province, city and area names joined by the picker callback. The save step checks it to know
     * a region was picked, then prefixes it to the detail address.
     */
    private String address;

    /**
     * Shows a centred popup 300dp wide listing the given categories. Tapping an item stores its id
     * and title, updates mTvScene and dismisses the popup.
     */
    private void showSceneDialog(List<GoodsCategoryBean> goodsCategoryBeanList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_party_list, null);
        final PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setContentView(view);
        builder.setFocusable(true);
        builder.setSize(DensityUtils.dp2px(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupDialog dialog = builder.create();
        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(R.layout.item_party_type, goodsCategoryBeanList);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, itemView, position) -> {
            // Id and title are read from the same adapter item, so the submitted id always matches
            // the title shown.
            mSceneId = adapter.getData().get(position).getId();
            mSceneTitle = adapter.getData().get(position).getTitle();
            mTvScene.setText(mSceneTitle);
            dialog.dismiss();
        });
        rv.setAdapter(adapter);
    }

    /**
     * Builds the picker lists from the children of the first entry of mCityData.getData(),
     * treating those children as provinces. Example: a province with city A (areas x, y) and city
     * B (no areas) appends [A, B] to mCityNames and [[x, y], [""]] to mAreaNames. The method
     * appends to the existing lists rather than replacing them.
     */
    private void parseCityData() {
        List<CityData.DataBean.ChildBeanXX> childBeanXXList = mCityData.getData().get(0).getChild();
        mProvinces = childBeanXXList;
        for (int i = 0; i < childBeanXXList.size(); i++) {
            ArrayList<String> options2Items_0 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_1 = new ArrayList<>();
            for (int j = 0; j < childBeanXXList.get(i).getChild().size(); j++) {
                String cityName = childBeanXXList.get(i).getChild().get(j).getName();
                options2Items_0.add(cityName);

                ArrayList<String> options3Items_0 = new ArrayList<>();
                // A city with no areas gets one empty placeholder, so the picker still has an item
                // at index 0 in the third column.
                if (childBeanXXList.get(i).getChild().get(j) == null || childBeanXXList.get(i).getChild().get(j).getChild().size() == 0) {
                    options3Items_0.add("");
                } else {
                    for (int k = 0; k < childBeanXXList.get(i).getChild().get(j).getChild().size(); k++) {
                        String areaName = childBeanXXList.get(i).getChild().get(j).getChild().get(k).getName();
                        options3Items_0.add(areaName);
                    }
                }
                options3Items_1.add(options3Items_0);
            }
            mCityNames.add(options2Items_0);
            mAreaNames.add(options3Items_1);

        }
        // Set only after every province has been added, so onClick never opens the picker over
        // partly built lists.
        mDataLoaded = true;
    }

    /**
     * Opens the three-level region picker over the lists from parseCityData. The callback turns
     * the three selected indices back into names from those lists and into ids from mCityData.
     */
    private void showAddressPicker() {
        a_2.a_3 builder = new a_2.a_3(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = mProvinces.get(options1).getPickerViewText()
                    + mCityNames.get(options1).get(option2)
                    + mAreaNames.get(options1).get(option2).get(options3);
            address = tx;

            // Ids are looked up in the raw tree with the same indices. This works because
            // parseCityData built the name lists from this same tree, in the same order.
            List<CityData.DataBean.ChildBeanXX> items = mCityData.getData().get(0).getChild();
            provinceId = items.get(options1).getId();
            cityId = items.get(options1).getChild().get(option2).getId();
            // For a city with no areas, the third index points at the empty placeholder, so the id
            // becomes an empty string instead of an index into an empty list.
            areaId = items.get(options1).getChild().get(option2).getChild().isEmpty() ? ""
                    : items.get(options1).getChild().get(option2).getChild().get(options3).getId();
            provinceName = mProvinces.get(options1).getPickerViewText();
            cityName = mCityNames.get(options1).get(option2);
            // For a city with no areas this is the empty placeholder, so address ends with the
            // city name.
            areaName = mAreaNames.get(options1).get(option2).get(options3);
            LogUtil.logError("provinceid=" + provinceId + "cityid=" + cityId + "areaid=" + areaId +
                    "proname=" + provinceName + "cityname=" + cityName + "areaname=" + areaName);
            mTvAddress.setText(address);
        });

        builder.e(Color.DKGRAY);
        builder.f(Color.parseColor("#D900FF"));
        builder.c(Color.parseColor("#D900FF"));
        builder.g(Color.parseColor("#D900FF"));
        builder.d(18);
        a_2 pvOptions = builder.a();
        pvOptions.a(mProvinces, mCityNames, mAreaNames);
        pvOptions.k();
    }


    @Override
    protected void initStatusBar() {
        // The base configuration runs first; the shared statusBarConfig is then adjusted against
        // mTopView.
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.c(true);
        bar.a(true);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_machine;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.add_apply_title);
        // Shows the default scene title before the user picks one.
        mTvScene.setText(mSceneTitle);
    }

    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void initData() {
        // The city load starts here. Its result arrives later in showCity, and until then
        // mDataLoaded keeps the address picker closed.
        CityPresenter cityPresenter = new CityPresenter(this);
        cityPresenter.loadCities(TAG);

        mPresenter = new ApplyMachinePresenter(this);
        // The scene list is built locally. Its first entry matches the defaults in mSceneId and
        // mSceneTitle.
        GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("1");
        goodsCategoryBean.setTitle("KTV");
        mGoodsCategories.add(goodsCategoryBean);

        GoodsCategoryBean goodsCategoryBean2 = new GoodsCategoryBean();
        goodsCategoryBean2.setId("2");
        goodsCategoryBean2.setTitle("酒店");
        mGoodsCategories.add(goodsCategoryBean2);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }

    @OnClick({R.id.title_back, R.id.rl_scene, R.id.rl_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_scene:
                showSceneDialog(mGoodsCategories);
                break;
            case R.id.rl_address:
                if (mDataLoaded) {
                    showAddressPicker();
                } else {
                    showToast(R.string.data_loading);
                }
                break;
            case R.id.tv_save:
                // Fields are checked in a fixed order, and the first failure shows a toast and
                // returns. The order is contact, company name, scene, phone (empty, then mobile
                // format), picked region, then detail address.
                String contact = mEtContact.getText().toString().trim();
                String companyName = mEtCompanyName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                String detailAddress = mEtDetailAddress.getText().toString().trim();
                if (TextUtils.isEmpty(contact)) {
                    showToastOnUiThread("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    showToastOnUiThread("请填写商家名称");
                    return;
                }
                // mSceneId starts as "1", so this check fails only if a chosen category carries an
                // empty id.
                if (TextUtils.isEmpty(mSceneId)) {
                    showToastOnUiThread("请选择使用场景");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToastOnUiThread("请填写联系电话");
                    return;
                }
                if (!MobileUtils.isMobileNumber(phone)) {
                    showToastOnUiThread("请填写正确的手机号码");
                    return;
                }
                // address is set only by the picker callback, so this check fails until a region
                // has been chosen.
                if (TextUtils.isEmpty(address)) {
                    showToastOnUiThread("请选择联系地址");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    showToastOnUiThread("请填写详细地址");
                    return;
                }
                // The dialog stays up until showSubmitResult or showError(String) hides it.
                showLoading();
                // The picked region and the detail address are sent joined as one string, e.g. the
                // region names followed directly by "Room 5".
                mPresenter.submitMachine(TAG, mSceneId, contact, companyName, address + detailAddress, phone);
                break;
        }
    }

    @Override
    public void showError(String message) {
        hideLoading();
        showToastOnUiThread(message);
    }

    @Override
    public void showCity(CityData cityData) {
        mCityData = cityData;
        // Parses as soon as the data arrives, so the address picker becomes available.
        parseCityData();
    }

    @Override
    public void showMachines(List<ApplyMachineBean.DataBean> mData) {

    }

    /**
     * Runs after a successful submit and finishes the screen. If ApplyMachineListActivity launched
     * it, that screen reloads page 1 in its onResume.
     */
    @Override
    public void showSubmitResult(String message) {
        hideLoading();
        showToastOnUiThread(message);
        finish();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

    public void onProgress(int progress) {

    }

    /**
     * Unlike showError(String), this leaves the progress dialog as it is and takes the message
     * from a string resource id.
     */
    @Override
    public void showError(int errorCode) {
        ToastUtil.showToastAlways(this, getString(errorCode));
    }
}
