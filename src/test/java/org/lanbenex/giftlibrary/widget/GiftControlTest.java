/*
 * Exercises GiftControl with two banners inside a vertical LinearLayout of a Robolectric activity.
 * Each test adds SentGift values through addGift, whose second argument turns combo merging on or
 * off. It then inspects getBanners, getWaitingGifts and the shown log that the GiftListener fills.
 * Behaviour that depends on time is driven by passTime, which advances the main looper.
 */
package org.lanbenex.giftlibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The gift-banner queue of a live room: order of showing and combo counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftControlTest {
    private GiftControl control;
    private LinearLayout parent;
    private final List<String> shown = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new LinearLayout(activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(parent);
        control = new GiftControl(activity);
        // The 2 is expected to give two banners added to parent, which the first test asserts
        // through the parent's child count.
        control.setGiftLayout(false, parent, 2);
        control.setGiftListener(new GiftControl.GiftListener() {
            @Override
            public void onGiftShown(int index, SentGift gift, int combo) {
                // Each entry has the form "0:rose/u1x1", meaning banner 0, gift rose, sender u1
                // and combo 1.
                shown.add(index + ":" + gift.getGiftId() + "/" + gift.getUserId() + "x" + combo);
            }
        });
    }

    /**
     * Sets both count and hit combo to count, with priority 0 and the current time, so test gifts
     * differ only by id, sender and count.
     */
    private static SentGift gift(String giftId, String userId, int count) {
        SentGift gift = new SentGift();
        gift.withGiftId(giftId);
        gift.withName("sends " + giftId);
        gift.withPriority(0);
        gift.withUserId(userId);
        gift.withUserName("user " + userId);
        gift.withSendTime(Long.valueOf(System.currentTimeMillis()));
        gift.withCurrentStart(true);
        gift.withCount(count);
        gift.withHitCombo(count);
        return gift;
    }

    /**
     * Advances the main looper in 50 ms steps, rounding up. For example, 120 ms runs steps at t=0,
     * 50 and 100, which is 150 ms in total. Work posted with a short delay during one step still
     * runs inside the span.
     */
    private void passTime(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void showsGiftsInOrderOnFreeBannersAndQueuesTheRest() {
        control.addGift(gift("rose", "u1", 1), true);
        control.addGift(gift("car", "u2", 1), true);
        // Both banners are busy by now, so ring is expected to wait in the queue.
        control.addGift(gift("ring", "u3", 1), true);

        List<GiftFrameLayout> banners = control.getBanners();
        assertEquals(2, parent.getChildCount());
        assertEquals("rose", banners.get(0).getGift().getGiftId());
        assertEquals("car", banners.get(1).getGift().getGiftId());
        assertEquals(1, control.getWaitingGifts().size());
        assertEquals("ring", control.getWaitingGifts().get(0).getGiftId());
    }

    @Test
    public void repeatedGiftFromSameSenderRaisesComboCount() {
        control.addGift(gift("rose", "u1", 1), true);
        control.addGift(gift("rose", "u1", 2), true);
        // The combo adds counts: 1, then 1+2=3, then 3+1=4, and each step is logged on banner 0.
        control.addGift(gift("rose", "u1", 1), true);

        GiftFrameLayout first = control.getBanners().get(0);
        assertEquals(4, first.getCombo());
        assertEquals("x4", first.countView.getText().toString());
        // The other banner stays free and nothing waits.
        assertTrue(control.getBanners().get(1).isIdle());
        assertTrue(control.getWaitingGifts().isEmpty());
        assertEquals("[0:rose/u1x1, 0:rose/u1x3, 0:rose/u1x4]", shown.toString());
    }

    @Test
    public void sameGiftFromAnotherSenderIsNotACombo() {
        control.addGift(gift("rose", "u1", 1), true);
        // A different sender makes this a separate gift, so it takes the second banner.
        control.addGift(gift("rose", "u2", 1), true);

        assertEquals("u1", control.getBanners().get(0).getGift().getUserId());
        assertEquals(1, control.getBanners().get(0).getCombo());
        assertEquals("u2", control.getBanners().get(1).getGift().getUserId());
    }

    @Test
    public void queuedGiftCollectsCombosAndShowsWhenABannerIsFree() {
        control.addGift(gift("rose", "u1", 1), true);
        control.addGift(gift("car", "u2", 1), true);
        control.addGift(gift("ring", "u3", 1), true);
        control.addGift(gift("ring", "u3", 1), true);
        control.addGift(gift("cake", "u4", 1), true);
        // Three gifts were queued, but only two wait, because the two ring gifts from u3 merged
        // into one entry.
        assertEquals(2, control.getWaitingGifts().size());

        // The first two banners go once their show time has passed without combos.
        passTime(GiftFrameLayout.DEFAULT_SHOW_DURATION + 2000);

        List<GiftFrameLayout> banners = control.getBanners();
        assertEquals("ring", banners.get(0).getGift().getGiftId());
        assertEquals(2, banners.get(0).getCombo());
        assertEquals("cake", banners.get(1).getGift().getGiftId());
        assertTrue(control.getWaitingGifts().isEmpty());
        // Indices 2 and 3 follow rose and car, which were logged first.
        assertEquals("0:ring/u3x2", shown.get(2));
        assertEquals("1:cake/u4x1", shown.get(3));
    }

    @Test
    public void withoutComboSupportEveryGiftTakesItsOwnPlace() {
        // With merging off, the same gift from the same sender takes the second banner, so each
        // banner shows combo 1.
        control.addGift(gift("rose", "u1", 1), false);
        control.addGift(gift("rose", "u1", 1), false);

        assertEquals(1, control.getBanners().get(0).getCombo());
        assertEquals(1, control.getBanners().get(1).getCombo());
    }

    @Test
    public void cleanAllEmptiesBannersAndQueue() {
        control.addGift(gift("rose", "u1", 1), true);
        control.addGift(gift("car", "u2", 1), true);
        control.addGift(gift("ring", "u3", 1), true);

        // Banner 0 is expected to be idle and banner 1 to hold no gift.
        control.cleanAll();

        assertTrue(control.getWaitingGifts().isEmpty());
        assertTrue(control.getBanners().get(0).isIdle());
        assertNull(control.getBanners().get(1).getGift());
    }
}
