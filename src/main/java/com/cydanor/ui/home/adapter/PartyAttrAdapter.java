/*
 * Feeds party attribute names into a tag-style widget, drawing each one in a newly inflated
 * tag_package view. The list lives only in this adapter. setItems replaces it and addItems appends
 * to it, and both finish with a single notifyDataSetChanged so the widget redraws.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.entity.PartyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PartyAttrAdapter extends BaseAdapter implements com.hhl.library.b_2 {
    private final List<PartyDetailBean.DataBean.ListBean.AttrBean> attrs;
    private final Context context;

    public PartyAttrAdapter(Context context) {
        super();
        this.context = context;
        attrs = new ArrayList<>();
    }

    /**
     * Clears the list first, so the redraw that addItems triggers shows only the new items.
     */
    public void setItems(List<PartyDetailBean.DataBean.ListBean.AttrBean> items) {
        attrs.clear();
        addItems(items);
    }

    public void addItems(List<PartyDetailBean.DataBean.ListBean.AttrBean> items) {
        attrs.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public boolean a(int position) {
        // True only for position 0, and false for every other tag.
        return position == 0;
    }

    @Override
    public int getCount() {
        return attrs.size();
    }

    @Override
    public Object getItem(int position) {
        return attrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the items are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tag_package, null);
        TextView tv_tag = inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(attrs.get(position).getAttr_name());

        return inflate;
    }

    /**
     * Returns the live backing list, so edits made through it trigger no redraw.
     */
    public List<PartyDetailBean.DataBean.ListBean.AttrBean> getItems() {
        return attrs;
    }
}
