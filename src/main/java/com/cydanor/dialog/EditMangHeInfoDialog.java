/*
 * Edits one blind-box prize. The caller sets a BlindBoxDetail and a SubmitListener, onResume fills
 * the name, count, rate, switch and picture from the detail, and the confirm button turns the
 * edited values into an AddPrizeRequestBody for the listener. Tapping the picture opens a
 * single-image gallery; the compressed file that comes back is shown at once and handed to
 * FileUploadApi while the loading indicator shows. Butter Knife binds the views between
 * onCreateView and onDestroyView, so the image code checks mPicImageView for null before it
 * touches any view.
 */
package com.cydanor.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.AddPrizeRequestBody;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EditMangHeInfoDialog extends BaseFragmentDialog {
    @BindView(R.id.tv_add)
    TextView mSureView;
    @BindView(R.id.edt_gift_name)
    EditText mEditNameView;
    @BindView(R.id.edt_number)
    EditText mNumberView;
    @BindView(R.id.edt_gai_lv)
    EditText mGaiLvView;
    @BindView(R.id.tv_box_switch)
    TextView mSwitchView;
    @BindView(R.id.iv_pic)
    ImageView mPicImageView;
    @BindView(R.id.rl_edit_live_title_dialog)
    RelativeLayout mEditTypeTitleDialog;

    String TAG = "EditMangHeInfoDialog";
    private BlindBoxDetail blindBoxDetail;
    /**
     * Set once the detail has been copied into the current views, and reset in onDestroyView so
     * that a recreated view is filled again.
     */
    private boolean detailApplied;

    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.c();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);

        // A cancelled gallery, or any other request code, falls through without changing the
        // picture or the lists.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The result is used only when at least one item came back and the view still
                    // exists; with maxSelectNum(1) the first entry is the single picked image.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // 取第一张图片压缩后的路径
                    if (selectedMedia != null && selectedMedia.isEmpty() == false && mPicImageView != null) {
                        String path = selectedMedia.get(0).getCompressPath();
                        ImageLoader.loadUrl(mPicImageView, BaseApplication.peekInstance(), path);
                        // imagePaths keeps only the latest picked path, and that list is passed
                        // to the upload.
                        imagePaths.clear();
                        // Clearing pictureUrls as well means onSureClicked cannot submit a URL
                        // from an earlier pick while this upload is pending; until new entries
                        // arrive it falls back to the detail's own image.
                        pictureUrls.clear();
                        imagePaths.add(path);
                        uploadImage(TAG, imagePaths, "0");
                    }
                    break;
            }
        }
    }

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @OnClick(R.id.iv_pic)
    public void onAddImageClicked() {
        // forResult sends the outcome back to this fragment's onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, the only request code handled there. Compression is on, so
        // getCompressPath is the path that gets loaded.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 最小压缩大小
                .cropCompressQuality(60)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(16, 9)// 裁剪比例
                .videoMinSecond(5)// 视频最短秒数
                .videoMaxSecond(61)// 视频最长秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @OnClick(R.id.iv_close)
    public void onCancelClicked() {
        dismissSafely();
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset before unbind so that the next view created for this fragment is filled from the
        // detail again in onResume.
        detailApplied = false;
        unbinder.unbind();
    }


    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including after the gallery returns, but the views are filled
        // from blindBoxDetail only once per view.
        super.onResume();

        //apply current gift info to the view:
        if (blindBoxDetail != null && !detailApplied) {
            // Setting the flag first keeps a later resume, such as the return from the gallery,
            // from overwriting a newly picked picture or text the user has changed.
            detailApplied = true;
            mEditNameView.setText(blindBoxDetail.getGift_name());
            mNumberView.setText(blindBoxDetail.getNum());
            mGaiLvView.setText(blindBoxDetail.getRate());
            // Only the status "1" shows as selected; any other value, such as "2", shows as
            // unselected.
            mSwitchView.setSelected("1".equals(blindBoxDetail.getStatus()));
            Glide.with(getActivity()).load(blindBoxDetail.getImg()).into(mPicImageView);
        }
    }

    @OnClick(R.id.tv_add)
    public void onSureClicked() {
        // Without a detail there is no id to edit, so confirm does nothing and the dialog stays
        // open.
        if (blindBoxDetail == null) {
            return;
        }

        //read view:
        String name = mEditNameView.getText().toString();
        String number = mNumberView.getText().toString();
        String rate = mGaiLvView.getText().toString();
        // Selected maps back to "1" and unselected to "2", so a detail whose status was anything
        // other than "1" is submitted as "2" if the user leaves it untouched.
        String status = mSwitchView.isSelected() ? "1" : "2";

        //check:
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(rate)) {
            // If any of the three fields is empty, the dialog stays open and shows a short toast.
            // Whitespace alone counts as filled, because TextUtils.isEmpty only checks for zero
            // length.
            ToastUtils.showShort("请完善数据");
            return;
        }

        //prepare request body:
        AddPrizeRequestBody requestBody = new AddPrizeRequestBody();
        requestBody.setToken(UserSession.getToken());
        requestBody.setGift_name(name);
        requestBody.setStatus(status);
        // Uses the first URL in pictureUrls when there is one, and otherwise keeps the image the
        // detail already had.
        requestBody.setImg(pictureUrls != null && !pictureUrls.isEmpty() ? pictureUrls.get(0) : blindBoxDetail.getImg());
        requestBody.setNum(number);
        requestBody.setRate(rate);
        // The id ties the request to the prize being edited; the other values are sent as the raw
        // text of the fields.
        requestBody.setId(blindBoxDetail.getId());

        //inform listener:
        if (listener != null) {
            listener.onSubmit(requestBody);
        }

        dismissSafely();
    }


    List<String> imagePaths = new ArrayList<>();
    List<String> pictureUrls = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The switch listener is attached after the base onViewCreated; what it does to the
        // selection is decided in EditMangHeInfoSwitchListener.
        mSwitchView.setOnClickListener(new EditMangHeInfoSwitchListener(this));
    }


    /**
     * 设置礼物
     */
    public void setBlindBoxDetail(BlindBoxDetail blindBoxDetail) {
        this.blindBoxDetail = blindBoxDetail;
    }


    //region 点击确认，提交编辑结果
    private SubmitListener listener;

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public interface SubmitListener {
        void onSubmit(AddPrizeRequestBody requestBody);
    }

    //endregion

    public void uploadImage(final String TAG, final List<String> imagePaths, final String type) {
        // Once unbind has run the view is gone, so no upload or loading indicator is started for a
        // destroyed view.
        if (mPicImageView == null) {
            return;
        }

        //loading
        showLoading();

        // The callback is built with this dialog. TAG and type are passed through to FileUploadApi
        // unchanged.
        FileUploadApi.uploadFiles(TAG, imagePaths, type, new EditMangHeInfoUploadCallback(this));
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.a();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_manghe_info;
    }
}
