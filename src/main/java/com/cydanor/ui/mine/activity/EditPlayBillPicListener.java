/*
 * Implements GridPicAdapter.PicSelectListener and holds the EditPlayBillActivity it was built
 * with; it declares no methods.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.mine.adapter.GridPicAdapter;

class EditPlayBillPicListener implements GridPicAdapter.PicSelectListener {
    final EditPlayBillActivity activity;

    EditPlayBillPicListener(EditPlayBillActivity editPlayBillActivity) {
        this.activity = editPlayBillActivity;
    }
}
