/*
 * Screen that shows a finance summary and a paged list of finance records for a chosen date.
 * initView sets up the list and the filter tags, and it sets a picker date window that runs from
 * the start date up to now. initData then creates FinancePresenter and asks it for page 1, sending
 * the selected date as a seconds timestamp. The presenter answers through showFinanceIndex, which
 * fills in the totals and replaces or extends the list depending on pageIndex, or through
 * showError. The cover view serves as both the empty message and the error message, and tapping it
 * reloads from page 1.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.FinanceIndexBean;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.adapter.FinanceIndexAdapter;
import com.cydanor.ui.merchant.adapter.FinanceTagAdapter;
import com.cydanor.ui.mine.activity.WithdrawActivity;
import com.cydanor.ui.party.presenter.FinancePresenter;
import com.cydanor.ui.party.view.FinanceView;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 财务管理
 */
public class FinanceIndexActivity extends BaseActivity implements FinanceView {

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
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tagLayout)
    FlowTagLayout mTagLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_item)
    TextView mTvTotalItem;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;


    /**
     * Created in initView with no rows; showFinanceIndex replaces its data for page 1 and appends
     * to it for later pages.
     */
    private FinanceIndexAdapter adapter;

    /**
     * Reset to selectedDate each time the picker opens, then handed to the picker as the
     * preselected date.
     */
    private Calendar selectedCalendar;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Page number of the latest request: 1 after initData or a cover tap, and stepped back by one
     * when a later page comes back empty.
     */
    int pageIndex;
    Date selectedDate;
    /**
     * Seconds as a decimal string, sent with each load; initView sets it from the current time.
     */
    String selectedTimestamp;
    FinancePresenter financePresenter;
    /**
     * Passed to every load call; nothing in this class adds to it.
     */
    final List<String> dataList = new ArrayList<>();

    /**
     * Balance string from the latest response, handed to WithdrawActivity; it stays null until the
     * first showFinanceIndex.
     */
    private String balance;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar statusBar = statusBarConfig;
        statusBar.c(mTopView);
        statusBar.a(true);
        statusBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_index;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.financed_manager);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; all rows come from showFinanceIndex.
        adapter = new FinanceIndexAdapter(R.layout.item_finance_index, null);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new FinanceIndexRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new FinanceIndexLoadMoreListener(this));

        mTagLayout.setTagCheckedMode(2);
        FinanceTagAdapter tagAdapter = new FinanceTagAdapter(this);
        mTagLayout.setAdapter(tagAdapter);
        // The select listener gets the same tag adapter that receives the four fixed tags below.
        mTagLayout.setOnTagSelectListener(new FinanceTagSelectListener(this, tagAdapter));

        selectedCalendar = Calendar.getInstance();
        selectedDate = selectedCalendar.getTime();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so this is 1 Jan 2015, and the next line ends at today.
        // Only the date fields are set, so the time of day stays at now. These two calendars bound
        // the picker.
        startCalendar.set(2015, 0, 1);
        endCalendar.setTime(selectedCalendar.getTime());

        // The value from DateUtils.toMillis is integer-divided by 1000, which drops the remainder,
        // so 12,345 gives "12".
        selectedTimestamp = String.valueOf(DateUtils.toMillis(selectedCalendar.getTime()) / 1000);

        mTvDate.setText(DateUtils.formatDate(selectedCalendar.getTime(), "yyyy-MM-dd"));
        // Four fixed filter tags, each a label paired with an id string, added in the order of ids
        // 2, 3, 4 and 11.
        List<FinanceTypeBean> typeBeanList = new ArrayList<>();
        FinanceTypeBean typeBean = new FinanceTypeBean();
        typeBean.setType("礼物池");
        typeBean.setId("2");
        typeBeanList.add(typeBean);

        typeBean = new FinanceTypeBean();
        typeBean.setType("派对服务");
        typeBean.setId("3");
        typeBeanList.add(typeBean);

        typeBean = new FinanceTypeBean();
        typeBean.setType("退款");
        typeBean.setId("4");
        typeBeanList.add(typeBean);

        typeBean = new FinanceTypeBean();
        typeBean.setType("提现");
        typeBean.setId("11");
        typeBeanList.add(typeBean);

        tagAdapter.addTypes(typeBeanList);

    }

    @Override
    public void initData() {
        // Built here, ahead of the first request; the cover tap in onClick reloads through it.
        financePresenter = new FinancePresenter(this);
        pageIndex = 1;
        financePresenter.loadFinanceIndex(TAG, pageIndex, selectedTimestamp, dataList);
    }

    @OnClick({R.id.tv_cash_out, R.id.fl_sel_date, R.id.title_back, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out:
                // A withdraw state of "0" only shows a notice; any other value opens
                // WithdrawActivity with the last balance, which is null if no response has arrived
                // yet.
                if (UserSession.getWithdrawState().equals("0")) {
                    ToastUtil.showToastAlways(this, getString(R.string.withdraw_info));
                } else {
                    WithdrawActivity.start(this, this.balance);
                }
                break;
            case R.id.rl_cover:
                // The cover is shown for empty results and for errors, so tapping it restarts from
                // page 1.
                pageIndex = 1;
                financePresenter.loadFinanceIndex(TAG, pageIndex, selectedTimestamp, dataList);
                break;
            case R.id.fl_sel_date:
                showDatePicker();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void showDatePicker() {
        // Brings the calendar back to selectedDate so that the picker opens on that date.
        selectedCalendar.setTime(selectedDate);
        // FinanceDatePickListener receives this activity and handles the date the user picks.
        TimePickerView.Builder pickerBuilder = new TimePickerView.Builder(this, new FinanceDatePickListener(this));
        pickerBuilder.a(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.a("取消");
        pickerBuilder.b("确定");
        pickerBuilder.c(18);
        pickerBuilder.i(20);
        pickerBuilder.c("");
        pickerBuilder.d(true);
        pickerBuilder.b(true);
        pickerBuilder.e(Color.parseColor("#D900FF"));
        pickerBuilder.b(Color.parseColor("#999999"));
        pickerBuilder.f(Color.parseColor("#D900FF"));
        pickerBuilder.a(selectedCalendar);
        // The picker range is the 2015 to today window set in initView.
        pickerBuilder.a(startCalendar, endCalendar);
        pickerBuilder.a("年", "月", "日", "时", "分", "秒");
        pickerBuilder.a(false);
        pickerBuilder.c(false);
        pickerBuilder.a().k();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FinanceIndexActivity.class));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showFinanceIndex(FinanceIndexBean.DataBean dataBean) {
        hideLoading();
        // Hidden first; the page-1 branch shows it again only when the list comes back empty.
        rlCover.setVisibility(View.GONE);

        // Kept for the withdraw button in onClick.
        balance = dataBean.getBalance();

        // The four summary texts are refreshed on every response, even on a later page that brings
        // no rows.
        mTvIncome.setText(String.format("%s元", dataBean.getTotal()));
        mTvBalance.setText(String.format("%s元", dataBean.getBalance()));
        mTvTotalItem.setText(String.format("共%s项", dataBean.getCount()));
        mTvTotalAmount.setText(String.format("合计：%s元", dataBean.getSubtotal()));

        if (pageIndex == 1) {
            if (dataBean.getFinance() == null || dataBean.getFinance().size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            }

            // Applied even when the result is empty, so rows from an earlier load do not stay on
            // screen.
            adapter.setNewData(dataBean.getFinance());
        } else {
            if (dataBean.getFinance() == null || dataBean.getFinance().size() == 0) {
                // An empty later page steps pageIndex back, for example from 3 to 2, so it again
                // names the last page that had rows, and it leaves the list unchanged.
                pageIndex--;
                showToast(R.string.no_more_data);
                return;
            }
            // Later pages are appended after the rows already shown.
            adapter.addData((Collection) dataBean.getFinance());
        }

    }

    @Override
    public void showError(String message) {
        hideLoading();
        // The cover doubles as a retry button, because tapping rl_cover reloads page 1.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        showToastOnUiThread(message);
    }

    public void hideLoading() {
        progressDialog.a();
    }
}
