/*
 * Purchase dialog that offers spec choices through a SkuSelectScrollView instead of a list
 * adapter. setData stores the spec data, image, price text, goods name, mode and Ybi value, and
 * clears any earlier selection. initView2 turns each spec combination into a Sku built from its
 * id, goods id, count, attributes and amount, then adds one SkuItemLayout row per spec type to the
 * scroll view and hands it the Sku list. Submit reads selectedSku, the scroll view's chosen count
 * and the price text, then either posts a CodeMessage or opens the order screen.
 */
package com.cydanor.dialog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.CodeMessage;
import com.cydanor.entity.GuiGeBean;
import com.cydanor.entity.GuigeMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopEntity;
import com.cydanor.entity.TitlesBean;
import com.cydanor.ui.giftpool.activity.StoreConfirmOrderActivity;
import com.cydanor.utils.ToastUtil;
import com.wuhenzhizao.sku.a.b_2;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.SkuItemLayout;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyXinDialog extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private List<GuiGeBean.DataBean.ListBean> itemList;
    private List<TitlesBean.DataBean> titleList;
    private String selectedText = "";
    private String picUrl;
    private String moneyText;
    private String goodsName;
    private String ybiValue;
    RequestOptions requestOptions;
    private List<GuiGeBean.DataBean.TypeBean> typeList;
    private final String mTag = "";
    GuiGeBean guiGeBean;
    /**
     * A value of 1 posts the selection as a CodeMessage on submit; other values, including the
     * default -1, open the order screen.
     */
    private int mode = -1;
    /**
     * One Sku per entry of itemList, built in initView2 and passed to scrollSkuList.
     */
    private ArrayList<Sku> skuList;
    /**
     * Starts null and is reset by setData; submit shows the pick_goods_attr toast while it is
     * null.
     */
    Sku selectedSku;
    @BindView(R.id.tv_yixuan)
    TextView tvYiXuan;
    StringBuilder chosenText;

    @Override
    protected int getLayoutId() {
        return R.layout.buy_xin_dialog;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(toolbar);
        immersionBar.g();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before teardown so no later event reaches the unbound views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(GuigeMessage messageEvent) {

    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @OnClick({R.id.v_top, R.id.iv_cancle, R.id.toolbar, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_top:
            case R.id.iv_cancle:
            case R.id.toolbar:
                dismiss();
                break;
            case R.id.btn_submit:
                // Checks run in order, each stopping with a toast: first no selection, then e() on
                // the selected Sku equal to 0.
                if (selectedSku == null) {
                    ToastUtil.showToastAlways(getContext(), getString(R.string.pick_goods_attr));
                    return;
                }
                if (selectedSku.e() == 0) {
                    ToastUtil.showToast(getContext(), R.string.stock_zero);
                    return;
                }
                if (null != selectedSku) {
                    if (mode == 1) {
                        // Mode 1 posts c() of the selected Sku and the chosen count as a code-200
                        // CodeMessage, then closes.
                        CodeMessage codeMessage = new CodeMessage();
                        codeMessage.setCode(200);
                        codeMessage.setAttr_id(selectedSku.c());
                        codeMessage.setNum(String.valueOf(scrollSkuList.getChooseNum()));
                        EventBus.getDefault().post(codeMessage);
                        dismiss();
                    } else {
                        Intent intent = new Intent(getActivity(), StoreConfirmOrderActivity.class);
                        ShopEntity entity = new ShopEntity();
                        List<ShopEntity.DataBean> typeList = new ArrayList<>();
                        entity.setData(typeList);
                        // The total is price text times chosen count in BigDecimal: a price of
                        // 12.5 and a count of 3 give 37.5. parseDouble throws if tvMoney holds no
                        // number.
                        entity.setTotalMoney(BigDecimal.valueOf(Double.parseDouble(tvMoney.getText().toString())).multiply(BigDecimal.valueOf(scrollSkuList.getChooseNum())).toPlainString());
                        ShopEntity.DataBean dataBean = new ShopEntity.DataBean();

                        dataBean.setColor("");
                        dataBean.setName(goodsName);
                        dataBean.setNum(String.valueOf(scrollSkuList.getChooseNum()));
                        dataBean.setMoney(tvMoney.getText().toString());
                        dataBean.setPic(picUrl);
                        dataBean.setContent(chosenText.toString());
                        dataBean.setId(selectedSku.b());
                        dataBean.setAttr_id(selectedSku.c());
                        entity.getData().add(dataBean);
                        // Sticky so StoreConfirmOrderActivity can receive the entity after it
                        // starts and registers.
                        EventBus.getDefault().postSticky(entity);
                        intent.putExtra("Ybi", ybiValue);
                        startActivity(intent);
                        dismiss();
                    }

                }

                break;
        }
    }

    @Override
    protected void initView2() {
        super.initView2();

        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleList = new ArrayList<>();
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).placeholder(R.mipmap.merchandise).error(R.mipmap.merchandise).centerCrop();
        RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(picUrl);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(ivPic);
        // The image request is already started; with no spec data the dialog closes before any
        // rows are built.
        if (null == guiGeBean.getData()) {
            dismiss();
            return;
        }
        tvNumber.setText(guiGeBean.getData().getTotal());
        typeList = guiGeBean.getData().getType();
        itemList = guiGeBean.getData().getList();
        // Keeps one titleList entry per spec type, in type order.
        for (int i = 0; i < typeList.size(); i++) {
            if (i < typeList.size() - 1) {
                selectedText = typeList.get(i).getTitle() + " ";
            } else {
                selectedText = selectedText + typeList.get(i).getTitle();
            }
            TitlesBean.DataBean b = new TitlesBean.DataBean();
            b.setTitle(typeList.get(i).getTitle());
            titleList.add(b);

        }

        tvMoney.setText(moneyText);
        skuList = new ArrayList<>();

        // The total count is parsed as an int, so total text that is not an integer throws
        // NumberFormatException here.
        scrollSkuList.a(Integer.parseInt(guiGeBean.getData().getTotal()), getString(R.string.over_stock));
        scrollSkuList.a();

        for (int i = 0; i < itemList.size(); i++) {
            GuiGeBean.DataBean.ListBean listBean = itemList.get(i);
            Sku sku = new Sku();
            sku.c(listBean.getId());
            sku.b(listBean.getGoodsId());
            ArrayList<SkuAttribute> attr = new ArrayList<>();
            //设置属性
            String[] text = listBean.getDatatext().split(",");
            // Pairs the j-th comma-separated piece of datatext with the j-th type title: datatext
            // Red,XL with types Color and Size gives Color=Red and Size=XL. A datatext with fewer
            // pieces than there are types throws ArrayIndexOutOfBoundsException.
            for (int j = 0; j < typeList.size(); j++) {
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.a(typeList.get(j).getTitle());
                skuAttribute.b(text[j]);
                attr.add(skuAttribute);
            }
            // The Sku gets both the parsed int count and the raw count text; count text that is
            // not an integer throws here.
            sku.a(Integer.parseInt(listBean.getNum()));
            sku.a(attr);
            sku.a(listBean.getAmount());
            sku.d(listBean.getNum());
            skuList.add(sku);
        }


        // 设置可以选择的商品属性
        int index = 0;
        // Builds one selectable row per spec type; index always equals i, so row order follows
        // typeList.
        for (int i = 0; i < typeList.size(); i++) {
            List<String> guiGeList = new ArrayList<>();
            // Collects the titles of this type's attribute values as the row's options.
            for (int j = 0; j < typeList.get(i).getAttr().size(); j++) {
                guiGeList.add(typeList.get(i).getAttr().get(j).getTitle());
            }
            SkuItemLayout layout = new SkuItemLayout(getContext());
            layout.setId(b_2.a());
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.a(index, typeList.get(i).getTitle(), guiGeList);
            // Each row's listener is the scroll view itself.
            layout.setListener(scrollSkuList);
            scrollSkuList.a.addView(layout);

            //设置属性item初始为无属性
            scrollSkuList.c.add(new SkuAttribute(typeList.get(i).getTitle(), ""));
            index++;
        }

        // The Sku list is handed over after all rows and their empty starting attributes are in
        // place.
        scrollSkuList.setSkuList(skuList);
        scrollSkuList.setListener(new BuyXinSkuSelectListener(this));
    }

    /**
     * Must be called before the view is set up, since initView2 reads guiGeBean, picUrl and
     * moneyText, and calls getData() on guiGeBean directly, so result must be non-null. A buyState
     * of 1 selects the CodeMessage path on submit. selectedSku is cleared so a choice from an
     * earlier use is not submitted.
     */
    public void setData(GuiGeBean result, String picUrl, String moneyText, String goodsName, int buyState, String ybi) {
        this.guiGeBean = result;
        this.picUrl = picUrl;
        this.moneyText = moneyText;
        this.goodsName = goodsName;
        mode = buyState;
        ybiValue = ybi;
        selectedSku = null;

    }
}
