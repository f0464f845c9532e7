/*
 * Adapts party scene beans to the FlowAdapter interface and draws each scene title in a new
 * tag_party_scene view. Items can only be appended through addItems, which redraws the whole set
 * afterwards. Nothing here removes or replaces them.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.entity.PartySceneBean;
import com.cydanor.view.flowlayout.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartySceneAdapter extends BaseAdapter implements FlowAdapter {
    private final List<PartySceneBean> scenes;
    private final Context context;

    public PartySceneAdapter(Context context) {
        super();
        this.context = context;
        scenes = new ArrayList<>();
    }

    public void addItems(List<PartySceneBean> items) {
        // Passing a null list throws from addAll. An empty list still triggers a redraw.
        scenes.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedByDefault(int position) {
        // Only the first scene is reported as selected by default, and an empty list has none.
        return position == 0;
    }

    @Override
    public int getCount() {
        return scenes.size();
    }

    @Override
    public Object getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tag_party_scene, null);
        TextView tv_tag = inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(scenes.get(position).getTitle());
        return inflate;
    }
}
