/*
 * Edits a start and end time using four NumberPickers, for start hour, start minute, end hour and
 * end minute. initData resolves the time range from the intent, defaulting to "12:30-12:30", fills
 * the sorted value arrays and then positions the pickers from the parsed range. Confirm re-reads
 * the range from tvTime, accepts it only when the end time sorts after the start time, and passes
 * it to LalaCommonPresenter.saveInfo. Progress and message callbacks from the presenter become
 * toasts.
 */
package com.cydanor.ui.lala.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.presenter.LalaCommonPresenter;
import com.cydanor.ui.lala.activity.view.ProgressView;
import com.cydanor.utils.ToastUtil;

import java.util.Arrays;

public class LalaCommonAppointmentActivity extends BaseActivity implements ProgressView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.np_time1)
    NumberPicker npTime1;
    @BindView(R.id.np_time2)
    NumberPicker npTime2;
    @BindView(R.id.np_time3)
    NumberPicker npTime3;
    @BindView(R.id.np_time4)
    NumberPicker npTime4;
    @BindView(R.id.tv_time)
    TextView tvTime;


    /**
     * The currently chosen parts of the range, first taken from the parsed appointment time; the
     * picker listeners receive this activity.
     */
    String startHour, startMinute, endHour, endMinute;
    private String startTime, endTime;
    /**
     * Zero-padded "00".."23" and "00".."55", so string order equals numeric order, which the
     * binary searches and the end-after-start check rely on.
     */
    final String[] hourValues = new String[24];
    final String[] minuteValues = new String[12];
    private LalaCommonPresenter presenter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView)
                .c(false)
                .g();
    }

    /**
     * Each picker's range is 0 to array length minus 1, so every index maps to exactly one
     * displayed string. Expects "HH:mm-HH:mm" input.
     */
    private void initPickers(String appointmentTime) {

        npTime1.setDisplayedValues(hourValues);
        npTime1.setMinValue(0);
        npTime1.setMaxValue(hourValues.length - 1);

        // Fallback parts used when no time is passed; initData always passes a non-empty value.
        String[] startTimeArr = {"12", "30"};

        String[] endTimeArr = {"12", "30"};

        if (!TextUtils.isEmpty(appointmentTime)) {
            // Splits "09:00-17:30" into "09:00" and "17:30", then each of those on ":" into hour
            // and minute.
            String[] arr = appointmentTime.split("-");
            startTimeArr = arr[0].split(":");
            endTimeArr = arr[1].split(":");

        }

        startHour = startTimeArr[0];
        // Converts the text to its picker index, for example "12" gives 12 and "30" gives 6 among
        // the minute values; text that is not in the array gives a negative index from
        // binarySearch.
        npTime1.setValue(Arrays.binarySearch(hourValues, startTimeArr[0]));
        npTime1.setOnValueChangedListener(new LalaAppointmentHourPickerListener(this));

        npTime2.setDisplayedValues(minuteValues);
        npTime2.setMinValue(0);
        npTime2.setMaxValue(minuteValues.length - 1);

        startMinute = startTimeArr[1];
        npTime2.setValue(Arrays.binarySearch(minuteValues, startTimeArr[1]));
        npTime2.setOnValueChangedListener(new LalaAppointmentMinutePickerListener(this));


        npTime3.setDisplayedValues(hourValues);
        npTime3.setMinValue(0);
        npTime3.setMaxValue(hourValues.length - 1);

        endHour = endTimeArr[0];
        npTime3.setValue(Arrays.binarySearch(hourValues, endTimeArr[0]));
        npTime3.setOnValueChangedListener(new EndHourPickerListener(this));

        npTime4.setDisplayedValues(minuteValues);
        npTime4.setMinValue(0);
        npTime4.setMaxValue(minuteValues.length - 1);

        endMinute = endTimeArr[1];
        npTime4.setValue(Arrays.binarySearch(minuteValues, endTimeArr[1]));
        npTime4.setOnValueChangedListener(new EndMinutePickerListener(this));

    }

    // Fills the picker values: hours 00-23 and minutes in steps of five
    private void fillTimeValues() {
        String hourStr, minuteStr;
        for (int i = 0; i < 24; i++) {
            hourStr = i + "";
            if (i < 10) {
                hourStr = "0" + hourStr;
            }
            hourValues[i] = hourStr;
        }

        for (int i = 0; i < 12; i++) {
            minuteStr = i * 5 + "";
            // Padding puts i=1 at "05" and i=2 at "10", keeping the array sorted for binarySearch.
            if ((i * 5) < 10) {
                minuteStr = "0" + minuteStr;
            }
            minuteValues[i] = minuteStr;

        }

    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter = new LalaCommonPresenter(this);
        String appointmentTime = getIntent().getStringExtra("appointmentTime");
        // A missing or empty extra gives a range whose end equals its start, which confirm rejects
        // until the user changes it.
        if (TextUtils.isEmpty(appointmentTime)) {
            appointmentTime = "12:30-12:30";
        }
        tvTime.setText(appointmentTime);
        // The arrays must be filled before initPickers, which displays and searches them.
        fillTimeValues();
        initPickers(appointmentTime);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_common_appointment;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:

                // Takes the range from the tvTime text in "HH:mm-HH:mm" form, which initData sets
                // first.
                String[] arr = tvTime.getText().toString().split("-");
                startTime = arr[0];
                endTime = arr[1];

                // Compares zero-padded strings, so "12:30" against "12:30" gives 0 and is
                // rejected, while "09:00" to "17:30" is accepted.
                if (endTime.compareTo(startTime) <= 0) {
                    ToastUtil.showToastAlways(LalaCommonAppointmentActivity.this, "结束时间必须大于开始时间");
                } else {
                    submitAppointment(startTime, endTime);
                }

                break;
        }
    }

    /**
     * Passes the activity's TAG, the two times and a result callback that receives this activity.
     */
    private void submitAppointment(String startTime, String endTime) {
        presenter.saveInfo(TAG, startTime, endTime, new CommonAppointmentResultCallback(this));

    }


    @Override
    public void onProgress(int strResourceId) {
        ToastUtil.showShortToast(LalaCommonAppointmentActivity.this, strResourceId);
    }

    @Override
    public void showToastOnUiThread(String message) {
        ToastUtil.showToastAlways(this, message);

    }
}
