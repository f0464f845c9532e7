/*
 * Shows a second order list as six pages of one fragment class, told apart only by the
 * "f_position" argument 0 to 5, with seven tab TextViews whose selected state tracks the pager.
 * initView builds the pages, picks the start page from the "position" extra, highlights its tab,
 * attaches the page listener, applies an "mIndex" jump and creates the presenter. As an OrderView
 * it also runs a pay-and-refund flow. A SuccessMessage event starts a status check, a positive
 * cancel result becomes a refund of the stored order number, and a pay result posts a
 * RefreshMessage and shows a toast.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.OrderEntity;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SuccessMessage;
import com.cydanor.ui.giftpool.adapter.MsgAdapter;
import com.cydanor.ui.lala.activity.model.OrderUploadApi;
import com.cydanor.ui.lala.activity.presenter.PublishPresenterImpl;
import com.cydanor.ui.lala.activity.view.OrderView;
import com.cydanor.ui.mine.fragment.OrderlalaFragment;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderLalaActivity extends BaseActivity implements OrderView{
    /**
     * Pages in pager order. Index i holds the fragment whose "f_position" is i, matching the page
     * numbers used by onViewClicked.
     */
    private ArrayList<Fragment> fragments;
    private OrderlalaFragment unpaidFragment;
    private OrderlalaFragment paidFragment;
    private OrderlalaFragment noevaluateFragment;
    private OrderlalaFragment allFragment;
    private OrderlalaFragment livingFragment;// 直播中
    private OrderlalaFragment refundFragment;// 退款/售后
    private int currentPosition = 0;
    /**
     * Created at the end of initView; the event handler and the callbacks below call it.
     */
    private PublishPresenterImpl presenter;
    /**
     * Order number from the last SuccessMessage with code 200; onCancelResult refunds this order.
     */
    private String orderNo;

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_unpaid)
    TextView tvUnpaid;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_refund_live)
    TextView tvRefundLive;
    @BindView(R.id.tv_living)
    TextView tvLiving;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_noevaluate)
    TextView tvNoevaluate;
    @BindView(R.id.tv_sale_good)
    TextView mSaleGoodView;

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }

    /**
     * On success, a RefreshMessage with code 200 is posted for other subscribers. The result text
     * is shown as a toast on both success and failure.
     */
    @Override
    public void onPayResult(boolean state, String result) {
        if (state) {
            RefreshMessage message = new RefreshMessage();
            message.setCode(200);
            EventBus.getDefault().post(message);
        }
        ToastUtil.showToastAlways(this,result);
    }

    /**
     * A positive cancel result goes straight to a refund request for orderNo with no toast; a
     * negative one only shows msg.
     */
    @Override
    public void onCancelResult(boolean isResult, String msg) {
        if (isResult){
            presenter.refund(TAG,orderNo);
        }else {
            ToastUtil.showToastAlways(this,msg);
        }

    }

    /**
     * Uses the default EventBus thread mode, so it runs on the thread that posted the
     * SuccessMessage. Only code 200 acts: the presenter checks status with the message's amount
     * and entered password, the order number is kept for a later refund, and the soft keyboard is
     * hidden.
     */
    @Subscribe
    public void handleSomethingElse(SuccessMessage message){
        if (message.getCode()==200){
            presenter.checkStatus(TAG,message.getMoney(),message.getInputPwd());
            orderNo = message.getOrder();
            DensityUtils.hideSoftInput(this);
        }
    }
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    /**
     * Page changes go to OrderLalaPageListener, which receives this activity.
     */
    private void initPageListener() {
        vp.addOnPageChangeListener(new OrderLalaPageListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_order;
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_order));
        FragmentManager manager = getSupportFragmentManager();
        allFragment = new OrderlalaFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("f_position", 0);
        allFragment.setArguments(bundle1);
        unpaidFragment = new OrderlalaFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("f_position", 1);
        unpaidFragment.setArguments(bundle2);
        paidFragment = new OrderlalaFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("f_position", 2);
        paidFragment.setArguments(bundle3);
        livingFragment = new OrderlalaFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("f_position", 3);
        livingFragment.setArguments(bundle4);
        refundFragment = new OrderlalaFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("f_position", 4);
        refundFragment.setArguments(bundle5);
        noevaluateFragment = new OrderlalaFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putInt("f_position", 5);
        noevaluateFragment.setArguments(bundle6);

        // The sale tab is hidden, leaving six visible tabs for the six pages.
        mSaleGoodView.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(unpaidFragment);
        fragments.add(paidFragment);
        fragments.add(livingFragment);
        fragments.add(refundFragment);
        fragments.add(noevaluateFragment);

        MsgAdapter adapter = new MsgAdapter(manager, fragments);
        vp.setAdapter(adapter);
        // The limit is the page count minus one, 5 here, so all six fragments stay alive once
        // created.
        vp.setOffscreenPageLimit(adapter.getCount() - 1);
        // setCurrentItem runs before the listener is attached, so the switch below highlights the
        // matching tab by hand.
        currentPosition = getIntent().getIntExtra("position", 0);
        vp.setCurrentItem(currentPosition);
        switch (currentPosition) {
            case 0:
                tvAll.setSelected(true);
                break;
            case 1:
                tvUnpaid.setSelected(true);
                break;
            case 2:
                tvPaid.setSelected(true);
                break;
            case 3:
                tvLiving.setSelected(true);
                break;
            case 4:
                tvRefundLive.setSelected(true);
                break;
            case 5:
                tvNoevaluate.setSelected(true);
                break;
            case 6:
                mSaleGoodView.setSelected(true);
                break;
        }
        initPageListener();
        // Applied after the listener is attached. Only values above 0 are used, so the default -1
        // and 0 keep the "position" page. OrderMineActivity passes 1, which lands on the second
        // page.
        int index = getIntent().getIntExtra("mIndex", -1);
        if (index > 0) {
            vp.setCurrentItem(index);
        }
        // Built last, with an OrderUploadApi; this activity receives its OrderView callbacks.
        presenter = new PublishPresenterImpl(new OrderUploadApi(),this);
    }

    /**
     * Empty, so order lists reported through OrderView cause no change on this screen.
     */
    @Override
    public void showOrders(List<OrderEntity.DataBean> list) {

    }

    /**
     * Clears all seven tabs, including the hidden sale tab.
     */
    public void resetTabSelection() {
        tvAll.setSelected(false);
        tvUnpaid.setSelected(false);
        tvPaid.setSelected(false);
        tvRefundLive.setSelected(false);
        tvLiving.setSelected(false);
        tvNoevaluate.setSelected(false);
        mSaleGoodView.setSelected(false);
    }


    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Tab ids map to pages 0 to 6 in the same order as the fragments list. tv_living is page 3 and
     * tv_refund_live is page 4, the reverse of their order in the annotation.
     */
    @OnClick({R.id.title_back, R.id.tv_all, R.id.tv_unpaid, R.id.tv_paid, R.id.tv_noevaluate, R.id.tv_refund_live, R.id.tv_living, R.id.tv_sale_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_all:
                vp.setCurrentItem(0);
                break;
            case R.id.tv_unpaid:
                vp.setCurrentItem(1);
                break;
            case R.id.tv_paid:
                vp.setCurrentItem(2);
                break;
            case R.id.tv_living:
                vp.setCurrentItem(3);
                break;
            case R.id.tv_refund_live:
                vp.setCurrentItem(4);
                break;
            case R.id.tv_noevaluate:
                vp.setCurrentItem(5);
                break;
            case R.id.tv_sale_good:
                vp.setCurrentItem(6);
                break;
        }
    }

    /**
     * This and the remaining OrderView callbacks are empty, so finish, progress, submit, upload,
     * category and retry results are ignored here.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onSubmit(String url, boolean isFinish, String source, String result, String errorMsg) {

    }

    @Override
    public void onResult(boolean state, String data, boolean isVideo) {

    }

    @Override
    public void onStart5() {

    }

    @Override
    public void showCategories(String parentId, boolean isResult, @Nullable List<CategoryBean.DataBean> list) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
