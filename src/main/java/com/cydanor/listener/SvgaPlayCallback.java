package com.cydanor.listener;

import com.opensource.svgaplayer.c_2;

/**
 * Empty implementation of all three callbacks. Subclass it and override the ones required.
 */
public class SvgaPlayCallback implements c_2 {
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
