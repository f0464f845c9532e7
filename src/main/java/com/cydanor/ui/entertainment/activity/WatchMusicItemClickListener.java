/*
 * Handles taps on WatchMusicActivity's music list. When isLianMai is set, it stores the tapped
 * song's id and title on the activity and in UserSession and shows the song dialog. Otherwise it
 * only shows a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.MusicHotBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

/**
 * 音乐列表
 * 下面的列表的条目的点击事件
 */
class WatchMusicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WatchMusicActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.isLianMai) {
            // The item is read by position from the activity's adapter, not from the adapter
            // argument.
            MusicHotBean.DataBean bean = (MusicHotBean.DataBean) activity.adapter.getData().get(position);
            activity.anchorId = bean.getId();
            activity.songId = bean.getTitle();
            // roomId is the music_format string resource filled in with the song title.
            activity.roomId = String.format(activity.getString(R.string.music_format), new Object[]{bean.getTitle()});
            activity.showSongDialog();
            UserSession.setSelectedSong(bean.getTitle());
        } else {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.lianmai_success));
        }
    }

    WatchMusicItemClickListener(WatchMusicActivity activity) {
        this.activity = activity;
    }
}
