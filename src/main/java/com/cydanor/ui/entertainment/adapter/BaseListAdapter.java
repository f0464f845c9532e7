package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Shared state for ListView adapters; subclasses still implement getCount, getItem, getItemId and
 * getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Simple name of the runtime class.
     */
    protected final String tag = this.getClass().getSimpleName();

    /**
     * Context from which this was created.
     */
    protected Context context;
    /**
     * Current list of items.
     */
    protected List<T> items;
    /**
     * An inflater for layouts.
     */
    protected LayoutInflater inflater;

    /**
     * context must be non-null because the inflater comes from it. items is kept by reference, so
     * the caller's later list changes show up here.
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;

    }
}
