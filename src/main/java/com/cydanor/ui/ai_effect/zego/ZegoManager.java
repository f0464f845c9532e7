package com.cydanor.ui.ai_effect.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

/**
 * Holds the one live room engine of the app and the video settings the live screens share.
 */
public class ZegoManager {

    private static ZegoManager instance;

    /**
     * No Zego account is configured: app id 0 and an empty sign.
     */
    private static final long APP_ID = 0L;
    private static final byte[] APP_SIGN = new byte[0];

    private final ZegoLiveRoom liveRoom = new ZegoLiveRoom();
    private ZegoAvConfig avConfig = new ZegoAvConfig(ZegoAvConfig.Level.High);

    private ZegoManager() {
    }

    public static synchronized ZegoManager getInstance() {
        if (instance == null) {
            instance = new ZegoManager();
        }
        return instance;
    }

    public void init() {
        ZegoLiveRoom.setSDKContext(new SdkContextProvider(this));
        liveRoom.initSDK(APP_ID, APP_SIGN, new SdkInitCallback(this));
        applyConfig();
    }

    public ZegoLiveRoom getLiveRoom() {
        return liveRoom;
    }

    public ZegoAvConfig getAvConfig() {
        return avConfig;
    }

    public void setAvConfig(ZegoAvConfig config) {
        avConfig = config;
        applyConfig();
    }

    /**
     * Gives the shared video settings to the room engine.
     */
    public void applyConfig() {
        liveRoom.setAVConfig(avConfig);
    }
}
