/*
 * Judges whether a buffer of audio bytes looks like blowing into the microphone by averaging the
 * squared byte values and comparing that mean with a fixed threshold; run does nothing.
 */
package com.cydanor.ui.ai_effect;

import com.cydanor.utils.LogUtil;

/**
 * 麦克风如果是对着口吹气，会产生杂音，与普通录音噪音数据明显不同
 */

public class BlowDetector implements Runnable {

    public static boolean isBlowing(byte[] p) {
        // An overlapping call made while the flag is set gets false at once.
        if (busy) return false;
        busy = true;
        int av = 0;
        if (p.length > 0) {
            int s = 0;
            for (byte value : p) {
                s += value * value;
            }
            av = Integer.valueOf(s / p.length);
            // Every byte at 70 gives a mean of 4900 and counts as blowing; every byte at 60 gives
            // 3600 and does not.
            if (av > 4000) {
                LogUtil.logDebug("AudioHelper", String.valueOf(av) + "正在吹气 -------------------------------------------------- av ");
                busy = false;
                return true;
            }
        }
        busy = false;
        return false;
    }

    static boolean busy = false;


    @Override
    public void run() {

    }
}
