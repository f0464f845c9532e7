package com.cydanor.ui.party.view;

/**
 * ImageUploadCallback calls showUploadResult with the string data of HttpObjectResult.
 */
public interface ImageUploadView {

    void showError(String message);

    void showUploadResult(String response);
}
