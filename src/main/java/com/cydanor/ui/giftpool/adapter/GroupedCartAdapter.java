/*
 * Backs a shopping-cart ExpandableListView in which each group is a GroupInfo and its children are
 * the ProductInfo list stored in the children map under that group's id. Rows use the view-holder
 * pattern, and each bind attaches new listener objects that capture the row's positions and this
 * adapter, then use its package-private groups, children, context and listener fields.
 * ConfirmDeleteListener edits these shared collections in place, and they are the caller's own
 * objects because nothing is copied. Every group id needs a list in the map, or child lookup and
 * counting throw NullPointerException.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.GroupInfo;
import com.cydanor.entity.ProductInfo;

import java.util.List;
import java.util.Map;

public class GroupedCartAdapter extends BaseExpandableListAdapter {
    /**
     * 选择监听
     */
    OnCheckChangeListener checkListener;

    /**
     * 购买数量增减监听
     */
    OnChildActionListener childListener;

    /**
     * 商家列表
     */
    final List<GroupInfo> groups;

    /**
     * 商品列表
     */
    final Map<String, List<ProductInfo>> children;

    /**
     * 上下文
     */
    final Context context;

    /*设置图片显示属性*/
    private final RequestOptions imageOptions;



    public GroupedCartAdapter(List<GroupInfo> groups, Map<String, List<ProductInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        new RequestOptions().centerCrop();
        // Product pictures load at high priority, are center-cropped into the view, and show the
        // merchandise mipmap when loading fails.
        imageOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.merchandise).centerCrop();

    }

    /**
     * Resolves the group's id first, then that id's product list. A child index outside the list
     * throws IndexOutOfBoundsException.
     */
    @Override
    public Object getChild(int group, int child) {
        List<ProductInfo> productInfos = children.get(groups.get(group).getId());


        return productInfos.get(child);
    }

    /**
     * Every child, and every group via getGroupId, reports id 0. Because hasStableIds returns
     * false, the list does not treat these ids as row identities.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Reuses the recycled row when one is passed in, otherwise inflates item_shopcart_product and
     * stores a ChildViewHolder as its tag. Every call then rebinds the text, checkbox, image and
     * listeners.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean lastChild, View view, ViewGroup viewGroup) {

        ChildViewHolder holder;
        if (view == null) {
            holder = new ChildViewHolder();

            view = View.inflate(context, R.layout.item_shopcart_product, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
            holder.introView = (TextView) view.findViewById(R.id.tv_intro);
            holder.priceView = (TextView) view.findViewById(R.id.tv_price);
            holder.addView = (TextView) view.findViewById(R.id.tv_add);
            holder.reduceView = (TextView) view.findViewById(R.id.tv_reduce);
            holder.numView = (TextView) view.findViewById(R.id.tv_num);
            holder.divider = view.findViewById(R.id.v);
            holder.deleteView = (ImageView) view.findViewById(R.id.iv_delete);
            holder.picView = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
            holder.bodyLayout = (LinearLayout) view.findViewById(R.id.ll_body);
            holder.contentView = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // product is null only if the list holds a null entry. In that case a recycled row keeps
        // its previous content and listeners.
        final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
        if (product != null) {
            // Only the last row of a group shows the divider, which closes off that merchant's
            // block.
            if (lastChild) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
            holder.introView.setText(product.getName());
            holder.priceView.setText("￥" + product.getPrice());
            holder.numView.setText("" + product.getCount());
            // A null description shows as empty text.
            holder.contentView.setText(product.getDesc() != null ? product.getDesc() : "");
            // The checkbox is set from the model on every bind, since a recycled row may still
            // show another product's state.
            holder.checkBox.setChecked(product.isChoosed());
            final RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(product.getImageUrl());
            requestBuilder.apply(imageOptions);
            requestBuilder.into(holder.picView);
            // Listeners are replaced on every bind rather than once at inflation, because a
            // recycled row now stands for a different position. Each listener captures the
            // positions as they are now, so after a removal the list has to be redrawn before
            // stored positions match the data again.
            holder.checkBox.setOnClickListener(new ProductCheckClickListener(this, product, holder, groupPosition, childPosition));
            //第一个加事件
            holder.addView.setOnClickListener(new ProductFirstClickListener(this, groupPosition, childPosition, holder));

            //第二个减事件
            holder.reduceView.setOnClickListener(new ProductSecondClickListener(this, groupPosition, childPosition, holder));
            holder.deleteView.setOnClickListener(new DeleteButtonClickListener(this, groupPosition, childPosition));
            holder.bodyLayout.setOnLongClickListener(new ProductLongClickListener(this, groupPosition, childPosition, product));

        }


        return view;
    }

    /**
     * Uses the same lookup as getChild, so the same map precondition applies.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = this.groups.get(groupPosition).getId();
        return this.children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Uses the same holder pattern with item_shopcart_group. The shop label's listener is set once
     * at inflation because it needs no position, while the group checkbox listener is rebuilt on
     * every call with the current GroupInfo and index.
     */
    @Override
    public View getGroupView(int group, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            holder = new GroupViewHolder();
            view = View.inflate(this.context, R.layout.item_shopcart_group, null);
            holder.groupCheckBox = (CheckBox) view.findViewById(R.id.determine_chekbox);
            holder.nameView = (TextView) view.findViewById(R.id.tv_source_name);
            holder.shopView = (TextView) view.findViewById(R.id.tv_shop);

            holder.shopView.setOnClickListener(new EmptyClickListener(this));
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        final GroupInfo groupInfo = (GroupInfo) getGroup(group);
        if (groupInfo != null) {
            holder.nameView.setText(groupInfo.getName());
            holder.groupCheckBox.setOnClickListener(new GroupCheckClickListener(this, groupInfo, group));
            // setChecked does not fire an OnClickListener, so binding the state here reports no
            // selection change.
            holder.groupCheckBox.setChecked(groupInfo.isChoosed());
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Because children are not selectable, taps on a product row reach only the listeners attached
     * to its inner views.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Collapses and re-expands each group in turn, so every group ends up expanded. The loop exits
     * once i reaches the group count.
     */
    public void resetGroupExpansion(ExpandableListView listView, int position) {
        for (int i = 0; ; i++) {
            if (i >= this.groups.size())
                return;
            listView.collapseGroup(i);
            listView.expandGroup(i);
        }
    }

    public void setCheckListener(OnCheckChangeListener listener) {
        this.checkListener = listener;
    }

    public void setChildListener(OnChildActionListener listener) {
        this.childListener = listener;
    }

    /**
     * Caches a product row's views so that findViewById runs only when a row is first inflated.
     * The listener classes receive this holder directly.
     */
    class ChildViewHolder {
        CheckBox checkBox;
        TextView priceView;
        TextView addView;
        TextView numView;
        TextView reduceView;
        TextView introView;
        TextView contentView;
        View divider;
        ImageView deleteView;
        ImageView picView;
        LinearLayout bodyLayout;

        private ChildViewHolder() {}
    }

    private class GroupViewHolder {
        CheckBox groupCheckBox;
        TextView nameView;
        TextView shopView;
    }

    /**
     * Reports checkbox changes for a single product or for a whole group, identified by position.
     */
    public static abstract interface OnCheckChangeListener {
        public abstract void onChildChecked(int groupPosition, int childPosition, boolean checked);

        public abstract void onGroupChecked(int groupPosition, boolean checked);
    }

    public static abstract interface OnChildActionListener {
        public abstract void onQuantityAdd(int groupPosition, int childPosition, View view, boolean checked);

        public abstract void onQuantityReduce(int groupPosition, int childPosition, View view, boolean checked);
    }
}
