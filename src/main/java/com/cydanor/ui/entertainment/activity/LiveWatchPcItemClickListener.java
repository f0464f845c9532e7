/*
 * Opens the user card for a tapped viewer icon in LiveWatchPcActivity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.RoomUserBean;

class LiveWatchPcItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcItemClickListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads the activity's userIconAdapter rather than the adapter argument, so the position
        // must index that adapter's data.
        RoomUserBean.DataBean bean = activity.userIconAdapter.getData().get(position);
        activity.showUserCard(bean.getUserId(), view);
    }
}
