/*
 * Shows the shop order list as five ViewPager pages, each a fragment told its index through the
 * "f_position" argument, with five tab TextViews whose selected state follows the current page.
 * initView builds the pages, picks the start page from the launching intent's "position" extra,
 * then attaches the page listener and applies an "mIndex" extra. Tab taps, the page listener and
 * ConfirmMessage events all steer the same pager, and only the page listener and the initial
 * switch change tab highlights. The activity registers with EventBus in initView and unregisters
 * in onDestroy.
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

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ConfirmMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.MsgAdapter;
import com.cydanor.ui.mine.fragment.AllOrderFragment;
import com.cydanor.ui.mine.fragment.OrderNocollectFragment;
import com.cydanor.ui.mine.fragment.OrderNoevaluateFragment;
import com.cydanor.ui.mine.fragment.OrderNopaidFragment;
import com.cydanor.ui.mine.fragment.OrderNosendFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity {
    /**
     * Pages in pager order. A page's index here equals its "f_position" argument and the number
     * used by the tab clicks and the page listener.
     */
    private ArrayList<Fragment> fragments;
    private OrderNopaidFragment nopaidFragment;
    private OrderNosendFragment nosendFragment;
    private OrderNocollectFragment nocollectFragment;
    private OrderNoevaluateFragment noevaluateFragment;
    private AllOrderFragment allOrderFragment;
    /**
     * Start page read from the "position" extra. It defaults to 0, the first page in the list.
     */
    private int currentPosition = 0;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_unpaid)
    TextView tvUnpaid;
    @BindView(R.id.tv_nosend)
    TextView tvNosend;
    @BindView(R.id.tv_nocollect)
    TextView tvNocollect;
    @BindView(R.id.tv_noevaluate)
    TextView tvNoevaluate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }


    /**
     * Keeps tab highlighting in step with the pager. On each selection every tab is cleared and
     * the tab at the new index is selected, so exactly one tab is lit for indices 0 to 4 and none
     * for any other index.
     */
    private void initPageListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Only mirrors the last selected index; nothing else reads it.
            private int currIndex = 0;

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                currIndex = arg0;
                resetTabSelection();
                switch (currIndex) {
                    case 0:
                        tvAll.setSelected(true);
                        break;
                    case 1:
                        tvUnpaid.setSelected(true);
                        break;
                    case 2:
                        tvNosend.setSelected(true);
                        break;
                    case 3:
                        tvNocollect.setSelected(true);
                        break;
                    case 4:
                        tvNoevaluate.setSelected(true);
                        break;
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.shop_order));
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        FragmentManager manager = getSupportFragmentManager();
        allOrderFragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("f_position", 0);
        allOrderFragment.setArguments(args);
        nopaidFragment = new OrderNopaidFragment();
        Bundle args1 = new Bundle();
        args1.putInt("f_position", 1);
        nopaidFragment.setArguments(args1);
        nosendFragment = new OrderNosendFragment();
        Bundle args2 = new Bundle();
        args2.putInt("f_position", 2);
        nosendFragment.setArguments(args2);
        nocollectFragment = new OrderNocollectFragment();
        Bundle args3 = new Bundle();
        args3.putInt("f_position", 3);
        nocollectFragment.setArguments(args3);
        noevaluateFragment = new OrderNoevaluateFragment();
        Bundle args4 = new Bundle();
        args4.putInt("f_position", 4);
        noevaluateFragment.setArguments(args4);
        fragments = new ArrayList<>();
        fragments.add(allOrderFragment);
        fragments.add(nopaidFragment);
        fragments.add(nosendFragment);
        fragments.add(nocollectFragment);
        fragments.add(noevaluateFragment);

        MsgAdapter adapter = new MsgAdapter(manager, fragments);
        vp.setAdapter(adapter);
        // The limit is the page count minus one, 4 here, so all five fragments stay alive once
        // created and switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(adapter.getCount() - 1);
        currentPosition = getIntent().getIntExtra("position", 0);
        // This jump happens before the page listener is attached, so the listener never sees it,
        // and the switch below highlights the matching tab by hand.
        vp.setCurrentItem(currentPosition);
        switch (currentPosition) {
            case 0:
                tvAll.setSelected(true);
                break;
            case 1:
                tvUnpaid.setSelected(true);
                break;
            case 2:
                tvNosend.setSelected(true);
                break;
            case 3:
                tvNocollect.setSelected(true);
                break;
            case 4:
                tvNoevaluate.setSelected(true);
                break;
        }
        // Attached only after the start page and tab are set. From here on every page change,
        // including the "mIndex" jump, re-highlights through the listener.
        initPageListener();
        // "mIndex" overrides the start page only when it is above 0; 0 and the default -1 keep the
        // "position" page. Example: position 3 with mIndex 1 ends on page 1 with tvUnpaid
        // selected.
        int index = getIntent().getIntExtra("mIndex", -1);
        if (index > 0) {
            vp.setCurrentItem(index);
        }
    }


    /**
     * Clears all five tabs; the caller then selects the one for the current page.
     */
    public void resetTabSelection() {
        tvAll.setSelected(false);
        tvUnpaid.setSelected(false);
        tvNosend.setSelected(false);
        tvNocollect.setSelected(false);
        tvNoevaluate.setSelected(false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering ConfirmMessage to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it moves the ViewPager. Only code 200 acts: the pager jumps
     * to the message's position and the page listener updates the tab. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmMessage message) {
        int code = message.getCode();
        if (code == 200) {
            int psition = message.getPsition();
            vp.setCurrentItem(psition);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Tab taps only move the pager; the page listener then updates the highlight.
     */
    @OnClick({R.id.title_back, R.id.tv_all, R.id.tv_unpaid, R.id.tv_nosend, R.id.tv_nocollect, R.id.tv_noevaluate})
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
            case R.id.tv_nosend:
                vp.setCurrentItem(2);
                break;
            case R.id.tv_nocollect:
                vp.setCurrentItem(3);
                break;
            case R.id.tv_noevaluate:
                vp.setCurrentItem(4);
                break;
        }
    }
}
