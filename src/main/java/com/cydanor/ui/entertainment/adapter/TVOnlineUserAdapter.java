/*
 * Shows rows of OnlineChorusResponse.ListBean in a RecyclerView. BaseRVAdapter calls
 * onCreateItemViewHolder to inflate a row and build a holder, then onBindItemView, which passes
 * the bean and position to the holder's bind. bind fills the avatar, sex, category, room, subject,
 * distance, type, follow and chorus views, and sets three click handlers. Follow goes through
 * FollowClickListener, chorus forwards to OnChorusClickListener, and the avatar opens
 * LalaInfoActivity for the user. Each holder receives its own copy of the chorus listener when it
 * is created.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.adapter.ItemBindable;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseRVAdapter;
import com.cydanor.entity.OnlineChorusResponse;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.utils.ImageLoader;

import java.text.DecimalFormat;

public class TVOnlineUserAdapter extends BaseRVAdapter<OnlineChorusResponse.ListBean, TVOnlineUserAdapter.TVOnlineUserAdapterHolder> {

    /**
     * sourceTag and pageName are only handed on to each holder as it is created.
     */
    private final String sourceTag;
    private final String pageName;
    private final Context context;
    /**
     * Copied into each holder at creation. Set it before rows are created, because holders that
     * already exist keep the value they got.
     */
    private OnChorusClickListener chorusListener;

    public TVOnlineUserAdapter(String sourceTag, String pageName, Context context) {
        super();
        this.sourceTag = sourceTag;
        this.pageName = pageName;
        this.context = context;
    }


    public void setChorusListener(OnChorusClickListener chorusListener) {
        this.chorusListener = chorusListener;
    }

    @Override
    protected TVOnlineUserAdapterHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_online_user_adapter, parent, false);
        return new TVOnlineUserAdapterHolder(view, sourceTag, pageName, context, chorusListener);
    }

    @Override
    protected void onBindItemView(TVOnlineUserAdapterHolder holder, OnlineChorusResponse.ListBean bean, int position) {
        // All drawing lives in the holder. The position is kept only for the chorus callback.
        holder.bind(bean, position);
    }

    public class TVOnlineUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<OnlineChorusResponse.ListBean> {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_sex)
        TextView mTvSex;
        @BindView(R.id.tv_category)
        TextView mTvCategory;
        @BindView(R.id.tv_room_no)
        TextView mTvRoomNo;
        @BindView(R.id.tv_room_num)
        TextView mTvRoomNum;
        @BindView(R.id.fl_follow)
        FrameLayout llFollow;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_follow_text)
        TextView mFollowTextView;
        @BindView(R.id.iv_follow_icon)
        ImageView mFollowIconView;
        @BindView(R.id.ll_tv_he_chang)
        LinearLayout mHeChangView;
        @BindView(R.id.tv_is_chorus)
        TextView mTvIsChorus;
        @BindView(R.id.iv_is_chorus)
        ImageView mIvIsChorus;
        @BindView(R.id.tv_party_subject)
        TextView mTvPartySubject;

        private final String tag;
        private final String pageName;
        private final Context context;
        final OnChorusClickListener chorusListener;

        public TVOnlineUserAdapterHolder(View view, String tag, String pageName, Context context, OnChorusClickListener chorusListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.tag = tag;
            this.pageName = pageName;
            this.context = context;
            this.chorusListener = chorusListener;
        }


        public void bind(OnlineChorusResponse.ListBean bean, int position) {
            // The image uses the application context and shows pic_3 as a placeholder until it
            // loads.
            ImageLoader.loadUrlWithOptions(ivAvatar, BaseApplication.peekInstance(), bean.getAvatar(), ImageLoader.placeholderOptions(R.mipmap.pic_3));

            // "1" gives 男 and "2" gives 女. Anything else, null included, gives 保密. The literal is
            // on the left so that a null sex doesn't throw.
            String sex;
            if ("1".equals(bean.getSex())) {
                sex = "男";
            } else if ("2".equals(bean.getSex())) {
                sex = "女";
            } else {
                sex = "保密";
            }
            mTvSex.setText(sex);

            mTvCategory.setText(bean.getCategory());


            mTvName.setText("房主：" + bean.getUsername());
            mTvRoomNum.setText("房间人数：" + bean.getWatch_total());

            // A null title prints as the text null after the prefix.
            mTvPartySubject.setText(String.format("派对主题：%s", bean.getTitle()));

            // Distance is a numeric string treated as metres. "2345.6" becomes 2.3456 and shows as
            // 2.35km. "850" shows as 850m. "0" or a negative value shows 保密. An empty value hides
            // the view. A non-numeric value throws, and the catch below hides the view again.
            try {
                if (!TextUtils.isEmpty(bean.getDistance())) {
                    mTvDistance.setVisibility(View.VISIBLE);
                    double distance = Double.parseDouble(bean.getDistance());
                    if (distance >= 1000) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        String distanceStr = df.format(distance / 1000);
                        mTvDistance.setText(String.format("距离：%skm", distanceStr));
                    } else {
                        if (distance <= 0) {
                            mTvDistance.setText("保密");
                        } else {
                            DecimalFormat df = new DecimalFormat("##.##");
                            String distanceStr = df.format(distance);
                            mTvDistance.setText(String.format("距离：%sm", distanceStr));
                        }
                    }
                } else {
                    mTvDistance.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                mTvDistance.setVisibility(View.GONE);
                e.printStackTrace();
            }

            // Only type 1 gets the first label. Every other value, 0 included, gets the second.
            if (bean.getType() == 1) {
                mTvType.setText("[轻派对]");
            } else {
                mTvType.setText("[大屏派对]");
            }

            // Both branches set text and icon, because a recycled holder would otherwise keep the
            // previous row's follow state.
            if (bean.getFollow() == 1) {
                this.mFollowTextView.setText(R.string.string_followed);
                this.mFollowIconView.setSelected(true);
            } else {
                this.mFollowTextView.setText(R.string.string_add_follow);
                this.mFollowIconView.setSelected(false);
            }


            // While in_chorus is 1, the chorus view is disabled, so taps don't reach
            // ChorusClickListener. The other branch turns it back on for recycled holders.
            if (bean.getIn_chorus() == 1) {
                mIvIsChorus.setSelected(true);
                mTvIsChorus.setText("合唱中");
                mHeChangView.setEnabled(false);
                mHeChangView.setClickable(false);
            } else {
                mIvIsChorus.setSelected(false);
                mTvIsChorus.setText("与TA合唱");
                mHeChangView.setClickable(true);
                mHeChangView.setEnabled(true);
            }

            // Fresh listeners on every bind replace the old ones and capture the current bean, so
            // a recycled holder acts on the row it now shows.
            llFollow.setOnClickListener(new FollowClickListener(this, bean));

            mHeChangView.setOnClickListener(new ChorusClickListener(this, bean, position));

            // Opens the profile from the application context with the row's user id and two empty
            // strings.
            ivAvatar.setOnClickListener(v -> {
                LalaInfoActivity.start(BaseApplication.peekInstance(), bean.getUser_id(), "", "");
            });

        }

    }

    /**
     * Receives the tapped bean and the position the row had when it was bound.
     */
    public interface OnChorusClickListener {
        void onChorusClick(OnlineChorusResponse.ListBean bean, int position);
    }
}
