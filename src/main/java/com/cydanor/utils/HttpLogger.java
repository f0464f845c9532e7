package com.cydanor.utils;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

/**
 * The app's request logger: OkGo's logging interceptor under the tag given.
 */
public class HttpLogger extends HttpLoggingInterceptor {
    public HttpLogger(String tag) {
        super(tag);
    }
}
