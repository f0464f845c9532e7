package com.cydanor;

/**
 * Build-time switches read across the app.
 */
public class AppFlags {
    /** Picks the test hosts in ApiUrls and turns on the debug modes of the push and chat SDKs. */
    public static boolean DEBUG_MODE = false;
    /** Lets LogWrapper print. */
    public static boolean LOG_ENABLED = false;
}
