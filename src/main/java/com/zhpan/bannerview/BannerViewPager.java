/*
 * Wraps a ViewPager and an indicator strip in a RelativeLayout. Setters store options and return
 * this for chaining. create copies the items, resets the indicator state, installs a BannerAdapter
 * and, when looping, jumps to a middle page. Looping fakes an endless pager: the adapter reports
 * LOOP_FACTOR copies of the list, and realPosition maps any pager index back to an item by modulo.
 * Auto-play posts autoPlayRunnable on a main-looper Handler; touches pause it, lifting the finger
 * restarts it, and detaching stops it.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.drawer.BaseDrawer;
import com.zhpan.bannerview.indicator.drawer.IndicatorDrawer;
import com.zhpan.bannerview.options.IndicatorOptions;
import com.zhpan.bannerview.outline.ViewOutlineClipper;
import com.zhpan.bannerview.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager banner with an indicator. It is set up by a chain of calls ending in create(List), which
 * builds the pages from the holder made by the HolderCreator.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    /**
     * How many copies of the item list the looping adapter reports; 3 items give 1500 pages.
     */
    private static final int LOOP_FACTOR = 500;

    /** Told which item was tapped. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    /**
     * Bound to the main looper, so auto-play page changes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    /**
     * Honoured only with more than one item; see isLooping.
     */
    private boolean canLoop = true;
    private boolean autoPlay;
    private int interval = 3000;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnPageClickListener pageClickListener;
    private HolderCreator<VH> holderCreator;

    /**
     * Each run moves one page on and reposts itself. It stops reposting once autoPlay is off or
     * fewer than two items remain. Without looping, ViewPager clamps an index past the last page,
     * so the banner stays on the last page.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1 && autoPlay) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Children are not clipped, so with reveal padding the neighbouring pages are drawn in the
        // side padding.
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context, indicatorOptions);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Converted from dp, so the gap above the bottom edge scales with density.
        params.bottomMargin = BannerUtils.dp2px(10);
        addView(indicatorView, params);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int size = data.size();
                if (size == 0) {
                    return;
                }
                // The indicator gets the real item index and the fraction of the way to the next
                // page, so the dots follow the drag.
                indicatorOptions.setCurrentPosition(realPosition(position));
                indicatorOptions.setSlideProgress(positionOffset);
                indicatorView.invalidate();
                if (pageChangeListener != null) {
                    // The outside listener hears real item positions, not the multiplied pager
                    // positions.
                    pageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (data.isEmpty()) {
                    return;
                }
                indicatorOptions.setCurrentPosition(realPosition(position));
                indicatorView.invalidate();
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Whether the pages go round. */
    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Whether the pages turn by themselves. */
    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Space between pages, in px. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    /** Radius of the round corners, in px. */
    public BannerViewPager<T, VH> setRoundCorner(int roundCorner) {
        // Outline clipping needs Lollipop; on older versions the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewOutlineClipper(this).clipToOutline(roundCorner);
        }
        return this;
    }

    /** Gap between the indicator's sliders, in px. */
    public BannerViewPager<T, VH> setIndicatorGap(int indicatorGap) {
        indicatorOptions.setSliderGap(indicatorGap);
        return this;
    }

    /** Width of the neighbouring pages shown at each side, in px. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        // Side padding together with clipToPadding false leaves room for the neighbouring pages at
        // each side.
        viewPager.setPadding(revealWidth, 0, revealWidth, 0);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> creator) {
        this.holderCreator = creator;
        return this;
    }

    /** Builds the pages for these items and starts showing them. */
    public void create(List<T> items) {
        // Pending auto-play is cancelled first, so a step scheduled for the old list never runs on
        // the new one.
        handler.removeCallbacks(autoPlayRunnable);
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        indicatorOptions.setPageSize(data.size());
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0);
        // With 0 or 1 items, the indicator is hidden.
        indicatorView.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
        indicatorView.requestLayout();
        // A new adapter each time makes the pager rebuild every page from the new data.
        viewPager.setAdapter(new BannerAdapter());
        if (isLooping()) {
            // Integer division comes first: 500 / 2 * 4 items = 1000, a multiple of the size. The
            // pager opens on item 0 with 250 copies of room in each direction.
            int middle = LOOP_FACTOR / 2 * data.size();
            viewPager.setCurrentItem(middle, false);
        }
        startLoop();
    }

    public List<T> getList() {
        return data;
    }

    public int getCurrentItem() {
        // The real item index, or 0 with no items.
        return data.isEmpty() ? 0 : realPosition(viewPager.getCurrentItem());
    }

    public void startLoop() {
        // Removing before posting keeps at most one auto-play step pending.
        handler.removeCallbacks(autoPlayRunnable);
        if (autoPlay && data.size() > 1) {
            handler.postDelayed(autoPlayRunnable, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    private boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    private int realPosition(int position) {
        int size = data.size();
        // With size 4, pager position 1003 maps to item 3.
        return size == 0 ? 0 : position % size;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Each move cancels again. Up or cancel reposts with a full interval, so the next turn
        // comes one interval after release.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        // The pager still receives every event; this only pauses auto-play.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * Pages are built from the holder, and positions are mapped to items with realPosition.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Copies the list only when looping, so a single item never scrolls.
            return isLooping() ? data.size() * LOOP_FACTOR : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            View page;
            if (holderCreator != null) {
                // A new holder and an inflated page are made for each instantiated position; no
                // page views are reused.
                VH holder = holderCreator.createViewHolder();
                page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(page, data.get(real), real, data.size());
            } else {
                // Without a HolderCreator the page is an empty FrameLayout, which still takes
                // clicks.
                page = new FrameLayout(container.getContext());
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        // The click reports the real item index captured when the page was built.
                        pageClickListener.onPageClick(real);
                    }
                }
            });
            // The page itself is returned as the key, which is what the identity check in
            // isViewFromObject relies on.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Draws the page dots with the drawer that the options' style picks. */
    private static class IndicatorView extends View {
        private final IndicatorOptions options;
        private final IndicatorDrawer drawer;

        IndicatorView(Context context, IndicatorOptions options) {
            super(context);
            this.options = options;
            this.drawer = new IndicatorDrawer(options);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The drawer decides the size; negative values are clamped to 0.
            BaseDrawer.Size size = drawer.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(Math.max(size.getWidth(), 0), Math.max(size.getHeight(), 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn for a single page or none.
            if (options.getPageSize() > 1) {
                drawer.draw(canvas);
            }
        }
    }
}
