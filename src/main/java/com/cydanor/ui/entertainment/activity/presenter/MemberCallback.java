/*
 * Delivers the member-message reply to EntertainmentPresenter's view. An error becomes the net_err
 * code. Any reply body is mapped by UnescapedGsonUtils into MemberMessageBean and shown with
 * showMember. Both paths do nothing when the view is null.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.UnescapedGsonUtils;

class MemberCallback implements RoomApi.RoomListener {
    final EntertainmentPresenter presenter;
    MemberCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        // A failed request shows the generic network error text, not the server's message.
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String message) {
        if (presenter.view != null) {
            // There is no success check here. The whole body is parsed with UnescapedGsonUtils and passed
            // on.
            MemberMessageBean bean2 = UnescapedGsonUtils.fromJson(message, MemberMessageBean.class);
            presenter.view.showMember(bean2);
        }
    }
}
