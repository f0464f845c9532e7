package com.cydanor.ui.entertainment.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// LiveWatchPcActivity 中供 Gson 解析 HashMap<String, String> 的 TypeToken。
class MixUrlsTypeToken extends TypeToken<HashMap<String, String>> {
    final LiveWatchPcActivity activity;

    /**
     * Subclassing keeps the HashMap<String, String> type argument, which Gson needs despite
     * erasure.
     */
    MixUrlsTypeToken(LiveWatchPcActivity activity) {
        this.activity = activity;
    }
}
