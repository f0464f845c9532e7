/*
 * Sends the GET request for the home party list and returns either raw JSON or an error message
 * through ListCallback.
 */
package com.cydanor.ui.home.childFragment.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;

public class PartyListApi {

    /**
     * Both methods accept null; parsing the JSON is left to the caller.
     */
    public interface ListCallback{
        void onSuccess(@Nullable String json);
        void onError(@Nullable String message);
    }

    public static void requestPartyList(String tag, int type, long page, ListCallback callback){
        String url = ApiUrls.homeHotPartyUrl;
        HashMap params = new HashMap();
        // Every request carries the session token, the page and the stored coordinates.
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        params.put("lat", UserSession.getLatitude());
        params.put("lng", UserSession.getLongitude());
        // A negative type leaves out the filter: type -1 sends no type parameter, while type 2
        // sends "2".
        if(type>=0){
            params.put("type",String.valueOf(type));
        }
        // The caller's tag lets OkGo cancel the request later by that tag.
        OkGo.get(url)
                .tag(tag)
                .params(params)
                .execute(new ListCallbackAdapter(callback));
    }

}
