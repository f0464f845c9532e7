// Stand-in for CityPicker (com.zaaach.citypicker): the pick listener (callers know it as adapter.f_2):
// a(position, city) when a city is picked, a() when the current location is asked for, onCancel() when closed.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.c_2;

public interface f_2 {
    void a(int position, c_2.a_2.a_3 data);

    void a();

    void onCancel();
}
