/*
 * View contract that receives either a list of party entries or a plain message.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.CreatePartyBean;

import java.util.List;

public interface CreatePartyView {
    void showParties(List<CreatePartyBean.DataDTO> parties);

    void showMessage(String message);
}
