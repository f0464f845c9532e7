// Stand-in for PictureSelector 2.x (com.luck.picture.lib): photoview.PhotoView, a zoomable image view, here a plain
// ImageView.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
