/*
 * Popup for choosing a gift. The GiftMode's gift list is split into pages of eight, and each page
 * is a grid with its own RewardGridAdapter. The pages sit in a view pager with one indicator dot
 * per page. The constructor builds the pages with setMode, inflates the popup layout, sizes cells
 * to an eighth of the screen width, and then calls setupPager to attach the pages, dots and button
 * listeners. Tab, page, item, send, recharge and dismiss handling sit in separate listener
 * classes, each given this window or a page adapter.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.RewardBean;
import com.cydanor.ui.entertainment.adapter.BaseListAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.CustomGridView;
import com.cydanor.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class RewardPopupWindow2 extends PopupWindow {
    private final Activity activity;
    private final View contentView;
    /**
     * Edge length in pixels of one grid cell: screen width / 8, e.g. 1080 / 8 = 135. It is used
     * for the pager height and for every cell's body and image.
     */
    private final int itemSize;
    private final CustomViewPager viewPager;
    /**
     * Holds one dot per page; setupPager marks child 0 activated.
     */
    final ViewGroup indicatorContainer;
    private final View pagerContainer;
    private MyPagerAdapter pagerAdapter;
    LayoutInflater inflater;
    /**
     * One adapter per page, in page order; it stays null until setMode receives a GiftMode with
     * non-null data.
     */
    ArrayList<RewardGridAdapter> gridAdapters;
    /**
     * Set by setupPager to the first item of page 0, or to null when that page is empty.
     */
    RewardBean selectedReward;
    int selectedPosition;
    int sideCount = 2;
    /**
     * Adapter of the last page that setMode built.
     */
    private RewardGridAdapter gridAdapter;
    private List<View> pageViews;
    TextView tagsText;
    TextView giftText;
    public TextView coinText;
    ImageView tagsImage;
    ImageView giftImage;
    /**
     * Index of the last page, (n - 1) / 8 for n gifts; it stays 0 when setMode has built no pages.
     */
    private int lastPageIndex;
    private ArrayList<RewardBean> pageRewards;
    OnRewardListener rewardListener;
    /**
     * Makes sure only the first GiftMode with data is stored in giftMode; later setMode calls
     * rebuild the pages but keep that first mode.
     */
    private boolean modeNotSet = true;
    GiftMode giftMode;
    String balance;

    public RewardPopupWindow2(Activity activity, GiftMode giftMode) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setMode runs before the popup layout is inflated because it inflates its page grids
        // separately; it only needs activity, which is already assigned above.
        setMode(giftMode, inflater);
        contentView = inflater.inflate(R.layout.live_popup_dialog, null);
        // Computed after setMode, which works because the adapters read itemSize only later,
        // inside getView.
        itemSize = DensityUtils.getScreenWidth(activity) / 8;

        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);

        giftText = contentView.findViewById(R.id.tv_gift);
        tagsText = contentView.findViewById(R.id.tv_tags);
        giftImage = contentView.findViewById(R.id.iv_gift);
        tagsImage = contentView.findViewById(R.id.iv_tags);
        contentView.findViewById(R.id.rl_gift).setOnClickListener(new RewardTabSelectListener(this));
        contentView.findViewById(R.id.tv_tags).setOnClickListener(new RewardShopTabSelectListener(this));

        pagerContainer = contentView.findViewById(R.id.custom_vp);
        LinearLayout.LayoutParams pagerContainerParams = (LinearLayout.LayoutParams) pagerContainer.getLayoutParams();
        pagerContainerParams.height = com.cydanor.utils.DensityUtils.dp2px(activity, itemSize);
        pagerContainer.setLayoutParams(pagerContainerParams);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The transparent ColorDrawable gives the popup a background drawable with no visible
        // colour.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        setOnDismissListener(new RewardWindowDismissListener(this));
        coinText = contentView.findViewById(R.id.coin_tv);
        contentView.findViewById(R.id.v_top).setOnClickListener(new RewardWindowCloseListener(this));
        // Same custom_vp view as pagerContainer. Writing height into its LayoutParams object
        // replaces the dp2px height set above with itemSize in pixels, and no further
        // setLayoutParams call is made.
        viewPager = contentView.findViewById(R.id.custom_vp);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = itemSize;
        indicatorContainer = contentView.findViewById(R.id.indicators);
        // Must run after indicatorContainer and viewPager are looked up, because it fills the
        // first and sets the adapter on the second.
        setupPager();
    }

    /**
     * Rebuilds the dots from scratch, one for each page index from 0 to lastPageIndex. At least
     * one dot therefore always exists, even with no gift data. For example, 19 gifts give
     * lastPageIndex 2 and three dots.
     */
    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        Resources res = indicatorContainer.getResources();

        int indicatorSize = res.getDimensionPixelOffset(R.dimen.indicator_size);
        int indicatorMargin = res.getDimensionPixelOffset(R.dimen.indicator_margin);

        for (int i = 0; i <= lastPageIndex; ++i) {
            ImageView iv = new ImageView(indicatorContainer.getContext());
            // ImageView.setAlpha(int) takes 0 to 255, so 180 draws each dot at about 70% opacity.
            iv.setAlpha(180);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            lp.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            lp.gravity = Gravity.CENTER;
            iv.setLayoutParams(lp);

            // Each dot gets its own drawable from the selector resource.
            Drawable drawable = res.getDrawable(R.drawable.selector_indicator);
            iv.setImageDrawable(drawable);

            indicatorContainer.addView(iv);
        }
    }

    /**
     * Splits giftMode's data into pages of eight RewardBeans, inflates a grid for each page, and
     * replaces pageViews and gridAdapters. With 19 gifts, lastPageIndex = 18 / 8 = 2: page 0 takes
     * indices 0-7, page 1 takes 8-15, and the last page takes 16-18. An empty list gives -1 / 8 =
     * 0 under Java's truncating division, so one empty page is built. A null mode or null data
     * leaves every field unchanged. The pager shows new pages only after setupPager runs again.
     */
    public void setMode(GiftMode giftMode, LayoutInflater inflater) {
        if (giftMode != null && giftMode.getData() != null) {
            if (modeNotSet) {
                this.giftMode = giftMode;
                modeNotSet = false;
            }
            List<GiftMode.DataBean> rewardsData = giftMode.getData();
            lastPageIndex = (rewardsData.size() - 1) / 8;
            CustomGridView[] gridViews = new CustomGridView[lastPageIndex + 1];
            pageViews = new ArrayList<>();
            gridAdapters = new ArrayList<>();
            for (int i = 0; i <= lastPageIndex; i++) {
                pageRewards = new ArrayList<>();
                // Only the last page may hold fewer than eight items, so its loop stops at the
                // list size rather than at start + 8.
                if (i == lastPageIndex) {
                    int startIndex = i * 8;
                    for (int j = startIndex; j < rewardsData.size(); j++) {
                        Log.e("RewardPopupWindow2", "setMode: " + j);
                        Log.e("RewardPopupWindow2", "data: " + rewardsData.size());
                        GiftMode.DataBean dataBean = rewardsData.get(j);
                        // This test applies on every page, not just page 0, so each page begins
                        // with its own first cell checked.
                        if (j == startIndex) {
                            // Its selected by default

                            pageRewards.add(new RewardBean(dataBean.getId(), dataBean.getTitle(), dataBean.getCurrency(), dataBean.getImg1(), dataBean.getImg2(), true, dataBean.getType(), dataBean.getPic()));
                        } else {
                            pageRewards.add(new RewardBean(dataBean.getId(), dataBean.getTitle(), dataBean.getCurrency(), dataBean.getImg1(), dataBean.getImg2(), false, dataBean.getType(), dataBean.getPic()));
                        }

                    }
                } else {

                    int startIndex = i * 8;

                    // Earlier pages always take exactly eight items; because only the last page
                    // can be short, get(j) stays inside the list here.
                    for (int j = startIndex; j < ((i + 1) * 8); j++) {
                        GiftMode.DataBean dataBean = rewardsData.get(j);
                        Log.e("RewardPopupWindow2", "setMode: " + j);
                        Log.e("RewardPopupWindow2", "data: " + rewardsData.size());
                        if (j == startIndex) {
                            // Its selected by default

                            pageRewards.add(new RewardBean(dataBean.getId(), dataBean.getTitle(), dataBean.getCurrency(), dataBean.getImg1(), dataBean.getImg2(), true, dataBean.getType(), dataBean.getPic()));
                        } else {
                            pageRewards.add(new RewardBean(dataBean.getId(), dataBean.getTitle(), dataBean.getCurrency(), dataBean.getImg1(), dataBean.getImg2(), false, dataBean.getType(), dataBean.getPic()));
                        }
                    }
                }
                // Each page gets a fresh layout and adapter. The gridViews array lives only for
                // this call; the grids stay reachable through pageViews.
                View inflate = inflater.inflate(R.layout.live_gridview2, null);
                pageViews.add(inflate);
                gridViews[i] = pageViews.get(i).findViewById(R.id.gridview);
                gridAdapter = new RewardGridAdapter(activity, pageRewards);
                gridAdapters.add(gridAdapter);
                gridViews[i].setAdapter(gridAdapter);
            }
        }
    }


    public void setRewardListener(OnRewardListener rewardListener) {
        this.rewardListener = rewardListener;

    }

    /**
     * Attaches the pages built by setMode to the pager and wires the send and recharge buttons.
     * Dots are rebuilt first. If there are no pages (gridAdapters is null), it returns before any
     * adapter or listener is set. Otherwise the pager opens on page 0 and dot 0 is activated. Each
     * call adds one more page-change listener and replaces the two click listeners.
     */
    public void setupPager() {
        buildIndicators();
        if (gridAdapters == null) {
            return;
        }
        selectedReward = gridAdapters.get(0).getCount() > 0 ? gridAdapters.get(0).getItem(0) : null;
        pagerAdapter = new MyPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Dot 0 always exists here, because buildIndicators builds lastPageIndex + 1 dots, which
        // is at least one.
        indicatorContainer.getChildAt(0).setActivated(true);
        viewPager.addOnPageChangeListener(new RewardPageChangeListener(this));
        contentView.findViewById(R.id.coin_reward).setOnClickListener(new RewardSendClickListener(this));
        contentView.findViewById(R.id.ll_add).setOnClickListener(new RewardRechargeClickListener(this));
    }

    /**
     * Works as a toggle. When the popup is hidden and the activity is not finishing, it shows the
     * popup at offset 0,0 with no gravity. Otherwise it calls dismiss, which also happens when the
     * popup is hidden but the activity is finishing.
     */
    public void showAt(View targetView) {

        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(targetView, Gravity.NO_GRAVITY, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Keeps the raw balance string and shows it through the balance format resource; the text view
     * is updated only when coin_tv was found in the layout.
     */
    public void setBalance(String balance) {
        this.balance = balance;

        if (coinText != null) {
            coinText.setText(String.format(activity.getString(R.string.balance), balance));
        }
    }

    /**
     * Callbacks for sending a chosen gift together with the balance and for starting a recharge;
     * the window only stores the listener through setRewardListener.
     */
    public interface OnRewardListener {
        void onRewardSelected(RewardBean rewardBean, String balance);

        void onRecharge(String selectedSku);
    }

    /**
     * Adapter for one page's grid. It reads the outer window's itemSize and activity, and each
     * cell's check box mirrors its RewardBean's selected flag.
     */
    class RewardGridAdapter extends BaseListAdapter<RewardBean> {
        List<RewardBean> rewards;
        final RewardPopupWindow2 owner = RewardPopupWindow2.this;

        public RewardGridAdapter(Context context, List<RewardBean> rewards) {
            super(context, rewards);
            this.rewards = rewards;
        }

        @Override
        public int getCount() {
            return rewards.size();
        }

        @Override
        public RewardBean getItem(int position) {
            return rewards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one cell using the view-holder pattern. On first inflation it records the image's
         * original margins, so a recycled cell can get them back after a type "-1" cell has set
         * 100 px margins on it. Every cell is resized to itemSize, and each bind sets a new
         * RewardItemClickListener for this position. getType() must not return null, because
         * equals is called on it.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            GridItemHolder gridItemHolder = null;
            if (view == null) {
                gridItemHolder = new GridItemHolder();
                view = LayoutInflater.from(context).inflate(R.layout.live_grid_item, null);

                gridItemHolder.itemBody = view.findViewById(R.id.rl_body);
                gridItemHolder.itemImage = view.findViewById(R.id.item_iv);
                RelativeLayout.LayoutParams initialLp = (RelativeLayout.LayoutParams) gridItemHolder.itemImage.getLayoutParams();
                // Copied once, before any bind changes the margins; the order is left, top, right,
                // bottom.
                gridItemHolder.imageMargins = new int[]{initialLp.leftMargin, initialLp.topMargin, initialLp.rightMargin, initialLp.bottomMargin};
                gridItemHolder.itemFrame = view.findViewById(R.id.rl_item);
                gridItemHolder.nameText = view.findViewById(R.id.tv_name);
                gridItemHolder.priceText = view.findViewById(R.id.tv_price);
                gridItemHolder.itemCheck = view.findViewById(R.id.item_cb);
                view.setTag(gridItemHolder);
            } else {
                gridItemHolder = (GridItemHolder) view.getTag();
            }
            FrameLayout.LayoutParams itemLp = (FrameLayout.LayoutParams) gridItemHolder.itemBody.getLayoutParams();
            itemLp.height = itemSize;
            gridItemHolder.itemBody.setLayoutParams(itemLp);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gridItemHolder.itemImage.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            gridItemHolder.itemImage.setLayoutParams(layoutParams);


            // Types other than "-1" restore the saved margins, show the price and load img1 with
            // Glide. Type "-1" hides the price, loads pic through ImageLoader and insets the image
            // by 100 px on each side.
            if (!rewards.get(position).getType().equals("-1")) {
                layoutParams.setMargins(gridItemHolder.imageMargins[0], gridItemHolder.imageMargins[1], gridItemHolder.imageMargins[2], gridItemHolder.imageMargins[3]);
                gridItemHolder.itemImage.setLayoutParams(layoutParams);
                gridItemHolder.priceText.setVisibility(View.VISIBLE);

                Glide.with(context.getApplicationContext()).load(rewards.get(position).getImg1()).into(gridItemHolder.itemImage);

            } else {
                // This is the same LayoutParams object as layoutParams above; only the margins
                // differ from the other branch.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) gridItemHolder.itemImage.getLayoutParams();
                layoutParams2.setMargins(100, 100, 100, 100);
                gridItemHolder.itemImage.setLayoutParams(layoutParams2);

                gridItemHolder.priceText.setVisibility(View.GONE);
                ImageLoader.loadUrl(gridItemHolder.itemImage, BaseApplication.getInstance(), rewards.get(position).getPic());
            }

            gridItemHolder.itemCheck.setChecked(rewards.get(position).isSelected());

            gridItemHolder.nameText.setText(rewards.get(position).getTitle());
            gridItemHolder.priceText.setText(String.format(activity.getString(R.string.qing_bi), rewards.get(position).getPrice()));
            gridItemHolder.itemFrame.setOnClickListener(new RewardItemClickListener(this, position));
            return view;
        }

        public List<RewardBean> getRewards() {
            return rewards;
        }

        private class GridItemHolder {
            RelativeLayout itemBody;
            ImageView itemImage;
            FrameLayout itemFrame;
            TextView nameText;
            TextView priceText;
            CheckBox itemCheck;
            int[] imageMargins;
        }
    }

    /**
     * Pager adapter over prebuilt page views. Each page's key object is the view itself, and
     * destroyed pages stay in the list so they can be added again.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> views;

        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * A view can have only one parent, so any old parent is cleared before the view is added.
         * removeAllViews removes every child of that parent, not just this view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0.equals(arg1);
        }
    }
}
