/*
 * Collects a prize's name, number, rate, on/off status and one image, then hands the assembled
 * AddPrizeRequestBody to an optional listener and closes. Tapping the image opens PictureSelector
 * for a single gallery picture. Its result comes back through onActivityResult, which previews the
 * compressed file and passes its path to FileUploadApi with a callback built on this dialog.
 * Submitting reads the form fields and the first entry of imagePaths, so a valid submit needs
 * filled fields and a non-empty imagePaths. Tapping the root layout or the close icon dismisses
 * without submitting.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.AddPrizeRequestBody;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AddMangHeInfoDialog extends BaseFragmentDialog {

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

    @BindView(R.id.tv_add)
    TextView mSureView;


    Unbinder unbinder;

    /**
     * Optional receiver of the built request; when it is null, a valid submit still dismisses the
     * dialog but the data goes nowhere.
     */
    private OnPrizeAddListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_manghe_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selected state of mSwitchView decides the status sent on submit; its clicks are
        // handled by SwitchClickListener.
        mSwitchView.setOnClickListener(new SwitchClickListener(this));
    }

    public interface OnPrizeAddListener{
        void onPrizeAdd(AddPrizeRequestBody requestBody);
    }

    @OnClick(R.id.iv_pic)
    public void onAddImageClicked() {
        // Passing the fragment makes the picker's result arrive in this dialog's onActivityResult
        // under PictureConfig.CHOOSE_REQUEST; only one image can be chosen and the camera is
        // disabled.
        PictureSelector.create(AddMangHeInfoDialog.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(60)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .videoMinSecond(5)
                .videoMaxSecond(61)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }

    /**
     * Used both as the log tag and as the tag passed to the upload.
     */
    String tag = "AddMangHeInfoDialog";
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cleared on each new pick, which then adds its path, and the list is passed to the upload.
     */
    List<String> uploadPaths = new ArrayList<>();
    /**
     * Read by onSureClicked, which submits its first entry as the image; each new pick clears it,
     * so a fresh pick leaves it empty until it is filled again.
     */
    List<String> imagePaths = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(tag, "onActivityResult: " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Canceled results and other request codes are ignored; a null or empty
                    // selection leaves the previous preview and paths untouched.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        // mPicImageView is null once the binding has been cleared, so a result
                        // arriving then neither previews nor uploads.
                        if (null != mPicImageView) {
                            String path = selectedMedia.get(0).getCompressPath();
                            ImageLoader.loadUrl(mPicImageView, BaseApplication.peekInstance(), path);
                            uploadPaths.clear();
                            imagePaths.clear();
                            uploadPaths.add(path);
                            // Example: picking one photo replaces uploadPaths with that single
                            // compressed path and starts an upload with model "0".
                            uploadImages(tag, uploadPaths, "0");
                        }
                    }
                   break;


            }

        }
    }

    public void uploadImages(String tag, List<String> uploadPaths, String model) {
        // Returns without uploading once the views are unbound, so no callback is started for a
        // destroyed view.
        if(mPicImageView == null){
            return;
        }
        dismissLoading();
        FileUploadApi.uploadFiles(tag, uploadPaths, model, new AddMangHeUploadCallback(AddMangHeInfoDialog.this));
    }


    public void showLoading(){
        // Both loading helpers do nothing when the base class has no progressDialog.
        if(progressDialog != null){
            progressDialog.a();
        }
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.c();
        }
    }


    @OnClick(R.id.iv_close)
    public void onCancelClicked() {
        dismissSafely();
    }

    @OnClick(R.id.tv_add)
    public void onSureClicked() {
        String name = mEditNameView.getText().toString();
        String number = mNumberView.getText().toString();
        String gailv = mGaiLvView.getText().toString();
        // Status is "1" when the switch is selected and "2" otherwise; the branch below always
        // overwrites the initial value.
        String status ="1";
        if(mSwitchView.isSelected()){
           status ="1";
        }else{
           status="2";
        }
        // Missing text fields are reported before a missing image, and either failure returns
        // before anything is built or dismissed.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(gailv)){
            ToastUtils.showShort("请完善数据");
            return;
        }
        if(imagePaths == null || imagePaths.isEmpty()){
            ToastUtils.showShort("请上传图片");
            return;
        }
        AddPrizeRequestBody requestBody = new AddPrizeRequestBody();
        requestBody.setToken(UserSession.getToken());
        requestBody.setGift_name(name);
        requestBody.setStatus(status);
        // Only the first image path is sent, and number and rate go as the raw typed strings, with
        // no numeric check here.
        requestBody.setImg(imagePaths.get(0));
        requestBody.setNum(number);
        requestBody.setRate(gailv);
        if(listener != null){
            listener.onPrizeAdd(requestBody);
        }
        dismissSafely();
    }

    public void setListener(OnPrizeAddListener listener) {
        this.listener = listener;
    }
}
