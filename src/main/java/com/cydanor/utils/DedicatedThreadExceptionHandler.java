/*
 * Restarts the dedicated background thread after an uncaught exception: stops its looper, waits
 * for it unless running on it, then rebuilds it.
 */
package com.cydanor.utils;

final class DedicatedThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            ThreadUtils.dedicatedThread.quit();
            // the handler runs on the dying thread; joining itself would never return
            if (Thread.currentThread() != ThreadUtils.dedicatedThread) {
                ThreadUtils.dedicatedThread.join();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Marking the queue dead first makes ensureThread create a fresh thread.
            ThreadUtils.dedicatedThread.clearQueue();
            ThreadUtils.ensureThread();
        }
    }
}
