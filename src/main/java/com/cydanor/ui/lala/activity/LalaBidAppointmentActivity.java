/*
 * Keeps the slots in the times list, which is also the adapter's data. initData fills it from the
 * comma-separated appointmentTime extra, and add-new and the picker dialog change it. Confirm
 * checks every slot, then joins the list back into the same comma-separated form and saves it.
 * onItemClicked sets hourIndex, minuteIndex and the two selected strings before the pickers open.
 */
package com.cydanor.ui.lala.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;
import com.cydanor.ui.lala.adapter.LalaAppointmentAdapter;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the guest's bid slots ("HH:mm-HH:mm"). A tap on a slot edits it on two pickers, add-new
 * appends a slot, and confirm saves them all.
 */
public class LalaBidAppointmentActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    /**
     * hourIndex is the start picker's index into timeValues and minuteIndex is the end picker's.
     */
    int hourIndex, minuteIndex;
    String selectedHour, selectedMinute;
    /**
     * "00:00" to "23:30" in half hours; the start picker and the end picker both show it.
     */
    final String[] timeValues = new String[48];
    final List<String> times = new ArrayList<>();
    private LalaAppointmentAdapter adapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView)
                .c(false)
                .g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_bid_appointment;
    }

    @Override
    public void initView() {
        // Index i maps to hour i / 2, with ":00" for even i and ":30" for odd i, so i = 19 gives
        // "09:30" and i = 47 gives "23:30".
        for (int i = 0; i < timeValues.length; i++) {
            int hour = i / 2;
            timeValues[i] = (hour < 10 ? "0" + hour : "" + hour) + (i % 2 == 0 ? ":00" : ":30");
        }
        adapter = new LalaAppointmentAdapter(this, times);
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(adapter);
        adapter.setOnItemClickListener(new BidItemClickListener(this));
    }

    @Override
    public void initData() {
        // An absent or empty extra leaves the list empty; otherwise "10:00-11:00,14:00-15:00"
        // becomes two slots.
        String appointmentTime = getIntent().getStringExtra("appointmentTime");
        if (!TextUtils.isEmpty(appointmentTime)) {
            times.addAll(Arrays.asList(appointmentTime.split(",")));
        }
        adapter.setNewData(times);
    }

    /**
     * Opens the two pickers on the tapped slot; confirming writes the slot's row and the list.
     */
    void onItemClicked(String time, View view) {
        // Taken before the dialog opens so that the dismiss listener writes to the list entry of
        // the tapped row.
        final int position = rvTime.getChildAdapterPosition(view);
        String[] arr = time.split("-");
        // A time that is not in timeValues, such as "12:15", has index -1 and is clamped to 0, so
        // the picker opens on "00:00". A slot with no "-" opens the end picker on "00:00" as well.
        hourIndex = Math.max(0, Arrays.asList(timeValues).indexOf(arr[0]));
        minuteIndex = Math.max(0, arr.length > 1 ? Arrays.asList(timeValues).indexOf(arr[1]) : 0);
        selectedHour = timeValues[hourIndex];
        selectedMinute = timeValues[minuteIndex];

        View pickerView = LayoutInflater.from(this).inflate(R.layout.activity_lala_time2, null);
        NumberPicker startPicker = pickerView.findViewById(R.id.np_time1);
        NumberPicker endPicker = pickerView.findViewById(R.id.np_time2);
        startPicker.setDisplayedValues(timeValues);
        startPicker.setMinValue(0);
        startPicker.setMaxValue(timeValues.length - 1);
        startPicker.setValue(hourIndex);
        startPicker.setOnValueChangedListener(new BidHourChangeListener(this));
        startPicker.setOnScrollListener(new BidHourScrollListener(this));
        endPicker.setDisplayedValues(timeValues);
        endPicker.setMinValue(0);
        endPicker.setMaxValue(timeValues.length - 1);
        endPicker.setValue(minuteIndex);
        endPicker.setOnValueChangedListener(new BidMinuteChangeListener(this));
        endPicker.setOnScrollListener(new BidMinuteScrollListener(this));

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("请选择时间段")
                .setView(pickerView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new BidTimeConfirmListener(this, view))
                .create();
        // Runs on every dismissal, cancel included, and copies whatever the row's tv_time shows
        // back into times. The range check skips a view with no adapter position, which gives -1.
        dialog.setOnDismissListener(d -> {
            TextView tvTime = view.findViewById(R.id.tv_time);
            if (position >= 0 && position < times.size()) {
                times.set(position, tvTime.getText().toString());
            }
        });
        dialog.show();
    }

    @OnClick({R.id.title_back, R.id.btn_confirm, R.id.btn_addNew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_addNew:
                // Appends a fixed default slot and hands the same list back to the adapter.
                times.add("12:00-13:00");
                adapter.setNewData(times);
                break;
            case R.id.btn_confirm:
                // Zero-padded "HH:mm" strings compare in time order.
                for (String slot : times) {
                    String[] arr = slot.split("-");
                    // A slot needs exactly one "-" and an end after its start. "12:00-13:00"
                    // passes, while "13:00-12:00" and "12:00-12:00" stop the save at that slot.
                    if (arr.length != 2 || arr[1].compareTo(arr[0]) <= 0) {
                        ToastUtil.showToastAlways(this, "结束时间必须大于开始时间");
                        return;
                    }
                }
                // The join restores the comma-separated form that initData reads, for example
                // "12:00-13:00,14:00-15:30". The screen closes only on success; on failure it
                // shows the message and stays open.
                CommonAppointmentRequest.saveBidTime(TAG, TextUtils.join(",", times), new CommonAppointmentRequest.CommonAppointmentListener() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showToastAlways(LalaBidAppointmentActivity.this, "保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.showToastAlways(LalaBidAppointmentActivity.this, message);
                    }
                });
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
