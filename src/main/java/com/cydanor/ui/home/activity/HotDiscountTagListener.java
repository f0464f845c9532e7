/*
 * Reloads the hot-discount list when the FlowTagLayout selection changes. It stores the picked
 * scene's id on the activity, shows loading, and then asks the presenter for that city and scene.
 */
package com.cydanor.ui.home.activity;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.d_2;
import com.cydanor.entity.PartySceneBean;

import java.util.List;

class HotDiscountTagListener implements d_2 {
    final HotDiscountActivity activity;

    HotDiscountTagListener(HotDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout flowTagLayout, List<Integer> list) {
        // Nothing is requested when no scenes are loaded or the selection is empty. When several
        // indices are selected, only the first is used.
        if (activity.sceneList.size() != 0 && list.size() != 0) {
            activity.sceneId = ((PartySceneBean) activity.sceneList.get(list.get(0))).getId();
            activity.showLoading();
            activity.presenter.loadHotDiscounts(activity.TAG, activity.cityId, activity.sceneId);
        }
    }
}
