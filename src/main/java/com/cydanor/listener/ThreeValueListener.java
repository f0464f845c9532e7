/*
 * Callback delivering two strings plus a boolean flag in one call.
 */
package com.cydanor.listener;

public interface ThreeValueListener {
    void onTripleReceived(String a, String b, boolean flag);
}
