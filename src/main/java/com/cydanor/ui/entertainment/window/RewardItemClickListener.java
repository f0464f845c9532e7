/*
 * When the reward cell at the stored position is tapped, clears every reward's selection in the
 * RewardGridAdapter, selects that reward, records it as the owner window's selectedReward and
 * redraws the grid.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.cydanor.entity.RewardBean;

class RewardItemClickListener implements View.OnClickListener {
    final RewardPopupWindow2.RewardGridAdapter listAdapter;
    final int position;

    RewardItemClickListener(RewardPopupWindow2.RewardGridAdapter listAdapter, int position) {
        this.listAdapter = listAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clearing first means that exactly one reward in this adapter's list is selected after
        // the click.
        for (int i = 0; i < listAdapter.rewards.size(); i++) {
            listAdapter.rewards.get(i).setSelected(false);
        }
        listAdapter.rewards.get(position).setSelected(true);
        listAdapter.owner.selectedReward = listAdapter.rewards.get(position);
        listAdapter.notifyDataSetChanged();

    }
}
