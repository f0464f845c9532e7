/*
 * Parse completion for an SVGA file: on success it shows and starts the parsed animation in the
 * stored view and attaches a SvgaFinishCallback that reports the end; on failure it calls the
 * finish listener directly.
 */
package com.cydanor.utils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

/**
 *  @description：svga文件解析回调
 * */
final class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView imageView;
    final ViewAnimUtils.FinishListener callback;

    SvgaParseCallback(SVGAImageView imageView, ViewAnimUtils.FinishListener callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // With no view the result is dropped and the finish listener is not called.
        if (this.imageView == null) {
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem);
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
        imageView.setCallback(new SvgaFinishCallback(this));
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onFinish();
        }
    }
}
