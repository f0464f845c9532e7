// Stand-in for CityPicker (com.zaaach.citypicker): a hot city shown at the top of the picker (callers know it as
// model.a_2).
package com.zaaach.citypicker.model;

public class a_2 extends c_2.a_2.a_3 {

    public a_2(String id, String pid, String name, String pinyin, String province, String lng, String lat) {
        super(id, pid, name, pinyin, province, lng, lat);
    }
}
