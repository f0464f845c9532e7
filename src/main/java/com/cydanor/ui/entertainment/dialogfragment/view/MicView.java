/*
 * Outlets that MicPresenter's four request callbacks use: one method for each request kind, plus
 * showError for any response ResponseUtils rejects.
 */
package com.cydanor.ui.entertainment.dialogfragment.view;

import com.cydanor.entity.AddPaiMaiBean;
import com.cydanor.entity.BanMicBean;
import com.cydanor.entity.GetLianMaiBean;

import java.util.List;

public interface MicView {
    void showError(String msg);
    /**
     * Receives only the room id read from the delete response.
     */
    void showRemovedRoom(String room_id);
    void showAddMic(AddPaiMaiBean.DataBean paiMaiBean);
    void showBanMic(BanMicBean.DataBean banBean);
    void showMicList(List<GetLianMaiBean.DataBean> micList);
}
