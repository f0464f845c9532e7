package org.lanbenex.giftlibrary.widget;

/**
 * One gift as the live rooms hand it to GiftControl: the GiftInfo fields plus who sent which gift.
 * Each setter returns the gift, so the rooms chain them.
 */
public class SentGift extends GiftInfo {
    private String giftId;
    private String userId;
    private int hitCombo;

    /** Gift id. */
    public SentGift withGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    /** Text shown for the gift ("sends ..."). */
    public SentGift withName(String name) {
        setName(name);
        return this;
    }

    /** Gift image url. */
    public SentGift withImageUrl(String imageUrl) {
        setPath(imageUrl);
        return this;
    }

    /** Sender id. */
    public SentGift withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /** Sender name. */
    public SentGift withUserName(String userName) {
        setLabel(userName);
        return this;
    }

    /** Sender avatar url. */
    public SentGift withAvatarUrl(String avatarUrl) {
        setThumbnail(avatarUrl);
        return this;
    }

    public SentGift withPriority(int priority) {
        setPriority(priority);
        return this;
    }

    public SentGift withSendTime(Long sendTime) {
        setTimestamp(sendTime);
        return this;
    }

    /** Whether the gift starts its own banner (true) or only adds to a shown one. */
    public SentGift withCurrentStart(boolean currentStart) {
        setEnabled(currentStart);
        return this;
    }

    /** Combo count the banner starts from. */
    public SentGift withHitCombo(int hitCombo) {
        this.hitCombo = hitCombo;
        return this;
    }

    /** Number of gifts in this send. */
    public SentGift withCount(int count) {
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
    public boolean isSameGift(SentGift other) {
        return other != null && eq(giftId, other.giftId) && eq(userId, other.userId);
    }

    private static boolean eq(String x, String y) {
        return x == null ? y == null : x.equals(y);
    }
}
