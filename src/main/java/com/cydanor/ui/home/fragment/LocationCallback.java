package com.cydanor.ui.home.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.LocationBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the location result for PartyIndexFragment.
 */
class LocationCallback implements ResultCallback<LocationBean> {
    final PartyIndexFragment fragment;

    LocationCallback(PartyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LocationBean locationBean) {
        Log.i("aaaa", "getAddress initLocation 6 onResult locationBean : " + locationBean);
        // A null result leaves the city, session and coordinates untouched.
        if (locationBean == null) return;

        String city = locationBean.getCity();

        // If the city is empty, the province name is shown instead.
        fragment.setCity3(TextUtils.isEmpty(city) ? locationBean.getProvince() : city);

        // Only non-empty values are saved, so an earlier city or province is kept otherwise.
        if (!TextUtils.isEmpty(city) && city.length() > 0) {
            UserSession.setCity(city); //保存所在的城市
        }

        String province = locationBean.getProvince();
        if (!TextUtils.isEmpty(province) && province.length() > 0) {
            UserSession.setProvince(province); //保存省
        }
        // county holds longitude and street holds latitude, the same pairing PartyIndexCityPickListener
        // uses.
        fragment.county = locationBean.getLongitude();
        fragment.street = locationBean.getLatitude();
        Log.e("locationCity", "onLocationChanged()-lng:" + fragment.county + "");
        Log.e("locationCity", "onLocationChanged()-lat:" + fragment.street + "");
        UserSession.setLongitude(fragment.county); //保存经度信息
        UserSession.setLatitude(fragment.street); //保存维度信息
        // The RefreshLocation event with code 200 is sent only once, on the first result while
        // loaded is false.
        if (!fragment.loaded) {
            RefreshLocation refreshLocation = new RefreshLocation();
            refreshLocation.setCode(200);
            EventBus.getDefault().post(refreshLocation);
            fragment.loaded = true;
        }
        locationBean.getProvince();
        String cityName = locationBean.getCity();

        // cityName is passed as received and may be null or empty.
        fragment.mPresenter.loadCityIds(UserSession.getToken(), cityName);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("aaaa", "getAddress initLocation 7 onError : " + e);
        ThreadUtils.postMain(new ResetCityRunnable(this));
    }
}
