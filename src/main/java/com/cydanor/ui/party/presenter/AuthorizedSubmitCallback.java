/*
 * Second step of a two-request chain started by MachinePresenter.submitWithFlag. It holds the form
 * values while an image upload runs. On success it reads the uploaded image's address from the
 * reply and calls back into the presenter to send either submitApplication or submitForm, and
 * withExtra decides which. Upload failures and transport errors go to showError and end the chain
 * there.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.utils.ResponseUtils;

import java.lang.reflect.Type;

class AuthorizedSubmitCallback implements ImageUploadRequests.ImageUploadCallback {
    final MachinePresenter parent;
    /**
     * true routes the follow-up to submitApplication and false routes it to submitForm.
     */
    final boolean withExtra;
    final String firstValue;
    final String secondValue;
    final String thirdValue;
    final String fourthValue;
    final String fifthValue;
    final String sixthValue;
    final String seventhValue;
    final String eighthValue;

    AuthorizedSubmitCallback(MachinePresenter parent, boolean withExtra, String token, String clubName, String classification, String corporation, String location,
                        String address, String contact, String phone) {
        this.parent = parent;
        this.withExtra = withExtra;
        // The values are stored in constructor order: firstValue is the token and the rest follow
        // the parameter names, so the index-named fields must stay aligned with the argument
        // positions used in onSuccess.
        this.firstValue = token;
        this.secondValue = clubName;
        this.thirdValue = classification;
        this.fourthValue = corporation;
        this.fifthValue = location;
        this.sixthValue = address;
        this.seventhValue = contact;
        this.eighthValue = phone;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(parent.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            // The type comes from a TypeToken subclass, so the generic HttpObjectResult<String>
            // survives erasure.
            Type type = new ResultTypeToken(this).getType();
            HttpObjectResult<String> result = new Gson().fromJson(response, type);
            // the uploaded image address takes the place of the thumbnail in the follow-up request
            if(withExtra){
                parent.submitApplication(firstValue, secondValue, thirdValue, result.getData(), fourthValue, fifthValue, sixthValue,
                        seventhValue, eighthValue);
            } else{
                // submitForm takes no club name, so secondValue is dropped on this path; with
                // withExtra false the request gets token, classification, upload address,
                // corporation, location, address, contact and phone, in that order.
                parent.submitForm(firstValue, thirdValue, result.getData(), fourthValue, fifthValue, sixthValue, seventhValue,
                eighthValue);
            }
        } else {
            parent.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(parent.view != null){
            parent.view.showError(error);
        }
    }
}
