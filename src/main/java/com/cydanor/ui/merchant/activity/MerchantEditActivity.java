/*
 * Lets a merchant edit the shop's name, phone, avatar and shop picture. initData creates the
 * presenter and asks it to load the current info. showMerchantInfo fills the form, stores the
 * returned image URLs as the current paths and clears both picked flags. Picking an image from the
 * gallery replaces the matching path with a local compressed file and sets its flag. On save the
 * form is checked field by field, and the flags choose which of four presenter calls is made.
 * showError shows a cover, and tapping it loads the info again.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MerchantInfoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.MerchantEditPresenter;
import com.cydanor.ui.party.view.MerchantInfoView;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息完善界面
 */
public class MerchantEditActivity extends BaseActivity implements MerchantInfoView {

    /**
     * Both are read back from the text fields on save, overwriting whatever showMerchantInfo
     * stored.
     */
    private String shopName, phone;
    /**
     * Each holds either the URL loaded by showMerchantInfo or a local compressed file path from
     * the picker; the matching picked flag tells which.
     */
    private String avatarPath, picturePath;

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.civ_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Selection from the last avatar pick; replaced by every pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private MerchantEditPresenter presenter;

    /**
     * True once a new image has been picked since the last load; showMerchantInfo resets both to
     * false.
     */
    private boolean avatarPicked;
    private boolean picturePicked;

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_edit;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.shop_info_edit);
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showInfo(String msg) {
        // The toast is posted to the UI thread and the screen is closed right after.
        showToastOnUiThread(msg);
        finish();
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its MerchantInfoView, the interface through which
        // the show and loading methods below are reached.
        presenter = new MerchantEditPresenter(this);
        presenter.loadMerchantInfo(TAG);
    }

    /**
     * 选择图片
     *
     * @param code 请求码
     */
    public void openPictureSelector(int code) {
        // The request code given here returns as requestCode in onActivityResult: 188 for the
        // avatar, 111 for the shop picture. Exactly one image can be chosen, the camera is offered
        // and compression is on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so the previous path and flag stay as they were.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            // Since exactly one image is allowed, index 0 is the whole selection; its compressed
            // path is both previewed and later uploaded.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            avatarPath = selectedMedia.get(0).getCompressPath();
            LogUtil.logError("path" + selectedMedia.get(0).getPath());
            ImageLoader.loadUrl(mIvAvatar, this, avatarPath);
            avatarPicked = true;

        } else if (requestCode == 111) {
            picturePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            ImageLoader.loadUrl(mIvPicture, this, picturePath);
            picturePicked = true;
        }
    }

    @OnClick({R.id.title_back, R.id.tv_save, R.id.rl_avatar, R.id.rl_picture, R.id.rl_cover})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_avatar:
                openPictureSelector(188);
                break;
            case R.id.rl_picture:
                openPictureSelector(111);
                break;
            // The cover appears on errors or empty data, so tapping it retries the load.
            case R.id.rl_cover:
                presenter.loadMerchantInfo(TAG);
                break;
            case R.id.tv_save:
                shopName = mEtName.getText().toString().trim();
                phone = mEtPhone.getText().toString().trim();
                // Checks run in order (name, phone, avatar, picture) and only the first empty
                // value is reported. An image path is still empty if neither a load nor a pick has
                // set it.
                if (TextUtils.isEmpty(shopName)) {
                    showToast(R.string.input_shop_name);
                } else if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.input_shop_phone);
                } else if (TextUtils.isEmpty(avatarPath)) {
                    showToast(R.string.input_shop_avatar);
                } else if (TextUtils.isEmpty(picturePath)) {
                    showToast(R.string.input_shop_picture);
                } else {
                    // 按是否重新选择了头像、店铺图决定上传方式，true 表示只换了头像
                    if (picturePicked && avatarPicked) {
                        // For example, after a load the user picks only a new shop picture:
                        // avatarPicked is false and picturePicked true, so uploadImage gets false
                        // while avatarPath is still the loaded URL. With no picks at all,
                        // updateShop gets both loaded values.
                        presenter.uploadImages(TAG, shopName, phone, avatarPath, picturePath);
                    } else if (avatarPicked) {
                        presenter.uploadImage(TAG, shopName, phone, avatarPath, picturePath, true);
                    } else if (picturePicked) {
                        presenter.uploadImage(TAG, shopName, phone, avatarPath, picturePath, false);
                    } else {
                        presenter.updateShop(TAG, shopName, phone, avatarPath, picturePath);
                    }
                }
                break;
        }
    }

    @Override
    public void showMerchantInfo(MerchantInfoBean.DataBean data) {
        // A null result shows the cover with the no-data image and text; the form, paths and flags
        // keep their previous values.
        if (data == null) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        } else {
            rlCover.setVisibility(View.GONE);
            shopName = data.getShop_name();
            phone = data.getTelephone();
            avatarPath = data.getAvatar();
            picturePath = data.getShop_img();
            // Resetting the flags makes save treat both paths as the loaded values until the next
            // pick.
            avatarPicked = false;
            picturePicked = false;
            ImageLoader.loadUrl(mIvAvatar, this, data.getAvatar());
            ImageLoader.loadUrl(mIvPicture, this, data.getShop_img());
            mEtName.setText(data.getShop_name());
            mEtPhone.setText(data.getTelephone());
        }
    }

    @Override
    public void showError(String msg) {
        // Shows the cover with a refresh prompt, and tapping it reloads through the rl_cover case
        // in onClick.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }
}
