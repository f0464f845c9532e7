/*
 * Shows one merchant's goods in a two-column grid with sort tabs, paging and a contact button.
 * initView reads the merchant id, name and goods id from the intent and sets up the adapter and
 * refresh listeners. initData resets page to 0 and calls requestGoodsList, which posts the
 * merchant id, sortType, page and a fixed limit of 10. The sort tabs change sortType and reload.
 * The contact button opens a chat unless the merchant is the logged-in user.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.ShopAdapter;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/*礼物商店店铺界面*/
public class ShopActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.btn_lianxi)
    Button btnLianxi;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.top_view)
    View topView;
    ShopAdapter adapter;
    com.bumptech.glide.request.RequestOptions requestOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Sent as "start" in requestGoodsList; initData sets it to 0 before the first load.
     */
    int page;
    /**
     * Flipped on each tap of rl3 before the sort is chosen, so the first tap turns it false and
     * sorts with "3".
     */
    boolean sortUp = true;
    private String merchantsId;
    /**
     * Empty until a sort tab is tapped, so the first load sends an empty "type".
     */
    private String sortType = "";
    private String merchantName;
    private String goodsId;


    @Override
    public void initView() {
        new com.bumptech.glide.request.RequestOptions().centerCrop();
        // High-priority loads that fall back to the merchandise image on error.
        requestOptions = com.bumptech.glide.request.RequestOptions.priorityOf(com.bumptech.glide.Priority.HIGH).error(R.mipmap.merchandise);
        merchantsId = getIntent().getStringExtra("merchants_id");
        String userId = PreferenceUtils.getString2(ShopActivity.this, "userid", "");
        // Greys the contact button on the user's own shop; onViewClicked also ignores taps on it
        // in that case.
        if (userId.equals(merchantsId)) {
            btnLianxi.setBackgroundColor(Color.GRAY);
        }
        merchantName = getIntent().getStringExtra("merchatname");
        goodsId = getIntent().getStringExtra("goods_id");
        titleTitle.setText(getString(R.string.goods_detail));
        // Two columns; nested scrolling is turned off below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShopAdapter(this, merchantsId);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.a(true);
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ShopLoadMoreListener(this));
    }

    public void requestGoodsList() {
        Map<String, String> params = new HashMap<>();

        params.put("user_id", merchantsId);
        params.put("type", sortType);
        params.put("start", String.valueOf(page));
        params.put("limit", "10");
        // Tagged with this activity so OkGo can cancel it by tag; the response goes to
        // ShopRequestCallback.
        com.lzy.okgo.OkGo.post(ApiUrls.singleMerchantListUrl)
                .tag(this)
                .params(params)
                .execute(new ShopRequestCallback(this));

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through super.dispatchTouchEvent; other actions go straight to the
        // window and then onTouchEvent, the same chain Activity uses minus onUserInteraction,
        // which it only calls on down events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // v is non-null here because isTouchOutsideEditText returns false for null.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);

    }

    @Override
    public void initData() {
        page = 0;
        requestGoodsList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl3, R.id.title_back, R.id.btn_lianxi, R.id.tv2, R.id.tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lianxi:
                String userId = PreferenceUtils.getString2(ShopActivity.this, "userid", "");
                // Own shop: the tap does nothing, matching the grey button set in initView.
                if (userId.equals(merchantsId)) {
                } else {
                    Intent intent = new Intent(ShopActivity.this, ChatActivity.class);
                    intent.putExtra("aid", merchantsId);
                    intent.putExtra("aname", merchantName);
                    // The chat opens with an empty avatar value.
                    intent.putExtra("avater", "");
                    startActivity(intent);
                }
                break;
            case R.id.rl3:
                // Selecting rl3 clears the other two tabs; tapping it again keeps it selected but
                // flips the direction.
                if (tv3.isSelected() == false) {
                    tv3.setSelected(true);
                    tv2.setSelected(false);
                    tv1.setSelected(false);
                }
                sortUp = !sortUp;
                // sortUp starts true, so the first tap makes it false and gives "3" with the
                // uplift and updown icons; the second tap gives "4" with uptop and undertherose.
                if (sortUp) {
                    ivTop.setImageResource(R.mipmap.uptop);
                    ivUp.setImageResource(R.mipmap.undertherose);
                    sortType = "4";
                } else {
                    ivTop.setImageResource(R.mipmap.uplift);
                    ivUp.setImageResource(R.mipmap.updown);
                    sortType = "3";
                }
                requestGoodsList();
                break;
            case R.id.tv2:
                // sortType changes only when the tab was not yet selected; a repeat tap reloads
                // with the current sort.
                if (tv2.isSelected() == false) {
                    tv1.setSelected(false);
                    tv2.setSelected(true);
                    tv3.setSelected(false);
                    sortType = "1";
                }
                requestGoodsList();
                break;
            case R.id.tv1:
                if (tv1.isSelected() == false) {
                    tv1.setSelected(true);
                    tv2.setSelected(false);
                    tv3.setSelected(false);
                    // "5" for tv1, "1" for tv2 and "3" or "4" for rl3 are the values sent as
                    // "type".
                    sortType = "5";
                }
                requestGoodsList();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates using strict
     * inequalities. So for an EditText spanning x 100 to 300, x 100 counts as outside and x 150
     * inside. Null or non-EditText views return false, so the keyboard is left alone.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


}
