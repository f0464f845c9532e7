/*
 * Passes a tap on a blocked-user row to the holder's listener as onToggleBlock, with the user and
 * position fixed when this handler was built.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.BlockUserBean;

class BlockListUserClickListener implements View.OnClickListener {
    final BlockListUserAdapter.SelectUserAdapterHolder holder;
    final BlockUserBean blockUser;
    final int position;

    BlockListUserClickListener(BlockListUserAdapter.SelectUserAdapterHolder selectUserAdapterHolder, BlockUserBean blockUserBean, int position) {
        this.holder = selectUserAdapterHolder;
        this.blockUser = blockUserBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so while it is null the tap does nothing.
        if (holder.listener != null)
            holder.listener.onToggleBlock(blockUser, position);
    }
}
