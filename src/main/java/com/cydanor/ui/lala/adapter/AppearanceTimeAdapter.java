/*
 * Renders a list of time strings with the one equal to selectedTime in the theme color. Every
 * other row is restored to the text colors its view had originally.
 */
package com.cydanor.ui.lala.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

public class AppearanceTimeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    String selectedTime;
    /**
     * Captured from the first bound text view, so rows recycled after being highlighted can be
     * reset to the original colors.
     */
    private ColorStateList defaultTextColors;
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_name, item);
        TextView tvName = helper.getView(R.id.tv_name);
        if (defaultTextColors == null) {
            defaultTextColors = tvName.getTextColors();
        }
        // Recycled views keep whatever color they last had, so the else branch must reapply the
        // default on every non-selected bind.
        if (selectedTime.equals(item)) {
            Resources resources = helper.itemView.getContext().getResources();

            int color = resources.getColor(R.color.theme_color);

            helper.setTextColor(R.id.tv_name,color);
        } else {
            tvName.setTextColor(defaultTextColors);
        }
    }

    protected AppearanceTimeAdapter() {
        super(0);
    }
}
