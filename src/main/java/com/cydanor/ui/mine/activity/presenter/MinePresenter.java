/*
 * Presenter for the template screens. Each public method returns at once when there is no view;
 * otherwise it starts one MineApi or HomeListRequest call with a callback that holds this
 * presenter and reports through its view. uploadAndSave starts a chain: the upload callback
 * rebuilds the full image list, then calls submitTemplate or updateTemplate, which sends a second
 * request.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.ui.mine.activity.callback.PlayBillView;
import com.cydanor.ui.mine.api.HomeListRequest;

import java.util.List;

public class MinePresenter {
    /**
     * The callbacks in this package read this field directly, and since it is final, whether it is
     * null is fixed when the presenter is built.
     */
    final PlayBillView view;

    public MinePresenter(PlayBillView view) {
        this.view = view;
    }


    public void loadCategoryGroup(String categoryType) {
        if (view == null) {
            return;
        }
        HomeListRequest.loadHome(categoryType, new CategoryDataCallback(this));
    }

    public void submitTemplate(String tag, String title, String numbers, String effect, String classification, String date, String images) {
        if (view == null) {
            return;
        }
        MineApi.createTemplate(tag, title, numbers, effect, classification, date, images, new SubmitCallback(this));
    }

    public void updateTemplate(String tag, String templateId, String title, String numbers, String effect, String classification, String date, String images) {
        if (view == null) {
            return;
        }
        MineApi.updateTemplate(tag, templateId, title, numbers, effect, classification, date, images, new UpdateCallback(this));
    }

    public void loadPlayBillDetail(String tag, String id) {
        if (view == null) {
            return;
        }
        MineApi.fetchTemplate(tag, id, new PlayBillDetailCallback(this));
    }

    public void uploadAndSave(String tag, String id, String title, String numbers, String effect, String classification, List<String> uploadedImages, List<String> unUploadImages, List<Integer> uploadedIndexes) {
        if (view == null) {
            return;
        }
        // Only unUploadImages are sent; the callback writes the returned URLs into uploadedImages
        // at uploadedIndexes, so that list must support set and the indexes must be valid
        // positions in it.
        MineApi.uploadImages(tag, unUploadImages, new UploadAndSaveCallback(this, uploadedImages, uploadedIndexes, id, tag, title, numbers, effect, classification));
    }

    public void loadCategories(String tag) {
        if (view == null) {
            return;
        }
        MineApi.fetchCategories(tag, new CategoryCallback(this));
    }

}
