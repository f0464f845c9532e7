/*
 * No-argument callback run on a click; it receives no view or position.
 */
package com.cydanor.listener;

public interface ClickCallback {
    void onClick();
}
