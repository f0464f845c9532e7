/*
 * Screen for writing a letter for an order, with a title, a body and one attached image or video.
 * initView reads the order id from the "order" extra and asks LetterPresenter for any existing
 * letter; showLetter then fills in the fields and remembers the file already stored. Tapping the
 * upload image offers a choice of picture or video, and onActivityResult keeps the picked local
 * paths. On confirm, a stored file is sent straight to uploadLetter. Otherwise images go through
 * UploadPresenter and videos through LetterPresenter.uploadVideo, and the callbacks of both then
 * call uploadLetter. fileType and uploadedFile are the shared state that decides this path.
 */
package com.cydanor.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LetterBean;
import com.cydanor.entity.LetterVideoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.activity.presenter.UploadPresenter;
import com.cydanor.ui.lala.activity.view.VideoUploadView;
import com.cydanor.ui.mine.activity.OrderPartyActivity;
import com.cydanor.ui.mine.presenter.LetterPresenter;
import com.cydanor.ui.mine.view.LetterView;
import com.cydanor.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class WriteLetterActivity extends BaseActivity implements LetterView, VideoUploadView {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.et_lead)
    EditText etLead;
    /**
     * Holds the Rx subscriptions handed to uploadVideo; onDestroy disposes them so they end with
     * the screen.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Path of the first picked file, used here only for the preview in ivUpload.
     */
    String filePath;
    String orderId;
    LetterPresenter letterPresenter;
    private List<LocalMedia> selectedImages = new ArrayList<>();
    /**
     * "1" means an image and "2" a video, as set in showLetter; while this is empty, confirm only
     * shows a prompt.
     */
    String fileType;
    private List<LocalMedia> selectedVideos = new ArrayList<>();
    /**
     * File reference already stored on the server; it is cleared on every new pick so that confirm
     * uploads the new file instead.
     */
    String uploadedFile;
    RequestOptions requestOptions;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView)
                .g();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_letter;
    }

    @Override
    public void initView() {
        new RequestOptions().centerCrop();
        // High-priority, center-cropped options shared by every preview loaded into ivUpload.
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).centerCrop();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order");
        letterPresenter = new LetterPresenter(this);
        // Asks for any letter already written for this order; the answer arrives in showLetter.
        letterPresenter.getLetter(TAG, orderId);
        uploadPresenter = new UploadPresenter(this, new FileUploadApi());
    }

    @Override
    public void showLetterTitle(boolean isSuccess, String data) {
        // The server's message is always shown; only on success does this screen close and
        // OrderPartyActivity open.
        ToastUtil.showToastAlways(this, data);
        if (isSuccess) {
            finish();
            startActivity(new Intent(this, OrderPartyActivity.class));
        }
    }

    /**
     * Request codes that let onActivityResult tell image picks apart from video picks, so the two
     * values must differ.
     */
    private final int imageRequestCode = 1005;
    private final int videoRequestCode = 1006;
    @Override
    public void onStart2() {
        setLoadingVisible(false);
    }

    @Override
    public void hideLoading() {
        setLoadingVisible(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops any video upload subscriptions still pending when the screen is
        // destroyed.
        disposables.dispose();
    }

    private void showSelectDialog() {

        // Index 0 is the picture entry and index 1 the video entry; WriteLetterDialogListener
        // receives the index of the tapped entry.
        String[] items = new String[2];
        items[0] = getString(R.string.picture);
        items[1] = getString(R.string.video);
        new AlertDialog.Builder(this)
                .setItems(items, new WriteLetterDialogListener(this))
                .show();
    }


    /**
     * Opens a compressed, single-select image gallery with no camera. selectedImages is passed in
     * so the previous pick is pre-selected, and the result comes back to onActivityResult under
     * imageRequestCode.
     */
    public void openImagePicker() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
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
                .selectionMedia(selectedImages)
                .videoMaxSecond(30)
                .forResult(imageRequestCode);
    }

    /**
     * Opens a single-select video gallery with no camera, limited to 10-second videos; the result
     * comes back under videoRequestCode.
     */
    public void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .videoMaxSecond(10)
                .forResult(videoRequestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection, the preview and uploadedFile unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case imageRequestCode:
                    // 图片选择结果回调
                    uploadedFile = "";
                    selectedImages = PictureSelector.obtainMultipleResult(data);
                    // The first picked item drives the preview, using the compressed path because
                    // the image picker runs with compression on.
                    filePath = selectedImages.get(0).getCompressPath();
                    RequestBuilder<Drawable> imageBuilder = Glide.with(this)
                            .load(filePath);
                    imageBuilder.apply(requestOptions);
                    imageBuilder.into(ivUpload);
                    // uploadPaths is rebuilt on each pick, so confirm uploads only the latest
                    // selection.
                    uploadPaths.clear();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        uploadPaths.add(selectedImages.get(i).getCompressPath());
                    }
                    break;
                case videoRequestCode:
                    // 视频选择结果回调
                    uploadedFile = "";
                    selectedVideos = PictureSelector.obtainMultipleResult(data);
                    // Videos use their original path, because the video picker has no compression
                    // set.
                    filePath = selectedVideos.get(0).getPath();
                    RequestBuilder<Drawable> videoBuilder = Glide.with(this)
                            .load(filePath);
                    videoBuilder.apply(requestOptions);
                    videoBuilder.into(ivUpload);
                    uploadPaths.clear();
                    for (int i = 0; i < selectedVideos.size(); i++) {
                        uploadPaths.add(selectedVideos.get(i).getPath());
                    }
                    break;
            }
        }
    }

    /**
     * Built in initView; it uploads picked images on confirm, and showLetterBody's result too,
     * with results arriving in showImages.
     */
    UploadPresenter uploadPresenter;

    @Override
    public void showImages(List<String> strings) {
        // Callback for UploadPresenter.upload; the first returned entry becomes the file reference
        // that is saved with the letter's title and body.
        letterPresenter.uploadLetter(TAG, orderId, etLead.getText().toString(), etInfo.getText().toString(), fileType,strings.get(0));
    }

    @Override
    public void onProgress(@StringRes int resId) {
        ToastUtil.showToastAlways(this, getString(resId));
    }

    /**
     * Local paths from the latest pick, kept as one list so that every picked image can be
     * uploaded in a single call.
     */
    private final List<String> uploadPaths = new ArrayList<>();

    @Override
    public void onVideoUploaded(UpVideoEntity.DataBean data, String message) {
        // After a video upload, the message string, not data, is passed to uploadLetter as the
        // letter's file.
        letterPresenter.uploadLetter(TAG, orderId, etLead.getText().toString(), etInfo.getText().toString(), fileType,message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToastAlways(this, message);
    }

    @OnClick({R.id.title_back, R.id.iv_upload, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_upload:
                showSelectDialog();
                break;
            case R.id.btn_confirm:
                // Without a stored file, the new pick has to be uploaded first; with one, the
                // letter is saved directly with that stored file.
                if (TextUtils.isEmpty(uploadedFile)) {
                    if (TextUtils.isEmpty(fileType)) {
                        ToastUtil.showToastAlways(this, getString(R.string.please_up_picvid));
                        return;
                    }
                    if (fileType.equals("1")) {
                        // Images send every picked path with flag "0"; showLetterBody uses the
                        // same call with "1".
                        uploadPresenter.upload(TAG, uploadPaths, "0");
                    } else {
                        // Any fileType other than "1" sends the first picked path as a video of
                        // type "2", along with this screen as the callback and disposables for its
                        // subscriptions.
                        letterPresenter.uploadVideo(orderId, etLead.getText().toString(), etInfo.getText().toString(), "2", uploadPaths.get(0), disposables, WriteLetterActivity.this);
                    }
                } else {
                    letterPresenter.uploadLetter(TAG, orderId, etLead.getText().toString(), etInfo.getText().toString(), fileType,uploadedFile);
                }
                break;
        }
    }

    @Override
    public void showLetterBody(boolean isSuccess, String data) {
        if (isSuccess) {
            // On success the returned string is wrapped in a one-item list and uploaded with flag
            // "1"; on failure only the message is shown.
            List<String> uploadPaths = new ArrayList<>();
            uploadPaths.add(data);
            uploadPresenter.upload(TAG, uploadPaths, "1");
        } else {
            ToastUtil.showToastAlways(this, data);
        }
        // In both cases the picker's cache files are deleted, unless the screen is already
        // finishing.
        if (!isFinishing()) {
            // 清除PictureSelector的缓存文件
            PictureFileUtils.deleteCacheDirFile(WriteLetterActivity.this);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken data) {

    }


    @Override
    public void showLetter(boolean isSuccess, LetterBean.DataBean data) {
        if (isSuccess) {
            etLead.setText(data.getName());
            etInfo.setText(data.getDescribe());
            // A stored type "0" is treated as an image, so its file string is loaded as the
            // preview directly.
            if (data.getType().equals("0")) {
                fileType = "1";
                RequestBuilder<Drawable> videoBuilder = Glide.with(this)
                        .load(data.getFile());
                videoBuilder.apply(requestOptions);
                videoBuilder.into(ivUpload);
            } else {
                fileType = "2";
                Gson gson = new Gson();
                // Any other type is treated as a video, whose file string is parsed as JSON into
                // LetterVideoBean so that its cover image can be shown.
                LetterVideoBean videoBean = gson.fromJson(data.getFile(), LetterVideoBean.class);
                RequestBuilder<Drawable> videoBuilder = Glide.with(this)
                        .load(videoBean.getCover());
                videoBuilder.apply(requestOptions);
                videoBuilder.into(ivUpload);
            }
            // Keeping the stored file lets confirm skip a new upload until the user picks
            // something new.
            uploadedFile = data.getFile();
        }
    }
}
