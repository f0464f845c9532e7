/*
 * Drives the order-publishing screen: it validates input, uploads pictures or videos, compresses
 * large videos, checks order status, requests refunds and loads categories and orders. Every
 * method except loadOrder returns early when the OrderView is null. Each request builds a callback
 * that holds this presenter, so results reach the same view through its package-private field.
 * Compression runs on a new thread and delivers its result on the Android main thread.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.MyOrderApi;
import com.cydanor.ui.lala.activity.model.OrderCancelApi;
import com.cydanor.ui.lala.activity.model.OrderSubmitApi;
import com.cydanor.ui.lala.activity.model.OrderUploadApi;
import com.cydanor.ui.lala.activity.model.WithdrawApi;
import com.cydanor.ui.lala.activity.view.OrderView;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.FileSizeUtils;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PublishPresenterImpl {
    /**
     * model is used only by publishPicture; the other requests call static API methods.
     */
    private final OrderUploadApi model;
    final OrderView view;

    public PublishPresenterImpl(OrderUploadApi model, OrderView view) {
        this.model = model;
        this.view = view;
    }

    public void loadOrder(String authToken) {
        MyOrderApi.loadMyOrders(authToken, new OrderDetailCallback(this));
    }

    public void validateInput(String categoryId, String title, String content, String authToken, List<LocalMedia> selectList, String gps) {
        if (view == null) {
            return;
        }

        // Checks run in a fixed order, and only the first failure is reported, as a string
        // resource through onProgress. For example, a blank categoryId with an empty title reports
        // mai_title only. onRetry is called only when every check passes.
        if (TextUtils.isEmpty(categoryId)) {
            view.onProgress(R.string.mai_title);
        } else if (TextUtils.isEmpty(title)) {
            view.onProgress(R.string.customize_content);

        } else if (selectList.size() == 0) {
            view.onProgress(R.string.lala_tip_picOrMv);
        } else if (TextUtils.isEmpty(content)) {
            view.onProgress(R.string.mai_start_date);
        } else if (TextUtils.isEmpty(authToken)) {
            view.onProgress(R.string.mai_start_time);
        } else if (TextUtils.isEmpty(gps)) {
            view.onProgress(R.string.please_choose_order);
        } else {
            view.onRetry();
        }
    }

    public void publishPicture(String categoryId, String title, String content, String authToken, String gps, String type, String orderId, List<LocalMedia> selectList, String fileType) {
        if (view == null) {
            return;
        }
        // The callback keeps selectList so that a successful reply can report the first entry's
        // path.
        model.uploadOrder(categoryId, title, content, authToken, gps, type, orderId, selectList, fileType, new PublishMediaCallback(this, gps, selectList));
    }

    public void publishVideo(String categoryId, String title, String content, String authToken, String gps, String type, String orderId, List<LocalMedia> selectList, String fileType, String url) {
        if (view == null) {
            return;
        }
        OrderSubmitApi.uploadOrderWithType(categoryId, title, content, authToken, gps, type, orderId, selectList, fileType, url, new PublishVideoCallback(this, gps, selectList));
    }

    //压缩视频
    public void compressVideo(final String path, CompositeDisposable disposables, final Activity activity) {
        if (view == null) {
            return;
        }
        // The size value is compared with 300. For example, 250 goes straight to onResult with the
        // original path and false, while 350 starts compression.
        double size = FileSizeUtils.getFileSize(path, 3);
        // onFinish comes before the branch, so the view receives it whether or not compression
        // happens.
        view.onFinish();
        //判断是否有视频压缩
        if (size > 300) {
            // The builder receives path and fixed settings, and the built config goes to
            // VideoCompressSubscriber.
            LocalMediaConfig.a_2 buidler = new LocalMediaConfig.a_2();
            buidler.a(path);
            buidler.a(1);
            buidler.a(new AutoVBRMode(38));
            buidler.b(15);
            buidler.a(1f);
            LocalMediaConfig config = buidler.a();

            // The subscription is handed to disposables. The result reaches TitleCheckCallback,
            // which falls back to the original path if compression gives an empty result or fails.
            TitleCheckCallback callback = new TitleCheckCallback(this, activity, path);
            // Disposing disposables stops delivery, so no onResult arrives after the caller clears
            // it.
            disposables.add(io.reactivex.Observable
                    .create(new VideoCompressSubscriber(this, config, path))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback, throwable -> callback.accept("")));
        } else {
            // 无需压缩
            view.onResult(true, path, false);
        }
    }

    public void checkStatus(String categoryId, String title, String orderId) {
        if (view == null) {
            return;
        }
        // OrderStatusCallback reports the outcome through onCancelResult.
        WithdrawApi.withdrawMoney(categoryId, title, orderId, new OrderStatusCallback(this));
    }

    public void refund(String categoryId, String title) {
        if (view == null) {
            return;
        }
        // RefundCallback reports the outcome through onPayResult.
        OrderCancelApi.cancelOrder(categoryId, title, new RefundCallback(this));
    }

    //获取分类
    public void loadCategories(String s) {
        if (view == null) {
            return;
        }

        // CategoryCallback sends the categories or the server message to showCategories.
        HomeListRequest.loadHome(s, new CategoryCallback(this));
    }
}
