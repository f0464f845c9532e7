/*
 * Collects a custom order form, made of four text fields plus one picked image or video, and
 * submits it through VideoPublishPresenter, which is built with a CustomizedOrderApi and this
 * activity as its view. A picker result with request code 188 sets mediaType and mediaPath, and
 * the confirm button passes the field texts to presenter.validateInput. The view callbacks carry
 * the upload forward: onRetry either submits an image directly or starts video compression,
 * onResult submits the compressed video with type "2", onFinish and onStart4 show and hide the
 * loading dialog, and onPublish reports the outcome.
 */
package com.cydanor.ui.lala.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.CustomizedOrderApi;
import com.cydanor.ui.lala.activity.presenter.VideoPublishPresenter;
import com.cydanor.ui.lala.activity.view.LalaPublishView;
import com.cydanor.ui.lala.adapter.CustomGridImageAdapter;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.FullyGridLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalTailorActivity extends BaseActivity implements CustomGridImageAdapter.AddClickListener,
        LalaPublishView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_artist)
    EditText etArtist;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.v_empty)
    View vEmpty;
    CustomGridImageAdapter adapter;
    /**
     * Passed to compressVideo to hold the compression work, and disposed in onDestroy; by RxJava's
     * contract, anything added after disposal is disposed at once.
     */
    protected CompositeDisposable uploader = new CompositeDisposable();
    /**
     * Replaced rather than appended to by each picker result, and handed to the picker in
     * onAddClick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private VideoPublishPresenter presenter;
    private String mediaPath = "";//视频或图片地址
    /**
     * Set from the presenter in onResult. onPublish deletes the video file only when this is true,
     * the result is cancelled and the type is "2".
     */
    private boolean deleteOnFailure;
    /**
     * Stays 0 until a pick arrives, and with 0 onRetry takes neither branch.
     */
    private int mediaType;// 1.图片 2.视频


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_tailor;
    }

    @Override
    public void initView() {
        // Four columns. setMaxSelectNum(1) below limits the grid to a single chosen item.
        rvVideo.setLayoutManager(new FullyGridLayoutManager(PersonalTailorActivity.this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new CustomGridImageAdapter(PersonalTailorActivity.this, PersonalTailorActivity.this);
        adapter.setMaxSelectNum(1);
        rvVideo.setAdapter(adapter);
        rvVideo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Runs on every layout pass of llContent and copies rvVideo's layout-param height onto
        // vEmpty. A wrap_content or match_parent height therefore copies that negative constant,
        // not a pixel size.
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams layoutParams = vEmpty.getLayoutParams();
                        ViewGroup.LayoutParams videoParams = rvVideo.getLayoutParams();
                        // 指定高度
                        layoutParams.height = videoParams.height;
                        vEmpty.setLayoutParams(layoutParams);
                    }
                });
    }

    @Override
    public void onProgress(int percent) {
        ToastUtil.showToastAlways(PersonalTailorActivity.this, getString(percent));
    }

    @Override
    public void onFinish() {
        // Paired with onStart4, which hides this loading dialog again.
        progressDialog.showLoading(getString(R.string.application_of));
    }

    @Override
    public void onAddClick() {
        PictureSelectorHelper.openAllMediaSelector(PersonalTailorActivity.this, selectedMedia);
    }

    @Override
    public void initData() {
        presenter = new VideoPublishPresenter(
                new CustomizedOrderApi(), this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectedMedia, mediaType and mediaPath as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    adapter.setMediaList(selectedMedia);
                    adapter.notifyDataSetChanged();
                    // The first item decides the type. For 1 (image) the compressed path is used,
                    // for 2 (video) the original path, and any other value keeps the previous
                    // mediaPath.
                    mediaType = PictureMimeType.isPictureType(selectedMedia.get(0).getPictureType());
                    if (mediaType == 1) {
                        mediaPath = selectedMedia.get(0).getCompressPath();
                    } else if (mediaType == 2) {
                        mediaPath = selectedMedia.get(0).getPath();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploader.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The type argument is fixed to "1" here whatever was picked; mediaPath is still
                // "" if nothing was chosen.
                presenter.validateInput(etArtist.getText().toString(), etInfo.getText().toString(),
                        etName.getText().toString(), etPhone.getText().toString(), "1", mediaPath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPublish(String value, boolean cancelled, String type, String path) {
        // For a cancelled video upload the presenter flagged as deletable, the file at path is
        // removed and the selection is cleared.
        if (cancelled && deleteOnFailure && type.equals("2")) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            selectedMedia.clear();
        }
        // For a cancelled image upload, write-storage permission is requested unless the activity
        // is already finishing.
        if (type.equals("1")) {
            if (cancelled) {
                if (!isFinishing()) {
                    PictureSelectorHelper.requestWriteStoragePermission(PersonalTailorActivity.this);
                }
            }
        }
        // Any cancelled result closes the screen, and the toast with value is shown in every case.
        if (cancelled) {
            finish();
        }
        ToastUtil.showToastAlways(this, value);


    }

    @Override
    public void onStart4() {
        progressDialog.hideLoading();
    }

    @Override
    public void onRetry() {
        // Images are submitted at once with type "1". Videos are compressed first, and the
        // compressed path comes back through onResult.
        if (mediaType == 1) {
            onFinish();
            presenter.submitVideo(TAG, etArtist.getText().toString(), etInfo.getText().toString(), etName.getText().toString()
                    , etPhone.getText().toString(), "1", mediaPath);
        } else if (mediaType == 2) {
            presenter.compressVideo(mediaPath, uploader, this);

        }


    }

    @Override
    public void onResult(boolean success, String result, boolean deleteOnFailure) {
        this.deleteOnFailure = deleteOnFailure;
        presenter.submitVideo(TAG, etArtist.getText().toString(), etInfo.getText().toString(), etName.getText().toString()
                , etPhone.getText().toString(), "2", result);

    }
}
