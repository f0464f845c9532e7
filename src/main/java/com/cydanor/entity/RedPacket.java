package com.cydanor.entity;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * One falling packet of the red-packet rain: where it is, how fast it falls and turns, and
 * whether it holds money (a real packet) or is only decoration.
 */
public class RedPacket {
    private static final Random RANDOM = new Random();

    public float x;
    public float y;
    public float rotation;
    /** Fall speed, px per second. */
    public float speed;
    /** Turn speed, degrees per second. */
    public float rotationSpeed;
    public int width;
    public int height;
    public Bitmap bitmap;
    public boolean isRealRed;

    /**
     * A packet of a random size between minScale and maxScale of the bitmap, at a random place
     * above a view of the given width.
     */
    public RedPacket(Bitmap originalBitmap, int speed, float minScale, float maxScale, int viewWidth) {
        float scale = minScale + RANDOM.nextFloat() * (maxScale - minScale);
        width = Math.max(1, (int) (originalBitmap.getWidth() * scale));
        height = Math.max(1, (int) (originalBitmap.getHeight() * scale));
        bitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
        this.speed = speed * (0.6f + RANDOM.nextFloat() * 0.8f);
        rotationSpeed = (RANDOM.nextFloat() - 0.5f) * 60f;
        x = RANDOM.nextInt(Math.max(1, viewWidth - width));
        y = -height - RANDOM.nextInt(Math.max(1, height * 4));
        isRealRed = isRealRedPacket();
    }

    /** About one packet in three holds money. */
    public boolean isRealRedPacket() {
        return RANDOM.nextInt(3) == 0;
    }

    /** Whether the point lies inside this packet. */
    public boolean isContains(float px, float py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }
}
