/*
 * Reservation form screen: it reads the target user, price, duration, coin count and order number
 * from the launching Intent, then lets the user pick a title (from loaded orders or categories), a
 * start date and time, and media from the gallery. Confirm only asks PublishPresenterImpl to
 * validate. The OrderView callbacks carry the flow on: onRetry publishes directly or starts video
 * compression, onResult publishes after compression, and onSubmit either shows the error or moves
 * on to LalaConfirmActivity. selectedMedia, mediaType and orderNo are set by onActivityResult and
 * the loaders and read by those callbacks, so initData has to create the presenter before any
 * click reaches it.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.OrderEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.OrderUploadApi;
import com.cydanor.ui.lala.activity.presenter.PublishPresenterImpl;
import com.cydanor.ui.lala.activity.view.OrderView;
import com.cydanor.ui.lala.view.ReserveTitleWindow;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.FullyGridLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReserveActivity extends BaseActivity implements GridImageAdapter.AddPhotoListener, OrderView {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_duration)
    TextView etDuration;
    @BindView(R.id.et_price)
    TextView etPrice;
    @BindView(R.id.rl_orderNo)
    RelativeLayout orOrderNo;
    /**
     * Price text from the Intent, shown in etPrice and passed on to LalaConfirmActivity.
     */
    private String money;
    private String userId;
    private String coinCount;
    /**
     * Starts as the Intent's order number and is overwritten by the first loaded order in
     * showOrders; it is sent with every publish and validate call.
     */
    String orderNo;
    /**
     * Selects the flow: empty means loading orders and publishing pictures, "1" takes the title
     * from the user's nickname, and "0" takes it from the matching category; any non-empty value
     * publishes through publishVideo.
     */
    private String reserveType;
    /**
     * Set by onResult and read later in onSubmit to decide whether the file at the returned path
     * is removed.
     */
    private boolean deleteTempFile;
    private com.bigkoo.pickerview.TimePickerView startDatePicker;
    private com.bigkoo.pickerview.TimePickerView startTimePicker;
    List<OrderEntity.DataBean> orderList;
    List<CategoryBean.DataBean> categoryList;
    private PublishPresenterImpl reservePresenter;

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    GridImageAdapter imageAdapter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.v_empty)
    View eEmpty;
    /**
     * Replaced wholesale by the gallery result; index 0 decides mediaType and mediaPath.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cell size for a 3-column grid: (screen width - 30dp) / 3, e.g. (1080 - 90) / 3 = 330 px at
     * density 3.
     */
    private int imageSize;
    private String mediaPath = "";
    /**
     * Stays 0 until media is picked, and onRetry ignores every value except 1 and 2.
     */
    private int mediaType;
    /**
     * Holds the subscriptions handed to compressVideo; it is cleared in onDestroy so work started
     * there stops with the screen.
     */
    protected CompositeDisposable presenter = new CompositeDisposable();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userid");
        money = getIntent().getStringExtra("money");
        String time = getIntent().getStringExtra("time");
        coinCount = getIntent().getStringExtra("Ybi");
        orderNo = getIntent().getStringExtra("order_no");
        reserveType = getIntent().getStringExtra(AppConstants.typeKey);
        // A preset order number hides the order row, so the user cannot pick a different order.
        if(!TextUtils.isEmpty(orderNo)){
            orOrderNo.setVisibility(View.GONE);
        }
        etDuration.setText(String.format(getString(R.string.reserve_lala_time), time));
        etPrice.setText(String.format(getString(R.string.money_format), money));
        startDatePicker = DateTimePickers.createDatePickerForView(tvStartDate, this);
        startTimePicker = DateTimePickers.createHourMinuteView(tvStartTime, this);
        rvVideo.setLayoutManager(new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false));
        imageAdapter = new GridImageAdapter(this, this,
                true, R.mipmap.uploadla);
        rvVideo.setAdapter(imageAdapter);
        rvVideo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // imageSize is also subtracted in the next step, so the spacer below the grid takes up
        // whatever height is left.
        imageSize = (DensityUtils.getScreenWidth(this) - DensityUtils.dipToPx(this, 30.0F)) / 3;
        // Example: 1920 - 60 status bar - 1500 (500dp at density 3) - 330 = 30, so eEmpty is set
        // to 30 px; a zero or negative result keeps the layout's own height.
        int height = DensityUtils.getScreenHeight(this) - DensityUtils.getStatusBarHeight(this)
                - DensityUtils.dipToPx(this, 500.0F) - imageSize;
        if (height > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) eEmpty.getLayoutParams();
            params.height = height;
            eEmpty.setLayoutParams(params);
        }
    }

    @Override
    public void onFinish() {
        progressDialog.showLoading(getString(R.string.application_of));
    }

    @Override
    public void onAddClick() {
        // Passes the current selection to the gallery helper; the result comes back through
        // onActivityResult.
        PictureSelectorHelper.openGalleryWithTypeAndMedia(this, PictureMimeType.ofAll(), selectedMedia);
    }

    @Override
    public void onRetry() {
        // A picture-style media type publishes straight away with "1", while type 2 must be
        // compressed first, and onResult then publishes it with "2".
        if (mediaType == 1) {
            if (TextUtils.isEmpty(reserveType)) {
                // The 9-item limit is checked only on the empty reserveType path; publishVideo
                // gets the list unchecked.
                if (selectedMedia.size() > 9) {
                    ToastUtil.showToastAlways(this, getString(R.string.upload_max));
                    return;
                }
                reservePresenter.publishPicture(TAG, userId, tvName.getText().toString(), etInfo.getText().toString(), "1", tvStartDate.getText().toString(),
                        tvStartTime.getText().toString(), selectedMedia, orderNo);
            } else {
                reservePresenter.publishVideo(TAG, userId, tvName.getText().toString(), etInfo.getText().toString(), "1", tvStartDate.getText().toString(),
                        tvStartTime.getText().toString(), selectedMedia, orderNo, reserveType);
            }

        } else if (mediaType == 2) {
            reservePresenter.compressVideo(mediaPath, presenter, this);
        }
    }

    @Override
    public void initData() {
        // Returns before the presenter is created when the views are not bound.
        if(tvName==null){
            return;
        }
        reservePresenter = new PublishPresenterImpl(new OrderUploadApi(), this);
        // Orders are loaded only for an empty reserveType and arrive in showOrders; type "1" fills
        // the title and order number from the session and the Intent instead. Categories are
        // requested in every case.
        if (TextUtils.isEmpty(reserveType)) {
            reservePresenter.loadOrder(TAG);
        } else if ("1".equals(reserveType)) {
            tvName.setText(UserSession.getNickname());
            tvOrder.setText(orderNo);
        }
        reservePresenter.loadCategories(TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; a cancelled pick keeps the previous
        // selection.
        if (resultCode == RESULT_OK
                && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedia(selectedMedia);
            imageAdapter.notifyDataSetChanged();
            // The type comes from the first item only, so a mixed selection follows whatever was
            // picked first.
            mediaType = PictureMimeType.isPictureType(selectedMedia.get(0).getPictureType());
            if (mediaType == 1) {
                mediaPath = selectedMedia.get(0).getCompressPath();
            } else if (mediaType == 2) {
                mediaPath = selectedMedia.get(0).getPath();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so pending compression work is dropped while the activity still
        // exists.
        presenter.clear();
        super.onDestroy();
    }

    @OnClick({R.id.tv_order, R.id.tv_start_date, R.id.tv_start_time, R.id.btn_confirm, R.id.title_back, R.id.rl_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // A null or empty order list shows a tip instead of an empty picker.
                if (orderList == null || orderList.size() <= 0) {
                    ToastUtil.showToastAlways(this, getString(R.string.yu_yue_tip));
                    return;
                }
                // The picker writes the chosen order into tvOrder, and ReserveStringCallback
                // receives the selection.
                com.bigkoo.pickerview.d.a_2 orderPicker = DateTimePickers.createOrderPicker(orderList, this, tvOrder, new ReserveStringCallback(this));
                orderPicker.a(orderList);
                orderPicker.k();
                break;
            case R.id.tv_start_date:
                startDatePicker.k();
                break;
            case R.id.tv_start_time:
                startTimePicker.k();
                break;
            case R.id.btn_confirm:
                // Only validation happens here; the presenter answers through the OrderView
                // callbacks below.
                reservePresenter.validateInput(tvName.getText().toString(), etInfo.getText().toString(), tvStartDate.getText().toString(),
                        tvStartTime.getText().toString(), selectedMedia, orderNo);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_title:
                // Null means categories have not arrived yet (or arrived as null), so the popup is
                // not opened.
                if (categoryList == null) {
                    ToastUtil.showToastAlways(this, getString(R.string.data_loading));
                    return;
                }
                ReserveTitleWindow reserveTitleWindow = new ReserveTitleWindow(this, tvName.getText().toString(), categoryList);
                reserveTitleWindow.show(ivShow);
                // Only the chosen title is kept; the second value is ignored.
                reserveTitleWindow.setListener((title, unused) -> tvName.setText(title));
                break;
        }
    }


    /**
     * Hands money and coinCount from the Intent plus the submitted order number to the confirm
     * screen, then closes so Back does not return to this form.
     */
    public void jumpToConfirm(String orderNo) {
        LalaConfirmActivity.start(this, money, coinCount, orderNo);
        finish();
    }

    @Override
    public void showOrders(List<OrderEntity.DataBean> list) {
        orderList = list;
        // The first order is preselected; an empty list leaves the title and order number as they
        // were, but orderList is still set, so the order click shows the tip.
        if (list.size() > 0) {
            tvName.setText(list.get(0).getGoodsTitle());
            tvOrder.setText(list.get(0).getOrderNo());
            orderNo = list.get(0).getOrderNo();
        }
    }

    @Override
    public void showCategories(String message, boolean success, @Nullable List<CategoryBean.DataBean> categoryList) {
        this.categoryList = categoryList;
        // Only reserveType "0" fills the title from categories; message and success are not used.
        if("0".equals(reserveType) && categoryList != null){
            for (int i = 0; i < categoryList.size(); i++) {
                String categoryId = UserSession.getCategoryId();
                if (tvName == null) {
                    continue;
                }
                // The loop does not stop at a match, so if several ids match, the last one sets
                // the title.
                if (!TextUtils.isEmpty(categoryId) && categoryId.equals(categoryList.get(i).getId())) {
                    tvName.setText(categoryList.get(i).getTitle());
                }
            }
        }

    }

    @Override
    public void onSubmit(String message, boolean success, String url, String path, String orderNo) {
        //提交成功 并且是临时文件  删除临时文件
        if (success && deleteTempFile && "2".equals(url) && new File(path).exists()) {
            new File(path).delete();
        }
        // A successful "1" submission also asks for storage write permission, unless the activity
        // is already finishing.
        if ("1".equals(url) && success) {//成功
            if (!isFinishing()) {
                PictureSelectorHelper.requestWriteStoragePermission(this);
            }
        }
        if (!success) {
            ToastUtil.showToastAlways(this, message);
        } else {
            // Uses the orderNo parameter from the presenter, not the field.
            jumpToConfirm(orderNo);
        }
    }

    @Override
    public void onStart5() {
        // Shows the plain progress dialog; onFinish shows it with the application_of message
        // instead.
        this.progressDialog.show();
    }

    @Override
    public void onResult(boolean success, String message, boolean deleteTempFile) {
        this.deleteTempFile = deleteTempFile;
        // The message is stored as the first item's URI before publishing; the success flag is not
        // checked.
        selectedMedia.get(0).setUri(message);
        if (TextUtils.isEmpty(reserveType)) {
            if (selectedMedia.size() > 9) {
                ToastUtil.showToastAlways(ReserveActivity.this, getString(R.string.upload_max));
                return;
            }
            reservePresenter.publishPicture(TAG, userId, tvName.getText().toString(), etInfo.getText().toString(), "2", tvStartDate.getText().toString(),
                    tvStartTime.getText().toString(), selectedMedia, orderNo);
        } else {
            reservePresenter.publishVideo(TAG, userId, tvName.getText().toString(), etInfo.getText().toString(), "2", tvStartDate.getText().toString(),
                    tvStartTime.getText().toString(), selectedMedia, orderNo, reserveType);
        }
    }

    @Override
    public void onProgress(int resId) {
        // resId is a string resource id and is shown as a toast.
        ToastUtil.showToastAlways(ReserveActivity.this, getString(resId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve;
    }

    /**
     * The remaining OrderView callbacks do nothing on this screen.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void onPayResult(boolean success, String message) {

    }

    @Override
    public void onCancelResult(boolean success, String message) {

    }
}
