/*
 * Builds a lookup table from EMMessage.Type ordinals to case numbers for switching on message
 * type: TXT gives 1, IMAGE gives 2, and every other type stays 0.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;

/**
 * 环信消息类型判断
 */
class EMMessageTypeSwitchMap {
    /**
     * Sized to the enum's constant count when the class loads, so every ordinal is a valid index.
     */
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // Each assignment has its own try block, so a missing enum constant skips only that entry.
        try {
            //文本消息
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            //图片消息
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
