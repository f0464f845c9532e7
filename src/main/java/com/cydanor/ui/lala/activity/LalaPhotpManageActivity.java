/*
 * Lets the user pick gallery media, uploads it, shows the uploaded items in a three-column grid
 * and publishes them with the setting's extras. A pick returns through onActivityResult. Images go
 * straight to presenter.uploadFile, while a single video is compressed first, and results come
 * back through onResult, showImages and onVideoUploaded. Uploaded items accumulate in
 * uploadedMediaList, which backs the adapter and is read again when the confirm button builds the
 * publish request. pathList is scratch state that each upload round clears and refills.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.ui.lala.activity.model.NoticeInfoApi;
import com.cydanor.ui.lala.activity.model.PublishApi;
import com.cydanor.ui.lala.activity.presenter.LalaUploadPresenter;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LalaPhotpManageActivity extends BaseActivity implements LalaUploadView, GridImageAdapter.AddPhotoListener {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Paths for the current upload round, handed to presenter.uploadFile. They are cleared before
     * each pick is processed and replaced by the single compressed path before a video upload.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * 选中的列表
     */
    private List<LocalMedia> selectedMediaList = new ArrayList<>();
    /**
     * Set by collectPaths to choose between the image branch and the video branch in
     * onActivityResult.
     */
    boolean hasVideo = false;
    GridImageAdapter adapter;
    /**
     * Passed to presenter.compressVideo and cleared in onDestroy, which disposes whatever was
     * added to it.
     */
    protected CompositeDisposable uploadHelper = new CompositeDisposable();
    boolean hasVideoSelected = false;
    private LalaUploadPresenter presenter;
    /**
     * The single picked video, held across compression and upload until onVideoUploaded adds it to
     * the grid.
     */
    private LocalMedia selectedMedia;
    /**
     * Copied from onResult. When true, the compressed file at videoPath is deleted once the upload
     * finishes.
     */
    private boolean deleteAfterUpload;
    private String videoPath;
    private String videoUrl;

    /**
     * Fills pathList from selectedMediaList: images add their compressed path, and videos add the
     * path of the first selected item. hasVideo is reset and then follows each item that
     * isPictureType marks as 1 or 2, so it ends true only when the last such item is a video.
     * Other type codes add nothing.
     */
    private void collectPaths() {
        hasVideo = false;
        for (int i = 0; i < selectedMediaList.size(); i++) {
            int pictureType = PictureMimeType.isPictureType(selectedMediaList.get(i).getPictureType());
            if (pictureType == 1) {
                pathList.add(selectedMediaList.get(i).getCompressPath());
                hasVideo = false;
            } else if (pictureType == 2) {
                hasVideo = true;
                pathList.add(selectedMediaList.get(0).getPath());
            }
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.a(true);
        bar.c(false);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_photo_manage;
    }

    @Override
    public void initView() {
        presenter = new LalaUploadPresenter(this);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, this, true, R.drawable.ic_add_image);
        adapter.setListener(new PhotoManageItemListener(this));
        rvVideo.setAdapter(adapter);
        rvVideo.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void initData() {
        NoticeApi.getNotice(new PhotoManageRequestCallback(this));
        NoticeInfoApi.getNoticeInfo(new SkillSettingCallback(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void clearContent() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so pathList and the grid stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMediaList = PictureSelector.obtainMultipleResult(data);
                    pathList.clear();
                    collectPaths();
                    // Example: three images give three compressed paths, the uploading dialog
                    // appears and all three go up in one call with "0". One video is compressed
                    // first and later uploaded with "1" from onResult.
                    if (!hasVideo) {
                        onFinish();
                        presenter.uploadFile(TAG, pathList, "0");
                    } else {
                        // A pick of several items that includes a video is refused with a toast,
                        // and nothing is uploaded.
                        if (selectedMediaList.size() > 1) {
                            ToastUtil.showToastAlways(this, getString(R.string.max_more_one_video));
                        } else {
                            //video is selected ,so just one item
                            selectedMedia = selectedMediaList.get(0);
                            presenter.compressVideo(pathList.get(0), uploadHelper, this);
                        }
                    }

                    break;

            }
        }
    }


    @Override
    public void onFinish() {
        progressDialog.a(getString(R.string.uploading));
    }

    @Override
    public void showSpecialities(List<LalaSpecialityBean.DataBean> specialityBeanList) {

    }

    /**
     * Assumes uploadList is index-aligned with selectedMediaList and at least as long. Each picked
     * item's path is replaced by the returned entry, so the grid and the later publish use it in
     * place of the local file. The items are appended after earlier uploads, and then the picker's
     * cache files are removed.
     */
    @Override
    public void showImages(List<String> uploadList) {
        for (int i = 0; i < selectedMediaList.size(); i++) {
            selectedMediaList.get(i).setPath(uploadList.get(i));
            selectedMediaList.get(i).setCompressed(false);
        }
        uploadedMediaList.addAll(selectedMediaList);
        adapter.setMedia(uploadedMediaList);
        adapter.notifyDataSetChanged();
        PictureFileUtils.deleteCacheDirFile(this);
    }


    /**
     * hasVideoSelected is recomputed as true when any uploaded item is a video. The gallery is
     * then opened for images only.
     */
    @Override
    public void onAddClick() {
        hasVideoSelected = false;
        for (int i = 0; i < uploadedMediaList.size(); i++) {
            if (PictureMimeType.isPictureType(uploadedMediaList.get(i).getPictureType()) == 2) {
                //已经是视频了
                hasVideoSelected = true;
            }
        }
        PictureSelectorHelper.openGalleryWithType(this, PictureMimeType.ofImage());
    }

    @Override
    public void onProgress(int progressId) {
        ToastUtil.showToastAlways(this, getString(progressId));
    }

    @Override
    public void onStart3() {
        progressDialog.a();
    }

    /**
     * On success, message is the compressed video's path. It replaces pathList and is uploaded
     * with "1". On failure, message is shown as a toast and nothing is uploaded.
     */
    @Override
    public void onResult(boolean result, String message, boolean deleteFile) {
        if (result) {
            deleteAfterUpload = deleteFile;
            pathList.clear();
            pathList.add(message);
            videoPath = message;
            presenter.uploadFile(TAG, pathList, "1");
        } else {
            ToastUtil.showToastAlways(this, message);
        }
    }

    /**
     * All uploaded items in grid order. This list backs the adapter and is the source of the
     * publish list.
     */
    final List<LocalMedia> uploadedMediaList = new ArrayList<>();

    /**
     * The compressed copy is deleted only when onResult asked for it. The picked video is inserted
     * at index 0, so it leads the grid ahead of images uploaded earlier.
     */
    @Override
    public void onVideoUploaded(UpVideoEntity.DataBean dataBeans, String fileUrl) {
        //视频上传完成
        if (deleteAfterUpload) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        videoUrl = fileUrl;
        uploadedMediaList.add(0, selectedMedia);
        adapter.setMedia(uploadedMediaList);
        adapter.notifyDataSetChanged();

    }

    LalaSettingEntiy setting;
    List<LalaSettingEntiy.DataBean> settingItems;

    @OnClick({R.id.btn_confirm, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Publishing is refused with a toast when nothing has been uploaded, or when
                // setting or its extras is still null.
                if (uploadedMediaList.size() == 0) {
                    ToastUtil.showToastAlways(this, "请先选择要上传的图片");
                    return;
                }
                if (setting == null || setting.getExtras() == null) {
                    ToastUtil.showToastAlways(this, "数据异常，请稍后重试!");
                    return;
                }
                // Rebuilt on each tap in grid order. Images add their uploaded path and videos add
                // their getJson value, so [video, img1] becomes [video json, img1 path]. Items of
                // other types are skipped.
                uploadList.clear();
                for (int i = 0; i < uploadedMediaList.size(); i++) {
                    if (PictureMimeType.isPictureType(uploadedMediaList.get(i).getPictureType()) == 1) {
                        uploadList.add(uploadedMediaList.get(i).getPath());
                    } else if (PictureMimeType.isPictureType(uploadedMediaList.get(i).getPictureType()) == 2) {
                        uploadList.add(uploadedMediaList.get(i).getJson());
                    }
                }
                // Money is turned into a string by concatenating it with an empty string.
                PublishApi.publishPost(TAG, setting.getExtras().getContent(), "" + setting.getExtras().getMoney(), setting.getExtras().getText(), uploadList, remark, new PhotoManageSaveCallback(LalaPhotpManageActivity.this));
                break;
        }
    }

    private final List<String> uploadList = new ArrayList<>();

    String remark = "";

    @Override
    protected void onDestroy() {
        uploadHelper.clear();
        super.onDestroy();
    }
}
