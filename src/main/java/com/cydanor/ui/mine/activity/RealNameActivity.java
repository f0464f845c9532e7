/*
 * Real-name verification screen. The user types a name and ID number, picks a front and a back
 * ID-card photo with the picture selector, and submits all four to RealNamePresenter. A tap on
 * either upload image sets uploadTarget, and onActivityResult uses it to decide which preview and
 * which path field the picked image fills. As the ProgressView handed to the presenter, it shows
 * loading, results and errors. A successful result sets the session's real-name status to "1",
 * posts ModifyMessage(4) on EventBus and closes the screen. A touch outside the focused EditText
 * hides the soft keyboard.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ModifyMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.RealNamePresenter;
import com.cydanor.ui.mine.view.ProgressView;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RealNameActivity extends BaseActivity implements ProgressView {
    @BindView(R.id.et_id_card)
    EditText etIdNumber;
    @BindView(R.id.iv_upload_one)
    ImageView ivUploadOne;
    @BindView(R.id.iv_upload_two)
    ImageView ivUploadTwo;
    @BindView(R.id.et_name)
    EditText etNickName;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Compressed path of the latest pick, copied into whichever side uploadTarget names.
     */
    private String compressedPath;
    /**
     * Replaced by each selector result; only element 0 is read.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    RealNamePresenter presenter;

    /**
     * Which side the next picker result fills: 1 is the front and 2 the back. While it is still
     * -1, before any upload tap, a result fills neither side.
     */
    private int uploadTarget = -1;
    /**
     * Compressed file paths sent on submit. Each stays null until its side has been picked.
     */
    String idCardFrontPath;
    String idCardBackPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realname;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        presenter = new RealNamePresenter(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The picked image comes back to onActivityResult under request code 188, which that method
     * checks.
     */
    public void openPictureSelector() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量 int
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度 int
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .forResult(188);//结果回调onActivityResult code
    }


    /**
     * Returns true only when view is a non-null EditText and the event point is not strictly
     * inside its bounds, so a point on an edge counts as outside. Null or any other view gives
     * false. Example: an EditText at left 0, top 100, 300 wide and 50 high spans x 0–300 and y
     * 100–150, so a touch at (150, 200) returns true.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] point = {0, 0};
            view.getLocationInWindow(point);
            int left = point[0], top = point[1];
            int bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void showProgress(int messageResId) {
        progressDialog.showLoading(getString(messageResId));
    }

    @Override
    public void hideProgress() {
        progressDialog.dismissLoading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, which then goes through the normal Activity
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v may be null when nothing has focus. isTouchOutsideEditText then returns false, so
            // v is dereferenced only when it is an EditText.
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // For other actions this does what Activity's default dispatch does: the window's views
        // get the event first, and onTouchEvent gets it only if none consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 实名认证结果
     */
    @Override
    public void showResult(String result, boolean isSuccess) {
        // The message is shown in both cases. Only on success are the session updated, EventBus
        // subscribers notified and the screen closed.
        ToastUtil.showToastAlways(this, result);
        if (isSuccess) {
            UserSession.setRealNameStatus("1");
            EventBus.getDefault().post(new ModifyMessage(4));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both paths and previews as they were.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);//图片选择结果回调
            // The compressed path is what gets submitted, while the preview loads the original
            // path.
            compressedPath = selectedMedia.get(0).getCompressPath();
            String path = selectedMedia.get(0).getPath();
            new RequestOptions().centerCrop();
            RequestOptions requestOptions = RequestOptions.priorityOf(Priority.HIGH).centerCrop();
            // With uploadTarget still -1, neither case matches and the pick is dropped.
            switch (uploadTarget) {
                case 1:
                    idCardFrontPath = compressedPath;
                    Glide.with(this).load(path).apply(requestOptions).into(ivUploadOne);
                    break;

                case 2:
                    idCardBackPath = compressedPath;
                    Glide.with(this).load(path).apply(requestOptions).into(ivUploadTwo);
                    break;
            }
        }
    }

    /**
     * 错误提示
     */
    @Override
    public void showError(int errorResId) {
        ToastUtil.showToastAlways(this, getString(errorResId));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.btn_determine, R.id.iv_upload_one, R.id.iv_upload_two, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_determine:
                // Values are read at tap time. A side that was never picked is passed as null.
                presenter.submitRealName("RealNameActivity", UserSession.getToken(), etNickName.getText().toString(), etIdNumber.getText().toString(), idCardFrontPath, idCardBackPath);
                break;
            case R.id.iv_upload_one:
                openPictureSelector();
                // Setting the target after launching the selector is enough, because the result
                // only arrives later in onActivityResult on the main thread.
                uploadTarget = 1;
                break;
            case R.id.iv_upload_two:
                openPictureSelector();
                uploadTarget = 2;
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
