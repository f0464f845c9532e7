/*
 * Shows the modifying progress and sends the occupation text through OccupationApi.setOccupation,
 * whose OkGo reply ModifyCallback turns back into DeliveryView messages.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OccupationApi;
import com.cydanor.ui.mine.view.DeliveryView;

public class OccupationPresenter {

    final DeliveryView view;

    public  OccupationPresenter(DeliveryView view){
        this.view =  view;
    }

    public void modify(String uid, String token, String content){
        if (view == null) {
            return;
        }
        view.showProgress(R.string.modifying);
        OccupationApi.setOccupation(uid, token, content, new ModifyCallback(this));
    }


}
