/*
 * Turns queued adapter items into views that slide linearly from past the right edge to past the
 * left edge, then removes them. Each addition calls onItemAdded, which posts showNext on the
 * main-thread handler unless a post is already pending. showNext shows one item and reposts itself
 * every interval while items remain, so at most one item starts per interval. Each item gets a
 * random spot in a band allowed by the gravity bits and a duration derived from width and speed.
 * Running animators are tracked so destroy can cancel them.
 */
package com.cydanor.view.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Bullet comments (danmu): the adapter's items fly from right to left across the view, one
 * started every interval, in the rows that the gravity allows.
 */
public class BarrageView extends RelativeLayout {
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_BOTTOM = 4;
    public static final int MODEL_RANDOM = 1;
    public static final int MODEL_COLLISION_DETECTION = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Animator> running = new ArrayList<>();
    private BarrageOptions options = new BarrageOptions();
    private BaseRecyclerAdapter<?> adapter;
    /**
     * True while showNext is posted; it keeps a second chain from starting when items arrive
     * quickly.
     */
    private boolean scheduled;
    /**
     * Start time of the last item in ms. It is 0 at first, so the first item waits no delay.
     */
    private long lastShown;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so that once this run ends without rescheduling, the next addition
            // starts a new chain.
            scheduled = false;
            if (adapter == null || adapter.getPendingCount() == 0) {
                return;
            }
            showOne(adapter);
            lastShown = System.currentTimeMillis();
            // Remaining items start a full interval apart. With an empty queue the chain ends
            // until onItemAdded restarts it.
            if (adapter.getPendingCount() > 0) {
                schedule(options.interval);
            }
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOptions(BarrageOptions options) {
        this.options = options == null ? new BarrageOptions() : options;
    }

    public void setAdapter(BaseRecyclerAdapter<?> adapter) {
        if (this.adapter != null) {
            // Detaches the old adapter so its additions no longer reach this view.
            this.adapter.attachTo(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attachTo(this);
            // Starts on anything already queued in the new adapter; if nothing is pending,
            // showNext just returns.
            onItemAdded();
        }
    }

    /** Called by the adapter when an item is queued. */
    public void onItemAdded() {
        if (!scheduled) {
            // Waits only for the rest of the interval since the last item. With interval 500 and
            // 200 ms elapsed, the wait is 300; after a long pause it is 0.
            long wait = Math.max(0, options.interval - (System.currentTimeMillis() - lastShown));
            schedule(wait);
        }
    }

    private void schedule(long delay) {
        scheduled = true;
        handler.postDelayed(showNext, delay);
    }

    private <T> void showOne(BaseRecyclerAdapter<T> source) {
        T item = source.pollItem();
        if (item == null) {
            return;
        }
        final BaseRecyclerAdapter.ViewHolder<T> holder = source.createItem(this, item);
        final View itemView = holder.itemView;
        if (options.click) {
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterContext() != null) {
                        // The adapter context is looked up at click time, so after destroy or an
                        // adapter change it may be null or a different one.
                        adapterContext().onItemClick(v, holder.getData());
                    }
                }
            });
        }
        // Measured unconstrained before it is added, so its natural width is known for the start
        // offset and the duration.
        itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemWidth = itemView.getMeasuredWidth();
        int itemHeight = itemView.getMeasuredHeight();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the top margin is set; horizontal movement comes from translationX.
        params.topMargin = pickTop(itemHeight);
        addView(itemView, params);

        // Before the first layout getWidth is 0, so it falls back to the screen width.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // A random speed from speed-wave to speed+wave, at least 1 px/s. For speed 200 and wave
        // 50, nextInt(101) gives 0..100; minus 50 that is 150..250.
        int speed = Math.max(1, options.speed + (options.wave > 0 ? random.nextInt(2 * options.wave + 1) - options.wave : 0));
        // Time to travel the view width plus the item's own width. Width 1080, item 200 and speed
        // 200 give 1280*1000/200 = 6400 ms.
        long duration = (long) ((width + itemWidth) * 1000L / (float) speed);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationX", width, -itemWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation finishes, the animator drops itself from the running list and
                // the item view is removed.
                running.remove(animator);
                removeView(itemView);
            }
        });
        running.add(animator);
        animator.start();
    }

    private com.cydanor.view.barrage.adapter.DanmuAdapterContext adapterContext() {
        return adapter == null ? null : adapter.adapterContextOf();
    }

    /** A top offset inside one of the bands (top, centre, bottom third) that the gravity allows. */
    private int pickTop(int itemHeight) {
        int height = getHeight();
        // If the item is as tall as the view or taller, it goes to the top. Before the first
        // layout the height is 0, so every item goes there.
        if (height <= itemHeight) {
            return 0;
        }
        List<Integer> bands = new ArrayList<>();
        if ((options.gravity & GRAVITY_TOP) != 0) bands.add(0);
        if ((options.gravity & GRAVITY_CENTER) != 0) bands.add(1);
        if ((options.gravity & GRAVITY_BOTTOM) != 0) bands.add(2);
        // If no allowed bit is set, the top band is used.
        if (bands.isEmpty()) bands.add(0);
        int band = bands.get(random.nextInt(bands.size()));
        int bandHeight = height / 3;
        // room is at least 1, so nextInt gets a valid bound even when the item is taller than a
        // band.
        int room = Math.max(1, bandHeight - itemHeight);
        // Clamped so the item stays inside the view. Height 600, item 50 and the centre band give
        // 200 + 0..149, that is 200..349.
        return Math.min(height - itemHeight, band * bandHeight + random.nextInt(room));
    }

    /** Stops the barrage and removes what it shows. */
    public void destroy() {
        handler.removeCallbacks(showNext);
        scheduled = false;
        // Listeners are removed before cancel, because cancel also ends the animator and the end
        // listener would otherwise edit running during this loop; removeAllViews then clears the
        // items together.
        for (Animator animator : new ArrayList<>(running)) {
            animator.removeAllListeners();
            animator.cancel();
        }
        running.clear();
        removeAllViews();
        // The adapter's queue is emptied and unlinked, so its later additions no longer reach this
        // view.
        if (adapter != null) {
            adapter.clear();
            adapter.attachTo(null);
            adapter = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is dropped. Running animations and the queue stay, and a later
        // addition restarts the chain.
        handler.removeCallbacks(showNext);
        scheduled = false;
        super.onDetachedFromWindow();
    }

    public static class BarrageOptions {
        /**
         * Defaults: all three bands, one item every 500 ms, 200 px/s with no variation, clickable.
         */
        int gravity = GRAVITY_TOP | GRAVITY_CENTER | GRAVITY_BOTTOM;
        long interval = 500;
        int speed = 200;
        int wave = 0;
        int model = MODEL_RANDOM;
        int repeat = 1;
        boolean click = true;

        /** Allowed bands: GRAVITY_TOP, GRAVITY_CENTER, GRAVITY_BOTTOM or'ed together. */
        public BarrageOptions setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Time between two items, in ms. */
        public BarrageOptions setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Speed in px per second, varied by up to wave either way. */
        public BarrageOptions setSpeed(int speed, int wave) {
            this.speed = speed;
            this.wave = wave;
            return this;
        }

        public BarrageOptions setModel(int model) {
            this.model = model;
            return this;
        }

        /** How many times an item is shown (1: once). */
        public BarrageOptions setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        /** Whether shown items can be tapped. */
        public BarrageOptions setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
