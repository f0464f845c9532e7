/*
 * Supplies finance-type tags to a flow layout: each entry in an in-memory list becomes a view
 * inflated from tag_finance_type, and its tv_tag text is the entry's type. The list starts empty
 * and grows only by appending through addTypes or addType. Each of those calls
 * notifyDataSetChanged so the layout rebuilds.
 */
package com.cydanor.ui.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.view.flowlayout.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签的适配器
 */

public class FinanceTagAdapter extends BaseAdapter implements FlowAdapter {

    /**
     * Live backing list that getTypes returns as is, so edits made through that reference skip
     * notifyDataSetChanged.
     */
    private final List<FinanceTypeBean> types;

    private final Context context;

    public FinanceTagAdapter(Context context) {
        this.context = context;

        this.types = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public boolean isSelectedByDefault(int position) {
        // Only the first tag starts selected, and with an empty list no tag is.
        return position == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView1 = LayoutInflater.from(context).inflate(R.layout.tag_finance_type, null);

        TextView tvTag = (TextView) convertView1.findViewById(R.id.tv_tag);

        FinanceTypeBean type = types.get(position);

        tvTag.setText(type.getType());

        return convertView1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addTypes(List<FinanceTypeBean> typeList) {
        types.addAll(typeList);
        notifyDataSetChanged();
    }

    public void addType(FinanceTypeBean type) {
        types.add(type);
        notifyDataSetChanged();
    }

    public List<FinanceTypeBean> getTypes() {
        return types;
    }
}
