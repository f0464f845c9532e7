/*
 * Handles a tap on one row of the report list. It flips the row's selected state, stores the
 * tapped item as the dialog's reportTarget, then submits it immediately through the dialog's
 * presenter, along with the user, the room and the reportType.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;

class LiveReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveReoportDialog dialog;

    LiveReportItemClickListener(LiveReoportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        View viewById = view.findViewById(R.id.rl_body);
        viewById.setSelected(!viewById.isSelected());
        dialog.adapter.notifyDataSetChanged();

        // The cast requires the adapter's data to be Strings. The position indexes that same list.
        dialog.reportTarget = (String) adapter.getData().get(position);

        dialog.presenter.submitControl("LiveReoportDialog",dialog.userId,dialog.roomId,
                dialog.reportTarget,dialog.reportType);
    }
}
