package com.cydanor.ui.lala.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Remove result handler tied to one adapter position. The position and the item at it are fixed
 * when the request is made.
 */
class LalaSetOrderRemoveCallback extends StringCallback {
    final int position;
    final  LalaSetOrderFragment fragment;
    final Object item;

    LalaSetOrderRemoveCallback(LalaSetOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.item = fragment.adapter != null && position >= 0 && position < fragment.adapter.getData().size()
                ? fragment.adapter.getData().get(position) : null;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtil.showToastAlways(fragment.getContext(),HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // All three checks must hold before the item is removed. Otherwise onError() shows the described
        // error as a toast. The reload posted with the request may have replaced the list already.
        if (response.isSuccessful() && ResponseUtils.isSuccess(response.body()) && fragment.adapter != null) {
            int index = item == null ? -1 : fragment.adapter.getData().indexOf(item);
            if (index >= 0) fragment.adapter.remove(index);
        } else {
            onError(response);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Loading is switched off here, not in a() or b().
        fragment.showLoading(false);
    }
}
