// Stand-in for the ZEGO LiveRoom SDK: answer to a join-live request.
package com.zego.zegoliveroom.callback;

public interface IZegoResponseCallback {
    void onResponse(int result, String fromUserID, String fromUserName);
}
