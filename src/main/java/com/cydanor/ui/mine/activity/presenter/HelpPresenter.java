/*
 * Holds a HelpView and starts the help query; the callback reads the same view back through this
 * presenter, and a presenter built without a view does nothing.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.ui.mine.activity.api.TagApi;
import com.cydanor.ui.mine.activity.callback.HelpView;

public class HelpPresenter {
    final HelpView view;

    public HelpPresenter(HelpView view) {this.view = view;}

    public void loadHelp(String tag) {
        if (view == null) {
            return;
        }
        TagApi.queryByTag(tag, new HelpCallback(this));
    }
}
