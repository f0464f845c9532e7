/*
 * Receives WeChat pay results through its own IWXAPI created with the app id and turns each result
 * code into app events. Code -2 posts a WChatMessage with code 200, code -1 just finishes, and
 * code 0 sends a local broadcast with action "wxpay" and posts a WChatMessage with code 100. Those
 * three codes close the activity; any other code leaves it open.
 */
package cool.changju.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.cydanor.constants.AppConstants;
import com.cydanor.entity.WChatMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId,false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Re-dispatches a redelivered intent after setIntent, so getIntent matches it.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq arg0) {}

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "onResp: "+String.valueOf(resp.errCode));
        switch (resp.errCode) {
            case -2:
                WChatMessage chatMessage=new WChatMessage();
                chatMessage.setCode(200);
                EventBus.getDefault().post(chatMessage);
                finish();
                break;
            case -1:
                finish();
                break;
            case 0:
                // Success is announced twice, as a local broadcast and on the EventBus, so
                // listeners of either kind hear it.
                Intent intent = new Intent("wxpay");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                WChatMessage chatMessage1=new WChatMessage();
                chatMessage1.setCode(100);
                EventBus.getDefault().post(chatMessage1);
                finish();
                break;
            default:
                break;
        }
    }
}
