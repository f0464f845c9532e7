/*
 * Collects a merchant application: licence name and number, shop name and phone, one shop image, a
 * shop category tag, a region from a three-level picker, and agreement to the protocol. initView
 * starts two loads, and their answers arrive through the callback interfaces: onShopTypeResult
 * fills the category tags, and showCity builds the picker lists. Confirming with tv_sure validates
 * the form and asks CityUpdatePresenter to resolve the chosen city name. Its answer in showCityId
 * replaces the region ids and submits everything through ShopApplyPresenter. showStatus reports
 * the result and closes the screen on success. The region fields are shared by the picker,
 * onActivityResult and the final submission.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.gyf.barlibrary.ImmersionBar;
import com.hhl.library.FlowTagLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CityData;
import com.cydanor.entity.CityIdBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopTypeBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.presenter.ShopTypePresenter;
import com.cydanor.ui.home.activity.view.ShopTypeCallback;
import com.cydanor.ui.mine.adapter.TagAdapter;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.presenter.CityUpdatePresenter;
import com.cydanor.ui.mine.presenter.ShopApplyPresenter;
import com.cydanor.ui.mine.view.CityIdView;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.ui.mine.view.StatusView;
import com.cydanor.ui.start.ProtocolActivity;
import com.cydanor.utils.HighPriorityImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for four presenters, so every network answer comes back through one of the
 * overridden callbacks below.
 */
