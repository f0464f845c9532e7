/*
 * Callbacks that deliver a loaded hot music list and a chosen position.
 */
package com.cydanor.ui.entertainment.fragment.view;

import com.cydanor.entity.MusicHotBean;

import java.util.List;

public interface MusicHotListener {

    void onDataLoaded(List<MusicHotBean.DataBean> data);

    void onPosition(int position);
}
