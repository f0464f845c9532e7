/*
 * View for the sound list: a resource on failure, otherwise the parsed items.
 */
package com.cydanor.ui.entertainment.dialogfragment.view;

import com.cydanor.entity.SoundBean;

import java.util.List;

public interface SoundView {
    void showMessage(int res);

    void showSounds(List<SoundBean.DataBean> rooms);
}
