/*
 * Shows a merchant dashboard with the shop's name, avatar and rating, a horizontal strip of days
 * for this week or last week, day and week totals, a week-over-week ratio, and a two-line chart
 * comparing this week with last week. initData builds both day strips, selects today and then asks
 * the presenter for the summary. showMerchantIndex stores the per-day and contrast lists in fields
 * and draws the chart from them. Later clicks reread those fields: the switch toggles between
 * order counts and income amounts and redraws, and the arrows swap the strip between the two
 * weeks. The per-day lists are indexed by the strip position, so their order must match the cells,
 * which start at the locale's first day of the week.
 */
package com.cydanor.ui.merchant.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MerchantIndexBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WeekDayData;
import com.cydanor.ui.party.presenter.MerchantIndexPresenter;
import com.cydanor.ui.party.view.MerchantIndexView;
import com.cydanor.ui.merchant.adapter.WeekAdapter;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.LineChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Receives the presenter's callbacks through the view methods showLoading, hideLoading, showError
 * and showMerchantIndex, and keeps all dashboard state in its own fields.
 */
@Deprecated
public class MerchantIndexActivity extends BaseActivity implements MerchantIndexView {
    /**
     * Handed to the base class's statusBarConfig in initStatusBar.
     */
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    /**
     * The cover views are shown over the content for errors and empty data, and hidden once a
     * non-null bean arrives.
     */
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.civ_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;

    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.rb_score)
    RatingBar mRbScore;
    @BindView(R.id.tv_greater_probability)
    TextView mTvGreaterPro;
    @BindView(R.id.tv_good_probability)
    TextView mTvGoodsPro;

    @BindView(R.id.rv_week)
    RecyclerView mRvWeek;
    @BindView(R.id.tv_day_orders)
    TextView mTvDayOrders;
    @BindView(R.id.tv_week_orders)
    TextView mTvWeekOrders;
    @BindView(R.id.tv_shop_ratio)
    TextView mTvShopRatio;
    @BindView(R.id.iv_pre_week)
    ImageView mIvPreWeek;
    @BindView(R.id.iv_cur_week)
    ImageView mIvCurWeek;

    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_day_text)
    TextView mTvDayText;
    @BindView(R.id.tv_week_text)
    TextView mTvWeekText;
    @BindView(R.id.chart)
    LineChartView mLineChartView;

    /**
     * Holds either currentWeekDays or lastWeekDays. Its secondary mode flag is true while last
     * week is shown, and the selected or secondary position picks the day whose figures are
     * displayed.
     */
    WeekAdapter weekAdapter;

    /**
     * Extends the base status bar setup by passing mTopView and further options to
     * statusBarConfig.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    /**
     * Created in initData with this activity as the view it reports to.
     */
    private MerchantIndexPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_index;
    }

    /**
     * The adapter starts with no data, which initWeekDays supplies later. Child clicks inside a
     * day cell go to MerchantDayClickListener.
     */
    @Override
    public void initView() {
        mTvTitle.setText(R.string.merchant_title);
        mRvWeek.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        weekAdapter = new WeekAdapter(R.layout.item_day_order, null);
        mRvWeek.setAdapter(weekAdapter);
        weekAdapter.setOnItemChildClickListener(new MerchantDayClickListener(this));
    }

    /**
     * initWeekDays uses weekAdapter from initView and sets the selected position that
     * showMerchantIndex reads, so it runs before the summary is requested.
     */
    @Override
    public void initData() {
        presenter = new MerchantIndexPresenter(this);
        initWeekDays();
        presenter.loadSummary(TAG);
    }

    /**
     * Refresh tokens are not used on this screen.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken data) {

    }

    /**
     * Week totals copied from the bean in showMerchantIndex. onClick writes them to the week field
     * when the mode is toggled.
     */
    private int weekOrderCount;
    private double weekAmount;
    private int lastWeekOrder;
    private double lastWeekAmount;

    /**
     * Dispatches each bound click by view id. Navigation items open other screens, the switch
     * toggles orders versus income, and the two arrows swap the day strip between weeks.
     */
    @OnClick({R.id.title_back, R.id.ll_financed, R.id.ll_order, R.id.ll_goods, R.id.ll_party,
            R.id.iv_edit, R.id.ll_order_switch, R.id.iv_pre_week, R.id.iv_cur_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_financed:
                FinanceIndexActivity.start(this);
                break;
            case R.id.ll_order:
                OrderManagerActivity.start(this);
                break;
            case R.id.ll_goods:
                GoodsManagerActivity.start(this);
                break;
            case R.id.ll_party:
                PartyManagerActivity.start(this);
                break;
            case R.id.iv_edit:
                MerchantEditActivity.start(this);
                break;
            // Toggling rewrites the labels and the figures for the chosen day, then refills the
            // chart points and redraws. Example: in order mode with selected position 2 and
            // orderNumbers [3, 5, 8, ...], the day field reads "8单".
            case R.id.ll_order_switch:
                isOrderMode = !isOrderMode;
                if (isOrderMode) {
                    mTvOrderStatus.setText("订单");
                    mTvDayText.setText("日订单");
                    mTvWeekText.setText("周订单");

                    // In secondary mode the secondary position indexes last week's lists instead
                    // of this week's.
                    if (weekAdapter.isSecondaryMode()) {
                        mTvDayOrders.setText(String.valueOf(lastWeekOrderNumbers.get(weekAdapter.getSecondaryPosition())) + "单");
                        // In secondary mode the week-total field shows last week's total.
                        mTvWeekOrders.setText(lastWeekOrder + "单");
                        showShopRatio(weekAdapter.getSecondaryPosition(), orderContrast);
                    } else {
                        mTvDayOrders.setText(String.valueOf(orderNumbers.get(weekAdapter.getSelectedPosition())) + "单");
                        mTvWeekOrders.setText(weekOrderCount + "单");
                        showShopRatio(weekAdapter.getSelectedPosition(), orderContrast);
                    }


                    // Must run before drawChart, which builds its lines from firstPoints and
                    // secondPoints.
                    fillOrderPoints();
                } else {
                    mTvOrderStatus.setText("收入");
                    mTvDayText.setText("日收入");
                    mTvWeekText.setText("周收入");

                    if (weekAdapter.isSecondaryMode()) {
                        // If the position is past the end of the list, the day field keeps its
                        // previous text.
                        if (weekAdapter.getSecondaryPosition() < lastWeekOrderAmounts.size()) {
                            mTvDayOrders.setText(String.valueOf(lastWeekOrderAmounts.get(weekAdapter.getSecondaryPosition())) + "元");
                        }
                        mTvWeekOrders.setText(lastWeekAmount + "元");
                        showShopRatio(weekAdapter.getSecondaryPosition(), amountContrast);
                    } else {
                        mTvDayOrders.setText(String.valueOf(orderAmounts.get(weekAdapter.getSelectedPosition())) + "元");
                        mTvWeekOrders.setText(weekAmount + "元");
                        showShopRatio(weekAdapter.getSelectedPosition(), amountContrast);
                    }

                    fillAmountPoints();
                }
                // Both branches end here, so the chart is rebuilt with the formatter that matches
                // the new mode.
                drawChart();
                break;
            // Returns early when last week is already shown, so repeated taps don't reload the
            // adapter.
            case R.id.iv_pre_week:
                if (weekAdapter.isSecondaryMode()) {
                    return;
                }

                mIvPreWeek.setImageResource(R.drawable.left_triangle);
                mIvCurWeek.setImageResource(R.drawable.right_triangle_clicked);
                weekAdapter.setSecondaryMode(true);
                // Replaces the strip's cells with last week's dates. The day and week figures are
                // not changed here.
                weekAdapter.setNewData(lastWeekDays);
                break;
            case R.id.iv_cur_week:
                if (!weekAdapter.isSecondaryMode()) {
                    return;
                }
                mIvPreWeek.setImageResource(R.drawable.left_triangle_clicked);
                mIvCurWeek.setImageResource(R.drawable.right_triangle);
                weekAdapter.setSecondaryMode(false);
                weekAdapter.setNewData(currentWeekDays);
                break;
            default:
                break;
        }
    }

    /*
     * 按照周天数据填充点数据
     * */
    private void fillAmountPoints() {
        // Both lists are cleared because drawChart wraps these same lists on each call. The x
        // value is the day index and y is the amount, e.g. orderAmounts [12.5, 0.0] gives points
        // (0, 12.5) and (1, 0).
        firstPoints.clear();
        secondPoints.clear();

        for (int i = 0; i < orderAmounts.size(); ++i) {
            firstPoints.add(new PointValue(i, orderAmounts.get(i).floatValue()));
        }

        for (int i = 0; i < lastWeekOrderAmounts.size(); ++i) {
            secondPoints.add(new PointValue(i, lastWeekOrderAmounts.get(i).floatValue()));
        }
    }

    /*
     * 按照周天数据填充点数据
     * */
    private void fillOrderPoints() {
        // Integer counts widen to float for the y value. A list shorter than seven simply yields
        // fewer points.
        firstPoints.clear();
        secondPoints.clear();

        for (int i = 0; i < orderNumbers.size(); ++i) {
            firstPoints.add(new PointValue(i, orderNumbers.get(i)));
        }

        for (int i = 0; i < lastWeekOrderNumbers.size(); ++i) {
            secondPoints.add(new PointValue(i, lastWeekOrderNumbers.get(i)));
        }
    }

    /**
     * Labels for x values 0 to 6, the same x values the point lists use.
     */
    private final String[] weekLabels = new String[]{"一", "二", "三", "四", "五", "六", "日"};


    /**
     * Builds the x-axis values 0..6, each labelled from weekLabels. showMerchantIndex calls it
     * before drawChart reads axisValues.
     */
    private void fillAxisLabels() {
        for (int i = 0; i < weekLabels.length; ++i) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(weekLabels[i]);
            axisValues.add(axisValue);
        }
    }

    /**
     * Builds new chart data on each call: a red line for this week's points, a blue line for last
     * week's, point labels from the mode's formatter, an x axis from axisValues and an unnamed y
     * axis. It also enables horizontal zoom up to 2x and horizontal scrolling.
     */
    private void drawChart() {
        Line line1 = new Line(firstPoints);
        line1.setColor(Color.parseColor("#FF0000"));
        List<Line> lines = new ArrayList<>();
        line1.setShape(ValueShape.CIRCLE);
        line1.setCubic(false);
        line1.setFilled(false);
        line1.setHasLabels(true);
        line1.setHasLines(true);
        line1.setHasPoints(true);
        line1.setPointRadius(5);
        // orderFormatter uses the library's default formatting, while amountFormatter was built to
        // show two decimal digits.
        if (isOrderMode) {
            line1.setFormatter(orderFormatter);
        } else {
            line1.setFormatter(amountFormatter);
        }

        lines.add(line1);

        Line line2 = new Line(secondPoints);
        line2.setColor(Color.parseColor("#3399ff"));
        line2.setShape(ValueShape.CIRCLE);
        line2.setCubic(false);
        line2.setFilled(false);
        line2.setHasLabels(true);
        line2.setHasLines(true);
        line2.setHasPoints(true);
        line2.setPointRadius(5);
        if (isOrderMode) {
            line2.setFormatter(orderFormatter);
        } else {
            line2.setFormatter(amountFormatter);
        }
        lines.add(line2);

        LineChartData chartData = new LineChartData();

        chartData.setLines(lines);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.parseColor("#464646"));
        axisX.setTextSize(13);

        axisX.setValues(axisValues);

        axisX.setHasSeparationLine(true);
        axisX.setLineColor(Color.parseColor("#65B275"));

        chartData.setAxisXBottom(axisX);

        axisX.setHasLines(true);

        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(10);
        axisY.setLineColor(Color.parseColor("#65B275"));

        axisY.setHasLines(true);

        chartData.setAxisYLeft(axisY);


        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setMaxZoom(2.f);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartView.setLineChartData(chartData);
        mLineChartView.setVisibility(View.VISIBLE);

        // Copies the maximum viewport, which the library computes from the data just set, so the
        // vertical range stays automatic. Only x is pinned, to 0..7, so the week fills the view.
        Viewport viewport = new Viewport(mLineChartView.getMaximumViewport());
        viewport.left = 0;
        viewport.right = 7;
        mLineChartView.setCurrentViewport(viewport);
    }


    /**
     * progressDialog comes from the base class.
     */
    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * The cover with the refresh text stays visible until showMerchantIndex hides it with a
     * non-null bean.
     */
    @Override
    public void showError(String message) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, message);
    }

    /**
     * Prints the week-over-week ratio for a day index. A null or empty list leaves the previous
     * text unchanged. For a negative ratio the leading minus is cut from its string, so -3.5 shows
     * as "下降3.5%". Zero and positive values use the 上升 text, and %% prints a literal percent sign.
     */
    final void showShopRatio(int weekday, List<Double> contrastList) {
        if (contrastList == null || contrastList.size() == 0) {
            return;
        }

        double ratio = contrastList.get(weekday);

        if (ratio < 0) {
            String rateAbs = String.valueOf(ratio).substring(1);
            mTvShopRatio.setText(String.format("同比上周：下降%s%%", rateAbs));
        } else {
            // Printed as given, so 12.5 is shown as "12.5%".
            mTvShopRatio.setText(String.format("同比上周：上升%s%%", String.valueOf(ratio)));
        }
    }

    /**
     * Built once in initWeekDays; the arrow clicks swap the adapter between these two lists.
     */
    private List<WeekDayData> currentWeekDays;
    private List<WeekDayData> lastWeekDays;

    /**
     * Builds seven cells for this week and seven for last week, each starting at the locale's
     * first day of the week. Each cell's day is the day of the month. The first cell's week text
     * is the month, e.g. "3月", and the others drop the first character of the short Chinese
     * weekday name.
     */
    private void initWeekDays() {
        final Calendar calendar = Calendar.getInstance();

        final int firstDayOfWeek = calendar.getFirstDayOfWeek();

        Logger.d("firstDayOfWeek: " + firstDayOfWeek);

        currentWeekDays = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            // firstDayOfWeek + i can exceed Calendar.SATURDAY (7). The default lenient Calendar
            // carries such values forward instead of throwing.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            WeekDayData dt = new WeekDayData();
            final String dayTxt = new SimpleDateFormat("M-d").format(calendar.getTime());
            String[] dayTxts = dayTxt.split("-");
            final String weekTxt = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA).substring(1);
            String weekPerfix = dayTxts[0] + "月";
            String weekSuffix = dayTxts[1];

            // 第一列显示月份，其余显示星期
            if (i == 0) {
                dt.setWeek(weekPerfix);
            } else {
                dt.setWeek(weekTxt);
            }

            dt.setDay(weekSuffix);
            currentWeekDays.add(dt);
        }

        lastWeekDays = new ArrayList<>();
        // Moves back seven days so the same DAY_OF_WEEK settings select last week's dates.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            WeekDayData dt = new WeekDayData();
            final String dayTxt = new SimpleDateFormat("M-d").format(calendar.getTime());
            String[] dayTxts = dayTxt.split("-");
            final String weekTxt = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA).substring(1);


            String weekPerfix = dayTxts[0] + "月";
            String weekSuffix = dayTxts[1];

            if (i == 0) {
                dt.setWeek(weekPerfix);
            } else {
                dt.setWeek(weekTxt);
            }

            dt.setDay(weekSuffix);
            lastWeekDays.add(dt);
        }


        // Resets to now because the loops moved the calendar. DAY_OF_WEEK runs from Sunday = 1 to
        // Saturday = 7.
        final Date now = new Date();
        calendar.setTime(now);
        int pos = calendar.get(Calendar.DAY_OF_WEEK);

        // For the position set below: with a Monday-first locale (2) on a Sunday (1), (1 - 2 + 7)
        // % 7 = 6, the last cell. Adding 7 keeps the dividend non-negative.
        weekAdapter.setSecondaryMode(false);
        // Counted from the locale's first day of the week, matching the cell order. This position
        // later indexes the per-day lists.
        weekAdapter.setSelectedPosition((pos - firstDayOfWeek + 7) % 7);
        weekAdapter.setNewData(currentWeekDays);
    }

    /**
     * A null bean shows the no-data cover. Otherwise this fills the header and today's and this
     * week's order counts, stores every per-day and contrast list for later clicks, then shows the
     * order ratio for the selected day and draws the order chart.
     */
    @Override
    public void showMerchantIndex(MerchantIndexBean.DataBean bean) {
        if (bean == null) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        } else {
            rlCover.setVisibility(View.GONE);

            ImageLoader.loadUrl(mIvAvatar, this, bean.getUser_info().getAvatar());
            mTvShopName.setText(bean.getUser_info().getShop_name());
            // The score string is used both as text and, parsed with Float.valueOf, as the star
            // value. A non-numeric score throws NumberFormatException.
            mRbScore.setStar(Float.valueOf(bean.getScore()));
            mTvScore.setText(bean.getScore());
            // %d needs an integer type from getAbove, while the favorable rate is formatted as a
            // string with %s.
            mTvGreaterPro.setText(String.format("高于%d%%同行", bean.getAbove()));
            mTvGoodsPro.setText(String.format("好评率%s%%", bean.getFavorable_rate()));

            mTvDayOrders.setText(String.format("%d单", bean.getToday_order()));
            mTvWeekOrders.setText(String.format("%d单", bean.getWeek_order()));

            // Stored because onClick rebuilds the figures from these fields without contacting the
            // presenter.
            weekOrderCount = bean.getWeek_order();
            lastWeekOrder = bean.getLast_week_order();
            weekAmount = bean.getWeek_amount();
            lastWeekAmount = bean.getLast_week_amount();
            orderContrast = bean.getOrder_contrast();
            amountContrast = bean.getAmount_contrast();
            orderNumbers = bean.getOrder_number();
            lastWeekOrderNumbers = bean.getLast_week_order_number();
            orderAmounts = bean.getOrder_amount();
            lastWeekOrderAmounts = bean.getLast_week_order_amount();

            // Uses the position chosen in initWeekDays, which is today's cell unless the strip was
            // changed since.
            showShopRatio(weekAdapter.getSelectedPosition(), orderContrast);

            fillAxisLabels();
            //默认显示订单数据
            fillOrderPoints();
            drawChart();
        }
    }

    /**
     * Per-day lists are indexed by strip position, with 0 as the first cell. The contrast lists
     * feed showShopRatio. All of them are set only in showMerchantIndex.
     */
    List<Double> orderContrast;
    List<Double> amountContrast;
    List<Integer> orderNumbers;
    List<Integer> lastWeekOrderNumbers;
    List<Double> orderAmounts;
    List<Double> lastWeekOrderAmounts;


    /*
    * 默认模式：订单数据
    * 其他模式：金额数据
    * */
    boolean isOrderMode = true;


    /**
     * Reused by both fill methods and wrapped by the lines in drawChart. axisValues is filled by
     * fillAxisLabels.
     */
    private final List<PointValue> firstPoints = new ArrayList<>();
    private final List<PointValue> secondPoints = new ArrayList<>();
    private final List<AxisValue> axisValues = new ArrayList<>();


    /**
     * orderFormatter uses default formatting for counts; amountFormatter shows two decimal digits
     * for income values.
     */
    private final LineChartValueFormatter orderFormatter = new SimpleLineChartValueFormatter();
    private final LineChartValueFormatter amountFormatter = new SimpleLineChartValueFormatter(2);
}
