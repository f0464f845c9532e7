/*
 * Shows a list of image URLs full screen, one page per URL, with a row of indicator dots. start
 * packs the URL list, a start index and an ImageSize into Intent extras. initData reads the list
 * and index back, builds one dot per URL, and installs an adapter that creates an ImageView per
 * page and loads its URL through ImageLoader. It then registers ImagePageChangeListener with this
 * activity, moves to the start page and selects the matching dot. The indicators list is filled
 * once in initData, in URL order.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of image URLs, opened at one position, with one dot per image.
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Keys shared by start and initData; an Intent built elsewhere must use these same keys to be
     * read back.
     */
    public static final String INTENT_IMAGE_URLS = "image_urls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGE_SIZE = "image_size";

    View topView;
    /**
     * Dot views in URL order, so the dot at index i belongs to page i.
     */
    final List<View> indicators = new ArrayList<>();

    /**
     * The size of the tapped thumbnail, passed on so the pager can size its first image.
     */
    public static class ImageSize implements Serializable {
        /**
         * Stored exactly as passed, with no check for zero or negative sizes. Serializable lets
         * start put it into the Intent with putExtra.
         */
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * urls is copied into a new ArrayList because putStringArrayListExtra takes an ArrayList; a
     * null urls throws in that constructor. position is not checked here; initData resets it to 0
     * when it falls outside the list.
     */
    public static void start(Context context, List<String> urls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGE_SIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain vp_image and ll_indicator, which initData looks up.
        return R.layout.activity_image_pager;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // A missing extra gives null, which is replaced by an empty list, so no dots or pages are
        // built.
        final List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMAGE_URLS);
        final List<String> images = urls == null ? new ArrayList<String>() : urls;
        // Defaults to 0 when the extra is absent.
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        // A start index outside the list opens the first image.
        if (position < 0 || position >= images.size()) position = 0;
        ViewPager pager = findViewById(R.id.vp_image);
        LinearLayout indicatorLayout = findViewById(R.id.ll_indicator);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.image_pager_indicator);
            // LayoutParams sizes and margins are raw pixels, so each dot is 16 by 16 px with 6 px
            // on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(6, 0, 6, 0);
            indicatorLayout.addView(dot, params);
            indicators.add(dot);
        }
        // getCount reads the same images list the dot loop used, so page count and dot count are
        // equal.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // A new ImageView is made each time the pager asks for a page; destroyItem removes
                // it again.
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.loadUrl(imageView, ImagePagerActivity.this, images.get(index));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // object is the ImageView that instantiateItem returned for this index.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ImagePageChangeListener(this));
        pager.setCurrentItem(position);
        // Example: 3 URLs and position 2 leave dots 0 and 1 unselected and select dot 2. With
        // position 5, the earlier check gives 0, so dot 0 is selected.
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setSelected(i == position);
        }
    }

    /**
     * Left empty, so a received refresh token changes nothing on this screen.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }
}
