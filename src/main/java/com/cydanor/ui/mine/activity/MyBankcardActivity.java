/*
 * Screen showing the user's linked Alipay account as a single list row, or an empty or error cover
 * when there is none. Each onResume asks AccountPresenter.getMobile for account data, and
 * showCardMobile either fills the adapter or shows the "not bound" cover and stores alipayStatus.
 * The add icon uses that status to pick a path. With status "1" it may first require a phone code
 * and then offers a dialog, either to fetch Alipay auth data or to open AddAlipayActivity. Fetched
 * data reaches showAlipayData, which builds an order string and runs the Alipay AuthTask on a
 * worker thread, handing the result to mHandler. Unbinding a row goes through
 * MyBankcardUnbindListener and ends in showCardResult.
 */
package com.cydanor.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.GetCodeDialog;
import com.cydanor.entity.AlipayAuthInfo;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.BankCardBean;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.activity.AddAlipayActivity;
import com.cydanor.ui.mine.adapter.BankcardAdapter;
import com.cydanor.ui.mine.presenter.AccountPresenter;
import com.cydanor.ui.mine.view.BankCardView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Acts as the BankCardView callback target for AccountPresenter and as a CustomAdapt screen for
 * the AutoSize library.
 */
public class MyBankcardActivity extends BaseActivity implements BankCardView, CustomAdapt {


    @BindView(R.id.rv)
    RecyclerView rv;
    AccountPresenter presenter;
    BankcardAdapter adapter;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Index of the adapter row that showCardResult removes after a successful unbind.
     */
    int position;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Alipay status from the last empty account response; "1" sends the add icon through the code
     * check and dialog path.
     */
    private String alipayStatus;
    private GetCodeDialog getCodeDialog;


    /**
     * The code dialog is sent to the session's phone number. Its callback opens the add dialog and
     * marks the session as verified, so later taps skip the code step.
     */
    private void showGetCodeDialog() {
        getCodeDialog = new GetCodeDialog(this, UserSession.getPhone());
        getCodeDialog.setCanceledOnTouchOutside(false);
        getCodeDialog.setCallback(() -> {
            showAddAlipayDialog();
            UserSession.codeVerified = true;
        });
        getCodeDialog.show();
    }

    /**
     * Receives message 1 from the auth worker thread with the AuthTask result map, so that
     * handling runs back on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new BankcardAuthHandler(this);


    private void setAdapterListener() {
        adapter.setOnItemChildClickListener(new MyBankcardUnbindListener(this));
    }

    /**
     * Bottom sheet with two choices. btn1 fetches Alipay auth data through the presenter, which
     * later calls showAlipayData. btn2 opens AddAlipayActivity with request code 1000. Both
     * dismiss the sheet.
     */
    private void showAddAlipayDialog() {
        View inflate = LayoutInflater.from(MyBankcardActivity.this).inflate(R.layout.dialog_add_alipay, null);
        final PopupDialog.Builder builder = new PopupDialog.Builder(MyBankcardActivity.this);
        builder.setView(inflate);
        builder.setCancelable(true);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupDialog instance = builder.create();
        instance.show(inflate, Gravity.BOTTOM, 0, 0);
        Button btn_confirm_unlocking = inflate.findViewById(R.id.btn1);
        Button btn_replace_alipay = inflate.findViewById(R.id.btn2);
        btn_confirm_unlocking.setOnClickListener(v -> {
            presenter.fetchAlipay("MyBankcardActivity");
            instance.dismiss();
        });
        btn_replace_alipay.setOnClickListener(v -> {
            AddAlipayActivity.start(MyBankcardActivity.this, 1000);
            instance.dismiss();
        });
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bankcard;
    }

    @Override
    public void initView() {
        titleTitle.setText("我的支付宝账号");
        mIvRight.setImageResource(R.mipmap.add);
        // The adapter starts with no data. Rows arrive from showCardMobile or showAlipayAuth.
        adapter = new BankcardAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The presenter is created after the adapter so that its callbacks find the list ready.
        presenter = new AccountPresenter(this);

    }

    @Override
    public void initData() {
        setAdapterListener();
    }

    /**
     * loadMore is the success flag here. Only on true is the row at position removed and the
     * session card count lowered.
     */
    @Override
    public void showCardResult(String message, boolean loadMore) {
        ToastUtil.showToastAlways(this, message);
        if (loadMore) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);


            // The stored count is a decimal string, for example "3" becomes "2". A null or empty
            // count is left as it is.
            if (UserSession.getCardCount() != null && UserSession.getCardCount().isEmpty() == false) {
                UserSession.setCardCount("" + (Integer.parseInt(UserSession.getCardCount()) - 1));
            }

