/*
 * Holds the home banner in memory and persists it as Gson JSON in app preferences under
 * HOME_INDEX_BANNER, so a later read can restore it. The getter loads from preferences lazily, and
 * the setter updates memory and storage together.
 */
package com.cydanor.utils.cache;

import android.text.TextUtils;

import com.cydanor.entity.HomeIndexBean;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.AppPreferences;

public class HomeBannerCache {
    private static volatile HomeBannerCache instance;
    private HomeIndexBean homeBanner;

    private HomeBannerCache() {
    }

    public static HomeBannerCache getInstance() {
        if (null == instance) {
            synchronized (TokenManager.class) {
                if (null == instance) {
                    instance = new HomeBannerCache();
                }

            }
        }
        return instance;
    }

    /**
     * Parses stored JSON only while the field is null; an empty stored string leaves it null, so
     * later calls read preferences again.
     */
    public HomeIndexBean getHomeBanner() {
        if (null == homeBanner) {
            synchronized (this) {
                if (null == homeBanner) {

                    String json = AppPreferences.getInstance().getString("HOME_INDEX_BANNER");
                    homeBanner = !TextUtils.isEmpty(json)
                            ? UnescapedGsonUtils.fromJson(json, HomeIndexBean.class)
                            : null;

                }
            }
        }
        return homeBanner;
    }

    /**
     * A null banner removes the stored key rather than writing JSON.
     */
    public void setHomeBanner(HomeIndexBean homeBanner) {
        this.homeBanner = homeBanner;
        if (null != homeBanner) {
            AppPreferences.getInstance().putString("HOME_INDEX_BANNER", UnescapedGsonUtils.toJson(homeBanner));
        } else {
            AppPreferences.getInstance().remove("HOME_INDEX_BANNER");
        }
    }
}
