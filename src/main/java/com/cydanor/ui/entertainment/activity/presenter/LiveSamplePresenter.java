/*
 * Fetches one topic by tid through TopicApi.fetchTopic, parses a successful reply with Gson into a
 * SampleDetailsBean and hands its data to the SampleDetailView.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.SampleDetailsBean;
import com.cydanor.ui.entertainment.activity.api.TopicApi;
import com.cydanor.ui.entertainment.activity.contract.SampleDetailView;
import com.cydanor.utils.ResponseUtils;

/**
 * Loads one live template (sample) with its materials for the sample screen.
 */
public class LiveSamplePresenter {
    /**
     * Final and checked only once, before the request, so both callbacks use it without another
     * check.
     */
    final SampleDetailView view;

    public LiveSamplePresenter(SampleDetailView view) {
        this.view = view;
    }

    public void loadSampleDetails(String tag, String tid) {
        // A null view skips the request entirely, so no network call is made when there is nothing
        // to show it on.
        if (view == null) return;
        TopicApi.fetchTopic(tag, tid, new TopicApi.Callback2() {
            @Override
            public void onSuccess(@Nullable String response) {
                if (ResponseUtils.isSuccess(response)) {
                    SampleDetailsBean bean = new Gson().fromJson(response, SampleDetailsBean.class);
                    // getData is passed to showDetail unchecked, so the view must handle whatever
                    // the parsed reply holds.
                    view.showDetail(bean.getData());
                } else {
                    // A reply that fails ResponseUtils.isSuccess shows the same net_err as a
                    // transport failure, so the view cannot tell the two apart.
                    view.onCode(R.string.net_err);
                }
            }

            @Override
            public void onError(@Nullable String error) {
                view.onCode(R.string.net_err);
            }
        });
    }
}
