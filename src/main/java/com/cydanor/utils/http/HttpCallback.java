/*
 * Base for request callbacks in which each entry point fans out, in a fixed order, to empty hooks.
 * A subclass overrides only the names it uses and gets them called in that order. Overriding an
 * entry point without calling super cuts off its fan-out.
 */
package com.cydanor.utils.http;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;

/**
 * Receives the events of one request made through HttpClient (ListenerCallback forwards them).
 * Order: onStart, then onSuccess and onResponse or onError and onErrorCode, then onFinish and
 * onFinishWithUrl. The base methods pass each event on to the other hook names the screens
 * override: onStart to a/onBefore/onBeforeRequest/onRequest/onResponse(Request); onSuccess to
 * handleResponseBody/parseResponseBody/c; onError to onFailure and on to
 * onNetworkError/onNetworkFailure/showErrorState/a_6; onErrorCode to onError(int, ...);
 * onFinish to onAfter/onResult/handleResponse/handleFinish/onResponse(T, Exception)/a(T, Exception).
 */
public abstract class HttpCallback<T> {
    /**
     * tag and context stay null until setTag and setContext are called.
     */
    protected String tag;
    protected Context context;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // ---- start ----

    protected void onStart(Request request) {
        a(request);
        onBefore(request);
        onBeforeRequest(request);
        onRequest(request);
        // This onResponse takes a Request, so it is a different overload from the two onResponse
        // methods that take a body.
        onResponse(request);
    }

    protected void a(Request request) {
    }

    protected void onBefore(Request request) {
    }

    protected void onBeforeRequest(Request request) {
    }

    protected void onRequest(Request request) {
    }

    protected void onResponse(Request request) {
    }

    // ---- success ----

    protected void onSuccess(T body, @Nullable String extra) {
        // The String hooks get body.toString(); a null body gives null rather than the text null.
        handleResponseBody(body == null ? null : body.toString(), extra);
        parseResponseBody(body, extra);
        c(body, extra);
    }

    protected void handleResponseBody(String body, @Nullable String extra) {
    }

    protected void parseResponseBody(T body, @Nullable String extra) {
    }

    protected void c(T body, @Nullable String extra) {
    }

    /** Called after onSuccess with the same values. */
    protected void onResponse(T body, @Nullable String extra) {
    }

    protected void onCacheSuccess(T body) {
    }

    protected void onProgress(long currentSize, long totalSize, float fraction, long speed) {
    }

    // ---- failure ----

    protected void onError(@Nullable String message, @Nullable Exception e) {
        // onError(String, Exception) and onError(int, Exception) are separate overloads, and only
        // this one reaches onFailure.
        onFailure(message, e);
    }

    protected void onFailure(@Nullable String message, @Nullable Exception e) {
        onNetworkError(message, e);
        onNetworkFailure(message, e);
        showErrorState(message, e);
        a_6(message, e);
    }

    protected void onNetworkError(@Nullable String message, @Nullable Exception e) {
    }

    protected void onNetworkFailure(@Nullable String message, @Nullable Exception e) {
    }

    protected void showErrorState(@Nullable String message, @Nullable Exception e) {
    }

    protected void a_6(@Nullable String message, @Nullable Exception e) {
    }

    /**
     * A code goes to onError(int, Exception) and not to onFailure, so the onFailure hooks hear
     * only message errors.
     */
    protected void onErrorCode(int code, @Nullable Exception e) {
        onError(code, e);
    }

    protected void onError(int code, @Nullable Exception e) {
    }

    // ---- finish ----

    protected void onFinish(@Nullable T body, @Nullable Exception e) {
        onAfter(body, e);
        // This is the same body as onAfter gets, passed as toString() for the String hooks. The
        // body is nullable, so both forms can be null here.
        onResult(body == null ? null : body.toString(), e);
        handleResponse(body, e);
        handleFinish(body == null ? null : body.toString(), e);
        // onResponse(T, Exception) runs after handleFinish and before a(T, Exception). It differs
        // from onResponse(T, String) only in the second parameter's type.
        onResponse(body, e);
        a(body, e);
    }

    protected void a(@Nullable T body, @Nullable Exception e) {
    }

    protected void onAfter(@Nullable T body, @Nullable Exception e) {
    }

    protected void onResult(@Nullable String body, @Nullable Exception e) {
    }

    protected void handleResponse(@Nullable T body, @Nullable Exception e) {
    }

    protected void handleFinish(@Nullable String body, @Nullable Exception e) {
    }

    protected void onResponse(@Nullable T body, @Nullable Exception e) {
    }

    /**
     * This is not called from onFinish; whoever drives the callback calls it separately.
     */
    protected void onFinishWithUrl(@Nullable T body, @Nullable String url) {
    }
}
