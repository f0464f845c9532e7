/*
 * Handles the server reply to deleting one uploaded photo. When ResponseUtils accepts the body, it
 * removes the captured LocalMedia from the activity's uploadedMediaList and rebinds the adapter to
 * that list. Any other outcome only shows a short failure toast and leaves the list untouched.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

class NoticeDeleteCallback implements NoticeApi.NoticeResultListener {
    final PhotoManageItemListener owner;
    final int position;
    /**
     * The entry captured when the delete was sent, so later changes to uploadedMediaList do not
     * shift which entry is removed.
     */
    final LocalMedia media;

    NoticeDeleteCallback(PhotoManageItemListener photoManageItemListener, int pos) {
        this.owner = photoManageItemListener;
        this.position = pos;
        // The entry is read at once, so pos must be a valid index into the adapter's media list
        // when the delete is sent.
        this.media = owner.activity.adapter.getMedia().get(pos);
    }

    @Override
    public void onFailure(@Nullable String message) {
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // A reply that arrives but fails ResponseUtils.isSuccess counts as a failed delete.
        if(ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort("删除成功");
            // Removal goes by the captured object, not by position, so if the entry is already
            // gone the list is left as it was.
            owner.activity.uploadedMediaList.remove(media);
            // Rebinding and then notifying redraws the whole grid from the updated list.
            owner.activity.adapter.setMedia(owner.activity.uploadedMediaList);
            owner.activity.adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showShort("删除失败");
        }
    }
}
