// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer): SVGAParser, reads an animation from the app's
// assets. Nothing is decoded or fetched: a present asset gives an empty SVGAVideoEntity through onComplete, a
// missing one gives onError.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Parses the named asset and reports to the callback. */
    public void d(String assetsName, ParseCompletion callback) {
        try (InputStream in = context.getAssets().open(assetsName)) {
            callback.onComplete(new SVGAVideoEntity());
        } catch (IOException e) {
            callback.onError();
        }
    }

    /** Same as d(assetsName, callback). */
    public void b(String assetsName, ParseCompletion callback) {
        d(assetsName, callback);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
