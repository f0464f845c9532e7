/*
 * Converts a VideoShareApi reply from a VideoDetailEntity into a WonderfulVideoEntity.DataBean.
 * This lets the requester's view refresh a video's counters through showVideoDetail. A reply that
 * fails isSuccess causes no view call, and a transport error shows net_err.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.VideoDetailEntity;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.fragment.api.VideoShareApi.VideoShareListener;
import com.cydanor.utils.ResponseUtils;

class VideoDetailConvertCallback implements VideoShareListener {

    final WonderfulRequester requester;

    VideoDetailConvertCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (ResponseUtils.isSuccess(json)) {
            Gson gson = new Gson();
            // The whole body is parsed as VideoDetailEntity, unlike VideoDataListCallback, which
            // parses only the data field of a reply from the same API.
            VideoDetailEntity entity = gson.fromJson(json, VideoDetailEntity.class);
            VideoDetailEntity.DataBean detail = entity.getData();

            // The new bean carries only the six values copied below: islove, fabulous, comment,
            // share, islikes and play. Every other field keeps its default, so the view should
            // read only these from it.
            WonderfulVideoEntity.DataBean wonderful = new WonderfulVideoEntity.DataBean();

            wonderful.setIslove(detail.getIslove());
            wonderful.setFabulous(detail.getFabulous());
            wonderful.setComment(detail.getComment());
            wonderful.setShare(detail.getShare());
            wonderful.setIslikes(detail.getIslikes());
            wonderful.setPlay(detail.getPlay());

            requester.view.showVideoDetail(wonderful);
        }
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
