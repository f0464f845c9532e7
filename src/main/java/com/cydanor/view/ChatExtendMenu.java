/*
 * A four-column GridView whose cells are added at run time. registerMenuItem appends to the list
 * that MenuAdapter wraps and notifies the adapter. getView builds each cell in code as a 48 dp
 * icon over a centred title, with a ChatExtendMenuClickListener for its position.
 */
package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of extra actions under the chat input (picture, ...): an icon and a title each.
 */
public class ChatExtendMenu extends GridView {

    /** Told which item was tapped. */
    public interface ChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    static class ChatMenuItem {
        String name;
        int image;
        int itemId;
        ChatExtendMenuItemClickListener clickListener;
    }

    /**
     * The adapter holds this same list, so items added here show once the adapter is notified.
     */
    private final List<ChatMenuItem> items = new ArrayList<>();
    private final MenuAdapter adapter;

    public ChatExtendMenu(Context context) {
        this(context, null);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setGravity(Gravity.CENTER);
        adapter = new MenuAdapter(context, items);
        setAdapter(adapter);
    }

    /**
     * Items keep their order of registration, and itemId is not checked, so registering an id
     * twice gives two cells.
     */
    public void registerMenuItem(String name, int drawableRes, int itemId, ChatExtendMenuItemClickListener listener) {
        ChatMenuItem item = new ChatMenuItem();
        item.name = name;
        item.image = drawableRes;
        item.itemId = itemId;
        item.clickListener = listener;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    /**
     * The title string is resolved once, when the item is registered.
     */
    public void registerMenuItem(int nameRes, int drawableRes, int itemId, ChatExtendMenuItemClickListener listener) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    static class MenuAdapter extends ArrayAdapter<ChatMenuItem> {
        MenuAdapter(Context context, List<ChatMenuItem> objects) {
            // Resource id 0 is never inflated, since getView builds every cell itself.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // A new cell is built on each call; convertView is not reused.
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            // This is 8 dp in px for the current density: at density 3 it is 24 px, and the 48 dp
            // icon below is 144 px.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            item.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            icon.setImageResource(getItem(position).image);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(getItem(position).name);
            title.setGravity(Gravity.CENTER);
            item.addView(title);
            // The listener is given this adapter and the cell's position.
            item.setOnClickListener(new ChatExtendMenuClickListener(this, position));
            return item;
        }
    }
}
