/*
 * Handles the result of a follow request started by FollowClickListener: an error shows the
 * message as a toast, and a success marks the bean followed and switches the holder's follow text
 * and icon to the state that bind draws for follow == 1.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi.ContentStatusListener;
import com.cydanor.utils.ToastUtil;

class FollowRequestCallback implements ContentStatusListener {

    final FollowClickListener owner;

    FollowRequestCallback(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String msg) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // Updating the bean as well as the views keeps the followed state when this bean is bound
        // again later.
        owner.bean.setFollow(1);
        owner.holder.mFollowTextView.setText(R.string.string_followed);
        owner.holder.mFollowIconView.setSelected(true);
    }
}
