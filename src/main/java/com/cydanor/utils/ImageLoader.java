/*
 * Helpers over Glide that load a drawable resource or a URL into an ImageView, optionally with
 * prebuilt RequestOptions. Glide.with ties each request to the given context's lifecycle. into()
 * loads asynchronously and replaces any earlier request on the same view.
 */
package com.cydanor.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * Builds high-priority, centre-cropped options that set only an error drawable; the repeated
     * centerCrop calls set the same transform each time.
     */
    public static RequestOptions placeholderOptions(int placeholder) {
        return new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .centerCrop().error(placeholder).centerCrop();
    }

    /**
     * Builds high-priority, centre-cropped options with a loading drawable and a failure drawable,
     * both taken from the two ids.
     */
    public static RequestOptions placeholderErrorOptions(int placeholder, int error) {
        return new RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(error).error(placeholder).centerCrop();
    }

    public static void loadResource(ImageView imageView, Context context, int resourceId) {
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    public static void loadUrl(ImageView imageView, Context context, String url) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadUrlWithDefaults(ImageView imageView, Context context, String url) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url);
        // Only a centre crop is applied; no placeholder or error image is set.
        requestBuilder.apply(new RequestOptions()
                .centerCrop());
        requestBuilder.into(imageView);
    }

    public static void loadUrlWithOptions(ImageView imageView, Context context, String url,
                                          RequestOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }
}
