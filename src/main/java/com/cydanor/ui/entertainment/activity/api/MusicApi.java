/*
 * Makes two OkGo calls to the song service: a GET for its current timestamp and a signed POST for
 * song search. searchSong does not fetch the time itself, so the caller must supply the timestamp.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class MusicApi {

    /** 系统时间 */
    public static void getSysTimestamp(String tag, MusicListener callback) {
        String url = "http://ks3.cloud.joyk.com.cn/Cloud/GetSysDateTimestamp";
        OkGo.<String>get(url)
                .tag(tag)
                .execute(new SysTimeCallback(callback));
    }

    /** 音乐搜索 */
    public static void searchSong(String tag, String searchKey, String timestamp, MusicListener callback) {
        String url = "http://ks3.cloud.joyk.com.cn/Cloud/SongSearch";
        Map<String, String> params = new HashMap<>();
        String appKey = "YOUR_SIGN_KEY";
        // A new 32-character nonce on each call makes every signed request differ, even when the
        // search text and timestamp repeat.
        String noncestr = ColorUtil.randomString(32);
        params.put("platcode", "YOUR_PLATCODE");
        params.put("search", searchKey);
        params.put("timestamp", timestamp);
        params.put("noncestr", noncestr);
        // The signature is computed over the map as filled so far, so it covers platcode, search,
        // timestamp and noncestr but not itself. Any parameter added after this line would be sent
        // unsigned.
        params.put("sign", SignUtils.signParams(params, appKey));
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new SongSearchCallback(callback));
    }

    public interface MusicListener {
        void onError(@Nullable String error);
        void onSuccess(@Nullable String result);

    }
}
