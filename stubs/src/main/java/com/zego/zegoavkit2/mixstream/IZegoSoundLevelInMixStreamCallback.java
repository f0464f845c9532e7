// Stand-in for the ZEGO LiveRoom SDK: sound levels inside a mix (never reported: there is no sound).
package com.zego.zegoavkit2.mixstream;

import java.util.ArrayList;

public interface IZegoSoundLevelInMixStreamCallback {
    void onSoundLevelInMixStream(ArrayList<ZegoSoundLevelInMixStreamInfo> list);
}
