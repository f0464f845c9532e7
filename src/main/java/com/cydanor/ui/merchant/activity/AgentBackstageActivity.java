/*
 * Shows an agent's dashboard for one date: a header with avatar, name, day income and week income,
 * and a seven-bar chart with day-of-month labels. initView gathers the bound chart views into
 * three parallel arrays. initData and the date picker both call loadAgentData with a yyyy/MM/dd
 * string, and bindData fills the header before passing the order amounts to drawWeekChart. The
 * arrays must exist before drawWeekChart runs, so initView has to run before any data is bound.
 * The first day amount that is bound is kept in todayIncome and handed to the income detail
 * screen.
 */
package com.cydanor.ui.merchant.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AgentBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.HighPriorityImageLoader;
import com.cydanor.view.rainbowtext.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AgentBackstageActivity extends BaseActivity {
    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.agent_user_name)
    TextView mUserName;
    //选择时间
    @BindView(R.id.agent_time_text)
    TextView mcurrtime;
    //工资
    @BindView(R.id.agent_income_day_text)
    TextView mIncomeDay;
    @BindView(R.id.agent_income_week_text)
    TextView mIncomeWeek;
    //柱状图连接的TEXT
    @BindView(R.id.agent_icnom_num1_text)
    TextView mIcnomNum1;
    @BindView(R.id.agent_icnom_num2_text)
    TextView mIcnomNum2;
    @BindView(R.id.agent_icnom_num3_text)
    TextView mIcnomNum3;
    @BindView(R.id.agent_icnom_num4_text)
    TextView mIcnomNum4;
    @BindView(R.id.agent_icnom_num5_text)
    TextView mIcnomNum5;
    @BindView(R.id.agent_icnom_num6_text)
    TextView mIcnomNum6;
    @BindView(R.id.agent_icnom_num7_text)
    TextView mIcnomNum7;//柱状图连接的TEXT
    @BindView(R.id.agent_icnom_num1_view)
    View mIcnomView1;
    @BindView(R.id.agent_icnom_num2_view)
    View mIcnomView2;
    @BindView(R.id.agent_icnom_num3_view)
    View mIcnomView3;
    @BindView(R.id.agent_icnom_num4_view)
    View mIcnomView4;
    @BindView(R.id.agent_icnom_num5_view)
    View mIcnomView5;
    @BindView(R.id.agent_icnom_num6_view)
    View mIcnomView6;
    @BindView(R.id.agent_icnom_num7_view)
    View mIcnomView7;//柱状图View

    /*柱状图下日期*/
    @BindView(R.id.agent_icnom_day1_text)
    TextView mIcnomDay1;
    @BindView(R.id.agent_icnom_day2_text)
    TextView mIcnomDay2;
    @BindView(R.id.agent_icnom_day3_text)
    TextView mIcnomDay3;
    @BindView(R.id.agent_icnom_day4_text)
    TextView mIcnomDay4;
    @BindView(R.id.agent_icnom_day5_text)
    TextView mIcnomDay5;
    @BindView(R.id.agent_icnom_day6_text)
    TextView mIcnomDay6;
    @BindView(R.id.agent_icnom_day7_text)
    TextView mIcnomDay7;

    @BindView(R.id.top_view)
    View topView;

    /**
     * Slot-ordered views for the chart: index j in each of these three arrays is the same bar
     * column, and drawWeekChart fills all three by that index.
     */
    private TextView[] numTexts;
    private View[] barViews;
    private TextView[] dayTexts;
    /**
     * Day income from the first response that bindData sees. It stays fixed after that, even when
     * another date is picked, and it is still null if the income detail button is tapped before
     * any data arrives.
     */
    private String todayIncome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_backstage;
    }

    @Override
    public void initData() {
        // Loads today's figures on entry, in the same slash-separated format that drawWeekChart
        // later splits.
        loadAgentData(DateUtils.formatNow("yyyy/MM/dd"));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).c(false).g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.Agent_set);
        // Index order follows the layout's numbering 1 to 7, so array slot 0 is the first column.
        numTexts = new TextView[]{mIcnomNum1, mIcnomNum2, mIcnomNum3, mIcnomNum4, mIcnomNum5, mIcnomNum6, mIcnomNum7};
        barViews = new View[]{mIcnomView1, mIcnomView2, mIcnomView3, mIcnomView4, mIcnomView5, mIcnomView6, mIcnomView7};
        dayTexts = new TextView[]{mIcnomDay1, mIcnomDay2, mIcnomDay3, mIcnomDay4, mIcnomDay5, mIcnomDay6, mIcnomDay7};
        mcurrtime.setText(DateUtils.formatNow("yyyy/MM/dd"));
    }

    @OnClick({R.id.agent_time_text, R.id.title_back, R.id.agent_btn_bind, R.id.agent_btn_icnom, R.id.agent_btn_convert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.agent_btn_bind:
                //绑定渠道号
                startActivity(new Intent(this, InteractiveActivity.class));
                break;
            case R.id.agent_btn_icnom:
                //收入明细
                AgentIcnomActivity.start(this, todayIncome);
                break;
            case R.id.agent_btn_convert:
                //点券折算
                startActivity(new Intent(this, AgentConvertActivity.class));
                break;
            case R.id.agent_time_text:
                //选择日期
                showDatePicker();
                break;
        }
    }

    /*选择日期*/
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    String monthStr, dayStr;
                    int selectYear = year;
                    // The picker reports months counting from 0, so one is added before
                    // formatting; a picked month index of 2 becomes "03".
                    int selectMonth = month + 1;
                    int selectDay = dayOfMonth;

                    monthStr = String.valueOf(selectMonth);
                    String time = selectYear + "/" + (selectMonth < 10 ? ("0" + monthStr) : monthStr) + "/" + selectDay;
                    mcurrtime.setText(time);
                    loadAgentData(time);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Zero milliseconds is the epoch, so the picker accepts any date from then on.
        datePickerDialog.getDatePicker().setMinDate(0);
        datePickerDialog.show();
    }

    /*加载数据*/
    private void loadAgentData(String time) {
        // The callback is built with this activity and the requested date, so the date that was
        // asked for travels with its response.
        AgentApi.loadByDate(TAG, time, new AgentDataCallback(this, time));
    }

    /*数据绑定*/
    void bindData(AgentBean.DataBean dataBean, String time) {
        HighPriorityImageLoader.loadImageHighPriority(mIvAvatar, dataBean.getUserInfo().getAvatar());
        mUserName.setText(dataBean.getUserInfo().getUser_name());
        // Appending "" turns the numeric amount into its string form for the TextView.
        mIncomeDay.setText(dataBean.getTodayAmount() + "");
        if (todayIncome == null)
            todayIncome = dataBean.getTodayAmount() + "";
        mIncomeWeek.setText(dataBean.getWeekAmount() + "");
        //在获取到本周数据后，绘制本周直方图
        drawWeekChart(dataBean.getOrderAmount(), time);
    }

    //绘制本周直方图
    public void drawWeekChart(List<String> orderAmount, String chooseTime) {
        // Only a copy is sorted, so orderAmount keeps its original order, and that order still
        // drives each bar.
        final List<String> sorted = new ArrayList<>(orderAmount);
        Collections.sort(sorted, new DateOrderComparator(this));
        //最大值
        float max = Float.parseFloat(sorted.get(sorted.size() - 1));
        //选择的日期在本周的排序
        int currWeek = DateUtils.getWeekdayIndex(chooseTime);
        // A weekday index of 0 is mapped to 7, so that day lands in the last slot (i - 1 = 6).
        int i = currWeek == 0 ? 7 : currWeek;
        String lastDay = chooseTime;
        // chooseTime must be year, month and day separated by slashes: split[0] is the year,
        // split[1] the month and split[2] the day.
        String[] split = lastDay.split("/");
        int day = Integer.parseInt(split[2]);
        for (int j = 0; j < 7; j++) {
            // orderAmount must have at least seven numeric strings. Entry j drives bar j.
            numTexts[j].setText(orderAmount.get(j));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barViews[j].getLayoutParams();
            // Height in dp is amount / scale * 200, then converted to pixels; an amount of 50
            // against a scale of 200 gives 50 dp.
            layoutParams.height = DensityUtil.dp2px(Float.parseFloat(orderAmount.get(j)) / max * 200);
            barViews[j].setLayoutParams(layoutParams);
            // Day of month shown under slot j: the chosen day sits in slot i-1. Choosing day 10
            // with i=3 labels slot 0 as 8 and slot 6 as 14.
            int temp = day + j - (i - 1);
            // Length of the chosen month, used to wrap labels that run past its end.
            int cur_day = DateUtils.daysInMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            // Values of zero or below wrap by adding the previous month's length: temp 0 after a
            // 30-day month shows 30.
            if (temp <= 0) {
                int month = Integer.parseInt(split[1]);
                // A January date wraps into December of the previous year.
                int prev_days = month == 1 ? DateUtils.daysInMonth(Integer.parseInt(split[0]) - 1, 12)
                        : DateUtils.daysInMonth(Integer.parseInt(split[0]), month - 1);
                dayTexts[j].setText(String.valueOf(prev_days + temp));
            } else if (temp > cur_day) {
                dayTexts[j].setText(String.valueOf(temp - cur_day));
            } else {
                dayTexts[j].setText(String.valueOf(temp));
            }
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }
}
