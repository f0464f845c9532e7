/*
 * Generic tag adapter that draws every item in an item_hot view but fills in text only for String
 * items. Items of other types keep whatever text the layout declares.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;

import java.util.ArrayList;
import java.util.List;

public class TagTextAdapter<T> extends BaseAdapter implements com.hhl.library.b_2 {
    private final List<T> items;
    private final Context context;

    public TagTextAdapter(Context context) {
        super();
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends the items and redraws. No method here removes items.
     */
    public void addItems(List<T> item) {
        items.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public boolean a(int position) {
        // True for the even positions 0, 2, 4 and so on, and false for odd ones.
        return position%2==0;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_hot, null);
        TextView textView = inflate.findViewById(R.id.tv_tag);

        T t = items.get(position);
        // A non-String item, such as an Integer, leaves the tag text unset; toString is never
        // called.
        if (t instanceof String) {
            textView.setText((String) t);
        }
        return inflate;
    }

}
