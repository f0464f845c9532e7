/*
 * Sends a party-creation POST to ApiUrls.addInvitationUrl with the session token in the query
 * string and title and party_time as form parameters, reporting the outcome to a PartyCallback
 * through CallbackAdapter.
 */
package com.cydanor.utils.http;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;

public class PartyApi {

    public interface PartyCallback<T> {

        void onSuccess(@Nullable String data);

        void onError(@Nullable String errorMessage);
    }


    /**
     * callback must be non-null, since CallbackAdapter calls it without a check.
     */
    public static void createParty(String tag, String name, String time, PartyCallback<String> callback) {

        String url = ApiUrls.addInvitationUrl + "?token=" + UserSession.getToken();
        HashMap<String, String> myMap = new HashMap<>();
        myMap.put("title", name);
        myMap.put("party_time", time);

        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) OkGo.post(url).tag(tag)).params(myMap))
                .execute(new CallbackAdapter(callback));
    }
}
