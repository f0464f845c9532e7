/*
 * Shows one week of party slots for editing, as one list row per day labelled with its date, plus
 * a check box and a sync label. The arguments pick this week or next. initView reads that flag and
 * builds the views and the EditWeekPartyAdapter. initData then gives the adapter seven empty
 * per-day party lists and seven date labels. Other classes read the result through getPartyLists,
 * getDateLabels and isChecked.
 */
package com.cydanor.ui.merchant.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.EditPartyBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.EditWeekPartyAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 编辑周饭局Fragment
 */
public class EditWeekPartyFragment extends BaseFragment {

    @BindView(R.id.cb)
    CheckBox mCheckBox;
    @BindView(R.id.tv_sync)
    TextView mTvSync;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private EditWeekPartyAdapter adapter;
    private List<String> dateLabels;

    public static EditWeekPartyFragment newInstance(boolean isNextWeek) {
        EditWeekPartyFragment fragment = new EditWeekPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNextWeek", isNextWeek);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set from the "isNextWeek" argument in initView, and stays false when there are no arguments.
     */
    private boolean isNextWeek;

    @Override protected int getLayoutId() {
        return R.layout.fragment_edit_weekparty;
    }

    @Override protected void initData() {

        // One empty list per day, matching the seven date labels built below.
        List<List<EditPartyBean>> partyLists = new ArrayList<>();
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());
        partyLists.add(new ArrayList<>());

        // Uses the adapter created in initView, so initView must have run before initData.
        adapter.setPartyLists(partyLists);

        dateLabels = new ArrayList<>();
        if (isNextWeek) {
            fillNextWeekDates();
        } else {
            fillThisWeekDates();
        }

        adapter.setNewData(dateLabels);
    }

    @Override protected void initView() {
        if (getArguments() != null) {
            boolean isNextWeek = getArguments().getBoolean("isNextWeek");
            this.isNextWeek = isNextWeek;
        }
        // The label always offers syncing to the opposite week from the one shown.
        mTvSync.setText(isNextWeek ? "同步至本周" : "同步至下周");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EditWeekPartyAdapter(R.layout.item_edit_week_party, null);
        mRecyclerView.setAdapter(adapter);

        mCheckBox.setOnCheckedChangeListener(new WeekPartyCheckedListener(this));
    }

    /**
     * Package-visible flag returned by isChecked; nothing in this class assigns it.
     */
    boolean checked;

    public List<List<EditPartyBean>> getPartyLists() {
        if (adapter != null) {
            return adapter.getPartyLists();
        }
        // Before initView has created the adapter, callers get a new empty list rather than null.
        return new ArrayList<>();
    }

    public List<String> getDateLabels() {
        return dateLabels;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override public void handleRefreshToken(RefreshToken baseRefresh) {

    }

    /**
     * With Sunday as the first day, startIndex is 1, so the loop sets DAY_OF_WEEK 2 through 7,
     * Monday to Saturday. The closing step moves one more week ahead and sets day 1, the Sunday
     * right after that Saturday. Each label is the date as yyyy-MM-dd followed by the short
     * Chinese weekday name in parentheses.
     */
    private void fillNextWeekDates() {
        Calendar calendar = Calendar.getInstance();
        // Shifts today a week ahead before the days are picked; this is the only difference from
        // fillThisWeekDates.
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        int startIndex = calendar.getFirstDayOfWeek();
        int dayOfWeek = 1;
        for (int i = dayOfWeek; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, startIndex + i);
            String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            dateLabels.add(date + "(" + week + ")");
        }
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
        dateLabels.add(date + "(" + week + ")");
    }

    /**
     * Same walk as fillNextWeekDates without the one-week shift, giving this week's Monday through
     * the following Sunday.
     */
    private void fillThisWeekDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        int startIndex = calendar.getFirstDayOfWeek();
        int dayOfWeek = 1;
        for (int i = dayOfWeek; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, startIndex + i);
            String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            dateLabels.add(date + "(" + week + ")");
        }
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
        dateLabels.add(date + "(" + week + ")");
    }
}
