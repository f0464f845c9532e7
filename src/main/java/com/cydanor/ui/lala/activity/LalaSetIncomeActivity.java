/*
 * Shows the income screen: a ViewPager of four LalaIncomeItemFragment pages, order, gift, envelope
 * and cash, each with its own type code, plus four icons that mirror the current page. initData
 * and each token refresh run the same two loads: order status and bid list through OrderApi, and a
 * money summary over HTTP with the session token. Tapping an icon moves the pager, and the page
 * listener then reselects the icon. A picked date is sent to every page and resets its paging.
 */
package com.cydanor.ui.lala.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.MsgAdapter;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.fragment.LalaIncomeItemFragment;
import com.cydanor.ui.merchant.activity.NewWithdrawActivity;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.http.HttpClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class LalaSetIncomeActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_envelope)
    ImageView ivEnvelope;
    @BindView(R.id.iv_cash)
    ImageView ivCash;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Starting page index, read from the "position" intent extra in initView.
     */
    private int currentPosition = 0;
    DateFormat dateFormat = DateFormat.getDateTimeInstance();
    /**
     * Created once with the activity; the date picker always opens on this date, since picking
     * does not change it.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * Index in the pager: order 0, gift 1, envelope 2, cash 3; the tab switches and click cases
     * rely on this order.
     */
    private LalaIncomeItemFragment orderFragment, giftFragment, envelopeFragment, cashFragment;
    /**
     * Selected time as whole epoch seconds in decimal text, passed to getBidList; null until
     * initView or the date picker sets it.
     */
    public String timeString = null;
    /**
     * Epoch seconds of the selected day; 0 means none chosen yet, which initView replaces with the
     * current time.
     */
    public long timeSeconds = 0;

    @BindView(R.id.tv_balance)
    TextView tv_banlance;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_set_income;
    }

    /**
     * A refreshed token triggers the same two loads as initData.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken event) {
        loadIncomeData();
        requestIncomeSummary();
    }


    @Override
    public void initView() {

        // Each page gets its index as the "f_position" argument and a selectedType code set
        // directly on the fragment before it is added.
        FragmentManager fm = getSupportFragmentManager();
        // 设置一个adapter对象绑定Fragment和ViewPager
        orderFragment = new LalaIncomeItemFragment();
        Bundle orderBundle = new Bundle();
        orderBundle.putInt("f_position", 0);
        orderFragment.setArguments(orderBundle);
        orderFragment.selectedType = 15;
        giftFragment = new LalaIncomeItemFragment();
        Bundle giftBundle = new Bundle();
        giftBundle.putInt("f_position", 1);
        giftFragment.setArguments(giftBundle);
        giftFragment.selectedType = 37;
        envelopeFragment = new LalaIncomeItemFragment();
        Bundle envelopeBundle = new Bundle();
        envelopeBundle.putInt("f_position", 2);
        envelopeFragment.setArguments(envelopeBundle);
        envelopeFragment.selectedType = 40;
        cashFragment = new LalaIncomeItemFragment();
        Bundle cashBundle = new Bundle();
        cashBundle.putInt("f_position", 3);
        cashFragment.setArguments(cashBundle);
        cashFragment.selectedType = 11;
        // List order fixes each fragment's page index.
        fragments = new ArrayList<>();
        fragments.add(orderFragment);
        fragments.add(giftFragment);
        fragments.add(envelopeFragment);
        fragments.add(cashFragment);
        MsgAdapter mAdapter = new MsgAdapter(fm, fragments);
        vp.setAdapter(mAdapter);
        //设置预加载
        vp.setOffscreenPageLimit(mAdapter.getCount() - 1);
        // A value outside 0 to 3 selects no icon, since the switch has no default.
        currentPosition = getIntent().getIntExtra("position", 0);
        vp.setCurrentItem(currentPosition);
        switch (currentPosition) {
            case 0:
                ivOrder.setSelected(true);
                break;
            case 1:
                ivGift.setSelected(true);
                break;
            case 2:
                ivEnvelope.setSelected(true);
                break;
            case 3:
                ivCash.setSelected(true);
                break;
        }
        // The listener is added after setCurrentItem, so the initial icon comes from the switch
        // above rather than from onPageSelected.
        addPageListener();
        // Only fills in a time if none is set: e.g. 1700000000123 ms divided by 1000 gives
        // 1700000000 seconds, stored as both number and text.
        if (timeSeconds == 0) {
            timeSeconds = System.currentTimeMillis() / 1000;
            timeString = timeSeconds + "";
        }
        // The label is formatted from the seconds value, so it shows the day that timeString
        // refers to.
        tvTime.setText(DateUtils.formatTimestamp(timeSeconds + "", "yyyy-MM-dd"));
    }

    private ArrayList<Fragment> fragments;


    private void addPageListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing all four icons first leaves exactly one selected for pages 0 to 3.
                clearTabSelection();
                switch (position) {
                    case 0:
                        ivOrder.setSelected(true);
                        break;
                    case 1:
                        ivGift.setSelected(true);
                        break;
                    case 2:
                        ivEnvelope.setSelected(true);
                        break;
                    case 3:
                        ivCash.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    final void clearTabSelection() {
        ivOrder.setSelected(false);
        ivGift.setSelected(false);
        ivEnvelope.setSelected(false);
        ivCash.setSelected(false);
    }
    /**
     * Calls the base setup first, then adjusts the inherited statusBarConfig with topView.
     */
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
        loadIncomeData();
        requestIncomeSummary();
    }

    /**
     * Bid list is requested for page 1 with the order page's type code and the current timeString;
     * both results go to callback objects given this activity.
     */
    private void loadIncomeData(){
        OrderApi.getOrderStatus(TAG, new LalaSetIncomeCallback(this));
        OrderApi.getBidList(TAG,1, orderFragment.selectedType, timeString, new LalaSetIncomeDataCallback(this));
    }
    /**
     * Sends a GET to the money URL with the session token as the only parameter; the response goes
     * to LalaSetIncomeHttpCallback.
     */
    public void requestIncomeSummary() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        HttpClient.get(getBaseContext(), TAG, url, map, new LalaSetIncomeHttpCallback(this));
    }


    /**
     * Icon taps only move the pager; the icon highlight follows through the page listener.
     */
    @OnClick({R.id.title_back, R.id.iv_order, R.id.iv_gift, R.id.iv_envelope, R.id.iv_cash, R.id.btn_tixian, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_order:
                vp.setCurrentItem(0);
                break;
            case R.id.iv_gift:
                vp.setCurrentItem(1);
                break;
            case R.id.iv_envelope:
                vp.setCurrentItem(2);
                break;
            case R.id.iv_cash:
                vp.setCurrentItem(3);
                break;
            case R.id.rl_time:
                // Passes the activity's calendar, so the dialog's initial date is the one held
                // there.
                showDatePicker(this, 4, tvTime, calendar);
                break;
            case R.id.btn_tixian:
                NewWithdrawActivity.start(this, userId, null);
                break;
        }
    }

    String userId;

    /**
     * Shows a date picker opened on the date held in calendar, which picking does not change. The
     * picker month is zero-based, hence month + 1, and the text is not zero-padded: month 2, day 5
     * gives "-3-5". Every page, not only the visible one, gets the picked date and reloads from its
     * first page. If parsing throws, the label already shows the new date but nothing reloads.
     */
    private void showDatePicker(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, (view, year, month, dayOfMonth) -> {
            // 更新TextView控件日期
            tv.setText(new StringBuilder().append(year).append("-")
                    .append(month + 1).append("-")
                    .append(dayOfMonth));
            try {
                // The picked date is parsed as a day at midnight and reduced to whole seconds.
                timeSeconds = DateUtils.parseDate(new StringBuilder().append(year).append("-")
                        .append(month + 1).append("-")
                        .append(dayOfMonth).toString(), "yyyy-MM-dd").getTime() / 1000;
                Log.e(TAG, "startTime=" + timeSeconds);
                // Loops over all four fragments; the same date string and timeString are set on
                // each pass.
                for (Fragment f:fragments){
                    LalaIncomeItemFragment odf = (LalaIncomeItemFragment)f;
                    odf.date = new StringBuilder().append(year).append("-")
                            .append(month + 1).append("-")
                            .append(dayOfMonth).toString();
                    // Updating timeString also changes the date used by later loadIncomeData
                    // calls, such as on token refresh.
                    timeString = timeSeconds + "";
                    // Resetting pageOffset to 0 makes loadOrders fetch from the first page for the
                    // new date.
                    odf.pageOffset = 0;
                    odf.loadOrders();
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

}
