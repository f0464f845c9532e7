/*
 * Shows nearby entries, each with an avatar, a title or user name, a tag icon, an address and a
 * distance. The adapter inflates one row layout and passes each entry to the holder's bind. bind
 * picks the title over the user name, loads the avatar with Glide, and turns the distance string
 * into a short label. A number format error stops bind at that point and prints the stack trace,
 * so only the distance text is left from the previous row.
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
import com.cydanor.entity.PartyListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * Has no constructor or context field; holders take their context from their own item view.
 */
public class HomeNearbyAdapter extends BaseRVAdapter<PartyListBean.DataBean, HomeNearbyAdapter.SelectUserAdapterHolder> {


    @Override
    protected HomeNearbyAdapter.SelectUserAdapterHolder createHolder(ViewGroup parent, int i) {
        return new HomeNearbyAdapter.SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_nearby_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(HomeNearbyAdapter.SelectUserAdapterHolder holder, PartyListBean.DataBean gift, int position) {
        holder.bind(gift, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<PartyListBean.DataBean> {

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

        private Context context;

        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Glide requests in bind are scoped to the item view's context.
            context = itemView.getContext();
        }

        public void bind(PartyListBean.DataBean gift, int pos) {
            try {

                String title = gift.getTitle();
                // When the title is empty or null, the user name is shown and the tag icon is
                // hidden; otherwise the title is shown with the tag.
                if (TextUtils.isEmpty(title)) {
                    mUserName.setText(gift.getUser_name());
                    mTagView.setVisibility(View.GONE);
                } else {
                    mUserName.setText(title);
                    mTagView.setVisibility(View.VISIBLE);
                }

                mAddressView.setText(gift.getAddress());
                // The placeholder stays in place until the avatar loads, or stays if loading
                // fails.
                RequestBuilder<Drawable> builder = Glide.with(context).load(gift.getAvatar());
                RequestOptions option = new RequestOptions().placeholder(R.drawable.icon_home_nearby_default_avatar);
                builder.apply(option);
                builder.into(mImgIcon);


                if (!TextUtils.isEmpty(gift.getDistance())) {

                    // A string that is not a number throws here and skips the rest of bind.
                    double distance = Double.parseDouble(gift.getDistance());
                    // Values of 1000 or more are divided by 1000 and given a "km" suffix: "1534.6"
                    // becomes 1.5346, shown as "1.53km".
                    if (distance >= 1000) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        String strDist = df.format(distance / 1000);
                        mDistanceView.setText(String.format("%skm", strDist));
                    } else if (distance <= 0) {

                        mDistanceView.setText("保密");

                    } else {
                        // Values between 0 and 1000 keep at most two decimals and get an "m"
                        // suffix: "850.456" shows "850.46m", and "850" shows "850m".
                        DecimalFormat df = new DecimalFormat("##.##");
                        String strDist = df.format(distance);
                        mDistanceView.setText(String.format("%sm", strDist));

                    }
                } else {
                    // Clears the text so a recycled row does not keep the previous entry's
                    // distance.
                    mDistanceView.setText("");
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
