/*
 * Loads an image URL into an ImageView with Glide, using center crop, high priority and a fallback
 * drawable on error; both methods set up the request in the same way.
 */
package com.cydanor.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;

public class HighPriorityImageLoader {
    public static void loadImage(ImageView into, String url) {
        RequestOptions mOptions = new RequestOptions();
        mOptions.centerCrop();
        RequestOptions options = mOptions.priority(Priority.HIGH).error(R.mipmap.pic2);
        // Glide.with on the view's context ties the request to that context's lifecycle.
        RequestBuilder<Drawable> builder = Glide.with(into.getContext()).load(url);
        builder.apply(options);
        builder.into(into);
    }

    public static void loadImageHighPriority(ImageView into, String url) {
        RequestOptions mOptions = new RequestOptions();
        mOptions.centerCrop();
        RequestOptions options = mOptions.priority(Priority.HIGH).error(R.mipmap.pic2);
        RequestBuilder<Drawable> builder = Glide.with(into.getContext()).load(url);
        builder.apply(options);
        builder.into(into);
    }
}
