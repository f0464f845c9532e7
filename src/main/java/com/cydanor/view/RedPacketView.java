/*
 * Runs a falling red-packet animation over the view. startRain creates COUNT RedPacket objects
 * that share one bitmap drawn in code. It then starts an endlessly repeating one-second
 * ValueAnimator whose RedPacketAnimationUpdater is given this view. onDraw draws each packet's
 * bitmap at its x, y and rotation. A touch-down is tested against packets from last to first, and
 * the first hit goes to the listener. stopRain, release and detaching each end the animation and
 * empty the list.
 */
package com.cydanor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cydanor.entity.RedPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * Red-packet rain: packets fall and turn across the view; a tap on a packet is passed to the
 * listener (real packets carry isRealRed).
 */
public class RedPacketView extends View {
    /**
     * Packets created per rain; SPEED is passed to each RedPacket along with 0.5f, 1.2f and the
     * width.
     */
    private static final int COUNT = 12;
    private static final int SPEED = 300;

    public interface OnRedPacketClickListener {
        void onRedPacketClick(RedPacket redPacket);
    }

    final List<RedPacket> redPackets = new ArrayList<>();
    long lastTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private OnRedPacketClickListener listener;

    public RedPacketView(Context context) {
        super(context);
    }

    public RedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    /** Starts the rain (again from the top). */
    public void startRain() {
        // Stopping first means a second call never leaves two animators running.
        stopRain();
        redPackets.clear();
        Bitmap packet = packetBitmap();
        // getWidth is 0 before layout, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < COUNT; i++) {
            redPackets.add(new RedPacket(packet, SPEED, 0.5f, 1.2f, width));
        }
        // Stamped just before the animator starts.
        lastTime = System.currentTimeMillis();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Repeats forever on a linear one-second cycle; only stopRain ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new RedPacketAnimationUpdater(this));
        animator.start();
    }

    /** A red packet drawn in code: a red card with a gold seal. */
    private Bitmap packetBitmap() {
        float density = getResources().getDisplayMetrics().density;
        // The packet is 40 by 54 dp in pixels, and createBitmap gets at least 1 px per side.
        int w = (int) (40 * density);
        int h = (int) (54 * density);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFE5322D);
        canvas.drawRoundRect(new RectF(0, 0, w, h), w / 8f, w / 8f, p);
        p.setColor(0xFFFFD34E);
        canvas.drawCircle(w / 2f, h * 0.4f, w / 5f, p);
        return bitmap;
    }

    public void stopRain() {
        if (animator != null) {
            // Listeners are removed before cancel so no further update reaches the view.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        redPackets.clear();
        invalidate();
    }

    /** Stops the rain and frees the packets' bitmaps. */
    public void release() {
        // The list is walked before stopRain clears it; all packets from one startRain share a
        // single bitmap.
        for (RedPacket packet : redPackets) {
            if (packet.bitmap != null) {
                packet.bitmap.recycle();
            }
        }
        stopRain();
    }

    public boolean isRaining() {
        return animator != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RedPacket packet : redPackets) {
            // Recycled bitmaps are skipped, so a released bitmap is never drawn.
            if (packet.bitmap == null || packet.bitmap.isRecycled()) {
                continue;
            }
            matrix.reset();
            // Moves the packet's centre to the origin and rotates about it. It then moves the
            // centre to x + width/2, y + height/2, so an unrotated packet's top-left sits at (x,
            // y).
            matrix.setTranslate(-packet.width / 2f, -packet.height / 2f);
            matrix.postRotate(packet.rotation);
            matrix.postTranslate(packet.x + packet.width / 2f, packet.y + packet.height / 2f);
            canvas.drawBitmap(packet.bitmap, matrix, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Later packets are drawn on top, so searching from the end picks the one visible
            // under the finger.
            for (int i = redPackets.size() - 1; i >= 0; i--) {
                RedPacket packet = redPackets.get(i);
                if (packet.isContains(event.getX(), event.getY())) {
                    if (listener != null) {
                        listener.onRedPacketClick(packet);
                    }
                    // A hit consumes the down event even without a listener; a miss falls through
                    // to View's handling.
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the endless animator so it stops once the view leaves the window.
        stopRain();
        super.onDetachedFromWindow();
    }
}
