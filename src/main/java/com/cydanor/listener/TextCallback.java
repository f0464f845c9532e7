/*
 * Single-method callback for a text result, so a lambda can implement it.
 */
package com.cydanor.listener;

public interface TextCallback {
    void onTextResult(String text);
}
