/*
 * Lets a room member buy a ba-screen slot: the packages are loaded through RoomController into a
 * horizontal list, the user picks one package and one image, and the purchase is submitted.
 * Tapping a package stores its id and price and relabels the pay button. Choosing an image uploads
 * its compressed copy through ImageUploader with BaScreenUploadCallback. Paying needs an image
 * path and a package, turns the package id into a display length, and posts a LiveBaParam through
 * the Retrofit API to BaScreenRechargeCallback. sendImageMessage broadcasts the image with sender
 * data, that length and the theme text as an Easemob chat-room message.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.UriUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BaScreenData;
import com.cydanor.entity.CurrencyBean;
import com.cydanor.entity.LiveBaBean;
import com.cydanor.entity.LiveBaParam;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentRoomView;
import com.cydanor.ui.entertainment.activity.presenter.RoomController;
import com.cydanor.ui.entertainment.adapter.BaScreenAdapter;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ImageUploader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;
import retrofit2.Call;

/**
 * @describe:霸屏界面
 */

public class BaScreenActivity extends BaseActivity implements EntertainmentRoomView, CancelAdapt {

    /**
     * Taken from the "room_id" extra in initView and sent as the room inside the purchase ext
     * block.
     */
    String roomId;
    /**
     * Taken from the "roomNo" extra; used in the purchase msg_data and as the chat-room id that
     * sendImageMessage sends to.
     */
    String roomNo;
    String screenId;
    /**
     * showUpVideo deletes the file at this path only while isVideo is true.
     */
    private String videoPath;
    private boolean isVideo;
    /**
     * Set to "0" when showList delivers uploaded urls and to "1" by showUpVideo.
     */
    String uploadFlag;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.fl_upload)
    ImageView ivUpload;
    @BindView(R.id.fl_upload02)
    ImageView mShowPic02;
    @BindView(R.id.fl_upload03)
    ImageView mShowPic03;
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Price text of the tapped package, shown on the pay button.
     */
    private String money;
    /**
     * Starts from the "balance" extra (0 when absent) and is replaced by showCurrency whenever it
     * receives non-empty currency text.
     */
    private double balance;
    private String isWorker;
    /**
     * onPayClicked refuses to submit while this list is null or empty.
     */
    List<String> urlPathList = new ArrayList<>();
    /**
     * Urls from showList are appended, so repeated uploads accumulate here.
     */
    List<String> uploadedList = new ArrayList<>();
    /**
     * The "1" default is replaced in initView by the "show_type" extra, and the result goes into
     * the purchase ext block.
     */
    private String showType = "1";
    /**
     * Full, unfiltered package list from showScreenData; filterScreenData builds its subsets from
     * it, so type 1 can restore every package.
     */
    private List<BaScreenData.DataBean> dataBeanList = new ArrayList<>();
    BaScreenAdapter adapter;
    /**
     * Id of the tapped package; a null or empty value blocks paying.
     */
    String selectedId;
    private final int defaultDuration = 0;
    /**
     * Stays 0 until a pay attempt matches a known package id; the value is also sent as the "time"
     * attribute of the image message.
     */
    int durationSeconds = defaultDuration;
    String content = null;
    List<LocalMedia> selectedMedia = new ArrayList<>();
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Created in initView, which is also where the first package load is requested.
     */
    RoomController presenter;

    /**
     * Must run after initView creates the adapter. Each tap stores the position so the redraw can
     * mark the choice, repaints the list, and shows the price: money "30" puts "30" plus the
     * qing_coin text into the determine_pay label.
     */
    private void setItemClickListener() {
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
            adapter.selectedPosition = position;
            selectedId = adapter.getItem(position).getId();
            adapter.notifyDataSetChanged();
            money = adapter.getItem(position).getMoney();

            setPayButtonText(money + getString(R.string.qing_coin));
        });
    }

    /**
     * Single-image gallery pick with no camera, compressed and cropped to 16:9. The request code
     * 188 must equal PictureConfig.CHOOSE_REQUEST, which onActivityResult checks; otherwise the
     * pick is ignored.
     */
    private void openPictureSelector() {
        PictureSelector.create(BaScreenActivity.this)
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
                .forResult(188);
    }

    private void onPayClicked() {
        LogUtils.a("BaScreenActivity  onViewClicked btn_pay mUrlPathList : " + urlPathList);
        // The image check comes first, so with neither an image nor a package the user is only
        // told to pick an image.
        if (urlPathList == null || urlPathList.isEmpty()) {
            ToastUtil.showToastAlways(BaScreenActivity.this, getString(R.string.please_sel_pic));
            return;
        }
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtil.showToastAlways(BaScreenActivity.this, getString(R.string.please_select_bascreen));
            return;
        }
        // Ids "1" to "6" map to 5 to 30 seconds in steps of 5, e.g. "4" gives 20; any other id
        // leaves durationSeconds at its previous value.
        switch (selectedId) {
            case "1":
                durationSeconds = 5;
                break;
            case "2":
                durationSeconds = 10;
                break;
            case "3":
                durationSeconds = 15;
                break;
            case "4":
                durationSeconds = 20;
                break;
            case "5":
                durationSeconds = 25;
                break;
            case "6":
                durationSeconds = 30;
                break;
        }
        // The request carries the fixed type "msg_type_ba_ping", an ext block with room, user,
        // package id and show type, and msg_data with user and roomNo.
        LiveBaParam param = new LiveBaParam();
        param.setEasemob_msg_type("msg_type_ba_ping");
        LiveBaParam.ExtBean extBean = new LiveBaParam.ExtBean(
                roomId,
                UserSession.getUserId(),
                selectedId,
                showType
        );
        param.setExt(extBean);
        LiveBaParam.MsgDataBean msgDataBean;
        msgDataBean = new LiveBaParam.MsgDataBean(
                UserSession.getUserId(),
                roomNo
        );
        param.setMsg_data(msgDataBean);

        // The call is asynchronous; its answer reaches BaScreenRechargeCallback, which holds this
        // activity.
        Call<LiveBaBean> call = ApiClient.getTestApi().getLiveBa(param);
        call.enqueue(new BaScreenRechargeCallback(this));
    }

    /**
     * Narrows the offered screen packages: type 2 keeps those over 9 seconds,
     * type 3 those over 14 seconds, type 1 shows all of them.
     */
    public void filterScreenData(int type) {
        // Does nothing until packages have arrived, including when showScreenData stored null.
        if (adapter == null || dataBeanList == null || dataBeanList.isEmpty()) {
            return;
        }
        if (type == 1) {
            adapter.setNewData(dataBeanList);
            return;
        }
        // Types other than 1, 2 and 3 leave the shown list unchanged.
        int minSeconds;
        if (type == 2) {
            minSeconds = 9;
        } else if (type == 3) {
            minSeconds = 14;
        } else {
            return;
        }
        List<BaScreenData.DataBean> list = new ArrayList<>();
        for (BaScreenData.DataBean bean : dataBeanList) {
            if (bean == null) {
                continue;
            }
            // Only names containing "秒钟" count; that text is removed and the rest parsed as an
            // integer. "15秒钟" gives 15, kept for type 2 (15 > 9) and type 3 (15 > 14); "10秒钟" is
            // kept only for type 2. A remainder that is not a plain integer makes Integer.valueOf
            // throw NumberFormatException.
            String name = bean.getName();
            if (!TextUtils.isEmpty(name) && name.contains("秒钟")) {
                String seconds = name.replace("秒钟", "");
                if (!TextUtils.isEmpty(seconds) && Integer.valueOf(seconds) > minSeconds) {
                    list.add(bean);
                }
            }
        }
        // Only the adapter gets the subset; dataBeanList keeps every package.
        adapter.setNewData(list);
    }

    @OnClick({R.id.fl_upload, R.id.fl_upload02, R.id.fl_upload03, R.id.btn_pay})
    public void onViewClicked(View view) {
        // All three upload views open the same single-image picker.
        switch (view.getId()) {
            case R.id.fl_upload:
            case R.id.fl_upload02:
            case R.id.fl_upload03:
                openPictureSelector();
                break;
            case R.id.btn_pay:
                onPayClicked();
                break;
        }
    }

    private void setPayButtonText(String money) {
        String text = String.format(getString(R.string.determine_pay), money);
        btnPay.setText(text);
    }

    @Override
    public void onLoadStart() {
        progressDialog.dismissLoading();
    }

    @Override
    public void onLoadEnd() {
        // The isFinishing check stops a loading dialog from being shown on an activity that is
        // closing.
        if (isFinishing()) return;

        progressDialog.showLoading(getString(R.string.uploading));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToastAlways(BaScreenActivity.this, msg);

    }

    /**
     * Hides the error cover and replaces both the stored full list and the adapter contents with
     * data, which may be null.
     */
    @Override
    public void showScreenData(String msg, boolean success, @Nullable List<BaScreenData.DataBean> data) {
        rlCover.setVisibility(View.GONE);
        dataBeanList = data;
        adapter.setNewData(data);
        Log.i("BaScreen", "getData mDataBeanList : " + dataBeanList);
    }

    @Override
    public void showList(List<String> data) {
        Log.i("BaScreen", "showUploadFile data : " + data);
        // The picker's cache files are removed once upload urls arrive.
        uploadedList.addAll(data);
        uploadFlag = "0";
        PictureFileUtils.deleteCacheDirFile(this);
    }

    /**
     * Shows the cover with the click-to-refresh text and the no-network image when loading ends
     * without data.
     */
    @Override
    public void onFinish() {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onCode(int code) {
        // code is used as a string resource id, so it must name an existing string.
        ToastUtil.showToastAlways(BaScreenActivity.this, getString(code));

    }

    @Override
    public void showCurrency(CurrencyBean.DataBean data) {
        if (data == null) {
            return;
        }
        String currency = data.getCurrency();
        if (!TextUtils.isEmpty(currency)) {
            // Double.parseDouble throws NumberFormatException when currency text is not a number.
            balance = Double.parseDouble(currency);
        }
    }

    @Override
    public void showUpVideo(UpVideoEntity.DataBean data, String thumbnail) {
        if (isVideo) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        uploadFlag = "1";

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // setSoftInputMode replaces the whole mode, so only adjust-pan remains from these two
        // calls.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ba_screen;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Every value here comes from the launching intent; a missing string extra leaves the
        // field null.
        roomId = intent.getStringExtra("room_id");
        roomNo = intent.getStringExtra("roomNo");
        screenId = intent.getStringExtra("screeid");
        showType = intent.getStringExtra("show_type");
        balance = intent.getDoubleExtra("balance", 0);
        isWorker = intent.getStringExtra("is_worker");
        // The adapter starts empty and is filled by showScreenData.
        adapter = new BaScreenAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        presenter = new RoomController(this, new FileUploadApi());
        presenter.loadScreenData(TAG);
        // The item listener is attached after the adapter exists; taps before the data arrives
        // find no items.
        setItemClickListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The branch returns early when nothing was picked or the image views are not
                // bound.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia == null || selectedMedia.isEmpty() || mShowPic02 == null) return;
                String compressPath = selectedMedia.get(0).getCompressPath();
                // Only the first item's compressed path is uploaded; compress(true) in
                // openPictureSelector makes that copy. BaScreenUploadCallback also receives the
                // path.
                ImageUploader.getInstance().uploadFile(new File(compressPath), new BaScreenUploadCallback(this, compressPath));
            } else if (requestCode == 1004) {
                presenter.loadCurrency(TAG, UserSession.getToken());
            }
        }
    }

    /**
     * Builds an Easemob image message for roomNo; true asks for the original image to be sent. Its
     * attributes carry the sender's avatar, name and id, durationSeconds from the last pay
     * attempt, and the theme text read at send time. BaScreenSendCallback receives the local path,
     * its uri and the upload path.
     */
    final void sendImageMessage(String imagePath, String uploadPath) {

        Log.d(TAG, "霸屏图片" + imagePath);
        //生成本地图片会话消息msg，imagePath为图片的本地路径
        Uri imageUri = UriUtils.getLocalUriFromString(imagePath);
        content = etTheme.getText().toString();
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(imageUri, true, roomNo);
        imageSendMessage.setAttribute("avatar", UserSession.getAvatar());
        imageSendMessage.setAttribute("username", UserSession.getUsername());
        imageSendMessage.setAttribute("user_id", UserSession.getUserId());
        imageSendMessage.setAttribute("time", durationSeconds);
        imageSendMessage.setAttribute("content", content);
        //如果是群聊，设置chattype,默认是单聊
        imageSendMessage.setChatType(EMMessage.ChatType.ChatRoom);
        //设置消息发送回调
        imageSendMessage.setMessageStatusCallback(new BaScreenSendCallback(this, imagePath, imageUri, uploadPath));
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        // The back icon uses the same path as the system back key.
        onBackPressed();
    }
}
