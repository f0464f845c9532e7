/*
 * Provides a lazily created background HandlerThread, a main-thread Handler and the AsyncTask
 * thread pool for running Runnables, and tasks the pool rejects fall back to the dedicated thread.
 * The dedicated thread is rebuilt whenever its queue is marked dead. DedicatedHandlerThread
 * signals this by nulling its MessageQueue field when its loop ends or clearQueue is called, and
 * DedicatedThreadExceptionHandler triggers the rebuild after a crash.
 */
package com.cydanor.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadUtils {

    private static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    static {
        // Only a ThreadPoolExecutor accepts a rejection handler; rejected tasks then go to
        // postDedicated.
        if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).setRejectedExecutionHandler(new FallbackRejectedHandler());
        }
    }

    private static Handler dedicatedHandler;
    private static Handler mainHandler;
    static DedicatedHandlerThread dedicatedThread;

    static void ensureThread() {
        createDedicatedThread();
    }

    public static Handler getDedicatedHandler() {

        // The unlocked check avoids taking the lock on every call; createDedicatedThread checks
        // again under the lock.
        if (dedicatedThread == null || !dedicatedThread.isQueueAlive()) {
            ThreadUtils.createDedicatedThread();
        }

        return dedicatedHandler;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    private synchronized static void createDedicatedThread() {
        if (dedicatedThread == null || !dedicatedThread.isQueueAlive()) {
            dedicatedThread = new DedicatedHandlerThread("DedicatedThread", 8);
            dedicatedThread.start();
            dedicatedThread.setUncaughtExceptionHandler(new DedicatedThreadExceptionHandler());
            // getLooper blocks until the new thread has created its Looper.
            dedicatedHandler = new Handler(dedicatedThread.getLooper());
            // Wait for onLooperPrepared so that a later call does not see the new thread as dead.
            while (!dedicatedThread.isQueueAlive() && dedicatedThread.isAlive()) {
                Thread.yield();
            }
        }
    }

    public static class DedicatedHandlerThread extends HandlerThread {

        private volatile MessageQueue messageQueue;

        public DedicatedHandlerThread(String name, int priority) {
            super(name, priority);
        }

        public void clearQueue() {
            messageQueue = null;
        }

        /**
         * True between onLooperPrepared and the end of run, unless clearQueue cleared it first.
         */
        public boolean isQueueAlive() {
            return messageQueue != null;
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            messageQueue = Looper.myQueue();
        }

        @Override
        public void run() {
            super.run();
            // Reached after the looper quits, marking the thread dead for the next
            // getDedicatedHandler call.
            messageQueue = null;
        }
    }


    public static void postDedicated(Runnable r) {
        getDedicatedHandler().post(r);
    }

    public static void postMain(Runnable r) {
        getMainHandler().post(r);
    }

    public static void executeOnPool(Runnable r) {
        executor.execute(r);
    }
}
