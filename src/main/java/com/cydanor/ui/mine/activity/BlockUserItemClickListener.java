/*
 * Opens the profile screen for the blocked user whose row was tapped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.BlockUserBean;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

class BlockUserItemClickListener implements AdapterView.OnItemClickListener {

    final BlockListCallback callback;

    BlockUserItemClickListener(BlockListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The adapter item is cast to BlockUserBean, so every row must hold that type.
        final BlockUserBean bean = (BlockUserBean) callback.activity.userAdapter.getItem(position);
        // Only the user id is passed; the two other arguments are empty strings.
        LalaInfoActivity.start(callback.activity, bean.getUser_id(), "", "");
    }
}
