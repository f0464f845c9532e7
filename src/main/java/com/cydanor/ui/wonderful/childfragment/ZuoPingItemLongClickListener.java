/*
 * Decides whether a long press offers deletion. On the user's own works page any item opens the
 * delete dialog; otherwise only items whose owner id matches the signed-in user do. Returning true
 * consumes the long press, and false leaves it unhandled.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.session.UserSession;

import java.util.List;

class ZuoPingItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final ZuoPingFragment fragment;

    ZuoPingItemLongClickListener(ZuoPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.isMine) {
            fragment.showDeleteDialog(position);
            return true;
        }
        List<WonderfulVideoEntity.DataBean> data = adapter.getData();
        // Reached only when the page is not the user's own, so ownership is checked per item.
        if (!fragment.isMine && UserSession.getUserId().equals(data.get(position).getUserId())) {
            fragment.showDeleteDialog(position);
            return true;
        }
        return false;
    }
}
