/*
 * Starts the song-selection requests for a SongSelectView: each method calls a static LalaModel or
 * ContentStatusApi method with a dedicated callback that reads this presenter's view field when
 * the result arrives. Every method except sendRequest returns early for a null view, so no request
 * is sent then.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;

public class SongPresenter {
    /**
     * Package-private so the callbacks in this package read it directly; it may be null.
     */
    final SongSelectView view;
    private final LalaModel model;

    public SongPresenter(SongSelectView view, LalaModel model) {
        this.view = view;
        this.model = model;
    }

    public void loadXingXing(String userId, String token) {
        if (view == null) {
            return;
        }
        LalaModel.getXingXing(userId, token, new XingXingCallback(this));
    }

    public void loadReverse(String userId, String token) {
        if (view == null) {
            return;
        }
        LalaModel.enableReserveList(userId, token, new LalaReverseCallback(this));
    }

    public void loadAllSongs(String musicType, String pageNum) {
        if (view == null) {
            return;
        }
        LalaModel.getSong(musicType, pageNum, new AllSongCallback(this));
    }

    public void loadDetail(String orderId, String uid) {
        if (view == null) {
            return;
        }
        LalaModel.getLaraDetail(orderId, uid, new LalaDetailCallback(this));
    }

    public void loadUserInfo(String uid, String token) {
        if (view == null) {
            return;
        }
        LalaModel.getUserInfo(uid, token, new UserInfoCallback(this));
    }

    public void sendRequest(String userId, String token, String id) {
        // Loading is switched on before the request, and FragmentCallback switches it off on
        // either outcome.
        view.setLoading(true);
        ContentStatusApi.updateContentStatus(userId, token, id, new FragmentCallback(this));
    }

    public void addSong(String userId, String musicName, String musicSinger) {
        if (view == null) {
            return;
        }
        LalaModel.addSong(userId, musicName, musicSinger, new AddSongCallback(this));
    }

    /**
     * The caller's callback, which may be null, is wrapped in ForwardingCallback, which adds a
     * toast on failure.
     */
    public void saveSong(String userId, String musicName, String musicSinger, String musicVideourl, String musicUrl, String fileType, String xingxingid, LalaModel.AppointmentOrderCallback callback) {
        if (view == null) {
            return;
        }
        LalaModel.addReserveOrder(userId, musicName, musicSinger, musicVideourl, musicUrl, fileType, xingxingid, new ForwardingCallback(this, callback));
    }
}
