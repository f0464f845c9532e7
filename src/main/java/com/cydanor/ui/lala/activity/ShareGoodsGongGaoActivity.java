/*
 * Screen that shows one of two fixed rule texts, with a matching title, chosen by the "type"
 * intent extra, and closes when the back button is tapped. Its views and the back button handler
 * are attached by ShareGoodsGongGaoActivity_ViewBinding. initData then fills mTitleView and
 * mValueView from the extra.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class ShareGoodsGongGaoActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTitleView;
    @BindView(R.id.tv_value)
    TextView mValueView;
    @BindView(R.id.top_view)
    View topView;
    private String type;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The same status bar setup as ShareGoodsListActivity, here applied with this screen's
        // topView.
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_goods_gong_gao;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // type is null when the extra is missing. Comparing with the literal "1" first keeps that
        // from throwing.
        type = getIntent().getStringExtra("type");
        // Only the exact string "1" picks the first text. Null, "2" or any other value shows the
        // second text.
        if ("1".equals(type)){
            // The two texts differ in the title and in point 3: this version adds that if the AA
            // headcount is not reached, the order is cancelled and refunded automatically.
            mTitleView.setText("畅聚公约（AA套餐)");
            mValueView.setText("1、严禁18岁以下用户购买。\n" +
                    "\n" +
                    "2、本套餐酒水特定，如套餐中的酒水或果盘、小吃等无法满足用户使用需求，请自行联系商家额外购买。\n" +
                    "\n" +
                    "3、因畅聚平台嘉宾时间节点是特定的，用户成功购买本套餐后，如AA人数满足不退款、不改签，请根据自己合理的使用时间谨慎购买。如AA人数达不到，订单自动取消，自动退款。\n" +
                    "\n" +
                    "4、严禁利用畅聚平台进行黄赌毒等违反国家法律法规的行为。\n" +
                    "\n" +
                    "5、本套餐含嘉宾出场演出，嘉宾现场演出时，用户需尊重嘉宾的人格，杜绝让嘉宾从事色情表演等违法国家法律法规的行为。\n" +
                    "\n" +
                    "6、嘉宾严格执行早到晚退的演出时间，但是套餐演出时间段以外的时间，由嘉宾自行支配，用户不可强求。\n" +
                    "\n" +
                    "7、用户需要开具发票，请前往商家前台咨询。");
        }else {
            mTitleView.setText("畅聚公约（独享套餐）");
            mValueView.setText("1、严禁18岁以下用户购买。\n" +
                    "\n" +
                    "2、本套餐酒水特定，如套餐中的酒水或果盘、小吃等无法满足用户使用需求，请自行联系商家额外购买。\n" +
                    "\n" +
                    "3、因畅聚平台嘉宾时间节点是特定的，用户成功购买本套餐后不退款、不改签，请根据自己合理的使用时间谨慎购买。\n" +
                    "\n" +
                    "4、严禁利用畅聚平台进行黄赌毒等违反国家法律法规的行为。\n" +
                    "\n" +
                    "5、本套餐含嘉宾出场演出，嘉宾现场演出时，用户需尊重嘉宾的人格，杜绝让嘉宾从事色情表演等违法国家法律法规的行为。\n" +
                    "\n" +
                    "6、嘉宾严格执行早到晚退的演出时间，但是套餐演出时间段以外的时间，由嘉宾自行支配，用户不可强求。\n" +
                    "\n" +
                    "7、用户需要开具发票，请前往商家前台咨询。");
        }
    }

    /**
     * Left empty, so token refresh events have no effect on this screen.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken event) {

    }

    /**
     * The binding attaches this method only to title_back, so the default branch is not reached
     * through it.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
