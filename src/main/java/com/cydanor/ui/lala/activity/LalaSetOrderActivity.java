/*
 * Shows orders in a three-page ViewPager whose tabs come from a TabLayout tied to the same pager.
 * Each page is a LalaSetOrderFragment given its own order type code, "1", "3" or "4", and the
 * starting page comes from the "position" intent extra. The only click handled is the back button,
 * which closes the screen; initData and token refreshes load nothing here.
 */
package com.cydanor.ui.lala.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.fragment.LalaSetOrderFragment;

import java.util.ArrayList;

public class LalaSetOrderActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView mTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_category)
    TabLayout mTabCategory;
    /**
     * Starting page, read from the intent in initView; it is not updated when the user switches
     * pages.
     */
    int currentPosition = 0;
    private LalaSetOrderFragment allOrdersFragment;
    private LalaSetOrderFragment secondOrdersFragment;
    private LalaSetOrderFragment thirdOrdersFragment;
    /**
     * Holds the three fragments in page order; the adapter is built from this activity and the
     * fragment manager, not from this list.
     */
    ArrayList<Fragment> fragments;

    @Override
    public void onRefreshTokenReceived(RefreshToken event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_set_order;
    }

    @Override
    public void initView() {
        // The title text is set once here and not changed per page.
        mTitle.setText("全部订单");
        allOrdersFragment = new LalaSetOrderFragment();
        allOrdersFragment.setOrderType("1");
        secondOrdersFragment = new LalaSetOrderFragment();
        secondOrdersFragment.setOrderType("3");
        thirdOrdersFragment = new LalaSetOrderFragment();
        thirdOrdersFragment.setOrderType("4");

        fragments = new ArrayList<>();
        fragments.add(allOrdersFragment);
        fragments.add(secondOrdersFragment);
        fragments.add(thirdOrdersFragment);
        LalaSetOrderPagerAdapter mAdapter = new LalaSetOrderPagerAdapter(this, getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // With three pages the limit is 2, so all pages stay created once the pager is set up.
        vp.setOffscreenPageLimit(mAdapter.getCount() - 1);
        // Runs after setAdapter, so the TabLayout builds its tabs from the adapter's pages and
        // their titles.
        mTabCategory.setupWithViewPager(vp);
        currentPosition = getIntent().getIntExtra("position",0);
        // Out-of-range values are clamped by ViewPager to the nearest page.
        vp.setCurrentItem(currentPosition);
        addPageListener();
    }

    private void addPageListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void initData() {

    }

    /**
     * Only title_back is bound here, so the switch has one case.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
