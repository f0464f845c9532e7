/*
 * Shows the income details for one date and one bill category. initView sets the date to today and
 * selects category "1". It also builds the list, with a header row that holds the total income.
 * initData then creates the presenter and makes the first request with dateText and billType, so
 * it must run after initView. Tapping a category tab resets the selection and reloads with the
 * same date. The presenter reports back through showLoading, hideLoading, showBillDetail and
 * showError.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BillDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.BillDetailPresenter;
import com.cydanor.ui.party.view.BillDetailView;
import com.cydanor.ui.merchant.adapter.IncomeDetailAdapter;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class IncomeDetailActivity extends BaseActivity implements BillDetailView {
    //当前选择日期
    Calendar selectedCalendar;
    /**
     * Lower and upper limits passed to the date picker.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    //当前日期
    Date currentDate;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.tv_machine_bills)
    TextView mTvMachineBills;
    @BindView(R.id.tv_hotel_bills)
    TextView mTvHotelBills;
    @BindView(R.id.tv_goods_bills)
    TextView mTvGoodsBills;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * The chosen date as a "yyyy-MM-dd" string. It is sent to the presenter and also shown in
     * mTvDate.
     */
    String dateText;
    /**
     * The chosen date in whole seconds, stored as a string.
     */
    String timestamp;
    /**
     * Category code sent as-is to the presenter: "1" for the machine tab, "2" for the hotel tab
     * and "3" for the goods tab.
     */
    String billType;
    BillDetailPresenter presenter;

    private IncomeDetailAdapter adapter;
    private TextView tvTotalIncome;

    /**
     * The Intent carries no extras, so the screen always opens on today's date with the first tab
     * selected.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeDetailActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    /**
     * Each tab branch marks exactly one tab as selected, stores its code and reloads at once. The
     * current dateText is kept, so switching tabs never changes the date.
     */
    @OnClick({R.id.title_back, R.id.ll_search, R.id.tv_machine_bills, R.id.tv_hotel_bills, R.id.tv_goods_bills})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_search:
                showDatePicker();
                break;
            case R.id.tv_machine_bills:
                mTvMachineBills.setSelected(true);
                mTvHotelBills.setSelected(false);
                mTvGoodsBills.setSelected(false);
                billType = "1";
                presenter.loadBillDetail(TAG, dateText, billType);
                break;
            case R.id.tv_hotel_bills:
                mTvMachineBills.setSelected(false);
                mTvHotelBills.setSelected(true);
                mTvGoodsBills.setSelected(false);
                billType = "2";
                presenter.loadBillDetail(TAG, dateText, billType);
                break;
            case R.id.tv_goods_bills:
                mTvMachineBills.setSelected(false);
                mTvHotelBills.setSelected(false);
                mTvGoodsBills.setSelected(true);
                billType = "3";
                presenter.loadBillDetail(TAG, dateText, billType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void initView() {
        mTvTitle.setText("盈收明细");
        selectedCalendar = Calendar.getInstance();
        // currentDate and selectedCalendar start at the same instant.
        currentDate = selectedCalendar.getTime();
        //时间选择器 ，自定义设置前后年份
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. The range therefore
        // runs from the first day of the first year to the last day of the last year. The
        // time-of-day fields keep the current time.
        startCalendar.set(2019, 0, 1);
        endCalendar.set(2028, 11, 31);
        // Integer division drops the milliseconds, for example 1999 ms becomes "1".
        timestamp = String.valueOf(DateUtils.toMillis(selectedCalendar.getTime()) / 1000);
        dateText = DateUtils.formatDate(selectedCalendar.getTime(), "yyyy-MM-dd");
        mTvDate.setText(dateText);

        // The default tab must match the billType that initData uses for the first load.
        mTvMachineBills.setSelected(true);
        mTvHotelBills.setSelected(false);
        mTvGoodsBills.setSelected(false);
        billType = "1";
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(false);
        // With no data the list starts empty until showBillDetail supplies rows.
        adapter = new IncomeDetailAdapter(R.layout.item_income_detail, null);
        // The header must be created here because createHeaderView is what assigns tvTotalIncome,
        // which showBillDetail writes to.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseQuickAdapter, view, i) -> {
            // Only taps on the rl_item child change the highlighted row.
            if (view.getId() == R.id.rl_item) {
                adapter.setSelectedPosition(i);
            }

        });
        mRecyclerView.setAdapter(adapter);
    }

    private View createHeaderView() {
        // The view is inflated without a parent, so layout_ attributes on the header's root
        // element are not applied.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_income_header, null);
        tvTotalIncome = headerView.findViewById(R.id.tv_total_income);
        return headerView;
    }

    @Override
    public void initData() {
        presenter = new BillDetailPresenter(this);
        presenter.loadBillDetail(TAG, dateText, billType);
    }

    @Override
    public void showLoading() {
        progressDialog.showProgress();
    }

    @Override
    public void hideLoading() {
        progressDialog.hideProgress();
    }

    @Override
    public void showBillDetail(BillDetailBean.DataBean billDetailBean) {
        if (billDetailBean == null) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        } else {
            rlCover.setVisibility(View.GONE);
            // The total is shown with the 元 suffix, for example an income of 12.5 displays as
            // "12.5元".
            tvTotalIncome.setText(billDetailBean.getIncome() + "元");
            adapter.setNewData(billDetailBean.getList());
        }
    }

    @Override
    public void showError(String errMsg) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, errMsg);
    }

    // date picker for choosing the bill date
    private void showDatePicker() {
        // A new picker is built on every tap, and the chosen date is handed to
        // IncomeDetailDatePickListener together with this activity.
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new IncomeDetailDatePickListener(this));
        builder.a(new boolean[]{true, true, true, false, false, false});
        builder.a("取消");
        builder.b("确定");
        builder.c(18);
        builder.i(20);
        builder.c("");
        builder.d(true);
        builder.b(true);
        builder.e(Color.parseColor("#09dfc3"));
        builder.b(Color.parseColor("#999999"));
        builder.f(Color.parseColor("#09dfc3"));
        builder.a(selectedCalendar);
        builder.a(startCalendar, endCalendar);
        builder.a("年", "月", "日", "时", "分", "秒");
        builder.a(false);
        builder.c(false);
        TimePickerView pvCustomTime = builder.a();
        pvCustomTime.k();
    }
}
