/*
 * Creates or edits a party notice with a title, description, hot flag, start and end time, an
 * image, a video and a video cover. initView turns on edit mode when the launch intent carries a
 * MerchantNoticeBean.DataBean under "bean" and fills the form from it. Each picked file is shown
 * with Glide and passed at once to UploadApi.uploadPicture with a callback that holds this
 * activity. The add button checks the form and posts it with OkGo to the add or edit URL. In edit
 * mode, any part not picked again falls back to the bean's value.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.MerchantNoticeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.UploadApi;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.PictureSelectorHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 添加或修改派对预告
 */
public class AddPartyNoticeActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_end_time)
    TextView mEndTimeView;
    @BindView(R.id.rl_end_time)
    RelativeLayout mEndTimeRelativeLayout;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_cover)
    ImageView mIvVideoCover;

    /**
     * title and description are read from the inputs only when the add button is pressed.
     */
    private String title;
    private String description;
    /**
     * Local file paths from the picker; a non-empty value means the user picked that part on this
     * visit.
     */
    private String imgPath;
    private String coverPath;
    private String videoPath;
    /**
     * Formatted picker values; in edit mode an empty value falls back to the bean's times at
     * submit.
     */
    private String startTime;
    private String endTime;
    private boolean isEditMode;

    /**
     * Non-null only in edit mode; it supplies the id for the edit request and the fallback values.
     */
    private MerchantNoticeBean.DataBean noticeBean;

    /**
     * Server URLs sent in the request; in edit mode, a part without a new pick takes the bean's
     * URL here before submitting.
     */
    String imgUrl;
    String videoUrl;
    String coverUrl;
    private String uploadType; //1表示图片 2表示视频封面

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView)
                .c(true)
                .a(true)
                .g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_party_notice;
    }

    /**
     * Nothing is loaded here; all form state comes from the intent in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
       Intent intent = getIntent();
        // Same key as the two-argument start method; without it the screen opens in add mode.
        noticeBean = (MerchantNoticeBean.DataBean) intent.getSerializableExtra("bean");
        if (noticeBean != null) {
            mTvTitle.setText("修改派对预告");
            btnAdd.setText("确认修改");
            isEditMode = true;
            Glide.with(BaseApplication.peekInstance()).load(noticeBean.getImg()).into(mIvImg);
            Glide.with(BaseApplication.peekInstance()).load(noticeBean.getVideo()).into(ivVideo);
            Glide.with(BaseApplication.peekInstance()).load(noticeBean.getVideo_img()).into(mIvVideoCover);
            etTitle.setText(noticeBean.getTitle());
            // The start-time field shows create_time, which is also the start-time fallback at
            // submit.
            tvDate.setText(noticeBean.getCreate_time());
            mEndTimeView.setText(noticeBean.getEnd_time());
            etDes.setText(noticeBean.getDescription());
            // Only the exact string "1" checks the box; null or any other value leaves it
            // unchecked.
            cb.setChecked(TextUtils.equals("1", noticeBean.getHot()));
        } else {
            mTvTitle.setText("添加派对预告");
            btnAdd.setText("确认添加");
            isEditMode = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the previous path, preview and URL
        // in place.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> mImgSelectList = null;
                switch (requestCode) {
                    case 188:
                        mImgSelectList = PictureSelector.obtainMultipleResult(data);
                        // Request code 188 serves both the image and the cover; uploadType, set
                        // just before the selector opens, decides which. Any value other than "1",
                        // null included, goes to the cover branch.
                        if (TextUtils.equals("1", uploadType)) {
                            // An empty result leaves the inner switch with no change to state.
                            if (mImgSelectList == null || mImgSelectList.size() == 0) {
                                break;
                            }
                            // Images use the compressed path, while the video branch below uses
                            // getPath.
                            imgPath = mImgSelectList.get(0).getCompressPath();
                            Log.d(TAG, "localMedia:" + imgPath);
                            Glide.with(BaseApplication.peekInstance()).load(imgPath).into(mIvImg);
                            uploadImage();
                        } else {
                            if (mImgSelectList == null || mImgSelectList.size() == 0) {
                                break;
                            }
                            coverPath = mImgSelectList.get(0).getCompressPath();
                            Glide.with(BaseApplication.peekInstance()).load(coverPath).into(mIvVideoCover);
                            uploadCover();
                        }

                        break;
                    // 1006 is the request code set by openVideoPicker's forResult.
                    case 1006:
                        mImgSelectList = PictureSelector.obtainMultipleResult(data);
                        if (mImgSelectList != null && mImgSelectList.size() != 0) {
                            videoPath = mImgSelectList.get(0).getPath();
                            Log.d(TAG, "localMedia:" + videoPath);
                            Glide.with(BaseApplication.peekInstance()).load(videoPath).into(ivVideo);
                            uploadVideo();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Each upload passes a different callback class; each one receives this activity.
     */
    private void uploadCover() {
        UploadApi.uploadPicture(TAG, coverPath, new AddPartyNoticeRequestCallback(this));
    }

    private void uploadImage() {
        UploadApi.uploadPicture(TAG, imgPath, new AddPartyNoticeJsonCallback(this));
    }

    private void uploadVideo() {
        UploadApi.uploadPicture(TAG, videoPath, new AddPartyNoticeSaveCallback(this));
    }


    @OnClick({R.id.title_back, R.id.iv_img, R.id.tv_date, R.id.rl_end_time, R.id.btn_add, R.id.iv_video, R.id.iv_video_cover})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_img:
                // uploadType must be set before the selector opens, because onActivityResult reads
                // it to route the result.
                uploadType = "1";
                PictureSelectorHelper.openSingleImageSelector(this);
                break;
            case R.id.iv_video_cover:
                uploadType = "2";
                PictureSelectorHelper.openSingleImageSelector(this);
                break;
            case R.id.iv_video:
                openVideoPicker();
                break;
            case R.id.tv_date:
                showStartTimePicker();
                break;
            case R.id.rl_end_time:
                showEndTimePicker();
                break;
            case R.id.btn_add:
                // Checks run in order: title, description, then media and times. The first failure
                // shows a toast and returns before loading starts.
                title = etTitle.getText().toString();
                description = etDes.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入派对标题");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ToastUtils.showShort("请输入派对描述");
                    return;
                }
                // The checkbox maps to "1" or "0", the same strings initView reads from the bean.
                hot = cb.isChecked() ? "1" : "0";
                if (isEditMode) {
                    // The same rule is applied to each part in turn. With no new pick and no bean
                    // value, the submit stops. With no new pick but a bean value, the bean's value
                    // is copied. With a new pick, the field is left as it is, e.g. changing only
                    // the video copies the image and cover URLs and both times from the bean.
                    if (TextUtils.isEmpty(imgPath) && TextUtils.isEmpty(noticeBean.getImg())) {
                        ToastUtils.showShort("请上传图片");
                        return;
                    } else if (TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(noticeBean.getImg())) {
                        imgUrl = noticeBean.getImg();
                    }

                    if (TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(noticeBean.getVideo())) {
                        ToastUtils.showShort("请上传视频");
                        return;
                    } else if (TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(noticeBean.getVideo())) {
                        videoUrl = noticeBean.getVideo();
                    }

                    if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(noticeBean.getVideo_img())) {
                        ToastUtils.showShort("请上传视频封面");
                        return;
                    } else if (TextUtils.isEmpty(coverPath) && !TextUtils.isEmpty(noticeBean.getVideo_img())) {
                        coverUrl = noticeBean.getVideo_img();
                    }

                    if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(noticeBean.getCreate_time())) {
                        ToastUtils.showShort("请选择派对开始时间");
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(noticeBean.getCreate_time())) {
                        this.startTime = noticeBean.getCreate_time();
                    }

                    if (TextUtils.isEmpty(endTime) && TextUtils.isEmpty(noticeBean.getEnd_time())) {
                        ToastUtils.showShort("请选择派对结束时间");
                        return;
                    } else if (TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(noticeBean.getEnd_time())) {
                        this.endTime = noticeBean.getEnd_time();
                    }

                } else {
                    // Add mode has nothing to fall back on, so all three local paths must be
                    // present; it checks the picks, not the upload URLs.
                    if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(coverPath)) {
                        ToastUtils.showShort("请上传图片视频及封面");
                        return;
                    }

                    if (TextUtils.isEmpty(startTime)) {
                        ToastUtils.showShort("请选择派对开始时间");
                        return;
                    }

                    if (TextUtils.isEmpty(endTime)) {
                        ToastUtils.showShort("请选择派对结束时间");
                        return;
                    }
                }

                // The loading dialog is shown before the request is sent.
                showLoading();
                submitNotice();
                break;
        }


    }


    /**
     * Default "0"; rewritten from the checkbox on every submit.
     */
    private String hot = "0";

    /**
     * Both branches send the same fields with the session token; the edit branch also sends the
     * bean's id and posts to the edit URL. HashMap accepts null values, so an unset URL or time
     * goes in as null.
     */
    private void submitNotice() {
        if (isEditMode) {
            String url = ApiUrls.businessEditPartyNoticeUrl;
            HashMap<String, String> map = new HashMap<>();
            // Tagging the request with TAG lets OkGo find requests from this screen by that tag.
            com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) OkGo.post(url).tag(TAG);

            String token = UserSession.getToken();
            map.put("token", token);
            map.put("id", noticeBean.getId());
            map.put("img", imgUrl);
            map.put("title", title);
            map.put("description", description);
            map.put("hot", hot);
            map.put("create_time", startTime);
            map.put("end_time", endTime);
            map.put("video", videoUrl);
            map.put("video_img", coverUrl);
            ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new AddPartyNoticeCallback(this));

        } else {
            String url = ApiUrls.businessAddPartyNoticeUrl;
            HashMap<String, String> map = new HashMap<>();
            com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) OkGo.post(url).tag(TAG);

            String token = UserSession.getToken();
            map.put("token", token);
            map.put("img", imgUrl);
            map.put("video", videoUrl);
            map.put("video_img", coverUrl);
            map.put("title", title);
            map.put("description", description);
            map.put("hot", hot);
            map.put("create_time", startTime);
            map.put("end_time", endTime);
            ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new AddPartyNoticeCreateCallback(this));
        }
    }



    private void showStartTimePicker() {
        // The chosen date is formatted to minute precision with the default locale and time zone,
        // then stored in startTime and shown in tvDate.
        DateTimePickers.createLocalizedDateTimePicker(this, (date, v) -> {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        SimpleDateFormat sdf =
                                new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        startTime = sdf.format(date);
                        tvDate.setText(startTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).k();
    }


    /**
     * 开启单选视频
     */
    private void openVideoPicker() {
        // Allows exactly one video from the gallery with the camera turned off; the result comes
        // back to onActivityResult under code 1006.
        PictureSelector.create(AddPartyNoticeActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_Number_style)
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)
                .imageSpanCount(4)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .isCamera(false)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)
                .compress(true)
                .cropCompressQuality(60)// 裁剪压缩质量
                .glideOverride(160, 160)// int glide加载宽高
                .withAspectRatio(16, 9)
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .selectionMedia(null)
                .videoMinSecond(5)// 视频最小时长
                .videoMaxSecond(30)// 视频最大时长
                .isGif(false)// 是否显示gif图片 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可缩放图片 true or false
                .forResult(1006);//结果回调onActivityResult code
    }


    private void showEndTimePicker() {
        // Mirrors the start picker but writes endTime and mEndTimeView.
        DateTimePickers.createLocalizedDateTimePicker(this, (date, v) -> {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        SimpleDateFormat sdf =
                                new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        endTime = sdf.format(date);
                        mEndTimeView.setText(endTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).k();
    }

    /**
     * progressDialog comes from BaseActivity.
     */
    public void showLoading() {
        this.progressDialog.show();
    }

    public void hideLoading() {
        this.progressDialog.hide();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Opens the screen in add mode, because no "bean" extra is set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPartyNoticeActivity.class));
    }


    /**
     * Opens the screen in edit mode; initView reads the bean back with getSerializableExtra under
     * the same "bean" key.
     */
    public static void start(Context context, MerchantNoticeBean.DataBean bean) {
        context.startActivity(new Intent(context, AddPartyNoticeActivity.class).putExtra("bean", bean));
    }


}
