/*
 * Supplies speciality tags to a flow layout through the BaseAdapter API, with position 0 reported
 * as selected by default. The adapter owns its list: setItems replaces the contents and addItems
 * appends, and both end in notifyDataSetChanged.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;
import com.cydanor.view.flowlayout.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialityTagAdapter extends BaseAdapter implements FlowAdapter {
    private final Context context;
    /**
     * getItems returns this same list instance, so callers see the live backing data and can
     * change it.
     */
    private final List<LalaSpecialityBean.DataBean> items;

    @Override
    public boolean isSelectedByDefault(int position) {
        return position == 0;
    }

    public SpecialityTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<LalaSpecialityBean.DataBean> items) {
        this.items.clear();
        addItems(items);
    }

    public void addItems(List<LalaSpecialityBean.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated without a parent on every call, and the passed-in view is not
        // reused.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_speciality, null);
        TextView textView = (TextView) viewItem.findViewById(R.id.tv_title);

        textView.setText(items.get(position).getTitle());

        return viewItem;
    }

    public List<LalaSpecialityBean.DataBean> getItems() {
        return items;
    }
}
