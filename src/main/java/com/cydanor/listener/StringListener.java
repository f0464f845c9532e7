/*
 * Callback receiving one piece of text through onTextReceived.
 */
package com.cydanor.listener;

public interface StringListener {
    void onTextReceived(String text);
}
