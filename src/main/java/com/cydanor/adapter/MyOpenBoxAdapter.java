/*
 * Shows a list of OpenBox records, each row with a name, a negated total, a time and a styled
 * status badge. createHolder inflates the row and builds a holder whose views ButterKnife fills.
 * onBindHolder passes each record to the holder's bind, which sets the texts and picks the badge
 * style from the status.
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
import com.cydanor.entity.OpenBox;
import com.cydanor.utils.ResUtils;

public class MyOpenBoxAdapter extends BaseRVAdapter<OpenBox, MyOpenBoxAdapter.SelectUserAdapterHolder> {

    private final Context context;

    public MyOpenBoxAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindHolder(MyOpenBoxAdapter.SelectUserAdapterHolder holder, OpenBox data, int pos) {
        holder.bind(data, pos);
    }

    @Override
    protected MyOpenBoxAdapter.SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_my_open_box_adapter, parent, false);
        return new MyOpenBoxAdapter.SelectUserAdapterHolder(view);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<OpenBox> {

        @BindView(R.id.tv_box_name)
        TextView mBoxNameView;
        @BindView(R.id.tv_box_price)
        TextView mBoxPriceView;
        @BindView(R.id.tv_box_time)
        TextView mBoxTimeView;
        @BindView(R.id.tv_box_stats)
        TextView mBoxStateView;


        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OpenBox box, int pos) {
            mBoxNameView.setText(box.getName());
            // The minus sign is prefixed as text, so a total of 25 shows as "-25".
            mBoxPriceView.setText("-" + box.getTotal());
            mBoxTimeView.setText(box.getCreate_time());
            // Only the exact string "1" shows 已核销 with the 848484 badge shape; any other value,
            // null included, shows 待核销 with the ff0049 shape. Calling equals on the literal keeps
            // a null status from throwing.
            if ("1".equals(box.getStatus())) {
                mBoxStateView.setText("已核销");
                // Both branches set the text color and the background, so a recycled row never
                // keeps the style of the other state.
                mBoxStateView.setTextColor(ResUtils.getColor(R.color.white));
                mBoxStateView.setBackground(ResUtils.getDrawable(R.drawable.shape_848484_3dp));
            } else {
                mBoxStateView.setText("待核销");
                mBoxStateView.setTextColor(ResUtils.getColor(R.color.white));
                mBoxStateView.setBackground(ResUtils.getDrawable(R.drawable.shape_ff0049_3dp));
            }
        }
    }

}
