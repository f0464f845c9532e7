/*
 * Shows the goods under one parent category in a two-column grid and lets the user narrow them by
 * subcategory, search text, and sales or price ordering. parentId, categoryId, sortType and
 * searchKeyword are shared state: each control updates one of them and calls loadGoodsList, which
 * always sends all four, so the filters combine. Sub-categories for the popup come from
 * loadSubCategories, and a SortMessage posted on EventBus can swap the parent or the subcategory.
 * Every request uses the "SortContentActivity" tag, which onDestroy cancels.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SortMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.SortContentAdapter;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.cydanor.view.StoreTypeWindow;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortContentActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.iv_category)
    ImageView mIvCategory;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    /**
     * Read when opening the category popup and when mapping a popup index to an id; while it is
     * null the popup is not shown.
     */
    GoodsSortEntity sortEntity;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Sent as p_category_id. It comes from the "pid" extra and may be replaced by a SortMessage
     * when fromWhere is not "1".
     */
    String parentId;
    /**
     * categoryId "" is the unfiltered choice set by popup index 0. sortType starts at "5" and
     * becomes "1" on the sales tab or "3"/"4" on the price tab.
     */
    private String categoryId="", sortType = "5";
    /**
     * Popup position: index 0 maps to categoryId "", and any n > 0 maps to
     * sortEntity.getData().get(n - 1).
     */
    int categoryIndex = 0;
    /**
     * Flipped before each price request, so the first tap on the price tab turns true into false
     * and sends sortType "3"; the second tap sends "4".
     */
    boolean priceAscending = true;
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Null until the first text change, so the requests from initView put a null "search" value
     * into the map.
     */
    private String searchKeyword;
    SortContentAdapter sortAdapter;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_sales)
    ImageView mIvSales;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    /**
     * "1" makes a SortMessage pick a subcategory, and any other value makes it replace parentId.
     * "2" also focuses the search box on open.
     */
    private String fromWhere;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sortcontent;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void initView() {
        parentId = getIntent().getStringExtra("pid");
        fromWhere = getIntent().getStringExtra("from_where");
        if ("2".equals(fromWhere)){
            searchEt.setFocusable(true);
            searchEt.requestFocus();
        }
        // Two columns with 10dp spacing; the true flag also adds spacing at the outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(BaseApplication.getInstance(), 10.0F), true));
        sortAdapter = new SortContentAdapter(this);

        recyclerView.setAdapter(sortAdapter);

        // Both requests start immediately under the same tag; the text listener is attached only
        // afterwards.
        loadGoodsList();
        loadSubCategories();
        searchEt.addTextChangedListener(this);
    }

    @Override
    public void initData() {


    }


    public void loadSubCategories() {
        String url = ApiUrls.goodsCategoryUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", parentId);
        // Asks for the children of parentId; SortContentSortCallback receives this activity to
        // deliver the result.
        HttpClient.get(this, "SortContentActivity", url, map, new SortContentSortCallback(this));
    }


    /**
     * Sends only the session token to ApiUrls.moneyUrl; the cart button calls this only when a
     * token exists.
     */
    public void loadCartCount() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        HttpClient.get(this, "SortContentActivity", url, map, new ShopCartAddCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing the box, reloads the list with the full current text and
        // the other filters unchanged.
        searchKeyword = s.toString();
        loadGoodsList();
    }

    /**
     * Builds the query from the four pieces of shared filter state, so callers only change state
     * before calling.
     */
    public void loadGoodsList() {
        String url = ApiUrls.goodsListUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("p_category_id", parentId);
        map.put("category_id", categoryId);
        map.put("type", sortType);
        map.put("search", searchKeyword);
        HttpClient.get(this, "SortContentActivity", url, map, new SortContentGoodsCallback(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On ACTION_DOWN the keyboard is hidden when the tap falls outside the focused EditText;
        // the event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {   //拦截事件
            View v = getCurrentFocus();

            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // Non-down events follow Activity's usual window dispatch, then fall back to onTouchEvent
        // if nothing consumed them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    //在活动里定义该方法，确定editText区域外触摸事件的处理
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean flag = false;

        if ((view != null) && (view instanceof EditText)) {

            int[] locations = {0, 0};
            view.getLocationInWindow(locations);

            int left = locations[0];//获取左坐标
            int top = locations[1];//获取上坐标
            int bottom = top + view.getHeight();//获取下坐标
            int right = left + view.getWidth();//获取右坐标

            // Strict bounds: a touch exactly on the EditText's edge counts as outside and hides
            // the keyboard.
            if (((event.getX() > left) && (event.getX() < right)) && ((event.getY() > top) && (event.getY() < bottom))) {
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through SortContentActivity_ViewBinding
        // once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient.cancelTag("SortContentActivity");
    }

    /**
     * Delivered on the main thread because it writes to mTvCategory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortMessage event) {
        // Only code 100 is acted on; other codes are ignored.
        if (event.getCode() == 100) {
            // From "1" the message picks a subcategory under the same parent; otherwise it
            // replaces parentId and leaves categoryId as it was.
            if ("1".equals(fromWhere)){
                categoryId = event.getCategory_id();
                mTvCategory.setText(event.getTitle());
            }else {
                parentId = event.getCategory_id();
            }
            if("2".equals(fromWhere)){
                // For "2" an empty parent id resets the label to the pick_cate prompt instead of
                // showing the message title.
                if(parentId.equals("")){
                    mTvCategory.setText(R.string.pick_cate);
                }else {
                    mTvCategory.setText(event.getTitle());
                }
            }
            // Reloads for every code-100 message, whatever fromWhere is.
            loadGoodsList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.fl_back, R.id.rl_price, R.id.rl_category, R.id.rl_cover, R.id.fl_cart, R.id.rl_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.rl_category:
                // Each tab marks itself selected with a down arrow and resets the other two; the
                // reset is skipped if the tab is already selected.
                if (!mTvCategory.isSelected()) {
                    mTvCategory.setSelected(true);
                    mTvSales.setSelected(false);
                    mTvPrice.setSelected(false);
                    mIvCategory.setImageResource(R.drawable.shop_arrow_down);
                    mIvPrice.setImageResource(R.drawable.shop_arrow_right);
                    mIvSales.setImageResource(R.drawable.shop_arrow_right);
                }
                // The tab state has already changed by the time this returns without a popup.
                if (sortEntity == null) {
                    return;
                }
                new StoreTypeWindow(view, this, categoryIndex, sortEntity).setTypeSelectListener(new StoreTypeWindow.OnTypeSelectListener() {
                    @Override
                    public void onTypeSelected(int index) {
                        // Index 0 clears the subcategory filter; index 2, for example, takes the
                        // id of sortEntity.getData().get(1).
                        switch (index) {
                            case 0:
                                categoryIndex = 0;
                                categoryId = "";
                                break;
                            default:
                                categoryIndex = index;
                                categoryId = sortEntity.getData().get(index - 1).getId();
                        }
                        loadGoodsList();
                    }
                });
                break;
            case R.id.rl_price:
                if (!mTvPrice.isSelected()) {
                    mTvPrice.setSelected(true);
                    mTvSales.setSelected(false);
                    mTvCategory.setSelected(false);
                    mIvPrice.setImageResource(R.drawable.shop_arrow_down);
                    mIvSales.setImageResource(R.drawable.shop_arrow_right);
                    mIvCategory.setImageResource(R.drawable.shop_arrow_right);
                }
                priceAscending = !priceAscending;
                if (priceAscending) {
                    sortType = "4";
                } else {
                    sortType = "3";
                }
                loadGoodsList();
                break;
            // Reloads both the goods and the sub-categories with the current filters.
            case R.id.rl_cover:
                loadGoodsList();
                loadSubCategories();
                break;
            case R.id.rl_sales:
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);
                    mTvPrice.setSelected(false);
                    mTvCategory.setSelected(false);
                    mIvSales.setImageResource(R.drawable.shop_arrow_down);
                    mIvCategory.setImageResource(R.drawable.shop_arrow_right);
                    mIvPrice.setImageResource(R.drawable.shop_arrow_right);
                }
                // The sales tab has no direction, so every tap sends sortType "1".
                sortType = "1";
                loadGoodsList();
                break;
            case R.id.fl_cart:
                // An empty or null token sends the user to LoginActivity instead of making the
                // request.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    ToastUtil.showShortToast(this, R.string.login_first);
                    Intent login = new Intent(this, LoginActivity.class);
                    startActivity(login);
                } else {
                    loadCartCount();
                }
                break;
        }
    }
}
