/*
 * Drives the upload-and-publish screen: it loads the user's sex and specialities, uploads picked
 * files, checks and publishes a notice, and compresses large videos. The view is held only through
 * a WeakReference, and each network call gets a callback (SexCallback, SpecialityCallback,
 * LalaUploadResultCallback, SubmitCallback) that reads that reference again when the result
 * arrives, so results for a collected view are dropped. Compression runs on a new thread and
 * reports back on the main thread through onResult.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.AccountApi;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.activity.model.LaraApi;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.utils.FileSizeUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class LalaUploadPresenter {
    /**
     * Package-private so the callbacks in this package can read it directly; being weak, it does
     * not keep the view reachable from pending work.
     */
    final WeakReference<LalaUploadView> viewRef;

    public LalaUploadPresenter(LalaUploadView lalaUploadView) {
        this.viewRef = new WeakReference<>(lalaUploadView);
    }

    public void loadSex(String userId) {
        LaraApi.loadLaraInfo(userId, new SexCallback(this));
    }

    public void loadSpeciality(String userId) {
        AccountApi.loadAccountInfo(userId, new SpecialityCallback(this));
    }

    public void uploadFile(String userId, List<String> paths, final String type) {
        final LalaUploadView view = viewRef.get();
        if (view == null) {
            return;
        }
        FileUploadApi.uploadFiles(userId, paths, type, new LalaUploadResultCallback(this, type));
    }

    /**
     * Required fields are checked in a fixed order and only the first missing one is reported
     * through onProgress. For example, an empty file list with a blank title yields
     * lala_tip_picOrMv, not lala_tip. The fields wechat, address, musicName, songUrl and style are
     * not checked. When all checks pass, onFinish runs before the request is sent, and
     * SubmitCallback later calls onStart3.
     */
    public void publish(String userId, String title, String tip, String money, String wechat, String address, List<String> file, String type, String sex,
                        String musicName, String songUrl, String style) {
        if (viewRef.get() == null) {
            return;
        }
        final LalaUploadView view=viewRef.get();

        if (file==null||file.size()==0){
            view.onProgress(R.string.lala_tip_picOrMv);
            return;
        }

        if (TextUtils.isEmpty(sex)){
            view.onProgress(R.string.please_sel_sex);
            return;
        }

        if (TextUtils.isEmpty(type)) {
            view.onProgress(R.string.lala_tip_speciality);
            return;
        }


        if (TextUtils.isEmpty(title)) {
            view.onProgress(R.string.lala_tip);
            return;
        }
        if (TextUtils.isEmpty(tip)) {
            view.onProgress(R.string.lala_manifesto);
            return;
        }
        if (TextUtils.isEmpty(money)) {
            view.onProgress(R.string.lala_tip_money);
            return;
        }
        view.onFinish();

        LaraApi.publishLaraNotice(userId, title, tip, money,
                wechat, address, sex, file, type,
                new SubmitCallback(this),
                musicName,
                songUrl, style);
        }



    /**
     * Files at or below the size threshold go straight to onResult(true, path, false). Larger ones
     * are compressed off the main thread, and the third argument is true only when the compressed
     * output is used. The subscription joins the caller's CompositeDisposable, so the caller can
     * dispose of it.
     */
    public void compressVideo(String path, CompositeDisposable mCompositeSubscription, Activity activity) {
        final LalaUploadView view = viewRef.get();
        final String outputPath = path;

        view.onFinish();

        double filesize = FileSizeUtils.getFileSize(outputPath, 3);
        // videos above the size threshold are compressed before use
        if (filesize > 300) {




            // The builder is set up from the input path and fixed constants and built once; the
            // lambda below captures only the resulting config.
            LocalMediaConfig.a_2 buidler = new LocalMediaConfig.a_2();
            buidler.a(path);
            buidler.a(1);
            buidler.a(new AutoVBRMode(38));
            buidler.b(15);
            buidler.a(1.0f);
            final LocalMediaConfig config = buidler.a();

            // Work is done on a fresh thread from Schedulers.newThread and delivered on the
            // Android main thread, so the consumer's view calls run on the UI thread.
            mCompositeSubscription.add(io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<String>) emitter -> {
                final LocalMediaConfig buidler1;
                buidler1 = config;
                com.mabeijianxi.smallvideorecord2.model.f_2 localMedia = new com.mabeijianxi.smallvideorecord2.f_2(buidler1).g();
                // When b() is true the value of a() is emitted, otherwise the untouched input
                // path, so the consumer gets either a new path or the original unless the call
                // throws.
                if (localMedia.b()) {
                    emitter.onNext(localMedia.a());
                } else {
                    emitter.onNext(path);
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<String>) o -> {
                final LalaUploadView vieww = viewRef.get();
                if (vieww == null) {
                    return;
                }
                final String videoPath = o;
                // An empty emitted path falls back to the input file with the flag false, skipped
                // once the activity is finishing; a non-empty path is delivered without that
                // activity check.
                if (TextUtils.isEmpty(videoPath)) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    vieww.onResult(true, outputPath, false);

                } else {
                    vieww.onResult(true, videoPath, true);
                }


            }, throwable -> {
                // A failed compression falls back to the original file, as an empty output does.
                final LalaUploadView vieww = viewRef.get();
                if (vieww == null || activity == null || activity.isFinishing()) {
                    return;
                }
                vieww.onResult(true, outputPath, false);
            }));
        } else {
            view.onResult(true, path, false);
        }
    }

}
