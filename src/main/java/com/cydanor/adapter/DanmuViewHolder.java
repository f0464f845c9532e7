/*
 * Binds one chat message into a barrage row: the sender's nickname, the message text and a round
 * avatar image loaded through Glide.
 */
package com.cydanor.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.entertainment.activity.ChatMessage;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class DanmuViewHolder extends BaseRecyclerAdapter.ViewHolder<ChatMessage> {

    TextView nameView;
    TextView contentView;
    CircleImageView avatarView;

    public DanmuViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.danmu_user_name);
        contentView = itemView.findViewById(R.id.danmu_content);
        avatarView = itemView.findViewById(R.id.danmu_user_avaster);
    }

    @Override
    protected void bindData(ChatMessage value) {
        // A nickname of "abc" shows as "abc:", and a null nickname shows as "null:".
        nameView.setText(String.format("%s:", value.getNickname()));
        contentView.setText(value.getContent());
        // Concatenating with an empty string turns a null avatar into the text "null". Glide is
        // bound to the application, so the load is not tied to any screen's lifecycle.
        RequestBuilder<Drawable> apply = Glide.with(BaseApplication.getInstance()).load("" + value.getAvatar());
        // The placeholder image is shown until the avatar has loaded.
        apply.apply(new RequestOptions().placeholder(R.mipmap.pic_3));
        apply.into(avatarView);
    }
}
