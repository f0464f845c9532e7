/*
 * Collects an after-sale reason for one order and submits it. initView reads the order id, amount
 * and list position from the launching Intent and shows the amount after a ¥ sign. Tapping the
 * reason row opens a ReasonDialog sized to its content. Commit is blocked until a reason has
 * replaced the placeholder label; otherwise submitReturnRequest sends a GET tagged
 * "ShouhouActivity", which onDestroy cancels. Touch dispatch hides the keyboard when a press lands
 * outside the focused EditText.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.ReasonDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;

public class ShouhouActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.top_view)
    View topView;


    /**
     * Read from the "order_id" extra in initView and sent unchanged as the order_id parameter on
     * commit.
     */
    private String orderId;
    private String orderMoney;
    int itemPosition;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("order_id");
        orderMoney = getIntent().getStringExtra("order_money");
        // Defaults to -1 when the caller passes no "f_position" extra.
        itemPosition = getIntent().getIntExtra("f_position", -1);
        tvMoney.setText("¥" + orderMoney);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_back, R.id.tv_commit, R.id.rl_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_commit:
                // Commit is refused while the label still equals the pick_reason string, so a
                // request goes out only after a selection has replaced it.
                if (tvReason.getText().toString().equals(getString(R.string.pick_reason))) {
                    ToastUtil.showShortToast(this, R.string.plz_pick_reason);
                } else {
                    submitReturnRequest();
                }
                break;
            case R.id.rl_reason:
                ReasonDialog dialog = new ReasonDialog(this);
                dialog.show();
                // Both window dimensions are set to WRAP_CONTENT after show(), so the dialog takes
                // the size of its content rather than its default window width.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
                // The chosen reason is both the label and the "content" sent on commit.
                dialog.setListener(new ReasonSelectListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the query from the session token, the order id and the current reason text, then
     * issues a GET whose result goes to ShouhouResultCallback along with this activity.
     */
    public void submitReturnRequest() {
        String url = ApiUrls.saleAfterUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("order_id", orderId);
        map.put("content", tvReason.getText().toString());
        HttpClient.get(this, "ShouhouActivity", url, map, new ShouhouResultCallback(this));
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests issued under the "ShouhouActivity" tag in submitReturnRequest, so their
        // results stop arriving for this destroyed screen.
        HttpClient.cancelTag("ShouhouActivity");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN checks whether to hide the keyboard; the event is still passed to super
        // so the touched view receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {   //拦截事件
            View v = getCurrentFocus();

            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isTouchOutsideEditText returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // Other actions follow Activity's own dispatch, which differs only by calling
        // onUserInteraction on ACTION_DOWN.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    //在活动里定义该方法，确定editText区域外触摸事件的处理
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Stays false when focus is null or not an EditText, so the keyboard is left alone in
        // those cases.
        boolean flag = false;

        if ((view != null) && (view instanceof EditText)) {

            int[] locations = {0, 0};
            view.getLocationInWindow(locations);

            int left = locations[0];//获取左坐标
            int top = locations[1];//获取上坐标
            int bottom = top + view.getHeight();//获取下坐标
            int right = left + view.getWidth();//获取右坐标

            // Bounds are strict: for an EditText at window position (40,200) sized 300x80, a tap
            // at (100,250) is inside and returns false, while a tap at (100,300) or exactly on
            // x=40 returns true.
            if (((event.getX() > left) && (event.getX() < right)) && ((event.getY() > top) && (event.getY() < bottom))) {
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

}
