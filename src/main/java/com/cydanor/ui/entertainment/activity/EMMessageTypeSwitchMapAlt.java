/*
 * A second table with the same mapping from EMMessage.Type ordinals to switch case numbers: TXT to
 * 1, IMAGE to 2, and all others left at 0.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;

/**
 * 第二套环信消息判断
 */
class EMMessageTypeSwitchMapAlt {
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // A NoSuchFieldError from a missing constant is caught for each entry on its own, so the
        // other mapping still loads.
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
