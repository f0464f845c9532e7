/*
 * Pager adapter over a fixed list of page views. Each page object is itself the View: it is added
 * to the ViewPager when instantiated and removed when destroyed.
 */
package com.cydanor.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ChatInputPagerAdapter extends PagerAdapter {
    ChatInputView view;
    /**
     * Raw list whose elements must be Views, since they are cast on add and remove; its size is
     * the page count.
     */
    List pages;

    ChatInputPagerAdapter(ChatInputView view, List pages) {
        this.view = view;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewPager pCount = ((ViewPager) container);
        pCount.addView((View) pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pCount = ((ViewPager) container);
        pCount.removeView((View) pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
