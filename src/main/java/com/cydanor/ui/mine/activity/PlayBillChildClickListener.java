/*
 * Child-view click listener for play-bill list rows. It switches on the clicked view's id, but the
 * switch has only an empty default branch, so every child click is ignored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PlayBillChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyPlayBillActivity activity;

    PlayBillChildClickListener(final MyPlayBillActivity holder) {
        this.activity = holder;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
        default:
        }
    }
}
