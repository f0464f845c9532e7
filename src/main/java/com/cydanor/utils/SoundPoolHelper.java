/*
 * A SoundPool subclass whose protected constructor passes zero for max streams, stream type and
 * quality.
 */
package com.cydanor.utils;

import android.media.SoundPool;

public class SoundPoolHelper extends SoundPool {

    protected SoundPoolHelper() {

        super(0, 0, 0);
    }

    public void unsupportedOperation() { throw null; }
}
