/*
 * Collects an agent application and sends it through AgentApi.submitRealName. The application
 * holds a province and city, a real name, an 18-character ID number and three uploaded images.
 * initData asks CityPresenter for region data, and showCity stores it and fills the province list.
 * The city list is rebuilt from the chosen province each time the city picker opens. Each image
 * click records a slot in pickType and opens the gallery; onActivityResult uploads the compressed
 * file and queues that slot in uploadTypes, and showImages writes the returned URL into the field
 * for the slot at the head of that queue.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CityData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.lala.activity.presenter.LalaUploadPresenter;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.ui.mine.presenter.CityPresenter;
import com.cydanor.ui.mine.view.CityView;
import com.cydanor.utils.LogUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class AgentApplyActivity extends BaseActivity implements CityView, LalaUploadView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_apply_name)
    EditText etApplyName;
    @BindView(R.id.et_apply_identity)
    EditText etApplyIdentity;
    @BindView(R.id.img_apply_identity_front)
    ImageView imgApplyIdentityFront;
    @BindView(R.id.img_apply_identity_back)
    ImageView imgApplyIdentityBack;
    @BindView(R.id.img_apply_license)
    ImageView imgApplyLicense;
    @BindView(R.id.btn_apply_agency)
    Button btnApplyAgency;

    /**
     * Uploads each picked image; most LalaUploadView callbacks below are empty, and showImages and
     * onStart3 carry the upload results.
     */
    private LalaUploadPresenter lalaPresenter;


    @BindView(R.id.title_title)
    TextView titleTitle;
    CityPresenter cityPresenter;
    @BindView(R.id.tv_apply_province)
    TextView tvApplyProvince;
    @BindView(R.id.tv_apply_city)
    TextView tvApplyCity;
    @BindView(R.id.img_apply_province)
    ImageView imgApplyProvince;
    @BindView(R.id.img_apply_city)
    ImageView imgApplyCity;

    private String provinceName;//选择的省名字
    private String provinceId;
    private String cityName;//选择的城市名字
    private String cityId;
    private CityData cityData;
    /**
     * Server URLs of the three uploaded images, filled by showImages; submitApply refuses to send
     * while any of them is empty.
     */
    String idFrontUrl;
    String idBackUrl;
    String licenseUrl;

    /**
     * Replaced wholesale by loadProvinces with the child list of the first region entry;
     * provinceSelectListener reads it by the picked position.
     */
    private List<CityData.DataBean.ChildBeanXX> provinces = new ArrayList<>();
    /**
     * Names of the chosen province's cities, cleared and rebuilt by loadCities before each city
     * picker; citySelectListener reads it by the picked position.
     */
    private final ArrayList<String> cities = new ArrayList<>();
    /**
     * Stays false until showCity delivers region data, and until then the province icon only shows
     * a loading toast.
     */
    private boolean provincesLoaded = false;
    private boolean citiesLoaded = false;
    String realName, identityNumber;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Slot of the image being picked: 1 is the ID front, 2 the ID back, 3 the licence. It is -1
     * until the first image click, and with -1 a gallery result starts no upload.
     */
    private int pickType = -1;
    /**
     * FIFO of slots, one added per upload started. With front then licence in flight the queue is
     * [1, 3]: the first answer goes to idFrontUrl and, after onStart3 polls, the second goes to
     * licenseUrl. This relies on answers arriving in the order the uploads started.
     */
    private final ArrayDeque<Integer> uploadTypes = new ArrayDeque<>();
    private String compressPath;
    /**
     * Cleared before every upload, so each upload request carries only the one compressed path
     * just picked.
     */
    List<String> imagePaths = new ArrayList<>();//图片路径集合


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).c(false).g();
    }

    @Override
    public void initView() {
        lalaPresenter = new LalaUploadPresenter(this);
        titleTitle.setText(R.string.agent_register);
    }

    /**
     * Single-image gallery with camera and compression on; the choice returns to onActivityResult
     * under request code 188, which reads the compressed path of the first item.
     */
    public void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量 int
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Checks run in screen order and stop at the first failure with one toast: region, then a name
     * of at least two characters, then an ID number of exactly 18 characters (length only, so
     * "12345678901234567X" passes), then the three image URLs. realName and identityNumber must be
     * read from the text fields before this call, as the submit click does.
     */
    public void submitApply() {
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            ToastUtils.showShort("请选择所在地");
            return;
        }
        if (TextUtils.isEmpty(realName) || realName.length() < 2) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(identityNumber) || identityNumber.length() != 18) {
            ToastUtils.showShort("请填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(idFrontUrl)) {
            ToastUtils.showShort("请上传正确的身份证正面图片");
            return;
        }
        if (TextUtils.isEmpty(idBackUrl)) {
            ToastUtils.showShort("请上传正确的身份证背面图片");
            return;
        }
        if (TextUtils.isEmpty(licenseUrl)) {
            ToastUtils.showShort("请上传正确的营业执照图片");
            return;
        }
        // Reached only when every check above passes; the result goes to an AgentApplyCallback
        // given this activity.
        AgentApi.submitRealName(TAG, provinceName, cityName, realName, identityNumber, idFrontUrl, idBackUrl, licenseUrl, new AgentApplyCallback(this));

    }

    /**
     * Both pickers are built with these listeners, so this must run before showProvincePicker or
     * showCityPicker; initData calls it.
     */
    private void initPickerListeners() {
        provinceSelectListener = (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (cityData != null && cityData.getData() != null && !cityData.getData().isEmpty()) {
                // options1 indexes this list and also provinces, which loadProvinces set to the
                // same list, so the id and name come from one entry. An index past its end keeps
                // the previous province and shows an error toast.
                List<CityData.DataBean.ChildBeanXX> child = cityData.getData().get(0).getChild();
                if (child != null && child.size() > options1) {
                    provinceId = child.get(options1).getId();
                    provinceName = provinces.get(options1).getPickerViewText();
                    tvApplyProvince.setText(provinceName);
                } else {
                    showToast(R.string.error_data_pls_retry);
                }
            } else {
                showToast(R.string.error_data_pls_retry);
            }
            // The city is cleared on every province pick, even a failed one, so a city from an
            // earlier province can't be submitted with a new province.
            cityName = "";
            tvApplyCity.setText(cityName);
            Log.e(TAG, "onViewClicked:" + "    " + provinceId + "   name" + "" + provinceName);

        };

        citySelectListener = (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (cities.isEmpty() || cities.size() < options1) {
                // An empty list, as for a province without cities, leaves cityName empty, which
                // submitApply then rejects.
                cityName = "";
            } else {
                cityName = cities.get(options1);
            }
            tvApplyCity.setText(cityName);
            LogUtil.logDebug(TAG, "onViewClicked: " + cityId + "   " + cityName + "   name");

        };
    }

    private a_2.b_2 provinceSelectListener;
    private a_2.b_2 citySelectListener;

    @OnClick({R.id.title_back, R.id.btn_apply_agency, R.id.img_apply_identity_front, R.id.img_apply_identity_back,
            R.id.img_apply_license, R.id.img_apply_province, R.id.img_apply_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Back starts MainActivity and closes this screen instead of returning to whatever
                // launched it.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.btn_apply_agency:
                realName = etApplyName.getText().toString();
                identityNumber = etApplyIdentity.getText().toString();
                submitApply();
                break;
            case R.id.img_apply_identity_front:
                openPictureSelector();
                // pickType is set after the gallery opens, which still works because the pick
                // comes back later through onActivityResult.
                pickType = 1;
                tvIdentityFront.setVisibility(View.GONE);//拿掉text
                break;
            case R.id.img_apply_identity_back:
                openPictureSelector();
                pickType = 2;
                tvIdentityBack.setVisibility(View.GONE);//拿掉text
                break;
            case R.id.img_apply_license:
                openPictureSelector();
                pickType = 3;

                break;
            case R.id.img_apply_province:
                if (provincesLoaded) {
                    showProvincePicker();
                } else {
                    showToast(R.string.data_loading);
                }

                break;
            case R.id.img_apply_city:
                // Rebuilds cities from the current province first, so the picker never shows
                // cities of a province chosen earlier.
                loadCities();
                if (!TextUtils.isEmpty(provinceName)) {
                    showCityPicker();
                } else {
                    showToastOnUiThread("请先选择省");
                }
                break;
        }
    }

    @Override
    public void showCity(CityData cityData) {
        this.cityData = cityData;
        loadProvinces();
    }

    private void loadProvinces() {
        // Needs at least one top-level entry; the child list object itself is kept here, with no
        // copy made.
        this.provinces = cityData.getData().get(0).getChild();
        provincesLoaded = true;
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSpecialities(List<LalaSpecialityBean.DataBean> dataBeans) {

    }

    public void showCityPicker() {
        // citySelectListener reads the chosen position as an index into cities, so that same list
        // must be the one shown here.
        a_2.a_3 pickerBuilder = new a_2.a_3(this, citySelectListener);
        pickerBuilder.f(Color.parseColor("#D900FF"));
        pickerBuilder.c(Color.parseColor("#D900FF"));
        pickerBuilder.g(Color.parseColor("#D900FF"));
        pickerBuilder.d(18);
        a_2 pickerOptions = pickerBuilder.a();
        //添加每个页面的数据
        pickerOptions.a(cities);
        pickerOptions.k();
    }

    @Override
    public void onStart3() {
        // Runs once after every upload's answer, success or failure, so that upload's slot leaves
        // the queue.
        uploadTypes.poll();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showImages(List<String> images) {
        // An empty answer leaves all URL fields unchanged; the queue head stays for onStart3 to
        // remove.
        if (images == null || images.isEmpty()) {
            showToastOnUiThread("数据异常,重试");
            return;
        }

        // Routes the returned URL by the slot of the oldest upload still waiting for its answer.
        switch (uploadTypes.peek()) {
            case 1:
                idFrontUrl = images.get(0);
                break;
            case 2:
                idBackUrl = images.get(0);
                break;
            case 3:
                licenseUrl = images.get(0);
                break;
        }

    }

    public void showProvincePicker() {
        // provinceSelectListener reads the chosen position as an index into provinces, so that
        // same list must be the one shown here.
        a_2.a_3 pickerBuilder = new a_2.a_3(this, provinceSelectListener);
        pickerBuilder.f(Color.parseColor("#D900FF"));
        pickerBuilder.c(Color.parseColor("#D900FF"));
        pickerBuilder.g(Color.parseColor("#D900FF"));
        pickerBuilder.d(18);
        a_2 pickerOptions = pickerBuilder.a();
        //添加每个页面的数据
        pickerOptions.a(provinces);
        pickerOptions.k();
    }

    public void loadCities() {
        // Cleared first, so if no province is chosen the list stays empty after the toast below.
        cities.clear();
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.showShort("请先选择省");
            return;
        }
        // Walks the first entry's provinces and, for the one whose picker text equals
        // provinceName, appends each child's name in order. For example, if the third province
        // matches and has two cities, cities ends as exactly those two names.
        List<CityData.DataBean.ChildBeanXX> cityList = cityData.getData().get(0).getChild();

        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getPickerViewText().equals(provinceName)) {
                for (int j = 0; j < cityList.get(i).getChild().size(); j++) {
                    String name = cityList.get(i).getChild().get(j).getName();
                    cities.add(name);
                }
            }
        }

        citiesLoaded = true;

    }

    @Override
    public void clearContent() {

    }

    @Override
    public void onResult(boolean isSuccess, String message, boolean isFinish) {

    }

    @Override
    public void onVideoUploaded(UpVideoEntity.DataBean fileInfo, String filePath) {

    }


    @Override
    public void onFinish() {


    }


    @Override
    public void initData() {
        // Requests region data and sets up the picker listeners; the province icon stays gated by
        // provincesLoaded until showCity answers.
        cityPresenter = new CityPresenter(this);
        cityPresenter.loadCities(TAG);
        initPickerListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_apply;
    }


    @BindView(R.id.tv_identity_front)
    TextView tvIdentityFront;
    @BindView(R.id.tv_identity_back)
    TextView tvIdentityBack;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, does nothing, leaving the slot's
        // previous URL and preview in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    imagePaths.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    compressPath = selectedMedia.get(0).getCompressPath();
                    String originPath = selectedMedia.get(0).getPath();
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    options = options.priority(Priority.HIGH);
                    switch (pickType) {
                        case 1:
                            imagePaths.add(compressPath);
                            // Queued here so showImages can tell which URL field the server
                            // response belongs to, even when another pick starts an upload first.
                            uploadTypes.add(1);
                            // Upload type "0" is the same for every slot; the slot itself is
                            // tracked only through uploadTypes.
                            lalaPresenter.uploadFile(TAG, imagePaths, "0");
                            Glide.with(this).load(originPath).apply(options).into(imgApplyIdentityFront);
                            break;
                        case 2:
                            imagePaths.add(compressPath);
                            uploadTypes.add(2);
                            lalaPresenter.uploadFile(TAG, imagePaths, "0");
                            Glide.with(this).load(originPath).apply(options).into(imgApplyIdentityBack);
                            break;
                        case 3:
                            imagePaths.add(compressPath);
                            uploadTypes.add(3);
                            lalaPresenter.uploadFile(TAG, imagePaths, "0");
                            Glide.with(this).load(originPath).apply(options).into(imgApplyLicense);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through
        // AgentApplyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(int errorCode) {
        // errorCode is used as a string resource id and shown as a toast.
        ToastUtil.showToastAlways(this, getString(errorCode));
    }
}
