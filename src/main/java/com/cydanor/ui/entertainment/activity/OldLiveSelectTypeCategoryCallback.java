/*
 * Handles the category list response for the old live-type picker. On a successful response it
 * parses the JSON into CategoryBean and stores the list on the activity. It then builds a
 * non-looping, auto-playing banner with a page-change listener and preselects the first category.
 * The preselection uses the same steps as a page selection. Failed responses and request errors
 * are shown as toasts.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.zhpan.bannerview.util.BannerUtils;

class OldLiveSelectTypeCategoryCallback implements HomeListRequest.Callback2<String> {
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeCategoryCallback(OldLiveSelectTypeActivity owner) {
        activity = owner;
    }

    @Override
    public void onError(@Nullable String e) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(),e);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Returns without parsing when the banner view is null, because the following steps
        // configure it.
        if (activity.mBannerViewPager == null) return;
        if (ResponseUtils.isSuccess(result)) {
            CategoryBean categoryBean = new Gson().fromJson(result, CategoryBean.class);
            // Gson returns null for null or empty JSON input, and this guard stops the method in
            // that case.
            if (categoryBean == null) {
                return;
            }
            activity.categories = categoryBean.getData();
            // The banner is created before the emptiness check below, so an empty category list
            // still builds it.
            activity.mBannerViewPager.setCanLoop(false)
                    .setAutoPlay(true)
                    .setPageMargin(8)
                    .setIndicatorGap(8)
                    .setRevealWidth(BannerUtils.dp2px(45.0F))
                    .setRoundCorner(BannerUtils.dp2px(45.0F))
                    .setOnPageChangeListener(new OldLiveSelectPageChangeListener(this))
                    .setHolderCreator(OldLiveSelectTypeActivity.CategoryItemBinder::new)
                    .create(activity.categories);
            // Repeats the page listener's selection steps for index 0, but writes liveTypeId,
            // liveTypeScene and liveType, not live_type_id, live_type_scene and live_type.
            if (activity.categories != null && activity.categories.size() > 0) {
                activity.liveTypeId = activity.categories.get(0).getId();
                activity.liveTypeScene = activity.categories.get(0).getTitle();
                activity.uri = activity.categories.get(0).getCover_checked();
                if (activity.isTypeNineteen()) {
                    activity.mSelectPublicView.setVisibility(View.VISIBLE);
                    activity.mCbPublicLive.setVisibility(View.VISIBLE);
                    activity.mCbPrivateLive.setVisibility(View.VISIBLE);
                    activity.isPublicLive = "";
                } else {
                    activity.mSelectPublicView.setVisibility(View.GONE);
                    // liveType 1 gives "0" and any other value gives "1".
                    if (activity.liveType == 1) {
                        activity.isPublicLive = "0";
                    } else {
                        activity.isPublicLive = "1";
                    }
                }
                activity.refreshStartButton();
                    activity.mTvCheckType.setText(activity.liveTypeScene);
                    Glide.with(BaseApplication.getInstance())
                            .load(activity.uri)
                            .into(activity.mIvCheckType);
                    Log.e(activity.TAG, "onPageSelected:00000 " + activity.liveTypeId);

            }
        } else {
            // On a failed response the toast shows the error message extracted by ResponseUtils,
            // not the raw body.
            ToastUtil.showToastAlways(BaseApplication.getInstance(), ResponseUtils.getErrorMessage(result));
        }
    }
}
