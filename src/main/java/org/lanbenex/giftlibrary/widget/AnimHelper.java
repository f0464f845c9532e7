package org.lanbenex.giftlibrary.widget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Starts the image's own animation (an animated drawable) once the banner is in place.
 */
final class AnimHelper {
    private AnimHelper() {
    }

    static void start(ImageView view) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
