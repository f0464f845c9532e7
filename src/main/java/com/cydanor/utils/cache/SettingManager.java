/*
 * Exposes a single SettingManager through getInstance, which throws a RuntimeException while the
 * static instance is still null.
 */
package com.cydanor.utils.cache;

public class SettingManager {
    private static SettingManager instance;

    public static SettingManager getInstance() {
        if (null == instance) {
            throw new RuntimeException("settingManager please init first");
        }
        return instance;
    }

    public boolean isEnabled() {
        throw null;
    }
}
