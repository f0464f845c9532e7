/*
 * Opens the play-bill editor for a tapped row. It passes a new empty list and the id of the
 * BillBean.DataBean at that row.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.BillBean;

import java.util.ArrayList;

class PlayBillItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyPlayBillActivity activity;

    PlayBillItemClickListener(final MyPlayBillActivity holder) {
        this.activity = holder;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // The item is read from activity.adapter, not from the adapter argument, and cast to
        // BillBean.DataBean. position must lie within that data, or get throws.
        EditPlayBillActivity.start(
            activity,
            new ArrayList(),
            ((BillBean.DataBean) activity.adapter.getData().get(position)).getId());
    }
}
