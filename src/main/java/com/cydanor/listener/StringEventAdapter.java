/*
 * Abstract base with empty select and clear handlers that accept null, so subclasses override only
 * what they need.
 */
package com.cydanor.listener;

import android.support.annotation.Nullable;

public abstract class StringEventAdapter implements MarkerListener {
    public void onStringSelected(@Nullable String value) { }
    public void onStringCleared(@Nullable String value) { }
}
