/*
 * Screen for reporting a user: it shows the reason type it was started with, collects a text of at
 * least five characters and picked images, then submits in two requests. Tapping submit checks the
 * input, opens the loading dialog and uploads the compressed image files. ImageUploadCallback then
 * calls submitReport with the string the server returned, and SubmitReportCallback sets RESULT_OK
 * and closes the screen on success. The reason is stored in a field at submit time because
 * submitReport reads it later, once the upload has returned.
 */
package com.cydanor.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDetailActivity extends BaseActivity implements GridImageAdapter.AddPhotoListener {
    @BindView(R.id.title_right)
    TextView mTvRight;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.et_reason)
    EditText mEtReason;

    private GridImageAdapter imageAdapter;
    /**
     * Images picked so far, appended on each picker result; its size sets the count passed to the
     * picker and gates submit.
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed file paths, rebuilt from selectedMedia on each upload.
     */
    private final List<String> imagePaths = new ArrayList<>();
    /**
     * Reported user's id from the launching intent, sent as auser_id.
     */
    private String userId;
    /**
     * Trimmed text captured at submit and read by submitReport after the upload returns.
     */
    private String reason;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mTvTitle.setText("用户举报");
        mTvRight.setText("提交");
        // The type extra is set by start(); if it is missing, String.format prints "null" in the
        // label.
        String type = getIntent().getStringExtra("type");
        mTvType.setText(String.format("举报理由：%s", type));
        userId = getIntent().getStringExtra("userId");
        // Three-column vertical grid for the image thumbnails.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new GridImageAdapter(this, this, true, R.drawable.upload_img_placeholder);
        imageAdapter.setListener(new ReportImageListener(this));
        mRvImage.setAdapter(imageAdapter);
        mRvImage.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @OnClick({R.id.title_back, R.id.title_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                // Length is counted after trimming, so "  ab  " (2 characters) is rejected while
                // "abcde" passes.
                reason = mEtReason.getText().toString().trim();
                if (reason.length() < 5) {
                    ToastUtil.showToastAlways(this, "举报内容不能少于5个字");
                    break;
                }
                // At least one image is required before anything is sent.
                if (selectedMedia.size() == 0) {
                    ToastUtil.showToastAlways(this, "请选择举报图片");
                    break;
                }
                // The dialog opened here stays up across both requests; the callbacks close it.
                showLoading();
                uploadImages();
                break;
            default:
                break;
        }
    }

    private void uploadImages() {
        String url = ApiUrls.reportUploadUrl+"?token="+UserSession.getToken();
        Map<String, String> values = new HashMap<>();

        PostRequest request = OkGo.post(url).tag("deviceId");
        // Cleared first so that a retry after a failed upload does not send the earlier paths
        // twice.
        imagePaths.clear();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            imagePaths.add(media.getCompressPath());
        }
        // Each file goes under an indexed key, so three images become images[0], images[1] and
        // images[2].
        for (int i = 0; i < imagePaths.size(); i++) {
            request.params("images["+i+"]",new File(imagePaths.get(i)));
        }
        request.params(values)
                .execute(new ImageUploadCallback(this));
    }

    private void showLoading() {
        progressDialog.show("提交中...");
    }

    @Override
    public void onAddClick() {
        // Called through the AddPhotoListener hook. The third argument is 4 minus the images
        // already picked (3 when one is chosen), and 188 is the request code checked in
        // onActivityResult.
        PictureSelectorHelper.openNumberedSelector(this, 1,
                4 - selectedMedia.size(), 2, 188);
    }

    @Override
    protected void onActivityResult(int requestCode, int code, Intent data) {
        super.onActivityResult(requestCode, code, data);
        // Cancelled picks are ignored, and only request 188 is handled.
        if (code == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended rather than replacing earlier ones, and the adapter
                    // is refreshed with the whole list.
                    selectedMedia.addAll(medias);
                    imageAdapter.setMedia(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Package-private so the upload and submit callbacks can close the dialog.
     */
    final void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * Called by ImageUploadCallback with the data string the upload returned, which is sent as
     * images together with the stored userId and reason.
     */
    final void submitReport(String images) {
        // The token travels in the query string, while the report fields go in the form body.
        String url = ApiUrls.reportIndexUrl+"?token="+UserSession.getToken();
        Map<String, String> values = new HashMap<>();
        Request request = OkGo.post(url).tag("deviceId");
        values.put("auser_id", userId);
        values.put("content", reason);
        // Both originator fields are always sent empty.
        values.put("originator_info", "");
        values.put("originator_link", "");
        values.put("images", images);
        request.params(values)
                .execute(new SubmitReportCallback(this));
    }

    /**
     * Starts the screen for a result so the caller sees RESULT_OK after a successful report. It
     * returns silently if the caller is null, finishing or destroyed.
     */
    public static void start(Activity activity, String userId, String type, int requestCode) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ReportDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }
}
