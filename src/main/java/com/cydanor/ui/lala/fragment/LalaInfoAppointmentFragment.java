/*
 * Shows a booking form for the user whose id arrives in the "userid" argument and submits an
 * appointment for that user. initData starts the user-info, reservable-slot and appointment-list
 * requests, and initView starts the category request and sets up the adapters. Presenter callbacks
 * fill the price, toggle the open and closed panels, and sort reservable slots into today and
 * next-day lists that the date popup later chooses between. The start-time dialog builds its lists
 * from hourStrings and minuteStrings, so initTimeOptions must run first. The reserve button checks
 * the inputs, then sends the date, time, price, note, comma-joined tag ids and address through
 * SongPresenter.saveSong.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.GustListBody;
import com.cydanor.entity.LaLaShopBean;
import com.cydanor.entity.MessageEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.TripTimeBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.LaLaWithShopDialog;
import com.cydanor.ui.lala.activity.model.AppointmentApi;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.presenter.SongPresenter;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.lala.adapter.LalaEnableBidTimeAdapter;
import com.cydanor.ui.lala.adapter.LalaTagAdapter;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.LalaTagBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.ui.lala.view.LalaDetailTimeWindow;
import com.cydanor.ui.mine.presenter.CategoryPresenter;
import com.cydanor.ui.mine.view.CategoryView;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements two presenter view interfaces; several of their callbacks are left empty because this
 * screen only uses user info, reservable slots, categories and loading state.
 */
