// Stand-in for the ZEGO LiveRoom SDK: log hook.
package com.zego.zegoliveroom.callback;

public interface IZegoLogHookCallback {
    void onLogWillOverwrite();
}
