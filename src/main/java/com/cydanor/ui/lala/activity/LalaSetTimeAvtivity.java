/*
 * Shows a grid of 24 hour slots together with the appointment time passed in by the caller.
 * initView fills the adapter with one bean per hour, initData reads the "appointmentTime" extra
 * into tvTime, and both the back and confirm buttons simply finish the activity. Progress and
 * message callbacks from ProgressView are turned into toasts.
 */
package com.cydanor.ui.lala.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.presenter.LalaCommonPresenter;
import com.cydanor.ui.lala.activity.view.ProgressView;
import com.cydanor.ui.lala.adapter.LalaSetTimeAdapter;
import com.cydanor.ui.lala.entity.LalaSetTimeBean;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LalaSetTimeAvtivity extends BaseActivity implements ProgressView {
    @BindView(R.id.top_view)
    View topView;
    private LalaCommonPresenter presenter;
    public List<Integer> hourList = new ArrayList<>();
    private LalaSetTimeAdapter adapter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }


    @Override
    public void initView() {
        // The adapter starts with no data; setNewData at the end of this method supplies the list.
        adapter = new LalaSetTimeAdapter(null, getBaseContext(), 0);
        adapter.setOnItemClickListener(new SetTimeItemClickListener(this));
        List<LalaSetTimeBean> timeBeanList = new ArrayList<>();
        for (int i=0;i<24;i++){
            LalaSetTimeBean bean = new LalaSetTimeBean();
            bean.setIndex(i);
            // i*60/60 is just i and i*60%60 is always 0, so each label is the hour followed by
            // ":0", e.g. i=9 gives "9:0".
            bean.setTime(i*60/60+":"+i*60%60);
            timeBeanList.add(bean);
        }
        // Six columns over 24 items lay the hours out in four rows.
        rv_time.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        rv_time.setAdapter(adapter);
        adapter.openLoadAnimation(2);
        adapter.setNewData(timeBeanList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_settime;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void onProgress(int progress) {
        ToastUtil.showToastRes(this, progress);
    }

    @Override
    public void showToastOnUiThread(String msg) {
        ToastUtil.showToast(this, msg);
    }




    @Override
    public void initData() {
        presenter = new LalaCommonPresenter(this);
        String time_setting = getIntent().getStringExtra("appointmentTime");
        // TextUtils.isEmpty covers both a missing extra and an empty string, so either one falls
        // back to the default range.
        if (TextUtils.isEmpty(time_setting))
            time_setting = "12:30-12:30";

        tvTime.setText(time_setting);
    }


    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Dispatch is by view id; ids other than the two bound ones are ignored.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            // Confirm finishes without setting a result, the same as back.
            case R.id.btn_confirm:
                finish();
                break;
            default:
                break;
        }
    }

}
