/*
 * Routes JSON reading and writing through one shared Gson built with HTML escaping off, so
 * characters such as <, > and & are written as-is instead of as unicode escapes. isJsonObject
 * tells a JSON object apart from any other text.
 */
package com.cydanor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class UnescapedGsonUtils {
    /**
     * One instance serves all callers; Gson is thread-safe, so it can be shared across threads.
     */
    private static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> tClass) {
        return GSON.fromJson(json, tClass);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * True only for a JSON object; null, empty or malformed text, arrays and primitives all give
     * false.
     */
    public static boolean isJsonObject(String json) {
        if (TextUtils.isEmpty(json)) return false;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement;
        try {
            // Any parse failure, such as JsonSyntaxException, counts as not an object.
            jsonElement = jsonParser.parse(json);
        } catch (Exception e) {
            return false;
        }
        if (jsonElement == null) {
            return false;
        }

        return jsonElement.isJsonObject();
    }
}
