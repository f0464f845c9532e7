/*
 * Shows party orders split into six tabs: a ViewPager of six OrderPartyFragment pages and six
 * TextView headers whose selected state tracks the current page. initView creates the fragments,
 * each tagged with its page index, sets up the adapter and opens the page given by the "position"
 * extra. It selects the matching header by hand and then registers the page listener. From then
 * on, header clicks move the pager through onViewClicked, and the listener keeps exactly one
 * header selected. An optional "mIndex" extra can then move the pager again, and the listener
 * updates the headers for that move.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.MsgAdapter;
import com.cydanor.ui.mine.fragment.OrderPartyFragment;

import java.util.ArrayList;

public class OrderPartyActivity extends BaseActivity {

    /**
     * These view fields are filled by OrderPartyActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_unpaid)
    TextView tvUnpaid;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_wait_use)
    TextView tvWaitUse;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_noevaluate)
    TextView tvNoevaluate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;

    /**
     * The six fragments are created in initView with "f_position" 0 to 5. Those values match both
     * their pager index and the header order used in the switches below.
     */
    private OrderPartyFragment allFragment;
    private OrderPartyFragment unpaidFragment;
    private OrderPartyFragment paidFragment;
    private OrderPartyFragment waitUseFragment;
    private OrderPartyFragment useFragment;
    private OrderPartyFragment noevaluateFragment;
    /**
     * List order defines the page indices: 0 is all, 1 unpaid, 2 paid, 3 waiting for use, 4 used,
     * 5 not evaluated.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Start page read from the "position" intent extra. It defaults to 0 when the extra is absent.
     */
    private int position = 0;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // status bar is laid out around the top view
        ImmersionBar bar = immersionBar;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }
    /**
     * Called only at the end of initView, after the initial header has been selected by hand. This
     * way the listener drives only later page changes.
     */
    private void addPageListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every header is cleared first so that only the new page's header stays selected.
                // A position outside 0 to 5 leaves none selected, because the switch has no
                // default.
                clearSelected();
                switch (position) {
                    case 0:
                        tvAll.setSelected(true);
                        break;
                    case 1:
                        tvUnpaid.setSelected(true);
                        break;
                    case 2:
                        tvPaid.setSelected(true);
                        break;
                    case 3:
                        tvWaitUse.setSelected(true);
                        break;
                    case 4:
                        tvUse.setSelected(true);
                        break;
                    case 5:
                        tvNoevaluate.setSelected(true);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the views exist; every bound field is null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back button closes the activity. Each header jumps the pager to its index, and the
     * header highlight is then updated by the page listener rather than here.
     */
    @OnClick({R.id.title_back, R.id.tv_all, R.id.tv_unpaid, R.id.tv_paid, R.id.tv_wait_use, R.id.tv_use, R.id.tv_noevaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_all:
                vp.setCurrentItem(0);
                break;
            case R.id.tv_unpaid:
                vp.setCurrentItem(1);
                break;
            case R.id.tv_paid:
                vp.setCurrentItem(2);
                break;
            case R.id.tv_wait_use:
                vp.setCurrentItem(3);
                break;
            case R.id.tv_use:
                vp.setCurrentItem(4);
                break;
            case R.id.tv_noevaluate:
                vp.setCurrentItem(5);
                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_party_order;
    }

    @Override
    public void initView() {
        // Each fragment gets its own Bundle holding its index under "f_position".
        titleTitle.setText(getString(R.string.party_order));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        allFragment = new OrderPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("f_position", 0);
        allFragment.setArguments(bundle);

        unpaidFragment = new OrderPartyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("f_position", 1);
        unpaidFragment.setArguments(bundle1);

        paidFragment = new OrderPartyFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("f_position", 2);
        paidFragment.setArguments(bundle2);

        waitUseFragment = new OrderPartyFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("f_position", 3);
        waitUseFragment.setArguments(bundle3);

        useFragment = new OrderPartyFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("f_position", 4);
        useFragment.setArguments(bundle4);

        noevaluateFragment = new OrderPartyFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("f_position", 5);
        noevaluateFragment.setArguments(bundle5);

        fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(unpaidFragment);
        fragments.add(paidFragment);
        fragments.add(waitUseFragment);
        fragments.add(useFragment);
        fragments.add(noevaluateFragment);
        // The adapter serves the fragments in list order through the support fragment manager.
        MsgAdapter msgAdapter = new MsgAdapter(supportFragmentManager, fragments);
        vp.setAdapter(msgAdapter);
        // count - 1 is 5 for six pages. That limit keeps every page alive, so switching tabs never
        // recreates a fragment.
        vp.setOffscreenPageLimit(msgAdapter.getCount() - 1);
        // The intent value is used as given. For example, "position" 2 opens the paid page and
        // selects tvPaid below.
        position = getIntent().getIntExtra("position", 0);
        vp.setCurrentItem(position);
        // The header is selected by hand because the page listener is not registered until
        // addPageListener below. As a result, the setCurrentItem above fires nothing.
        switch (position) {
            case 0:
                tvAll.setSelected(true);
                break;
            case 1:
                tvUnpaid.setSelected(true);
                break;
            case 2:
                tvPaid.setSelected(true);
                break;
            case 3:
                tvWaitUse.setSelected(true);
                break;
            case 4:
                tvUse.setSelected(true);
                break;
            case 5:
                tvNoevaluate.setSelected(true);
                break;

        }
        addPageListener();

        // Read after the listener is attached, so this jump updates the headers itself. With -1 as
        // the default, a missing extra or a value of 0 does nothing. For example, position 0 with
        // mIndex 3 moves to page 3, and the listener clears "all" and selects tvWaitUse.
        int mIndex = getIntent().getIntExtra("mIndex", -1);
        if (mIndex > 0) {
            vp.setCurrentItem(mIndex);
        }
    }

    /**
     * Deselects all six headers before one is selected again in onPageSelected.
     */
    public void clearSelected() {
        tvAll.setSelected(false);
        tvUnpaid.setSelected(false);
        tvUnpaid.setSelected(false);
        tvPaid.setSelected(false);
        tvWaitUse.setSelected(false);
        tvUse.setSelected(false);
        tvNoevaluate.setSelected(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }
}
