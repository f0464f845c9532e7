/*
 * Adapter for a set of tags, backed by its own list. addAll appends items and triggers a refresh,
 * getView inflates tag_item and fills tv_tag, and a(int) returns true for even positions and false
 * for odd ones.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.b_2;
import com.cydanor.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements b_2{
    private final Context context;
    private final List<T> items ;

    public TagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Items are appended, not replaced, so calling addAll twice with the same list shows each tag
     * twice.
     */
    public void addAll(List<T> items) {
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
        // The id is simply the position, so ids change when items are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is overwritten, so each call inflates a fresh view. With a null parent, the
        // root layout params of tag_item are not applied.
        convertView = LayoutInflater.from(context).inflate(R.layout.tag_item, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_tag);
        T tag = items.get(position);
        // Only String items set the text. For any other T the view keeps the text the layout
        // defines.
        if(tag instanceof String) {
            tv.setText((String) tag);
        }
        return convertView;
    }

    @Override
    public boolean a(int position) {
        // Positions 0, 2 and 4 give true and 1 and 3 give false. A negative even position such as
        // -2 also gives true, because -2 % 2 is 0.
        if(position % 2 == 0) {
            return true;
        }
        return false;
    }

}
