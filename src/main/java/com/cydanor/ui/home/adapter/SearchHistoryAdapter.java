/*
 * Holds search history entries for a flow layout, drawing each keyword in a tag_search_keyword
 * view. Entries are appended with addItems and wiped with clear, and both redraw. getItems exposes
 * the live list so callers can read the current keywords.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.db.entity.SearchHistory;
import com.cydanor.view.flowlayout.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter implements FlowAdapter {
    private final List<SearchHistory> histories;
    private final Context context;

    public SearchHistoryAdapter(Context context) {
        super();
        this.context = context;
        histories = new ArrayList<>();
    }

    /**
     * There is no duplicate check, so appending the same list twice shows each keyword twice.
     */
    public void addItems(List<SearchHistory> items) {
        histories.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedByDefault(int position) {
        // True only for the first entry.
        return position == 0;
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tag_search_keyword, null);
        TextView tv_tag = inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(histories.get(position).getKeyword());
        return inflate;
    }

    /**
     * Empties the list and redraws, which leaves the flow layout with no tags.
     */
    public void clear() {
        histories.clear();
        notifyDataSetChanged();
    }

    public List<SearchHistory> getItems() {
        return histories;
    }
}
