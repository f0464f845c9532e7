/*
 * Turns a raw resource or content URI into a still BitmapDrawable of the image's first frame. Both
 * constructors go through the stream decoder, which always closes the stream and turns a failed
 * decode into an IOException.
 */
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * A GIF as a drawable. It shows the first frame, decoded by Android's own BitmapFactory; no
 * native decoder is used, so the picture does not move.
 */
public class GifDrawable extends BitmapDrawable {

    public GifDrawable(@NonNull Resources res, int id) throws IOException {
        super(res, decode(res, id));
        float scale = GifViewHelper.getDensityScale(res, id);
        Bitmap bitmap = getBitmap();
        // Example: a bitmap at density 160 with a scale of 2.0 gets target density 320, so the
        // drawable reports twice the bitmap's pixel size; a scale of exactly 1 keeps the default.
        if (scale != 1.0f && bitmap != null) {
            setTargetDensity((int) (bitmap.getDensity() * scale));
        }
    }

    public GifDrawable(@NonNull ContentResolver resolver, @NonNull Uri uri) throws IOException {
        super(null, decode(resolver, uri));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        InputStream in;
        try {
            in = res.openRawResource(id);
        } catch (Resources.NotFoundException e) {
            // NotFoundException is unchecked, so wrapping it lets callers handle every failure as
            // one IOException.
            throw new IOException("no resource " + id, e);
        }
        return decode(in);
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        // openInputStream may return null instead of throwing, so that case also becomes an
        // IOException.
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return decode(in);
    }

    private static Bitmap decode(InputStream in) throws IOException {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // BitmapFactory returns null for data it cannot decode instead of throwing.
            if (bitmap == null) {
                throw new IOException("not a decodable image");
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
