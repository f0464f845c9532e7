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
    private boolean freezesAnimation;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply(m.a(this, attrs, 0, 0));
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        apply(m.a(this, attrs, defStyleAttr, 0));
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        apply(m.a(this, attrs, defStyleAttr, defStyleRes));
    }

    private void apply(m.a_2 result) {
        freezesAnimation = result.c;
        // Non-zero ids are sources that did not load as a GIF: ImageView shows them as usual.
        if (result.a > 0) {
            super.setImageResource(result.a);
        }
        if (result.b > 0) {
            super.setBackgroundResource(result.b);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (!m.a(this, true, resId)) {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (!m.a(this, false, resId)) {
            super.setBackgroundResource(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        if (!m.a(this, uri)) {
            super.setImageURI(uri);
        }
    }

    public boolean isFreezesAnimation() {
        return freezesAnimation;
    }
}
