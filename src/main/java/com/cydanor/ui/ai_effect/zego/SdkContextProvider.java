/*
 * Supplies the SDK's context settings: the application instance from BaseApplication, a log file
 * size limit, and null for the library path, log path, log subfolder and log hook.
 */
package com.cydanor.ui.ai_effect.zego;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cydanor.base.BaseApplication;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLogHookCallback;

class SdkContextProvider implements ZegoLiveRoom.SDKContextEx {
    final ZegoManager manager;

    SdkContextProvider(ZegoManager manager) {
        this.manager = manager;
    }

    @NonNull
    @Override
    public Application getAppContext() {
        return BaseApplication.getInstance();
    }

    @Nullable
    @Override
    public String getSoFullPath() {
        return null;
    }

    @Nullable
    @Override
    public String getLogPath() {
        return null;
    }

    @Override
    public long getLogFileSize() {
        // 10 * 1024 * 1024 evaluates to 10,485,760 as an int and is widened to long on return.
        return 10 * 1024 * 1024;
    }

    @Nullable
    @Override
    public String getSubLogFolder() {
        return null;
    }

    @Override
    public IZegoLogHookCallback getLogHookCallback() {
        return null;
    }
}
