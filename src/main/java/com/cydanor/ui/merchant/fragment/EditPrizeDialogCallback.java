/*
 * Sends an edited prize form as an editPrize request, answered by EditPrizeCallback. It applies
 * the same guards as adding: a loaded box and a non-null body.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.EditMangHeInfoDialog;
import com.cydanor.entity.AddPrizeRequestBody;
import com.cydanor.utils.http.ApiClient;

class EditPrizeDialogCallback implements EditMangHeInfoDialog.SubmitListener {

    final BoxGifItemClickHandler parent;

    EditPrizeDialogCallback(BoxGifItemClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onSubmit(AddPrizeRequestBody body) {
        if (parent.parent.fragment.boxDetail == null) {
            return;
        }
        if (body == null) {
            return;
        }
        parent.parent.fragment.showLoading();
        // The box id comes from the currently loaded box and replaces whatever the body held.
        body.setBox_id(parent.parent.fragment.boxDetail.getId());
        ApiClient.getDefaultApi().editPrize(body).enqueue(new EditPrizeCallback(this));
    }
}
