/*
 * Shows BusinessData entries as rows with avatar, shop name, distance and a status badge.
 * BaseRVAdapter calls createHolder to inflate a row and onBindHolder to fill it. The holder's
 * bindData writes the texts, loads the avatar through Glide with the adapter's context, and maps
 * the numeric status to a label and background. The listener given to setListener is handed to
 * each holder when that holder is created.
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
import com.cydanor.entity.BusinessData;
import com.cydanor.utils.ResUtils;

public class LaLaBusinessAdapter extends BaseRVAdapter<BusinessData, LaLaBusinessAdapter.SelectUserAdapterHolder> {

    private final Context context;
    private LaLaBusinessAdapter.BusinessClickListener listener;

    /**
     * Only holders created after this call receive the new listener, because createHolder reads
     * the field at construction time; set it before the list is first laid out.
     */
    public void setListener(BusinessClickListener listener) {
        this.listener = listener;
    }

    public LaLaBusinessAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent,
        // while the parent's layout params are still applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_history_adapter2, parent, false);
        return new SelectUserAdapterHolder(view, listener);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, BusinessData data, int position) {
        holder.bindData(data, position);
    }

    /**
     * Inner, non-static class so bindData can use the adapter's context for Glide; each holder
     * therefore keeps a reference to its adapter.
     */
    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<BusinessData> {
        @BindView(R.id.riv_avatar)
        RoundedImageView mRoundedImageView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_far)
        TextView mFarView;
        @BindView(R.id.tv_status)
        TextView mStatusView;
        LaLaBusinessAdapter.BusinessClickListener listener;


        public SelectUserAdapterHolder(View itemView, BusinessClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void bindData(BusinessData data, int position) {
            // Shop name and distance get fixed labels in front; the distance is appended as
            // returned, with no unit added here.
            mNameView.setText("商家：" + data.getShop_name());
            mFarView.setText("距离：" + data.getDistance());
            Glide.with(context).load(data.getAvatar()).into(mRoundedImageView);
            //0申请 1审核通过 2审核中 3审核不通过
            int status = data.getStatus();
            // An unknown status leaves the text and background from whatever row this recycled
            // holder showed before. Example: status 0 gets the highlight shape, while 1, 2 and 3
            // all share the grey round shape.
            switch (status) {
                case 0:
                    mStatusView.setText("申请");
                    mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_ff0049_3dp));
                    break;
                case 1:
                    mStatusView.setText("审核通过");
                    mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_grey_round));
                    break;
                case 2:
                    mStatusView.setText("审核中");
                    mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_grey_round));
                    break;
                case 3:
                    mStatusView.setText("审核不通过");
                    mStatusView.setBackground(ResUtils.getDrawable(R.drawable.shape_grey_round));
                    break;
                default:
                    break;
            }
            // A new click handler is built on every bind so it carries the current row's data; it
            // replaces the handler from the previous bind of this recycled view.
            mStatusView.setOnClickListener(new LaLaBusinessClickListener(this, data));
        }
    }

    public interface BusinessClickListener {
        void onItemClick(BusinessData data);
    }

}
