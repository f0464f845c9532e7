/*
 * Shows the user's shopping cart as merchant groups of products, tracks which products are checked
 * and the running total, and starts checkout with the checked ones. loadCartList posts a request
 * and hands the reply to a callback; buildGroups later turns cartListBean into groups and
 * productsByGroup, which every other method reads and changes. The adapter reports checkbox
 * changes and quantity changes to this activity. Quantity and delete requests carry group and
 * child positions, so the matching item can be updated once the server replies. Every change ends
 * in updateTotals.
 */
package com.cydanor.ui.giftpool.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.BaseInfo;
import com.cydanor.entity.CartListBean;
import com.cydanor.entity.DeleteCartMessage;
import com.cydanor.entity.GroupInfo;
import com.cydanor.entity.ProductInfo;
import com.cydanor.entity.ShopEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.GroupedCartAdapter;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends Activity implements GroupedCartAdapter.OnCheckChangeListener,
        GroupedCartAdapter.OnChildActionListener, View.OnClickListener {
    Context context;

    private ExpandableListView cartListView;
    private CheckBox selectAllCheckBox;
    private TextView totalPriceView;
    private TextView goToPayView;
    private TextView titleBackView;
    private GroupedCartAdapter adapter;
    @BindView(R.id.iv_show)
    ImageView ivShow;

    private Unbinder unbinder;
    protected ImmersionBar statusBar;// 状态栏管理

    CartListBean cartListBean;

    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;
    private CartFinishReceiver cartFinishReceiver;
    /**
     * Only updateTotals writes this value; checkout copies it into ShopEntity as a string.
     */
    private double totalMoney = 0;          // 存储总价
    private int checkedCount = 0;           // 选中的商品数

    @BindView(R.id.top_view)
    View topView;
    /**
     * groups holds one entry per merchant in list order, and productsByGroup holds each group's
     * products under that group's id; both must stay in step.
     */
    private final List<GroupInfo> groups = new ArrayList<>();
    private final Map<String, List<ProductInfo>> productsByGroup = new HashMap<>();
    private String extraYbi;

    /**
     * 计算并显示选中商品的总价和数量
     */
    private void updateTotals() {
        // Both counters are rebuilt from scratch on every call, so they always reflect the current
        // check states.
        checkedCount = 0;
        totalMoney = 0;
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            // Relies on every group id having a list in productsByGroup, as buildGroups puts one
            // for each group.
            List<ProductInfo> products = productsByGroup.get(group.getId());
            for (int j = 0; j < products.size(); j++) {
                ProductInfo product = products.get(j);
                if (product.isChoosed()) {
                    checkedCount++;
                    // BigDecimal keeps decimal sums exact: a price of 9.9 times a count of 3 gives
                    // 29.7 here, where plain double arithmetic gives 29.700000000000003.
                    totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(product.getPrice()).multiply(BigDecimal.valueOf(product.getCount()))).doubleValue();
                }
            }
        }
        // 更新总价和“去结算”的数量
        totalPriceView.setText(getString(R.string.cart_total) + totalMoney);
        goToPayView.setText(getString(R.string.go_checkout) + "(" + checkedCount + ")");
    }

    // 点击全选时所有商品被选中
    private void toggleSelectAll() {
        for (int i = 0; i < groups.size(); i++) {
            // The click has already toggled the box, so its new state is copied onto every group
            // and every product.
            boolean checked = selectAllCheckBox.isChecked();
            groups.get(i).setChoosed(checked);

            BaseInfo baseInfo = groups.get(i);
            // 获取该组商品
            List<ProductInfo> products = productsByGroup.get(baseInfo.getId());
            for (int j = 0; j < products.size(); j++) {
                ProductInfo product = products.get(j);
                product.setChoosed(selectAllCheckBox.isChecked());
            }
        }
        // The adapter must redraw the changed checkboxes before the totals are recalculated.
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    private void setupAdapter() {
        // The adapter reads the same group list and map objects, so later changes to them show
        // after notifyDataSetChanged.
        adapter = new GroupedCartAdapter(groups, productsByGroup, this);
        adapter.setCheckListener(this); // 商品单选 / 组单选...
        adapter.setChildListener(this); // 商品数量的增加、减少
        // 设置Adapter
        cartListView.setAdapter(adapter);
        // 默认展开所有组...
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Every group is expanded, because the list would otherwise show only the merchant
            // rows.
            cartListView.expandGroup(i);
        }
        // 设置全选按钮点击事件
        selectAllCheckBox.setOnClickListener(this);
        // 设置“去结算”点击事件
        goToPayView.setOnClickListener(this);
        // ivShow is clickable so that the empty-cart image can reload the list.
        ivShow.setOnClickListener(this);
        titleBackView.setOnClickListener(this);
    }

    private void initViews() {

        context=this;
        // OkGo's execute is asynchronous, so the request starts before the views below are looked
        // up.
        loadCartList();
        // Ybi is passed on unchanged to the confirm-order screen at checkout.
        extraYbi = getIntent().getStringExtra("Ybi");
        cartListView = (ExpandableListView) findViewById(R.id.exListView);
        selectAllCheckBox = (CheckBox) findViewById(R.id.all_chekbox);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        goToPayView = (TextView) findViewById(R.id.tv_go_to_pay);
        titleBackView = (TextView) findViewById(R.id.title_back);
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        intentFilter = new IntentFilter();
        intentFilter.addAction("cartfinish");
        cartFinishReceiver = new CartFinishReceiver();
        // This receiver is unregistered in onDestroy.
        localBroadcastManager.registerReceiver(cartFinishReceiver, intentFilter);

    }

    //接受广播接受到之后关闭当前Activity
    public class CartFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Any local broadcast with the action cartfinish closes this screen.
            String action = intent.getAction();
            switch (action){
                case "cartfinish":
                    finish();
                    break;
            }
        }
    }
    // 判断是否全部都选中了
    private boolean allGroupsChosen() {
        // 遍历所有组，如果有一个组的isChosen()为false，代表没有全选
        for (GroupInfo group : groups) {
            if (!group.isChoosed()) {
                // With no groups at all the loop never runs and the method returns true.
                return false;
            }
        }
        return true;
    }


    /// 初始化构造显示产品列表
    final void buildGroups() {
        // The lists are cleared first, so a reload replaces the cart instead of appending to it.
        groups.clear();
        productsByGroup.clear();
        List<CartListBean.DataBean> data = cartListBean.getData();
        // With an empty cart the placeholder image is shown; tapping it reloads the list.
        if (data.size() == 0) {
            ivShow.setImageResource(R.mipmap.nothing);
            ivShow.setVisibility(View.VISIBLE);
        }else{
            ivShow.setVisibility(View.GONE);
        }
        for (int i = 0; i < data.size(); ++i) {
            List<ProductInfo> dataBean;
            // The merchant id becomes the group id and the key into productsByGroup; two groups
            // with the same id would share the last list put under it.
            groups.add(new GroupInfo(data.get(i).getMerchantId(), data.get(i).getMerchant()));
            dataBean = new ArrayList<>();
            List<CartListBean.DataBean.ChildBean> child = data.get(i).getChild();
            for (int j = 0; j < child.size(); j++) {
                // Amount and num arrive as strings; parseDouble and parseInt throw
                // NumberFormatException if either is not a number.
                dataBean.add(new ProductInfo(child.get(j).getId(),
                        child.get(j).getGoodsTitle(),
                        child.get(j).getCover(),
                        child.get(j).getAttrTitle(),
                        Double.parseDouble(child.get(j).getAmount()),
                        Integer.parseInt(child.get(j).getNum()),
                        child.get(j).getAttrId()));
            }
            productsByGroup.put(groups.get(i).getId(), dataBean);
        }
        // A new adapter is built on every rebuild, and select-all is reset because every new
        // product starts unchecked.
        setupAdapter();
        selectAllCheckBox.setChecked(false);
        updateTotals();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // On a finger-down outside the focused EditText the soft keyboard is hidden, and the
            // touch is still dispatched normally.
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // For all other actions the touch goes to the window first, and onTouchEvent runs only if
        // no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_to_pay:
                // The tag 0 goes to the confirm-order screen along with the items.
                Intent intent=new Intent(this, CartConfirmOrderActivity.class).putExtra("tag","0");

                ShopEntity shopEntity=new ShopEntity();
                shopEntity.setPay(false);
                shopEntity.setTotalMoney(String.valueOf(totalMoney));
                shopEntity.setData(new ArrayList<ShopEntity.DataBean>());
                for (int i = 0; i < groups.size(); i++) {
                    // 获取该组商品
                    List<ProductInfo> products = productsByGroup.get(groups.get(i).getId());
                    // 遍历组内商品
                    for (int j = 0; j < products.size(); j++) {
                        ProductInfo product = products.get(j);
                        // Only checked products become order lines; their price and count are
                        // copied as strings.
                        if (product.isChoosed()) {
                            product = products.get(j);
                            ShopEntity.DataBean dataBean = new ShopEntity.DataBean();
                            dataBean.setColor("");
                            dataBean.setName(product.getName());
                            dataBean.setNum(String.valueOf(product.getCount()));
                            dataBean.setMoney(String.valueOf(product.getPrice()));
                            dataBean.setPic(product.getImageUrl());
                            dataBean.setContent(product.getDesc());
                            dataBean.setId(product.getId());
                            shopEntity.getData().add(dataBean);
                        }
                    }
                }
                // With nothing checked a toast is shown and checkout does not start.
                if (shopEntity.getData().size()==0) {
                    ToastUtil.showShortToast(ShopCartActivity.this, R.string.not_select_goods);
                    return;
                }
               // The entity is posted sticky so the confirm-order screen can still receive it
               // after it starts and registers.
               EventBus.getDefault().postSticky(shopEntity);
                intent.putExtra("Ybi", extraYbi);
                startActivity(intent);
                break;
            case R.id.all_chekbox:
                toggleSelectAll();
                break;
            case R.id.iv_show:
                // Taps on the image are ignored while loading is true.
                if (!loading) {
                    loadCartList();
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because the binding looks up ivShow and
        // topView in it.
        setContentView(R.layout.activity_shop_cart);
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this);
        // initStatusBar uses topView, so it runs only after binding.
        if (usesImmersiveBar()) {
            this.initStatusBar();
        }
        initViews();//获取参数 初始化页面
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().unregister(this);
        if (statusBar != null) {
            statusBar.a();
        }
        // All requests here are tagged with this activity, so this call is given the same object.
        HttpClient.cancelTag(this);
        if (localBroadcastManager != null && cartFinishReceiver != null) {
            localBroadcastManager.unregisterReceiver(cartFinishReceiver);
        }

    }

    /***
     * 子类重写该方法，不使用沉浸式状态栏
     */
    protected boolean usesImmersiveBar() {
        // Returning false in a subclass skips initStatusBar in onCreate.
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteCartMessage deleteCartMessage) {
        // Delete messages arrive on the main thread; only code 200 sends the delete request for
        // that cart id.
        if (deleteCartMessage.getCode() == 200) {
            // 删除购物车中的商品
            deleteCartItem(deleteCartMessage.getGroubPosition(), deleteCartMessage.getChildPosition(), deleteCartMessage.getCart_id());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The cart is reloaded each time the screen comes back, for example after returning from
        // checkout.
        loadCartList();//拉取商品
    }

    protected void initStatusBar() {
        // The bar is kept in statusBar so that onDestroy can call on it.
        statusBar = ImmersionBar.c(this);
        statusBar.b(topView);
        statusBar.c(false);
        statusBar.g();
    }

    // 数量修改成功后更新对应商品的数量和总价
    static void notifyCountUpdated(ShopCartActivity activity, int newCount, int groupPosition, int childPosition) {
        // Static entry point that lets code outside the activity apply a confirmed new count
        // through the private doUpdateCountSuccess.
        activity.doUpdateCountSuccess(newCount, groupPosition, childPosition);
    }

    /**
     * 删除商品并更新总价
     */
    protected void removeProduct(int groupPosition, int childPosition) {
        List<GroupInfo> removedGroup = new ArrayList<>();
        List<ProductInfo> products = productsByGroup.get(groups.get(groupPosition).getId());
        BaseInfo baseInfo = groups.get(groupPosition);
        // 如果组内只有一个商品的话，删除整组
        if (products.size() == 1) {
            removedGroup.add((GroupInfo) baseInfo);
        }
        List<ProductInfo> removedProducts = new ArrayList<>();
        products = productsByGroup.get(baseInfo.getId());
        removedProducts.add(products.get(childPosition));
        // removeAll deletes every element equal to the product at childPosition.
        products.removeAll(removedProducts);
        groups.removeAll(removedGroup);
        // 更新并显示
        adapter.notifyDataSetChanged();
        adapter.resetGroupExpansion(cartListView, groupPosition);
        updateTotals();
    }

    /**
     * Holds the count TextView of the row being changed; doUpdateCountSuccess writes the confirmed
     * number into it.
     */
    View countView;

    @Override
    public void onQuantityReduce(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
        // 购买数量减少一件
        int count = product.getCount();
        // A count of 1 never goes lower; removal goes through the delete path instead.
        if (count == 1) {
            return;
        }
        count--;
        // The view is stored before the request, because the success handler reads it later.
        this.countView = showCountView;

        this.countView = showCountView;
        // The local count is unchanged until the server confirms; the positions travel with the
        // request so the right product can be updated.
        updateProductCount(product.getId(), count, groupPosition, childPosition);//修改购物车数量
    }

    @Override
    public void onQuantityAdd(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
        // 购买数量增加一件
        int count = product.getCount();
        // There is no upper limit here; the server request decides whether the new count is
        // accepted.
        count++;
        this.countView = showCountView;
        updateProductCount(product.getId(), count, groupPosition, childPosition);

    }

    /**
     * 当组的check改变时在此方法内处理
     *
     * @param groupPosition
     * @param isChecked
     */
    @Override
    public void onGroupChecked(int groupPosition, boolean isChecked) {
        // 获取该组
        BaseInfo baseInfo = groups.get(groupPosition);
        // 获取该组商品
        List<ProductInfo> products = productsByGroup.get(baseInfo.getId());
        // 遍历组内商品，改变check状态
        for (int i = 0; i < products.size(); i++) {
            // Checking a group sets every product in it the same way, and select-all then follows
            // whether every group is chosen.
            ProductInfo product = products.get(i);
            product.setChoosed(isChecked);
        }
        selectAllCheckBox.setChecked(allGroupsChosen());
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * 当商品的check改变时在此方法内处理
     *
     * @param groupPosition
     * @param childPosition
     * @param isChecked
     */

    @Override
    public void onChildChecked(int groupPosition, int childPosition, boolean isChecked) {
        // 获取该组
        BaseInfo baseInfo = groups.get(groupPosition);
        // 获取该组商品
        List<ProductInfo> products = productsByGroup.get(baseInfo.getId());
        // 判断是否把父项置成选中状态
        boolean allChosen = true;
        for (int i = 0; i < products.size(); i++) {
            ProductInfo product = products.get(i);
            // The group is marked chosen only when every product matches the new state. Example:
            // three products with two already checked and the third just checked means all are
            // true, so the group is checked.
            if (product.isChoosed() != isChecked) {
                allChosen = false;
                break;
            }
        }
        if (allChosen) {
            baseInfo.setChoosed(isChecked);
        } else {
            // A mix of checked and unchecked products always leaves the group unchecked.
            baseInfo.setChoosed(false);
        }
        selectAllCheckBox.setChecked(allGroupsChosen());
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    public void loadCartList() {
        Map<String, String> params = new HashMap<String, String>();

        // Each request sends the session token; tagging with this lets onDestroy cancel requests
        // still pending.
        params.put("token", UserSession.getToken());
        OkGo.post(ApiUrls.cartListUrl).tag(this)
                .params(params)
                .execute(new CartListCallback(this));

    }

    public void deleteCartItem(int groupPosition, int childPosition, String cart_id) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("token", UserSession.getToken());
        // The group and child positions are not sent; they go only to the callback.
        params.put("cart_id", cart_id);


        OkGo.post(ApiUrls.cartDelUrl).tag(this)
                .params(params)
                .execute(new CartAddCallback(this, groupPosition, childPosition));


    }

    /**
     * 更新购物车上某个商品数量
     *
     * @param cart_id
     * @param num
     */
    public void updateProductCount(String cart_id, int num, int groupPosition, int childPosition) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("token", UserSession.getToken());
        params.put("cart_id", cart_id);
        // num is the new count itself, not a change by one.
        params.put("num", String.valueOf(num));

        OkGo.post(ApiUrls.cartModifyUrl).tag(this)
                .params(params)
                .execute(new ShopCartCallback(this, num, groupPosition, childPosition));

    }

    /**
     * Runs after a count change is confirmed: it updates the model, the row's text, the adapter
     * and then the totals.
     */
    private void doUpdateCountSuccess( int newCount, int groupPosition, int childPosition) {

        ((ProductInfo) adapter.getChild(groupPosition, childPosition)).setCount(newCount);
        ((TextView) countView).setText("" + newCount);
        adapter.notifyDataSetChanged();// 通知adapter数量改变
        updateTotals();// 更新总价
    }

    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The EditText's bounds in window coordinates. Example: left 100, top 200, width 300
            // and height 50 give right 400 and bottom 250; a touch at x 50 lies outside, so the
            // method returns true.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the border counts as outside.
            return !(event.getX() > left && event.getX() < right + 0
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Read before the empty-cart image reloads the list.
     */
    boolean loading = false;

}
