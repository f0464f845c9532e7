/*
 * Sends a block-toggle request for one row of the block list and hands the reply to
 * BlockUserCallback.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.adapter.BlockListUserAdapter;
import com.cydanor.entity.BlockData;
import com.cydanor.entity.BlockUserBean;
import com.cydanor.entity.BlockUserBody;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

import retrofit2.Call;

class BlockUserItemListener implements BlockListUserAdapter.OnBlockToggleListener {

    /**
     * Carries the path to the activity that BlockUserCallback follows to remove the row.
     */
    final BlockListCallback callback;

    BlockUserItemListener(BlockListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onToggleBlock(final BlockUserBean bean, final int position) {
        // The request body pairs the current session token with the row's user id.
        final Call<HttpObjectResult<BlockData>> call = ApiClient.getDefaultApi()
                .blockUser(new BlockUserBody(UserSession.getToken(), bean.getUser_id()));
        // enqueue runs the call asynchronously; the position is kept so the reply can remove the
        // matching row.
        call.enqueue(new BlockUserCallback(this, position));
    }
}
