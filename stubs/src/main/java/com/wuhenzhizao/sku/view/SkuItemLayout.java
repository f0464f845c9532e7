// Stand-in for android-sku (com.wuhenzhizao.sku): view.SkuItemLayout, one attribute row: its name and a button per
// value; a click selects or clears the value and tells the listener. a(index, name, values) fills it.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SkuItemLayout extends LinearLayout {

    private TextView nameView;
    private LinearLayout valueLayout;
    private OnSkuItemSelectListener listener;
    private int index;
    private String name;

    public SkuItemLayout(Context context) {
        this(context, null);
    }

    public SkuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        addView(nameView);
        valueLayout = new LinearLayout(context);
        valueLayout.setOrientation(HORIZONTAL);
        addView(valueLayout);
    }

    String getName() {
        return name;
    }

    public void setListener(OnSkuItemSelectListener listener) {
        this.listener = listener;
    }

    /** Fills the row: its position, the attribute name and its values. */
    public void a(int index, String name, List<String> values) {
        this.index = index;
        this.name = name;
        nameView.setText(name);
        valueLayout.removeAllViews();
        for (final String value : values) {
            final TextView valueView = new TextView(getContext());
            valueView.setText(value);
            valueView.setPadding(16, 8, 16, 8);
            valueView.setOnClickListener(v -> {
                boolean select = !valueView.isSelected();
                for (int i = 0; i < valueLayout.getChildCount(); i++) {
                    valueLayout.getChildAt(i).setSelected(false);
                }
                valueView.setSelected(select);
                if (listener != null) {
                    listener.onSelect(this.index, select, this.name, value);
                }
            });
            valueLayout.addView(valueView);
        }
    }

    public interface OnSkuItemSelectListener {
        void onSelect(int position, boolean selected, String key, String value);
    }
}
