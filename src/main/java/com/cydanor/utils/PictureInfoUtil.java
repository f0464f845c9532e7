package com.cydanor.utils;

/**
 * Frame lists for the PicturePlayerView animations of the live rooms (the seat hearts and the
 * cake background), each with the time one full pass takes. The frames are asset files; a list
 * is empty while no frames are packaged, and the player then shows nothing.
 */
public class PictureInfoUtil {
    private static final PictureInfoUtil INSTANCE = new PictureInfoUtil();

    private static final long HEART_DURATION = 1000L;
    private static final long CAKE_DURATION = 2000L;

    private final String[] heartPaths = new String[0];
    private final String[] cakePaths = new String[0];

    private PictureInfoUtil() {
    }

    public static PictureInfoUtil getInstance() {
        return INSTANCE;
    }

    public String[] getHeartPicturePaths() {
        return heartPaths;
    }

    public long getHeartDuration() {
        return HEART_DURATION;
    }

    /** Frames of the cake background. */
    public String[] getPrimaryPicturePath() {
        return cakePaths;
    }

    /** Time one pass of the cake background takes, in milliseconds. */
    public long getSecondaryPicturePath() {
        return CAKE_DURATION;
    }
}
