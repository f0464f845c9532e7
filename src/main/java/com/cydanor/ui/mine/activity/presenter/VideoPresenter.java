/*
 * Serves a LalaSettingView that uploads a video, compresses large videos, uploads images and
 * submits a report. Uploads and submission go through TokenApi, FileUploadApi and SubmitApi with
 * callbacks that write back to the shared view, while compression runs on a new thread through
 * RxJava and delivers on the Android main thread. Methods other than compressVideo do nothing when
 * the view is null.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.mine.activity.api.SubmitApi;
import com.cydanor.ui.mine.activity.api.TokenApi;
import com.cydanor.ui.mine.activity.callback.LalaSettingView;
import com.cydanor.utils.FileSizeUtils;

import java.util.List;

public class VideoPresenter {
    final LalaSettingView view;
    private final TokenApi service;
    private final FileUploadApi helper;

    public VideoPresenter(TokenApi service, LalaSettingView view, FileUploadApi helper) {
        this.service = service;
        this.view = view;
        this.helper = helper;
    }

    public void uploadVideo(String videoPath) {
        if (view == null) return;
        // The video path goes to TokenApi.fetchToken, and LalaSettingCallback then takes over with
        // this presenter.
        service.fetchToken(videoPath, new LalaSettingCallback(this));
    }

    public void compressVideo(String filePath, io.reactivex.disposables.CompositeDisposable compositeDisposable, Activity activity) {
        view.hideLoading();
        // Only videos above the size threshold are compressed; smaller ones are passed on directly
        if (FileSizeUtils.getFileSize(filePath, 3) > 300) {
            // The builder is filled in a fixed sequence and then built into the LocalMediaConfig
            // that CompressVideoSubscriber uses.
            LocalMediaConfig.a_2 builder = new LocalMediaConfig.a_2();
            builder.a(filePath);
            builder.a(1);
            builder.a(new AutoVBRMode(38));
            builder.b(15);
            builder.a(1.0f);
            LocalMediaConfig config = builder.a();
            // The subscription is added to compositeDisposable, so the caller's disposable owns
            // the compression work. SaveResultConsumer receives the result for the original
            // filePath; a failed compression reaches it as an empty result.
            SaveResultConsumer consumer = new SaveResultConsumer(this, activity, filePath);
            compositeDisposable.add(
                    io.reactivex.Observable.create(new CompressVideoSubscriber(this, config, filePath))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(consumer, throwable -> consumer.accept("")));
        } else {
            // showSaveResult is called synchronously here with true and the untouched path, so the
            // caller gets the same callback in both branches.
            view.showSaveResult(true, filePath, false);
        }
    }

    public void uploadImages(String token, List<String> fileList, String key) {
        if (view == null) return;
        // key goes both to the upload and to UploadCallback, so the callback knows which upload
        // the result belongs to.
        FileUploadApi.uploadFiles(token, fileList, key, new UploadCallback(this, key));
    }

    public void submitApplication(String token,
                                  String note,
                                  String money,
                                  String time,
                                  List<String> imgList) {
        if (view == null) return;
        if (view == null) return;
        // Checks run in order note, money, time, images, and the first empty one shows its own tip
        // and stops; for example an empty money with an empty image list shows only
        // lala_tip_money.
        if (TextUtils.isEmpty(note)) {
            view.showErrorCode(R.string.lala_tip);
            return;
        } else if (TextUtils.isEmpty(money)) {
            view.showErrorCode(R.string.lala_tip_money);
            return;
        } else if (TextUtils.isEmpty(time)) {
            view.showErrorCode(R.string.lala_tip_time);
            return;
        } else if (imgList == null || imgList.size() == 0) {
            view.showErrorCode(R.string.lala_tip_picOrMv);
            return;
        }
        // hideLoading precedes the submission, and ReportSubmitCallback later calls showLoading
        // when the reply arrives.
        view.hideLoading();
        SubmitApi.submitReport(token, note, money, time, imgList,
                new ReportSubmitCallback(this));
    }
}
