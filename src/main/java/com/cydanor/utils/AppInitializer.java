package com.cydanor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cydanor.ui.session.UserSession;
import com.umeng.analytics.MobclickAgent;

/**
 * What follows a sign-in (or a start with a stored sign-in) and a forced sign-out.
 */
public class AppInitializer {
    /** Signs the analytics profile in as the stored user, if there is one. */
    public static void init(Context context) {
        String userId = UserSession.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    public static void initAfterLogin(Context context) {
        init(context);
    }

    public static void initOnLogin(Context context) {
        init(context);
    }

    /** Forgets the signed-in user. */
    public static void reset(Context context) {
        UserSession.clearUserData(context);
    }
}
