/*
 * Tracks the scroll direction of the audience grid: each onScrolled call sets scrolledDown to
 * whether the vertical delta was positive. onScrollStateChanged casts the layout manager to
 * GridLayoutManager, which holds for the grid that AudienceListWindow installs and would throw for
 * any other manager.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class AudienceScrollListener extends RecyclerView.OnScrollListener {
    final AudienceListWindow audienceWindow;
    private boolean scrolledDown = false;

    AudienceScrollListener(AudienceListWindow audienceWindow) {
        this.audienceWindow = audienceWindow;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A zero or negative dy clears the flag, so it reflects only the latest scroll step.
        scrolledDown = dy > 0;    // 标记是否是向下滑动
    }
}
