/*
 * SVGACallback implementation with every method empty, usable as a base that overrides only the
 * callbacks it needs.
 */
package com.cydanor.listener;

import com.opensource.svgaplayer.SVGACallback;

public class SvgaPlayCallback implements SVGACallback {
    @Override
    public void a() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void b() {

    }
}
