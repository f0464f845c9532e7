/*
 * A screen for editing a set of media (images or one video), a speciality text, a coin amount and
 * a time, which submits them through VideoPresenter. initData and a tap on the cover both call
 * presenter.uploadVideo, and the presenter reports back through the view callbacks: showSettings
 * renders saved entries and showErrorCode shows failures. A gallery pick arrives in
 * onActivityResult. Images are uploaded directly and reach showImages, while a single video is
 * compressed first and then goes through showSaveResult and showUploadResult. mediaList is the
 * list the GridImageAdapter draws, and the Done tap turns it into paths for submitApplication.
 */
package com.cydanor.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.view.AppearanceTimeWindow;
import com.cydanor.ui.mine.activity.api.TokenApi;
import com.cydanor.ui.mine.activity.presenter.VideoPresenter;
import com.cydanor.ui.mine.activity.callback.LalaSettingView;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LaSettingActivity extends BaseActivity implements LalaSettingView, GridImageAdapter.AddPhotoListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.et_speciality)
    EditText etSpeciality;
    @BindView(R.id.et_coin)
    EditText etCoin;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Media from the latest gallery pick; showImages rewrites their paths with the uploaded ones
     * before appending them to mediaList.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Everything shown in the grid, in display order. Items are only added here: showSettings and
     * showImages append, and showUploadResult inserts at index 0. The Done tap reads it to build
     * pathList.
     */
    private final List<LocalMedia> mediaList = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    /**
     * The video item that an upload will add; it is set from the single picked video and inserted
     * later by showUploadResult. showSettings also reuses it while building each entry.
     */
    LocalMedia currentMedia;
    /**
     * Output path of compression, kept so showUploadResult can delete the compressed copy once the
     * upload is done.
     */
    private String currentVideoPath;
    private boolean currentVideoCompressed;
    protected CompositeDisposable uploadHelper = new CompositeDisposable();
    private VideoPresenter presenter;
    /**
     * Mirrors setEditMode; onAddClick and the time row do nothing while it is false.
     */
    private boolean editMode = false;
    private final List<String> pathList = new ArrayList<>();
    /**
     * Local paths for the current upload: the compressed image paths or one video path, replaced
     * by the compressed video path in showSaveResult.
     */
    List<String> selectedPaths = new ArrayList<>();
    boolean hasVideo = false;
    /**
     * Time value sent by submitApplication; it stays null unless showSettings received non-empty
     * text.
     */
    String lalaTime;
    /**
     * Type of the last entry built by showSettings; when it is false, onAddClick limits the
     * gallery to images.
     */
    boolean isImage = true;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void onAddClick() {
        // Outside edit mode the add tile does nothing. After a saved video was loaded only images
        // can be picked; otherwise images and videos can be picked.
        if (editMode) {
            if (!isImage) {
                PictureSelectorHelper.openGalleryWithType(this, PictureMimeType.ofImage());
            } else {
                PictureSelectorHelper.openGalleryWithType(this, PictureMimeType.ofAll());
            }
        }
    }

    @Override
    public void initData() {
        presenter = new VideoPresenter(new TokenApi(), this, new FileUploadApi());
        presenter.uploadVideo("LaSettingActivity");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenEntity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from PictureSelector is handled here. selectedPaths is cleared
        // because collectSelectedPaths only appends to it.
        if (resultCode == Activity.RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST)) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            selectedPaths.clear();
            collectSelectedPaths();

            // No video in the pick: hideLoading shows the "uploading" dialog and all paths go to
            // uploadImages with type "0", whose result arrives in showImages.
            if (!hasVideo) {//添加图片
                hideLoading();
                presenter.uploadImages("LaSettingActivity", selectedPaths, "0");
            } else {
                // A video is accepted only as the sole selection. For example, two picked items
                // ending with a video only produce the toast. A lone video is compressed, and the
                // flow continues in showSaveResult.
                if (selectedMedia.size() > 1) {
                    ToastUtil.showToastAlways(this, getString(R.string.max_more_one_video));
                } else {//添加视频
                    currentMedia = selectedMedia.get(0);
                    presenter.compressVideo(selectedPaths.get(0), uploadHelper, this);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_laset;
    }


    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.la_setting));
        titleMore.setText(getString(R.string.edit));
        titleMore.setVisibility(View.VISIBLE);
        // The adapter must exist before setEditMode runs, because setEditTextEnabled calls
        // imageAdapter.setShowDelete.
        imageAdapter = new GridImageAdapter(this, this, false, R.mipmap.uploadla);
        GridLayoutManager getGridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        setEditMode(false);
        recyclerView.setLayoutManager(getGridLayoutManager);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        // Disposing before super stops any compression or upload work still held in uploadHelper;
        // after dispose the CompositeDisposable refuses new work.
        uploadHelper.dispose();
        super.onDestroy();
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.rl_time, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // The same request initData makes, so once showErrorCode has revealed the cover,
                // tapping it retries.
                presenter.uploadVideo("LaSettingActivity");
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // The button's own label holds the mode: "Edit" enters edit mode, and "Done"
                // leaves it and submits the form.
                if (TextUtils.equals(titleMore.getText().toString(), getString(R.string.edit))) {
                    setEditMode(true);
                } else {
                    setEditMode(false);
                    pathList.clear();//将要上传的文件绑定到集合里面
                    // Images contribute their uploaded path. Videos contribute the temp path that
                    // showSettings or showUploadResult stored in their json. Items of any other
                    // type are skipped.
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (PictureMimeType.isPictureType(mediaList.get(i).getPictureType()) == 1) {
                            pathList.add(mediaList.get(i).getPath());
                        } else if (PictureMimeType.isPictureType(mediaList.get(i).getPictureType()) == 2) {
                            pathList.add(mediaList.get(i).getJson());
                        }
                    }
                    presenter.submitApplication("LaSettingActivity", etSpeciality.getText().toString(), etCoin.getText().toString(), lalaTime, pathList);
                }
                break;
            case R.id.rl_time:
                // The time popup opens only in edit mode, anchored at ivShow and prefilled with
                // the current tvTime text.
                if (editMode) {
                    AppearanceTimeWindow appearanceTimeWindow = new AppearanceTimeWindow(this, tvTime.getText().toString());
                    appearanceTimeWindow.show(ivShow);
                    appearanceTimeWindow.setListener(new LaSettingTimeListener(this));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Toggles focusability of one field and the adapter's delete icons. setEditMode calls it for
     * both fields with the same flag, so the icons end up in the state of that flag.
     */
    public void setEditTextEnabled(EditText textView, boolean isEnable) {
        if (isEnable) {
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            imageAdapter.setShowDelete(true);
        } else {
            textView.setFocusableInTouchMode(false);
            textView.setFocusable(false);
            textView.requestFocus();
            imageAdapter.setShowDelete(false);
        }
    }

    @Override
    public void showImages(List<String> list) {
        // Matches each uploaded path to the pick by index, so list needs at least one entry per
        // selectedMedia item or list.get throws. Each item is marked not compressed before being
        // appended.
        for (int i = 0; i < selectedMedia.size(); i++) {
            selectedMedia.get(i).setPath(list.get(i));
            selectedMedia.get(i).setCompressed(false);
        }
        mediaList.addAll(selectedMedia);
        imageAdapter.setMedia(mediaList);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorCode(int code) {
        // Shows the cover with a refresh prompt, which a tap on rl_cover retries; code is a string
        // resource id.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, LaSettingActivity.this.getString(code));
    }

    @Override
    public void showSettings(List<LalaSettingEntiy.DataBean> data, String tempPath, LalaSettingEntiy.ExtrasBean extras) {
        // Hides the cover and appends one LocalMedia per entry without clearing mediaList. Type
        // "0" builds an image from its img URL. Any other type builds a video whose path is the
        // cover, with tempPath in json so Done can submit it.
        rlCover.setVisibility(View.GONE);
        for (int i = 0; i < data.size(); i++) {
            LalaSettingEntiy.DataBean dataBean = data.get(i);
            currentMedia = new LocalMedia();
            if (data.get(i).getType().equals("0")) {
                currentMedia.setPath(dataBean.getImg());
                currentMedia.setMimeType(PictureMimeType.ofImage());
                currentMedia.setPictureType("image/png");
                isImage = true;
            } else {
                currentMedia.setPath(dataBean.getVideo().getCover());
                currentMedia.setUri(dataBean.getVideo().getUri());
                currentMedia.setMimeType(PictureMimeType.ofVideo());
                currentMedia.setPictureType("video/mp4");
                currentMedia.setJson(tempPath);
                isImage = false;
            }
            mediaList.add(currentMedia);
        }
        // Speciality and time are applied only when non-empty, while money is always written to
        // etCoin.
        if (!TextUtils.isEmpty(extras.getContent())) {
            etSpeciality.setText(extras.getContent());
        }
        if (!TextUtils.isEmpty(extras.getText())) {
            tvTime.setText(getString(R.string.lala_time, extras.getText()));
            lalaTime = extras.getText();
        }
        etCoin.setText(String.valueOf(extras.getMoney()));
        imageAdapter.setMedia(mediaList);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Dismisses the dialog; hideLoading is the call that shows it.
        loadingDialog.dismiss();
    }

    @Override
    public void showSaveResult(boolean success, String path, boolean compressed) {
        // Compression succeeded: its output becomes the only upload path, sent with type "1", and
        // showUploadResult follows. On failure, path carries the message shown instead.
        if (success) {
            currentVideoCompressed = compressed;
            selectedPaths.clear();
            selectedPaths.add(path);
            currentVideoPath = path;
            presenter.uploadImages("LaSettingActivity", selectedPaths, "1");

        } else {
            ToastUtil.showToastAlways(this, path);
        }
        // Storage permission is requested after either outcome unless the activity is finishing.
        if (!isFinishing()) {
            PictureSelectorHelper.requestWriteStoragePermission(this);
        }
    }

    @Override
    public void showUploadResult(UpVideoEntity.DataBean data, String tempPath) {
        // A compressed copy exists only when compression produced one, so only then is the file
        // deleted after upload.
        if (currentVideoCompressed) {
            File video = new File(currentVideoPath);
            if (video.exists()) {
                video.delete();
            }

        }
        // The temp path is stored in json for the Done tap, and the video is placed first in the
        // grid.
        if (!TextUtils.isEmpty(tempPath)) {
            currentMedia.setJson(tempPath);
        }
        mediaList.add(0, currentMedia);
        imageAdapter.setMedia(mediaList);
        imageAdapter.notifyDataSetChanged();


    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void complete() {
        finish();
    }

    @Override
    public void hideLoading() {
        // Shows the "uploading" dialog.
        loadingDialog.show(getString(R.string.uploading));
    }

    private void collectSelectedPaths() {
        // For images it appends the compressed path. For a video it appends the first item's path,
        // which is that video when the pick holds one item, the only case uploaded as video. Each
        // image resets hasVideo, so it ends true only when the last recognised item is a video:
        // [video, image] gives false.
        hasVideo = false;
        for (int i = 0; i < selectedMedia.size(); i++) {
            int chooseModel = PictureMimeType.isPictureType(selectedMedia.get(i).getPictureType());
            if (chooseModel == PictureConfig.TYPE_IMAGE) {
                selectedPaths.add(selectedMedia.get(i).getCompressPath());
                hasVideo = false;
            } else if (chooseModel == PictureConfig.TYPE_VIDEO) {
                hasVideo = true;
                selectedPaths.add(selectedMedia.get(0).getPath());
            }
        }
    }

    /**
     * The label of titleMore is the state read by onViewClicked, so it must change together with
     * editMode.
     */
    private void setEditMode(boolean edit) {
        if (edit) {
            setEditTextEnabled(etCoin, true);
            setEditTextEnabled(etSpeciality, true);
            titleMore.setText(getString(R.string.done));
        } else {
            setEditTextEnabled(etCoin, false);
            setEditTextEnabled(etSpeciality, false);
            titleMore.setText(getString(R.string.edit));
        }
        editMode = edit;
    }

}
