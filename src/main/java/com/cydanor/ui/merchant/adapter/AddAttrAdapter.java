/*
 * Binds each goods attribute row: its name, an image or an upload placeholder, and editable price
 * and stock fields. Typing into those fields is written back to the row's item through per-row
 * text watchers. Because row views are recycled, each EditText remembers its current watcher in a
 * view tag. That watcher is detached before the new values are set, so one item's edits never land
 * in another item.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class AddAttrAdapter extends BaseQuickAdapter<GoodsAddAttrBean, BaseViewHolder> {

    public AddAttrAdapter(int layoutResId, @Nullable List<GoodsAddAttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAddAttrBean item) {
        helper.setText(R.id.tv_attr, item.getAttr_name());
        // An empty or null image URL falls back to the bundled upload drawable.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv_add), mContext, item.getImg());
        } else {
            ImageLoader.loadResource((ImageView) helper.getView(R.id.iv_add), mContext, R.drawable.goods_attr_shangchuan);
        }
        EditText et_price = helper.getView(R.id.et_price);
        EditText et_stock = helper.getView(R.id.et_stock);
        // The tag key is the field's own view id, and it holds the watcher attached on the
        // previous bind of this recycled row.
        Object oldPriceWatcher = et_price.getTag(R.id.et_price);
        if (oldPriceWatcher instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }
        Object oldStockWatcher = et_stock.getTag(R.id.et_stock);
        if (oldStockWatcher instanceof TextWatcher) {
            et_stock.removeTextChangedListener((TextWatcher) oldStockWatcher);
        }
        // The old watchers must already be detached here, because setText fires them and would
        // write these values into the previously bound item.
        et_price.setText(item.getPrice());
        et_stock.setText(item.getStock());
        et_price.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces the whole filter array, so repeated binds never stack filters.
        et_price.setFilters(new InputFilter[]{new DecimalInputFilter(this)});
        TextWatcher priceWatcher = new PriceTextWatcher(this, item);
        TextWatcher stockWatcher = new StockTextWatcher(this, item);
        // New watchers are attached only after setText, so filling in the initial values does not
        // trigger them.
        et_price.addTextChangedListener(priceWatcher);
        et_stock.addTextChangedListener(stockWatcher);
        et_price.setTag(R.id.et_price, priceWatcher);
        et_stock.setTag(R.id.et_stock, stockWatcher);
        // These ids are reported to the adapter's item-child click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
