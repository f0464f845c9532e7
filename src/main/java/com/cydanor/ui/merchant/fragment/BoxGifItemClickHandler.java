/*
 * Reacts to edit and delete actions on a prize row. Edit opens an EditMangHeInfoDialog seeded with
 * the row's detail and kept in the fragment's editBoxDialog, and its submissions go to
 * EditPrizeDialogCallback. Delete sends a deletePrize request carrying the session token and the
 * prize id, answered by DeletePrizeCallback. Null rows are ignored.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.adapter.BoxGifItemAdapter;
import com.cydanor.dialog.EditMangHeInfoDialog;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.DeletePrizeRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class BoxGifItemClickHandler implements BoxGifItemAdapter.OnBoxGiftActionListener {

    final BoxDetailCallback parent;

    BoxGifItemClickHandler(BoxDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onEdit(BlindBoxDetail blindBoxDetail, int position) {
        if (blindBoxDetail == null) {
            return;
        }
        parent.fragment.editBoxDialog = new EditMangHeInfoDialog();
        parent.fragment.editBoxDialog.setBlindBoxDetail(blindBoxDetail);
        parent.fragment.editBoxDialog.setListener(new EditPrizeDialogCallback(this));
        // Shown through the child fragment manager, so the dialog is managed by this fragment.
        parent.fragment.editBoxDialog.showSafely(parent.fragment.getChildFragmentManager());
    }

    @Override
    public void onDelete(BlindBoxDetail blindBoxDetail, int position) {
        if (blindBoxDetail == null) {
            return;
        }
        DeletePrizeRequestBody requestBody = new DeletePrizeRequestBody(UserSession.getToken(), blindBoxDetail.getId());
        ApiClient.getDefaultApi().deletePrize(requestBody).enqueue(new DeletePrizeCallback(this));
    }
}
