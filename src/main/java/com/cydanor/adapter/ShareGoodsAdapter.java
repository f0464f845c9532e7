/*
 * Lists shared party offers as rows with title, shop, date, time slot, price, remark, a sold-out
 * or join label, and a distance. Each holder captures the adapter's activity and listener when it
 * is created, so setListener must be called before rows are created for them to receive it. bind
 * first fills the plain text and attaches click listeners. It then derives the join label from
 * type, num, buy_num and the end time, and formats the distance last.
 */
package com.cydanor.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.utils.DateFormatUtils;

import java.text.DecimalFormat;

public class ShareGoodsAdapter extends BaseRVAdapter<ShareGoodsBean, ShareGoodsAdapter.SelectUserAdapterHolder> {
    /**
     * Copied into each holder at creation and not read again later, so replacing it does not
     * affect rows already created.
     */
    private ShareGoodsListener listener;
    private Activity activity;

    public ShareGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ShareGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectUserAdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_goods, parent, false), activity, listener);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, ShareGoodsBean item, int position) {
        holder.bind(item, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<ShareGoodsBean> {


        @BindView(R.id.tv_party_title)
        TextView mTitleView;
        @BindView(R.id.tv_party_shu_xing)
        TextView mShuXingView;
        @BindView(R.id.tv_party_far)
        TextView mPartyFarView;
        @BindView(R.id.tv_party_shang_jia)
        TextView mPartyShangJiaView;
        @BindView(R.id.tv_party_buy_shi_xiao)
        TextView mPartyBuyShiXiaoView;
        @BindView(R.id.tv_party_shi_duan)
        TextView mPartyShiDuanView;
        @BindView(R.id.tv_party_price)
        TextView mPartyPriceView;
        @BindView(R.id.tv_party_introduce)
        TextView mPartyIntroduceView;
        @BindView(R.id.tv_party_shuo_ming)
        TextView mPartyShuoMingView;
        @BindView(R.id.tv_party_gong_gao)
        TextView mPartyGongGaoView;
        @BindView(R.id.tv_join_party)
        TextView mJoinPartyView;
        @BindView(R.id.iv_share)
        ImageView mShareImageView;

        /**
         * Captured at creation from the adapter's fields; it is null if setListener had not been
         * called yet.
         */
        ShareGoodsListener listener;
        Activity activity;

        public SelectUserAdapterHolder(View view, Activity activity, ShareGoodsListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * A parse failure in num, buy_num or distance is logged and ends the bind early. Listeners
         * are set and the views filled from those values are cleared first, so such views stay blank.
         */
        public void bind(ShareGoodsBean bean, int position) {
            try {
                mTitleView.setText("派对主题：" + bean.getTitle());
                mPartyShangJiaView.setText("派对商家：" + bean.getShop_name());
                mPartyBuyShiXiaoView.setText("派对日期：" + bean.getEnd_time());
                mPartyShiDuanView.setText("派对时段：" + bean.getTime_slot());
                // The price is joined exactly as the bean returns it, with no number formatting,
                // followed by the yuan suffix.
                mPartyPriceView.setText("派对金额：" + bean.getPrice() + "元");
                mPartyShuoMingView.setText("派对说明：" + bean.getRemark());
                mShuXingView.setText("");
                mJoinPartyView.setText("");
                mPartyFarView.setText("");

                mPartyIntroduceView.setOnClickListener(new ShareGoodsListIntentClickListener(this, bean));
                mPartyGongGaoView.setOnClickListener(new ShareGoodsGongGaoIntentClickListener(this, bean));
                mJoinPartyView.setOnClickListener(new JoinClickListener(this, bean));
                mShareImageView.setOnClickListener(new ShareClickListener(this, bean));

                String num = bean.getNum();
                String buy_num = bean.getBuy_num();
                String type = bean.getType();
                int number, buy;
                // A missing num counts as a capacity of one, and a missing buy_num counts as zero
                // sold. For the AA type, num "5" with buy_num "5" gives sold out, while buy_num
                // "4" leaves the offer joinable.
                if (!TextUtils.isEmpty(num))
                    number = Integer.parseInt(num);
                else
                    number = 1;

                if (!TextUtils.isEmpty(buy_num))
                    buy = Integer.parseInt(buy_num);
                else
                    buy = 0;

                Log.i("aaa", "ShareGoodsAdapter   buy_num : " + buy + "  number : " + number + " type : " + type);

                // Only the exact string "1" selects the AA branch, which compares the sold count
                // to the capacity. Any other type, including null, takes the exclusive branch.
                if ("1".equals(type)) {
                    mShuXingView.setText("派对属性：AA制");
                    // Sold out is tested before expiry, so a full offer reads sold out even after
                    // its end time. Only an unsold offer compares the current clock with the end
                    // time converted by DateFormatUtils.
                    if (buy >= number) {
                        mJoinPartyView.setText("已售完");
                    } else {
                        //判断是否过期
                        if(System.currentTimeMillis() > DateFormatUtils.toMillis(bean.getEnd_time())){
                            mJoinPartyView.setText("已过期");
                        }else{
                            mJoinPartyView.setText("加入派对");
                        }
                    }
                } else {
                    mShuXingView.setText("派对属性：独享");
                    // Exclusive offers ignore num: a single purchase sells them out.
                    if (buy > 0) {
                        mJoinPartyView.setText("已售完");
                    } else {
                        //判断是否过期
                        if(System.currentTimeMillis() > DateFormatUtils.toMillis(bean.getEnd_time())){
                            mJoinPartyView.setText("已过期");
                        }else{
                            mJoinPartyView.setText("加入派对");
                        }
                    }
                }

                // The distance is treated as metres. A value of 1000 or more is divided by 1000
                // and shown as km with at most two decimals, so 1500 gives 1.5km. Zero or a
                // negative value shows a hidden-distance label. Anything else is shown as metres,
                // so 12.5 gives 12.5m.
                if (!TextUtils.isEmpty(bean.getDistance()))
                {
                    double distance = Double.parseDouble(bean.getDistance());
                    String s;
                    if (distance >= 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("##.##");
                        s = decimalFormat.format(distance/1000.0);

                        mPartyFarView.setText("距离：" + String.format("%skm", s));
                    } else if (distance <= 0) {
                        mPartyFarView.setText("距离：保密");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("##.##");
                        s = decimalFormat.format(distance);
                        mPartyFarView.setText("距离：" + String.format("%sm", s));
                    }
                }else{
                    mPartyFarView.setText("");
                }
            }catch (Exception e){
                // Any failure is only logged under the tag aaa, including the parse errors above
                // or a null bean, and whatever was set before it stays in place.
                Log.i("aaa", "ShareGoodsAdapter   Exception : " + e);
            }

        }
    }

    /**
     * Implemented by the code that hosts the list and supplied through setListener; both methods
     * receive the row's bound bean.
     */
    public interface ShareGoodsListener {
        void onItemClick(ShareGoodsBean data);

        void onShareClick(ShareGoodsBean data);
    }
}
