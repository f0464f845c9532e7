package com.cydanor.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * One shared Gson with default settings: field names become keys unchanged, null fields are
     * omitted from toJson output, and the instance can be shared across threads.
     */
    private static Gson gson = new GsonBuilder().create();

    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) throws JsonParseException {
        // A null or empty string returns null; malformed JSON throws JsonSyntaxException, a
        // subclass of JsonParseException.
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 转成json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 按指定类型转换
     *
     * @param gsonString
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String gsonString, Type type) throws JsonParseException {
        // Use this overload for generic targets such as a List built with a TypeToken, because a
        // Class cannot carry the element type.
        return gson.fromJson(gsonString, type);
    }

}
