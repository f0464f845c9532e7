/*
 * Playback callback whose only action is in b(), which forwards to the owning parse callback's
 * finish listener.
 */
package com.cydanor.utils;

import com.opensource.svgaplayer.SVGACallback;

/**
 *  @description：svga动画播放回调，结束时通知解析回调中的监听
 * */
class SvgaFinishCallback implements SVGACallback {
    final SvgaParseCallback owner;

    SvgaFinishCallback(SvgaParseCallback owner) {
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

    }

    @Override
    public void b() {
        // The listener is read from the owner on each call and may be null.
        ViewAnimUtils.FinishListener callback = owner.callback;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
