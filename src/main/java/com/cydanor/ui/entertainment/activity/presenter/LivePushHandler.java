/*
 * Dispatches room events posted to an Android Handler onto RoomEventView callbacks. Most msg.what
 * codes map straight to one view method. Code 291 instead carries a JSON text in msg.obj whose
 * "cmd" field picks a branch. That branch usually re-parses the same text with Gson into a
 * command-specific entity before calling the view. The silent flag suppresses four of those JSON
 * commands, and all view calls run on the Looper thread this handler is bound to.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.cydanor.tcp.receivecmd.CandleEntity;
import com.cydanor.tcp.receivecmd.CurrencyEntity;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.IsMusicEntity;
import com.cydanor.tcp.receivecmd.KickEntity;
import com.cydanor.tcp.receivecmd.LiveStatusEntity;
import com.cydanor.tcp.receivecmd.ManageEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.NdSendEntity;
import com.cydanor.tcp.receivecmd.PandanEntity;
import com.cydanor.tcp.receivecmd.PlayBillEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.ShopblessEntity;
import com.cydanor.tcp.receivecmd.StartLiveEntity;
import com.cydanor.tcp.receivecmd.StopLiveEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePushHandler extends Handler {
    private final RoomEventView view;
    /**
     * When true, candle_all, vow, blow_out and all_out are ignored. Every other command and code
     * is still delivered.
     */
    private final boolean silent;
    private final Context context;

    /**
     * Uses the no-argument Handler constructor, which binds to the creating thread's Looper. It
     * must therefore be built on a thread that has one, and messages are handled on that thread.
     */
    public LivePushHandler(RoomEventView view, Context context, boolean silent) {
        this.view = view;
        this.context = context;
        this.silent = silent;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes not listed here fall through without any effect. Codes 100, 200, 300 and 450 call
        // the same view methods as candle_all, blow_out, all_out and vow, but without the silent
        // check.
        switch (msg.what) {
            case 100:
                view.onHost();
                break;
            case 200:
                view.onZone();
                break;
            case 291:
                // msg.obj must be non-null for this code. Only its toString() is used, so either a
                // JSON String or a JSONObject works.
                String content = msg.obj.toString();
                try {
                    JSONObject jsonObj = new JSONObject(content);
                    // getString throws JSONException when cmd is missing. That lands in the catch
                    // below, so the message is dropped with no view call.
                    String cmd = jsonObj.getString("cmd");
                    if (cmd.equals("inroom")) {
                    } else if (cmd.equals("currency")) {
                        // The JSONObject is used only to read cmd. Each branch maps the full
                        // original text again with a new Gson into its own entity class.
                        CurrencyEntity bean = new Gson().fromJson(content, CurrencyEntity.class);
                        view.onCurrency(bean);
                    } else if (TextUtils.equals("manage_s", cmd)) {
                        ManageEntity manageEntity = new Gson().fromJson(content, ManageEntity.class);
                        view.onManage(manageEntity);
                    } else if (TextUtils.equals("ndsend9r", cmd)) {
                        //发消息
                        NdSendEntity ndsend9r = new Gson().fromJson(content, NdSendEntity.class);
                        // The incoming payload is rebuilt as a SendMsgEntity from its user id,
                        // username and content, with empty strings for the other two fields, so
                        // the view sees one message type.
                        SendMsgEntity sendMsgEntity = new SendMsgEntity(ndsend9r.getUserId(), ndsend9r.getUsername(), "", ndsend9r.getContent(), "");
                        view.onSendMessage(sendMsgEntity);
                    } else if (cmd.equals("getout9r")) {
                        //踢人
                        KickEntity kickEntity = new Gson().fromJson(content, KickEntity.class);
                        view.onKick(kickEntity);
                    } else if (cmd.equals("start_live")) {
                        StartLiveEntity startLiveEntity = new Gson().fromJson(content, StartLiveEntity.class);
                        view.onStartLive(startLiveEntity);
                    } else if (cmd.equals("stop_live")) {
                        StopLiveEntity stopLiveEntity = new Gson().fromJson(content, StopLiveEntity.class);
                        view.onStopLive(stopLiveEntity);
                    } else if (cmd.equals("error")) {
                        //错误
                        ErrorEntity errorEntity = new Gson().fromJson(content, ErrorEntity.class);
                        // The error content is logged first, then the full entity goes to the
                        // view.
                        LogUtil.logError(errorEntity.getContent());
                        view.onError(errorEntity);
                    } else if (cmd.equals("cake")) {
                        view.onPause2();
                    } else if (cmd.equals("candle")) {
                        CandleEntity candleEntity = new Gson().fromJson(content, CandleEntity.class);
                        // Example: msg.what 291 with obj {"cmd":"candle",...} is parsed into
                        // CandleEntity, and only its candle id is passed to onFailMessage.
                        view.onFailMessage(candleEntity.getCandleId());
                    } else if (cmd.equals("candle_all")) {
                        // onHost from this command is subject to silent, while code 100 calls it
                        // unconditionally.
                        if (!silent)
                            view.onHost();
                    } else if (cmd.equals("vow")) {
                        if (!silent)
                            view.onRoomAction();
                    } else if (cmd.equals("new_cake")) {
                        // new_cake is not affected by silent, unlike its neighbouring commands.
                        view.onVoice();
                    } else if (cmd.equals("blow_out")) {
                        if (!silent)
                            view.onZone();
                    } else if (cmd.equals("all_out")) {
                        if (!silent)
                            view.onInvite();
                    } else if (cmd.equals("see_template")) {
                        //加载模板
                        SeeTemplateEntity lightEntity = new Gson().fromJson(content, SeeTemplateEntity.class);
                        view.onTemplate(lightEntity);
                    } else if (cmd.equals("quit_template")) {
                        //退出
                        view.onPrepare();
                    } else if (cmd.equals("shop_blessing")) {
                        ShopblessEntity shopbless = new Gson().fromJson(content, ShopblessEntity.class);
                        // Only the content string of the parsed entity is passed on.
                        view.onCommand(shopbless.getContent());
                    } else if (cmd.equals("pendant9f")) {
                        PandanEntity pandanEntity = new Gson().fromJson(content, PandanEntity.class);
                        // Only the pid of the parsed entity reaches the view.
                        view.onEnterMessage(pandanEntity.getPid());
                    } else if (cmd.equals("pendant9r")) {
                    } else if (cmd.equals("music_sound")) {
                        MusicSoundEntity musicSoundEntity = new Gson().fromJson(content, MusicSoundEntity.class);
                        view.onMusicSound(musicSoundEntity);
                    } else if (cmd.equals("is_music")) {
                        IsMusicEntity isMusicEntity = new Gson().fromJson(content, IsMusicEntity.class);
                        view.onMusicState(isMusicEntity);
                    } else if (cmd.equals("update_room")) {
                        //房间信息更新
                        UpdateRoomEntity updateRoomEntity = new Gson().fromJson(content, UpdateRoomEntity.class);
                        view.onUpdateRoom(updateRoomEntity);
                    } else if (cmd.equals("playbill")) {
                        PlayBillEntity playBillEntity = new Gson().fromJson(content, PlayBillEntity.class);
                        view.onPlayBill(playBillEntity);
                    } else if (cmd.equals("live_status")) {
                        //直播状态变化
                        LiveStatusEntity liveStatusEntity = UnescapedGsonUtils.fromJson(content,LiveStatusEntity.class);
                        view.onLiveStatus(liveStatusEntity);
                    }
                } catch (JSONException e) {
                    // A malformed JSON text or a missing cmd is only printed here, so the event is
                    // lost silently.
                    e.printStackTrace();
                }
                break;
            case 300:
                view.onInvite();
                break;
            case 400:
                view.onEnter();
                break;
            case 450:
                view.onRoomAction();
                break;
            case 1000:
                view.onLeave();
                break;
            case 2000:
                view.onRefresh2();
                break;
            case 3000:
                view.onDisconnect();
                break;
            case 4000:
                view.onQuit();
                break;
            case 6000:
                // This code always passes true; no code here calls onSwitch with false.
                view.onSwitch(true);
                break;
            case 7000:
                view.onMute();
                break;
            case 8000:
                LogUtils.a("BaScreenActivity  LivePushHandler  reciveView.stopBapin() ");
                view.onGuest();
                break;
        }
    }

}
