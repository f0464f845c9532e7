/*
 * Callback contract that hands help content to a view and reports a selected item code.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.HelpBean;

public interface HelpView {
    void showHelp(HelpBean data);

    void onItemSelected(int code);
}
