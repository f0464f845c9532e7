/*
 * Report-type picker for one user. start puts the user id into the intent, initData reads it back,
 * and each of the eleven type rows opens ReportDetailActivity with that id, the matching entry of
 * the report_type string array and request code 1004. When a request with code 1004 comes back
 * with RESULT_OK, this picker finishes as well.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.ReportDetailActivity;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    /**
     * Read from the userId extra in initData; null if the activity was started without that extra.
     */
    private String reportedUserId;

    /**
     * The extra key userId must match the one read in initData.
     */
    public static void start(Context context,String userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("举报类型");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

    @Override
    public void initData() {
        reportedUserId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful detail request closes this screen; a cancel leaves the list open for
        // another choice.
        if (requestCode == 1004 && resultCode == RESULT_OK)
            finish();
    }

    @OnClick({R.id.title_back, R.id.rl_type_1, R.id.rl_type_2, R.id.rl_type_3,
            R.id.rl_type_4, R.id.rl_type_5, R.id.rl_type_6, R.id.rl_type_7,
            R.id.rl_type_8, R.id.rl_type_9, R.id.rl_type_10, R.id.rl_type_11})
    public void onViewClicked(View view) {
        // Row rl_type_N maps to array index N - 1, so rl_type_1 sends entry 0 and rl_type_11 sends
        // entry 10. report_type must hold at least eleven entries, or the rows past its length
        // throw ArrayIndexOutOfBoundsException.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_type_1:
                // The array is re-read from resources on each click, and 1004 is the request code
                // onActivityResult checks.
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[0],1004);
                break;
            case R.id.rl_type_2:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[1],1004);
                break;
            case R.id.rl_type_3:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[2],1004);
                break;
            case R.id.rl_type_4:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[3],1004);
                break;
            case R.id.rl_type_5:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[4],1004);
                break;
            case R.id.rl_type_6:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[5],1004);
                break;
            case R.id.rl_type_7:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[6],1004);
                break;
            case R.id.rl_type_8:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[7],1004);
                break;
            case R.id.rl_type_9:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[8],1004);
                break;
            case R.id.rl_type_10:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[9],1004);
                break;
            case R.id.rl_type_11:
                ReportDetailActivity.start(this, reportedUserId, getResources().getStringArray(R.array.report_type)[10],1004);
                break;
            // Ids outside the list are ignored.
            default:
                break;
        }
    }
}
