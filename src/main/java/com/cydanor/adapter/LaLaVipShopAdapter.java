/*
 * Lists PleaseExtendData entries with avatar, user name and a status badge whose label and
 * background come from a string status code. createHolder inflates each row with the listener set
 * so far, and onBindHolder forwards to bindData. bindData loads the avatar with the adapter's
 * context and attaches a click handler built from the row's status and data.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.utils.ResUtils;

public class LaLaVipShopAdapter extends BaseRVAdapter<PleaseExtendData, LaLaVipShopAdapter.SelectUserAdapterHolder> {

    private final Context context;
    private PleaseExtendClickListener listener;

    /**
     * Takes effect only for holders created afterwards; existing holders keep the listener they
     * were built with.
     */
    public void setListener(PleaseExtendClickListener listener) {
        this.listener = listener;
    }

    public LaLaVipShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_la_la_vip_adapter, parent, false);
        return new SelectUserAdapterHolder(view, listener);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, PleaseExtendData data, int position) {
        holder.bindData(data, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<PleaseExtendData> {
        @BindView(R.id.riv_avatar)
        RoundedImageView mRoundedImageView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_status)
        TextView mStatusView;
        PleaseExtendClickListener listener;

        public SelectUserAdapterHolder(View itemView, PleaseExtendClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void bindData(PleaseExtendData data, int position) {
            mNameView.setText(data.getUsername());
            Glide.with(context).load(data.getAvatar()).into(mRoundedImageView);
            //是否审核通过：1是审核通过，2是审核中，3是审核不通过
            String status = data.getStatus();
            // The status is compared as a string with the constant on the left, so a null status
            // matches no branch instead of throwing. Example: "2" gets the highlight shape, while
            // "1" and "3" get the grey one; any other value leaves the previous row's label and
            // background.
            if ("1".equals(status)) {
                mStatusView.setText("审核通过");
                mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_grey_round));
            } else if ("2".equals(status)) {
                mStatusView.setText("审核中");
                mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_ff0049_3dp));
            } else if ("3".equals(status)) {
                mStatusView.setText("审核不通过");
                mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_grey_round));
            }
            // The handler is rebuilt on each bind and receives the status string along with the
            // data, including values that matched no branch above.
            mStatusView.setOnClickListener(new LaLaVipShopClickListener(this, status, data));
        }
    }

    public interface PleaseExtendClickListener {
        void onItemClick(PleaseExtendData data);
    }
}
