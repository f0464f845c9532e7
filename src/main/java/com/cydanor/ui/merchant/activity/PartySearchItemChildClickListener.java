/*
 * Watches child taps in the party search list. For the delete label only, it opens a confirmation
 * dialog whose callback holds this listener and the row position, and it ignores other child
 * views.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.utils.DialogUtil;

class PartySearchItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PartySearchActivity activity;

    PartySearchItemChildClickListener(PartySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            DialogUtil.showMusicExistDialogWithTitle(activity, "确认删除该服务", new PartyDeleteConfirmCallback(this, position)).show();
        }
    }
}
