/*
 * Interface of ten void methods for an upload flow. They cover start, percent progress and finish
 * signals, the uploaded video bean with its URL, and a result that carries a permission flag. The
 * rest handle toast text, an image path list, clearing content, speciality beans and a title
 * string.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;

import java.util.List;

public interface LalaUploadView {
    void onStart3();

    void onProgress(int percent);

    void onVideoUploaded(UpVideoEntity.DataBean dataBean, String url);

    void onResult(boolean success, String message,boolean upPermision);
    void onFinish();
    void showToastOnUiThread(String message);

    void showImages(List<String> list);

    void clearContent();

    void showSpecialities(List<LalaSpecialityBean.DataBean> data);

    void showTitle(String title);
}
