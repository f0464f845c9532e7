/*
 * Receives the bitmap that ShareGoodsClickListener.onItemClick loads and shares the goods through
 * WxShareUtils as a mini program. The share uses the goods id, its title, a description made of
 * the title plus a fixed suffix, and the bitmap as its image.
 */
package com.cydanor.ui.lala.fragment;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.utils.WxShareUtils;

class ShareImageTarget extends SimpleTarget<Bitmap> {
    final ShareGoodsClickListener parent;
    final ShareGoodsBean bean;

    ShareImageTarget(ShareGoodsClickListener parent, ShareGoodsBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A null bean gives no share, and a failed load never reaches this method.
        if (this.bean != null) {
            WxShareUtils.sharePartyMiniProgram(this.bean.getId(), this.bean.getTitle(), this.bean.getTitle() + "精彩派对不容错过，一起去耍耍吧！", resource);
        }

    }
}
