/*
 * Click handler for one comment-picture row that opens ImagePagerActivity on the full picture list
 * of its adapter.
 */
package com.cydanor.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.ui.mine.activity.ImagePagerActivity;

class CommentPicClickListener implements View.OnClickListener {
    final CommentPicAdapter adapter;
    final BaseViewHolder holder;
    final ImagePagerActivity.ImageSize listener;

    CommentPicClickListener(CommentPicAdapter commentAdapter, BaseViewHolder holder, ImagePagerActivity.ImageSize listener) {
        adapter = commentAdapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than at construction, so it still matches the
        // row after the list shifts.
        ImagePagerActivity.start(v.getContext(), adapter.getData(), holder.getAdapterPosition(), listener);
    }
}
