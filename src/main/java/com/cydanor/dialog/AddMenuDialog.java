/*
 * Collects a set menu (a package of goods) and hands the entered values to a MenuAddListener.
 * setGoodsList fills chooseList with goods whose num is above zero, and initView passes that list
 * to a MenusAdapter when onCreate runs. Checking a row or changing its quantity calls
 * calculateTotalPrice, which writes the discounted total into the price view. Submit recalculates
 * the price first, checks the fields in a fixed order and sends the checked rows as an id-to-num
 * JSON object. The fields discountText and sumber are written by calculateTotalPrice and read by
 * the submit branch, so that call has to come first.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.ui.merchant.adapter.MenusAdapter;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddMenuDialog extends Dialog {
    @BindView(R.id.img_cancel)
    ImageView mImgCancel;
    @BindView(R.id.img_menu_add)
    ImageView mImgMenusAdd;
    /**
     * Set by setMenuImage along with the image view.
     */
    private String imageUrl;
    @BindView(R.id.et_menu_name)
    EditText mEtMenuName;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.et_goods_price)
    TextView mEtGoodsPrice;
    @BindView(R.id.et_goods_describe)
    EditText mEtGoodsDescribe;
    @BindView(R.id.rv_add_menu)
    RecyclerView mRvAddMenu;
    @BindView(R.id.btn_add_menu)
    Button mBtnAddMenu;
    @BindView(R.id.cb_a)
    CheckBox mCbA;
    @BindView(R.id.cb_b)
    CheckBox mCbB;
    @BindView(R.id.cb_c)
    CheckBox mCbC;
    /**
     * These hold the text read on the latest submit and are overwritten on each submit.
     */
    private String menuName;
    private String discountText;
    private String priceText;
    private String describeText;
    private String goodsJson;
    private String stockText;
    private MenusAdapter menusAdapter;
    /**
     * Scratch quantity for the latest up or down tap, reloaded from the tapped row each time.
     */
    private int count = 1;
    /**
     * Rebuilt on each submit, mapping a checked item's id to its num.
     */
    private final HashMap<String, String> selectedGoods = new HashMap<>();
    /**
     * Holds the display-way code for the current submit and is cleared before it is rebuilt.
     */
    private final StringBuffer stringBuffer = new StringBuffer();
    /**
     * Goods that passed the filter in setGoodsList; initView hands this list to the adapter.
     */
    private final List<GoodsInfoBean.DataBean> chooseList = new ArrayList<>();
    /**
     * Pricing results kept by calculateTotalPrice: f is the discounted total, sumber the
     * undiscounted sum, and number the latest row's line total.
     */
    private double f;
    private double discountRate;
    private double sumber;
    private double number;
    private View contentView;
    private final Context context;
    @BindView(R.id.cb_seckill)
    CheckBox mSekckillCheckBox;
    @BindView(R.id.ll_seckill_time_all_view)
    LinearLayout mSekckillAllTimeView;
    @BindView(R.id.tv_seckill_start_time)
    TextView mSeckillStartTimeView;
    @BindView(R.id.tv_seckill_end_time)
    TextView mSeckillEndTimeView;
    @BindView(R.id.et_goods_stock)
    EditText mEtGoodsStock;
    @BindView(R.id.et_remark)
    EditText mAddRemarkView;

    public AddMenuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    //监听接口
    public interface MenuAddListener {
        /**
         * Receives the raw discount text, the displayed discounted total as price, the goods JSON
         * as itemList, and the undiscounted sum as originPrice.
         */
        void onMenuSubmit(String name, String discount, String price,
                          String menuDescribe, String itemList, String originPrice,
                          String dispalyWay, boolean isSeckill, String seckillStartTime,
                          String seckillEndTime, String stockText, String remark);

        /**
         * Fired when the image slot is tapped; the dialog does nothing else on that tap.
         */
        void onImageAddClicked();
    }

    MenuAddListener listener;

    public void setListener(MenuAddListener listener) {
        this.listener = listener;
    }

    /**
     * After closing, resets every loaded item to unchecked with quantity "1", so the next showing
     * starts clean. It relies on initView having created menusAdapter.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        for (int i = 0; i < menusAdapter.getData().size(); i++) {
            menusAdapter.getItem(i).setClick(false);
            menusAdapter.getItem(i).setChoose("1");
        }
    }


    @OnClick({R.id.img_cancel, R.id.img_menu_add, R.id.btn_add_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.img_menu_add:
                if (listener != null) {  //点击加号
                    listener.onImageAddClicked();
                }
                break;
            case R.id.btn_add_menu:
                // Runs first so that the price view and discountText reflect the inputs as they
                // are at the moment of submit.
                calculateTotalPrice();
                menuName = mEtMenuName.getText().toString();
                describeText = mEtGoodsDescribe.getText().toString();
                priceText = mEtGoodsPrice.getText().toString();
                stockText = mEtGoodsStock.getText().toString();
                stringBuffer.setLength(0);
                // Only the first checked box in the order A, B, C is recorded; with A and C both
                // checked, the value is "1".
                if (mCbA.isChecked()) {
                    stringBuffer.append("1");
                } else if (mCbB.isChecked()) {
                    stringBuffer.append(",2");
                } else if (mCbC.isChecked()) {
                    stringBuffer.append(",3");
                }

                // Checks run in this order: name, discount, stock, price, description, display
                // way. The first empty one shows a toast and stops the submit.
                if (TextUtils.isEmpty(menuName)) {
                    ToastUtils.showShort("请输入套餐名称");
                    return;
                }
                // discountText is only read from the field inside calculateTotalPrice, which runs
                // at the start of each submit, so it holds the current field value.
                if (TextUtils.isEmpty(discountText)) {
                    ToastUtils.showShort("请输入套餐折扣");
                    return;

                }
                if (TextUtils.isEmpty(stockText)) {
                    ToastUtils.showShort("请输入商品库存");
                    return;
                }
                if (TextUtils.isEmpty(priceText)) {
                    ToastUtils.showShort("请输入总价");
                    return;
                }
                if (TextUtils.isEmpty(describeText)) {
                    ToastUtils.showShort("请输入描述");
                    return;
                }
                if (TextUtils.isEmpty(stringBuffer)) {
                    ToastUtils.showShort("请选择展示方式");
                    return;
                }
                //判断是否设置了限时抢购
                String mStartTimeText = mSeckillStartTimeView.getText().toString();
                String mEndTimeText = mSeckillEndTimeView.getText().toString();
                // Both times are required only when the flash-sale box is checked; otherwise they
                // are still passed on, possibly empty.
                if (mSekckillCheckBox.isChecked()) {
                    //已选中
                    if (TextUtils.isEmpty(mStartTimeText)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(mEndTimeText)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购结束时间");
                        return;
                    }
                }

                //判断套餐的提交
                selectedGoods.clear();
                for (int i = 0; i < menusAdapter.getData().size(); i++) {
                    if (menusAdapter.getData().get(i).isClick()) {
                        selectedGoods.put(menusAdapter.getData().get(i).getId(), menusAdapter.getData().get(i).getNum());//id 套餐的数量

                    }
                }
                // For example, one checked item with id "12" and num "3" yields {"12":"3"}.
                goodsJson = new JSONObject(selectedGoods).toString();
                if (listener != null) {
                    // The sum is sent as a double string, for example 35 becomes "35.0".
                    listener.onMenuSubmit(menuName, discountText, priceText, describeText, goodsJson,
                            sumber + "", stringBuffer.toString(), mSekckillCheckBox.isChecked(),
                            mStartTimeText, mEndTimeText, stockText, mAddRemarkView.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @OnClick(R.id.ll_end_seckill_time)
    public void onEndSeckillTimeClicked() {
        // The picker callback formats the chosen date as "yyyy-MM-dd HH:mm" and shows it as the
        // end time.
        DateTimePickers.createDateTimePicker(context, (date, v1) -> {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String curr_time = dateFormat.format(date);
                mSeckillEndTimeView.setText(curr_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).k();
    }

    @OnClick(R.id.ll_start_seckill_time)
    public void onStartSeckillTimeClicked() {
        // Same as the end-time handler, but it writes the start-time view.
        DateTimePickers.createDateTimePicker(context, (date, v) -> {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String curr_time = dateFormat.format(date);
                mSeckillStartTimeView.setText(curr_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).k();
    }

    public void initView() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params resolve without attaching it. Views must be bound before any field below is used.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_menu, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        mRvAddMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and chooseList, filled by any earlier setGoodsList calls, is
        // then set as its data.
        menusAdapter = new MenusAdapter(null);
        mRvAddMenu.setAdapter(menusAdapter);
        menusAdapter.setNewData(chooseList);
        mSekckillCheckBox.setOnCheckedChangeListener(new SeckillCheckedListener(this));
        menusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Checking or unchecking a row recomputes the total.
                case R.id.cb:
                    Log.e("1223", position + "initView: " + menusAdapter.getItem(position).isClick());
                    calculateTotalPrice();
                    break;
                // An empty quantity counts as 1. For example, "2" becomes "3", the list refreshes
                // and the total is recomputed.
                case R.id.tv_up:
                    // count is loaded from the tapped row's quantity before it is changed.
                    count = TextUtils.isEmpty(menusAdapter.getData().get(position).getChoose())
                            ? 1 : Integer.parseInt(menusAdapter.getData().get(position).getChoose());
                    count++;
                    menusAdapter.getData().get(position).setChoose(String.valueOf(count));
                    menusAdapter.notifyDataSetChanged();
                    calculateTotalPrice();
                    break;
                // The quantity never goes below 1. At 1 the tap returns without refreshing or
                // recomputing; "3" becomes "2".
                case R.id.tv_down:
                    count = TextUtils.isEmpty(menusAdapter.getData().get(position).getChoose())
                            ? 1 : Integer.parseInt(menusAdapter.getData().get(position).getChoose());
                    if (count == 1) {
                        return;
                    } else {
                        count--;
                        menusAdapter.getData().get(position).setChoose(String.valueOf(count));
                        menusAdapter.notifyDataSetChanged();
                        calculateTotalPrice();
                    }
                    break;
            }
        });
    }

    /**
     * Needs the views bound by onCreate, because it loads the image into mImgMenusAdd.
     */
    public void setMenuImage(String image) { //添加或者选择的图片显示的位置
        this.imageUrl = image;
        ImageLoader.loadUrl(mImgMenusAdd, getContext(), image);
    }


    /**
     * Appends without clearing, so calling it twice adds the same goods again. Rows with an empty
     * num are skipped, and a non-numeric num makes parseInt throw.
     */
    public void setGoodsList(List<GoodsInfoBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getNum())) {
                if (Integer.parseInt(list.get(i).getNum()) > 0) {
                    chooseList.add(list.get(i));

                }
            }
        }
    }

    /**
     * 初始化或者商品个数计算所有check选中项的总价格
     */
    private void calculateTotalPrice() {
        // Totals restart from zero on every call, so repeated calls never accumulate.
        sumber = 0;
        f = 0;
        discountText = mEtDiscount.getText().toString();
        // The discount is a percentage: "80" gives a rate of 0.8, and an empty field means no
        // discount (rate 1).
        if (!TextUtils.isEmpty(discountText)) {
            discountRate = Double.valueOf(discountText) / 100;
        } else {
            discountRate = 1;
        }
        for (int i = 0; i < menusAdapter.getData().size(); i++) {
            if (menusAdapter.getData().get(i).isClick()) {
                // Price times quantity is done in BigDecimal from the strings, then added as a
                // double; a row with no quantity counts once at its unit price.
                BigDecimal a = new BigDecimal(menusAdapter.getItem(i).getPrice());//单价
                if (TextUtils.isEmpty(menusAdapter.getItem(i).getChoose())) {
                    number = a.doubleValue();
                } else {
                    BigDecimal c = new BigDecimal(menusAdapter.getItem(i).getChoose());////选中的商品的数量
                    BigDecimal d = a.multiply(c);//总的
                    number = d.doubleValue();
                }
                sumber += number;
                Log.e("AddMenuDialog", "setDate: =" + menusAdapter.getItem(i).isClick() + "d=" + a + "number=" + number + "sumber=" + sumber);
            }
        }

        // Example: a rate of 0.8 with rows 12.5×2 and 10 gives sumber 35 and f 28, shown as
        // "28.00".
        f = sumber * discountRate;
        Log.e("AddMenuDialog", "setDate: f = " + discountRate);
        // Zero is written as "0" because the "#.00" pattern would print ".00". Other values below
        // 1 also have no leading zero, for example 0.5 gives ".50".
        if (f == 0) {
            mEtGoodsPrice.setText("0");
        } else {
            DecimalFormat formater = new DecimalFormat("#.00");
            mEtGoodsPrice.setText("" + formater.format(f));
        }

    }
}
