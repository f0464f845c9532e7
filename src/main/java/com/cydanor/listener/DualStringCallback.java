/*
 * Callback delivering two strings at once; the caller decides what each one means.
 */
package com.cydanor.listener;

public interface DualStringCallback {
    void onStringPair(String string1, String string2);
}
