/*
 * Shows a booking form for one user and sends the booking through SongPresenter. initData reads
 * the "userid" argument, asks the presenter for that user's time data (loadReverse) and profile,
 * fills the hour and minute label arrays and presets the date and time labels, while initView
 * builds the adapters and requests categories. Presenter callbacks write shared state:
 * showUserInfo sets the price, orderStatus and which of the closed or order layouts is visible,
 * and showReverse sorts start-end ranges into today and tomorrow lists that the date window later
 * chooses between. The reserve click reads the label texts, refuses a status of "0" or blank
 * fields, and sends a start time in seconds with the selected tag ids.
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
import com.cydanor.entity.MessageEvent;
import com.cydanor.entity.RefreshToken;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both SongSelectView and CategoryView so that two presenters can call back into it;
 * several of those callbacks have empty bodies here.
 */
public class LalaInfoAppointmentFragment2 extends BaseFragment implements SongSelectView, CategoryView {
    @BindView(R.id.rv_time_bid)
    RecyclerView rvTimeBid;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_show_date)
    ImageView ivShowDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.et_speciality)
    EditText etSpeciality;
    @BindView(R.id.text_not_yuyue_lalaxing)
    TextView btn_not_yuyue_lalaxing;
    @BindView(R.id.layout_closed)
    FrameLayout llClose;
    @BindView(R.id.layout_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    /**
     * Latest profile from showUserInfo; stays null until that callback runs, which
     * updateOrderVisibility checks for.
     */
    public UserInfoBean.DataBean userInfo;
    private String userId;
    private SongPresenter lalaPresenter;
    LalaEnableBidTimeAdapter bidTimeAdapter;
    /**
     * Copied from the profile; "0" makes submitOrder refuse and selects the closed layout.
     */
    private String orderStatus;
    private CategoryPresenter userPresenter;
    /**
     * Two-digit hour labels "00" to "23", filled by initTimeArrays.
     */
    private final String[] hours = new String[24];
    /**
     * Minute labels in steps of five, "00" to "55".
     */
    private final String[] minutes = new String[12];
    /**
     * Backing lists for the pickers' displayed values, rebuilt each time the dialog opens.
     */
    private final List<String> hourList = new ArrayList<>();
    private final List<String> minuteList = new ArrayList<>();
    private String selectedStartHour;
    private String selectedStartMinute;
    private int hourIndex = 12;
    /**
     * Remembered minute wheel position; the start value 6 preselects "30" because 6 * 5 = 30.
     */
    private int minuteIndex = 6;
    private final boolean isSelecting;
    private LalaTagAdapter tagAdapter;
    /**
     * Ids of the tags currently toggled on, in tap order; joined with commas on submit.
     */
    private final List<String> tagIds;
    ArrayList<String> tagList;
    List<CategoryBean.DataBean> categories;
    private String money;
    /**
     * Ranges such as "09:00-10:00" filled by showReverse; selectedRanges points at one of these
     * two lists after a date is picked.
     */
    private final List<String> todayRanges;
    private final List<String> tomorrowRanges;
    private List<String> selectedRanges;

    public LalaInfoAppointmentFragment2() {
        this.isSelecting = false;
        this.tagIds = new ArrayList<>();
        this.tagList = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.todayRanges = new ArrayList<>();
        this.tomorrowRanges = new ArrayList<>();
    }

    /**
     * Must run before showStartTimePicker, which reads both arrays; for example i = 7 gives "07",
     * and minute slot i = 1 gives m = 5 and "05".
     */
    private void initTimeArrays() {
        for (int i = 0; i < 24; i++) {
            String s = "" + i;
            if (i < 10) {
                s = "0" + s;
            }
            hours[i] = s;
        }
        for (int i = 0; i < 12; i++) {
            int m = i * 5;
            String s = "" + m;
            if (m < 10) {
                s = "0" + s;
            }
            minutes[i] = s;
        }
    }

    private void loadTags() {
        // Passes this fragment to LalaInfoAppointmentTimeCallback, which handles the reply.
        AppointmentApi.getAppointmentList(TAG, new LalaInfoAppointmentTimeCallback(this));
    }

    /**
     * Presets the labels from the current clock so a booking can be sent without opening a picker.
     * Calendar months are zero-based, hence the +1, and the parts are not zero-padded, so hour 14
     * and minute 5 give "14:5", which parseMinutes still reads as 845.
     */
    private void fillDefaultDateTime() {
        Calendar cal = Calendar.getInstance();
        // round the minute up to the next multiple of 5, e.g. 13 to 15 and 10:58 to 11:00
        cal.add(Calendar.MINUTE, (5 - cal.get(Calendar.MINUTE) % 5) % 5);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        String startDate = year + "/" + month + "/" + day;
        tvStartDate.setText(startDate);
        String startTime = hour + ":" + minute;
        tvStartTime.setText(startTime);
        tvDuration.setText("约20分钟");
    }

    /**
     * Turns "HH:mm" into minutes since midnight, e.g. "14:30" gives 14 * 60 + 30 = 870. Text
     * without a colon gives 0, and a non-numeric part throws NumberFormatException.
     */
    private int parseMinutes(String time) {
        String[] parts = time.split(":");
        if (parts.length > 1) {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        }
        return 0;
    }

    /**
     * Opens a dialog with an hour wheel and a minute wheel. The range is the fixed "00:00-23:59",
     * so the hour wheel covers all 24 hours; the choice reaches tvStartTime only when the positive
     * button is pressed.
     */
    private void showStartTimePicker() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle("请选择开始时间");
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.activity_lala_time2, null);
        NumberPicker np1 = root.findViewById(R.id.np_time1);
        NumberPicker np2 = root.findViewById(R.id.np_time2);
        String[] range = "00:00-23:59".split("-");
        String startTime = range[0];
        String endTime = range[1];
        String[] sp = startTime.split(":");
        String[] ep = endTime.split(":");
        // Cleared first so that reopening the dialog doesn't append a second copy of every label.
        hourList.clear();
        minuteList.clear();
        int startIndex = 0;
        int endIndex = 0;
        // Finds where the range's start and end hours sit in the label array; with "00" and "23"
        // these are 0 and 23, so hourList gets all 24 entries.
        for (int j = 0; j < hours.length; j++) {
            String s = sp[0];
            String e = ep[0];
            if (!TextUtils.isEmpty(s) && s.equals(hours[j])) {
                startIndex = j;
            }
            if (!TextUtils.isEmpty(e) && e.equals(hours[j])) {
                endIndex = j;
            }
        }
        for (int j = 0; j < minutes.length; j++) {
            String sm = sp[1];
            String em = ep[1];
            if (!TextUtils.isEmpty(sm) && sm.equals(minutes[j])) {
                // no-op
            }
            if (!TextUtils.isEmpty(em) && em.equals(minutes[j])) {
                // no-op
            }
        }
        for (int j = startIndex; j <= endIndex; j++) {
            hourList.add(hours[j]);
        }
        for (int j = 0; j < minutes.length; j++) {
            minuteList.add(minutes[j]);
        }
        np1.setDisplayedValues(hourList.toArray(new String[0]));
        np1.setMinValue(0);
        np1.setMaxValue(hourList.size() - 1);
        // The hour wheel opens at its first entry, while the minute wheel below opens at the
        // remembered minuteIndex.
        np1.setValue(0);
        // Seeds the selection so that confirming without scrolling still yields a value.
        selectedStartHour = hourList.get(0);
        np1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedStartHour = hourList.get(newVal);
            hourIndex = newVal;
        });
        np2.setDisplayedValues(minuteList.toArray(new String[0]));
        np2.setMinValue(0);
        np2.setMaxValue(minuteList.size() - 1);
        np2.setValue(minuteIndex);
        selectedStartMinute = minuteList.get(minuteIndex);
        np2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedStartMinute = minuteList.get(newVal);
            minuteIndex = newVal;
        });
        b.setView(root);
        b.setPositiveButton("确定", (d, w) -> setStartTimeText(selectedStartHour + ":" + selectedStartMinute));
        b.create();
        b.show();
    }

    /**
     * Called from initView after tagAdapter exists; tapping a tag flips the selected state of its
     * title view and adds or removes its id, so tagIds follows what is highlighted.
     */
    private void bindListeners() {
        etSpeciality.addTextChangedListener(new LalaInfoAppointmentTextWatcher(this));
        tagAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, i) -> {
            LalaTagBean.DataBean item = (LalaTagBean.DataBean) adapter.getData().get(i);
            TextView tv = view.findViewById(R.id.tv_title);
            String tagId = item.getId();
            if (tv.isSelected()) {
                tv.setSelected(false);
                tagIds.remove(tagId);
            } else {
                tv.setSelected(true);
                tagIds.add(tagId);
            }
        });
    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToastAlways(getActivity(), msg);
    }

    /**
     * When the fragment is shown again inside LalaIndexFragment, it takes the user id from the
     * parent and requests the time data and profile again, so the page follows whichever user the
     * parent now holds.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG,"onHiddenChanged: "+hidden);
        if(hidden == false){
            if(getParentFragment()!=null&&getParentFragment() instanceof LalaIndexFragment){
                LalaIndexFragment lalaIndexFragment=(LalaIndexFragment)getParentFragment();
                    userId=  lalaIndexFragment.getUserId();
                    lalaPresenter.loadReverse(TAG,userId);
                    lalaPresenter.loadUserInfo(TAG,userId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume()");
    }

    /**
     * Handles the four views given click listeners by the binding class; rl_duration does nothing.
     */
    @OnClick({R.id.rl_duration, R.id.rl_date, R.id.rl_time, R.id.btn_reserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_duration:
                break;
            case R.id.rl_date:
                // The window offers only today and tomorrow; choosing the first entry switches
                // selectedRanges to todayRanges, any other choice to tomorrowRanges.
                List<String> dates = PickerData.getTodayAndTomorrowSlash();
                LalaDetailTimeWindow w = new LalaDetailTimeWindow(getActivity(), tvStartDate.getText().toString(), dates);
                w.show(ivShowDate);
                w.setListener((date, time) -> {
                    tvStartDate.setText(date);
                    if (!TextUtils.isEmpty(date) && date.equals(dates.get(0))) {
                        selectedRanges = todayRanges;
                    } else {
                        selectedRanges = tomorrowRanges;
                    }
                });
                break;
            case R.id.rl_time:
                showStartTimePicker();
                break;
            case R.id.btn_reserve:
                // Sends the label texts as they stand, so they must be in the forms submitOrder
                // parses.
                submitOrder(userId, tvStartDate.getText().toString(), tvStartTime.getText().toString(), tvPrice.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_info_appointment2;
    }

    @Override
    protected void initData() {
        // Requires a "userid" argument; the presenter is created here, before any of its requests.
        userId = getArguments().getString("userid");

        Log.d(TAG,"initData...userId="+userId);

        lalaPresenter = new SongPresenter(this, new LalaModel());
        lalaPresenter.loadReverse(TAG, userId);
        lalaPresenter.loadUserInfo(TAG, userId);
        initTimeArrays();
        loadTags();
        fillDefaultDateTime();
    }

    @Override
    protected void initView() {
        Log.d(TAG,"initView()");
        rvTimeBid.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters start with null data.
        bidTimeAdapter = new LalaEnableBidTimeAdapter(getContext(), null);
        rvTimeBid.setAdapter(bidTimeAdapter);
        userPresenter = new CategoryPresenter(this);
        userPresenter.loadCategories(TAG);
        tagAdapter = new LalaTagAdapter(null, getContext(), 0);
        bindListeners();
    }

    // order status "0" means the guest is not taking orders
    public void updateOrderVisibility() {
        // Returns early until views are bound. The closed layout is shown when the status is "0"
        // or when a profile is present whose user_type is not "3"; with no profile yet, only the
        // status decides.
        if (llClose == null) return;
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
    public void showCategories(String tag, boolean success, @Nullable List<CategoryBean.DataBean> data) {
        // Stores the list as given, which may be null, and ignores the success flag.
        this.categories = data;
    }

    /**
     * EventBus subscriber with an empty body.
     */
    @Subscribe
    public void handleSomethingElse(MessageEvent event) {
    }

    private void setStartTimeText(String text) {
        tvStartTime.setText(text);
    }

    /**
     * Appends every item with a trailing comma and cuts the last one, e.g. ["4","7"] becomes
     * "4,7," and then "4,7". The empty check returns first, since the substring would otherwise
     * get a length of -1.
     */
    private String joinWithComma(List<String> list) {
        if (list.isEmpty()) return "";
        String s = "";
        for (String item : list) {
            s += item + ",";
        }
        s = s.substring(0, s.length() - 1);
        return s;
    }

    @Override
    public void onTokenRefreshed(RefreshToken data) {
        // Reapplies the closed or order layout after a token refresh.
        updateOrderVisibility();
    }

    private void submitOrder(String user_id, String start_date, String start_time, String price) {
        // Checks run in order (status "0", empty date, empty time); each failure shows a toast and
        // sends nothing.
        if ("0".equals(orderStatus)) {
            ToastUtil.showToastAlways(getContext(), "嘉宾正在休息");
            return;
        }
        if (TextUtils.isEmpty(start_date)) {
            ToastUtil.showToastAlways(getContext(), "开始日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(start_time)) {
            ToastUtil.showToastAlways(getContext(), "开始时间不能为空");
            return;
        }
        // The date text has to match yyyy/MM/dd as written by fillDefaultDateTime or the date
        // window.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(start_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // start time in seconds: the chosen day plus the chosen time of day
        long timestamp = date.getTime() / 1000 + parseMinutes(start_time) * 60;
        String speciality = etSpeciality.getText().toString();
        String tagsStr = joinWithComma(tagIds);
        // The timestamp goes as a decimal string, and the price is the label text that
        // showUserInfo filled from the profile's money.
        lalaPresenter.saveSong(TAG, user_id, timestamp + "", price, speciality, tagsStr, "", new LalaInfoAppointmentOrderCallback(this));
    }

    @Override
    public void setLoading(boolean flag) {
        showLoadingDialog(flag);
    }

    @Override
    public void onPageChanged(int page) {
        ToastUtil.showShortToast(getActivity(), page);
    }

    @Override
    public void showUserInfo(UserInfoBean.DataBean dataBean) {
        // Stores the profile before the checks, then returns if views are unbound or the profile
        // is null. Status "0" selects the closed layout, and a user_type other than "3" then
        // forces the closed layout and sets the tvRest message whatever the status.
        userInfo = dataBean;
        if (btn_not_yuyue_lalaxing == null || userInfo == null) return;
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
        if (!"3".equals(dataBean.getUser_type())) {
            llClose.setVisibility(View.VISIBLE);
            llOrder.setVisibility(View.GONE);
            tvRest.setText("该用户暂时还不是嘉宾！");
        }
    }

    @Override
    public void onSongAdded(AddSongBean.DataBean dataBean) {
    }

    @Override
    public void showReverse(LalaReverseBean.DataBean data) {
        // Hands rid to the time adapter, then rebuilds both range lists from the normal entries:
        // each start is formatted as yyyy/MM/dd to pick the day and as "HH:mm-HH:mm" with its end
        // for the range, and entries on other days are dropped.
        bidTimeAdapter.setRid(data.getRid());
        List<LalaReverseBean.DataBean.LalaNormalBean> normal = data.getNormal();
        List<String> twoDays = PickerData.getTodayAndTomorrowSlash();
        String today = twoDays.get(0);
        String tomorrow = twoDays.get(1);
        // Cleared in place rather than replaced, so selectedRanges, which may point at one of
        // these lists, sees the new contents.
        todayRanges.clear();
        tomorrowRanges.clear();
        if (normal != null && normal.size() != 0) {
            for (LalaReverseBean.DataBean.LalaNormalBean b : normal) {
                String day = DateUtils.formatTimestamp(b.getStartTime(), "yyyy/MM/dd");
                String time = DateUtils.formatTimestamp(b.getStartTime(), "HH:mm") + "-" + DateUtils.formatTimestamp(b.getEndTime(), "HH:mm");
                if (!TextUtils.isEmpty(today) && today.equals(day)) {
                    todayRanges.add(time);
                } else if (!TextUtils.isEmpty(tomorrow) && tomorrow.equals(day)) {
                    tomorrowRanges.add(time);
                }
            }
        }
    }

    /**
     * This and the callbacks below belong to the view interfaces and have empty bodies here.
     */
    @Override
    public void showDetail(LalaDetailBean.DataBean dataBean) {
    }

    @Override
    public void showVideos(List<XingXingVideoData> xingXingVideos) {
    }

    @Override
    public void showSongs(List<AllSongBean.DataBean> songList) {
    }

    @Override
    public void onEmpty() {
    }
}
