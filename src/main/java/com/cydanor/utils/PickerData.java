/*
 * Builds the fixed option lists shown by pickers, two-day date lists and a hot-city list. Each
 * method creates a new ArrayList per call, so callers may change a result without affecting later
 * calls. The number, report and ban lists come from string resources through the given Context,
 * while the distance and minute lists are hard-coded Chinese text and do not follow the app's
 * language.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.R;
import com.cydanor.entity.EditModuleBean;
import com.zaaach.citypicker.model.a_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PickerData {


    /**
     * 获取距离选择器的数据
     *
     * @return 距离选项集合
     */
    public static List<String> getDistanceOptions() {
        // Six entries in this order, with the whole-city choice last.
        final String[] distances = {"1km", "3km", "5km", "8km", "10km", "全城"};
        List<String> list = new ArrayList<>();
        for (String s : distances) {
            list.add(s);
        }

        return list;
    }

    /**
     * 获取人数选择器的数据
     *
     * @return 人数选项集合
     */
    public static List<String> getNumberOptions(Context context) {

        // Seven entries read in a fixed order; a null context throws on the first getString.
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.ten_num));
        list.add(context.getString(R.string.fifteen_num));
        list.add(context.getString(R.string.twenty_num));
        list.add(context.getString(R.string.thirty_num));
        list.add(context.getString(R.string.forty_num));
        list.add(context.getString(R.string.fifty));
        list.add(context.getString(R.string.sixty));

        return list;
    }

    /**
     * 获取房间举报数据
     *
     * @return 房间举报原因集合
     */
    public static List<String> getReportReasons(Context context) {
        // Seven report reasons, with the generic other reason last.
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.political));
        list.add(context.getString(R.string.pornographic_vulgarity));
        list.add(context.getString(R.string.the_ads));
        list.add(context.getString(R.string.physical_harassment));
        list.add(context.getString(R.string.voice_violations));
        list.add(context.getString(R.string.vulgar_language));
        list.add(context.getString(R.string.other));
        return list;
    }

    /**
     * 默认编辑模块数据
     */
    public static List<EditModuleBean> getDefaultEditModules() {
        // Holds exactly one placeholder bean whose four string fields are all empty.
        List<EditModuleBean> list = new ArrayList<>();
        list.add(new EditModuleBean("", "", "", ""));
        return list;
    }

    public static List<String> getMinuteOptions() {
        final String[] reasons = {"10分钟", "20分钟", "30分钟"};
        List<String> list = new ArrayList<>();
        for (String reason : reasons) {
            list.add(reason);
        }
        return list;
    }

    /**
     * Seven durations read from resources, in the listed order.
     */
    public static List<String> getBanDurationOptions(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.banned_ten_minutes));
        list.add(context.getString(R.string.banned_fifteen_minutes));
        list.add(context.getString(R.string.banned_twenty_minutes));
        list.add(context.getString(R.string.banned_thirty_minutes));
        list.add(context.getString(R.string.banned_four_minutes));
        list.add(context.getString(R.string.banned_fifty_minutes));
        list.add(context.getString(R.string.banned_one_hour));
        return list;
    }

    /**
     * 获取今明天日期数据（///////分隔符）
     */
    public static List<String> getTodayAndTomorrowSlash() {
        // Returns two strings, today first and then tomorrow, both as yyyy/MM/dd in the default
        // time zone.
        List<String> calendars = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");//格式化当前系统日期
        Date date = new Date();//获取当前系统时间
        String time = sdf.format(date);
        calendars.add(time);

        java.util.Calendar calendar;//首先要获取日历对象
        calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        int day;
        day = calendar.get(java.util.Calendar.DATE);
        // Calendar is lenient by default, so day plus one rolls over the month and year; e.g. 31
        // December becomes 1 January of the next year.
        calendar.set(java.util.Calendar.DATE, day + 1);

        String tomorrow = sdf.format(calendar.getTime());
        calendars.add(tomorrow);
        return calendars;
    }

    /**
     * 获取今明天日期数据（------分隔符）
     */
    public static List<String> getTodayAndTomorrowDash() {
        // Same steps as getTodayAndTomorrowSlash with a yyyy-MM-dd pattern; the month and year
        // rollover holds here too.
        List<String> calendars = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化当前系统日期
        Date date = new Date();//获取当前系统时间
        String time = sdf.format(date);
        calendars.add(time);

        java.util.Calendar calendar;//首先要获取日历对象
        calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        int day;
        day = calendar.get(java.util.Calendar.DATE);
        calendar.set(java.util.Calendar.DATE, day + 1);

        String tomorrow = sdf.format(calendar.getTime());
        calendars.add(tomorrow);
        return calendars;
    }

    /**
     * 生成热门城市列表
     */
    public static List<a_2> addHotCities(List<a_2> data) {
        // Appends five fixed entries to the caller's list and returns that same list, so the input
        // is changed in place; a null list throws, and calling twice adds the five entries twice.
        a_2 city999 = new a_2("2", "1", "北京市", "热", "北京", "116.405285", "39.904989");
        a_2 city1000 = new a_2("802", "801", "上海市", "热", "上海", "121.472644", "31.231706");
        a_2 city2000 = new a_2("1965", "1964", "广州市", "热", "广东", "113.280637", "23.125178");
        a_2 city3000 = new a_2("1988", "1964", "深圳市", "热", "广东", "114.085947", "22.547");
        a_2 city4000 = new a_2("934", "933", "杭州市", "热", "浙江", "120.153576", "30.287459");
        data.add(city999);
        data.add(city1000);
        data.add(city2000);
        data.add(city3000);
        data.add(city4000);
        return data;
    }


}
