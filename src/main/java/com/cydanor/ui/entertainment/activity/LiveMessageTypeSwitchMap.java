/*
 * Gives TXT case 1 and IMAGE case 2 by ordinal; every other type keeps 0.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;

// Ordinal lookup table for switches over EMMessage.Type
 class LiveMessageTypeSwitchMap{
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // Each assignment is guarded on its own, so if the chat library lacks one constant only
        // that entry stays 0 and the other is still filled.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
