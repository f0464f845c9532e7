/*
 * Handles taps on child views inside a music row. The check icon selects that row, plays its track
 * locally by joining the API base URL with the track's source, and sends the same URL to the room
 * over the socket. The star reports the row's current like flag to the presenter, then flips it
 * locally and redraws the list.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.service.SocketSender;
import com.cydanor.tcp.sendcmd.SendMusicSocket;

class SelLiveMusicItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final LiveMusicWindow owner;

    SelLiveMusicItemClickListener(LiveMusicWindow window) {
        owner = window;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String focus;
        switch (view.getId()) {
            case R.id.iv_check:
                owner.musicAdapter.setSelectedPosition(position);
                String musicUrl = ApiUrls.apiBaseUrl + owner.musicAdapter.getData().get(position).getSrc();
                owner.playMusic(musicUrl);
                SendMusicSocket musicSocket = new SendMusicSocket();
                musicSocket.setRoomId(owner.roomId);
                musicSocket.setId("-3");
                musicSocket.setSongUrl(musicUrl);
                SocketSender.sendMusicSocket(owner.activity, musicSocket);
                break;
            case R.id.iv_star:
                focus = owner.musicAdapter.getData().get(position).getLike();
                owner.presenter.requestMusicInfo("LivePcActivity", focus, owner.musicAdapter.getData().get(position).getId());
                // The presenter gets the flag from before the flip; "1" becomes "0" and any other
                // value, null included, becomes "1".
                owner.musicAdapter.getData().get(position).setLike("1".equals(focus) ? "0" : "1");
                owner.musicAdapter.notifyDataSetChanged();
                break;
        }
    }
}
