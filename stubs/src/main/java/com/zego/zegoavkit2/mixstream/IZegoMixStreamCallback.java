// Stand-in for the ZEGO LiveRoom SDK: mix result.
package com.zego.zegoavkit2.mixstream;

import java.util.HashMap;

public interface IZegoMixStreamCallback {
    void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo);
}
