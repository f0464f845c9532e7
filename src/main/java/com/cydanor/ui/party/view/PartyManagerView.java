/*
 * Receives parsed party manager list data or an error.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.PartyManagerListBean;

public interface PartyManagerView {
    void showPartyManagers(PartyManagerListBean.DataBean data);

    void showError(String message);
}
