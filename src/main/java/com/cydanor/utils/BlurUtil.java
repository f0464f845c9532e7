package com.cydanor.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊，渲染
 */
public class BlurUtil {

    /**
     * ScriptIntrinsicBlur needs API 17. The returned bitmap stays at the reduced size, so a
     * 1000x500 image comes back as 400x200.
     */
    @TargetApi(17)
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurScale) {
        // 先把原图缩小到0.4倍再模糊
        int width = Math.round(image.getWidth() *0.4f);
        int height = Math.round(image.getHeight() * 0.4f);
        Bitmap outputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        //Instantiate a new Bitmap using the same parameters as the image we want to blur.
        Bitmap inputBitmap = Bitmap.createBitmap(outputBitmap);
        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(
                rs, Element.U8_4(rs));
       // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, outputBitmap);
        // The blur reads from one allocation and writes to a separate one, so input and output
        // never share a buffer.
        Allocation allOut = Allocation.createFromBitmap(rs, inputBitmap);
        //Set the radius of the blur: 0 < radius <= 25
        blurScript.setRadius(blurScale);
       // Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(inputBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return inputBitmap;
    }
}
