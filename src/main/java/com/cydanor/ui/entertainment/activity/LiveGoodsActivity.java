/*
 * Activity that lists goods for one merchant, with the merchant id and a mode read from the
 * "merchant_id" and "type" intent extras. Type "1" titles the page as a goods list, hides ll_goods
 * and calls queryGoods; type "2" titles it as a gift list, shows ll_goods and calls buyGoods; both
 * pass "0" as the third argument. Results come back through showGoods or showGoodsList, and both
 * replace the whole adapter list. Both the presenter and the first request start in initView, and
 * initData is empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.entity.LiveGoodsBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.presenter.GoodsPresenter;
import com.cydanor.ui.entertainment.activity.contract.LiveGoodsView;
import com.cydanor.ui.entertainment.adapter.LiveGoodsAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LiveGoodsActivity extends BaseActivity implements LiveGoodsView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_title)
    TextView mTitleTitle;
    @BindView(R.id.title_right)
    TextView mTitleRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;

    private LiveGoodsAdapter mAdapter;
    private GoodsPresenter mPresenter;
    /**
     * Read from the intent in initView and passed unchanged to every presenter call, including
     * refreshes.
     */
    private String merchantId;
    /**
     * Chooses the title, the ll_goods visibility and which presenter call is made, both on entry
     * and on refresh.
     */
    private String type;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        merchantId=getIntent().getStringExtra("merchant_id");
        type = getIntent().getStringExtra("type");
        mTitleRight.setText("客服人员");
        mTitleRight.setTextColor(getResources().getColor(R.color.wallet_btn_color));

        mPresenter = new GoodsPresenter(this);
        // Any other type, null included, sets no title and sends no first request, yet a
        // pull-to-refresh still falls into the queryGoods branch.
        if ("1".equals(type)) {
            mTitleTitle.setText("商品列表");
            mLlGoods.setVisibility(View.GONE);
            mPresenter.queryGoods("LiveGoodsActivity", merchantId, "0");
        } else if ("2".equals(type)) {
            mTitleTitle.setText("赠送列表");
            mLlGoods.setVisibility(View.VISIBLE);
            mPresenter.buyGoods("LiveGoodsActivity", merchantId, "0");
        }
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; presenter results fill it through setNewData.
        mAdapter = new LiveGoodsAdapter(null);
        mRvGoods.setAdapter(mAdapter);

        // Pull-to-refresh reissues buyGoods for "2" and queryGoods otherwise, with the same arguments.
        mRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            if ("2".equals(type)) {
                mPresenter.buyGoods("LiveGoodsActivity", merchantId, "0");
            } else {
                mPresenter.queryGoods("LiveGoodsActivity", merchantId, "0");
            }
            // The refresh header closes after 1000 ms whatever the response is.
            refreshLayout.finishRefresh(1000);
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if ("1".equals(type)) {

            } else if ("2".equals(type)) {

            }

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void showMessage(String message) {
        // Only a toast is shown; the list and the refresh state are left as they are.
        ToastUtil.showToastAlways(this, message);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshResult) {

    }

    @Override
    public void showGoods(List<LiveGoodsBean.DataBean> dataBeans) {
        // Replaces the whole list, so a refresh never duplicates items.
        mAdapter.setNewData(dataBeans);
    }

    @Override
    public void showMeal(GoodsMealBean.DataBean mealBean) {

    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void showGoodsList(List<LiveGoodsBean.DataBean> data) {
        // Has the same effect as showGoods: the whole list is replaced.
        mAdapter.setNewData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.window_live_goods;
    }
}
