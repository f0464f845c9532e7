package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

class NoticeDeleteCallback implements NoticeApi.NoticeResultListener {
    final PhotoManageItemListener owner;
    /**
     * This is the index captured when the delete was sent. uploadedMediaList must not shrink or reorder
     * before the reply, or the wrong entry is removed.
     */
    final int position;

    NoticeDeleteCallback(PhotoManageItemListener photoManageItemListener, int pos) {
        this.owner = photoManageItemListener;
        this.position = pos;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // Transport failures and server rejections show the same message.
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort("删除成功");
            owner.activity.uploadedMediaList.remove(position);
            // The adapter is refreshed only after the removal, so it sees the shortened list.
            owner.activity.adapter.setMedia(owner.activity.uploadedMediaList);
            owner.activity.adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showShort("删除失败");
        }
    }
}
