// Stand-in for CityPicker (com.zaaach.citypicker): the located (current) city shown first in the picker (callers know
// it as model.b_2).
package com.zaaach.citypicker.model;

public class b_2 extends c_2.a_2.a_3 {

    public b_2(String id, String pid, String name, String pinyin, String province, String lng, String lat) {
        super(id, pid, name, pinyin, province, lng, lat);
    }
}
