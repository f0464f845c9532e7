/*
 * Lists the user's party offers, one row per ShareGoodsBean with labeled details and four
 * clickable controls. createHolder inflates the row and builds a holder that carries the activity
 * and the adapter's current listener. onBindHolder passes each bean to the holder's bind, which
 * writes the labeled texts and shows a headcount only for AA parties. bind also attaches new click
 * handlers built from the holder and the bean. Call setListener before rows are created, since
 * each holder keeps the listener it was given.
 */
package com.cydanor.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.ShareGoodsBean;

public class MyPartyGoodsAdapter extends BaseRVAdapter<ShareGoodsBean, MyPartyGoodsAdapter.SelectUserAdapterHolder> {

    private Activity activity;
    private PartyActionListener listener;

    public MyPartyGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PartyActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, ShareGoodsBean data, int pos) {
        holder.bind(data, pos);
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_my_party_goods, parent, false);
        // The listener is copied into the holder here, so a later setListener does not reach
        // holders that already exist.
        return new SelectUserAdapterHolder(view, activity, listener);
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
        @BindView(R.id.tv_change_party)
        TextView mFixPartyView;
        @BindView(R.id.tv_number)
        TextView mNumberView;
        @BindView(R.id.tv_buy_number)
        TextView mBuyNumberView;
        @BindView(R.id.tv_delete_party)
        TextView mDeletePartyView;

        Activity activity;
        PartyActionListener listener;

        public SelectUserAdapterHolder(View itemView, Activity activity, PartyActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * Rebinding a recycled holder replaces all four click handlers with ones tied to the new
         * bean, as long as binding reaches those lines.
         */
        public void bind(ShareGoodsBean s, int pos) {
            try {
                mTitleView.setText("派对主题：" + s.getTitle());
                mPartyShangJiaView.setText("派对商家：" + s.getShop_name());
                mPartyBuyShiXiaoView.setText("派对日期：" + s.getEnd_time());
                mPartyShiDuanView.setText("派对时段：" + s.getTime_slot());
                mPartyPriceView.setText("派对金额：" + s.getPrice() + "元");
                mPartyShuoMingView.setText("派对说明：" + s.getRemark());
                // Only status "1" reads as 上架; any other value, null included, reads as 下架.
                mPartyFarView.setText("上架状态：" + ("1".equals(s.getStatus()) ? "上架" : "下架"));
                mBuyNumberView.setText("购买人数：" + s.getBuy_num() + " 人");
                String num = s.getNum();
                // A null or empty num marks an exclusive party (独享) and hides the headcount view.
                // Otherwise the party is AA, and num "6" shows "人数：6 人".
                if (TextUtils.isEmpty(num)) {
                    mNumberView.setVisibility(View.GONE);
                    mShuXingView.setText("派对属性：独享");
                } else {
                    // VISIBLE is set explicitly because a recycled row may have been hidden while
                    // it showed an exclusive party.
                    mNumberView.setVisibility(View.VISIBLE);
                    mNumberView.setText("人数：" + num + " 人");
                    mShuXingView.setText("派对属性：AA制");
                }

                mPartyIntroduceView.setOnClickListener(new ShareGoodsListClickListener(this, s));
                mPartyGongGaoView.setOnClickListener(new ShareGoodsGongGaoClickListener(this, s));

                mFixPartyView.setOnClickListener(new MyPartyGoodsClickListener(this, s));
                mDeletePartyView.setOnClickListener(new MyPartyGoodsLongClickListener(this, s));

            } catch (Exception e) {
                Log.i("aaa", "ShareGoodsAdapter   Exception : " + e);
            }
        }
    }

    /**
     * Edit and delete callbacks for a party. This adapter only stores the listener and passes it
     * to each holder.
     */
    public interface PartyActionListener {
        void onEdit(ShareGoodsBean data);
        void onDelete(ShareGoodsBean data);
    }
}
