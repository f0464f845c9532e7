/*
 * Shows the wallet balance and a paged list of money details. loadData asks CurrencyPresenter for
 * both the balance and a page of details with the session token. showCurrency fills the two
 * balance views and copies the values into UserSession, and showMoneyDetails replaces the list on
 * page 0 and appends otherwise. Pull-to-refresh, a RechargeMessage with code 200 and a tap on
 * rl_cover reload the data, load-more fetches the next slice, and onResume refreshes only the
 * balance.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CurrencyBean;
import com.cydanor.entity.MoneyDetailBean;
import com.cydanor.entity.RechargeMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.merchant.activity.NewWithdrawActivity;
import com.cydanor.ui.mine.adapter.WalletAdapter;
import com.cydanor.ui.mine.presenter.CurrencyPresenter;
import com.cydanor.ui.mine.view.MoneyDetailView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的余额页面
 */
public class MyWalletActivity extends BaseActivity implements MoneyDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_total_balance)
    TextView tvTotalBalance;
    @BindView(R.id.tv_rmb_balance)
    TextView tvRmbBalance;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Sent as a string. Refresh and recharge events reset it to 0, while load-more sets it to the
     * number of rows already shown, so it works as a row offset: after 10 rows the next request
     * sends "10", not "1".
     */
    int page = 0;
    String pageSize = "10";

    CurrencyPresenter presenter;
    WalletAdapter adapter;
    /**
     * currency and money hold the last values from showCurrency and stay null until it runs;
     * withdraw passes them on.
     */
    String currency;
    String money;

    /**
     * Both requests use the tag "MyWalletActivity" and the current token; only the detail request
     * depends on page.
     */
    private void loadData() {
        presenter.loadCurrency("MyWalletActivity", UserSession.getToken());
        presenter.loadMoneyDetail("MyWalletActivity", UserSession.getToken(), page + "", pageSize);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(toolbar);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // The presenter must exist before loadData here and before onResume calls loadCurrency.
        presenter = new CurrencyPresenter(this);
        loadData();
        adapter = new WalletAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // Waits 1000 ms, resets to the first page and reloads both balance and details;
        // finishRefresh runs right after the requests are sent.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) ->
                layout.getLayout().postDelayed(() -> {
                    page = 0;
                    loadData();
                    layout.finishRefresh();
                }, 1000));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) (RefreshLayout layout) ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // Example: with 20 rows loaded, page becomes 20, and a 10-row result is
                    // appended, giving 30 rows.
                    page = adapter.getData().size();
                    loadData();
                    layout.finishLoadMore();
                }, 1000));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken msg) {

    }

    /**
     * Handled on the main thread; only code 200 resets to the first page and reloads, and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeMessage message) {
        if (message.getCode() == 200) {
            //刷新
            page = 0;
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the balance is reloaded on resume; the detail list keeps its rows.
        presenter.loadCurrency("MyWalletActivity", UserSession.getToken());
    }


    @Override
    public void showExchange(String info, boolean isSuccess, @Nullable String exchangeRate) {

    }

    @OnClick({R.id.title_back, R.id.btn_charge, R.id.btn_withdraw, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_charge:
                //充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.btn_withdraw:
                //提现
                NewWithdrawActivity.start(this, currency, money);
                break;
            // Reloads with page as it stands; unlike refresh, it does not reset page to 0.
            case R.id.rl_cover:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the cover with the click_refresh text and falls back to the balances that an earlier
     * showCurrency saved in UserSession.
     */
    @Override
    public void showError(int info) {
        ToastUtil.showToastAlways(this, getString(info));
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        rlCover.setVisibility(View.VISIBLE);
        tvTotalBalance.setText(UserSession.getTotalBalance());
        tvRmbBalance.setText(UserSession.getRmbBalance());
    }

    /**
     * The currency value goes to tvTotalBalance and money goes to tvRmbBalance; both are also
     * saved in UserSession, which showError reads back.
     */
    @Override
    public void showCurrency(CurrencyBean.DataBean currencyBean) {
        currency = currencyBean.getCurrency();
        money = currencyBean.getMoney();
        tvTotalBalance.setText(currency);
        tvRmbBalance.setText(money);
        UserSession.setRmbBalance(money);
        UserSession.setCurrency(currency);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * On success with page 0, a null list returns with the cover hidden, an empty list shows the
     * no-data cover, and any non-null list replaces the adapter's rows. Later pages append only
     * non-null lists. A failure toasts info and leaves the list as it is.
     */
    @Override
    public void showMoneyDetails(String info, boolean isSuccess, @Nullable List<MoneyDetailBean.DataBean> moneyData) {
        if (isSuccess) {
            rlCover.setVisibility(View.GONE);
            if (page == 0) {
                if (moneyData == null) return;
                if (moneyData.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                adapter.setNewData(moneyData);
            } else if (moneyData != null) {
                adapter.addData(moneyData);
            }
        } else {
            ToastUtil.showToastAlways(this, info);
        }
    }
}
