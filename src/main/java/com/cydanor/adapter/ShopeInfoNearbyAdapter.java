/*
 * Lists nearby shops in a RecyclerView. createHolder inflates a row, onBindHolder hands the
 * GuestListBean to the holder, and the holder writes the title, status tag, address, avatar and a
 * formatted distance. The distance arrives as a string and is shown in km from 1000 up, in m below
 * that, and as the fixed text "保密" when it is zero or negative.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.GuestListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class ShopeInfoNearbyAdapter extends BaseRVAdapter<GuestListBean, ShopeInfoNearbyAdapter.SelectUserAdapterHolder> {


    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shope_info_nearby_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, GuestListBean item, int position) {
        holder.bind(item, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements
            ItemBindable<GuestListBean> {
        @BindView(R.id.civ_avatar)
        CircleImageView mImgIcon;

        @BindView(R.id.tv_title)
        TextView mUserName;

        @BindView(R.id.tv_title_tag)
        ImageView mTagView;

        @BindView(R.id.tv_address)
        TextView mAddressView;

        @BindView(R.id.tv_distance)
        TextView mDistanceView;
        private Context mContext;


        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder takes its Glide context from the row view, since this adapter keeps no
            // activity.
            mContext=itemView.getContext();
        }

        public void bind(GuestListBean user, int position) {
            try {
                mUserName.setText(user.getTitle());
                // The tag shows only for status "1"; a null or any other status hides it with
                // GONE, which frees its space.
                mTagView.setVisibility("1".equals(user.getStatus()) ? View.VISIBLE : View.GONE);
                mAddressView.setText(user.getAddress());

                RequestBuilder<Drawable> apply = Glide.with(mContext).load(user.getAvatar());
                apply.apply(new RequestOptions().placeholder(R.drawable.icon_home_nearby_default_avatar));
                apply.into(mImgIcon);

                // An empty or null distance clears the view, so a recycled row keeps no stale
                // value.
                if (!TextUtils.isEmpty(user.getDistance())) {
                    double doubleDis = Double.parseDouble(user.getDistance());
                    if (doubleDis >= 1000) {
                        // A distance of 1500 becomes 1.5 and shows "1.5km", and 1000 shows "1km",
                        // because the "##.##" pattern drops trailing zeros.
                        DecimalFormat df = new DecimalFormat("##.##");
                        String strDis = df.format(doubleDis / 1000d);
                        mDistanceView.setText(String.format("%skm", strDis));
                    } else if (doubleDis <= 0) {
                        // A zero or negative distance shows this fixed text instead of a number.
                        mDistanceView.setText("保密");
                    } else {
                        // A distance of 250.5 shows "250.5m"; the pattern keeps at most two
                        // decimals.
                        DecimalFormat df = new DecimalFormat("##.##");
                        String strDis = df.format(doubleDis);
                        mDistanceView.setText(String.format("%sm", strDis));
                    }
                } else {
                    mDistanceView.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
