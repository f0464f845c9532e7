package com.cydanor.listener;

/**
 * The outcome of one request: the parsed reply, or the error text.
 */
public abstract class AbstractNetResponse<T> {
    public abstract void onSuccess(T result);

    public abstract void onFail(String err);
}
