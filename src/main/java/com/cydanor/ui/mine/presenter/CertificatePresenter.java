/*
 * Sends a certificate submission through CommentWithImagesRequest for a ListLoadView, passing the
 * identity fields and the uploadImage list unchanged, with a CertificateCallback to report the
 * outcome.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CommentWithImagesRequest;
import com.cydanor.ui.mine.view.ListLoadView;

import java.util.ArrayList;

public class CertificatePresenter {

    final ListLoadView view;

    public CertificatePresenter(ListLoadView view) {
        this.view = view;
    }

    public void submitCertificate(String userid, String type, String certificate_number, String certificate_name, String residential_address,
                                  ArrayList<String> uploadImage) {
        if (view == null) {
            return;
        }

        // hideLoading runs before the request and CertificateCallback calls showLoading when it
        // returns, so the two calls bracket each submission.
        view.hideLoading();
        CommentWithImagesRequest.postCommentWithImages(userid, type, certificate_number, certificate_name, residential_address,
                uploadImage, new CertificateCallback(this));
    }

}
