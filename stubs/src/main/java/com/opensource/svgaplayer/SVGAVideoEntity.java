// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer): SVGAVideoEntity, a parsed animation; here always
// empty (no frames).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public int getFrames() {
        return 0;
    }
}
