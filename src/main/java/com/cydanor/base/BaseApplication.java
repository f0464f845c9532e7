/*
 * Application subclass that sets up process-wide services in onCreate in a fixed order. The order
 * is the WeChat API, the HTTP client, the logger, the thread pool, the video display type, Zego,
 * crash reporting, the 128 MB response cache, the message manager, a connectivity receiver, a
 * crash handler when logging is on, and last the chat SDK. onCreate runs once in each app process,
 * so steps meant for the main process compare the current process name with the package name. The
 * static instance is set in both the constructor and onCreate, which gives static access through
 * getInstance, getContext and getAppContext.
 */
package com.cydanor.base;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.util.EMLog;
import com.orhanobut.logger.Logger;
import com.cydanor.AppFlags;
import com.cydanor.constants.AppConstants;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.utils.AnalyticsTracker;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.CrashHandler;
import com.cydanor.utils.SendMsgManager;
import com.cydanor.utils.ThreadPools;
import com.cydanor.utils.http.HttpClient;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 初始化的参数，和SDK有密切关系
 */
public class BaseApplication extends MultiDexApplication {
    private final String tag = "BaseApplication";
    //广播接受者
    BroadcastReceiver receiver = new AppBroadcastReceiver(this);
    /**
     * Created in onCreate, so getExecutor returns null before then.
     */
    private ExecutorService executor;

    /**
     * 单例引用
     */
    protected static BaseApplication instance;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static IWXAPI wxApi;

    /**
     * The instance is published at construction, before onCreate runs.
     */
    public BaseApplication() {
        instance = this;
    }

    /**
     * 获取Application实例
     */
    public static BaseApplication getInstance() {
        // When no instance exists yet, it constructs one and calls onCreate on it directly.
        if (null != instance) {
            return instance;
        } else {
            instance = new BaseApplication();
            instance.onCreate();
            return instance;
        }
    }

    /**
     * 读取实例，不做创建
     *
     * @return
     */
    public static Context getContext() {
        return getInstance();
    }

    public static Context getAppContext() {
        return getInstance();
    }

    /**
     * Unlike getInstance, this never creates an instance and may return null.
     */
    public static BaseApplication peekInstance() {
        return instance;
    }

    /**
     * Crash uploads are enabled when the /proc cmdline name equals the package name or cannot be
     * read. A secondary process such as "<package>:push" still reports crashes but does not upload
     * them.
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = readProcessCmdline(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }


    /**
     * The chat SDK, analytics and the connection listener start only when the process name equals
     * the package name, ignoring case; any other process only writes a log line.
     */
    private void initChat() {
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        String processName = getProcessNameByPid(android.os.Process.myPid());
        if (null != processName && processName.equalsIgnoreCase(getPackageName())) {
            EMClient.getInstance().init(this, options);
            EMClient.getInstance().setDebugMode(AppFlags.DEBUG_MODE);
            AnalyticsTracker.getInstance().initAnalytics(this);
            EMClient.getInstance().addConnectionListener(new ConnectionStateListener(this));
        } else {
            Log.e("BaseApplication", "enter the service process!");
        }
    }

    private void initLogger() {
        Logger.addLogAdapter(new LogFilter(this));
    }

    /**
     * 128 * 1024 * 1024 = 134,217,728 bytes, stored under the app cache's "http" folder. An
     * IOException leaves the cache uninstalled and startup continues.
     */
    private void initHttpCache() {
        try {
            File httpCacheDir = new File(getApplicationContext().getCacheDir(), "http");
            long httpCacheSize = 128 * 1024 * 1024;
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * wxApi is static and replaced on every onCreate; registerApp uses the same app id.
     */
    private void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId, false);
        wxApi.registerApp(AppConstants.wxAppId);
    }

    /**
     * MultiDex.install must run here, before onCreate, so classes in secondary dex files load when
     * the application code first uses them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 获取全局的 Executor
     *
     * @return
     */
    public ExecutorService getExecutor() {
        return executor;
    }

    private void initPlaceholder() {
    }

    public void initNetwork() {
        HttpClient.initOkGo();
        AppInitializer.init(this);
    }

    public void initZego() {
        ZegoManager.getInstance().init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(tag, "onCreate()");
        instance = this;
        //--------初始化注册微信
        initWeChat();

        //--------网络
        initNetwork();

        // 图片占位初始化
        initPlaceholder();
        //  这个是logger初始化
        initLogger();
        // 线程池初始化
        executor = ThreadPools.create();
        // 设置视频显示类型
        GSYVideoType.setShowType(4);
        // --------初始化即构
        initZego();

        //---------腾讯bugly的crash上传服务
        initCrashReport();

        //-------这个是设置缓存初始化
        initHttpCache();

        // Runs after the network client and thread pool have been set up earlier in this method.
        SendMsgManager.init(this);

        // Connectivity change broadcasts go to the receiver that was created with this
        // application.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The extra crash handler is installed only when AppFlags.LOG_ENABLED is set.
        if (isDebugMode()) {
            new CrashHandler(this);
        }

        //s 这个是环信初始化必须在主进程调用
        initChat();

        //---------------------------解决app在sdk28及以上报错问题
        // Android 9.0上非主进程的WebView需要设置不同的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            // The main process keeps the default WebView data directory; each other process gets a
            // suffix equal to its own name.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


    }

    /**
     * Returns null when the context, the manager or the process list is unavailable, or when no
     * entry matches this pid.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        if (processList == null || processList.isEmpty()) {
            return null;
        } else {
            for (ActivityManager.RunningAppProcessInfo process : processList) {

                if (process != null && process.pid == android.os.Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return null;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        compositeDisposable.dispose();
    }

    /**
     * Reads AppFlags.LOG_ENABLED; the chat SDK's debug mode uses the separate AppFlags.DEBUG_MODE.
     */
    public static boolean isDebugMode() {
        return AppFlags.LOG_ENABLED;
    }

    /**
     * MainActivity receives a boolean extra set to true and keyed by param. NEW_TASK allows the
     * start from an application context, and CLEAR_TOP removes activities above an existing
     * MainActivity.
     */
    void startMainWithException(String param) {
        EMLog.e(tag, "onUserException: " + param);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(param, true);
        startActivity(intent);
    }


    /**
     * Returns "" when the service or the process list is missing, and null when no pid matches;
     * initChat treats both as a process other than the main one.
     */
    private  String getProcessNameByPid(int pid) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return "";
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
        if (iterator == null) {
            return "";
        }
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();

            try {
                if (runningAppProcessInfo.pid == pid) {
                    return runningAppProcessInfo.processName;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return null;
    }

//读取Linux系统文件，获取CommandLine，实际上就是获取进程名
    private static String readProcessCmdline(int pid) {
        // Reads the first line of /proc/<pid>/cmdline. trim strips characters up to and including
        // space, which removes the trailing NUL terminator. Any failure returns null, and the
        // reader is closed in finally.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
