package com.cydanor.base;

/**
 * Receives the outcome of one request.
 */
public interface ResultListener<T> {
    void onResult(T result);

    void onError(Throwable error);
}
