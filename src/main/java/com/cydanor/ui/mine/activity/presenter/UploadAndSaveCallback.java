/*
 * Second half of MinePresenter.uploadAndSave. When the upload reply is accepted, the
 * comma-separated URLs it returns are written into the caller's image list at the stored indexes.
 * The whole list is then joined back into one comma-separated string and passed, with the list
 * size, to submitTemplate or updateTemplate. A rejected reply or a failure shows a message and
 * ends the chain.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.entity.UploadBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

import java.util.Arrays;
import java.util.List;

class UploadAndSaveCallback implements MineApi.ApiListener {
    final MinePresenter presenter;
    /**
     * This list is shared with the caller and changed in place by onSuccess.
     */
    final List imageUrls;
    /**
     * The i-th entry is the position in imageUrls for the i-th returned URL, so it needs at least
     * as many entries as the reply has URLs.
     */
    final List imageIndexes;
    final String id;
    final String title;
    final String theme;
    final String effectType;
    final String time;
    final String type;

    UploadAndSaveCallback(MinePresenter presenter, List imageUrls, List imageIndexes, String id, String title, String theme, String effectType, String time, String type) {
        this.presenter = presenter;
        this.imageUrls = imageUrls;
        this.imageIndexes = imageIndexes;
        this.id = id;
        this.title = title;
        this.theme = theme;
        this.effectType = effectType;
        this.time = time;
        this.type = type;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showMessage(reason);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(body)) {
            UploadBean entity = new Gson().fromJson(body, UploadBean.class);
            // String.split drops trailing empty strings, so "u1,u2," yields two URLs.
            String[] array = entity.getData().getImages().split(",");
            List uploaded = Arrays.asList(array);
            for (int i = 0; i < uploaded.size(); i++) {
                // put each uploaded url at the position it was picked for
                imageUrls.set((int) imageIndexes.get(i), uploaded.get(i));
            }
            // For example, imageUrls [a, b, c] with imageIndexes [1] and reply "x" become [a, x,
            // c], which is joined as "a,x,c" with an image count of "3"; an empty list joins to
            // "".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < imageUrls.size(); i++) {
                if (i == (imageUrls.size() - 1)) {
                    builder.append((String) imageUrls.get(i));
                } else {
                    builder.append((String) imageUrls.get(i) + ",");
                }
            }
            // without an id the template is new, otherwise it is updated
            if (TextUtils.isEmpty(id)) {
                presenter.submitTemplate(title, theme, String.valueOf(imageUrls.size()), effectType, time, type, builder.toString());
            } else {
                presenter.updateTemplate(title, id, theme, String.valueOf(imageUrls.size()), effectType, time, type, builder.toString());
            }
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(body));
        }
    }
}
