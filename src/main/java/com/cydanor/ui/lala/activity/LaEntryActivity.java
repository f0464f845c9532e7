/*
 * Turns gallery picks into uploaded media, and turns the form into a single publish call on
 * LalaUploadPresenter. The presenter answers through the LalaUploadView callbacks in this class.
 * Pictures are uploaded straight after selection and reach the grid through showImages. A single
 * video is first compressed (onResult), then uploaded, and finally inserted through
 * onVideoUploaded. On confirm, the media list becomes a path list: pictures give their stored path
 * and videos give videoUrl. The fields are then checked in a fixed order before publish runs.
 * levelType and sexType are shared with the checkbox listeners, which keep each as "1" or "2".
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.constants.ApiUrls;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hhl.library.FlowTagLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.presenter.LalaUploadPresenter;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.ui.lala.adapter.SpecialityTagAdapter;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry form: collects pictures or one video, level, sex, specialities, texts and identity fields,
 * then submits everything through LalaUploadPresenter.
 */
public class LaEntryActivity extends BaseActivity implements LalaUploadView, GridImageAdapter.AddPhotoListener  {
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.et_appearance)
    EditText etAppearance;
    @BindView(R.id.et_manifesto)
    EditText etManifesto;
    @BindView(R.id.et_speciality)
    EditText etSpeciality;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_entry;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    /**
     * Handed to presenter.compressVideo together with this activity, and disposed in onDestroy.
     */
    protected CompositeDisposable uploadCallback = new CompositeDisposable();
    @Override
    public void initData() {

    }

    private SpecialityTagAdapter specialityAdapter;

    /**
     * Ids of the checked speciality tags. The tag listener rebuilds this list on every selection
     * change, and confirm joins it with commas.
     */
    private final List<String> selectedSpecialityIds = new ArrayList<>();
    private LalaUploadPresenter presenter;
    GridImageAdapter mediaAdapter;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    /**
     * The latest gallery result. showImages overwrites each item's path, by index, with the
     * uploaded path before the items join mediaList.
     */
    private List<LocalMedia> selectedMediaList = new ArrayList<>();
    /**
     * Items shown in the grid and read at confirm. Uploaded pictures are appended at the end, and
     * an uploaded video is inserted at index 0.
     */
    private final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 1 专业 2 业余
     */
    private String levelType;

    /**
     * Set in onVideoUploaded; confirm uses it for every video entry in mediaList.
     */
    private String videoUrl;
    private LocalMedia currentMedia;

    /**
     * Paths passed to uploadFile or compressVideo. Cleared for each gallery result, and reduced to
     * the single compressed file in onResult.
     */
    List<String> compressedPaths = new ArrayList<>();
    boolean hasVideo = false;
    private final List<String> uploadedPaths = new ArrayList<>();
    /**
     * Copied from onResult; tells onVideoUploaded whether to delete the local file at videoPath.
     */
    private boolean deleteLocalVideo;
    private String videoPath;
    private String sexType;
    boolean hasVideoInList = false;

    /**
     * Appends a comma after each item, then removes the final one. For example, ["3","7"] becomes
     * "3,7", and an empty list gives "", which fails the speciality check on confirm.
     */
    private String joinWithComma(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        if (!strings.isEmpty()) {
            for (String item : strings) {
                builder.append(item).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    private void initListeners() {
        etSpeciality.addTextChangedListener(new EntryContentWatcher(this));
        etManifesto.addTextChangedListener(new DeclarationContentWatcher(this));
        // The two level boxes behave like radio buttons. Checking professional unchecks amateur,
        // and amateur's listener then sets levelType back to "1". levelType stays null until one
        // box changes, and confirm stops on null.
        mCbProfessional.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mCbAmateur.setChecked(!isChecked);
            levelType = isChecked ? "1" : "2";
        });
        mCbAmateur.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mCbProfessional.setChecked(!isChecked);
            levelType = isChecked ? "2" : "1";
        });

        // The sex listeners are attached only if sexType is still empty at this point. When
        // showTitle has already supplied a sex, the boxes stay inert and that value is kept.
        if (TextUtils.isEmpty(sexType)) {
            mCbBoy.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCbGirl.setChecked(!isChecked);
                sexType = isChecked ? "1" : "2";
            });
            mCbGirl.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCbBoy.setChecked(!isChecked);
                sexType = isChecked ? "2" : "1";
            });
        }

        // Tapping the hour label moves focus to the price field and opens the soft keyboard.
        mTvHour.setOnClickListener(v->{
            etAppearance.requestFocus();
            DensityUtils.showSoftInput(etAppearance,this);
        });
    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.lala_entry);
        presenter = new LalaUploadPresenter(this);
        // Three-column vertical grid for the picked media.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new GridImageAdapter(this, this, true,R.drawable.ic_add_image);
        rvVideo.setAdapter(mediaAdapter);
        rvVideo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Both callbacks remove the item at position from mediaList and rebind the whole list.
        mediaAdapter.setListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemChildClick(int position, View v) {
                onDeleteClick(position);
            }

            @Override
            public void onDeleteClick(int position) {
                mediaList.remove(position);
                mediaAdapter.setMedia(mediaList);
                mediaAdapter.notifyDataSetChanged();
            }
        });

        // The loadSex result comes back through showTitle, and the loadSpeciality result through
        // showSpecialities.
        presenter.loadSex(TAG);
        presenter.loadSpeciality(TAG);
        mTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        mTagLayout.setSelectIndex(0);
        specialityAdapter = new SpecialityTagAdapter(this);
        mTagLayout.setAdapter(specialityAdapter);
        mTagLayout.setOnTagSelectListener((parent, selectedList) -> {
            // An empty selection clears the ids, so the submit check asks for a speciality again.
            if (specialityAdapter.getItems().size() == 0) {
                return;
            }
            // selectedList holds positions in the adapter's items, and the ids are rebuilt from
            // scratch each time. For example, positions [0,2] give the ids of the first and third
            // tags.
            selectedSpecialityIds.clear();
            for (int i = 0; i < selectedList.size(); i++) {
                selectedSpecialityIds.add(specialityAdapter.getItems().get(selectedList.get(i)).getId());
            }
        });
        initListeners();
    }

    @Override
    public void showTitle(String sex) {
        // "0" shows the sex choice to the user. Any other value hides the row and becomes sexType
        // directly.
        if (!TextUtils.equals("0", sex)) {
            mLlSex.setVisibility(View.GONE);
            sexType = sex;
        } else {
            mLlSex.setVisibility(View.VISIBLE);
        }
    }
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.cb_professional)
    CheckBox mCbProfessional;
    @BindView(R.id.cb_amateur)
    CheckBox mCbAmateur;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tagLayout)
    FlowTagLayout mTagLayout;
    @BindView(R.id.tv_declNums)
    TextView tvDeclNums;
    @BindView(R.id.edt_real_name)
    EditText mRealNameView;
    @BindView(R.id.edt_card_number)
    EditText mCardNumberView;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.cb_boy)
    CheckBox mCbBoy;
    @BindView(R.id.cb_girl)
    CheckBox mCbGirl;
    @BindView(R.id.edt_plat_time)
    EditText mPlayTimeView;
    @BindView(R.id.edt_on_the_way_time)
    EditText mOnTheWayTimeView;
    @BindView(R.id.tv_hour)
    TextView mTvHour;

    @OnClick({R.id.title_back, R.id.tv_confirm, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                WebViewActivity.start(LaEntryActivity.this, "嘉宾协议", ApiUrls.host("https://agreement.example") + "/index/index/lara_agreement.html");
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Cleared first so that repeated confirm taps do not pile up paths.
                uploadedPaths.clear();
                for (int i = 0; i < mediaList.size(); i++) {
                    // Type 1 (picture) contributes its path, which showImages replaced with the
                    // uploaded one. Type 2 (video) contributes videoUrl, and any other type is
                    // skipped.
                    if (PictureMimeType.isPictureType(mediaList.get(i).getPictureType()) == 1) {
                        uploadedPaths.add(mediaList.get(i).getPath());
                    } else if (PictureMimeType.isPictureType(mediaList.get(i).getPictureType()) == 2) {
                        uploadedPaths.add(videoUrl);
                    }
                }

                // 拼接所选特长
                String specialityIds = joinWithComma(selectedSpecialityIds);
                String specialityDeclareContent = etSpeciality.getText().toString().trim();
                String description = etManifesto.getText().toString().trim();
                String expectPrice = etAppearance.getText().toString().trim();
                String realName = mRealNameView.getText().toString().trim();
                String cardNumber = mCardNumberView.getText().toString().trim();
                String playTime = mPlayTimeView.getText().toString().trim();
                String onTheWayTime = mOnTheWayTimeView.getText().toString().trim();

                Log.e("1223", "onViewClicked: "+sexType);

                // Checks run in this order. The first empty value shows its message and stops the
                // submit; beyond emptiness, none of the inputs are checked here.
                if (uploadedPaths == null || uploadedPaths.size() == 0) {
                    onProgress(R.string.lala_tip_picOrMv);
                    return;
                }

                if (TextUtils.isEmpty(levelType)) {
                    showToast(R.string.please_sel_level);
                    return;
                }

                if (TextUtils.isEmpty(sexType)) {
                    showToast(R.string.please_sel_sex);
                    return;
                }

                if (TextUtils.isEmpty(specialityIds)) {
                    onProgress(R.string.lala_tip_speciality);
                    return;
                }

                if (TextUtils.isEmpty(specialityDeclareContent)) {
                    onProgress(R.string.lala_tip);
                    return;
                }

                if (TextUtils.isEmpty(description)) {
                    onProgress(R.string.lala_manifesto);
                    return;
                }

                if (TextUtils.isEmpty(expectPrice)) {
                    onProgress(R.string.lala_tip_money);
                    return;
                }

                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(cardNumber)) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }

                if (TextUtils.isEmpty(playTime)) {
                    ToastUtils.showShort("请输入出场时间");
                    return;
                }

                if (TextUtils.isEmpty(onTheWayTime)) {
                    ToastUtils.showShort("请输入行程时间");
                    return;
                }

                // The agreement box is checked last, so missing fields are reported before it.
                if (!mCbAgreement.isChecked()) {
                    showToastOnUiThread("请先同意嘉宾协议");
                    return;
                }

                if (presenter != null) {
                    // The arguments are positional and must keep the order of the publish
                    // parameters.
                    presenter.publish(TAG, specialityDeclareContent, description, expectPrice, playTime, levelType, uploadedPaths, specialityIds, sexType,realName,cardNumber,onTheWayTime);
                }
                break;
        }
    }

    @Override
    public void showSpecialities(List<LalaSpecialityBean.DataBean> specialities) {
        // A null list is ignored, and the previously shown tags stay.
        if (specialities != null) {
            specialityAdapter.setItems(specialities);
        }
    }

    @Override
    public void onFinish() {
        // Shows the uploading dialog; onStart3 dismisses it.
        progressDialog.show(getString(R.string.uploading));
    }

    @Override
    public void clearContent() {
        // The presenter calls this to close the form.
        finish();
    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void onAddClick() {

        // Records whether mediaList already holds a video, then opens the gallery limited to
        // images.
        hasVideoInList = false;
        for (int i = 0; i < mediaList.size(); i++) {
            if (PictureMimeType.isPictureType(mediaList.get(i).getPictureType()) == 2) {
                hasVideoInList = true;
            }
        }
        PictureSelectorHelper.openGalleryWithType(LaEntryActivity.this, PictureMimeType.ofImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 图片、视频、音频选择结果回调
            case PictureConfig.CHOOSE_REQUEST:
                selectedMediaList = PictureSelector.obtainMultipleResult(data);
                compressedPaths.clear();
                //收集图片的路径
                collectPicturePaths();
                // Pictures are uploaded with type "0", and the result arrives in showImages.
                if (!hasVideo) {
                    onFinish();
                    presenter.uploadFile(TAG, compressedPaths, "0");
                } else {
                    // In the video branch, a result with more than one item is rejected before
                    // anything is uploaded.
                    if (selectedMediaList.size() > 1) {
                        ToastUtil.showToastAlways(this, getString(R.string.max_more_one_video));
                        return;
                    }
                    // Kept so that onVideoUploaded can insert this item once the upload finishes.
                    currentMedia = selectedMediaList.get(0);
                    presenter.compressVideo(compressedPaths.get(0), uploadCallback, this);
                }
                break;
            // A result for request code 1004 closes the activity.
            case 1004:
                finish();
                break;
        }
    }

    /**
     * A picture adds its compressed path, and a video adds the first selected item's original
     * path. hasVideo is reset at each picture, so it ends true only when the last picture-or-video
     * item is a video. For example, [picture, video] gives true and [video, picture] gives false.
     */
    private void collectPicturePaths() {
        hasVideo = false;
        for (int i = 0; i < selectedMediaList.size(); i++) {
            if (PictureMimeType.isPictureType(selectedMediaList.get(i).getPictureType()) == 1) {
                compressedPaths.add(selectedMediaList.get(i).getCompressPath());
                hasVideo = false;
            } else if (PictureMimeType.isPictureType(selectedMediaList.get(i).getPictureType()) == 2) {
                hasVideo = true;
                compressedPaths.add(selectedMediaList.get(0).getPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the container passed to compressVideo.
        uploadCallback.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken response) {

    }

    @Override
    public void showImages(List<String> images) {
        // images must be in the same order as selectedMediaList and at least as long; otherwise
        // get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < selectedMediaList.size(); i++) {
            selectedMediaList.get(i).setPath(images.get(i));
            selectedMediaList.get(i).setCompressed(false);
        }
        // Appended after any media already shown, so repeated picks accumulate.
        mediaList.addAll(selectedMediaList);

        mediaAdapter.setMedia(mediaList);
        mediaAdapter.notifyDataSetChanged();
        //清空在录音和拍照产生的缓存文件
        PictureFileUtils.deleteCacheDirFile(LaEntryActivity.this);
    }

    @Override
    public void onProgress(int msgId) {
        // Shows a string resource as a toast; the confirm checks also report through this.
        ToastUtil.showToastAlways(this, getString(msgId));
    }

    @Override
    public void onStart3() {
        // Dismisses the dialog opened by onFinish.
        progressDialog.dismiss();
    }

    @Override
    public void onResult(boolean hasCompressd, String filePath, boolean delete) {
        // On success, the upload list is replaced by the single compressed file, which is uploaded
        // with type "1". On failure, filePath carries a message and is shown as a toast.
        if (hasCompressd) {
            deleteLocalVideo = delete;
            compressedPaths.clear();
            compressedPaths.add(filePath);
            videoPath = filePath;
            presenter.uploadFile(TAG, compressedPaths, "1");
        } else {
            ToastUtil.showToastAlways(this, filePath);
        }
        // The storage permission request runs after both outcomes, unless the activity is
        // finishing.
        if (!isFinishing()) {
            PictureSelectorHelper.requestWriteStoragePermission(this);
        }
    }

    @Override
    public void onVideoUploaded(UpVideoEntity.DataBean dataBean, String videoPath) {
        if (deleteLocalVideo) {
            // Uses the field set in onResult, not the videoPath parameter, which is the uploaded
            // location.
            File file = new File(this.videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        videoUrl = videoPath;
        // Inserted at index 0, so the video sits ahead of any pictures.
        mediaList.add(0, currentMedia);

        mediaAdapter.setMedia(mediaList);
        mediaAdapter.notifyDataSetChanged();
    }
}
