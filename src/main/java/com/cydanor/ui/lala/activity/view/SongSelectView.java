/*
 * Interface of ten void methods through which a song-selection screen receives data. The data is
 * song lists, an added song, a page or item index, a loading flag, reverse and detail beans, user
 * info and a list of video data. It also receives toast text and a no-argument empty signal.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;

import java.util.List;

public interface SongSelectView {
    void showSongs(List<AllSongBean.DataBean> listBeans);

    void onSongAdded(AddSongBean.DataBean song);

    void onPageChanged(int allMusicItem);

    void setLoading(boolean b);

    void showReverse(LalaReverseBean.DataBean reverse);

    void showToastOnUiThread(String msg);

    void onEmpty();

    void showUserInfo(UserInfoBean.DataBean userInfo);

    void showVideos(List<XingXingVideoData> xingXingVideoDatas);

    void showDetail(LalaDetailBean.DataBean listBeans);
}
