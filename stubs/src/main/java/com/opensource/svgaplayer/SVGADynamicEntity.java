// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer): SVGADynamicEntity, images and texts put into an
// animation at play time.
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
