/*
 * Parse callback that hands the parsed video straight to the view with setVideoItem and starts it,
 * with no drawable wrapper.
 */
package com.cydanor.utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

final class SvgaVideoCallback implements SVGAParser.ParseCompletion {
   final SVGAImageView svgaImageView;

   SvgaVideoCallback(SVGAImageView svgaImageView) {
      this.svgaImageView = svgaImageView;
   }

   @Override
   public final void onComplete(@NotNull SVGAVideoEntity videoItem) {
      this.svgaImageView.setVideoItem(videoItem);
      this.svgaImageView.startAnimation();
   }

   /**
    * Parse errors are ignored, so nothing is logged and no listener is told.
    */
   @Override
   public final void onError() {
   }
}
