/*
 * Supplies one tag view per entry of its own internal list. Each position inflates tag_item and
 * shows the entry as text when it is a String, and the library method a decides which positions
 * start selected.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty. addItems appends; setItems replaces the contents.
 */
public class SimpleTagAdapter<T> extends BaseAdapter implements com.hhl.library.b_2 {
    /**
     * Owned only by the adapter. addAll copies the caller's elements in, so later changes to the
     * caller's list do not show here.
     */
    private final List<T> items;
    private final Context context;

    public SimpleTagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the contents.
     */
    public void setItems(List<T> list) {
        this.items.clear();
        addItems(list);
    }

    /**
     * An empty list still triggers a refresh, while a null list makes addAll throw
     * NullPointerException.
     */
    public void addItems(List<T> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever the items are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh view is inflated for every position, so no state
        // carries over between tags. Entries that are not Strings keep the layout's default text.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.tag_item, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tag);
        Object obj = this.items.get(position);
        if ((obj instanceof String)) {
            String tag = (String) obj;
            textView.setText(tag);
        }
        return convertView;
    }

    // Even positions are selected initially
    @Override
    public boolean a(int position) {
        return position % 2 == 0;
    }
}
