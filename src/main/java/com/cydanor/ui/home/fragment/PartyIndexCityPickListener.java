package com.cydanor.ui.home.fragment;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.zaaach.citypicker.adapter.f_2;
import com.zaaach.citypicker.model.c_2;

import org.greenrobot.eventbus.EventBus;

/**
 * City picker listener for PartyIndexFragment.
 */
class PartyIndexCityPickListener implements f_2 {
    final PartyIndexFragment fragment;

    PartyIndexCityPickListener(PartyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, c_2.a_2.a_3 data) {
        // A null pick, or a pick with no city name, is ignored.
        if (data != null) {
            if (data.d() != null) {
                // Picking the error text that ResetCityRunnable writes leaves the session alone
                // and sends no event. The fragment fields below are still reloaded from the
                // session.
                if (!fragment.getString(R.string.err).equals(data.d())) {
                    UserSession.setCity(data.d());
                    UserSession.setProvince(data.f());
                    UserSession.setCityId(data.a());
                    Log.e(fragment.tag, "onPick: 城市id" + UserSession.getCityId());
                    // A picked city carries no district, so the stored one is cleared.
                    UserSession.setDistrict("");
                    UserSession.setLongitude(data.c());
                    UserSession.setLatitude(data.b());
                    RefreshLocation refreshLocation = new RefreshLocation();
                    refreshLocation.setCode(200);
                    EventBus.getDefault().post(refreshLocation);
                }
                fragment.isLoggedIn = true;
                // street takes latitude and county takes longitude, matching LocationCallback.
                fragment.city = UserSession.getCityId();
                fragment.street = UserSession.getLatitude();
                fragment.county = UserSession.getLongitude();
                fragment.setCity3(data.d());
                UserSession.setCityPicked(true);
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void a() {

    }
}
