// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer): SVGACallback, told when an animation pauses,
// finishes (a) or repeats (b), and of each step.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** The animation finished. */
    void a();

    /** The animation starts another loop. */
    void b();

    default void onStep(int frame, double percentage) {
    }
}
