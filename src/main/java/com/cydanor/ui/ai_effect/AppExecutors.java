/*
 * Holds one shared set of three executors: a single background thread, a pool of three threads,
 * and one that posts work to the Android main thread. getInstance builds the set on first use and
 * keeps it in the static instance field, while createInstance replaces it with a fresh set on
 * every call. Only the main-thread executor has an accessor here.
 */
package com.cydanor.ui.ai_effect;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskExecutor;

    private final Executor networkExecutor;

    private final Executor mainExecutor;

    public static AppExecutors instance;

    private AppExecutors(Executor diskExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            return createInstance();
        } else {
            return instance;
        }
    }

    public static AppExecutors createInstance() {
        instance = new AppExecutors();
        return instance;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper, so every posted runnable runs on the UI thread whichever
         * thread calls execute.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}
