/*
 * Lays out module tiles as equal squares, three per row, in one of two modes. With mode "0"
 * (management) an add tile sits at position 0, every module row is shifted by one, and rows show a
 * delete icon. With any other mode (chooser) rows map straight onto items, and the tile at
 * selectedPosition shows its select icon. Clicks go to listener objects built with this adapter
 * and the row position, and the three callback fields are filled by the setters at the end.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.listener.ClickCallback;
import com.cydanor.listener.DualStringCallback;
import com.cydanor.listener.StringCallback;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyModuleAdapter extends RecyclerView.Adapter<MyModuleAdapter.ViewHolder> {

    final ArrayList<MyModuleBean.DataBean> items;
    /**
     * Adapter position of the chosen tile in chooser mode; -1 means none is selected. It is
     * compared to the raw position, and changing it does not by itself rebind any row.
     */
    public int selectedPosition = -1;
    private final Context context;
    ClickCallback onItemClickListener;
    StringCallback onItemDeleteListener;
    DualStringCallback onAddClickListener;
    public final int TYPE_ITEM = 0;
    public final int TYPE_ADD = 1;
    private final String mode;
    private final RequestOptions requestOptions;
    /**
     * Side length in pixels shared by module tiles and the add tile.
     */
    private final int itemSize;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout contentLayout;
        public ImageView moduleIcon;
        public TextView nameText;
        public ImageView selectIcon;
        public ImageView deleteIcon;
        public ImageView addIcon;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_ADD) {
                addIcon = (ImageView) itemView.findViewById(R.id.ivAdd);
            } else if (viewType == TYPE_ITEM) {
                moduleIcon = (ImageView) itemView.findViewById(R.id.iv_module);
                nameText = (TextView) itemView.findViewById(R.id.tv_name);
                selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
                contentLayout = (RelativeLayout) itemView.findViewById(R.id.content);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_del);
            }
        }

    }

    public MyModuleAdapter(Context context, String mode) {
        this.context = context;
        this.items = new ArrayList<>();
        this.mode = mode;
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.pic_3).centerCrop();
        int marginSize = DensityUtils.dpToPx(context, 60.0F);
        // If the screen is 1080 px wide and the 60 dp margin comes to 180 px, each tile is (1080 -
        // 180) / 3 = 300 px; integer division drops any remainder.
        itemSize = (DensityUtils.screenWidth(context) - marginSize) / 3;
    }

    @Override
    public int getItemCount() {
        // In management mode the extra row is the add tile, so 5 items give a count of 6.
        return ("0".equals(mode) ? items.size() + 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 in management mode is the add tile; this must agree with getItemCount
        // and with the index shift in onBindViewHolder.
        return (mode.equals("0") && position == 0) ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_ITEM:
                resizeItem(holder.contentLayout);
                if (mode.equals("0")) { // management mode
                    // Position 1 shows items[0], because position 0 is taken by the add tile.
                    ImageLoader.loadUrlWithOptions(holder.moduleIcon, context, items.get(position - 1).getCover(), requestOptions);
                    holder.nameText.setText(items.get(position - 1).getName());
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                    // Both listeners receive the adapter position, which is one more than the item
                    // index in this mode.
                    holder.deleteIcon.setOnClickListener(new MyModuleFirstTypeClickListener(this, position));
                    holder.contentLayout.setOnClickListener(new MyModuleSecondTypeClickListener(this, position));
                } else {        //chooser mode
                    ImageLoader.loadUrlWithOptions(holder.moduleIcon, context, items.get(position).getCover(), requestOptions);
                    holder.nameText.setText(items.get(position).getName());
                    holder.deleteIcon.setVisibility(View.GONE);
                    if (position == selectedPosition) {
                        holder.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectIcon.setVisibility(View.GONE);
                    }
                    holder.contentLayout.setOnClickListener(new ModuleSelectListener(this, position));
                }
                break;
            case TYPE_ADD:
                // The cast requires the add icon's parent in item_my_module_add to be a
                // LinearLayout; any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.addIcon.getLayoutParams();
                layoutParams.height = itemSize;
                layoutParams.width = itemSize;
                holder.addIcon.setLayoutParams(layoutParams);
                holder.addIcon.setOnClickListener(new MyModuleFooterClickListener(this));
                break;
        }
    }

    /**
     * Clears before appending so that addItems issues one notifyDataSetChanged for the new
     * contents.
     */
    public void replaceItems(List<MyModuleBean.DataBean> items) {
        this.items.clear();
        addItems(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_module, parent, false);
                break;
            case TYPE_ADD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_module_add, parent, false);
                break;
        }
        return new ViewHolder(view, viewType);
    }

    public void resizeItem(RelativeLayout item) {
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        layoutParams.height = this.itemSize;
        layoutParams.width = this.itemSize;
        item.setLayoutParams(layoutParams);
    }

    /**
     * Appends copies of the references into the adapter's own list, so later changes to the
     * caller's list don't show up here; a null argument makes addAll throw.
     */
    public void addItems(List<MyModuleBean.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClickCallback callback) {
        this.onItemClickListener = callback;
    }

    public void setOnItemDeleteListener(StringCallback callback) {
        this.onItemDeleteListener = callback;
    }

    public void setOnAddClickListener(DualStringCallback callback){
        this.onAddClickListener = callback;
    }
}
