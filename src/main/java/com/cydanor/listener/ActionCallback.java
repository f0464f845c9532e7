/*
 * Single no-argument callback an implementer runs when an action fires.
 */
package com.cydanor.listener;

public interface ActionCallback {
    void onClick();
}
