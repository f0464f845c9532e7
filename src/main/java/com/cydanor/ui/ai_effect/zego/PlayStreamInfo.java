/*
 * Holds the user id, nickname and stream id of one played stream; only the stream id is read back,
 * through getStreamId.
 */
package com.cydanor.ui.ai_effect.zego;

public class PlayStreamInfo {
    String userId;
    /**
     * 昵称
     */
    String userName;
    /**
     * 流ID
     */
    String streamId;

    public PlayStreamInfo(String userId, String userName, String streamId) {
        this.userId = userId;
        this.userName = userName;
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }
}
