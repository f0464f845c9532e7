/*
 * A dialog that collects a product's image, name, price, stock, descriptions, commission share and
 * optional flash-sale window, and hands the result to a GoodsActionListener. The mode string ("1"
 * add, "2" change) selects which submit button and title initView shows, and in change mode the
 * fields are prefilled from goodsInfo. Because initView runs from onCreate, setMode must be called
 * before the dialog is first shown. Both submit paths check the same inputs in the same order,
 * build an AddGoodsInfoBean and pass it to onGoodsAdded or onGoodsChanged. updateTotalPrice turns
 * the original price plus the commission and tax percentages from parameterData into the displayed
 * total, which is submitted as the price.
 */
package com.cydanor.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.AddGoodsInfoBean;
import com.cydanor.entity.GoodParameterData;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.utils.DateFormatUtils;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddGoodsDialog extends Dialog {

    @BindView(R.id.btn_goods_add)
    Button mBtnGoodsAdd;

    @BindView(R.id.btn_goods_change)
    Button mBtnGoodsChange;

    @BindView(R.id.img_goods_add)
    ImageView mImgGoodsAdd;

    @BindView(R.id.img_business_cancel)
    ImageView mImgBusinessCancel;

    @BindView(R.id.et_goods_name)
    EditText mEtGoodsName;

    @BindView(R.id.et_goods_price)
    EditText mEtGoodPrice;

    @BindView(R.id.et_goods_stock)
    EditText mEtGoodsStock;

    @BindView(R.id.et_goods_des)
    TextView mGoodSimpleDesView;

    @BindView(R.id.et_goods_describe)
    EditText mEtGoodDescribe;

    @BindView(R.id.et_divide_price)
    EditText mDivideEditText;

    @BindView(R.id.rg_permission)
    RadioGroup mPermissionRadioGroup;

    @BindView(R.id.cb_a)
    CheckBox mCbA;

    @BindView(R.id.cb_b)
    CheckBox mCbB;

    @BindView(R.id.cb_c)
    CheckBox mCbC;

    @BindView(R.id.ll_host_all_view)
    LinearLayout mHostAllView;

    @BindView(R.id.tv_add_business)
    TextView mTvAddTitle;

    @BindView(R.id.tv_all_price)
    TextView mAllPriceView;

    @BindView(R.id.cb_seckill)
    CheckBox mSekckillCheckBox;

    @BindView(R.id.ll_seckill_time_all_view)
    LinearLayout mSekckillAllTimeView;

    @BindView(R.id.tv_seckill_start_time)
    TextView mSeckillStartTimeView;

    @BindView(R.id.tv_seckill_end_time)
    TextView mSeckillEndTimeView;

    //各方佣金百分比说明
    @BindView(R.id.other_remark)
    TextView mOtherRemarkView;
    //税率
    @BindView(R.id.tv_tax_rate)
    TextView mTaxRateView;

    /**
     * Hold the last submitted name, price, stock and remark; each submit click reloads them from
     * the edit texts before the checks run.
     */
    String goodsName;
    String goodsPrice;
    String goodsStock;
    String goodsRemark;
    private final StringBuffer permissions = new StringBuffer();
    /**
     * Sent as the goods type in every submitted bean; it starts at "1" and this class's own
     * methods never reassign it.
     */
    String goodsType = "1";
    private View contentView;
    private final Context context;
    /**
     * Read once by initView: "1" shows the add button and title, "2" shows the change button and
     * prefills the fields, and any other value, including null, leaves the layout's own defaults.
     */
    private String mode;
    /**
     * Must be non-empty for either submit to pass its checks. Only setImagePath and the
     * change-mode prefill assign it.
     */
    private String imagePath;
    /**
     * Commission and tax percentages. When null, the remark and tax views keep their layout text
     * and updateTotalPrice shows 0.00.
     */
    private GoodParameterData parameterData;
    /**
     * Existing goods, used only to prefill fields in change mode; when null the fields start
     * empty.
     */
    private final GoodsInfoBean.DataBean goodsInfo;
    private GoodsActionListener listener;
    private Activity ownerActivity;

    /**
     * onPickImage fires on tapping the image, and one of the other two fires with a filled bean
     * after a submit passes its checks; the dialog stays open in both cases.
     */
    public interface GoodsActionListener {
        void onPickImage();

        void onGoodsAdded(AddGoodsInfoBean goodsInfo);

        void onGoodsChanged(AddGoodsInfoBean goodsInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Only stores its arguments. The views are inflated and bound later in initView, so no view
     * field may be used before the dialog is created.
     */
    public AddGoodsDialog(@NonNull Context context, GoodsInfoBean.DataBean goodsInfo, GoodParameterData parameterData) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.goodsInfo = goodsInfo;
        this.parameterData = parameterData;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * The add and change branches differ only in the final callback, so any change to the checks
     * or to the bean's fields has to be made in both.
     */
    @OnClick({R.id.btn_goods_add, R.id.img_goods_add, R.id.btn_goods_change, R.id.img_business_cancel})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goods_add:
                goodsName = mEtGoodsName.getText().toString();
                goodsPrice = mEtGoodPrice.getText().toString();
                goodsStock = mEtGoodsStock.getText().toString();
                goodsRemark = mEtGoodDescribe.getText().toString();

                if (mCbA.isChecked()) {
                    permissions.append("1");
                }
                if (mCbB.isChecked()) {
                    permissions.append(",2");
                }
                if (mCbC.isChecked()) {
                    permissions.append(",3");
                }

                // Checks run in a fixed order and stop at the first failure with a toast, so the
                // user sees one message per tap: image, name, price, stock, remark, flash-sale
                // times, total price, short description.
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.showToastAlways(getContext(), "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(goodsName)) {
                    ToastUtils.showShort("请输入商品名称");
                    return;
                }


                if (TextUtils.isEmpty(goodsPrice)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品价格");
                    return;
                }

                if (TextUtils.isEmpty(goodsStock)) {
                    ToastUtils.showShort("请输入商品库存");
                    return;
                }

                if (TextUtils.isEmpty(goodsRemark)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品描述");
                    return;
                }

                String startSeckillTime = mSeckillStartTimeView.getText().toString();
                String endSeckillTime = mSeckillEndTimeView.getText().toString();
                // Flash-sale times are required only when the box is ticked. When it is unticked,
                // whatever text the time views hold is ignored and not sent.
                if (mSekckillCheckBox.isChecked()) {
                    if (TextUtils.isEmpty(startSeckillTime)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购开始时间");
                        return;
                    }

                    if (TextUtils.isEmpty(endSeckillTime)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购结束时间");
                        return;
                    }
                }
                // The computed total must be present, not just the typed price. The bean gets this
                // total as price, while the typed price goes to total_money.
                String allPrice = mAllPriceView.getText().toString();
                if (TextUtils.isEmpty(allPrice)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品价格");
                    return;
                }
                String describe = mGoodSimpleDesView.getText().toString();
                if (TextUtils.isEmpty(describe)) {
                    ToastUtil.showToastAlways(getContext(), "请输入描述商品");
                    return;
                }
                // With no listener the inputs are still checked, but nothing is sent.
                if (listener != null) {
                    AddGoodsInfoBean addGoodsInfoBean = new AddGoodsInfoBean();
                    addGoodsInfoBean.setTitle(goodsName);
                    addGoodsInfoBean.setPrice(allPrice);
                    addGoodsInfoBean.setDescription(describe);
                    addGoodsInfoBean.setNum(goodsStock);
                    //是否参与秒杀,0不参与，1参与
                    if (mSekckillCheckBox.isChecked()) {
                        addGoodsInfoBean.setSeckill("1");
                        addGoodsInfoBean.setStart_time(startSeckillTime);
                        addGoodsInfoBean.setEnd_time(endSeckillTime);
                    } else {
                        addGoodsInfoBean.setSeckill("0");
                    }

                    addGoodsInfoBean.setType(goodsType);
                    //商品原价
                    addGoodsInfoBean.setTotal_money(goodsPrice);
                    addGoodsInfoBean.setRemark(goodsRemark);
                    // The share text is sent as typed and may be empty, because no check covers
                    // it.
                    String mDivideStr = mDivideEditText.getText().toString();
                    addGoodsInfoBean.setService_money(mDivideStr);
                    listener.onGoodsAdded(addGoodsInfoBean);
                }
                break;

            // Only asks the listener to pick an image; imagePath itself changes only when
            // setImagePath is called.
            case R.id.img_goods_add:
                if (listener != null) {
                    listener.onPickImage();
                }
                break;

            case R.id.btn_goods_change:
                goodsName = mEtGoodsName.getText().toString();
                goodsPrice = mEtGoodPrice.getText().toString();
                goodsStock = mEtGoodsStock.getText().toString();
                goodsRemark = mEtGoodDescribe.getText().toString();

                if (mCbA.isChecked()) {
                    permissions.append("1");
                }
                if (mCbB.isChecked()) {
                    permissions.append(",2");
                }
                if (mCbC.isChecked()) {
                    permissions.append(",3");
                }

                // In change mode imagePath was prefilled from goodsInfo, so this check passes
                // without a new pick unless the existing goods had no image.
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.showToastAlways(getContext(), "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(goodsName)) {
                    ToastUtils.showShort("请输入商品名称");
                    return;
                }


                if (TextUtils.isEmpty(goodsPrice)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品价格");
                    return;
                }

                if (TextUtils.isEmpty(goodsStock)) {
                    ToastUtils.showShort("请输入商品库存");
                    return;
                }
                if (TextUtils.isEmpty(goodsRemark)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品描述");
                    return;
                }
                String seckillStartTimeStr = mSeckillStartTimeView.getText().toString();
                String seckillEndTimeStr = mSeckillEndTimeView.getText().toString();
                if (mSekckillCheckBox.isChecked()) {
                    if (TextUtils.isEmpty(seckillStartTimeStr)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购开始时间");
                        return;
                    }

                    if (TextUtils.isEmpty(seckillEndTimeStr)) {
                        ToastUtil.showToastAlways(getContext(), "请选择限时抢购结束时间");
                        return;
                    }
                }
                String allPriceTemp = mAllPriceView.getText().toString();
                if (TextUtils.isEmpty(allPriceTemp)) {
                    ToastUtil.showToastAlways(getContext(), "请输入商品价格");
                    return;
                }
                String describeTemp = mGoodSimpleDesView.getText().toString();
                if (TextUtils.isEmpty(describeTemp)) {
                    ToastUtil.showToastAlways(getContext(), "请输入描述商品");
                    return;
                }
                if (listener != null) {
                    AddGoodsInfoBean addGoodsInfoBean = new AddGoodsInfoBean();
                    addGoodsInfoBean.setTitle(goodsName);
                    addGoodsInfoBean.setPrice(allPriceTemp);
                    addGoodsInfoBean.setDescription(describeTemp);
                    addGoodsInfoBean.setNum(goodsStock);
                    //是否参与秒杀 0不参与，1参与
                    if (mSekckillCheckBox.isChecked()) {
                        addGoodsInfoBean.setSeckill("1");
                        addGoodsInfoBean.setStart_time(seckillStartTimeStr);
                        addGoodsInfoBean.setEnd_time(seckillEndTimeStr);
                    } else {
                        addGoodsInfoBean.setSeckill("0");
                    }
                    addGoodsInfoBean.setType(goodsType);
                    //商品原价
                    addGoodsInfoBean.setTotal_money(goodsPrice);
                    addGoodsInfoBean.setRemark(goodsRemark);
                    String mDivideStr = mDivideEditText.getText().toString();
                    addGoodsInfoBean.setService_money(mDivideStr);
                    listener.onGoodsChanged(addGoodsInfoBean);
                }
                break;

            // Closes the dialog without any callback.
            case R.id.img_business_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    //结束时间
    @OnClick(R.id.tv_seckill_end_time)
    public void onEndSeckillTimeClicked() {
        // Opens a date-time picker and writes the choice into the end-time view as "yyyy-MM-dd
        // HH:mm" text; that text is what a submit sends as end_time.
        DateTimePickers.createFullDateTimePicker(context, (date, v) -> {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = dateFormat.format(date);
                mSeckillEndTimeView.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).k();
    }

    //开始时间
    @OnClick(R.id.tv_seckill_start_time)
    public void onStartSeckillTimeClicked() {
        // Same as the end-time picker, but fills the start-time view, which a submit sends as
        // start_time.
        DateTimePickers.createFullDateTimePicker(context, (date, v) -> {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = dateFormat.format(date);
                mSeckillStartTimeView.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).k();
    }

    public void setHostActivity(Activity ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onCreate, so it runs once per dialog. Binding must come before the listener
     * setup below, because the bound fields are null until then.
     */
    public void initView() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params be resolved without attaching the view anywhere.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_commodity_add, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //是否参与限时抢购,0 不参与 ,1 参与
        mSekckillCheckBox.setOnCheckedChangeListener(new AddGoodsSeckillToggleListener(this));
        //选择商品类型
        mPermissionRadioGroup.setOnCheckedChangeListener(new AddGoodsHostRadioListener(this));
        //商品原价
        mEtGoodPrice.addTextChangedListener(new AddGoodsPriceWatcher(this));
        //商品分成价格
        mDivideEditText.addTextChangedListener(new AddGoodsPriceWatcher(this));
        // Fills the commission remark with the four percentages and the tax view with the tax
        // rate. For example, plat 5 and tax rate 6 show "平台佣金:5% …" and "6%".
        if (parameterData != null) {
            mOtherRemarkView.setText("平台佣金:" + parameterData.getPlat() + "% 商家合伙人佣金:" + parameterData.getBusiness() + "% 合伙人店长佣金:" + parameterData.getShopowner() + "% 分享者佣金:" + parameterData.getShare() + "%");
            mTaxRateView.setText(parameterData.getTax_rate() + "%");
        }
        if (TextUtils.equals("1", mode)) {
            mTvAddTitle.setText("添 加 商 品");
            mBtnGoodsAdd.setVisibility(View.VISIBLE);
            mBtnGoodsChange.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", mode)) {
            mTvAddTitle.setText("修 改 商 品");
            mBtnGoodsChange.setVisibility(View.VISIBLE);
            mBtnGoodsAdd.setVisibility(View.GONE);
            // imagePath is set here too, so a change submit passes the image check. Setting the
            // price and share texts also triggers the text watchers attached above.
            if (goodsInfo != null) {
                imagePath = goodsInfo.getImg();
                ImageLoader.loadUrl(mImgGoodsAdd, context, imagePath);
                mEtGoodsName.setText(goodsInfo.getTitle());
                mEtGoodPrice.setText(goodsInfo.getTotal_money());
                mEtGoodsStock.setText(goodsInfo.getNum());
                mGoodSimpleDesView.setText(goodsInfo.getDescription());
                mEtGoodDescribe.setText(goodsInfo.getRemark());
                mDivideEditText.setText(goodsInfo.getService_money());
                // Type "1" selects cb_host, "2" selects cb_manager, and anything else, including
                // null, selects cb_custom.
                String type = goodsInfo.getType();
                if ("1".equals(type)) {
                    mPermissionRadioGroup.check(R.id.cb_host);
                } else if ("2".equals(type)) {
                    mPermissionRadioGroup.check(R.id.cb_manager);
                } else {
                    mPermissionRadioGroup.check(R.id.cb_custom);
                }
                if ("1".equals(goodsInfo.getSeckill())) {
                    mSekckillCheckBox.setChecked(true);
                    String start_time = goodsInfo.getStart_time();
                    String end_time = goodsInfo.getEnd_time();
                    // If either stored time is missing, both views are cleared. A resubmit with
                    // the box still ticked then fails the checks until both times are picked
                    // again.
                    if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                        mSeckillStartTimeView.setText("");
                        mSeckillEndTimeView.setText("");
                    } else {
                        // Stored times are numeric strings parsed with Long.parseLong and shown
                        // through DateFormatUtils. A new pick replaces them with "yyyy-MM-dd
                        // HH:mm" text, which is what gets submitted.
                        long start = Long.parseLong(start_time);
                        long end = Long.parseLong(end_time);
                        mSeckillStartTimeView.setText(DateFormatUtils.formatDateTime(start));
                        mSeckillEndTimeView.setText(DateFormatUtils.formatDateTime(end));
                    }
                } else {
                    mSekckillCheckBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Recomputes the total shown in mAllPriceView from the typed original price, the four
     * commission percentages, the optional share percentage and the tax rate. An empty, zero or
     * negative price, or a null parameterData, shows 0.00.
     */
    public void updateTotalPrice() {

        String priceStr = mEtGoodPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            mAllPriceView.setText("0.00");
        } else {
            // The price text is parsed with Float.parseFloat, which throws NumberFormatException
            // for non-numeric text.
            float originalPrice = Float.parseFloat(priceStr);
            if (originalPrice <= 0) {
                mAllPriceView.setText("0.00");
                return;
            }
            if (parameterData == null) {
                mAllPriceView.setText("0.00");
                return;
            }
            String strDivide = mDivideEditText.getText().toString();
            float allPrice;
            // The extra share percentage from mDivideEditText counts only while mHostAllView is
            // visible and the field is non-empty. Like the other commissions, it is applied to the
            // original price.
            if (mHostAllView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(strDivide)) {
                allPrice =/*原价*/originalPrice + (/*平台佣金*/originalPrice * (parameterData.getPlat() / 100f) + /*商家合伙人佣金*/originalPrice * (parameterData.getBusiness() / 100f) +
                        /*合伙人店长佣金*/originalPrice * (parameterData.getShopowner() / 100f) + /*分享人佣金*/originalPrice * (parameterData.getShare() / 100f) +
                        Float.parseFloat(strDivide) / 100f * originalPrice);
            } else {
                allPrice =/*原价*/originalPrice + (/*平台佣金*/originalPrice * (parameterData.getPlat() / 100f) + /*商家合伙人佣金*/originalPrice * (parameterData.getBusiness() / 100f) +
                        /*合伙人店长佣金*/originalPrice * (parameterData.getShopowner() / 100f) + /*分享人佣金*/originalPrice * (parameterData.getShare() / 100f));
            }
            //税费佣金 计算
            float rateAllPrice =/*原价与佣金之和 */allPrice +/*税费佣金 */allPrice * (parameterData.getTax_rate() / 100f);
            // Worked example: price 100 with plat 5, business 3, shopowner 2, share 1 and a share
            // field of 10 (host view visible) gives 100 + 21 = 121. A tax rate of 6 then gives 121
            // × 1.06 ≈ 128.26, shown as plain float text without fixed decimals.
            mAllPriceView.setText(rateAllPrice + "");
        }
    }

    /**
     * Stores the path and loads it into the image view at once, so it needs the views bound, which
     * happens when the dialog is created.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        ImageLoader.loadUrl(mImgGoodsAdd, getContext(), imagePath);
    }
}
