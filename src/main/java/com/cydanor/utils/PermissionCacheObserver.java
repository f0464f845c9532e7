/*
 * Observer for a write-storage permission request: when the result is granted it deletes the
 * picture cache directory, otherwise it shows a short toast built from a string resource.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class PermissionCacheObserver implements Observer<Boolean> {
    final Activity activity;

    PermissionCacheObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            //清空图片缓存目录
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            Toast.makeText(activity,
                    activity.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Completion, errors and subscription are all ignored, so only an onNext result has any
     * effect.
     */
    @Override
    public void onComplete() {
        //do nothing here.
    }

    @Override
    public void onError(Throwable throwable) {
        //do nothing here.
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        //do nothing here.
    }
}
