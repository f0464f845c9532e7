/*
 * Merchant home screen showing the shop profile, today's and this week's income, and a
 * seven-column bar chart of order amounts. initView fixes the picker range and formats the current
 * date, then initData asks MerchantIndexPresenter for that day's data. The presenter answers
 * through the MerchantIndexView callbacks. showMerchantIndex fills the header, then runs
 * loadWeekData, buildColumnValues and buildChart in that order, since each step reads what the one
 * before produced. The shared calendar field is the date picker's starting point; loadWeekData
 * moves it and then restores it.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MerchantIndexBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WeekDayData;
import com.cydanor.ui.party.presenter.MerchantIndexPresenter;
import com.cydanor.ui.party.view.MerchantIndexView;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class NewMerchantIndexActivity extends BaseActivity implements MerchantIndexView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvRight;
    @BindView(R.id.civ_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_day_income)
    TextView mTvDayIncome;
    @BindView(R.id.tv_week_income)
    TextView mTvWeekIncome;
    @BindView(R.id.chart)
    ColumnChartView mChartView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    MerchantIndexPresenter presenter;
    /**
     * Prints each column's value with two decimal digits; for example, 35.5 shows as 35.50.
     */
    private final ColumnChartValueFormatter valueFormatter =
            new SimpleColumnChartValueFormatter(2);
    private final String[] weekNames = {"一", "二", "三", "四", "五", "六", "日"};

    Calendar calendar;
    Date now;
    String todayKey;
    String timestamp;
    private Calendar startDate;
    private Calendar endDate;
    private double todayIncome;
    private double weekIncome;
    private List<WeekDayData> weekDays;
    /**
     * Set from the bean in showMerchantIndex. buildChart reads indexes 0 to 6, so the list must
     * hold at least seven values.
     */
    private List<Double> orderAmounts;

    /**
     * X-axis labels, rebuilt in place by buildColumnValues on each load.
     */
    private final List<AxisValue> columnValues = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_merchant_index;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.merchant_title);
        mTvRight.setText("后台管理");
        // calendar is both the picker's starting date and the cursor that loadWeekData moves.
        // After data loads it is restored to the date it held before loading.
        calendar = Calendar.getInstance();
        now = calendar.getTime();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based (0 is January, 11 is December), so the picker range runs
        // from the first day of the start year to the last day of the end year.
        startDate.set(2019, 0, 1);
        endDate.set(2028, 11, 31);
        // Integer division by 1000 drops the last three digits of the value DateUtils.toMillis
        // returns; for example, 1234567 becomes 1234.
        timestamp = String.valueOf(DateUtils.toMillis(calendar.getTime()).longValue() / 1000L);
        mTvDate.setText(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
        // The same instant formatted without separators; this is the key initData sends to the
        // presenter.
        todayKey = DateUtils.formatDate(calendar.getTime(), "yyyyMMdd");
    }

    @Override
    public void initData() {
        presenter = new MerchantIndexPresenter(this);
        presenter.loadByDate(TAG, todayKey);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.ll_profit_detail, R.id.ll_profit_withdraw, R.id.ll_switch_date, R.id.ll_apply_machine, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.title_right://商家后台
                Intent intent = new Intent(this, MerchantOperateActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_profit_detail://收益明细
                IncomeDetailActivity.start(this);
                break;
            case R.id.ll_profit_withdraw://立即提现
                MerchantWithdrawActivity.start(this);
                break;
            case R.id.ll_switch_date://切换日期
                showDatePicker();
                break;
            case R.id.ll_apply_machine://派对管理
                PartyManagerActivity.start(this);
                break;
        }
    }

    private void showDatePicker() {
        // NewMerchantDatePickListener is given this activity so it can act on the picked date.
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new NewMerchantDatePickListener(this));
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
        builder.a(calendar);
        builder.a(startDate, endDate);
        builder.a("年", "月", "日", "时", "分", "秒");
        builder.a(false);
        builder.c(false);
        TimePickerView pvTime = builder.a();
        pvTime.k();
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void showMerchantIndex(MerchantIndexBean.DataBean bean) {
        // A null bean is treated as no data. The cover shows the no-data text and icon, and the
        // header and chart keep their previous contents.
        if (bean == null) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        } else {
            rlCover.setVisibility(View.GONE);
            // getUser_info() is dereferenced without a check, so a non-null bean must carry user
            // info.
            ImageLoader.loadUrl(mIvAvatar, this, bean.getUser_info().getAvatar());
            mTvShopName.setText(bean.getUser_info().getShop_name());
            mTvScore.setText(bean.getScore());
            todayIncome = bean.getToday_amount();
            mTvDayIncome.setText(todayIncome + getString(R.string.coin));
            weekIncome = bean.getWeek_amount();
            mTvWeekIncome.setText(weekIncome + getString(R.string.coin));
            orderAmounts = bean.getOrder_amount();
            // The order matters: buildColumnValues reads weekDays from loadWeekData, and
            // buildChart reads columnValues and orderAmounts. On the first load, weekDays is still
            // null until loadWeekData runs.
            loadWeekData();
            buildColumnValues();
            buildChart();
        }

    }

    private void buildColumnValues() {
        columnValues.clear();
        // loadWeekData always yields seven entries, so this makes seven labels at x positions 0 to
        // 6, each showing a day of the month.
        for (int i = 0; i < weekDays.size(); i++) {
            AxisValue column = new AxisValue(i);
            column.setLabel(weekDays.get(i).getDay());
            columnValues.add(column);
        }
    }

    private void buildChart() {
        List<Column> columns = new ArrayList<>();
        // Fixed at seven columns to match the seven labels; column i takes orderAmounts.get(i) as
        // its height.
        for (int i = 0; i < 7; i++) {
            List<SubcolumnValue> values = new ArrayList<>();
            // Runs once, so each column holds a single bar.
            for (int j = 0; j < 1; j++) {
                values.add(new SubcolumnValue(orderAmounts.get(i).floatValue(), Color.parseColor("#ff9900")));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);
            column.setFormatter(valueFormatter);//柱子上数据
            columns.add(column);
        }
        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis();
        axisX.hasLines();
        axisX.setTextColor(Color.GRAY);//X轴灰色
        axisX.setTextSize(17);
        axisX.setValues(columnValues);
        axisX.setHasTiltedLabels(false);
        Axis axisY = new Axis();//Y轴
        axisY.hasLines();
        axisY.setTextColor(Color.GRAY);//Y轴灰色
        axisY.setName("");
        axisY.setHasLines(true);
        axisY.setHasTiltedLabels(false);
        axisY.setValues((List<AxisValue>) null);
        // Each column takes half of the horizontal space of its slot.
        data.setFillRatio(0.5f);
        data.setValueLabelTextSize(12);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        mChartView.setColumnChartData(data);

    }

    private void loadWeekData() {
        // Saved so the cursor can be put back at the end, after the loop and the next-week step
        // move it.
        Date shownDate = calendar.getTime();
        // Comes from the default locale, for example 1 (Sunday) or 2 (Monday).
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        Logger.d("firstDayOfWeek: " + firstDayOfWeek, new Object[0]);
        weekDays = new ArrayList<>();
        // Starts at 1, so six entries come from the week containing the calendar's date, with
        // DAY_OF_WEEK set from firstDayOfWeek+1 to firstDayOfWeek+6. When firstDayOfWeek is 1,
        // that is 2 to 7, Monday through Saturday.
        for (int i = 1; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            WeekDayData weekDayData = new WeekDayData();
            // The "M-d" pattern has no zero padding, so splitting on the dash gives month and day
            // as plain numbers; for example, "4-9" gives 4 and 9.
            String date = new SimpleDateFormat("M-d").format(calendar.getTime());
            String[] split = date.split("-");
            // Drops the first character of the short Chinese day name, keeping the rest as the
            // week label.
            String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA).substring(1);//下标从1开始
            String month = split[0] + "月";
            String day = split[1];
            if (i == 0) {
                weekDayData.setWeek(month);
            } else {
                weekDayData.setWeek(week);
            }

            weekDayData.setDay(day);
            weekDays.add(weekDayData);
        }
        //获取下周日期
        calendar.setTime(DateUtils.addDays(now, 7L));
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        WeekDayData weekDayData = new WeekDayData();
        String date = new SimpleDateFormat("M-d").format(calendar.getTime());
        String[] split = date.split("-");
        String day = split[1];
        weekDayData.setDay(day);
        weekDays.add(weekDayData);
        // Restores the date held on entry so the picker still opens on it.
        calendar.setTime(shownDate);
    }

    @Override
    public void showError(String error) {
        // Unlike the null-bean case, this shows the refresh text and no-network icon and also
        // toasts the message.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, error);
    }
}
