/*
 * Turns a submitted prize form into an addPrize request for the box currently loaded in
 * OpenBoxSettingFragment. The reply goes to BlindBoxDetailCallback, which hides the loader and
 * reloads the box.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AddMangHeInfoDialog;
import com.cydanor.entity.AddPrizeRequestBody;
import com.cydanor.utils.http.ApiClient;

class AddPrizeDialogCallback implements AddMangHeInfoDialog.OnPrizeAddListener {

    final OpenBoxSettingFragment fragment;

    AddPrizeDialogCallback(OpenBoxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPrizeAdd(AddPrizeRequestBody body) {
        // Without a loaded box there is no id to attach, so the form is dropped.
        if (fragment.boxDetail == null) {
            return;
        }
        if (body == null) {
            return;
        }
        fragment.showLoading();
        body.setBox_id(fragment.boxDetail.getId());
        ApiClient.getDefaultApi().addPrize(body).enqueue(new BlindBoxDetailCallback(this));
    }
}
