/*
 * Receives WeChat SDK callbacks and runs the login chain one network hop at a time: code to access
 * token, token check, optional refresh, user info, then the app's own login post. Every request is
 * tagged with this activity, and each callback class calls the next method back on it; the last
 * callback navigates away. Responses whose type differs from authType are handled as share
 * results.
 */
package cool.changju.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.maning.mndialoglibrary.a_2;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.WePresonInfo;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DeviceUtils;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Response type treated as a login reply; onResp casts such responses to SendAuth.Resp.
     */
    public int authType = 1;

    private SendAuth.Resp authResp;

    a_2 loadingDialog;
    private final Handler handler = new Handler();

    private void createLoadingDialog() {
        a_2.a_3 builder = new a_2.a_3(WXEntryActivity.this);
        builder.a(true);
        // The lambda drops every callback and message queued on handler.
        builder.a(() -> handler.removeCallbacksAndMessages(null));

        loadingDialog = builder.a();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatches the launching intent to onReq or onResp through the app-wide API object.
        BaseApplication.wxApi.handleIntent(getIntent(), this);
        // The dialog is first used by loginWithPersonInfo and LoginCallback, which run only after
        // network replies.
        createLoadingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever login-chain request is still in flight, since all of them carry this
        // tag.
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog != null) {
            if (loadingDialog.b()) {
                loadingDialog.a();
            }
            // With the field nulled, a later loginWithPersonInfo skips its post.
            loadingDialog = null;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest WeChat intent before handling it.
        setIntent(intent);
        BaseApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    String content = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == authType) {

            authResp = (SendAuth.Resp) baseResp;
            // Denial and cancel show a toast and close the screen, success keeps it open while the
            // chain runs, and any other code does nothing.
            switch (authResp.errCode) {

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_OK: // 可以使用返回的code了
                    // String.valueOf turns a null code into the text "null" rather than throwing.
                    String code = String.valueOf(authResp.code);
                    Log.e("1223", "onResp");
                    requestAccessToken(code);
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "用户取消登录", Toast.LENGTH_SHORT).show();
                    finish();
                    break;


                default:
                    break;

            }
        } else {
            System.out.println("------------分享回调------------");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The upload message with code "1000" is posted only when UserSession marks a
                    // video share, and the flag is reset only on success.
                    if (UserSession.isShareVideo()) {
                        UpVideoMessage upVideoMessage = new UpVideoMessage();
                        upVideoMessage.setCode("1000");
                        EventBus.getDefault().post(upVideoMessage);
                    }
                    UserSession.setShareVideo(false);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "分享拒绝", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;

            }
            // Every share result closes the activity, whatever its code.
            finish();
        }
    }


    private void requestAccessToken(String code) {

        // Exchanges the one-time code for tokens using the app id and secret from AppConstants.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + AppConstants.wxAppId + "&secret=" + AppConstants.wxAppSecret + "&code=" + code + "&grant_type=authorization_code";
        com.lzy.okgo.l.b_2 putCommentAndLike = new com.lzy.okgo.l.b_2();
        OkGo.get(url)
                .tag(this)
                .execute(new AccessTokenCallback(this));
    }


    final void checkTokenValidity(String accessToken, String openId, String refreshToken) {
        String url = "https://api.weixin.qq.com/sns/auth?access_token=" + accessToken + "&openid=" + openId;
        // All three tokens travel with ValidityCallback, so it can reuse the access token or fall
        // back to the refresh token.
        OkGo.get(url)
                .tag(this)
                .execute(new ValidityCallback(this, accessToken, openId, refreshToken));
    }


    final void refreshAccessToken(String refreshToken) {
        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=" + AppConstants.wxAppId + "&grant_type=refresh_token&refresh_token=" + refreshToken;
        com.lzy.okgo.l.b_2 putCommentAndLike = new com.lzy.okgo.l.b_2();
        OkGo.get(url)
                .tag(this)
                .execute(new RefreshTokenCallback(this));
    }


    final void requestUserInfo(String accessToken, String openid) {
        // The reply is parsed by PersonInfoCallback and fed to loginWithPersonInfo.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
        com.lzy.okgo.l.b_2 putCommentAndLike = new com.lzy.okgo.l.b_2();
        OkGo.get(url)
                .tag(this)
                .execute(new PersonInfoCallback(this));
    }


    void loginWithPersonInfo(WePresonInfo wePresonInfo) {
        // No request is sent when LiveNavigator.isActivityGone reports true, or when onDestroy has
        // already nulled the dialog.
        if (!LiveNavigator.isActivityGone(this)) {
            if (loadingDialog != null) {
                loadingDialog.a("登录中");
                Log.e("wx", String.valueOf(wePresonInfo.getUnionid()));
                Log.e("username", String.valueOf(wePresonInfo.getNickname()));
                Log.e("avatar", String.valueOf(wePresonInfo.getHeadimgurl()));
                String equipmentnumber = DeviceUtils.getDeviceId(getApplicationContext());
                LogUtil.logError("equipmentnumber" + equipmentnumber);
                // Sends the unionid as "wx" and the nickname as "username", along with the device
                // id and fixed equipment fields. LoginCallback also receives the full profile for
                // the bind-phone screen.
                OkGo.post(ApiUrls.threeLoginUrl)
                        .tag(this)
                        .params("wx", wePresonInfo.getUnionid())
                        .params("username", wePresonInfo.getNickname())
                        .params("equipment", "android")
                        .params("equipmentnumber", equipmentnumber)
                        .params("equipmenttype", "1")
                        .execute(new LoginCallback(this, wePresonInfo));
            }
        }

    }


}
