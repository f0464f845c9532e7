/*
 * Binds video comments: author and text, a reply button hidden on the signed-in user's own
 * comments, a quoted parent block for replies, the avatar and a relative time. Clicks on tv_replay
 * go to the BaseQuickAdapter child-click listener.
 */
package com.cydanor.ui.wonderful.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CommentBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

    public class CommentVideoAdapter extends BaseQuickAdapter<CommentBean.DataBeanX, BaseViewHolder> {
        private final Context context;
        private final RequestOptions options;

        public CommentVideoAdapter(@Nullable List<CommentBean.DataBeanX> data, Context context) {
            super(R.layout.comment_video_item, data);
            this.context = context;
            // Built once and reused for every avatar load, with pic_1 as the placeholder.
            options = ImageLoader.placeholderOptions(R.mipmap.pic_1);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CommentBean.DataBeanX item) {
            baseViewHolder.setText(R.id.tv_name, "@" + item.getUsername());
            baseViewHolder.setText(R.id.tv_content, item.getContent());
            // getPid must be numeric text; parseInt throws on anything else, and that exception is
            // not caught here.
            int pid = Integer.parseInt(item.getPid());
            // Reply is offered only on comments whose user id differs from the session user's.
            if (item.getUserId().equals(UserSession.getUserId())) {
                baseViewHolder.getView(R.id.tv_replay).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tv_replay).setVisibility(View.VISIBLE);
            }
            // A positive pid marks a reply; the parent's name and text come from item.getData(),
            // which must then be non-null.
            if (pid > 0) {
                baseViewHolder.getView(R.id.rl_reply).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_to_name, "@" + item.getData().getUsername());
                baseViewHolder.setText(R.id.tv_to_content, item.getData().getContent());
            } else {
                baseViewHolder.getView(R.id.rl_reply).setVisibility(View.GONE);
            }
            // Registers the id so BaseQuickAdapter routes its clicks to the item-child click
            // listener.
            baseViewHolder.addOnClickListener(R.id.tv_replay);
            ImageLoader.loadUrlWithOptions((ImageView) baseViewHolder.getView(R.id.civ_icon), context, item.getAvatar(), options);
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                // Parse failures are printed and tv_time is cleared, so a recycled holder does
                // not keep the previous time.
                try {
                    // createTime is first reformatted to a "yyyy-MM-dd HH:mm" string, parsed back
                    // with the same pattern, then rendered relative to now.
                    baseViewHolder.setText(R.id.tv_time, DateUtils.formatRelativeNow(DateUtils.parseDate(
                            DateUtils.formatTimestampMinuteDash(item.getCreateTime()), "yyyy-MM-dd HH:mm"), context));

                } catch (Exception e) {
                    e.printStackTrace();
                    baseViewHolder.setText(R.id.tv_time, "");
                }
            }

        }
    }
