/*
 * Lists the agent's items for one day in pages loaded through AgentApi.loadPage, with a date
 * picker that switches the day and reloads from page 1. start stores a day-amount text in a static
 * field before launching, and initData shows it and loads page 1 for today. Tapping a row opens
 * AgentIcnomEquipActivity with that row's id, QR code and name and the current date. Tapping a
 * row's child view opens a rename dialog. Results and the requested page go to
 * AgentEquipListCallback, and the click handlers read rows by position from dataList.
 */
package com.cydanor.ui.merchant.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AgentIcnomEquipBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.AgentIcnomItemAdapter;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class AgentIcnomActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.agent_icnom_time_text)
    TextView agentTimeText;
    @BindView(R.id.dayrmb)
    TextView dayrmb;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Captured once in initView; the date picker always opens at this moment, not at the last
     * picked date.
     */
    Calendar calendar;
    AgentIcnomItemAdapter adapter;
    List<AgentIcnomEquipBean.DataList> dataList;
    /**
     * The page used by load-more. Only the callback side can move it past its starting value of 1.
     */
    int page = 1;

    /**
     * Kept in the same "yyyy/MM/dd" form that the date picker writes, and passed to the detail
     * screen on row clicks.
     */
    String currentDate;
    /**
     * Static, so start can set it before any instance exists. Every instance shows the value from
     * the latest start call.
     */
    private static String dayRmbText;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_icnom;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken realNameResult) {

    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        mTvTitle.setText(R.string.Agent_Icnom);
        agentTimeText.setText(DateUtils.formatNow("yyyy/MM/dd"));
        adapter = new AgentIcnomItemAdapter(null);
        // The casts choose the listener interface for each lambda. Both handlers index dataList by
        // adapter position, so dataList must hold the rows in display order.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> showEditNameDialog(position));
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> AgentIcnomEquipActivity.start(
                AgentIcnomActivity.this,
                dataList.get(position).getId(), dataList.get(position).getQr_code(),
                currentDate, dataList.get(position).getName()));
        mRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AgentIcnomActivity.this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh only ends its animation after one second and requests no data.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout()
                .postDelayed(() -> layout.finishRefresh(), 1000));
        refreshLayout.setEnableLoadMore(true);
        // After one second, load-more requests the page in the page field and ends the animation
        // at once, without waiting for the response.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> refreshLayout.getLayout().postDelayed(() -> {
            loadData(page);
            refreshLayout.finishLoadMore();
        }, 1000));
    }

    @Override
    public void initData() {
        currentDate = DateUtils.formatNow("yyyy/MM/dd");
        // Shows the text passed to start. On entry the date is today, which is the date that text
        // goes with.
        dayrmb.setText(dayRmbText);
        loadData(1);
    }

    private void showDatePicker() {
        // 初始化日期选择控件
        DatePickerDialog datePickerDialog = new DatePickerDialog(AgentIcnomActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so one is added, and values under 10 are
                        // zero-padded. For example, month index 2 and day 7 give "year/03/07".
                        String m = "" + (monthOfYear + 1), d = dayOfMonth + "";
                        if (monthOfYear + 1 < 10) {
                            m = "0" + m;
                        }
                        if (dayOfMonth < 10) {
                            d = "0" + dayOfMonth;
                        }
                        currentDate = year + "/" + m + "/" + d;
                        agentTimeText.setText(currentDate);
                        // The day amount belongs to the previous date, so it is blanked rather
                        // than left stale, and page 1 of the new date is loaded.
                        dayrmb.setText("");
                        loadData(1);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // A minimum of 0 milliseconds lets the picker go back to the start of the epoch.
        datePickerDialog.getDatePicker().setMinDate(0);
        datePickerDialog.show();
    }

    private void loadData(int page) {
        // The callback receives the page number so it can tell a first page from a later one.
        AgentApi.loadPage(TAG, page, new AgentEquipListCallback(this, page));
    }

    @OnClick({ R.id.agent_icnom_time_text, R.id.title_back })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agent_icnom_time_text:
                showDatePicker();
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showEditNameDialog(final int position) {
        final EditText editText = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title uses the current name at this position. The cancel button has no handler and
        // simply closes the dialog.
        builder.setTitle(dataList.get(position).getName() + " 修改为：")
                .setView(editText);
        builder.setNegativeButton("取消", null);
        // The listener receives the position and the EditText, so it reads the typed name only
        // when the user confirms.
        builder.setPositiveButton("确定", new AgentEquipNameDialogListener(this, position, editText))
                .show();
    }

    /**
     * The day amount is passed through the static dayRmbText rather than intent extras.
     */
    public static void start(Context activity, String dayRmb) {
        dayRmbText = dayRmb;
        Intent intent = new Intent(activity, AgentIcnomActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public float getSizeInDp() {
        // As in the other screens, the design size applies along the height because isBaseOnWidth
        // returns false.
        return 700;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
