/*
 * Playback callback that forwards a() and b() to listeners held by its SvgaLoadCallback owner,
 * leaving step and pause events unused.
 */
package com.cydanor.utils;

import com.opensource.svgaplayer.SVGACallback;

/**
 *  @description：svga动画加载过程中回调
 * */
class SvgaPlayCallback implements SVGACallback {
    final SvgaLoadCallback owner;

    SvgaPlayCallback(SvgaLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void a() {
        ViewAnimUtils.RepeatListener[] callbacks = owner.callbacks;
        // Only the first repeat listener is notified; a null or empty array does nothing.
        if (callbacks != null && callbacks.length > 0) {
            callbacks[0].onRepeat();
        }
    }

    @Override
    public void b() {
        ViewAnimUtils.FinishListener finishCallback = owner.finishCallback;
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }
}
