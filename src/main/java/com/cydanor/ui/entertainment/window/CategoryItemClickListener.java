/*
 * Handles taps in LiveMusicWindow's music category list: shows the tapped category's title, hides
 * the list and requests page 1 of party records for that category's id under the "LivePcActivity"
 * tag.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CategoryBean;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveMusicWindow activity;

    CategoryItemClickListener(LiveMusicWindow activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The title comes from the adapter's data but the id comes from activity.categories at the
        // same position, so both lists must hold the same categories in the same order.
        activity.musicClassifyText.setText(((CategoryBean.DataBean) activity.musicClassifyAdapter.getData().get(position)).getTitle());
        activity.musicClassifyRecycler.setVisibility(View.GONE);
        activity.presenter.requestPartyRecord("LivePcActivity", 1, ((CategoryBean.DataBean) activity.categories.get(position)).getId());
    }
}
