/*
 * Holds a list of strings and builds a centred, white, 12sp TextView for any position, for
 * TagCloudView to place on its sphere.
 */
package com.cydanor.view.ball;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts of a tag ball, one TextView each.
 */
public class TagCloudAdapter {
    private final List<String> tags;

    public TagCloudAdapter(List<String> tags) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A non-null
        // list is kept as passed, so later changes to it show through.
        this.tags = tags == null ? new ArrayList<String>() : tags;
    }

    public int getCount() {
        return tags.size();
    }

    public String getItem(int position) {
        return tags.get(position);
    }

    /**
     * Builds a fresh view on every call, with no reuse. A position outside 0..count-1 throws from
     * List.get.
     */
    public View getView(Context context, int position, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setText(tags.get(position));
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
