package com.cydanor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.cydanor.view.RedPacketView;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Waits of the screen tests: the main looper runs, its clock moving on (so delayed messages come
 * too), while the replacement backend answers on other threads.
 */
public final class Screens {
    private Screens() {
    }

    /** A condition a test waits for; it may ask the server. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, 100 ms of its clock a turn, until the condition holds or the time is up; answers it. */
    public static boolean idleUntil(long millis, Check condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.holds()) return true;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return condition.holds();
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitUntil(Check condition) throws Exception {
        assertTrue("timed out waiting for the condition", idleUntil(30000, condition));
    }

    /**
     * Runs only the main looper's due messages, its clock standing still (timed animations and
     * countdowns don't move on), up to the given number of 20 ms turns, until the condition holds;
     * fails otherwise.
     */
    public static void settleUntil(int turns, Check condition) throws Exception {
        for (int i = 0; i < turns && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.holds());
    }

    /**
     * Lets a red packet rain fall on for 100 ms of the main looper's clock. Robolectric plays an
     * endless animator only twice through, so a rain that stopped starts again, as it falls
     * on a phone; it moves by the wall clock since its last frame, which is set 40 ms back, so
     * that a slow turn doesn't make the packets jump past the view.
     */
    public static void rainFallsOn(RedPacketView rain) throws ReflectiveOperationException {
        Field animator = RedPacketView.class.getDeclaredField("animator");
        animator.setAccessible(true);
        ValueAnimator falling = (ValueAnimator) animator.get(rain);
        if (falling != null && !falling.isStarted()) falling.start();
        Field lastFrame = RedPacketView.class.getDeclaredField("lastTime");
        lastFrame.setAccessible(true);
        lastFrame.setLong(rain, System.currentTimeMillis() - 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The next activity the screen (an activity, or the application) started, waiting for it as replies arrive. */
    public static Intent next(ContextWrapper screen) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return found[0];
    }
}
