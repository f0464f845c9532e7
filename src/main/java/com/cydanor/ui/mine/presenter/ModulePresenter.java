/*
 * Sends the chosen event id for an order to TemplateBindingApi.confirmOrder, with ModuleCallback
 * reporting the reply back to the EventView.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.R;
import com.cydanor.ui.mine.api.TemplateBindingApi;
import com.cydanor.ui.mine.view.EventView;

public class ModulePresenter {

    final EventView view;

    public ModulePresenter(EventView view){
        this.view=view;
    }

    public void selectModule(String uid,String token,String orderId,String eventId){
        if (view == null) {
            return;
        }
        // The string "-1" is treated as no selection and shows choose_module without sending any
        // request.
        if (eventId.equals("-1")){
            view.showError(R.string.choose_module);
            return;
        }
        view.hideLoading();
        TemplateBindingApi.confirmOrder(uid, token, orderId, eventId,new ModuleCallback(this));
    }
}
