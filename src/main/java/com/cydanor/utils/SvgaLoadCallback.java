/*
 * Parse callback for an SVGA file that plays it and reports its end. On success it wraps the
 * parsed video in an SVGADrawable with an empty dynamic entity, starts the animation and attaches
 * a SvgaPlayCallback built from this instance, which gives it the view, finish listener and
 * actions. On a parse error it calls the finish listener, if any, so the caller's end-of-animation
 * path still runs.
 */
package com.cydanor.utils;

import android.util.Log;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
   final SVGAImageView svgaImageView;
   final ViewAnimUtils.FinishListener finishCallback;
   final ViewAnimUtils.Action[] callbacks;

   SvgaLoadCallback(SVGAImageView svgaImageView, ViewAnimUtils.FinishListener finishCallback, ViewAnimUtils.Action[] callbacks) {
      this.svgaImageView = svgaImageView;
      this.finishCallback = finishCallback;
      this.callbacks = callbacks;
   }

   @Override
   public final void onComplete(@NotNull SVGAVideoEntity videoItem) {
      Log.e("TAG", "onComplete: ");
      SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
      this.svgaImageView.setImageDrawable(drawable);
      this.svgaImageView.startAnimation();
      // The play callback is attached after startAnimation and receives this object, so it can
      // reach the view, finishCallback and callbacks.
      this.svgaImageView.setCallback(new SvgaPlayCallback(this));
   }

   @Override
   public final void onError() {
      // The field is read into a local and checked, because a null finish listener is allowed.
      ViewAnimUtils.FinishListener listener = this.finishCallback;
      if(listener != null) {
         listener.onFinish();
      }

      Log.e("TAG", "onError: ");
   }
}
