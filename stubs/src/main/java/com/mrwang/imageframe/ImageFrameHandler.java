// Stand-in for ImageFrame (com.mrwang.imageframe): ImageFrameHandler, plays a sequence of image files into an
// ImageView frame by frame. Callers only stop it: a().
package com.mrwang.imageframe;

public class ImageFrameHandler {

    private boolean stopped;

    /** Stops the frame sequence. */
    public void a() {
        stopped = true;
    }
}
