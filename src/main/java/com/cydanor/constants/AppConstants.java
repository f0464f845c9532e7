package com.cydanor.constants;

import android.os.Environment;

/**
 * App ids of the outside SDKs, intent extra keys and local folders.
 */
public class AppConstants {
    // Sign-in and share app ids: placeholders, the real ones are not part of this code.
    public static final String wxAppId = "wx_app_id_placeholder";
    public static final String wxAppSecret = "wx_app_secret_placeholder";
    public static final String qqAppId = "qq_app_id_placeholder";

    // Intent extra keys.
    public static final String startLiveTypeKey = "start_live_type";
    public static final String isOneKey = "is_one";
    public static final String isViewKey = "is_view";
    public static final String typeKey = "type";
    public static final String cidKey = "cid";
    public static final String isDetailKey = "is_detail";
    public static final String zegoRoomIdKey = "zego_room_id";
    public static final String streamIdKey = "stream_id";
    public static final String shareTitleKey = "share_title";
    public static final String shareContentKey = "share_content";
    public static final String mixIdKey = "mix_id";

    // Folder of the downloaded songs (apiRoot and SONG_DIR name the same folder).
    public static final String apiRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cydanor/song/";
    public static final String SONG_DIR = apiRoot;
}
