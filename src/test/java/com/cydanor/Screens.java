package com.cydanor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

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

    /** The next activity the screen (an activity, or the application) started, waiting for it as replies arrive. */
    public static Intent next(ContextWrapper screen) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return found[0];
    }
}
