/*
 * Registers a mobile account linked to a third-party login. It posts mobile, password, a fixed
 * equipment value and the device number, adds the third-party id under a key that loginType
 * selects, and relays the reply through RegisterHandler to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyRegisterApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * loginType must not be null, because equals is called on it. wxOpenId is only read when
     * loginType is "2".
     */
    public static void register(String tag, String mobile, String password, String loginType, String thirdPartyId, String equipmentNumber, String wxOpenId, Callback2<String> callback) {
        String url = ApiUrls.threeMobileUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // equipment is always the literal android, whatever device makes the call.
        map.put("equipment", "android");
        map.put("equipmentnumber", equipmentNumber);
        // "1" binds a QQ account, "2" a WeChat account together with its openid
        if (loginType.equals("1")) {
            map.put("qq", thirdPartyId);
        } else if (loginType.equals("2")) {
            map.put("wx", thirdPartyId);
            map.put("openid", wxOpenId);
        }
        // For any loginType other than "1" or "2", e.g. "3", none of qq, wx or openid is added, so
        // only the four base fields are posted.
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new RegisterHandler(callback));
    }
}
