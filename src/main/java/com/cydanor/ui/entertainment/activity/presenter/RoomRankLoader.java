/*
 * Requests the room rank list for a MyModuleView through ReviewListApi. It hands the reply to
 * MyModuleCallback, which holds this loader.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.MyModuleView;
import com.cydanor.ui.mine.api.ReviewListApi;

public class RoomRankLoader {
    final MyModuleView view;

    public RoomRankLoader(MyModuleView view) {
        this.view = view;
    }

    /**
     * {@link ReviewListApi#getReviewList}
     */
    public void fetchRank(String tag, String roomId, String type, String size) {
        // With no view attached nothing is requested, so the callback can rely on view being set.
        if (view == null) {
            return;
        }
        ReviewListApi.getReviewList(tag, roomId, type, size, new MyModuleCallback(this));
    }
}
