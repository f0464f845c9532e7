/*
 * Shows the user's shipping addresses in a RecyclerView backed by ChoseAddressAdapter. It fetches
 * them from addressListUrl with the session token, and reloads them on every onResume, on a local
 * "deladdress" broadcast and on a tap on the cover layout. The intent's "tag" extra is handed to
 * the adapter, and a tag of "1" also attaches an AddressResultListener. A touch down outside the
 * focused EditText hides the soft keyboard. The broadcast receiver lives from initView to
 * onDestroy, and EventBus registration is paired between onStart and onDestroy.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.activity.AddAddressActivity;
import com.cydanor.ui.mine.adapter.ChoseAddressAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    ChoseAddressAdapter addressAdapter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    String tag;
    boolean selecting = false;
    private LocalBroadcastManager broadcastManager;
    private IntentFilter intentFilter;
    private DelAddressReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhuo_address;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar =
                statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.shipping_address_title);
        mIvRight.setImageResource(R.mipmap.addl);
        initProgressDialog();

        // tag is null when the starting intent has no "tag" extra. The adapter gets it as is, and
        // the check below is written as "1".equals(tag), so a null tag just skips the listener.
        tag = getIntent().getStringExtra("tag");
        addressAdapter = new ChoseAddressAdapter(this, tag);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(addressAdapter);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("deladdress");
        receiver = new DelAddressReceiver();
        // onDestroy unregisters this receiver through broadcastManager, so initView must have run
        // before the activity is destroyed.
        broadcastManager.registerReceiver(receiver, intentFilter);
        // tag "1" means the list was opened to pick an address
        if ("1".equals(tag)) {
            addressAdapter.setListener(new AddressResultListener(this));

        }
    }

    /**
     * Sends a GET with only the "token" parameter, labelled "AddressActivity", and leaves the
     * response to AddressListCallback.
     */
    public void loadAddressList() {
        String url = ApiUrls.addressListUrl;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        HttpClient.get(this, "AddressActivity", url, params, new AddressListCallback(this));
    }

    /**
     * Returns true only when v is an EditText and the event point lies outside the rectangle built
     * from getLocationInWindow plus the view's width and height. Example: left 100, top 200, width
     * 300, height 50 counts x in (100, 400) and y in (200, 250) as inside. Because the comparisons
     * are strict, a touch exactly at x = 100 counts as outside.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus or a focused non-EditText returns false, so the keyboard is left alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean res = !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
            return res;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                // v is non-null here, since the check above only returns true for a non-null
                // EditText.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    public class DelAddressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initView admits only "deladdress", so the action here is
            // that value.
            switch (intent.getAction()) {
                case "deladdress":
                    loadAddressList();
                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back press returns result code 2 with an empty intent. The title_back button finishes
        // without setting a result, so its caller sees RESULT_CANCELED.
        setResult(2, new Intent());
        finish();
    }

    @OnClick({R.id.title_back, R.id.iv_right,R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_right:
                // The new address shows up when this activity resumes, because onResume reloads
                // the list.
                startActivity(new Intent(AddressActivity.this, AddAddressActivity.class));
                break;
            case R.id.rl_cover:
                loadAddressList();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first show and on every return, for example from AddAddressActivity, so the
        // list is fetched again each time.
        loadAddressList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through AddressActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard stops a second register when onStart runs again after onStop; EventBus rejects
        // a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(receiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
