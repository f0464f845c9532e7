/*
 * Helps ImageViews load GIFs: readAttributes pulls android:src and android:background from XML,
 * tries to decode each as a GifDrawable and reads the freezesAnimation flag into an Attributes
 * holder. setGifResource and setGifUri apply a decoded GifDrawable and report success as a
 * boolean, and getDensityScale gives the factor between a resource's density and the screen's.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

final class GifViewHelper {
    static final List<String> GIF_RESOURCE_TYPES;

    static {
        // Only resources of these types are tried as GIFs; any other type, such as a color, is
        // left alone.
        GIF_RESOURCE_TYPES = Arrays.asList(new String[]{"raw", "drawable", "mipmap"});
    }

    static Attributes readAttributes(ImageView imageView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without XML attributes or in the layout editor nothing is decoded, and all fields come
        // back as 0 or false.
        if (attrs != null && !imageView.isInEditMode()) {
            int srcResId = loadAttributeResource(imageView, attrs, true);
            int backgroundResId = loadAttributeResource(imageView, attrs, false);
            boolean freezesAnimation = readFreezesAnimation(imageView, attrs, defStyleAttr, defStyleRes);
            return new Attributes(srcResId, backgroundResId, freezesAnimation);
        } else {
            return new Attributes(0, 0, false);
        }
    }

    private static int loadAttributeResource(ImageView imageView, AttributeSet attrs, boolean isSrc) {
        String typeName;
        int sourceResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
        if (sourceResId > 0) {
            typeName = imageView.getResources().getResourceTypeName(sourceResId);
            // A nonzero result means the resource had a GIF-capable type but could not be set as a
            // GifDrawable; a successful load, like any other case, returns 0.
            if (GIF_RESOURCE_TYPES.contains(typeName) && !setGifResource(imageView, isSrc, sourceResId)) {
                return sourceResId;
            }
        }
        return 0;
    }

    /**
     * True only once the drawable is decoded and applied; decode or lookup failures give false
     * with the view unchanged.
     */
    static boolean setGifResource(ImageView imageView, boolean isSrc, int resId) {
        Resources res = imageView.getResources();
        if (res == null) {
            return false;
        }
        try {
            GifDrawable gifDrawable = new GifDrawable(res, resId);
            if (isSrc) {
                imageView.setImageDrawable(gifDrawable);
            } else if (Build.VERSION.SDK_INT >= 16) {
                imageView.setBackground(gifDrawable);
            } else {
                imageView.setBackgroundDrawable(gifDrawable);
            }
            return true;
        } catch (IOException e) {
            return false;
        } catch (Resources.NotFoundException e2) {
            return false;
        }
    }

    static boolean readFreezesAnimation(View view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        TypedArray array = view.getContext().obtainStyledAttributes(attr, R.styleable.GifView, defStyleAttr, defStyleRes);
        // Index 0 is freezesAnimation, the only entry in GifView, and the array is recycled before
        // returning.
        boolean freezesAnimation = array.getBoolean(0, false);
        array.recycle();
        return freezesAnimation;
    }

    static boolean setGifUri(ImageView imageView, Uri imageUri) {
        // A null URI returns false without touching the view.
        if (imageUri == null) {
            return false;
        }
        try {
            imageView.setImageDrawable(new GifDrawable(imageView.getContext().getContentResolver(), imageUri));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static float getDensityScale(@NonNull Resources resources, @DrawableRes @RawRes int resID) {
        TypedValue value = new TypedValue();
        resources.getValue(resID, value, true);
        int resourceDensity = value.density;
        // 0 is the default density (160 dpi), 65535 means no density
        if (resourceDensity == 0) {
            resourceDensity = 160;
        } else if (resourceDensity == 65535) {
            resourceDensity = 0;
        }
        int targetDensity = resources.getDisplayMetrics().densityDpi;
        // Example: a resource without a density qualifier reads 0, becomes 160, and on a 480 dpi
        // screen gives 480 / 160 = 3.0; a no-density resource becomes 0 and gives 1.0.
        if (resourceDensity <= 0 || targetDensity <= 0) {
            return 1.0f;
        }
        return ((float) targetDensity) / ((float) resourceDensity);
    }

    static class Attributes {
        final int sourceResId;
        final int backgroundResId;
        final boolean freezesAnimation;

        Attributes(int sourceResId, int backgroundResId, boolean freezesAnimation) {
            this.sourceResId = sourceResId;
            this.backgroundResId = backgroundResId;
            this.freezesAnimation = freezesAnimation;
        }
    }
}
