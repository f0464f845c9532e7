/*
 * Purchase dialog where the user picks one value per spec type for a goods item, sees the matching
 * stock and price, and then either reports the choice or starts an order. initView2 fills the spec
 * list adapter from guiGeBean and gives titleList one slot per spec type. Each code-200
 * GuigeMessage, delivered on the main thread, writes one slot, rebuilds the joined choice text and
 * looks up the matching item to set stock, price, goodsId and attrId. Submit then reads those
 * fields with the adapter's quantity, so goodsId and attrId stay null until some message matches
 * an item.
 */
package com.cydanor.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.cydanor.ui.giftpool.adapter.GuiGeAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyDialog extends BaseDialogFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * One entry per purchasable spec combination; its datatext is compared with mTag to find the
     * chosen combination.
     */
    private List<GuiGeBean.DataBean.ListBean> itemList;
    /**
     * Holds the currently chosen value per spec type, in type order; initView2 seeds each slot
     * with the type title.
     */
    private List<TitlesBean.DataBean> titleList;
    private String selectedText = "";
    private String picUrl;
    private String moneyText;
    private String goodsName;
    private String ybiValue;
    private GuiGeAdapter adapter;
    RequestOptions requestOptions;
    private List<GuiGeBean.DataBean.TypeBean> typeList;
    /**
     * Comma-joined chosen values, the form matched against each item's datatext; selectedText is
     * the space-joined form shown to the user.
     */
    private String mTag = "";
    private String goodsId;
    private String attrId;
    private GuiGeBean guiGeBean;
    /**
     * A value of 1 sends the choice back as a CodeMessage on submit; any other value, including
     * the default -1, opens the order screen.
     */
    private int mode = -1;
    @BindView(R.id.tv_yixuan)
    TextView tvYiXuan;

    @Override
    protected int getLayoutId() {
        return R.layout.buy_dialog;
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
        // Unregistered before the view is torn down so no later GuigeMessage reaches the unbound
        // views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // Clears the bound view fields and click listeners; unbind() throws if the bindings were
        // already cleared.
        unbinder.unbind();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(GuigeMessage messageEvent) {
        // Only messages with code 200 change the selection; all others are ignored.
        if (messageEvent.getCode() == 200) {

            int position = messageEvent.getPosition();
            String title = messageEvent.getTitle();
            // position must be a valid index into titleList, which has one slot per spec type, or
            // get() throws.
            titleList.get(position).setTitle(title);
            selectedText = "";
            mTag = "";
            // Rebuilds both joined strings from scratch: for chosen values Red and XL,
            // selectedText becomes Red XL and mTag becomes Red,XL.
            for (int i = 0; i < titleList.size(); i++) {
                if (i < titleList.size() - 1) {
                    selectedText = selectedText + titleList.get(i).getTitle() + " ";
                    mTag = mTag + titleList.get(i).getTitle() + ",";
                } else {
                    selectedText = selectedText + titleList.get(i).getTitle();
                    mTag = mTag + titleList.get(i).getTitle();
                }
            }
            tvYiXuan.setText(getString(R.string.selected));
            tvChoose.setText(selectedText);

            Log.e(className, "onMessageEvent: " + mTag);
            Log.e(className, "onMessageEvent: " + selectedText);
            // Scans every item, so the last item whose datatext equals mTag wins; if none match,
            // the shown stock and price and goodsId and attrId keep their earlier values.
            for (int i = 0; i < itemList.size(); i++) {
                if (mTag.equals(itemList.get(i).getDatatext())) {
                    tvNumber.setText(itemList.get(i).getNum());
                    tvMoney.setText(itemList.get(i).getAmount());
                    adapter.setStock(itemList.get(i).getNum());
                    goodsId = itemList.get(i).getGoodsId();
                    attrId = itemList.get(i).getId();
                }
            }
        }
    }


    @Override
    protected void initView2() {
        super.initView2();
        // EventBus rejects registering the same subscriber twice, hence the check when the view is
        // set up again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleList = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Integer arithmetic: a 1920-pixel screen gives 1920 / 5 = 384, times 2 = 768 pixels,
        // about two fifths of the height.
        layoutParams.height = DensityUtils.getScreenHeight((Context) getActivity()) / 5 * 2;
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GuiGeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        new RequestOptions().centerCrop();
        // The merchandise image serves as both placeholder and error image, loaded at high
        // priority and center-cropped.
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).placeholder(R.mipmap.merchandise).error(R.mipmap.merchandise).centerCrop();
        RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(picUrl);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(ivPic);
        // The image request is already started above; without spec data the dialog closes before
        // any list is filled.
        if (null == guiGeBean || null == guiGeBean.getData()) {

            dismiss();
            return;
        }
        tvNumber.setText(guiGeBean.getData().getTotal());
        typeList = guiGeBean.getData().getType();
        itemList = guiGeBean.getData().getList();
        // Adds one titleList slot per spec type, so GuigeMessage positions line up with the order
        // of the types.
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
        // Stock starts at the total count and is narrowed to one item's count once a combination
        // matches in onMessageEvent.
        adapter.setStock(guiGeBean.getData().getTotal());
        adapter.setData(guiGeBean.getData());


    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the dialogAnim window animation style each time the fragment starts.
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
                // A zero quantity from the adapter blocks submit with the stock toast before any
                // spec check.
                if (adapter.getQuantity() == 0) {
                    ToastUtil.showToast(getContext(), R.string.stock_zero);
                    return;
                }
                // When checkSpecSelected() returns false the click does nothing further.
                if (adapter.checkSpecSelected()) {
                    if (mode == 1) {
                        // Mode 1 posts the chosen attrId and quantity as a code-200 CodeMessage
                        // and closes without opening the order screen.
                        CodeMessage codeMessage = new CodeMessage();
                        codeMessage.setCode(200);
                        codeMessage.setAttr_id(attrId);
                        codeMessage.setNum(String.valueOf(adapter.getQuantity()));
                        EventBus.getDefault().post(codeMessage);
                        dismiss();
                    } else {
                        // An empty price text would make parseDouble below throw, so this case
                        // stops first with the stock toast.
                        if (tvMoney.getText().toString().isEmpty()) {
                            ToastUtil.showToast(getContext(), R.string.stock_zero);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), StoreConfirmOrderActivity.class);
                        ShopEntity entity = new ShopEntity();
                        List<ShopEntity.DataBean> typeList = new ArrayList<>();
                        entity.setData(typeList);
                        // The total is price times quantity in BigDecimal: a price text of 12.5
                        // and a quantity of 3 give 37.5. parseDouble throws if the price text is
                        // not a number.
                        entity.setTotalMoney(BigDecimal.valueOf(Double.parseDouble(tvMoney.getText().toString())).multiply(BigDecimal.valueOf(adapter.getQuantity())).toPlainString());
                        ShopEntity.DataBean dataBean = new ShopEntity.DataBean();

                        dataBean.setColor("");
                        dataBean.setName(goodsName);
                        dataBean.setNum(String.valueOf(adapter.getQuantity()));
                        dataBean.setMoney(tvMoney.getText().toString());
                        dataBean.setPic(picUrl);
                        dataBean.setContent(tvChoose.getText().toString());
                        dataBean.setId(goodsId);
                        dataBean.setAttr_id(attrId);
                        entity.getData().add(dataBean);
                        // Posted sticky so StoreConfirmOrderActivity can still receive the entity
                        // after it starts and registers.
                        EventBus.getDefault().postSticky(entity);
                        intent.putExtra("Ybi", ybiValue);
                        startActivity(intent);
                        dismiss();
                    }

                }else {
                    return;
                }

                break;
        }
    }


}
