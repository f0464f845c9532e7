/*
 * Opens LaLaSearchActivity when clicked, using the fragment's host activity as the Intent's
 * context.
 */
package com.cydanor.ui.wonderful.fragment;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.wonderful.activity.LaLaSearchActivity;

class MineVideoSearchClickListener implements View.OnClickListener {
    final WondefulMineVideoFragment mineFragment;

    MineVideoSearchClickListener(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached; otherwise getActivity is null and this call throws.
        mineFragment.startActivity(new Intent(mineFragment.getActivity(), LaLaSearchActivity.class));
    }
}
