package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.MessageBean;
import com.cydanor.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation rows. The list is owned here: setItems and addItems copy entries in, so later
 * changes to the caller's list don't show.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MessageBean.DataBean.ListBean> items;

    private ItemClickListener itemClickListener;

    private final RequestOptions requestOptions;

    public ChatListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.pic_3).centerCrop();
    }

    public List<MessageBean.DataBean.ListBean> getItems() {
        return items;
    }

    /**
     * Clears first so the single refresh in addItems shows only the new entries.
     */
    public void setItems(List<MessageBean.DataBean.ListBean> items) {
        this.items.clear();
        addItems(items);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ChatListAdapter.ViewHolder holder, final int position) {
        if (items == null || items.isEmpty()) return;


        final MessageBean.DataBean.ListBean message = items.get(position);
        if (message != null) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(message.getAvatar());
            requestBuilder.apply(requestOptions);
            requestBuilder.into(holder.avatar);


            holder.userName.setText(message.getUsername());
            holder.message.setText(message.getContent());

            // A null or non-positive time leaves the text blank, so a recycled row does not keep
            // an older time.
            final Long datatime = message.getCreate_time();
            if (datatime != null && datatime > 0) {
                String time = TimeFormatter.formatChatListTime(datatime);
                holder.time.setText(time);
            } else {
                holder.time.setText("");
            }

            // "0" hides the badge; above 99 shows "..." instead of the number, e.g. 150 shows
            // "..." and 42 shows "42".
            String count = message.getCount();
            if ("0".equals(count)) {
                holder.unreadBadge.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(count)) {
                int count1 = Integer.parseInt(count);
                if (count1 > 99) {
                    holder.unreadBadge.setText("...");
                } else {
                    holder.unreadBadge.setText(count);
                }
                holder.unreadBadge.setVisibility(View.VISIBLE);
            }
            // The listener is read at click time, so setting it after binding still works;
            // position is the one captured at bind.
            holder.body.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });

        }


    }


    @Override
    public ChatListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    /**
     * Each add refreshes the whole list rather than one inserted row.
     */
    public void addItem(MessageBean.DataBean.ListBean item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<MessageBean.DataBean.ListBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface ItemClickListener {

        void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView unreadBadge;
        TextView userName;
        TextView message;
        TextView time;
        RelativeLayout body;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_user_icon);
            unreadBadge = view.findViewById(R.id.tv_num);
            userName = view.findViewById(R.id.tv_user_name);
            message = view.findViewById(R.id.tv_msg);
            time = view.findViewById(R.id.tv_time);
            body = view.findViewById(R.id.rl_body);
        }
    }
}
