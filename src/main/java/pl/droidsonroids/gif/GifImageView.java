/*
 * Sends image and background sources to GifViewHelper first and falls back to ImageView's own
 * loading whenever the helper reports it did not take the source. The constructors that get
 * attributes read the XML sources and the freezesAnimation flag once, then apply any leftover ids
 * through the superclass setters.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that takes GIF sources (src, background, setImageResource, setImageURI) as
 * GifDrawable, so a GIF shows its first frame.
 */
public class GifImageView extends ImageView {
    /**
     * Set only from XML attributes; the one-argument constructor leaves it false.
     */
    private boolean freezesAnimation;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply(GifViewHelper.readAttributes(this, attrs, 0, 0));
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        apply(GifViewHelper.readAttributes(this, attrs, defStyleAttr, 0));
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        apply(GifViewHelper.readAttributes(this, attrs, defStyleAttr, defStyleRes));
    }

    private void apply(GifViewHelper.Attributes result) {
        freezesAnimation = result.freezesAnimation;
        // Non-zero ids are sources that did not load as a GIF: ImageView shows them as usual.
        if (result.sourceResId > 0) {
            // Calling super skips the overridden setter, so these ids do not pass through the
            // helper a second time.
            super.setImageResource(result.sourceResId);
        }
        if (result.backgroundResId > 0) {
            super.setBackgroundResource(result.backgroundResId);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // A true result means the helper installed the source; otherwise ImageView loads it like
        // any other resource.
        if (!GifViewHelper.setGifResource(this, true, resId)) {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (!GifViewHelper.setGifResource(this, false, resId)) {
            super.setBackgroundResource(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // Only when the helper declines does ImageView open the URI itself.
        if (!GifViewHelper.setGifUri(this, uri)) {
            super.setImageURI(uri);
        }
    }

    public boolean isFreezesAnimation() {
        return freezesAnimation;
    }
}
