/*
 * Handles a location lookup for the party fragment. Unless a city was already picked by hand, it
 * shows the located city, stores city, province and coordinates in the session, and loads
 * merchants near them. On every success it then records the province and city and loads city ids.
 * On error it posts PartyCityRunnable to the main thread.
 */
package com.cydanor.ui.home.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.LocationBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ThreadUtils;

class LocationResultListener implements ResultCallback<LocationBean> {
    final PartyFragment fragment;

    LocationResultListener(PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LocationBean locationBean) {
        Log.i("aaaa", "getAddress initLocation 6 onResult locationBean : " + locationBean);
        if (!fragment.loggedIn) {
            if (!TextUtils.isEmpty(locationBean.getCity())) {
                fragment.showCity(locationBean.getCity());
                // The last character is dropped before storing, so a 5-character city name is
                // stored as its first 4, while the displayed name keeps all 5.
                UserSession.setCurCity(locationBean.getCity().substring(0, locationBean.getCity().length() - 1));
            }
            if (!TextUtils.isEmpty(locationBean.getProvince())) {
                UserSession.setProvince(locationBean.getProvince().substring(0, locationBean.getProvince().length() - 1));
            }
            // Coordinates are stored as strings even when city and province are empty.
            UserSession.setLongitude("" + locationBean.getLongitude());
            UserSession.setLatitude("" + locationBean.getLatitude());

            fragment.presenter.loadMerchants(fragment.className, fragment.sceneId, String.valueOf(locationBean.getLatitude()), String.valueOf(locationBean.getLongitude()));

        }
        fragment.currentProvince = locationBean.getProvince();
        fragment.currentCity = locationBean.getCity();
        // With no city, the province name goes to loadCityIds instead.
        if (TextUtils.isEmpty(fragment.currentCity)) {
            fragment.currentCity = fragment.currentProvince;
        }
        fragment.presenter.loadCityIds(fragment.className, fragment.currentCity);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("aaaa", "getAddress initLocation 7 onError : " + e);
        ThreadUtils.postMain(new PartyCityRunnable(this));
    }

}