public class MerchantEntryActivity extends BaseActivity implements StatusView, CityView, CityIdView, ShopTypeCallback {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rb_agree)
    RadioButton rbAgree;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;
    @BindView(R.id.tv_merchant_protocol)
    TextView tvMerchantProtocol;
    @BindView(R.id.et_license_name)
    EditText etLicenseName;
    @BindView(R.id.et_license_no)
    EditText etLicenseNo;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_tell)
    EditText etShopTell;
    @BindView(R.id.fl_select_pic)
    FrameLayout flSelectPic;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.iv_pic)
    RoundedImageView ivPic;
    @BindView(R.id.flow)
    FlowTagLayout flow;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Mirrors the agreement button. A RadioButton alone does not uncheck on a second tap, so the
     * click handler flips this flag and pushes it back into the button.
     */
    boolean agreed;
    /**
     * Parallel to shopTypeIds: the same index gives a category's name and its id. Both stay null
     * until a successful shop-type answer.
     */
    private List<String> shopTypeNames;
    private List<String> shopTypeIds;
    private String selectedShopTypeId;//选中的商家类型
    String cityText;
    CityUpdatePresenter cityIdPresenter;
    CityPresenter cityPresenter;
    ShopApplyPresenter submitPresenter;
    ShopTypePresenter cityDataPresenter;
    private TagAdapter shopTypeAdapter;
    private CityData cityData;
    /**
     * Set first from the picker's tree ids and then overwritten in showCityId with the ids the
     * server returns for the city name.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Filled from UserSession when the picker closes, but only if still empty, or from the extras
     * in onActivityResult.
     */
    String longitude;
    String latitude;
    String detailAddress;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String fullAddress;
    /**
     * Stays empty until an image is picked, and is sent as it stands either way.
     */
    private String picPath = "";
    private boolean cityDataLoaded = false; // 城市数据是否已加载完成

    /**
     * The three picker levels are kept index-aligned: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the district names of city c in that
     * province.
     */
    private List<CityData.DataBean.ChildBeanXX> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Requires the three option lists to be built, so the click handler opens it only once
     * cityDataLoaded is true.
     */
    private void showCityPicker() {
        a_2.a_3 build = new a_2.a_3(this, (options1, option2, options3, v) -> {
            // Joins the three names with no separator. For example, province "A", city "B" and
            // district "C" give "ABC", which is also shown in etCity and tvAddress.
            cityText = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3);
            List<CityData.DataBean.ChildBeanXX> dataChild = cityData.getData().get(0).getChild();
            provinceId = dataChild.get(options1).getId();
            cityId = dataChild.get(options1).getChild().get(option2).getId();
            // A city with no districts has no child id to read, so areaId becomes empty. The ""
            // placeholder added in parseCityData then makes areaName empty as well.
            areaId = dataChild.get(options1).getChild().get(option2).getChild().isEmpty() ? ""
                    : dataChild.get(options1).getChild().get(option2).getChild().get(options3).getId();
            provinceName = options1Items.get(options1).getPickerViewText();
            cityName = options2Items.get(options1).get(option2);
            areaName = options3Items.get(options1).get(option2).get(options3);
            LogUtil.logError("provinceid=" + provinceId + "cityid=" + cityId + "areaid=" + areaId + "proname=" + provinceName + "cityname=" + cityName + "areaname=" + areaName);
            etCity.setText(cityText);
            // The map screen that gave the street and position is not in the app: the address is the
            // chosen region, at the position the app last had for the user.
            fullAddress = cityText;
            tvAddress.setText(fullAddress);
            // Only empty values are replaced, so coordinates that already came back in
            // onActivityResult are kept.
            if (TextUtils.isEmpty(longitude)) longitude = UserSession.getLongitude();
            if (TextUtils.isEmpty(latitude)) latitude = UserSession.getLatitude();
        });
        build.e(Color.DKGRAY);
        build.f(Color.parseColor("#D900FF"));
        build.c(Color.parseColor("#D900FF"));
        build.g(Color.parseColor("#D900FF"));
        build.d(18);

        a_2 pvOptions = build.a();
        // 设置数据
        pvOptions.a(options1Items, options2Items, options3Items);
        pvOptions.k();

    }

    /**
     * Single-check mode allows only one category at a time, and index -1 starts with nothing
     * selected, so the user must tap a tag before submitting.
     */
    private void initShopTypeFlow() {
        shopTypeAdapter = new TagAdapter(this);
        flow.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flow.setSelectIndex(-1);
        flow.setAdapter(shopTypeAdapter);
        flow.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList.size() > 0) {
                // The tag position indexes shopTypeIds directly, which works because the adapter
                // got the names in the same order. An empty selection list leaves the previous id
                // in place.
                selectedShopTypeId = shopTypeIds.get(selectedList.get(0));
            }
        });
    }

    /**
     * Treats the children of the first data entry as provinces and flattens each level into the
     * aligned option lists. For example, a province with city X (districts d1, d2) and city Y (no
     * districts) adds ["X","Y"] to options2Items and [["d1","d2"],[""]] to options3Items.
     */
    private void parseCityData() {
        List<CityData.DataBean.ChildBeanXX> dataChild = cityData.getData().get(0).getChild();
        options1Items = dataChild;

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList_string = new ArrayList<>();


            ArrayList<ArrayList<String>> Province_AreaList_s = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < dataChild.get(i).getChild().size(); c++) {//遍历该省份的所有城市
                String CityName = dataChild.get(i).getChild().get(c).getName();
                CityList_string.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (dataChild.get(i).getChild().get(c) == null || dataChild.get(i).getChild().get(c).getChild().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < dataChild.get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                        String AreaName = dataChild.get(i).getChild().get(c).getChild().get(d).getName();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList_s.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList_string);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList_s);
        }
        // Set only after all three lists are filled, and it gates the rl_address click.
        cityDataLoaded = true;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // statusBarConfig comes from BaseActivity, and super.initStatusBar runs first.
        ImmersionBar mImmersionBar = statusBarConfig;
        mImmersionBar.c(topView);
        mImmersionBar.c(true);
        mImmersionBar.a(true);
        mImmersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_entry;
    }

    @Override
    public void initView() {
        // Starts the flag from the button's initial state in the layout, so the two agree before
        // the first tap.
        agreed = rbAgree.isChecked();
        titleTitle.setText(getString(R.string.merchant_entry));
        initShopTypeFlow();

        cityIdPresenter = new CityUpdatePresenter(this);
        submitPresenter = new ShopApplyPresenter(this);
        cityDataPresenter = new ShopTypePresenter(this);
        // Both loads run at once. Shop types answer in onShopTypeResult and the region tree in
        // showCity, in any order.
        cityDataPresenter.loadShopTypeList("MerchantEntryActivity");
        // The region tree for the address picker; showCity parses it.
        cityPresenter = new CityPresenter(this);
        cityPresenter.loadCities("MerchantEntryActivity");
    }

    @Override
    public void initData() {
    }

    /**
     * Opens the gallery for one image with the camera option and compression on; images under 100
     * KB are left as they are. The pick returns in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .cropWH(480, 270)
                .withAspectRatio(16, 9)
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void showProgress(int resourceId) {
        loadingDialog.a(getString(resourceId));
    }

    @Override
    public void hideProgress() {
        loadingDialog.a();
    }

    /**
     * Reports the submission outcome. The message is always shown, and only a success closes the
     * screen.
     */
    @Override
    public void showStatus(String s, boolean success) {
        ToastUtil.showToastAlways(this, s);
        if (success) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is read, since maxSelectNum is 1. With compression on, the
                // compressed file's path is what gets uploaded and previewed.
                picPath = selectList.get(0).getCompressPath();
                HighPriorityImageLoader.loadImage(ivPic, picPath);
            }

        } else {
            // Any result that is not RESULT_OK lands here, and only request code 2 with result
            // code 22 is read. The street, position and names come from the result's extras.
            if (requestCode == 2 && resultCode == 22) {
                longitude = data.getExtras().getString("lng");
                latitude = data.getExtras().getString("lat");
                detailAddress = data.getExtras().getString("address");
                provinceName = data.getExtras().getString("province");
                cityName = data.getExtras().getString("city");
                areaName = data.getExtras().getString("area");
                // Unlike the picker path, this address includes the street. For example, names
                // "A", "B", "C" and detail "12 Road" give "ABC12 Road".
                fullAddress = provinceName + cityName + areaName + detailAddress;
                tvAddress.setText(fullAddress);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    /**
     * A single handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.title_back, R.id.rb_agree, R.id.tv_merchant_protocol, R.id.fl_select_pic, R.id.rl_address_detail, R.id.tv_sure, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_agree:
                // Flipping the flag by hand is what lets a checked agreement be unchecked again.
                agreed = !agreed;
                rbAgree.setChecked(agreed);
                break;
            case R.id.tv_merchant_protocol:
                ProtocolActivity.start(this, ApiUrls.privacyAgreementUrl, "1");
                break;
            case R.id.fl_select_pic:
                openPictureSelector();
                break;
            case R.id.rl_address:
                if (cityDataLoaded) {
                    showCityPicker();
                } else {
                    ToastUtil.showShortToast(this, R.string.data_loading);
                }
                break;
            case R.id.tv_sure:
                // Checks run in a fixed order: category, then agreement, then region. Each failed
                // check stops the submission, and only the agreement check shows no message.
                if (TextUtils.isEmpty(selectedShopTypeId)) {
                    ToastUtil.showToastAlways(this, "请选择商家类别");
                    return;
                }
                if (!rbAgree.isChecked()) {
                    return;
                }
                if (TextUtils.isEmpty(provinceName)) {
                    ToastUtil.showToastAlways(this, getString(R.string.select_address));
                    return;
                }
                // Submission is not sent here: the city name is resolved first, and showCityId
                // sends the application once the ids arrive.
                cityIdPresenter.updateCity("MerchantEntryActivity", cityName);
                break;
        }
    }

    /**
     * Rebuilds both parallel lists in server order before handing the names to the adapter. On
     * failure nothing changes and no tags appear.
     */
    @Override
    public void onShopTypeResult(String s, boolean success, @Nullable List<ShopTypeBean.DataBean> shopTypeList) {
        if (success) {
            shopTypeIds = new ArrayList<>();
            shopTypeNames = new ArrayList<>();
            for (int i = 0; i < shopTypeList.size(); i++) {
                shopTypeNames.add(shopTypeList.get(i).getName());
                shopTypeIds.add(shopTypeList.get(i).getId());
            }
            shopTypeAdapter.addAll(shopTypeNames);
        }
    }

    @Override
    public void showError(int errorCode) {
        ToastUtil.showToastAlways(this, getString(errorCode));
    }

    /**
     * Keeps the tree for showCityPicker, which reads ids from it, and builds the option lists
     * right away.
     */
    @Override
    public void showCity(CityData cityData) {
        this.cityData = cityData;
        parseCityData();
    }

    @Override
    public void onProgress(int resId) {
        ToastUtil.showToastAlways(this, getString(resId));
    }


    /**
     * The text fields are read at this point, so edits made while the city request was pending are
     * included in the submission.
     */
    @Override
    public void showCityId(String source, boolean success, @Nullable CityIdBean.DataBean cityIds) {
        // A city the server cannot place answers its message and no ids.
        if (!success || cityIds == null) {
            ToastUtil.showToastAlways(this, source);
            return;
        }
        // The server's province, city and district ids replace whatever the picker set.
        provinceId = cityIds.getShen();
        cityId = cityIds.getShi();
        areaId = cityIds.getQu();
        submitPresenter.applyShop("MerchantEntryActivity", UserSession.getToken(), etShopTell.getText().toString(), etLicenseNo.getText().toString(),
                picPath, etShopName.getText().toString(),
                etLicenseName.getText().toString(), selectedShopTypeId, provinceId, cityId, areaId, longitude, latitude, fullAddress);
    }
}
