/*
 * Callback contract for room events. Thirteen of its methods each take one entity type from the
 * tcp.receivecmd package. Of the rest, three take a string, onSwitch takes a boolean and fourteen
 * take nothing. No method has a default body, so every implementation must supply all thirty-one.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;

public interface RoomEventView {
    void onPause2();

    /**
     * Each entity-typed method receives its own class. Adding an event type therefore means adding
     * a method here and to every implementing class.
     */
    void onCurrency(CurrencyEntity receive);

    void onError(ErrorEntity receive);

    void onHost();

    void onGuest();

    void onMusicState(IsMusicEntity receive);

    void onKick(KickEntity receive);

    void onLiveStatus(LiveStatusEntity receive);

    void onManage(ManageEntity receive);

    void onMusicSound(MusicSoundEntity receive);

    void onPlayBill(PlayBillEntity receive);

    void onTemplate(SeeTemplateEntity receive);

    void onSendMessage(SendMsgEntity receive);

    void onStartLive(StartLiveEntity receive);

    void onStopLive(StopLiveEntity receive);

    void onUpdateRoom(UpdateRoomEntity receive);

    void onVoice();

    void onPrepare();

    void onQuit();

    void onZone();

    void onRefresh2();

    void onCommand(String command);

    void onInvite();

    void onFailMessage(String message);

    void onEnterMessage(String userName);

    void onRoomAction();

    void onDisconnect();

    void onLeave();

    /**
     * The only method with a boolean argument; the enable flag is passed through unchanged from
     * the caller.
     */
    void onSwitch(boolean enable);

    void onEnter();

    void onMute();
}