public class LalaInfoAppointmentFragment extends BaseFragment implements SongSelectView, CategoryView {
    @BindView(R.id.rv_time_bid)
    RecyclerView rvTimeBid;
    @BindView(R.id.layout_order)
    LinearLayout llOrder;
    @BindView(R.id.layout_closed)
    FrameLayout llClose;
    @BindView(R.id.et_speciality)
    EditText etSpeciality;
    @BindView(R.id.tv_array_time)
    TextView mArrayTimeView;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_address)
    EditText mAddressEditText;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.iv_show_date)
    ImageView ivShowDate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.text_not_yuyue_lalaxing)
    TextView btn_not_yuyue_lalaxing;
    @BindView(R.id.iv_reserve)
    TextView btn_yuyue_lalaxing;
    @BindView(R.id.tv_select_shop)
    TextView mSelectShopView;
    @BindView(R.id.tv_nums)
    TextView tvNums;


    /**
     * Null until showUserInfo runs; updateOrderVisibility reads its user type.
     */
    public UserInfoBean.DataBean userInfo;
    /**
     * Created in initView with no data; showReverse later passes it the rid.
     */
    LalaEnableBidTimeAdapter bidTimeAdapter;
    private String userId;
    private SongPresenter presenter;

    private CategoryPresenter userPresenter;
    List<CategoryBean.DataBean> categories = new ArrayList<>();
    ArrayList<String> tagNames = new ArrayList<>();
    /**
     * Copied from userInfo in showUserInfo; the value "0" makes submitOrder stop with a toast and
     * shows the closed panel.
     */
    private String orderStatus;
    private String money;
    /**
     * Set by setDuration; while it is empty, initDate and onResume show the 20-minute default
     * text.
     */
    private String duration;

    LaLaWithShopDialog shopDialog;
    LaLaShopBean shopBean;

    /**
     * Zero-padded hour labels "00" to "23", filled by initTimeOptions and indexed by the hour
     * picker.
     */
    private final String[] hourStrings = new String[24];      // 0-23 时
    private final String[] minuteStrings = new String[12];     // 0-11 分（0-55，步长5）
    /**
     * Rebuilt every time the start-time dialog opens; the picker listeners map a picker index back
     * to a label through these lists.
     */
    private final List<String> startHours = new ArrayList<>();
    private final List<String> startMinutes = new ArrayList<>();

    /**
     * The hour picker always opens at index 0 whatever this holds; the hour listener writes the
     * chosen index here through this, past the local of the same name.
     */
    private int startHourIndex = 12;
    /**
     * The minute picker opens at this index and its listener writes it back, so the last chosen
     * minute carries over between openings; index 6 maps to "30".
     */
    private int startMinuteIndex = 6;
    private final boolean isEnabled = false;
    /**
     * Hold the picked hour label and minute label respectively, joined as "HH:mm" when the dialog
     * is confirmed.
     */
    private String startTime;
    private String endTime;

    /**
     * Toggled by tag clicks and joined with commas at submit time.
     */
    private final List<String> selectedTagIds = new ArrayList<>();
    private LalaTagAdapter tagAdapter;

    /**
     * Points at todayTimes or laterTimes once a date is picked in the popup; null before that.
     */
    private List<String> selectedTimes;
    /**
     * Filled by showReverse with "HH:mm-HH:mm" ranges; nothing here clears them, so each
     * showReverse call appends.
     */
    private final List<String> todayTimes = new ArrayList<>();
    private final List<String> laterTimes = new ArrayList<>();


    /**
     * Pull-to-refresh only ends the refresh animation after 1000 ms; no data is reloaded.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> layout.finishRefresh(1000));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_info_appointment;
    }


    /**
     * Pads single digits with a leading zero: hour 7 becomes "07", minute index 1 gives 5 and
     * "05", and index 11 gives 55 and "55".
     */
    private void initTimeOptions() {
        for (int i = 0; i < 24; i++) {
            String hourStr = "" + i;
            if (i < 10) {
                hourStr = "0" + hourStr;
            }
            hourStrings[i] = hourStr;    // 第一级：时
        }
        // 分钟：0-11，对应每5分钟一个选项 => 00,05,10,...,55
        for (int i = 0; i < 12; i++) {
            int minute = i * 5;
            String minuteStr = "" + minute;
            if (minute < 10) {
                minuteStr = "0" + minuteStr;
            }
            minuteStrings[i] = minuteStr;
        }
    }


    /**
     * The response goes to TimeSlotCallback, which holds a reference to this fragment.
     */
    private void loadShops() {
        AppointmentApi.getAppointmentList(TAG, new TimeSlotCallback(this));
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here, or getString throws.
        userId = getArguments().getString("userid");
        Log.d(TAG, "initData...userId=" + userId);
        presenter = new SongPresenter(this, new LalaModel());
        // Results come back through showUserInfo and showReverse.
        presenter.loadUserInfo(TAG, userId);
        presenter.loadReverse(TAG, userId);

        // Must run before the start-time dialog can be opened, because that dialog copies these
        // arrays.
        initTimeOptions();
        loadShops();

        initDate();
    }

    /**
     * Shows today's date as year-month-day without zero padding; Calendar.MONTH is zero-based, so
     * a month index of 2 is shown as 3.
     */
    private void initDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);


        cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String strDate = year + "-" + month + "-" + day;
        tvStartDate.setText(strDate);

        int minuteRemainder = minute % 5;
        if (tvDuration != null) {
            if (TextUtils.isEmpty(duration)) {
                tvDuration.setText("约20分钟");
            } else {
                tvDuration.setText("约" + duration + "分钟");
            }
        }
    }

    @Override
    protected void initView() {
        Log.d(TAG, "initView()");
        rvTimeBid.setLayoutManager(new LinearLayoutManager(getContext()));



        // Starts with null data, so the list is empty until the adapter is given data.
        bidTimeAdapter = new LalaEnableBidTimeAdapter(getContext(), null);
        rvTimeBid.setAdapter(bidTimeAdapter);


        userPresenter = new CategoryPresenter(this);
        // The result is stored by showCategories.
        userPresenter.loadCategories(TAG);

        // Must be created before bindTagListeners, which attaches the click listener to it.
        tagAdapter = new LalaTagAdapter(null, getContext(), 0);

        bindTagListeners();

        initRefreshLayout();
    }


    /**
     * Builds a two-column hour and minute dialog and, on confirm, writes the chosen "HH:mm" into
     * tvStartTime.
     */
    private void showStartTimePicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择开始时间");
        View startTimeView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_lala_time2, null);
        NumberPicker numberPicker1 = startTimeView.findViewById(R.id.np_time1);
        NumberPicker numberPicker2 = startTimeView.findViewById(R.id.np_time2);



        // The range is fixed: splitting gives "00:00" and "23:59", whose hours "00" and "23" match
        // indices 0 and 23, so all 24 hours are offered.
        String startEndTimeStr = "00:00-23:59";
        String[] parts = startEndTimeStr.split("-");
        String startTimeStr = parts[0];  // 开始时间，如 "10:00"
        String endTimeStr = parts[1];    // 结束时间，如 "18:00"

        // 拆分 开始时间 时分
        String[] startParts = startTimeStr.split(":");
        String startHour = startParts[0];
        String startMinute = startParts[1];
        // 拆分 结束时间 时分
        String[] endParts = endTimeStr.split(":");
        String endHour = endParts[0];
        String endMinute = endParts[1];
        //  重新构造时、分列表
        startHours.clear();
        startMinutes.clear();

        // These locals shadow the fields and default to 0 when a bound hour has no matching label.
        int startHourIndex = 0;
        int endHourIndex = 0;
        for (int a = 0; a<hourStrings.length;a++) {
            String s = hourStrings[a];
            if (!TextUtils.isEmpty(startHour) && startHour.equals(s)) {
                startHourIndex = a;
            }
            if (!TextUtils.isEmpty(endHour) && endHour.equals(s)) {
                endHourIndex = a;
            }

        }

        // the minute bounds do not narrow the minute list
        for (int a = 0; a<minuteStrings.length;a++) {
            String s = minuteStrings[a];
            if (!TextUtils.isEmpty(startMinute)) {
                startMinute.equals(s);
            }
            if (!TextUtils.isEmpty(endMinute)) {
                endMinute.equals(s);
            }

        }



        //  从 startHour 到 endHour
        for (int i = startHourIndex; i <= endHourIndex; i++) {
            startHours.add(hourStrings[i]);
        }

        // 分钟可以直接用 0-55，每 5 分钟一个选项
        for (int i = 0; i < minuteStrings.length; i++) {
            startMinutes.add(minuteStrings[i]);
        }


        // ===== 3. 初始化一级 NumberPicker（时） =====
        numberPicker1.setDisplayedValues(startHours.toArray(new String[0]));
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(startHours.size() - 1);
        numberPicker1.setValue(0);
        // Seeded so that confirming without scrolling still yields the first hour.
        startTime = startHours.get(0);
        numberPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            startTime = startHours.get(newVal);
            this.startHourIndex = newVal;

        });



        // ===== 4. 初始化二级 NumberPicker（分）=====
        numberPicker2.setDisplayedValues(startMinutes.toArray(new String[0]));
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(startMinutes.size() - 1);
        numberPicker2.setValue(startMinuteIndex);
        // Seeded from the remembered minute index so an untouched minute column still produces a
        // value.
        endTime = startMinutes.get(startMinuteIndex);
        numberPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            endTime = startMinutes.get(newVal);
            startMinuteIndex = newVal;

        });

        builder.setView(startTimeView);
        // For example, hour index 9 and minute index 6 give "09:30". There is no cancel button;
        // closing the dialog any other way leaves tvStartTime unchanged, though startTime and
        // endTime keep any scrolled values.
        builder.setPositiveButton("确定", (dialogInterface, i) -> setStartTime(startTime + ":" + endTime));
        builder.create();
        builder.show();
    }


    /**
     * Attaches a text watcher to the note field and a select toggle to each tag.
     */
    private void bindTagListeners() {

        etSpeciality.addTextChangedListener(new AppointmentTextWatcher(this));

        tagAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            LalaTagBean.DataBean temp = (LalaTagBean.DataBean) adapter.getData().get(position);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            String tagId = temp.getId();

            // The row's selected flag decides whether the tag id is added or removed, so the list
            // follows the visible selection.
            if (tvTitle.isSelected()) {
                tvTitle.setSelected(false);
                selectedTagIds.remove(tagId);
            } else {
                tvTitle.setSelected(true);
                selectedTagIds.add(tagId);
            }
        });
    }
    @OnClick({R.id.iv_reserve, R.id.rl_date, R.id.rl_select_shop,  R.id.tv_start_time, R.id.tv_duration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reserve:
                // Passes the date text as startTime and the time text as idDuration; submitOrder
                // joins them with a space.
                submitOrder(userId, tvStartDate.getText().toString(), tvStartTime.getText().toString(), tvPrice.getText().toString(), mAddressEditText.getText().toString());
                break;
            case R.id.rl_date:
                // The popup lists today and the next day; the first entry is treated as today.
                List<String> timeList = PickerData.getTodayAndTomorrowDash();
                LalaDetailTimeWindow timePopWindow = new LalaDetailTimeWindow(getActivity(),
                        tvStartDate.getText().toString(), timeList);
                timePopWindow.show(ivShowDate);
                timePopWindow.setListener((timeRes, aftertimeRes) -> {
                    tvStartDate.setText(timeRes);
                    // Choosing the first entry selects todayTimes; any other choice selects
                    // laterTimes.
                    if(!TextUtils.isEmpty(timeRes)&& timeRes.equals(timeList.get(0))){
                        selectedTimes = todayTimes;
                    }else{
                        selectedTimes = laterTimes;
                    }
                });
                break;
            case R.id.rl_select_shop:
                // Sends the session token and userId; the reply goes to ShopListCallback.
                ApiClient.getDefaultApi().getLaLaGuestList(new GustListBody(UserSession.getToken(), userId)).enqueue(new ShopListCallback(this));
                break;
            case R.id.tv_start_time:
                showStartTimePicker();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints the duration text on each resume so a value set through setDuration while the
        // fragment was paused is shown.
        if (tvDuration != null) {
            if (TextUtils.isEmpty(duration)) {
                tvDuration.setText("约20分钟");
            } else {
                tvDuration.setText("约" + duration + "分钟");
            }
        }

    }

    @Subscribe
    public void handleSomethingElse(MessageEvent messageEvent) {


    }

    /**
     * Sends the session token, the stored latitude and longitude and the given time; the reply
     * goes to TripTimeCallback.
     */
    public void requestTripTime(String time) {

        ApiClient.getDefaultApi().getTripTime(new TripTimeBody(UserSession.getToken(), UserSession.getLatitude(), UserSession.getLongitude(), time)).enqueue(new TripTimeCallback(this));
    }

    /**
     * Returns early while views are unbound. The closed panel is shown when orderStatus is "0" or
     * a loaded user's type is not "3"; a null userInfo alone does not close the form.
     */
    public void updateOrderVisibility() {
            if (llClose == null) {
                return ;
            }

            if ((orderStatus != null && "0".equals(orderStatus))
                    || (userInfo != null && !"3".equals(userInfo.getUser_type()))) {
                llClose.setVisibility(View.VISIBLE);
                llOrder.setVisibility(View.GONE);
            } else {
                llClose.setVisibility(View.GONE);
                llOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void showCategories(String msg, boolean success, @Nullable List<CategoryBean.DataBean> list) {
        // The list may be null, and it is stored as given.
        categories = list;
    }



    /**
     * Keeps the value so onResume can repaint it, and skips the view update when the view is not
     * yet bound.
     */
    public void setDuration(String time) {
        duration = time;
        if (tvDuration != null) {
            tvDuration.setText("约" + time + "分钟");
        }

    }

    /**
     * Appends a comma after every item and cuts the last one, so ["4","9"] becomes "4,9,", then
     * "4,9". The early return for an empty list avoids substring(0, -1).
     */
    private String joinWithComma(List<String> list) {
        if (list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            sb.append(item).append(",");
        }
        // 去掉最后一个逗号
        return sb.substring(0, sb.length() - 1);
    }




    /**
     * Re-evaluates which panel is shown using the current status and user info.
     */
    @Override
    public void onRefreshToken(RefreshToken refreshToken) {
        updateOrderVisibility();
    }



    /**
     * Checks run in order and only the first failure shows a toast. The booking time sent is the
     * date text, a space, then the time text.
     */
    private void submitOrder(String userId, String startTime, String idDuration, String money, String idAddress) {
        if ("0".equals(orderStatus)) {
            ToastUtil.showToast(this.getContext(), "嘉宾正在休息");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast(this.getContext(), "开始日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(idDuration)) {
            ToastUtil.showToast(this.getContext(), "开始时间不能为空");
            return;
        }

        String content = etSpeciality.getText().toString();

        // An empty selection sends an empty string.
        String categoryId = joinWithComma(selectedTagIds);

        // The reply goes to OrderNoCallback.
        presenter.saveSong(TAG, userId, startTime + " " + idDuration, money, content,
                categoryId, idAddress, new OrderNoCallback(this));
    }

    @Override
    public void showSongs(List<AllSongBean.DataBean> songs) {

    }

    @Override
    public void onSongAdded(AddSongBean.DataBean dataBean) {

    }

    @Override
    public void onPageChanged(int page) {
        // The page value is used as a string resource id for the toast.
        ToastUtil.showToastRes(getActivity(), page);
    }

    @Override
    public void showDetail(LalaDetailBean.DataBean dataBean) {

    }

    @Override
    public void showVideos(List<XingXingVideoData> videos) {

    }

    /**
     * Formats each slot's start as "yyyy/MM/dd" and compares it with today and the next day from
     * PickerData. Matching slots are stored as start-end times in todayTimes or laterTimes, and
     * slots on any other day are dropped.
     */
    @Override
    public void showReverse(LalaReverseBean.DataBean dataBean) {
        bidTimeAdapter.setRid(dataBean.getRid());
        List<LalaReverseBean.DataBean.LalaNormalBean> enableList = dataBean.getNormal();

        List<String> finTime = PickerData.getTodayAndTomorrowSlash();
        String day1 =finTime.get(0);
        String day2 =finTime.get(1);
        if (enableList != null&&enableList.size()!=0){
            for (LalaReverseBean.DataBean.LalaNormalBean lalaNormalBean : enableList) {
                String time = DateUtils.formatTimestamp(lalaNormalBean.getStartTime(),"yyyy/MM/dd");
                String time1 = DateUtils.formatTimestamp(lalaNormalBean.getStartTime(),"HH:mm");
                String time2 = DateUtils.formatTimestamp(lalaNormalBean.getEndTime(),"HH:mm");
                // This local shadows the duration field.
                String duration = time1+"-"+time2;
                if(!TextUtils.isEmpty(day1)&&day1.equals(time)){
                    todayTimes.add(duration);

                }else if(!TextUtils.isEmpty(day2)&&day2.equals(time)){
                    laterTimes.add(duration);

                }
            }
        }
    }

    /**
     * Does nothing while views are unbound or the data is null. The order-status check sets the
     * panels first, then the user-type check can override them to closed and fill the rest
     * message.
     */
    @Override
    public void showUserInfo(UserInfoBean.DataBean DataBean) {
        userInfo = DataBean;
        if (btn_not_yuyue_lalaxing != null && userInfo != null) {
            tvPrice.setText(userInfo.getMoney());

            orderStatus = userInfo.getOrder_status();
            money = userInfo.getMoney();
            if ("0".equals(userInfo.getOrder_status())) {
                llClose.setVisibility(View.VISIBLE);
                llOrder.setVisibility(View.GONE);
            } else {
                llClose.setVisibility(View.GONE);
                llOrder.setVisibility(View.VISIBLE);
            }

            //不是嘉宾的时候
            if (!"3".equals(DataBean.getUser_type())) {
                llClose.setVisibility(View.VISIBLE);
                llOrder.setVisibility(View.GONE);
                tvRest.setText("该用户暂时还不是嘉宾！");
            }

        }
    }

    private void setStartTime(String time) {
        tvStartTime.setText(time);
    }


    @Override
    public void onEmpty() {

    }


    /**
     * Delegates to the BaseFragment loading indicator.
     */
    @Override
    public void setLoading(boolean isLoading) {
        showLoading(isLoading);
    }

}
