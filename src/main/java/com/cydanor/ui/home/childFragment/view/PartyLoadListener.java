/*
 * Receives PartyLoader results: a party page with whether another page follows, a loaded live
 * room, a message, or a list-load error.
 */
package com.cydanor.ui.home.childFragment.view;

import com.cydanor.entity.HomePartyListBean;
import com.cydanor.entity.LiveEntity;

import java.util.List;

/**
 * desc: 加载组局或直播列表的 listener
 */

public interface PartyLoadListener {

    void onPageLoaded(boolean hasNextPage, List<HomePartyListBean.ListBean> data);

    void onLiveLoaded(LiveEntity info);

    void onMessage(String msg);

    void onError(String error);
}
