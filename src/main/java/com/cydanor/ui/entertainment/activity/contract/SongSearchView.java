/*
 * View contract that receives a message, or a song result list together with a keyword string.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.SongSearchBean;

import java.util.List;

public interface SongSearchView {
    void showMessage(String message);

    void showSongs(String keyword, List<SongSearchBean.ResultEntity> data);
}
