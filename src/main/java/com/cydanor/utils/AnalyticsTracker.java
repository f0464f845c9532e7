/*
 * Sends analytics events through Umeng's MobclickAgent. Each track method builds a map holding a
 * "time" value from DateFormatUtils.getCurrentTime, adds any extra fields, and posts it under a
 * fixed event name, using the application instance as context. initAnalytics pre-initializes the
 * SDK and turns on automatic page collection. The class keeps no state beyond its lazily created
 * singleton.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.entity.LoginBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    /**
     * Created lazily by getInstance. The class holds no other fields, so every caller shares this
     * one object.
     */
    private static AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    //埋点：App打开（app_start）
    public void trackAppStart() {
        Map map = new HashMap();
        //打开时间
        String time = DateFormatUtils.getCurrentTime();
        map.put("time", time);
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "app_start", map);
    }

    //埋点：打开拉拉（lala_nearby）
    public void trackLalaNearby() {
        Map map = new HashMap();
        //打开时间
        String time = DateFormatUtils.getCurrentTime();
        map.put("time", time);
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "lala_nearby", map);
    }

    //埋点：点击开始录制（start_tv_live_click）
    public void trackTvLiveClick() {
        Map map = new HashMap();
        //打开时间
        String time = DateFormatUtils.getCurrentTime();
        map.put("time", time);
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "start_tv_live_click", map);
    }

    public void initAnalytics(Context context) {
        String umeng_key = "YOUR_UMENG_APP_KEY";
        // Passes the key with the channel name "Umeng" to preInit, along with the given context.
        UMConfigure.preInit(context, umeng_key, "Umeng");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * A null bean returns without sending anything. Otherwise fourteen profile fields plus the
     * time are copied unchanged into the event map, so null getters produce null values.
     */
    public void trackUserInfo(LoginBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        Map map = new HashMap();
        map.put("userid", dataBean.getId());
        map.put("user_type", dataBean.getUserType());
        map.put("avatar", dataBean.getAvatar());
        map.put("user_name", dataBean.getUsername());
        map.put("birthday", dataBean.getBirthday());
        map.put("sex", dataBean.getSex());
        map.put("is_status", dataBean.getIsStatus());
        map.put("is_review", dataBean.getIsReview());
        map.put("notice", dataBean.getNotice());
        map.put("autograph", dataBean.getAutograph());
        map.put("code_id", dataBean.getCodeId());
        map.put("is_sm", dataBean.getIsSm());
        map.put("is_lara", dataBean.getIsLara());
        map.put("agent_type", dataBean.getAgentType());
        map.put("time", DateFormatUtils.getCurrentTime());
        // Registers the user id with onProfileSignIn just before the user_info event is posted.
        MobclickAgent.onProfileSignIn(dataBean.getId());
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "user_info", map);
    }

    //切换tab
    public void trackTabSwitch(String tab_name) {
        Map map = new HashMap();
        //打开时间
        String time = DateFormatUtils.getCurrentTime();
        map.put("time", time);
        // The tab name is stored exactly as given, including null.
        map.put("tab_name", tab_name);
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "switch_tab", map);
    }

    /**
     * This and trackTvPartyClick send only the time, under their own event names.
     */
    public void trackCreatePartyClick() {
        Map map = new HashMap();
        map.put("time", DateFormatUtils.getCurrentTime());
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "create_party_click", map);
    }

    public void trackTvPartyClick() {
        Map map = new HashMap();
        map.put("time", DateFormatUtils.getCurrentTime());
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "tv_party_click", map);
    }
}
