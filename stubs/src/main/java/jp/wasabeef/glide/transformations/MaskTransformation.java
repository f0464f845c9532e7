// Stand-in for glide-transformations (jp.wasabeef.glide.transformations): MaskTransformation, a Glide
// BitmapTransformation that masks the image with a drawable; this stand-in passes the image through unchanged.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class MaskTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.MaskTransformation.1";

    private final int maskId;

    public MaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The mask id never reaches the pixels here, but it still feeds equality and the cache
        // key, so two masks cache apart.
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + maskId).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + maskId * 10;
    }
}
