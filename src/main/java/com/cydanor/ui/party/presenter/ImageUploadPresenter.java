/*
 * Uploads a list of images for an ImageUploadView through ImageUploadRequests.uploadImages,
 * sending nothing when the view is null. ImageUploadCallback passes the returned data string to
 * the view.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.ui.party.view.ImageUploadView;

import java.util.List;

public class ImageUploadPresenter {
    final ImageUploadView view;

    public ImageUploadPresenter(ImageUploadView view) {
        this.view = view;
    }

    public void uploadImages(String token, List<String> images) {
        if (view == null) {
            return;
        }
        ImageUploadRequests.uploadImages(token, images, new ImageUploadCallback(this));
    }
}
