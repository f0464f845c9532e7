/*
 * Handles a tap on a report reason: it toggles the row's selected state, refreshes the list,
 * stores the tapped reason and sends it right away.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;

class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReportDialog dialog;

    ReportItemClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        View bodyView = view.findViewById(R.id.rl_body);
        bodyView.setSelected(!bodyView.isSelected());
        dialog.adapter.notifyDataSetChanged();
        // Example: a tap at position 2 stores the third string in the adapter data and sends it
        // with "ReportDialog" as the first argument and the user id from the dialog's arguments.
        dialog.selectedReason= (String) baseQuickAdapter.getData().get(i);
        dialog.presenter.sendComment("ReportDialog", dialog.userId, dialog.selectedReason);
    }
}
