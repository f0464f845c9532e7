/*
 * Single callback that passes the selected music name as a string.
 */
package com.cydanor.ui.entertainment.fragment.view;

public interface NameListener {
    void onNameSelected(String musicName);
}
