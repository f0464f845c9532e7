/*
 * Shows one image from a list and turns to the next with a 3D strip animation. rollNext and
 * rollBack each start a ValueAnimator with Roll3DUpdateListener plus Roll3DEndListener or
 * Roll3DRollBackListener, all given this view; animating blocks a second roll. onDraw cuts the
 * view into partNumber strips and draws each strip twice. The current image is turned away by the
 * strip's angle, and the next image is turned in by 90 minus that angle. Camera supplies the
 * rotation about each strip's centre.
 */
package com.cydanor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns through its images with a 3D roll: the picture is cut into partNumber strips that turn
 * together (Jalousie) or one after the other (RollInTurn) to show the next image.
 */
public class Roll3DView extends View {
    public enum RollMode {
        RollInTurn, Jalousie
    }

    final List<Bitmap> images = new ArrayList<>();
    int currentIndex;
    boolean animating;
    private boolean rollingBack;
    private RollMode rollMode = RollMode.Jalousie;
    /** 1: strips turn top to bottom; -1: left to right. */
    private int rollDirection = 1;
    private int partNumber = 5;
    private int rollDuration = 1500;
    private float rotateDegree;
    private Bitmap currentBitmap;
    private Bitmap nextBitmap;
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public Roll3DView(Context context) {
        super(context);
    }

    public Roll3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Roll3DView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRollMode(RollMode rollMode) {
        this.rollMode = rollMode;
    }

    public void setRollDirection(int rollDirection) {
        this.rollDirection = rollDirection;
    }

    public void setPartNumber(int partNumber) {
        // Keeps at least one strip, so the divisions by partNumber in drawPart never divide by
        // zero.
        this.partNumber = Math.max(1, partNumber);
    }

    public void setRollDuration(int rollDuration) {
        this.rollDuration = rollDuration;
    }

    public void addImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        images.add(bitmap);
        // Picks the current and next bitmaps again so a newly added image can be shown or can
        // follow.
        refreshImages();
        invalidate();
    }

    public int getImageCount() {
        return images.size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Rolls to the next image (to the first after the last). */
    public void rollNext() {
        if (animating || images.size() < 2) {
            return;
        }
        animating = true;
        // In RollInTurn each strip starts 30 degrees after the one before it, so the range runs
        // until the last strip reaches 90. With 5 strips that is 90 + 30 × 4 = 210. Jalousie turns
        // all strips together through 90.
        float total = rollMode == RollMode.RollInTurn ? 90f + 30f * (partNumber - 1) : 90f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, total);
        animator.setDuration(rollDuration);
        animator.addUpdateListener(new Roll3DUpdateListener(this));
        animator.addListener(new Roll3DEndListener(this));
        animator.start();
    }

    /** Rolls back to the previous image. */
    public void rollBack() {
        if (animating || images.size() < 2) {
            return;
        }
        animating = true;
        setRollingBack(true);
        // Steps back one, wrapping from 0 to the last, and loads that image as current and the old
        // image as next. It then restores currentIndex. The animation runs from the end angle down
        // to 0, so the old image turns out and the previous one turns in. With 3 images at index
        // 0, the bitmaps become image 2 and image 0, and currentIndex stays 0.
        currentIndex = (currentIndex - 1 + images.size()) % images.size();
        refreshImages();
        currentIndex = (currentIndex + 1) % images.size();
        float total = rollMode == RollMode.RollInTurn ? 90f + 30f * (partNumber - 1) : 90f;
        ValueAnimator animator = ValueAnimator.ofFloat(total, 0f);
        animator.setDuration(rollDuration);
        animator.addUpdateListener(new Roll3DUpdateListener(this));
        animator.addListener(new Roll3DRollBackListener(this));
        animator.start();
    }

    void setRollingBack(boolean rollingBack) {
        this.rollingBack = rollingBack;
    }

    /** Picks the bitmaps of the current and the next image. */
    void refreshImages() {
        if (images.isEmpty()) {
            currentBitmap = null;
            nextBitmap = null;
            return;
        }
        // An index past the end wraps to the first image, and the next image wraps the same way;
        // with one image, it is both current and next.
        if (currentIndex >= images.size()) {
            currentIndex = 0;
        }
        if (rollingBack) {
            currentBitmap = images.get(currentIndex);
            nextBitmap = images.get((currentIndex + 1) % images.size());
        } else {
            currentBitmap = images.get(currentIndex);
            nextBitmap = images.get((currentIndex + 1) % images.size());
        }
    }

    void setRotateDegree(float rotateDegree) {
        this.rotateDegree = rotateDegree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentBitmap == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // At rest, the current image is stretched over the whole view.
        if (!animating || nextBitmap == null) {
            src.set(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
            dst.set(0, 0, w, h);
            canvas.drawBitmap(currentBitmap, src, dst, paint);
            return;
        }
        // Non-negative directions cut the view into columns turned about the X axis; negative
        // directions cut rows turned about the Y axis.
        boolean vertical = rollDirection >= 0;
        for (int i = 0; i < partNumber; i++) {
            // Each strip's angle is clamped to 0..90. In RollInTurn at rotateDegree 75, strip 2
            // gets 75 - 60 = 15, and strip 3 gets 0, so it has not started.
            float degree = rotateDegree - (rollMode == RollMode.RollInTurn ? 30f * i : 0f);
            degree = Math.max(0f, Math.min(90f, degree));
            drawPart(canvas, currentBitmap, i, vertical, -degree, w, h);
            // At 0 degrees the next image's strip sits at 90 and is skipped; at 90 the current one
            // is skipped, so only one face shows at either end.
            drawPart(canvas, nextBitmap, i, vertical, 90f - degree, w, h);
        }
    }

    private void drawPart(Canvas canvas, Bitmap bitmap, int part, boolean vertical, float degree, int w, int h) {
        // A face turned 90 degrees or more is edge-on or facing away, so it is not drawn.
        if (Math.abs(degree) >= 90f) {
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float centerX;
        float centerY;
        if (vertical) {
            // Integer division tiles the strips exactly: width 1000 with 3 parts gives 0-333,
            // 333-666 and 666-1000. The bitmap slice uses the same fractions of the bitmap's own
            // size.
            int left = w * part / partNumber;
            int right = w * (part + 1) / partNumber;
            src.set(bw * part / partNumber, 0, bw * (part + 1) / partNumber, bh);
            dst.set(left, 0, right, h);
            centerX = (left + right) / 2f;
            centerY = h / 2f;
        } else {
            int top = h * part / partNumber;
            int bottom = h * (part + 1) / partNumber;
            src.set(0, bh * part / partNumber, bw, bh * (part + 1) / partNumber);
            dst.set(0, top, w, bottom);
            centerX = w / 2f;
            centerY = (top + bottom) / 2f;
        }
        // save and restore keep each rotation from adding to the camera's state.
        camera.save();
        if (vertical) {
            camera.rotateX(degree);
        } else {
            camera.rotateY(degree);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin, so the matrix is shifted to make the strip's centre the
        // pivot.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, src, dst, paint);
        canvas.restore();
    }
}
