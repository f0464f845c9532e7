/*
 * Sends each task the thread pool rejects to the ThreadUtils dedicated thread, so it still runs
 * there.
 */
package com.cydanor.utils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class FallbackRejectedHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ThreadUtils.postDedicated(r);
    }
}
