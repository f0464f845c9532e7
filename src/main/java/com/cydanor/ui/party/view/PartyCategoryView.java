/*
 * Receives parsed party category data, plain info and category result strings, or an error.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.PartyCategoryBean;

public interface PartyCategoryView {

    void showPartyCategory(PartyCategoryBean.DataBean data);

    void showError(String message);

    void showInfo(String response);

    void showCategoryResult(String response);
}
