/*
 * Maps EMMessage.Type ordinals to switch case numbers: TXT is 1, IMAGE is 2, and every other type
 * stays 0.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;

// 按 EMMessage.Type 分支时使用的序号映射
class EMMessageTypeSwitchMap2 {
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // If a constant is missing from the chat library, its slot stays 0 instead of class
        // loading failing.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    EMMessageTypeSwitchMap2() {
        super();
    }
}
