package com.cydanor.ui.home.fragment;

import com.cydanor.R;

/**
 * Posted through ThreadUtils.postMain from LocationCallback.onError. It writes tvCity, so it has
 * to run where view access is allowed.
 */
class ResetCityRunnable implements Runnable {
    final LocationCallback callback;

    ResetCityRunnable(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.tvCity.setText(callback.fragment.getString(R.string.err));
        callback.fragment.province = "定";
        callback.fragment.cityName = callback.fragment.getString(R.string.err);
    }
}
