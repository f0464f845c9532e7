package com.cydanor.ui.entertainment.dialogfragment.presenter;

import com.cydanor.ui.entertainment.dialogfragment.view.EmptyView;

public class EmptyPresenter {
    private final EmptyView view;

    public EmptyPresenter(EmptyView view) {
        this.view = view;
    }

    /**
     * Ignores its argument and sends no request.
     */
    public void onEvent(String empty) {
    }
}
