/*
 * Second step of real-name verification. The user picks front and back ID-card photos, and each is
 * previewed and uploaded at once through IdentityPresenter. Through the UploadCardView callbacks
 * it passes to the presenter, saveUploadCard stores the name, ID number and URL read from the
 * front upload, and showUploadCard stores the back URL. Submit needs both local paths and both
 * URLs. It then either submits the identity alone or publishes a task with the details passed in
 * by start, and showMessage ends the flow with RESULT_OK.
 */
package com.cydanor.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UploadCardBean;
import com.cydanor.ui.mine.presenter.IdentityPresenter;
import com.cydanor.ui.mine.view.UploadCardView;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证第二步
 */
public class RealNameNextStepActivity extends BaseActivity implements UploadCardView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_pic)
    TextView mTvPic;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.tv_pic2)
    TextView mTvPic2;
    @BindView(R.id.iv_pic3)
    ImageView mIvPic3;
    @BindView(R.id.tv_pic3)
    TextView mTvPic3;
    /**
     * 0 submits the identity only; any other value publishes the task with the identity attached.
     */
    private int skipType;
    /**
     * Task details read from start's intent extras; they are sent only when skipType is non-zero.
     */
    private String itemType, speciality, level, content, money, time, manifesto;

    /**
     * userName, idcardNumber and frontUrl are filled by saveUploadCard, and backUrl by
     * showUploadCard. Each new pick clears its side's values, which stay null until its reply
     * arrives.
     */
    private String userName, idcardNumber, frontUrl, backUrl;
    /**
     * Task image URLs from the intent. They are sent only with a published task.
     */
    private List<String> imageUrls;
    /**
     * Local compressed paths of the picked photos. They are set even when the upload later fails,
     * which is why submit also checks the URLs.
     */
    private String frontPicPath;
    private String backPicPath;
    /**
     * Shown when submit finds a URL missing; replaced by the latest upload error message.
     */
    private String uploadFailedMessage = "上传图片失败";
    private IdentityPresenter presenter;

    /**
     * Opens this screen for a result under requestCode. imageUrls must be an ArrayList or null
     * because of the cast below.
     */
    public static void start(Activity activity, int requestCode, int skipType, String type, String speciality, String level, String content, String money, String time, List<String> imageUrls, String manifesto) {
        Intent intent = new Intent(activity, RealNameNextStepActivity.class);
        intent.putExtra("skip_type", skipType);
        intent.putExtra("type", type);
        intent.putExtra("speciality", speciality);
        intent.putExtra("level", level);
        intent.putExtra("content", content);
        intent.putExtra("money", money);
        intent.putExtra("time", time);
        intent.putExtra("manifesto", manifesto);
        intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) imageUrls);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realname_nextstep;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("实名认证");
    }

    @Override
    public void initData() {
        // getIntExtra's default of 0 means a launch without start's extras takes the identity-only
        // path.
        skipType = getIntent().getIntExtra("skip_type", 0);
        itemType = getIntent().getStringExtra("type");
        speciality = getIntent().getStringExtra("speciality");
        level = getIntent().getStringExtra("level");
        content = getIntent().getStringExtra("content");
        money = getIntent().getStringExtra("money");
        time = getIntent().getStringExtra("time");
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        manifesto = getIntent().getStringExtra("manifesto");

        presenter = new IdentityPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10001 and 10002 match the selectors opened from rl_pic and rl_pic2. A
        // cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 10001:
                    // Only the first selected item is read. Clearing frontUrl, userName and
                    // idcardNumber first means a submit made before the new upload answers fails
                    // the URL check instead of sending the old front's data.
                    frontPicPath = selectList.get(0).getCompressPath();
                    frontUrl = null;
                    userName = null;
                    idcardNumber = null;
                    ImageLoader.loadUrl(mIvPic, this, frontPicPath);
                    // The placeholder label is hidden once a picture is shown.
                    mTvPic.setVisibility(View.GONE);
                    presenter.uploadCardFront(TAG, frontPicPath);
                    break;
                case 10002:
                    // Same steps as the front, except that only the back URL depends on this side.
                    backPicPath = selectList.get(0).getCompressPath();
                    backUrl = null;
                    ImageLoader.loadUrl(mIvPic2, this, backPicPath);
                    mTvPic2.setVisibility(View.GONE);
                    presenter.uploadCardBack(TAG, backPicPath);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.title_back, R.id.tv_submit, R.id.rl_pic, R.id.rl_pic2, R.id.rl_pic3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_submit:
                // Trace: the front is picked and uploaded, the back is picked but its upload
                // failed. Both paths are set but backUrl is null, so uploadFailedMessage is shown
                // and nothing is sent.
                if (TextUtils.isEmpty(frontPicPath) || TextUtils.isEmpty(backPicPath)) {
                    showToastOnUiThread("请先上传身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
                    showToastOnUiThread(uploadFailedMessage);
                    return;
                }
                // The loading dialog stays up until showUploadError or showMessage hides it.
                showLoading();
                if (skipType == 0) {
                    presenter.submitIdentity(TAG, userName, idcardNumber, frontUrl, backUrl);
                } else {
                    presenter.publishTask(TAG, itemType, speciality, level, content, money, time, imageUrls, userName, idcardNumber, frontUrl, backUrl, manifesto);
                }
                break;
            case R.id.rl_pic:
                // Request code 10001 routes the result to the front case in onActivityResult.
                PictureSelectorHelper.openNumberedSelector(this, 1, 1, 1, 10001);
                break;
            case R.id.rl_pic2:
                PictureSelectorHelper.openNumberedSelector(this, 1, 1, 1, 10002);
                break;
        }
    }

    @Override
    public void saveUploadCard(UploadCardBean.DataBean data) {
        userName = data.getName();
        idcardNumber = data.getIdcard_number();
        frontUrl = data.getUrl();
    }

    @Override
    public void showUploadCard(UploadCardBean.DataBean data) {
        backUrl = data.getUrl();
    }

    public void showLoading() {
        progressDialog.showLoading();
    }

    public void hideLoading() {
        progressDialog.dismissLoading();
    }

    @Override
    public void showUploadError(String message) {
        // Kept so that the next submit blocked by a missing URL repeats this message.
        uploadFailedMessage = message;
        showToastOnUiThread(message);
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        showToastOnUiThread(message);
        hideLoading();
        // The caller's onActivityResult receives RESULT_OK for the requestCode given to start.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
