// Stand-in for the Hyphenate (Easemob) chat SDK: groups (none exist here).
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** Groups live in memory here (and there are none), so there is nothing to load. */
    public void loadAllGroups() {
    }
}
