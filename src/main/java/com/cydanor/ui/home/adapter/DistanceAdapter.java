/*
 * Shows distance option strings in tv_distance and marks the one at selectedPosition as selected.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

import java.util.List;

public class DistanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition;

    public DistanceAdapter(@Nullable List<String> data, int selectedPosition) {
        super(R.layout.distance_layout, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_distance, item);
        // The boolean form also resets recycled rows. Callers change the public selectedPosition
        // and must notify the adapter to redraw.
        helper.getView(R.id.tv_distance).setSelected(selectedPosition == helper.getAdapterPosition());
    }
}
