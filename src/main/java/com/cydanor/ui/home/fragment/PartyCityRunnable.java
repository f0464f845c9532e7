/*
 * When run, puts the error string into the city label of the fragment held by the given
 * LocationResultListener. It also stores fixed values in that fragment's currentProvince and
 * currentCity. It changes a view, so it must run on the main thread.
 */
package com.cydanor.ui.home.fragment;

import com.cydanor.R;

class PartyCityRunnable implements Runnable {
    final LocationResultListener locationResultListener;

    PartyCityRunnable(LocationResultListener locationResultListener) {
        this.locationResultListener = locationResultListener;
    }

    @Override
    public void run() {
        locationResultListener.fragment.tvCity.setText(locationResultListener.fragment.getString(R.string.err));
        locationResultListener.fragment.currentProvince = "定";
        locationResultListener.fragment.currentCity = locationResultListener.fragment.getString(R.string.err);
    }
}
