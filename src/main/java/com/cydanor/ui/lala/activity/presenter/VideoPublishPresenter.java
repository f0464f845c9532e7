/*
 * Backs the customized-order publish screen: validateInput checks the form, submitVideo sends the
 * order through CustomizedOrderApi with a SaveCallback, and compressVideo shrinks large videos
 * before use. The view is held strongly, unlike in LalaUploadPresenter. The compression flow
 * mirrors that class, working on a new thread and delivering to onResult on the main thread.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.CustomizedOrderApi;
import com.cydanor.ui.lala.activity.view.LalaPublishView;
import com.cydanor.utils.FileSizeUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoPublishPresenter {

    /**
     * validateInput and submitVideo return early when this is null.
     */
    final LalaPublishView view;

    private final CustomizedOrderApi model;

    public VideoPublishPresenter(CustomizedOrderApi model, LalaPublishView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported through
     * onProgress. For example, a filled count with empty content yields customize_content. The
     * address field is not checked. When all fields are present, onRetry is called.
     */
    public void validateInput(String personCount,
                              String content,
                              String name,
                              String mobile,
                              String address,
                              String picAndMv) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(personCount)) {
            view.onProgress(R.string.customize_person);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            view.onProgress(R.string.customize_content);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.onProgress(R.string.customize_name);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            view.onProgress(R.string.customize_mobile);
            return;
        }
        if (TextUtils.isEmpty(picAndMv)) {
            view.onProgress(R.string.lala_tip_picOrMv);
            return;
        }
        view.onRetry();
    }

    public void submitVideo(String personCount,
                             String content,
                             String name,
                             String telephone,
                             String orderTime,
                             String videoUrl,
                             String asFilename) {
        if (view == null) {
            return;
        }
        // videoUrl and asFilename go both to the API and to SaveCallback's constructor, so the
        // callback holds them when the result arrives.
        model.submitCustomizedOrder(personCount,
                content,
                name,
                telephone,
                orderTime,
                videoUrl,
                asFilename,
                new SaveCallback(this, videoUrl, asFilename));
    }
    /**
     * Files at or below the threshold go straight to onResult(true, path, false), while larger
     * ones pass through a compression pipeline added to the caller's CompositeDisposable. Here
     * onFinish runs after the size is read.
     */
    public void compressVideo(String path,CompositeDisposable mCompositeSubscription,Activity activity){
        final String outputPath=path;

        double filesize=FileSizeUtils.getFileSize(outputPath,3);
        view.onFinish();
        // videos above the size threshold are compressed before use
        if (filesize>300){
            LocalMediaConfig.a_2 buidler = new LocalMediaConfig.a_2();
            buidler.a(outputPath);
            buidler.a(1);
            buidler.a(new AutoVBRMode(38));
            buidler.b(15);
            buidler.a(1.0f);
            final LocalMediaConfig config = buidler.a();

            mCompositeSubscription.add(io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<String>) observableEmitter -> {
                // When b() is true the value of a() is emitted, otherwise the original path.
                com.mabeijianxi.smallvideorecord2.model.f_2 localMedia = new com.mabeijianxi.smallvideorecord2.f_2(config).g();
                if(localMedia.b()){
                    observableEmitter.onNext(localMedia.a());

                }
                else {
                    observableEmitter.onNext(outputPath);

                }

            }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<String>) o -> {


                    // An empty result falls back to the original file with the flag false while
                    // the activity is alive; a non-empty result is reported with the flag true.
                    if (TextUtils.isEmpty(o)) {
                        if (activity==null||activity.isFinishing()){
                            return;
                        }
                        view.onResult(true,outputPath,false);


                    }else {
                        view.onResult(true,o,true);
                    }


            }, throwable -> {
                    // A compression error also falls back to the original file, unless the
                    // activity is null or finishing.
                    if (activity==null||activity.isFinishing()){
                        return;
                    }
                    view.onResult(true,outputPath,false);
            }));

        }
        else {
            view.onResult(true,path,false);
        }

        }


}
