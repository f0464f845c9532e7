/*
 * Screen for submitting one library item passed in the intent as a SysLibraryBean.DataBean. The
 * item's type decides whether the user supplies text, an image, or both. The image is picked
 * through PictureSelector and its compressed path is kept. On confirm, the inputs are checked
 * according to type and handed to BindPresenter.bind with the item id. On success, showText opens
 * EditModActivity with the returned uri and the row position received at launch.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SysLibraryBean;
import com.cydanor.ui.mine.presenter.BindPresenter;
import com.cydanor.ui.mine.view.StringView;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SysUpActivity extends BaseActivity implements StringView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_info)
    EditText etInfo;
    private RequestOptions requestOptions;

    /**
     * Latest picker result; only its first entry is used.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    BindPresenter presenter;
    /**
     * compressPath stays null until an image is picked, which is how confirm detects that no image
     * was chosen.
     */
    String compressPath, id;
    SysLibraryBean.DataBean bean;
    String type;
    /**
     * Row index from the launching intent, defaulting to 0, passed on to EditModActivity
     * unchanged.
     */
    int position;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_up;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic);
        position = getIntent().getIntExtra("position", 0);
        bean = (SysLibraryBean.DataBean) getIntent().getSerializableExtra("bean");
        // Without a bean the screen closes and presenter stays null. Everything after this needs
        // the item's type and id.
        if (bean == null) finish();
        else {
            type = bean.getType();
            id = bean.getId();
            // Type "0" hides the image and "1" hides the text field; any other type keeps both
            // visible.
            if ("0".equals(type)) {
                iv.setVisibility(View.GONE);
            } else if ("1".equals(type)) {
                etInfo.setVisibility(View.GONE);
            }

            presenter = new BindPresenter(this);
        }
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188 is handled. A cancelled pick keeps the previous
        // image and compressPath.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        // 图片选择结果回调
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        //用于压缩后显示
                        compressPath = selectedMedia.get(0).getCompressPath();
                        ImageLoader.loadUrlWithOptions(iv, this, compressPath, requestOptions);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers through
        // SysUpActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    @OnClick({R.id.title_back, R.id.iv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv:
                PictureSelectorHelper.openSingleImageSelector(this);
                break;
            case R.id.tv_confirm:
                // type is set only when a bean arrived in initView.
                if (type.equals("0")) {
                    if (TextUtils.isEmpty(etInfo.getText().toString())) {
                        ToastUtil.showToastAlways(this, getString(R.string.simple_info));
                        return;
                    }
                } else if (type.equals("1")) {
                    if (TextUtils.isEmpty(compressPath)) {
                        ToastUtil.showToastAlways(this, getString(R.string.please_upload_pic));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(etInfo.getText().toString())) {
                        ToastUtil.showToastAlways(this, getString(R.string.simple_info));
                        return;
                    }
                    if (TextUtils.isEmpty(compressPath)) {
                        ToastUtil.showToastAlways(this, getString(R.string.please_upload_pic));
                        return;
                    }
                }
                // Both text and path are sent whatever the type. For type "0" compressPath is
                // null, and for type "1" the text may be empty.
                presenter.bind(TAG, id, etInfo.getText().toString(), compressPath);
                break;
        }
    }

    @Override
    public void showError(int errorMsg) {
        // errorMsg is a string resource id, resolved before it is shown.
        ToastUtil.showToastAlways(this, getString(errorMsg));
    }

    @Override
    public void showText(String loadBalanceBean, boolean isCache, @Nullable String msg) {
        ToastUtil.showToastAlways(this, loadBalanceBean);
        if (isCache) {
            Intent intent = new Intent(this, EditModActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("position", position);
            intent.putExtra("uri", msg);
            startActivity(intent);
        }
    }
}
