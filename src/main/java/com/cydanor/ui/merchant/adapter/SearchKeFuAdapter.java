/*
 * Lists search results for binding a worker: avatar, phone and a bind button whose text shows
 * whether the item is already bound, plus a radio group in each row that picks the binding type.
 * The choice is kept in one adapter-wide selectType, and the button's click goes to a
 * SearchItemClickListener built with this adapter and the row's item.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SearchLaraBean;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ResUtils;

import java.util.List;

public class SearchKeFuAdapter extends BaseQuickAdapter<SearchLaraBean, BaseViewHolder> {
    OnWorkerDeleteListener listener;
    /**
     * Shared by all rows, so the last radio change in any row decides the value; it is 1 until any
     * change is made.
     */
    int selectType = 1;//1是直播   2是专属客服

    public SearchKeFuAdapter(@Nullable List<SearchLaraBean> data) {
        super(R.layout.item_search_custom, data);
    }

    public void setListener(OnWorkerDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLaraBean item) {
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.cim_worker), mContext, item.getAvatar());
        helper.setText(R.id.tv_phone, item.getMobile());
        // "1".equals also copes with a null status, which then shows the unbound label.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.btn_worker_del, ResUtils.getString3(R.string.string_yi_bang_ding));
        } else {
            helper.setText(R.id.btn_worker_del, ResUtils.getString3(R.string.string_bang_ding));
        }
        helper.addOnClickListener(R.id.btn_worker_del);
        RadioGroup radioGroup = helper.getView(R.id.rg);
        // A check on any other id leaves selectType untouched. The listener is replaced on each
        // bind, since a radio group keeps only one.
        RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_select_custom:
                    selectType = 2;
                    break;

                case R.id.rb_select_live:
                    selectType = 1;
                    break;
                default:
                    break;
            }
        };
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        Button btn_worker_del = helper.getView(R.id.btn_worker_del);

        btn_worker_del.setOnClickListener(new SearchItemClickListener(this, item));
    }

    public interface OnWorkerDeleteListener {
        void onWorkerDelete(SearchLaraBean onBinding, int selectType);
    }
}
