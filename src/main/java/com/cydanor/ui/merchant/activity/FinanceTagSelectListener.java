/*
 * Turns the tag selection on the finance index screen into a list of type ids, then reloads the
 * finance index from page one with the current date timestamp.
 */
package com.cydanor.ui.merchant.activity;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.d_2;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.ui.merchant.adapter.FinanceTagAdapter;

import java.util.List;

class FinanceTagSelectListener implements d_2 {
    final FinanceIndexActivity activity;
    final FinanceTagAdapter adapter;

    FinanceTagSelectListener(FinanceIndexActivity activity, FinanceTagAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void a(FlowTagLayout layout, List<Integer> selectedPositions) {
        // With an empty type list or an empty selection, dataList and the page stay as they are,
        // so clearing every tag keeps the last filter and does not reload.
        if (adapter.getTypes() != null && adapter.getTypes().size() != 0 && selectedPositions.size() != 0) {
            activity.dataList.clear();
            for (int i = 0; i < selectedPositions.size(); ++i) {
                activity.dataList.add(((FinanceTypeBean) adapter.getTypes().get(selectedPositions.get(i).intValue())).getId());
            }

            activity.pageIndex = 1;
            activity.financePresenter.loadFinanceIndex(activity.TAG, activity.pageIndex, activity.selectedTimestamp, activity.dataList);
        }
    }
}
