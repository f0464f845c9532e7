/*
 * Delivers FilteredListApi replies for MineListPresenter.loadList, choosing how to parse by the
 * typee value captured at request time. The value "2" parses MineZanBean and calls showZan, and
 * any other value parses MineCommentBean and calls showComments.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MineCommentBean;
import com.cydanor.entity.MineZanBean;
import com.cydanor.ui.mine.api.FilteredListApi;
import com.cydanor.utils.ResponseUtils;

class MineListCallback implements FilteredListApi.Callback2<String> {

    final MineListPresenter presenter;
    /**
     * Must be non-null, since onSuccess calls equals on it for every successful reply.
     */
    final String type;

    MineListCallback(MineListPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            //成功
            if (type.equals("2")) {
                MineZanBean mineZanBean = new Gson().fromJson(result, MineZanBean.class);
                presenter.view.showZan("", true, mineZanBean.getData());
            } else {
                MineCommentBean mineCommentBean = new Gson().fromJson(result, MineCommentBean.class);
                presenter.view.showComments("", true, mineCommentBean.getData());
            }
        } else if (!ResponseUtils.isHandledError(result)) {
            // Unsuccessful, unhandled replies are reported through showZan with a null list for
            // every type, including comment lists.
            presenter.view.showZan(ResponseUtils.getMsg(result), false, null);
        }
    }

}
