/*
 * Removes the clicked image from CustomGridImageAdapter's media list, sends RecyclerView the
 * matching change notifications, then tells the adapter's action listener.
 */
package com.cydanor.ui.lala.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * viewHolder 默认删除图片回调
 */

class DeleteClickListener implements View.OnClickListener {
    final CustomGridImageAdapter adapter;
    final int position;
    final CustomGridImageAdapter.ViewHolder holder;

    DeleteClickListener(CustomGridImageAdapter adapter, CustomGridImageAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int index = holder.getAdapterPosition();
        // getAdapterPosition() 可能返回 -1，需判断后再删除
        if (index != RecyclerView.NO_POSITION) {
            // The count is taken before removal so the add-tile case below can be detected by
            // comparing counts.
            int oldCount = this.adapter.getItemCount();
            this.adapter.mediaList.remove(index);
            this.adapter.notifyItemRemoved(index);
            // At the limit there was no add tile; it now appears at the end, so the count stays.
            if (this.adapter.getItemCount() == oldCount) {
                this.adapter.notifyItemInserted(this.adapter.mediaList.size());
            }
            // Rebinds the rows from the removed index onward, since each of their positions
            // shifted down by one.
            this.adapter.notifyItemRangeChanged(index, adapter.mediaList.size());
            if (this.adapter.actionListener != null) {
                // Reports the position captured when this listener was created, not the index read
                // at click time.
                this.adapter.actionListener.onDelete(this.position);
            }
        }
    }
}
