// Stand-in for CityPicker (com.zaaach.citypicker): the city list as the server sends it, read with Gson: groups
// (a_2), each with its cities (a_3). Callers know it only by short names: c_2.a() the groups, a_2.a() a group's
// cities, and a_3's getters a() id, b() latitude, c() longitude, d() name, f() province.
package com.zaaach.citypicker.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    @SerializedName("data")
    private List<a_2> data = new ArrayList<>();

    /** The city groups. */
    public List<a_2> a() {
        return data;
    }

    /** A group of cities. */
    public static class a_2 {

        @SerializedName("list")
        private List<a_3> list = new ArrayList<>();

        /** The group's cities. */
        public List<a_3> a() {
            return list;
        }

        /** A city. */
        public static class a_3 {
            @SerializedName("id")
            private String id;
            @SerializedName("pid")
            private String pid;
            @SerializedName("name")
            private String name;
            @SerializedName("pinyin")
            private String pinyin;
            @SerializedName("province")
            private String province;
            @SerializedName("lng")
            private String lng;
            @SerializedName("lat")
            private String lat;

            public a_3() {
            }

            public a_3(String id, String pid, String name, String pinyin, String province, String lng, String lat) {
                this.id = id;
                this.pid = pid;
                this.name = name;
                this.pinyin = pinyin;
                this.province = province;
                this.lng = lng;
                this.lat = lat;
            }

            /** The city id. */
            public String a() {
                return id;
            }

            /** The latitude. */
            public String b() {
                return lat;
            }

            /** The longitude. */
            public String c() {
                return lng;
            }

            /** The city name. */
            public String d() {
                return name;
            }

            /** The province. */
            public String f() {
                return province;
            }
        }
    }
}
