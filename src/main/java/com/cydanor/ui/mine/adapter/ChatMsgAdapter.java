/*
 * Renders a chat conversation in a RecyclerView, picking one of eight view types from each
 * message's type string and its isComMeg flag. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and the ViewHolder looks up only the views that layout uses, so
 * onBindViewHolder may touch only those fields for each type. Help rows read the shared helpBean
 * set by addMessageWithHelp, and tapping a link row requests room info over HTTP. New messages
 * arrive through addMessage or addMessageWithHelp, both of which redraw the whole list.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.ChatdanMsgEntity;
import com.cydanor.entity.HelpBean;
import com.cydanor.entity.HelpEvent;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.PreviewSinglePicActivity;
import com.cydanor.utils.TimeFormatter;
import com.cydanor.utils.http.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.ViewHolder> {

    final Context context;
    /**
     * The constructor replaces this list with its argument, so the adapter shares the caller's
     * list instead of copying it.
     */
    private List<ChatdanMsgEntity> messages = new ArrayList<>();
    /**
     * View type ids; they are compile-time constants, which is what lets them serve as case labels
     * in the switches here, and they must stay distinct because getItemViewType,
     * onCreateViewHolder, onBindViewHolder and the ViewHolder constructor all branch on them.
     */
    private final int typeRightMsg = 0;
    private final int typeLeftMsg = 1;
    private final int typeLeftPic = 4;
    private final int typeRightPic = 5;
    private final int typeLeftLink = 2;
    private final int typeRightLink = 3;
    /**
     * -1 and -2 match the message type strings "-1" and "-2" that select them.
     */
    private final int typeHelp = -1;
    private final int typeSelfMsg = -2;
    private final RequestOptions avatarOptions;

    private final RequestOptions picOptions;
    private HelpAdapter helpAdapter;
    /**
     * Set only by addMessageWithHelp; every help row binds from this one instance, so a later call
     * changes all help rows at the next redraw.
     */
    private HelpBean helpBean;

    MessageActionListener listener;

    public ChatMsgAdapter(Context context, List<ChatdanMsgEntity> messages) {
        this.context = context;
        this.messages = messages;
        avatarOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.chat_user).centerCrop();


        picOptions = RequestOptions.priorityOf(Priority.HIGH).centerCrop();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatdanMsgEntity msg = messages.get(position);
        // A null entry falls back to the left text layout.
        if (msg == null) {
            return typeLeftMsg;
        }
        // Type "1" gives a text row, "2" a picture row and "3" a link row, with isComMeg true
        // choosing the left variant. Example: type "2" with isComMeg false returns typeRightPic
        // (5). Types "-1" and "-2" ignore the flag, and any other string such as "9" ends at
        // typeLeftMsg.
        String type = msg.getType();
        boolean isComMeg = msg.getisComMeg();
        if ("1".equals(type) && isComMeg) {
            return typeLeftMsg;
        } else if ("1".equals(type) && !isComMeg) {
            return typeRightMsg;
        } else if ("2".equals(type) && isComMeg) {
            return typeLeftPic;
        } else if ("2".equals(type) && !isComMeg) {
            return typeRightPic;
        } else if ("3".equals(type) && isComMeg) {
            return typeLeftLink;
        } else if ("3".equals(type) && !isComMeg) {
            return typeRightLink;
        } else if ("-1".equals(type)) {
            return typeHelp;
        } else if ("-2".equals(type)) {
            return typeSelfMsg;
        }
        return typeLeftMsg;

    }

    private void bindTime(ViewHolder holder, int position) {
        // Called only when this row's date is non-empty; dates are parsed as millisecond values,
        // which the 3 * 60 * 1000 gap assumes, and a non-numeric date throws
        // NumberFormatException.
        long currentTime = Long.valueOf(messages.get(position).getDate());
        long lastTime = 0;
        // With no previous row, or a previous row with an empty date, lastTime stays 0 and the gap
        // equals the whole timestamp.
        if (position > 0 && !TextUtils.isEmpty(messages.get(position - 1).getDate())) {
            lastTime = Long.valueOf(messages.get(position - 1).getDate());
        }
        long timediff = currentTime - lastTime;
        //相邻两条消息相隔超过3分钟时显示时间
        String sendTime = TimeFormatter.formatSendTime(Long.valueOf(messages.get(position).getDate()));
        // Because && binds tighter than ||, the first row shows its time even when sendTime is
        // empty, while every other row needs non-empty text and a gap over 180000 ms. Example:
        // dates 1000000 then 1200000 differ by 200000, so the second row shows its time; 1000000
        // then 1100000 differ by 100000, so it stays hidden.
        if (!sendTime.equals("") && timediff > 3 * 60 * 1000 || position == 0) {
            holder.sendTime.setText(sendTime);
            holder.sendTime.setVisibility(View.VISIBLE);
        } else {
            holder.sendTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final int viewType = getItemViewType(position);
        // Hidden first because holders are recycled, so a row with no date must not keep the time
        // label of the row bound before it.
        holder.sendTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(messages.get(position).getDate())) {
            bindTime(holder, position);
        }
        // Self rows skip the avatar load; every other type loads the sender avatar with high
        // priority, falling back to chat_user on error.
        if (viewType != typeSelfMsg) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(messages.get(position).getAvatar());
            requestBuilder.apply(avatarOptions);
            requestBuilder.into(holder.avatar);
        }

        switch (viewType) {
            case typeLeftMsg:
            case typeRightMsg:
                holder.content.setText(messages.get(position).getContent());
                break;
            case typeSelfMsg:
                holder.content.setText(messages.get(position).getContent());
                break;
            case typeLeftLink:
            case typeRightLink:
                holder.content.setText(messages.get(position).getTitle());
                holder.info.setText(messages.get(position).getContent());
                RequestBuilder<Drawable> requestBuilder1 = Glide.with(context).load(messages.get(position).getImg());
                requestBuilder1.apply(picOptions);
                requestBuilder1.into(holder.shareIcon);
                //点击后进入对应房间
                holder.linkLayout.setOnClickListener(view -> {
                    loadRoomInfo(messages.get(position).getRoom_no(), "");

                });
                break;
            // Title and list come from helpBean rather than from the message itself, and each bind
            // builds a new HelpAdapter.
            case typeHelp:
                holder.title.setText(helpBean.getExtras());
                holder.helpList.setLayoutManager(new LinearLayoutManager(context));
                helpAdapter = new HelpAdapter(helpBean.getData());
                // The posted HelpEvent code is the tapped row's index inside the help list, not
                // the chat position, and it goes out through the default EventBus.
                helpAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position1) -> {
                    HelpEvent helpEvent = new HelpEvent();
                    helpEvent.setCode(position1);
                    EventBus.getDefault().post(helpEvent);

                });
                holder.helpList.setAdapter(helpAdapter);

                break;
            case typeLeftPic:
            case typeRightPic:
                // For picture rows the content string is the image address: it is parsed into a
                // Uri and loaded center-cropped, and a tap opens a single-picture preview of the
                // same string.
                Uri uri = Uri.parse(messages.get(position).getContent());
                Log.d("1223", "onBindViewHolder: " + uri);
                RequestBuilder<Drawable> requestBuilder2 = Glide.with(context).load(uri);
                requestBuilder2.apply(new RequestOptions().centerCrop());
                requestBuilder2.into(holder.pic);
                holder.pic.setOnClickListener(view -> PreviewSinglePicActivity.start(context, messages.get(position).getContent()));
                break;

        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {

        // Stays null only for a type outside the eight cases, which getItemViewType does not
        // return.
        View view = null;
        switch (viewType) {
            case typeLeftMsg:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_leftmsg, group, false);
                break;
            case typeRightMsg:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_rightmsg, group, false);
                break;
            case typeLeftPic:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_leftpic, group, false);
                break;
            case typeRightPic:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_rightpic, group, false);
                break;
            case typeLeftLink:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_leftlink, group, false);
                break;
            case typeRightLink:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_rightlink, group, false);
                break;
            case typeHelp:
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_help, group, false);
                break;
            case typeSelfMsg:
                // Self messages reuse the right-hand text layout.
                view = LayoutInflater.from(group.getContext()).inflate(R.layout.listitem_rightmsg, group, false);
                break;
        }
        // The view type is passed on so the holder looks up only the ids that layout holds.
        ViewHolder holder = new ViewHolder(view, viewType);
        return holder;
    }

    /**
     * Appends to the list shared with the caller, then redraws every row, not just the new one.
     */
    public void addMessage(ChatdanMsgEntity message) {
        messages.add(message);
        notifyDataSetChanged();
    }

    /**
     * Stores the help data before the redraw so that help rows bind with it.
     */
    public void addMessageWithHelp(ChatdanMsgEntity message, HelpBean helpBean) {
        messages.add(message);
        this.helpBean = helpBean;
        notifyDataSetChanged();
    }

    /**
     * Requests entry data for roomNo with the session token; JoinRoomCallback is handed this
     * adapter, roomNo and firtstr.
     */
    public void loadRoomInfo(String roomNo, String firtstr) {
        String url = ApiUrls.getIntoUrl;
        HashMap<String, String> params = new HashMap<>();
        params.put("room_no", roomNo);
        params.put("token", UserSession.getToken());
        HttpClient.get(context, context, url, params, new JoinRoomCallback(this, roomNo, firtstr));
    }


    public void setOnMessageActionListener(MessageActionListener listener) {

        this.listener = listener;

    }

    /**
     * Listener with four string arguments, stored through setOnMessageActionListener.
     */
    public interface MessageActionListener {

        void onAction(String one, String two, String three, String four);


    }

    /**
     * Fields not looked up for a holder's view type stay null; for example pic is null in a text
     * holder and content is null in a picture holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sendTime;
        public ImageView avatar;
        public TextView content;
        public RecyclerView helpList;
        public TextView title;
        public ImageView pic;
        public ImageView shareIcon;
        public TextView info;
        private RelativeLayout linkLayout;

        public ViewHolder(View view, int viewType) {
            super(view);

            // sendTime and avatar are looked up for every type, and onBindViewHolder sets the
            // visibility of sendTime on every row.
            sendTime = view.findViewById(R.id.tv_sendtime);
            avatar = view.findViewById(R.id.iv_userhead);
            if (viewType == typeLeftMsg || viewType == typeRightMsg || viewType == typeSelfMsg) {
                content = view.findViewById(R.id.tv_chatcontent);
            } else if (viewType == typeLeftPic || viewType == typeRightPic) {
                pic = view.findViewById(R.id.iv_pic);
            } else if (viewType == typeHelp) {
                helpList = view.findViewById(R.id.recyclerView);
                title = view.findViewById(R.id.tv_title);

            } else if (viewType == typeLeftLink || viewType == typeRightLink) {
                // Link rows also use tv_chatcontent, which onBindViewHolder fills with the link
                // title while tv_info gets the content.
                content = view.findViewById(R.id.tv_chatcontent);
                linkLayout = view.findViewById(R.id.rl_link);
                info = view.findViewById(R.id.tv_info);
                shareIcon = view.findViewById(R.id.iv_share);

            }
        }

    }
}
