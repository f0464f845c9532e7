/*
 * Screen for publishing a video with a title. Picking a video under request 188 shows it in
 * mAddVideoView and keeps its path in videoPath. Tapping title_more checks that the title is not
 * empty and sends it to BaiduTextCensor with a PublishCallback. Later, startPublish uploads
 * through presenter and showResult ends the screen. A cover image picked under request 1001 goes
 * to mediaPresenter. initView builds presenter and the dialog, and initData builds mediaPresenter,
 * so both must have run before any result or click uses them.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.BaiduTextCensor;
import com.cydanor.entity.FabuVideoMsg;
import com.cydanor.entity.LiveCoverBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.LiveCoverView;
import com.cydanor.ui.entertainment.activity.presenter.LiveCoverAlbumPresenter;
import com.cydanor.ui.wonderful.activity.view.UploadView;
import com.cydanor.ui.wonderful.activity.presenter.UploadPresenter;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.ToastUtil;

import java.io.File;
import java.util.List;

/*
 *  发布
 * */
public class FabuWondefulActivity extends BaseActivity implements UploadView, LiveCoverView {

    @BindView(R.id.top_view)
    View topView;
    /**
     * Disposed in onDestroy, which ends any subscriptions added to it when the screen goes away.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.img_add_video)
    ImageView mAddVideoView;
    /**
     * Holds the last picker result for request 188 and is handed back to openVideoSelector on
     * every tap of img_add_video; it is null before the first pick.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Path of the first picked video, used by onRefreshTokenReceived for its upload; it stays null
     * until a video is picked.
     */
    String videoPath;
    UploadPresenter presenter;
    private LiveCoverAlbumPresenter mediaPresenter;
    /**
     * Set only by startPublish; when it is true, showResult deletes the file named by its
     * message.
     */
    private boolean deleteOriginal;
    private final String blankText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here before either request code is checked, so
        // earlier picks stay as they were.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, even if the picker returned several.
            videoPath = selectedMedia.get(0).getPath();
            // The add_video drawable shows while the frame loads, and the ALL disk strategy caches
            // both the source and the resized image.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.add_video)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(videoPath);
            request.apply(options);
            request.into(mAddVideoView);
        } else if (requestCode == 1001) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // A null or empty list returns before the dialog call, so an empty pick starts no
            // upload.
            if (mediaList == null || mediaList.size() == 0) {
                return;
            }
            // The compressed copy's path is uploaded, not the original file's.
            String imagePath = mediaList.get(0).getCompressPath();
            progressDialog.a("正在上传图片...");
            mediaPresenter.uploadCover(TAG, imagePath);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fabu_wondeful;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.ImmersionBar statusBar = statusBarConfig;
        statusBar.c(topView);
        statusBar.c(false);
        statusBar.g();

    }


    @Override
    public void onRefreshTokenReceived(RefreshToken data) {
        // When a refreshed token arrives, it uploads the picked video with the current title text;
        // the empty strings fill the remaining upload arguments.
        presenter.upload(TAG, "", etFeedback.getText().toString(), videoPath, "");
    }

    @Override
    public void initView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // The Flexbox settings affect only this local manager, which is not attached to any view
        // here.
        flexboxLayoutManager.f(1);
        flexboxLayoutManager.d(4);

        // onRefreshTokenReceived and startPublish both use presenter, so initView must run
        // before either of them.
        presenter = new UploadPresenter(this);
        initProgressDialog();
    }

    /**
     * This replaces progressDialog; onActivityResult, showLoading and hideLoading
     * all use the instance built here.
     */
    @Override
    public void initProgressDialog() {
        com.maning.mndialoglibrary.a_2.a_3 builder = new com.maning.mndialoglibrary.a_2.a_3(this);
        builder.a(false);
        builder.b(getResources().getColor(R.color.lucency));
        builder.a(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.a(20.0F);
        builder.f(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.c(0.0F);
        builder.c(getResources().getColor(R.color.theme_color));
        builder.b(3.0F);
        builder.d(Color.WHITE);
        builder.e(4);
        builder.g(getResources().getColor(R.color.theme_color));
        // The built dialog is stored in the inherited progressDialog field.
        progressDialog = builder.a();

    }

    @Override
    public void initData() {
        mediaPresenter = new LiveCoverAlbumPresenter(this);
        initListeners();
    }

    private void initListeners() {
    }


    @OnClick({R.id.title_back, R.id.title_more, R.id.img_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_video:
                // The previous selection is passed in with the picker call; the result comes back
                // through onActivityResult with request 188.
                PictureSelectorHelper.openVideoSelector(this, selectedMedia);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                String content = etFeedback.getText().toString();
                // TextUtils.isEmpty does not trim, so a title of "  " is sent on to the censor,
                // while "" stops here with a toast.
                if (TextUtils.isEmpty(content)) {
                    com.blankj.utilcode.util.ToastUtils.showShort(ResUtils.getString3(R.string.please_input_video_title));
                    return;
                }
                // The title goes to PublishCallback together with this activity; nothing is
                // uploaded at this step.
                BaiduTextCensor.getInstance().checkText(content, new PublishCallback(this, content));

                break;
        }
    }

    @Override
    public void showCovers(List<LiveCoverBean.DataBean> data) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError2(String error) {
    }

    @Override
    public void startPublish(boolean success, String message, boolean deleteOriginal) {
        if (success) {
            // Remembered so that showResult can delete the file once the upload reports back.
            this.deleteOriginal = deleteOriginal;
            presenter.upload(TAG, "", etFeedback.getText().toString(), message, "");
        } else {
            ToastUtil.showToastAlways(this, message);
        }
    }

    @Override
    public void showResult(boolean success, String message) {
        // When startPublish recorded the flag, message is treated as a file path, and that file is
        // deleted if it exists.
        if (deleteOriginal && deleteOriginal) {
            File file = new File(message);
            if (file.exists()) {
                file.delete();
            }
        }
        if (success) {
            // Only a successful upload posts FabuVideoMsg with the current user id on the default
            // EventBus.
            org.greenrobot.eventbus.EventBus.getDefault().post(new FabuVideoMsg(UserSession.getUserId()));
        }
        // The toast shows and the screen closes whether the upload succeeded or failed.
        ToastUtil.showToastAlways(this, message);
        finish();
    }

    @Override
    public void showLoading() {
        progressDialog.a(getString(R.string.uploading));
    }

    @Override
    public void hideLoading() {
        progressDialog.a();
    }

    @Override
    public void showToast(int errorMsg) {
        // errorMsg is a string resource id, resolved to text before the toast.
        ToastUtil.showToastAlways(this, getString(errorMsg));
    }
}
