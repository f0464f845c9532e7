package com.cydanor.base;

/**
 * RESULT is the payload type handed to onResult; failures go to onError instead.
 */
public interface ResultCallback<RESULT> {

    /**
     * 返回结果
     *
     * @param result 结果数据
     */
    void onResult(RESULT result);

    /**
     * 出错时调用
     *
     */
    void onError(Throwable throwable);
}
