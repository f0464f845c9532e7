package org.lanbenex.giftlibrary.widget;

/**
 * One gift as the live rooms hand it to GiftControl: the GiftInfo fields plus who sent which gift.
 * The one-letter setters are the names the rooms call.
 */
public class i_2 extends GiftInfo {
    private String giftId;
    private String userId;
    private int hitCombo;

    /** Gift id. */
    public i_2 a(String giftId) {
        this.giftId = giftId;
        return this;
    }

    /** Text shown for the gift ("sends ..."). */
    public i_2 b(String name) {
        setName(name);
        return this;
    }

    /** Gift image url. */
    public i_2 c(String imageUrl) {
        setPath(imageUrl);
        return this;
    }

    /** Sender id. */
    public i_2 d(String userId) {
        this.userId = userId;
        return this;
    }

    /** Sender name. */
    public i_2 e(String userName) {
        setLabel(userName);
        return this;
    }

    /** Sender avatar url. */
    public i_2 f(String avatarUrl) {
        setThumbnail(avatarUrl);
        return this;
    }

    public i_2 a(int priority) {
        setPriority(priority);
        return this;
    }

    public i_2 a(Long sendTime) {
        setTimestamp(sendTime);
        return this;
    }

    /** Whether the gift starts its own banner (true) or only adds to a shown one. */
    public i_2 a(boolean currentStart) {
        setEnabled(currentStart);
        return this;
    }

    /** Combo count the banner starts from. */
    public i_2 b(int hitCombo) {
        this.hitCombo = hitCombo;
        return this;
    }

    /** Number of gifts in this send. */
    public i_2 c(int count) {
        setCount(count);
        return this;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getUserId() {
        return userId;
    }

    public int getHitCombo() {
        return hitCombo;
    }

    /** Same gift from the same sender: such gifts add to one combo. */
    public boolean isSameGift(i_2 other) {
        return other != null && eq(giftId, other.giftId) && eq(userId, other.userId);
    }

    private static boolean eq(String x, String y) {
        return x == null ? y == null : x.equals(y);
    }
}
