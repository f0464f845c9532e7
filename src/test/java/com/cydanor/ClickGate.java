package com.cydanor;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's click bindings share one static gate that a click closes and the next main
 * looper turn opens again. The tests share one process, so a test that ends before that turn
 * leaves the gate closed for the next one; a new app process starts with it open.
 */
public final class ClickGate {
    private ClickGate() {
    }

    /** Opens the gate, as at the start of the app's process. */
    public static void open() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
