/*
 * Callback for the gender lookup in LiveSelectTypeActivity. On success it reads the sex value; any
 * value other than "0" is stored in gender and the sex picker row is hidden. A "0" shows the row.
 * Any failure, including a response that ResponseUtils does not accept, shows the response's
 * message as a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.entity.SexBean;
import com.cydanor.ui.lala.activity.model.LaraApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

    class LiveSexCallback implements LaraApi.LaraCallback {
        final LiveSelectTypeActivity activity;

        LiveSexCallback(LiveSelectTypeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(@Nullable String result) {
            ToastUtil.showToastAlways(activity, ResponseUtils.getMessage(result));
        }

        @Override
        public void onSuccess(@Nullable String result) {
            // A request that completes but carries an unsuccessful response still ends in the same
            // toast as onFailure.
            if (ResponseUtils.isSuccess(result)) {
                // The JSON is parsed only after ResponseUtils accepts it. getData() must return
                // non-null for getSex to run.
                SexBean.DataBean dataBean = new Gson().fromJson(result, SexBean.class).getData();
                String sex = dataBean.getSex();

                // TextUtils.equals treats a null sex as different from "0", so null is stored in
                // gender and the row is hidden.
                if (!TextUtils.equals("0", sex)) {
                    activity.gender = sex;
                    activity.mLlSex.setVisibility(View.GONE);
                } else {
                    activity.mLlSex.setVisibility(View.VISIBLE);
                }

            } else {
                ToastUtil.showToastAlways(activity, ResponseUtils.getMessage(result));
            }
        }
    }