            // Once the last row is removed, the screen goes back to the "not bound" state with the
            // add icon visible.
            if (adapter.getData().size() == 0) {
                mIvRight.setVisibility(View.VISIBLE);
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText("还没绑定支付宝，去绑定～");
                ivTag.setImageResource(R.mipmap.no_data);
            }

        }
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void showBankCards(String code, boolean isLoadMore, @Nullable List<BankCardBean.DataBean> list) {

    }

    /**
     * The response counts as bound when it has either a bank card or an Alipay id. Only then is it
     * shown as the single row. Otherwise the empty cover and add icon appear, and the status is
     * kept for the add icon.
     */
    @Override
    public void showCardMobile(GetMobileBean.DataBean dataBean) {
        hideLoading();
        rlCover.setVisibility(View.GONE);
        if (TextUtils.isEmpty(dataBean.getBank_card()) && TextUtils.isEmpty(dataBean.getAlipay_id())) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText("还没绑定支付宝，去绑定～");
            ivTag.setImageResource(R.mipmap.no_data);
            mIvRight.setVisibility(View.VISIBLE);
            alipayStatus = dataBean.getAlipay_status();
        } else {
            List<GetMobileBean.DataBean> list = new ArrayList<>();
            list.add(dataBean);
            adapter.setNewData(list);
            mIvRight.setVisibility(View.GONE);
        }
    }

    /**
     * After Alipay authorisation succeeds, a one-row list is built from only the returned id and
     * nickname, replacing any existing row.
     */
    @Override
    public void showAlipayAuth(AlipayAuthInfo.DataBean info) {
        Log.d("MyBankcardActivity", "info: " + info);
        ToastUtils.showShort("绑定支付宝成功");

        List<GetMobileBean.DataBean> list = new ArrayList<>();
        GetMobileBean.DataBean dataBean = new GetMobileBean.DataBean();
        dataBean.setAlipay_id(info.getAlipay_id());
        dataBean.setAlipay_nickname(info.getAlipay_nickname());
        list.add(dataBean);
        adapter.setNewData(list);
        mIvRight.setVisibility(View.GONE);
        rlCover.setVisibility(View.GONE);
    }

    /**
     * AuthTask.authV2 blocks while the Alipay flow runs, so it is called off the main thread. A
     * new thread is started on each call.
     */
    public void authAlipay(final String info) {
        Log.d("TAG", "authV2: " + info);
        // Runs the Alipay request on a worker thread and posts the result map to mHandler as message 1
        final Runnable authRunnable = () -> {
            com.alipay.sdk.app.AuthTask alipay = new com.alipay.sdk.app.AuthTask(this);
            Map<String, String> result = alipay.authV2(info, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void showBankError(String message) {
        ToastUtils.showShort(message);
        hideLoading();
    }

    @Override
    public void showAlipayData(AlipayData.DataBean dataBean) {
        if (dataBean == null) {
            ToastUtils.showShort("请求数据失败");
            return;
        }
        // Concatenates the server-supplied fields into one key=value string joined by '&', with
        // sign last. Values are inserted unencoded, exactly as returned.
        String info = "apiname=" + dataBean.getApiname() + "&app_id=" + dataBean.getAppId() + "&app_name=" + dataBean.getApp_name() + "&auth_type=" + dataBean.getAuth_type() + "&biz_type=" + dataBean.getBiz_type() + "&method=" + dataBean.getMethod() + "&pid=" + dataBean.getPid() + "&product_id=" + dataBean.getProduct_id() + "&scope=" + dataBean.getScope() + "&sign_type=" + dataBean.getSignType() + "&target_id=" + dataBean.getTarget_id() + "&sign=" + dataBean.getSign();
        authAlipay(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloading on every resume refreshes the row after returning from AddAlipayActivity or after
     * the app comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMobile("MyBankcardActivity");
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * Shows the network-error cover. Tapping rl_cover then reloads through getMobile.
     */
    @Override
    public void showError(int resId) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(resId));
    }

    /**
     * Returning false makes AutoSize scale this screen by height, against the 780 dp design size
     * from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {

        return 780;
    }


    /**
     * Reached through the click listeners set up by MyBankcardActivity_ViewBinding for the back
     * title, the add icon and the cover.
     */
    @OnClick({R.id.title_back, R.id.iv_right, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                presenter.getMobile("MyBankcardActivity");
                break;
            case R.id.iv_right:
                // Only status "1" goes through the phone-code check. Any other value, including
                // null before the first response, opens AddAlipayActivity directly with request
                // code 1000.
                if ("1".equals(alipayStatus)) {
                    if (UserSession.codeVerified) {
                        showAddAlipayDialog();
                    } else {
                        showGetCodeDialog();
                    }
                } else {
                    AddAlipayActivity.start(MyBankcardActivity.this, 1000);
                }
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyBankcardActivity.class);
        context.startActivity(starter);
    }
}
