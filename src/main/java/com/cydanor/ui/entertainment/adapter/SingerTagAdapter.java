/*
 * Supplies tag views from a list that only grows. addTags appends beans and redraws. getView
 * inflates a fresh item_singer_tag view for each position and shows the bean's value. getTags
 * hands out the same backing list.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.b_2;
import com.cydanor.R;
import com.cydanor.entity.IdValueBean;

import java.util.ArrayList;
import java.util.List;

public class SingerTagAdapter extends BaseAdapter implements b_2 {

    private final Context context;
    private final List<IdValueBean> tags;

    public SingerTagAdapter(Context context) {
        this.context = context;
        this.tags = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same beans twice shows them twice.
     */
    public void addTags(List<IdValueBean> tags) {
        this.tags.addAll(tags);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new view. With a null root, the
        // layout's own root params are not resolved against the parent.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_singer_tag, null);

        TextView tv = convertView.findViewById(R.id.tv_tag);
        tv.setText(tags.get(position).getValue());

        return convertView;
    }

    /**
     * Even positions give true and odd ones false: 0 and 2 give true, 1 and 3 give false.
     */
    @Override
    public boolean a(int position) {
        return position % 2 == 0;
    }

    /**
     * Returns the live list, not a copy. Changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<IdValueBean> getTags() {
        return tags;
    }
}
