/*
 * When an album category is picked from the drop-down, shows its title in the album type label,
 * hides the drop-down and repeats the window's requestGoods call to reload data.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveMusicTypeClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LiveMusicWindow owner;

    LiveMusicTypeClickListener(LiveMusicWindow window) {
        owner = window;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        owner.albumTypeText.setText(owner.albumClassifyAdapter.getData().get(position).getTitle());
        owner.albumClassifyRecycler.setVisibility(View.GONE);
        owner.presenter.requestGoods("LivePcActivity", 1);
    }
}
