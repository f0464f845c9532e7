/*
 * Reacts to a city chosen in the city picker by storing it in the user session and showing it on
 * the party fragment; the other two callbacks do nothing.
 */
package com.cydanor.ui.home.fragment;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.zaaach.citypicker.adapter.f_2;
import com.zaaach.citypicker.model.c_2;

class CityPickListener implements f_2 {
    final PartyFragment fragment;

    CityPickListener(PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, c_2.a_2.a_3 data) {
        // An entry whose name equals the error string is still shown and marked as picked, but it
        // does not overwrite the stored city, province or code.
        if (!data.d().equals(fragment.getString(R.string.err))) {
            UserSession.setCurCity(data.d());
            UserSession.setProvince(data.f());
            UserSession.setCityCode(data.a());
        }
        // With this flag set, a later location result in LocationResultListener skips overwriting
        // the session city.
        fragment.loggedIn = true;
        fragment.showCity(data.d());
        UserSession.setCityPicked(true);
    }

    @Override
    public void a() {

    }

    @Override
    public void onCancel() {

    }
}
