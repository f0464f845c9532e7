/*
 * Closes the screen by finishing the activity that hosts the WondefulMineVideoFragment.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

class MineVideoCloseClickListener implements View.OnClickListener {
    final WondefulMineVideoFragment mineFragment;

    MineVideoCloseClickListener(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null once the fragment is detached, so a click then would throw.
        mineFragment.getActivity().finish();
    }
}
