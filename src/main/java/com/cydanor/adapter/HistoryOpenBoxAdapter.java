/*
 * Lists opened-box records, with each row showing the user, the prize name, the gift, the time and
 * a status label. The adapter inflates one layout per row and hands each record to the holder's
 * bind. bind fills the text fields with fixed prefixes, styles the status view according to the
 * record's status, and attaches a click listener built from the holder and the record.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.BindBoxDetail;
import com.cydanor.utils.ResUtils;

public class HistoryOpenBoxAdapter extends BaseRVAdapter<BindBoxDetail, HistoryOpenBoxAdapter.SelectUserAdapterHolder> {

    private final Context context;

    public HistoryOpenBoxAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected HistoryOpenBoxAdapter.SelectUserAdapterHolder createHolder(ViewGroup parent, int i) {
        // The layout is inflated with the parent's context, so the context given to the
        // constructor is not needed here.
        return new HistoryOpenBoxAdapter.SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_open_box_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(HistoryOpenBoxAdapter.SelectUserAdapterHolder holder, BindBoxDetail gift, int position) {
        holder.bind(gift, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<BindBoxDetail> {

        @BindView(R.id.tv_box_name)
        TextView mBoxNameView;
        @BindView(R.id.tv_gift_nick)
        TextView mGiftNickView;
        @BindView(R.id.tv_gift_name)
        TextView mGiftNameView;
        @BindView(R.id.tv_box_time)
        TextView mOpenTimeView;
        @BindView(R.id.tv_box_stats)
        TextView mBoxStatusView;
        /**
         * Reference to the enclosing adapter. It is available because the holder is an inner,
         * non-static class.
         */
        final HistoryOpenBoxAdapter adapter = HistoryOpenBoxAdapter.this;

        public SelectUserAdapterHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Each text is a fixed label prefix plus the record's value; string concatenation turns a
         * null value into the text "null".
         */
        public void bind(BindBoxDetail gift, int pos) {
            mBoxNameView.setText("用户昵称：" + gift.getUsername());
            mGiftNickView.setText("中奖名称：" + gift.getName());
            mGiftNameView.setText("中奖礼物：" + gift.getGift_name());

            mOpenTimeView.setText("中奖时间：" + gift.getCreate_time());
            // Comparing against the literal means a null status takes the else branch. Only "1"
            // disables the view, and any other value, such as "0" or "2", enables it.
            if("1".equals(gift.getStatus())){
                mBoxStatusView.setText("已核销");
                mBoxStatusView.setTextColor(ResUtils.getColor(R.color.white));
                mBoxStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_848484_3dp));
                mBoxStatusView.setEnabled(false);
            }else{
                mBoxStatusView.setText("待核销");
                mBoxStatusView.setTextColor(ResUtils.getColor(R.color.white));
                mBoxStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_ff0049_3dp));
                mBoxStatusView.setEnabled(true);
            }
            // A new listener is set on every bind, in both states, so a recycled holder never
            // keeps the record of its previous row.
            mBoxStatusView.setOnClickListener(new WriteOffClickListener(this, gift));
        }
    }
}
