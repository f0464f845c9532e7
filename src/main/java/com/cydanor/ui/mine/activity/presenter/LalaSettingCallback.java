/*
 * Turns the settings reply into view calls for VideoPresenter. The body is parsed into
 * LalaSettingEntiy, and the video of an entry whose type is "1" is turned back into JSON. The data
 * list, that JSON and the extras then go to showSettings, and failures show net_err.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.ui.lala.activity.model.LalaModel;

class LalaSettingCallback implements LalaModel.AppointmentOrderCallback {
    final VideoPresenter presenter;

    LalaSettingCallback(VideoPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showErrorCode(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view != null) {
            LalaSettingEntiy entiy = new Gson().fromJson(body, LalaSettingEntiy.class);
            Gson gson = new Gson();
            String json = "";
            // The loop does not stop at a match, so the last type "1" entry wins: types
            // ["0","1","1"] take the third entry's video, and with no match json stays empty.
            for (int i = 0; i < entiy.getData().size(); i++) {
                if (entiy.getData().get(i).getType().equals("1")) {
                    json = gson.toJson(entiy.getData().get(i).getVideo());
                }
            }
            Log.e("TAG", "onSuccess: " + json);
            presenter.view.showSettings(entiy.getData(), json, entiy.getExtras());
        }
    }
}
