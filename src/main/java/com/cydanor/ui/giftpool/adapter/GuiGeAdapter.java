/*
 * Builds a spec picker: one tag row for each TypeBean in types, followed by a single bottom row
 * with a quantity counter. Tag selection in each row goes to a FlowTagSelectListener, which gets
 * the holder and this adapter. checkSpecSelected then reads each TypeBean's select flag to decide
 * whether every type has a choice. quantity is shared by the counter buttons, setStock and
 * getQuantity, and maxStock caps the plus button. Until setStock runs, maxStock is 0, so every
 * plus tap shows the over-stock toast.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.GuiGeBean;
import com.cydanor.ui.mine.holder.BaseViewHolder;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class GuiGeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GuiGeBean.DataBean.ListBean> lists;

    /**
     * Starts at 1 before any stock is known. setStock overwrites it.
     */
    private int quantity = 1;
    private final boolean multiSelect = true;
    private final Context context;

    /**
     * Row i, for i below types.size(), shows types.get(i). The position after the last type is the
     * counter row.
     */
    final List<GuiGeBean.DataBean.TypeBean> types;
    private int maxStock;

    public GuiGeAdapter(Context context) {
        this.context = context;
        types = new ArrayList<>();
        lists = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the counter row. With 2 types there are 3 items: positions 0 and 1 are
        // tag rows and position 2 is the counter.
        return types.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 means a tag row and 2 means the counter row. onCreateViewHolder and
        // onBindViewHolder test the same value, so their casts match the holder that was built.
        if (position < types.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) != 1) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) viewHolder;
            // The text is taken from quantity, so when setStock calls notifyItemChanged on this
            // row it shows the reset value.
            bottomViewHolder.tvNumber.setText("" + quantity);
        } else {
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
            // The holder passes itself and its position. bindData stores the position in mPosition
            // so that a tag selection can be tied back to its type.
            normalViewHolder.bindData(types.get(position).getAttr(), normalViewHolder, types.get(position).getTitle(), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 1) {
            return new BottomViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                    .item_gui_ge_bottom, viewGroup, false),context);
        }
        return new NormalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .item_gui_ge, viewGroup, false),context);
    }

    public class BottomViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        String quantityText;

        public BottomViewHolder(View itemView,Context context) {
            super(itemView,context);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Both buttons read the current count from tvNumber's text, not from quantity.
         * Integer.valueOf throws if that text is not a whole number. This adapter only writes
         * digits there.
         */
        @OnClick({R.id.tv_jia, R.id.tv_jian})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_jia:
                    quantityText = tvNumber.getText().toString();
                    // If the screen shows 3 and maxStock is 5, temp is 4 and is accepted. If
                    // maxStock is 3, then 4 > 3, so a toast is shown and both the text and
                    // quantity stay at 3.
                    int temp= Integer.valueOf(quantityText)+1;
                    if(temp<=maxStock){
                        quantity=temp;
                        tvNumber.setText(""+temp);
                    }else {
                        ToastUtil.showToastAlways(GuiGeAdapter.this.context,GuiGeAdapter.this.context.getString(R.string.over_stock));
                    }
                    break;
                case R.id.tv_jian:
                    quantityText = tvNumber.getText().toString();
                    int i = Integer.valueOf(quantityText);
                    // Minus stops at 1: a shown 1 stays 1. A shown 0, as left by setStock with no
                    // stock, stays 0. Either way quantity is rewritten from the text.
                    if (i > 1) {
                        i--;
                    }
                    tvNumber.setText("" + i);
                    quantity = i;
                    break;
            }
        }
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_flowlayout)
        FlowTagLayout mTagFlowlayout;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        /**
         * A copy of the bound type's attributes. Index j here matches tag j in tagAdapter, because
         * bindData builds the tag list in the same order.
         */
        final List<GuiGeBean.DataBean.TypeBean.AttrBean> attrs;
        private final SimpleTagAdapter<String> tagAdapter;
        int mPosition;


        public NormalViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            attrs = new ArrayList<>();
            tagAdapter = new SimpleTagAdapter<>(context);
            mTagFlowlayout.setTagCheckedMode(1);
            mTagFlowlayout.setAdapter(tagAdapter);
            // The listener gets this holder, whose mPosition says which type row it shows, and the
            // adapter that owns types.
            mTagFlowlayout.setOnTagSelectListener(new FlowTagSelectListener(this, GuiGeAdapter.this));
        }

        /**
         * Replaces the holder's attrs and tags with those of attr, so a recycled or rebound holder
         * shows only this type's tags. mPosition records which type row this holder shows.
         */
        public void bindData(List<GuiGeBean.DataBean.TypeBean.AttrBean> attr, NormalViewHolder normalViewHolder, String title, int i) {
            normalViewHolder.tvTitle.setText(title);
            attrs.clear();
            attrs.addAll(attr);
            mPosition = i;
            List<String> data = new ArrayList<>();
            for (int j = 0; j < attrs.size(); j++) {
                data.add(attrs.get(j).getTitle());
            }
            tagAdapter.setItems(data);
        }
    }


    /**
     * selected becomes true if any type is selected, and all becomes true if any type is not
     * selected. The result is true only when every type is selected and types is not empty. Flags
     * T,F,T set both and fall to the last toast. All false gives the pick-spec toast. An empty
     * types list leaves both false and also reaches the last toast.
     */
    public boolean checkSpecSelected() {
        boolean selected = false, all = false;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelect()) {
                selected = true;
            } else {
                all = true;
            }
        }

        if (selected && !all) {
            return true;
        } else if(!selected&&all){
            ToastUtil.showToastAlways(context, context.getString(R.string.pick_goods_spec));
        }else {
            ToastUtil.showToastAlways(context, context.getString(R.string.pick_goods_all_spec));

        }
        return false;
    }

    /**
     * parseInt throws on non-numeric stock. This resets quantity and redraws the bottom row, so the
     * number shown follows it.
     */
    public void setStock(String stock) {
        maxStock=Integer.parseInt(stock);
        // Stock of 0 or less sets quantity to 0. Any positive stock resets it to 1, whatever was
        // chosen before.
        if (maxStock>0){
            quantity=1;
        }else {
            quantity=0;
        }
        // types.size() is the position of the counter row.
        notifyItemChanged(types.size());
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Clears each incoming TypeBean's select flag so checkSpecSelected starts from no choice. It
     * appends to types and lists without clearing earlier data and calls no notify method, so a
     * second call adds rows after the first set.
     */
    public void setData(GuiGeBean.DataBean data) {
        for (int i = 0; i < data.getType().size(); i++) {
            data.getType().get(i).setSelect(false);
        }
        types.addAll(data.getType());
        lists.addAll(data.getList());
    }
}
