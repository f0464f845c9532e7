/*
 * Parse callback that plays a parsed SVGA file once it is ready: the video is wrapped in an
 * SVGADrawable with an empty dynamic entity, set on the view and started. Unlike SvgaLoadCallback,
 * it attaches no play callback and notifies no one.
 */
package com.cydanor.utils;

import android.util.Log;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

final class SvgaParsePlayCallback implements SVGAParser.ParseCompletion {
   final SVGAImageView svgaImageView;

   SvgaParsePlayCallback(SVGAImageView svgaImageView) {
      this.svgaImageView = svgaImageView;
   }

   @Override
   public final void onComplete(@NotNull SVGAVideoEntity videoItem) {
      Log.e("TAG", "onComplete: ");
      SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
      this.svgaImageView.setImageDrawable(drawable);
      this.svgaImageView.startAnimation();
   }

   @Override
   public final void onError() {
      // A parse error is only logged; the view keeps whatever it showed before.
      Log.e("TAG", "onError: ");
   }
}
