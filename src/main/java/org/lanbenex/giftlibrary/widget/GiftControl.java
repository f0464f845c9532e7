package org.lanbenex.giftlibrary.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The gift-banner queue of a live room. Gifts are shown in the order they arrive, on up to a
 * fixed number of banners; a gift that the same sender sends again while its banner (or its
 * queued entry) is still there raises that combo count instead of taking a new place.
 */
public class GiftControl implements GiftFrameLayout.OwnerCallback {

    /** Told each time a banner shows a gift or its combo count grows. */
    public interface GiftListener {
        void onGiftShown(int index, SentGift gift, int combo);
    }

    private final Context context;
    private final List<GiftFrameLayout> banners = new ArrayList<>();
    private final LinkedList<SentGift> queue = new LinkedList<>();
    private LinearLayout giftLayoutParent;
    private boolean hideMode;
    private GiftListener listener;

    public GiftControl(Context context) {
        this.context = context;
    }

    /**
     * Puts maxGiftCount banners into the parent. In hide mode an idle banner is GONE, otherwise it
     * keeps its place.
     */
    public GiftControl setGiftLayout(boolean isHideMode, LinearLayout parent, int maxGiftCount) {
        cleanAll();
        if (giftLayoutParent != null) {
            for (GiftFrameLayout banner : banners) {
                giftLayoutParent.removeView(banner);
            }
        }
        banners.clear();
        hideMode = isHideMode;
        giftLayoutParent = parent;
        for (int i = 0; i < maxGiftCount; i++) {
            GiftFrameLayout banner = new GiftFrameLayout(context, i);
            banner.setOwnerCallback(this);
            banner.setVisibility(hideMode ? View.GONE : View.VISIBLE);
            parent.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            banners.add(banner);
        }
        return this;
    }

    /**
     * Takes one gift. With supportCombo, a repeat of a shown or queued gift from the same sender
     * adds to its count; otherwise the gift waits for a free banner.
     */
    public void addGift(SentGift gift, boolean supportCombo) {
        if (gift == null) {
            return;
        }
        if (supportCombo) {
            for (GiftFrameLayout banner : banners) {
                if (banner.canCombo(gift)) {
                    banner.addCombo(gift);
                    return;
                }
            }
            for (SentGift waiting : queue) {
                if (waiting.isSameGift(gift)) {
                    waiting.withCount(Math.max(waiting.getCount(), 1) + Math.max(gift.getCount(), 1));
                    return;
                }
            }
        }
        queue.add(gift);
        showNext();
    }

    public void setGiftListener(GiftListener listener) {
        this.listener = listener;
    }

    private void showNext() {
        for (GiftFrameLayout banner : banners) {
            if (queue.isEmpty()) {
                return;
            }
            if (banner.isIdle()) {
                banner.setVisibility(View.VISIBLE);
                banner.showGift(queue.poll());
            }
        }
    }

    /** Gifts still waiting for a banner, oldest first. */
    public List<SentGift> getWaitingGifts() {
        return new ArrayList<>(queue);
    }

    /** The banners, in the order they stand in the parent. */
    public List<GiftFrameLayout> getBanners() {
        return new ArrayList<>(banners);
    }

    /** Drops the waiting gifts and empties every banner (the room is left). */
    public void cleanAll() {
        queue.clear();
        for (GiftFrameLayout banner : banners) {
            banner.clear();
            if (hideMode) {
                banner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBannerShown(GiftFrameLayout layout, SentGift gift, int combo) {
        if (listener != null) {
            listener.onGiftShown(layout.getIndex(), gift, combo);
        }
    }

    @Override
    public void onBannerFinished(GiftFrameLayout layout) {
        if (hideMode) {
            layout.setVisibility(View.GONE);
        }
        showNext();
    }
}
