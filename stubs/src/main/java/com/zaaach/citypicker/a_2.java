// Stand-in for CityPicker (com.zaaach.citypicker): the city picker (callers know it as a_2): a dialog listing the
// located city, the hot cities and all cities; the picked one goes to the listener. Builder calls by short names:
// static a(activity) starts it, a(bool) animation on/off, a(style) animation style, a(located) the located city,
// a(hot cities), b(all cities), a(listener), a() shows it.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.zaaach.citypicker.adapter.f_2;
import com.zaaach.citypicker.model.b_2;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final FragmentActivity activity;
    private boolean enableAnim;
    private int animStyle;
    private b_2 locatedCity;
    private List<com.zaaach.citypicker.model.a_2> hotCities = new ArrayList<>();
    private List<c_2.a_2.a_3> allCities = new ArrayList<>();
    private f_2 listener;

    private a_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static a_2 a(FragmentActivity activity) {
        return new a_2(activity);
    }

    public a_2 a(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public a_2 a(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public a_2 a(b_2 location) {
        this.locatedCity = location;
        return this;
    }

    public a_2 a(List<com.zaaach.citypicker.model.a_2> data) {
        this.hotCities = data == null ? new ArrayList<com.zaaach.citypicker.model.a_2>() : data;
        return this;
    }

    public a_2 b(List<c_2.a_2.a_3> data) {
        this.allCities = data == null ? new ArrayList<c_2.a_2.a_3>() : data;
        return this;
    }

    public a_2 a(f_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the list; a pick gives the city and its position in the list. */
    public void a() {
        final List<c_2.a_2.a_3> cities = new ArrayList<>();
        if (locatedCity != null) {
            cities.add(locatedCity);
        }
        cities.addAll(hotCities);
        cities.addAll(allCities);
        CharSequence[] names = new CharSequence[cities.size()];
        for (int i = 0; i < names.length; i++) {
            String name = cities.get(i).d();
            names[i] = name == null ? "" : name;
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.a(which, cities.get(which));
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
