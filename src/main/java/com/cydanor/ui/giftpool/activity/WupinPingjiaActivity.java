/*
 * Screen for rating and commenting on the items of an order. The items arrive as a sticky
 * OrderIdMessage on the EventBus, which is registered in onStart, and a PingJiaAdapter is built
 * over them. Tapping the title's more view checks that every item has comment text and a star
 * value. It then sends one GET to the order-comment URL with the token and one batch_info entry
 * per item. A touch outside the focused EditText hides the soft keyboard.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.OrderIdMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.PingJiaAdapter;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WupinPingjiaActivity extends BaseActivity {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_view)
    View topView;
    private List<OrderIdMessage.DataBean> dataList;
    private PingJiaAdapter adapter;
    /**
     * The more click sets this to true and the first failing check clears it; submitComments sends
     * only if it is still true, so calling it without the click returns early.
     */
    private boolean submitRequested;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b( topView);
        statusBarConfig.c(false);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wupin_pingjia;
    }


    public void submitComments() {
        // adapter is created only when a 200 OrderIdMessage arrives, so a tap before that does
        // nothing.
        if (adapter == null) {
            return;
        }
        List<OrderIdMessage.DataBean> dataSource = adapter.getItems();


        if (dataSource.size() == 0) {
            return;
        }

        // 必须要输入评论内容
        for (int i = 0; i < dataSource.size(); i++) {
            OrderIdMessage.DataBean dataBean = dataSource.get(i);

            // The first item without comment text ends the scan with a single toast, and the star
            // check below is skipped.
            if (TextUtils.isEmpty(dataBean.getPingLun())) {
                submitRequested = false;
                ToastUtil.showShortToast(this, R.string.plz_type_all_comment);
                break;
            }
        }

        if (!submitRequested) {
            return;
        }

        // 每个都要点击打分
        for (int j = 0; j < dataSource.size(); j++) {
            OrderIdMessage.DataBean item = dataSource.get(j);

            // A null or empty star string means the item was not rated; TextUtils.isEmpty treats
            // both the same.
            if (TextUtils.isEmpty(item.getStarNum())) {
                submitRequested = false;
                ToastUtil.showShortToast(this, R.string.plz_all_star_rate);
                break;
            }
        }

        if (!submitRequested) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("token", UserSession.getToken());

        for (int k = 0; k < dataSource.size(); k++) {
            OrderIdMessage.DataBean item = dataSource.get(k);
            // Each item becomes a JSON object string whose values are escaped by JSONObject.quote;
            // e.g. order 7, star "5", comment "ok" gives
            // {"order_id":"7","star":"5","content":"ok"}.
            String info = "{"
                    + "\"order_id\"" + ":" + JSONObject.quote(String.valueOf(item.getOrder_id())) + ","
                    + "\"star\"" + ":" + JSONObject.quote(item.getStarNum()) + ","
                    + "\"content\"" + ":" + JSONObject.quote(item.getPingLun())
                    + "}";
            // The keys batch_info[0], batch_info[1], and so on carry the adapter order, which the
            // HashMap itself does not keep.
            requestParams.put("batch_info[" + k + "]", info);
        }

        // Every parameter except the token is written to the error log.
        for (Map.Entry<String, String> kv : requestParams.entrySet()) {
            if ("token".equals(kv.getKey())) {
                continue;
            }
            LogUtil.logError( kv.getKey() + " = " + kv.getValue() + " \n");
        }
        HttpClient.get(this, "WupinPingjiaActivity", ApiUrls.orderCommentUrl, requestParams, new WupinPingjiaCallback(this));
    }

    /**
     * 点击空白区域时软键盘消失：判断触摸点是否在输入框之外
     */

    public boolean isTouchOutsideEditText(View v, MotionEvent e) {
        // Only a focused EditText can give true; a null focus or any other focused view keeps the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // The box comes from the view's window position and size; e.g. left 20, top 300, width
            // 400, height 80 gives x 20..420 and y 300..380, and a point on an edge counts as
            // outside because the comparisons are strict.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (e.getX() > left && e.getX() < right
                    && e.getY() > top && e.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 分发触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN checks the keyboard, and the event is still passed on so the tap
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            // 点击的不是输入框区域
            if (isTouchOutsideEditText(view, ev)) {
                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view cannot be null here, because isTouchOutsideEditText returns false for a
                    // null view.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有地响应都没有了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions skip super.dispatchTouchEvent: the window gets them first, and
        // onTouchEvent runs when nothing consumed them.
        return onTouchEvent(ev);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onStart; the check lets destroy run even when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShopEvent(OrderIdMessage bean) {

        if (bean.getCode()==200){
            dataList=bean.getData();
            // Every 200 event creates a new layout manager and adapter, replacing any earlier
            // list; events with other codes leave the list as it is.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new PingJiaAdapter(this);
            recyclerView.setAdapter(adapter);
            adapter.replaceData(dataList);
        }
        // Removing the sticky copy means a later subscriber that registers will not receive these
        // items again.
        OrderIdMessage stickyEvent = EventBus.getDefault().getStickyEvent(OrderIdMessage.class);
        if (stickyEvent != null) {
            // "消费"掉事件
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers any pending sticky OrderIdMessage at once through onShopEvent on
        // the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // The flag has to be set before submitComments, which sends nothing unless the
                // flag is still true after validation.
                submitRequested = true;
                submitComments();
                break;

        }
    }
}
