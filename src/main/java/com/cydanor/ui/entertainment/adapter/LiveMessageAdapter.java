/*
 * Binds live-room chat rows as either a text row or an image row. Content that is empty or not a
 * JSON object is shown as plain chat, with a red-envelope icon for the red message type. JSON
 * content is parsed as a BaPingChatMessage: types 4 to 7 hide the row's blocks, and other types
 * show an image row with the sender, a time in seconds and the image. If parsing yields null, the
 * raw content falls back to the text row. The message text colour is then set from the sender's
 * user type.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LiveMessageAdapter extends BaseQuickAdapter<SendMsgEntity, BaseViewHolder> {
    private final Context context;
    private final RequestOptions avatarOptions;
    private final RequestOptions bgOptions;

    /**
     * The placeholder options are built once here and reused for every bound row.
     */
    public LiveMessageAdapter(@Nullable List<SendMsgEntity> data, Context context, RoomEventView roomEventView) {
        super(R.layout.live_message_layout, data);
        this.context = context;
        avatarOptions = ImageLoader.placeholderOptions(R.mipmap.logo);
        bgOptions = ImageLoader.placeholderOptions(R.drawable.shape_chat_message_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendMsgEntity item) {
        LogUtils.a("LiveMessageAdapter  convert item : " + item);
        String content = item.getContent();
        // Each branch sets block visibility explicitly because a recycled row may still show the
        // layout of another message kind.
        if (TextUtils.isEmpty(content) || !UnescapedGsonUtils.isJsonObject(content)) {
            //聊天信息
            if ("msg_type_red".equals(item.getMsgType())) {
                helper.getView(R.id.iv_red_envelpopes).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_red_envelpopes).setVisibility(View.GONE);
            }
            helper.getView(R.id.rl_image).setVisibility(View.GONE);
            helper.getView(R.id.rl_text).setVisibility(View.VISIBLE);
            // An empty username drops the "name: " prefix, leaving only the content.
            if (TextUtils.isEmpty(item.getUsername())) {
                helper.setText(R.id.tv_message, content);
            } else {
                helper.setText(R.id.tv_message, item.getUsername() + ": " + content);
            }

            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_icon), context,
                    item.getAvatar(), avatarOptions);
        } else {
            BaPingChatMessage baPingChatMessage = UnescapedGsonUtils.fromJson(content, BaPingChatMessage.class);
            // A null result means the JSON did not map to BaPingChatMessage, so the raw JSON is
            // shown as text.
            if (baPingChatMessage == null) {
                helper.getView(R.id.rl_image).setVisibility(View.GONE);
                helper.getView(R.id.iv_red_envelpopes).setVisibility(View.GONE);
                helper.getView(R.id.rl_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_message, item.getUsername() + ": " + content);
                ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_icon), context,
                        item.getAvatar(), avatarOptions);
            } else {
                int type = baPingChatMessage.getType();
                // Types 4 to 7 hide the text and image blocks in this row.
                if (type == 4 || type == 5 || type == 6 || type == 7) {
                    //这些类型不在此处显示
                    helper.getView(R.id.rl_text).setVisibility(View.GONE);
                    helper.getView(R.id.rl_image).setVisibility(View.GONE);
                    helper.getView(R.id.iv_red_envelpopes).setVisibility(View.GONE);
                } else {
                    //图片消息
                    helper.getView(R.id.rl_text).setVisibility(View.GONE);
                    helper.getView(R.id.rl_image).setVisibility(View.VISIBLE);
                    helper.setText(R.id.ba_message, item.getUsername() + ": ");
                    TextView textView = helper.getView(R.id.tv_show_time);
                    if (textView != null) {
                        // getTime() is shown with an "s" suffix, so 15 becomes "15s".
                        textView.setText(baPingChatMessage.getTime() + "s");
                    }
                    ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_avatar), context,
                            item.getAvatar(), avatarOptions);
                    ImageView view = helper.getView(R.id.iv_image);
                    if (view != null) {
                        String uri = baPingChatMessage.getUri();
                        // With no image URI the image block is hidden and the method returns, so
                        // the user-type colouring below is not applied to this row.
                        if (uri == null) {
                            helper.getView(R.id.rl_image).setVisibility(View.GONE);
                            return;
                        } else {
                            ImageLoader.loadUrlWithOptions(view, context, uri, bgOptions);
                        }
                    }
                }
            }
        }

        //按用户类型设置文字颜色
        int usertype = item.getUserType();
        // User types 0 to 4 each map to a colour resource. Any other type leaves tv_message with
        // the colour it already had. Only tv_message is recoloured, so ba_message in image rows
        // keeps its layout colour.
        switch (usertype) {
            case 0:
                helper.setTextColor(R.id.tv_message, context.getResources().getColor(R.color.e01ff19));
                break;
            case 1:
                helper.setTextColor(R.id.tv_message, context.getResources().getColor(R.color.ff8a00));
                break;
            case 2:
                helper.setTextColor(R.id.tv_message, context.getResources().getColor(R.color.white));
                break;
            case 3:
                helper.setTextColor(R.id.tv_message, context.getResources().getColor(R.color.fc00ff));
                break;
            case 4:
                helper.setTextColor(R.id.tv_message, context.getResources().getColor(R.color.red_package));
                break;
        }
    }
}
