/*
 * Renders a row of week days and highlights at most one day with a rounded filled background. It
 * holds two positions, primary and secondary, and a mode flag chooses which one convert compares
 * with each row's layout position. The setters only store values, so callers must refresh the list
 * for a change to show.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.cydanor.R;
import com.cydanor.entity.WeekDayData;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<WeekDayData, BaseViewHolder> {
    /**
     * Both positions start at -1, which matches no layout position, so nothing is highlighted
     * until one is set.
     */
    private int selectedPosition = -1;
    private int secondaryPosition = -1;
    private boolean secondaryMode;

    public WeekAdapter(int layoutResId, @Nullable List<WeekDayData> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSecondaryPosition(int secondaryPosition) {
        this.secondaryPosition = secondaryPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSecondaryPosition() {
        return secondaryPosition;
    }

    public boolean isSecondaryMode() {
        return secondaryMode;
    }

    public void setSecondaryMode(boolean secondaryMode) {
        this.secondaryMode = secondaryMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekDayData item) {
        helper.setText(R.id.tv_week, item.getWeek());
        helper.setText(R.id.tv_day, item.getDay());
        TextView textView = helper.getView(R.id.tv_day);
        // For example, with secondaryMode true, selectedPosition 2 and secondaryPosition 4, only
        // the day at position 4 is highlighted.
        int pos = secondaryMode ? secondaryPosition : selectedPosition;
        if (pos == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.white));
            Drawable backDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dp2px(mContext, 100.0F))
                    .setSolidColor(Color.parseColor("#ff7200"))
                    .build();
            textView.setBackground(backDrawable);
        } else {
            // Both branches set the text colour and the background, so a recycled row does not
            // keep an earlier highlight.
            helper.setTextColor(R.id.tv_day, Color.parseColor("#373737"));
            textView.setBackground(null);
        }
        // Taps on the day reach the item-child-click listener with the row position, which the
        // caller can pass to a setter.
        helper.addOnClickListener(R.id.tv_day);
    }
}
