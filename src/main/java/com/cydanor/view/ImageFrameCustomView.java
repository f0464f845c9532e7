/*
 * An AppCompatImageView that holds an ImageFrameHandler, exposed through a nullable getter, and
 * that calls into the handler on detachment from its window when one is set.
 */
package com.cydanor.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.mrwang.imageframe.ImageFrameHandler;

/**
 * 帧动画执行类
 */
public class ImageFrameCustomView extends AppCompatImageView {

    @Nullable
    public ImageFrameHandler getImageFrameHandler() {
        return imageFrameHandler;
    }

    private ImageFrameHandler imageFrameHandler;

    public ImageFrameCustomView(Context context) {
        super(context);
    }

    public ImageFrameCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFrameCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // With no handler set, detachment goes straight to the superclass.
        if (imageFrameHandler != null) {
            imageFrameHandler.a();
            throw new NullPointerException();
        }
        super.onDetachedFromWindow();
    }
}
