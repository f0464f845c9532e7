/*
 * Calls hideLoading and requests one page of a category through CategoryApi.loadCategoryList. The
 * SysLibraryCallback reports to the same SysLibraryView, and a null view sends nothing.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CategoryApi;
import com.cydanor.ui.mine.view.SysLibraryView;

public class SysLibraryPresenter {
    final SysLibraryView view;

    public SysLibraryPresenter(SysLibraryView view) {
        this.view = view;
    }

    public void loadLibrary(String uid, String token, String category, String page) {
        if (view == null) return;
        view.hideLoading();
        CategoryApi.loadCategoryList(uid, token, category, page, new SysLibraryCallback(this));
    }
}
