/*
 * Callback receiving two strings, first and second, in one call.
 */
package com.cydanor.listener;

public interface PairStringListener {
    void onPairReceived(String first, String second);
}
